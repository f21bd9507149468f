/*
 * Keeps c_UI_RecruitButton values in a ring around one head node, with appending, forward and
 * backwards enumeration, counting, clearing and access to both ends.
 */
package dorvatix.kingdomoftrios;

class c_List40{
	c_Node52 m__head=(new c_HeadNode43()).m_HeadNode_new();
	public final c_List40 m_List_new(){
		return this;
	}
	public final c_Node52 p_AddLast40(c_UI_RecruitButton t_data){
		return (new c_Node52()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator40 p_ObjectEnumerator(){
		return (new c_Enumerator40()).m_Enumerator_new(this);
	}
	public final c_BackwardsList5 p_Backwards(){
		return (new c_BackwardsList5()).m_BackwardsList_new(this);
	}
	/**
	 * Walks from the head's successor until it returns to the head; three nodes give 3, an empty
	 * list gives 0.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node52 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	/**
	 * Resets only the head's links, which empties the list at once; the old nodes keep their
	 * links. Returns 0.
	 */
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_UI_RecruitButton p_First(){
		return m__head.m__succ.m__data;
	}
	public final c_UI_RecruitButton p_Last(){
		return m__head.m__pred.m__data;
	}
}
