/*
 * Shows a paged grid of roster wrestlers, twenty slots per page in rows of four, with each
 * wrestler labelled Unlocked or Locked and empty slots filled with a placeholder icon. p_Refresh
 * loads the roster once, then rebuilds the page buttons and one stable button per wrestler on the
 * current page. p_Draw walks the roster with the same start point and grid step, so its captions
 * line up under those buttons. p_Update turns a wrestler click into a "Train" action and the page
 * buttons into page changes that call p_Refresh; the action goes to c_Game only after the panel
 * flash has finished.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Character extends c_GameScreen{
	c_List3 m_WrestlerList;
	c_Image2 m_DefaultIcon;
	c_List20 m_StableButtonList;
	int m_MaxPages;
	int m_Page;
	c_UI_LabelButton m_LastPageButton;
	c_UI_LabelButton m_NextPageButton;
	int m_StartPoint;
	c_UI_LabelButton m_BackButton;
	c_Obj_Wrestler m_SelectedWrestler;
	public c_Screen_Character() {
		super();
		this.m_WrestlerList=null;
		this.m_DefaultIcon=null;
		this.m_StableButtonList=(new c_List20()).m_List_new();
		this.m_MaxPages=0;
		this.m_Page=1;
		this.m_LastPageButton=null;
		this.m_NextPageButton=null;
		this.m_StartPoint=0;
		this.m_BackButton=null;
		this.m_SelectedWrestler=null;
	}
	public final c_Screen_Character m_Screen_Character_new() {
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh() {
		// The roster and placeholder icon are loaded only on the first refresh and reused after
		// that; the roster must hold a wrestler named "BLANK", whose icon file becomes the
		// placeholder.
		if(this.m_WrestlerList==null){
			this.m_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),false);
			this.m_DefaultIcon=c_Image2.m_Load(c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,"BLANK").m_IconImageFile,0.0f,0.0f,3,null);
		}
		this.m_PanelLabelList.p_Clear();
		this.m_LabelButtonList.p_Clear();
		this.m_StableButtonList.p_Clear();
		// The page count is a fixed two, so page 1 shows only Next Page and page 2 shows only Last
		// Page.
		this.m_MaxPages=2;
		if(this.m_Page>1){
			this.m_LastPageButton=c_UI_LabelButton.m_Create(25,890,150,"Last Page",9);
			this.m_LabelButtonList.p_AddLast16(this.m_LastPageButton);
		}
		if(this.m_Page<this.m_MaxPages){
			this.m_NextPageButton=c_UI_LabelButton.m_Create(465,890,150,"Next Page",9);
			this.m_LabelButtonList.p_AddLast16(this.m_NextPageButton);
		}
		c_Enumerator4 t_=this.m_WrestlerList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_wrest=t_.p_NextObject();
			// Icons are reloaded for every wrestler in the roster on each refresh, not just those
			// on the current page.
			t_wrest.m_Icon=c_Image2.m_Load(t_wrest.m_IconImageFile,0.0f,0.0f,3,null);
		}
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Full Roster",15,60,1));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
		// StartPoint is the 1-based roster position of the first wrestler on this page; for
		// example, page 2 gives (2-1)*20+1 = 21.
		this.m_StartPoint=(this.m_Page-1)*20+1;
		int t_xPos=34;
		int t_yPos=145;
		int t_count=1;
		c_Enumerator4 t_2=this.m_WrestlerList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Wrestler t_wrest2=t_2.p_NextObject();
			// t_count is the wrestler's 1-based position. Each button moves 149 px right, and at
			// every multiple of four it wraps back to x=34 and 150 px down; because start points
			// are 1, 21 and so on, positions 21–24 still form one row.
			if(t_count>=this.m_StartPoint){
				this.m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_wrest2,t_xPos,t_yPos,121,121,true,""));
				t_xPos+=149;
				if(t_count%4==0){
					t_yPos+=150;
					t_xPos=34;
				}
			}
			t_count+=1;
			// The loop stops once twenty positions past the start are counted; on page 1 it breaks
			// when t_count reaches 21, after positions 1–20.
			if(t_count==this.m_StartPoint+20){
				break;
			}
		}
		this.m_BackButton=c_UI_LabelButton.m_Create(240,925,160,"Back",9);
		this.m_LabelButtonList.p_AddLast16(this.m_BackButton);
	}
	public final void p_Draw() {
		int t_yPos=145;
		int t_xPos=34;
		// All twenty slot frames are drawn first, so every slot has a border even when the page
		// holds fewer wrestlers.
		for(int t_i=1;t_i<=20;t_i=t_i+1){
			bb_.g_Func_DrawIconBox(t_xPos,t_yPos,125,125,11);
			t_xPos+=149;
			if(t_i%4==0){
				t_yPos+=150;
				t_xPos=34;
			}
		}
		bb_.g_font_white.p_DrawText3("Page "+String.valueOf(this.m_Page)+" of "+String.valueOf(this.m_MaxPages),600.0f,75.0f,3);
		c_UI_StableButton.m_DrawAll(this.m_StableButtonList);
		t_xPos=34;
		t_yPos=145;
		int t_count=1;
		c_Enumerator4 t_=this.m_WrestlerList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_wrest=t_.p_NextObject();
			// This repeats the position walk from p_Refresh so each dark caption band sits under
			// its button; the caption is white "Unlocked" when the stable's unlocked list contains
			// the name, otherwise red "Locked".
			if(t_count>=this.m_StartPoint){
				bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
				bb_.g_canvas.p_SetAlpha(0.75f);
				bb_.g_canvas.p_DrawRect((float)(t_xPos),(float)(t_yPos+100),125.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetAlpha(1.0f);
				if(bb_.g_Stable.m_UnlockedList.p_Contains3(t_wrest.m_Name)){
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
					bb_.g_font_white.p_DrawText3("Unlocked",(float)(t_xPos+62),(float)(t_yPos+100),2);
				}else{
					bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
					bb_.g_font_white.p_DrawText3("Locked",(float)(t_xPos+62),(float)(t_yPos+100),2);
				}
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				t_xPos+=149;
				if(t_count%4==0){
					t_yPos+=150;
					t_xPos=34;
				}
			}
			t_count+=1;
			if(t_count==this.m_StartPoint+20){
				break;
			}
		}
		// Leftover slots continue from the x/y left by the loop above; for example, with 13
		// buttons, slots 14–20 get the black-tinted placeholder and a yellow "Coming..." caption.
		t_count=this.m_StableButtonList.p_Count()+1;
		for(int t_i2=t_count;t_i2<=20;t_i2=t_i2+1){
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_DrawImage(this.m_DefaultIcon,(float)(t_xPos),(float)(t_yPos));
			bb_.g_canvas.p_SetAlpha(0.75f);
			bb_.g_canvas.p_DrawRect((float)(t_xPos),(float)(t_yPos+100),125.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetAlpha(1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
			bb_.g_font_white.p_DrawText3("Coming...",(float)(t_xPos+62),(float)(t_yPos+100),2);
			t_xPos+=149;
			if(t_i2%4==0){
				t_yPos+=150;
				t_xPos=34;
			}
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
	}
	public final void p_Update() {
		// A wrestler click only records the wrestler and sets the action; the state switch waits
		// for the flash check below.
		c_UI_StableButton t_stableButton=c_UI_StableButton.m_UpdateAll(this.m_StableButtonList);
		if(t_stableButton!=null){
			this.m_SelectedWrestler=t_stableButton.m_Wrestler;
			this.m_Action="Train";
		}
		c_UI_LabelButton t_button=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if(t_button!=null){
			if(t_button==this.m_BackButton){
				this.m_Action="Recruit";
			}else{
				if(t_button==this.m_NextPageButton){
					this.m_Page+=1;
					this.p_Refresh();
				}else{
					if(t_button==this.m_LastPageButton){
						this.m_Page-=1;
						this.p_Refresh();
					}
				}
			}
		}
		// The action stays pending across frames until the panel flash is done; "Train" also
		// passes "Character,<name>" as the state modifier.
		if(this.m_Action.compareTo("")!=0 && c_UI_PanelButton.m_FlashDone(this.m_PanelButtonList)){
			c_Game.m_GameState=this.m_Action;
			if(this.m_Action.compareTo("Train")==0){
				c_Game.m_GameStateModifier="Character,"+this.m_SelectedWrestler.m_Name;
			}else{
				if(this.m_Action.compareTo("Recruit")==0){
					c_Game.m_GameState="Recruit";
				}
			}
		}
	}
}
