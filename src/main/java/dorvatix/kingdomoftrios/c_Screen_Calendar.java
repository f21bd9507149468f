/*
 * Shows the twelve months in two columns, six rows deep, each with its fixed event name and
 * format. The current month, bb_.g_Stable.m_Month, gets a different label style, green text and a
 * reward icon. Any click on mouse button 0 sends the game back to the "Season" state.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Calendar extends c_GameScreen{
	public final c_Screen_Calendar m_Screen_Calendar_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		// The full-screen backing panel goes in first, ahead of the month panels.
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1136,false));
		int t_y=45;
		int t_col=0;
		for(int t_i=1;t_i<=12;t_i++){
			// Label style 3 marks the current month; every other month uses style 1.
			if(t_i==bb_.g_Stable.m_Month){
				m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(bb_.g_Func_ConvertMonth(t_i),(15+(t_col*320)),(t_y+15),3));
			}else{
				m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(bb_.g_Func_ConvertMonth(t_i),(15+(t_col*320)),(t_y+15),1));
			}
			if(t_col==0){
				// The left panel is 330 wide and the right one 320, both starting at multiples of
				// 320. Rows are 157 apart.
				m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create((t_col*320),t_y,330,167,false));
			}else{
				m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create((t_col*320),t_y,320,167,false));
			}
			t_col+=1;
			if(t_col==2){
				t_y+=157;
				t_col=0;
			}
		}
	}
	public final void p_Draw(){
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.2f);
		bb_.g_canvas.p_DrawRect(10.0f,45.0f,620.0f,1130.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		boolean t_bg=true;
		int t_y=205;
		// Shades every second row, starting with the second, so bands fall at y 205, 519 and 833.
		for(int t_i=1;t_i<=6;t_i++){
			if(t_bg){
				bb_.g_canvas.p_DrawRect(10.0f,(float)(t_y),620.0f,160.0f,null,0.0f,0.0f,1.0f,1.0f);
				t_bg=false;
			}else{
				t_bg=true;
			}
			t_y+=157;
		}
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		// Text starts at y 110 and moves down 160 per row; the x of 160 plus 320 per column
		// centres it in each column.
		t_y=110;
		int t_col=0;
		for(int t_i2=1;t_i2<=12;t_i2++){
			// Green is reset only after this month's two text lines are drawn, so only the current
			// month is tinted.
			if(t_i2==bb_.g_Stable.m_Month){
				bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
			}
			String t_tournament="";
			String t_type="";
			if(t_i2==1){
				t_tournament="Regular Event";
				t_type="8 Match Card";
			}else if(t_i2==2){
				t_tournament="Regular Event";
				t_type="8 Match Card";
			}else if(t_i2==3){
				t_tournament="Infinite Gauntlet";
				t_type="32 Person Battle Royale";
			}else if(t_i2==4){
				t_tournament="Regular Event";
				t_type="8 Match Card";
			}else if(t_i2==5){
				t_tournament="Regular Event";
				t_type="8 Match Card";
			}else if(t_i2==6){
				t_tournament="Tag World Grand Prix";
				t_type="2 v 2 Tournament";
			}else if(t_i2==7){
				t_tournament="Regular Event";
				t_type="8 Match Card";
			}else if(t_i2==8){
				t_tournament="Regular Event";
				t_type="8 Match Card";
			}else if(t_i2==9){
				t_tournament="King Of Trios";
				t_type="3 vs 3 Tournament";
			}else if(t_i2==10){
				t_tournament="Regular Event";
				t_type="8 Match Card";
			}else if(t_i2==11){
				t_tournament="Regular Event";
				t_type="8 Match Card";
			}else if(t_i2==12){
				t_tournament="Cibernetico";
				t_type="8 v 8 Multiperson Match";
			}
			bb_.g_font_white.p_DrawText3(t_tournament,(160+(t_col*320)),(float)(t_y),2);
			bb_.g_font_white.p_DrawText3(t_type,(160+(t_col*320)),(float)(t_y+35),2);
			// The reward icon sits near the top right of the current month's cell, 50 above its
			// event name.
			if(t_i2==bb_.g_Stable.m_Month){
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				bb_.g_Func_DrawReward("REC",(260+(t_col*320)),(t_y-50),50,50,false);
			}
			t_col+=1;
			if(t_col==2){
				t_y+=160;
				t_col=0;
			}
		}
	}
	public final void p_Update(){
		// The buttons are still updated, but only a raw click on mouse button 0 leaves the screen.
		c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(bb_input.g_MouseHit(0)!=0){
			c_Game.m_GameState="Season";
		}
	}
}
