/*
 * Holds attack buttons in a sentinel-headed circular ring that can be appended to, cleared and
 * iterated.
 */
package dorvatix.kingdomoftrios;

class c_List19{
	c_Node31 m__head=(new c_HeadNode19()).m_HeadNode_new();
	public final c_Node31 p_AddLast19(c_UI_AttackButton t_data){
		return (new c_Node31()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List19 m_List_new2(c_UI_AttackButton[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_UI_AttackButton t_t2=t_data[t_t];
			p_AddLast19(t_t2);
		}
		return this;
	}
	public final int p_Clear(){
		// Setting both head links to the head empties the ring without visiting its nodes.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator20 p_ObjectEnumerator(){
		return (new c_Enumerator20()).m_Enumerator_new(this);
	}
	public final c_List19 m_List_new(){
		return this;
	}
}
