/*
 * Builds and runs the pre-fight screen for a PVP match: p_Refresh rebuilds every button and label
 * from the current match, p_Draw renders them, and p_Update handles taps, changes the match or
 * page, and then calls p_Refresh again. The player's team (m_Team1) and the opponents (m_Team2)
 * are lists of names in which "X" marks an empty slot. m_CurrentMatch stays null until the first
 * p_Refresh, so that call must come before p_Draw or p_Update. m_SelectedSlot, m_Page and
 * m_GetNewOpponent persist between refreshes and control which slot a roster tap fills, which
 * roster page is shown, and whether opponents are drawn again.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PVPMatch extends c_GameScreen
{
	/**
	 * Doubles as the "already loaded" flag: while it is null, p_Refresh loads the PVP collection
	 * and picks the current match.
	 */
	c_Image2 m_GenericFBI;
	c_Obj_StoryCollection m_Collection;
	c_Obj_Story m_CurrentStory;
	c_Obj_Match m_CurrentMatch;
	c_List26 m_MatchParticipantButtonList;
	c_List20 m_StableButtonList;
	int m_SelectedSlot;
	c_List3 m_WrestlerList;
	int m_PlayerLevel;
	/**
	 * Indexed by Team1 slot, so Team1 holds at most three names; only player-side buttons are
	 * stored here.
	 */
	c_UI_MatchParticipantButton[] m_MatchParticipantButton;
	/**
	 * Starts true so the first refresh draws random opponents; after that the same Team2 is kept
	 * across refreshes.
	 */
	boolean m_GetNewOpponent;
	/**
	 * Only ever set to true in this class, so once the team is full the Fight button stays.
	 */
	boolean m_Qualified;
	c_UI_LabelButton m_StartButton;
	c_UI_LabelButton m_BackButton;
	c_List3 m_StableList;
	/**
	 * One-based page of the roster grid; page p shows roster entries (p-1)*8+1 to p*8.
	 */
	int m_Page;
	int m_WrestlersPerPage;
	c_UI_LabelButton m_NextPageButton;
	c_UI_LabelButton m_LastPageButton;
	/**
	 * Timestamp of the last periodic HP refresh in p_Update.
	 */
	int m_UpdateStart;
	public c_Screen_PVPMatch()
	{
		m_GenericFBI=null;
		m_Collection=null;
		m_CurrentStory=null;
		m_CurrentMatch=null;
		m_MatchParticipantButtonList=(new c_List26()).m_List_new();
		m_StableButtonList=(new c_List20()).m_List_new();
		m_SelectedSlot=0;
		m_WrestlerList=(new c_List3()).m_List_new();
		m_PlayerLevel=0;
		m_MatchParticipantButton=new c_UI_MatchParticipantButton[3];
		m_GetNewOpponent=true;
		m_Qualified=false;
		m_StartButton=null;
		m_BackButton=null;
		m_StableList=(new c_List3()).m_List_new();
		m_Page=1;
		m_WrestlersPerPage=8;
		m_NextPageButton=null;
		m_LastPageButton=null;
		m_UpdateStart=0;
	}
	public final c_Screen_PVPMatch m_Screen_PVPMatch_new()
	{
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh()
	{
		// The story is chosen by matching its match description against
		// c_Game.m_GameStateModifier; if none matches, m_CurrentMatch stays null.
		if(m_GenericFBI==null){
			m_GenericFBI=c_Image2.m_Load("fbi_default.png",0.0f,0.0f,3,null);
			m_Collection=c_Game.m_LoadPVPInfo(false);
			m_Collection.p_GetPVPFeaturedWrestlers();
			c_Enumerator11 t_=m_Collection.m_StoryList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Obj_Story t_Story=t_.p_NextObject();
				if(t_Story.m_Match.m_Description.compareTo(c_Game.m_GameStateModifier)==0){
					m_CurrentStory=t_Story;
					m_CurrentMatch=m_CurrentStory.m_Match;
					// Difficulty grows with clears: 0 gives 1, 1-2 give 2, 3-5 give 3, 6-8 give 4,
					// and 9 or more give 5.
					if(m_CurrentStory.m_TimesCleared==0){
						m_CurrentMatch.m_Difficulty=1;
					}else{
						if(m_CurrentStory.m_TimesCleared==1){
							m_CurrentMatch.m_Difficulty=2;
						}else{
							if(m_CurrentStory.m_TimesCleared==2){
								m_CurrentMatch.m_Difficulty=2;
							}else{
								if(m_CurrentStory.m_TimesCleared==3){
									m_CurrentMatch.m_Difficulty=3;
								}else{
									if(m_CurrentStory.m_TimesCleared==4){
										m_CurrentMatch.m_Difficulty=3;
									}else{
										if(m_CurrentStory.m_TimesCleared==5){
											m_CurrentMatch.m_Difficulty=3;
										}else{
											if(m_CurrentStory.m_TimesCleared==6){
												m_CurrentMatch.m_Difficulty=4;
											}else{
												if(m_CurrentStory.m_TimesCleared==7){
													m_CurrentMatch.m_Difficulty=4;
												}else{
													if(m_CurrentStory.m_TimesCleared==8){
														m_CurrentMatch.m_Difficulty=4;
													}else{
														if(m_CurrentStory.m_TimesCleared==9){
															m_CurrentMatch.m_Difficulty=5;
														}else{
															m_CurrentMatch.m_Difficulty=5;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
					break;
				}
			}
		}
		m_Action="";
		m_LabelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		m_PanelButtonList.p_Clear();
		m_MatchParticipantButtonList.p_Clear();
		m_StableButtonList.p_Clear();
		// Background panels are recreated on every refresh because all UI lists were just cleared.
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,330,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,365,640,330,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,685,640,380,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(530,45,110,75,false));
		int t_X=0;
		int t_Offset=0;
		c_List4 t_Participants=(new c_List4()).m_List_new();
		// Start x and spacing of the participant cards by match size: one card at 220; two at 100
		// and 320; three at 10, 215 and 420. Any other type leaves both at 0.
		if(m_CurrentMatch.m_Type==1){
			t_X=220;
			t_Offset=0;
		}else{
			if(m_CurrentMatch.m_Type==2){
				t_X=100;
				t_Offset=220;
			}else{
				if(m_CurrentMatch.m_Type==3){
					t_X=10;
					t_Offset=205;
				}
			}
		}
		// The first "X" becomes the selected slot; if Team1 has no "X", the slot set by an earlier
		// tap is kept.
		c_Enumerator3 t_2=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		int t_Index=0;
		while(t_2.p_HasNext()){
			String t_Name=t_2.p_NextObject();
			if(t_Name.compareTo("X")==0){
				m_SelectedSlot=t_Index;
				break;
			}
			t_Index+=1;
		}
		c_Enumerator3 t_3=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			String t_Name2=t_3.p_NextObject();
			if(t_Name2.compareTo("X")!=0){
				t_Participants.p_AddLast4(t_Name2);
			}
		}
		// Builds wrestler objects only for the filled Team1 names, so their images and levels can
		// be shown.
		m_WrestlerList=c_Obj_Wrestler.m_Create(t_Participants,true);
		c_Enumerator4 t_4=m_WrestlerList.p_ObjectEnumerator();
		while(t_4.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_4.p_NextObject();
			t_Wrestler.m_FullBodyImage=c_Image2.m_Load(t_Wrestler.m_FullBodyImageFile,0.5f,0.5f,3,null);
		}
		m_PlayerLevel=0;
		c_Enumerator3 t_5=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		int t_Index2=0;
		while(t_5.p_HasNext()){
			String t_Participant=t_5.p_NextObject();
			boolean t_Active=false;
			if(t_Index2==m_SelectedSlot){
				t_Active=true;
			}
			if(t_Participant.compareTo("X")!=0){
				c_Obj_Wrestler t_Wrestler2=c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_Participant);
				t_Wrestler2.p_SetCurrentHP();
				// Empty slots add nothing to the level sum but still count in the divisor below.
				m_PlayerLevel+=t_Wrestler2.m_Level;
				boolean t_Disabled=false;
				// A wrestler below max HP gets a wounded card that shows a heal button labelled
				// with its recovery status.
				if(t_Wrestler2.m_HP<t_Wrestler2.p_GetMaxHP()){
					t_Disabled=true;
				}
				String t_HPText=String.valueOf(t_Wrestler2.m_HP)+" / "+String.valueOf(t_Wrestler2.p_GetMaxHP());
				m_MatchParticipantButton[t_Index2]=c_UI_MatchParticipantButton.m_Create(t_X,385,206,300,t_Wrestler2.m_Name,t_Wrestler2.m_Level,t_HPText,t_Wrestler2.m_FullBodyImage,true,t_Active,1);
				m_MatchParticipantButtonList.p_AddLast26(m_MatchParticipantButton[t_Index2]);
				m_MatchParticipantButton[t_Index2].m_Wounded=t_Disabled;
				m_MatchParticipantButton[t_Index2].m_HealButton.m_Text="Heal "+t_Wrestler2.m_RecoveryStatus;
			}else{
				m_MatchParticipantButton[t_Index2]=c_UI_MatchParticipantButton.m_Create(t_X,385,206,300,t_Participant,0,"0",m_GenericFBI,true,t_Active,1);
				m_MatchParticipantButtonList.p_AddLast26(m_MatchParticipantButton[t_Index2]);
			}
			t_X+=t_Offset;
			t_Index2+=1;
		}
		// Integer average over the team size, at least 1; for example, levels 5 and 8 in a tag
		// match give 13/2=6, and a lone level-5 wrestler in a tag match gives 5/2=2.
		m_CurrentMatch.m_PlayerLevel=m_PlayerLevel/m_CurrentMatch.m_Type;
		if(m_CurrentMatch.m_PlayerLevel<1){
			m_CurrentMatch.m_PlayerLevel=1;
		}
		// Opponents are set to the player team's average level.
		m_CurrentMatch.m_CPULevel=m_CurrentMatch.m_PlayerLevel;
		c_List4 t_Participants2=c_Obj_Wrestler.m_CreateNameListFromBlueprint(1);
		if(m_GetNewOpponent==true){
			m_CurrentMatch.m_Team2.p_Clear();
			// Draws random names until Team2 has m_Type distinct ones; the blueprint list must
			// hold at least m_Type names for this loop to end.
			while(m_CurrentMatch.m_Team2.p_Count()<m_CurrentMatch.m_Type){
				String t_Name3=c_Obj_Wrestler.m_GetRandomNameFromList(t_Participants2);
				if(m_CurrentMatch.m_Team2.p_Contains3(t_Name3)==false){
					m_CurrentMatch.m_Team2.p_AddLast4(t_Name3);
				}
			}
			m_GetNewOpponent=false;
		}
		// Replaces the Team1 wrestler objects with blueprint wrestlers so opponent names can be
		// found; the player cards already hold what they need.
		m_WrestlerList=c_Obj_Wrestler.m_Create(t_Participants2,true);
		c_Enumerator4 t_6=m_WrestlerList.p_ObjectEnumerator();
		while(t_6.p_HasNext()){
			c_Obj_Wrestler t_Wrestler3=t_6.p_NextObject();
			t_Wrestler3.m_FullBodyImage=c_Image2.m_Load(t_Wrestler3.m_FullBodyImageFile,0.5f,0.5f,3,null);
		}
		if(m_CurrentMatch.m_Type==1){
			t_X=220;
			t_Offset=0;
		}else{
			if(m_CurrentMatch.m_Type==2){
				t_X=100;
				t_Offset=220;
			}else{
				if(m_CurrentMatch.m_Type==3){
					t_X=10;
					t_Offset=205;
				}
			}
		}
		c_Enumerator3 t_7=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(t_7.p_HasNext()){
			String t_Name4=t_7.p_NextObject();
			if(t_Name4.compareTo("X")!=0){
				c_Obj_Wrestler t_CPU=c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_Name4);
				t_CPU.m_Level=m_CurrentMatch.m_CPULevel;
				t_CPU.p_SetCurrentHP();
				// Opponents always start at full HP, so max HP is shown on both sides of the
				// slash.
				String t_CPUHPText=String.valueOf(t_CPU.p_GetMaxHP())+" / "+String.valueOf(t_CPU.p_GetMaxHP());
				c_UI_MatchParticipantButton t_NewOpponent=c_UI_MatchParticipantButton.m_Create(t_X,75,206,300,t_CPU.m_Name,m_CurrentMatch.m_CPULevel,t_CPUHPText,c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_Name4).m_FullBodyImage,false,false,2);
				m_MatchParticipantButtonList.p_AddLast26(t_NewOpponent);
			}else{
				c_UI_MatchParticipantButton t_NewOpponent2=c_UI_MatchParticipantButton.m_Create(t_X,75,206,300,t_Name4,0,"0",m_GenericFBI,false,false,2);
				m_MatchParticipantButtonList.p_AddLast26(t_NewOpponent2);
			}
			t_X+=t_Offset;
		}
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(m_CurrentMatch.m_Description,15,60,1));
		// "Your Team" shows only when no slot is empty; otherwise the player is asked to choose.
		if(m_CurrentMatch.m_Team1.p_Contains3("X")==false){
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Your Team",475,380,1));
		}else{
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Choose your team",400,380,1));
		}
		if(m_CurrentMatch.m_Team1.p_Contains3("X")==false){
			m_Qualified=true;
		}
		if(m_Qualified==true){
			m_StartButton=c_UI_LabelButton.m_Create(400,935,200,"Fight!",9);
			m_StartButton.m_Highlight=true;
			m_LabelButtonList.p_AddLast16(m_StartButton);
			// Filling the team during tutorial step 2 moves the tutorial to step 3, so the step-3
			// popup further down appears in this same refresh.
			if(bb_.g_TutorialMode==true && bb_.g_TutorialStep==2){
				bb_.g_TutorialStep=3;
			}
		}
		m_BackButton=c_UI_LabelButton.m_Create(40,935,200,"Back",9);
		m_LabelButtonList.p_AddLast16(m_BackButton);
		// m_StableList is also what p_Update searches when it refreshes the HP of player cards.
		m_StableList=c_Obj_Wrestler.m_Create(bb_.g_Stable.m_RosterList,true);
		int t_X2=70;
		int t_Y=700;
		int t_Index3=1;
		int t_Counter=1;
		c_Enumerator4 t_8=m_StableList.p_ObjectEnumerator();
		while(t_8.p_HasNext()){
			c_Obj_Wrestler t_Wrestler4=t_8.p_NextObject();
			// On page 2 with 8 per page, only roster entries 9 to 16 get buttons.
			if(t_Index3>=(m_Page-1)*m_WrestlersPerPage+1 && t_Index3<=(m_Page-1)*m_WrestlersPerPage+m_WrestlersPerPage){
				String t_Bonus="";
				if(m_CurrentMatch.m_Type==1){
					// The Double XP tag marks a roster member who is featured for this match size:
					// the first featured single, or a member of the featured tag team or trio.
					if(t_Wrestler4.m_Name.compareTo(m_Collection.m_Featured.p_First())==0){
						t_Bonus="Double XP";
					}
				}else{
					if(m_CurrentMatch.m_Type==2){
						if(m_Collection.m_FeaturedTag.p_Contains3(t_Wrestler4.m_Name)==true){
							t_Bonus="Double XP";
						}
					}else{
						if(m_CurrentMatch.m_Type==3){
							if(m_Collection.m_FeaturedTrio.p_Contains3(t_Wrestler4.m_Name)==true){
								t_Bonus="Double XP";
							}
						}
					}
				}
				m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler4,t_X2,t_Y,110,110,true,t_Bonus));
				t_X2+=130;
				t_Counter+=1;
				// t_Counter reaches 5 after the fourth button, which starts the second row; it is
				// never reset, so each page has at most two rows of four.
				if(t_Counter==5){
					t_X2=70;
					t_Y+=120;
				}
			}
			t_Index3+=1;
		}
		// For example, with 17 roster entries on page 2, 17 > 16, so a next-page button appears.
		if(bb_.g_Stable.m_RosterList.p_Count()>(m_Page-1)*m_WrestlersPerPage+m_WrestlersPerPage){
			m_NextPageButton=c_UI_LabelButton.m_Create(575,800,50,">",9);
			m_LabelButtonList.p_AddLast16(m_NextPageButton);
		}
		if(m_Page>1){
			m_LastPageButton=c_UI_LabelButton.m_Create(15,800,50,"<",9);
			m_LabelButtonList.p_AddLast16(m_LastPageButton);
		}
		// Reward is 10 plus 10 per clear, capped at 110 after ten clears: 0 clears give 10, 3 give
		// 40, and 10 or more give 110. The floor of 10 covers a negative count.
		int t_PointsAwarded=((m_CurrentStory.m_TimesCleared>10)?110:10+m_CurrentStory.m_TimesCleared*10);
		if(t_PointsAwarded<10){
			t_PointsAwarded=10;
		}
		m_CurrentMatch.m_StoryPoints=t_PointsAwarded;
		// Refreshes current HP on the stable objects of team members, so the periodic update in
		// p_Update starts from current values.
		c_Enumerator3 t_9=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(t_9.p_HasNext()){
			String t_CurrentPlayer=t_9.p_NextObject();
			c_Enumerator4 t_10=m_StableList.p_ObjectEnumerator();
			while(t_10.p_HasNext()){
				c_Obj_Wrestler t_CurrentWrestler=t_10.p_NextObject();
				if(t_CurrentPlayer.compareTo(t_CurrentWrestler.m_Name)==0){
					t_CurrentWrestler.p_SetCurrentHP();
					break;
				}
			}
		}
		if(bb_.g_TutorialMode==true){
			if(bb_.g_TutorialStep==2){
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(0,0,0,0));
				c_Game.m_InitTapIndicator(75,650);
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 2 of 4","Select members of your ROSTER to fill the team by tapping on the roster icons near the bottom of the screen.",1);
			}else{
				if(bb_.g_TutorialStep==3){
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(0,0,0,0));
					c_Game.m_InitTapIndicator(450,850);
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 2 of 4","Your team is ready to go. \n \n Tap the FIGHT button to begin this match.",1);
				}
			}
		}
		// Restarts the 5-second HP refresh timer.
		m_UpdateStart=bb_app.g_Millisecs();
	}
	public final void p_Draw()
	{
		int t_X=70;
		int t_Y=700;
		// Draws the eight empty icon boxes at the same grid positions that p_Refresh uses for
		// roster buttons, so a short page shows empty boxes.
		for(int t_Index=1;t_Index<=8;t_Index=t_Index+1){
			bb_.g_Func_DrawIconBox(t_X,t_Y,110,110,11);
			t_X+=130;
			if(t_Index==4){
				t_Y+=120;
				t_X=70;
			}
		}
		c_UI_StableButton.m_DrawAll(m_StableButtonList);
		c_UI_MatchParticipantButton.m_DrawAll(m_MatchParticipantButtonList);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(530.0f,0.0f,110.0f,75.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_Func_DrawResources("health");
		c_Enumerator3 t_=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject();
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		// Shows the story points that p_Refresh set from the times cleared.
		bb_.g_font_white.p_DrawText3("Reward: "+String.valueOf(m_CurrentMatch.m_StoryPoints),320.0f,285.0f,2);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
	}
	public final void p_Update()
	{
		// Every 5 seconds, player cards (facing 1) of recovering wrestlers get new HP and
		// heal-label text; a card stops showing as wounded once HP reaches max.
		if((bb_app.g_Millisecs()-m_UpdateStart)>=5000){
			c_Enumerator26 t_=m_MatchParticipantButtonList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_UI_MatchParticipantButton t_Button=t_.p_NextObject();
				if(t_Button.m_Facing==1){
					c_Obj_Wrestler t_Wrestler=c_Obj_Wrestler.m_GetWrestlerByName(m_StableList,t_Button.m_Wrestler);
					if(t_Wrestler!=null && t_Wrestler.m_RecoveryStatus.compareTo("")!=0){
						t_Wrestler.p_SetCurrentHP();
						t_Button.m_HPText=String.valueOf(t_Wrestler.m_HP)+" / "+String.valueOf(t_Wrestler.p_GetMaxHP());
						t_Button.m_HealButton.m_Text="Heal "+t_Wrestler.m_RecoveryStatus;
						if(t_Wrestler.m_HP>=t_Wrestler.p_GetMaxHP()){
							t_Button.m_Wounded=false;
						}
					}
				}
			}
			m_UpdateStart=bb_app.g_Millisecs();
		}
		// Only one label button action is handled per frame.
		c_UI_LabelButton t_ButtonList=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_ButtonList!=null){
			if(t_ButtonList==m_BackButton){
				c_Game.m_GameState="PVP";
			}else{
				if(t_ButtonList==m_StartButton){
					// Hands the match to the prematch state and flushes any queued team changes
					// before leaving.
					bb_.g_OtherMatch=m_CurrentMatch;
					if(bb_.g_ChangeList.p_Count()>0){
						c_Game.m_SaveData();
					}
					c_Game.m_GameStateModifier="PVPMatch";
					c_Game.m_GameState="Prematch";
				}else{
					// Paging only moves m_Page and fades in; p_Refresh rebuilds the roster buttons
					// for the new page.
					if(t_ButtonList==m_NextPageButton){
						m_Page+=1;
						m_FadeIn=1.0f;
						p_Refresh();
					}else{
						if(t_ButtonList==m_LastPageButton){
							m_Page-=1;
							m_FadeIn=1.0f;
							p_Refresh();
						}
					}
				}
			}
		}
		c_UI_StableButton t_StableButton=c_UI_StableButton.m_UpdateAll(m_StableButtonList);
		if(t_StableButton!=null){
			// Tapping a wrestler already on the team changes nothing, but the screen still
			// refreshes.
			if(m_CurrentMatch.m_Team1.p_Contains3(t_StableButton.m_Wrestler.m_Name)==false){
				c_List4 t_NewTeam=(new c_List4()).m_List_new();
				c_Enumerator3 t_2=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
				int t_Index=0;
				while(t_2.p_HasNext()){
					String t_Name=t_2.p_NextObject();
					// Rebuilds Team1 with the tapped wrestler placed in the selected slot; the
					// other names, including "X", are kept in order.
					if(t_Index==m_SelectedSlot){
						t_NewTeam.p_AddLast4(t_StableButton.m_Wrestler.m_Name);
					}else{
						t_NewTeam.p_AddLast4(t_Name);
					}
					t_Index+=1;
				}
				m_CurrentMatch.m_Team1=t_NewTeam;
				// Saved team string: each Team1 name followed by a comma, then the Team2 names
				// joined by commas, e.g. Team1 [A,X] and Team2 [B,C] give "A,X,B,C".
				String t_Team="";
				c_Enumerator3 t_3=t_NewTeam.p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					String t_3Name=t_3.p_NextObject();
					t_Team=t_Team+t_3Name;
					t_Team=t_Team+",";
				}
				c_Enumerator3 t_4=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
				while(t_4.p_HasNext()){
					String t_Name2=t_4.p_NextObject();
					t_Team=t_Team+t_Name2;
					if(t_Name2.compareTo(m_CurrentMatch.m_Team2.p_Last())!=0){
						t_Team=t_Team+",";
					}
				}
				// Queued only; it is written out when Fight is pressed or when a heal triggers a
				// save.
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("PVP",m_CurrentMatch.m_Description,"TEAM1","TEAM",t_Team));
			}
			p_Refresh();
		}
		c_Enumerator26 t_5=m_MatchParticipantButtonList.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			c_UI_MatchParticipantButton t_MPButton=t_5.p_NextObject();
			c_UI_LabelButton t_Selection=t_MPButton.p_CheckForHeal();
			if(t_Selection!=null){
				// Healing uses up one health pack, queues stable and wrestler changes with the
				// current date, and saves at once; nothing happens without packs.
				if(bb_.g_Stable.m_HealthPack>0){
					bb_.g_Stable.m_HealthPack-=1;
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_MPButton.m_Wrestler,"","HEAL",bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)));
					c_Game.m_SaveData();
					p_Refresh();
				}
			}
		}
		c_UI_MatchParticipantButton t_ParticipantID=c_UI_MatchParticipantButton.m_Update(m_MatchParticipantButtonList);
		if(t_ParticipantID!=null){
			// Only the player-side cards are in m_MatchParticipantButton, so tapping an opponent
			// card selects no slot.
			for(int t_Index2=0;t_Index2<=2;t_Index2=t_Index2+1){
				if(t_ParticipantID==m_MatchParticipantButton[t_Index2]){
					c_Enumerator26 t_6=m_MatchParticipantButtonList.p_ObjectEnumerator();
					while(t_6.p_HasNext()){
						c_UI_MatchParticipantButton t_MPB=t_6.p_NextObject();
						if(t_MPB.m_Highlight==true){
							t_MPB.m_Highlight=false;
							break;
						}
					}
					// p_Refresh resets m_SelectedSlot to the first "X" slot whenever there is one,
					// so a tapped slot only lasts while Team1 has no empty slot.
					m_SelectedSlot=t_Index2;
					m_MatchParticipantButton[t_Index2].m_Highlight=true;
					break;
				}
			}
			p_Refresh();
		}
	}
}
