/*
 * Presents a screen for browsing challenges and claiming their rewards, drilling down from a
 * category summary to a category's challenges to one challenge's levels, with the mastery category
 * adding a per-wrestler step between. The selection fields (category, wrestler, challenge) decide
 * which view p_Refresh rebuilds into the button list. p_Update changes those fields from button
 * presses and then calls p_Refresh. p_Draw and p_Scroll only read or reposition the buttons that
 * p_Refresh built. Claiming a reward updates the challenge in place, queues data-change records
 * and saves.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Challenge extends c_GameScreen
{
	/**
	 * Rebuilt on every p_Refresh; its first element sits lowest on screen (Y 790) and later
	 * elements are stacked 110 pixels higher each.
	 */
	c_List23  m_ChallengeButtonList=new c_List23().m_List_new();
	c_List9 m_ChallengeList=new c_List9().m_List_new();
	c_WordWrappedText m_TextBox=null;
	c_Image2 m_banner=null;
	/**
	 * Zero is the category summary view; 1 to 4 index m_Category and are compared against each
	 * challenge's m_Category.
	 */
	int m_CategorySelected=0;
	c_Obj_Challenge m_ChallengeSelected=null;
	c_Obj_Wrestler m_WrestlerSelected=null;
	/**
	 * Index 0 is blank so the 1-based category numbers can index this array directly.
	 */
	String m_Category[]=new String[]{"","Swap","Events","Attacks","Mastery"};
	/**
	 * Only slots 1 to 4 are filled, by the summary view, so p_Update can tell which category
	 * button was pressed by identity.
	 */
	c_UI_ChallengeButton m_CategoryButton[]=new c_UI_ChallengeButton[5];
	/**
	 * Built lazily the first time the mastery category is shown.
	 */
	c_List3 m_WrestlerList=new c_List3().m_List_new();
	public final c_Screen_Challenge m_Screen_Challenge_new(){
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Shifts every button by the pending scroll offset, then snaps the list back if it was
	 * scrolled past either end, and clears the offset.
	 */
	public final void p_Scroll(){
		c_Enumerator23 t_UIObj=this.m_ChallengeButtonList.p_ObjectEnumerator();
		while(t_UIObj.p_HasNext()){
			c_UI_ChallengeButton t_listItem=t_UIObj.p_NextObject();
			t_listItem.m_Y-=this.m_ScrollOffSet;
			t_listItem.m_ViewButton.m_Y-=this.m_ScrollOffSet;
			t_listItem.m_ProgressBar.m_Y-=this.m_ScrollOffSet;
		}
		// The first button dropping below 790 means it was scrolled too far; the whole list is
		// re-laid from 790 upward at 110-pixel steps.
		if(this.m_ChallengeButtonList.p_First().m_Y<790){
			int t_Y=790;
			c_Enumerator23 t_1=this.m_ChallengeButtonList.p_ObjectEnumerator();
			while(t_1.p_HasNext()){
				c_UI_ChallengeButton t_UIObj2=t_1.p_NextObject();
				t_UIObj2.m_Y=t_Y;
				t_UIObj2.m_ViewButton.m_Y=t_Y+35;
				t_UIObj2.m_ProgressBar.m_Y=t_Y+60;
				t_Y-=110;
			}
		}
		// The last button above 45 is the opposite overrun; the list is re-laid backwards from 45,
		// moving down 110 per button.
		if(this.m_ChallengeButtonList.p_Last().m_Y>45){
			int t_Y2=45;
			c_BackwardsEnumerator t_2=this.m_ChallengeButtonList.p_Backwards().p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_UI_ChallengeButton t_UIObj3=t_2.p_NextObject();
				t_UIObj3.m_Y=t_Y2;
				t_UIObj3.m_ViewButton.m_Y=t_Y2+30;
				t_UIObj3.m_ProgressBar.m_Y=t_Y2+60;
				t_Y2+=110;
			}
		}
		this.m_ScrollOffSet=0;
	}
	/**
	 * Index of the goal level shown in the header and progress bar; p_Draw reads it for the
	 * description text.
	 */
	int m_LevelSelected=0;
	c_UI_ProgressBar m_ProgressBar=null;
	c_UI_LabelButton m_HomeButton=null;
	c_UI_LabelButton m_CategoryNavButton=null;
	c_UI_LabelButton m_WrestlerButton=null;
	/**
	 * Rebuilds labels, panels and buttons for whichever view the selection fields pick: one
	 * challenge's levels, a wrestler's mastery challenges, the category summary, the wrestler
	 * list, or one category's challenges.
	 */
	public final void p_Refresh(){
		// The challenge list and intro text are loaded only once, on the first refresh with an
		// empty list.
		if(this.m_ChallengeList.p_Count()==0){
			this.m_ChallengeList=c_Obj_Challenge.m_CreateAllChallenges(true);
			this.m_TextBox=new c_WordWrappedText().m_WordWrappedText_new();
			this.m_TextBox.p_Width2(590);
			this.m_TextBox.p_Font2(bb_.g_font);
			this.m_TextBox.p_Text2("   Select a Challenge Category to view challenge progress and collect rewards for completed challenges.");
		}
		if(this.m_banner==null){
			this.m_banner=c_Image2.m_Load("img_challenge.png",0.0f,0.0f,3,null);
		}
		if(this.m_CategorySelected==0){
			this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Challenges",15,60,1));
		}else{
			this.m_PanelLabelList.p_Clear();
		}
		this.m_PanelButtonList.p_Clear();
		this.m_LabelButtonList.p_Clear();
		this.m_ChallengeButtonList.p_Clear();
		int t_Y=790;
		// Level view: one button per goal level, each Locked, Claim or Claimed. For example, with
		// goals {10,50,100} and progress 60, levels 0 and 1 are met and level 2 is Locked,
		// becoming m_LevelSelected with a 60/100 bar.
		if(this.m_ChallengeSelected!=null){
			boolean t_levelFound=false;
			for(int t_level=0;t_level<=bb_std_lang.length(this.m_ChallengeSelected.m_Goal)-1;t_level=t_level+1){
				String t_ButtonText="";
				int t_ButtonStyle=3;
				// Only the first unmet level drives m_LevelSelected and the progress bar; later
				// unmet levels are just marked Locked.
				if(this.m_ChallengeSelected.m_Progress<this.m_ChallengeSelected.m_Goal[t_level]){
					if(t_levelFound==false){
						this.m_LevelSelected=t_level;
						this.m_ProgressBar=c_UI_ProgressBar.m_Create(195,110,250,50,this.m_ChallengeSelected.m_Progress,this.m_ChallengeSelected.m_Goal[t_level],2);
						t_levelFound=true;
					}
					t_ButtonText="Locked";
					t_ButtonStyle=4;
				}else{
					if(this.m_ChallengeSelected.m_Progress>=this.m_ChallengeSelected.m_Goal[t_level]){
						if(this.m_ChallengeSelected.m_RewardClaimed[t_level]==false){
							t_ButtonText="Claim";
							t_ButtonStyle=2;
						}else{
							t_ButtonText="Claimed";
							t_ButtonStyle=3;
						}
					}
				}
				this.m_ChallengeButtonList.p_AddLast23(c_UI_ChallengeButton.m_Create(500,t_Y,100,40,this.m_ChallengeSelected,this.m_ChallengeSelected.m_Progress,this.m_ChallengeSelected.m_Goal[t_level],this.m_ChallengeSelected.m_Reward[t_level],this.m_ChallengeSelected.m_Name+" - "+bb_.g_Func_RomanNumeral(t_level+1),t_ButtonText,t_ButtonStyle));
				t_Y-=110;
			}
			// Every level is met, so the header and bar fall back to the last level's goal.
			if(t_levelFound==false){
				this.m_LevelSelected=bb_std_lang.length(this.m_ChallengeSelected.m_Goal)-1;
				this.m_ProgressBar=c_UI_ProgressBar.m_Create(195,110,250,50,this.m_ChallengeSelected.m_Progress,this.m_ChallengeSelected.m_Goal[bb_std_lang.length(this.m_ChallengeSelected.m_Goal)-1],2);
			}
		}else{
			// Wrestler view: lists the current category's challenges whose ID contains the
			// wrestler's name.
			if(this.m_WrestlerSelected!=null){
				c_Enumerator8 t_1=this.m_ChallengeList.p_ObjectEnumerator();
				while(t_1.p_HasNext()){
					c_Obj_Challenge t_Challenge=t_1.p_NextObject();
					// "Yes" marks a challenge with at least one met but unclaimed level; it goes
					// in the argument slot where the level view passes the reward.
					if(t_Challenge.m_Category==this.m_CategorySelected && t_Challenge.m_ID.indexOf(this.m_WrestlerSelected.m_Name,0)!=-1){
						int t_levelSelected2=0;
						String t_ButtonText2="No";
						boolean t_levelFound2=false;
						for(int t_level2=0;t_level2<=bb_std_lang.length(t_Challenge.m_Goal)-1;t_level2=t_level2+1){
							if(t_Challenge.m_Progress>=t_Challenge.m_Goal[t_level2] && t_Challenge.m_RewardClaimed[t_level2]==false){
								t_ButtonText2="Yes";
							}
							// The button's goal is that of the first unmet level, and the last
							// level's once every level is met.
							if(t_Challenge.m_Progress<t_Challenge.m_Goal[t_level2] && t_levelFound2==false){
								t_levelSelected2=t_level2;
								t_levelFound2=true;
							}
							if(t_Challenge.m_Progress>=t_Challenge.m_Goal[bb_std_lang.length(t_Challenge.m_Goal)-1]){
								t_levelSelected2=bb_std_lang.length(t_Challenge.m_Goal)-1;
							}
						}
						this.m_ChallengeButtonList.p_AddLast23(c_UI_ChallengeButton.m_Create(500,t_Y,100,40,t_Challenge,t_Challenge.m_Progress,t_Challenge.m_Goal[t_levelSelected2],t_ButtonText2,t_Challenge.m_Name,"View",9));
						t_Y-=110;
					}
				}
			}else{
				// Summary view: one button per category, counting levels rather than challenges.
				// Two challenges of three levels with 2 and 1 levels met give 3 of 6.
				if(this.m_CategorySelected==0){
					int[] t_categoryCurrent=new int[bb_std_lang.length(this.m_Category)];
					int[] t_categoryTotal=new int[bb_std_lang.length(this.m_Category)];
					for(int t_i=1;t_i<=bb_std_lang.length(this.m_Category)-1;t_i=t_i+1){
						t_categoryTotal[t_i]=0;
						String t_ButtonText0="No";
						c_Enumerator8 t_0=this.m_ChallengeList.p_ObjectEnumerator();
						while(t_0.p_HasNext()){
							c_Obj_Challenge t_Challenge0=t_0.p_NextObject();
							if(t_Challenge0.m_Category==t_i){
								for(int t_level0=0;t_level0<=bb_std_lang.length(t_Challenge0.m_Goal)-1;t_level0=t_level0+1){
									t_categoryTotal[t_i]+=1;
									if(t_Challenge0.m_Progress>=t_Challenge0.m_Goal[t_level0]){
										t_categoryCurrent[t_i]+=1;
										if(t_Challenge0.m_RewardClaimed[t_level0]==false){
											t_ButtonText0="Yes";
										}
									}
								}
							}
						}
						// Keeping the button in m_CategoryButton lets p_Update map a press back to
						// its category index.
						this.m_CategoryButton[t_i]=c_UI_ChallengeButton.m_Create(500,t_Y,100,40,null,t_categoryCurrent[t_i],t_categoryTotal[t_i],t_ButtonText0,""+this.m_Category[t_i],"View",9);
						this.m_ChallengeButtonList.p_AddLast23(this.m_CategoryButton[t_i]);
						t_Y-=110;
					}
				}else if(this.m_CategorySelected==4){
					// Mastery view: one button per wrestler, totalling the levels of every mastery
					// challenge whose ID contains that wrestler's name.
					if(this.m_WrestlerList.p_Count()==0){
						this.m_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),false);
					}
					c_Enumerator4 t_2=this.m_WrestlerList.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_Obj_Wrestler t_Wrestler=t_2.p_NextObject();
						int t_masteryTotal=0;
						int t_masteryCurrent=0;
						String t_ButtonText3="No";
						c_Enumerator8 t_3=this.m_ChallengeList.p_ObjectEnumerator();
						while(t_3.p_HasNext()){
							c_Obj_Challenge t_Challenge2=t_3.p_NextObject();
							if(t_Challenge2.m_Category==this.m_CategorySelected && t_Challenge2.m_ID.indexOf(t_Wrestler.m_Name,0)!=-1){
								for(int t_level3=0;t_level3<=bb_std_lang.length(t_Challenge2.m_Goal)-1;t_level3=t_level3+1){
									t_masteryTotal+=1;
									if(t_Challenge2.m_Progress>=t_Challenge2.m_Goal[t_level3]){
										t_masteryCurrent+=1;
										if(t_Challenge2.m_RewardClaimed[t_level3]==false){
											t_ButtonText3="Yes";
										}
									}
								}
							}
						}
						// The button text is the wrestler's name, which p_Update uses to look the
						// wrestler up.
						this.m_ChallengeButtonList.p_AddLast23(c_UI_ChallengeButton.m_Create(500,t_Y,100,40,null,t_masteryCurrent,t_masteryTotal,t_ButtonText3,t_Wrestler.m_Name,"View",9));
						t_Y-=110;
					}
				}else{
					// Any other category lists its challenges, each showing progress against its
					// first unmet level's goal.
					c_Enumerator8 t_4=this.m_ChallengeList.p_ObjectEnumerator();
					while(t_4.p_HasNext()){
						c_Obj_Challenge t_Challenge3=t_4.p_NextObject();
						if(t_Challenge3.m_Category==this.m_CategorySelected){
							int t_levelSelected3=0;
							String t_ButtonText4="No";
							boolean t_levelFound3=false;
							for(int t_level4=0;t_level4<=bb_std_lang.length(t_Challenge3.m_Goal)-1;t_level4=t_level4+1){
								if(t_Challenge3.m_Progress>=t_Challenge3.m_Goal[t_level4] && t_Challenge3.m_RewardClaimed[t_level4]==false){
									t_ButtonText4="Yes";
								}
								if(t_Challenge3.m_Progress<t_Challenge3.m_Goal[t_level4] && t_levelFound3==false){
									t_levelSelected3=t_level4;
									t_levelFound3=true;
								}
							}
							this.m_ChallengeButtonList.p_AddLast23(c_UI_ChallengeButton.m_Create(500,t_Y,100,40,t_Challenge3,t_Challenge3.m_Progress,t_Challenge3.m_Goal[t_levelSelected3],t_ButtonText4,t_Challenge3.m_Name,"View",9));
							t_Y-=110;
						}
					}
				}
			}
		}
		this.m_Scrollable=false;
		this.m_ScrollOffSet=0;
		bb_input.g_ResetInput();
		// With 110-pixel spacing from 790, the seventh button sits at 130 but the eighth at 20,
		// above the list panel's top at 45, so scrolling is turned on from eight buttons.
		if(this.m_ChallengeButtonList.p_Count()>=8){
			this.m_Scrollable=true;
		}
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,860,true));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,900,640,160,true));
		this.m_HomeButton=c_UI_LabelButton.m_Create(15,920,150,"Challenges",9);
		this.m_LabelButtonList.p_AddLast16(this.m_HomeButton);
		if(this.m_CategorySelected!=0){
			// Breadcrumb button for the category, sized from the label length: "Events" gives
			// 10*6+50 = 110 pixels.
			this.m_CategoryNavButton=c_UI_LabelButton.m_Create(185,920,10*this.m_Category[this.m_CategorySelected].length()+50,this.m_Category[this.m_CategorySelected],9);
			this.m_LabelButtonList.p_AddLast16(this.m_CategoryNavButton);
		}
		if(this.m_WrestlerSelected!=null){
			this.m_WrestlerButton=c_UI_LabelButton.m_Create(340,920,50+12*this.m_WrestlerSelected.m_ShortName.length(),this.m_WrestlerSelected.m_ShortName,9);
			this.m_LabelButtonList.p_AddLast16(this.m_WrestlerButton);
		}
	}
	/**
	 * Draws the row shading, the selected challenge's header, the intro bubble on the summary
	 * view, then the buttons and the bottom banner.
	 */
	public final void p_Draw(){
		boolean t_adjust=false;
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		c_Enumerator23 t_UIObj=this.m_ChallengeButtonList.p_ObjectEnumerator();
		while(t_UIObj.p_HasNext()){
			c_UI_ChallengeButton t_listItem=t_UIObj.p_NextObject();
			// Shading alternates, so every second row (the second, fourth, and so on) gets a
			// translucent dark band.
			if(t_adjust==true){
				bb_.g_canvas.p_DrawRect(10.0f,(float)(t_listItem.m_Y+10),620.0f,100.0f,null,0.0f,0.0f,1.0f,1.0f);
				t_adjust=false;
			}else{
				t_adjust=true;
			}
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		if(this.m_ChallengeSelected!=null){
			if(this.m_CategorySelected!=4){
				bb_.g_font_white.p_DrawText3(this.m_ChallengeSelected.m_Desc1+" "+String.valueOf(this.m_ChallengeSelected.m_Goal[this.m_LevelSelected])+" "+this.m_ChallengeSelected.m_Desc2,320.0f,60.0f,2);
			}else{
				bb_.g_font_white.p_DrawText3(this.m_ChallengeSelected.m_Desc1+" "+this.m_WrestlerSelected.m_Name,320.0f,60.0f,2);
			}
			bb_.g_font_white.p_DrawText3("Career Total",100.0f,80.0f,2);
			// Career total adds back the last goal once per prestige, since each reset in p_Update
			// subtracts it. Progress 30, last goal 100 and 2 prestiges give 230.
			bb_.g_font_white.p_DrawText3(bb_.g_Func_Commify(this.m_ChallengeSelected.m_Progress+this.m_ChallengeSelected.m_Goal[bb_std_lang.length(this.m_ChallengeSelected.m_Goal)-1]*this.m_ChallengeSelected.m_Prestiges),100.0f,105.0f,2);
		}
		if(this.m_CategorySelected==0){
			bb_.g_Func_SpeechBubble(25,145,this.m_TextBox.p_Width(),this.m_TextBox.p_WrappedTextHeight()+10,1);
			this.m_TextBox.p_Draw2(25.0f,145.0f,1);
		}
		c_UI_ChallengeButton.m_DrawAll(this.m_ChallengeButtonList);
		bb_.g_canvas.p_DrawImage(this.m_banner,10.0f,900.0f);
	}
	/**
	 * Handles a press on a list button (drilling down a view or claiming a level), then a press on
	 * a breadcrumb button (moving back up); either ends in p_Refresh.
	 */
	public final void p_Update(){
		c_UI_ChallengeButton t_UIObj=c_UI_ChallengeButton.m_UpdateAll(this.m_ChallengeButtonList);
		if(t_UIObj!=null){
			if(this.m_ChallengeSelected==null){
				if(this.m_CategorySelected==0){
					for(int t_i=1;t_i<=bb_std_lang.length(this.m_Category);t_i=t_i+1){
						if(t_UIObj==this.m_CategoryButton[t_i]){
							this.m_CategorySelected=t_i;
							break;
						}
					}
				}else{
					// In mastery the first press picks the wrestler by its button text and the
					// next press picks one of that wrestler's challenges.
					if(this.m_CategorySelected==4){
						if(this.m_WrestlerSelected==null){
							this.m_WrestlerSelected=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList,t_UIObj.m_Text);
						}else{
							this.m_ChallengeSelected=t_UIObj.m_Challenge;
						}
					}else{
						this.m_ChallengeSelected=t_UIObj.m_Challenge;
					}
				}
			}else{
				// In the level view only a button reading "Claim" acts; Locked and Claimed presses
				// still fall through to p_Refresh.
				if(t_UIObj.m_ViewButton.m_Text.compareTo("Claim")==0){
					// The button's position in the list equals its level index, because the level
					// view adds one button per level in order.
					int t_i2=0;
					c_Enumerator23 t_2=this.m_ChallengeButtonList.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_UI_ChallengeButton t_button=t_2.p_NextObject();
						if(t_UIObj==t_button){
							break;
						}
						t_i2+=1;
					}
					// Claiming the last level pays out every still-unclaimed level at once;
					// outside mastery it also resets the challenge for another run.
					if(t_i2==bb_std_lang.length(this.m_ChallengeSelected.m_Reward)-1){
						if(this.m_ChallengeSelected.m_Category!=4){
							c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice Job!","This Challenge has been reset so it can be completed again. All unclaimed rewards have been added To your inventory",1);
						}
						for(int t_i3=0;t_i3<=bb_std_lang.length(this.m_ChallengeSelected.m_Reward)-1;t_i3=t_i3+1){
							if(this.m_ChallengeSelected.m_RewardClaimed[t_i3]==false){
								bb_.g_Func_GiveReward(this.m_ChallengeSelected.m_Reward[t_i3]);
							}
						}
						if(this.m_ChallengeSelected.m_Category!=4){
							// Reset keeps any surplus progress, adds a prestige and clears all
							// claimed flags, which keeps the career total in p_Draw unchanged.
							this.m_ChallengeSelected.m_Progress-=this.m_ChallengeSelected.m_Goal[bb_std_lang.length(this.m_ChallengeSelected.m_Goal)-1];
							this.m_ChallengeSelected.m_Prestiges+=1;
							for(int t_i4=0;t_i4<=bb_std_lang.length(this.m_ChallengeSelected.m_RewardClaimed)-1;t_i4=t_i4+1){
								this.m_ChallengeSelected.m_RewardClaimed[t_i4]=false;
							}
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",this.m_ChallengeSelected.m_ID,"0","RESET",""));
						}else{
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",this.m_ChallengeSelected.m_ID,String.valueOf(t_i2),"REWARD",""));
							this.m_ChallengeSelected.m_RewardClaimed[0]=true;
						}
					}else{
						// Rewards starting with "UNLOCK" carry the name after the seventh
						// character; the popup depends on whether the stable already has it
						// unlocked.
						if(bb_std_lang.slice(this.m_ChallengeSelected.m_Reward[t_i2],0,6).compareTo("UNLOCK")==0){
							String t_toUnlock=bb_std_lang.slice(this.m_ChallengeSelected.m_Reward[t_i2],7);
							if(bb_.g_Stable.m_UnlockedList.p_Contains3(t_toUnlock)==false){
								c_Game.m_PopUp=c_UI_PopUp.m_Create(t_toUnlock+" Unlocked!","Attacks for "+t_toUnlock+" can now be earned by using Recruit Tokens.",1);
							}else{
								c_Game.m_PopUp=c_UI_PopUp.m_Create("Take This!","Since you already unlocked "+t_toUnlock+" you have been rewarded with 10 Coins instead.",1);
							}
						}
						bb_.g_Func_GiveReward(this.m_ChallengeSelected.m_Reward[t_i2]);
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",this.m_ChallengeSelected.m_ID,String.valueOf(t_i2),"REWARD",""));
						this.m_ChallengeSelected.m_RewardClaimed[t_i2]=true;
					}
					// Every claim also queues a stable change and saves, since rewards alter the
					// stable.
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					c_Game.m_SaveData();
				}
			}
			// Rebuilding after any press makes the view match the new selection or claimed state.
			this.p_Refresh();
		}
		// Breadcrumb buttons clear the selections below their level: home clears all three, the
		// category button clears wrestler and challenge, and the wrestler button clears only the
		// challenge.
		c_UI_LabelButton t_UIObj2=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if(t_UIObj2!=null){
			if(t_UIObj2==this.m_HomeButton){
				this.m_CategorySelected=0;
				this.m_ChallengeSelected=null;
				this.m_WrestlerSelected=null;
				this.p_Refresh();
			}else{
				if(t_UIObj2==this.m_CategoryNavButton){
					this.m_ChallengeSelected=null;
					this.m_WrestlerSelected=null;
					this.p_Refresh();
				}else{
					if(t_UIObj2==this.m_WrestlerButton){
						this.m_ChallengeSelected=null;
						this.p_Refresh();
					}
				}
			}
		}
	}
}
