/*
 * Builds and runs the pre-match screen for one match: p_Refresh picks the match, creates wrestler
 * objects for both teams and lays out their cards, the boost slots and the FIGHT/BACK buttons.
 * p_Draw paints the boost slots, resources and cards from that state, and p_Update reacts to
 * input. Buttons exist only after p_Refresh has run, so it must be called before p_Draw or
 * p_Update. p_Update calls p_Refresh again after a heal, and after FIGHT when the match already
 * has a winner. Every exit works by setting c_Game.m_GameState to the next screen.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PreMatch extends c_GameScreen
{
	c_Obj_Match m_CurrentMatch;
	c_List26 m_MatchParticipantButtonList;
	c_List3 m_WrestlerList;
	c_UI_LabelButton m_FightButton;
	c_UI_LabelButton m_BackButton;
	c_List19 m_AttackButtonList;
	/**
	 * Chained initializer returning this, so callers can write new
	 * c_Screen_PreMatch().m_Screen_PreMatch_new().
	 */
	public final c_Screen_PreMatch m_Screen_PreMatch_new()
	{
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Only sets defaults; buttons stay null until p_Refresh builds them. m_MatchParticipantButton
	 * holds three Team1 cards and m_BoostButton uses slots 1 to 3.
	 */
	public c_Screen_PreMatch()
	{
		m_CurrentMatch=new c_Obj_Match().m_Obj_Match_new();
		m_MatchParticipantButtonList=new c_List26().m_List_new();
		m_WrestlerList=new c_List3().m_List_new();
		m_FightButton=null;
		m_BackButton=null;
		m_AttackButtonList=new c_List19().m_List_new();
		m_PlayerAverageLevel=0;
		m_MatchParticipantButton=new c_UI_MatchParticipantButton[3];
		m_Collection=null;
		m_BoostButton=new c_UI_LabelButton[5];
		m_UpdateStart=.0f;
	}
	/**
	 * Integer average of the Team1 levels, computed in p_Refresh and used as the opponents' level
	 * when the match's CPU level is 0.
	 */
	int m_PlayerAverageLevel;
	c_UI_MatchParticipantButton m_MatchParticipantButton[];
	c_Obj_StoryCollection m_Collection;
	c_UI_LabelButton m_BoostButton[];
	public final void p_Refresh()
	{
		// A match stored in bb_.g_OtherMatch takes precedence over the current match.
		if(bb_.g_OtherMatch!=null){
			m_CurrentMatch=bb_.g_OtherMatch;
		}else{
			m_CurrentMatch=c_Obj_Match.m_GetCurrentMatch();
		}
		m_Action="";
		// Button lists are cleared so that calling p_Refresh again does not stack duplicate
		// buttons.
		m_LabelButtonList.p_Clear();
		m_PanelButtonList.p_Clear();
		m_MatchParticipantButtonList.p_Clear();
		// Names from both teams are collected so that a single m_Create call builds every wrestler
		// object shown on this screen.
		c_List4 t_NameList=new c_List4().m_List_new();
		c_Enumerator3 t_Team1It=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(t_Team1It.p_HasNext()){
			String t_Name=t_Team1It.p_NextObject();
			t_NameList.p_AddLast4(t_Name);
		}
		c_Enumerator3 t_Team2It=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(t_Team2It.p_HasNext()){
			String t_Name2=t_Team2It.p_NextObject();
			t_NameList.p_AddLast4(t_Name2);
		}
		m_WrestlerList=c_Obj_Wrestler.m_Create(t_NameList,true);
		c_Enumerator4 t_WrestlerIt=m_WrestlerList.p_ObjectEnumerator();
		while(t_WrestlerIt.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_WrestlerIt.p_NextObject();
			t_Wrestler.m_FullBodyImage=c_Image2.m_Load(t_Wrestler.m_FullBodyImageFile,0.5f,0.5f,3,null);
		}
		int t_X=200;
		m_FightButton=c_UI_LabelButton.m_Create(340,1025,200,"FIGHT!",9);
		m_FightButton.m_Highlight=true;
		m_LabelButtonList.p_AddLast16(m_FightButton);
		m_BackButton=c_UI_LabelButton.m_Create(100,1025,200,"BACK",9);
		m_LabelButtonList.p_AddLast16(m_BackButton);
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(m_CurrentMatch.m_Description,15,60,1));
		m_PanelButtonList.p_Clear();
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,360,true));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,395,640,340,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,725,640,371,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(530,45,110,75,false));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Your Team",470,410,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Ability and Boosts",15,740,1));
		m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(300,765,bb_.g_Stable.m_ManagerAbility,false));
		// The match type sets the card layout. Type 1 centres one card at x=220, type 2 places
		// cards at 100 and 320, and type 3 places them at 10, 215 and 420. Any other type starts
		// at 200 with no spacing.
		int t_row=m_CurrentMatch.m_Type;
		int t_margin=t_X;
		int t_spacer=0;
		if(t_row==1){
			t_margin=220;
			t_spacer=0;
		}else{
			if(t_row==2){
				t_margin=100;
				t_spacer=220;
			}else{
				if(t_row==3){
					t_margin=10;
					t_spacer=205;
				}
			}
		}
		m_PlayerAverageLevel=0;
		c_Enumerator3 t_PlayerIt=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		int t_index=0;
		while(t_PlayerIt.p_HasNext()){
			String t_PlayerName=t_PlayerIt.p_NextObject();
			c_Obj_Wrestler t_Wrestler2=c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_PlayerName);
			int t_IsTeam=0;
			// m_CloneUsed runs parallel to Team1: t_IsTeam counts positions in it, so only the
			// entry at this wrestler's position t_index applies. For example, the second wrestler
			// (t_index 1) reads the second entry.
			c_Enumerator28 t_CloneIt=this.m_CurrentMatch.m_CloneUsed.p_ObjectEnumerator();
			while(t_CloneIt.p_HasNext()){
				boolean t_CloneUsed=t_CloneIt.p_NextObject();
				if(t_index==t_IsTeam){
					// A clone fights at the CPU level (capped at 50) and is fully recovered
					if(t_CloneUsed){
						t_Wrestler2.m_Level=this.m_CurrentMatch.m_CPULevel;
						if(t_Wrestler2.m_Level>=50){
							t_Wrestler2.m_Level=50;
						}
						t_Wrestler2.m_RecoveryDate=bb_.g_Func_DateToString(bb_app.g_GetDate2(),5);
					}
				}
				t_IsTeam+=1;
			}
			// HP is recomputed first, so the injury check and the HP text use current values.
			t_Wrestler2.p_SetCurrentHP();
			boolean t_Injured=t_Wrestler2.m_HP<t_Wrestler2.p_GetMaxHP();
			String t_HPText=String.valueOf(t_Wrestler2.m_HP)+" / "+String.valueOf(t_Wrestler2.p_GetMaxHP());
			if(bb_.g_MatchList.p_Count()>8){
				m_CurrentMatch.p_SetLevels();
			}
			m_PlayerAverageLevel+=t_Wrestler2.m_Level;
			// Team1 cards go in the player row at y=430 with facing 1, which p_Update uses to find
			// player cards. The three-slot array holds at most three Team1 members.
			m_MatchParticipantButton[t_index]=c_UI_MatchParticipantButton.m_Create(t_margin,430,206,300,t_Wrestler2.m_Name,t_Wrestler2.m_Level,t_HPText,t_Wrestler2.m_FullBodyImage,false,false,1);
			m_MatchParticipantButtonList.p_AddLast26(m_MatchParticipantButton[t_index]);
			m_MatchParticipantButton[t_index].m_Wounded=t_Injured;
			m_MatchParticipantButton[t_index].m_HealButton.m_Text="Heal "+t_Wrestler2.m_RecoveryStatus;
			t_margin+=t_spacer;
			t_index+=1;
		}
		// Integer division truncates, so levels 10 and 15 give 12. An empty Team1 would throw
		// ArithmeticException here.
		m_PlayerAverageLevel/=m_CurrentMatch.m_Team1.p_Count();
		// For story matches the opponent level and difficulty rise with the number of times the
		// story has been cleared. The collection is loaded once and then cached in m_Collection.
		if(c_Game.m_GameStateModifier.compareTo("StoryMatch")==0){
			if(m_Collection==null){
				m_Collection=c_Game.m_LoadStoryInfo(false);
			}
			c_Obj_Story t_Story=c_Obj_Story.m_GetStoryByMatchDescription(m_CurrentMatch.m_Description,m_Collection.m_StoryList);
			int t_TimesCleared=t_Story.m_TimesCleared;
			if(t_TimesCleared==0){
				m_CurrentMatch.m_CPULevel=1;
				m_CurrentMatch.m_Difficulty=1;
			}else{
				if(t_TimesCleared==1){
					m_CurrentMatch.m_CPULevel=10;
					m_CurrentMatch.m_Difficulty=2;
				}else{
					if(t_TimesCleared==2){
						m_CurrentMatch.m_CPULevel=25;
						m_CurrentMatch.m_Difficulty=2;
					}else{
						if(t_TimesCleared==3){
							m_CurrentMatch.m_CPULevel=50;
							m_CurrentMatch.m_Difficulty=3;
						}else{
							if(t_TimesCleared==4){
								m_CurrentMatch.m_CPULevel=75;
								m_CurrentMatch.m_Difficulty=4;
							}else{
								if(t_TimesCleared==5){
									m_CurrentMatch.m_CPULevel=100;
									m_CurrentMatch.m_Difficulty=5;
								}else{
									// Past five clears the level grows by 10 per extra clear, so
									// seven clears give 100+(7-5)*10 = 120.
									m_CurrentMatch.m_CPULevel=100+(t_Story.m_TimesCleared-5)*10;
									m_CurrentMatch.m_Difficulty=5;
								}
							}
						}
					}
				}
			}
		}
		// The layout is computed again because t_margin was advanced while placing the Team1
		// cards.
		t_row=m_CurrentMatch.m_Type;
		t_spacer=0;
		if(t_row==1){
			t_margin=220;
			t_spacer=0;
		}else{
			if(t_row==2){
				t_margin=100;
				t_spacer=220;
			}else{
				if(t_row==3){
					t_margin=10;
					t_spacer=205;
				}
			}
		}
		c_Enumerator3 t_OpponentIt=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(t_OpponentIt.p_HasNext()){
			String t_PlayerName2=t_OpponentIt.p_NextObject();
			c_Obj_Wrestler t_Wrestler3=c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_PlayerName2);
			// A CPU level of 0 means no level is set, so opponents fall back to the player
			// average. Writing it back to the match gives later opponents and the card label the
			// same value.
			t_Wrestler3.m_Level=m_CurrentMatch.m_CPULevel;
			if(t_Wrestler3.m_Level==0){
				t_Wrestler3.m_Level=m_PlayerAverageLevel;
				m_CurrentMatch.m_CPULevel=m_PlayerAverageLevel;
			}
			// Opponents are always shown at full HP.
			String t_HPText2=String.valueOf(t_Wrestler3.p_GetMaxHP())+" / "+String.valueOf(t_Wrestler3.p_GetMaxHP());
			c_UI_MatchParticipantButton t_Participant=c_UI_MatchParticipantButton.m_Create(t_margin,95,206,300,t_Wrestler3.m_Name,m_CurrentMatch.m_CPULevel,t_HPText2,c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_PlayerName2).m_FullBodyImage,false,false,2);
			m_MatchParticipantButtonList.p_AddLast26(t_Participant);
			t_margin+=t_spacer;
		}
		// Boost buttons fill slots 1 to 3 at x=29, 234 and 439, matching the slot boxes drawn in
		// p_Draw.
		int t_XPos=29;
		for(int t_ii=1;t_ii<=3;t_ii=t_ii+1){
			m_BoostButton[t_ii]=c_UI_LabelButton.m_Create(t_XPos,950,170,"Select",9);
			m_LabelButtonList.p_AddLast16(m_BoostButton[t_ii]);
			t_XPos+=205;
		}
		// Starts the five-second timer that p_Update uses to re-poll recovery.
		m_UpdateStart=(float)bb_app.g_Millisecs();
		// Tutorial steps 1 and 3 add the same highlight rectangles, a tap indicator and a
		// step-specific popup.
		if(bb_.g_TutorialMode){
			if(bb_.g_TutorialStep==1){
				c_Game.m_InitTapIndicator(365,925);
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,970));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,1025,330,50));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(540,1025,90,50));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,1075,620,11));
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 1 of 4","This is the pre-match screen, your last chance to heal an injured wrestler or select any boosts you want to use for the match. \n \n Clones are always at full health so we will skip this and get to the match. \n \n Tap the FIGHT button to proceed.",1);
			}else{
				if(bb_.g_TutorialStep==3){
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,970));
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,1025,330,50));
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(540,1025,90,50));
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,1075,620,11));
					c_Game.m_InitTapIndicator(365,925);
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 2 of 4","This should look familiar. \n \n I'm not going to let you add boosts or change your manager ability just yet. \n \n Tap the FIGHT button to begin this match.",1);
				}
			}
		}
	}
	/**
	 * Each boost slot is centred at x=115, 320 or 525. A nonzero boost id is drawn with its
	 * description on a dark strip, and 0 shows the placeholder "Boost n".
	 */
	public final void p_Draw()
	{
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(300.0f,740.0f,320.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect(530.0f,0.0f,110.0f,75.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_font_white.p_DrawText3("Equipped (click to change)",300.0f,740.0f,1);
		bb_.g_Func_DrawIconBox(25,835,180,160,11);
		bb_.g_Func_DrawIconBox(230,835,180,160,11);
		bb_.g_Func_DrawIconBox(435,835,180,160,11);
		int t_XPos=115;
		for(int t_i=1;t_i<=3;t_i=t_i+1){
			if(m_CurrentMatch.m_Boosts[t_i]!=0){
				String t_BoostDescription=bb_.g_Func_DrawBoost(m_CurrentMatch.m_Boosts[t_i],t_XPos-65,850,110,110);
				bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
				bb_.g_canvas.p_SetAlpha(0.75f);
				bb_.g_canvas.p_DrawRect((float)(t_XPos-90),915.0f,180.0f,30.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetAlpha(1.0f);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				bb_.g_font_white.p_DrawText3(t_BoostDescription,(float)t_XPos,915.0f,2);
			}else{
				bb_.g_font_white.p_DrawText3("Boost "+String.valueOf(t_i),(float)t_XPos,890.0f,2);
			}
			t_XPos+=205;
		}
		bb_.g_Func_DrawResources("health");
		// A nonzero m_Winner means the match has already been decided.
		if(m_CurrentMatch.m_Winner!=0){
			bb_.g_font_white.p_DrawText3("Winner "+String.valueOf(m_CurrentMatch.m_Winner),320.0f,1000.0f,2);
		}
		c_UI_MatchParticipantButton.m_DrawAll(m_MatchParticipantButtonList);
		c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
	}
	/**
	 * Millisecond timestamp stored as a float, reset each time the recovery poll runs.
	 */
	float m_UpdateStart;
	public final void p_Update()
	{
		// Every 5000 ms, player cards (facing 1) whose wrestler has a non-empty recovery status
		// get their HP and heal text refreshed. m_Wounded is only ever cleared here, once HP
		// reaches the maximum.
		float t_UpdateDuration=(float)bb_app.g_Millisecs()-m_UpdateStart;
		if(t_UpdateDuration>=5000.0f){
			c_Enumerator26 t_ButtonIt=m_MatchParticipantButtonList.p_ObjectEnumerator();
			while(t_ButtonIt.p_HasNext()){
				c_UI_MatchParticipantButton t_Button=t_ButtonIt.p_NextObject();
				if(t_Button.m_Facing==1){
					c_Obj_Wrestler t_Wrestler=c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_Button.m_Wrestler);
					if(t_Wrestler.m_RecoveryStatus.compareTo("")!=0){
						t_Wrestler.p_SetCurrentHP();
						t_Button.m_HPText=String.valueOf(t_Wrestler.m_HP)+" / "+String.valueOf(t_Wrestler.p_GetMaxHP());
						t_Button.m_HealButton.m_Text="Heal "+t_Wrestler.m_RecoveryStatus;
						if(t_Wrestler.m_HP>=t_Wrestler.p_GetMaxHP()){
							t_Button.m_Wounded=false;
						}
					}
				}
			}
			m_UpdateStart=(float)bb_app.g_Millisecs();
		}
		c_Enumerator26 t_HealIt=m_MatchParticipantButtonList.p_ObjectEnumerator();
		while(t_HealIt.p_HasNext()){
			c_UI_MatchParticipantButton t_Button2=t_HealIt.p_NextObject();
			// A heal needs at least one health pack. It queues a stable change and a WRESTLER HEAL
			// change stamped with the current date, saves, then rebuilds the screen so the card
			// shows the new HP.
			if(t_Button2.p_CheckForHeal()!=null && bb_.g_Stable.m_HealthPack>0){
				bb_.g_Stable.m_HealthPack-=1;
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Button2.m_Wrestler,"","HEAL",bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)));
				c_Game.m_SaveData();
				p_Refresh();
			}
		}
		// m_UpdateAll returns the pressed button, or null if none was pressed this frame.
		c_UI_LabelButton t_Button3=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_Button3!=null){
			if(t_Button3==m_FightButton){
				// With no winner yet the match starts and the state moves to Play; otherwise the
				// screen is rebuilt instead.
				if(m_CurrentMatch.m_Winner==0){
					// The screen's own match is flagged in progress and the stable is saved. A
					// match from g_OtherMatch is instead marked in progress through a PVP or STORY
					// change chosen by the modifier.
					if(bb_.g_OtherMatch==null){
						m_CurrentMatch.m_InProgress=true;
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					}else{
						if(c_Game.m_GameStateModifier.compareTo("PVPMatch")==0){
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("PVP",m_CurrentMatch.m_Description,"","INPROGRESS","TRUE"));
						}else{
							if(c_Game.m_GameStateModifier.compareTo("StoryMatch")==0){
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STORY",m_CurrentMatch.m_Description,"","INPROGRESS","TRUE"));
							}
						}
					}
					c_Game.m_SaveData();
					c_Game.m_GameState="Play";
				}else{
					p_Refresh();
				}
			}else{
				// BACK returns to the screen named by the modifier. A season with exactly 8
				// matches goes to Event instead of Season. Input is reset and the modifier cleared
				// so the next screen starts fresh.
				if(t_Button3==m_BackButton){
					String t_Modifier=c_Game.m_GameStateModifier;
					if(t_Modifier.compareTo("SeasonMatch")==0){
						if(bb_.g_MatchList.p_Count()==8){
							c_Game.m_GameState="Event";
						}else{
							c_Game.m_GameState="Season";
						}
					}else{
						if(t_Modifier.compareTo("StoryMatch")==0){
							c_Game.m_GameState="Story";
						}else{
							if(t_Modifier.compareTo("PVPMatch")==0){
								c_Game.m_GameState="PVP";
							}
						}
					}
					bb_input.g_ResetInput();
					c_Game.m_GameStateModifier="";
				}else{
					// Boost slots 1 to 3 pass their slot number through m_BoostModifier to the
					// Boost screen, and slot 4 opens the Ability screen.
					for(int t_i=1;t_i<=4;t_i=t_i+1){
						if(t_Button3==m_BoostButton[t_i]){
							if(t_i<=3){
								c_Game.m_BoostModifier=String.valueOf(t_i);
								c_Game.m_GameState="Boost";
							}else{
								c_Game.m_GameState="Ability";
							}
							break;
						}
					}
				}
			}
		}
		// Tapping the manager ability button also opens the Ability screen.
		if(c_UI_AttackButton.m_Update(m_AttackButtonList)!=null){
			c_Game.m_GameState="Ability";
		}
	}
}
