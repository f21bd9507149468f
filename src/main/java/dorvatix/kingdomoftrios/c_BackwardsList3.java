/*
 * Wraps a c_List29 for backward enumeration; each p_ObjectEnumerator call starts a new walk from
 * the last node.
 */
package dorvatix.kingdomoftrios;

class c_BackwardsList3{
	c_List29 m__list=null;
	public final c_BackwardsList3 m_BackwardsList_new(c_List29 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsEnumerator3 p_ObjectEnumerator(){
		return (new c_BackwardsEnumerator3()).m_BackwardsEnumerator_new(m__list);
	}
}
