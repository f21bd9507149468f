/*
 * Shows the results of a Cibernetico match and animates the experience each stable wrestler gains.
 * p_Refresh builds the layout, settles the winner and XP award, queues the XP and stable changes
 * and saves. p_Update then feeds one XP point per wrestler per frame into the wrestlers and their
 * progress bars, and p_Draw renders names, levels and the reward. The per-slot arrays are indexed
 * by position in m_WrestlerList. A tap during counting jumps to the end, and a tap after counting
 * grants tokens and leaves for the PostSeasonMatch state.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PostCibernetico extends c_GameScreen{
	c_Obj_Match m_CurrentMatch=null;
	c_List3 m_WrestlerList=null;
	c_List20 m_StableButtonList=(new c_List20()).m_List_new();
	/**
	 * XP shown for each slot and queued for saving; slot i belongs to the i-th wrestler of
	 * m_WrestlerList, up to eight.
	 */
	int[] m_XPEarned=new int[8];
	/**
	 * XP still to animate per slot; p_Update removes one point per frame until it reaches zero.
	 */
	int[] m_XPCounter=new int[8];
	c_UI_ProgressBar[] m_ProgressBar=new c_UI_ProgressBar[8];
	c_List27 m_ProgressBarList=(new c_List27()).m_List_new();
	/**
	 * Set when a slot's wrestler gains a level during the animation, so p_Draw shows LEVEL UP! for
	 * that row.
	 */
	boolean[] m_LevelUpFlag=new boolean[8];
	/**
	 * False while some slot still has XP to count; p_Update recomputes it each frame and the tap
	 * handler uses it to choose between skipping and leaving.
	 */
	boolean m_DoneCounting=false;
	public final c_Screen_PostCibernetico m_Screen_PostCibernetico_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,880,false));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Cibernetico Results",15,60,1));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,915,640,181,false));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Rewards",15,930,1));
		m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(275,65,325,"Tap Anywhere To Continue",9));
		m_LabelButtonList.p_Last().m_Highlight=true;
		m_CurrentMatch=c_Obj_Match.m_GetLastCompletedMatch();
		m_CurrentMatch.m_InProgress=false;
		// With fewer than eight stable wrestlers the match counts as lost (winner 2), which also
		// drops the XP award to zero below.
		if(bb_.g_Stable.m_WrestlerList.p_Count()<8){
			m_CurrentMatch.m_Winner=2;
			c_Game.m_PopUp=c_UI_PopUp.m_Create("Cibernetico","You didn't have the manpower to participate in the Cibernetico. Try to get your act together by this time next December! I at least scored you a consolation prize, ya bum!.",1);
		}
		// Duplicate names in the stable list are dropped so each wrestler gets only one row,
		// button and progress bar.
		c_List4 t_NewList=(new c_List4()).m_List_new();
		String t_STR="";
		c_Enumerator3 t_Enumerator=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
		while(t_Enumerator.p_HasNext()){
			t_STR=t_Enumerator.p_NextObject();
			if(!t_NewList.p_Contains3(t_STR)){
				t_NewList.p_AddLast4(t_STR);
			}
		}
		this.m_WrestlerList=c_Obj_Wrestler.m_Create(t_NewList,true);
		int t_Counter=0;
		c_Enumerator4 t_Enumerator2=this.m_WrestlerList.p_ObjectEnumerator();
		while(t_Enumerator2.p_HasNext()){
			c_Obj_Wrestler t_W=t_Enumerator2.p_NextObject();
			m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_W,25,125+t_Counter*100,88,88,false,""));
			// Winner 1 is the player's side and earns 500 XP, all of it queued for animation; only
			// this branch seeds m_XPCounter. A loss gives 250, or 0 without a full roster.
			if(m_CurrentMatch.m_Winner==1){
				m_XPEarned[t_Counter]=500;
				m_XPCounter[t_Counter]=m_XPEarned[t_Counter];
			}else{
				if(bb_.g_Stable.m_WrestlerList.p_Count()<8){
					m_XPEarned[t_Counter]=0;
				}else{
					m_XPEarned[t_Counter]=250;
				}
			}
			// A wrestler already at the level cap gets nothing animated, though m_XPEarned still
			// shows the award.
			if(t_W.m_Level==t_W.m_LevelCap){
				m_XPCounter[t_Counter]=0;
			}
			// Rows step 100 pixels per slot, e.g. slot 2's bar sits at y 150+200=350.
			m_ProgressBar[t_Counter]=c_UI_ProgressBar.m_Create(320,150+t_Counter*100,150,50,t_W.m_XP,t_W.m_Level*10,10);
			m_ProgressBarList.p_AddLast27(m_ProgressBar[t_Counter]);
			t_Counter+=1;
		}
		// Each name queues an ADDXP change using slot 0's amount; every slot gets the same award
		// above, so that value holds for all.
		c_Enumerator3 t_Enumerator3=t_NewList.p_ObjectEnumerator();
		while(t_Enumerator3.p_HasNext()){
			String t_Name=t_Enumerator3.p_NextObject();
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Name,"","ADDXP",String.valueOf(m_XPEarned[0])));
		}
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		c_Game.m_SaveData();
	}
	public final void p_Draw(){
		c_Enumerator4 t_Enumerator=this.m_WrestlerList.p_ObjectEnumerator();
		int t_Counter=0;
		while(t_Enumerator.p_HasNext()){
			c_Obj_Wrestler t_W=t_Enumerator.p_NextObject();
			bb_.g_Func_DrawIconBox(25,125+t_Counter*100,90,90,11);
			bb_.g_font_white.p_DrawText3(t_W.m_ShortName,125.0f,120+t_Counter*100,1);
			bb_.g_font_white.p_DrawText3("Level: "+String.valueOf(t_W.m_Level),125.0f,145.0f+(float)(t_Counter*100),1);
			bb_.g_font_white.p_DrawText3("XP: "+String.valueOf(m_XPEarned[t_Counter]),125.0f,170+t_Counter*100,1);
			// The target shown is (Level+1)*10, the threshold p_Update levels up on, e.g. level 3
			// needs 40 XP.
			bb_.g_font_white.p_DrawText3(String.valueOf(t_W.m_XP)+" / "+String.valueOf((t_W.m_Level+1)*10),620.0f,165+t_Counter*100,3);
			if(t_W.m_Level==t_W.m_LevelCap){
				bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
				bb_.g_font_white.p_DrawText3("At Level Cap",125.0f,190+t_Counter*100,1);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			}
			if(this.m_LevelUpFlag[t_Counter]){
				bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
				bb_.g_font_white.p_DrawText3("LEVEL UP!",620.0f,(float)(145+t_Counter*100),3);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			}
			t_Counter+=1;
		}
		if(m_CurrentMatch.m_Winner==1){
			bb_.g_Func_DrawReward("CUR25",270,975,100,100,true);
			bb_.g_font_white.p_DrawText3(m_CurrentMatch.m_Team1.p_First()+" won the Cibernetico",320.0f,1100.0f,2);
		}else{
			bb_.g_Func_DrawReward("REC",270,975,100,100,true);
			bb_.g_font_white.p_DrawText3(m_CurrentMatch.m_Team2.p_First()+" won the Cibernetico",320.0f,1100.0f,2);
		}
		c_UI_StableButton.m_DrawAll(this.m_StableButtonList);
		c_UI_ProgressBar.m_DrawAll(this.m_ProgressBarList);
	}
	public final void p_Update(){
		// Each frame starts by assuming counting is finished; any slot that still has XP sets the
		// flag back to false after its step.
		if(!this.m_DoneCounting){
			this.m_DoneCounting=true;
			for(int t_i=0;t_i<=this.m_WrestlerList.p_Count()-1;t_i=t_i+1){
				if(this.m_XPCounter[t_i]>0){
					this.m_XPCounter[t_i]-=1;
					int t_Counter=0;
					// The list is enumerated, not indexed, so it is walked until the position
					// matches slot t_i.
					c_Enumerator4 t_Enumerator=this.m_WrestlerList.p_ObjectEnumerator();
					while(t_Enumerator.p_HasNext()){
						c_Obj_Wrestler t_W=t_Enumerator.p_NextObject();
						if(t_Counter==t_i){
							t_W.m_XP+=1;
							// Example: level 2 needs 30 XP, so the point taking XP from 29 to 30
							// raises the level to 3 and restarts XP at 0. A wrestler at the cap
							// never levels further.
							if(t_W.m_XP>=(t_W.m_Level+1)*10 && t_W.m_Level<t_W.m_LevelCap){
								t_W.m_XP=0;
								t_W.m_Level+=1;
								// Reaching the cap ends this slot's animation by emptying its
								// counter.
								if(t_W.m_Level==t_W.m_LevelCap){
									t_W.m_XP=0;
									this.m_XPCounter[t_i]=0;
								}
								if(!this.m_LevelUpFlag[t_i]){
									this.m_LevelUpFlag[t_i]=true;
								}
							}
							this.m_ProgressBar[t_i].p_Update3(t_W.m_XP,(t_W.m_Level+1)*10);
						}
						t_Counter+=1;
					}
					this.m_DoneCounting=false;
				}
			}
		}
		if(bb_input.g_MouseHit(0)!=0){
			// A tap mid-count ends the animation: wrestlers are rebuilt from the stable names as
			// in p_Refresh and the bars jump to their stored XP.
			if(!this.m_DoneCounting){
				c_List4 t_NewList=(new c_List4()).m_List_new();
				String t_STR="";
				c_Enumerator3 t_Enumerator=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
				while(t_Enumerator.p_HasNext()){
					t_STR=t_Enumerator.p_NextObject();
					if(!t_NewList.p_Contains3(t_STR)){
						t_NewList.p_AddLast4(t_STR);
					}
				}
				this.m_WrestlerList.p_Clear();
				this.m_WrestlerList=c_Obj_Wrestler.m_Create(t_NewList,true);
				int t_Counter=0;
				c_Enumerator4 t_Enumerator2=this.m_WrestlerList.p_ObjectEnumerator();
				while(t_Enumerator2.p_HasNext()){
					c_Obj_Wrestler t_W=t_Enumerator2.p_NextObject();
					this.m_ProgressBar[t_Counter].p_Update3(t_W.m_XP,(t_W.m_Level+1)*10);
					t_Counter+=1;
				}
				this.m_DoneCounting=true;
			}else{
				// A tap after counting pays tokens: 2 plus a challenge progress step keyed on the
				// first Team1 member for a win, 1 otherwise, then saves and switches game state.
				if(bb_input.g_MouseHit(0)!=0){
					if(this.m_CurrentMatch.m_Winner==1){
						bb_.g_Stable.m_Token[0]+=2;
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",this.m_CurrentMatch.m_Team1.p_First()+"MASTERCIBERNETICO","","PROGRESS","1"));
					}else{
						bb_.g_Stable.m_Token[0]+=1;
					}
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					c_Game.m_SaveData();
					c_Game.m_GameState="PostSeasonMatch";
					if(bb_.g_TutorialMode){
						bb_.g_TutorialStep=8;
					}
				}
			}
		}
		// Label buttons are updated every frame, including the highlighted tap prompt.
		c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
	}
}
