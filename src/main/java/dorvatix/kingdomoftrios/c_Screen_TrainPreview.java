/*
 * Shows one wrestler, named by m_Preview, with its attacks, skills and stats, on a training
 * preview screen. The first p_Refresh builds the wrestler at attack level 1, loads its images,
 * makes the bio text box and works out the mastery flags. Every p_Refresh after that rebuilds the
 * attack, Train and Downgrade buttons and the per-attack text boxes. p_Draw only reads that state,
 * so p_Refresh must run before the first draw. The first comma-separated field of the game state
 * modifier is kept as the origin state, and "Character" adds a back button.
 */
package dorvatix.kingdomoftrios;

class c_Screen_TrainPreview extends c_GameScreen
{
	c_List19 m_AttackButtonList=(new c_List19()).m_List_new();
	c_UI_LabelButton m_UpgradeButton=null;
	c_Obj_Wrestler m_Trainee=null;
	String m_OriginState="";
	String m_Preview="FIRE ANT";
	/**
	 * Filled in attack-list order on the first refresh, one slot per attack, with three slots.
	 */
	c_Obj_Attack[] m_Attack=new c_Obj_Attack[3];
	c_Image2 m_FullBodyImage=null;
	/**
	 * Slots 0 to 2 hold each attack's text and are rebuilt on every refresh. Slot 3 is the
	 * 590-wide bio box, which is created once and shown only when m_ShowBio is set.
	 */
	c_WordWrappedText[] m_TextBox=new c_WordWrappedText[4];
	/**
	 * Indexed in the order the wrestler's challenges are returned, and set when a challenge's
	 * progress reaches its first goal.
	 */
	boolean[] m_Mastery=new boolean[6];
	c_UI_LabelButton m_BackToCharacterButton=null;
	c_Obj_Attack m_SelectedAttack=null;
	c_Obj_Attack m_UpgradedAttack=null;
	c_UI_LabelButton m_DowngradeButton=null;
	c_List43 m_GearCategoryButtonList=(new c_List43()).m_List_new();
	/**
	 * The sum of all attack levels, drawn as "Attacks: n/15".
	 */
	int m_AttackCount=0;
	boolean m_ShowBio=false;
	public final c_Screen_TrainPreview m_Screen_TrainPreview_new(){
		super.m_GameScreen_new();
		return this;
	}
	@Override
	public final void p_Refresh(){
		// Clearing the lists first keeps repeated refreshes from stacking duplicate buttons.
		m_PanelButtonList.p_Clear();
		m_LabelButtonList.p_Clear();
		m_AttackButtonList.p_Clear();
		m_UpgradeButton=null;
		// One-time setup: m_Trainee stays set afterwards, so later refreshes skip the creation and
		// keep the attack levels they already have.
		if(m_Trainee==null){
			m_OriginState=bb_std_lang.split(c_Game.m_GameStateModifier,",")[0];
			c_List4 t_stringNameList=(new c_List4()).m_List_new();
			t_stringNameList.p_AddLast4(m_Preview);
			m_Trainee=c_Obj_Wrestler.m_Create(t_stringNameList,true).p_First();
			c_Enumerator5 t_attackIter=m_Trainee.m_AttackList.p_ObjectEnumerator();
			int t_i=0;
			while(t_attackIter.p_HasNext()){
				c_Obj_Attack t_currAttack=t_attackIter.p_NextObject();
				// The level is forced to 1 before p_UpdateParameters, so the attack's derived
				// values match a fresh level-1 attack.
				t_currAttack.m_Level=1;
				t_currAttack.p_UpdateParameters();
				m_Attack[t_i]=t_currAttack;
				t_i+=1;
			}
			m_Trainee.p_SetSkills();
			m_FullBodyImage=c_Image2.m_Load(m_Trainee.m_FullBodyImageFile,0.5f,0.5f,3,null);
			m_Trainee.m_Icon=c_Image2.m_Load(m_Trainee.m_IconImageFile,0.5f,0.5f,3,null);
			m_TextBox[3]=(new c_WordWrappedText()).m_WordWrappedText_new();
			m_TextBox[3].p_Width2(590);
			m_TextBox[3].p_Font2(bb_.g_font);
			c_Enumerator8 t_challengeIter=c_Obj_Challenge.m_CreateWrestlerSpecificChallenges(m_Trainee).p_ObjectEnumerator();
			int t_index=0;
			while(t_challengeIter.p_HasNext()){
				c_Obj_Challenge t_currChallenge=t_challengeIter.p_NextObject();
				if(t_currChallenge.m_Progress>=t_currChallenge.m_Goal[0]){
					m_Mastery[t_index]=true;
				}
				t_index+=1;
			}
		}
		if(m_OriginState.compareTo("Character")==0){
			m_BackToCharacterButton=c_UI_LabelButton.m_Create(400,875,200,"Back to Recruits",9);
			m_LabelButtonList.p_AddLast16(m_BackToCharacterButton);
		}
		c_UI_PanelButton t_bg=c_UI_PanelButton.m_Create(0,45,640,1051,false);
		m_PanelButtonList.p_AddLast17(t_bg);
		String t_name=m_Trainee.m_Name;
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(t_name,15,60,1));
		// Defaults the selection to the first attack. If that attack is the upgraded one, the next
		// check moves the selection to the last attack.
		if(m_SelectedAttack==null){
			m_SelectedAttack=m_Trainee.m_AttackList.p_First();
		}
		if(m_UpgradedAttack!=null && m_SelectedAttack==m_UpgradedAttack){
			m_SelectedAttack=m_Trainee.m_AttackList.p_Last();
		}
		c_Enumerator5 t_attackIter2=m_Trainee.m_AttackList.p_ObjectEnumerator();
		int t_i2=0;
		int t_yPos=300;
		while(t_attackIter2.p_HasNext()){
			c_Obj_Attack t_currAttack2=t_attackIter2.p_NextObject();
			c_UI_AttackButton t_newAtkButton=c_UI_AttackButton.m_Create(300,t_yPos,t_currAttack2,false);
			m_AttackButtonList.p_AddLast19(t_newAtkButton);
			t_yPos+=130;
			// With no upgraded attack, the Train check reads the selected attack rather than the
			// current row. So when it passes, every row gets a Train button, and m_UpgradeButton
			// ends up holding the last one.
			if(m_UpgradedAttack==null){
				if(m_SelectedAttack.m_Level<5){
					// A saved attack boost for this wrestler and attack also allows training
					c_Enumerator9 t_boostIter=bb_.g_Stable.m_AttackBoostList.p_ObjectEnumerator();
					boolean t_SaveUpgrade=false;
					while(t_boostIter.p_HasNext()){
						c_Obj_AttackBoost t_currAtkBoost=t_boostIter.p_NextObject();
						if(t_currAtkBoost.m_Wrestler.compareTo(m_Trainee.m_Name)==0 && t_currAtkBoost.m_Attack.compareTo(m_SelectedAttack.m_Name)==0){
							t_SaveUpgrade=true;
						}
					}
					// Training is offered when the level cap is at least 104 or the stable has a
					// boost matching both this wrestler's name and the attack's name.
					if(m_Trainee.m_LevelCap>=104 || t_SaveUpgrade){
						// With the first row at y 300, t_yPos has already moved to 430, so the
						// button sits at 495. The next row then starts at 550, a 250 step per row.
						m_UpgradeButton=c_UI_LabelButton.m_Create(525,t_yPos+65,100,"Train",9);
						m_LabelButtonList.p_AddLast16(m_UpgradeButton);
					}
				}
			}else{
				// Once an attack has been upgraded, each other row with a level above 0 gets a
				// Downgrade button, as long as the selection differs from the upgraded attack.
				if(m_SelectedAttack!=m_UpgradedAttack && t_currAttack2.m_Level>0){
					m_DowngradeButton=c_UI_LabelButton.m_Create(525,t_yPos+65,100,"Downgrade",9);
					m_LabelButtonList.p_AddLast16(m_DowngradeButton);
				}
			}
			t_yPos+=120;
			// The box index follows row order, which is the order p_Draw uses to pair each box
			// with its attack panel.
			m_TextBox[t_i2]=(new c_WordWrappedText()).m_WordWrappedText_new();
			m_TextBox[t_i2].p_Width2(325);
			m_TextBox[t_i2].p_Font2(bb_.g_font_white);
			m_TextBox[t_i2].p_Text2(t_currAttack2.p_GetAttackText(m_Trainee));
			t_i2+=1;
		}
		m_GearCategoryButtonList.p_Clear();
		// Scans the gear list per category; no category buttons are added here
		for(int t_i3=1;t_i3<=4;t_i3=t_i3+1){
			c_Enumerator7 t_gearIter=m_Trainee.m_GearList.p_ObjectEnumerator();
			while(t_gearIter.p_HasNext() && t_gearIter.p_NextObject().m_Type!=t_i3){
			}
		}
		// For three attacks at level 1 this gives 3, shown as "Attacks: 3/15".
		m_AttackCount=0;
		c_Enumerator5 t_attackIter3=m_Trainee.m_AttackList.p_ObjectEnumerator();
		while(t_attackIter3.p_HasNext()){
			c_Obj_Attack t_currAttack3=t_attackIter3.p_NextObject();
			m_AttackCount+=t_currAttack3.m_Level;
		}
	}
	@Override
	public final void p_Draw(){
		bb_.g_canvas.p_SetAlpha(0.6f);
		// The icon is stretched to 640x580 at 60% alpha as a backdrop. The full-body image is then
		// drawn opaque at its own size.
		bb_.g_canvas.p_DrawRect2(10.0f,510.0f,640.0f,580.0f,m_Trainee.m_Icon,0,0,m_Trainee.m_Icon.p_Width(),m_Trainee.m_Icon.p_Height());
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_DrawRect2(10.0f,400.0f,m_FullBodyImage.p_Width(),m_FullBodyImage.p_Height(),m_FullBodyImage,0,0,m_FullBodyImage.p_Width(),m_FullBodyImage.p_Height());
		// In bio mode the speech bubble and bio text replace the attack panels and stats entirely.
		if(m_ShowBio){
			bb_.g_Func_SpeechBubble(25,150,m_TextBox[3].p_Width()+0,m_TextBox[3].p_WrappedTextHeight()+200,1);
			m_TextBox[3].p_Draw2(25.0f,150.0f,1);
			bb_.g_font.p_DrawText3("Tap Anywhere to hide",575.0f,(float)(150+m_TextBox[3].p_WrappedTextHeight()+150),3);
		}else{
			bb_.g_Func_DrawIconBox(25,120,590,150,11);
			int t_yPos=350;
			int t_i=0;
			c_Enumerator5 t_attackIter=m_Trainee.m_AttackList.p_ObjectEnumerator();
			while(t_attackIter.p_HasNext()){
				c_Obj_Attack t_currAttack=t_attackIter.p_NextObject();
				bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
				bb_.g_canvas.p_SetAlpha(0.75f);
				// The panels step down by 250 from y 350, which matches the 250-per-row spacing of
				// the attack buttons built in p_Refresh.
				bb_.g_canvas.p_DrawRect(300.0f,(float)(t_yPos),330.0f,180.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetAlpha(1.0f);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				m_TextBox[t_i].p_Draw2(310.0f,(float)(t_yPos),1);
				bb_.g_font_white.p_DrawText3("Cost "+String.valueOf(t_currAttack.m_Cost),310.0f,(float)(t_yPos+150),1);
				// The tile image is picked by the attack's m_TypeUsed and scaled from a 78x78
				// source region to 30x30.
				bb_.g_canvas.p_DrawRect2(400.0f,(float)(t_yPos+150),30.0f,30.0f,c_Game.m_TileImage[t_currAttack.m_TypeUsed],0,0,78,78);
				t_yPos+=250;
				t_i+=1;
			}
			int t_xPos=50;
			// Skills 1 to 7 are drawn with the tile of the same index, at x 50, 135, 220 and on up
			// to 560.
			for(int t_i2=1;t_i2<=7;t_i2=t_i2+1){
				bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[t_i2],t_xPos,145,0.0f,0.5f,0.5f);
				bb_.g_font_white.p_DrawText3(String.valueOf(m_Trainee.m_Skill[t_i2]),t_xPos+25,135,1);
				t_xPos+=85;
			}
			bb_.g_font_white.p_DrawText3("Level: "+String.valueOf(m_Trainee.m_Level),50.0f,165.0f,1);
			// The XP target is (level+1)*10, so a level-4 wrestler shows "XP: n / 50".
			bb_.g_font_white.p_DrawText3("XP: "+String.valueOf(m_Trainee.m_XP)+" / "+String.valueOf((m_Trainee.m_Level+1)*10),50.0f,190.0f,1);
			// Hit points grow linearly from level 1. A starting HP of 100 with 5 per level gives
			// 115 at level 4.
			bb_.g_font_white.p_DrawText3("Hit Points: "+String.valueOf(m_Trainee.m_StartingHP+m_Trainee.m_HPPerLevel*(m_Trainee.m_Level-1)),50.0f,215.0f,1);
			bb_.g_font_white.p_DrawText3("Level Cap: "+String.valueOf(m_Trainee.m_LevelCap),320.0f,165.0f,1);
			bb_.g_font_white.p_DrawText3("Attacks: "+String.valueOf(m_AttackCount)+"/15",320.0f,190.0f,1);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
			c_UI_GearCategoryButton.m_DrawAll(m_GearCategoryButtonList);
		}
	}
	@Override
	public final void p_Update(){
		bb_input.g_MouseHit(0);
	}
}
