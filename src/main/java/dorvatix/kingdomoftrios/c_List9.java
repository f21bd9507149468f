/*
 * Keeps c_Obj_Challenge values in a ring around one head node, with appending, enumeration and
 * counting.
 */
package dorvatix.kingdomoftrios;

class c_List9{
	c_Node15 m__head=(new c_HeadNode9()).m_HeadNode_new();
	public final c_List9 m_List_new(){
		return this;
	}
	public final c_Node15 p_AddLast9(c_Obj_Challenge t_data){
		return (new c_Node15()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator8 p_ObjectEnumerator(){
		return (new c_Enumerator8()).m_Enumerator_new(this);
	}
	/**
	 * Counts by walking from the head's successor back round to the head; the cost grows with the
	 * length.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node15 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
}
