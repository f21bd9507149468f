/*
 * Shows the player's pending recruits, which are the attack boosts held in bb_.g_Stable, as a
 * scrollable list of recruit rows. After a train it switches to a detail view of that wrestler's
 * full-body image and attack buttons. Refresh rebuilds every button list from the stable. Update
 * handles taps for selling, buying a roster slot or training, then edits the stable, queues change
 * records, saves and calls Refresh again. m_TrainedWrestler is the shared mode switch: while it is
 * non-null, Refresh, Draw and Update all use the detail view. Scroll shifts every row by
 * m_ScrollOffSet and clamps the list between a top and a bottom position.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Sign extends c_GameScreen{
	c_List40 m_RecruitButtonList;
	c_Image2 m_banner;
	c_WordWrappedText m_TextBox;
	
	c_List3 m_WrestlerList;
	/**
	 * Set only after a successful train; while non-null, Refresh, Draw and Update use the detail
	 * view instead of the recruit list.
	 */
	c_Obj_Wrestler m_TrainedWrestler;
	c_Image2 m_FullBodyImage;
	c_List19 m_AttackButtonList;
	/**
	 * The attack whose level was just raised; its button gets 150 extra pixels of space below it
	 * in the detail view.
	 */
	c_Obj_Attack m_TrainedAttack;
	/**
	 * Price of the next roster slot, recalculated on each list-view Refresh and compared with
	 * currency when the buy button is tapped.
	 */
	int m_SlotCost;
	c_UI_LabelButton m_BuySlotButton;
	c_UI_LabelButton m_SellAllButton;
	/**
	 * Must run before Refresh or Scroll, because both iterate the lists created here.
	 */
	public final c_Screen_Sign m_Screen_Sign_new(){
		super.m_GameScreen_new();
		m_WrestlerList=new c_List3().m_List_new();
		m_AttackButtonList=new c_List19().m_List_new();
		m_TrainedWrestler=null;
		m_FullBodyImage=null;
		m_TrainedAttack=null;
		m_banner=null;
		m_TextBox=null;
		m_RecruitButtonList=new c_List40().m_List_new();
		m_SlotCost=0;
		m_BuySlotButton=null;
		m_SellAllButton=null;
		return this;
	}
	@Override
	public final void p_Scroll(){
		// Moves each row and its child buttons by the pending offset; the train button is
		// optional, so it is null-checked.
		c_Enumerator40 t_=m_RecruitButtonList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_UI_RecruitButton t_RBT=t_.p_NextObject();
			t_RBT.m_Y-=m_ScrollOffSet;
			if(t_RBT.m_TrainButton!=null){
				t_RBT.m_TrainButton.m_Y-=m_ScrollOffSet;
			}
			t_RBT.m_SellButton.m_Y-=m_ScrollOffSet;
			t_RBT.m_StableButton.m_Y-=m_ScrollOffSet;
			t_RBT.m_AttackButton.m_Y-=m_ScrollOffSet;
		}
		int t_StartY=730;
		// Rows are laid out with decreasing Y, so the first row has the largest Y. If it has
		// dropped below 730, every row is snapped back: 730, 580, 430 and so on. The child buttons
		// keep the same +25, +85 and +50 offsets that the row creation uses.
		if(m_RecruitButtonList.p_First().m_Y<t_StartY){
			c_Enumerator40 t_2=m_RecruitButtonList.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_UI_RecruitButton t_RBT2=t_2.p_NextObject();
				t_RBT2.m_Y=t_StartY;
				if(t_RBT2.m_TrainButton!=null){
					t_RBT2.m_TrainButton.m_Y=t_RBT2.m_Y+25;
				}
				t_RBT2.m_SellButton.m_Y=t_RBT2.m_Y+85;
				t_RBT2.m_StableButton.m_Y=t_RBT2.m_Y+25;
				t_RBT2.m_AttackButton.m_Y=t_RBT2.m_Y+50;
				t_StartY-=150;
			}
		}
		int t_StartY2=110;
		// Opposite bound: if the last row sits above 110, walk backwards and set the rows to 110,
		// 260, 410 and so on, so the list cannot be dragged past either end.
		if(m_RecruitButtonList.p_Last().m_Y>t_StartY2){
			c_BackwardsEnumerator5 t_3=m_RecruitButtonList.p_Backwards().p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_UI_RecruitButton t_RBT3=t_3.p_NextObject();
				t_RBT3.m_Y=t_StartY2;
				if(t_RBT3.m_TrainButton!=null){
					t_RBT3.m_TrainButton.m_Y=t_RBT3.m_Y+25;
				}
				t_RBT3.m_SellButton.m_Y=t_RBT3.m_Y+85;
				t_RBT3.m_StableButton.m_Y=t_RBT3.m_Y+25;
				t_RBT3.m_AttackButton.m_Y=t_RBT3.m_Y+50;
				t_StartY2+=150;
			}
		}
		// The offset is consumed here, so the next frame starts from zero.
		m_ScrollOffSet=0;
	}
	@Override
	public final void p_Refresh(){
		// Every list is cleared, so each Refresh builds the screen from scratch; Update calls it
		// after every stable change.
		m_PanelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		m_LabelButtonList.p_Clear();
		m_RecruitButtonList.p_Clear();
		// The banner is loaded once and then kept across refreshes.
		if(!((m_banner)!=null)){
			m_banner=c_Image2.m_Load("img_recruit.png",0.0f,0.0f,3,null);
		}
		// The empty-state text box is created only when there are no boosts, and Draw reads it
		// only under that same condition.
		if(bb_.g_Stable.m_AttackBoostList.p_Count()==0){
			m_TextBox=new c_WordWrappedText().m_WordWrappedText_new();
			m_TextBox.p_Width2(590);
			m_TextBox.p_Font2(bb_.g_font);
			m_TextBox.p_Text2(" You do not have any recruits available at this time. Open packs at the recruit screen to earn new recruits.");
		}
		if(bb_.g_Stable.m_AttackBoostList.p_Count()>0){
			// Builds a distinct list of wrestler names so a wrestler with several boosts is
			// created once; for example, boosts for A, B, A give [A, B].
			c_List4 t_AccessList=new c_List4().m_List_new();
			c_Enumerator9 t_=bb_.g_Stable.m_AttackBoostList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Obj_AttackBoost t_ABT=t_.p_NextObject();
				if(!t_AccessList.p_Contains3(t_ABT.m_Wrestler)){
					t_AccessList.p_AddLast4(t_ABT.m_Wrestler);
				}
			}
			m_WrestlerList=c_Obj_Wrestler.m_Create(t_AccessList,true);
		}
		int t_NextRecruitY=0;
		if(m_TrainedWrestler!=null){
			// Detail view: a full-screen panel, the wrestler's name, and a highlighted proceed
			// button.
			m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,false));
			String t_3=m_TrainedWrestler.m_Name;
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(t_3,15,60,1));
			m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(170,910,300,"Tap Anywhere To Proceed",9));
			m_LabelButtonList.p_Last().m_Highlight=true;
			m_FullBodyImage=c_Image2.m_Load(m_TrainedWrestler.m_FullBodyImageFile,0.5f,0.5f,3,null);
			m_AttackButtonList.p_Clear();
			// Attack buttons stack 100 apart from 350, with 150 extra after the trained attack; if
			// that attack is second, the buttons sit at 350, 450 and 700.
			int t_NextButtonY=350;
			c_Enumerator5 t_2=m_TrainedWrestler.m_AttackList.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Obj_Attack t_AT=t_2.p_NextObject();
				m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(300,t_NextButtonY,t_AT,false));
				t_NextButtonY+=100;
				if(t_AT==m_TrainedAttack){
					t_NextButtonY+=150;
				}
			}
		}else{
			// List view: one row per boost, with the first row at Y 730 and each later row 150
			// smaller.
			t_NextRecruitY=730;
			c_Enumerator9 t_5=bb_.g_Stable.m_AttackBoostList.p_ObjectEnumerator();
			while(t_5.p_HasNext()){
				c_Obj_AttackBoost t_PT=t_5.p_NextObject();
				c_Enumerator4 t_6=m_WrestlerList.p_ObjectEnumerator();
				while(t_6.p_HasNext()){
					c_Obj_Wrestler t_WT=t_6.p_NextObject();
					// Each boost is matched to its wrestler by name, and the inner loop stops at
					// the first match.
					if(t_WT.m_Name.compareTo(t_PT.m_Wrestler)==0){
						String t_8=bb_.g_Func_TimeLeftText(bb_.g_Func_TimeLeft(bb_.g_Func_DateToArray(t_PT.m_Expiration)),5,false);
						// A row whose time-left text is empty is not added, but Y still steps by
						// 150, so a gap is left where it would have been.
						if(t_8.compareTo("")!=0){
							m_RecruitButtonList.p_AddLast40(c_UI_RecruitButton.m_Create(t_WT,t_PT,t_8,t_NextRecruitY));
						}
						t_NextRecruitY-=150;
						break;
					}
				}
			}
			m_SlotCost=bb_.g_Func_CalculateSlotCost();
			m_BuySlotButton=c_UI_LabelButton.m_Create(300,930,320,"Add Roster Slot "+bb_.g_Func_Commify(m_SlotCost),9);
			m_LabelButtonList.p_AddLast16(m_BuySlotButton);
			m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,845,true));
			m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,880,640,160,true));
			m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,45,415,75,false));
		}
		// Resets scroll state and input; scrolling is enabled only when there are six or more
		// rows.
		m_Scrollable=false;
		m_ScrollOffSet=0;
		bb_input.g_ResetInput();
		if(m_RecruitButtonList.p_Count()>=6){
			m_Scrollable=true;
		}
		if(bb_.g_TutorialMode){
			// Tutorial step 5 runs once: it sets a tap indicator, highlight rectangles and a
			// pop-up, then advances the step to 6.
			if(bb_.g_TutorialStep==5){
				c_Game.m_InitTapIndicator(275,900);
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,930));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,975,244,111));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(391,975,239,111));
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 3 of 4","Available attacks will appear here giving you the option to power up attacks for wrestlers already in your ROSTER, or add new ones to it. \n \n Let's tap on the SEASON button to check out the final game mode, Season Mode",1);
				bb_.g_TutorialStep=6;
			}
		}
	}
	@Override
	public final void p_Draw(){
		// List view draws a stripe behind alternate rows and then the rows themselves; the detail
		// view draws the full-body image at native size at (25, 180).
		if(m_TrainedWrestler==null){
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_SetAlpha(0.5f);
			c_Enumerator40 t_=m_RecruitButtonList.p_ObjectEnumerator();
			// every second row gets a dark stripe behind it
			boolean t_DarkStripe=false;
			while(t_.p_HasNext()){
				c_UI_RecruitButton t_RBT=t_.p_NextObject();
				if(t_DarkStripe){
					bb_.g_canvas.p_DrawRect(10.0f,(float)(t_RBT.m_Y+10),620.0f,150.0f,null,0.0f,0.0f,1.0f,1.0f);
					t_DarkStripe=false;
				}else{
					t_DarkStripe=true;
				}
			}
			bb_.g_canvas.p_SetAlpha(1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			c_UI_RecruitButton.m_DrawAll(m_RecruitButtonList);
		}else{
			bb_.g_canvas.p_DrawRect2(25.0f,180.0f,(float)(m_FullBodyImage.p_Width()),(float)(m_FullBodyImage.p_Height()),m_FullBodyImage,0,0,m_FullBodyImage.p_Width(),m_FullBodyImage.p_Height());
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
		}
		// The footer is drawn only in list view. For example, 5 roster slots with 3 wrestlers on
		// the roster shows 2 empty slots.
		if(m_TrainedWrestler==null){
			bb_.g_canvas.p_DrawImage(m_banner,10.0f,880.0f);
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_SetAlpha(0.8f);
			bb_.g_canvas.p_DrawRect(10.0f,940.0f,620.0f,55.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetAlpha(1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_Func_DrawResources("");
			if(bb_.g_Stable.m_AttackBoostList.p_Count()==0){
				// The bubble's height is the wrapped text height plus 10, so it grows with the
				// message.
				bb_.g_Func_SpeechBubble(25,475,m_TextBox.p_Width(),m_TextBox.p_WrappedTextHeight()+10,1);
				m_TextBox.p_Draw2(25.0f,475.0f,1);
			}
			bb_.g_font_white.p_DrawText3("Recruits Available: "+String.valueOf(bb_.g_Stable.m_AttackBoostList.p_Count()),15.0f,940.0f,1);
			bb_.g_font_white.p_DrawText3("Empty Roster Slots: "+String.valueOf(bb_.g_Stable.m_RosterSlots-bb_.g_Stable.m_RosterList.p_Count()),15.0f,960.0f,1);
		}
	}
	@Override
	public final void p_Update(){
		// In the detail view, any tap clears the trained wrestler and Refresh rebuilds the list
		// view; label buttons are still updated.
		if(m_TrainedWrestler!=null){
			if(bb_input.g_MouseHit(0)!=0){
				m_TrainedWrestler=null;
				p_Refresh();
			}
			c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
			return;
		}
		c_UI_LabelButton t_LB=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_LB!=null){
			// Sell all credits each row's value to m_Currency and removes its boost, then queues
			// one STABLE change, saves and refreshes.
			if(t_LB==m_SellAllButton){
				c_Enumerator40 t_=m_RecruitButtonList.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_UI_RecruitButton t_RBT=t_.p_NextObject();
					bb_.g_Stable.m_Currency+=t_RBT.m_Value;
					bb_.g_Stable.m_AttackBoostList.p_Remove7(t_RBT.m_Boost);
				}
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				c_Game.m_SaveData();
				m_ScrollOffSet=0;
				p_Refresh();
			}else{
				if(t_LB==m_BuySlotButton){
					// A slot is bought only if currency covers m_SlotCost; otherwise a pop-up
					// appears and nothing changes.
					if(bb_.g_Stable.m_Currency>=m_SlotCost){
						bb_.g_Stable.m_Currency-=m_SlotCost;
						bb_.g_Stable.m_RosterSlots+=1;
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
						c_Game.m_SaveData();
						p_Refresh();
					}else{
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice Try!","Not Enough Currency",1);
					}
				}
			}
		}
		c_UI_RecruitButton t_RBS=c_UI_RecruitButton.m_UpdateAll(m_RecruitButtonList);
		if(t_RBS!=null){
			if(t_RBS.m_Action.compareTo("Train")==0){
				boolean t_PurchaseSuccess=false;
				boolean t_TrainSuccess=false;
				// The wrestler is already owned, either in the stable's wrestler list or on the
				// roster. Below level 5, the boosted attack gets ATTACK +1 and LEVELCAP 7 changes,
				// and the manager ability rises too if the names match. At level 5 a pop-up
				// appears and the train fails, but PurchaseSuccess is still set, so the boost is
				// removed below.
				if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_RBS.m_Wrestler.m_Name) || bb_.g_Stable.m_RosterList.p_Contains3(t_RBS.m_Wrestler.m_Name)){
					c_Enumerator5 t_=t_RBS.m_Wrestler.m_AttackList.p_ObjectEnumerator();
					t_TrainSuccess=true;
					while(t_.p_HasNext()){
						c_Obj_Attack t_AT=t_.p_NextObject();
						if(t_AT.m_Name.compareTo(t_RBS.m_Boost.m_Attack)==0){
							if(t_AT.m_Level<5){
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_RBS.m_Boost.m_Attack,"ATTACK","1"));
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_RBS.m_Boost.m_Attack,"LEVELCAP","7"));
								if(t_RBS.m_Boost.m_Attack.compareTo(bb_.g_Stable.m_ManagerAbility.m_Name)==0){
									bb_.g_Stable.m_ManagerAbility.m_Level+=1;
								}
							}else{
								c_Game.m_PopUp=c_UI_PopUp.m_Create("Attack Maxed Out","This Attack is already maxed out at Level 5. Sell it!",1);
								t_TrainSuccess=false;
							}
						}
					}
					t_PurchaseSuccess=true;
				}else{
					// A new wrestler needs a free slot, meaning RosterSlots is greater than the
					// roster count.
					if(bb_.g_Stable.m_RosterSlots>bb_.g_Stable.m_RosterList.p_Count()){
						int t_WrestlerFound=0;
						// the blueprint list is searched only up to the "MR TOUCHDOWN" entry
						c_Enumerator3 t_2=c_Obj_Wrestler.m_CreateNameListFromBlueprint(1).p_ObjectEnumerator();
						while(t_2.p_HasNext()){
							String t_AT2=t_2.p_NextObject();
							if(t_AT2.compareTo("MR TOUCHDOWN")!=0){
								if(t_AT2.compareTo(t_RBS.m_Wrestler.m_Name)==0){
									t_WrestlerFound=1;
									break;
								}
							}else{
								break;
							}
						}
						// "MR TOUCHDOWN" itself also counts as found, even though the search loop
						// stops on it.
						if(t_RBS.m_Wrestler.m_Name.compareTo("MR TOUCHDOWN")==0){
							t_WrestlerFound=1;
						}
						bb_.g_Stable.m_RosterList.p_AddLast4(t_RBS.m_Wrestler.m_Name);
						t_PurchaseSuccess=true;
						t_TrainSuccess=true;
						// Found wrestlers are set up by StartingOption. Option 0 gives the boosted
						// attack +1 and cap 7. Option 1 gives every attack +1, cap 21 and 1190 XP.
						// Option 2 gives every attack +2, cap 42 and 4640 XP. Any other value
						// queues no wrestler changes, and names not found get option 0's changes.
						if(t_WrestlerFound!=0){
							int t_OptionSelected=bb_.g_Stable.m_StartingOption;
							if(t_OptionSelected==0){
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_RBS.m_Boost.m_Attack,"ATTACK","1"));
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_RBS.m_Boost.m_Attack,"LEVELCAP","7"));
							}else{
								if(t_OptionSelected==1){
									c_Enumerator5 t_3=t_RBS.m_Wrestler.m_AttackList.p_ObjectEnumerator();
									while(t_3.p_HasNext()){
										c_Obj_Attack t_AT3=t_3.p_NextObject();
										bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_AT3.m_Name,"ATTACK","1"));
									}
									bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_RBS.m_Boost.m_Attack,"LEVELCAP","21"));
									bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,"","ADDXP","1190"));
								}else{
									if(t_OptionSelected==2){
										c_Enumerator5 t_4=t_RBS.m_Wrestler.m_AttackList.p_ObjectEnumerator();
										while(t_4.p_HasNext()){
											c_Obj_Attack t_AT4=t_4.p_NextObject();
											bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_AT4.m_Name,"ATTACK","2"));
										}
										bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_RBS.m_Boost.m_Attack,"LEVELCAP","42"));
										bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,"","ADDXP","4640"));
									}
								}
							}
						}else{
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_RBS.m_Boost.m_Attack,"ATTACK","1"));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_RBS.m_Wrestler.m_Name,t_RBS.m_Boost.m_Attack,"LEVELCAP","7"));
						}
					}else{
						// With no free slot, PurchaseSuccess stays false, so the boost is kept and
						// nothing below runs.
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Out Of Space","No Roster Slots Available. \n Buy another one",1);
						t_PurchaseSuccess=false;
						t_TrainSuccess=true;
					}
				}
				// On success the boost is removed. If the train succeeded, the wrestler and attack
				// are stored and the attack's level is raised locally so the detail view shows the
				// new level. The tutorial rectangles are cleared before saving, and Refresh then
				// sees m_TrainedWrestler and builds the detail view.
				if(t_PurchaseSuccess==true){
					bb_.g_Stable.m_AttackBoostList.p_Remove7(t_RBS.m_Boost);
					if(t_TrainSuccess==true){
						m_TrainedWrestler=t_RBS.m_Wrestler;
						m_TrainedAttack=c_Obj_Attack.m_GetAttackByName(m_TrainedWrestler.m_AttackList,t_RBS.m_Boost.m_Attack);
						c_Obj_Attack t_11=m_TrainedAttack;
						t_11.m_Level=t_11.m_Level+1;
					}
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					m_RectList.p_Clear();
					c_Game.m_SaveData();
					m_ScrollOffSet=0;
					p_Refresh();
				}
			}else{
				// Sell removes the boost and adds the row's value to m_Cash, then saves and
				// refreshes.
				if(t_RBS.m_Action.compareTo("Sell")==0){
					bb_.g_Stable.m_AttackBoostList.p_Remove7(t_RBS.m_Boost);
					bb_.g_Stable.m_Cash+=t_RBS.m_Value;
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					c_Game.m_SaveData();
					m_ScrollOffSet=0;
					p_Refresh();
				}
			}
		}
	}
}
