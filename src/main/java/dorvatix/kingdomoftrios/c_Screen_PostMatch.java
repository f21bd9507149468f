/*
 * Builds and runs the screen that follows a match. p_Refresh reads the finished match, works out
 * the XP for each of the player's slots, pays a cash reward and queues change records on
 * bb_.g_ChangeList. It then loads wrestler lists, images, progress bars and panels, and saves.
 * p_Update counts the earned XP into the player's wrestlers one point per slot per frame, with
 * level-ups, and p_Draw shows the results from the same fields. The first tap during counting ends
 * the count, and the next tap picks the following game state from c_Game.m_GameStateModifier.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PostMatch extends c_GameScreen{
	/**
	 * Chosen in p_Refresh and read by p_Draw and p_Update; neither guards against null, so
	 * p_Refresh must run before either of them.
	 */
	c_Obj_Match m_CurrentMatch = null;
	/**
	 * Stays true only if no entry of the match's m_CloneUsed list is true, and gates the cash
	 * reward.
	 */
	boolean m_NoClones = false;
	/**
	 * Holds XP per team slot; only slots 0 to m_Type-1 are written by p_Refresh.
	 */
	int[] m_XPEarned = new int[3];
	c_Obj_Story m_CurrentStory = null;
	c_List3 m_Team1WrestlerList = new c_List3().m_List_new();
	c_StringList m_RewardList = new c_StringList().m_StringList_new2();
	c_List4 m_NameList = new c_List4().m_List_new();
	/**
	 * XP still to be counted per slot; p_Update takes one point from it per frame until it reaches
	 * 0.
	 */
	int[] m_XPCounter = new int[3];
	c_UI_ProgressBar[] m_ProgressBar = new c_UI_ProgressBar[3];
	c_List27 m_ProgressBarList = new c_List27().m_List_new();
	c_List3 m_Team2WrestlerList = new c_List3().m_List_new();
	c_Image2[] m_Team2FBI = new c_Image2[3];
	c_Image2[] m_Team1FBI = new c_Image2[3];
	c_List20 m_StableButtonList = new c_List20().m_List_new();
	/**
	 * Set by p_Update when a slot's wrestler gains a level, so p_Draw can show "LEVEL UP!" on that
	 * row.
	 */
	boolean[] m_LevelUpFlag = new boolean[3];
	/**
	 * False while p_Update still has XP to count; it also decides whether a tap ends the count or
	 * leaves the screen.
	 */
	boolean m_DoneCounting = false;

	public final c_Screen_PostMatch m_Screen_PostMatch_new(){
		super.m_GameScreen_new();//inherited
		return this;
	}
	
//create a list of strings based on a number of rewards
//returns values as strings for simple drawing these rewards
	public static c_StringList m_PostMatch_Reward(int t_Value2){
		String t_Reward = "";
		c_StringList t_Rewards = new c_StringList().m_StringList_new2();
		for(int t_I = 1;t_I<=t_Value2;t_I = t_I + 1){
			// Choices 1 to 4 each add a reward; any other value adds nothing, so the list can end
			// up shorter than t_Value2.
			int t_Choice = (int)bb_random.g_Rnd2(1.0f, 5.0f);
			if(t_Choice==1){
				t_Reward = "$10";
				t_Rewards.p_AddLast4(t_Reward);
				// The cash goes straight onto the stable here, so each call pays out at once as
				// well as returning the labels.
				bb_.g_Stable.m_Cash += 10;
			}else{
				if(t_Choice==2){
					t_Reward = "$25";
					t_Rewards.p_AddLast4(t_Reward);
					bb_.g_Stable.m_Cash += 25;
				}else{
					if(t_Choice==3){
						t_Reward = "$50";
						t_Rewards.p_AddLast4(t_Reward);
						bb_.g_Stable.m_Cash += 50;
					}else{
						if(t_Choice==4){
							t_Reward = "$75";
							t_Rewards.p_AddLast4(t_Reward);
							bb_.g_Stable.m_Cash += 75;
						}
					}
				}
			}
		}
		return t_Rewards;
	}
	
	public final void p_Refresh(){
		bb_app.g_SetUpdateRate(60);
		// compareTo returns 0 only for equal strings; a season match is looked up from completed
		// matches, and any other mode uses the global bb_.g_OtherMatch.
		if(c_Game.m_GameStateModifier.compareTo("SeasonMatch")==0){
			m_CurrentMatch = c_Obj_Match.m_GetLastCompletedMatch();
		}else{
			m_CurrentMatch = bb_.g_OtherMatch;
		}
		m_CurrentMatch.m_InProgress = false;
		m_NoClones = true;
		// Any one clone in the team clears m_NoClones, and that blocks the reward further down.
		c_Enumerator28 t_=m_CurrentMatch.m_CloneUsed.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			boolean t_Clone=t_.p_NextObject();
			if(t_Clone){
				m_NoClones = false;
			}
		}
