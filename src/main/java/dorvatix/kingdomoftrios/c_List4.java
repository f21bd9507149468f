/*
 * Keeps strings in a ring around one head node, where the head's successor is the first value and
 * its predecessor is the last. Values can be added or taken at either end, counted, searched and
 * removed by text. Every walk starts at the head's successor and stops when it reaches the head
 * again.
 */
package dorvatix.kingdomoftrios;

class c_List4{
	c_Node6 m__head=(new c_HeadNode3()).m_HeadNode_new();
	public final c_List4 m_List_new(){
		return this;
	}
	public final c_Node6 p_AddLast4(String t_data){
		return (new c_Node6()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * The head's current first node and the head itself are the new node's neighbours, so the
	 * value comes before all the others.
	 */
	public final c_Node6 p_AddFirst2(String t_data){
		return (new c_Node6()).m_Node_new(m__head.m__succ,m__head,t_data);
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return (new c_Enumerator3()).m_Enumerator_new(this);
	}
	/**
	 * Compares by text, so two distinct String objects both holding "a" match.
	 */
	public final boolean p_Equals3(String t_lhs,String t_rhs){
		return t_lhs.equals(t_rhs);
	}
	public final int p_Count(){
		int t_n=0;
		c_Node6 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final String p_First(){
		return m__head.m__succ.m__data;
	}
	public final String p_Last(){
		return m__head.m__pred.m__data;
	}
	public final String p_RemoveFirst(){
		String t_data=m__head.m__succ.m__data;
		m__head.m__succ.p_Remove3();
		return t_data;
	}
	public final String p_RemoveLast(){
		String t_data=m__head.m__pred.m__data;
		m__head.m__pred.p_Remove3();
		return t_data;
	}
	public final boolean p_Contains3(String t_value){
		c_Node6 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(p_Equals3(t_node.m__data,t_value)){
				return true;
			}
			t_node=t_node.m__succ;
		}
		return false;
	}
	/**
	 * The successor is saved before removal so the walk can go on past an unlinked node. Every
	 * match goes, not just the first: removing "a" from ["a","b","a"] leaves ["b"]. Always returns
	 * 0.
	 */
	public final int p_RemoveEach3(String t_value){
		c_Node6 t_node=m__head.m__succ;
		while(t_node!=m__head){
			c_Node6 t_succ=t_node.m__succ;
			if(p_Equals3(t_node.m__data,t_value)){
				t_node.p_Remove3();
			}
			t_node=t_succ;
		}
		return 0;
	}
	/**
	 * Removes all equal strings, since it only calls p_RemoveEach3.
	 */
	public final void p_Remove5(String t_value){
		p_RemoveEach3(t_value);
	}
}
