/*
 * Keeps c_UI_StoryMatchButton values in a ring around one head node, appended at the tail and read
 * either forwards or through a backwards wrapper.
 */
package dorvatix.kingdomoftrios;

class c_List38{
	c_Node50 m__head=(new c_HeadNode41()).m_HeadNode_new();
	public final c_List38 m_List_new(){
		return this;
	}
	public final c_Node50 p_AddLast38(c_UI_StoryMatchButton t_data){
		return (new c_Node50()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator38 p_ObjectEnumerator(){
		return (new c_Enumerator38()).m_Enumerator_new(this);
	}
	public final c_BackwardsList7 p_Backwards(){
		return (new c_BackwardsList7()).m_BackwardsList_new(this);
	}
	/**
	 * On an empty list the head's successor is the head itself, so this returns the head's own
	 * data field instead of failing.
	 */
	public final c_UI_StoryMatchButton p_First(){
		return m__head.m__succ.m__data;
	}
	public final c_UI_StoryMatchButton p_Last(){
		return m__head.m__pred.m__data;
	}
}
