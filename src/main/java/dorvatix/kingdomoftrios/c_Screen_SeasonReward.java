/*
 * Runs the end-of-season rewards screen. On its first call, p_Refresh builds a paged roster list
 * and the four reward shop tiles, and banks this season's reward count into the shared stable
 * once. Later calls only rebuild buttons for the current page and selection. p_Draw renders that
 * state. p_Update reacts to taps: attack upgrades and item purchases each spend one banked reward
 * and save, paging wraps around, and Done opens a confirm popup. When the popup answers CONFIRM on
 * a later update, the season state is reset. Selecting a wrestler clears the selected item, and
 * selecting an item clears the wrestler.
 */
package dorvatix.kingdomoftrios;

class c_Screen_SeasonReward extends c_GameScreen{
	//Attributes
	c_List3 m_WrestlerList=null;
	/**
	 * Number of 12-wrestler pages, at least 1 even for an empty roster.
	 */
	int m_MaxPages=0;
	c_Image2 m_DefaultIcon=null;
	/**
	 * Objectives done, as returned by the progress check; the screen treats 5 as all of them.
	 */
	int m_ObjectivesCompleted=0;
	c_WordWrappedText m_TextBox=null;
	c_UI_PanelButton m_CurrencyPanel=null;
	/**
	 * The four shop tiles; p_Update matches taps against them by reference.
	 */
	c_List17 m_ItemButtonList=new c_List17().m_List_new();
	c_UI_PanelButton m_PackagePanel=null;
	c_UI_PanelButton m_BribePanel=null;
	c_UI_PanelButton m_ReRollPanel=null;
	c_UI_LabelButton m_LastPageButton=null;
	c_UI_LabelButton m_NextPageButton=null;
	c_UI_LabelButton m_DoneButton=null;
	c_List20 m_StableButtonList=new c_List20().m_List_new();
	/**
	 * One-based page number that wraps around in both directions.
	 */
	int m_Page=1;
	c_Obj_Wrestler m_SelectedWrestler=null;
	c_UI_StableButton m_SelectedStableButton=null;
	c_List19 m_AttackButtonList=new c_List19().m_List_new();
	/**
	 * Empty string means no item is selected; otherwise one of CURRENCY, PACKAGE, BRIBE or REROLL.
	 */
	String m_SelectedItem="";
	c_UI_LabelButton m_BuyButton=null;
	int m_RewardsSpent=0;
	
