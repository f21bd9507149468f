/*
 * Records a c_List35 and sets the position to the node after its head.
 */
package dorvatix.kingdomoftrios;

class c_Enumerator35{
	c_List35 m__list=null;
	c_Node47 m__curr=null;
	public final c_Enumerator35 m_Enumerator_new(c_List35 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
}
