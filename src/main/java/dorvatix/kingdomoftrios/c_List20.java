/*
 * Stores c_UI_StableButton values in a circular doubly linked list built around the sentinel node
 * m__head. Appends go in just before the head. Count walks from the head's successor until it
 * comes back to the head. Clear empties the list by pointing the head at itself.
 */
package dorvatix.kingdomoftrios;

class c_List20 {
	c_Node32 m__head = new c_HeadNode20().m_HeadNode_new();

	public final c_Node32 p_AddLast20(c_UI_StableButton t_data) {
		// The node constructor gets the head and the head's current predecessor as neighbours, so
		// the new node lands at the tail.
		return new c_Node32().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List20 m_List_new2(c_UI_StableButton[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_UI_StableButton t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast20(t_t);
		}
		return this;
	}

	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}

	public final c_UI_StableButton p_First() {
		// With no elements the head is its own successor, so this returns the head's own m__data.
		return m__head.m__succ.m__data;
	}

	public final c_Enumerator19 p_ObjectEnumerator() {
		return new c_Enumerator19().m_Enumerator_new(this);
	}

	public final int p_Count() {
		int t_n=0;
		c_Node32 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}

	public final c_List20 m_List_new() {
		return this;
	}
}