//BASE XP EARNED BY THIS MATCHWINNING
		{
		// Runs once per slot, m_Type times; for example type 2 with m_CPULevel 5 sets slots 0 and
		// 1 to 205. A type below 1 skips the loop.
		int t_lastSlot=m_CurrentMatch.m_Type - 1;
		if (0<=t_lastSlot){
			int t_I = 0;
			do{
				if(m_CurrentMatch.m_Type==1){
					m_XPEarned[t_I] = 100 + m_CurrentMatch.m_CPULevel;
				}else{
					if(m_CurrentMatch.m_Type==2){
						m_XPEarned[t_I] = 200 + m_CurrentMatch.m_CPULevel;
					}else{
						if(m_CurrentMatch.m_Type==3){
							m_XPEarned[t_I] = 300 + m_CurrentMatch.m_CPULevel;
						}
					}
				}
				t_I = t_I + 1;
			}while(!(t_I>t_lastSlot));
		}
		}
//EXTRA XP FOR STORY MULTIPLIER
		if(c_Game.m_GameStateModifier.compareTo("StoryMatch")==0){
			{
			int t_lastSlot=m_CurrentMatch.m_Type - 1;
			if (0<=t_lastSlot){
				int t_I = 0;
				do{
					// Story matches double the base, so type 2 at CPU level 5 goes from 205 to
					// 410.
					m_XPEarned[t_I] = m_XPEarned[t_I] * 2;
					t_I = t_I + 1;
				}while(!(t_I>t_lastSlot));
			}
			}
			// Queues a STORY change keyed by the match description with INPROGRESS set to FALSE.
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STORY",m_CurrentMatch.m_Description,"","INPROGRESS","FALSE"));
		}else{
			if(c_Game.m_GameStateModifier.compareTo("PVPMatch")==0){
				c_Obj_StoryCollection t_PVP = c_Game.m_LoadPVPInfo(false);
				// Called before the featured lists m_Featured, m_FeaturedTag and m_FeaturedTrio
				// are read below.
				t_PVP.p_GetPVPFeaturedWrestlers();
				c_Enumerator11 t_2=t_PVP.m_StoryList.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Obj_Story t_Story=t_2.p_NextObject();
					if(t_Story.m_Match.m_Description.compareTo(m_CurrentMatch.m_Description)==0){
						m_CurrentStory = t_Story;
						// The in-memory streak is updated here so the bonus below and the streak
						// text in p_Draw already count this match; the STREAK records queued later
						// do the same for the saved data.
						if(m_CurrentMatch.m_Winner == 1){
							m_CurrentStory.m_TimesCleared = m_CurrentStory.m_TimesCleared + 1;
						}else{
							m_CurrentStory.m_TimesCleared = 0;
						}
						break;
					}
				}
//EXTRA XP FOR THE PVP WIN STREAK
				{
				int t_lastSlot=m_CurrentMatch.m_Type - 1;
				if (0<=t_lastSlot){
					int t_I = 0;
					do{
						// Each win in the streak adds 10, capped at 100: a streak of 4 adds 40,
						// and a streak of 15 adds 100.
						if(m_CurrentStory.m_TimesCleared<=10){
							m_XPEarned[t_I] = m_XPEarned[t_I] + m_CurrentStory.m_TimesCleared * 10;
						}else{
							m_XPEarned[t_I] = m_XPEarned[t_I] + 100;
						}
						t_I = t_I + 1;
					}while(!(t_I>t_lastSlot));
				}
				}
				// t_W1 follows the position of each name in m_Team1, so the doubling hits the XP
				// slot that matches that wrestler.
				c_Enumerator3 t_3=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
				int t_W1 = 0;
				while(t_3.p_HasNext()){
					String t_Answer=t_3.p_NextObject();
					// The featured list checked depends on the match type: single for 1, tag for
					// 2, trio for 3.
					if(m_CurrentMatch.m_Type==1){
						if(t_PVP.m_Featured.p_Contains3(t_Answer)){
							m_XPEarned[t_W1] = m_XPEarned[t_W1] * 2;
						}
					}else{
						if(m_CurrentMatch.m_Type==2){
							if(t_PVP.m_FeaturedTag.p_Contains3(t_Answer)){
								m_XPEarned[t_W1] = m_XPEarned[t_W1] * 2;
							}
						}else{
							if(m_CurrentMatch.m_Type==3){
								if(t_PVP.m_FeaturedTrio.p_Contains3(t_Answer)){
									m_XPEarned[t_W1] = m_XPEarned[t_W1] * 2;
								}
							}
						}
					}
					t_W1 = t_W1 + 1;
				}
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("PVP",m_CurrentMatch.m_Description,"","INPROGRESS","FALSE"));
				if(m_CurrentMatch.m_Winner == 1){
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("PVP",m_CurrentMatch.m_Description,"","STREAK+","1"));
				}else{
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("PVP",m_CurrentMatch.m_Description,"","STREAK=","0"));
				}
			}else{
				if(c_Game.m_GameStateModifier.compareTo("SeasonMatch")==0){
					float t_Multiplier = 1.0f;
					int t_Base = 0;
//the better the opponent, the higher the bonus we get
					if(m_CurrentMatch.m_Difficulty==0){
						t_Base = 0;
					}else{
						if(m_CurrentMatch.m_Difficulty==1){
							t_Base = 25;
						}else{
							if(m_CurrentMatch.m_Difficulty==2){
								t_Base = 50;
							}else{
								if(m_CurrentMatch.m_Difficulty==3){
									t_Base = 100;
								}else{
									if(m_CurrentMatch.m_Difficulty==4){
										t_Base = 150;
									}else{
										if(m_CurrentMatch.m_Difficulty==5){
											t_Base = 200;
										}
									}
								}
							}
						}
					}
					// Every grand champion adds 0.5, while CDP and KOT add 0.5 once each however
					// many hold them. For example, one grand champion holding CDP gives 2.0. The team
					// is read from the match, since m_Team1WrestlerList is filled further down.
					c_Enumerator4 t_4=c_Obj_Wrestler.m_Create(m_CurrentMatch.m_Team1,true).p_ObjectEnumerator();
					boolean t_CDPFound = false;
					boolean t_KOTFound = false;
					while(t_4.p_HasNext()){
						c_Obj_Wrestler t_Wrestler=t_4.p_NextObject();
						if(t_Wrestler.m_GrandChamp){
							t_Multiplier += 0.5f;
						}
						if(!t_CDPFound){
							if(t_Wrestler.m_CDP){
								t_Multiplier += 0.5f;
								t_CDPFound = true;
							}
						}
						if(!t_KOTFound){
							if(t_Wrestler.m_KOT){
								t_Multiplier += 0.5f;
								t_KOTFound = true;
							}
						}
					}
					
//apply the title multiplier and the difficulty bonus
					{
					int t_lastSlot=m_CurrentMatch.m_Type - 1;
					if (0<=t_lastSlot){
						int t_I = 0;
						do{
							// The multiplier applies first, then the bonus, and the cast cuts off
							// the fraction: 105 XP times 1.5 plus 50 gives 207.5, which becomes
							// 207.
							m_XPEarned[t_I] = (int)((float)(m_XPEarned[t_I]) * t_Multiplier + (float)(t_Base));
							t_I = t_I + 1;
						}while(!(t_I>t_lastSlot));
					}
					}
				}
			}
		}
		// A loss sets these fixed amounts whatever came before; the quit check below then sets them
		// to 0. Types 2 and 3 both give 50.
		if(m_CurrentMatch.m_Winner == 2){
			{
				int t_lastSlot=m_CurrentMatch.m_Type - 1;
				if (0<=t_lastSlot){
					int t_I = 0;
					do{
						if(m_CurrentMatch.m_Type==1){
							m_XPEarned[t_I] = 25;
						}else{
							if(m_CurrentMatch.m_Type==2){
								m_XPEarned[t_I] = 50;
							}else{
								if(m_CurrentMatch.m_Type==3){
									m_XPEarned[t_I] = 50;
								}
							}
						}
						t_I = t_I + 1;
					}while(!(t_I>t_lastSlot));
				}
			}
		}
		// Runs after the loss override, so a quit always ends at 0 for the written slots, win or
		// lose.
		if(m_CurrentMatch.m_PlayerQuit){
{
				int t_lastSlot=m_CurrentMatch.m_Type - 1;
				if (0<=t_lastSlot){
					int t_I = 0;
					do{
						//PLAYER QUIT! NO XP FOR YOU!
						m_XPEarned[t_I] = 0;
						t_I = t_I + 1;
					}while(!(t_I>t_lastSlot));
				}
			}
		}
