/*
 * Shows the career stats screen: the player's stable portraits, recruiting totals and the stat
 * bubbles. p_Refresh builds the panels and labels, creates wrestler objects from the stable's
 * names and loads their full-body images. It then counts the rostered wrestlers at level 100 or
 * above among blueprint 1. p_Draw lays out eight portrait slots, fills the unused ones with a
 * default image, and draws the totals and stat captions. m_StableList is set only by p_Refresh, so
 * p_Refresh must run before p_Draw.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Trophy extends c_GameScreen
{
	c_List3 m_StableList=null;
	c_Image2 m_GenericFBI=null;
	c_List3 m_WrestlerList=null;
	int m_MaxedWrestlers=0;
	public final c_Screen_Trophy m_Screen_Trophy_new(){
		super.m_GameScreen_new();
		return this;
	}
	@Override
	public final void p_Refresh(){
		c_UI_PanelButton t_bg1=c_UI_PanelButton.m_Create(0,0,640,1136,false);
		m_PanelButtonList.p_AddLast17(t_bg1);
		c_UI_PanelButton t_bg2=c_UI_PanelButton.m_Create(225,0,415,75,false);
		m_PanelButtonList.p_AddLast17(t_bg2);
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Career Stats",15,15,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Season",15,450,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Best Of",15,650,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("VS",15,850,1));
		c_List4 t_stringNameList=(new c_List4()).m_List_new();
		c_Enumerator3 t_nameIter=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
		while(t_nameIter.p_HasNext()){
			String t_currWrestler=t_nameIter.p_NextObject();
			t_stringNameList.p_AddLast4(t_currWrestler);
		}
		// The wrestlers are rebuilt from name strings, so each refresh loads fresh images for
		// every stable member.
		m_StableList=c_Obj_Wrestler.m_Create(t_stringNameList,true);
		c_Enumerator4 t_stableIter=m_StableList.p_ObjectEnumerator();
		while(t_stableIter.p_HasNext()){
			c_Obj_Wrestler t_currWrestler2=t_stableIter.p_NextObject();
			t_currWrestler2.m_FullBodyImage=c_Image2.m_Load(t_currWrestler2.m_FullBodyImageFile,0.0f,0.0f,3,null);
		}
		// The default image is loaded only when there are fewer than eight wrestlers. That is
		// exactly when the filler loop in p_Draw runs, so it is loaded whenever it is needed.
		if(m_StableList.p_Count()<8){
			m_GenericFBI=c_Image2.m_Load("fbi_default.png",0.0f,0.0f,3,null);
		}
		t_stringNameList.p_Clear();
		// Every wrestler from blueprint 1 is created, both as the "recruited" denominator and to
		// test levels.
		m_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
		c_Enumerator4 t_wrestlerIter=m_WrestlerList.p_ObjectEnumerator();
		while(t_wrestlerIter.p_HasNext()){
			c_Obj_Wrestler t_currWrestler3=t_wrestlerIter.p_NextObject();
			// A wrestler counts only if its name is on the roster and its level is at least 100.
			if(bb_.g_Stable.m_RosterList.p_Contains3(t_currWrestler3.m_Name) && t_currWrestler3.m_Level>=100){
				m_MaxedWrestlers+=1;
			}
		}
	}
	@Override
	public final void p_Update(){
	}
	@Override
	public final void p_Draw(){
		int t_xPos=15;
		int t_yPos=100;
		int t_count=0;
		c_Enumerator4 t_stableIter=m_StableList.p_ObjectEnumerator();
		while(t_stableIter.p_HasNext()){
			c_Obj_Wrestler t_cCurr=t_stableIter.p_NextObject();
			bb_.g_canvas.p_DrawRect2((float)(t_xPos),(float)(t_yPos),150.0f,150.0f,t_cCurr.m_FullBodyImage,0,0,350,300);
			bb_.g_font_white.p_DrawText3("LVL: "+String.valueOf(t_cCurr.m_Level),(float)(t_xPos),(float)(t_yPos),1);
			t_xPos+=125;
			t_count+=1;
			// The first row holds four portraits at x 15, 140, 265 and 390. After the fourth, x
			// resets to 90 and y moves down 100, so the second row is offset. The wrap happens
			// only once.
			if(t_count==4){
				t_xPos=90;
				t_yPos+=100;
			}
		}
		// Black is set so the filler slots draw the default image tinted dark.
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		// Fill the remaining slots up to eight with the default image
		int t_i=t_count;
		// Filling continues from the current slot up to slot 7. With two wrestlers it draws at 265
		// and 390, wraps at slot 4, then draws four more from x 90.
		while(t_i<=7){
			bb_.g_canvas.p_DrawRect2((float)(t_xPos),(float)(t_yPos),150.0f,150.0f,m_GenericFBI,0,0,350,300);
			t_xPos+=125;
			t_i+=1;
			if(t_i==4){
				t_xPos=90;
				t_yPos+=100;
			}
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_Func_DrawResources("");
		bb_.g_Func_SpeechBubble(120,365,400,75,2);
		// Recruited count over the number of blueprint-1 wrestlers.
		bb_.g_font.p_DrawText3("Wrestlers Recruited: "+String.valueOf(bb_.g_Stable.m_RosterList.p_Count())+" / "+String.valueOf(m_WrestlerList.p_Count()),320.0f,375.0f,2);
		bb_.g_font.p_DrawText3("Wrestlers at Level 100+: "+String.valueOf(m_MaxedWrestlers),320.0f,400.0f,2);
		bb_.g_Func_SpeechBubble(25,515,150,75,1);
		bb_.g_Func_SpeechBubble(250,515,150,75,2);
		bb_.g_Func_SpeechBubble(460,515,150,75,1);
		bb_.g_font.p_DrawText3("Matches Won",100.0f,525.0f,2);
		bb_.g_font.p_DrawText3("Titles Won",320.0f,525.0f,2);
		bb_.g_font.p_DrawText3("Seasons",540.0f,525.0f,2);
		bb_.g_Func_SpeechBubble(25,715,175,75,1);
		bb_.g_Func_SpeechBubble(235,715,175,75,1);
		bb_.g_Func_SpeechBubble(440,715,180,75,2);
		bb_.g_font.p_DrawText3("Matches Won",100.0f,725.0f,2);
		bb_.g_font.p_DrawText3("Points Earned",320.0f,725.0f,2);
		bb_.g_font.p_DrawText3("Best Of Finished",530.0f,725.0f,2);
		bb_.g_Func_SpeechBubble(25,915,150,75,2);
		bb_.g_Func_SpeechBubble(235,915,175,75,1);
		bb_.g_Func_SpeechBubble(460,915,150,75,2);
		bb_.g_font.p_DrawText3("Matches Won",100.0f,925.0f,2);
		bb_.g_font.p_DrawText3("Points Earned",320.0f,925.0f,2);
		bb_.g_font.p_DrawText3("Titles Won",540.0f,925.0f,2);
	}
}
