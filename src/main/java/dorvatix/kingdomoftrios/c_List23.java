/*
 * Keeps c_UI_ChallengeButton values in a circular doubly linked list whose sentinel m__head links
 * to both ends. First and Last therefore read the head's successor and predecessor directly, while
 * Count walks the whole ring. For example, building from {a, b, c} gives First a, Last c and Count
 * 3.
 */
package dorvatix.kingdomoftrios;

class c_List23 {
	c_Node35 m__head = new c_HeadNode23().m_HeadNode_new();

	public final c_Node35 p_AddLast23(c_UI_ChallengeButton t_data) {
		return new c_Node35().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List23 m_List_new2(c_UI_ChallengeButton[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_UI_ChallengeButton t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast23(t_t);
		}
		return this;
	}

	public final c_Enumerator23 p_ObjectEnumerator() {
		return new c_Enumerator23().m_Enumerator_new(this);
	}

	public final c_UI_ChallengeButton p_First() {
		return m__head.m__succ.m__data;
	}

	/**
	 * Neither First nor Last checks for emptiness; with no elements both return the sentinel's own
	 * m__data.
	 */
	public final c_UI_ChallengeButton p_Last() {
		return m__head.m__pred.m__data;
	}

	/**
	 * Builds a new c_BackwardsList over this same list on every call.
	 */
	public final c_BackwardsList p_Backwards() {
		return new c_BackwardsList().m_BackwardsList_new(this);
	}

	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}

	public final int p_Count() {
		int t_n=0;
		c_Node35 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}

	public final c_List23 m_List_new() {
		return this;
	}
}
