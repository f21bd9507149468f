/*
 * Keeps c_UI_MiniAttackBoost values in a ring of nodes around one head node; values are appended
 * after the current last node and read back through an enumerator.
 */
package dorvatix.kingdomoftrios;

class c_List37{
	c_Node49 m__head=(new c_HeadNode40()).m_HeadNode_new();
	public final c_List37 m_List_new(){
		return this;
	}
	/**
	 * The head and its current last node are the new node's neighbours.
	 */
	public final c_Node49 p_AddLast37(c_UI_MiniAttackBoost t_data){
		return (new c_Node49()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator37 p_ObjectEnumerator(){
		return (new c_Enumerator37()).m_Enumerator_new(this);
	}
}
