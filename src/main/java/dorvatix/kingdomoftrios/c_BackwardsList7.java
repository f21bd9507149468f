/*
 * Wraps a c_List38 for backward enumeration; each p_ObjectEnumerator call starts a new walk from
 * the last node.
 */
package dorvatix.kingdomoftrios;

class c_BackwardsList7{
	c_List38 m__list=null;
	public final c_BackwardsList7 m_BackwardsList_new(c_List38 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsEnumerator7 p_ObjectEnumerator(){
		return (new c_BackwardsEnumerator7()).m_BackwardsEnumerator_new(m__list);
	}
}
