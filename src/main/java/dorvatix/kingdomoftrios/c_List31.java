package dorvatix.kingdomoftrios;

/**
 * Keeps int values in a circular list around the sentinel m__head, so it works as a queue through
 * AddLast31 and RemoveFirst. Searches use value equality from p_Equals11 and stop on returning to
 * the head. RemoveFirst4 deletes only the earliest matching value.
 */
class c_List31 {
	c_Node43 m__head = new c_HeadNode31().m_HeadNode_new();

	public final c_Node43 p_AddLast31(int t_data) {
		return new c_Node43().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List31 m_List_new2(int[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			int t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast31(t_t);
		}
		return this;
	}

	public final int p_First() {
		return m__head.m__succ.m__data;
	}

	/**
	 * The value is copied before the first node is unlinked; there is no emptiness check.
	 */
	public final int p_RemoveFirst() {
		int t_t=m__head.m__succ.m__data;
		m__head.m__succ.p_Remove3();
		return t_t;
	}

	/**
	 * Starts at t_start, which should belong to this list, and returns null when it wraps back to
	 * the head without a match.
	 */
	public final c_Node43 p_Find5(int t_value,c_Node43 t_start) {
		c_Node43 t_node=t_start;
		while(t_node!=m__head){
			if(p_Equals11(t_value,t_node.m__data)){
				return t_node;
			}
			t_node=t_node.m__succ;
		}
		return null;
	}

	public final c_Node43 p_Find6(int t_value) {
		return this.p_Find5(t_value,m__head.m__succ);
	}

	/**
	 * For a list 4, 7, 4 and value 4, only the first 4 is removed, leaving 7, 4.
	 */
	public final void p_RemoveFirst4(int t_value) {
		c_Node43 t_node=this.p_Find6(t_value);
		if((t_node)!=null){
			t_node.p_Remove3();
		}
	}

	public final int p_Count() {
		int t_n=0;
		c_Node43 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}

	public final c_Enumerator32 p_ObjectEnumerator() {
		return new c_Enumerator32().m_Enumerator_new(this);
	}

	public final c_List31 m_List_new() {
		return this;
	}

	/**
	 * Ints compare by value, so any equal number matches.
	 */
	public final boolean p_Equals11(int lhs,int rhs) {
		return lhs==rhs;
	}
}
