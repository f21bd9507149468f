/*
 * Drives the booking screen for tonight's card, which lives in the shared global match list.
 * p_Refresh works out the card's state, moves the game to Recap or Prematch when the fight is
 * under way, and rebuilds every panel and button from the current matches. p_Draw paints the match
 * slots behind those buttons. p_Update responds to taps: Ready books CPU opponents, FIGHT! starts
 * the event, Recall Team empties the open matches, and a match panel opens that match. Each of
 * these actions ends in p_Refresh, so the screen always reflects the list.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Event extends c_GameScreen{
	/**
	 * Set by p_Refresh, and only to true while some match still has open slots; read later in the
	 * same call to decide whether the Recall Team button is added.
	 */
	boolean m_AddRecallButton=false;
	/**
	 * Becomes true when FIGHT! is pressed, or when p_Refresh finds no unresolved player matches;
	 * while true, each refresh sends the game to the next undecided player match.
	 */
	boolean m_FightButtonHit=false;
	c_UI_LabelButton m_BeginButton=null;
	c_UI_LabelButton m_RecallButton=null;
	/**
	 * Filled from index 1 so the index equals the match's position in the list; p_Update passes
	 * that position on as the game-state modifier, and slot 0 stays empty.
	 */
	c_UI_PanelButton[] m_MatchPanel=new c_UI_PanelButton[9];
	c_List3 m_WrestlerList=(new c_List3()).m_List_new();
	c_List20 m_EventButtonList=(new c_List20()).m_List_new();
	c_List20 m_StableButtonList=(new c_List20()).m_List_new();
	public c_Screen_Event(){
		
	}
	public final c_Screen_Event m_Screen_Event_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		boolean t_bll=true;
		boolean t_eventFull=false;
		// An empty list means no card exists yet, so one is built and saved before any buttons are
		// laid out.
		if(bb_.g_MatchList.p_Count()==0){
			c_Obj_Match.m_BuildCard();
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			c_Game.m_SaveData();
		}else{
			if(c_Obj_Match.m_IsCardFullyBooked()){
				m_AddRecallButton=false;
				if(c_Obj_Match.m_IsCardComplete()){
					c_Game.m_GameState="Recap";
				}else{
					if(!c_Obj_Match.m_UnresolvedPlayerMatches()){
						m_FightButtonHit=true;
					}
					// Before the player's next match, CPU-only matches ahead of it get winners;
					// the first match with no winner that involves the player then becomes the
					// Prematch target.
					if(m_FightButtonHit==true){
						c_Obj_Match.m_SetCPUWinnersForPriorMatches();
						c_Enumerator10 t_2=bb_.g_MatchList.p_ObjectEnumerator();
						while(t_2.p_HasNext()){
							c_Obj_Match t_match2=t_2.p_NextObject();
							if(t_match2.m_Winner==0 && t_match2.m_PlayerInvolved==true){
								c_Game.m_GameStateModifier="SeasonMatch";
								c_Game.m_GameState="Prematch";
								break;
							}
						}
					}
				}
			}else{
				m_AddRecallButton=true;
			}
		}
		m_LabelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		m_PanelButtonList.p_Clear();
		m_RectList.p_Clear();
		// A team 1 holding the "X" entry is emptied, so such a match counts as unbooked in the
		// fullness check below.
		c_Enumerator10 t_3=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_Obj_Match t_match3=t_3.p_NextObject();
			if(t_match3.m_Team1.p_Contains3("X")){
				t_match3.m_Team1.p_Clear();
			}
		}
		// t_bll ends true only if every match's team 1 has exactly m_Type names; an empty list
		// passes by default, so the button would read FIGHT!.
		c_Enumerator10 t_4=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_4.p_HasNext()){
			c_Obj_Match t_match4=t_4.p_NextObject();
			if(t_match4.m_Team1.p_Count()!=t_match4.m_Type){
				t_bll=false;
				break;
			}else{
				t_bll=true;
			}
		}
		if(t_bll==true){
			t_eventFull=true;
		}
		if(t_eventFull==false){
			m_BeginButton=c_UI_LabelButton.m_Create(440,933,180,"Ready",9);
		}else{
			m_BeginButton=c_UI_LabelButton.m_Create(440,933,180,"FIGHT!",9);
		}
		m_BeginButton.m_Highlight=true;
		m_LabelButtonList.p_AddLast16(m_BeginButton);
		if(m_AddRecallButton==true){
			m_RecallButton=c_UI_LabelButton.m_Create(15,933,180,"Recall Team",9);
			m_LabelButtonList.p_AddLast16(m_RecallButton);
		}
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Tonight's Event",220,933,1));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,920,640,85,false));
		int t_matchCount=1;
		c_Enumerator10 t_8=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_8.p_HasNext()){
			t_8.p_NextObject();
			// Panels stack 109 pixels apart but are 119 tall: match 1 at y 45, match 2 at 154,
			// match 3 at 263.
			m_MatchPanel[t_matchCount]=c_UI_PanelButton.m_Create(0,45+109*(t_matchCount-1),640,119,true);
			m_PanelButtonList.p_AddLast17(m_MatchPanel[t_matchCount]);
			t_matchCount+=1;
		}
		c_List4 t_WorkList=(new c_List4()).m_List_new();
		c_Enumerator10 t_9=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_9.p_HasNext()){
			c_Obj_Match t_match6=t_9.p_NextObject();
			c_Enumerator3 t_11=t_match6.m_Team1.p_ObjectEnumerator();
			while(t_11.p_HasNext()){
				String t_name=t_11.p_NextObject();
				t_WorkList.p_AddLast4(t_name);
			}
			c_Enumerator3 t_12=t_match6.m_Team2.p_ObjectEnumerator();
			while(t_12.p_HasNext()){
				String t_name2=t_12.p_NextObject();
				t_WorkList.p_AddLast4(t_name2);
			}
		}
		// Wrestler objects are built once for every name on the card, so the button loops below
		// can look them up by name.
		m_WrestlerList=c_Obj_Wrestler.m_Create(t_WorkList,false);
		int t_btnX=0;
		int t_btnY=59;
		m_EventButtonList.p_Clear();
		c_Enumerator10 t_13=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_13.p_HasNext()){
			c_Obj_Match t_match7=t_13.p_NextObject();
			// Team 1 grows leftward from x 217 (217, 117, 17) and team 2 rightward from x 332
			// (332, 432, 532); each match row sits 109 pixels below the one before.
			t_btnX=217;
			c_Enumerator3 t_15=t_match7.m_Team1.p_ObjectEnumerator();
			while(t_15.p_HasNext()){
				String t_name3=t_15.p_NextObject();
				c_Enumerator4 t_16=m_WrestlerList.p_ObjectEnumerator();
				while(t_16.p_HasNext()){
					c_Obj_Wrestler t_wrestler=t_16.p_NextObject();
					if(t_wrestler.m_Name.compareTo(t_name3)==0){
						m_EventButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_wrestler,t_btnX,t_btnY,90,90,false,t_wrestler.m_ShortName));
						break;
					}
				}
				// x advances even when no wrestler has this name, so an unmatched name leaves an
				// empty gap rather than shifting the later buttons.
				t_btnX-=100;
			}
			t_btnX=332;
			c_Enumerator3 t_17=t_match7.m_Team2.p_ObjectEnumerator();
			while(t_17.p_HasNext()){
				String t_name4=t_17.p_NextObject();
				c_Enumerator4 t_18=m_WrestlerList.p_ObjectEnumerator();
				while(t_18.p_HasNext()){
					c_Obj_Wrestler t_wrestler2=t_18.p_NextObject();
					if(t_wrestler2.m_Name.compareTo(t_name4)==0){
						m_EventButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_wrestler2,t_btnX,t_btnY,90,90,false,t_wrestler2.m_ShortName));
						break;
					}
				}
				t_btnX+=100;
			}
			t_btnY+=109;
		}
		// t_bll is reused here to mean that a stable member is booked in some team 1; the break
		// leaves only the inner loop, but the flag is never reset, so one hit is enough.
		t_bll=false;
		c_Enumerator10 t_19=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_19.p_HasNext()){
			c_Obj_Match t_match8=t_19.p_NextObject();
			c_Enumerator3 t_21=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
			while(t_21.p_HasNext()){
				String t_team1Wrestler=t_21.p_NextObject();
				if(t_match8.m_Team1.p_Contains3(t_team1Wrestler)){
					t_bll=true;
					break;
				}
			}
		}
		// Tutorial step 6 picks one of three prompts: nothing booked yet, booked but the card not
		// full, or the card full.
		if(bb_.g_TutorialMode==true && bb_.g_TutorialStep==6){
			if(t_bll==false){
				c_Game.m_InitTapIndicator(255,525);
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,535));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,710,620,376));
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 4 of 4","Here are the matches available for tonight. \n \n Tap on a singles match to book a TEAM member in it.",1);
			}else{
				if(t_eventFull==false){
					c_Game.m_InitTapIndicator(455,850);
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,878));
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,933,430,50));
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,983,620,103));
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 4 of 4","Ok, we have a signed match up. \n \n You must have a TEAM member booked in at least 1 match for the event to begin. \n \n Tap the Ready button so the rest of the card can get filled in.",1);
				}else{
					c_Game.m_InitTapIndicator(455,850);
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,878));
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,933,430,50));
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,983,620,103));
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 4 of 4","The event is fully booked up. \n \n Tap the Fight Button to start the event.",1);
				}
			}
		}
	}
	public final void p_Draw(){
		if(m_BGImage!=null){
			bb_.g_canvas.p_DrawImage2(m_BGImage);
		}
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		// Exactly four dark rows are drawn, however many matches the card holds.
		for(int t_num=1;t_num<=4;t_num=t_num+1){
			bb_.g_canvas.p_DrawRect(10.0f,(float)(45+(t_num-1)*109),620.0f,119.0f,null,0.0f,0.0f,1.0f,1.0f);
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
		bb_.g_canvas.p_DrawRect(155.0f*2.0f,0.0f,20.0f,930.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		int t_btnX=0;
		int t_btnY=59;
		c_Enumerator10 t_=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Match t_match=t_.p_NextObject();
			t_btnX=0;
			// For m_Type 3, the boxes go at x 215, 115, 15 on the left and 330, 430, 530 on the
			// right, just behind the stable buttons placed by p_Refresh.
			for(int t_playerCount=1;t_playerCount<=t_match.m_Type;t_playerCount=t_playerCount+1){
				t_btnX=315-(t_playerCount*100);
				bb_.g_Func_DrawIconBox(t_btnX,t_btnY,90,90,11);
				t_btnX=230+(t_playerCount*100);
				bb_.g_Func_DrawIconBox(t_btnX,t_btnY,90,90,11);
			}
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_SetAlpha(0.75f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetAlpha(1.0f);
			bb_.g_font_white.p_DrawText3("V",322.0f,(float)(t_btnY+30),2);
			bb_.g_font_white.p_DrawText3("S",322.0f,(float)(t_btnY+50),2);
			t_btnY+=109;
		}
		c_UI_StableButton.m_DrawAll(m_EventButtonList);
		c_UI_StableButton.m_DrawAll(m_StableButtonList);
	}
	public final void p_Update(){
		c_Enumerator10 t_;
		boolean t_bll=false;
		c_UI_LabelButton t_clickedButton=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_clickedButton!=null){
			// Ready/FIGHT! first requires that at least one stable member is booked in some team
			// 1; unlike the scan in p_Refresh, this one leaves both loops on the first hit.
			if(t_clickedButton==m_BeginButton){
				t_bll=false;
				t_=bb_.g_MatchList.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_Obj_Match t_match=t_.p_NextObject();
					c_Enumerator3 t_3=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
					while(t_3.p_HasNext()){
						String t_team1Wrestler=t_3.p_NextObject();
						if(t_match.m_Team1.p_Contains3(t_team1Wrestler)){
							t_bll=true;
							break;
						}
					}
					if(t_bll==true){
						break;
					}
				}
				if(t_bll==true){
					c_Enumerator10 t_2=bb_.g_MatchList.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_Obj_Match t_card=t_2.p_NextObject();
						if(t_card.m_Team1.p_Count()!=t_card.m_Type){
							t_bll=false;
							break;
						}else{
							t_bll=true;
						}
					}
					// If any team 1 is short of its m_Type, CPU opponents are booked and every
					// match is locked, so Recall Team will no longer clear them.
					if(t_bll==false){
						c_Obj_Match.m_BookOpponents();
						c_Enumerator10 t_5=bb_.g_MatchList.p_ObjectEnumerator();
						while(t_5.p_HasNext()){
							c_Obj_Match t_myMatch=t_5.p_NextObject();
							t_myMatch.m_Editable=false;
							// Player matches that have no player level yet get their levels set
							// now, before the card is saved.
							if(t_myMatch.m_PlayerInvolved==true && t_myMatch.m_PlayerLevel==0){
								t_myMatch.p_SetLevels();
							}
						}
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
						c_Game.m_SaveData();
						p_Refresh();
					}else{
						// With the card full, p_Refresh sees m_FightButtonHit and moves on to
						// Prematch or Recap; in tutorial step 6 the tutorial also advances to step
						// 7.
						m_FightButtonHit=true;
						if(bb_.g_TutorialMode==true && bb_.g_TutorialStep==6){
							bb_.g_TutorialStep=7;
						}
						p_Refresh();
					}
				}else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Not Ready!","Must participate in at least 1 match. Click on any open match to sign up stable members to compete in it.",1);
				}
			}else{
				if(t_clickedButton==m_RecallButton){
					c_Enumerator10 t_6=bb_.g_MatchList.p_ObjectEnumerator();
					while(t_6.p_HasNext()){
						c_Obj_Match t_match2=t_6.p_NextObject();
						// Recall clears only the matches that are still editable, so opponents
						// booked through Ready stay in place.
						if(t_match2.m_Editable==true){
							t_match2.m_Team1.p_Clear();
							t_match2.m_PlayerInvolved=false;
							t_match2.m_Difficulty=0;
							t_match2.m_CPULevel=0;
						}
					}
					p_Refresh();
				}
			}
		}
		int t_count=0;
		c_UI_PanelButton t_clickedPanel=c_UI_PanelButton.m_UpdateAll(m_PanelButtonList);
		if(t_clickedPanel!=null){
			t_count=1;
			// The tapped panel is matched against m_MatchPanel[1..count]; the bottom bar is not in
			// that array, so tapping it does nothing here.
			while(t_count<=bb_.g_MatchList.p_Count()){
				if(t_clickedPanel==m_MatchPanel[t_count]){
					// In tutorial mode only the sixth match can be opened.
					if(bb_.g_TutorialMode==false || (bb_.g_TutorialMode==true && t_count==6)){
						m_Action="Match";
						c_Game.m_GameStateModifier=String.valueOf(t_count);
						break;
					}
				}
				t_count+=1;
			}
		}
		// m_Action is set by a panel tap, but the state change waits until the panel flash
		// finishes.
		if(m_Action.compareTo("")!=0){
			if(c_UI_PanelButton.m_FlashDone(m_PanelButtonList)){
				c_Game.m_GameState=m_Action;
			}
		}
	}
}
