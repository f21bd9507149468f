/*
 * Walks a c_List21 from the node after its head, yielding each c_UI_InputBox until the walk comes
 * back to the head.
 */
package dorvatix.kingdomoftrios;

class c_Enumerator22{
	c_List21 m__list=null;
	c_Node33 m__curr=null;
	public final c_Enumerator22 m_Enumerator_new(c_List21 t_list){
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
	public final c_UI_InputBox p_NextObject(){
		c_UI_InputBox t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
