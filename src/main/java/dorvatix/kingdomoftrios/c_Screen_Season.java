/*
 * Builds and runs the season hub screen. p_Refresh advances the calendar when a match card is
 * finished, picks the game state that the next-event button leads to, and lays out the champion,
 * contender and navigation buttons. p_Draw paints the slot boxes and captions under and around
 * those buttons. p_Update turns a pressed label button into a new c_Game.m_GameState. The month,
 * season number and match list live in shared globals under bb_, so Refresh changes saved progress
 * as well as the screen. Refresh must run before Update, because the next button's target comes
 * from m_NextButtonAction, which Refresh sets.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Season extends c_GameScreen{
	public final c_Screen_Season m_Screen_Season_new(){
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Loaded on the first Refresh only and then kept; drawn at the bottom of the screen at 10,915.
	 */
	c_Image2 m_banner=null;
	/**
	 * Game state name that the next-event button switches to. It is empty until p_Refresh runs,
	 * and every branch there sets it.
	 */
	String m_NextButtonAction="";
	c_List3 m_WrestlerList=(new c_List3()).m_List_new();
	c_List20 m_StableButtonList=(new c_List20()).m_List_new();
	@Override
	public final void p_Refresh(){
		if(m_banner==null){
			m_banner=c_Image2.m_Load("img_season2.png",0.0f,0.0f,3,null);
		}
		// With no matches booked the card for this month has not started, so the month stays the
		// same and only the target is chosen.
		if(bb_.g_MatchList.p_Count()==0){
			if(c_Obj_Match.m_IsSpecialEventMonth()){
				m_NextButtonAction="TeamSelect";
			}else{
				m_NextButtonAction="Event";
			}
		}else{
			// A finished card closes the month. Objective progress is checked before the month
			// advances, and the match list is cleared for the next card.
			if(c_Obj_Match.m_IsCardComplete()){
				c_Obj_Objective.m_CheckObjectiveProgress();
				bb_.g_Stable.m_Month+=1;
				bb_.g_MatchList.p_Clear();
				// Month 13 wraps to month 1 of the next season. For example, finishing month 12 of
				// season 2 gives month 1 of season 3, with season stats reset and a STABLE change
				// queued before saving.
				if(bb_.g_Stable.m_Month>12){
					c_Obj_Objective.m_CheckObjectiveForReset();
					bb_.g_Stable.m_Month=1;
					bb_.g_Stable.m_SeasonNumber+=1;
					bb_.g_Stable.p_ResetSeasonStats();
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					c_Game.m_SaveData();
				}
				if(c_Obj_Match.m_IsSpecialEventMonth()){
					m_NextButtonAction="TeamSelect";
				}else{
					m_NextButtonAction="Event";
				}
			}else{
				// A card that is booked but unfinished returns to this month's mode: months 6 and
				// 9 go to Tournament, 3 to the gauntlet, 12 to the cibernetico and any other month
				// to a regular event.
				if(bb_.g_Stable.m_Month==6 || bb_.g_Stable.m_Month==9){
					m_NextButtonAction="Tournament";
				}else{
					if(bb_.g_Stable.m_Month==3){
						m_NextButtonAction="PlayGauntlet";
					}else{
						if(bb_.g_Stable.m_Month==12){
							m_NextButtonAction="PlayCibernetico";
						}else{
							m_NextButtonAction="Event";
						}
					}
				}
			}
		}
		// A first ObjectiveData entry of X,X,X,X,X means no objectives are set yet. A new list is
		// generated and saved, and the notice appears outside the tutorial only.
		if(bb_.g_Stable.m_ObjectiveData[0].compareTo("X,X,X,X,X")==0){
			bb_.g_Stable.m_ObjectiveList=c_Obj_Objective.m_GenerateObjectiveList();
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			c_Game.m_SaveData();
			if(!bb_.g_TutorialMode){
				c_Game.m_PopUp=c_UI_PopUp.m_Create("New Objectives","New Objectives have been set for this cycle. You have "+String.valueOf(c_Game.m_MaxSeasons)+" seasons to complete them to earn extra rewards. \n \n Click The Objectives button to view your goals and monitor your progress.",1);
			}
		}
		// This check comes last, so once the season count passes c_Game.m_MaxSeasons it overrides
		// every target chosen above.
		if(bb_.g_Stable.m_SeasonNumber>c_Game.m_MaxSeasons){
			m_NextButtonAction="SeasonReward";
		}
		m_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
		int t_XCo=1;
		int t_YCo=1;
		c_Enumerator4 t_=m_WrestlerList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			// Champion slots: the grand champion goes at the top, CDP holders at x 154 and 314,
			// and KOT holders at x 72, 232 and 392. Each column moves 160 pixels right for every
			// holder found.
			if(t_Wrestler.m_GrandChamp){
				m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler,232,62,130,130,false,"Grand Champ"));
			}
			if(t_Wrestler.m_CDP){
				m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler,160*t_XCo-6,217,130,130,false,"CDP"));
				t_XCo+=1;
			}
			if(t_Wrestler.m_KOT){
				m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler,160*t_YCo-88,372,130,130,false,"KOT"));
				t_YCo+=1;
			}
		}
		// Grand champion contenders are taken by points from 3 down to 1, at most four of them, at
		// x 22, 172, 322 and 472. Wrestlers with any other point total are never shown. The break
		// leaves only the inner loop, and the outer condition then stops at four.
		int t_Points=3;
		int t_ButtonCount=0;
		int t_Position=22;
		while(t_Points>=1 && t_ButtonCount!=4){
			c_Enumerator4 t_2=m_WrestlerList.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Obj_Wrestler t_Wrestler2=t_2.p_NextObject();
				if(t_Wrestler2.m_GrandChampPoints==t_Points){
					String t_PointName="";
					if(t_Points==1){
						t_PointName="Point";
					}else{
						t_PointName="Points";
					}
					m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler2,t_Position,572,130,130,false,String.valueOf(t_Wrestler2.m_GrandChampPoints)+" "+t_PointName));
					t_Position+=150;
					t_ButtonCount+=1;
					if(t_ButtonCount==4){
						break;
					}
				}
			}
			t_Points-=1;
		}
		// Partners already shown beside their tag partner are skipped
		c_List3 t_UsedTags=(new c_List3()).m_List_new();
		t_ButtonCount=0;
		t_Position=27;
		t_Points=3;
		// CDP contenders come in pairs, each wrestler followed by its tag partner 145 pixels to
		// the right, with 310 pixels between pairs.
		while(t_Points>=1 && t_ButtonCount!=4){
			c_Enumerator4 t_3=m_WrestlerList.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_Obj_Wrestler t_Wrestler3=t_3.p_NextObject();
				if(t_Wrestler3.m_CDPPoints==t_Points && !t_UsedTags.p_Contains2(t_Wrestler3)){
					String t_PointName2="";
					if(t_Points==1){
						t_PointName2="Point";
					}else{
						t_PointName2="Points";
					}
					m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler3,t_Position,772,130,130,false,String.valueOf(t_Wrestler3.m_CDPPoints)+" "+t_PointName2));
					c_Obj_Wrestler t_Partner=c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_Wrestler3.m_TagPartner);
					t_UsedTags.p_AddLast3(t_Partner);
					m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Partner,t_Position+145,772,130,130,false,String.valueOf(t_Partner.m_CDPPoints)+" "+t_PointName2));
					t_Position+=310;
					t_ButtonCount+=1;
					if(t_ButtonCount==4){
						break;
					}
				}
			}
			t_Points-=1;
		}
		// The label follows the month, except that passing the season limit shows the rewards
		// label whatever the month.
		String t_NextMatchName="Regular Event";
		if(bb_.g_Stable.m_SeasonNumber>c_Game.m_MaxSeasons){
			t_NextMatchName="Season Mode Rewards";
		}else{
			if(bb_.g_Stable.m_Month==6){
				t_NextMatchName="Tag World Grand Prix";
			}else{
				if(bb_.g_Stable.m_Month==3){
					t_NextMatchName="Infinite Gauntlet";
				}else{
					if(bb_.g_Stable.m_Month==9){
						t_NextMatchName="King Of Trios";
					}else{
						if(bb_.g_Stable.m_Month==12){
							t_NextMatchName="Cibernetico";
						}
					}
				}
			}
		}
		// Width is the text width plus 20, and x centres the button on 320. For example, text 300
		// wide gives width 320 and x 160.
		m_NextButton=c_UI_LabelButton.m_Create((int)(320.0f-((20.0f+bb_.g_font.p_GetTxtWidth2("Go to Next Event: "+t_NextMatchName))*0.5f)),930,(int)(20.0f+bb_.g_font.p_GetTxtWidth2("Go to Next Event: "+t_NextMatchName)),"Go to Next Event: "+t_NextMatchName,9);
		m_LabelButtonList.p_AddLast16(m_NextButton);
		m_NextButton.m_Highlight=true;
		// Shows the name of the current month, read after any month advance above.
		m_CalendarButton=c_UI_LabelButton.m_Create(465,90,150,bb_.g_Func_ConvertMonth(bb_.g_Stable.m_Month),9);
		m_LabelButtonList.p_AddLast16(m_CalendarButton);
		m_SeasonScoreButton=c_UI_LabelButton.m_Create(465,150,150,"Stats",9);
		m_LabelButtonList.p_AddLast16(m_SeasonScoreButton);
		m_HistoryButton=c_UI_LabelButton.m_Create(465,210,150,"Title History",9);
		m_LabelButtonList.p_AddLast16(m_HistoryButton);
		m_ObjectiveButton=c_UI_LabelButton.m_Create(465,270,150,"Objectives",9);
		m_LabelButtonList.p_AddLast16(m_ObjectiveButton);
		m_ContendersButton=c_UI_LabelButton.m_Create(465,712,150,"See All",9);
		m_LabelButtonList.p_AddLast16(m_ContendersButton);
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,880,true));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,915,640,111,true));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(445,45,195,305,false));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Champions",15,60,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Grand Champion Contenders",15,510,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("CDP Contenders",15,710,1));
		if(bb_.g_TutorialMode){
			// At step 6 four rectangles are placed above, below, left and right of the next
			// button, leaving its own area between them, and a tap indicator points at it.
			if(bb_.g_TutorialStep==6){
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,877));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,m_NextButton.m_Y+50,620,111));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,932,m_NextButton.m_X-10,50));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(m_NextButton.m_X+m_NextButton.m_Width,932,630-(m_NextButton.m_X+m_NextButton.m_Width),50));
				c_Game.m_InitTapIndicator(275,845);
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 4 of 4","Season Mode is a series of 12 events that make up a DORVATIX season. The events will restart as a new season once you complete the final event of the current season. \n \n Your job is to get your TEAM, made up of up to 8 members of your ROSTER, in those championship slots. You do this by wininng matches and tournaments. \n \n Tap the 'Go To Next Event' button to book your TEAM in matches for this event.",3);
			}else{
				// Step 8 ends the tutorial. Any other step sends the state and navigator back to
				// that step's screen after the scolding popup.
				if(bb_.g_TutorialStep==8){
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 4 of 4","That's all I got for you kid. You'll never be as good as me, but you'll do ok. \n \n Remember you can restart this tutorial from the HOME screen. \n \n Also, if you do a 2 finger tap on any screen I might have some tips for you. If I don't show up it means I've got nothing to say about it. \n \n Best of luck.",5);
				}else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial","Are you even listening? \n \n Either do as I say or quit the Tutorial. Keep in mind that quitters never win",3);
					if(bb_.g_TutorialStep==1){
						c_Game.m_GameState="Story";
						c_Game.m_Navigator.p_SetActive("Best Of");
					}else{
						if(bb_.g_TutorialStep==2 || bb_.g_TutorialStep==3){
							c_Game.m_GameState="PVP";
							c_Game.m_Navigator.p_SetActive("VS");
						}else{
							if(bb_.g_TutorialStep==4){
								c_Game.m_GameState="Roster";
								c_Game.m_Navigator.p_SetActive("Roster");
							}else{
								if(bb_.g_TutorialStep==5){
									c_Game.m_GameState="Recruit";
									c_Game.m_Navigator.p_SetActive("Roster");
								}
							}
						}
					}
				}
			}
		}else{
			// The flag is cleared before the popup is made, so the unfinished-match message
			// appears only once.
			if(c_Game.m_ShowResetPopUp){
				c_Game.m_ShowResetPopUp=false;
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Unfinished Match Found",c_Game.m_ResetPopUpMessage,1);
			}
		}
	}
	@Override
	public final void p_Draw(){
		// The background is optional; the banner and panels are drawn whether or not it is set.
		if(m_BGImage!=null){
			bb_.g_canvas.p_DrawImage2(m_BGImage);
		}
		bb_.g_canvas.p_DrawImage(m_banner,10.0f,915.0f);
		// Colour and alpha go back to white and 1 after each tinted rectangle, so later images and
		// text draw unaltered.
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		bb_.g_canvas.p_DrawRect(450.0f,45.0f,190.0f,305.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		// Six boxes frame the champion slots at the positions p_Refresh uses; for example, the box
		// at 230,60 sits around the grand champion button at 232,62.
		bb_.g_Func_DrawIconBox(230,60,134,134,11);
		bb_.g_Func_DrawIconBox(150,215,134,134,11);
		bb_.g_Func_DrawIconBox(310,215,134,134,11);
		bb_.g_Func_DrawIconBox(70,370,134,134,11);
		bb_.g_Func_DrawIconBox(230,370,134,134,11);
		bb_.g_Func_DrawIconBox(390,370,134,134,11);
		// Pre-Season replaces the season title when the season limit is passed or the next action
		// is Draft.
		if(bb_.g_Stable.m_SeasonNumber>c_Game.m_MaxSeasons || m_NextButtonAction.compareTo("Draft")==0){
			bb_.g_font_white.p_DrawText3("Pre-Season",550.0f,60.0f,2);
		}else{
			bb_.g_font_white.p_DrawText3("Season "+String.valueOf(bb_.g_Stable.m_SeasonNumber),550.0f,60.0f,2);
		}
		// These rows follow the contender layout in p_Refresh: four boxes 150 apart from x 20,
		// then two pairs from x 25 with the partner box 145 to the right.
		int t_Position=20;
		for(int t_Count=1;t_Count<=4;t_Count=t_Count+1){
			bb_.g_Func_DrawIconBox(t_Position,570,134,134,11);
			t_Position+=150;
		}
		t_Position=25;
		for(int t_Count2=1;t_Count2<=2;t_Count2=t_Count2+1){
			bb_.g_Func_DrawIconBox(t_Position,770,134,134,11);
			bb_.g_Func_DrawIconBox(t_Position+145,770,134,134,11);
			t_Position+=310;
		}
		// Buttons are drawn after the boxes so they sit on top, and the translucent strips below
		// then cover the top 20 pixels of each champion slot.
		c_UI_StableButton.m_DrawAll(m_StableButtonList);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(232.0f,62.0f,130.0f,20.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect(152.0f,217.0f,130.0f,20.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect(312.0f,217.0f,130.0f,20.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect(72.0f,372.0f,130.0f,20.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect(232.0f,372.0f,130.0f,20.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect(392.0f,372.0f,130.0f,20.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		// Singular or plural follows the count, and both CDP captions use the same shared defence
		// count.
		if(bb_.g_Stable.m_GCDefenses==1){
			bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_GCDefenses)+" Defense",300.0f,55.0f,2);
		}else{
			bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_GCDefenses)+" Defenses",300.0f,55.0f,2);
		}
		if(bb_.g_Stable.m_CDPDefenses==1){
			bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_CDPDefenses)+" Defense",220.0f,210.0f,2);
			bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_CDPDefenses)+" Defense",380.0f,210.0f,2);
		}else{
			bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_CDPDefenses)+" Defenses",222.0f,210.0f,2);
			bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_CDPDefenses)+" Defenses",382.0f,210.0f,2);
		}
		bb_.g_font_white.p_DrawText3("Reigning",138.0f,365.0f,2);
		bb_.g_font_white.p_DrawText3("Reigning",300.0f,365.0f,2);
		bb_.g_font_white.p_DrawText3("Reigning",460.0f,365.0f,2);
	}
	c_UI_LabelButton m_NextButton=null;
	c_UI_LabelButton m_CalendarButton=null;
	c_UI_LabelButton m_SeasonScoreButton=null;
	c_UI_LabelButton m_HistoryButton=null;
	c_UI_LabelButton m_ObjectiveButton=null;
	c_UI_LabelButton m_ContendersButton=null;
	c_UI_LabelButton m_ResetButton=null;
	@Override
	public final void p_Update(){
		// UpdateAll returns the pressed button or null, and the result is matched by identity
		// against the button fields set in p_Refresh.
		c_UI_LabelButton t_Result=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_Result!=null){
			if(t_Result==m_NextButton){
				// The other-match global is cleared before switching to the state chosen in
				// p_Refresh.
				bb_.g_OtherMatch=null;
				c_Game.m_GameState=m_NextButtonAction;
			}else{
				if(t_Result==m_SeasonScoreButton){
					c_Game.m_GameState="SeasonStatus";
				}else{
					if(t_Result==m_CalendarButton){
						c_Game.m_GameState="Calendar";
					}else{
						if(t_Result==m_HistoryButton){
							c_Game.m_GameState="History";
						}else{
							if(t_Result==m_ContendersButton){
								c_Game.m_GameState="Contenders";
							}else{
								if(t_Result==m_ObjectiveButton){
									c_Game.m_GameState="Objectives";
								}else{
									if(t_Result==m_ResetButton){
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
