/*
 * Keeps c_Obj_Action values in a ring around one head node, appended at the tail and enumerated.
 */
package dorvatix.kingdomoftrios;

class c_List7{
	c_Node12 m__head=(new c_HeadNode7()).m_HeadNode_new();
	public final c_List7 m_List_new(){
		return this;
	}
	public final c_Node12 p_AddLast7(c_Obj_Action t_data){
		return (new c_Node12()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator6 p_ObjectEnumerator(){
		return (new c_Enumerator6()).m_Enumerator_new(this);
	}
	/**
	 * Reads the head's predecessor, so on an empty list it returns the head's own data field.
	 */
	public final c_Obj_Action p_Last(){
		return m__head.m__pred.m__data;
	}
}
