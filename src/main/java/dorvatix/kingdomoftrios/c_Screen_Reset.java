/*
 * Offers three starting options as tappable panels and applies the chosen one to the player's
 * stable. Refresh builds the panels and a row of three preview buttons per option, labelled with
 * wrestler count, level and roster slots, then shows a welcome popup. When a panel is tapped,
 * Update overwrites the starting resources in bb_.g_Stable and unlocks blueprint wrestlers. It
 * also queues data changes on bb_.g_ChangeList, then saves and switches to the "Home" state.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Reset extends c_GameScreen{
	public final c_Screen_Reset m_Screen_Reset_new(){
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * The three option panels are kept in fields so Update can tell which was tapped. The header
	 * panels added later are not kept, so they never match a branch.
	 */
	c_UI_PanelButton m_FreshPanel=null;
	c_UI_PanelButton m_HeadStartPanel=null;
	c_UI_PanelButton m_MegaPanel=null;
	c_List20 m_StableButtonList=new c_List20().m_List_new();
	c_WordWrappedText[] m_TextBox=new c_WordWrappedText[3];
	c_UI_LabelButton m_StartButton=null;
	public final void p_Refresh(){
		m_FreshPanel=c_UI_PanelButton.m_Create(0,45,640,300,true);
		m_PanelButtonList.p_AddLast17(m_FreshPanel);
		m_HeadStartPanel=c_UI_PanelButton.m_Create(0,335,640,300,true);
		m_PanelButtonList.p_AddLast17(m_HeadStartPanel);
		m_MegaPanel=c_UI_PanelButton.m_Create(0,625,640,300,true);
		m_PanelButtonList.p_AddLast17(m_MegaPanel);
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,915,640,180,false));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Fresh Start",15,60,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Head Start",15,350,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Mega Start",15,640,1));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,45,415,75,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,335,415,75,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,625,415,75,false));
		// Three default wrestlers are created; each pass of the loop below uses one of them for
		// one option row.
		c_List4 t_DefaultWrestler=new c_List4().m_List_new();
		t_DefaultWrestler.p_AddLast4("GREEN ANT");
		t_DefaultWrestler.p_AddLast4("THIEF ANT");
		t_DefaultWrestler.p_AddLast4("FIRE ANT");
		c_List3 t_DefaultWrestlerList=c_Obj_Wrestler.m_Create(t_DefaultWrestler,false);
		String t_HeaderText=String.valueOf("");
		String t_SubText=String.valueOf("");
		String t_SubText2=String.valueOf("");
		int t_xPos=50;
		int t_yPos=180;
		int t_Unlocked=0;
		// One row of preview buttons per starting option
		c_Enumerator4 t_2=t_DefaultWrestlerList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Wrestler t_Default=t_2.p_NextObject();
			// t_Unlocked counts rows 0, 1 and 2, picking the labels and setting the previewed
			// wrestler's level to 1, 15 or 30. Any further row gets blank labels.
			if(t_Unlocked==0){
				t_HeaderText="6 Wrestlers";
				t_SubText="Level 1";
				t_SubText2="3 Slots";
				t_Default.m_Level=1;
			}else{
				if(t_Unlocked==1){
					t_HeaderText="12 Wrestlers";
					t_SubText="Level 15";
					t_SubText2="8 Slots";
					t_Default.m_Level=15;
				}else{
					if(t_Unlocked==2){
						t_HeaderText="21 Wrestlers";
						t_SubText="Level 30";
						t_SubText2="15 Slots";
						t_Default.m_Level=30;
					}else{
						t_HeaderText="";
						t_SubText="";
						t_SubText2="";
					}
				}
			}
			// Each row puts buttons at x = 50, 245 and 440, and rows fall at y = 180, 470 and 760.
			m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Default,t_xPos,t_yPos,140,140,false,t_HeaderText));
			m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Default,t_xPos+195,t_yPos,140,140,true,t_SubText));
			m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Default,t_xPos+195*2,t_yPos,140,140,false,t_SubText2));
			t_yPos+=290;
			t_Unlocked+=1;
		}
		for(int i=0;
		i<=2;
		i=i+1){
			m_TextBox[i]=new c_WordWrappedText().m_WordWrappedText_new();
			m_TextBox[i].p_Font2(bb_.g_font_white);
			m_TextBox[i].p_Width2(590);
		}
		// The start button is highlighted as a prompt. Update discards the result of updating
		// label buttons, so only a panel tap chooses an option.
		m_StartButton=c_UI_LabelButton.m_Create(50,1000,520,"Choose one of the starting options above",9);
		m_LabelButtonList.p_AddLast16(m_StartButton);
		m_StartButton.m_Highlight=true;
		c_Game.m_PopUp=c_UI_PopUp.m_Create("Welcome","Choose one of the 3 starting options to begin your managing career. \n \n This does not effect difficulty, just your starting resources.",1);
		m_TextBox[0].p_Text2("Start from scratch with only the default unlocked characters available. You get 3 roster slots and no extra resources.");
		m_TextBox[1].p_Text2("Start with any character unlocked by a challenge already unlocked. You will get 8 roster slots and some extra resources. Recruited characters start at level 15 with all 3 of their attacks set to level 1 when added to your roster.");
		m_TextBox[2].p_Text2("Start with all characters release before 1.10 unlocked. You get 16 roster slots to start and a bunch of resources. Recruited characters start at level 40 with each of their attacks at level 2.");
	}
	public final void p_Draw(){
		bb_.g_Func_DrawResources("fs");
		bb_.g_Func_DrawResources("hs");
		bb_.g_Func_DrawResources("ms");
		// Headings start at y = 135 and step by 290. Each icon box sits 45 below its heading, at y
		// = 180, 470 and 760, matching the preview buttons.
		int t_yPos=135;
		for(int i=0;
		i<=2;
		i=i+1){
			int t_xPos=50;
			for(int ii=0;
			ii<=2;
			ii=ii+1){
				bb_.g_Func_DrawIconBox(t_xPos,t_yPos+45,140,140,11);
				if(ii==0){
					bb_.g_font_white.p_DrawText3("Wrestlers",(float)(t_xPos+70),(float)(t_yPos),2);
					bb_.g_font_white.p_DrawText3("Unlocked",(float)(t_xPos+70),(float)(t_yPos+20),2);
				}else{
					if(ii==1){
						bb_.g_font_white.p_DrawText3("Starting",(float)(t_xPos+70),(float)(t_yPos),2);
						bb_.g_font_white.p_DrawText3("Level",(float)(t_xPos+70),(float)(t_yPos+20),2);
					}else{
						if(ii==2){
							bb_.g_font_white.p_DrawText3("Roster",(float)(t_xPos+70),(float)(t_yPos),2);
							bb_.g_font_white.p_DrawText3("Slots",(float)(t_xPos+70),(float)(t_yPos+20),2);
						}
					}
				}
				t_xPos+=195;
			}
			t_yPos+=290;
		}
		c_UI_StableButton.m_DrawAll(m_StableButtonList);
		bb_.g_font_white.p_DrawText3("Please choose a starting option",320.0f,1000.0f,2);
	}
	public final void p_Update(){
		c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		c_UI_PanelButton t_PanelButton=c_UI_PanelButton.m_UpdateAll(m_PanelButtonList);
		if(t_PanelButton!=null){
			if(t_PanelButton==m_FreshPanel){
				// Each branch sets every stable field from scratch, so whatever values the stable
				// held before are replaced.
				bb_.g_Stable.m_StartingOption=0;
				bb_.g_Stable.m_RosterSlots=3;
				bb_.g_Stable.m_Cash=0;
				bb_.g_Stable.m_Currency=0;
				bb_.g_Stable.m_Token[0]=0;
				bb_.g_Stable.m_HealthPack=5;
			}else{
				if(t_PanelButton==m_HeadStartPanel){
					bb_.g_Stable.m_StartingOption=1;
					bb_.g_Stable.m_RosterSlots=8;
					bb_.g_Stable.m_Cash=2000;
					bb_.g_Stable.m_Currency=300;
					bb_.g_Stable.m_Token[0]=10;
					bb_.g_Stable.m_HealthPack=10;
					// Queues extra XP for the wrestler named by bb_.g_tester.
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",bb_.g_tester,"","ADDXP","1190"));
					int t_Unlocked=0;
					c_Enumerator3 t_3=c_Obj_Wrestler.m_CreateNameListFromBlueprint(1).p_ObjectEnumerator();
					while(t_3.p_HasNext()){
						String t_Name=t_3.p_NextObject();
						// Unlocks up to 6 blueprint names that are not already unlocked. Names
						// already in the list hit continue without counting, so they do not use up
						// the quota. If the blueprint holds fewer new names, fewer are added.
						if(bb_.g_Stable.m_UnlockedList.p_Contains3(t_Name)==false){
							bb_.g_Stable.m_UnlockedList.p_AddLast4(t_Name);
							t_Unlocked+=1;
						}else{
							continue;
						}
						if(t_Unlocked==6){
							break;
						}
					}
				}else{
					if(t_PanelButton==m_MegaPanel){
						bb_.g_Stable.m_StartingOption=2;
						bb_.g_Stable.m_RosterSlots=15;
						bb_.g_Stable.m_Cash=5000;
						bb_.g_Stable.m_Currency=500;
						bb_.g_Stable.m_Token[0]=20;
						bb_.g_Stable.m_HealthPack=20;
						c_List4 t_Roster=new c_List4().m_List_new();
						t_Roster.p_AddLast4(bb_.g_tester);
						// A one-name list is built so the tester wrestler can be created and its
						// attacks enumerated; one ATTACK change with value "1" is queued per
						// attack.
						c_Obj_Wrestler t_Wrestler=c_Obj_Wrestler.m_GetWrestlerByName(c_Obj_Wrestler.m_Create(t_Roster,false),bb_.g_tester);
						c_Enumerator5 t_4=t_Wrestler.m_AttackList.p_ObjectEnumerator();
						while(t_4.p_HasNext()){
							c_Obj_Attack t_A=t_4.p_NextObject();
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler.m_Name,t_A.m_Name,"ATTACK","1"));
						}
						// The level cap change is queued before the XP change, in this order.
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",bb_.g_tester,"","LEVELCAP","21"));
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",bb_.g_tester,"","ADDXP","4640"));
						int t_Unlocked2=0;
						c_Enumerator3 t_5=c_Obj_Wrestler.m_CreateNameListFromBlueprint(1).p_ObjectEnumerator();
						while(t_5.p_HasNext()){
							String t_Name2=t_5.p_NextObject();
							if(bb_.g_Stable.m_UnlockedList.p_Contains3(t_Name2)==false){
								bb_.g_Stable.m_UnlockedList.p_AddLast4(t_Name2);
								t_Unlocked2+=1;
							}else{
								continue;
							}
							// Same unlocking loop as above, with a quota of 15 new names.
							if(t_Unlocked2==15){
								break;
							}
						}
					}
				}
			}
			// Runs for any non-null panel returned by UpdateAll: a STABLE change is queued, the
			// game is saved and the screen moves to Home.
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			c_Game.m_SaveData();
			c_Game.m_GameState="Home";
		}
	}
}
