/*
 * Keeps font loaders in a circular ring around a sentinel head, appended in order, with an
 * emptiness test and an enumerator.
 */
package dorvatix.kingdomoftrios;

class c_List13{
	c_Node25 m__head=(new c_HeadNode13()).m_HeadNode_new();
	public final c_Node25 p_AddLast13(c_FontLoader t_data){
		return (new c_Node25()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List13 m_List_new2(c_FontLoader[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_FontLoader t_t2=t_data[t_t];
			p_AddLast13(t_t2);
		}
		return this;
	}
	public final boolean p_IsEmpty(){
		// The ring is empty exactly when the head's successor is the head itself.
		return m__head.m__succ==m__head;
	}
	public final c_Enumerator12 p_ObjectEnumerator(){
		return (new c_Enumerator12()).m_Enumerator_new(this);
	}
	public final c_List13 m_List_new(){
		return this;
	}
}
