/*
 * Shows the player's objectives as stacked rows and lets them reroll an unfinished objective or
 * skip to the seasonal rewards once all objectives are complete. p_Refresh loads the objectives,
 * builds one text box per objective, loads the wrestlers named in the targets, and lays out
 * buttons, progress bars and reroll panels. p_Draw repeats the same row arithmetic to paint the
 * backgrounds, icon boxes and progress text. p_Update turns a reroll-panel tap into a confirmation
 * pop-up, then acts on the pop-up response through m_SelectedObjective and m_SkipToEndOfCycle,
 * which p_Refresh and p_Update share.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Objectives extends c_GameScreen{
	c_List25 m_ObjectiveList;
	c_WordWrappedText[] m_TextBox=new c_WordWrappedText[5];
	c_List3 m_WrestlerList;
	c_List20 m_StableButtonList;
	c_List27 m_ProgressBarList;
	c_List17 m_RerollPanelList;
	/**
	 * Per objective, the index of the last target entry, so p_Draw draws this value plus one icon
	 * boxes.
	 */
	int[] m_IconBoxesNeeded=new int[5];
	/**
	 * Indexed by objective position, so p_Update can map a tapped panel back to its objective.
	 */
	c_UI_PanelButton[] m_RerollPanel=new c_UI_PanelButton[5];
	boolean m_ObjectivesSet;
	/**
	 * Set when the all-complete pop-up is raised, so that CONFIRM means ending the cycle rather
	 * than rerolling.
	 */
	boolean m_SkipToEndOfCycle;
	int m_SelectedObjective;
	public c_Screen_Objectives(){
		m_ObjectiveList=null;
		m_WrestlerList=(new c_List3()).m_List_new();
		m_StableButtonList=(new c_List20()).m_List_new();
		m_ProgressBarList=(new c_List27()).m_List_new();
		m_RerollPanelList=(new c_List17()).m_List_new();
		m_ObjectivesSet=true;
		m_SkipToEndOfCycle=false;
		m_SelectedObjective=0;
	}
	public final c_Screen_Objectives m_Screen_Objectives_new(){
		super.m_GameScreen_new();
		return this;
	}
	@Override
	public final void p_Refresh(){
		m_ObjectiveList=c_Obj_Objective.m_LoadObjectives();
		int t_ObjectiveIndex=0;
		c_List4 t_Unlocked=(new c_List4()).m_List_new();
		c_Enumerator25 t_5=m_ObjectiveList.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			c_Obj_Objective t_Obj=t_5.p_NextObject();
			// Must come before the layout pass below, which reads each box's wrapped height to
			// size and space the rows.
			m_TextBox[t_ObjectiveIndex]=(new c_WordWrappedText()).m_WordWrappedText_new();
			m_TextBox[t_ObjectiveIndex].p_Font2(bb_.g_font_white);
			m_TextBox[t_ObjectiveIndex].p_Width2(570);
			m_TextBox[t_ObjectiveIndex].p_Text2(t_Obj.m_Description);
			t_ObjectiveIndex+=1;
			//Collect each distinct wrestler named in the objective targets
			String[] t_WrestlerList=bb_std_lang.split(t_Obj.m_Target,"&");
			for(int t_Index=0;t_Index<=bb_std_lang.length(t_WrestlerList)-1;t_Index=t_Index+1){
				// "X" marks an empty target slot, so it is never loaded as a wrestler.
				if(!t_Unlocked.p_Contains3(t_WrestlerList[t_Index]) && t_WrestlerList[t_Index].compareTo("X")!=0){
					t_Unlocked.p_AddLast4(t_WrestlerList[t_Index]);
				}
			}
		}
		//Load in wrestlers
		m_WrestlerList.p_Clear();
		m_WrestlerList=c_Obj_Wrestler.m_Create(t_Unlocked,false);
		//DrawStuff
		m_StableButtonList.p_Clear();
		m_ProgressBarList.p_Clear();
		m_LabelButtonList.p_Clear();
		m_PanelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		m_RerollPanelList.p_Clear();
		t_ObjectiveIndex=0;
		int t_Y=120;
		c_Enumerator25 t_6=m_ObjectiveList.p_ObjectEnumerator();
		while(t_6.p_HasNext()){
			c_Obj_Objective t_Obj2=t_6.p_NextObject();
			int t_X=25;
			//Parse in to get the different wrestlers that need to be fought.
			String[] t_WrestlerArray=bb_std_lang.split(t_Obj2.m_Target,"&");
			// For example, target "A&X&B" splits into 3 entries and stores 2, so three icon boxes
			// are drawn, including one for the "X" slot.
			m_IconBoxesNeeded[t_ObjectiveIndex]=bb_std_lang.length(t_WrestlerArray)-1;
			for(int t_Index2=0;t_Index2<=bb_std_lang.length(t_WrestlerArray)-1;t_Index2=t_Index2+1){
				if(t_WrestlerArray[t_Index2].compareTo("X")!=0){
					c_Enumerator4 t_7=m_WrestlerList.p_ObjectEnumerator();
					while(t_7.p_HasNext()){
						c_Obj_Wrestler t_Wrestler=t_7.p_NextObject();
						// t_X advances only on a match, so with "A&X&B" the buttons for A and B
						// sit at x=25 and x=105 with no gap for the "X".
						if(t_WrestlerArray[t_Index2].compareTo(t_Wrestler.m_Name)==0){
							m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler,t_X,t_Y+5,70,70,false,""));
							t_X=t_X+80;
						}
					}
				}
			}
			//Add in progress bar
			m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(270,t_Y+15,120,30,t_Obj2.m_Progress,t_Obj2.m_Goal,2));
			m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,t_Y-10,640,110+m_TextBox[t_ObjectiveIndex].p_WrappedTextHeight(),false));
			//Add a reroll option if incomplete
			if(t_Obj2.m_Progress<t_Obj2.m_Goal){
				// The 85x85 panel sits over the REROLL icon that p_Draw paints at x=540 for
				// incomplete objectives.
				m_RerollPanel[t_ObjectiveIndex]=c_UI_PanelButton.m_Create(535,t_Y,85,85,true);
				m_RerollPanelList.p_AddLast17(m_RerollPanel[t_ObjectiveIndex]);
			}
			// Row spacing is 120 plus the wrapped text height, so a 40-pixel description puts the
			// next row 160 pixels lower.
			t_Y=t_Y+120+m_TextBox[t_ObjectiveIndex].p_WrappedTextHeight();
			t_ObjectiveIndex+=1;
		}
		// An all-"X" objective record means nothing is set yet, so p_Draw shows only this
		// replacement message.
		if(bb_.g_Stable.m_ObjectiveData[0].compareTo("X,X,X,X,X")==0){
			m_ObjectivesSet=false;
			m_TextBox[0].p_Text2("No objectives set. Objectives for the upcoming season will be determined at the draft.");
		}
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Objectives",15,60,1));
		//Check to see if all objectives are full
		if(c_Obj_Objective.m_CheckObjectiveProgress()==5){
			//Do pop up allowing the player to skip ahead to select a seasons reward
			c_Game.m_PopUp=c_UI_PopUp.m_Create("Objectives Complete","You have completed all 5 objectives. You can choose to keep playing to the end of the cycle, or skip right to the Seasonal rewards screen and start a new cycle. \n \n Do you want to end the current cycle?",2);
			m_SkipToEndOfCycle=true;
		}
	}
	@Override
	public final void p_Draw(){
		if(m_ObjectivesSet){
			int t_ObjectiveIndex=0;
			// Starts 10 pixels above the layout origin in p_Refresh, matching the panel buttons'
			// t_Y-10 offset.
			int t_Y=110;
			c_Enumerator25 t_8=m_ObjectiveList.p_ObjectEnumerator();
			while(t_8.p_HasNext()){
				c_Obj_Objective t_Obj=t_8.p_NextObject();
				//Draw background
				bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
				bb_.g_canvas.p_SetAlpha(.75f);
				bb_.g_canvas.p_DrawRect(0.0f,(float)(t_Y),630.0f,(float)(110+m_TextBox[t_ObjectiveIndex].p_WrappedTextHeight()),null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_DrawRect(320.0f,55.0f,320.0f,45.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetAlpha(1.0f);
				//Draw description
				m_TextBox[t_ObjectiveIndex].p_Draw2(20.0f,(float)(90+t_Y),1);
				for(int t_Index=0;t_Index<=m_IconBoxesNeeded[t_ObjectiveIndex];t_Index=t_Index+1){
					bb_.g_Func_DrawIconBox(25+80*t_Index,t_Y+15,70,70,11);
				}
				//Draw progress
				String t_Progress=String.valueOf(t_Obj.m_Progress)+" / "+String.valueOf(t_Obj.m_Goal);
				bb_.g_font_white.p_DrawText3(t_Progress,500.0f,(float)(t_Y+25),3);
				//Draw reroll option
				if(t_Obj.m_Progress<t_Obj.m_Goal){
					bb_.g_Func_DrawReward("REROLL",540,t_Y+15,70,70,false);
				}
				t_Y=t_Y+120+m_TextBox[t_ObjectiveIndex].p_WrappedTextHeight();
				t_ObjectiveIndex+=1;
			}
			//Draw available rerolls
			bb_.g_Func_DrawReward("REROLL",330,55,40,40,false);
			bb_.g_font_white.p_DrawText3("Re-Rolls Available: "+String.valueOf(bb_.g_Stable.m_ReRoll),620.0f,60.0f,3);
		}else{
			m_TextBox[0].p_Draw2(25.0f,500.0f,1);
		}
		//Draw clips
		c_UI_ProgressBar.m_DrawAll(m_ProgressBarList);
		c_UI_StableButton.m_DrawAll(m_StableButtonList);
	}
	@Override
	public final void p_Update(){
		// The same CONFIRM response comes from either the reroll pop-up or the all-complete
		// pop-up; m_SkipToEndOfCycle tells them apart.
		if(bb_.g_PopUpResponse.compareTo("CONFIRM")==0){
			//Handle response
			bb_.g_PopUpResponse="";
			//If they want to skip to end of cycle reset season data ready for another season
			if(m_SkipToEndOfCycle==false){
				bb_.g_Stable.m_ReRoll-=1;
				//Now change objective
				int t_Index=0;
				// Walks the list to the m_SelectedObjective-th entry, matching the order p_Refresh
				// used to fill m_RerollPanel.
				c_Enumerator25 t_9=m_ObjectiveList.p_ObjectEnumerator();
				while(t_9.p_HasNext()){
					c_Obj_Objective t_Obj=t_9.p_NextObject();
					if(t_Index==m_SelectedObjective){
						c_Obj_Objective.m_ReplaceObjective(t_Obj.m_Code);
						break;
					}
					t_Index+=1;
				}
				// Rebuilds every row, since the new objective can change targets, text height and
				// reroll panels.
				p_Refresh();
			}else{
				bb_.g_MatchList.p_Clear();
				// Pushes the season number past the maximum before switching to the reward state.
				bb_.g_Stable.m_SeasonNumber=c_Game.m_MaxSeasons+1;
				bb_.g_Stable.m_Month=1;
				c_Game.m_GameState="SeasonReward";
			}
		}else{
			if(bb_.g_PopUpResponse.compareTo("CANCEL")==0){
				bb_.g_PopUpResponse="";
				// Declining the skip clears the flag, so a later CONFIRM is treated as a reroll
				// again.
				m_SkipToEndOfCycle=false;
				//No changes
			}
		}
		c_UI_PanelButton t_ReRollPanel=c_UI_PanelButton.m_UpdateAll(m_RerollPanelList);
		if(t_ReRollPanel!=null){
			if(bb_.g_Stable.m_ReRoll>0){
				// Checks all five slots to find which objective's panel was tapped before asking
				// for confirmation.
				for(int t_Index2=0;t_Index2<=4;t_Index2=t_Index2+1){
					if(t_ReRollPanel==m_RerollPanel[t_Index2]){
						m_SelectedObjective=t_Index2;
						//Bring up pop up
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Are You Sure?","You definitely want to abandon this objective and generate a new one?",2);
						break;
					}
				}
			}else{
				//bring up pop up warning
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice Try!","You must have an objective Reroll available in order to switch this objective out for a new one.",1);
			}
		}
	}
}
