/*
 * Shows and grants the daily bonus. p_Refresh picks today's entry from data_daily.xml by cycling
 * the day count through the daykey nodes. It grants that entry's rewards only when a match has
 * been completed today and the bonus is not yet claimed. p_Draw shows the day number, a status
 * message and the rewards, and any mouse press in p_Update returns to the Home state.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Bonus extends c_GameScreen{
	int m_DayNumber = 0;
	c_StringList m_BonusList = (new c_StringList()).m_StringList_new2();//FieldInit
	c_WordWrappedText m_TextBox = (new c_WordWrappedText()).m_WordWrappedText_new();//FieldInit
	String m_BonusText = "";
	public final c_Screen_Bonus m_Screen_Bonus_new(){
		super.m_GameScreen_new();
		return this;
	}
	//***** Screen_Bonus *****
	public final void p_Refresh(){
		this.m_DayNumber=bb_.g_Func_DaysPassed(bb_app.g_GetDate2());
		c_XMLDoc t_DailyFile=bb_xml.g_ParseXML(bb_app.g_LoadString("data_daily.xml"),null,1);
		// Day entries repeat in a cycle: with 7 daykey nodes, day 45 gives 45 % 7 = 3, so the node
		// whose value attribute is 3 is used.
		int t_IncrementID=this.m_DayNumber%t_DailyFile.p_GetChildren2("daykey",null,false).p_Count();
		c_XMLNode t_DayNode=t_DailyFile.p_GetChild3("daykey","@value="+String.valueOf(t_IncrementID),false);
		c_Enumerator2 t_Enumerator=t_DayNode.p_GetChildren2("bonus",null,false).p_ObjectEnumerator();
		while(t_Enumerator.p_HasNext()){
			c_XMLNode t_Bonus=t_Enumerator.p_NextObject();
			this.m_BonusList.p_AddLast4(t_Bonus.p_value());
		}
		this.m_TextBox.p_Width2(590);
		this.m_TextBox.p_Font2(bb_.g_font);
		// The description box explains only the first bonus of the day.
		this.m_TextBox.p_Text2(bb_.g_Func_GetRewardText(this.m_BonusList.p_First()));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1136,true));
		// Rewards are paid only when the stable's last match date equals today's date string and
		// m_BonusClaimed is false. The flag is set and saved at once, so a later refresh on the
		// same day shows the claimed message instead.
		if(bb_.g_Stable.m_LastMatchDate.compareTo(bb_.g_Func_GetCurrentDateString())==0){
			if(!bb_.g_Stable.m_BonusClaimed){
				c_Enumerator3 t_Enumerator2=this.m_BonusList.p_ObjectEnumerator();
				while(t_Enumerator2.p_HasNext()){
					String t_Bonus2=t_Enumerator2.p_NextObject();
					bb_.g_Func_GiveReward(t_Bonus2);
				}
				bb_.g_Stable.m_BonusClaimed=true;
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				c_Game.m_SaveData();
				this.m_BonusText="You Earned Today's Bonus";
			}else{
				this.m_BonusText="Bonus Claimed. Play again tommorow.";
			}
		}else{
			this.m_BonusText="Complete a match to earn today's bonus";
		}
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,45,415,75,false));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Daily Bonus",15,60,1));
		this.m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(170,925,300,"Tap Anywhere to Go back",9));
		this.m_LabelButtonList.p_Last().m_Highlight=true;
	}
	public final void p_Draw(){
		bb_.g_font_white.p_DrawText3("Day Number "+String.valueOf(this.m_DayNumber),320.0f,100.0f,2);
		// The bubble is as wide as the text plus 25 and is centred on X 320; for example, a
		// 275-pixel message gives a bubble 300 wide starting at X 170.
		int t_XPos=(int)(320.0f-(bb_.g_font.p_GetTxtWidth2(this.m_BonusText)+25.0f)/2.0f);
		bb_.g_Func_SpeechBubble(t_XPos,280,(int)(25.0f+bb_.g_font.p_GetTxtWidth2(this.m_BonusText)),75,1);
		bb_.g_font.p_DrawText3(this.m_BonusText,320.0f,300.0f,2);
		c_Enumerator3 t_Enumerator=this.m_BonusList.p_ObjectEnumerator();
		while(t_Enumerator.p_HasNext()){
			String t_Reward=t_Enumerator.p_NextObject();
			// Every reward is drawn at the same 200x200 position.
			bb_.g_Func_DrawReward(t_Reward,220,450,200,200,true);
		}
		bb_.g_Func_SpeechBubble(20,700,this.m_TextBox.p_Width(),this.m_TextBox.p_WrappedTextHeight()+10,2);
		this.m_TextBox.p_Draw2(20.0f,705.0f,1);
		bb_.g_Func_DrawResources("");
	}
	public final void p_Update(){
		// Any mouse press leaves the screen, so the label button is only visual and its update
		// result is not used.
		if((bb_input.g_MouseHit(0))!=0){
			c_Game.m_GameState="Home";
		}
		c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
	}
}
