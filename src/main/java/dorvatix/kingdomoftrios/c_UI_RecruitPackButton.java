/*
 * Draws reward pack buttons and reports which one was clicked. Unavailable packs are drawn faded
 * and are never returned by m_UpdateAll. m_UpdateAll returns the first available pack under a left
 * click, in list order, or null.
 */
package dorvatix.kingdomoftrios;

class c_UI_RecruitPackButton {
	int m_X = 0;
	int m_Y = 0;
	int m_Width = 0;
	int m_Height = 0;
	String m_Reward = "";
	boolean m_Available = false;
	int m_Level = 0;

	public final c_UI_RecruitPackButton m_UI_RecruitPackButton_new() {
		return this;
	}
	public static c_UI_RecruitPackButton m_Create(String p_Reward,int p_X,int p_Y,int p_Width,int p_Height,boolean p_Available,int p_Level) {
		c_UI_RecruitPackButton m_b = new c_UI_RecruitPackButton().m_UI_RecruitPackButton_new();
		m_b.m_X=p_X;
		m_b.m_Y=p_Y;
		m_b.m_Width=p_Width;
		m_b.m_Height=p_Height;
		m_b.m_Reward=p_Reward;
		m_b.m_Available=p_Available;
		m_b.m_Level=p_Level;
		return m_b;
	}
	public final void p_Draw() {
		// Unavailable packs are drawn at 30% alpha, which is set back to full afterward.
		if(!m_Available){
			bb_.g_canvas.p_SetAlpha(0.3f);
		}
		// The level tints the reward: 0 is white, 1 orange and 2 yellow, while any other level
		// keeps the current canvas colour. The colour is reset to white at the end.
		if(m_Level==0){
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		}else if(m_Level==1){
			bb_.g_canvas.p_SetColor(1.0f,0.5f,0.0f);
		}else if(m_Level==2){
			bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		}
		bb_.g_Func_DrawReward(m_Reward,m_X,m_Y,m_Width,m_Height,true);
		if(!m_Available){
			bb_.g_canvas.p_SetAlpha(1.0f);
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
	}
	public static void m_DrawAll(c_List39 p_List) {
		c_Enumerator39 m_l=p_List.p_ObjectEnumerator();
		while(m_l.p_HasNext()){
			c_UI_RecruitPackButton m_b=m_l.p_NextObject();
			m_b.p_Draw();
		}
	}
	public static c_UI_RecruitPackButton m_UpdateAll(c_List39 p_List) {
		c_Enumerator39 m_l=p_List.p_ObjectEnumerator();
		while(m_l.p_HasNext()){
			c_UI_RecruitPackButton m_b=m_l.p_NextObject();
			if(bb_input.g_MouseHit(0)!=0){
				float[] m_m = new float[2];
				bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()},m_m,0);
				// The hit box uses the pack's own height, and m_Available is checked last, so a
				// click on a faded pack moves on to the next pack in the list.
				if(m_m[0]>=(double)m_b.m_X && 
								m_m[0]<=(double)(m_b.m_X+m_b.m_Width) && 
								m_m[1]>=(double)m_b.m_Y && 
								m_m[1]<=(double)(m_b.m_Y+m_b.m_Height) && 
								m_b.m_Available){
					return m_b;
				}
			}
		}
		return null;
	}
}
