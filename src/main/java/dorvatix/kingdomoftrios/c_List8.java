/*
 * Keeps c_Obj_Gear values in a ring around one head node, with appending, enumeration and removal
 * of a given object.
 */
package dorvatix.kingdomoftrios;

class c_List8{
	c_Node14 m__head=(new c_HeadNode8()).m_HeadNode_new();
	public final c_List8 m_List_new(){
		return this;
	}
	public final c_Node14 p_AddLast8(c_Obj_Gear t_data){
		return (new c_Node14()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator7 p_ObjectEnumerator(){
		return (new c_Enumerator7()).m_Enumerator_new(this);
	}
	/**
	 * Matches by reference, so only the very same gear object counts as equal.
	 */
	public final boolean p_Equals5(c_Obj_Gear t_lhs,c_Obj_Gear t_rhs){
		return t_lhs==t_rhs;
	}
	/**
	 * The successor is saved before a node is unlinked, and every node holding the object is
	 * removed. Always returns 0.
	 */
	public final int p_RemoveEach4(c_Obj_Gear t_value){
		c_Node14 t_node=m__head.m__succ;
		while(t_node!=m__head){
			c_Node14 t_succ=t_node.m__succ;
			if(p_Equals5(t_node.m__data,t_value)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove6(c_Obj_Gear t_value){
		p_RemoveEach4(t_value);
	}
}
