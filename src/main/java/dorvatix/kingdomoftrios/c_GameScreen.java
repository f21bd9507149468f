package dorvatix.kingdomoftrios;

class c_GameScreen{
	c_List16 m_LabelButtonList=new c_List16().m_List_new();
	c_List17 m_PanelButtonList=new c_List17().m_List_new();
	c_List15 m_PanelLabelList=new c_List15().m_List_new();
	c_List18 m_RectList=new c_List18().m_List_new();
	c_Image2 m_BGImage=null;
	// c_Game fades a new screen in from 1 (its background covers it) to 0 once the page turn ends.
	float m_FadeIn=1.0f;
	boolean m_Scrollable=false;
	int m_ScrollStart=0;
	int m_ScrollOffSet=0;
	String m_Action="";
	public final c_GameScreen m_GameScreen_new(){
		return this;
	}
	public void p_Refresh(){
	}
	public void p_Update(){
	}
	public void p_Draw(){
	}
	public void p_Scroll(){
	}
	public final void p_LoadBackground(){
		m_BGImage=c_Image2.m_Load("background.png",0.0f,0.0f,0,null);
	}
}
