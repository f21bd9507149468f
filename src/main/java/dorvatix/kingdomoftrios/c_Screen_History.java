/*
 * Shows a history screen for three championships, each with nine reign slots read from the history
 * file, laid out as a 3x3 grid with win and loss info under each champion's picture. p_Update
 * turns a tab-button press into a title choice and calls p_Refresh. p_Refresh loads the history
 * data and wrestler images once, then fills the per-slot arrays and rebuilds the buttons. p_Draw
 * only reads the state that p_Refresh leaves behind, so p_Refresh must run before the first draw,
 * because drawing dereferences m_HistoryData, m_DefaultFBI, m_Arrow and the wrestler images.
 */
package dorvatix.kingdomoftrios;

// -----------------------------------------------------------------------------------------------------------------------
class c_Screen_History extends c_GameScreen {

	/**
	 * Built once in p_Refresh and used as the sign that loading is done; it holds one wrestler for
	 * each distinct champion name across all three titles.
	 */
	c_List3 m_WrestlerList=null;
	c_Image2 m_DefaultFBI=null;
	c_Image2 m_Arrow=null;
	/**
	 * Its m_Champ array is read at indices 0 to 26, nine per title at offsets 0, 9 and 18. Tag and
	 * trio entries hold names separated by commas, and "X" marks an empty slot.
	 */
	c_Obj_HistoryData m_HistoryData=null;
	/**
	 * 1, 2 and 3 pick the title whose slots are shown and match the three tab buttons; any other
	 * value draws no grid.
	 */
	int m_WhichTitle=1;
	/**
	 * One display string per slot of the selected title; "0" means the slot has no record, and
	 * p_Draw tests for that exact text.
	 */
	String[] m_WinDate=bb_std_lang.stringArray(9);
	/**
	 * "N/A" marks a reign with no end season, which p_Draw shows as the current champ.
	 */
	String[] m_LossDate=bb_std_lang.stringArray(9);
	int[] m_Events=new int[9];
	int[] m_Defenses=new int[9];	
	c_UI_PanelButton m_GCButton=null;
	c_UI_PanelButton m_CDPButton=null;
	c_UI_PanelButton m_KOTButton=null;	

	public final c_Screen_History m_Screen_History_new(){
		super.m_GameScreen_new();
		return this;
	}
	
	/**
	 * Counts a reign in events, treating each season as 12 events. If the end comes before the
	 * start, which happens for an unfinished reign stored with end 0, it counts up to the stable's
	 * current season and month instead, and never returns 0 in that case. Example: a start of S2
	 * E5 and an end of S3 E1 give 37-29=8. With an end of 0,0 the result is -29, so the current S2
	 * month 5 gives 0, which becomes 1.
	 */
	public static int m_CalculateTitleReign(int StartSeason,int StartEvent,int EndSeason,int EndEvent){
		int t_Reign=(((12*EndSeason)+EndEvent)-((12*StartSeason)+StartEvent));
		if(t_Reign<0){
			t_Reign=(((12*bb_.g_Stable.m_SeasonNumber)+bb_.g_Stable.m_Month)-((12*StartSeason)+StartEvent));
			if(t_Reign==0){
				t_Reign=1;
			}			
		}
		return t_Reign;
	}

