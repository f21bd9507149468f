/*
 * Lets the player pick the stable's manager ability. p_Refresh rebuilds every button list from the
 * current match and the roster. p_Draw paints either a paged four-column grid of roster wrestlers
 * or one selected wrestler with their usable attacks. p_Update turns taps into state changes and
 * calls p_Refresh again. m_SelectedWrestler and m_Page are the state shared by all three methods,
 * and a null selection means grid mode; picking a non-passive attack replaces
 * bb_.g_Stable.m_ManagerAbility and queues a STABLE data change.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Ability extends c_GameScreen{
	c_List19 m_AttackButtonList = (new c_List19()).m_List_new();//FieldInit
	c_List20 m_StableButtonList = (new c_List20()).m_List_new();//FieldInit
	c_Obj_Match m_CurrentMatch = null;
	/**
	 * Built once from the first Team1 entry of m_CurrentMatch and passed to every p_GetAttackText
	 * call, so attack descriptions are phrased against this wrestler; while it is null, text boxes
	 * 0 to 3 have not been created yet.
	 */
	c_Obj_Wrestler m_Trainee = null;
	/**
	 * Slot 0 holds the manager ability text, slots 1 to 3 the selected wrestler's attacks, and
	 * slot 4 the help text under the grid.
	 */
	c_WordWrappedText[] m_TextBox = new c_WordWrappedText[5];
	c_List3 m_WrestlerList = (new c_List3()).m_List_new();//FieldInit
	c_Obj_Wrestler m_SelectedWrestler = null;
	/**
	 * Page numbers start at 1, and page p shows wrestlers counted (p-1)*16+1 to p*16; for example,
	 * page 2 shows wrestlers 17 to 32.
	 */
	int m_Page = 1;
	int m_WrestlersPerPage = 16;
	c_UI_LabelButton m_NextPageButton = null;
	c_UI_LabelButton m_LastPageButton = null;
	c_UI_LabelButton m_CloseButton = null;
	c_UI_LabelButton m_BackButton = null;
	public final c_Screen_Ability m_Screen_Ability_new(){
		super.m_GameScreen_new();
		return this;
	}
	//***** Screen_Ability *****
	public final void p_Refresh(){
		// Every list is emptied first, so the repeated calls from p_Update rebuild the screen
		// instead of stacking duplicate buttons.
		m_LabelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		m_PanelButtonList.p_Clear();
		m_AttackButtonList.p_Clear();
		m_StableButtonList.p_Clear();
		if(bb_.g_OtherMatch!=null){
			this.m_CurrentMatch=bb_.g_OtherMatch;
		}else{
			this.m_CurrentMatch=c_Obj_Match.m_GetCurrentMatch();
		}
		if(this.m_Trainee==null){
			c_List4 t_CreateData=(new c_List4()).m_List_new();
			t_CreateData.p_AddLast4(this.m_CurrentMatch.m_Team1.p_First());
			this.m_Trainee=c_Obj_Wrestler.m_Create(t_CreateData,true).p_First();
			this.m_Trainee.p_SetSkills();
			for(int t_I=0;t_I<=3;t_I=t_I+1){
				this.m_TextBox[t_I]=(new c_WordWrappedText()).m_WordWrappedText_new();
				this.m_TextBox[t_I].p_Width2(325);
				this.m_TextBox[t_I].p_Font2(bb_.g_font_white);
			}
		}
		this.m_TextBox[4]=(new c_WordWrappedText()).m_WordWrappedText_new();
		this.m_TextBox[4].p_Width2(590);
		this.m_TextBox[4].p_Font2(bb_.g_font);
		this.m_TextBox[4].p_Text2("   Your Manager Ability is an extra attack chosen from any member of your roster. It can be executed after collecting 10 Black Diamond gems.");
		// The roster's wrestler objects are created only on the first refresh and are reused
		// across page changes.
		if(this.m_WrestlerList.p_Count()==0){
			this.m_WrestlerList=c_Obj_Wrestler.m_Create(bb_.g_Stable.m_RosterList,true);
		}
		if(this.m_SelectedWrestler==null){
			int t_Slot=1;
			int t_XPos=62;
			int t_YPos=290;
			int t_Counter=1;
			c_Enumerator4 t_Enumerator=this.m_WrestlerList.p_ObjectEnumerator();
			while(t_Enumerator.p_HasNext()){
				c_Obj_Wrestler t_Wrestler=t_Enumerator.p_NextObject();
				if(t_Counter>=(this.m_Page-1)*this.m_WrestlersPerPage+1 && t_Counter<=(this.m_Page-1)*this.m_WrestlersPerPage+this.m_WrestlersPerPage){
					this.m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_Wrestler,t_XPos,t_YPos,123,123,false,""));
					t_XPos=t_XPos+135;
					// Four icons per row: after slots 4, 8 and 12 the row moves down 135 pixels
					// and X returns to 60, so the first row starts at 62 and later rows start at
					// 60.
					if(t_Slot!=1 && t_Slot%4==0){
						t_YPos=t_YPos+135;
						t_XPos=60;
					}
					t_Slot+=1;
				}
				t_Counter+=1;
			}
			// The next-page button appears only when the roster count exceeds this page's last
			// index; for example, on page 1 it needs 17 or more wrestlers.
			if(bb_.g_Stable.m_RosterList.p_Count()>(this.m_Page-1)*this.m_WrestlersPerPage+this.m_WrestlersPerPage){
				this.m_NextPageButton=c_UI_LabelButton.m_Create(465,825,125,">",9);
				this.m_LabelButtonList.p_AddLast16(this.m_NextPageButton);
			}
			if(this.m_Page>1){
				this.m_LastPageButton=c_UI_LabelButton.m_Create(60,825,125,"<",9);
				this.m_LabelButtonList.p_AddLast16(this.m_LastPageButton);
			}
		}else{
			this.m_CloseButton=c_UI_LabelButton.m_Create(505,315,100,"Back",9);
			this.m_LabelButtonList.p_AddLast16(this.m_CloseButton);
			this.m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(this.m_SelectedWrestler,250,285,125,125,false,""));
			int t_YPos2=420;
			int t_Counter2=1;
			// Clearing slots 1 to 3 stops a previously selected wrestler's text from showing when
			// this wrestler has fewer levelled attacks.
			for(int t_I=1;t_I<=3;t_I=t_I+1){
				this.m_TextBox[t_I].p_Text2("");
			}
			c_Enumerator5 t_Enumerator2=this.m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
			while(t_Enumerator2.p_HasNext()){
				c_Obj_Attack t_Attack=t_Enumerator2.p_NextObject();
				// Only attacks with a level above zero are offered. Each one gets a button and a
				// text slot, stepping 200 pixels down from 420, in line with the text rows p_Draw
				// places at 470, 670 and 870.
				if(t_Attack.m_Level>0){
					this.m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(150,t_YPos2,t_Attack,false));
					this.m_TextBox[t_Counter2].p_Text2(t_Attack.p_GetAttackText(this.m_Trainee));
					t_YPos2=t_YPos2+200;
					t_Counter2+=1;
				}
			}
		}
		this.m_TextBox[0].p_Text2(bb_.g_Stable.m_ManagerAbility.p_GetAttackText(this.m_Trainee));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Manager Ability",15,60,1));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,230,true));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,265,640,831,true));
		// The manager ability button is added in both modes, so p_Update can receive a tap on it
		// even in grid mode.
		this.m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(250,75,bb_.g_Stable.m_ManagerAbility,false));
		this.m_BackButton=c_UI_LabelButton.m_Create(220,1030,200,"Return to match",9);
		this.m_LabelButtonList.p_AddLast16(this.m_BackButton);
	}
	public final void p_Draw(){
		if(this.m_SelectedWrestler==null){
			// The grid boxes take their Y from the first stable button, which places them behind
			// the icons that p_Refresh laid out.
			int t_YPos=this.m_StableButtonList.p_First().m_Y;
			int t_Slot=1;
			int t_XPos=60;
			// All 16 boxes are drawn whatever the page holds, so a short last page still shows
			// empty slots.
			for(int t_Loop=1;t_Loop<=this.m_WrestlersPerPage;t_Loop=t_Loop+1){
				bb_.g_Func_DrawIconBox(t_XPos,t_YPos,125,125,11);
				t_XPos=t_XPos+135;
				if(t_Slot!=1 && t_Slot%4==0){
					t_YPos=t_YPos+135;
					t_XPos=60;
				}
				t_Slot+=1;
			}
			bb_.g_Func_SpeechBubble(25,905,this.m_TextBox[4].p_Width(),this.m_TextBox[4].p_WrappedTextHeight()+20,2);
			this.m_TextBox[4].p_Draw2(25.0f,915.0f,1);
		}else{
			bb_.g_Func_DrawIconBox(250,285,125,125,11);
		}
		c_UI_StableButton.m_DrawAll(this.m_StableButtonList);
		for(int t_I=0;t_I<=3;t_I=t_I+1){
			int t_XPos2=150;
			int t_YPos2=0;
			if(t_I==0){
				t_XPos2=250;
				t_YPos2=125;
			}else{
				if(t_I==1){
					t_YPos2=470;
				}else{
					if(t_I==2){
						t_YPos2=670;
					}else{
						if(t_I==3){
							t_YPos2=870;
						}
					}
				}
			}
			// Slot 0 is always drawn, and slots 1 to 3 only when a wrestler is selected; each sits
			// on a half-transparent black 325x135 backing.
			if(t_I==0 || this.m_SelectedWrestler!=null){
				bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
				bb_.g_canvas.p_SetAlpha(0.5f);
				bb_.g_canvas.p_DrawRect((float)(t_XPos2),(float)(t_YPos2),325.0f,135.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetAlpha(1.0f);
				this.m_TextBox[t_I].p_Draw2((float)(t_XPos2),(float)(t_YPos2),1);
			}
		}
		c_UI_AttackButton.m_DrawAll(this.m_AttackButtonList);
	}
	public final void p_Update(){
		// Tapping a roster icon switches the screen to detail mode for that wrestler.
		c_UI_StableButton t_StableButton=c_UI_StableButton.m_UpdateAll(this.m_StableButtonList);
		if(t_StableButton!=null){
			this.m_SelectedWrestler=t_StableButton.m_Wrestler;
			this.p_Refresh();
		}
		c_UI_LabelButton t_LabelButton=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if(t_LabelButton!=null){
			if(t_LabelButton==this.m_CloseButton){
				this.m_SelectedWrestler=null;
				this.p_Refresh();
			}else{
				if(t_LabelButton==this.m_LastPageButton){
					this.m_Page=this.m_Page-1;
					this.p_Refresh();
				}else{
					if(t_LabelButton==this.m_NextPageButton){
						this.m_Page=this.m_Page+1;
						this.p_Refresh();
					}else{
						if(t_LabelButton==this.m_BackButton){
							c_Game.m_GameState="Prematch";
						}
					}
				}
			}
		}
		c_UI_AttackButton t_AttackButton=c_UI_AttackButton.m_Update(this.m_AttackButtonList);
		if(t_AttackButton!=null){
			// Tapping the manager ability button itself changes nothing, but it still clears the
			// selection below.
			if(t_AttackButton.m_Attack!=bb_.g_Stable.m_ManagerAbility){
				// The new ability is described to c_Obj_Attack.m_SetManagerAttack as a "wrestler
				// name,attack name" string.
				String t_Data=this.m_SelectedWrestler.m_Name+","+t_AttackButton.m_Attack.m_Name;
				if(!t_AttackButton.m_Attack.p_IsPassive()){
					bb_.g_Stable.m_ManagerAbility=c_Obj_Attack.m_SetManagerAttack(t_Data);
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				}else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("No Way","You can't use a PASSIVE attack as a manager ability. PASSIVE attacks are always labeled as such in their attack description. \n \n Pick another one",1);
				}
			}
			// Whatever the outcome, including a rejected passive attack, the screen goes back to
			// the roster grid.
			this.m_SelectedWrestler=null;
			this.p_Refresh();
		}
	}
}
