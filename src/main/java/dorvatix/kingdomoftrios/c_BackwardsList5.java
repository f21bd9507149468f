/*
 * Wraps a c_List40 for backward enumeration; each p_ObjectEnumerator call starts a new walk from
 * the last node.
 */
package dorvatix.kingdomoftrios;

class c_BackwardsList5{
	c_List40 m__list=null;
	public final c_BackwardsList5 m_BackwardsList_new(c_List40 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsEnumerator5 p_ObjectEnumerator(){
		return (new c_BackwardsEnumerator5()).m_BackwardsEnumerator_new(m__list);
	}
}
