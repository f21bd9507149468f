/*
 * Appends c_UI_InputBox values to a circular list around the sentinel m__head and hands out a new
 * c_Enumerator22 over it on each call. The array constructor adds the elements in array order.
 */
package dorvatix.kingdomoftrios;

class c_List21 {
	c_Node33 m__head = new c_HeadNode21().m_HeadNode_new();

	public final c_Node33 p_AddLast21(c_UI_InputBox t_data) {
		return new c_Node33().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List21 m_List_new2(c_UI_InputBox[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_UI_InputBox t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast21(t_t);
		}
		return this;
	}

	public final c_Enumerator22 p_ObjectEnumerator() {
		return new c_Enumerator22().m_Enumerator_new(this);
	}

	public final c_List21 m_List_new() {
		return this;
	}
}
