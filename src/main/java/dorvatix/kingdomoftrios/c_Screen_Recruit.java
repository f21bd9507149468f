/*
 * Runs the recruit screen, where the player spends recruit tokens on three tiers of recruit packs
 * and can move on to the roster panel. Refresh rebuilds every button list and text box from the
 * token balance and pending attack boosts in bb_.g_Stable. Draw then renders counts, descriptions
 * and previews, and Update turns taps into changes of c_Game.m_GameState. Refresh must run before
 * Draw, because the text boxes Draw uses are created there.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Recruit extends c_GameScreen{
	public final c_Screen_Recruit m_Screen_Recruit_new(){
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Holds the three pack buttons, index 0 to 2. Update reads the reward string of whichever one
	 * is tapped.
	 */
	c_List39 m_RecruitPackButtonList=new c_List39().m_List_new();
	c_UI_PanelButton m_RecruitPanel;
	/**
	 * Slots 0 to 2 describe the three packs beside their buttons; slot 3 holds the introductory
	 * text drawn near the top.
	 */
	c_WordWrappedText[] m_TextBox=new c_WordWrappedText[4];
	c_UI_LabelButton m_CharacterButton;
	/**
	 * Token price per pack, indexed by pack number. Packs 1 and 2 are checked against their entry;
	 * pack 0 is enabled whenever any token is held.
	 */
	int[] m_TokenCost=new int[]{1,5,10};
	/**
	 * Filled by Refresh with one stable button per previewed wrestler. Draw also draws one icon
	 * box per entry behind them.
	 */
	c_List20 m_PreviewButtonList=new c_List20().m_List_new();
	public final void p_Refresh(){
		// Input and the inherited lists are cleared first, so that calling Refresh again does not
		// stack duplicate buttons on top of the old ones.
		bb_input.g_ResetInput();
		m_PanelButtonList.p_Clear();
		m_LabelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		m_RecruitPackButtonList.p_Clear();
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,740,false));
		// Only this panel is kept in a field, so Update can recognise a tap on it and queue the
		// "Sign" action.
		m_RecruitPanel=c_UI_PanelButton.m_Create(0,775,640,306,true);
		m_PanelButtonList.p_AddLast17(m_RecruitPanel);
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Recruit And Train",15,790,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Recruit",15,60,1));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,45,415,75,false));
		m_TextBox[3]=new c_WordWrappedText().m_WordWrappedText_new();
		m_TextBox[3].p_Width2(590);
		m_TextBox[3].p_Font2(bb_.g_font);
		m_TextBox[3].p_Text2("Open recruit packs to add wrestlers to your recruit list. Tap the 'Recruit And Train Roster' Panel to add wrestlers to your roster or train attacks for wrestlers already in your roster.");
		m_CharacterButton=c_UI_LabelButton.m_Create(220,710,200,"View Recruit List",9);
		m_LabelButtonList.p_AddLast16(m_CharacterButton);
		for(int i=0;
		i<=2;
		i=i+1){
			m_TextBox[i]=new c_WordWrappedText().m_WordWrappedText_new();
			m_TextBox[i].p_Width2(360);
			m_TextBox[i].p_Font2(bb_.g_font);
			if(i==0){
				m_TextBox[i].p_Text2("Spend 1 Token to get a random attack for any unlocked wrestler.");
			}else{
				if(i==1){
					m_TextBox[i].p_Text2("Spend "+String.valueOf(m_TokenCost[1])+" Tokens To get an attack for a wrestler who is not maxed out.");
				}else{
					if(i==2){
						m_TextBox[i].p_Text2("Spend "+String.valueOf(m_TokenCost[2])+" Tokens To get a guarunteed attack that has not been maxed out.");
					}
				}
			}
		}
		// Pack buttons stack at y = 295, 445 and 595 in steps of 150. Draw lines up its token
		// badges and speech bubbles with the same 150 spacing.
		int t_yPos=295;
		for(int i2=0;
		i2<=2;
		i2=i2+1){
			String t_RewardType=String.valueOf("");
			if(i2==0){
				t_RewardType="REC";
			}else{
				if(i2==1){
					t_RewardType="REC2";
				}else{
					if(i2==2){
						t_RewardType="REC3";
					}
				}
			}
			// A pack is enabled only when affordable. With 7 tokens, packs 0 and 1 (cost 5) are
			// enabled and pack 2 (cost 10) is not.
			if(i2==0){
				if(bb_.g_Stable.m_Token[0]>0){
					m_RecruitPackButtonList.p_AddLast39(c_UI_RecruitPackButton.m_Create(t_RewardType,80,t_yPos,100,100,true,i2));
				}else{
					m_RecruitPackButtonList.p_AddLast39(c_UI_RecruitPackButton.m_Create(t_RewardType,80,t_yPos,100,100,false,i2));
				}
			}else{
				if(i2==1){
					if(bb_.g_Stable.m_Token[0]>=m_TokenCost[i2]){
						m_RecruitPackButtonList.p_AddLast39(c_UI_RecruitPackButton.m_Create(t_RewardType,80,t_yPos,100,100,true,i2));
					}else{
						m_RecruitPackButtonList.p_AddLast39(c_UI_RecruitPackButton.m_Create(t_RewardType,80,t_yPos,100,100,false,i2));
					}
				}else{
					if(i2==2){
						if(bb_.g_Stable.m_Token[0]>=m_TokenCost[i2]){
							m_RecruitPackButtonList.p_AddLast39(c_UI_RecruitPackButton.m_Create(t_RewardType,80,t_yPos,100,100,true,i2));
						}else{
							m_RecruitPackButtonList.p_AddLast39(c_UI_RecruitPackButton.m_Create(t_RewardType,80,t_yPos,100,100,false,i2));
						}
					}
				}
			}
			t_yPos+=150;
		}
		// Collect up to 4 distinct wrestlers with pending attack boosts for the preview row
		c_List4 t_AttackBoostWrestlerList=new c_List4().m_List_new();
		c_Enumerator9 t_3=bb_.g_Stable.m_AttackBoostList.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_Obj_AttackBoost t_AttackBoost=t_3.p_NextObject();
			// Duplicates hit continue before the count check, so only distinct wrestlers count
			// toward the limit of four.
			if(t_AttackBoostWrestlerList.p_Contains3(t_AttackBoost.m_Wrestler)==false){
				t_AttackBoostWrestlerList.p_AddLast4(t_AttackBoost.m_Wrestler);
			}else{
				continue;
			}
			if(t_AttackBoostWrestlerList.p_Count()==4){
				break;
			}
		}
		if(t_AttackBoostWrestlerList.p_Count()>0){
			// Names are turned into wrestler objects, placed at x = 25, 175, 325 and 475.
			c_List3 t_PreviewWrestlerList=c_Obj_Wrestler.m_Create(t_AttackBoostWrestlerList,false);
			int t_xPos=25;
			c_Enumerator4 t_4=t_PreviewWrestlerList.p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				c_Obj_Wrestler t_W=t_4.p_NextObject();
				m_PreviewButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_W,t_xPos,850,128,128,false,""));
				t_xPos+=150;
			}
		}
		// During tutorial step 5, the screen highlights the pack area and the bottom strip and
		// shows the explanatory popup over it.
		if(bb_.g_TutorialMode==true && bb_.g_TutorialStep==5){
			c_Game.m_InitTapIndicator(275,745);
			m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,720));
			m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,996,620,91));
			c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 3 of 4","Tap Recruit, Recruit+ or Recruit++ to spend Recruit Tokens to receive attacks for wrestlers. \n \n The attacks you receive will show up in the 'Recruit and Train' panel. \n \n Tap the Recruit and Train Panel to proceed.",1);
		}
	}
	public final void p_Draw(){
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		bb_.g_canvas.p_DrawRect(10.0f,990.0f,620.0f,40.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_font_white.p_DrawText3("Recruits Ready: "+String.valueOf(bb_.g_Stable.m_AttackBoostList.p_Count()),15.0f,995.0f,1);
		// Free roster capacity: total slots minus wrestlers already on the roster.
		int t_EmptySlots=bb_.g_Stable.m_RosterSlots-bb_.g_Stable.m_RosterList.p_Count();
		bb_.g_font_white.p_DrawText3("Empty Roster Slots: "+String.valueOf(t_EmptySlots),625.0f,995.0f,3);
		bb_.g_Func_DrawResources("");
		c_UI_RecruitPackButton.m_DrawAll(m_RecruitPackButtonList);
		for(int i=0;
		i<=2;
		i=i+1){
			bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
			bb_.g_canvas.p_DrawCircle(185.0f,(float)(318+i*150),20.0f,null);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			if(i==0){
				// Pack 0 costs one token, so the badge shows the raw token count.
				bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_Token[0]),185.0f,(float)(305+i*150),2);
			}else{
				if(i==1){
					// Shows how many packs can be bought, by integer division; for example, 23
					// tokens / 5 = 4. Below the price the badge shows "0".
					if(bb_.g_Stable.m_Token[0]>=5){
						bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_Token[0]/m_TokenCost[i]),185.0f,(float)(305+i*150),2);
					}else{
						bb_.g_font_white.p_DrawText3("0",185.0f,(float)(305+i*150),2);
					}
				}else{
					if(i==2){
						if(bb_.g_Stable.m_Token[0]>=10){
							bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_Token[0]/m_TokenCost[i]),185.0f,(float)(305+i*150),2);
						}else{
							bb_.g_font_white.p_DrawText3("0",185.0f,(float)(305+i*150),2);
						}
					}
				}
			}
			bb_.g_Func_SpeechBubble(270,285+i*150,350,110,1);
			m_TextBox[i].p_Draw2(270.0f,(float)(285+i*150),1);
		}
		int t_PanelX=25;
		for(int i2=1;
		i2<=m_PreviewButtonList.p_Count();
		i2=i2+1){
			bb_.g_Func_DrawIconBox(t_PanelX,850,130,130,11);
			t_PanelX+=150;
		}
		bb_.g_Func_SpeechBubble(25,145,m_TextBox[3].p_Width(),m_TextBox[3].p_WrappedTextHeight()+10,2);
		m_TextBox[3].p_Draw2(25.0f,145.0f,1);
		c_UI_StableButton.m_DrawAll(m_PreviewButtonList);
	}
	public final void p_Update(){
		// Returns the pack button tapped this frame, or null.
		c_UI_RecruitPackButton t_RecruitButton=c_UI_RecruitPackButton.m_UpdateAll(m_RecruitPackButtonList);
		if(t_RecruitButton!=null){
			// Once 30 attack boosts are pending, opening is refused and a popup asks the player to
			// use or sell some first.
			if(bb_.g_Stable.m_AttackBoostList.p_Count()>=30){
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Out Of Room"," You can't keep cashing in recruit tokens and doing nothing with the attacks you get. Click The Recruit And Train Panel to use or sell some of the attacks you already have before redeeming another recruit token.",1);
			}else{
				String t_RewardType=t_RecruitButton.m_Reward;
				// Maps the reward string to the Bronze, Silver or Gold modifier before the state
				// switches to "Open". An unmatched string leaves the previous modifier in place.
				if(t_RewardType.compareTo("REC")==0){
					c_Game.m_GameStateModifier="Bronze";
				}else{
					if(t_RewardType.compareTo("REC2")==0){
						c_Game.m_GameStateModifier="Silver";
					}else{
						if(t_RewardType.compareTo("REC3")==0){
							c_Game.m_GameStateModifier="Gold";
						}
					}
				}
				c_Game.m_GameState="Open";
			}
		}
		c_UI_LabelButton t_ButtonClicked=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_ButtonClicked==m_CharacterButton){
			c_Game.m_GameState="Character";
		}
		c_UI_PanelButton t_PanelButton=c_UI_PanelButton.m_UpdateAll(m_PanelButtonList);
		if(t_PanelButton!=null){
			if(t_PanelButton==m_RecruitPanel){
				m_Action="Sign";
			}
		}
		// The state change waits until the panel flash reported by FlashDone is finished, so the
		// tap animation plays out first.
		if(m_Action.compareTo("")!=0 && c_UI_PanelButton.m_FlashDone(m_PanelButtonList)){
			c_Game.m_GameState=m_Action;
		}
	}
}
