/*
 * Holds label buttons in a sentinel-headed circular ring. The ring can be appended to, cleared,
 * counted and searched by reference. Last reads the end node from the head's predecessor link.
 */
package dorvatix.kingdomoftrios;

class c_List16{
	c_Node28 m__head=(new c_HeadNode16()).m_HeadNode_new();
	public final c_Node28 p_AddLast16(c_UI_LabelButton t_data){
		return (new c_Node28()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List16 m_List_new2(c_UI_LabelButton[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_UI_LabelButton t_t2=t_data[t_t];
			p_AddLast16(t_t2);
		}
		return this;
	}
	public final c_Enumerator14 p_ObjectEnumerator(){
		return (new c_Enumerator14()).m_Enumerator_new(this);
	}
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_UI_LabelButton p_Last(){
		// On an empty ring this returns the head's data, not a button.
		return m__head.m__pred.m__data;
	}
	public final int p_Count(){
		int t_n=0;
		// Walks from the first node until reaching the head again, so the cost grows with the list
		// and an empty ring counts 0.
		c_Node28 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final boolean p_Contains5(c_UI_LabelButton t_value){
		// Stops at the first node whose data is the same reference as t_value. If it comes back to
		// the head, the value is absent.
		c_Node28 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(p_Equals9(t_node.m__data,t_value)){
				return true;
			}
			t_node=t_node.m__succ;
		}
		return false;
	}
	public final c_List16 m_List_new(){
		return this;
	}
	/**
	 * Reference identity is the only test, so distinct but equal buttons do not match.
	 */
	public final boolean p_Equals9(c_UI_LabelButton t_lhs,c_UI_LabelButton t_rhs){
		return t_lhs==t_rhs;
	}
}
