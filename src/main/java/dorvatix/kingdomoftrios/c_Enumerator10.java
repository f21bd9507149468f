/*
 * Walks a c_List11 from the node after its head, yielding each c_Obj_Match until the walk comes
 * back to the head.
 */
package dorvatix.kingdomoftrios;

class c_Enumerator10{
	c_List11 m__list=null;
	c_Node17 m__curr=null;
	public final c_Enumerator10 m_Enumerator_new(c_List11 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// Steps past nodes removed while enumerating.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	/**
	 * Call only after p_HasNext returns true.
	 */
	public final c_Obj_Match p_NextObject(){
		c_Obj_Match t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
