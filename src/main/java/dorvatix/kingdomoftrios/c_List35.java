/*
 * Appends c_Obj_CollectResultOrigin values to a circular list around the sentinel m__head and
 * hands out a new c_Enumerator35 over it on each call. The array constructor adds the elements in
 * array order.
 */
package dorvatix.kingdomoftrios;

class c_List35 {
	c_Node47 m__head = new c_HeadNode35().m_HeadNode_new();

	public final c_Node47 p_AddLast35(c_Obj_CollectResultOrigin t_data) {
		return new c_Node47().m_Node_new(m__head,m__head.m__pred,t_data);
	}

	public final c_List35 m_List_new2(c_Obj_CollectResultOrigin[] t_data) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_Obj_CollectResultOrigin t_t=t_data[t_i];
			t_i=t_i+1;
			this.p_AddLast35(t_t);
		}
		return this;
	}

	public final c_Enumerator35 p_ObjectEnumerator() {
		return new c_Enumerator35().m_Enumerator_new(this);
	}

	public final c_List35 m_List_new() {
		return this;
	}
}
