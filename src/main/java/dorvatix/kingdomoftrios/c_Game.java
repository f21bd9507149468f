/*
 * Runs the game's top-level loop and owns its save data. OnCreate builds the 640x1136 canvas,
 * fonts and navigator, opens the virtual file system, creates or resets the .dat files and loads
 * the stable. After that, each OnUpdate picks a screen from m_GameState, runs the page-curl
 * transition, swipe, scroll and help input, and OnRender draws the result. Other code queues
 * c_Obj_DataChange records in bb_.g_ChangeList and calls m_SaveData, which applies them by
 * category to freshly loaded data, rewrites the affected files and commits them with p_SaveAll.
 * Every static file method needs m_fileHandler, so none may run before OnCreate assigns it.
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class c_Game extends c_App{

	/**
	 * Created in OnCreate; OnUpdate calls p_UpdateDelta on it at the start of every tick and
	 * stores the result in m_Delta.
	 */
	c_DeltaTimer m_Delta_Timer=null;
	/**
	 * Frame-time multiplier written once per tick; the curl transition, the fade-in and the
	 * tap-indicator bounce all scale their per-tick steps by it, so they run at the same speed
	 * whether the update rate is 10 or 60.
	 */
	static float m_Delta;
	/**
	 * Screen currently updated and drawn; OnUpdate replaces it with a new instance whenever
	 * m_GameState differs from m_LastGameState, and the old instance moves to m_TransitionScreen.
	 */
	c_GameScreen m_GameScreen=null;
	/**
	 * Drawn and updated only while m_GameState is not listed in m_NoNavigatorState; its update is
	 * also skipped while a pop-up is open.
	 */
	static c_UI_Navigator m_Navigator;
	/**
	 * Filled in OnCreate with the states that hide the navigator; OnRender and OnUpdate both look
	 * m_GameState up in it by exact string match.
	 */
	c_StringList m_NoNavigatorState=new c_StringList().m_StringList_new2();
	/**
	 * True from a state change until p_TransitionUpdate finishes the curl; while set, swipe
	 * detection, scrolling and the current screen's p_Update are all skipped.
	 */
	boolean m_PageTurn=false;
	/**
	 * Width of the black curl bar; grows by m_TransSpeed*m_Delta per tick up to 450, then shrinks
	 * back to zero once m_CurlX reaches 10.
	 */
	float m_CurlWidth=0.0f;
	/**
	 * Left edge of the curl bar; starts at 629 after p_TransitionReset and moves left until pinned
	 * at 10.
	 */
	float m_CurlX=0.0f;
	/**
	 * Previous screen, drawn clipped by p_TransitionDraw during the page turn and set to null once
	 * the new screen's fade-in ends.
	 */
	c_GameScreen m_TransitionScreen=null;
	static boolean m_ShowResetPopUp;
	static String m_ResetPopUpMessage;
	static c_Image2 m_Bakabella;
	/**
	 * Sign of the tap indicator's vertical motion, -1 or 1; flipped each time m_CurrentTapY
	 * reaches one end of its 25-unit range.
	 */
	static int m_TapDirection;
	/**
	 * Fixed X of the tap icon, set by m_InitTapIndicator.
	 */
	static float m_TapX;
	/**
	 * Lower bound of the tap bounce in Y; the icon moves between m_TapY-25 and this value.
	 */
	static float m_TapY;
	/**
	 * Animated Y where OnRender draws the tap icon; starts equal to m_TapY.
	 */
	static float m_CurrentTapY;
	static c_Image2 m_TapIcon;
	/**
	 * Controls the dark hint bar asking for a two-finger tap; OnUpdate clears it on any touch and
	 * while a pop-up is open.
	 */
	boolean m_ShowHelpHint=false;
	/**
	 * Millisecond stamp reset on each state change, on touch and while a pop-up is showing.
	 */
	float m_HelpTimer=0.0f;
	/**
	 * Curl speed in canvas units per unit of m_Delta; at 30 and a delta of 1, the curl covers the
	 * 619 units from x 629 to 10 in 21 ticks.
	 */
	float m_TransSpeed=30.0f;
	/**
	 * Modal pop-up; while non-null, OnUpdate only feeds its p_Update result into
	 * bb_.g_PopUpResponse and skips state changes, screen updates and the navigator.
	 */
	static c_UI_PopUp m_PopUp;
	/**
	 * Virtual file system rooted at "data" and assigned in OnCreate; every load and save method
	 * reads and writes through it, and p_SaveAll is called to commit batches of writes.
	 */
	static c_VirtualFileSystem m_fileHandler;
	/**
	 * Name of the screen that should be showing; OnUpdate compares it with m_LastGameState every
	 * tick to detect a requested switch.
	 */
	static String m_GameState;
	static String m_GameStateModifier;
	/**
	 * Last state for which a screen was built; its difference from m_GameState is what triggers a
	 * new screen and a page turn.
	 */
	static String m_LastGameState;
	/**
	 * 1 while touch 0 is held, 0 otherwise; p_CheckSwipe uses it to tell a press from a release.
	 */
	static int m_Touching;
	/**
	 * Start and end coordinates of the current touch; p_CheckSwipe zeroes all four after a release
	 * that is not a swipe.
	 */
	static float m_TouchingXStart;
	static float m_TouchingXEnd;
	static float m_TouchingYStart;
	static float m_TouchingYEnd;
	/**
	 * Result of p_CheckSwipe for this tick: 0 none, 1 or 3 horizontal, 2 or 4 vertical.
	 */
	static int m_DidSwipe;
	static String m_BoostModifier;
	/**
	 * Chains to the c_App constructor and returns this, matching the m_*_new style used for every
	 * object here.
	 */
	public final c_Game m_Game_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Names from blueprint 2, loaded once in OnCreate.
	 */
	static c_List4 m_GenericNameList;
	/**
	 * Tile images filled at indices 1 to 8 in OnCreate; index 0 is not loaded.
	 */
	static c_Image2[] m_TileImage;
	/**
	 * Attribute icon arrays; index 0 holds the friendly variant and index 1 the enemy variant,
	 * loaded in OnCreate.
	 */
	static c_Image2[] m_Image_Attribute_Defense;
	static c_Image2[] m_Image_Attribute_Offense;
	static c_Image2[] m_Image_Attribute_Attack;
	static c_Image2[] m_Image_Attribute_Heal;
	static c_Image2[] m_Image_Attribute_Count;
	static c_Image2[] m_Image_Attribute_Trap;

	/**
	 * Corner and arrow pieces of the speech-bubble frame, all loaded with handle 0,0.
	 */
	static c_Image2 m_TopLeft;
	static c_Image2 m_TopRight;
	static c_Image2 m_BottomLeft;
	static c_Image2 m_BottomRight;
	static c_Image2 m_ArrowBottomLeft;
	static c_Image2 m_ArrowBottomRight;
	static int m_MaxSeasons;
	/**
	 * Reads story.dat into a new collection; with t_DoChanges true, stories left marked in
	 * progress are reset and the fix is saved. The layout is header, expiration, goals, rewards,
	 * collection claim flags, best-of name, featured names, then repeated story records until end
	 * of file, matching what m_SaveData writes for STORY.
	 */
	public static c_Obj_StoryCollection m_LoadStoryInfo( boolean t_DoChanges ){
		// A null stream means the file is absent; the method then returns the collection exactly
		// as its constructor built it.
		c_VirtualFileStream t_file=m_fileHandler.p_ReadFile("story.dat");
		boolean t_NoData=false;
		c_Obj_StoryCollection t_StoryC=new c_Obj_StoryCollection().m_Obj_StoryCollection_new();
		if((t_file)!=null){
			String t_header=t_file.p_ReadString();
			// Only a file starting with the expected header string is parsed further; any other
			// first string triggers the fallback expiration and t_NoData, so nothing else is read.
			if(t_header.compareTo("JANGO")==0){
				t_StoryC.m_Expiration=t_file.p_ReadString();
			}else{
				t_StoryC.m_Expiration="2017,01,31,00,00,00";
				t_NoData=true;
			}
			if(!t_file.p_AtEOF() && t_NoData==false){
				// Goals are copied by index into the constructor-made m_Goal array, so the file
				// may hold no more comma fields than that array has slots.
				String t_string[]=bb_std_lang.split(t_file.p_ReadString(),",");
				for(int t_index=0;t_index<=bb_std_lang.length(t_string)-1;t_index=t_index+1){
					t_StoryC.m_Goal[t_index]=LangUtil.parseInt(t_string[t_index].trim());
				}
				// Rewards replace the array wholesale with whatever count the line holds, so goals
				// and rewards can end up with different lengths, which the check at the end
				// reports.
				t_StoryC.m_Reward=bb_std_lang.split(t_file.p_ReadString(),",");
				t_string=bb_std_lang.split(t_file.p_ReadString(),",");
				// The loop runs over m_RewardClaimed's length, not the field count: an empty field
				// means unclaimed and any non-empty one, such as the single space m_SaveData
				// writes, means claimed.
				for(int t_index=0;t_index<=bb_std_lang.length(t_StoryC.m_RewardClaimed)-1;t_index=t_index+1){
					if(t_string[t_index].length()!=0){
						t_StoryC.m_RewardClaimed[t_index]=true;
					}else{
						t_StoryC.m_RewardClaimed[t_index]=false;
					}
				}
				t_StoryC.m_BestOfName=t_file.p_ReadString();
				t_string=bb_std_lang.split(t_file.p_ReadString(),",");
				for(int t_index2=0;t_index2<=bb_std_lang.length(t_string)-1;t_index2=t_index2+1){
					t_StoryC.m_Featured.p_AddLast4(t_string[t_index2]);
				}
				// Each record is creation string, score, times cleared, in-progress flag and a
				// comma list of claim flags; reading stops only at end of file, so a partial
				// record at the end is read past the end.
				while(!t_file.p_AtEOF()){
					String t_creationString=t_file.p_ReadString();
					t_StoryC.m_StoryList.p_AddLast12(c_Obj_Story.m_Create(t_creationString));
					t_StoryC.m_StoryList.p_Last().m_Score=t_file.p_ReadInt();
					t_StoryC.m_StoryList.p_Last().m_TimesCleared=t_file.p_ReadInt();
					t_StoryC.m_StoryList.p_Last().m_InProgress=t_file.p_ReadBool();
					// Stale in-progress flags are cleared in memory and also queued as a STORY
					// INPROGRESS FALSE change so the file gets corrected by the save below.
					if(t_DoChanges==true && t_StoryC.m_StoryList.p_Last().m_InProgress==true){
						t_StoryC.m_StoryList.p_Last().m_InProgress=false;
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STORY",t_StoryC.m_StoryList.p_Last().m_Match.m_Description,"","INPROGRESS","FALSE"));
					}
					t_string=bb_std_lang.split(t_file.p_ReadString(),",");
					for(int t_index3=0;t_index3<=bb_std_lang.length(t_StoryC.m_StoryList.p_Last().m_RewardClaimed)-1;t_index3=t_index3+1){
						if(t_string[t_index3].length()!=0){
							t_StoryC.m_StoryList.p_Last().m_RewardClaimed[t_index3]=true;
						}else{
							t_StoryC.m_StoryList.p_Last().m_RewardClaimed[t_index3]=false;
						}
					}
				}
				// Saving runs when the change list holds anything, including changes queued
				// earlier by other code, so this call can also write wrestler, challenge or stable
				// data.
				if(t_DoChanges==true && bb_.g_ChangeList.p_Count()>0){
					m_SaveData();
				}
			}
		}
		// Only prints a message; a length mismatch between goals and rewards is not corrected and
		// the collection is still returned.
		if(bb_std_lang.length(t_StoryC.m_Goal)!=bb_std_lang.length(t_StoryC.m_Reward)){
			bb_std_lang.print("Goal/Reward Integrity Check FAILED");
		}
		return t_StoryC;
	}
	/**
	 * Reads pvp.dat the same way as story.dat but without the best-of and featured lines, and with
	 * exactly three story records instead of reading to end of file.
	 */
	public static c_Obj_StoryCollection m_LoadPVPInfo( boolean t_DoChanges ){
		c_VirtualFileStream t_file=m_fileHandler.p_ReadFile("pvp.dat");
		boolean t_NoData=false;
		c_Obj_StoryCollection t_StoryC=new c_Obj_StoryCollection().m_Obj_StoryCollection_new();
		if((t_file)!=null){
			String t_header=t_file.p_ReadString();
			if(t_header.compareTo("JANGO")==0){
				t_StoryC.m_Expiration=t_file.p_ReadString();
			}else{
				t_StoryC.m_Expiration="2017,1,31,00,00,00";
				t_NoData=true;
			}
			if(!t_file.p_AtEOF() && t_NoData==false){
				String t_string[]=bb_std_lang.split(t_file.p_ReadString(),",");
				for(int t_index=0;t_index<=bb_std_lang.length(t_string)-1;t_index=t_index+1){
					t_StoryC.m_Goal[t_index]=LangUtil.parseInt(t_string[t_index].trim());
				}
				t_StoryC.m_Reward=bb_std_lang.split(t_file.p_ReadString(),",");
				t_string=bb_std_lang.split(t_file.p_ReadString(),",");
				for(int t_index2=0;t_index2<=bb_std_lang.length(t_string)-1;t_index2=t_index2+1){
					// Each flag is set true first and reverted to false when its field is empty,
					// so only indices present in the line are touched.
					t_StoryC.m_RewardClaimed[t_index2]=true;
					if(t_string[t_index2].length()==0){
						t_StoryC.m_RewardClaimed[t_index2]=false;
					}
				}
				// Always reads three records whatever the file holds, so the file must contain at
				// least three complete records after the claim line.
				for(int t_index3=0;t_index3<=2;t_index3=t_index3+1){
					String t_creationString=t_file.p_ReadString();
					t_StoryC.m_StoryList.p_AddLast12(c_Obj_Story.m_Create(t_creationString));
					t_StoryC.m_StoryList.p_Last().m_Score=t_file.p_ReadInt();
					t_StoryC.m_StoryList.p_Last().m_TimesCleared=t_file.p_ReadInt();
					t_StoryC.m_StoryList.p_Last().m_InProgress=t_file.p_ReadBool();
					if(t_DoChanges==true && t_StoryC.m_StoryList.p_Last().m_InProgress==true){
					}
					t_string=bb_std_lang.split(t_file.p_ReadString(),",");
					// Here the loop bound is the field count, so a line with more fields than the
					// story's m_RewardClaimed array would index past its end.
					for(int t_index4=0;t_index4<=bb_std_lang.length(t_string)-1;t_index4=t_index4+1){
						t_StoryC.m_StoryList.p_Last().m_RewardClaimed[t_index4]=true;
						if(t_string[t_index4].length()==0){
							t_StoryC.m_StoryList.p_Last().m_RewardClaimed[t_index4]=false;
						}
					}
				}
				// Same rule as for story.dat: any queued change, of any category, causes a full
				// save.
				if(t_DoChanges==true && bb_.g_ChangeList.p_Count()>0){
					m_SaveData();
				}
			}
		}
		return t_StoryC;
	}
	/**
	 * Applies every queued change and rewrites each affected file. A first pass only flags
	 * categories; then, for each flagged category, the current data is loaded, that category's
	 * changes are applied and removed from the list, and the whole file is written out. STABLE
	 * changes carry no data and just cause stable.dat to be rewritten from bb_.g_Stable. The call
	 * order among categories matters because the story and PVP branches reload through the loaders
	 * with t_DoChanges false, which keeps them from queuing more changes.
	 */
	public static void m_SaveData(){
		boolean t_UpdateWrestlerFile=false;
		boolean t_UpdateChallengeFile=false;
		boolean t_UpdateStableFile=false;
		boolean t_UpdateStoryFile=false;
		boolean t_UpdatePVPFile=false;
		c_Enumerator t_changes=bb_.g_ChangeList.p_ObjectEnumerator();
		while(t_changes.p_HasNext()){
			c_Obj_DataChange t_change=t_changes.p_NextObject();
			if(t_change.m_Category.compareTo("WRESTLER")==0){
				t_UpdateWrestlerFile=true;
			}else{
				if(t_change.m_Category.compareTo("CHALLENGE")==0){
					t_UpdateChallengeFile=true;
				}else{
					if(t_change.m_Category.compareTo("STABLE")==0){
						t_UpdateStableFile=true;
					}else{
						// CARD is recognised but sets no flag; card data goes out with stable.dat
						// instead.
						if(t_change.m_Category.compareTo("CARD")==0){
						}else{
							if(t_change.m_Category.compareTo("STORY")==0){
								t_UpdateStoryFile=true;
							}else{
								if(t_change.m_Category.compareTo("PVP")==0){
									t_UpdatePVPFile=true;
								}
							}
						}
					}
				}
			}
		}
		if(t_UpdateWrestlerFile==true){
			// The wrestler objects built here are the ones the changes are applied to and the ones
			// written back, so the output file holds exactly the blueprint-1 wrestlers in list
			// order.
			c_List3 t_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
			c_Enumerator t_wrestlerChanges=bb_.g_ChangeList.p_ObjectEnumerator();
			while(t_wrestlerChanges.p_HasNext()){
				c_Obj_DataChange t_change2=t_wrestlerChanges.p_NextObject();
				if(t_change2.m_Category.compareTo("WRESTLER")==0){
					// A change whose target name isn't found is reported and still removed, so it
					// is dropped rather than retried on the next save.
					c_Obj_Wrestler t_wt=c_Obj_Wrestler.m_GetWrestlerByName(t_WrestlerList,t_change2.m_Target);
					if((t_wt)!=null){
						String t_changeType=t_change2.m_ChangeType;
						// HEAL stores the value verbatim as the recovery-date string, while
						// SETRECOVERYDATE passes a parsed integer to p_SetRecoveryDate for it to
						// compute the date.
						if(t_changeType.compareTo("HEAL")==0){
							t_wt.m_RecoveryDate=t_change2.m_Value;
						}else{
							if(t_changeType.compareTo("SETRECOVERYDATE")==0){
								t_wt.p_SetRecoveryDate(LangUtil.parseInt(t_change2.m_Value.trim()));
							}else{
								// ATTACK adds the value to the named attack's level; ATTACK= below
								// overwrites it.
								if(t_changeType.compareTo("ATTACK")==0){
									c_Obj_Attack t_at=c_Obj_Attack.m_GetAttackByName(t_wt.m_AttackList,t_change2.m_SubTarget);
									t_at.m_Level+=LangUtil.parseInt(t_change2.m_Value.trim());
								}else{
									if(t_changeType.compareTo("ATTACK=")==0){
										c_Obj_Attack t_at2=c_Obj_Attack.m_GetAttackByName(t_wt.m_AttackList,t_change2.m_SubTarget);
										t_at2.m_Level=LangUtil.parseInt(t_change2.m_Value.trim());
									}else{
										// LEVELCAP adds and LEVELCAP= sets, and both clamp the
										// result to 100.
										if(t_changeType.compareTo("LEVELCAP")==0){
											t_wt.m_LevelCap+=LangUtil.parseInt(t_change2.m_Value.trim());
											if(t_wt.m_LevelCap>100){
												t_wt.m_LevelCap=100;
											}
										}else{
											if(t_changeType.compareTo("LEVELCAP=")==0){
												t_wt.m_LevelCap=LangUtil.parseInt(t_change2.m_Value.trim());
												if(t_wt.m_LevelCap>100){
													t_wt.m_LevelCap=100;
												}
											}else{
												if(t_changeType.compareTo("SETLEVEL")==0){
													t_wt.m_Level=LangUtil.parseInt(t_change2.m_Value.trim());
												}else{
													// XP carries over level thresholds of (Level+1)*10.
													// Example: level 2, cap 5, XP 0, add 75: 75>=30
													// gives XP 45 and level 3, 45>=40 gives XP 5 and
													// level 4, and 5<50 stops. Reaching the cap, or
													// already being at it, zeroes XP, which ends the
													// loop.
													if(t_changeType.compareTo("ADDXP")==0){
														t_wt.m_XP+=LangUtil.parseInt(t_change2.m_Value.trim());
														while(t_wt.m_XP>=(t_wt.m_Level+1)*10){
															if(t_wt.m_Level<t_wt.m_LevelCap){
																t_wt.m_XP-=(t_wt.m_Level+1)*10;
																t_wt.m_Level+=1;
																if(t_wt.m_Level==t_wt.m_LevelCap){
																	t_wt.m_XP=0;
																}
															}else{
																t_wt.m_XP=0;
															}
														}
													}else{
														// Points are only added while below 3, not yet
														// champion and archetype 1; the check runs before
														// the add, so a value above 1 can carry the total
														// past 3.
														if(t_changeType.compareTo("GCPOINT+")==0){
															if(t_wt.m_GrandChampPoints<3 && t_wt.m_GrandChamp==false && t_wt.m_Archetype==1){
																t_wt.m_GrandChampPoints+=LangUtil.parseInt(t_change2.m_Value.trim());
															}
														}else{
															// A reigning Grand Champion is always stored with 0
															// points whatever value is sent.
															if(t_changeType.compareTo("GCPOINT=")==0){
																t_wt.m_GrandChampPoints=LangUtil.parseInt(t_change2.m_Value.trim());
																if(t_wt.m_GrandChamp==true){
																	t_wt.m_GrandChampPoints=0;
																}
															}else{
																// Fills the first X slot with the value and the next
																// XD slot after it with "S<season> E<month>" from
																// bb_.g_Stable. Example: "X,XD,X,XD,X,XD" with value
																// Win in season 3, month 5 becomes "Win,S3
																// E5,X,XD,X,XD"; a second call then fills the next
																// pair.
																if(t_changeType.compareTo("GCPOINTHISTORY")==0){
																	String t_string2[]=bb_std_lang.split(t_wt.m_GCPointHistory,",");
																	String t_tempstring="";
																	int t_val=0;
																	for(int t_index=0;t_index<=bb_std_lang.length(t_string2)-1;t_index=t_index+1){
																		if(t_string2[t_index].compareTo("X")==0 && t_val==0){
																			t_string2[t_index]=t_change2.m_Value;
																			t_val+=1;
																		}
																		if(t_string2[t_index].compareTo("XD")==0 && t_val==1){
																			t_string2[t_index]="S"+String.valueOf(bb_.g_Stable.m_SeasonNumber)+" E"+String.valueOf(bb_.g_Stable.m_Month);
																			t_val+=1;
																		}
																		t_tempstring=t_tempstring+t_string2[t_index];
																		if(t_index!=bb_std_lang.length(t_string2)-1){
																			t_tempstring=t_tempstring+",";
																		}
																	}
																	t_wt.m_GCPointHistory=t_tempstring;
																}else{
																	if(t_changeType.compareTo("RESETGCPOINTHISTORY")==0){
																		// Restores the three empty placeholder pairs that
																		// GCPOINTHISTORY fills in order.
																		t_wt.m_GCPointHistory="X,XD,X,XD,X,XD";
																	}else{
																		if(t_changeType.compareTo("GCPOINTHISTORYIG")==0){
																			// Marks all three history pairs at once with the
																			// same label and the current season.
																			t_wt.m_GCPointHistory="Golden Opportunity,"+"S"+String.valueOf(bb_.g_Stable.m_SeasonNumber)+",Golden Opportunity,"+"S"+String.valueOf(bb_.g_Stable.m_SeasonNumber)+",Golden Opportunity,"+"S"+String.valueOf(bb_.g_Stable.m_SeasonNumber);
																		}else{
																			if(t_changeType.compareTo("GRANDCHAMP")==0){
																				// Any non-empty value grants the title and an empty
																				// value removes it; the text itself is not checked.
																				t_wt.m_GrandChamp=false;
																				if(t_change2.m_Value.length()!=0){
																					t_wt.m_GrandChamp=true;
																				}
																			}else{
																				if(t_changeType.compareTo("CDPPOINT+")==0){
																					// Same gate as GCPOINT+: below 3 points, not holding
																					// the title, archetype 1.
																					if(t_wt.m_CDPPoints<3 && t_wt.m_CDP==false && t_wt.m_Archetype==1){
																						t_wt.m_CDPPoints+=LangUtil.parseInt(t_change2.m_Value.trim());
																					}
																				}else{
																					if(t_changeType.compareTo("CDPPOINT=")==0){
																						// A value of 0 clears the points; any other value
																						// sets them straight to 3, or to 0 if the wrestler
																						// already holds the title.
																						if(LangUtil.parseInt(t_change2.m_Value.trim())==0){
																							t_wt.m_CDPPoints=LangUtil.parseInt(t_change2.m_Value.trim());
																						}else{
																							t_wt.m_CDPPoints=3;
																							if(t_wt.m_CDP==true){
																								t_wt.m_CDPPoints=0;
																							}
																						}
																					}else{
																						if(t_changeType.compareTo("CDPPOINTHISTORY")==0){
																							// Same fill rule as GCPOINTHISTORY, applied to the
																							// CDP history string.
																							String t_string3[]=bb_std_lang.split(t_wt.m_CDPPointHistory,",");
																							String t_tempstring2="";
																							int t_val2=0;
																							for(int t_index2=0;t_index2<=bb_std_lang.length(t_string3)-1;t_index2=t_index2+1){
																								if(t_string3[t_index2].compareTo("X")==0 && t_val2==0){
																									t_string3[t_index2]=t_change2.m_Value;
																									t_val2+=1;
																								}
																								if(t_string3[t_index2].compareTo("XD")==0 && t_val2==1){
																									t_string3[t_index2]="S"+String.valueOf(bb_.g_Stable.m_SeasonNumber)+" E"+String.valueOf(bb_.g_Stable.m_Month);
																									t_val2+=1;
																								}
																								t_tempstring2=t_tempstring2+t_string3[t_index2];
																								if(t_index2!=bb_std_lang.length(t_string3)-1){
																									t_tempstring2=t_tempstring2+",";
																								}
																							}
																							t_wt.m_CDPPointHistory=t_tempstring2;
																						}else{
																							if(t_changeType.compareTo("CDPPOINTHISTORYTWGP")==0){
																								t_wt.m_CDPPointHistory="TWGP,"+"S"+String.valueOf(bb_.g_Stable.m_SeasonNumber)+",TWGP,"+"S"+String.valueOf(bb_.g_Stable.m_SeasonNumber)+",TWGP,"+"S"+String.valueOf(bb_.g_Stable.m_SeasonNumber);
																							}else{
																								if(t_changeType.compareTo("CDPPOINTHISTORYIG")==0){
																									t_wt.m_CDPPointHistory="Golden Opportunity,"+"S"+String.valueOf(bb_.g_Stable.m_SeasonNumber)+",Golden Opportunity,"+"S"+String.valueOf(bb_.g_Stable.m_SeasonNumber)+",Golden Opportunity,"+"S"+String.valueOf(bb_.g_Stable.m_SeasonNumber);
																								}else{
																									if(t_changeType.compareTo("RESETCDPPOINTHISTORY")==0){
																										t_wt.m_CDPPointHistory="X,XD,X,XD,X,XD";
																									}else{
																										if(t_changeType.compareTo("CDP")==0){
																											t_wt.m_CDP=false;
																											if(t_change2.m_Value.length()!=0){
																												t_wt.m_CDP=true;
																											}
																										}else{
																											if(t_changeType.compareTo("SETTAGPARTNER")==0){
																												// Stores the partner name as given; the writer adds
																												// a "* " prefix when saving.
																												t_wt.m_TagPartner=t_change2.m_Value;
																											}else{
																												if(t_changeType.compareTo("KINGOFTRIOS")==0){
																													t_wt.m_KOT=false;
																													if(t_change2.m_Value.length()!=0){
																														t_wt.m_KOT=true;
																													}
																												}else{
																													// Puts the wrestler back to level 1 with no XP, a
																													// level cap of 0 and every attack at level 0.
																													if(t_changeType.compareTo("FIRE_RESET")==0){
																														t_wt.m_Level=1;
																														t_wt.m_XP=0;
																														t_wt.m_LevelCap=0;
																														c_Enumerator5 t_attacks=t_wt.m_AttackList.p_ObjectEnumerator();
																														while(t_attacks.p_HasNext()){
																															c_Obj_Attack t_at3=t_attacks.p_NextObject();
																															t_at3.m_Level=0;
																														}
																													}else{
																														if(t_changeType.compareTo("GEAR")==0){
																															// Value layout is effect name, required level, then
																															// effect parameters. Example: "Boost,3,10,20" with
																															// SubTarget 2 replaces the wrestler's first type-2
																															// gear with one of level 3 and parameters [10,20].
																															// With fewer than two fields the array size is
																															// negative and Java throws; if the wrestler has no
																															// gear of that type nothing is added.
																															String t_string4[]=bb_std_lang.split(t_change2.m_Value,",");
																															int t_val3[]=new int[bb_std_lang.length(t_string4)-2];
																															int t_index3=0;
																															for(int t_index4=2;t_index4<=bb_std_lang.length(t_string4)-1;t_index4=t_index4+1){
																																t_val3[t_index3]=LangUtil.parseInt(t_string4[t_index4].trim());
																																t_index3+=1;
																															}
																															c_Enumerator7 t_gears=t_wt.m_GearList.p_ObjectEnumerator();
																															while(t_gears.p_HasNext()){
																																c_Obj_Gear t_g=t_gears.p_NextObject();
																																if(t_g.m_Type==LangUtil.parseInt(t_change2.m_SubTarget.trim())){
																																	t_wt.m_GearList.p_Remove6(t_g);
																																	t_wt.m_GearList.p_AddLast8(c_Obj_Gear.m_Create(LangUtil.parseInt(t_change2.m_SubTarget.trim()),LangUtil.parseInt(t_string4[1].trim()),t_string4[0],t_val3));
																																	// Leaving the loop right after removing and
																																	// appending stops the enumerator from walking a list
																																	// that was just changed and from matching the newly
																																	// added gear.
																																	break;
																																}
																															}
																														}else{
																															bb_std_lang.print("Unknown WRESLTER Change Type");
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
										}
									}
								}
							}
						}
					}else{
						bb_std_lang.print("Invalid Target, Change Type "+t_change2.m_ChangeType+" Category: "+t_change2.m_Category+" Val "+t_change2.m_Value);
					}
					// Removing each processed change keeps later category passes and later saves
					// from applying it again.
					bb_.g_ChangeList.p_Remove2(t_change2);
				}
			}
			// Layout: version float, then per wrestler name, level, cap, recovery date, XP, one
			// int per attack in list order, GC points, CDP points, three title flags, "* " plus
			// tag partner, temp value and the two history strings. The attack count isn't stored,
			// so a reader has to rebuild the same attack lists.
			c_VirtualFileStream t_file2=m_fileHandler.p_WriteFile("wrestler.dat");
			t_file2.p_WriteFloat(1.15f);
			c_Enumerator4 t_wrestlers=t_WrestlerList.p_ObjectEnumerator();
			while(t_wrestlers.p_HasNext()){
				c_Obj_Wrestler t_w=t_wrestlers.p_NextObject();
				t_file2.p_WriteString(t_w.m_Name);
				t_file2.p_WriteInt(t_w.m_Level);
				t_file2.p_WriteInt(t_w.m_LevelCap);
				t_file2.p_WriteString(t_w.m_RecoveryDate);
				t_file2.p_WriteInt(t_w.m_XP);
				c_Enumerator5 t_attacks2=t_w.m_AttackList.p_ObjectEnumerator();
				while(t_attacks2.p_HasNext()){
					c_Obj_Attack t_at4=t_attacks2.p_NextObject();
					t_file2.p_WriteInt(t_at4.m_Level);
				}
				t_file2.p_WriteInt(t_w.m_GrandChampPoints);
				t_file2.p_WriteInt(t_w.m_CDPPoints);
				t_file2.p_WriteBool(t_w.m_GrandChamp);
				t_file2.p_WriteBool(t_w.m_CDP);
				t_file2.p_WriteBool(t_w.m_KOT);
				t_file2.p_WriteString("* "+t_w.m_TagPartner);
				t_file2.p_WriteInt(t_w.m_Temp);
				t_file2.p_WriteString(t_w.m_GCPointHistory);
				t_file2.p_WriteString(t_w.m_CDPPointHistory);
			}
		}
		if(t_UpdateChallengeFile==true){
			// Challenges are rebuilt with the flag true and changes applied by ID, mirroring the
			// wrestler pass.
			c_List9 t_ChallengeList=c_Obj_Challenge.m_CreateAllChallenges(true);
			c_Enumerator t_challengeChanges=bb_.g_ChangeList.p_ObjectEnumerator();
			while(t_challengeChanges.p_HasNext()){
				c_Obj_DataChange t_change3=t_challengeChanges.p_NextObject();
				if(t_change3.m_Category.compareTo("CHALLENGE")==0){
					c_Obj_Challenge t_ct=c_Obj_Challenge.m_GetChallengeByID(t_ChallengeList,t_change3.m_Target);
					if((t_ct)!=null){
						String t_changeType2=t_change3.m_ChangeType;
						if(t_changeType2.compareTo("PROGRESS")==0){
							t_ct.m_Progress+=LangUtil.parseInt(t_change3.m_Value.trim());
						}else{
							if(t_changeType2.compareTo("SETTO")==0){
								t_ct.m_Progress=LangUtil.parseInt(t_change3.m_Value.trim());
							}else{
								// RESET subtracts the last goal, adds a prestige and clears every
								// reward slot. Example: progress 130 with a final goal of 100
								// becomes 30, keeping the overflow.
								if(t_changeType2.compareTo("RESET")==0){
									t_ct.m_Progress-=t_ct.m_Goal[bb_std_lang.length(t_ct.m_Goal)-1];
									t_ct.m_Prestiges+=1;
									for(int t_index5=0;t_index5<=bb_std_lang.length(t_ct.m_Reward)-1;t_index5=t_index5+1){
										t_ct.m_RewardClaimed[t_index5]=false;
									}
								}else{
									if(t_changeType2.compareTo("REWARD")==0){
										// SubTarget is the reward index; it is not range-checked
										// against m_RewardClaimed.
										t_ct.m_RewardClaimed[LangUtil.parseInt(t_change3.m_SubTarget.trim())]=true;
									}else{
										if(t_changeType2.compareTo("PRESTIGE")==0){
											t_ct.m_Prestiges+=1;
										}
									}
								}
							}
						}
					}else{
						bb_std_lang.print("Invalid Challenge Data");
					}
					bb_.g_ChangeList.p_Remove2(t_change3);
				}
			}
			c_VirtualFileStream t_file3=m_fileHandler.p_WriteFile("challenge.dat");
			t_file3.p_WriteFloat(1.15f);
			c_Enumerator8 t_challenges=t_ChallengeList.p_ObjectEnumerator();
			while(t_challenges.p_HasNext()){
				c_Obj_Challenge t_c=t_challenges.p_NextObject();
				t_file3.p_WriteString(t_c.m_ID);
				t_file3.p_WriteInt(t_c.m_Progress);
				String t_tempstring3="";
				// Writes exactly seven comma-separated claim fields, "1" when claimed and empty
				// otherwise, so every challenge needs at least seven claim slots.
				for(int t_index6=0;t_index6<=6;t_index6=t_index6+1){
					if(t_c.m_RewardClaimed[t_index6]==true){
						t_tempstring3=t_tempstring3+"1";
					}else{
						t_tempstring3=t_tempstring3+"";
					}
					if(t_index6!=6){
						t_tempstring3=t_tempstring3+",";
					}
				}
				t_file3.p_WriteString(t_tempstring3);
				t_file3.p_WriteInt(t_c.m_Prestiges);
			}
		}
		if(t_UpdateStableFile==true){
			// STABLE changes are only triggers; all of them are removed and stable.dat is written
			// from bb_.g_Stable as it stands.
			c_Enumerator t_stableChanges=bb_.g_ChangeList.p_ObjectEnumerator();
			while(t_stableChanges.p_HasNext()){
				c_Obj_DataChange t_change4=t_stableChanges.p_NextObject();
				if(t_change4.m_Category.compareTo("STABLE")==0){
					bb_.g_ChangeList.p_Remove2(t_change4);
				}
			}
			// Field order here must match m_LoadStableData read for read, since the file holds no
			// field names.
			c_VirtualFileStream t_file4=m_fileHandler.p_WriteFile("stable.dat");
			t_file4.p_WriteFloat(1.15f);
			t_file4.p_WriteInt(bb_.g_Stable.m_StartingOption);
			t_file4.p_WriteString(bb_.g_Stable.m_Username);
			t_file4.p_WriteString(bb_.g_Stable.m_Password);
			t_file4.p_WriteString(bb_.g_Stable.m_Email);
			t_file4.p_WriteString(bb_.g_Stable.m_LastMatchDate);
			t_file4.p_WriteBool(bb_.g_Stable.m_BonusClaimed);
			t_file4.p_WriteInt(bb_.g_Stable.m_Month);
			t_file4.p_WriteInt(bb_.g_Stable.m_EventStage);
			t_file4.p_WriteInt(bb_.g_Stable.m_Currency);
			t_file4.p_WriteInt(bb_.g_Stable.m_Cash);
			// Exactly three token counts are written, matching the three the loader reads.
			for(int t_index7=0;t_index7<=2;t_index7=t_index7+1){
				t_file4.p_WriteInt(bb_.g_Stable.m_Token[t_index7]);
			}
			t_file4.p_WriteInt(bb_.g_Stable.m_HealthPack);
			t_file4.p_WriteInt(bb_.g_Stable.m_RosterSlots);
			String t_tempstring4="";
			for(int t_index8=0;t_index8<=bb_std_lang.length(bb_.g_Stable.m_BoostInventory)-1;t_index8=t_index8+1){
				t_tempstring4=t_tempstring4+String.valueOf(bb_.g_Stable.m_BoostInventory[t_index8]);
				if(t_index8!=bb_std_lang.length(bb_.g_Stable.m_BoostInventory)-1){
					t_tempstring4=t_tempstring4+",";
				}
			}
			t_file4.p_WriteString(t_tempstring4);
			// Owner and ability name share one field joined by a comma; the loader hands the whole
			// string to c_Obj_Attack.m_SetManagerAttack.
			t_file4.p_WriteString(bb_.g_Stable.m_ManagerAbilityOwner+","+bb_.g_Stable.m_ManagerAbility.m_Name);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonScore);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonSingleWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonTagWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonTriosWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonTWGPWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonIGWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonKOTWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonCiberneticoWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonGCWinOrDefense);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonCDPWinOrDefense);
			String t_tempstring5="";
			// Ten season claim fields, "1" or empty, comma separated.
			for(int t_index9=0;t_index9<=9;t_index9=t_index9+1){
				if(bb_.g_Stable.m_SeasonRewardClaimed[t_index9]==true){
					t_tempstring5=t_tempstring5+"1";
				}else{
					t_tempstring5=t_tempstring5+"";
				}
				if(t_index9!=9){
					t_tempstring5=t_tempstring5+",";
				}
			}
			t_file4.p_WriteString(t_tempstring5);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerScore);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerSeasonsCompleted);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerSingleWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerTagWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerTriosWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerTWGPWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerIGWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerKOTWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerCiberneticoWin);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerGCWinOrDefense);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerCDPWinOrDefense);
			String t_tempstring6="";
			for(int t_index10=0;t_index10<=9;t_index10=t_index10+1){
				if(bb_.g_Stable.m_CareerRewardClaimed[t_index10]==true){
					t_tempstring6=t_tempstring6+"1";
				}else{
					t_tempstring6=t_tempstring6+"";
				}
				if(t_index10!=9){
					t_tempstring6=t_tempstring6+",";
				}
			}
			t_file4.p_WriteString(t_tempstring6);
			t_file4.p_WriteInt(bb_.g_Stable.m_CareerRewardResets);
			t_file4.p_WriteInt(bb_.g_Stable.m_GCDefenses);
			t_file4.p_WriteInt(bb_.g_Stable.m_CDPDefenses);
			t_file4.p_WriteInt(bb_.g_Stable.m_SeasonNumber);
			t_file4.p_WriteBool(bb_.g_Stable.m_Drafted);
			t_file4.p_WriteBool(bb_.g_Stable.m_Rewarded);
			t_file4.p_WriteInt(bb_.g_Stable.m_BankedReward);
			t_file4.p_WriteInt(bb_.g_Stable.m_ReRoll);
			t_file4.p_WriteInt(bb_.g_Stable.m_ObjectiveBonus);
			t_file4.p_WriteInt(bb_.g_Stable.m_Bribe);
			t_file4.p_WriteInt(bb_.g_Stable.m_DraftPick);
			for(int t_index11=0;t_index11<=bb_std_lang.length(bb_.g_Stable.m_ObjectiveData)-1;t_index11=t_index11+1){
				t_file4.p_WriteString(bb_.g_Stable.m_ObjectiveData[t_index11]);
			}
			// The markers #STABLE, #POOL, #UNLOCKED, #BOOST, #GEAR and #CARD separate the
			// variable-length sections, and the loader finds each section's end only by reaching
			// the next marker.
			t_file4.p_WriteString("#STABLE");
			c_Enumerator3 t_stableNames=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
			while(t_stableNames.p_HasNext()){
				String t_name=t_stableNames.p_NextObject();
				t_file4.p_WriteString(t_name);
			}
			t_file4.p_WriteString("#POOL");
			c_Enumerator3 t_rosterNames=bb_.g_Stable.m_RosterList.p_ObjectEnumerator();
			while(t_rosterNames.p_HasNext()){
				String t_name2=t_rosterNames.p_NextObject();
				t_file4.p_WriteString(t_name2);
			}
			t_file4.p_WriteString("#UNLOCKED");
			c_Enumerator3 t_unlockedNames=bb_.g_Stable.m_UnlockedList.p_ObjectEnumerator();
			while(t_unlockedNames.p_HasNext()){
				String t_name3=t_unlockedNames.p_NextObject();
				t_file4.p_WriteString(t_name3);
			}
			t_file4.p_WriteString("#BOOST");
			c_Enumerator9 t_boosts=bb_.g_Stable.m_AttackBoostList.p_ObjectEnumerator();
			while(t_boosts.p_HasNext()){
				// Each boost is three strings: wrestler, attack and expiration; the loader drops
				// boosts whose time has run out.
				c_Obj_AttackBoost t_boost=t_boosts.p_NextObject();
				t_file4.p_WriteString(t_boost.m_Wrestler);
				t_file4.p_WriteString(t_boost.m_Attack);
				t_file4.p_WriteString(t_boost.m_Expiration);
			}
			t_file4.p_WriteString("#GEAR");
			c_Enumerator7 t_stableGears=bb_.g_Stable.m_GearList.p_ObjectEnumerator();
			while(t_stableGears.p_HasNext()){
				// Gear record: type, required level, effect name, then the parameters as one comma
				// list.
				c_Obj_Gear t_gear=t_stableGears.p_NextObject();
				t_file4.p_WriteInt(t_gear.m_Type);
				t_file4.p_WriteInt(t_gear.m_RequiredLevel);
				t_file4.p_WriteString(t_gear.m_Effect);
				String t_valString="";
				for(int t_index12=0;t_index12<=bb_std_lang.length(t_gear.m_EffectParameter)-1;t_index12=t_index12+1){
					t_valString=t_valString+String.valueOf(t_gear.m_EffectParameter[t_index12]);
					if(t_index12!=bb_std_lang.length(t_gear.m_EffectParameter)-1){
						t_valString=t_valString+",";
					}
				}
				t_file4.p_WriteString(t_valString);
			}
			t_file4.p_WriteString("#CARD");
			// The card section holds the current match list from bb_.g_MatchList, one record per
			// match, written until the end of the file.
			c_Enumerator10 t_matches=bb_.g_MatchList.p_ObjectEnumerator();
			while(t_matches.p_HasNext()){
				c_Obj_Match t_match2=t_matches.p_NextObject();
				t_file4.p_WriteInt(t_match2.m_Type);
				t_file4.p_WriteString(t_match2.m_Description);
				String t_String="";
				c_Enumerator3 t_team1=t_match2.m_Team1.p_ObjectEnumerator();
				while(t_team1.p_HasNext()){
					String t_name4=t_team1.p_NextObject();
					t_String+=t_name4+",";
				}
				// Names are joined with a trailing comma and the final character is sliced off to
				// drop it.
				t_file4.p_WriteString(bb_std_lang.slice(t_String,0,t_String.length()-1));
				t_String="";
				c_Enumerator3 t_team2=t_match2.m_Team2.p_ObjectEnumerator();
				while(t_team2.p_HasNext()){
					String t_name5=t_team2.p_NextObject();
					t_String+=t_name5+",";
				}
				t_file4.p_WriteString(bb_std_lang.slice(t_String,0,t_String.length()-1));
				t_file4.p_WriteInt(t_match2.m_Difficulty);
				t_file4.p_WriteBool(t_match2.m_PlayerInvolved);
				t_file4.p_WriteInt(t_match2.m_Winner);
				t_file4.p_WriteBool(t_match2.m_PointsInPlay);
				t_file4.p_WriteBool(t_match2.m_TitleMatch);
				t_file4.p_WriteBool(t_match2.m_Editable);
				t_file4.p_WriteBool(t_match2.m_InProgress);
			}
		}
		if(t_UpdateStoryFile==true){
			// The loader is called with false so that loading doesn't queue INPROGRESS fixes while
			// this pass is draining the list.
			c_Obj_StoryCollection t_storyC=m_LoadStoryInfo(false);
			c_Enumerator t_storyChanges=bb_.g_ChangeList.p_ObjectEnumerator();
			while(t_storyChanges.p_HasNext()){
				c_Obj_DataChange t_change5=t_storyChanges.p_NextObject();
				if(t_change5.m_Category.compareTo("STORY")==0){
					c_Obj_Story t_s=c_Obj_Story.m_GetStoryByMatchDescription(t_change5.m_Target,t_storyC.m_StoryList);
					if((t_s)!=null){
						if(t_change5.m_ChangeType.compareTo("SCORE")==0){
							t_s.m_Score+=LangUtil.parseInt(t_change5.m_Value.trim());
							if(t_s.m_Score<0){
								t_s.m_Score=0;
							}
						}else{
							if(t_change5.m_ChangeType.compareTo("CLEARED")==0){
								t_s.m_TimesCleared+=LangUtil.parseInt(t_change5.m_Value.trim());
							}else{
								if(t_change5.m_ChangeType.compareTo("REWARDCLAIMED")==0){
									// The claim index comes from SubTarget and is used without a
									// range check.
									t_s.m_RewardClaimed[LangUtil.parseInt(t_change5.m_SubTarget.trim())]=true;
								}else{
									if(t_change5.m_ChangeType.compareTo("INPROGRESS")==0){
										if(t_change5.m_Value.compareTo("TRUE")==0){
											t_s.m_InProgress=true;
										}else{
											if(t_change5.m_Value.compareTo("FALSE")==0){
												t_s.m_InProgress=false;
											}
										}
									}
								}
							}
						}
					}else{
						// no matching story: the change targets the collection's own rewards
						if(t_change5.m_ChangeType.compareTo("REWARDCLAIMED")==0){
							t_storyC.m_RewardClaimed[LangUtil.parseInt(t_change5.m_SubTarget.trim())]=true;
						}
					}
					bb_.g_ChangeList.p_Remove2(t_change5);
				}
			}
			c_VirtualFileStream t_file5=m_fileHandler.p_WriteFile("story.dat");
			// The header written here is the string m_LoadStoryInfo requires before it reads
			// anything beyond the expiration.
			t_file5.p_WriteString("JANGO");
			t_file5.p_WriteString(t_storyC.m_Expiration);
			String t_tempstring7="";
			for(int t_index13=0;t_index13<=bb_std_lang.length(t_storyC.m_Goal)-1;t_index13=t_index13+1){
				t_tempstring7=t_tempstring7+String.valueOf(t_storyC.m_Goal[t_index13]);
				if(t_index13<bb_std_lang.length(t_storyC.m_Goal)-1){
					t_tempstring7=t_tempstring7+",";
				}
			}
			t_file5.p_WriteString(t_tempstring7);
			t_tempstring7="";
			for(int t_index14=0;t_index14<=bb_std_lang.length(t_storyC.m_Reward)-1;t_index14=t_index14+1){
				t_tempstring7=t_tempstring7+t_storyC.m_Reward[t_index14];
				if(t_index14<bb_std_lang.length(t_storyC.m_Reward)-1){
					t_tempstring7=t_tempstring7+",";
				}
			}
			t_file5.p_WriteString(t_tempstring7);
			t_tempstring7="";
			// Claim flags are written as a single space when claimed and empty otherwise; the
			// space only has to make the field non-empty for the loader's length test.
			for(int t_index15=0;t_index15<=bb_std_lang.length(t_storyC.m_Goal)-1;t_index15=t_index15+1){
				if(t_storyC.m_RewardClaimed[t_index15]==true){
					t_tempstring7=t_tempstring7+" ";
				}
				if(t_index15<bb_std_lang.length(t_storyC.m_RewardClaimed)-1){
					t_tempstring7=t_tempstring7+",";
				}
			}
			t_file5.p_WriteString(t_tempstring7);
			t_file5.p_WriteString(t_storyC.m_BestOfName);
			t_tempstring7="";
			c_Enumerator3 t_featured=t_storyC.m_Featured.p_ObjectEnumerator();
			while(t_featured.p_HasNext()){
				String t_name6=t_featured.p_NextObject();
				t_tempstring7+=t_name6+",";
			}
			t_file5.p_WriteString(bb_std_lang.slice(t_tempstring7,0,t_tempstring7.length()-1));
			// Story records follow until end of file in the same five-part shape the loader reads.
			c_Enumerator11 t_stories=t_storyC.m_StoryList.p_ObjectEnumerator();
			while(t_stories.p_HasNext()){
				c_Obj_Story t_s2=t_stories.p_NextObject();
				t_file5.p_WriteString(t_s2.m_CreationString);
				t_file5.p_WriteInt(t_s2.m_Score);
				t_file5.p_WriteInt(t_s2.m_TimesCleared);
				t_file5.p_WriteBool(t_s2.m_InProgress);
				String t_tempstring8="";
				for(int t_index16=0;t_index16<=bb_std_lang.length(t_s2.m_Goal)-1;t_index16=t_index16+1){
					if(t_s2.m_RewardClaimed[t_index16]==true){
						t_tempstring8=t_tempstring8+" ";
					}
					if(t_index16<bb_std_lang.length(t_s2.m_RewardClaimed)-1){
						t_tempstring8=t_tempstring8+",";
					}
				}
				t_file5.p_WriteString(t_tempstring8);
			}
		}
		if(t_UpdatePVPFile==true){
			// Loaded with false for the same reason as the story pass.
			c_Obj_StoryCollection t_storyC2=m_LoadPVPInfo(false);
			c_Enumerator t_pvpChanges=bb_.g_ChangeList.p_ObjectEnumerator();
			while(t_pvpChanges.p_HasNext()){
				c_Obj_DataChange t_change6=t_pvpChanges.p_NextObject();
				if(t_change6.m_Category.compareTo("PVP")==0){
					c_Obj_Story t_s3=c_Obj_Story.m_GetStoryByMatchDescription(t_change6.m_Target,t_storyC2.m_StoryList);
					if((t_s3)!=null){
						// TEAM rebuilds the creation string as type, target, new value, a fixed
						// placeholder, each goal followed by a comma, then the rewards joined by
						// commas and the unlock value. Example: type 3, target T, value V, goals
						// [1,2], rewards [A,B], unlock 0 gives "3,T,V,Place Holder,1,2,A,B,0".
						if(t_change6.m_ChangeType.compareTo("TEAM")==0){
							String t_tempstring9="";
							for(int t_index17=0;t_index17<=bb_std_lang.length(t_s3.m_Reward)-1;t_index17=t_index17+1){
								t_tempstring9=t_tempstring9+t_s3.m_Reward[t_index17];
								if(t_index17<bb_std_lang.length(t_s3.m_Reward)-1){
									t_tempstring9=t_tempstring9+",";
								}
							}
							String t_tempstring10="";
							for(int t_index18=0;t_index18<=bb_std_lang.length(t_s3.m_Goal)-1;t_index18=t_index18+1){
								t_tempstring10=t_tempstring10+String.valueOf(t_s3.m_Goal[t_index18])+",";
							}
							t_s3.m_CreationString=String.valueOf(t_s3.m_Match.m_Type)+","+t_change6.m_Target+","+t_change6.m_Value+","+"Place Holder"+","+t_tempstring10+t_tempstring9+","+String.valueOf(t_s3.m_Unlock);
						}else{
							if(t_change6.m_ChangeType.compareTo("SCORE")==0){
								// Score changes are additive and floored at 0.
								t_s3.m_Score+=LangUtil.parseInt(t_change6.m_Value.trim());
								if(t_s3.m_Score<0){
									t_s3.m_Score=0;
								}
							}else{
								if(t_change6.m_ChangeType.compareTo("STREAK+")==0){
									t_s3.m_TimesCleared+=LangUtil.parseInt(t_change6.m_Value.trim());
								}else{
									if(t_change6.m_ChangeType.compareTo("STREAK=")==0){
										// STREAK= resets the streak to 0 whatever value is sent.
										t_s3.m_TimesCleared=0;
									}else{
										if(t_change6.m_ChangeType.compareTo("REWARDCLAIMED")==0){
											t_s3.m_RewardClaimed[LangUtil.parseInt(t_change6.m_SubTarget.trim())]=true;
										}else{
											if(t_change6.m_ChangeType.compareTo("INPROGRESS")==0){
												if(t_change6.m_Value.compareTo("TRUE")==0){
													t_s3.m_InProgress=true;
												}else{
													if(t_change6.m_Value.compareTo("FALSE")==0){
														t_s3.m_InProgress=false;
													}
												}
											}
										}
									}
								}
							}
						}
					}else{
						if(t_change6.m_ChangeType.compareTo("REWARDCLAIMED")==0){
							t_storyC2.m_RewardClaimed[LangUtil.parseInt(t_change6.m_SubTarget.trim())]=true;
						}
					}
					bb_.g_ChangeList.p_Remove2(t_change6);
				}
			}
			// Written without best-of and featured lines, so the file matches m_LoadPVPInfo's
			// layout.
			c_VirtualFileStream t_file6=m_fileHandler.p_WriteFile("pvp.dat");
			t_file6.p_WriteString("JANGO");
			t_file6.p_WriteString(t_storyC2.m_Expiration);
			String t_tempstring11="";
			for(int t_index19=0;t_index19<=bb_std_lang.length(t_storyC2.m_Goal)-1;t_index19=t_index19+1){
				t_tempstring11=t_tempstring11+String.valueOf(t_storyC2.m_Goal[t_index19]);
				if(t_index19<bb_std_lang.length(t_storyC2.m_Goal)-1){
					t_tempstring11=t_tempstring11+",";
				}
			}
			t_file6.p_WriteString(t_tempstring11);
			t_tempstring11="";
			for(int t_index20=0;t_index20<=bb_std_lang.length(t_storyC2.m_Reward)-1;t_index20=t_index20+1){
				t_tempstring11=t_tempstring11+t_storyC2.m_Reward[t_index20];
				if(t_index20<bb_std_lang.length(t_storyC2.m_Reward)-1){
					t_tempstring11=t_tempstring11+",";
				}
			}
			t_file6.p_WriteString(t_tempstring11);
			t_tempstring11="";
			for(int t_index21=0;t_index21<=bb_std_lang.length(t_storyC2.m_Goal)-1;t_index21=t_index21+1){
				if(t_storyC2.m_RewardClaimed[t_index21]==true){
					t_tempstring11=t_tempstring11+" ";
				}
				if(t_index21<bb_std_lang.length(t_storyC2.m_RewardClaimed)-1){
					t_tempstring11=t_tempstring11+",";
				}
			}
			t_file6.p_WriteString(t_tempstring11);
			c_Enumerator11 t_pvpStories=t_storyC2.m_StoryList.p_ObjectEnumerator();
			while(t_pvpStories.p_HasNext()){
				c_Obj_Story t_s4=t_pvpStories.p_NextObject();
				t_file6.p_WriteString(t_s4.m_CreationString);
				t_file6.p_WriteInt(t_s4.m_Score);
				t_file6.p_WriteInt(t_s4.m_TimesCleared);
				t_file6.p_WriteBool(t_s4.m_InProgress);
				String t_tempstring12="";
				// Unlike the story writer, this loop is bounded by m_RewardClaimed's length for
				// both the flags and the commas.
				for(int t_index22=0;t_index22<=bb_std_lang.length(t_s4.m_RewardClaimed)-1;t_index22=t_index22+1){
					if(t_s4.m_RewardClaimed[t_index22]==true){
						t_tempstring12=t_tempstring12+" ";
					}
					if(t_index22<bb_std_lang.length(t_s4.m_RewardClaimed)-1){
						t_tempstring12=t_tempstring12+",";
					}
				}
				t_file6.p_WriteString(t_tempstring12);
			}
		}
		// Commits everything written above; m_NewHistoryFile, m_CreateBackupFile and
		// m_SaveHistoryFile also finish with this call.
		m_fileHandler.p_SaveAll();
	}
	/**
	 * Opens a pop-up of type 4 to confirm quitting and saves the stable right away by queuing an
	 * empty STABLE change, so progress is written whatever the player answers.
	 */
	public final int p_OnBack(){
		m_PopUp=c_UI_PopUp.m_Create("Tapping Out?","Hit Ok to Quit \n\n Hit Cancel to keep playing",4);
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		m_SaveData();
		return 0;
	}
	/**
	 * Same behaviour as p_OnBack: quit prompt plus an immediate stable save.
	 */
	public final int p_OnClose(){
		m_PopUp=c_UI_PopUp.m_Create("Tapping Out?","Hit Ok to Quit \n\n Hit Cancel to keep playing",4);
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		m_SaveData();
		return 0;
	}
	/**
	 * Keeps log.dat as a rolling list of the latest 25 lines. Existing lines are read, the new one
	 * appended, and the oldest dropped until 25 remain. Example: 25 stored lines plus one new
	 * gives 26, so one is removed from the front before the list is rewritten.
	 */
	public static void m_UpdateLogFile( String t_logString ){
		c_VirtualFileStream t_logFile=m_fileHandler.p_ReadFile("log.dat");
		c_List4 t_LogList=new c_List4().m_List_new();
		if((t_logFile)!=null){
			while(!t_logFile.p_AtEOF()){
				t_LogList.p_AddLast4(t_logFile.p_ReadString());
			}
		}
		t_LogList.p_AddLast4(t_logString);
		while(t_LogList.p_Count()>25){
			t_LogList.p_RemoveFirst();
		}
		c_VirtualFileStream t_logFile2=m_fileHandler.p_WriteFile("log.dat");
		c_Enumerator3 t_logLines=t_LogList.p_ObjectEnumerator();
		while(t_logLines.p_HasNext()){
			String t_debugString=t_logLines.p_NextObject();
			t_logFile2.p_WriteString(t_debugString);
		}
	}
	/**
	 * Writes a fresh wrestler.dat for all blueprint-1 wrestlers. The method first sets the
	 * starting title holders and one tag pair, raises the wrestler named by bb_.g_tester, and logs
	 * the event. The record layout is the one m_SaveData writes, so the two outputs can be read
	 * the same way.
	 */
	public static void m_NewWrestlerFile(){
		m_UpdateLogFile("New wrestler.dat File on "+bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)+" - V1.15 - "+m_GameState);
		c_List4 t_NewWrestlerList=c_Obj_Wrestler.m_CreateNameListFromBlueprint(1);
		c_List3 t_WrestlerList2=c_Obj_Wrestler.m_Create(t_NewWrestlerList,false);
		String t_SpecialStrings[]=new String[]{"DASHER HATFIELD","THE WHISPER","OPHIDIAN","CORNELIUS CRUMMELS","SONNY DEFARGE","JUAN FRANCISCO DE CORONADO"};
		// Index in t_SpecialStrings decides the title: 0 gets Grand Champion, 1 and 2 the CDP
		// title, 3 to 5 King of Trios. The inner loop stops at the first wrestler with that name.
		for(int t_index=0;t_index<=bb_std_lang.length(t_SpecialStrings)-1;t_index=t_index+1){
			c_Enumerator4 t_wrestlers=t_WrestlerList2.p_ObjectEnumerator();
			while(t_wrestlers.p_HasNext()){
				c_Obj_Wrestler t_w=t_wrestlers.p_NextObject();
				if(t_w.m_Name.compareTo(t_SpecialStrings[t_index])!=0){
					continue;
				}
				if(t_index==0){
					t_w.m_GrandChamp=true;
				}else{
					if(t_index==1){
						t_w.m_CDP=true;
					}else{
						if(t_index==2){
							t_w.m_CDP=true;
						}else{
							if(t_index==3){
								t_w.m_KOT=true;
							}else{
								if(t_index==4){
									t_w.m_KOT=true;
								}else{
									if(t_index==5){
										t_w.m_KOT=true;
									}
								}
							}
						}
					}
				}
				break;
			}
		}
		// The two CDP holders at indices 1 and 2 are made each other's tag partners.
		c_Obj_Wrestler.m_GetWrestlerByName(t_WrestlerList2,t_SpecialStrings[1]).m_TagPartner=t_SpecialStrings[2];
		c_Obj_Wrestler.m_GetWrestlerByName(t_WrestlerList2,t_SpecialStrings[2]).m_TagPartner=t_SpecialStrings[1];
		c_Enumerator4 t_wrestlers2=t_WrestlerList2.p_ObjectEnumerator();
		while(t_wrestlers2.p_HasNext()){
			c_Obj_Wrestler t_w2=t_wrestlers2.p_NextObject();
			// The wrestler named by bb_.g_tester starts with every attack at level 1 and a level
			// cap of 21.
			if(t_w2.m_Name.compareTo(bb_.g_tester)==0){
				c_Enumerator5 t_attacks=t_w2.m_AttackList.p_ObjectEnumerator();
				while(t_attacks.p_HasNext()){
					c_Obj_Attack t_at=t_attacks.p_NextObject();
				}
				t_w2.m_AttackList.p_First().m_Level=1;
				c_Enumerator5 t_attacks2=t_w2.m_AttackList.p_ObjectEnumerator();
				while(t_attacks2.p_HasNext()){
					c_Obj_Attack t_at2=t_attacks2.p_NextObject();
					t_at2.m_Level=1;
				}
				t_w2.m_LevelCap=21;
			}
		}
		bb_app.g_GetDate2();
		bb_.g_Func_DateToString(bb_app.g_GetDate2(),5);
		c_VirtualFileStream t_file=m_fileHandler.p_WriteFile("wrestler.dat");
		t_file.p_WriteFloat(1.15f);
		c_Enumerator4 t_wrestlers3=t_WrestlerList2.p_ObjectEnumerator();
		while(t_wrestlers3.p_HasNext()){
			c_Obj_Wrestler t_w3=t_wrestlers3.p_NextObject();
			t_file.p_WriteString(t_w3.m_Name);
			t_file.p_WriteInt(t_w3.m_Level);
			t_file.p_WriteInt(t_w3.m_LevelCap);
			// Every wrestler gets the same fixed recovery-date string instead of its own
			// m_RecoveryDate.
			t_file.p_WriteString("2016,10,20,12,00,00");
			t_file.p_WriteInt(t_w3.m_XP);
			c_Enumerator5 t_attacks3=t_w3.m_AttackList.p_ObjectEnumerator();
			while(t_attacks3.p_HasNext()){
				c_Obj_Attack t_at3=t_attacks3.p_NextObject();
				t_file.p_WriteInt(t_at3.m_Level);
			}
			t_file.p_WriteInt(t_w3.m_GrandChampPoints);
			t_file.p_WriteInt(t_w3.m_CDPPoints);
			t_file.p_WriteBool(t_w3.m_GrandChamp);
			t_file.p_WriteBool(t_w3.m_CDP);
			t_file.p_WriteBool(t_w3.m_KOT);
			t_file.p_WriteString("* "+t_w3.m_TagPartner);
			t_file.p_WriteInt(t_w3.m_Temp);
			t_file.p_WriteString(t_w3.m_GCPointHistory);
			t_file.p_WriteString(t_w3.m_CDPPointHistory);
		}
	}
	/**
	 * Writes a default stable.dat in exactly the order m_LoadStableData reads it. Credentials are
	 * X, the last match date comes from the first three parts of bb_.g_OriginDate, month 1, no
	 * currency or cash, three zero tokens, 5 health packs, 3 roster slots and a fixed boost
	 * inventory and manager ability. Then come zeroed season and career stats, season number 1,
	 * re-roll and bribe at 1, and one X,X,X,X,X entry per objective slot.
	 */
	public static void m_NewStableFile(){
		m_UpdateLogFile("New stable.dat File on "+bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)+" - V1.15 - "+m_GameState);
		c_VirtualFileStream t_file=m_fileHandler.p_WriteFile("stable.dat");
		t_file.p_WriteFloat(1.15f);
		t_file.p_WriteInt(0);
		t_file.p_WriteString("X");
		t_file.p_WriteString("X");
		t_file.p_WriteString("X");
		t_file.p_WriteString(String.valueOf(bb_.g_OriginDate[0])+","+String.valueOf(bb_.g_OriginDate[1])+","+String.valueOf(bb_.g_OriginDate[2]));
		t_file.p_WriteBool(false);
		t_file.p_WriteInt(1);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		for(int t_index=0;t_index<=2;t_index=t_index+1){
			t_file.p_WriteInt(0);
		}
		t_file.p_WriteInt(5);
		t_file.p_WriteInt(3);
		// Comma list the loader parses into m_BoostInventory by index, so its field count must fit
		// that array.
		t_file.p_WriteString("0,1,1,1,1,1,1,1,1,1,1");
		t_file.p_WriteString("FIRE ANT,Yahtzee Kick");
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		// All-empty claim list, so the loader marks every slot it reads as unclaimed.
		t_file.p_WriteString(",,,,,,,,");
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteString(",,,,,,,,");
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		// The fourth int in this group is the season number, which starts at 1.
		t_file.p_WriteInt(1);
		t_file.p_WriteBool(false);
		t_file.p_WriteBool(false);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(1);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(1);
		t_file.p_WriteInt(0);
		for(int t_index2=0;t_index2<=bb_std_lang.length(bb_.g_Stable.m_ObjectiveData)-1;t_index2=t_index2+1){
			t_file.p_WriteString("X,X,X,X,X");
		}
		// The stable and the pool each start with the bb_.g_tester wrestler; #UNLOCKED lists six
		// fixed names, and the boost, gear and card sections are left empty.
		t_file.p_WriteString("#STABLE");
		t_file.p_WriteString(bb_.g_tester);
		t_file.p_WriteString("#POOL");
		t_file.p_WriteString(bb_.g_tester);
		t_file.p_WriteString("#UNLOCKED");
		t_file.p_WriteString("FIRE ANT");
		t_file.p_WriteString("SOLO DARLING");
		t_file.p_WriteString("TRAVIS HUCKABEE");
		t_file.p_WriteString("HERMIT CRAB");
		t_file.p_WriteString("DASHER HATFIELD");
		t_file.p_WriteString("KOBALD");
		t_file.p_WriteString("#BOOST");
		t_file.p_WriteString("#GEAR");
		t_file.p_WriteString("#CARD");
	}
	/**
	 * Writes a fresh challenge.dat with every challenge at progress 0, seven empty claim fields
	 * and no prestiges, the shape m_SaveData writes for CHALLENGE.
	 */
	public static void m_NewChallengeFile(){
		m_UpdateLogFile("New challenge.dat File on "+bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)+" - V1.15 - "+m_GameState);
		c_VirtualFileStream t_file=m_fileHandler.p_WriteFile("challenge.dat");
		t_file.p_WriteFloat(1.15f);
		c_List9 t_ChallengeList=c_Obj_Challenge.m_CreateAllChallenges(false);
		c_Enumerator8 t_challenges=t_ChallengeList.p_ObjectEnumerator();
		while(t_challenges.p_HasNext()){
			c_Obj_Challenge t_c=t_challenges.p_NextObject();
			t_file.p_WriteString(t_c.m_ID);
			t_file.p_WriteInt(0);
			t_file.p_WriteString(",,,,,,");
			t_file.p_WriteInt(0);
		}
	}
	/**
	 * Writes only an expiration string. m_LoadStoryInfo reads that string as the header, finds it
	 * isn't the expected one, uses its fallback expiration and parses nothing else, so the
	 * collection starts empty until a STORY save writes the full layout.
	 */
	public static void m_NewStoryFile(){
		m_UpdateLogFile("New story.dat File on "+bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)+" - V1.15 - "+m_GameState);
		c_VirtualFileStream t_file=m_fileHandler.p_WriteFile("story.dat");
		t_file.p_WriteString("2017,01,31,00,00,00");
	}
	/**
	 * Same single-string file as the story one; m_LoadPVPInfo falls back to its default expiration
	 * and reads no records.
	 */
	public static void m_NewPVPFile(){
		m_UpdateLogFile("New pvp.dat File on "+bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)+" - V1.15 - "+m_GameState);
		c_VirtualFileStream t_file=m_fileHandler.p_WriteFile("pvp.dat");
		t_file.p_WriteString("2016,01,31,23,59,59");
	}
	/**
	 * Seeds history.dat with 27 records: three tiers of one current champion followed by eight X
	 * placeholders. Each record is name, start season, start event, end season, end event,
	 * defenses and a player-controlled flag, as m_LoadHistoryData reads them. Tier 1 uses the
	 * Grand Champion, tier 2 up to two CDP holders and tier 3 up to three King of Trios holders.
	 */
	public static void m_NewHistoryFile(){
		c_List3 t_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
		c_VirtualFileStream t_file=m_fileHandler.p_WriteFile("history.dat");
		t_file.p_WriteFloat(1.15f);
		String t_grandChampName="";
		c_Enumerator4 t_wrestlers=t_WrestlerList.p_ObjectEnumerator();
		while(t_wrestlers.p_HasNext()){
			c_Obj_Wrestler t_wt=t_wrestlers.p_NextObject();
			if(t_wt.m_GrandChamp==true){
				t_grandChampName=t_wt.m_Name;
				break;
			}
		}
		t_file.p_WriteString(t_grandChampName);
		t_file.p_WriteInt(1);
		t_file.p_WriteInt(1);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		// The player-controlled flag is 1 when the champion's name is in the player's stable list.
		if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_grandChampName)==true){
			t_file.p_WriteInt(1);
		}else{
			t_file.p_WriteInt(0);
		}
		for(int t_index=1;t_index<=8;t_index=t_index+1){
			t_file.p_WriteString("X");
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
		}
		String t_cDPName="";
		c_Enumerator4 t_wrestlers2=t_WrestlerList.p_ObjectEnumerator();
		int t_count=0;
		while(t_wrestlers2.p_HasNext()){
			c_Obj_Wrestler t_wt2=t_wrestlers2.p_NextObject();
			if(t_wt2.m_CDP==true){
				t_cDPName=t_cDPName+t_wt2.m_Name;
				t_count+=1;
				// A comma follows the first name, and the loop stops at the second, so two holders
				// give "A,B".
				if(t_count==1){
					t_cDPName=t_cDPName+",";
				}else{
					if(t_count==2){
						break;
					}
				}
			}
		}
		t_file.p_WriteString(t_cDPName);
		t_file.p_WriteInt(1);
		t_file.p_WriteInt(1);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_cDPName)==true){
			t_file.p_WriteInt(1);
		}else{
			t_file.p_WriteInt(0);
		}
		for(int t_index2=1;t_index2<=8;t_index2=t_index2+1){
			t_file.p_WriteString("X");
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
		}
		String t_kOTName="";
		c_Enumerator4 t_wrestlers3=t_WrestlerList.p_ObjectEnumerator();
		int t_count2=0;
		while(t_wrestlers3.p_HasNext()){
			c_Obj_Wrestler t_wt3=t_wrestlers3.p_NextObject();
			if(t_wt3.m_KOT==true){
				t_kOTName=t_kOTName+t_wt3.m_Name;
				t_count2+=1;
				// Commas follow the first two names and the loop stops at the third, giving
				// "A,B,C"; with only two holders the string keeps a trailing comma.
				if(t_count2==1 || t_count2==2){
					t_kOTName=t_kOTName+",";
				}else{
					if(t_count2==3){
						break;
					}
				}
			}
		}
		t_file.p_WriteString(t_kOTName);
		// The start season is written as 99999 before month 9 and as the current season number
		// from month 9 on.
		if(bb_.g_Stable.m_Month<9){
			t_file.p_WriteInt(99999);
		}else{
			t_file.p_WriteInt(bb_.g_Stable.m_SeasonNumber);
		}
		t_file.p_WriteInt(1);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		t_file.p_WriteInt(0);
		if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_kOTName)==true){
			t_file.p_WriteInt(1);
		}else{
			t_file.p_WriteInt(0);
		}
		for(int t_index3=1;t_index3<=8;t_index3=t_index3+1){
			t_file.p_WriteString("X");
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
			t_file.p_WriteInt(0);
		}
		m_fileHandler.p_SaveAll();
	}
	/**
	 * Fills bb_.g_Stable and bb_.g_MatchList from stable.dat and returns true when an expired
	 * boost was dropped, telling the caller to rewrite the file. Only the stable and roster lists
	 * are cleared up front; the unlocked, boost and gear lists are appended to, so calling this
	 * twice on the same g_Stable adds their entries again.
	 */
	public static boolean m_LoadStableData(){
		boolean t_ReApplyChanges=false;
		bb_.g_Stable.m_WrestlerList.p_Clear();
		bb_.g_Stable.m_RosterList.p_Clear();
		c_VirtualFileStream t_file=m_fileHandler.p_ReadFile("stable.dat");
		if((t_file)!=null){
			// Version number is read and ignored.
			t_file.p_ReadFloat();
			bb_.g_Stable.m_StartingOption=t_file.p_ReadInt();
			bb_.g_Stable.m_Username=t_file.p_ReadString();
			bb_.g_Stable.m_Password=t_file.p_ReadString();
			bb_.g_Stable.m_Email=t_file.p_ReadString();
			bb_.g_Stable.m_LastMatchDate=t_file.p_ReadString();
			bb_.g_Stable.m_BonusClaimed=t_file.p_ReadBool();
			bb_.g_Stable.m_Month=t_file.p_ReadInt();
			bb_.g_Stable.m_EventStage=t_file.p_ReadInt();
			bb_.g_Stable.m_Currency=t_file.p_ReadInt();
			bb_.g_Stable.m_Cash=t_file.p_ReadInt();
			for(int t_index=0;t_index<=2;t_index=t_index+1){
				bb_.g_Stable.m_Token[t_index]=t_file.p_ReadInt();
			}
			bb_.g_Stable.m_HealthPack=t_file.p_ReadInt();
			bb_.g_Stable.m_RosterSlots=t_file.p_ReadInt();
			// Boost counts are stored by index into the existing m_BoostInventory array.
			String t_string[]=bb_std_lang.split(t_file.p_ReadString(),",");
			for(int t_index2=0;t_index2<=bb_std_lang.length(t_string)-1;t_index2=t_index2+1){
				bb_.g_Stable.m_BoostInventory[t_index2]=LangUtil.parseInt(t_string[t_index2].trim());
			}
			String t_string2=t_file.p_ReadString();
			// The owner,name string is parsed by c_Obj_Attack.m_SetManagerAttack; the owner isn't
			// stored separately here.
			bb_.g_Stable.m_ManagerAbility=c_Obj_Attack.m_SetManagerAttack(t_string2);
			bb_.g_Stable.m_SeasonScore=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonSingleWin=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonTagWin=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonTriosWin=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonTWGPWin=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonIGWin=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonKOTWin=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonCiberneticoWin=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonGCWinOrDefense=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonCDPWinOrDefense=t_file.p_ReadInt();
			String t_string4[]=bb_std_lang.split(t_file.p_ReadString(),",");
			for(int t_index3=0;t_index3<=bb_std_lang.length(t_string4)-1;t_index3=t_index3+1){
				// Flags are set true and reverted when the field is empty, so only indices present
				// in the line change.
				bb_.g_Stable.m_SeasonRewardClaimed[t_index3]=true;
				if(t_string4[t_index3].length()==0){
					bb_.g_Stable.m_SeasonRewardClaimed[t_index3]=false;
				}
			}
			bb_.g_Stable.m_CareerScore=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerSeasonsCompleted=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerSingleWin=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerTagWin=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerTriosWin=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerTWGPWin=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerIGWin=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerKOTWin=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerCiberneticoWin=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerGCWinOrDefense=t_file.p_ReadInt();
			bb_.g_Stable.m_CareerCDPWinOrDefense=t_file.p_ReadInt();
			String t_string5[]=bb_std_lang.split(t_file.p_ReadString(),",");
			for(int t_index4=0;t_index4<=bb_std_lang.length(t_string5)-1;t_index4=t_index4+1){
				bb_.g_Stable.m_CareerRewardClaimed[t_index4]=true;
				if(t_string5[t_index4].length()==0){
					bb_.g_Stable.m_CareerRewardClaimed[t_index4]=false;
				}
			}
			bb_.g_Stable.m_CareerRewardResets=t_file.p_ReadInt();
			bb_.g_Stable.m_GCDefenses=t_file.p_ReadInt();
			bb_.g_Stable.m_CDPDefenses=t_file.p_ReadInt();
			bb_.g_Stable.m_SeasonNumber=t_file.p_ReadInt();
			bb_.g_Stable.m_Drafted=t_file.p_ReadBool();
			bb_.g_Stable.m_Rewarded=t_file.p_ReadBool();
			bb_.g_Stable.m_BankedReward=t_file.p_ReadInt();
			bb_.g_Stable.m_ReRoll=t_file.p_ReadInt();
			bb_.g_Stable.m_ObjectiveBonus=t_file.p_ReadInt();
			bb_.g_Stable.m_Bribe=t_file.p_ReadInt();
			bb_.g_Stable.m_DraftPick=t_file.p_ReadInt();
			for(int t_index5=0;t_index5<=bb_std_lang.length(bb_.g_Stable.m_ObjectiveData)-1;t_index5=t_index5+1){
				bb_.g_Stable.m_ObjectiveData[t_index5]=t_file.p_ReadString();
			}
			// Skips the #STABLE marker.
			t_file.p_ReadString();
			// The nested loops walk the sections in order, each ending at the next marker; the
			// first three loops have no end-of-file check, so a file missing any marker up to
			// #GEAR keeps reading past the end.
			while(true){
				String t_wrestlerName=t_file.p_ReadString();
				if(t_wrestlerName.compareTo("#POOL")==0){
					while(true){
						String t_sPoolStart=t_file.p_ReadString();
						if(t_sPoolStart.compareTo("#UNLOCKED")==0){
							while(true){
								String t_unlockedWrestlerName=t_file.p_ReadString();
								if(t_unlockedWrestlerName.compareTo("#BOOST")==0){
									while(true){
										String t_boostName=t_file.p_ReadString();
										if(t_boostName.compareTo("#GEAR")==0){
											break;
										}
										String t_boostName2=t_file.p_ReadString();
										String t_boostExpiration=t_file.p_ReadString();
										// expired boosts are dropped and the stable file gets rewritten
										if(bb_.g_Func_TimeLeftText(bb_.g_Func_TimeLeft(bb_.g_Func_DateToArray(t_boostExpiration)),5,false).compareTo("")!=0){
											bb_.g_Stable.m_AttackBoostList.p_AddLast10(c_Obj_AttackBoost.m_Create(t_boostName,t_boostName2,t_boostExpiration));
										}else{
											t_ReApplyChanges=true;
										}
									}
									// Each gear pass first reads a string and stops on the #CARD
									// marker, then reads type, required level, effect name and a
									// comma list of parameters.
									while(!t_file.p_AtEOF()){
										String t_sGearStart=t_file.p_ReadString();
										if(t_sGearStart.compareTo("#CARD")==0){
											break;
										}
										int t_type=t_file.p_ReadInt();
										int t_requiredLevel=t_file.p_ReadInt();
										String t_name=t_file.p_ReadString();
										String t_string6=t_file.p_ReadString();
										String t_string9[]=bb_std_lang.split(t_string6,",");
										int t_intArray[]=new int[bb_std_lang.length(t_string9)];
										for(int t_index6=0;t_index6<=bb_std_lang.length(t_string9)-1;t_index6=t_index6+1){
											t_intArray[t_index6]=LangUtil.parseInt(t_string9[t_index6].trim());
										}
										bb_.g_Stable.m_GearList.p_AddLast8(c_Obj_Gear.m_Create(t_type,t_requiredLevel,t_name,t_intArray));
									}
									// The card is rebuilt from scratch; records are read until end
									// of file and empty team names are skipped.
									bb_.g_MatchList.p_Clear();
									while(!t_file.p_AtEOF()){
										// Java evaluates arguments left to right, so the match
										// type int is read before the description string, matching
										// the writer's order.
										c_Obj_Match t_match=c_Obj_Match.m_Create(t_file.p_ReadInt(),t_file.p_ReadString(),false);
										String t_string10[]=bb_std_lang.split(t_file.p_ReadString(),",");
										String t_string11[]=bb_std_lang.split(t_file.p_ReadString(),",");
										for(int t_index7=0;t_index7<=bb_std_lang.length(t_string10)-1;t_index7=t_index7+1){
											if(t_string10[t_index7].compareTo("")!=0){
												t_match.m_Team1.p_AddLast4(t_string10[t_index7]);
											}
										}
										for(int t_index8=0;t_index8<=bb_std_lang.length(t_string11)-1;t_index8=t_index8+1){
											if(t_string11[t_index8].compareTo("")!=0){
												t_match.m_Team2.p_AddLast4(t_string11[t_index8]);
											}
										}
										t_match.m_Difficulty=t_file.p_ReadInt();
										t_match.m_PlayerInvolved=t_file.p_ReadBool();
										t_match.m_Winner=t_file.p_ReadInt();
										t_match.m_PointsInPlay=t_file.p_ReadBool();
										t_match.m_TitleMatch=t_file.p_ReadBool();
										t_match.m_Editable=t_file.p_ReadBool();
										t_match.m_InProgress=t_file.p_ReadBool();
										bb_.g_MatchList.p_AddLast11(t_match);
									}
									break;
								}
								bb_.g_Stable.m_UnlockedList.p_AddLast4(t_unlockedWrestlerName);
							}
							break;
						}
						bb_.g_Stable.m_RosterList.p_AddLast4(t_sPoolStart);
					}
					break;
				}
				bb_.g_Stable.m_WrestlerList.p_AddLast4(t_wrestlerName);
			}
		}
		// When the current event has started and the month isn't 6 or 9, the game moves on a month
		// and clears the card. Past 12 the season stats reset and the month wraps to 1. Example:
		// month 12, stage 2 becomes month 13, so the stats reset and month becomes 1. These
		// changes stay in memory until the next stable save.
		if(bb_.g_Stable.m_Month!=6 && bb_.g_Stable.m_Month!=9 && bb_.g_Stable.m_EventStage>0){
			bb_.g_Stable.m_Month+=1;
			bb_.g_Stable.m_EventStage=0;
			if(bb_.g_Stable.m_Month>12){
				bb_.g_Stable.p_ResetSeasonStats();
				bb_.g_Stable.m_Month=1;
			}
			bb_.g_MatchList.p_Clear();
		}
		return t_ReApplyChanges;
	}
	/**
	 * Builds the rendering setup, then the save files, then the images and the no-navigator list.
	 * The file steps must run in this order: reset check, creation of missing files,
	 * wrestler-count repair, commit, then stable load.
	 */
	public final int p_OnCreate(){
		bb_.g_canvas=new c_Canvas().m_Canvas_new(null);
		// The game draws in a fixed 640 by 1136 coordinate space; the scissor, curl and bar
		// coordinates elsewhere use these units.
		bb_.g_canvas.p_SetProjection2d(0.0f,640.0f,0.0f,1136.0f,-1.0f,1.0f);
		// Idle rate of 10 updates per second; state changes raise it to 60, and the end of a
		// fade-in lowers it again outside gameplay screens.
		bb_app.g_SetUpdateRate(10);
		m_Delta_Timer=new c_DeltaTimer().m_DeltaTimer_new2();
		bb_.g_font=new c_BitmapFont().m_BitmapFont_new("comic.txt",true);
		bb_.g_font.m_DrawingTarget=bb_.g_canvas;
		bb_.g_font_white=new c_BitmapFont().m_BitmapFont_new("comic_white.txt",true);
		bb_.g_font_white.m_DrawingTarget=bb_.g_canvas;
		m_Navigator=c_UI_Navigator.m_Create();
		m_GameScreen=new c_Screen_Splash().m_Screen_Splash_new();
		// Must be assigned before any static load or save method runs, since they all dereference
		// it.
		m_fileHandler=c_VirtualFileSystem.m_Create("data");
		boolean t_ResetIt=false;
		c_VirtualFileStream t_file=m_fileHandler.p_ReadFile("wrestler.dat");
		// missing or pre-1.1 save files are discarded
		if((t_file)!=null){
			String t_temp=t_file.p_ReadString();
			// The reset test reads the file's first value as a string: it fires when that value is
			// the literal wrestler name or parses to a version below 1.1.
			if(t_temp.compareTo("FIRE ANT")==0 || LangUtil.parseFloat(t_temp.trim())<1.1f){
				t_ResetIt=true;
			}
		}else{
			t_ResetIt=true;
		}
		if(t_ResetIt==true){
			// A reset removes wrestler, stable, challenge and history data but leaves story.dat
			// and pvp.dat in place.
			m_fileHandler.p_DeleteFile("wrestler.dat");
			m_fileHandler.p_DeleteFile("stable.dat");
			m_fileHandler.p_DeleteFile("challenge.dat");
			m_fileHandler.p_DeleteFile("history.dat");
			bb_.g_GameReset=true;
		}
		// Each missing file is recreated separately, so a lone deleted file is regenerated without
		// touching the rest.
		if(m_fileHandler.p_FileExists("wrestler.dat")==false){
			m_NewWrestlerFile();
		}
		if(m_fileHandler.p_FileExists("stable.dat")==false){
			m_NewStableFile();
		}
		if(m_fileHandler.p_FileExists("challenge.dat")==false){
			m_NewChallengeFile();
		}
		if(m_fileHandler.p_FileExists("story.dat")==false){
			m_NewStoryFile();
		}
		if(m_fileHandler.p_FileExists("pvp.dat")==false){
			m_NewPVPFile();
		}
		if(m_fileHandler.p_FileExists("history.dat")==false){
			m_NewHistoryFile();
		}
		if(t_ResetIt==true){
			bb_.g_TutorialMode=false;
		}
		// When the blueprint and the save disagree on the wrestler count, a zero-XP change is
		// queued just to make m_SaveData rewrite wrestler.dat from the full blueprint list.
		if(c_Obj_Wrestler.m_CountWrestlersInBlueprint(1)!=c_Obj_Wrestler.m_CountWrestlersInSaveFile()){
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER","FIRE ANT","","ADDXP","0"));
			m_SaveData();
		}
		// Commits the files created above; the m_New*File methods don't call p_SaveAll themselves,
		// except m_NewHistoryFile.
		m_fileHandler.p_SaveAll();
		boolean t_ReApplyChanges=m_LoadStableData();
		// When an expired boost was dropped during loading, an empty STABLE change rewrites
		// stable.dat without it.
		if(t_ReApplyChanges==true){
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			m_SaveData();
		}
		m_GenericNameList=c_Obj_Wrestler.m_CreateNameListFromBlueprint(2);
		m_Bakabella=c_Image2.m_Load("fbi_sidneybakabella.png",0.0f,0.0f,3,null);
		m_TapIcon=c_Image2.m_Load("img_tap.png",0.0f,0.0f,3,null);
		m_TileImage[1]=c_Image2.m_Load("tile1.png",0.5f,0.5f,3,null);
		m_TileImage[2]=c_Image2.m_Load("tile2.png",0.5f,0.5f,3,null);
		m_TileImage[3]=c_Image2.m_Load("tile3.png",0.5f,0.5f,3,null);
		m_TileImage[4]=c_Image2.m_Load("tile4.png",0.5f,0.5f,3,null);
		m_TileImage[5]=c_Image2.m_Load("tile5.png",0.5f,0.5f,3,null);
		m_TileImage[6]=c_Image2.m_Load("tile6.png",0.5f,0.5f,3,null);
		m_TileImage[7]=c_Image2.m_Load("tile7.png",0.5f,0.5f,3,null);
		m_TileImage[8]=c_Image2.m_Load("tile8.png",0.5f,0.5f,3,null);
		bb_.g_RewardImage=c_Image2.m_Load("img_newpack2.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Defense[0]=c_Image2.m_Load("img_at_defense_friendly.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Offense[0]=c_Image2.m_Load("img_at_offense_friendly.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Attack[0]=c_Image2.m_Load("img_at_attack_friendly.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Heal[0]=c_Image2.m_Load("img_at_heal_friendly.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Count[0]=c_Image2.m_Load("img_at_count_friendly.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Trap[0]=c_Image2.m_Load("img_at_trap_friendly.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Defense[1]=c_Image2.m_Load("img_at_defense_enemy.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Offense[1]=c_Image2.m_Load("img_at_offense_enemy.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Attack[1]=c_Image2.m_Load("img_at_attack_enemy.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Heal[1]=c_Image2.m_Load("img_at_heal_enemy.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Count[1]=c_Image2.m_Load("img_at_count_enemy.png",0.5f,0.5f,3,null);
		m_Image_Attribute_Trap[1]=c_Image2.m_Load("img_at_trap_enemy.png",0.5f,0.5f,3,null);
		m_TopLeft=c_Image2.m_Load("bubble_topleft.png",0.0f,0.0f,3,null);
		m_TopRight=c_Image2.m_Load("bubble_topright.png",0.0f,0.0f,3,null);
		m_BottomLeft=c_Image2.m_Load("bubble_bottomleft.png",0.0f,0.0f,3,null);
		m_BottomRight=c_Image2.m_Load("bubble_bottomright.png",0.0f,0.0f,3,null);
		m_ArrowBottomLeft=c_Image2.m_Load("bubble_arrowbottomleft.png",0.0f,0.0f,3,null);
		m_ArrowBottomRight=c_Image2.m_Load("bubble_arrowbottomright.png",0.0f,0.0f,3,null);
		// States that hide the navigator bar, mostly splash, match-play, post-match and preview
		// screens.
		String t_NoNav[]=new String[]{"Reset","Splash","Prematch","Postmatch","Recap","Play","PlayCibernetico","PlayGauntlet","Postother","PostGauntlet","PostSeasonMatch","PostCibernetico","Boost","Open","Ability","DIAG","TrainPreview"};
		for(int t_index2=0;t_index2<=bb_std_lang.length(t_NoNav)-1;t_index2=t_index2+1){
			m_NoNavigatorState.p_AddLast4(t_NoNav[t_index2]);
		}
		return 0;
	}
	/**
	 * Draws the outgoing screen clipped to the part the curl hasn't covered, then the black curl
	 * bar on top. The clip width is the canvas width minus the curl width and drops to 0 once
	 * m_CurlX reaches 10, hiding the old screen while the bar shrinks away.
	 */
	public final void p_TransitionDraw(){
		int t_ClipWidth=(int)((float)(bb_.g_canvas.p_Width())-m_CurlWidth);
		if(m_CurlX==10.0f){
			t_ClipWidth=0;
		}
		float t_tempx=bb_.g_canvas.p_Width()/640*10;
		float t_tempy=10*(bb_.g_canvas.p_Height()/1136);
		// Scissor height is the canvas height minus 44, leaving room for the black bars drawn last
		// in OnRender.
		bb_.g_canvas.p_SetScissor((int)(t_tempx),(int)(t_tempy),t_ClipWidth,bb_.g_canvas.p_Height()-44);
		bb_.g_canvas.p_DrawImage2(m_TransitionScreen.m_BGImage);
		m_TransitionScreen.p_Draw();
		c_UI_PanelLabel.m_DrawAll(m_TransitionScreen.m_PanelLabelList);
		c_UI_PanelButton.m_DrawAll(m_TransitionScreen.m_PanelButtonList);
		// The full-canvas scissor is restored before the bar is drawn so the bar isn't clipped.
		bb_.g_canvas.p_SetScissor(0,0,bb_.g_canvas.p_Width(),bb_.g_canvas.p_Height());
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_DrawRect(m_CurlX,55.0f,m_CurlWidth,1031.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
	}
	/**
	 * Draws in a fixed order so later layers cover earlier ones: background, screen content,
	 * labels, fade overlay, panel buttons, page curl, navigator, help hint, pop-up or highlights,
	 * then the black top and bottom bars.
	 */
	public final int p_OnRender(){
		bb_.g_canvas.p_Clear2(0.0f,0.0f,0.0f,1.0f);
		if(m_GameScreen.m_BGImage!=null){
			bb_.g_canvas.p_DrawImage2(m_GameScreen.m_BGImage);
		}
		m_GameScreen.p_Draw();
		c_UI_PanelLabel.m_DrawAll(m_GameScreen.m_PanelLabelList);
		c_UI_LabelButton.m_DrawAll(m_GameScreen.m_LabelButtonList);
		// The fade-in redraws the background over the content at alpha m_FadeIn, so the content
		// shows through more as m_FadeIn falls to 0.
		if(m_GameScreen.m_FadeIn!=0.0f){
			bb_.g_canvas.p_SetAlpha(m_GameScreen.m_FadeIn);
			if(m_GameScreen.m_BGImage!=null){
				bb_.g_canvas.p_DrawImage2(m_GameScreen.m_BGImage);
			}
			bb_.g_canvas.p_SetAlpha(1.0f);
		}
		c_UI_PanelButton.m_DrawAll(m_GameScreen.m_PanelButtonList);
		if(m_PageTurn==true){
			p_TransitionDraw();
		}
		if(m_NoNavigatorState.p_Contains3(m_GameState)==false){
			m_Navigator.p_Draw();
		}
		if(m_ShowHelpHint==true){
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_SetAlpha(0.75f);
			bb_.g_canvas.p_DrawRect(10.0f,475.0f,620.0f,50.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetAlpha(1.0f);
			bb_.g_font_white.p_DrawText3("Tap with 2 fingers to view help for this screen.",320.0f,485.0f,2);
		}
		// Highlight rectangles and the tap icon appear only while no pop-up is open.
		if((m_PopUp)!=null){
			m_PopUp.p_Draw();
		}else{
			if(m_GameScreen.m_RectList.p_Count()>0){
				bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
				bb_.g_canvas.p_SetAlpha(0.6f);
				c_UI_HighlightRectangle.m_DrawAll(m_GameScreen.m_RectList);
				bb_.g_canvas.p_SetAlpha(1.0f);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				bb_.g_canvas.p_DrawImage(m_TapIcon,m_TapX,m_CurrentTapY);
			}
		}
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		// The black bars cover the top 45 and bottom 40 units of the 1136-unit height on every
		// frame.
		bb_.g_canvas.p_DrawRect(0.0f,0.0f,641.0f,45.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect(0.0f,1096.0f,641.0f,40.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_Flush();
		return 0;
	}
	/**
	 * Returns 0 while no swipe is finished, otherwise the direction of a completed swipe. A press
	 * records the start point, and the release compares X and Y travel and picks the larger axis,
	 * which must be at least 200 units. Example: press at 100,500 and release at 350,520: X travel
	 * 250 beats Y travel 20 and 250>=200, so it returns 3. Equal travel goes to the vertical test.
	 */
	public final int p_CheckSwipe(){
		if(m_Touching==0 && bb_input.g_TouchDown(0)!=0){
			m_Touching=1;
			m_TouchingXStart=bb_input.g_TouchX(0);
			m_TouchingYStart=bb_input.g_TouchY(0);
		}else{
			if(bb_input.g_TouchDown(0)==0 && m_Touching!=0){
				m_Touching=0;
				m_TouchingXEnd=bb_input.g_TouchX(0);
				m_TouchingYEnd=bb_input.g_TouchY(0);
				if((int)(bb_math.g_Max2(m_TouchingXEnd,m_TouchingXStart)-bb_math.g_Min2(m_TouchingXStart,m_TouchingXEnd))>(int)(bb_math.g_Max2(m_TouchingYEnd,m_TouchingYStart)-bb_math.g_Min2(m_TouchingYStart,m_TouchingYEnd))){
					// 3 for increasing X, 1 for decreasing X.
					if(m_TouchingXEnd>m_TouchingXStart && m_TouchingXEnd-m_TouchingXStart>=200.0f){
						return 3;
					}else{
						if(m_TouchingXEnd<m_TouchingXStart && m_TouchingXStart-m_TouchingXEnd>=200.0f){
							return 1;
						}
					}
				}else{
					// 2 for increasing Y, 4 for decreasing Y.
					if(m_TouchingYEnd>m_TouchingYStart && m_TouchingYEnd-m_TouchingYStart>=200.0f){
						return 2;
					}else{
						if(m_TouchingYEnd<m_TouchingYStart && m_TouchingYStart-m_TouchingYEnd>=200.0f){
							return 4;
						}
					}
				}
				// Coordinates are cleared only after a release that produced no swipe; a swipe
				// returns before this point.
				m_TouchingXStart=0.0f;
				m_TouchingXEnd=0.0f;
				m_TouchingYStart=0.0f;
				m_TouchingYEnd=0.0f;
			}
		}
		return 0;
	}
	/**
	 * Puts the curl back at the right edge, x 629, with a width of 1.
	 */
	public final void p_TransitionReset(){
		m_CurlX=629.0f;
		m_CurlWidth=1.0f;
	}
	/**
	 * Moves the curl left while growing it, capped at 450, then pins it at x 10 and shrinks it.
	 * When the width reaches 0 the transition ends. With m_Delta 1: 21 ticks to pass x 10, by
	 * which time the width is capped at 450, then 15 ticks of shrinking at 30 per tick.
	 */
	public final void p_TransitionUpdate(){
		if(m_CurlX>10.0f){
			m_CurlX-=m_TransSpeed*m_Delta;
			m_CurlWidth+=m_TransSpeed*m_Delta;
			if(m_CurlWidth>450.0f){
				m_CurlWidth=450.0f;
			}
		}else{
			m_CurlX=10.0f;
			m_CurlWidth-=m_TransSpeed*m_Delta;
		}
		if(m_CurlX==10.0f && m_CurlWidth<=0.0f){
			p_TransitionReset();
			m_PageTurn=false;
		}
	}
	/**
	 * Per tick, the method refreshes m_Delta and handles a pop-up or a state change. Without a
	 * page turn it then handles input; it also updates the navigator and advances either the curl
	 * or the fade-in.
	 */
	public final int p_OnUpdate(){
		m_Delta=m_Delta_Timer.p_UpdateDelta();
		if((m_PopUp)!=null){
			bb_.g_PopUpResponse=m_PopUp.p_Update();
		}else{
			// A state change builds the new screen, keeps the old one for the curl, clears any
			// pop-up answer and raises the update rate to 60 for smooth animation.
			if(m_LastGameState.compareTo(m_GameState)!=0){
				m_HelpTimer=bb_app.g_Millisecs();
				m_LastGameState=m_GameState;
				m_TransitionScreen=m_GameScreen;
				bb_.g_PopUpResponse="";
				bb_app.g_SetUpdateRate(60);
				m_PageTurn=true;
				// A state name not matched below leaves m_GameScreen unchanged, but that screen is
				// still refreshed and its background reloaded, and a page turn still runs.
				String t_state=m_GameState;
				if(t_state.compareTo("Ability")==0){
					m_GameScreen=new c_Screen_Ability().m_Screen_Ability_new();
				}else if(t_state.compareTo("Account")==0){
					m_GameScreen=new c_Screen_Account().m_Screen_Account_new();
				}else if(t_state.compareTo("Bonus")==0){
					m_GameScreen=new c_Screen_Bonus().m_Screen_Bonus_new();
				}else if(t_state.compareTo("Boost")==0){
					m_GameScreen=new c_Screen_Boost().m_Screen_Boost_new();
				}else if(t_state.compareTo("Calendar")==0){
					m_GameScreen=new c_Screen_Calendar().m_Screen_Calendar_new();
				}else if(t_state.compareTo("Challenge")==0){
					m_GameScreen=new c_Screen_Challenge().m_Screen_Challenge_new();
				}else if(t_state.compareTo("Character")==0){
					m_GameScreen=new c_Screen_Character().m_Screen_Character_new();
				}else if(t_state.compareTo("Contenders")==0){
					m_GameScreen=new c_Screen_Contenders().m_Screen_Contenders_new();
				}else if(t_state.compareTo("Draft")==0){
					m_GameScreen=new c_Screen_Draft().m_Screen_Draft_new();
				}else if(t_state.compareTo("Event")==0){
					m_GameScreen=new c_Screen_Event().m_Screen_Event_new();
				}else if(t_state.compareTo("Help")==0){
					m_GameScreen=new c_Screen_Help().m_Screen_Help_new();
				}else if(t_state.compareTo("Home")==0){
					m_GameScreen=new c_Screen_Home().m_Screen_Home_new();
				}else if(t_state.compareTo("History")==0){
					m_GameScreen=new c_Screen_History().m_Screen_History_new();
				}else if(t_state.compareTo("Match")==0){
					m_GameScreen=new c_Screen_Match().m_Screen_Match_new();
				}else if(t_state.compareTo("Objectives")==0){
					m_GameScreen=new c_Screen_Objectives().m_Screen_Objectives_new();
				}else if(t_state.compareTo("Open")==0){
					m_GameScreen=new c_Screen_Open().m_Screen_Open_new();
				}else if(t_state.compareTo("Play")==0){
					m_GameScreen=new c_Screen_Play().m_Screen_Play_new();
				}else if(t_state.compareTo("PlayCibernetico")==0){
					m_GameScreen=new c_Screen_PlayCibernetico().m_Screen_PlayCibernetico_new();
				}else if(t_state.compareTo("PlayGauntlet")==0){
					m_GameScreen=new c_Screen_PlayGauntlet().m_Screen_PlayGauntlet_new();
				}else if(t_state.compareTo("PostCibernetico")==0){
					m_GameScreen=new c_Screen_PostCibernetico().m_Screen_PostCibernetico_new();
				}else if(t_state.compareTo("Postmatch")==0){
					m_GameScreen=new c_Screen_PostMatch().m_Screen_PostMatch_new();
				}else if(t_state.compareTo("Postother")==0){
					m_GameScreen=new c_Screen_PostOther().m_Screen_PostOther_new();
				}else if(t_state.compareTo("PostGauntlet")==0){
					m_GameScreen=new c_Screen_PostGauntlet().m_Screen_PostGauntlet_new();
				}else if(t_state.compareTo("PostSeasonMatch")==0){
					m_GameScreen=new c_Screen_PostSeasonMatch().m_Screen_PostSeasonMatch_new();
				}else if(t_state.compareTo("Prematch")==0){
					m_GameScreen=new c_Screen_PreMatch().m_Screen_PreMatch_new();
				}else if(t_state.compareTo("PVP")==0){
					m_GameScreen=new c_Screen_PVP().m_Screen_PVP_new();
				}else if(t_state.compareTo("PVPMatch")==0){
					m_GameScreen=new c_Screen_PVPMatch().m_Screen_PVPMatch_new();
				}else if(t_state.compareTo("Recap")==0){
					m_GameScreen=new c_Screen_Recap().m_Screen_Recap_new();
				}else if(t_state.compareTo("Reset")==0){
					m_GameScreen=new c_Screen_Reset().m_Screen_Reset_new();
				}else if(t_state.compareTo("Recruit")==0){
					m_GameScreen=new c_Screen_Recruit().m_Screen_Recruit_new();
				}else if(t_state.compareTo("Reward")==0){
					m_GameScreen=new c_Screen_Reward().m_Screen_Reward_new();
				}else if(t_state.compareTo("Roster")==0){
					m_GameScreen=new c_Screen_Roster().m_Screen_Roster_new();
				}else if(t_state.compareTo("Season")==0){
					m_GameScreen=new c_Screen_Season().m_Screen_Season_new();
				}else if(t_state.compareTo("SeasonReward")==0){
					m_GameScreen=new c_Screen_SeasonReward().m_Screen_SeasonReward_new();
				}else if(t_state.compareTo("SeasonStatus")==0){
					m_GameScreen=new c_Screen_SeasonStatus().m_Screen_SeasonStatus_new();
				}else if(t_state.compareTo("Sign")==0){
					m_GameScreen=new c_Screen_Sign().m_Screen_Sign_new();
				}else if(t_state.compareTo("Splash")==0){
					m_GameScreen=new c_Screen_Splash().m_Screen_Splash_new();
				}else if(t_state.compareTo("Store")==0){
					m_GameScreen=new c_Screen_Store().m_Screen_Store_new();
				}else if(t_state.compareTo("Story")==0){
					m_GameScreen=new c_Screen_Story().m_Screen_Story_new();
				}else if(t_state.compareTo("StoryMatch")==0){
					m_GameScreen=new c_Screen_StoryMatch().m_Screen_StoryMatch_new();
				}else if(t_state.compareTo("TeamSelect")==0){
					m_GameScreen=new c_Screen_TeamSelect().m_Screen_TeamSelect_new();
				}else if(t_state.compareTo("Tournament")==0){
					m_GameScreen=new c_Screen_Tournament().m_Screen_Tournament_new();
				}else if(t_state.compareTo("Train")==0){
					m_GameScreen=new c_Screen_Train().m_Screen_Train_new();
				}else if(t_state.compareTo("TrainPreview")==0){
					m_GameScreen=new c_Screen_TrainPreview().m_Screen_TrainPreview_new();
				}else if(t_state.compareTo("Trophy")==0){
					m_GameScreen=new c_Screen_Trophy().m_Screen_Trophy_new();
				}else if(t_state.compareTo("DIAG")==0){
					m_GameScreen=new c_Screen_Diag().m_Screen_Diag_new();
				}
				// p_Refresh runs before p_LoadBackground on every new screen.
				m_GameScreen.p_Refresh();
				m_GameScreen.p_LoadBackground();
			}
		}
		if(m_PageTurn==false){
			m_DidSwipe=p_CheckSwipe();
			String t_SwipeStates[]=new String[]{"Home","Stable","Season","Story","PVP"};
			// Scrolling takes two ticks per step: the first records the pointer Y and the next
			// adds the start Y minus the current Y to the offset and clears the start. Example: Y
			// 500 then 480 adds 20. A start of 0 counts as unset, so a press at Y 0 is recorded
			// again.
			if(m_GameScreen.m_Scrollable==true){
				if(bb_input.g_MouseDown(0)!=0){
					if(m_GameScreen.m_ScrollStart==0){
						m_GameScreen.m_ScrollStart=(int)(bb_input.g_MouseY());
					}else{
						m_GameScreen.m_ScrollOffSet=(int)(m_GameScreen.m_ScrollOffSet+(m_GameScreen.m_ScrollStart-bb_input.g_MouseY()));
						m_GameScreen.m_ScrollStart=0;
						m_GameScreen.p_Scroll();
					}
				}else{
					m_GameScreen.m_ScrollStart=0;
				}
			}
			if(m_PopUp==null){
				m_GameScreen.p_Update();
				// bounce the tap indicator between m_TapY-25 and m_TapY
				if(m_GameScreen.m_RectList.p_Count()>0){
					// With direction -1 and m_Delta 1 the icon moves one unit per tick and
					// reverses after 25 ticks at each end.
					m_CurrentTapY+=m_TapDirection*m_Delta;
					if(m_CurrentTapY<=m_TapY-25.0f){
						m_CurrentTapY=m_TapY-25.0f;
						m_TapDirection*=-1;
					}
					if(m_CurrentTapY>=m_TapY){
						m_CurrentTapY=m_TapY;
						m_TapDirection*=-1;
					}
				}
			}
			// Help opens on exactly two touches, with a third absent, or on a right mouse click,
			// and only without a pop-up.
			if(m_PopUp==null && (bb_input.g_TouchDown(0)!=0 && bb_input.g_TouchDown(1)!=0 && bb_input.g_TouchDown(2)==0 || bb_input.g_MouseHit(1)!=0)){
				c_UI_PopUp.m_Help();
			}
			if(bb_input.g_TouchDown(0)==0 || bb_input.g_TouchDown(1)==0 || bb_input.g_TouchDown(2)==0){
				bb_input.g_KeyHit(112);
			}
		}
		// Any touch restarts the help timer and hides the hint.
		if(bb_input.g_TouchDown(0)==1){
			m_HelpTimer=bb_app.g_Millisecs();
			m_ShowHelpHint=false;
		}
		if(m_PopUp==null){
		}else{
			m_HelpTimer=bb_app.g_Millisecs();
			m_ShowHelpHint=false;
		}
		if(m_NoNavigatorState.p_Contains3(m_GameState)==false && m_PopUp==null){
			// The navigator is told whether a page turn is running.
			m_Navigator.p_Update2(m_PageTurn);
		}
		if(m_PageTurn==true){
			p_TransitionUpdate();
		}else{
			// The fade-in drops by 0.05*m_Delta per tick, about 20 ticks from 1 at delta 1. The
			// update-rate drop and the release of the transition screen happen only when a
			// subtraction takes m_FadeIn below zero. Gameplay and post-match states keep the 60
			// rate.
			if(m_GameScreen.m_FadeIn>0.0f){
				m_GameScreen.m_FadeIn-=0.05f*m_Delta;
				if(m_GameScreen.m_FadeIn<0.0f){
					m_GameScreen.m_FadeIn=0.0f;
					if(m_GameState.compareTo("Splash")!=0 && m_GameState.compareTo("Play")!=0 && m_GameState.compareTo("Postmatch")!=0 && m_GameState.compareTo("Postother")!=0 && m_GameState.compareTo("PostGauntlet")!=0 && m_GameState.compareTo("PostCibernetico")!=0 && m_GameState.compareTo("PlayGauntlet")!=0 && m_GameState.compareTo("PlayCibernetico")!=0 && m_GameState.compareTo("PostSeasonMatch")!=0){
						bb_app.g_SetUpdateRate(10);
					}
					m_TransitionScreen=null;
				}
			}
		}
		bb_input.g_KeyHit(32);
		return 0;
	}
	/**
	 * Sets the indicator's base and lower bound and starts it moving toward m_TapY-25.
	 */
	public static void m_InitTapIndicator( int t_x,int t_y ){
		m_TapY=(float)(t_y);
		m_CurrentTapY=m_TapY;
		m_TapX=(float)(t_x);
		m_TapDirection=-1;
	}
	/**
	 * Returns the backup's stored date as text, or "No Backup Found". The stored comma string is
	 * reordered to fields 1-2-0 - 3:4:5, and fields from index 1 on are zero-padded to two
	 * characters. Example: fields Y,3,7,9,5,0 give "03-07-Y - 09:05:00".
	 */
	public static String m_CheckBackupFileDate(){
		String t_BackupFileDate="No Backup Found";
		c_VirtualFileStream t_BackupFile=m_fileHandler.p_ReadFile("backup.dat");
		if((t_BackupFile)!=null){
			t_BackupFile.p_ReadFloat();
			String t_string[]=bb_std_lang.split(t_BackupFile.p_ReadString(),",");
			for(int t_index=1;t_index<=bb_std_lang.length(t_string)-1;t_index=t_index+1){
				if(t_string[t_index].length()==1){
					t_string[t_index]="0"+t_string[t_index];
				}
			}
			t_BackupFileDate=t_string[1]+"-"+t_string[2]+"-"+t_string[0]+" - "+t_string[3]+":"+t_string[4]+":"+t_string[5];
		}
		return t_BackupFileDate;
	}
	/**
	 * Rebuilds the save from backup.dat and returns whether the file existed. It recreates
	 * wrestler.dat and queues level, attack and cap changes per wrestler, then creates a new
	 * stable file, fills bb_.g_Stable from the backup resources and name lists, and recreates
	 * history. One STABLE-triggered m_SaveData applies and writes all of it.
	 */
	public static boolean m_RestoreBackupFile(){
		boolean t_FoundBackup=false;
		c_VirtualFileStream t_BackupFile=m_fileHandler.p_ReadFile("backup.dat");
		if((t_BackupFile)!=null){
			t_FoundBackup=true;
			m_NewWrestlerFile();
			c_List3 t_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),false);
			t_BackupFile.p_ReadFloat();
			// Skips the backup's date string.
			t_BackupFile.p_ReadString();
			while(true){
				String t_WrestlerName=t_BackupFile.p_ReadString();
				if(t_WrestlerName.compareTo("#RESOURCES")==0){
					break;
				}
				c_Obj_Wrestler t_wt=c_Obj_Wrestler.m_GetWrestlerByName(t_WrestlerList,t_WrestlerName);
				int t_Level=t_BackupFile.p_ReadInt();
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wt.m_Name,"","SETLEVEL",String.valueOf(t_Level)));
				c_Enumerator5 t_attacks=t_wt.m_AttackList.p_ObjectEnumerator();
				int t_TotalLevel=0;
				while(t_attacks.p_HasNext()){
					c_Obj_Attack t_at=t_attacks.p_NextObject();
					// Attack levels are read one per attack in the wrestler's current list, so the
					// backup must have been written with the same attack lists.
					int t_Level2=t_BackupFile.p_ReadInt();
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wt.m_Name,t_at.m_Name,"ATTACK=",String.valueOf(t_Level2)));
					t_TotalLevel+=t_Level2;
				}
				// The cap is seven times the sum of attack levels. Example: levels 2, 3 and 1 give
				// a cap of 42.
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wt.m_Name,"","LEVELCAP=",String.valueOf(t_TotalLevel*7)));
			}
			// m_NewStableFile only writes the file; m_SaveData later writes stable.dat from
			// bb_.g_Stable, so stable fields not read from the backup keep their in-memory values.
			m_NewStableFile();
			bb_.g_Stable.m_WrestlerList.p_Clear();
			bb_.g_Stable.m_RosterList.p_Clear();
			bb_.g_Stable.m_UnlockedList.p_Clear();
			bb_.g_MatchList.p_Clear();
			bb_.g_Stable.m_Cash=t_BackupFile.p_ReadInt();
			bb_.g_Stable.m_Currency=t_BackupFile.p_ReadInt();
			bb_.g_Stable.m_HealthPack=t_BackupFile.p_ReadInt();
			bb_.g_Stable.m_Token[0]=t_BackupFile.p_ReadInt();
			bb_.g_Stable.m_ReRoll=t_BackupFile.p_ReadInt();
			bb_.g_Stable.m_Bribe=t_BackupFile.p_ReadInt();
			bb_.g_Stable.m_BonusClaimed=t_BackupFile.p_ReadBool();
			String t_string2[]=bb_std_lang.split(t_BackupFile.p_ReadString(),",");
			for(int t_index=0;t_index<=bb_std_lang.length(t_string2)-1;t_index=t_index+1){
				bb_.g_Stable.m_BoostInventory[t_index]=LangUtil.parseInt(t_string2[t_index].trim());
			}
			bb_.g_Stable.m_GCDefenses=0;
			bb_.g_Stable.m_CDPDefenses=0;
			bb_.g_Stable.m_Month=1;
			// Skips the #STABLE marker; the stable and pool sections end at the next marker, and
			// unlocked names run to the end of the file.
			t_BackupFile.p_ReadString();
			while(true){
				String t_WrestlerName2=t_BackupFile.p_ReadString();
				if(t_WrestlerName2.compareTo("#POOL")==0){
					break;
				}
				bb_.g_Stable.m_WrestlerList.p_AddLast4(t_WrestlerName2);
			}
			while(true){
				String t_WrestlerName3=t_BackupFile.p_ReadString();
				if(t_WrestlerName3.compareTo("#UNLOCKED")==0){
					break;
				}
				bb_.g_Stable.m_RosterList.p_AddLast4(t_WrestlerName3);
			}
			while(!t_BackupFile.p_AtEOF()){
				bb_.g_Stable.m_UnlockedList.p_AddLast4(t_BackupFile.p_ReadString());
			}
			m_NewHistoryFile();
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			m_SaveData();
		}
		return t_FoundBackup;
	}
	/**
	 * Writes the subset of state that m_RestoreBackupFile reads back, in its order. The record
	 * holds version, date, per wrestler name, level and attack levels, then #RESOURCES with cash,
	 * currency, health packs, the first token, re-rolls, bribes, bonus flag and boost inventory,
	 * then the stable, pool and unlocked name sections.
	 */
	public static void m_CreateBackupFile(){
		c_VirtualFileStream t_file=m_fileHandler.p_WriteFile("backup.dat");
		t_file.p_WriteFloat(1.15f);
		t_file.p_WriteString(bb_.g_Func_DateToString(bb_app.g_GetDate2(),5));
		c_List3 t_List=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
		c_Enumerator4 t_wrestlers=t_List.p_ObjectEnumerator();
		while(t_wrestlers.p_HasNext()){
			c_Obj_Wrestler t_wt=t_wrestlers.p_NextObject();
			t_file.p_WriteString(t_wt.m_Name);
			t_file.p_WriteInt(t_wt.m_Level);
			c_Enumerator5 t_attacks=t_wt.m_AttackList.p_ObjectEnumerator();
			while(t_attacks.p_HasNext()){
				c_Obj_Attack t_at=t_attacks.p_NextObject();
				t_file.p_WriteInt(t_at.m_Level);
			}
		}
		t_file.p_WriteString("#RESOURCES");
		t_file.p_WriteInt(bb_.g_Stable.m_Cash);
		t_file.p_WriteInt(bb_.g_Stable.m_Currency);
		t_file.p_WriteInt(bb_.g_Stable.m_HealthPack);
		t_file.p_WriteInt(bb_.g_Stable.m_Token[0]);
		t_file.p_WriteInt(bb_.g_Stable.m_ReRoll);
		t_file.p_WriteInt(bb_.g_Stable.m_Bribe);
		t_file.p_WriteBool(bb_.g_Stable.m_BonusClaimed);
		String t_tempstring8="";
		for(int t_index2=0;t_index2<=bb_std_lang.length(bb_.g_Stable.m_BoostInventory)-1;t_index2=t_index2+1){
			t_tempstring8=t_tempstring8+String.valueOf(bb_.g_Stable.m_BoostInventory[t_index2]);
			if(t_index2!=bb_std_lang.length(bb_.g_Stable.m_BoostInventory)-1){
				t_tempstring8=t_tempstring8+",";
			}
		}
		t_file.p_WriteString(t_tempstring8);
		t_file.p_WriteString("#STABLE");
		c_Enumerator3 t_stableNames=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
		while(t_stableNames.p_HasNext()){
			String t_name=t_stableNames.p_NextObject();
			t_file.p_WriteString(t_name);
		}
		t_file.p_WriteString("#POOL");
		c_Enumerator3 t_rosterNames=bb_.g_Stable.m_RosterList.p_ObjectEnumerator();
		while(t_rosterNames.p_HasNext()){
			String t_name2=t_rosterNames.p_NextObject();
			t_file.p_WriteString(t_name2);
		}
		t_file.p_WriteString("#UNLOCKED");
		c_Enumerator3 t_unlockedNames=bb_.g_Stable.m_UnlockedList.p_ObjectEnumerator();
		while(t_unlockedNames.p_HasNext()){
			String t_name3=t_unlockedNames.p_NextObject();
			t_file.p_WriteString(t_name3);
		}
		m_fileHandler.p_SaveAll();
	}
	/**
	 * Reads the 27 history records into a new data object; when history.dat is absent the object
	 * is returned as its constructor built it.
	 */
	public static c_Obj_HistoryData m_LoadHistoryData(){
		c_VirtualFileStream t_history=m_fileHandler.p_ReadFile("history.dat");
		c_Obj_HistoryData t_data=new c_Obj_HistoryData().m_Obj_HistoryData_new();
		if((t_history)!=null){
			t_history.p_ReadFloat();
			for(int t_index=0;t_index<=26;t_index=t_index+1){
				t_data.m_Champ[t_index]=t_history.p_ReadString();
				t_data.m_StartSeason[t_index]=t_history.p_ReadInt();
				t_data.m_StartEvent[t_index]=t_history.p_ReadInt();
				t_data.m_EndSeason[t_index]=t_history.p_ReadInt();
				t_data.m_EndEvent[t_index]=t_history.p_ReadInt();
				t_data.m_Defenses[t_index]=t_history.p_ReadInt();
				t_data.m_PlayerControlled[t_index]=t_history.p_ReadInt();
			}
		}
		return t_data;
	}
	/**
	 * Builds the season reward view from bb_.g_Stable. The collection holds the career track, with
	 * each goal raised by the last goal times the number of career reward resets, and its one
	 * story holds the season track with fixed goals. Example with 1 reset: 150 becomes 40150 and
	 * 40000 becomes 80000. The last goal is updated last, so the earlier ones use its original
	 * value.
	 */
	public static c_Obj_StoryCollection m_LoadSeasonInfo(){
		c_Obj_StoryCollection t_StoryC=new c_Obj_StoryCollection().m_Obj_StoryCollection_new();
		t_StoryC.m_Reward=new String[]{"HP","CUR10","REC","$250","CUR25","REC","$500","CUR50","REC","CUR100"};
		t_StoryC.m_Goal=new int[]{150,500,1000,1500,3000,5000,10000,20000,30000,40000};
		t_StoryC.m_Score=bb_.g_Stable.m_CareerScore;
		for(int t_index=0;t_index<=bb_std_lang.length(t_StoryC.m_RewardClaimed)-1;t_index=t_index+1){
			t_StoryC.m_RewardClaimed[t_index]=bb_.g_Stable.m_CareerRewardClaimed[t_index];
			t_StoryC.m_Goal[t_index]+=t_StoryC.m_Goal[bb_std_lang.length(t_StoryC.m_Goal)-1]*bb_.g_Stable.m_CareerRewardResets;
		}
		c_Obj_Story t_s=new c_Obj_Story().m_Obj_Story_new();
		t_s.m_Reward=new String[]{"HP","CUR10","REC","$250","CUR25","REC","$500","CUR50","REC","CUR100"};
		t_s.m_Goal=new int[]{50,100,200,300,500,700,900,1000,1200,1500};
		t_s.m_Score=bb_.g_Stable.m_SeasonScore;
		for(int t_index2=0;t_index2<=bb_std_lang.length(t_s.m_RewardClaimed)-1;t_index2=t_index2+1){
			t_s.m_RewardClaimed[t_index2]=bb_.g_Stable.m_SeasonRewardClaimed[t_index2];
		}
		t_StoryC.m_StoryList.p_AddLast12(t_s);
		return t_StoryC;
	}
	/**
	 * Writes the 27 records in the order m_LoadHistoryData reads them and commits.
	 */
	public static void m_SaveHistoryFile( c_Obj_HistoryData t_data ){
		c_VirtualFileStream t_history=m_fileHandler.p_WriteFile("history.dat");
		t_history.p_WriteFloat(1.15f);
		for(int t_index=0;t_index<=26;t_index=t_index+1){
			t_history.p_WriteString(t_data.m_Champ[t_index]);
			t_history.p_WriteInt(t_data.m_StartSeason[t_index]);
			t_history.p_WriteInt(t_data.m_StartEvent[t_index]);
			t_history.p_WriteInt(t_data.m_EndSeason[t_index]);
			t_history.p_WriteInt(t_data.m_EndEvent[t_index]);
			t_history.p_WriteInt(t_data.m_Defenses[t_index]);
			t_history.p_WriteInt(t_data.m_PlayerControlled[t_index]);
		}
		m_fileHandler.p_SaveAll();
	}
	/**
	 * Records a new champion for tier 1, 2 or 3, using slots 0-8, 9-17 and 18-26 respectively.
	 * Reigns shift down one slot and the oldest is lost. The new reign goes in the tier's first
	 * slot, and the previous champion, now in the second, gets its end season, end month and
	 * defenses. Only tiers 1 to 3 set the slots; any other value leaves both at 0, and the shift
	 * then reads index -1.
	 */
	public static void m_UpdateHistoryFile( int t_Tier,String t_Champion,int t_Defenses ){
		int t_startSlot=0;
		int t_endSlot=0;
		if(t_Tier==1){
			t_startSlot=8;
			t_endSlot=1;
		}else{
			if(t_Tier==2){
				t_startSlot=17;
				t_endSlot=10;
			}else{
				if(t_Tier==3){
					t_startSlot=26;
					t_endSlot=19;
				}
			}
		}
		c_Obj_HistoryData t_data=m_LoadHistoryData();
		// shift the tier's reigns down by one slot to make room for the new champion
		for(int t_index=t_startSlot;t_index>=t_endSlot;t_index=t_index+-1){
			t_data.m_Champ[t_index]=t_data.m_Champ[t_index-1];
			t_data.m_StartSeason[t_index]=t_data.m_StartSeason[t_index-1];
			t_data.m_StartEvent[t_index]=t_data.m_StartEvent[t_index-1];
			t_data.m_EndSeason[t_index]=t_data.m_EndSeason[t_index-1];
			t_data.m_EndEvent[t_index]=t_data.m_EndEvent[t_index-1];
			t_data.m_Defenses[t_index]=t_data.m_Defenses[t_index-1];
			t_data.m_PlayerControlled[t_index]=t_data.m_PlayerControlled[t_index-1];
		}
		// The new reign starts at the current season and month with an open end and zero defenses.
		t_data.m_Champ[t_endSlot-1]=t_Champion;
		t_data.m_StartSeason[t_endSlot-1]=bb_.g_Stable.m_SeasonNumber;
		t_data.m_StartEvent[t_endSlot-1]=bb_.g_Stable.m_Month;
		t_data.m_EndSeason[t_endSlot-1]=0;
		t_data.m_EndEvent[t_endSlot-1]=0;
		t_data.m_Defenses[t_endSlot-1]=0;
		// For team titles only the first comma-separated name decides the player-controlled flag.
		String t_tempString[]=bb_std_lang.split(t_Champion,",");
		if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_tempString[0])==true){
			t_data.m_PlayerControlled[t_endSlot-1]=1;
		}else{
			t_data.m_PlayerControlled[t_endSlot-1]=0;
		}
		// The displaced reign, now one slot down, is closed with the defenses passed in and the
		// current season and month.
		t_data.m_Defenses[t_endSlot]=t_Defenses;
		t_data.m_EndSeason[t_endSlot]=bb_.g_Stable.m_SeasonNumber;
		t_data.m_EndEvent[t_endSlot]=bb_.g_Stable.m_Month;
		m_SaveHistoryFile(t_data);
	}
	public final int p_OnSuspend(){
		return 0;
	}
}
