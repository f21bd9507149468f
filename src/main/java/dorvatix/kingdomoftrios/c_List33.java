/*
 * Keeps c_UI_TileEffect references in a circular list around the sentinel m__head. Effects are
 * appended at the tail, counted by walking the ring, and removed by identity through p_Equals13.
 */
package dorvatix.kingdomoftrios;

class c_List33 {
	c_Node45 m__head = new c_HeadNode33().m_HeadNode_new();

	public final c_Node45 p_AddLast33(c_UI_TileEffect t_data) {
		return new c_Node45().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List33 m_List_new2(c_UI_TileEffect[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_UI_TileEffect t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast33(t_t);
		}
		return this;
	}

	public final int p_Count() {
		int t_n=0;
		c_Node45 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}

	public final c_Enumerator31 p_ObjectEnumerator() {
		return new c_Enumerator31().m_Enumerator_new(this);
	}

	public final int p_RemoveEach9(c_UI_TileEffect t_value) {
		c_Node45 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before p_Remove3, so the walk survives removal of the current
			// node.
			c_Node45 t_succ=t_node.m__succ;
			if(p_Equals13(t_node.m__data,t_value)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}

	/**
	 * Removes all occurrences of the effect; a missing effect is a no-op.
	 */
	public final void p_Remove11(c_UI_TileEffect t_value) {
		this.p_RemoveEach9(t_value);
	}

	public final c_List33 m_List_new() {
		return this;
	}

	/**
	 * Uses reference identity rather than content comparison.
	 */
	public final boolean p_Equals13(c_UI_TileEffect lhs,c_UI_TileEffect rhs) {
		return lhs==rhs;
	}
}