	//Functions
	public final c_Screen_SeasonReward m_Screen_SeasonReward_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		// A null roster list marks the first refresh, so the one-time setup below runs once per
		// screen instance.
		if(m_WrestlerList==null){
			m_WrestlerList=c_Obj_Wrestler.m_Create(bb_.g_Stable.m_RosterList,true);
			int t_RemainingWrestlers=m_WrestlerList.p_Count();
			m_MaxPages=1;
			// Subtracts 12 per page until nothing remains. For 25 wrestlers: 13 and 1 each add a
			// page, then -11 stops, giving 3. Exactly 12 gives 0 and stays at 1 page.
			do{
				t_RemainingWrestlers-=12;
				if(t_RemainingWrestlers>0){
					m_MaxPages+=1;
				}
			}while(!(t_RemainingWrestlers<=0));
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Season Rewards",15,60,1));
			m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
			m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,140,true));
			m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,45,415,75,false));
			m_DefaultIcon=c_Image2.m_Load("icon_blank.png",0.0f,0.0f,3,null);
			// m_Rewarded stops rewards from being banked again on re-entry; it is cleared only
			// when the next season is confirmed.
			if(!bb_.g_Stable.m_Rewarded){
				// Completing all 5 objectives earns one bonus reward on top of the base one
				int t_TotalCompleted=c_Obj_Objective.m_CheckObjectiveProgress();
				if(t_TotalCompleted==5){
					t_TotalCompleted+=1;
				}
				// One base reward plus one per objective, with a bonus for all five. For example,
				// 3 completed gives 4 rewards and 5 completed gives 7.
				int t_Rewards=t_TotalCompleted+1;
				bb_.g_Stable.m_BankedReward=t_Rewards;
				bb_.g_Stable.m_Rewarded=true;
				// The STABLE change entry is queued before saving so that the save writes the new
				// banked count and flag.
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				c_Game.m_SaveData();
			}
			m_ObjectivesCompleted=c_Obj_Objective.m_CheckObjectiveProgress();
			m_TextBox=new c_WordWrappedText().m_WordWrappedText_new();
			m_TextBox.p_Font2(bb_.g_font_white);
			m_TextBox.p_Width2(500);
			m_CurrencyPanel=c_UI_PanelButton.m_Create(60,590,120,120,true);
			m_ItemButtonList.p_AddLast17(m_CurrencyPanel);
			m_PackagePanel=c_UI_PanelButton.m_Create(190,590,120,120,true);
			m_ItemButtonList.p_AddLast17(m_PackagePanel);
			m_BribePanel=c_UI_PanelButton.m_Create(320,590,120,120,true);
			m_ItemButtonList.p_AddLast17(m_BribePanel);
			m_ReRollPanel=c_UI_PanelButton.m_Create(450,590,120,120,true);
			m_ItemButtonList.p_AddLast17(m_ReRollPanel);
		}
		// Label buttons are rebuilt every refresh, so the Buy button disappears once no item is
		// selected.
		m_LabelButtonList.p_Clear();
		m_LastPageButton=c_UI_LabelButton.m_Create(15,375,35,"<",9);
		m_LabelButtonList.p_AddLast16(m_LastPageButton);
		m_NextPageButton=c_UI_LabelButton.m_Create(585,375,35,">",9);
		m_LabelButtonList.p_AddLast16(m_NextPageButton);
		m_DoneButton=c_UI_LabelButton.m_Create(520,930,100,"Done",9);
		m_LabelButtonList.p_AddLast16(m_DoneButton);
		m_StableButtonList.p_Clear();
		int t_i=1;
		// Index of the first wrestler on this page. Page 2 starts at 13.
		int t_CurrentPageValue=(m_Page-1)*12+1;
		int t_X=60;
		int t_Y=200;
		c_Enumerator4 t_WrestlerEnum=m_WrestlerList.p_ObjectEnumerator();
		while(t_WrestlerEnum.p_HasNext()){
			c_Obj_Wrestler t_W=t_WrestlerEnum.p_NextObject();
			// Earlier wrestlers are skipped. Each page starts at an index of 1 mod 4, so t_i%4
			// wraps rows correctly (16, 20, 24 on page 2).
			if(t_i>=t_CurrentPageValue){
				m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_W,t_X,t_Y,120,120,true,""));
				t_X+=130;
				if(t_i%4==0){
					t_Y+=130;
					t_X=60;
				}
			}
			t_i+=1;
			// Stops after 12 slots; on page 1 the loop breaks when t_i reaches 13.
			if(t_i==t_CurrentPageValue+12){
				break;
			}
		}
		if(m_SelectedWrestler!=null){
			// Rebuilt from the selected wrestler each refresh, with one attack button per attack
			// stacked 60 pixels apart from y 740.
			m_SelectedStableButton=c_UI_StableButton.m_Create(m_SelectedWrestler,75,770,120,120,true,"");
			m_AttackButtonList.p_Clear();
			int t_Y2=740;
			c_Enumerator5 t_AttackEnum=m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
			while(t_AttackEnum.p_HasNext()){
				c_Obj_Attack t_A=t_AttackEnum.p_NextObject();
				m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(220,t_Y2,t_A,false));
				t_Y2+=60;
			}
		}
		// Help text is shown only when neither a wrestler nor an item is selected.
		if(m_SelectedWrestler==null && m_SelectedItem.compareTo("")==0){
			m_TextBox.p_Text2("Tap on an item for more info or tap on a wrestler from your roster to select them. Tap one of the selected wrestler's attacks to upgrade it.");
		}
		if(m_SelectedItem.compareTo("")!=0){
			String t_Item=m_SelectedItem;
			if(t_Item.compareTo("CURRENCY")==0){
				m_TextBox.p_Text2("Adds 500 Coins to your inventory.");
			}else{
				if(t_Item.compareTo("PACKAGE")==0){
					m_TextBox.p_Text2("Gives you 10 random items that consists of Coins, Recruit Tokens, Cash and Health Tonics");
				}else{
					if(t_Item.compareTo("BRIBE")==0){
						m_TextBox.p_Text2("Allows you to make a wrestler forfeit their Grand Championship or Campeonatos De parejas contention points.");
					}else{
						if(t_Item.compareTo("REROLL")==0){
							m_TextBox.p_Text2("Allows you to change one of your objectives to a new random one.");
						}
					}
				}
			}
			// The Buy button exists only while an item is selected, so a Buy tap always has an
			// item key to act on.
			m_BuyButton=c_UI_LabelButton.m_Create(85,865,100,"Buy",9);
			m_LabelButtonList.p_AddLast16(m_BuyButton);
		}
		int t_ObjectiveBonus=m_ObjectivesCompleted;
		if(m_ObjectivesCompleted==5){
			t_ObjectiveBonus+=1;
		}
		// Rewards earned minus rewards still banked. For example, 3 objectives earn 4, and with 1
		// banked that leaves 3 spent.
		m_RewardsSpent=t_ObjectiveBonus+1-bb_.g_Stable.m_BankedReward;
	}
	public final void p_Draw(){
		// Translucent black backing for the header and the detail area.
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(10.0f,55.0f,620.0f,125.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect(60.0f,730.0f,510.0f,190.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_font_white.p_DrawText3("Season Complete: "+String.valueOf(1),50.0f,125.0f,1);
		bb_.g_font_white.p_DrawText3("Objectives: "+String.valueOf(m_ObjectivesCompleted)+" / "+String.valueOf(5),50.0f,150.0f,1);
		// Shows a bonus of 1 only for all five objectives, matching the extra reward added in
		// p_Refresh.
		if(m_ObjectivesCompleted==5){
			bb_.g_font_white.p_DrawText3("Objectives Bonus: "+String.valueOf(1),320.0f,125.0f,1);
		}else{
			bb_.g_font_white.p_DrawText3("Objectives Bonus: "+String.valueOf(0),320.0f,125.0f,1);
		}
		bb_.g_font_white.p_DrawText3("Rewards Available: "+String.valueOf(bb_.g_Stable.m_BankedReward),320.0f,150.0f,1);
		bb_.g_Func_DrawResources("");
		int t_X=60;
		int t_Y=200;
		int t_i=1;
		// Draws 12 empty slots in 3 rows of 4 at the same positions as the stable buttons. After
		// the loop t_Y is 590, the row of the shop tiles.
		do{
			bb_.g_Func_DrawIconBox(t_X,t_Y,120,120,11);
			t_X+=130;
			if(t_i==4 || t_i==8 || t_i==12){
				t_Y+=130;
				t_X=60;
			}
			t_i+=1;
		}while(!(t_i==13));
		int t_X2=60;
		int t_i2=1;
		// Frames for the four shop tiles at x 60, 190, 320 and 450, matching the panels created in
		// p_Refresh.
		do{
			bb_.g_Func_DrawIconBox(t_X2,590,120,120,12);
			t_X2+=130;
			t_i2+=1;
		}while(!(t_i2==5));
		bb_.g_Func_DrawReward("CUR10",65,595,110,110,false);
		bb_.g_Func_DrawReward("CUR10",195,595,50,50,false);
		bb_.g_Func_DrawReward("REC",245,595,50,50,false);
		bb_.g_Func_DrawReward("HP",195,645,50,50,false);
		bb_.g_Func_DrawReward("$10",240,645,50,50,false);
		bb_.g_Func_DrawReward("$10",325,595,50,50,false);
		bb_.g_Func_DrawReward("$10",355,625,50,50,false);
		bb_.g_Func_DrawReward("$10",385,655,50,50,false);
		bb_.g_Func_DrawReward("REROLL",450,595,110,110,false);
		// y 690 puts each 20-pixel label strip over the bottom of a 120-pixel tile that starts at
		// 590.
		int t_Y2=t_Y+100;
		int t_X3=60;
		int t_i3=1;
		do{
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_SetAlpha(0.75f);
			bb_.g_canvas.p_DrawRect((float)t_X3,(float)t_Y2,120.0f,20.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetAlpha(1.0f);
			String t_Label="";
			if(t_i3==1){
				t_Label="500 Coins";
			}else{
				if(t_i3==2){
					t_Label="Package";
				}else{
					if(t_i3==3){
						t_Label="Bribe";
					}else{
						if(t_i3==4){
							t_Label="Reroll";
						}
					}
				}
			}
			bb_.g_font_white.p_DrawText3(t_Label,t_X3+60,t_Y2-5,2);
			t_X3+=130;
			t_i3+=1;
		}while(!(t_i3==5));
		// The detail area shows the wrestler first. Since selecting either a wrestler or an item
		// clears the other, only one is normally set.
		if(m_SelectedWrestler!=null){
			bb_.g_Func_DrawIconBox(75,770,120,120,11);
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
			m_SelectedStableButton.p_Draw();
		}else{
			if(m_SelectedItem.compareTo("CURRENCY")==0){
				bb_.g_Func_DrawIconBox(75,740,120,120,11);
				bb_.g_Func_DrawReward("CUR10",80,745,110,110,false);
				// With an item selected, the text box is 300 wide and sits beside the icon. With
				// nothing selected, it keeps its 500 width and starts at x 75.
				m_TextBox.p_Draw2(210.0f,740.0f,1);
			}else{
				if(m_SelectedItem.compareTo("PACKAGE")==0){
					bb_.g_Func_DrawIconBox(75,740,120,120,11);
					bb_.g_Func_DrawReward("CUR10",80,745,50,50,false);
					bb_.g_Func_DrawReward("REC",130,745,50,50,false);
					bb_.g_Func_DrawReward("HP",80,795,50,50,false);
					bb_.g_Func_DrawReward("$10",130,795,50,50,false);
					m_TextBox.p_Draw2(210.0f,740.0f,1);
				}else{
					if(m_SelectedItem.compareTo("BRIBE")==0){
						bb_.g_Func_DrawIconBox(75,740,120,120,11);
						bb_.g_Func_DrawReward("$10",80,745,50,50,false);
						bb_.g_Func_DrawReward("$10",110,775,50,50,false);
						bb_.g_Func_DrawReward("$10",140,805,50,50,false);
						bb_.g_font_white.p_DrawText3("You have: "+String.valueOf(bb_.g_Stable.m_Bribe),320.0f,890.0f,2);
						m_TextBox.p_Draw2(210.0f,740.0f,1);
					}else{
						if(m_SelectedItem.compareTo("REROLL")==0){
							bb_.g_Func_DrawIconBox(75,740,120,120,11);
							bb_.g_Func_DrawReward("REROLL",80,745,110,110,false);
							m_TextBox.p_Draw2(210.0f,740.0f,1);
							bb_.g_font_white.p_DrawText3("You have: "+String.valueOf(bb_.g_Stable.m_ReRoll),320.0f,890.0f,2);
						}else{
							if(m_SelectedItem.compareTo("")==0){
								m_TextBox.p_Draw2(75.0f,740.0f,1);
							}
						}
					}
				}
			}
		}
		// Slots numbered past the button count get the default icon. For example, a last page with
		// 5 wrestlers fills slots 6 to 12.
		c_UI_StableButton.m_DrawAll(m_StableButtonList);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		int t_X4=60;
		int t_Y3=200;
		int t_i4=1;
		do{
			if(t_i4>m_StableButtonList.p_Count()){
				bb_.g_canvas.p_DrawRect2(t_X4,t_Y3,120.0f,120.0f,m_DefaultIcon,0,0,m_DefaultIcon.p_Width(),m_DefaultIcon.p_Height());
			}
			t_X4+=130;
			if(t_i4%4==0){
				t_Y3+=130;
				t_X4=60;
			}
			t_i4+=1;
		}while(!(t_i4==13));
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
	}
	public final void p_Update(){
		// CONFIRM arrives from the Done popup on an update after it was answered. Clearing
		// m_Rewarded and zeroing BankedReward means unspent rewards are lost, as the popup warns,
		// and the next visit banks again.
		if(bb_.g_PopUpResponse.compareTo("CONFIRM")==0){
			bb_.g_PopUpResponse="";
			c_Game.m_GameState="Season";
			bb_.g_Stable.m_Drafted=false;
			// Each objective slot is set to the placeholder string so that new objectives are
			// assigned.
			for(int t_x=0;t_x<=bb_std_lang.length(bb_.g_Stable.m_ObjectiveData)-1;t_x++){
				bb_.g_Stable.m_ObjectiveData[t_x]="X,X,X,X,X";
			}
			bb_.g_Stable.m_Rewarded=false;
			bb_.g_Stable.m_SeasonNumber=1;
			bb_.g_Stable.m_BankedReward=0;
			c_Obj_Wrestler.m_ClearTitlePoints();
			c_Obj_Wrestler.m_AssignNewChamps();
			bb_.g_Stable.m_Bribe+=1;
			bb_.g_Stable.m_ReRoll+=1;
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			// The stable is saved before the history file is started.
			c_Game.m_SaveData();
			c_Game.m_NewHistoryFile();
			c_Game.m_PopUp=c_UI_PopUp.m_Create("New Season","A new Season is about to begin: \n \n New Objectives have been set. \n \n All title points have been wiped from the board.  \n \n New champions will be set unless the current champions are part of your team. \n \n Title Histories have been reset. \n \n You have been given 1 Bribe and 1 Objective Re-Roll.",1);
		}else{
			// Cancelling Done only rebuilds the buttons; nothing is spent or reset.
			if(bb_.g_PopUpResponse.compareTo("CANCEL")==0){
				bb_.g_PopUpResponse="";
				p_Refresh();
			}
		}
		// Tapping a roster wrestler selects it and clears any selected item.
		c_UI_StableButton t_StableButton=c_UI_StableButton.m_UpdateAll(m_StableButtonList);
		if(t_StableButton!=null){
			m_SelectedWrestler=t_StableButton.m_Wrestler;
			m_SelectedItem="";
			p_Refresh();
		}
		c_UI_AttackButton t_AttackButton=c_UI_AttackButton.m_Update(m_AttackButtonList);
		if(t_AttackButton!=null){
			// Attacks cap at level 5. Each upgrade costs one banked reward and queues the wrestler
			// change entries before the STABLE entry and the save.
			if(t_AttackButton.m_Attack.m_Level<5){
				if(bb_.g_Stable.m_BankedReward>0){
					t_AttackButton.m_Attack.m_Level+=1;
					bb_.g_Stable.m_BankedReward-=1;
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",m_SelectedWrestler.m_Name,t_AttackButton.m_Attack.m_Name,"ATTACK","1"));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",m_SelectedWrestler.m_Name,t_AttackButton.m_Attack.m_Name,"LEVELCAP","7"));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					c_Game.m_SaveData();
					p_Refresh();
				}else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("No Way","You already spent all of your seasonal rewards. Complete another cycle of seasons to earn more.",1);
				}
			}else{
				c_Game.m_PopUp=c_UI_PopUp.m_Create("No Way","That attack is already maxed out. You can't upgrade it any further.",1);
			}
		}
		// Done only opens a two-button confirm popup, with a warning if rewards remain; the season
		// change itself waits for the CONFIRM response.
		c_UI_LabelButton t_Button=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_Button!=null){
			if(t_Button==m_DoneButton){
				if(bb_.g_Stable.m_BankedReward>0){
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Are You Sure?","Unspent rewards will be lost if you continue",2);
				}else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Are You Sure?","Ready to move on to the next season?",2);
				}
			}else{
				if(t_Button==m_NextPageButton){
					// Paging wraps: next from the last page goes to 1, and previous from page 1
					// goes to m_MaxPages.
					if(m_Page<m_MaxPages){
						m_Page+=1;
					}else{
						m_Page=1;
					}
					p_Refresh();
				}else{
					if(t_Button==m_LastPageButton){
						if(m_Page>1){
							m_Page-=1;
						}else{
							m_Page=m_MaxPages;
						}
						p_Refresh();
					}else{
						if(t_Button==m_BuyButton){
							if(bb_.g_Stable.m_BankedReward>0){
								String t_Item=m_SelectedItem;
								if(t_Item.compareTo("CURRENCY")==0){
									bb_.g_Stable.m_Currency+=500;
								}else{
									if(t_Item.compareTo("PACKAGE")==0){
										int t_i=1;
										do{
											// Ten rolls, each of which maps values 1 to 4 to a
											// health tonic, a recruit token, cash or coins; any
											// other value grants nothing for that roll.
											int t_Roll=(int)bb_random.g_Rnd2(1.0f,5.0f);
											if(t_Roll==1){
												bb_.g_Func_GiveReward("HP");
											}else{
												if(t_Roll==2){
													bb_.g_Func_GiveReward("REC");
												}else{
													if(t_Roll==3){
														bb_.g_Func_GiveReward("$50");
													}else{
														if(t_Roll==4){
															bb_.g_Func_GiveReward("CUR25");
														}
													}
												}
											}
											t_i+=1;
										}while(!(t_i==11));
									}else{
										if(t_Item.compareTo("BRIBE")==0){
											bb_.g_Stable.m_Bribe+=1;
										}else{
											if(t_Item.compareTo("REROLL")==0){
												bb_.g_Stable.m_ReRoll+=1;
											}
										}
									}
								}
								// Every purchase costs exactly one banked reward, whichever item
								// it is.
								bb_.g_Stable.m_BankedReward-=1;
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
								c_Game.m_SaveData();
								p_Refresh();
							}else{
								c_Game.m_PopUp=c_UI_PopUp.m_Create("No Way","You already spent all of your seasonal rewards. Complete another cycle of seasons to earn more.",1);
							}
						}
					}
				}
			}
		}
		// Tapping a shop tile selects its key, narrows the text box for the icon layout, and drops
		// the wrestler and its attack buttons.
		c_UI_PanelButton t_ItemButton=c_UI_PanelButton.m_UpdateAll(m_ItemButtonList);
		if(t_ItemButton!=null){
			if(t_ItemButton==m_CurrencyPanel){
				m_SelectedItem="CURRENCY";
			}else{
				if(t_ItemButton==m_PackagePanel){
					m_SelectedItem="PACKAGE";
				}else{
					if(t_ItemButton==m_BribePanel){
						m_SelectedItem="BRIBE";
					}else{
						if(t_ItemButton==m_ReRollPanel){
							m_SelectedItem="REROLL";
						}
					}
				}
			}
			m_TextBox.p_Width2(300);
			m_SelectedWrestler=null;
			m_AttackButtonList.p_Clear();
			p_Refresh();
		}
	}
}
