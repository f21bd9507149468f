/*
 * Holds attack-boost objects in a circular ring around a sentinel head. Elements are appended with
 * AddLast10, counted by walking the ring and removed by reference identity.
 */
package dorvatix.kingdomoftrios;

class c_List10{
	c_Node16 m__head=(new c_HeadNode10()).m_HeadNode_new();
	public final c_Node16 p_AddLast10(c_Obj_AttackBoost t_data){
		return (new c_Node16()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List10 m_List_new2(c_Obj_AttackBoost[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_Obj_AttackBoost t_t2=t_data[t_t];
			p_AddLast10(t_t2);
		}
		return this;
	}
	public final c_Enumerator9 p_ObjectEnumerator(){
		return (new c_Enumerator9()).m_Enumerator_new(this);
	}
	public final int p_Count(){
		int t_n=0;
		// Count walks from the first node back to the head. The walk takes time linear in the
		// length, and an empty ring gives 0.
		c_Node16 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final int p_RemoveEach5(c_Obj_AttackBoost t_data){
		c_Node16 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is saved before Remove3 so the walk can continue after the current
			// node is unlinked.
			c_Node16 t_succ=t_node.m__succ;
			if(p_Equals7(t_node.m__data,t_data)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}
	/**
	 * Removes every node holding this exact reference, not just the first one.
	 */
	public final void p_Remove7(c_Obj_AttackBoost t_data){
		p_RemoveEach5(t_data);
		return;
	}
	public final c_List10 m_List_new(){
		return this;
	}
	/**
	 * Equality is reference identity, so two distinct objects with equal contents are not matched.
	 */
	public final boolean p_Equals7(c_Obj_AttackBoost t_lhs,c_Obj_AttackBoost t_rhs){
		return t_lhs==t_rhs;
	}
}
