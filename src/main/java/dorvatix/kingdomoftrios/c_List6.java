/*
 * Keeps c_Obj_Attack values in a ring around one head node, with appending, enumeration, counting,
 * access to both ends and a membership test.
 */
package dorvatix.kingdomoftrios;

class c_List6{
	c_Node11 m__head=(new c_HeadNode6()).m_HeadNode_new();
	public final c_List6 m_List_new(){
		return this;
	}
	public final c_Node11 p_AddLast6(c_Obj_Attack t_data){
		return (new c_Node11()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator5 p_ObjectEnumerator(){
		return (new c_Enumerator5()).m_Enumerator_new(this);
	}
	/**
	 * Matches by reference: two distinct attack objects with the same contents do not count as
	 * equal.
	 */
	public final boolean p_Equals4(c_Obj_Attack t_lhs,c_Obj_Attack t_rhs){
		return t_lhs==t_rhs;
	}
	public final int p_Count(){
		int t_n=0;
		c_Node11 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Obj_Attack p_First(){
		return m__head.m__succ.m__data;
	}
	public final c_Obj_Attack p_Last(){
		return m__head.m__pred.m__data;
	}
	/**
	 * Stops at the first node holding this very object, so the cost grows with the length only
	 * when the object is absent or near the end.
	 */
	public final boolean p_Contains4(c_Obj_Attack t_value){
		c_Node11 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(p_Equals4(t_node.m__data,t_value)){
				return true;
			}
			t_node=t_node.m__succ;
		}
		return false;
	}
}
