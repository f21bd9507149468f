/*
 * Holds c_UI_WrestlerButton values in a circular list around the sentinel m__head. The list can be
 * appended to, counted by walking the ring, enumerated with c_Enumerator33, or wrapped in a
 * c_BackwardsList3.
 */
package dorvatix.kingdomoftrios;

class c_List29 {
	c_Node41 m__head = new c_HeadNode29().m_HeadNode_new();

	public final c_Node41 p_AddLast29(c_UI_WrestlerButton t_data) {
		return new c_Node41().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List29 m_List_new2(c_UI_WrestlerButton[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_UI_WrestlerButton t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast29(t_t);
		}
		return this;
	}

	public final c_BackwardsList3 p_Backwards() {
		return new c_BackwardsList3().m_BackwardsList_new(this);
	}

	/**
	 * Walks one node per step until it returns to the head; for three appended buttons, the loop
	 * runs three times.
	 */
	public final int p_Count() {
		int t_n=0;
		c_Node41 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}

	public final c_Enumerator33 p_ObjectEnumerator() {
		return new c_Enumerator33().m_Enumerator_new(this);
	}

	public final c_List29 m_List_new() {
		return this;
	}
}
