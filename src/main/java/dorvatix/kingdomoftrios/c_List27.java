/*
 * Holds c_UI_ProgressBar values in a circular list around the sentinel m__head. Values are
 * appended at the tail and read back through c_Enumerator27 or through Last.
 */
package dorvatix.kingdomoftrios;

class c_List27 {
	c_Node39 m__head = new c_HeadNode27().m_HeadNode_new();

	public final c_Node39 p_AddLast27(c_UI_ProgressBar t_data) {
		return new c_Node39().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List27 m_List_new2(c_UI_ProgressBar[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_UI_ProgressBar t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast27(t_t);
		}
		return this;
	}

	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}

	public final c_Enumerator27 p_ObjectEnumerator() {
		return new c_Enumerator27().m_Enumerator_new(this);
	}

	/**
	 * Reads the head's predecessor, which is the most recent tail append; on an empty list that is
	 * the head itself.
	 */
	public final c_UI_ProgressBar p_Last() {
		return m__head.m__pred.m__data;
	}

	public final c_List27 m_List_new() {
		return this;
	}
}
