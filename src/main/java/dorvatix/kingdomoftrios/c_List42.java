/*
 * Keeps c_UI_ShopItemButton values in a ring around one head node, with appending, forward and
 * backwards enumeration, counting and access to both ends.
 */
package dorvatix.kingdomoftrios;

class c_List42{
	c_Node54 m__head=(new c_HeadNode45()).m_HeadNode_new();
	public final c_List42 m_List_new(){
		return this;
	}
	public final c_Node54 p_AddLast42(c_UI_ShopItemButton t_data){
		return (new c_Node54()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator42 p_ObjectEnumerator(){
		return (new c_Enumerator42()).m_Enumerator_new(this);
	}
	public final c_BackwardsList6 p_Backwards(){
		return (new c_BackwardsList6()).m_BackwardsList_new(this);
	}
	/**
	 * The cost grows with the length, since each call walks the whole ring and counts the steps.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node54 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	/**
	 * On an empty list both this and p_Last return the head's own data field.
	 */
	public final c_UI_ShopItemButton p_First(){
		return m__head.m__succ.m__data;
	}
	public final c_UI_ShopItemButton p_Last(){
		return m__head.m__pred.m__data;
	}
}
