/*
 * Keeps c_UI_DamageMessage references in a circular list around the sentinel m__head. Messages are
 * appended at the tail, counted by walking the ring, and removed by identity through p_Equals12.
 */
package dorvatix.kingdomoftrios;

class c_List32 {
	c_Node44 m__head = new c_HeadNode32().m_HeadNode_new();

	public final c_Node44 p_AddLast32(c_UI_DamageMessage t_data) {
		return new c_Node44().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List32 m_List_new2(c_UI_DamageMessage[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_UI_DamageMessage t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast32(t_t);
		}
		return this;
	}

	public final int p_Count() {
		int t_n=0;
		c_Node44 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}

	public final c_Enumerator30 p_ObjectEnumerator() {
		return new c_Enumerator30().m_Enumerator_new(this);
	}

	public final int p_RemoveEach8(c_UI_DamageMessage t_value) {
		c_Node44 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// Saving the successor before p_Remove3 lets the walk continue after the current node
			// is unlinked.
			c_Node44 t_succ=t_node.m__succ;
			if(p_Equals12(t_node.m__data,t_value)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}

	/**
	 * Removes every node holding this message; a message that is not present leaves the list
	 * unchanged.
	 */
	public final void p_Remove10(c_UI_DamageMessage t_value) {
		this.p_RemoveEach8(t_value);
	}

	public final c_List32 m_List_new() {
		return this;
	}

	/**
	 * Uses reference identity rather than content comparison.
	 */
	public final boolean p_Equals12(c_UI_DamageMessage lhs,c_UI_DamageMessage rhs) {
		return lhs==rhs;
	}
}
