/*
 * Builds and runs the setup screen for one story match. p_Refresh finds the story whose match
 * description equals c_Game.m_GameStateModifier and scales the CPU level and difficulty by how
 * often that story was cleared. It then loads both teams' wrestlers and lays out the participant
 * cards, switch buttons, panels and the Fight and Back buttons. p_Draw paints overlays and clone
 * notes, and p_Update polls heals, a timed HP refresh and button clicks, rebuilding through
 * p_Refresh when needed. m_OwnerCheck, m_PlayerOwned and m_SelectedVersion persist across
 * refreshes, so player choices survive a rebuild; p_Refresh must run before p_Draw or p_Update
 * because m_CurrentMatch starts null.
 */
package dorvatix.kingdomoftrios;

class c_Screen_StoryMatch extends c_GameScreen{
	c_List3 m_WrestlerList=new c_List3().m_List_new();
	c_List26 m_MatchParticipantButtonList=new c_List26().m_List_new();
	c_WordWrappedText m_SmallCloneTextBox=new c_WordWrappedText().m_WordWrappedText_new();
	c_Obj_StoryCollection m_Collection=null;
	c_Obj_Story m_SelectedStory=null;
	c_Obj_Match m_CurrentMatch=null;
	c_WordWrappedText m_TextBox=new c_WordWrappedText().m_WordWrappedText_new();
	c_WordWrappedText m_CloneTextBox=new c_WordWrappedText().m_WordWrappedText_new();
	int m_SelectedSlot=1;
	/**
	 * Becomes true after the first refresh, so ownership is checked only once and versions toggled
	 * later by switch buttons are not reset.
	 */
	boolean m_OwnerCheck=false;
	/**
	 * Indexed by position in Team1, so each team is assumed to hold at most three names.
	 */
	boolean[] m_PlayerOwned=new boolean[3];
	/**
	 * Per Team1 slot, 0 means the player's own copy and 1 means the clone.
	 */
	int[] m_SelectedVersion=new int[3];
	c_UI_LabelButton[] m_SwitchButton=new c_UI_LabelButton[3];
	c_UI_MatchParticipantButton[] m_MatchParticipantButton=new c_UI_MatchParticipantButton[3];
	c_UI_LabelButton m_StartButton=null;
	c_UI_LabelButton m_BackButton=null;
	int m_PointsReward=0;
	/**
	 * Time in milliseconds of the last HP refresh, used by the 5000 ms timer in p_Update.
	 */
	int m_UpdateStart=0;
	public final c_Screen_StoryMatch m_Screen_StoryMatch_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		m_Action="";
		m_LabelButtonList.p_Clear();
		m_PanelButtonList.p_Clear();
		m_WrestlerList.p_Clear();
		m_MatchParticipantButtonList.p_Clear();
		m_SmallCloneTextBox.p_Width2(200);
		m_SmallCloneTextBox.p_Font2(bb_.g_font_white);
		m_SmallCloneTextBox.p_Text2("Wrestler is not in your roster. Using A Clone");
		// The collection is loaded once and reused on every later refresh.
		if(m_Collection==null){
			m_Collection=c_Game.m_LoadStoryInfo(false);
		}
		c_Enumerator11 t_=m_Collection.m_StoryList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Story t_s=t_.p_NextObject();
			// The first story whose match description equals the game state modifier is chosen,
			// and the loop breaks there.
			if(t_s.m_Match.m_Description.compareTo(c_Game.m_GameStateModifier)==0){
				m_SelectedStory=t_s;
				m_CurrentMatch=t_s.m_Match;
				bb_.g_OtherMatch=m_CurrentMatch;
				// Times cleared maps to CPU level and difficulty as 0→1/1, 1→10/2, 2→25/2, 3→50/3,
				// 4→75/4, 5→100/5. Beyond five, the level grows by 10 per clear, so 7 clears give
				// 100+10*2=120 at difficulty 5.
				int t_a=m_SelectedStory.m_TimesCleared;
				if(t_a==0){
					m_CurrentMatch.m_CPULevel=1;
					m_CurrentMatch.m_Difficulty=1;
				}else{
					if(t_a==1){
						m_CurrentMatch.m_CPULevel=10;
						m_CurrentMatch.m_Difficulty=2;
					}else{
						if(t_a==2){
							m_CurrentMatch.m_CPULevel=25;
							m_CurrentMatch.m_Difficulty=2;
						}else{
							if(t_a==3){
								m_CurrentMatch.m_CPULevel=50;
								m_CurrentMatch.m_Difficulty=3;
							}else{
								if(t_a==4){
									m_CurrentMatch.m_CPULevel=75;
									m_CurrentMatch.m_Difficulty=4;
								}else{
									if(t_a==5){
										m_CurrentMatch.m_CPULevel=100;
										m_CurrentMatch.m_Difficulty=5;
									}else{
										m_CurrentMatch.m_CPULevel=100+10*(m_SelectedStory.m_TimesCleared-5);
										m_CurrentMatch.m_Difficulty=5;
									}
								}
							}
						}
					}
				}
				break;
			}
		}
		// Names from both teams are gathered so m_Create builds one wrestler list, which all later
		// lookups search by name.
		c_List4 t_WrestlerNameList=new c_List4().m_List_new();
		c_Enumerator3 t_2=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			String t_w=t_2.p_NextObject();
			t_WrestlerNameList.p_AddLast4(t_w);
		}
		c_Enumerator3 t_3=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			String t_w2=t_3.p_NextObject();
			t_WrestlerNameList.p_AddLast4(t_w2);
		}
		m_TextBox.p_Width2(590);
		m_TextBox.p_Font2(bb_.g_font);
		m_TextBox.p_Text2(m_CurrentMatch.m_Text);
		m_CloneTextBox.p_Width2(610);
		m_CloneTextBox.p_Font2(bb_.g_font_white);
		m_WrestlerList=c_Obj_Wrestler.m_Create(t_WrestlerNameList,true);
		c_Enumerator4 t_4=m_WrestlerList.p_ObjectEnumerator();
		while(t_4.p_HasNext()){
			c_Obj_Wrestler t_w3=t_4.p_NextObject();
			t_w3.m_FullBodyImage=c_Image2.m_Load(t_w3.m_FullBodyImageFile,0.5f,0.5f,3,null);
		}
		// t_b is the x of the first card and t_c the step between cards. Type 1 gives one card at
		// 220, type 2 gives 100 and 320, type 3 gives 10, 215 and 420.
		int t_b=200;
		int t_c=0;
		if(m_CurrentMatch.m_Type==1){
			t_c=0;
			t_b=220;
		}else{
			if(m_CurrentMatch.m_Type==2){
				t_b=100;
				t_c=220;
			}else{
				if(m_CurrentMatch.m_Type==3){
					t_b=10;
					t_c=205;
				}
			}
		}
		int t_d=0;
		c_Enumerator3 t_5=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			String t_w4=t_5.p_NextObject();
			if(!m_OwnerCheck){
				if(bb_.g_Stable.m_RosterList.p_Contains3(t_w4)){
					m_PlayerOwned[t_d]=true;
					m_SelectedVersion[t_d]=0;
				}else{
					m_PlayerOwned[t_d]=false;
					m_CloneTextBox.p_Text2("Clone in use. Clones do not earn XP or bonus rewards.");
					m_SelectedVersion[t_d]=1;
				}
			}
			c_Obj_Wrestler t_w5=c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_w4);
			if(m_SelectedVersion[t_d]==1){
				// A clone takes the CPU level but is capped at 50, so a CPU level of 120 gives a
				// level-50 clone.
				t_w5.m_Level=m_CurrentMatch.m_CPULevel;
				if(t_w5.m_Level>=50){
					t_w5.m_Level=50;
				}
				t_w5.m_RecoveryDate=bb_.g_Func_DateToString(bb_app.g_GetDate2(),5);
				if(m_PlayerOwned[t_d]){
					m_SwitchButton[t_d]=c_UI_LabelButton.m_Create(t_b,810,200,"Use My Copy",9);
					m_LabelButtonList.p_AddLast16(m_SwitchButton[t_d]);
				}
			}else{
				m_SwitchButton[t_d]=c_UI_LabelButton.m_Create(t_b,810,200,"Use Clone",9);
				m_LabelButtonList.p_AddLast16(m_SwitchButton[t_d]);
			}
			t_w5.p_SetCurrentHP();
			boolean t_wounded=false;
			// The card is flagged wounded when current HP is below max HP.
			if(t_w5.m_HP<t_w5.p_GetMaxHP()){
				t_wounded=true;
			}
			String t_hpText=String.valueOf(t_w5.m_HP)+" / "+String.valueOf(t_w5.p_GetMaxHP());
			m_MatchParticipantButton[t_d]=c_UI_MatchParticipantButton.m_Create(t_b,610,206,300,t_w5.m_Name,t_w5.m_Level,t_hpText,t_w5.m_FullBodyImage,false,false,1);
			m_MatchParticipantButtonList.p_AddLast26(m_MatchParticipantButton[t_d]);
			m_MatchParticipantButton[t_d].m_Wounded=t_wounded;
			m_MatchParticipantButton[t_d].m_HealButton.m_Text="Heal "+t_w5.m_RecoveryStatus;
			t_b+=t_c;
			t_d+=1;
		}
		m_OwnerCheck=true;
		// The x layout is reset for the opposing team using the same table. For type 1, t_c is
		// still 0 from the first table.
		if(m_SelectedStory.m_Match.m_Type==1){
			t_b=220;
		}else{
			if(m_SelectedStory.m_Match.m_Type==2){
				t_c=220;
				t_b=100;
			}else{
				if(m_SelectedStory.m_Match.m_Type==3){
					t_c=205;
					t_b=10;
				}
			}
		}
		c_Enumerator3 t_6=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(t_6.p_HasNext()){
			String t_w6=t_6.p_NextObject();
			c_Obj_Wrestler t_w7=c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_w6);
			// Opponents take the uncapped CPU level, and their HP text always shows max over max.
			t_w7.m_Level=m_CurrentMatch.m_CPULevel;
			t_w7.p_SetCurrentHP();
			String t_hpText2=String.valueOf(t_w7.p_GetMaxHP())+" / "+String.valueOf(t_w7.p_GetMaxHP());
			c_UI_MatchParticipantButton t_mpb=c_UI_MatchParticipantButton.m_Create(t_b,93,206,300,t_w7.m_Name,t_w7.m_Level,t_hpText2,c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_w6).m_FullBodyImage,false,false,2);
			m_MatchParticipantButtonList.p_AddLast26(t_mpb);
			t_b+=t_c;
		}
		m_StartButton=c_UI_LabelButton.m_Create(400,930,200,"Fight!",9);
		m_LabelButtonList.p_AddLast16(m_StartButton);
		m_StartButton.m_Highlight=true;
		m_BackButton=c_UI_LabelButton.m_Create(40,930,200,"Back",9);
		m_LabelButtonList.p_AddLast16(m_BackButton);
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1091,true));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,390,640,225,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,910,640,100,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(530,45,110,75,false));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(m_CurrentMatch.m_Description,15,60,1));
		m_CloneTextBox.p_Text().compareTo("");
		// The reward grows by 100 per clear, so two clears give 300. It is also stored on the
		// shared match.
		m_PointsReward=100*(m_SelectedStory.m_TimesCleared+1);
		bb_.g_OtherMatch.m_StoryPoints=m_PointsReward;
		// On tutorial step 1, a highlight, a tap indicator near the switch-button row and an
		// explanatory popup are added.
		if(bb_.g_TutorialMode){
			if(bb_.g_TutorialStep==1){
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(1,1,0,0));
				c_Game.m_InitTapIndicator(450,825);
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 1 of 4","Best Of mode lets you try out wrestlers you haven't recruited yet by giving you a 'clone' version of the featured wrestler. \n \n If the featured wrestler is in your ROSTER then you can choose to use your version or the clone version. Clones do not earn XP or level up, but do not need to be healed after being damaged. \n \n Click the FIGHT button to proceed.",1);
			}
		}
		// Starts the 5000 ms HP refresh timer from now.
		m_UpdateStart=bb_app.g_Millisecs();
	}
	public final void p_Draw(){
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(10.0f,390.0f,620.0f,225.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect(530.0f,0.0f,110.0f,75.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		m_CloneTextBox.p_Draw2(15.0f,520.0f,1);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_font_white.p_DrawText3("Reward Points: "+String.valueOf(m_PointsReward),320.0f,500.0f,2);
		bb_.g_Func_DrawResources("health");
		c_UI_MatchParticipantButton.m_DrawAll(m_MatchParticipantButtonList);
		int t_b=0;
		int t_c=0;
		if(m_CurrentMatch.m_Type==1){
			t_c=0;
			t_b=220;
		}else{
			if(m_CurrentMatch.m_Type==2){
				t_b=100;
				t_c=220;
			}else{
				if(m_CurrentMatch.m_Type==3){
					t_b=10;
					t_c=205;
				}
			}
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		// For each Team1 slot using a clone, the small note is drawn 100 pixels right of the
		// card's x, half of the 200-pixel switch button width.
		for(int t_d=0;t_d<=m_CurrentMatch.m_Type-1;t_d=t_d+1){
			if(m_SelectedVersion[t_d]==1){
				m_SmallCloneTextBox.p_Draw2((float)(t_b+100),810.0f,2);
			}
			t_b+=t_c;
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
	}
	public final void p_Update(){
		// Every 5 seconds, player-side cards (facing 1) whose wrestler has a non-empty recovery
		// status re-read HP and the heal label. The wounded flag clears once HP reaches max.
		if(bb_app.g_Millisecs()-m_UpdateStart>=5000){
			c_Enumerator26 t_=m_MatchParticipantButtonList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_UI_MatchParticipantButton t_mpb=t_.p_NextObject();
				if(t_mpb.m_Facing==1){
					c_Obj_Wrestler t_w=c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_mpb.m_Wrestler);
					if(t_w!=null && t_w.m_RecoveryStatus.compareTo("")!=0){
						t_w.p_SetCurrentHP();
						t_mpb.m_HPText=String.valueOf(t_w.m_HP)+" / "+String.valueOf(t_w.p_GetMaxHP());
						t_mpb.m_HealButton.m_Text="Heal "+t_w.m_RecoveryStatus;
						if(t_w.m_HP>=t_w.p_GetMaxHP()){
							t_mpb.m_Wounded=false;
						}
					}
				}
			}
			m_UpdateStart=bb_app.g_Millisecs();
		}
		c_Enumerator26 t_2=m_MatchParticipantButtonList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_UI_MatchParticipantButton t_mpb2=t_2.p_NextObject();
			// A heal spends one health pack, records a stable change and a wrestler HEAL change
			// stamped with the current date, saves, then rebuilds the screen. With no packs,
			// nothing happens.
			if(t_mpb2.p_CheckForHeal()!=null){
				if(bb_.g_Stable.m_HealthPack>0){
					bb_.g_Stable.m_HealthPack-=1;
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_mpb2.m_Wrestler,"","HEAL",bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)));
					c_Game.m_SaveData();
					p_Refresh();
				}
			}
		}
		c_UI_LabelButton t_clicked=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_clicked!=null){
			if(t_clicked==m_BackButton){
				// Back returns to the story list without touching the match.
				c_Game.m_GameState="Story";
			}else{
				if(t_clicked==m_StartButton){
					// One CloneUsed flag is appended per Team1 slot in slot order before moving to
					// the prematch state with the StoryMatch modifier.
					bb_.g_OtherMatch.m_PlayerInvolved=true;
					for(int t_d=0;t_d<=m_CurrentMatch.m_Type-1;t_d=t_d+1){
						if(m_SelectedVersion[t_d]==0){
							bb_.g_OtherMatch.m_CloneUsed.p_AddLast28(false);
						}else{
							bb_.g_OtherMatch.m_CloneUsed.p_AddLast28(true);
						}
					}
					c_Game.m_GameState="Prematch";
					c_Game.m_GameStateModifier="StoryMatch";
				}else{
					// A switch button flips its slot between own copy and clone and rebuilds the
					// screen. Because m_OwnerCheck is now true, the flipped value is kept.
					for(int t_d2=0;t_d2<=2;t_d2=t_d2+1){
						if(t_clicked==m_SwitchButton[t_d2]){
							if(m_SelectedVersion[t_d2]==0){
								m_SelectedVersion[t_d2]=1;
							}else{
								m_SelectedVersion[t_d2]=0;
							}
							p_Refresh();
						}
					}
				}
			}
		}
	}
}
