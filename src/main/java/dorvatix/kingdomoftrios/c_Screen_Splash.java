/*
 * Title screen: two copies of a logo background scroll left in a loop behind the title, a fixed
 * wrestler's full-body image and a tap prompt. Refresh loads the images and places the two copies
 * side by side, Update moves them and handles the tap, and Draw renders everything. A tap sets the
 * game state to "Reset" or "Home".
 */
package dorvatix.kingdomoftrios;

class c_Screen_Splash extends c_GameScreen{
	c_Image2 m_Background;
	c_Image2 m_TitleImage;
	c_Obj_Wrestler m_Wrestler;
	c_Image2 m_FullBodyImage;
	int m_x1;
	int m_x2;
	public final c_Screen_Splash m_Screen_Splash_new(){
		super.m_GameScreen_new();
		m_Background=null;
		m_TitleImage=null;
		m_Wrestler=null;
		m_FullBodyImage=null;
		m_x1=0;
		m_x2=0;
		return this;
	}
	@Override
	public final void p_Refresh(){
		// At 60 updates per second, the one-pixel step in Update scrolls the background 60 pixels
		// per second.
		bb_app.g_SetUpdateRate(60);
		m_Background=c_Image2.m_Load("img_logos.png",0.0f,0.0f,3,null);
		m_TitleImage=c_Image2.m_Load("img_title.png",0.0f,0.0f,3,null);
		c_List4 t_List=new c_List4().m_List_new();
		t_List.p_AddLast4("DASHER HATFIELD");
		m_Wrestler=c_Obj_Wrestler.m_Create(t_List,false).p_First();
		m_FullBodyImage=c_Image2.m_Load(m_Wrestler.m_FullBodyImageFile,0.5f,0.5f,3,null);
		m_x1=0;
		// The second copy starts where the first one ends, so together they cover the screen.
		m_x2=m_Background.p_Width();
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
		bb_.g_canvas.p_SetColor2(1.0f,1.0f,1.0f,1.0f);
	}
	@Override
	public final void p_Draw(){
		if(m_Background!=null){
			bb_.g_canvas.p_DrawImage(m_Background,(float)(m_x1),-65.0f);
			bb_.g_canvas.p_DrawImage(m_Background,(float)(m_x2),-65.0f);
		}
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.3f);
		bb_.g_canvas.p_DrawRect(10.0f,55.0f,620.0f,1100.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		if(m_TitleImage!=null){
			bb_.g_canvas.p_DrawImage(m_TitleImage,70.0f,75.0f);
		}
		if(m_FullBodyImage!=null){
			bb_.g_canvas.p_DrawRect2((float)(320-m_FullBodyImage.p_Width()/2),400.0f,(float)(m_FullBodyImage.p_Width()),(float)(m_FullBodyImage.p_Height()),m_FullBodyImage,0,0,m_FullBodyImage.p_Width(),m_FullBodyImage.p_Height());
		}
		bb_.g_Func_SpeechBubble(170,945,300,50,1);
		bb_.g_font.p_DrawText3("Tap Anywhere To Begin",320.0f,950.0f,2);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(10.0f,1060.0f,160.0f,26.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_font_white.p_DrawText3("Version 1.15",15.0f,1060.0f,1);
	}
	@Override
	public final void p_Update(){
		// Each copy moves left one pixel; at -878 it jumps to the right edge of the other copy,
		// for example to x2 plus the image width.
		m_x1--;
		if(m_x1<=-878){
			m_x1=m_x2+m_Background.p_Width();
		}
		m_x2--;
		if(m_x2<=-878){
			m_x2=m_x1+m_Background.p_Width();
		}
		if(bb_input.g_MouseHit(0)!=0){
			if(bb_.g_GameReset){
				c_Game.m_GameState="Reset";
			}else{
				c_Game.m_GameState="Home";
			}
			// The random seed is taken from the millisecond clock at the moment of the tap.
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
	}
}
