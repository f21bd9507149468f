/*
 * Wraps a c_List42 for backward enumeration; each p_ObjectEnumerator call starts a new walk from
 * the last node.
 */
package dorvatix.kingdomoftrios;

class c_BackwardsList6{
	c_List42 m__list=null;
	public final c_BackwardsList6 m_BackwardsList_new(c_List42 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsEnumerator6 p_ObjectEnumerator(){
		return (new c_BackwardsEnumerator6()).m_BackwardsEnumerator_new(m__list);
	}
}
