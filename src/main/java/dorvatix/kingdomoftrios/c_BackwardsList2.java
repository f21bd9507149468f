/*
 * Wraps a c_List24 for backward enumeration; each p_ObjectEnumerator call starts a new walk from
 * the last node.
 */
package dorvatix.kingdomoftrios;

class c_BackwardsList2{
	c_List24 m__list=null;
	public final c_BackwardsList2 m_BackwardsList_new(c_List24 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsEnumerator2 p_ObjectEnumerator(){
		return (new c_BackwardsEnumerator2()).m_BackwardsEnumerator_new(m__list);
	}
}
