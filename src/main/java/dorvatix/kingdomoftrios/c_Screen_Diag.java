/*
 * Runs a scrollable diagnostic screen with eight pages, selected by m_DiagOption and cycled with
 * the "<" and ">" buttons. p_Update reads the buttons and changes the page, then calls p_Refresh.
 * p_Refresh rebuilds the panel and buttons and loads the data for the new page. That data is a
 * generated wrestler list, the story collection, or the lines of one .dat file. p_Draw then paints
 * the page from that data and from global game state. Each page lays its rows out with the running
 * m_Y cursor.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Diag extends c_GameScreen{
	/**
	 * Vertical draw cursor, reset by p_Refresh and recomputed from the scroll offset at the start
	 * of every page in p_Draw.
	 */
	int m_Y=0;
	c_UI_LabelButton m_NextButton=null;
	c_UI_LabelButton m_ExitButton=null;
	c_UI_LabelButton m_LastButton=null;
	/**
	 * Current page, kept in the range 1..m_MaxOptions by the wrap-around logic in p_Update.
	 */
	int m_DiagOption=1;
	c_List3 m_WrestlerList=null;
	c_Obj_StoryCollection m_Collection=null;
	/**
	 * Holds the raw lines of the file shown on pages 4 to 8; pages 1 to 3 never read it.
	 */
	c_List4 m_DataList=new c_List4().m_List_new();
	int m_MaxOptions=8;
	public final c_Screen_Diag m_Screen_Diag_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Scroll(){
		// Clamps the offset at zero so content cannot be dragged down past its starting position.
		if((m_ScrollOffSet)<0){
			m_ScrollOffSet=0;
		}
	}
	public final void p_Refresh(){
		m_Y=0;
		m_ScrollOffSet=0;
		// Both lists are cleared before rebuilding, so repeated refreshes do not stack duplicate
		// buttons.
		m_PanelButtonList.p_Clear();
		m_LabelButtonList.p_Clear();
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
		// The three buttons are kept in fields because p_Update identifies a click by comparing
		// references with them.
		m_NextButton=c_UI_LabelButton.m_Create(570,80,50,">",9);
		m_LabelButtonList.p_AddLast16(m_NextButton);
		m_ExitButton=c_UI_LabelButton.m_Create(470,80,100,"EXIT",9);
		m_LabelButtonList.p_AddLast16(m_ExitButton);
		m_LastButton=c_UI_LabelButton.m_Create(420,80,50,"<",9);
		m_LabelButtonList.p_AddLast16(m_LastButton);
		//Remember, the very top is scroll location 0
		if(m_DiagOption!=1){
			if(m_DiagOption==2){
				// Page 2 reads m_WrestlerList and page 3 reads m_Collection, and only this method
				// assigns them. p_Refresh must therefore run after m_DiagOption changes and before
				// those pages are drawn.
				m_WrestlerList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
			}else{
				if(m_DiagOption==3){
					m_Collection=c_Game.m_LoadStoryInfo(false);
				}else{
					if(m_DiagOption==4){
						c_VirtualFileStream	t_FileStream=c_Game.m_fileHandler.p_ReadFile("wrestler.dat");
						// Clearing first drops the lines of whichever file was shown before. If
						// p_ReadFile returns null, the list stays empty and the page shows only
						// its heading.
						m_DataList.p_Clear();
						if(t_FileStream!=null){
							while(!(t_FileStream.p_AtEOF())){
								// Each p_ReadString result becomes one row, read until the stream
								// reports end of file.
								m_DataList.p_AddLast4(t_FileStream.p_ReadString());
							}
						}
					}else{
						if(m_DiagOption==5){
							c_VirtualFileStream	t_FileStream2=c_Game.m_fileHandler.p_ReadFile("stable.dat");
							m_DataList.p_Clear();
							if(t_FileStream2!=null){
								while(!(t_FileStream2.p_AtEOF())){
									m_DataList.p_AddLast4(t_FileStream2.p_ReadString());
								}
							}
						}else{
							if(m_DiagOption==6){
								c_VirtualFileStream	t_FileStream3=c_Game.m_fileHandler.p_ReadFile("history.dat");
								m_DataList.p_Clear();
								if(t_FileStream3!=null){
									while(!(t_FileStream3.p_AtEOF())){
										m_DataList.p_AddLast4(t_FileStream3.p_ReadString());
									}
								}
							}else{
								if(m_DiagOption==7){
									c_VirtualFileStream	t_FileStream4=c_Game.m_fileHandler.p_ReadFile("log.dat");
									m_DataList.p_Clear();
									if(t_FileStream4!=null){
										while(!(t_FileStream4.p_AtEOF())){
											m_DataList.p_AddLast4(t_FileStream4.p_ReadString());
										}
									}
								}else{
									if(m_DiagOption==8){
										c_VirtualFileStream	t_FileStream5=c_Game.m_fileHandler.p_ReadFile("backup.dat");
										m_DataList.p_Clear();
										if(t_FileStream5!=null){
											while(!(t_FileStream5.p_AtEOF())){
												m_DataList.p_AddLast4(t_FileStream5.p_ReadString());
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Every page is marked scrollable, including page 1, which loads nothing here.
		m_Scrollable=true;
	}
	public final void p_Draw(){
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_DrawRect(0.0f,0.0f,640.0f,1136.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		// This counter uses fixed coordinates, so it stays in place while the page content scrolls
		// under it.
		bb_.g_canvas.p_DrawText4("Option "+String.valueOf(m_DiagOption)+" of "+String.valueOf(m_MaxOptions),470.0f,60.0f,0.0f,0.0f);
		if(m_DiagOption==1){
			// The scroll offset is subtracted from the base of 60. For example, an offset of 30
			// puts the heading at y 30, and the clamp in p_Scroll keeps the heading from going
			// lower than 60.
			m_Y=60-m_ScrollOffSet;
			bb_.g_canvas.p_DrawText4("Card Diagnostic - V1.15",25.0f,(float)(m_Y),0.0f,0.0f);
			bb_.g_canvas.p_DrawText4("Season: "+String.valueOf(bb_.g_Stable.m_CareerSeasonsCompleted+1),25.0f,(float)(m_Y+15),0.0f,0.0f);
			bb_.g_canvas.p_DrawText4("Month: "+bb_.g_Func_ConvertMonth(bb_.g_Stable.m_Month),25.0f,(float)(m_Y+30),0.0f,0.0f);
			bb_.g_canvas.p_DrawText4("Event Stage: "+String.valueOf(bb_.g_Stable.m_EventStage),25.0f,(float)(m_Y+45),0.0f,0.0f);
			bb_.g_canvas.p_DrawText4("Matches Booked: "+String.valueOf(bb_.g_MatchList.p_Count()),25.0f,(float)(m_Y+60),0.0f,0.0f);
			// t_Count numbers the matches from 1 in list order.
			c_Enumerator10 t_=bb_.g_MatchList.p_ObjectEnumerator();
			int t_Count=1;
			while(t_.p_HasNext()){
				c_Obj_Match t_Match=t_.p_NextObject();
				// Each match's rows sit at fixed distances of 80 to 160 below m_Y, and m_Y then
				// advances by 100. For example, with no scroll, match 1's header is at 140 and its
				// winner line at 220, and match 2's header is at 240.
				bb_.g_canvas.p_DrawText4("MATCH "+String.valueOf(t_Count)+" - Type: "+String.valueOf(t_Match.m_Type)+" - "+t_Match.m_Description,25.0f,(float)(m_Y+80),0.0f,0.0f);
				if(t_Match.m_PlayerInvolved==true){
					bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
					bb_.g_canvas.p_DrawText4("Player: Yes",25.0f,(float)(m_Y+100),0.0f,0.0f);
					// The colour is reset to white after each coloured flag, so the text that
					// follows is not tinted.
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}else{
					bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
					bb_.g_canvas.p_DrawText4("Player: No",25.0f,(float)(m_Y+100),0.0f,0.0f);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}
				if(t_Match.m_Editable==true){
					bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
					bb_.g_canvas.p_DrawText4("Edit: Yes",175.0f,(float)(m_Y+100),0.0f,0.0f);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}else{
					bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
					bb_.g_canvas.p_DrawText4("Edit: No",175.0f,(float)(m_Y+100),0.0f,0.0f);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}
				if(t_Match.m_PointsInPlay==true){
					bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
					bb_.g_canvas.p_DrawText4("PIP: Yes",375.0f,(float)(m_Y+100),0.0f,0.0f);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}else{
					bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
					bb_.g_canvas.p_DrawText4("PIP: No",375.0f,(float)(m_Y+100),0.0f,0.0f);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}
				// The TITLE flag uses the row at +120, while IP shares the +100 row at the same x.
				if(t_Match.m_TitleMatch==true){
					bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
					bb_.g_canvas.p_DrawText4("TITLE: Yes",540.0f,(float)(m_Y+120),0.0f,0.0f);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}else{
					bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
					bb_.g_canvas.p_DrawText4("TITLE: No",540.0f,(float)(m_Y+120),0.0f,0.0f);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}
				if(t_Match.m_InProgress==true){
					bb_.g_canvas.p_DrawText4("IP: Yes",540.0f,(float)(m_Y+100),0.0f,0.0f);
				}else{
					bb_.g_canvas.p_DrawText4("IP: No",540.0f,(float)(m_Y+100),0.0f,0.0f);
				}
				c_Enumerator3 t_2=t_Match.m_Team1.p_ObjectEnumerator();
				String t_Line="";
				while(t_2.p_HasNext()){
					String t_Name=t_2.p_NextObject();
					t_Line=t_Line+t_Name+" ";
				}
				t_Line=t_Line+" vs ";
				bb_.g_canvas.p_DrawText4(t_Line,25.0f,(float)(m_Y+120),0.0f,0.0f);
				c_Enumerator3 t_3=t_Match.m_Team2.p_ObjectEnumerator();
				t_Line="";
				while(t_3.p_HasNext()){
					String t_Name2=t_3.p_NextObject();
					t_Line=t_Line+t_Name2+" ";
				}
				bb_.g_canvas.p_DrawText4(t_Line,25.0f,(float)(m_Y+140),0.0f,0.0f);
				// Only winner values 0, 1 and 2 produce a line; any other value leaves the winner
				// row blank.
				if(t_Match.m_Winner==0){
					bb_.g_canvas.p_DrawText4("Winner: Undetermined",25.0f,(float)(m_Y+160),0.0f,0.0f);
				}else{
					if(t_Match.m_Winner==1){
						bb_.g_canvas.p_DrawText4("Winner = Team 1",25.0f,(float)(m_Y+160),0.0f,0.0f);
					}else{
						if(t_Match.m_Winner==2){
							bb_.g_canvas.p_DrawText4("Winner = Team 2",25.0f,(float)(m_Y+160),0.0f,0.0f);
						}
					}
				}
				m_Y+=100;
				t_Count+=1;
			}
			// After the matches, the cursor moves down 120 before the stable section. With no
			// matches and no scroll, the stable count is drawn at 180.
			m_Y+=120;
			bb_.g_canvas.p_DrawText4("Player Stable Count: "+String.valueOf(bb_.g_Stable.m_WrestlerList.p_Count()),25.0f,(float)(m_Y),0.0f,0.0f);
			m_Y+=25;
			c_Enumerator3 t_4=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				String t_Name3=t_4.p_NextObject();
				// Names start 20 below the cursor and step 15 apart.
				bb_.g_canvas.p_DrawText4(t_Name3,25.0f,(float)(m_Y+20),0.0f,0.0f);
				m_Y+=15;
			}
		}else{
			if(m_DiagOption==2){
				m_Y=60-m_ScrollOffSet;
				bb_.g_canvas.p_DrawText4("Tag Team Diagnostic -V1.15",25.0f,(float)(m_Y),0.0f,0.0f);
				c_Enumerator4 t_5=m_WrestlerList.p_ObjectEnumerator();
				while(t_5.p_HasNext()){
					c_Obj_Wrestler t_Wrestler=t_5.p_NextObject();
					// Each wrestler uses three rows at +20, +35 and +50, then the cursor moves 50,
					// so each block begins where the previous one ended.
					bb_.g_canvas.p_DrawText4("Name: "+t_Wrestler.m_Name+" - CDP Points: "+String.valueOf(t_Wrestler.m_CDPPoints),25.0f,(float)(m_Y+20),0.0f,0.0f);
					bb_.g_canvas.p_DrawText4("Current Partner: "+t_Wrestler.m_TagPartner,50.0f,(float)(m_Y+35),0.0f,0.0f);
					bb_.g_canvas.p_DrawText4("Default Partner: "+t_Wrestler.m_DefaultTagPartner,50.0f,(float)(m_Y+50),0.0f,0.0f);
					m_Y+=50;
				}
			}else{
				if(m_DiagOption==3){
					m_Y=60-m_ScrollOffSet;
					bb_.g_canvas.p_DrawText4("BEST OF Data Diagnostic -V1.15",25.0f,(float)(m_Y),0.0f,0.0f);
					c_Enumerator11 t_6=m_Collection.m_StoryList.p_ObjectEnumerator();
					while(t_6.p_HasNext()){
						c_Obj_Story t_Story=t_6.p_NextObject();
						bb_.g_canvas.p_DrawText4("Match: "+t_Story.m_Match.m_Description,50.0f,(float)(m_Y+20),0.0f,0.0f);
						// A story counts as unlocked once its score reaches the unlock value; an
						// equal score shows Unlocked.
						if(t_Story.m_Score<t_Story.m_Unlock){
							bb_.g_canvas.p_DrawText4("Status: Locked",50.0f,(float)(m_Y+40),0.0f,0.0f);
						}else{
							bb_.g_canvas.p_DrawText4("Status: Unlocked",50.0f,(float)(m_Y+40),0.0f,0.0f);
						}
						bb_.g_canvas.p_DrawText4("Times Cleared: "+String.valueOf(t_Story.m_TimesCleared),50.0f,(float)(m_Y+90),0.0f,0.0f);
						// Each story advances the cursor by 80, while its last row is drawn at
						// +90.
						m_Y+=80;
					}
				}else{
					if(m_DiagOption==4){
						m_Y=60-m_ScrollOffSet;
						bb_.g_canvas.p_DrawText4("Wrestler Data Diagnostic -V1.15",25.0f,(float)(m_Y),0.0f,0.0f);
						c_Enumerator3 t_7=m_DataList.p_ObjectEnumerator();
						while(t_7.p_HasNext()){
							String t_Name4=t_7.p_NextObject();
							// The file pages 4 to 6 print one line per entry, 20 below the cursor,
							// 12 pixels apart.
							bb_.g_canvas.p_DrawText4(t_Name4,25.0f,(float)(m_Y+20),0.0f,0.0f);
							m_Y+=12;
						}
					}else{
						if(m_DiagOption==5){
							m_Y=60-m_ScrollOffSet;
							bb_.g_canvas.p_DrawText4("Save File Diagnsotic -V1.15",25.0f,(float)(m_Y),0.0f,0.0f);
							c_Enumerator3 t_8=m_DataList.p_ObjectEnumerator();
							while(t_8.p_HasNext()){
								String t_Name5=t_8.p_NextObject();
								bb_.g_canvas.p_DrawText4(t_Name5,25.0f,(float)(m_Y+20),0.0f,0.0f);
								m_Y+=12;
							}
						}else{
							if(m_DiagOption==6){
								m_Y=60-m_ScrollOffSet;
								bb_.g_canvas.p_DrawText4("Title History Diagnostic -V1.15",25.0f,(float)(m_Y),0.0f,0.0f);
								c_Enumerator3 t_9=m_DataList.p_ObjectEnumerator();
								while(t_9.p_HasNext()){
									String t_Name6=t_9.p_NextObject();
									bb_.g_canvas.p_DrawText4(t_Name6,25.0f,(float)(m_Y+20),0.0f,0.0f);
									m_Y+=12;
								}
							}else{
								if(m_DiagOption==7){
									m_Y=60-m_ScrollOffSet;
									bb_.g_canvas.p_DrawText4("Log File Diagnostic - V1.15",25.0f,(float)(m_Y),0.0f,0.0f);
									c_Enumerator3 t_10=m_DataList.p_ObjectEnumerator();
									while(t_10.p_HasNext()){
										String t_Name7=t_10.p_NextObject();
										bb_.g_canvas.p_DrawText4(t_Name7,25.0f,(float)(m_Y+80),0.0f,0.0f);
										m_Y+=13;
									}
								}else{
									if(m_DiagOption==8){
										m_Y=60-m_ScrollOffSet;
										bb_.g_canvas.p_DrawText4("Backup File Diagnostic - V1.15",25.0f,(float)(m_Y),0.0f,0.0f);
										c_Enumerator3 t_11=m_DataList.p_ObjectEnumerator();
										while(t_11.p_HasNext()){
											String t_Name8=t_11.p_NextObject();
											bb_.g_canvas.p_DrawText4(t_Name8,25.0f,(float)(m_Y+80),0.0f,0.0f);
											m_Y+=13;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	public final void p_Update(){
		// m_UpdateAll returns the button that was activated this frame. The result is compared by
		// reference with the three stored buttons, so anything else does nothing.
		c_UI_LabelButton t_Selected=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_Selected==m_NextButton){
			m_DiagOption+=1;
			// Moving forward past the last page wraps to page 1, so pressing ">" on page 8 shows
			// page 1.
			if(m_DiagOption>m_MaxOptions){
				m_DiagOption=1;
			}
			p_Refresh();
		}else{
			if(t_Selected==m_LastButton){
				m_DiagOption-=1;
				// Moving back from page 1 gives 0, which wraps to m_MaxOptions, so pressing "<" on
				// page 1 shows page 8.
				if(m_DiagOption==0){
					m_DiagOption=m_MaxOptions;
				}
				p_Refresh();
			}else{
				if(t_Selected==m_ExitButton){
					// Leaving only changes the global game state; the page and its loaded data are
					// kept for the next visit.
					c_Game.m_GameState="Help";
				}
			}
		}
	}
}
