/*
 * Keeps c_UI_RecruitPackButton values in a ring around one head node; they are appended,
 * enumerated, or all dropped at once.
 */
package dorvatix.kingdomoftrios;

class c_List39{
	c_Node51 m__head=(new c_HeadNode42()).m_HeadNode_new();
	public final c_List39 m_List_new(){
		return this;
	}
	public final c_Node51 p_AddLast39(c_UI_RecruitPackButton t_data){
		return (new c_Node51()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator39 p_ObjectEnumerator(){
		return (new c_Enumerator39()).m_Enumerator_new(this);
	}
	/**
	 * Only the head's two links are reset to itself; the dropped nodes keep their own links.
	 * Always returns 0.
	 */
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
}
