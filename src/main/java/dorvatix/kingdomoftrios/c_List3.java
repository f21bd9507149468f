/*
 * Keeps c_Obj_Wrestler references in a circular doubly linked list around the sentinel m__head,
 * where the head's successor is the first element and its predecessor the last. Every search and
 * removal compares by reference through p_Equals2 and stops when the walk comes back to the head.
 * Removal is offered in two forms: Remove4 removes every match, and RemoveFirst2 removes only the
 * first match.
 */
package dorvatix.kingdomoftrios;

class c_List3 {
	c_Node10 m__head = new c_HeadNode5().m_HeadNode_new();

	public final c_Node10 p_AddLast3(c_Obj_Wrestler t_data) {
		return new c_Node10().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List3 m_List_new2(c_Obj_Wrestler[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_Obj_Wrestler t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast3(t_t);
		}
		return this;
	}

	public final c_Enumerator4 p_ObjectEnumerator() {
		return new c_Enumerator4().m_Enumerator_new(this);
	}

	public final c_Obj_Wrestler p_First() {
		return m__head.m__succ.m__data;
	}

	public final int p_Count() {
		int t_n=0;
		c_Node10 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}

	/**
	 * Returns on the first reference match; on an empty list the loop body never runs and the
	 * result is false.
	 */
	public final boolean p_Contains2(c_Obj_Wrestler t_value) {
		c_Node10 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(p_Equals2(t_node.m__data,t_value)){
				return true;
			}
			t_node=t_node.m__succ;
		}
		return false;
	}

	public final int p_RemoveEach2(c_Obj_Wrestler t_value) {
		c_Node10 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is saved before p_Remove3, so the walk can go on past a removed node
			// whatever that call does to its links.
			c_Node10 t_succ=t_node.m__succ;
			if(p_Equals2(t_node.m__data,t_value)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}

	/**
	 * Removes every occurrence, so a wrestler added twice leaves the list entirely.
	 */
	public final void p_Remove4(c_Obj_Wrestler t_value) {
		this.p_RemoveEach2(t_value);
	}

	public final int p_Clear() {
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}

	/**
	 * The value is read before the node is unlinked, so the caller receives what was removed;
	 * emptiness is not checked.
	 */
	public final c_Obj_Wrestler p_RemoveFirst() {
		c_Obj_Wrestler t_t=m__head.m__succ.m__data;
		m__head.m__succ.p_Remove3();
		return t_t;
	}

	/**
	 * t_start should be a node of this list. Otherwise the walk never meets this head, and null
	 * comes back only after reaching it.
	 */
	public final c_Node10 p_Find(c_Obj_Wrestler t_value,c_Node10 t_start) {
		c_Node10 t_node=t_start;
		while(t_node!=m__head){
			if(p_Equals2(t_value,t_node.m__data)){
				return t_node;
			}
			t_node=t_node.m__succ;
		}
		return null;
	}

	public final c_Node10 p_Find2(c_Obj_Wrestler t_value) {
		return this.p_Find(t_value,m__head.m__succ);
	}

	/**
	 * Unlike Remove4, this removes at most one node, the earliest match, and does nothing when the
	 * value is absent.
	 */
	public final void p_RemoveFirst2(c_Obj_Wrestler t_value) {
		c_Node10 t_node=this.p_Find2(t_value);
		if((t_node)!=null){
			t_node.p_Remove3();
		}
	}

	/**
	 * The neighbours are passed as the head's current successor and the head itself, mirroring the
	 * argument order of the tail appends.
	 */
	public final c_Node10 p_AddFirst(c_Obj_Wrestler t_data) {
		return new c_Node10().m_Node_new(m__head.m__succ,m__head,t_data);
	}

	public final c_BackwardsList4 p_Backwards() {
		return new c_BackwardsList4().m_BackwardsList_new(this);
	}

	public final c_Obj_Wrestler p_Last() {
		return m__head.m__pred.m__data;
	}

	public final c_List3 m_List_new() {
		return this;
	}

	/**
	 * This is identity comparison, so two distinct wrestler objects never match, even with equal
	 * contents.
	 */
	public final boolean p_Equals2(c_Obj_Wrestler lhs,c_Obj_Wrestler rhs) {
		return lhs==rhs;
	}
}
