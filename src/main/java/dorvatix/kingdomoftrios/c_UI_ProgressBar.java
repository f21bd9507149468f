/*
 * Draws horizontal progress bars as an outlined black track with a coloured fill, whose width is a
 * share of the track width. m_Create sets the starting fill and p_Update3 changes it later.
 */
package dorvatix.kingdomoftrios;

class c_UI_ProgressBar {
	int m_Y = 0;
	int m_X = 0;
	int m_Width = 0;
	int m_Height = 0;
	int m_Fill = 0;
	int m_Color = 0;
	
	public final c_UI_ProgressBar m_UI_ProgressBar_new() {
		return this;
	}

	public final void p_Draw() {
		// The outline is drawn in whatever colour is current, one pixel outside the track on the
		// left and top.
		bb_.g_canvas.p_DrawRect((float)(m_X-1),(float)(m_Y-1),(float)(m_Width+3),(float)(m_Height+2),null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_DrawRect((float)(m_X),(float)(m_Y),(float)(m_Width),(float)(m_Height),null,0.0f,0.0f,1.0f,1.0f);	
		bb_.g_Func_SetColor(m_Color);
		bb_.g_canvas.p_DrawRect((float)(m_X),(float)(m_Y),(float)(m_Fill),(float)(m_Height),null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
	}
	public static void m_DrawAll(c_List27 p_Bars) {
		c_Enumerator27 m_bar=p_Bars.p_ObjectEnumerator();
		while(m_bar.p_HasNext()) {
			c_UI_ProgressBar m_B=m_bar.p_NextObject();
			m_B.p_Draw();
		}
	}	
	public final void p_Update3(float p_Val,float p_Max) {
		// The fill is the width times the ratio, truncated; a value of 30 out of 120 on a 200-wide
		// bar gives 50.
		m_Fill=(int)(m_Width*(p_Val/p_Max));
	}
	public static c_UI_ProgressBar m_Create(int p_X,int p_Y,int p_Width,int p_Height,int p_InitVal,int p_Max,int p_Color) {
		c_UI_ProgressBar m_p = new c_UI_ProgressBar().m_UI_ProgressBar_new();
		m_p.m_X=p_X;
		m_p.m_Y=p_Y;
		m_p.m_Width=p_Width;
		m_p.m_Height=p_Height;
		float m_Val=(float)p_InitVal/p_Max;
		// Ratios above 1 are capped, so 150 out of 100 on a 200-wide bar fills exactly 200.
		if(m_Val>1.0f){
			m_Val=1.0f;
		}
		m_p.m_Fill=(int)(m_p.m_Width*m_Val);
		m_p.m_Color=p_Color;
		return m_p;
	}
}
