/*
 * Wraps a c_List3 for backward enumeration; each p_ObjectEnumerator call starts a new walk from
 * the last node.
 */
package dorvatix.kingdomoftrios;

class c_BackwardsList4{
	c_List3 m__list=null;
	public final c_BackwardsList4 m_BackwardsList_new(c_List3 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsEnumerator4 p_ObjectEnumerator(){
		return (new c_BackwardsEnumerator4()).m_BackwardsEnumerator_new(m__list);
	}
}
