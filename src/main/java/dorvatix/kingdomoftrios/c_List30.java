/*
 * Keeps c_Obj_Tile references in a circular list around the sentinel m__head. Tiles are appended
 * at the tail, counted by a full walk, and tested or removed by reference identity through
 * p_Equals10. Every loop stops when it returns to the head.
 */
package dorvatix.kingdomoftrios;

class c_List30 {
	c_Node42 m__head = new c_HeadNode30().m_HeadNode_new();

	public final c_Node42 p_AddLast30(c_Obj_Tile t_data) {
		return new c_Node42().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List30 m_List_new2(c_Obj_Tile[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_Obj_Tile t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast30(t_t);
		}
		return this;
	}

	public final c_Enumerator29 p_ObjectEnumerator() {
		return new c_Enumerator29().m_Enumerator_new(this);
	}

	public final int p_Count() {
		int t_n=0;
		c_Node42 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}

	public final int p_RemoveEach7(c_Obj_Tile t_value) {
		c_Node42 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is captured first, so removing the current node does not cut the walk
			// short.
			c_Node42 t_succ=t_node.m__succ;
			if(p_Equals10(t_node.m__data,t_value)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}

	/**
	 * Removes every node that holds this exact tile, not just the first one.
	 */
	public final void p_Remove9(c_Obj_Tile t_value) {
		this.p_RemoveEach7(t_value);
	}

	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}

	/**
	 * Stops at the first identical reference; an empty list gives false at once.
	 */
	public final boolean p_Contains6(c_Obj_Tile t_value) {
		c_Node42 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(p_Equals10(t_node.m__data,t_value)){
				return true;
			}
			t_node=t_node.m__succ;
		}
		return false;
	}

	public final c_Obj_Tile p_First() {
		return m__head.m__succ.m__data;
	}

	public final c_List30 m_List_new() {
		return this;
	}

	/**
	 * Uses reference equality, so only the very same tile object matches.
	 */
	public final boolean p_Equals10(c_Obj_Tile lhs,c_Obj_Tile rhs) {
		return lhs==rhs;
	}
}
