/*
 * Appends c_UI_KeyButton values to a circular list around the sentinel m__head and hands out a new
 * c_Enumerator21 over it on each call. The array constructor adds the elements in array order.
 */
package dorvatix.kingdomoftrios;

class c_List22 {
	c_Node34 m__head = new c_HeadNode22().m_HeadNode_new();

	public final c_Node34 p_AddLast22(c_UI_KeyButton t_data) {
		return new c_Node34().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List22 m_List_new2(c_UI_KeyButton[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_UI_KeyButton t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast22(t_t);
		}
		return this;
	}

	public final c_Enumerator21 p_ObjectEnumerator() {
		return new c_Enumerator21().m_Enumerator_new(this);
	}

	public final c_List22 m_List_new() {
		return this;
	}
}
