/*
 * Shows the stable's current-season and career statistics and lets the player open either reward
 * list or go back to the season. p_Refresh builds the panels, labels and buttons into the lists
 * inherited from c_GameScreen. p_Draw paints stripes and reads every figure live from bb_.g_Stable
 * on each frame. p_Update polls the label buttons and switches the game by writing
 * c_Game.m_GameState and c_Game.m_GameStateModifier. The reward checks in p_Update only match
 * buttons that p_Refresh created and stored in the two fields.
 */
package dorvatix.kingdomoftrios;

class c_Screen_SeasonStatus extends c_GameScreen
{
	c_UI_LabelButton m_SeasonReward=null;
	c_UI_LabelButton m_CareerReward=null;
	/**
	 * Runs the base screen setup and returns this, so creation and use can be chained.
	 */
	public final c_Screen_SeasonStatus m_Screen_SeasonStatus_new(){
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Appends to the inherited lists without clearing them, so each further call adds another copy
	 * of every element.
	 */
	public final void p_Refresh(){
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,485,true));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,515,640,535,true));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Current Season",15,60,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Career",15,530,1));
		m_SeasonReward=c_UI_LabelButton.m_Create(450,450,170,"View Rewards",9);
		m_LabelButtonList.p_AddLast16(m_SeasonReward);
		m_CareerReward=c_UI_LabelButton.m_Create(450,920,170,"View Rewards",9);
		m_LabelButtonList.p_AddLast16(m_CareerReward);
		m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(15,450,300,"Tap Anywhere To Go Back",9));
		// p_Last returns the button added just above, so this line must stay directly after that
		// add or the wrong button is highlighted.
		m_LabelButtonList.p_Last().m_Highlight=true;
	}
	public final void p_Draw(){
		int t_recty=100;
		boolean t_switch=true;
		bb_.g_canvas.p_SetColor(.0f,.0f,.0f);
		bb_.g_canvas.p_SetAlpha(.5f);
		// Alternating dark stripes behind the season and career stat rows
		for(int t_i=1;t_i<=10;t_i=t_i+1){
			// Ten passes with the flag flipping draw five stripe pairs, at y 100, 160, 220, 280,
			// 340 and, 525 lower, at 625 through 865.
			if(t_switch==true){
				bb_.g_canvas.p_DrawRect(10.0f,(float)t_recty,620.0f,30.0f,null,.0f,.0f,1.0f,1.0f);
				bb_.g_canvas.p_DrawRect(10.0f,(float)t_recty+525.0f,620.0f,30.0f,null,.0f,.0f,1.0f,1.0f);
				t_switch=false;
			}else{
				t_switch=true;
			}
			t_recty+=30;
		}
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		// Values come from bb_.g_Stable at draw time, so stat changes show without calling
		// p_Refresh again.
		bb_.g_font_white.p_DrawText3("Singles Wins: "+String.valueOf(bb_.g_Stable.m_SeasonSingleWin),400.0f,100.0f,3);
		bb_.g_font_white.p_DrawText3("Tag Team Wins: "+String.valueOf(bb_.g_Stable.m_SeasonTagWin),400.0f,130.0f,3);
		bb_.g_font_white.p_DrawText3("Trios Wins: "+String.valueOf(bb_.g_Stable.m_SeasonTriosWin),400.0f,160.0f,3);
		bb_.g_font_white.p_DrawText3("Won TWGP: "+String.valueOf(bb_.g_Stable.m_SeasonTWGPWin),400.0f,190.0f,3);
		bb_.g_font_white.p_DrawText3("Won Infinite Gauntlet: "+String.valueOf(bb_.g_Stable.m_SeasonIGWin),400.0f,220.0f,3);
		bb_.g_font_white.p_DrawText3("Won King Of Trios: "+String.valueOf(bb_.g_Stable.m_SeasonKOTWin),400.0f,250.0f,3);
		bb_.g_font_white.p_DrawText3("Won Cibernetico: "+String.valueOf(bb_.g_Stable.m_SeasonCiberneticoWin),400.0f,280.0f,3);
		bb_.g_font_white.p_DrawText3("Grand Champ Wins/Defenses: "+String.valueOf(bb_.g_Stable.m_SeasonGCWinOrDefense),400.0f,310.0f,3);
		bb_.g_font_white.p_DrawText3("CDP Wins/Defenses: "+String.valueOf(bb_.g_Stable.m_SeasonCDPWinOrDefense),400.0f,340.0f,3);
		bb_.g_font_white.p_DrawText3("Current Season Score",320.0f,390.0f,2);
		bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_SeasonScore),320.0f,420.0f,2);
		bb_.g_font_white.p_DrawText3("Singles Wins: "+String.valueOf(bb_.g_Stable.m_CareerSingleWin),400.0f,600.0f,3);
		bb_.g_font_white.p_DrawText3("Tag Team Wins: "+String.valueOf(bb_.g_Stable.m_CareerTagWin),400.0f,630.0f,3);
		bb_.g_font_white.p_DrawText3("Trios Wins: "+String.valueOf(bb_.g_Stable.m_CareerTriosWin),400.0f,660.0f,3);
		bb_.g_font_white.p_DrawText3("TWGP Wins: "+String.valueOf(bb_.g_Stable.m_CareerTWGPWin),400.0f,690.0f,3);
		bb_.g_font_white.p_DrawText3("Infinite Gauntlet Wins: "+String.valueOf(bb_.g_Stable.m_CareerIGWin),400.0f,720.0f,3);
		bb_.g_font_white.p_DrawText3("King Of Trios Wins: "+String.valueOf(bb_.g_Stable.m_CareerKOTWin),400.0f,750.0f,3);
		bb_.g_font_white.p_DrawText3("Cibernetico Wins: "+String.valueOf(bb_.g_Stable.m_CareerCiberneticoWin),400.0f,780.0f,3);
		bb_.g_font_white.p_DrawText3("Grand Champ Wins/Defenses: "+String.valueOf(bb_.g_Stable.m_CareerGCWinOrDefense),400.0f,810.0f,3);
		bb_.g_font_white.p_DrawText3("CDP Wins/Defenses: "+String.valueOf(bb_.g_Stable.m_CareerCDPWinOrDefense),400.0f,840.0f,3);
		bb_.g_font_white.p_DrawText3("Seasons Completed: "+String.valueOf(bb_.g_Stable.m_CareerSeasonsCompleted),400.0f,870.0f,3);
		bb_.g_font_white.p_DrawText3("Career Score",320.0f,920.0f,2);
		bb_.g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_CareerScore),320.0f,950.0f,2);
	}
	public final void p_Update(){
		c_UI_LabelButton t_obj=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_obj!=null){
			if(t_obj==m_SeasonReward){
				// The modifier pairs this screen's name with the reward scope ("Season" here,
				// "Career" below) in one comma-separated string.
				c_Game.m_GameState="Reward";
				c_Game.m_GameStateModifier="SeasonStatus,Season";
			}else{
				// The back button is not kept in a field, so when it is returned neither branch
				// matches and the state stays unchanged.
				if(t_obj==m_CareerReward){
					c_Game.m_GameState="Reward";
					c_Game.m_GameStateModifier="SeasonStatus,Career";
				}
			}
		}else{
			// Only reached when no label button reported a hit, so a press on empty screen space
			// returns to the "Season" state.
			if(bb_input.g_MouseHit(0)!=0){
				c_Game.m_GameState="Season";
			}
		}
	}
}
