/*
 * Holds panel buttons in a sentinel-headed circular ring that can be appended to, iterated and
 * cleared.
 */
package dorvatix.kingdomoftrios;

class c_List17{
	c_Node29 m__head=(new c_HeadNode17()).m_HeadNode_new();
	public final c_Node29 p_AddLast17(c_UI_PanelButton t_data){
		return (new c_Node29()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List17 m_List_new2(c_UI_PanelButton[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_UI_PanelButton t_t2=t_data[t_t];
			p_AddLast17(t_t2);
		}
		return this;
	}
	public final c_Enumerator15 p_ObjectEnumerator(){
		return (new c_Enumerator15()).m_Enumerator_new(this);
	}
	public final int p_Clear(){
		// Pointing both head links at the head empties the ring at once.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_List17 m_List_new(){
		return this;
	}
}
