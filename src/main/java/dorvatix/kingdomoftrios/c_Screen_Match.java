/*
 * Lets the player set up one match and book wrestlers into it. p_Refresh finds the match in
 * bb_.g_MatchList using the 1-based index held in c_Game.m_GameStateModifier. It then rebuilds
 * every button: the player's team cards at the bottom, the opponent cards at the top, and a grid
 * of stable buttons. Team slots hold wrestler names, and "X" marks an empty slot. p_Update reacts
 * to heal taps, stable picks, slot taps, Reset and Ok/Back, and calls p_Refresh again whenever
 * m_CurrentMatch.m_Team1 changes. Navigation only sets m_Action, which becomes c_Game.m_GameState
 * once the panel flashes finish.
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class c_Screen_Match extends c_GameScreen{
	/**
	 * Cleared by p_Refresh when a booked team member is below level 15; p_Draw then shows the
	 * level warning.
	 */
	boolean m_TitlePointReady=false;
	c_Image2 m_GenericFBI=null;
	c_Obj_Match m_CurrentMatch=null;
	c_List26 m_MatchParticipantButtonList=new c_List26().m_List_new();
	c_List20 m_StableButtonList=new c_List20().m_List_new();
	c_List3 m_WrestlerList=new c_List3().m_List_new();
	/**
	 * Zero-based index into m_Team1 that the next stable pick fills. p_Refresh moves it to the
	 * first "X" slot, or keeps the old value when the team is full.
	 */
	int m_SelectedSlot=1;
	/**
	 * Indexed by team slot; p_Refresh only overwrites slots up to m_Type-1, so entries from
	 * earlier refreshes can stay in higher slots.
	 */
	c_UI_MatchParticipantButton[] m_MatchParticipantButton=new c_UI_MatchParticipantButton[3];
	c_UI_LabelButton m_NavButton=null;
	c_UI_LabelButton m_ClearButton=null;
	c_List3 m_StableList=new c_List3().m_List_new();
	/**
	 * Millisecond timestamp; p_Update refreshes the HP text once 5000 ms have passed since it.
	 */
	int m_UpdateStart=0;
	/**
	 * Set on the first stable pick, so the tag-partner auto-fill runs at most once; nothing in
	 * this class sets it back to false.
	 */
	boolean m_AutoFillAttempt=false;
	@Override
	public final void p_Refresh(){
		// Assumed true here and cleared by the level check near the end of this method.
		m_TitlePointReady=true;
		if(m_GenericFBI==null){
			m_GenericFBI=c_Image2.m_Load("fbi_default.png",0.0f,0.0f,3,null);
		}
		// The match is looked up only once; later refreshes reuse it. Counting starts at 1, so a
		// modifier of " 2 " picks the second match in the list.
		if(this.m_CurrentMatch==null){
			int m=1;
			c_Enumerator10 tEnum=bb_.g_MatchList.p_ObjectEnumerator();
			while(tEnum.p_HasNext()){
				c_Obj_Match p=tEnum.p_NextObject();
				if(m==LangUtil.parseInt(c_Game.m_GameStateModifier.trim())){
					this.m_CurrentMatch=p;
					// A match with an empty Team1 gets m_Type placeholders, so a type 2 match
					// starts as ["X","X"].
					if(this.m_CurrentMatch.m_Team1.p_Count()==0){
						for(int t=1;t<=this.m_CurrentMatch.m_Type;t=t+1){
							p.m_Team1.p_AddLast4("X");
						}
					}
					break;
				}
				m+=1;
			}
		}
		// All button lists are emptied first, so calling p_Refresh again after each change does
		// not duplicate buttons.
		this.m_Action="";
		this.m_LabelButtonList.p_Clear();
		this.m_PanelButtonList.p_Clear();
		this.m_MatchParticipantButtonList.p_Clear();
		this.m_StableButtonList.p_Clear();
		this.m_RectList.p_Clear();
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,335,false));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,370,640,325,false));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,685,640,370,false));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(530,45,110,75,false));
		c_UI_PanelLabel tLabel=c_UI_PanelLabel.m_Create("Your Team",480,390,1);
		this.m_PanelLabelList.p_AddLast15(tLabel);
		// Collects the distinct real names from both teams, so a single m_Create call gives
		// wrestler objects for every card shown.
		c_List4 p1Team=new c_List4().m_List_new();
		c_Enumerator3 pEnum=this.m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(pEnum.p_HasNext()){
			String f=pEnum.p_NextObject();
			if(p1Team.p_Contains3(f)==false && f.compareTo("X")!=0){
				p1Team.p_AddLast4(f);
			}
		}
		c_Enumerator3 pEnum2=this.m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(pEnum2.p_HasNext()){
			String f2=pEnum2.p_NextObject();
			if(p1Team.p_Contains3(f2)==false && f2.compareTo("X")!=0){
				p1Team.p_AddLast4(f2);
			}
		}
		this.m_WrestlerList=c_Obj_Wrestler.m_Create(p1Team,true);
		c_Enumerator4 pEnum3=this.m_WrestlerList.p_ObjectEnumerator();
		while(pEnum3.p_HasNext()){
			c_Obj_Wrestler f3=pEnum3.p_NextObject();
			f3.m_FullBodyImage=c_Image2.m_Load(f3.m_FullBodyImageFile,0.5f,0.5f,3,null);
		}
		// The selection jumps to the first empty slot. For example, Team1 ["A","X"] selects slot
		// 1.
		int teamSlot=0;
		c_Enumerator3 pEnum4=this.m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(pEnum4.p_HasNext()){
			String t2=pEnum4.p_NextObject();
			if(t2.compareTo("X")==0){
				this.m_SelectedSlot=teamSlot;
				break;
			}
			teamSlot+=1;
		}
		// Card layout: type 1 centres one card at x 220; type 2 places cards at 100 and 320; type
		// 3 places them at 10, 215 and 420. Any other type leaves every card at x 0.
		int xPos=0;
		int xInc=0;
		if(this.m_CurrentMatch.m_Type==1){
			xInc=0;
			xPos=220;
		}else{
			if(this.m_CurrentMatch.m_Type==2){
				xPos=100;
				xInc=220;
			}else{
				if(this.m_CurrentMatch.m_Type==3){
					xInc=205;
					xPos=10;
				}
			}
		}
		// p_SetLevels runs only for a complete team. While a slot is empty, the CPU level is shown
		// as 1 and the player level as 0.
		if(this.m_CurrentMatch.m_Team1.p_Contains3("X")==false){
			this.m_CurrentMatch.p_SetLevels();
		}else{
			this.m_CurrentMatch.m_CPULevel=1;
			this.m_CurrentMatch.m_PlayerLevel=0;
		}
		int slot=0;
		c_Enumerator3 pEnum5=this.m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(pEnum5.p_HasNext()){
			String t3=pEnum5.p_NextObject();
			boolean tHighlight=false;
			if(slot==this.m_SelectedSlot){
				tHighlight=true;
			}
			if(t3.compareTo("X")!=0){
				// p_SetCurrentHP runs before the comparison, so a wrestler whose HP is below
				// maximum (for example "40 / 50") is flagged wounded and given heal text.
				c_Obj_Wrestler t4=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t3);
				t4.p_SetCurrentHP();
				boolean tBooked=false;
				if(t4.m_HP<t4.p_GetMaxHP()){
					tBooked=true;
				}
				String tHPText=String.valueOf(t4.m_HP)+" / "+String.valueOf(t4.p_GetMaxHP());
				this.m_MatchParticipantButton[slot]=c_UI_MatchParticipantButton.m_Create(xPos,385,206,300,t4.m_Name,t4.m_Level,tHPText,t4.m_FullBodyImage,this.m_CurrentMatch.m_Editable,tHighlight,1);
				this.m_MatchParticipantButtonList.p_AddLast26(this.m_MatchParticipantButton[slot]);
				this.m_MatchParticipantButton[slot].m_Wounded=tBooked;
				this.m_MatchParticipantButton[slot].m_HealButton.m_Text="Heal "+t4.m_RecoveryStatus;
			}else{
				// An empty slot gets a card with the generic image, level 0 and HP text "0".
				this.m_MatchParticipantButton[slot]=c_UI_MatchParticipantButton.m_Create(xPos,385,200,300,t3,0,"0",this.m_GenericFBI,this.m_CurrentMatch.m_Editable,tHighlight,1);
				this.m_MatchParticipantButtonList.p_AddLast26(this.m_MatchParticipantButton[slot]);
			}
			xPos=xPos+xInc;
			slot+=1;
		}
		xPos=0;
		xInc=0;
		if(this.m_CurrentMatch.m_Type==1){
			xInc=0;
			xPos=220;
		}else{
			if(this.m_CurrentMatch.m_Type==2){
				xPos=100;
				xInc=220;
			}else{
				if(this.m_CurrentMatch.m_Type==3){
					xInc=205;
					xPos=10;
				}
			}
		}
		c_Enumerator3 pEnum6=this.m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(pEnum6.p_HasNext()){
			String t5=pEnum6.p_NextObject();
			if(t5.compareTo("X")!=0){
				c_Obj_Wrestler t6=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t5);
				// Each opponent takes the match's CPU level and is always shown at full HP.
				t6.m_Level=this.m_CurrentMatch.m_CPULevel;
				String tHPText2=String.valueOf(t6.p_GetMaxHP())+" / "+String.valueOf(t6.p_GetMaxHP());
				c_UI_MatchParticipantButton tOppButton=c_UI_MatchParticipantButton.m_Create(xPos,60,206,300,t6.m_Name,this.m_CurrentMatch.m_CPULevel,tHPText2,c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t5).m_FullBodyImage,false,false,2);
				this.m_MatchParticipantButtonList.p_AddLast26(tOppButton);
			}else{
				c_UI_MatchParticipantButton tOppButton2=c_UI_MatchParticipantButton.m_Create(xPos,60,206,300,t5,0,"0",this.m_GenericFBI,false,false,2);
				this.m_MatchParticipantButtonList.p_AddLast26(tOppButton2);
			}
			xPos=xPos+xInc;
		}
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(this.m_CurrentMatch.m_Description,15,60,1));
		// Ok appears only when no slot is "X"; otherwise the same button reads Back.
		if(this.m_CurrentMatch.m_Team1.p_Contains3("X")==false){
			this.m_NavButton=c_UI_LabelButton.m_Create(400,935,200,"Ok",9);
			this.m_NavButton.m_Highlight=true;
			this.m_LabelButtonList.p_AddLast16(this.m_NavButton);
		}else{
			this.m_NavButton=c_UI_LabelButton.m_Create(400,935,200,"Back",9);
			this.m_LabelButtonList.p_AddLast16(this.m_NavButton);
		}
		if(this.m_CurrentMatch.m_Editable==true){
			this.m_ClearButton=c_UI_LabelButton.m_Create(50,935,200,"Reset",9);
			this.m_LabelButtonList.p_AddLast16(this.m_ClearButton);
		}
		this.m_StableList=c_Obj_Wrestler.m_Create(bb_.g_Stable.m_WrestlerList,true);
		c_Enumerator4 pEnum7=this.m_StableList.p_ObjectEnumerator();
		// Stable grid: buttons sit 130 px apart starting at x 60, y 705. After the fourth button,
		// cnt reaches 5 and the row moves down 115 px, restarting at x 60.
		int posX=60;
		int posY=705;
		int cnt=1;
		while(pEnum7.p_HasNext()){
			c_Obj_Wrestler t7=pEnum7.p_NextObject();
			String tBooked2="Available";
			if(t7.p_IsBooked()){
				tBooked2="Booked";
			}
			this.m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t7,posX,posY,110,110,true,tBooked2));
			posX+=130;
			cnt+=1;
			if(cnt==5){
				posY+=115;
				posX=60;
			}
		}
		// In tutorial mode, a popup plus highlight rectangles guide the player. A type 1 match
		// with an empty slot asks for a pick, a full type 1 match points at Ok, and any other type
		// tells the player to go back.
		if(bb_.g_TutorialMode==true){
			if(this.m_CurrentMatch.m_Type==1){
				if(this.m_CurrentMatch.m_Team1.p_Contains3("X")){
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial","Tap on the icon for A team MEMBER to book them for this match.",1);
					c_Game.m_InitTapIndicator(60,630);
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,650));
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,705,50,110));
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(170,705,460,110));
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,815,620,269));
				}else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial","Tap the OK button to book the match.",1);
					c_Game.m_InitTapIndicator(425,850);
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,880));
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,935,390,50));
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(600,935,30,50));
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,985,620,111));
				}
			}else{
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial","You are only managing 1 wrestler so you don't have enough guys to compete in this type of match. \n \n Go back!",1);
				c_Game.m_InitTapIndicator(425,875);
				this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,10,620,955));
				this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,965,390,50));
				this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(600,965,30,50));
				this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,1015,620,111));
			}
		}
		// Any booked team member below level 15 clears the flag. Type 3 matches, and opponents
		// named "GENERIC", set it back to true regardless.
		c_Enumerator4 pEnum8=this.m_WrestlerList.p_ObjectEnumerator();
		while(pEnum8.p_HasNext()){
			c_Obj_Wrestler tW=pEnum8.p_NextObject();
			if(this.m_CurrentMatch.m_Team1.p_Contains3(tW.m_Name) && tW.m_Name.compareTo("X")!=0){
				if(tW.m_Level<15){
					this.m_TitlePointReady=false;
					break;
				}
			}
		}
		if(this.m_CurrentMatch.m_Type==3){
			this.m_TitlePointReady=true;
		}
		if(this.m_CurrentMatch.m_Team2.p_Contains3("GENERIC")){
			this.m_TitlePointReady=true;
		}
		// Starts the 5-second HP refresh timer used by p_Update.
		this.m_UpdateStart=bb_app.g_Millisecs();
	}
	@Override
	public final void p_Draw(){
		// Draws a translucent backdrop behind the resource display, in the same rectangle as the
		// fourth panel button.
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(530.0f,0.0f,110.0f,75.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_Func_DrawResources("health");
		int xPos=60;
		int yPos=705;
		// Draws eight empty icon boxes in the same 4-per-row grid as the stable buttons, so open
		// spots still have a frame.
		for(int t=1;t<=8;t=t+1){
			bb_.g_Func_DrawIconBox(xPos,yPos,110,110,11);
			xPos+=130;
			if(t==4){
				yPos+=115;
				xPos=60;
			}
		}
		c_UI_StableButton.m_DrawAll(this.m_StableButtonList);
		c_UI_MatchParticipantButton.m_DrawAll(this.m_MatchParticipantButtonList);
		if(!this.m_TitlePointReady){
			bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
			bb_.g_font_white.p_DrawText3("Must be level 15 or higher to earn title points",320,345,2);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		}
	}
	@Override
	public final void p_Update(){
		// Every 5 s, player-side cards (facing 1) whose wrestler has a non-empty recovery status
		// get fresh HP and heal text. The wounded flag is cleared once HP reaches maximum, without
		// a full refresh.
		if(bb_app.g_Millisecs()-this.m_UpdateStart>=5000){
			c_Enumerator26 pEnum=this.m_MatchParticipantButtonList.p_ObjectEnumerator();
			while(pEnum.p_HasNext()){
				c_UI_MatchParticipantButton t=pEnum.p_NextObject();
				if(t.m_Facing==1){
					c_Obj_Wrestler t2=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t.m_Wrestler);
					if(t2!=null && t2.m_RecoveryStatus.compareTo("")!=0){
						t2.p_SetCurrentHP();
						t.m_HPText=String.valueOf(t2.m_HP)+" / "+String.valueOf(t2.p_GetMaxHP());
						t.m_HealButton.m_Text="Heal "+t2.m_RecoveryStatus;
						if(t2.m_HP>=t2.p_GetMaxHP()){
							t.m_Wounded=false;
						}
					}
				}
			}
			this.m_UpdateStart=bb_app.g_Millisecs();
		}
		// A CONFIRM response from a popup (such as the tag-partner warnings below) proceeds to
		// "Event". CANCEL only clears the response.
		if(bb_.g_PopUpResponse.compareTo("CONFIRM")==0){
			bb_.g_PopUpResponse="";
			this.m_Action="Event";
		}else{
			if(bb_.g_PopUpResponse.compareTo("CANCEL")==0){
				bb_.g_PopUpResponse="";
			}
		}
		c_UI_LabelButton tl=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if(tl!=null){
			// Reset refills Team1 with m_Type placeholders and zeroes player involvement,
			// difficulty and CPU level before rebuilding.
			if(tl==this.m_ClearButton){
				if(this.m_CurrentMatch.m_Editable==true){
					this.m_CurrentMatch.m_Team1.p_Clear();
					for(int t3=1;t3<=this.m_CurrentMatch.m_Type;t3=t3+1){
						this.m_CurrentMatch.m_Team1.p_AddLast4("X");
					}
					this.m_CurrentMatch.m_PlayerInvolved=false;
					this.m_CurrentMatch.m_Difficulty=0;
					this.m_CurrentMatch.m_CPULevel=0;
					this.p_Refresh();
				}
			}else{
				if(tl==this.m_NavButton){
					// Back with an incomplete team empties Team1 entirely before leaving, so the
					// next visit refills it with placeholders.
					if(this.m_CurrentMatch.m_Team1.p_Contains3("X")){
						this.m_CurrentMatch.m_Team1.p_Clear();
						this.m_Action="Event";
					}else{
						// Type 2 checks the pair. If both have m_CDP set, it proceeds. If neither
						// does, each must be unpartnered or partnered with the other, or a warning
						// asks for confirmation. If exactly one has m_CDP set, the last slot is
						// reset to "X".
						if(this.m_CurrentMatch.m_Type==2){
							c_Obj_Wrestler tBack=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,this.m_CurrentMatch.m_Team1.p_First());
							c_Obj_Wrestler tBack2=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,this.m_CurrentMatch.m_Team1.p_Last());
							if(tBack.m_CDP==true && tBack2.m_CDP==true){
								this.m_Action="Event";
							}else{
								if(tBack.m_CDP==false && tBack2.m_CDP==false){
									if(tBack.m_TagPartner.compareTo("X")==0){
										if(tBack2.m_TagPartner.compareTo("X")==0){
											this.m_Action="Event";
										}else{
											c_Game.m_PopUp=c_UI_PopUp.m_Create("Warning",tBack2.m_Name+" is partnered with "+tBack2.m_TagPartner+". Their CDP points together will be reset to 0 if your team wins this match.",2);
										}
									}else{
										if(tBack.m_TagPartner.compareTo(tBack2.m_Name)==0){
											this.m_Action="Event";
										}else{
											c_Game.m_PopUp=c_UI_PopUp.m_Create("Warning",tBack.m_Name+" is partnered with "+tBack.m_TagPartner+". Their CDP points together will be reset to 0 if your team wins this match",2);
										}
									}
								}else{
									c_Game.m_PopUp=c_UI_PopUp.m_Create("Invalid Team!","Current CDP can only be teamed with the co-champion",1);
									// The last member is replaced with "X" and the screen is
									// refreshed, so the player must pick a new second member.
									this.m_CurrentMatch.m_Team1.p_RemoveLast();
									this.m_CurrentMatch.m_Team1.p_AddLast4("X");
									this.p_Refresh();
								}
							}
						}else{
							this.m_Action="Event";
						}
					}
				}
			}
		}
		// A heal tap spends one health pack, queues a STABLE change and a WRESTLER "HEAL" change
		// stamped with the current date, saves, then refreshes. It does nothing when no packs
		// remain.
		c_Enumerator26 pEnum2=this.m_MatchParticipantButtonList.p_ObjectEnumerator();
		while(pEnum2.p_HasNext()){
			c_UI_MatchParticipantButton t2=pEnum2.p_NextObject();
			c_UI_LabelButton tWName=t2.p_CheckForHeal();
			if(tWName!=null){
				if(bb_.g_Stable.m_HealthPack>0){
					bb_.g_Stable.m_HealthPack=bb_.g_Stable.m_HealthPack-1;
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t2.m_Wrestler,"","HEAL",bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)));
					c_Game.m_SaveData();
					this.p_Refresh();
				}
			}
		}
		// Booked wrestlers are ignored. In title matches, type 1 needs m_GrandChampPoints >= 3 and
		// type 2 needs m_CDPPoints >= 3; other types pass.
		c_UI_StableButton tb=c_UI_StableButton.m_UpdateAll(this.m_StableButtonList);
		if(tb!=null && tb.m_Wrestler.p_IsBooked()==false){
			boolean tOk=false;
			if(this.m_CurrentMatch.m_TitleMatch==true){
				if(this.m_CurrentMatch.m_Type==1){
					if(tb.m_Wrestler.m_GrandChampPoints>=3){
						tOk=true;
					}else{
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice Try!","Not Enough Points To challenge For the Grand Championship",1);
					}
				}else{
					if(this.m_CurrentMatch.m_Type==2){
						if(tb.m_Wrestler.m_CDPPoints>=3){
							tOk=true;
						}else{
							c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice Try!","Not Enough Points To challenge For the Champeonatos De Parejas",1);
						}
					}else{
						tOk=true;
					}
				}
			}else{
				tOk=true;
			}
			if(tOk==true){
				// Copies Team1 with the selected slot replaced. For example, ["X","X"] with slot 0
				// and pick "A" becomes ["A","X"].
				c_List4 newTeam=new c_List4().m_List_new();
				int slot=0;
				c_Enumerator3 pEnum3=this.m_CurrentMatch.m_Team1.p_ObjectEnumerator();
				while(pEnum3.p_HasNext()){
					String t3=pEnum3.p_NextObject();
					if(slot==this.m_SelectedSlot){
						newTeam.p_AddLast4(tb.m_Wrestler.m_Name);
					}else{
						newTeam.p_AddLast4(t3);
					}
					slot+=1;
				}
				// On the first pick in a type 2 match, if the first named member has a partner
				// other than "X" and that partner is not booked, the team becomes that member plus
				// the partner. For example, picking "A" whose partner "B" is free yields
				// ["A","B"].
				if(this.m_AutoFillAttempt==false){
					this.m_AutoFillAttempt=true;
					if(this.m_CurrentMatch.m_Type==2){
						c_List4 tL=new c_List4().m_List_new();
						c_Enumerator3 pEnum4=newTeam.p_ObjectEnumerator();
						while(pEnum4.p_HasNext()){
							String t4=pEnum4.p_NextObject();
							if(t4.compareTo("X")!=0){
								tL.p_AddLast4(t4);
							}
						}
						c_List3 tWrestler=c_Obj_Wrestler.m_Create(tL,true);
						if(tWrestler.p_First().m_TagPartner.compareTo("X")!=0){
							tL.p_Clear();
							tL.p_AddLast4(tWrestler.p_First().m_TagPartner);
							c_List3 tWrestler2=c_Obj_Wrestler.m_Create(tL,true);
							if(tWrestler2.p_First().p_IsBooked()==false){
								newTeam.p_Clear();
								newTeam.p_AddLast4(tWrestler.p_First().m_Name);
								newTeam.p_AddLast4(tWrestler2.p_First().m_Name);
							}
						}
					}
				}
				// Assigning the new team and refreshing also moves the selection to the next "X"
				// slot.
				this.m_CurrentMatch.m_Team1=newTeam;
				this.p_Refresh();
			}
		}
		c_UI_MatchParticipantButton p5=c_UI_MatchParticipantButton.m_Update(this.m_MatchParticipantButtonList);
		if(p5!=null){
			// Only the three player-side cards are in the array, so opponent cards never change
			// the selection. The first highlighted card is unhighlighted before the tapped slot is
			// highlighted.
			for(int t4=0;t4<=2;t4=t4+1){
				if(p5==this.m_MatchParticipantButton[t4]){
					c_Enumerator26 pEnum5=this.m_MatchParticipantButtonList.p_ObjectEnumerator();
					while(pEnum5.p_HasNext()){
						c_UI_MatchParticipantButton t5=pEnum5.p_NextObject();
						if(t5.m_Highlight==true){
							t5.m_Highlight=false;
							break;
						}
					}
					this.m_SelectedSlot=t4;
					this.m_MatchParticipantButton[t4].m_Highlight=true;
					break;
				}
			}
		}
		// The state change waits until c_UI_PanelButton.m_FlashDone reports the panel flashes are
		// finished.
		if(this.m_Action.compareTo("")!=0 && c_UI_PanelButton.m_FlashDone(this.m_PanelButtonList)){
			c_Game.m_GameState=this.m_Action;
		}
	}
	/**
	 * Runs the base screen setup and returns this, so creation can be chained.
	 */
	public final c_Screen_Match m_Screen_Match_new(){
		super.m_GameScreen_new();
		return this;
	}
}
