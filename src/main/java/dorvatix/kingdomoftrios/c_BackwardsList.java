/*
 * Wraps a c_List23 for backward enumeration; each p_ObjectEnumerator call starts a new walk from
 * the last node.
 */
package dorvatix.kingdomoftrios;

class c_BackwardsList{
	c_List23 m__list=null;
	public final c_BackwardsList m_BackwardsList_new(c_List23 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsEnumerator p_ObjectEnumerator(){
		return (new c_BackwardsEnumerator()).m_BackwardsEnumerator_new(m__list);
	}
}
