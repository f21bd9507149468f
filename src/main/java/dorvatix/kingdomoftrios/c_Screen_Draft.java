/*
 * Runs a three-step draft screen: step 0 lists the stable's objectives, step 1 lets the player tap
 * wrestlers to drop them from the current team, and step 2 shows the other wrestlers in pages of
 * 15 so the player can add them to a team of at most eight. p_Refresh rebuilds the buttons and
 * labels for the current step, p_Draw paints them, and p_Update turns taps and pop-up answers into
 * changes to m_DraftPhase and m_RosterList, calling p_Refresh after each change. p_Refresh must
 * run before p_Draw or p_Update, because it creates m_MainButton, the text boxes and the default
 * icon. Finishing step 2 writes the chosen names back to the stable, saves, and switches the game
 * to the Season state.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Draft extends c_GameScreen
{

	/**
	 * Stays null until the first p_Refresh, which uses the null to run its one-time setup.
	 */
	c_List3 m_WrestlerList=null;
	c_List3 m_RosterList=new c_List3().m_List_new();
	c_WordWrappedText m_TextBox[]=new c_WordWrappedText[5];
	c_Image2 m_DefaultIcon=null;
	int m_DraftPhase=0;
	c_UI_LabelButton m_MainButton=null;
	/**
	 * One flag per step, so each step's explanatory pop-up appears only the first time that step
	 * is refreshed.
	 */
	boolean m_PhaseMessage[]=new boolean[3];
	c_List20 m_DraftButtonList=new c_List20().m_List_new();
	/**
	 * One-based page of the draft grid; the first wrestler shown on a page is (m_Page-1)*15+1.
	 */
	int m_Page=1;
	int m_MaxPages=0;
	c_List20 m_RosterButtonList=new c_List20().m_List_new();
	public final c_Screen_Draft m_Screen_Draft_new()
	{
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Rebuilds the team from the stable's saved names, looking each one up in m_WrestlerList, so
	 * m_WrestlerList must already exist; p_Update calls this on CANCEL to undo removals made in
	 * step 1.
	 */
	public final void p_ResetRosterList()
	{
		m_RosterList.p_Clear();
		c_Enumerator3 t_stich=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
		while(t_stich.p_HasNext()){
			String t_wrestler=t_stich.p_NextObject();
			m_RosterList.p_AddLast3(c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_wrestler));
		}
	}
	public final void p_Refresh()
	{
		if(m_WrestlerList==null){
			m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
			m_WrestlerList=c_Obj_Wrestler.m_Create(bb_.g_Stable.m_RosterList,false);
			// Runs after m_WrestlerList is created, because p_ResetRosterList looks names up in
			// it.
			p_ResetRosterList();
			// The placeholder string marks objectives that were never generated; generating them
			// also queues a STABLE change and saves straight away, so this happens once.
			if(bb_.g_Stable.m_ObjectiveData[0].compareTo("X,X,X,X,X")==0){
				bb_.g_Stable.m_ObjectiveList=c_Obj_Objective.m_GenerateObjectiveList();
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				c_Game.m_SaveData();
			}
			for(int t_i=0;t_i<=4;t_i=t_i+1){
				m_TextBox[t_i]=new c_WordWrappedText().m_WordWrappedText_new();
				m_TextBox[t_i].p_Font2(bb_.g_font_white);
				m_TextBox[t_i].p_Width2(600);
			}
			c_Enumerator25 t_stich2=bb_.g_Stable.m_ObjectiveList.p_ObjectEnumerator();
			int t_i2=0;
			// Fills at most five text boxes, one per objective; the break at 5 keeps the index
			// inside the five-element array, and if there are fewer objectives the remaining boxes
			// get no text.
			while(t_stich2.p_HasNext()){
				c_Obj_Objective t_row2=t_stich2.p_NextObject();
				m_TextBox[t_i2].p_Text2("*   "+t_row2.m_Description);
				t_i2=t_i2+1;
				if(t_i2==5){
					break;
				}
			}
			m_DefaultIcon=c_Image2.m_Load("icon_blank.png",0.0f,0.0f,3,null);
		}
		// Labels are cleared on every refresh so repeated refreshes don't stack duplicates.
		m_LabelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		if(m_DraftPhase==0){
			m_MainButton=c_UI_LabelButton.m_Create(460,920,150,"Accept",9);
			m_LabelButtonList.p_AddLast16(m_MainButton);
			if(!m_PhaseMessage[0]){
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Objectives","Season Mode runs for "+String.valueOf(c_Game.m_MaxSeasons)+" Seasons And Then restarts. Your goal is To complete as many of the objectives you were given within those "+String.valueOf(c_Game.m_MaxSeasons)+" seasons. \n \n Tap Accept when you are ready To move on.",1);
				m_PhaseMessage[0]=true;
			}
		}else{
			if(m_DraftPhase==1){
				m_MainButton=c_UI_LabelButton.m_Create(460,920,150,"Begin Draft",9);
				m_LabelButtonList.p_AddLast16(m_MainButton);
				if(!m_PhaseMessage[1]){
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Edit Your Team","Tap on any wrestlers you want to remove from your team. You want to draft wrestlers that are going to help you meet your objectives so you may want to get rid of anyone who isn't going to do that.",1);
					m_PhaseMessage[1]=true;
				}
			}else{
				if(m_DraftPhase==2){
					m_MainButton=c_UI_LabelButton.m_Create(460,920,150,"End Draft",9);
					m_LabelButtonList.p_AddLast16(m_MainButton);
					if(!m_PhaseMessage[2]){
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Draft Team","You are ready to draft your starting lineup for the next "+String.valueOf(c_Game.m_MaxSeasons)+" seasons. Tap any wrestler to add them to your team. \n \n Other manager's will be drafting at the same time so you may not be able to get everyone you want. \n \n You can always try to sign anyone you missed during the Season.",1);
						m_PhaseMessage[2]=true;
					}
					m_DraftButtonList.p_Clear();
					// For example, page 2 gives 16. t_cnt counts only wrestlers not already on the
					// team, so team members never take a slot.
					int t_cnt_first=(m_Page-1)*15+1;
					c_Enumerator4 t_stich3=m_WrestlerList.p_ObjectEnumerator();
					int t_x_pos=60;
					int t_y_pos=600;
					int t_cnt=1;
					while(t_stich3.p_HasNext()){
						c_Obj_Wrestler t_row3=t_stich3.p_NextObject();
						if(m_RosterList.p_Contains2(t_row3)){
							continue;
						}
						if(t_cnt>=t_cnt_first){
							m_DraftButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_row3,t_x_pos,t_y_pos,100,100,true,""));
							t_x_pos=t_x_pos+105;
							// Because each page starts at a count of the form 15k+1, every fifth
							// counted wrestler ends a row, giving three rows of five.
							if(t_cnt%5==0){
								t_y_pos=t_y_pos+105;
								t_x_pos=60;
							}
						}
						t_cnt=t_cnt+1;
						// Stops after 15 wrestlers from t_cnt_first onward, one full page.
						if(t_cnt==t_cnt_first+15){
							break;
						}
					}
					// Works out the page count from the whole wrestler list, team members
					// included. For example, 31 gives 16, then 1, so 3 pages; 30 gives 15, then 0,
					// so 2 pages; 0 still gives 1.
					int t_wcnt=m_WrestlerList.p_Count();
					m_MaxPages=1;
					while(t_wcnt>0){
						t_wcnt-=15;
						if(t_wcnt>0){
							m_MaxPages+=1;
						}
					}
				}
			}
		}
		if(m_DraftPhase==0){
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Objectives",15,60,1));
		}
		if(m_DraftPhase==1){
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Your Team",15,340,1));
		}
		m_RosterButtonList.p_Clear();
		int t_x_pos2=50;
		int t_y_pos2=350;
		if(m_DraftPhase==1){
			t_y_pos2=390;
		}
		m_RosterButtonList.p_Clear();
		c_Enumerator4 t_stich4=m_RosterList.p_ObjectEnumerator();
		int t_cnt2=1;
		// Lays out team buttons 140 apart and starts a second row after the fourth, matching the
		// eight empty slots p_Draw paints.
		while(t_stich4.p_HasNext()){
			c_Obj_Wrestler t_row4=t_stich4.p_NextObject();
			m_RosterButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_row4,t_x_pos2,t_y_pos2,100,100,true,""));
			t_x_pos2=t_x_pos2+140;
			if(t_cnt2==4){
				t_y_pos2=t_y_pos2+110;
				t_x_pos2=50;
			}
			t_cnt2=t_cnt2+1;
		}
		m_MainButton.m_Highlight=true;
	}
	public final void p_Draw()
	{
		int t_y_pos=100;
		if(m_DraftPhase==0){
			t_y_pos=100;
		}else{
			t_y_pos=65;
		}
		// Stacks the objective texts, moving each one down by the wrapped height of the one above
		// it.
		for(int t_i=0;t_i<=4;t_i=t_i+1){
			m_TextBox[t_i].p_Draw2(20.0f,(float)t_y_pos,1);
			t_y_pos=t_y_pos+m_TextBox[t_i].p_WrappedTextHeight();
		}
		if(m_DraftPhase>0){
			int t_x_pos=50;
			int t_y_pos2=350;
			if(m_DraftPhase==1){
				t_y_pos2=390;
			}
			// Paints eight empty team slots in two rows of four, at the same positions p_Refresh
			// uses for team buttons.
			for(int t_i2=1;t_i2<=8;t_i2=t_i2+1){
				bb_.g_Func_DrawIconBox(t_x_pos,t_y_pos2,100,100,11);
				t_x_pos=t_x_pos+140;
				if(t_i2==4){
					t_y_pos2=t_y_pos2+110;
					t_x_pos=50;
				}
			}
			c_UI_StableButton.m_DrawAll(m_RosterButtonList);
		}
		if(m_DraftPhase>1){
			int t_x_pos3=60;
			int t_y_pos3=600;
			for(int t_i3=1;t_i3<=15;t_i3=t_i3+1){
				bb_.g_Func_DrawIconBox(t_x_pos3,t_y_pos3,100,100,11);
				t_x_pos3=t_x_pos3+105;
				if(t_i3==5 || t_i3==10 || t_i3==15){
					t_y_pos3=t_y_pos3+105;
					t_x_pos3=60;
				}
			}
			// Slots on the page that have no draft button get the blank icon tinted black; the
			// colour is set back to white before the page text is drawn.
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			int t_y_pos4=600;
			int t_x_pos4=60;
			for(int t_i4=1;t_i4<=15;t_i4=t_i4+1){
				if(t_i4>m_DraftButtonList.p_Count()){
					bb_.g_canvas.p_DrawRect2(t_x_pos4,t_y_pos4,100.0f,100.0f,m_DefaultIcon,0,0,m_DefaultIcon.p_Width(),m_DefaultIcon.p_Height());
				}
				t_x_pos4=t_x_pos4+105;
				if(t_i4%5==0){
					t_y_pos4=t_y_pos4+105;
					t_x_pos4=60;
				}
			}
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_font_white.p_DrawText3("Page "+String.valueOf(m_Page)+" of "+String.valueOf(m_MaxPages),60.0f,920.0f,1);
			c_UI_StableButton.m_DrawAll(m_DraftButtonList);
		}
	}
	public final void p_Update()
	{
		// The response is cleared once it is read, so it is handled once. CONFIRM moves to the
		// next step, and CANCEL restores the team from the stable.
		if(bb_.g_PopUpResponse.compareTo("CONFIRM")==0){
			bb_.g_PopUpResponse="";
			m_DraftPhase=m_DraftPhase+1;
			p_Refresh();
		}else{
			if(bb_.g_PopUpResponse.compareTo("CANCEL")==0){
				bb_.g_PopUpResponse="";
				p_ResetRosterList();
				p_Refresh();
			}
		}
		if(m_DraftPhase!=0){
			if(m_DraftPhase==1){
				// In step 1, tapping a team button removes that wrestler, and the refresh then
				// shows the draft pool without them.
				c_UI_StableButton t_tmpbutton=c_UI_StableButton.m_UpdateAll(m_RosterButtonList);
				if(t_tmpbutton!=null){
					m_RosterList.p_Remove4(t_tmpbutton.m_Wrestler);
					p_Refresh();
				}
			}else{
				if(m_DraftPhase==2){
					c_UI_StableButton t_tmpbutton2=c_UI_StableButton.m_UpdateAll(m_DraftButtonList);
					if(t_tmpbutton2!=null){
						// In step 2 a pick is accepted only while the team has fewer than eight
						// members and the wrestler isn't on it yet.
						if(m_RosterList.p_Count()<8 && !m_RosterList.p_Contains2(t_tmpbutton2.m_Wrestler)){
							m_RosterList.p_AddLast3(t_tmpbutton2.m_Wrestler);
							p_Refresh();
						}
					}
				}
			}
		}
		c_UI_LabelButton t_tmpbutton3=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_tmpbutton3!=null){
			if(t_tmpbutton3==m_MainButton){
				// Step 0 moves on straight away. Step 1 asks for confirmation and relies on the
				// pop-up's CONFIRM answer to move on. Step 2 finishes the draft.
				if(m_DraftPhase==0){
					m_DraftPhase=m_DraftPhase+1;
					p_Refresh();
				}else{
					if(m_DraftPhase==1){
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Are You Sure","Ready to begin the draft with your current starting roster?",2);
					}else{
						if(m_DraftPhase==2){
							// An empty team can't end the draft, so only the warning pop-up is
							// shown and the step stays at 2.
							if(m_RosterList.p_Count()==0){
								c_Game.m_PopUp=c_UI_PopUp.m_Create("What are you doing?","You need at least one wrestler on your team to be able to compete in Season Mode.",1);
							}else{
								c_Game.m_PopUp=c_UI_PopUp.m_Create("Draft Complete","Nice work. You have "+String.valueOf(c_Game.m_MaxSeasons)+" Seasons to meet your objectives and earn some huge rewards. Good luck.",1);
								// Makes the drafted roster the stable's team, marks the stable
								// as drafted and sets its month and season values. It then
								// queues a STABLE change and saves before switching to the
								// Season state.
								bb_.g_Stable.m_WrestlerList.p_Clear();
								// Stores names rather than wrestler objects, the same form
								// p_ResetRosterList reads back.
								c_Enumerator4 t_picks=m_RosterList.p_ObjectEnumerator();
								while(t_picks.p_HasNext()){
									bb_.g_Stable.m_WrestlerList.p_AddLast4(t_picks.p_NextObject().m_Name);
								}
								bb_.g_Stable.m_Drafted=true;
								bb_.g_Stable.m_Rewarded=false;
								bb_.g_Stable.m_Month=12;
								bb_.g_Stable.m_SeasonNumber=8;
								bb_.g_OtherMatch=null;
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
								c_Game.m_SaveData();
								c_Game.m_GameState="Season";
							}
						}
					}
				}
			}
		}
	}
}
