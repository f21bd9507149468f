/*
 * Lists contenders for one of two titles, picked with tabs at the bottom: the Grand Championship,
 * with one wrestler per entry, or the CDP, with tag pairs. Entries are ordered by points from 3
 * down to 1, and the player can make a contender forfeit those points. p_Refresh builds both
 * contender lists once from the wrestler list, then rebuilds the contender buttons for the
 * selected title plus the tab buttons. p_Scroll moves the buttons by the inherited scroll offset
 * and clamps the stack to the panel. p_Update handles tab clicks and opens a confirmation pop-up
 * for Bribe or Forfeit; on CONFIRM it queues data changes, may spend a bribe, saves and refreshes.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Contenders extends c_GameScreen{
	c_List24 m_ContenderButtonList;
	c_List3 m_WrestlerList;
	c_List3 m_GCList;
	c_List3 m_CDPList;
	int m_WhichTitle;
	c_List17 m_TopPanelButtonList;
	c_UI_PanelButton m_GCButton;
	c_UI_PanelButton m_CDPButton;
	c_Obj_Wrestler m_Selected;
	public c_Screen_Contenders() {
		super();
		this.m_ContenderButtonList=(new c_List24()).m_List_new();
		this.m_WrestlerList=null;
		this.m_GCList=(new c_List3()).m_List_new();
		this.m_CDPList=(new c_List3()).m_List_new();
		this.m_WhichTitle=1;
		this.m_TopPanelButtonList=(new c_List17()).m_List_new();
		this.m_GCButton=null;
		this.m_CDPButton=null;
		this.m_Selected=null;
	}
	public final c_Screen_Contenders m_Screen_Contenders_new() {
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Scroll() {
		c_Enumerator24 t_=this.m_ContenderButtonList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_UI_ContenderButton t_button=t_.p_NextObject();
			// Each contender button and its bribe button move together, keeping the bribe button
			// 100 px below.
			t_button.m_Y-=this.m_ScrollOffSet;
			t_button.m_BribeButton.m_Y-=this.m_ScrollOffSet;
		}
		// If the top button has dropped below y=45, the whole stack is rebuilt downward from 45 in
		// 170 px steps.
		if(this.m_ContenderButtonList.p_First().m_Y>45){
			int t_yPos=45;
			c_Enumerator24 t_2=this.m_ContenderButtonList.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_UI_ContenderButton t_button2=t_2.p_NextObject();
				t_button2.m_Y=t_yPos;
				t_button2.m_BribeButton.m_Y=t_yPos+100;
				t_yPos+=170;
			}
		}
		// If the last button has risen above y=800, the stack is rebuilt upward from 725, so the
		// last button rests at 725. This check runs after the top clamp, so it wins when both
		// apply.
		if(this.m_ContenderButtonList.p_Last().m_Y<800){
			int t_yPos2=725;
			c_BackwardsEnumerator2 t_3=this.m_ContenderButtonList.p_Backwards().p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_UI_ContenderButton t_button3=t_3.p_NextObject();
				t_button3.m_Y=t_yPos2;
				t_button3.m_BribeButton.m_Y=t_yPos2+100;
				t_yPos2-=170;
			}
		}
		// The offset is cleared so the same shift is not applied again on the next call.
		this.m_ScrollOffSet=0;
	}
	public final void p_Refresh() {
		if(this.m_WrestlerList==null){
			this.m_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
			// The Grand Championship list is filled in passes for 3, 2, then 1 points, so higher
			// scorers come first; wrestlers with any other point value are left out.
			for(int t_i=3;t_i>=1;t_i=t_i+-1){
				c_Enumerator4 t_=this.m_WrestlerList.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_Obj_Wrestler t_wrest=t_.p_NextObject();
					if(t_wrest.m_GrandChampPoints==t_i){
						this.m_GCList.p_AddLast3(t_wrest);
						t_wrest.m_Icon=c_Image2.m_Load(t_wrest.m_IconImageFile,0.0f,0.0f,3,null);
					}
				}
			}
			for(int t_i2=3;t_i2>=1;t_i2=t_i2+-1){
				c_Enumerator4 t_2=this.m_WrestlerList.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Obj_Wrestler t_wrest2=t_2.p_NextObject();
					// The CDP list stores pairs as a wrestler followed by its tag partner. The
					// Contains2 check skips a wrestler already added as someone's partner; for
					// example, if A and B both have 2 points, A adds A and B, and B is skipped
					// when reached.
					if(t_wrest2.m_CDPPoints==t_i2){
						if(!this.m_CDPList.p_Contains2(t_wrest2)){
							this.m_CDPList.p_AddLast3(t_wrest2);
							this.m_CDPList.p_AddLast3(c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t_wrest2.m_TagPartner));
							if(t_wrest2.m_Icon==null){
								t_wrest2.m_Icon=c_Image2.m_Load(t_wrest2.m_IconImageFile,0.0f,0.0f,3,null);
							}
							if(c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t_wrest2.m_TagPartner).m_Icon==null){
								c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t_wrest2.m_TagPartner).m_Icon=c_Image2.m_Load(c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t_wrest2.m_TagPartner).m_IconImageFile,0.5f,0.5f,3,null);
							}
						}
					}
				}
			}
		}
		// Grand Championship mode makes one button per wrestler, stacked 170 px apart from y=45;
		// the chosen flag is whether the player's stable holds that wrestler.
		if(this.m_WhichTitle==1){
			this.m_ContenderButtonList.p_Clear();
			int t_yPos=45;
			c_Enumerator4 t_3=this.m_GCList.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_Obj_Wrestler t_wrest3=t_3.p_NextObject();
				boolean t_chosen=bb_.g_Stable.m_WrestlerList.p_Contains3(t_wrest3.m_Name);
				this.m_ContenderButtonList.p_AddLast24(c_UI_ContenderButton.m_Create(t_wrest3,t_yPos,t_chosen));
				t_yPos+=170;
			}
		}else{
			if(this.m_WhichTitle==2){
				this.m_ContenderButtonList.p_Clear();
				int t_yPos3=45;
				// t_first alternates, so only the first entry of each stored pair gets a button,
				// joined with its partner looked up in the CDP list; for example, six entries give
				// three buttons.
				boolean t_first=true;
				c_Enumerator4 t_4=this.m_CDPList.p_ObjectEnumerator();
				while(t_4.p_HasNext()){
					c_Obj_Wrestler t_wrest4=t_4.p_NextObject();
					if(t_first){
						boolean t_chosen2=bb_.g_Stable.m_WrestlerList.p_Contains3(t_wrest4.m_Name);
						this.m_ContenderButtonList.p_AddLast24(c_UI_ContenderButton.m_Create2(t_wrest4,c_Obj_Wrestler.m_GetWrestlerByName(this.m_CDPList,t_wrest4.m_TagPartner),t_yPos3,t_chosen2));
						t_yPos3+=170;
						t_first=false;
					}else{
						t_first=true;
					}
				}
			}
		}
		this.m_Scrollable=false;
		this.m_ScrollOffSet=0;
		// Scrolling is turned on only when more than five buttons exist.
		if(this.m_ContenderButtonList.p_Count()>5){
			this.m_Scrollable=true;
		}
		this.m_TopPanelButtonList.p_Clear();
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,860,false));
		// These two tab buttons sit side by side along the bottom, Grand Championship on the left
		// and CDP on the right.
		this.m_GCButton=c_UI_PanelButton.m_Create(0,895,330,100,true);
		this.m_TopPanelButtonList.p_AddLast17(this.m_GCButton);
		this.m_CDPButton=c_UI_PanelButton.m_Create(320,895,320,100,true);
		this.m_TopPanelButtonList.p_AddLast17(this.m_CDPButton);
	}
	public final void p_Draw() {
		// An empty list gets a banner naming the title currently selected.
		if(this.m_ContenderButtonList.p_Count()==0){
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_SetAlpha(0.75f);
			bb_.g_canvas.p_DrawRect(10.0f,450.0f,640.0f,75.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetAlpha(1.0f);
			String t_title="CDP";
			if(this.m_WhichTitle==1){
				t_title="Grand Championship";
			}
			bb_.g_font_white.p_DrawText3("Currently No "+t_title+" Contenders",320.0f,475.0f,2);
		}
		c_UI_ContenderButton.m_DrawAll(this.m_ContenderButtonList);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_DrawRect(0.0f,900.0f,640.0f,100.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		// The selected tab's label is drawn in yellow; the other stays white.
		if(this.m_WhichTitle==1){
			bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		}
		bb_.g_font_white.p_DrawText3("Grand",160.0f,920.0f,2);
		bb_.g_font_white.p_DrawText3("Championship",160.0f,945.0f,2);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		if(this.m_WhichTitle==2){
			bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		}
		bb_.g_font_white.p_DrawText3("Campeonatos",480.0f,920.0f,2);
		bb_.g_font_white.p_DrawText3("De Parejas",480.0f,945.0f,2);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		c_UI_PanelButton.m_DrawAll(this.m_TopPanelButtonList);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(10.0f,870.0f,620.0f,30.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_font_white.p_DrawText3("Bribes Available: "+String.valueOf(bb_.g_Stable.m_Bribe),320.0f,870.0f,2);
	}
	public final void p_Update() {
		c_UI_PanelButton t_topButton=c_UI_PanelButton.m_UpdateAll(this.m_TopPanelButtonList);
		if(t_topButton!=null){
			if(t_topButton==this.m_GCButton){
				this.m_WhichTitle=1;
			}else{
				if(t_topButton==this.m_CDPButton){
					this.m_WhichTitle=2;
				}
			}
			this.p_Refresh();
		}
		// Contender actions are allowed only while the match list is empty; otherwise a pop-up
		// says the event is already booked.
		c_UI_ContenderButton t_cont=c_UI_ContenderButton.m_UpdateAll(this.m_ContenderButtonList);
		if(t_cont!=null){
			if(bb_.g_MatchList.p_Count()==0){
				this.m_Selected=t_cont.m_Wrestler;
				// The bribe button's text picks the flow: "Bribe" needs at least one bribe before
				// asking for confirmation, while "Forfeit" asks straight away.
				if(t_cont.m_BribeButton.m_Text.compareTo("Bribe")==0){
					if(bb_.g_Stable.m_Bribe>0){
						if(this.m_WhichTitle==1){
							c_Game.m_PopUp=c_UI_PopUp.m_Create("Are you sure?","Do you want to use one of your BRIBES to force "+t_cont.m_Wrestler.m_Name+" to forfeit their Grand Championship contention points?",2);
						}else{
							if(this.m_WhichTitle==2){
								c_Game.m_PopUp=c_UI_PopUp.m_Create("Are you sure?","Do you want to use one of your BRIBES to force "+this.m_Selected.m_Name+" & "+this.m_Selected.m_TagPartner+" to forfeit their CDP contention points?",2);
							}
						}
					}else{
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Can't do it","You curently do not have a BRIBE available to make this happen. \n \n BRIBES can be earned by completing a cycle of "+String.valueOf(c_Game.m_MaxSeasons)+" seasons in Season Mode",1);
					}
				}else{
					if(t_cont.m_BribeButton.m_Text.compareTo("Forfeit")==0){
						if(this.m_WhichTitle==1){
							c_Game.m_PopUp=c_UI_PopUp.m_Create("Are you sure?","Do you want to force "+t_cont.m_Wrestler.m_Name+" to forfeit their Grand Championship contention points?",2);
						}else{
							if(this.m_WhichTitle==2){
								c_Game.m_PopUp=c_UI_PopUp.m_Create("Are you sure?","Do you want to force "+this.m_Selected.m_Name+" & "+this.m_Selected.m_TagPartner+" to forfeit their CDP contention points?",2);
							}
						}
					}
				}
			}else{
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Can't do it","It's too late to do this because tonight's event has already been booked \n \n Try doing it before the next event has been booked.",1);
			}
		}
		// The shared pop-up response is cleared after CONFIRM or CANCEL is handled, so each
		// response takes effect only once.
		if(bb_.g_PopUpResponse.compareTo("CONFIRM")==0){
			if(this.m_WhichTitle==1){
				// A Grand Championship forfeit queues setting the points to 0 and resetting their
				// history, and removes the wrestler from the local list so the next refresh leaves
				// them out.
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Selected.m_Name,"","GCPOINT=","0"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Selected.m_Name,"","RESETGCPOINTHISTORY",""));
				this.m_GCList.p_Remove4(this.m_Selected);
			}else{
				// A CDP forfeit queues the same three changes for both partners: points set to 0,
				// partner set to "X", and history reset. The local object still holds the old
				// partner name, so the partner can be looked up and removed as well.
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Selected.m_Name,"","CDPPOINT=","0"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Selected.m_Name,"","SETTAGPARTNER","X"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Selected.m_Name,"","RESETCDPPOINTHISTORY",""));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Selected.m_TagPartner,"","CDPPOINT=","0"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Selected.m_TagPartner,"","SETTAGPARTNER","X"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Selected.m_TagPartner,"","RESETCDPPOINTHISTORY",""));
				this.m_CDPList.p_Remove4(this.m_Selected);
				this.m_CDPList.p_Remove4(c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,this.m_Selected.m_TagPartner));
			}
			bb_.g_PopUpResponse="";
			// A bribe is spent only when the selected wrestler is not in the player's stable, and
			// a "STABLE" change is queued to record it.
			if(!bb_.g_Stable.m_WrestlerList.p_Contains3(this.m_Selected.m_Name)){
				bb_.g_Stable.m_Bribe-=1;
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			}
			// After saving, the refresh rebuilds only the buttons, because the wrestler list
			// already exists; the removed contenders drop out, but the contender lists are not
			// reloaded.
			c_Game.m_SaveData();
			this.p_Refresh();
		}else{
			if(bb_.g_PopUpResponse.compareTo("CANCEL")==0){
				bb_.g_PopUpResponse="";
			}
		}
	}
}
