/*
 * Keeps story objects in a circular ring around a sentinel head. Items are appended with
 * AddLast12. First and Last read the ends straight from the head's links, without an emptiness
 * check.
 */
package dorvatix.kingdomoftrios;

class c_List12{
	c_Node18 m__head=(new c_HeadNode12()).m_HeadNode_new();
	public final c_Node18 p_AddLast12(c_Obj_Story t_data){
		return (new c_Node18()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List12 m_List_new2(c_Obj_Story[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_Obj_Story t_t2=t_data[t_t];
			p_AddLast12(t_t2);
		}
		return this;
	}
	public final c_Obj_Story p_Last(){
		// With no elements the head links to itself, so this returns the head's data, not a story.
		return m__head.m__pred.m__data;
	}
	public final c_Enumerator11 p_ObjectEnumerator(){
		return (new c_Enumerator11()).m_Enumerator_new(this);
	}
	public final c_Obj_Story p_First(){
		return m__head.m__succ.m__data;
	}
	public final c_List12 m_List_new(){
		return this;
	}
}
