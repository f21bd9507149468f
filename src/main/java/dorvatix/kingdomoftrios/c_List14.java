/*
 * Holds navigation buttons in a sentinel-headed circular ring. Buttons are appended at the end,
 * iterated with ObjectEnumerator and First returns the front.
 */
package dorvatix.kingdomoftrios;

class c_List14{
	c_Node26 m__head=(new c_HeadNode14()).m_HeadNode_new();
	public final c_Node26 p_AddLast14(c_UI_NavigationButton t_data){
		return (new c_Node26()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List14 m_List_new2(c_UI_NavigationButton[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_UI_NavigationButton t_t2=t_data[t_t];
			p_AddLast14(t_t2);
		}
		return this;
	}
	public final c_UI_NavigationButton p_First(){
		// On an empty ring this yields the head's own data, since the head then links to itself.
		return m__head.m__succ.m__data;
	}
	public final c_Enumerator16 p_ObjectEnumerator(){
		return (new c_Enumerator16()).m_Enumerator_new(this);
	}
	public final c_List14 m_List_new(){
		return this;
	}
}