	public final void p_Refresh(){
		// The first call does the loading. Later calls, one per tab change, only recompute the
		// slot arrays and buttons.
		if(m_WrestlerList==null){						
			//Create List
			m_DefaultFBI=c_Image2.m_Load("fbi_default.png",0.5f,0.5f,3,null);
			m_Arrow=c_Image2.m_Load("img_arrow.png",0.5f,0.5f,3,null);
			// Creates a new history file when none exists, so that the load below always has a
			// file to read.
			if(c_Game.m_fileHandler.p_FileExists("history.dat")==false){
				c_Game.m_NewHistoryFile();
			}
			m_HistoryData=c_Game.m_LoadHistoryData();
			c_List4 t_NameList=(new c_List4().m_List_new());
			// Collects distinct names from all 27 slots, splitting tag and trio entries on commas,
			// so each wrestler is created once however many reigns they hold.
			for(int t_I=0;t_I<=26;t_I=t_I+1){
				if(m_HistoryData.m_Champ[t_I].indexOf(",")!=-1){
					String[] t_TagName=bb_std_lang.split(m_HistoryData.m_Champ[t_I],",");
					for(int t_J=0;t_J<=bb_std_lang.length(t_TagName)-1;t_J=t_J+1){
						if(t_NameList.p_Contains3(t_TagName[t_J])==false){
							t_NameList.p_AddLast4(t_TagName[t_J]);
						}
					}					
				}else{
					if(t_NameList.p_Contains3(m_HistoryData.m_Champ[t_I])==false){
						t_NameList.p_AddLast4(m_HistoryData.m_Champ[t_I]);
					}				
				}
			}
			// Drops the empty-slot marker so no wrestler is created for it. p_Draw paints those
			// slots with m_DefaultFBI instead.
			t_NameList.p_Remove5("X");
			m_WrestlerList=c_Obj_Wrestler.m_Create(t_NameList,false);
			//Grab images
			c_Enumerator4 t_Enum=m_WrestlerList.p_ObjectEnumerator();
			while(t_Enum.p_HasNext()){
				c_Obj_Wrestler t_W=t_Enum.p_NextObject();
				// p_Draw reads m_FullBodyImage without a null check, so each listed wrestler needs
				// an image loaded here.
				if(t_W.m_FullBodyImage==null){
					t_W.m_FullBodyImage=c_Image2.m_Load(t_W.m_FullBodyImageFile,0.5f,0.5f,3,null);
				}
			}
		}
		// Despite its name, this is the running index into the history arrays. It starts at the
		// title's offset (0, 9 or 18) and goes up by one for each of the nine slots.
		int t_UpperBound=0;
		if(m_WhichTitle==1){
			t_UpperBound=0;
		}else if(m_WhichTitle==2){
			t_UpperBound=9;
		}else{
			t_UpperBound=18;
		}				
		for(int t_I=0;t_I<=8;t_I=t_I+1){
			if(m_WhichTitle==1 || m_WhichTitle==2){
				m_WinDate[t_I]="S"+String.valueOf(m_HistoryData.m_StartSeason[t_UpperBound])+" - E"+String.valueOf(m_HistoryData.m_StartEvent[t_UpperBound]);
			}else{
				m_WinDate[t_I]="Season "+String.valueOf(m_HistoryData.m_StartSeason[t_UpperBound]);
				// For King Of Trios, the start season 99999 marks the opening reign.
				if(m_HistoryData.m_StartSeason[t_UpperBound]==99999){
					m_WinDate[t_I]="Starting KOT";
				}
			}
			// A start season of 0 means the slot was never filled. This check overrides both
			// formats above with the "0" sentinel.
			if(m_HistoryData.m_StartSeason[t_UpperBound]==0){
				m_WinDate[t_I]="0";
			}
			String t_LossString="S"+String.valueOf(m_HistoryData.m_EndSeason[t_UpperBound])+" - E"+String.valueOf(m_HistoryData.m_EndEvent[t_UpperBound]);
			if(m_HistoryData.m_EndSeason[t_UpperBound]==0){
				t_LossString="N/A";
			}
			m_LossDate[t_I]=t_LossString;
			m_Events[t_I]=m_CalculateTitleReign(m_HistoryData.m_StartSeason[t_UpperBound],m_HistoryData.m_StartEvent[t_UpperBound], m_HistoryData.m_EndSeason[t_UpperBound], m_HistoryData.m_EndEvent[t_UpperBound]);
			// Only history index 0 and index 9 take their defense counts from the stable. Every
			// other slot uses the count stored in the history file.
			if(t_UpperBound==0){
				m_Defenses[t_I]=bb_.g_Stable.m_GCDefenses;
			}else if(t_UpperBound==9){
				m_Defenses[t_I]=bb_.g_Stable.m_CDPDefenses;
			}else{
				m_Defenses[t_I]=m_HistoryData.m_Defenses[t_UpperBound];
			}
			t_UpperBound=t_UpperBound+1;
		}		
		//Always clear the button and label lists
		m_PanelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		//Add panel button
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,860,false));
		//Add labels		
		if(m_WhichTitle==1){
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Grand Championship",15,60,1));
		}else if(m_WhichTitle==2){
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Campeonatos De parejas",15,60,1));
		}else if(m_WhichTitle==3){
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("King Of Trios",15,60,1));
		}			
		//Buttons
		m_GCButton=c_UI_PanelButton.m_Create(0,895,220,100,true);
		m_PanelButtonList.p_AddLast17(m_GCButton);
		m_CDPButton=c_UI_PanelButton.m_Create(210,895,220,100,true);
		m_PanelButtonList.p_AddLast17(m_CDPButton);
		m_KOTButton=c_UI_PanelButton.m_Create(420,895,220,100,true);
		m_PanelButtonList.p_AddLast17(m_KOTButton);		
	}

	public final void p_Draw(){
		// Paints the black strip behind the three tab labels at the bottom.
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_DrawRect(10.0f,895.0f,620,100.0f,null,0.0f,0.0f,1,1);
		//draw roster
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		//Grand Championship
		if(m_WhichTitle==1){
			int t_Y=100;
			int t_X=20;
			for(int t_I=0;t_I<=8;t_I=t_I+1){
				if(m_HistoryData.m_Champ[t_I].compareTo("X")!=0){
					c_Obj_Wrestler t_W=(c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,m_HistoryData.m_Champ[t_I]));
					// Centres the picture at half scale on the middle of a 190-wide cell (x + 95).
					// For example, a 200-wide image starting at cell x 20 is drawn from 115 - 50 =
					// 65.
					bb_.g_canvas.p_DrawRect2((float)(t_X+95)-((float)(t_W.m_FullBodyImage.p_Width())*0.5f)/2.0f,(float)(t_Y),((float)(t_W.m_FullBodyImage.p_Width())*0.5f),((float)(t_W.m_FullBodyImage.p_Height())*0.5f),t_W.m_FullBodyImage,0,0,t_W.m_FullBodyImage.p_Width(),t_W.m_FullBodyImage.p_Height());
				}else{
					//need default empty guy
					bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
					bb_.g_canvas.p_DrawRect2((float)(t_X+95)-((float)(m_DefaultFBI.p_Width())*0.5f)/2.0f,(float)(t_Y),((float)(m_DefaultFBI.p_Width())*0.5f),((float)(m_DefaultFBI.p_Height())*0.5f),m_DefaultFBI,0,0,m_DefaultFBI.p_Width(),m_DefaultFBI.p_Height());
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}
				// Moves 200 to the right for each slot, and after slots 2 and 5 goes back to the
				// left edge 260 lower, giving three rows of three.
				t_X=t_X+200;
				if(t_I==2 || t_I==5){
					t_Y=t_Y+260;
					t_X=20;
				}
			}
			// Colour is left yellow so that the selected title's tab label below is drawn
			// highlighted; it is reset to white after the label.
			bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		}
		bb_.g_font_white.p_DrawText3("Grand",110.0f,925.0f,2);
		bb_.g_font_white.p_DrawText3("Championship",110.0f,945.0f,2);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		//Campeonatos de parejas
		if(m_WhichTitle==2){
			int t_X=20;
			int t_Y=125;
			for(int t_I=0;t_I<=8;t_I=t_I+1){
				if(m_HistoryData.m_Champ[9+t_I].compareTo("X")!=0){
					if(m_HistoryData.m_Champ[9+t_I].indexOf(",")!=-1){
						String[] t_TagName=bb_std_lang.split(m_HistoryData.m_Champ[9+t_I],",");
						// Tag partners are drawn at 0.4 scale, 25 either side of the cell centre,
						// by stepping t_AdjX from -25 by 50.
						int t_AdjX=-25;
						for(int t_J=0;t_J<=bb_std_lang.length(t_TagName)-1;t_J=t_J+1){
							c_Obj_Wrestler t_W=(c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_TagName[t_J]));
							bb_.g_canvas.p_DrawRect2((float)(t_AdjX+t_X+95)-((float)(t_W.m_FullBodyImage.p_Width())*0.4f)/2.0f,(float)(t_Y),((float)(t_W.m_FullBodyImage.p_Width())*0.4f),((float)(t_W.m_FullBodyImage.p_Height())*0.4f),t_W.m_FullBodyImage,0,0,t_W.m_FullBodyImage.p_Width(),t_W.m_FullBodyImage.p_Height());
							t_AdjX=t_AdjX+50;					
						}
					}
				}else{
					//need default empty guy
					bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
					// Empty tag slots show two darkened default figures at the same -25 and +25
					// offsets as a real pair.
					bb_.g_canvas.p_DrawRect2((float)(-25+t_X+95)-((float)(m_DefaultFBI.p_Width())*0.4f)/2.0f,(float)(t_Y),((float)(m_DefaultFBI.p_Width())*0.4f),((float)(m_DefaultFBI.p_Height())*0.4f),m_DefaultFBI,0,0,m_DefaultFBI.p_Width(),m_DefaultFBI.p_Height());
					bb_.g_canvas.p_DrawRect2((float)(25+t_X+95)-((float)(m_DefaultFBI.p_Width())*0.4f)/2.0f,(float)(t_Y),((float)(m_DefaultFBI.p_Width())*0.4f),((float)(m_DefaultFBI.p_Height())*0.4f),m_DefaultFBI,0,0,m_DefaultFBI.p_Width(),m_DefaultFBI.p_Height());					
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}

				t_X=t_X+200;
				if(t_I==2 || t_I==5){
					t_Y=t_Y+260;
					t_X=20;
				}
			}			
			bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		}
		bb_.g_font_white.p_DrawText3("Campeonatos",320.0f,925.0f,2);
		bb_.g_font_white.p_DrawText3("De Parejas",320.0f,945.0f,2);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		//King of Trios
		if(m_WhichTitle==3){
			// Trio cells start 25 further left than the others, so the three figures at offsets
			// -25, 25 and 75 end up centred on the 190-wide cell.
			int t_X=-5;
			int t_Y=125;
			for(int t_I=0;t_I<=8;t_I=t_I+1){
				if(m_HistoryData.m_Champ[18+t_I].compareTo("X")!=0){
					if(m_HistoryData.m_Champ[18+t_I].indexOf(",")!=-1){
						String[] t_TagName=bb_std_lang.split(m_HistoryData.m_Champ[18+t_I],",");
						int t_AdjX=-25;
						for(int t_J=0;t_J<=bb_std_lang.length(t_TagName)-1;t_J=t_J+1){
							c_Obj_Wrestler t_W=(c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_TagName[t_J]));
							bb_.g_canvas.p_DrawRect2((float)(t_AdjX+t_X+95)-((float)(t_W.m_FullBodyImage.p_Width())*0.3f)/2.0f,(float)(t_Y),((float)(t_W.m_FullBodyImage.p_Width())*0.3f),((float)(t_W.m_FullBodyImage.p_Height())*0.3f),t_W.m_FullBodyImage,0,0,t_W.m_FullBodyImage.p_Width(),t_W.m_FullBodyImage.p_Height());					
							t_AdjX=t_AdjX+50;
						}
					}
				}else{
					//need default empty guy
					bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
					bb_.g_canvas.p_DrawRect2((float)(-25+t_X+95)-((float)(m_DefaultFBI.p_Width())*0.3f)/2.0f,(float)(t_Y),((float)(m_DefaultFBI.p_Width())*0.3f),((float)(m_DefaultFBI.p_Height())*0.3f),m_DefaultFBI,0,0,m_DefaultFBI.p_Width(),m_DefaultFBI.p_Height());
					bb_.g_canvas.p_DrawRect2((float)(25+t_X+95)-((float)(m_DefaultFBI.p_Width())*0.3f)/2.0f,(float)(t_Y),((float)(m_DefaultFBI.p_Width())*0.3f),((float)(m_DefaultFBI.p_Height())*0.3f),m_DefaultFBI,0,0,m_DefaultFBI.p_Width(),m_DefaultFBI.p_Height());					
					bb_.g_canvas.p_DrawRect2((float)(75+t_X+95)-((float)(m_DefaultFBI.p_Width())*0.3f)/2.0f,(float)(t_Y),((float)(m_DefaultFBI.p_Width())*0.3f),((float)(m_DefaultFBI.p_Height())*0.3f),m_DefaultFBI,0,0,m_DefaultFBI.p_Width(),m_DefaultFBI.p_Height());										
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);																											
				}
				t_X=t_X+200;
				if(t_I==2 || t_I==5){
					t_Y=t_Y+270;
					t_X=-5;
				}
			}			
			bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		}
		bb_.g_font_white.p_DrawText3("King Of",530.0f,925.0f,2);
		bb_.g_font_white.p_DrawText3("Trios",530.0f,945.0f,2);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		//Display Boxes
		int t_X=20;
		int t_Y=100;
		for(int t_I=0;t_I<=8;t_I=t_I+1){
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			// Boxes are drawn at 75% opacity, and opacity is reset before the text so that the
			// text stays solid.
			bb_.g_canvas.p_SetAlpha(0.75f);
			bb_.g_canvas.p_DrawRect(t_X,(float)(t_Y+150),190.0f,100.0f,null,0.0f,0.0f,1,1);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetAlpha(1.0f);
			if(m_WhichTitle==1 || m_WhichTitle==2){
				if(m_WinDate[t_I].compareTo("0")!=0){
					bb_.g_font_white.p_DrawText3("Won: "+m_WinDate[t_I],t_X+95,(float)(t_Y+150),2);
					if(m_LossDate[t_I].compareTo("N/A")!=0){
						bb_.g_font_white.p_DrawText3("Lost: "+m_LossDate[t_I],t_X+95,(float)(t_Y+170),2);
					}else{
						bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
						bb_.g_font_white.p_DrawText3("Current Champ",t_X+95,(float)(t_Y+170),2);
						bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
					}
					// Uses the singular word only when the count is exactly 1; 0 still reads
					// "Events".
					String t_LS=" Events";
					if(m_Events[t_I]==1){
						t_LS=" Event";
					}
					bb_.g_font_white.p_DrawText3(String.valueOf(m_Events[t_I])+t_LS,t_X+95,(float)(t_Y+190),2);
					String t_US=" Defenses";
					if(m_Defenses[t_I]==1){
						t_US=" Defense";
					}
					bb_.g_font_white.p_DrawText3(String.valueOf(m_Defenses[t_I])+t_US,t_X+95,(float)(t_Y+210),2);
				}else{
					bb_.g_font_white.p_DrawText3("No Record",t_X+95,(float)(t_Y+150),2);
				}				
			}else{
				// King Of Trios boxes show only the win string, since trio reigns carry no loss,
				// event or defense lines here.
				if(m_WinDate[t_I].compareTo("0")!=0){					
					bb_.g_font_white.p_DrawText3(m_WinDate[t_I],t_X+95,(float)(t_Y+150),2);
				}else{
					bb_.g_font_white.p_DrawText3("No Record",t_X+95,(float)(t_Y+150),2);
				}
			}
			if(t_I==2 || t_I==5){
				t_Y=t_Y+260;
				t_X=20;
			}else{
				t_X=t_X+200;	
			}			
		}
		//Draw arrows
		t_X=190;
		t_Y=275;
		// Places the arrow images between neighbouring columns. Odd steps move 200 to the right,
		// and even steps return to x 190 one row (260) lower.
		for(int t_I=1;t_I<=9;t_I=t_I+1){
			bb_.g_canvas.p_DrawRect2((float)(t_X),(float)(t_Y),50.0f,50.0f,m_Arrow,0,0,m_Arrow.p_Width(),m_Arrow.p_Height());
			if(t_I %2==0){
				t_X=190;
				t_Y=t_Y+260;
			}else{
				t_X=t_X+200;			
			}
		}		
	}
	
	public final void p_Update(){
		// Returns the button that was pressed, or null. A press on the full-panel button matches
		// none of the tabs but still triggers a refresh with the same title.
		c_UI_PanelButton t_B=c_UI_PanelButton.m_UpdateAll(m_PanelButtonList);
		if(t_B!=null){
			if(t_B==m_GCButton){
				m_WhichTitle=1;
			}else if(t_B==m_CDPButton){
				m_WhichTitle=2;
			}else if(t_B==m_KOTButton){
				m_WhichTitle=3;
			}					
			p_Refresh();
		}		
	}
}
// -----------------------------------------------------------------------------------------------------------------------
