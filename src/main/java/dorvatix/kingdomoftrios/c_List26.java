/*
 * Holds c_UI_MatchParticipantButton values in a circular list around the sentinel m__head, filled
 * by tail appends and read through c_Enumerator26. Clear empties the list by relinking the head to
 * itself.
 */
package dorvatix.kingdomoftrios;

class c_List26 {
	c_Node38 m__head = new c_HeadNode26().m_HeadNode_new();

	public final c_Node38 p_AddLast26(c_UI_MatchParticipantButton t_data) {
		return new c_Node38().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List26 m_List_new2(c_UI_MatchParticipantButton[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_UI_MatchParticipantButton t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast26(t_t);
		}
		return this;
	}

	/**
	 * Only the head's links are reset; the detached nodes are not visited. The method always
	 * returns 0.
	 */
	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}

	public final c_Enumerator26 p_ObjectEnumerator() {
		return new c_Enumerator26().m_Enumerator_new(this);
	}

	public final c_List26 m_List_new() {
		return this;
	}
}
