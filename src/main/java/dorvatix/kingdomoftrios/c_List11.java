/*
 * Keeps match objects in a circular ring around a sentinel head. Callers can append, clear, count
 * and remove every node holding a given reference. First and Last read the first and last elements
 * straight from the head's links.
 */
package dorvatix.kingdomoftrios;

class c_List11{
	c_Node17 m__head=(new c_HeadNode11()).m_HeadNode_new();
	public final c_Node17 p_AddLast11(c_Obj_Match t_data){
		return (new c_Node17()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List11 m_List_new2(c_Obj_Match[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_Obj_Match t_t2=t_data[t_t];
			p_AddLast11(t_t2);
		}
		return this;
	}
	public final c_Enumerator10 p_ObjectEnumerator(){
		return (new c_Enumerator10()).m_Enumerator_new(this);
	}
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final int p_Count(){
		int t_n=0;
		c_Node17 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Obj_Match p_Last(){
		// On an empty ring the head's predecessor is the head itself, so this returns the
		// sentinel's data rather than an element; check Count first.
		return m__head.m__pred.m__data;
	}
	public final int p_RemoveEach6(c_Obj_Match t_data){
		c_Node17 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The next node is saved before unlinking so removal does not break the walk.
			c_Node17 t_succ=t_node.m__succ;
			if(p_Equals8(t_node.m__data,t_data)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove8(c_Obj_Match t_data){
		p_RemoveEach6(t_data);
		return;
	}
	public final c_Obj_Match p_First(){
		// Like Last, an empty ring makes this read the head's own data.
		return m__head.m__succ.m__data;
	}
	public final c_List11 m_List_new(){
		return this;
	}
	/**
	 * Matches by reference identity only.
	 */
	public final boolean p_Equals8(c_Obj_Match t_lhs,c_Obj_Match t_rhs){
		return t_lhs==t_rhs;
	}
}
