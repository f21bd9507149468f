/*
 * Runs the help screen, which backs up, restores and resets save data. p_Refresh reads the date of
 * the last backup and rebuilds the buttons and text; p_Draw shows them. p_Update first acts on a
 * pending pop-up answer, then handles button taps. A restore or season reset only runs after its
 * confirmation pop-up returns CONFIRM on a later update, and m_ButtonClicked records which of the
 * two asked.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Help extends c_GameScreen{
	String m_LastBackup="";
	c_UI_LabelButton m_BackupButton=null;
	c_UI_LabelButton m_RestoreButton=null;
	c_UI_LabelButton m_SeasonResetButton=null;
	c_WordWrappedText m_TextBox=(new c_WordWrappedText()).m_WordWrappedText_new();
	/**
	 * Empty means a CONFIRM belongs to the restore prompt; "RESET" means it belongs to the
	 * season-reset prompt.
	 */
	String m_ButtonClicked="";
	public c_Screen_Help(){
		
	}
	public final c_Screen_Help m_Screen_Help_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		m_LastBackup=c_Game.m_CheckBackupFileDate();
		m_PanelLabelList.p_Clear();
		m_LabelButtonList.p_Clear();
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Help Desk",15,60,1));
		// Only the label and label-button lists are cleared above, so each refresh adds one more
		// full-screen panel.
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
		m_BackupButton=c_UI_LabelButton.m_Create(220,800,200,"Backup My Data",9);
		m_LabelButtonList.p_AddLast16(m_BackupButton);
		m_RestoreButton=c_UI_LabelButton.m_Create(220,900,200,"Restore Backup",9);
		m_LabelButtonList.p_AddLast16(m_RestoreButton);
		m_SeasonResetButton=c_UI_LabelButton.m_Create(200,600,240,"Reset Season Data",9);
		m_LabelButtonList.p_AddLast16(m_SeasonResetButton);
		m_TextBox.p_Font2(bb_.g_font);
		m_TextBox.p_Width2(585);
		m_TextBox.p_Text2("Use the Backup My Data function to save your current resources, character unlocks, levels and attacks. \n \n The Restore Backup function should be used only in cases where your save data has been erased. \n \n Your Season data is lost in the restore process.");
	}
	public final void p_Draw(){
		// The bubble is sized from the wrapped text plus 50 pixels, so changing the help text
		// resizes it.
		bb_.g_Func_SpeechBubble(25,175,590,m_TextBox.p_WrappedTextHeight()+50,1);
		m_TextBox.p_Draw2(30.0f,200.0f,1);
		bb_.g_font_white.p_DrawText3("Last Backup: "+m_LastBackup,320.0f,865.0f,2);
	}
	public final void p_Update(){
		int t_count=0;
		c_UI_LabelButton t_clickedButton=null;
		// Pop-up answers are handled before this frame's button taps.
		if(bb_.g_PopUpResponse.compareTo("CONFIRM")==0){
			if(m_ButtonClicked.compareTo("")==0){
				bb_.g_PopUpResponse="";
				c_Game.m_RestoreBackupFile();
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Restored","Your save data from the last backup has been restored.",1);
				p_Refresh();
			}else{
				bb_.g_PopUpResponse="";
				m_ButtonClicked="";
				bb_.g_Stable.m_Drafted=false;
				t_count=0;
				// Each objective slot is overwritten with the same reset string.
				while(t_count<=bb_std_lang.length(bb_.g_Stable.m_ObjectiveData)-1){
					bb_.g_Stable.m_ObjectiveData[t_count]="X,X,X,X,X";
					t_count+=1;
				}
				bb_.g_Stable.m_Rewarded=false;
				bb_.g_Stable.m_SeasonNumber=1;
				bb_.g_Stable.m_BankedReward=0;
				// Every wrestler in blueprint 1 has its points, tag partner, histories and titles
				// cleared; the stable's own members are then dropped from the list so that only
				// the others can receive new titles.
				c_List3 t_ResetList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
				t_count=0;
				c_Enumerator4 t_2=t_ResetList.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Obj_Wrestler t_wrestler=t_2.p_NextObject();
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler.m_Name,"","GCPOINT=","0"));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler.m_Name,"","CDPPOINT=","0"));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler.m_Name,"","SETTAGPARTNER","X"));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler.m_Name,"","RESETGCPOINTHISTORY",""));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler.m_Name,"","RESETCDPPOINTHISTORY",""));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler.m_Name,"","GRANDCHAMP",""));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler.m_Name,"","CDP",""));
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler.m_Name,"","KINGOFTRIOS",""));
				}
				c_Enumerator4 t_3=t_ResetList.p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					c_Obj_Wrestler t_wrestler2=t_3.p_NextObject();
					if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_wrestler2.m_Name)){
						t_ResetList.p_Remove4(t_wrestler2);
					}
				}
				int t_index=0;
				int t_partnerCount=0;
				String t_partnerName="";
				// Passes 1, 2 and 3 pick that many wrestlers: one Grand Champion, a CDP pair that
				// become each other's tag partners, then three King of Trios. That is six picks in
				// all.
				do{
					if(t_count>=3){
						break;
					}
					t_count+=1;
					t_partnerCount=0;
					t_partnerName="";
					while(t_partnerCount<t_count){
						// The random value truncates to a position from 1 to Count; for a list of
						// 5, a value of 3.7 gives position 3.
						t_index=(int)(bb_random.g_Rnd2(1.0f,(float)(t_ResetList.p_Count()+1)));
						int t_curIndex=1;
						c_Enumerator4 t_4=t_ResetList.p_ObjectEnumerator();
						while(t_4.p_HasNext()){
							c_Obj_Wrestler t_wrestler3=t_4.p_NextObject();
							if(t_curIndex==t_index){
								if(t_count==1){
									bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler3.m_Name,"","GRANDCHAMP","1"));
								}else{
									if(t_count==2){
										bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler3.m_Name,"","CDP","1"));
										if(t_partnerCount==0){
											t_partnerName=t_wrestler3.m_Name;
										}else{
											bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler3.m_Name,"","SETTAGPARTNER",t_partnerName));
											bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_partnerName,"","SETTAGPARTNER",t_wrestler3.m_Name));
										}
									}else{
										if(t_count==3){
											bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_wrestler3.m_Name,"","KINGOFTRIOS","1"));
										}
									}
								}
								t_partnerCount+=1;
								// Each pick is removed at once, so no wrestler can receive two
								// titles.
								t_ResetList.p_Remove4(t_wrestler3);
							}
							t_curIndex+=1;
						}
					}
				}while(!(false));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				c_Game.m_SaveData();
				// After the save, a new history file is started and the screen is refreshed.
				c_Game.m_NewHistoryFile();
				p_Refresh();
			}
		}else{
			// Cancel drops the pending choice, so a later CONFIRM is treated as a restore again.
			if(bb_.g_PopUpResponse.compareTo("CANCEL")==0){
				bb_.g_PopUpResponse="";
				m_ButtonClicked="";
			}
		}
		t_clickedButton=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_clickedButton!=null){
			if(t_clickedButton==m_BackupButton){
				c_Game.m_CreateBackupFile();
				p_Refresh();
			}else{
				if(t_clickedButton==m_RestoreButton){
					// When no backup exists, only a notice is shown and nothing is queued;
					// otherwise the confirm prompt is shown, and CONFIRM with m_ButtonClicked
					// empty then triggers the restore.
					if(m_LastBackup.compareTo("No Backup Found")==0){
						c_Game.m_PopUp=c_UI_PopUp.m_Create("No Backup Found","There is no backup file available to restore",1);
					}else{
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Are you sure?","Do you want to continue with restoring your save from "+m_LastBackup+" Any changes since your last backup will be lost. \n \n Current Season data and Challenge data will also be reset",2);
					}
				}else{
					if(t_clickedButton==m_SeasonResetButton){
						m_ButtonClicked="RESET";
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Reset Season Data","This will reset your current Season Mode Progress. It should only be used if the game is not allowing you to progress.",2);
					}
				}
			}
		}else{
			// A tap that hits no button is mapped through the canvas transform; a tap inside x
			// 25–125, y 65–110 opens the DIAG state.
			if(bb_input.g_MouseHit(0)!=0){
				float[] t_point=new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()};
				float[] t_point2=new float[2];
				bb_.g_canvas.p_TransformCoords(t_point,t_point2,0);
				if(t_point2[0]>=25.0f && t_point2[0]<=125.0f){
					if(t_point2[1]>=65.0f && t_point2[1]<=110.0f){
						c_Game.m_GameState="DIAG";
					}
				}
			}
		}
	}
}
