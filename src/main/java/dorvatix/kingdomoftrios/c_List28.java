/*
 * Holds boolean values in a circular list around the sentinel m__head, filled by tail appends.
 * Count walks the ring from the head's successor back to the head.
 */
package dorvatix.kingdomoftrios;

class c_List28 {
	c_Node40 m__head = new c_HeadNode28().m_HeadNode_new();

	public final c_Node40 p_AddLast28(boolean t_data) {
		return new c_Node40().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List28 m_List_new2(boolean[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			boolean t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast28(t_t);
		}
		return this;
	}

	public final c_Enumerator28 p_ObjectEnumerator() {
		return new c_Enumerator28().m_Enumerator_new(this);
	}

	/**
	 * Takes time proportional to the length; an empty list returns 0 because the head's successor
	 * is the head.
	 */
	public final int p_Count() {
		int t_n=0;
		c_Node40 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}

	public final c_List28 m_List_new() {
		return this;
	}
}
