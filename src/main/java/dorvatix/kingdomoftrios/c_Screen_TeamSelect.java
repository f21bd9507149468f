/*
 * Lets the player pick a team for the month's event, with the team size taken from the stable's
 * month: 3 gives 1, 6 gives 2, 9 gives 3 and 12 gives 8. p_Refresh rebuilds every button from the
 * shared g_Stable.m_TournamentTeam list, where "X" marks an empty slot. p_Draw paints the text
 * bubbles, the icon grid and the buttons. p_Update polls recovery, spends health packs, reacts to
 * popup answers and the Fight button, and fills slots from stable clicks. Any change that touches
 * the team or HP calls p_Refresh again, and p_Refresh must run before p_Draw because m_TextBox
 * stays null until then.
 */
package dorvatix.kingdomoftrios;

class c_Screen_TeamSelect extends c_GameScreen{
	c_List26 m_MatchParticipantButtonList=new c_List26().m_List_new();
	c_List20 m_StableButtonList=new c_List20().m_List_new();
	c_WordWrappedText m_TextBox;
	c_WordWrappedText m_TextBox2;
	/**
	 * Holds one slot button per position in m_TournamentTeam, indexed like that list; slot clicks
	 * in p_Update only check indices 0 to 2.
	 */
	c_UI_MatchParticipantButton[] m_MatchParticipantButton=new c_UI_MatchParticipantButton[8];
	c_UI_LabelButton m_StartButton;
	c_List3 m_WrestlerList=new c_List3().m_List_new();
	c_List3 m_StableList=new c_List3().m_List_new();
	/**
	 * Index in m_TournamentTeam that the next stable pick overwrites.
	 */
	int m_SelectedSlot;
	/**
	 * Also acts as a first-run flag: the team reset in p_Refresh only happens while this is null,
	 * so later refreshes keep the picks.
	 */
	c_Image2 m_GenericFBI;
	/**
	 * Timestamp in milliseconds that p_Update uses to run its HP poll every 5 seconds.
	 */
	float m_UpdateStart;
	/**
	 * Stays 0 for any month other than 3, 6, 9 or 12, so no slots, texts or state change follow.
	 */
	int m_TeamSize;
	public final c_Screen_TeamSelect m_Screen_TeamSelect_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		bb_.g_PopUpResponse="";
		// First refresh only: sets the team size and resets the team to that many "X"
		// placeholders, e.g. month 9 gives "X","X","X".
		if(this.m_GenericFBI==null){
			this.m_GenericFBI=c_Image2.m_Load("fbi_default.png",0.0f,0.0f,3,null);
			if(bb_.g_Stable.m_Month==6){
				this.m_TeamSize=2;
			}else{
				if(bb_.g_Stable.m_Month==3){
					this.m_TeamSize=1;
				}else{
					if(bb_.g_Stable.m_Month==9){
						this.m_TeamSize=3;
					}else{
						if(bb_.g_Stable.m_Month==12){
							this.m_TeamSize=8;
						}
					}
				}
			}
			bb_.g_Stable.m_TournamentTeam.p_Clear();
			int t_i=1;
			// Adds one "X" per slot; a size of 0 leaves the team empty.
			do{
				if(t_i>this.m_TeamSize){
					break;
				}
				bb_.g_Stable.m_TournamentTeam.p_AddLast4("X");
				t_i+=1;
			}while(true);
		}
		this.m_Action="";
		this.m_LabelButtonList.p_Clear();
		this.m_PanelButtonList.p_Clear();
		this.m_MatchParticipantButtonList.p_Clear();
		this.m_StableButtonList.p_Clear();
		// Built once; m_TextBox2 only gets text for the gauntlet, which is what makes p_Draw show
		// its second bubble.
		if(this.m_TextBox==null){
			this.m_TextBox=new c_WordWrappedText().m_WordWrappedText_new();
			this.m_TextBox2=new c_WordWrappedText().m_WordWrappedText_new();
			this.m_TextBox.p_Width2(590);
			this.m_TextBox2.p_Width2(590);
			this.m_TextBox.p_Font2(bb_.g_font);
			this.m_TextBox2.p_Font2(bb_.g_font);
			if(this.m_TeamSize==1){
				this.m_TextBox.p_Text2("Up to 32 competitors face off in a Battle Royale for the chance to win a Golden Opportunity. All members of your team are automatically entered. Only one can win!");
				this.m_TextBox2.p_Text2("All members of your team have drawn a random number that determines when they will enter the Gauntlet.");
			}else{
				if(this.m_TeamSize==2){
					this.m_TextBox.p_Text2("16 Tag Teams will face off in a 4 round tournament. The winners will earn 3 points needed for a Campeones De Parejas Match. Contention points held prior to the tournament can not be lost.");
				}else{
					if(this.m_TeamSize==3){
						this.m_TextBox.p_Text2("16 Trios will face off in a 4 round tournament. The winners will be crowned the Kings Of Trios until the same tournamnet next Season. The KOT title can not be challenged for outside of the tournament.");
					}else{
						if(this.m_TeamSize==8){
							this.m_TextBox.p_Text2("2 Teams of 8 competitors face off in this multi-person match. Any remaining wrestlers from the same team must face eachother if the opposition is eliminated. There can be only 1 winner.");
						}
					}
				}
			}
		}
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,false));
		// Collects distinct real names, skipping "X", so wrestler objects are built only for
		// chosen members, e.g. "Ana","X","X" gives just "Ana".
		c_List4 t_MatchCard=new c_List4().m_List_new();
		c_Enumerator3 t_=bb_.g_Stable.m_TournamentTeam.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_wrestler=t_.p_NextObject();
			if(!t_MatchCard.p_Contains3(t_wrestler) && t_wrestler.compareTo("X")!=0){
				t_MatchCard.p_AddLast4(t_wrestler);
			}
		}
		this.m_WrestlerList=c_Obj_Wrestler.m_Create(t_MatchCard,true);
		c_Enumerator4 t_2=this.m_WrestlerList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Wrestler t_wr=t_2.p_NextObject();
			t_wr.m_FullBodyImage=c_Image2.m_Load(t_wr.m_FullBodyImageFile,0.5f,0.5f,3,null);
		}
		// Slot buttons exist only for tag and trios; for size 2 they sit at X 100 and 320, for
		// size 3 at X 20, 220 and 420.
		if(this.m_TeamSize!=1 && this.m_TeamSize!=8){
			int t_XIncrement=0;
			int t_X=0;
			if(this.m_TeamSize==1){
				t_X=220;
			}else{
				if(this.m_TeamSize==2){
					t_X=100;
					t_XIncrement=220;
				}else{
					if(this.m_TeamSize==3){
						t_X=20;
						t_XIncrement=200;
					}
				}
			}
			// The first "X" becomes the selected slot; with no "X" left, m_SelectedSlot keeps its
			// previous value.
			c_Enumerator3 t_3=bb_.g_Stable.m_TournamentTeam.p_ObjectEnumerator();
			int t_i2=0;
			while(t_3.p_HasNext()){
				String t_wrestler2=t_3.p_NextObject();
				if(t_wrestler2.compareTo("X")==0){
					this.m_SelectedSlot=t_i2;
					break;
				}
				t_i2+=1;
			}
			c_Enumerator3 t_4=bb_.g_Stable.m_TournamentTeam.p_ObjectEnumerator();
			int t_i3=0;
			while(t_4.p_HasNext()){
				String t_wrestler3=t_4.p_NextObject();
				boolean t_Highlight=t_i3==this.m_SelectedSlot;
				if(t_wrestler3.compareTo("X")!=0){
					c_Obj_Wrestler t_wr2=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t_wrestler3);
					// Updates HP before showing it; the slot counts as wounded while HP is below
					// max, and the heal button shows the recovery status.
					t_wr2.p_SetCurrentHP();
					boolean t_Wounded=t_wr2.m_HP<t_wr2.p_GetMaxHP();
					String t_HPText=String.valueOf(t_wr2.m_HP)+" / "+String.valueOf(t_wr2.p_GetMaxHP());
					this.m_MatchParticipantButton[t_i3]=c_UI_MatchParticipantButton.m_Create(t_X,320,200,300,t_wrestler3,t_wr2.m_Level,t_HPText,t_wr2.m_FullBodyImage,true,t_Highlight,1);
					this.m_MatchParticipantButtonList.p_AddLast26(this.m_MatchParticipantButton[t_i3]);
					this.m_MatchParticipantButton[t_i3].m_Wounded=t_Wounded;
					this.m_MatchParticipantButton[t_i3].m_HealButton.m_Text="Heal "+t_wr2.m_RecoveryStatus;
				}else{
					// An empty slot shows the default image with level 0 and HP text "0".
					this.m_MatchParticipantButton[t_i3]=c_UI_MatchParticipantButton.m_Create(t_X,320,200,300,t_wrestler3,0,"0",this.m_GenericFBI,true,t_Highlight,1);
					this.m_MatchParticipantButtonList.p_AddLast26(this.m_MatchParticipantButton[t_i3]);
				}
				t_X+=t_XIncrement;
				t_i3+=1;
			}
		}
		if(bb_.g_Stable.m_Month==6){
			this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Select Your Tag World Grand Prix Team",20,60,1));
		}else{
			if(bb_.g_Stable.m_Month==3){
				this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Infinite Gauntlet!",20,60,1));
			}else{
				if(bb_.g_Stable.m_Month==9){
					this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Select Your King Of Trios Team",20,60,1));
				}else{
					if(bb_.g_Stable.m_Month==12){
						this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Cibernetico",20,60,1));
					}
				}
			}
		}
		this.m_StartButton=c_UI_LabelButton.m_Create(400,925,200,"Fight!",9);
		this.m_StartButton.m_Highlight=true;
		this.m_LabelButtonList.p_AddLast16(this.m_StartButton);
		// Stable buttons start at (60,670) with a 130 step and move to the row at Y 800 after the
		// fourth button, over the icon boxes drawn in p_Draw.
		this.m_StableList=c_Obj_Wrestler.m_Create(bb_.g_Stable.m_WrestlerList,true);
		int t_X2=60;
		int t_Y2=670;
		int t_XMax=4;
		int t_XCount=0;
		c_Enumerator4 t_5=this.m_StableList.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			c_Obj_Wrestler t_wr3=t_5.p_NextObject();
			t_wr3.p_IsBooked();
			this.m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_wr3,t_X2,t_Y2,120,118,false,""));
			t_X2+=130;
			t_XCount+=1;
			if(t_XCount==t_XMax){
				t_Y2+=130;
				t_X2=60;
			}
		}
		// The tutorial hint only shows while the team still has an empty slot.
		if(bb_.g_TutorialMode && bb_.g_TutorialStep==6){
			if(bb_.g_Stable.m_TournamentTeam.p_Contains3("X")){
				if(this.m_TeamSize==1){
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial Part 4 of 4","All Members of your TEAM are entered into the INFINITE GAUNTLET. Click the Fight button to proceed",3);
				}else{
					if(this.m_TeamSize==2){
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial Part 4 of 4","Fill out the team you want to compete in TAG WORLD GRAND PRIX by selecting members of your team using the icons below",3);
					}else{
						if(this.m_TeamSize==3){
							c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial Part 4 of 4","Fill out the team you want to compete in KING OF TRIOS by selecting members of your team using the icons below",3);
						}else{
							if(this.m_TeamSize==8){
								c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial Part 4 of 4","You need a full TEAM of 8 wrestlers to compete in Cibernetico. Click the Fight button to proceed.",3);
							}
						}
					}
				}
			}
		}
		// Restarts the 5 second HP poll timer from this rebuild.
		this.m_UpdateStart=(float)bb_app.g_Millisecs();
	}
	public final void p_Draw(){
		// Bubble height follows the wrapped text plus 20 pixels of padding.
		bb_.g_Func_SpeechBubble(25,135,590,this.m_TextBox.p_WrappedTextHeight()+20,1);
		int t_X=60;
		int t_Y=670;
		int t_XMax=4;
		// Draws 8 icon boxes in two rows of four: X 60, 190, 320, 450 at Y 670 and 800.
		int t_i=1;
		do{
			if(t_i>8){
				break;
			}
			bb_.g_Func_DrawIconBox(t_X,t_Y,120,120,11);
			t_X+=130;
			if(t_i==t_XMax){
				t_Y+=130;
				t_X=60;
			}
			t_i+=1;
		}while(true);
		this.m_TextBox.p_Draw2(30.0f,145.0f,1);
		if(this.m_TextBox2.p_Text().compareTo("")!=0){
			bb_.g_Func_SpeechBubble(25,550,590,this.m_TextBox2.p_WrappedTextHeight()+20,1);
			this.m_TextBox2.p_Draw2(30.0f,560.0f,1);
		}
		c_UI_StableButton.m_DrawAll(this.m_StableButtonList);
		c_UI_MatchParticipantButton.m_DrawAll(this.m_MatchParticipantButtonList);
		// Warns when the roster has fewer members than the event needs; the gauntlet case gets
		// empty text.
		if(bb_.g_Stable.m_RosterList.p_Count()<this.m_TeamSize){
			c_WordWrappedText t_TextBox3=new c_WordWrappedText().m_WordWrappedText_new();
			t_TextBox3.p_Width2(590);
			t_TextBox3.p_Font2(bb_.g_font_white);
			if(this.m_TeamSize==1){
				t_TextBox3.p_Text2("");
			}else{
				if(this.m_TeamSize==2){
					t_TextBox3.p_Text2("You need at least 2 wrestlers on your team to participate in this event. Click Fight to proceed without registering a team.");
				}else{
					if(this.m_TeamSize==3){
						t_TextBox3.p_Text2("You need at least 3 wrestlers on your team to participate in this event. Click Fight to proceed without registering a team.");
					}else{
						if(this.m_TeamSize==8){
							t_TextBox3.p_Text2("You need a full TEAM of 8 wrestlers to participate in this event. Click Fight to proceed without registering a team.");
						}
					}
				}
			}
			bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
			t_TextBox3.p_Draw2(30.0f,300.0f,1);
			// Resets the colour to white so later drawing is not tinted red.
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		}
	}
	public final void p_Update(){
		// Every 5000 ms, refreshes the HP text and heal label of front-facing slots whose wrestler
		// is recovering, and clears the wounded mark once HP reaches max.
		if((float)bb_app.g_Millisecs()-this.m_UpdateStart>=5000.0f){
			c_Enumerator26 t_=this.m_MatchParticipantButtonList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_UI_MatchParticipantButton t_mpb=t_.p_NextObject();
				if(t_mpb.m_Facing==1){
					c_Obj_Wrestler t_wr=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t_mpb.m_Wrestler);
					if(t_wr!=null && t_wr.m_RecoveryStatus.compareTo("")!=0){
						t_wr.p_SetCurrentHP();
						t_mpb.m_HPText=String.valueOf(t_wr.m_HP)+" / "+String.valueOf(t_wr.p_GetMaxHP());
						t_mpb.m_HealButton.m_Text="Heal "+t_wr.m_RecoveryStatus;
						if(t_wr.m_HP>=t_wr.p_GetMaxHP()){
							t_mpb.m_Wounded=false;
						}
					}
				}
			}
			this.m_UpdateStart=(float)bb_app.g_Millisecs();
		}
		// A confirmed popup picks the next state by team size; Cibernetico only goes to play with
		// exactly 8 wrestlers and otherwise skips to its results state. The answer is cleared so
		// it acts only once.
		if(bb_.g_PopUpResponse.compareTo("CONFIRM")==0){
			if(this.m_TeamSize==2 || this.m_TeamSize==3){
				c_Game.m_GameState="Tournament";
			}else{
				if(this.m_TeamSize==1){
					c_Game.m_GameState="PlayGauntlet";
				}else{
					if(this.m_TeamSize==8){
						c_Obj_Match.m_BuildCibernetico();
						if(bb_.g_Stable.m_WrestlerList.p_Count()==8){
							c_Game.m_GameState="PlayCibernetico";
						}else{
							c_Game.m_GameState="PostCibernetico";
						}
					}
				}
			}
			bb_.g_PopUpResponse="";
		}else{
			if(bb_.g_PopUpResponse.compareTo("CANCEL")==0){
				bb_.g_PopUpResponse="";
			}
		}
		c_Enumerator26 t_2=this.m_MatchParticipantButtonList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_UI_MatchParticipantButton t_mpb2=t_2.p_NextObject();
			// A heal request only goes through while a health pack remains: it spends one, logs a
			// stable change and a wrestler HEAL change stamped with the current date, saves, and
			// rebuilds the screen.
			if(t_mpb2.p_CheckForHeal()!=null && bb_.g_Stable.m_HealthPack>0){
				bb_.g_Stable.m_HealthPack-=1;
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_mpb2.m_Wrestler,"","HEAL",bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)));
				c_Game.m_SaveData();
				this.p_Refresh();
			}
		}
		c_UI_LabelButton t_LabelButtonPressed=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if(t_LabelButtonPressed!=null){
			if(t_LabelButtonPressed==this.m_StartButton){
				// With any slot still empty, the gauntlet sets CONFIRM directly, which the answer
				// check above handles on the next p_Update; the other events ask through a popup.
				// A full team builds the tournament and moves straight on.
				if(bb_.g_Stable.m_TournamentTeam.p_Contains3("X")){
					if(this.m_TeamSize==1){
						bb_.g_PopUpResponse="CONFIRM";
					}else{
						if(this.m_TeamSize==2){
							c_Game.m_PopUp=c_UI_PopUp.m_Create("TWGP","Are you sure you don't want to register a team for this tournament?",2);
						}else{
							if(this.m_TeamSize==3){
								c_Game.m_PopUp=c_UI_PopUp.m_Create("King Of Trios","Are you sure you don't want to register a team for this tournament?",2);
							}else{
								if(this.m_TeamSize==8){
									if(bb_.g_Stable.m_WrestlerList.p_Count()<8){
										c_Game.m_PopUp=c_UI_PopUp.m_Create("Cibernetico","You need 8 team members to qualify for this event",2);
									}else{
										c_Game.m_PopUp=c_UI_PopUp.m_Create("Cibernetico","Get Ready to start the Cibernetico",2);
									}
								}
							}
						}
					}
				}else{
					c_Obj_Match.m_BuildTournament(this.m_TeamSize);
					c_Game.m_GameState="Tournament";
				}
			}
		}
		// Only tag and trios let the player choose members; the other events enter the team
		// automatically.
		if(this.m_TeamSize!=1 && this.m_TeamSize!=8){
			c_UI_StableButton t_StableButtonPressed=c_UI_StableButton.m_UpdateAll(this.m_StableButtonList);
			if(t_StableButtonPressed!=null){
				// A wrestler already on the team is not added twice. Otherwise the list is rebuilt
				// with the pick in the selected slot, e.g. "Ana","X","X" with slot 1 and "Ben"
				// gives "Ana","Ben","X", and the refresh then selects slot 2.
				if(!bb_.g_Stable.m_TournamentTeam.p_Contains3(t_StableButtonPressed.m_Wrestler.m_Name)){
					c_List4 t_NewTeamList=new c_List4().m_List_new();
					int t_slot=0;
					c_Enumerator3 t_3=bb_.g_Stable.m_TournamentTeam.p_ObjectEnumerator();
					while(t_3.p_HasNext()){
						String t_wr2=t_3.p_NextObject();
						if(t_slot==this.m_SelectedSlot){
							t_NewTeamList.p_AddLast4(t_StableButtonPressed.m_Wrestler.m_Name);
						}else{
							t_NewTeamList.p_AddLast4(t_wr2);
						}
						t_slot+=1;
					}
					bb_.g_Stable.m_TournamentTeam=t_NewTeamList;
					String t_Dates="";
					c_Enumerator3 t_4=t_NewTeamList.p_ObjectEnumerator();
					while(t_4.p_HasNext()){
						String t_tt=t_4.p_NextObject();
						t_Dates=String.valueOf(t_Dates)+t_tt;
						t_Dates=String.valueOf(t_Dates)+",";
					}
				}
				// Rebuilds the screen even when the pick was a duplicate.
				this.p_Refresh();
			}
		}
		c_UI_MatchParticipantButton t_MatchParticipantButtonPressed=c_UI_MatchParticipantButton.m_Update(this.m_MatchParticipantButtonList);
		// Clicking one of the first three slots moves the highlight: it clears the first
		// highlighted button, then selects and highlights the clicked slot.
		if(t_MatchParticipantButtonPressed!=null){
			boolean t_Found=false;
			int t_i=0;
			do{
				if(t_i<=2){
					if(t_MatchParticipantButtonPressed==this.m_MatchParticipantButton[t_i]){
						c_Enumerator26 t_5=this.m_MatchParticipantButtonList.p_ObjectEnumerator();
						while(t_5.p_HasNext()){
							c_UI_MatchParticipantButton t_mpb3=t_5.p_NextObject();
							if(t_mpb3.m_Highlight){
								t_mpb3.m_Highlight=false;
								break;
							}
						}
						this.m_SelectedSlot=t_i;
						this.m_MatchParticipantButton[t_i].m_Highlight=true;
						t_Found=true;
						break;
					}
					t_i+=1;
				}else{
					break;
				}
			}while(!(t_Found));
		}
	}
}
