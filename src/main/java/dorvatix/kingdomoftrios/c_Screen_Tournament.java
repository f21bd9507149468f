/*
 * Runs the 15-match knockout bracket shown between season months and draws it as a horizontally
 * scrolling chart. p_Refresh builds the bracket on first entry (month 6 for teams of two, month 9
 * for teams of three), decides the computer-only matches, moves winners into later rounds, and
 * queues result changes once the final has a winner. p_Draw reads the shared global match list in
 * order: slots 1-8 are the first round, 9-12 the quarter finals, 13-14 the semi finals and 15 the
 * final. p_Update either sends the player to their own match, re-runs p_Refresh, or leaves the
 * screen, and it also drives the scroll slider.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Tournament extends c_GameScreen{
	/**
	 * Set by p_Refresh. It chooses the done button's label and whether p_Update starts the
	 * player's match or simulates the rest of the bracket.
	 */
	boolean m_PlayerEliminated;
	/**
	 * Wrestler objects for every name in the bracket. p_Draw searches it by name to find icons.
	 * For a trios final it briefly holds the whole roster instead.
	 */
	c_List3 m_WrestlerList;
	c_UI_LabelButton m_DoneButton;
	/**
	 * Team size taken from the first match, normally 1 to 3. It sets how many icon boxes each
	 * bracket slot gets and where the final's columns start.
	 */
	int m_TeamType;
	/**
	 * Loaded only while null, so the first bracket's team size picks the logo for this screen
	 * object.
	 */
	c_Image2 m_Logo;
	/**
	 * Canvas x of the slider knob. p_Update keeps it between 100 and 340, so the 50-wide knob
	 * stays on the track that runs from 100 to 390.
	 */
	int m_SliderPosition;
	/**
	 * Horizontal scroll that every bracket x coordinate in p_Draw subtracts.
	 */
	float m_XOffset;
	public c_Screen_Tournament() {
		super();
		this.m_PlayerEliminated=false;
		this.m_WrestlerList=new c_List3().m_List_new();
		this.m_DoneButton=null;
		this.m_TeamType=0;
		this.m_Logo=null;
		this.m_SliderPosition=0;
		this.m_XOffset=0.0f;
	}
	/**
	 * Runs the parent screen's setup and returns this, so it can be chained after the constructor.
	 */
	public final c_Screen_Tournament m_Screen_Tournament_new() {
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Advances the tournament state, then rebuilds the buttons and icon data that p_Draw uses.
	 * Result changes are queued and saved only when the last match has a winner.
	 */
	@Override
	public final void p_Refresh() {
		this.m_PanelButtonList.p_Clear();
		this.m_LabelButtonList.p_Clear();
		// An empty match list means the bracket has not been built yet. In this case no match is
		// decided on this pass.
		if(bb_.g_MatchList.p_Count()==0){
			if(bb_.g_Stable.m_Month==6){
				c_Obj_Match.m_BuildTournament(2);
			}else{
				if(bb_.g_Stable.m_Month==9){
					c_Obj_Match.m_BuildTournament(3);
				}
			}
			// The player is treated as out whenever the first slot does not involve them, so a
			// player entry is expected in slot 1.
			if(!bb_.g_MatchList.p_First().m_PlayerInvolved){
				this.m_PlayerEliminated=true;
			}
		}else{
			this.m_PlayerEliminated=false;
			c_Enumerator10 t_checkEnum=bb_.g_MatchList.p_ObjectEnumerator();
			while(t_checkEnum.p_HasNext()){
				c_Obj_Match t_match=t_checkEnum.p_NextObject();
				// The player's team is tracked as Team1. A full Team1 holding a stable wrestler
				// that lost to side 2 means the player is out.
				if(t_match.m_Team1.p_Count()==t_match.m_Type && bb_.g_Stable.m_WrestlerList.p_Contains3(t_match.m_Team1.p_First()) && t_match.m_Winner==2){
					this.m_PlayerEliminated=true;
					break;
				}
			}
			if(!bb_.g_MatchList.p_First().m_PlayerInvolved){
				this.m_PlayerEliminated=true;
			}
			if(!this.m_PlayerEliminated){
				c_Enumerator10 t_busyEnum=bb_.g_MatchList.p_ObjectEnumerator();
				int t_playerisbusy=0;
				while(t_busyEnum.p_HasNext()){
					t_playerisbusy=t_busyEnum.p_NextObject().m_Winner;
				}
				// Computer matches are decided only after the player's own pending match has a
				// result, so a round never runs ahead of the player.
				c_Enumerator10 t_pendingEnum=bb_.g_MatchList.p_ObjectEnumerator();
				int t_matchpending=0;
				while(t_pendingEnum.p_HasNext()){
					c_Obj_Match t_match2=t_pendingEnum.p_NextObject();
					if(t_match2.m_PlayerInvolved && t_match2.m_Winner==0){
						t_matchpending=1;
					}
				}
				if(t_matchpending==0){
					// Decide every other undecided match whose teams are complete
					c_Enumerator10 t_simEnum=bb_.g_MatchList.p_ObjectEnumerator();
					while(t_simEnum.p_HasNext()){
						c_Obj_Match t_match3=t_simEnum.p_NextObject();
						if(t_match3.m_Winner==0){
							if(t_match3.m_Team1.p_Count()==t_match3.m_Type && t_match3.m_Team2.p_Count()==t_match3.m_Type){
								boolean t_team1isgeneric=c_Obj_Match.m_IsGeneric(t_match3.m_Team1);
								boolean t_team2isgeneric=c_Obj_Match.m_IsGeneric(t_match3.m_Team2);
								// When both sides are generic or both are not, the random value
								// between 1.0 and 3.0 is cut to an int to give winner 1 or 2.
								// Otherwise the non-generic side always wins.
								if((!t_team1isgeneric && !t_team2isgeneric) || (t_team1isgeneric && t_team2isgeneric)){
									t_match3.m_Winner=(int)bb_random.g_Rnd2(1.0f,3.0f);
								}else{
									if(t_team1isgeneric){
										t_match3.m_Winner=2;
									}
									if(t_team2isgeneric){
										t_match3.m_Winner=1;
									}
								}
							}
						}
					}
					// The number of decided matches shows which round just finished: 8 after the
					// first round, 12 after the quarter finals and 14 after the semi finals.
					c_Enumerator10 t_countEnum=bb_.g_MatchList.p_ObjectEnumerator();
					int t_count=0;
					while(t_countEnum.p_HasNext()){
						if(t_countEnum.p_NextObject().m_Winner!=0){
							t_count+=1;
						}
					}
					// Range of finished matches whose winners move on to the next round
					int t_start=0;
					int t_end=0;
					// Example: with 8 results, slots 1 to 8 feed the next round. Match 9 takes the
					// winners of slots 1 and 2, match 10 those of 3 and 4, and so on, until match
					// 12 takes 7 and 8.
					if(t_count==8){
						t_start=1;
						t_end=8;
					}else{
						if(t_count==12){
							t_start=9;
							t_end=12;
						}else{
							if(t_count==14){
								t_start=13;
								t_end=14;
							}
						}
					}
					c_Enumerator10 t_advanceEnum=bb_.g_MatchList.p_ObjectEnumerator();
					while(t_advanceEnum.p_HasNext()){
						c_Obj_Match t_match4=t_advanceEnum.p_NextObject();
						// Only a side that is not yet full is filled. It takes the winning team of
						// the first decided match at or after slot t_start.
						if(t_match4.m_Team1.p_Count()!=t_match4.m_Type){
							c_Enumerator10 t_sourceEnum=bb_.g_MatchList.p_ObjectEnumerator();
							int t_slot=0;
							while(t_sourceEnum.p_HasNext()){
								c_Obj_Match t_match5=t_sourceEnum.p_NextObject();
								t_slot+=1;
								if(t_slot<t_start){
									continue;
								}
								if(t_match5.m_Winner==1){
									t_match4.m_Team1=t_match5.m_Team1;
									// PlayerInvolved is set only here, when the winner came from
									// Team1. This matches the convention that the player's team is
									// always Team1.
									if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_match4.m_Team1.p_First())){
										t_match4.m_PlayerInvolved=true;
									}
									break;
								}else{
									if(t_match5.m_Winner==2){
										t_match4.m_Team1=t_match5.m_Team2;
										break;
									}
								}
							}
							// Each filled side uses up one source slot, so the next empty side
							// reads the following match.
							t_start+=1;
						}
						if(t_match4.m_Team2.p_Count()!=t_match4.m_Type){
							c_Enumerator10 t_sourceEnum2=bb_.g_MatchList.p_ObjectEnumerator();
							int t_slot2=0;
							while(t_sourceEnum2.p_HasNext()){
								c_Obj_Match t_match6=t_sourceEnum2.p_NextObject();
								t_slot2+=1;
								if(t_slot2<t_start){
									continue;
								}
								if(t_match6.m_Winner==1){
									t_match4.m_Team2=t_match6.m_Team1;
									break;
								}else{
									if(t_match6.m_Winner==2){
										t_match4.m_Team2=t_match6.m_Team2;
										break;
									}
								}
							}
							t_start+=1;
						}
						// Stops once every result in the range has been placed. Example: with 14
						// results, match 15 takes slots 13 and 14, t_start becomes 15 and the loop
						// ends.
						if(t_start>t_end){
							break;
						}
					}
				}
			}else{
				// Player is out: simulate the remaining rounds until the final is decided
				while(bb_.g_MatchList.p_Last().m_Winner==0){
					c_Enumerator10 t_simEnum2=bb_.g_MatchList.p_ObjectEnumerator();
					while(t_simEnum2.p_HasNext()){
						c_Obj_Match t_match7=t_simEnum2.p_NextObject();
						if(t_match7.m_Winner!=0){
							continue;
						}
						if(t_match7.m_Team1.p_Count()==t_match7.m_Type){
							if(t_match7.m_Team2.p_Count()==t_match7.m_Type){
								boolean t_team1isgeneric2=c_Obj_Match.m_IsGeneric(t_match7.m_Team1);
								boolean t_team2isgeneric2=c_Obj_Match.m_IsGeneric(t_match7.m_Team2);
								if((!t_team1isgeneric2 && !t_team2isgeneric2) || (t_team1isgeneric2 && t_team2isgeneric2)){
									t_match7.m_Winner=(int)bb_random.g_Rnd2(1.0f,3.0f);
								}else{
									if(t_team1isgeneric2){
										t_match7.m_Winner=2;
									}
									if(t_team2isgeneric2){
										t_match7.m_Winner=1;
									}
								}
							}
						}
					}
					c_Enumerator10 t_countEnum2=bb_.g_MatchList.p_ObjectEnumerator();
					int t_count2=0;
					while(t_countEnum2.p_HasNext()){
						if(t_countEnum2.p_NextObject().m_Winner!=0){
							t_count2+=1;
						}
					}
					int t_start2=0;
					int t_end2=0;
					if(t_count2==8){
						t_start2=1;
						t_end2=8;
					}else{
						if(t_count2==12){
							t_start2=9;
							t_end2=12;
						}else{
							if(t_count2==14){
								t_start2=13;
								t_end2=14;
							}
						}
					}
					c_Enumerator10 t_advanceEnum2=bb_.g_MatchList.p_ObjectEnumerator();
					while(t_advanceEnum2.p_HasNext()){
						c_Obj_Match t_match8=t_advanceEnum2.p_NextObject();
						if(t_match8.m_Team1.p_Count()!=t_match8.m_Type){
							c_Enumerator10 t_sourceEnum3=bb_.g_MatchList.p_ObjectEnumerator();
							int t_slot3=0;
							while(t_sourceEnum3.p_HasNext()){
								c_Obj_Match t_match9=t_sourceEnum3.p_NextObject();
								t_slot3+=1;
								if(t_slot3<t_start2){
									continue;
								}
								if(t_match9.m_Winner==1){
									t_match8.m_Team1=t_match9.m_Team1;
									break;
								}else{
									if(t_match9.m_Winner==2){
										t_match8.m_Team1=t_match9.m_Team2;
										break;
									}
								}
							}
							t_start2+=1;
						}
						if(t_match8.m_Team2.p_Count()!=t_match8.m_Type){
							c_Enumerator10 t_sourceEnum4=bb_.g_MatchList.p_ObjectEnumerator();
							int t_slot4=0;
							while(t_sourceEnum4.p_HasNext()){
								c_Obj_Match t_match10=t_sourceEnum4.p_NextObject();
								t_slot4+=1;
								if(t_slot4<t_start2){
									continue;
								}
								if(t_match10.m_Winner==1){
									t_match8.m_Team2=t_match10.m_Team1;
									break;
								}else{
									if(t_match10.m_Winner==2){
										t_match8.m_Team2=t_match10.m_Team2;
										break;
									}
								}
							}
							t_start2+=1;
						}
						if(t_start2>t_end2){
							break;
						}
					}
				}
			}
			// The final has a winner, so awards, challenge progress and the reset of the
			// tournament team are queued, followed by a save.
			if(bb_.g_MatchList.p_Last().m_Winner!=0){
				c_List4 t_winner=new c_List4().m_List_new();
				int t_finalWinner=bb_.g_MatchList.p_Last().m_Winner;
				if(t_finalWinner==1){
					t_winner=bb_.g_MatchList.p_Last().m_Team1;
				}else{
					if(t_finalWinner==2){
						t_winner=bb_.g_MatchList.p_Last().m_Team2;
					}
				}
				int t_finalType=bb_.g_MatchList.p_Last().m_Type;
				// A tag-team final. The winners' names are turned into wrestler objects so their
				// current title and partner data can be checked.
				if(t_finalType==2){
					c_List3 t_Team=c_Obj_Wrestler.m_Create(t_winner,true);
					c_Enumerator4 t_cdpEnum=t_Team.p_ObjectEnumerator();
					int t_CDPs=0;
					while(t_cdpEnum.p_HasNext()){
						if(t_cdpEnum.p_NextObject().m_CDP){
							t_CDPs=1;
						}
					}
					c_Enumerator4 t_tagEnum=t_Team.p_ObjectEnumerator();
					int t_TaggedUp=0;
					while(t_tagEnum.p_HasNext()){
						// A partner value other than "X" means the wrestler is already paired with
						// someone.
						if(t_tagEnum.p_NextObject().m_TagPartner.compareTo("X")!=0){
							t_TaggedUp=1;
						}
					}
					// If the two winners are each other's partners, the pairing is not counted as
					// a conflict.
					if(t_TaggedUp!=0 && t_Team.p_First().m_TagPartner.compareTo(t_Team.p_Last().m_Name)==0 && t_Team.p_Last().m_TagPartner.compareTo(t_Team.p_First().m_Name)==0){
						t_TaggedUp=0;
					}
					// When any winner already holds the CDP flag, no points are queued. A popup is
					// shown only when the player's team won.
					if(t_CDPs!=0){
						if(bb_.g_MatchList.p_Last().m_PlayerInvolved && bb_.g_MatchList.p_Last().m_Winner==1){
							c_Game.m_PopUp=c_UI_PopUp.m_Create("You Won","Your team won Tag World Gran Prix, but you used a wrestler who is already a Campeon De Parejas \n \n At least you prevented some other team from getting a shot at the titles.",1);
						}
					}else{
						// Points and mutual tag partners are queued only when neither winner is
						// paired with someone else.
						if(t_TaggedUp==0){
							c_Enumerator3 t_pointEnum=t_winner.p_ObjectEnumerator();
							while(t_pointEnum.p_HasNext()){
								String t_winnerName=t_pointEnum.p_NextObject();
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnerName,"","CDPPOINT=","3"));
							}
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winner.p_First(),"","SETTAGPARTNER",t_winner.p_Last()));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winner.p_Last(),"","SETTAGPARTNER",t_winner.p_First()));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winner.p_First(),"","CDPPOINTHISTORYTWGP","TWGP"));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winner.p_Last(),"","CDPPOINTHISTORYTWGP","TWGP"));
						}
					}
					// Winner 1 with PlayerInvolved means the player's Team1 won the final.
					if(bb_.g_MatchList.p_Last().m_PlayerInvolved && bb_.g_MatchList.p_Last().m_Winner==1){
						c_Enumerator3 t_twgpEnum=t_winner.p_ObjectEnumerator();
						while(t_twgpEnum.p_HasNext()){
							String t_winnerName2=t_twgpEnum.p_NextObject();
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",t_winnerName2+"MASTERTWGP","","PROGRESS","1"));
						}
					}
				}else{
					// A trios final. Each winner gets the title flag, and a comma-joined history
					// line is written.
					if(t_finalType==3){
						c_Enumerator3 t_kotEnum=t_winner.p_ObjectEnumerator();
						while(t_kotEnum.p_HasNext()){
							String t_winnerName3=t_kotEnum.p_NextObject();
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnerName3,"","KINGOFTRIOS","1"));
						}
						String t_history="";
						c_Enumerator3 t_historyEnum=t_winner.p_ObjectEnumerator();
						while(t_historyEnum.p_HasNext()){
							String t_wrestler=t_historyEnum.p_NextObject();
							t_history=t_history+t_wrestler;
							// The comma is left out only after a name equal to the last name, so
							// "A,B,C" gets no trailing comma.
							if(t_wrestler.compareTo(t_winner.p_Last())!=0){
								t_history=t_history+",";
							}
						}
						c_Game.m_UpdateHistoryFile(3,t_history,0);
						if(bb_.g_MatchList.p_Last().m_PlayerInvolved && bb_.g_MatchList.p_Last().m_Winner==1){
							c_Enumerator3 t_kotChallengeEnum=t_winner.p_ObjectEnumerator();
							while(t_kotChallengeEnum.p_HasNext()){
								String t_winnerName4=t_kotChallengeEnum.p_NextObject();
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",t_winnerName4+"MASTERKOT","","PROGRESS","1"));
							}
						}
						// Strip the title from previous holders who did not win this time
						this.m_WrestlerList.p_Clear();
						// Loads the full roster to find earlier title holders. m_WrestlerList is
						// replaced again further below for drawing.
						this.m_WrestlerList = c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
						c_Enumerator4 t_rosterEnum=this.m_WrestlerList.p_ObjectEnumerator();
						while(t_rosterEnum.p_HasNext()){
							c_Obj_Wrestler t_wrest=t_rosterEnum.p_NextObject();
							if(t_wrest.m_KOT){
								if(!t_winner.p_Contains3(t_wrest.m_Name)){
									bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrest.m_Name,"","KINGOFTRIOS",""));
								}
							}
						}
					}
				}
				// Challenge progress is added once for each match the player won as Team1,
				// including the final.
				c_Enumerator10 t_winEnum=bb_.g_MatchList.p_ObjectEnumerator();
				while(t_winEnum.p_HasNext()){
					c_Obj_Match t_match11=t_winEnum.p_NextObject();
					if(t_match11.m_PlayerInvolved && t_match11.m_Winner==1){
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","TOURNEYMATCHWIN","","PROGRESS","1"));
					}
				}
				// Refills the stable's tournament team with one "X" placeholder per member of the
				// final's team size.
				bb_.g_Stable.m_TournamentTeam.p_Clear();
				for(int t_i=1;t_i<=bb_.g_MatchList.p_Last().m_Type;t_i=t_i+1){
					bb_.g_Stable.m_TournamentTeam.p_AddLast4("X");
				}
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				c_Game.m_SaveData();
			}
		}
		// The panel and button are rebuilt on every refresh, because both button lists were
		// cleared at the start.
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
		// Label order: "Finished" when the final is decided, "Begin Round" while the player is
		// still in, and "Show Results" when the player is out.
		if(bb_.g_MatchList.p_Last().m_Winner!=0){
			this.m_DoneButton=c_UI_LabelButton.m_Create(420,930,200,"Finished",9);
		}else{
			if(!this.m_PlayerEliminated){
				this.m_DoneButton=c_UI_LabelButton.m_Create(420,930,200,"Begin Round",9);
			}else{
				this.m_DoneButton=c_UI_LabelButton.m_Create(420,930,200,"Show Results",9);
			}
		}
		this.m_DoneButton.m_Highlight=true;
		this.m_LabelButtonList.p_AddLast16(this.m_DoneButton);
		this.m_TeamType=bb_.g_MatchList.p_First().m_Team1.p_Count();
		if(this.m_Logo==null){
			if(this.m_TeamType==2){
				this.m_Logo=c_Image2.m_Load("img_twgp.png",0.0f,0.0f,3,null);
			}else{
				this.m_Logo=c_Image2.m_Load("img_kot.png",0.0f,0.0f,3,null);
			}
		}
		// Collects every name in every match, duplicates included, so that p_Draw can find an icon
		// for each bracket entry.
		c_List4 t_NameList=new c_List4().m_List_new();
		c_Enumerator10 t_nameMatchEnum=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_nameMatchEnum.p_HasNext()){
			c_Obj_Match t_match12=t_nameMatchEnum.p_NextObject();
			c_Enumerator3 t_team1Enum=t_match12.m_Team1.p_ObjectEnumerator();
			while(t_team1Enum.p_HasNext()){
				String t_name=t_team1Enum.p_NextObject();
				t_NameList.p_AddLast4(t_name);
			}
			c_Enumerator3 t_team2Enum=t_match12.m_Team2.p_ObjectEnumerator();
			while(t_team2Enum.p_HasNext()){
				String t_name2=t_team2Enum.p_NextObject();
				t_NameList.p_AddLast4(t_name2);
			}
		}
		this.m_WrestlerList=c_Obj_Wrestler.m_Create(t_NameList,false);
		c_Enumerator4 t_iconEnum=this.m_WrestlerList.p_ObjectEnumerator();
		while(t_iconEnum.p_HasNext()){
			c_Obj_Wrestler t_wrestler2=t_iconEnum.p_NextObject();
			// Icons are loaded here so that p_Draw only looks them up and draws them.
			t_wrestler2.m_Icon=c_Image2.m_Load(t_wrestler2.m_IconImageFile,0.5f,0.5f,3,null);
		}
		// Resets the scroll to the left edge. (100-100)*5.75 gives 0.
		this.m_SliderPosition=100;
		this.m_XOffset=(float)(this.m_SliderPosition-100)*5.75f;
	}
	/**
	 * Draws the empty bracket frame first, then places the wrestler icons into it by match slot,
	 * then draws the slider.
	 */
	@Override
	public final void p_Draw(){
		int t_BoxBottom=0;
		int t_BoxTop=70;
		// Four rows, each 225 pixels tall and starting at y 70. Each row holds one left and one
		// right first-round match.
		for(int t_Round=1;t_Round<=4;t_Round=t_Round+1){
			t_BoxBottom=t_BoxTop+50;
			bb_.g_canvas.p_DrawRect(125.0f-this.m_XOffset,(float)t_BoxBottom,300.0f,2.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_DrawRect(125.0f-this.m_XOffset,(float)(t_BoxTop+155),300.0f,2.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_DrawRect(425.0f-this.m_XOffset,(float)t_BoxBottom,2.0f,105.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_DrawRect(2375.0f-this.m_XOffset,(float)t_BoxBottom,300.0f,2.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_DrawRect(2375.0f-this.m_XOffset,(float)(t_BoxTop+155),300.0f,2.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_DrawRect(2375.0f-this.m_XOffset,(float)t_BoxBottom,2.0f,105.0f,null,0.0f,0.0f,1.0f,1.0f);
			// First-round boxes. The left side grows rightwards from x 25 and the right side grows
			// leftwards from x 2675, 101 pixels per member.
			for(int t_i=0;t_i<=this.m_TeamType-1;t_i=t_i+1){
				bb_.g_Func_DrawIconBox((int)(25.0f-this.m_XOffset+(float)(101*t_i)),t_BoxTop,95,95,11);
				bb_.g_Func_DrawIconBox((int)(25.0f-this.m_XOffset+(float)(101*t_i)),t_BoxTop+105,95,95,11);
			}
			for(int t_i2=0;t_i2<=this.m_TeamType-1;t_i2=t_i2+1){
				bb_.g_Func_DrawIconBox((int)(2675.0f-this.m_XOffset-(float)(101*t_i2)),t_BoxTop,95,95,11);
				bb_.g_Func_DrawIconBox((int)(2675.0f-this.m_XOffset-(float)(101*t_i2)),t_BoxTop+105,95,95,11);
			}
			// Connectors to the quarter final boxes at x 450 and 2050, which sit at BoxBottom (row
			// top plus 50).
			bb_.g_canvas.p_DrawRect(425.0f-this.m_XOffset,(float)(t_BoxTop+100),350.0f,2.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_DrawRect(2025.0f-this.m_XOffset,(float)(t_BoxTop+100),350.0f,2.0f,null,0.0f,0.0f,1.0f,1.0f);
			for(int t_i3=0;t_i3<=this.m_TeamType-1;t_i3=t_i3+1){
				bb_.g_Func_DrawIconBox((int)(450.0f-this.m_XOffset+(float)(101*t_i3)),t_BoxBottom,95,95,11);
			}
			for(int t_i4=0;t_i4<=this.m_TeamType-1;t_i4=t_i4+1){
				bb_.g_Func_DrawIconBox((int)(2050.0f-this.m_XOffset+(float)(101*t_i4)),t_BoxBottom,95,95,11);
			}
			// Rows 1 and 3 also draw the semi final boxes. These are placed 172 below the row top,
			// so they span two rows each.
			if(t_Round==1 || t_Round==3){
				bb_.g_canvas.p_DrawRect(775.0f-this.m_XOffset,(float)(t_BoxTop+100),2.0f,225.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_font_white.p_DrawText3("Quarter Final",570.0f-this.m_XOffset,(float)(t_BoxTop+202),2);
				bb_.g_font_white.p_DrawText3("Quarter Final",2170.0f-this.m_XOffset,(float)(t_BoxTop+202),2);
				bb_.g_canvas.p_DrawRect(775.0f-this.m_XOffset,(float)(t_BoxTop+222),350.0f,2.0f,null,0.0f,0.0f,1.0f,1.0f);
				for(int t_i5=0;t_i5<=this.m_TeamType-1;t_i5=t_i5+1){
					bb_.g_Func_DrawIconBox((int)(800.0f-this.m_XOffset+(float)(101*t_i5)),t_BoxTop+172,95,95,11);
				}
				bb_.g_canvas.p_DrawRect(2025.0f-this.m_XOffset,(float)(t_BoxTop+100),2.0f,225.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_DrawRect(1675.0f-this.m_XOffset,(float)(t_BoxTop+222),350.0f,2.0f,null,0.0f,0.0f,1.0f,1.0f);
				for(int t_i6=0;t_i6<=this.m_TeamType-1;t_i6=t_i6+1){
					bb_.g_Func_DrawIconBox((int)(1700.0f-this.m_XOffset+(float)(101*t_i6)),t_BoxTop+172,95,95,11);
				}
			}
			// The final area and the title are drawn once, with the first row, as vertical columns
			// centred near x 1400.
			if(t_Round==1){
				bb_.g_canvas.p_DrawRect(1125.0f-this.m_XOffset,(float)(t_BoxTop+222),2.0f,450.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_font_white.p_DrawText3("Semi-Final",920.0f-this.m_XOffset,(float)(t_BoxTop+450),2);
				bb_.g_font_white.p_DrawText3("Semi-Final",1820.0f-this.m_XOffset,(float)(t_BoxTop+450),2);
				bb_.g_font_white.p_DrawText3("Tournament Final",1400.0f-this.m_XOffset,750.0f,2);
				int t_teamType=this.m_TeamType;
				if(t_teamType==1){
					bb_.g_font_white.p_DrawText3("Singles Tournament",1400.0f-this.m_XOffset,50.0f,2);
				}else{
					if(t_teamType==2){
						bb_.g_canvas.p_DrawImage(this.m_Logo,1400-this.m_Logo.p_Width()/2-this.m_XOffset,95.0f);
					}else{
						if(t_teamType==3){
							bb_.g_canvas.p_DrawImage(this.m_Logo,1400-this.m_Logo.p_Width()/2-this.m_XOffset,95.0f);
						}
					}
				}
				// Vertical start of the final's icon columns, by team size
				int t_start=0;
				int t_teamType2=this.m_TeamType;
				if(t_teamType2==1){
					t_start=442;
				}else{
					if(t_teamType2==2){
						t_start=435;
					}else{
						if(t_teamType2==3){
							t_start=390;
						}
					}
				}
				bb_.g_canvas.p_DrawRect(1675.0f-this.m_XOffset,(float)(t_BoxTop+222),2.0f,450.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_DrawRect(1125.0f-this.m_XOffset,(float)(t_BoxTop+467),550.0f,2.0f,null,0.0f,0.0f,1.0f,1.0f);
				// The final's three icon columns are 110 apart vertically. Team1 is at x 1150, the
				// winner at 1350 and Team2 at 1550.
				for(int t_i7=0;t_i7<=this.m_TeamType-1;t_i7=t_i7+1){
					bb_.g_Func_DrawIconBox((int)(1150.0f-this.m_XOffset),t_start+110*t_i7,95,95,11);
				}
				for(int t_i8=0;t_i8<=this.m_TeamType-1;t_i8=t_i8+1){
					bb_.g_Func_DrawIconBox((int)(1350.0f-this.m_XOffset),t_start+110*t_i8,95,95,11);
				}
				for(int t_i9=0;t_i9<=this.m_TeamType-1;t_i9=t_i9+1){
					bb_.g_Func_DrawIconBox((int)(1550.0f-this.m_XOffset),t_start+110*t_i9,95,95,11);
				}
			}
			t_BoxTop+=225;
		}
		int t_slot=0;
		int t_x=25;
		int t_y=25;
		int t_infoheight=0;
		c_Enumerator10 t_matchEnum=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_matchEnum.p_HasNext()){
			t_slot+=1;
			c_Obj_Match t_match=t_matchEnum.p_NextObject();
			// Screen position of each bracket slot; slots past 14 keep the previous spacing
			if(t_slot==1 || t_slot==2 || t_slot==3 || t_slot==4){
				t_x=25;
				// Example: slot 6 gives x 2675 and y 70+225 = 295. Team2 is then drawn 105 lower,
				// at 400, which matches row 2's lower boxes.
				t_y=70+225*(t_slot-1);
				t_infoheight=105;
			}else{
				if(t_slot==5 || t_slot==6 || t_slot==7 || t_slot==8){
					t_x=2675;
					t_y=70+225*(t_slot-5);
					t_infoheight=105;
				}else{
					// Quarter finals take team1 at a row's BoxBottom and team2 225 lower, one row
					// down. Slot 10 therefore uses y 570 and 795.
					if(t_slot==9 || t_slot==10){
						t_x=450;
						t_y=120+(t_slot-9)*450;
						t_infoheight=225;
					}else{
						if(t_slot==11 || t_slot==12){
							t_x=2050;
							t_y=120+(t_slot-11)*450;
							t_infoheight=225;
						}else{
							// Semi finals use y 242, which is 70+172, and put team2 450 lower, in
							// row 3.
							if(t_slot==13){
								t_x=800;
								t_y=242;
								t_infoheight=450;
							}else{
								if(t_slot==14){
									t_x=1700;
									t_y=242;
									t_infoheight=450;
								}else{
									if(t_slot==15){
										t_x=1;
										t_y=1;
									}
								}
							}
						}
					}
				}
			}
			// Slots 1-14 draw horizontally. Slot 15 uses the vertical final columns instead.
			if(t_slot!=15){
				int t_member=0;
				c_Enumerator3 t_team1Enum=t_match.m_Team1.p_ObjectEnumerator();
				while(t_team1Enum.p_HasNext()){
					String t_name3=t_team1Enum.p_NextObject();
					c_Enumerator4 t_wrestlerEnum=this.m_WrestlerList.p_ObjectEnumerator();
					while(t_wrestlerEnum.p_HasNext()){
						c_Obj_Wrestler t_wrestler3=t_wrestlerEnum.p_NextObject();
						// A linear name search. The first wrestler with a matching name supplies
						// the icon.
						if(t_wrestler3.m_Name.compareTo(t_name3)==0){
							// Right-side first-round slots are mirrored, so members step leftwards
							// from x 2675.
							if(t_slot==5 || t_slot==6 || t_slot==7 || t_slot==8){
								bb_.g_canvas.p_DrawRect2((float)t_x-this.m_XOffset-(float)(101*t_member),(float)t_y,95.0f,95.0f,t_wrestler3.m_Icon,0,0,t_wrestler3.m_Icon.p_Width(),t_wrestler3.m_Icon.p_Height());
							}else{
								bb_.g_canvas.p_DrawRect2((float)t_x-this.m_XOffset+(float)(101*t_member),(float)t_y,95.0f,95.0f,t_wrestler3.m_Icon,0,0,t_wrestler3.m_Icon.p_Width(),t_wrestler3.m_Icon.p_Height());
							}
							break;
						}
					}
					// The member index advances even when no icon is found, so that member's box
					// is left empty rather than shifting the others.
					t_member+=1;
				}
				int t_member2=0;
				c_Enumerator3 t_team2Enum=t_match.m_Team2.p_ObjectEnumerator();
				while(t_team2Enum.p_HasNext()){
					String t_name4=t_team2Enum.p_NextObject();
					c_Enumerator4 t_wrestlerEnum2=this.m_WrestlerList.p_ObjectEnumerator();
					while(t_wrestlerEnum2.p_HasNext()){
						c_Obj_Wrestler t_wrestler4=t_wrestlerEnum2.p_NextObject();
						if(t_wrestler4.m_Name.compareTo(t_name4)==0){
							if(t_slot==5 || t_slot==6 || t_slot==7 || t_slot==8){
								bb_.g_canvas.p_DrawRect2((float)t_x-this.m_XOffset-(float)(101*t_member2),(float)(t_y+t_infoheight),95.0f,95.0f,t_wrestler4.m_Icon,0,0,t_wrestler4.m_Icon.p_Width(),t_wrestler4.m_Icon.p_Height());
							}else{
								bb_.g_canvas.p_DrawRect2((float)t_x-this.m_XOffset+(float)(101*t_member2),(float)(t_y+t_infoheight),95.0f,95.0f,t_wrestler4.m_Icon,0,0,t_wrestler4.m_Icon.p_Width(),t_wrestler4.m_Icon.p_Height());
							}
							break;
						}
					}
					t_member2+=1;
				}
			}else{
				// Same start heights as the frame, so the icons line up with the boxes drawn
				// earlier.
				int t_start2=0;
				int t_teamType3=this.m_TeamType;
				if(t_teamType3==1){
					t_start2=442;
				}else{
					if(t_teamType3==2){
						t_start2=435;
					}else{
						if(t_teamType3==3){
							t_start2=390;
						}
					}
				}
				int t_member3=0;
				c_Enumerator3 t_team1Enum2=t_match.m_Team1.p_ObjectEnumerator();
				while(t_team1Enum2.p_HasNext()){
					String t_name5=t_team1Enum2.p_NextObject();
					c_Enumerator4 t_wrestlerEnum3=this.m_WrestlerList.p_ObjectEnumerator();
					while(t_wrestlerEnum3.p_HasNext()){
						c_Obj_Wrestler t_wrestler5=t_wrestlerEnum3.p_NextObject();
						if(t_wrestler5.m_Name.compareTo(t_name5)==0){
							bb_.g_canvas.p_DrawRect2(1150.0f-this.m_XOffset,(float)(t_start2+110*t_member3),95.0f,95.0f,t_wrestler5.m_Icon,0,0,t_wrestler5.m_Icon.p_Width(),t_wrestler5.m_Icon.p_Height());
							break;
						}
					}
					t_member3+=1;
				}
				int t_member4=0;
				c_Enumerator3 t_team2Enum2=t_match.m_Team2.p_ObjectEnumerator();
				while(t_team2Enum2.p_HasNext()){
					String t_name6=t_team2Enum2.p_NextObject();
					c_Enumerator4 t_wrestlerEnum4=this.m_WrestlerList.p_ObjectEnumerator();
					while(t_wrestlerEnum4.p_HasNext()){
						c_Obj_Wrestler t_wrestler6=t_wrestlerEnum4.p_NextObject();
						if(t_wrestler6.m_Name.compareTo(t_name6)==0){
							bb_.g_canvas.p_DrawRect2(1550.0f-this.m_XOffset,(float)(t_start2+110*t_member4),95.0f,95.0f,t_wrestler6.m_Icon,0,0,t_wrestler6.m_Icon.p_Width(),t_wrestler6.m_Icon.p_Height());
							break;
						}
					}
					t_member4+=1;
				}
				// Only a decided final fills the centre column and shows the "WINNERS" label.
				if(t_match.m_Winner==1){
					int t_member5=0;
					c_Enumerator3 t_winnerEnum=t_match.m_Team1.p_ObjectEnumerator();
					while(t_winnerEnum.p_HasNext()){
						String t_name7=t_winnerEnum.p_NextObject();
						c_Enumerator4 t_wrestlerEnum5=this.m_WrestlerList.p_ObjectEnumerator();
						while(t_wrestlerEnum5.p_HasNext()){
							c_Obj_Wrestler t_wrestler7=t_wrestlerEnum5.p_NextObject();
							if(t_wrestler7.m_Name.compareTo(t_name7)==0){
								bb_.g_canvas.p_DrawRect2(1350.0f-this.m_XOffset,(float)(t_start2+110*t_member5),95.0f,95.0f,t_wrestler7.m_Icon,0,0,t_wrestler7.m_Icon.p_Width(),t_wrestler7.m_Icon.p_Height());
								bb_.g_font_white.p_DrawText3("WINNERS",1390.0f-this.m_XOffset,350.0f,2);
								break;
							}
						}
						t_member5+=1;
					}
				}else{
					if(t_match.m_Winner==2){
						int t_member6=0;
						c_Enumerator3 t_winnerEnum2=t_match.m_Team2.p_ObjectEnumerator();
						while(t_winnerEnum2.p_HasNext()){
							String t_name8=t_winnerEnum2.p_NextObject();
							c_Enumerator4 t_wrestlerEnum6=this.m_WrestlerList.p_ObjectEnumerator();
							while(t_wrestlerEnum6.p_HasNext()){
								c_Obj_Wrestler t_wrestler8=t_wrestlerEnum6.p_NextObject();
								if(t_wrestler8.m_Name.compareTo(t_name8)==0){
									bb_.g_canvas.p_DrawRect2(1350.0f-this.m_XOffset,(float)(t_start2+110*t_member6),95.0f,95.0f,t_wrestler8.m_Icon,0,0,t_wrestler8.m_Icon.p_Width(),t_wrestler8.m_Icon.p_Height());
									bb_.g_font_white.p_DrawText3("WINNERS",1390.0f-this.m_XOffset,350.0f,2);
									break;
								}
							}
							t_member6+=1;
						}
					}
				}
			}
			t_y+=0;
		}
		// Slider track and knob are drawn without the scroll offset, so they stay fixed on screen.
		bb_.g_canvas.p_DrawRect(100.0f,970.0f,290.0f,1.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect((float)this.m_SliderPosition,958.0f,50.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
	}
	/**
	 * Handles the done button first. Otherwise, any press of mouse button 0 moves the slider,
	 * wherever the pointer is.
	 */
	@Override
	public final void p_Update(){
		c_UI_LabelButton t_pressed=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if(t_pressed==this.m_DoneButton){
			if(bb_.g_MatchList.p_Last().m_Winner==0){
				if(!this.m_PlayerEliminated){
					// Leaves this screen to play the player's pending match. A later p_Refresh
					// then decides the other matches of the round.
					c_Game.m_GameStateModifier="SeasonMatch";
					c_Game.m_GameState="Prematch";
				}else{
					// Refreshing while eliminated runs the whole remaining bracket and records the
					// results. Input is reset so the same press does not carry over.
					this.p_Refresh();
					bb_input.g_ResetInput();
				}
			}else{
				// Leaving a finished tournament moves the tutorial on to step 8 when it is active.
				if(bb_.g_TutorialMode){
					bb_.g_TutorialStep=8;
				}
				c_Game.m_GameState="Season";
			}
		}else{
			if(bb_input.g_MouseDown(0)!=0){
				// Drag the slider to scroll the bracket horizontally
				float[] t_pos=new float[2];
				// Mouse coordinates are mapped through the canvas transform, so the slider follows
				// the same canvas units it is drawn in.
				bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()},t_pos,0);
				this.m_SliderPosition=(int)t_pos[0];
				if(this.m_SliderPosition<100){
					this.m_SliderPosition=100;
				}
				if(this.m_SliderPosition>340){
					this.m_SliderPosition=340;
				}
				// Example: the knob at 340 gives (340-100)*9.1 = 2184. With the 640-wide panel
				// this reaches x 2824, just past the right bracket edge at 2770.
				this.m_XOffset=(float)(this.m_SliderPosition-100)*9.1f;
			}
		}
	}
}
