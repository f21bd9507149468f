/*
 * Walks a c_List29 backwards, from the node before its head round to the head, giving each node's
 * c_UI_WrestlerButton.
 */
package dorvatix.kingdomoftrios;

class c_BackwardsEnumerator3{
	c_List29 m__list=null;
	c_Node41 m__curr=null;
	public final c_BackwardsEnumerator3 m_BackwardsEnumerator_new(c_List29 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__pred;
		return this;
	}
	public final boolean p_HasNext(){
		// Steps past nodes removed while enumerating.
		while(m__curr.m__pred.m__succ!=m__curr){
			m__curr=m__curr.m__pred;
		}
		return m__curr!=m__list.m__head;
	}
	/**
	 * Call only after p_HasNext returns true, since only it skips removed nodes and stops at the
	 * head.
	 */
	public final c_UI_WrestlerButton p_NextObject(){
		c_UI_WrestlerButton t_data=m__curr.m__data;
		m__curr=m__curr.m__pred;
		return t_data;
	}
}
