/*
 * Walks a c_List39 from the node after its head, yielding each c_UI_RecruitPackButton until the
 * walk comes back to the head.
 */
package dorvatix.kingdomoftrios;

class c_Enumerator39{
	c_List39 m__list=null;
	c_Node51 m__curr=null;
	public final c_Enumerator39 m_Enumerator_new(c_List39 t_list){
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
	public final c_UI_RecruitPackButton p_NextObject(){
		c_UI_RecruitPackButton t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
