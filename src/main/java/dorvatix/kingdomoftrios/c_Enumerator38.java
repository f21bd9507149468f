/*
 * Walks a c_List38 from the node after its head, yielding each c_UI_StoryMatchButton until the
 * walk comes back to the head.
 */
package dorvatix.kingdomoftrios;

class c_Enumerator38{
	c_List38 m__list=null;
	c_Node50 m__curr=null;
	public final c_Enumerator38 m_Enumerator_new(c_List38 t_list){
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
	public final c_UI_StoryMatchButton p_NextObject(){
		c_UI_StoryMatchButton t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
