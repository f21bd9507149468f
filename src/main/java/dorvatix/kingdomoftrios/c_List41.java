/*
 * Keeps c_Obj_ShopItem values in a ring around one head node; they are appended at the tail and
 * read through an enumerator.
 */
package dorvatix.kingdomoftrios;

class c_List41{
	c_Node53 m__head=(new c_HeadNode44()).m_HeadNode_new();
	public final c_List41 m_List_new(){
		return this;
	}
	public final c_Node53 p_AddLast41(c_Obj_ShopItem t_data){
		return (new c_Node53()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator41 p_ObjectEnumerator(){
		return (new c_Enumerator41()).m_Enumerator_new(this);
	}
}