//REWARD! Only for Winners!
		if(m_CurrentMatch.m_Winner == 1 && m_NoClones){
			m_RewardList = m_PostMatch_Reward(1);
		}
		// Moves the stable's last match date forward only when the current date is after the
		// stored one.
		if(bb_.g_Func_IsCurrentDateAfter(bb_.g_Stable.m_LastMatchDate)){
			bb_.g_Stable.m_LastMatchDate = bb_.g_Func_GetCurrentDateString();
		}
		// Queued after m_PostMatch_Reward has added to the stable's cash.
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		c_Enumerator3 t_5=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			String t_Name=t_5.p_NextObject();
			m_NameList.p_AddLast4(t_Name);
		}
		// Built from a copy of the names in m_NameList; the list is cleared at the next step so it
		// can be reused for team 2.
		m_Team1WrestlerList = c_Obj_Wrestler.m_Create(m_NameList,true);
		c_Enumerator4 t_6=m_Team1WrestlerList.p_ObjectEnumerator();
		int t_WXP = 0;
		while(t_6.p_HasNext()){
			c_Obj_Wrestler t_Wrestler2=t_6.p_NextObject();
			c_Enumerator28 t_7=m_CurrentMatch.m_CloneUsed.p_ObjectEnumerator();
			int t_W2 = 0;
			while(t_7.p_HasNext()){
				boolean t_Clone2=t_7.p_NextObject();
				// The inner loop walks m_CloneUsed only to find the flag at the same position as
				// this wrestler.
				if(t_WXP==t_W2){
					if(!t_Clone2){
						// Only non-clone slots get XP to count and an ADDXP change queued; the bar
						// starts from the wrestler's current XP.
						m_XPCounter[t_WXP] = m_XPEarned[t_WXP];
						m_ProgressBar[t_WXP] = c_UI_ProgressBar.m_Create(320,660 + 110 * t_WXP,150,50,t_Wrestler2.m_XP,t_Wrestler2.m_Level * 10,10);
						m_ProgressBarList.p_AddLast27(m_ProgressBar[t_WXP]);
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler2.m_Name,"","ADDXP",String.valueOf(m_XPEarned[t_WXP])));
					}else{
						// A clone slot earns nothing, so p_Draw shows +0 for it and its bar starts
						// empty.
						m_XPEarned[t_WXP] = 0;
						m_ProgressBar[t_WXP] = c_UI_ProgressBar.m_Create(320,660 + 110 * t_WXP,150,50,0,0,10);
						m_ProgressBarList.p_AddLast27(m_ProgressBar[t_WXP]);
					}
				}
				t_W2 = t_W2 + 1;
			}
			// A wrestler already at the level cap gets no counting animation, though its ADDXP
			// record was still queued above.
			if(t_Wrestler2.m_Level == t_Wrestler2.m_LevelCap){
				m_XPCounter[t_WXP] = 0;
			}
			t_WXP = t_WXP + 1;
		}
		m_NameList.p_Clear();
		c_Enumerator3 t_8=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(t_8.p_HasNext()){
			String t_Name2=t_8.p_NextObject();
			m_NameList.p_AddLast4(t_Name2);
		}
		m_Team2WrestlerList = c_Obj_Wrestler.m_Create(m_NameList,true);
		c_Enumerator3 t_9=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		int t_X = 0;
		while(t_9.p_HasNext()){
			String t_Name3=t_9.p_NextObject();
			c_Enumerator4 t_10=m_Team2WrestlerList.p_ObjectEnumerator();
			while(t_10.p_HasNext()){
				c_Obj_Wrestler t_Wrestler3=t_10.p_NextObject();
				// Images are matched by name so that the position in m_Team2 decides which of the
				// three slots is used.
				if(t_Name3.compareTo(t_Wrestler3.m_Name)==0){
					c_Image2 t_FBIFull = c_Image2.m_Load(t_Wrestler3.m_FullBodyImageFile,0.5f,0.5f,3,null);
					// Keeps a full-width strip 250 pixels tall from the top of the loaded picture,
					// with its handle at 0,0.
					m_Team2FBI[t_X] = new c_Image2().m_Image_new2(t_FBIFull,0,0,t_FBIFull.p_Width(),250,0.0f,0.0f);
					break;
				}
			}
			t_X = t_X + 1;
		}
		c_Enumerator3 t_11=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		int t_Y = 0;
		while(t_11.p_HasNext()){
			String t_Name4=t_11.p_NextObject();
			c_Enumerator4 t_12=m_Team1WrestlerList.p_ObjectEnumerator();
			while(t_12.p_HasNext()){
				c_Obj_Wrestler t_Wrestler4=t_12.p_NextObject();
				if(t_Name4.compareTo(t_Wrestler4.m_Name)==0){
					c_Image2 t_FBIFull2 = c_Image2.m_Load(t_Wrestler4.m_FullBodyImageFile,0.5f,0.5f,3,null);
					m_Team1FBI[t_Y] = new c_Image2().m_Image_new2(t_FBIFull2,0,0,t_FBIFull2.p_Width(),250,0.0f,0.0f);
					// Buttons sit at y 635 + 110 per slot, the same row spacing as the progress
					// bars and the XP text in p_Draw.
					m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler4,25,635 + 110 * t_Y,95,98,false,""));
					break;
				}
			}
			t_Y = t_Y + 1;
		}
		// Only wins move challenge progress: one record for the match type and one for the game
		// mode.
		if(m_CurrentMatch.m_Winner == 1){
			if(m_CurrentMatch.m_Type==1){
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","SINGLEWIN","","PROGRESS","1"));
			}else{
				if(m_CurrentMatch.m_Type==2){
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","TAGWIN","","PROGRESS","1"));
				}else{
					if(m_CurrentMatch.m_Type==3){
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","TRIOSWIN","","PROGRESS","1"));
					}
				}
			}
			if(c_Game.m_GameStateModifier.compareTo("SeasonMatch")==0){
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","SEASONWINS","","PROGRESS","1"));
			}else{
				if(c_Game.m_GameStateModifier.compareTo("PVPMatch")==0){
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","PVPWINS","","PROGRESS","1"));
				}else{
					if(c_Game.m_GameStateModifier.compareTo("StoryMatch")==0){
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","STORYWINS","","PROGRESS","1"));
					}
				}
			}
		}
		// The panel rectangles mark out the screen areas that p_Draw fills: results, the win/loss
		// band at y 310, the wrestler rows from y 610, and the reward box at y 970.
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,275,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,310,640,100,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,400,640,220,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,610,640,370,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,970,640,125,false));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Match Results",15,60,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Reward",15,985,1));
		m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(320,65,300,"Tap Anywhere To Continue",9));
		m_LabelButtonList.p_Last().m_Highlight = true;
		// Saves once every change record for this match has been queued.
		c_Game.m_SaveData();
	}
	
	public final void p_Draw(){
		// Draws a 75% black band over the second panel, behind the win/loss text at y 335 and 365.
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(0.0f,310.0f,640.0f,100.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		c_Enumerator4 t_=m_Team1WrestlerList.p_ObjectEnumerator();
		int t_X = 20;
		int t_Y = 35 + 600;
		int t_W1 = 0;
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			// Rows step 110 pixels from y 635, in line with the stable buttons and progress bars
			// set up in p_Refresh.
			bb_.g_Func_DrawIconBox(t_X,t_Y,100,100,11);
			bb_.g_font_white.p_DrawText3(t_Wrestler.m_ShortName,140.0f,t_Y,1);
			c_Enumerator28 t_2=m_CurrentMatch.m_CloneUsed.p_ObjectEnumerator();
			int t_W2 = 0;
			while(t_2.p_HasNext()){
				boolean t_Clone=t_2.p_NextObject();
				if(t_W1==t_W2){
					if(t_Clone){
						bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
						bb_.g_font_white.p_DrawText3("CLONE",140.0f,t_Y + 25,1);
						bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
						bb_.g_font_white.p_DrawText3(" 0 / 0 ",620.0f,t_Y + 40,3);
					}else{
						bb_.g_font_white.p_DrawText3("Level " + String.valueOf(t_Wrestler.m_Level),140.0f,t_Y + 25,1);
						if(t_Wrestler.m_Level >= t_Wrestler.m_LevelCap){
							bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
							bb_.g_font_white.p_DrawText3("At Level Cap",140.0f,t_Y + 75,1);
							bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
						}
						// The target shown is (level + 1) × 10, the same threshold p_Update uses;
						// level 3 shows "/ 40".
						bb_.g_font_white.p_DrawText3(String.valueOf(t_Wrestler.m_XP) + " / " + String.valueOf((t_Wrestler.m_Level + 1) * 10),620.0f,t_Y + 40,3);
					}
					break;
				}
				t_W2 = t_W2 + 1;
			}
			bb_.g_font_white.p_DrawText3("XP: +" + String.valueOf(m_XPEarned[t_W1]),140.0f,t_Y + 50,1);
			t_Y += 110;
			t_W1 = t_W1 + 1;
		}
		int t_Offset = 280;
		int t_S = 0;
		// Sets the starting x and step for team 1 images by team size; for type 3 the images land
		// at 20, 225 and 430.
		if(m_CurrentMatch.m_Type==1){
			t_Offset = 170;
		}else{
			if(m_CurrentMatch.m_Type==2){
				t_Offset = 106;
				t_S = 200;
			}else{
				if(m_CurrentMatch.m_Type==3){
					t_Offset = 20;
					t_S = 205;
				}
			}
		}
		c_Enumerator3 t_3=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		int t_T = 0;
		while(t_3.p_HasNext()){
			String t_Name=t_3.p_NextObject();
			bb_.g_canvas.p_DrawImage3(m_Team1FBI[t_T],(float)(t_Offset),120.0f,0.0f,0.75f,0.75f);
			t_T = t_T + 1;
			t_Offset += t_S;
		}
		t_3 = m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		if(m_CurrentMatch.m_Type==1){
			t_Offset = 470;
		}else{
			if(m_CurrentMatch.m_Type==2){
				t_Offset = 400;
				t_S = 200;
			}else{
				if(m_CurrentMatch.m_Type==3){
					t_Offset = 250;
					t_S = 205;
				}
			}
		}
		t_T = 0;
		while(t_3.p_HasNext()){
			String t_Name2=t_3.p_NextObject();
			// The negative x scale mirrors team 2 so it faces team 1; for type 3 it starts at 250
			// and steps 205.
			bb_.g_canvas.p_DrawImage3(m_Team2FBI[t_T],(float)(t_Offset),420.0f,0.0f,-0.75f,0.75f);
			t_T = t_T + 1;
			t_Offset += t_S;
		}
		if(m_CurrentMatch.m_Winner == 1){
			bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
			bb_.g_font_white.p_DrawText3("Your Team Won!",320.0f,335.0f,2);
			if(c_Game.m_GameStateModifier.compareTo("PVPMatch")==0){
				if(m_CurrentStory.m_TimesCleared==1){
					bb_.g_font_white.p_DrawText3("Your Win Streak is now at " + String.valueOf(m_CurrentStory.m_TimesCleared) + " Match!",320.0f,365.0f,2);
				}else{
					bb_.g_font_white.p_DrawText3("Your Win Streak is now at " + String.valueOf(m_CurrentStory.m_TimesCleared) + " Matches!",320.0f,365.0f,2);
				}
			}
		}else{
			bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
			bb_.g_font_white.p_DrawText3("Your Team Lost",320.0f,335.0f,2);
			if(c_Game.m_GameStateModifier.compareTo("PVPMatch")==0){
				bb_.g_font_white.p_DrawText3("Your Win Streak been reset.",320.0f,365.0f,2);
			}
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		// An empty list is read as lost or cloned: with no clones the text says the match was
		// lost, otherwise it says a clone blocked the reward.
		if(m_RewardList.p_Count()==0){
			bb_.g_Func_SpeechBubble(100,1010,440,50,2);
			if(m_NoClones){
				bb_.g_font.p_DrawText3("Match Lost - No Rewards Earned",320.0f,1020.0f,2);
			}else{
				bb_.g_font.p_DrawText3("Clone Used - No Rewards Earned",320.0f,1020.0f,2);
			}
		}else{
			// Centres the rewards 150 pixels apart: one reward at x 255, two at 190 and 340.
			int t_RXPPosition = 255 - 65 * (m_RewardList.p_Count() - 1);
			c_Enumerator3 t_4=m_RewardList.p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				String t_Reward=t_4.p_NextObject();
				bb_.g_Func_DrawReward(t_Reward,t_RXPPosition,1000,130,80,true);
				t_RXPPosition += 150;
			}
		}
		bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
		{
			// Always checks all three rows, whatever the team size.
			if (0<=2){
				int t_I = 0;
				do{
					if(m_LevelUpFlag[t_I]){
						bb_.g_font_white.p_DrawText3("LEVEL UP!",620.0f,645 + (t_I) * 110,3);
					}
					t_I = t_I + 1;
				}while(!(t_I>2));
			}
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		c_UI_StableButton.m_DrawAll(m_StableButtonList);
		c_UI_ProgressBar.m_DrawAll(m_ProgressBarList);
	}
	
	public final void p_Update(){
		// Set to true first; any slot that still has XP to count sets it back to false, so
		// counting ends on the first frame where every counter is 0.
		if(!m_DoneCounting){
			m_DoneCounting = true;
			c_Enumerator4 t_=m_Team1WrestlerList.p_ObjectEnumerator();
			int t_WXP = 0;
			while(t_.p_HasNext()){
				c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
				if(m_XPCounter[t_WXP]>0){
					m_XPCounter[t_WXP] -= 1;
					// One point per slot per frame; at the 60 per second rate set in p_Refresh,
					// 205 XP takes about 3.4 seconds.
					t_Wrestler.m_XP += 1;
					// Example: level 3 needs 40, so at 40 XP the wrestler becomes level 4 with 0
					// XP. No level is gained at the cap.
					if(t_Wrestler.m_XP>=(t_Wrestler.m_Level + 1) * 10 && t_Wrestler.m_Level<t_Wrestler.m_LevelCap){
						t_Wrestler.m_XP -= (t_Wrestler.m_Level + 1) * 10;
						t_Wrestler.m_Level += 1;
						m_LevelUpFlag[t_WXP] = true;
						// Reaching the cap drops any XP left to count and clears XP, so the
						// wrestler stays at the cap with 0 XP.
						if(t_Wrestler.m_Level==t_Wrestler.m_LevelCap){
							m_XPCounter[t_WXP] = 0;
							t_Wrestler.m_XP = 0;
						}
					}
					m_DoneCounting = false;
				}
				c_Enumerator28 t_2=m_CurrentMatch.m_CloneUsed.p_ObjectEnumerator();
				int t_W2 = 0;
				while(t_2.p_HasNext()){
					boolean t_Clone=t_2.p_NextObject();
					if(t_W2==t_WXP){
						if(!t_Clone){
							// Clone slots get an empty bar of 0 out of 1.
							m_ProgressBar[t_WXP].p_Update3((float)(t_Wrestler.m_XP),(t_Wrestler.m_Level + 1) * 10);
						}else{
							m_ProgressBar[t_WXP].p_Update3(0.0f,1.0f);
						}
					}
					t_W2 = t_W2 + 1;
				}
				t_WXP = t_WXP + 1;
			}
		}
		if(bb_input.g_MouseHit(0)!=0){
			// A tap during counting stops the animation: the team is rebuilt from its names, the
			// bars are set from those wrestlers, and counting is marked done, so only a second tap
			// leaves.
			if(!m_DoneCounting){
				m_Team1WrestlerList.p_Clear();
				m_NameList.p_Clear();
				c_Enumerator3 t_3=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					String t_Name=t_3.p_NextObject();
					m_NameList.p_AddLast4(t_Name);
				}
				m_Team1WrestlerList = c_Obj_Wrestler.m_Create(m_NameList,true);
				m_DoneCounting = true;
				c_Enumerator4 t_4=m_Team1WrestlerList.p_ObjectEnumerator();
				int t_WXP2 = 0;
				while(t_4.p_HasNext()){
					c_Obj_Wrestler t_Wrestler2=t_4.p_NextObject();
					c_Enumerator28 t_5=m_CurrentMatch.m_CloneUsed.p_ObjectEnumerator();
					int t_W2 = 0;
					while(t_5.p_HasNext()){
						boolean t_Clone=t_5.p_NextObject();
						if(t_W2==t_WXP2){
							if(!t_Clone){
								m_ProgressBar[t_WXP2].p_Update3((float)(t_Wrestler2.m_XP),(t_Wrestler2.m_Level + 1) * 10);
							}else{
								m_ProgressBar[t_WXP2].p_Update3(0.0f,1.0f);
							}
						}
						t_W2 = t_W2 + 1;
					}
					t_WXP2 = t_WXP2 + 1;
				}
			}else{
				// The next state depends on mode and result; story and PVP wins go to "Postother",
				// while their losses return to "Story" or "PVP".
				if(c_Game.m_GameStateModifier.compareTo("SeasonMatch")==0){
					c_Game.m_GameState = "PostSeasonMatch";
				}else{
					if(c_Game.m_GameStateModifier.compareTo("StoryMatch")==0){
						if(m_CurrentMatch.m_Winner == 1){
							c_Game.m_GameState = "Postother";
						}else{
							c_Enumerator11 t_6=c_Game.m_LoadStoryInfo(false).m_StoryList.p_ObjectEnumerator();
							while(t_6.p_HasNext()){
								c_Obj_Story t_Story=t_6.p_NextObject();
								t_Story.m_Match.m_Description.compareTo(bb_.g_OtherMatch.m_Description);
							}
							c_Game.m_GameState = "Story";
						}
					}else{
						if(c_Game.m_GameStateModifier.compareTo("PVPMatch")==0){
							if(m_CurrentMatch.m_Winner == 1){
								c_Game.m_GameState = "Postother";
							}else{
								c_Game.m_GameState = "PVP";
							}
						}
					}
				}
			}
		}
		// Runs every frame, whether or not there was a tap or any counting.
		c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
	}
}
