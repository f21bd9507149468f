/*
 * Holds highlight rectangles in a sentinel-headed circular ring that can be appended to, counted,
 * iterated and cleared.
 */
package dorvatix.kingdomoftrios;

class c_List18{
	c_Node30 m__head=(new c_HeadNode18()).m_HeadNode_new();
	public final c_Node30 p_AddLast18(c_UI_HighlightRectangle t_data){
		return (new c_Node30()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List18 m_List_new2(c_UI_HighlightRectangle[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_UI_HighlightRectangle t_t2=t_data[t_t];
			p_AddLast18(t_t2);
		}
		return this;
	}
	public final int p_Count(){
		int t_n=0;
		// Counting walks the whole ring from the head's successor back to the head, so an empty
		// ring gives 0 and the cost grows with each rectangle.
		c_Node30 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator18 p_ObjectEnumerator(){
		return (new c_Enumerator18()).m_Enumerator_new(this);
	}
	public final int p_Clear(){
		// Relinking the head to itself drops all rectangles in one step.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_List18 m_List_new(){
		return this;
	}
}
