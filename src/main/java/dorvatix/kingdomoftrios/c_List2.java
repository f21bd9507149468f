/*
 * Keeps data-change objects in a circular ring around a sentinel head. Items are appended at the
 * end, counted by walking the ring and removed by reference identity.
 */
package dorvatix.kingdomoftrios;

class c_List2{
	c_Node5 m__head=(new c_HeadNode2()).m_HeadNode_new();
	public final c_Node5 p_AddLast2(c_Obj_DataChange t_data){
		return (new c_Node5()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List2 m_List_new2(c_Obj_DataChange[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_Obj_DataChange t_t2=t_data[t_t];
			p_AddLast2(t_t2);
		}
		return this;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
	/**
	 * Walks the whole ring and unlinks every node whose data is the same reference as t_value, so
	 * duplicates all go. The method always returns 0.
	 */
	public final int p_RemoveEach(c_Obj_DataChange t_value){
		c_Node5 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before Remove3 so the loop still advances once the current
			// node is unlinked.
			c_Node5 t_succ=t_node.m__succ;
			if(p_Equals(t_node.m__data,t_value)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove2(c_Obj_DataChange t_value){
		p_RemoveEach(t_value);
		return;
	}
	public final int p_Count(){
		int t_n=0;
		// An empty ring counts 0, because the head's successor is then the head itself.
		c_Node5 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_List2 m_List_new(){
		return this;
	}
	/**
	 * Compares by reference identity only.
	 */
	public final boolean p_Equals(c_Obj_DataChange t_lhs,c_Obj_DataChange t_rhs){
		return t_lhs==t_rhs;
	}
}
