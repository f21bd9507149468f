/*
 * Shows the XP and reward results after an Infinite Gauntlet match and queues the matching data
 * changes. p_Refresh does one-time setup on its first call, while the wrestler list is still
 * empty: it awards XP, queues changes to the global change list and saves. On later calls it
 * rebuilds the buttons for the current phase: counting, reward choice or partner pick. p_Update
 * animates the XP gain one point per wrestler per frame, lets a tap skip it, and handles reward
 * buttons, partner choice and pop-up confirmation. When a reward step finishes it saves and moves
 * the game state to PostSeasonMatch.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PostGauntlet extends c_GameScreen{
	/**
	 * Empty until the first p_Refresh, which uses that emptiness as its one-time setup trigger;
	 * list order defines the slot index for every per-slot array below.
	 */
	c_List3 m_WrestlerList=new c_List3().m_List_new();
	c_Obj_Match m_CurrentMatch=null;
	c_Obj_Wrestler m_Winner=null;
	c_List20 m_StableButtonList=new c_List20().m_List_new();
	/**
	 * XP awarded per slot; every slot gets the same amount. The per-slot arrays have eight
	 * entries, one per wrestler in list order.
	 */
	int[] m_XPEarned=new int[8];
	/**
	 * XP still to animate per slot; set to 0 up front for wrestlers at level cap, and when a
	 * wrestler reaches the cap mid-count.
	 */
	int[] m_XPCounter=new int[8];
	c_UI_ProgressBar[] m_ProgressBar=new c_UI_ProgressBar[8];
	c_List27 m_ProgressBarList=new c_List27().m_List_new();
	/**
	 * Stays false while any slot still has XP to count; p_Update sets it true each frame and back
	 * to false if it moved any points.
	 */
	boolean m_DoneCounting=false;
	c_List20 m_PartnerButtonList=new c_List20().m_List_new();
	c_UI_LabelButton m_GCButton=null;
	c_UI_LabelButton m_CDPButton=null;
	c_UI_LabelButton m_AltButton=null;
	/**
	 * Set by the CDP button; makes p_Refresh build partner buttons and p_Draw show the partner
	 * overlay.
	 */
	boolean m_CDPPicked=false;
	c_UI_LabelButton m_NextButton=null;
	boolean[] m_LevelUpFlag=new boolean[8];
	/**
	 * Kept after a partner tap so the CONFIRM branch can still use it once the pop-up answers.
	 */
	c_Obj_Wrestler m_SelectedPartner=null;
	public c_Screen_PostGauntlet() {
	
	}
	
	public final c_Screen_PostGauntlet m_Screen_PostGauntlet_new(){
		super.m_GameScreen_new();
		return this;
	}
	
	@Override public final void p_Refresh(){
		if(m_WrestlerList.p_Count()==0){
			//Setup Tabs
			this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,880,false));
			this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Infinite Gauntlet Results",15,60,1));
			this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,915,640,181,false));
			this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Golden Opportunity",15,930,1));
			// Marks the finished match as no longer in progress; this screen works from that
			// match's winner code and Team1.
			m_CurrentMatch=c_Obj_Match.m_GetLastCompletedMatch();
			m_CurrentMatch.m_InProgress=false;
			//Generate List Of Wrestlers
			c_List4 t_NameList=new c_List4().m_List_new();
			c_Enumerator3 t_StableEnum=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
			while(t_StableEnum.p_HasNext()){
				String t_Name=t_StableEnum.p_NextObject();
				if(!t_NameList.p_Contains3(t_Name)){
					t_NameList.p_AddLast4(t_Name);
				}
			}
			this.m_WrestlerList=c_Obj_Wrestler.m_Create(t_NameList,true);
			// The winner is the wrestler named first in Team1, looked up among the freshly created
			// wrestlers.
			this.m_Winner=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,this.m_CurrentMatch.m_Team1.p_First());
			int t_XOff=0;
			c_Enumerator4 t_WrestlerEnum=this.m_WrestlerList.p_ObjectEnumerator();
			while(t_WrestlerEnum.p_HasNext()){
				c_Obj_Wrestler t_Wrestler=t_WrestlerEnum.p_NextObject();
				this.m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler,25,125+t_XOff*100,88,88,false,""));
				// Uses the raw stable count, including any duplicates; e.g. four entries give
				// 500-(4-1)*25 = 425 XP per wrestler.
				this.m_XPEarned[t_XOff]=500-(bb_.g_Stable.m_WrestlerList.p_Count()-1)*25;
				this.m_XPCounter[t_XOff]=this.m_XPEarned[t_XOff];
				// The bar starts at the wrestler's current XP.
				this.m_ProgressBar[t_XOff]=c_UI_ProgressBar.m_Create(320,150+t_XOff*100,150,50,t_Wrestler.m_XP,(t_Wrestler.m_Level)*10,10);
				this.m_ProgressBarList.p_AddLast27(this.m_ProgressBar[t_XOff]);
				if(t_Wrestler.m_Level==t_Wrestler.m_LevelCap){
					this.m_XPCounter[t_XOff]=0;
				}
				t_XOff+=1;
			}
			//Add Changes
			c_Enumerator3 t_StableEnum2=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
			while(t_StableEnum2.p_HasNext()){
				String t_WrestlerName=t_StableEnum2.p_NextObject();
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_WrestlerName,"","ADDXP",String.valueOf(this.m_XPEarned[0])));
			}
			// Winner code 2 grants the Team1 leader 3 Grand Championship points automatically,
			// unless the leader already holds that title or Team1 is generic.
			if(this.m_CurrentMatch.m_Winner==2){
				c_List4 t_LeaderNameList=new c_List4().m_List_new();
				t_LeaderNameList.p_AddLast4(this.m_CurrentMatch.m_Team1.p_First());
				c_Obj_Wrestler t_Leader=c_Obj_Wrestler.m_Create(t_LeaderNameList,true).p_First();
				if(!t_Leader.m_GrandChamp && !c_Obj_Match.m_IsGeneric(this.m_CurrentMatch.m_Team1)){
					//Add GC points
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Leader.m_Name,"","GCPOINT=","3"));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Leader.m_Name,"","GCPOINTHISTORYIG","Infinite Gauntlet"));
				}
			}
			// The closing STABLE change is queued and the data saved, so the awards are stored
			// before any animation or tap.
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			c_Game.m_SaveData();
		}
		// After counting, the button set depends on the winner code: code 1 offers three reward
		// choices, any other code a single continue button.
		if(this.m_DoneCounting){
			this.m_LabelButtonList.p_Clear();
			this.m_PartnerButtonList.p_Clear();
			if(this.m_CurrentMatch.m_Winner==1){
				this.m_LabelButtonList.p_Clear();
				this.m_GCButton=c_UI_LabelButton.m_Create(25,975,295,"Grand Championship",9);
				this.m_LabelButtonList.p_AddLast16(this.m_GCButton);
				this.m_CDPButton=c_UI_LabelButton.m_Create(325,975,295,"Campeonatos De Parejas",9);
				this.m_LabelButtonList.p_AddLast16(this.m_CDPButton);
				this.m_AltButton=c_UI_LabelButton.m_Create(165,1030,295,"Alternate Reward",9);
				this.m_LabelButtonList.p_AddLast16(this.m_AltButton);
			}else{
				this.m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(150,1025,350,"Tap Anywhere To Continue",9));
				this.m_LabelButtonList.p_Last().m_Highlight=true;
			}
			//A winner below level 15 can only take the Alternate Reward
			if(this.m_CurrentMatch.m_Winner==1){
				if(this.m_Winner.m_Level<15){
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Level Requirement not met","The winner needs to be level 15 or higher to earn a Golden Opportunity. \n \n You'll have to take the Alternate Reward for now.",1);
				}
			}
			// Partner buttons cover every wrestler except the winner. The row breaks after the
			// fourth partner, so up to eight partners fill the two rows of boxes drawn in p_Draw.
			if(this.m_CDPPicked){
				int t_X=60;
				int t_Y=500;
				int t_Count=1;
				c_Enumerator4 t_PartnerEnum=this.m_WrestlerList.p_ObjectEnumerator();
				while(t_PartnerEnum.p_HasNext()){
					c_Obj_Wrestler t_Partner=t_PartnerEnum.p_NextObject();
					if(t_Partner.m_Name.compareTo(this.m_Winner.m_Name)!=0){
						this.m_PartnerButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Partner,t_X,t_Y,120,120,false,""));
						t_X+=130;
						if(t_Count==4){
							t_Y+=130;
							t_X=60;
						}
						t_Count+=1;
					}
				}
			}
		}else{
			// During counting only this button exists; p_Update relies on that single-button count
			// to call p_Refresh once counting ends.
			this.m_NextButton=c_UI_LabelButton.m_Create(145,1025,350,"Tap Anywhere To Continue",9);
			this.m_LabelButtonList.p_AddLast16(this.m_NextButton);
			this.m_NextButton.m_Highlight=true;
		}
		bb_input.g_ResetInput();
	}
	/**
	 * Rows follow the wrestler list order, so the row offset doubles as the slot index into the XP
	 * and level-up arrays.
	 */
	@Override public final void p_Draw(){
		int t_StartY=125;
		int t_LineHeight=100;
		int t_YOffSet=0;
		c_Enumerator4 t_WrestlerEnum=this.m_WrestlerList.p_ObjectEnumerator();
		while(t_WrestlerEnum.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_WrestlerEnum.p_NextObject();
			bb_.g_Func_DrawIconBox(25,t_StartY+t_YOffSet*t_LineHeight,90,90,11);
			bb_.g_font_white.p_DrawText3(t_Wrestler.m_ShortName,125.0f,t_StartY+t_YOffSet*t_LineHeight-5,1);
			bb_.g_font_white.p_DrawText3("Level: "+String.valueOf(t_Wrestler.m_Level),125.0f,t_StartY+t_YOffSet*t_LineHeight+20,1);
			// Shows the total earned, not the remaining counter.
			bb_.g_font_white.p_DrawText3("XP: "+String.valueOf(this.m_XPEarned[t_YOffSet]),125.0f,t_StartY+t_YOffSet*t_LineHeight+45,1);
			// The XP target shown is (Level+1)*10, the same threshold p_Update uses to level up.
			bb_.g_font_white.p_DrawText3(String.valueOf(t_Wrestler.m_XP)+" / "+String.valueOf((t_Wrestler.m_Level+1)*10),620.0f,t_StartY+t_YOffSet*t_LineHeight+40,3);
			if(t_Wrestler.m_Level==t_Wrestler.m_LevelCap){
				bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
				bb_.g_font_white.p_DrawText3("At Level Cap",125.0f,t_StartY+t_YOffSet*t_LineHeight+65,1);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			}
			if(this.m_LevelUpFlag[t_YOffSet]){
				bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
				bb_.g_font_white.p_DrawText3("LEVEL UP!",620.0f,t_StartY+t_YOffSet*t_LineHeight+20,3);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			}
			t_YOffSet+=1;
		}
		c_UI_StableButton.m_DrawAll(this.m_StableButtonList);
		c_UI_ProgressBar.m_DrawAll(this.m_ProgressBarList);
		if(this.m_CurrentMatch.m_Winner==1){
			// The partner overlay only shows once counting is over and the CDP reward was chosen.
			if(this.m_DoneCounting && this.m_CDPPicked){
				bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
				bb_.g_canvas.p_SetAlpha(0.85f);
				bb_.g_canvas.p_DrawRect(0.0f,425.0f,620.0f,375.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetAlpha(1.0f);
				bb_.g_font_white.p_DrawText3("Choose a partner who will also earn 3 CDP points",320.0f,435.0f,2);
				//Draw open boxes
				int t_X=60;
				int t_Y=500;
				// Eight boxes in two rows of four at 130 px steps, matching the partner button
				// layout in p_Refresh.
				for(int t_Box=1;t_Box<=8;t_Box=t_Box+1){
					bb_.g_Func_DrawIconBox(t_X,t_Y,120,120,11);
					t_X+=130;
					if(t_Box==4){
						t_Y+=130;
						t_X=60;
					}
				}
				c_UI_StableButton.m_DrawAll(this.m_PartnerButtonList);
			}
		}else{
			bb_.g_font_white.p_DrawText3(this.m_CurrentMatch.m_Team1.p_First()+" Is the winner",320.0f,980.0f,2);
		}
	}
	/**
	 * Runs each frame. It advances the counting, handles a tap, then the label buttons, partner
	 * buttons and pop-up answer. Any step that sets t_DoRefresh leads to the final save and state
	 * change.
	 */
	@Override public final void p_Update(){
		boolean t_DoRefresh=false;
		if(!this.m_DoneCounting){
			this.m_DoneCounting=true;
			//Update Values
			for(int t_Slot=0;t_Slot<=this.m_WrestlerList.p_Count()-1;t_Slot=t_Slot+1){
				if(this.m_XPCounter[t_Slot]>0){
					// Walks the list to the wrestler at this slot, since the list is only reached
					// through an enumerator.
					c_Enumerator4 t_WrestlerEnum=this.m_WrestlerList.p_ObjectEnumerator();
					int t_Count=0;
					while(t_WrestlerEnum.p_HasNext()){
						c_Obj_Wrestler t_Wrestler=t_WrestlerEnum.p_NextObject();
						if(t_Count==t_Slot){
							this.m_XPCounter[t_Slot]-=1;
							t_Wrestler.m_XP+=1;
							// Example: a level 2 wrestler levels up at 30 XP, then starts again
							// from 0 towards 40; no level-up happens once at the cap.
							if(t_Wrestler.m_XP>=(t_Wrestler.m_Level+1)*10 && t_Wrestler.m_Level<t_Wrestler.m_LevelCap){
								t_Wrestler.m_XP=0;
								t_Wrestler.m_Level+=1;
								if(!this.m_LevelUpFlag[t_Slot]){
									this.m_LevelUpFlag[t_Slot]=true;
								}
								// Reaching the cap stops that slot's count and clears its XP.
								if(t_Wrestler.m_Level==t_Wrestler.m_LevelCap){
									this.m_XPCounter[t_Slot]=0;
									t_Wrestler.m_XP=0;
								}
							}
							this.m_ProgressBar[t_Slot].p_Update3(t_Wrestler.m_XP,(t_Wrestler.m_Level+1)*10);
						}
						t_Count+=1;
					}
					// Any slot that moved a point keeps counting going for the next frame.
					this.m_DoneCounting=false;
				}
			}
		}
		if(bb_input.g_MouseHit(0)!=0){
			// A tap during counting skips it. The animated objects are replaced by freshly created
			// wrestlers, and the bars are reset from their values.
			if(!this.m_DoneCounting){
				//Skip counting: reload the wrestlers with their saved values
				c_List4 t_NameList=new c_List4().m_List_new();
				c_Enumerator3 t_StableEnum=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
				while(t_StableEnum.p_HasNext()){
					String t_Name=t_StableEnum.p_NextObject();
					if(!t_NameList.p_Contains3(t_Name)){
						t_NameList.p_AddLast4(t_Name);
					}
				}
				this.m_WrestlerList.p_Clear();
				this.m_WrestlerList=c_Obj_Wrestler.m_Create(t_NameList,true);
				c_Enumerator4 t_WrestlerEnum2=this.m_WrestlerList.p_ObjectEnumerator();
				int t_Index=0;
				while(t_WrestlerEnum2.p_HasNext()){
					c_Obj_Wrestler t_Wrestler=t_WrestlerEnum2.p_NextObject();
					this.m_ProgressBar[t_Index].p_Update3(t_Wrestler.m_XP,(t_Wrestler.m_Level+1)*10);
					t_Index+=1;
				}
				this.m_DoneCounting=true;
			}else{
				// After counting, a tap only ends the screen for winner code 2; winner code 1
				// needs a reward choice.
				t_DoRefresh=this.m_CurrentMatch.m_Winner==2;
			}
		}
		// One label button here means the counting layout or the single continue button. p_Refresh
		// then swaps in the result layout, and with a single continue button this check stays true
		// on later frames.
		if(this.m_DoneCounting && this.m_LabelButtonList.p_Count()==1){
			this.p_Refresh();
		}
		c_UI_LabelButton t_Button=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if(t_Button!=null){
			if(t_Button==this.m_GCButton){
				// A Grand Championship reward needs level 15 and no current Grand Championship;
				// otherwise only a pop-up is shown and the screen stays.
				if(this.m_Winner.m_Level<15){
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice try",this.m_Winner.m_Name+" must be at level 15 or higher to be able to earn titles or title contention points.",1);
				}else{
					if(this.m_Winner.m_GrandChamp){
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice try",this.m_Winner.m_Name+" is already the Grand Champion and can not earn title contention points for the Grand Championship.",1);
					}else{
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Congratulations",this.m_Winner.m_Name+" now has 3 points and can challenge for the Grand Championship.",1);
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_Name,"","GCPOINT=","3"));
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_Name,"","GCPOINTHISTORYIG","Infinite Gauntlet"));
						t_DoRefresh=true;
					}
				}
			}else{
				// The CDP choice writes nothing yet; it opens the partner picker via p_Refresh,
				// and points are queued only once a partner is accepted.
				if(t_Button==this.m_CDPButton){
					if(this.m_Winner.m_Level>=15){
						if(!this.m_Winner.m_CDP){
							this.m_CDPPicked=true;
							this.p_Refresh();
						}else{
							c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice try",this.m_Winner.m_Name+" is already the half of the Campeones De Parejas and can not earn title contention points for the Campeonatos De Parejas.",1);
						}
					}else{
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice try",this.m_Winner.m_Name+" must be at level 15 or higher to be able to earn titles or title contention points.",1);
					}
				}else{
					// The alternate reward has no level check, so it is always available to finish
					// the screen.
					if(t_Button==this.m_AltButton){
						// Adds 5 to the stable's first token counter.
						bb_.g_Stable.m_Token[0]+=5;
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Congratulations","You have recieved 5 recruit tokens as an alternative to the Golden Opportunity.",1);
						t_DoRefresh=true;
					}
				}
			}
		}
		// A partner must be level 15 and not a current champion. If the winner or partner is
		// already tagged to someone else, a confirm pop-up is raised instead of writing changes.
		c_UI_StableButton t_PartnerButton=c_UI_StableButton.m_UpdateAll(this.m_PartnerButtonList);
		if(t_PartnerButton!=null){
			this.m_SelectedPartner=t_PartnerButton.m_Wrestler;
			if(t_PartnerButton.m_Wrestler.m_Level>=15){
				if(!t_PartnerButton.m_Wrestler.m_CDP){
					// "X" marks no tag partner; a partner tagged to the winner is already fine.
					if(t_PartnerButton.m_Wrestler.m_TagPartner.compareTo("X")!=0 && t_PartnerButton.m_Wrestler.m_TagPartner.compareTo(this.m_Winner.m_Name)!=0){
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Are you sure",t_PartnerButton.m_Wrestler.m_Name+" is already partnered with "+t_PartnerButton.m_Wrestler.m_TagPartner+". They will lose their current title contention points.",2);
					}else{
						if(this.m_Winner.m_TagPartner.compareTo("X")!=0 && this.m_Winner.m_TagPartner.compareTo(t_PartnerButton.m_Wrestler.m_Name)!=0){
							c_Game.m_PopUp=c_UI_PopUp.m_Create("Are you sure",this.m_Winner.m_Name+" is already partnered with "+this.m_Winner.m_TagPartner+". They will lose their current title contention points.",2);
						}else{
							// No existing pairing is in the way: both get 3 points, are set as
							// each other's partner, and get the Infinite Gauntlet history entry.
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_Name,"","CDPPOINT=","3"));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedPartner.m_Name,"","CDPPOINT=","3"));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_Name,"","SETTAGPARTNER",this.m_SelectedPartner.m_Name));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedPartner.m_Name,"","SETTAGPARTNER",this.m_Winner.m_Name));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_Name,"","CDPPOINTHISTORYIG","Infinite Gauntlet"));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedPartner.m_Name,"","CDPPOINTHISTORYIG","Infinite Gauntlet"));
							c_Game.m_PopUp=c_UI_PopUp.m_Create("Congratulations",this.m_Winner.m_Name+" and "+t_PartnerButton.m_Wrestler.m_Name+" now have 3 points and can challenge for the Campeonatos De Parejas.",1);
							t_DoRefresh=true;
						}
					}
				}else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice Try!",t_PartnerButton.m_Wrestler.m_Name+" is already a current Campeon De Parejas.",1);
				}
			}else{
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice Try!",t_PartnerButton.m_Wrestler.m_Name+" must be level 15 or higher to be eligable to earn title contention points. They are only at level "+String.valueOf(t_PartnerButton.m_Wrestler.m_Level),1);
			}
		}
		// CONFIRM answers the partner pop-up and uses the partner stored in m_SelectedPartner.
		if(bb_.g_PopUpResponse.compareTo("CONFIRM")==0){
			//Reset Partner
			if(this.m_Winner.m_TagPartner.compareTo("X")!=0){
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_TagPartner,"","RESETCDPPOINTHISTORY",""));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_TagPartner,"","CDPPOINT=","0"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_TagPartner,"","SETTAGPARTNER","X"));
			}
			// The chosen partner's former partner is reset the same way.
			if(this.m_SelectedPartner.m_TagPartner.compareTo("X")!=0){
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedPartner.m_TagPartner,"","RESETCDPPOINTHISTORY",""));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedPartner.m_TagPartner,"","CDPPOINT=","0"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedPartner.m_TagPartner,"","SETTAGPARTNER","X"));
			}
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_Name,"","CDPPOINT=","3"));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedPartner.m_Name,"","CDPPOINT=","3"));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_Name,"","SETTAGPARTNER",this.m_SelectedPartner.m_Name));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedPartner.m_Name,"","SETTAGPARTNER",this.m_Winner.m_Name));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_Winner.m_Name,"","CDPPOINTHISTORYIG","Infinite Gauntlet"));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedPartner.m_Name,"","CDPPOINTHISTORYIG","Infinite Gauntlet"));
			t_DoRefresh=true;
		}else{
			// A cancel answer is cleared so it is not read again next frame; the partner picker
			// stays open.
			if(bb_.g_PopUpResponse.compareTo("CANCEL")==0){
				bb_.g_PopUpResponse="";
			}
		}
		if(t_DoRefresh){
			// Winner code 1 also records progress on a challenge keyed by the Team1 leader's name
			// plus "MASTERIG".
			if(this.m_CurrentMatch.m_Winner==1){
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",this.m_CurrentMatch.m_Team1.p_First()+"MASTERIG","","PROGRESS","1"));
			}
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			// The state changes and the save happen together, so every reward queued this frame is
			// stored as the screen is left.
			c_Game.m_GameState="PostSeasonMatch";
			c_Game.m_SaveData();
			// In tutorial mode the tutorial is moved on to step 8.
			if(bb_.g_TutorialMode){
				bb_.g_TutorialStep=8;
			}
		}
	}
}
