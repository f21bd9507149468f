package dorvatix.kingdomoftrios;

/**
 * Opens a Bronze, Silver or Gold card, chosen by c_Game.m_GameStateModifier. It picks an unlocked
 * wrestler and one of its attacks, grants a boost for that attack and saves.
 */
class c_Screen_Open extends c_GameScreen{
	boolean m_NoneAvailable;
	c_Obj_Wrestler m_Recruit;
	c_Obj_Attack m_Attack;
	c_Obj_AttackBoost m_Boost;
	c_Image2 m_FullBodyImage;
	c_List19 m_AttackButtonList;
	c_WordWrappedText m_TextBox;
	public c_Screen_Open(){
		m_NoneAvailable=false;
		m_Recruit=null;
		m_Attack=null;
		m_Boost=null;
		m_FullBodyImage=null;
		m_AttackButtonList=(new c_List19()).m_List_new();
		m_TextBox=null;
	}
	public final c_Screen_Open m_Screen_Open_new(){
		super.m_GameScreen_new();
		return this;
	}
	@Override
	public final void p_Refresh(){
		c_List3 t_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
		//Go through and remove any un-unlocked wrestlers. This will still be a large list
		c_Enumerator4 t_2=t_WrestlerList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_2.p_NextObject();
			// Only wrestlers whose names are in the stable's unlocked list stay in the pool.
			if(bb_.g_Stable.m_UnlockedList.p_Contains3(t_Wrestler.m_Name)==false){
				t_WrestlerList.p_Remove4(t_Wrestler);
			}
		}
		//Now how it works depends on the card type
		String t_1=c_Game.m_GameStateModifier;
		if(t_1.compareTo("Bronze")==0){
			//Bronze Card
			m_NoneAvailable=false;
			// Bronze costs 1 token and is charged without checking attack levels.
			bb_.g_Stable.m_Token[0]-=1;
			//Pull a wrestler at random
			m_Recruit=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_WrestlerList);
			m_Attack=c_Obj_Attack.m_GetRandomAttackFromList(m_Recruit.m_AttackList);
		}else{
			if(t_1.compareTo("Silver")==0){
				//Silver Card
				//Remove all with fully levelled attacks
				c_Enumerator4 t_3=t_WrestlerList.p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					c_Obj_Wrestler t_Wrestler2=t_3.p_NextObject();
					boolean t_FullAttackSlot=false;
					c_Enumerator5 t_4=t_Wrestler2.m_AttackList.p_ObjectEnumerator();
					while(t_4.p_HasNext()){
						c_Obj_Attack t_Attack=t_4.p_NextObject();
						// t_FullAttackSlot turns true when any attack is below level 5. Only
						// wrestlers whose every attack is at level 5 or more are dropped.
						if(t_Attack.m_Level<5){
							t_FullAttackSlot=true;
							break;
						}
					}
					if(t_FullAttackSlot==false){
						t_WrestlerList.p_Remove4(t_Wrestler2);
					}
				}
				//If any are available then display it, otherwise show error
				if(t_WrestlerList.p_Count()>0){
					// Silver costs 5 tokens, charged only when a wrestler is left to draw.
					bb_.g_Stable.m_Token[0]-=5;
					m_Recruit=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_WrestlerList);
					m_Attack=c_Obj_Attack.m_GetRandomAttackFromList(m_Recruit.m_AttackList);
				}else{
					m_NoneAvailable=true;
				}
			}else{
				if(t_1.compareTo("Gold")==0){
					//Gold Card
					//Remove all with fully levelled attacks
					c_Enumerator4 t_5=t_WrestlerList.p_ObjectEnumerator();
					while(t_5.p_HasNext()){
						c_Obj_Wrestler t_Wrestler3=t_5.p_NextObject();
						boolean t_FullAttackSlot2=false;
						c_Enumerator5 t_6=t_Wrestler3.m_AttackList.p_ObjectEnumerator();
						while(t_6.p_HasNext()){
							c_Obj_Attack t_Attack2=t_6.p_NextObject();
							if(t_Attack2.m_Level<5){
								t_FullAttackSlot2=true;
								break;
							}
						}
						if(t_FullAttackSlot2==false){
							t_WrestlerList.p_Remove4(t_Wrestler3);
						}
					}
					//If any are available then display it, otherwise show error
					if(t_WrestlerList.p_Count()>0){
						// Gold costs 10. Unlike Silver, it draws the attack only from those still
						// below level 5.
						bb_.g_Stable.m_Token[0]-=10;
						m_Recruit=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_WrestlerList);
						c_List6 t_AttackList=(new c_List6()).m_List_new();
						//Check to see which attacks aren't full
						c_Enumerator5 t_7=m_Recruit.m_AttackList.p_ObjectEnumerator();
						while(t_7.p_HasNext()){
							c_Obj_Attack t_Attack3=t_7.p_NextObject();
							if(t_Attack3.m_Level<5){
								t_AttackList.p_AddLast6(t_Attack3);
							}
						}
						//Select one of these at random
						m_Attack=c_Obj_Attack.m_GetRandomAttackFromList(t_AttackList);
					}else{
						m_NoneAvailable=true;
					}
				}
			}
		}
		if(m_NoneAvailable==false){
			m_Attack.m_Level=1;
			//Give attack boost
			String t_ExpiryDate=bb_.g_Func_AddTimeToDate(bb_app.g_GetDate2(),5,2);
			m_Boost=c_Obj_AttackBoost.m_Create(m_Recruit.m_Name,m_Attack.m_Name,t_ExpiryDate);
			//Load their image in
			m_FullBodyImage=c_Image2.m_Load(m_Recruit.m_FullBodyImageFile,0.0f,0.0f,3,null);
			//Add a button for the selected attack
			c_Enumerator5 t_8=m_Recruit.m_AttackList.p_ObjectEnumerator();
			while(t_8.p_HasNext()){
				c_Obj_Attack t_Attack4=t_8.p_NextObject();
				// Matches by reference, so only the drawn attack gets a button.
				if(t_Attack4==m_Attack){
					m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(300,350,t_Attack4,false));
				}
			}
			String t_Recruit=m_Recruit.m_Name;
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(t_Recruit,15,60,1));
			bb_.g_Stable.m_AttackBoostList.p_AddLast10(m_Boost);
			//Add to change list
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			c_Game.m_SaveData();
		}else{
			//Display text saying you can't open a capsule
			m_TextBox=(new c_WordWrappedText()).m_WordWrappedText_new();
			m_TextBox.p_Width2(525);
			m_TextBox.p_Font2(bb_.g_font);
			// No tokens were deducted on this path, so the message can say they were returned.
			m_TextBox.p_Text2("There are no unlocked wrestlers without maxed out attacks available. Your tokens have been returned");
		}
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
		m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(170,910,300,"Tap Anywhere To Proceed",9));
		m_LabelButtonList.p_Last().m_Highlight=true;
	}
	@Override
	public final void p_Draw(){
		if(m_NoneAvailable){
			bb_.g_Func_SpeechBubble(45,500,550,125,1);
			m_TextBox.p_Draw2(55.0f,500.0f,1);
		}else{
			bb_.g_canvas.p_DrawRect2(45.0f,180.0f,(float)(m_FullBodyImage.p_Width()),(float)(m_FullBodyImage.p_Height()),m_FullBodyImage,0,0,m_FullBodyImage.p_Width(),m_FullBodyImage.p_Height());
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
		}
	}
	@Override
	public final void p_Update(){
		// Any click leaves for the Recruit screen. Input is then reset after the state change.
		if(bb_input.g_MouseHit(0)!=0){
			//Cancel out of open
			c_Game.m_GameState="Recruit";
			bb_input.g_ResetInput();
		}
		c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
	}
}
