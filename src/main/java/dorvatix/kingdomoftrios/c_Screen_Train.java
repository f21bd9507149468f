/*
 * Shows one wrestler's training screen: attacks, skills, stats, mastery goals and the wrestler the
 * mastery goals unlock. p_Refresh builds the trainee once from the game-state modifier and then
 * rebuilds the buttons, p_Draw paints from the fields it left, and p_Update turns taps into
 * selection, unlocks and attack-level changes. Upgrade and downgrade record data changes, save,
 * null the trainee and call p_Refresh, so the wrestler is rebuilt from the saved data. Any change
 * to shared fields such as m_SelectedAttack is followed by p_Refresh so buttons and text stay in
 * step.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Train extends c_GameScreen{
	c_List19 m_AttackButtonList = new c_List19().m_List_new();	
	c_UI_LabelButton m_UpgradeButton = null;
	c_Obj_Wrestler m_Trainee = null;
	String m_OriginState = "";
	c_Image2 m_FullBodyImage = null;	
	/**
	 * Slots 0 to 2 hold each attack's text by list position and slot 3 holds the unlock or bio
	 * text, so the layout fits at most three attacks.
	 */
	c_WordWrappedText[] m_TextBox = new c_WordWrappedText[4];	
	boolean m_All_Challenges_Complete = false;
	/**
	 * One flag per wrestler-specific challenge, in challenge order; Draw pairs index i with the
	 * i-th fixed goal label.
	 */
	boolean[] m_Mastery = new boolean[6];
	boolean m_Unlocked = false;
	c_Obj_Wrestler m_Master_Unlock = null;	
	c_List20 m_StableButtonList = new c_List20().m_List_new();
	c_UI_LabelButton m_BackToCharacterButton = null;
	c_Obj_Attack m_SelectedAttack = null;
	/**
	 * Set when Train is pressed; while set, the screen offers Downgrade on other attacks instead
	 * of Train.
	 */
	c_Obj_Attack m_UpgradedAttack = null;
	c_UI_LabelButton m_DowngradeButton = null;
	c_List43 m_GearCategoryButtonList = new c_List43().m_List_new();	
	int m_AttackCount = 0;
	boolean m_ShowBio = false;
	c_UI_LabelButton m_BioButton = null;
	/**
	 * Only chains to the base constructor; all real setup happens lazily in p_Refresh.
	 */
	public final c_Screen_Train m_Screen_Train_new(){
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Rebuilds the buttons on every call, but loads the trainee and the data derived from it only
	 * while m_Trainee is null.
	 */
	public final void p_Refresh(){
		m_PanelButtonList.p_Clear();
		m_LabelButtonList.p_Clear();
		m_AttackButtonList.p_Clear();
		m_UpgradeButton=null;
		if(m_Trainee==null){
			// The modifier is read as "origin,name", e.g. "Character,Name" gives origin
			// "Character"; a value without a comma would fail at parts[1].
			String[] parts = bb_std_lang.split(c_Game.m_GameStateModifier,",");
			m_OriginState=parts[0];
			c_List4 NameList = new c_List4().m_List_new();
			NameList.p_AddLast4(parts[1]);
			m_Trainee=c_Obj_Wrestler.m_Create(NameList,true).p_First();
			// Coming from the recruits screen, every attack of this freshly created wrestler is
			// shown at level 1 with its parameters recomputed.
			if(m_OriginState.compareTo("Character")==0){
				c_Enumerator5 e = m_Trainee.m_AttackList.p_ObjectEnumerator();
				while(e.p_HasNext()){
					c_Obj_Attack Attack = e.p_NextObject();
					Attack.m_Level=1;
					Attack.p_UpdateParameters();
				}				
			}
			m_Trainee.p_SetSkills();
			m_FullBodyImage = c_Image2.m_Load(m_Trainee.m_FullBodyImageFile,0.5f,0.5f,3,null);
			m_Trainee.m_Icon = c_Image2.m_Load(m_Trainee.m_IconImageFile,0.5f,0.5f,3,null);
			m_TextBox[3] = new c_WordWrappedText().m_WordWrappedText_new();
			m_TextBox[3].p_Width2(290);
			m_TextBox[3].p_Font2(bb_.g_font_white);
			m_TextBox[3].p_Text2("Unlocked By "+m_Trainee.m_UnlockText);	
			c_List9 ChallengeList =c_Obj_Challenge.m_CreateWrestlerSpecificChallenges(m_Trainee);
			// Starts true and is cleared by any challenge whose progress is below its first goal
			// value, so an empty challenge list counts as complete.
			m_All_Challenges_Complete=true;
			c_Enumerator8 e = ChallengeList.p_ObjectEnumerator();
			int index=0;
			while(e.p_HasNext()){
				c_Obj_Challenge Challenge = e.p_NextObject();
				if(Challenge.m_Progress>=Challenge.m_Goal[0]){
					m_Mastery[index]=true;
				}
				else{
					m_All_Challenges_Complete=false;
				}
				index+=1;
			}
			if(bb_.g_Stable.m_UnlockedList.p_Contains3(m_Trainee.m_Name)){
				m_Unlocked=true;
			}
			// "X" marks a wrestler with no mastery reward; otherwise the reward wrestler gets a
			// stable button at the same spot Draw frames with an icon box.
			if(m_Trainee.m_MasterUnlock.compareTo("X")!=0){
				NameList.p_Clear();
				NameList.p_AddLast4(m_Trainee.m_MasterUnlock);
				m_Master_Unlock=c_Obj_Wrestler.m_Create(NameList,false).p_First();
				m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(m_Master_Unlock,440,840,120,120,false,""));
			}
		}
		if(m_OriginState.compareTo("Character")==0){
			m_BackToCharacterButton=c_UI_LabelButton.m_Create(25,300,200,"Back to Recruits",9);
			m_LabelButtonList.p_AddLast16(m_BackToCharacterButton);
		}
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,false));
		String Title = m_Trainee.m_Name;
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(Title,15,60,1));
		// Defaults the selection to the first attack; if the selection is the attack being
		// upgraded, it moves to the last attack so that a downgrade target can be picked.
		if(m_SelectedAttack==null){m_SelectedAttack=m_Trainee.m_AttackList.p_First();}
		if(m_UpgradedAttack!=null){
			if(m_SelectedAttack==m_UpgradedAttack){
				m_SelectedAttack=m_Trainee.m_AttackList.p_Last();
			}
		}
		// Rows start at 250 and step 150, and the selected attack's row adds another 180 to leave
		// room for its button. E.g. with the second attack selected, rows sit at 250, 400 and 730,
		// and Train sits at 465.
		int YOffset=250;
		c_Enumerator5 e2 = m_Trainee.m_AttackList.p_ObjectEnumerator();
		int index2=0;
		while(e2.p_HasNext()){
			c_Obj_Attack Attack = e2.p_NextObject();
			m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(300,YOffset,Attack,false));
			YOffset+=150;
			if(Attack==m_SelectedAttack){
				if(m_UpgradedAttack==null){
					if(m_SelectedAttack.m_Level<5){
						boolean Found=false;
						c_Enumerator9 e3 = bb_.g_Stable.m_AttackBoostList.p_ObjectEnumerator();
						while(e3.p_HasNext()){
							c_Obj_AttackBoost Boost = e3.p_NextObject();
							if(Boost.m_Wrestler.compareTo(m_Trainee.m_Name)==0 && Boost.m_Attack.compareTo(m_SelectedAttack.m_Name)==0){
								Found=true;
							}
						}
						// Training needs a level below 5, and either a level cap of at least 104
						// or a stored boost for this wrestler and attack.
						if(m_Trainee.m_LevelCap>=104 || Found==true){
							m_UpgradeButton=c_UI_LabelButton.m_Create(525,YOffset+65,100,"Train",9);
							m_LabelButtonList.p_AddLast16(m_UpgradeButton);
						}						
					}					
				}
				else{
					// Once an attack is marked for upgrade, Downgrade is offered only on a
					// different attack that still has a level to give.
					if(m_SelectedAttack!=m_UpgradedAttack && Attack.m_Level>0){
						m_DowngradeButton=c_UI_LabelButton.m_Create(525,YOffset+65,100,"Downgrade",9);
						m_LabelButtonList.p_AddLast16(m_DowngradeButton);						
					}
				}
				YOffset+=180;
			}
			m_TextBox[index2]=new c_WordWrappedText().m_WordWrappedText_new();
			m_TextBox[index2].p_Width2(320);
			m_TextBox[index2].p_Font2(bb_.g_font_white);
			m_TextBox[index2].p_Text2(Attack.p_GetAttackText(m_Trainee));
			index2+=1;
		}
		m_GearCategoryButtonList.p_Clear();
		for(int i=1; i<=4; i=i+1){
			c_Enumerator7 e3 = m_Trainee.m_GearList.p_ObjectEnumerator();
			// Scans the gear list until an item of this type is found
			while(e3.p_HasNext() && e3.p_NextObject().m_Type!=i){
			}			
		}		
		// Total attack levels, shown in Draw against the limit of 15.
		m_AttackCount=0;
		c_Enumerator5 e3 = m_Trainee.m_AttackList.p_ObjectEnumerator();
		while(e3.p_HasNext()){
			c_Obj_Attack Attack = e3.p_NextObject();
			m_AttackCount+=Attack.m_Level;
		}
	}
	/**
	 * In bio mode only the bio bubble is drawn; otherwise the stats panel, the selected attack's
	 * details, the mastery list, the reward and all button lists.
	 */
	public final void p_Draw(){
		bb_.g_canvas.p_SetAlpha(0.6f);		
		// The icon, stretched at 60% alpha, serves as a backdrop behind the full-body image.
		bb_.g_canvas.p_DrawRect2(10.0f,410.0f,640.0f,580.0f,m_Trainee.m_Icon,0,0,m_Trainee.m_Icon.p_Width(),m_Trainee.m_Icon.p_Height());
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_DrawRect2(10.0f,400.0f,(float)(m_FullBodyImage.p_Width()),(float)(m_FullBodyImage.p_Height()),m_FullBodyImage,0,0,m_FullBodyImage.p_Width(),m_FullBodyImage.p_Height());
		if(m_ShowBio==true){
			bb_.g_Func_SpeechBubble(25,150,m_TextBox[3].p_Width(),200+m_TextBox[3].p_WrappedTextHeight(),1);
			m_TextBox[3].p_Draw2(25.0f,150.0f,1);
			bb_.g_font.p_DrawText3("Tap Anywhere to hide",575.0f,(float)(150+m_TextBox[3].p_WrappedTextHeight()+150),3);
		}
		else{
			bb_.g_Func_DrawIconBox(25,120,590,150,11);
			int YOffset=300;
			c_Enumerator5 e= m_Trainee.m_AttackList.p_ObjectEnumerator();
			int index2=0;
			while(e.p_HasNext()){
				c_Obj_Attack Attack = e.p_NextObject();
				// Detail rows start at 300 and step 150 without the extra 180 used for buttons, so
				// the panel tracks the selected attack's list position.
				if(Attack==m_SelectedAttack){
					bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
					bb_.g_canvas.p_SetAlpha(0.75f);
					bb_.g_canvas.p_DrawRect(300.0f,(float)(YOffset),330.0f,200.0f,null,0.0f,0.0f,1.0f,1.0f);
					bb_.g_canvas.p_SetAlpha(1.0f);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
					m_TextBox[index2].p_Draw2(310.0f,(float)(YOffset),1);
					bb_.g_font_white.p_DrawText3("Cost "+String.valueOf(Attack.m_Cost),310.0f,(float)(YOffset+170),1);
					bb_.g_canvas.p_DrawRect2(400.0f,(float)(YOffset+170),30.0f,30.0f,c_Game.m_TileImage[Attack.m_TypeUsed],0,0,78,78);
				}
				YOffset+=150;
				index2+=1;
			}
			int SkillX=50;
			// Skill types 1 to 7 are drawn 85 pixels apart, each with its tile image and the
			// trainee's value for that type.
			for(int i=1; i<=7; i=i+1){
				bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[i],SkillX,145,0.0f,0.5f,0.5f);
				bb_.g_font_white.p_DrawText3(String.valueOf(m_Trainee.m_Skill[i]),SkillX+25,135,1);
				SkillX+=85;			
			}
			bb_.g_font_white.p_DrawText3("Level: "+String.valueOf(m_Trainee.m_Level),50.0f,165.0f,1);
			// The next-level XP target is (Level+1)*10, e.g. 40 at level 3.
			bb_.g_font_white.p_DrawText3("XP: "+String.valueOf(m_Trainee.m_XP)+" / "+String.valueOf((m_Trainee.m_Level+1)*10),50.0f,190.0f,1);
			// Hit points grow linearly, e.g. starting HP 100, 5 per level and level 4 give 115.
			bb_.g_font_white.p_DrawText3("Hit Points: "+String.valueOf(m_Trainee.m_StartingHP+(m_Trainee.m_HPPerLevel*(m_Trainee.m_Level-1))),50.0f,215.0f,1);
			bb_.g_font_white.p_DrawText3("Level Cap: "+String.valueOf(m_Trainee.m_LevelCap),320.0f,165.0f,1);
			bb_.g_font_white.p_DrawText3("Attacks: "+String.valueOf(m_AttackCount)+"/15",320.0f,190.0f,1);		
			bb_.g_canvas.p_SetAlpha(0.8f);
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_DrawRect(10.0f,810.0f,620.0f,250.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_DrawRect(10.0f,(float)(780-m_TextBox[3].p_WrappedTextHeight()),280.0f,(float)(m_TextBox[3].p_WrappedTextHeight()),null,0.0f,0.0f,1.0f,1.0f);	
			bb_.g_canvas.p_SetAlpha(1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
			bb_.g_font_white.p_DrawText3("Character Mastery Goals",35.0f,810.0f,1);	
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);		
			bb_.g_font_white.p_DrawText3("Won Grand Championship",35.0f,835.0f,1);
			bb_.g_font_white.p_DrawText3("Won Campeonatos De Parejas",35.0f,860.0f,1);
			bb_.g_font_white.p_DrawText3("Won Tag World Grand Prix",35.0f,885.0f,1);
			bb_.g_font_white.p_DrawText3("Won King Of Trios",35.0f,910.0f,1);
			bb_.g_font_white.p_DrawText3("Won Infinite Gauntlet",35.0f,935.0f,1);
			bb_.g_font_white.p_DrawText3("Won Cibernetico",35.0f,960.0f,1);
			// Rows are 25 pixels apart from 835, matching the six labels above, green V for a met
			// goal and red X otherwise.
			for(int i=0; i<=5; i=i+1){
				if(m_Mastery[i]==true){
					bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
					bb_.g_font_white.p_DrawText3("V",15.0f,835+(25*i),1);
				}
				else{
					bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
					bb_.g_font_white.p_DrawText3("X",15.0f,835+(25*i),1);
				}
			}
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			if(m_Master_Unlock!=null){
				bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
				bb_.g_font_white.p_DrawText3("Mastery Reward",500.0f,810.0f,2);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				bb_.g_Func_DrawIconBox(440,840,120,120,11);
				// The reward shows Unlocked or Tap to Unlock only after every challenge is met;
				// otherwise Locked.
				if(m_All_Challenges_Complete==true){
					bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
					if(bb_.g_Stable.m_UnlockedList.p_Contains3(m_Master_Unlock.m_Name)){
						bb_.g_font_white.p_DrawText3("Unlocked",500.0f,960.0f,2);
					}
					else{
						bb_.g_font_white.p_DrawText3("Tap to Unlock!",500.0f,960.0f,2);	
					}
				}
				else{
					bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
					bb_.g_font_white.p_DrawText3("Locked",500.0f,960.0f,2);								
				}			
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);				
			}
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);	
			c_UI_GearCategoryButton.m_DrawAll(m_GearCategoryButtonList);
			c_UI_StableButton.m_DrawAll(m_StableButtonList);
			if(m_Unlocked==true){
				bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
			}
			else{
				bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
			}
			// The unlock text is green if the trainee is in the stable's unlocked list and red if
			// not.
			m_TextBox[3].p_Draw2(155.0f,(float)(780-m_TextBox[3].p_WrappedTextHeight()),2);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);	
		}		
	}
	/**
	 * Handles one frame of input; in bio mode any tap only closes the bio.
	 */
	public final void p_Update(){
		if(m_ShowBio==true){
			if(bb_input.g_MouseHit(0)!=0){
				m_ShowBio=false;
				// Moves the hidden buttons back on screen from the off-screen y of 1500 used while
				// the bio is open.
				m_BackToCharacterButton.m_Y=875;
				m_BioButton.m_Y=950;
			}
		}
		else{
			c_UI_StableButton StableButton=c_UI_StableButton.m_UpdateAll(m_StableButtonList);
			if(StableButton!=null){
				// Adds the reward wrestler to the unlocked list only once; repeat taps and
				// incomplete goals each only raise a pop-up.
				if(m_All_Challenges_Complete==true){
					if(bb_.g_Stable.m_UnlockedList.p_Contains3(m_Master_Unlock.m_Name)==false){
						bb_.g_Stable.m_UnlockedList.p_AddLast4(m_Master_Unlock.m_Name);
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Wrestler Unlocked!",m_Master_Unlock.m_Name+" is now available to be recruited.",1);					
					}
					else{
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Already Unlocked!"," You have already unlocked this wrestler. They can be recruited by using recruit tokens",1);
					}					
				}
				else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Lcoked!"," You must complete all the mastery challenges for "+m_Trainee.m_Name+" to unlock "+m_Master_Unlock.m_Name,1);
				}
			}
			c_UI_AttackButton AttackButton = c_UI_AttackButton.m_Update(m_AttackButtonList);
			if(AttackButton!=null){
				m_SelectedAttack=AttackButton.m_Attack;
				p_Refresh();
			}
			// A pending action switches game state only after the panel flash ends, so the
			// transition waits for the animation.
			if(m_Action.compareTo("")!=0){
				if(c_UI_PanelButton.m_FlashDone(m_PanelButtonList)){
					c_Game.m_GameState=m_Action;
				}			
			}
			c_UI_LabelButton Button = c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
			if(Button!=null){
				if(Button==m_BioButton){
					m_ShowBio=true;
					// The bio text is fetched the first time it is needed, replacing the unlock
					// text in slot 3.
					if(m_TextBox[3].p_Text().compareTo("")==0){
						m_TextBox[3].p_Text2(m_Trainee.p_GetBioText());
					}
					m_BackToCharacterButton.m_Y=1500;
					m_BioButton.m_Y=1500;
				}
				else if(Button==m_BackToCharacterButton){
					m_Action="Character";
				}
				else if(Button==m_UpgradeButton){
					m_UpgradedAttack=m_SelectedAttack;
					// Boost path: one stored boost is used up for a level on the selected attack.
					// At cap 104 or above nothing is saved here, and the marked attack waits for a
					// Downgrade pick.
					if(m_Trainee.m_LevelCap<104){
						c_Enumerator9 e = bb_.g_Stable.m_AttackBoostList.p_ObjectEnumerator();
						c_Obj_AttackBoost Boost = null;
						while(e.p_HasNext()){
							c_Obj_AttackBoost Temp = e.p_NextObject();
							if(Temp.m_Wrestler.compareTo(m_Trainee.m_Name)==0 && Temp.m_Attack.compareTo(m_SelectedAttack.m_Name)==0){
								Boost=Temp;
							}
						}
						if(Boost!=null && m_UpgradedAttack.m_Level<5){
							// The level change and the stable change are queued before the save;
							// clearing m_Trainee makes the following p_Refresh rebuild the
							// wrestler with the new level.
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",m_Trainee.m_Name,m_UpgradedAttack.m_Name,"ATTACK","1"));
							bb_.g_Stable.m_AttackBoostList.p_Remove7(Boost);
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
							m_Trainee=null;
							m_SelectedAttack=null;
							m_UpgradedAttack=null;
							c_Game.m_SaveData();
						}
					}
					p_Refresh();
				}
				else if(Button==m_DowngradeButton){
					// Moves one level from the selected attack to the marked one, so the total
					// attack level is unchanged. E.g. levels 3 and 2 become 4 and 1.
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",m_Trainee.m_Name,m_UpgradedAttack.m_Name,"ATTACK","1"));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",m_Trainee.m_Name,m_SelectedAttack.m_Name,"ATTACK","-1"));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					m_Trainee=null;
					m_SelectedAttack=null;
					m_UpgradedAttack=null;				
					c_Game.m_SaveData();
					p_Refresh();				
				}			
			}			
		}
	}
}
