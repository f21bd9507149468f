/*
 * Closes out a season match. p_Refresh loads the season info: its first story carries the season
 * score and its collection carries the career score. It gives 60 points for a win and 1 otherwise,
 * raises the stable's win counters, grants rewards now reached and saves. Display copies of both
 * scores count up one point per frame in p_Update through p_BarRefresh, while p_Draw shows the
 * scores, bars and rewards. When counting ends, a tap picks the next state from the month and the
 * match schedule. With no player match left, a notice is drawn for one frame before the state
 * becomes Recap.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PostSeasonMatch extends c_GameScreen{
	c_Obj_StoryCollection m_Collection=null;
	c_Obj_Story m_Story=null;
	c_Obj_StoryCollection m_TempCollection=(new c_Obj_StoryCollection()).m_Obj_StoryCollection_new();
	c_Obj_Story m_TempStory=(new c_Obj_Story()).m_Obj_Story_new();
	c_Obj_Match m_LastMatch=null;
	/**
	 * Stays 1 unless p_Refresh sees m_Winner equal to 1, which sets it to 60.
	 */
	int m_PointsEarned=1;
	c_List4 m_StoryRewardList=(new c_List4()).m_List_new();
	c_List4 m_CollectionRewardList=(new c_List4()).m_List_new();
	c_WordWrappedText m_TextBox=(new c_WordWrappedText()).m_WordWrappedText_new();
	c_List27 m_ProgressBarList=(new c_List27()).m_List_new();
	/**
	 * 0 is idle, 1 means p_Update asked for the notice, and 2 means p_Draw has drawn it. At 2,
	 * p_Update switches to Recap, so the notice is on screen for at least one frame first.
	 */
	int m_DrawSimBox=0;
	int m_TempCounter=0;
	public final c_Screen_PostSeasonMatch m_Screen_PostSeasonMatch_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		bb_app.g_SetUpdateRate(60);
		this.m_Collection=c_Game.m_LoadSeasonInfo();
		// Both scores are copied before any points are added. The goal arrays are shared by
		// reference, so the career roll-over below also changes m_TempCollection's goals.
		this.m_Story=this.m_Collection.m_StoryList.p_First();
		this.m_TempCollection.m_Goal=this.m_Collection.m_Goal;
		this.m_TempCollection.m_Score=this.m_Collection.m_Score;
		this.m_TempStory.m_Goal=this.m_Story.m_Goal;
		this.m_TempStory.m_Score=this.m_Story.m_Score;
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,525,true));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,560,640,536,true));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Season "+String.valueOf(bb_.g_Stable.m_SeasonNumber),15,60,1));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Career",15,575,1));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Rewards Earned",210,370,1));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Rewards Earned",210,920,1));
		this.m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(320,70,300,"Tap Anywhere To Continue",9));
		this.m_LabelButtonList.p_Last().m_Highlight=true;
		this.m_LastMatch=c_Obj_Match.m_GetLastCompletedMatch();
		// Description tests choose the Cibernetico and Infinite Gauntlet counters, and m_Type 1, 2
		// and 3 choose the single, tag and trios counters. Each increment goes to both the season
		// counter and the career counter.
		if(this.m_LastMatch.m_Winner==1){
			this.m_PointsEarned=60;
			if(this.m_LastMatch.m_Description.compareTo("Cibernetico")==0){
				bb_.g_Stable.m_SeasonCiberneticoWin+=1;
				bb_.g_Stable.m_CareerCiberneticoWin+=1;
			}else{
				if(this.m_LastMatch.m_Description.compareTo("Infinite Gauntlet")==0){
					bb_.g_Stable.m_SeasonIGWin+=1;
					bb_.g_Stable.m_CareerIGWin+=1;
				}
			}
			int t_matchType=this.m_LastMatch.m_Type;
			if(t_matchType==1){
				bb_.g_Stable.m_SeasonSingleWin+=1;
				bb_.g_Stable.m_CareerSingleWin+=1;
				if(this.m_LastMatch.m_TitleMatch==true){
				}
			}else{
				if(t_matchType==2){
					bb_.g_Stable.m_SeasonTagWin+=1;
					bb_.g_Stable.m_CareerTagWin+=1;
					// TWGP is counted for the tag tournament's final, "TWGP Finals".
					if(this.m_LastMatch.m_Description.compareTo("TWGP Finals")==0){
						bb_.g_Stable.m_SeasonTWGPWin+=1;
						bb_.g_Stable.m_CareerTWGPWin+=1;
					}
				}else{
					if(t_matchType==3){
						bb_.g_Stable.m_SeasonTriosWin+=1;
						bb_.g_Stable.m_CareerTriosWin+=1;
						// KOT is counted for the trios tournament's final, "KOT Finals".
						if(this.m_LastMatch.m_Description.compareTo("KOT Finals")==0){
							bb_.g_Stable.m_SeasonKOTWin+=1;
							bb_.g_Stable.m_CareerKOTWin+=1;
						}
					}
				}
			}
		}
		this.m_Story.m_Score+=this.m_PointsEarned;
		this.m_Collection.m_Score+=this.m_PointsEarned;
		// A season reward is granted when the new score reaches the goal at the same index and the
		// story's flag is false; the claim is written to the stable's season flags.
		for(int t_i=0;t_i<=bb_std_lang.length(this.m_Story.m_Reward)-1;t_i=t_i+1){
			if(this.m_Story.m_Score>=this.m_Story.m_Goal[t_i] && this.m_Story.m_RewardClaimed[t_i]==false){
				this.m_StoryRewardList.p_AddLast4(this.m_Story.m_Reward[t_i]);
				bb_.g_Func_GiveReward(this.m_Story.m_Reward[t_i]);
				bb_.g_Stable.m_SeasonRewardClaimed[t_i]=true;
			}
		}
		String[] t_tempStringArray=bb_std_lang.stringArray(this.m_StoryRewardList.p_Count());
		c_Enumerator3 t_rewardEnum=this.m_StoryRewardList.p_ObjectEnumerator();
		int t_i2=0;
		while(t_rewardEnum.p_HasNext()){
			String t_s=t_rewardEnum.p_NextObject();
			t_tempStringArray[t_i2]=t_s;
			t_i2+=1;
		}
		// Each granted career reward is marked claimed on both the stable and the collection, so
		// the restarted scan skips it until a roll-over clears the flags.
		for(int t_i3=0;t_i3<=bb_std_lang.length(this.m_Collection.m_Reward)-1;t_i3=t_i3+1){
			if(this.m_Collection.m_Score>=this.m_Collection.m_Goal[t_i3] && this.m_Collection.m_RewardClaimed[t_i3]==false){
				this.m_CollectionRewardList.p_AddLast4(this.m_Collection.m_Reward[t_i3]);
				bb_.g_Func_GiveReward(this.m_Collection.m_Reward[t_i3]);
				bb_.g_Stable.m_CareerRewardClaimed[t_i3]=true;
				this.m_Collection.m_RewardClaimed[t_i3]=true;
				// Once the last career reward is claimed, goals roll over and the scan restarts
				if(bb_.g_Stable.m_CareerRewardClaimed[bb_std_lang.length(this.m_Collection.m_Goal)-1]==true){
					// Each goal gains the old final goal, so {100,250,500} becomes {600,750,1000};
					// the last index is updated last, so earlier indices still add 500. t_i3 = -1
					// restarts the loop at 0. A score of 1200 then reaches all three new goals,
					// claims them again and counts a second reset.
					for(int t_i4=0;t_i4<=bb_std_lang.length(this.m_Collection.m_Reward)-1;t_i4=t_i4+1){
						bb_.g_Stable.m_CareerRewardClaimed[t_i4]=false;
						this.m_Collection.m_RewardClaimed[t_i4]=false;
						this.m_Collection.m_Goal[t_i4]=this.m_Collection.m_Goal[t_i4]+this.m_Collection.m_Goal[bb_std_lang.length(this.m_Collection.m_Goal)-1];
					}
					bb_.g_Stable.m_CareerRewardResets+=1;
					t_i3=-1;
				}
			}
		}
		String[] t_tempStringArray2=bb_std_lang.stringArray(this.m_CollectionRewardList.p_Count());
		c_Enumerator3 t_rewardEnum2=this.m_CollectionRewardList.p_ObjectEnumerator();
		int t_i5=0;
		while(t_rewardEnum2.p_HasNext()){
			String t_s2=t_rewardEnum2.p_NextObject();
			t_tempStringArray2[t_i5]=t_s2;
			t_i5+=1;
		}
		// The stable's season and career totals get the same points, and a STABLE change record is
		// added before saving.
		bb_.g_Stable.m_SeasonScore+=this.m_PointsEarned;
		bb_.g_Stable.m_CareerScore+=this.m_PointsEarned;
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		// For month 12 the season-end notice is laid out once here and drawn by p_Draw.
		if(bb_.g_Stable.m_Month==12){
			this.m_TextBox.p_Font2(bb_.g_font);
			this.m_TextBox.p_Width2(590);
			this.m_TextBox.p_Text2("This was the final Event of the Season. All Season stats will be reset.");
		}
		// Only step 7 moves on, to 8.
		if(bb_.g_TutorialMode==true && bb_.g_TutorialStep==7){
			bb_.g_TutorialStep=8;
		}
		c_Game.m_SaveData();
	}
	public final void p_Draw(){
		bb_.g_font_white.p_DrawText3("Points Earned: "+String.valueOf(this.m_PointsEarned),320.0f,145.0f,2);
		c_UI_ProgressBar.m_DrawAll(this.m_ProgressBarList);
		if(bb_.g_Stable.m_Month==12){
			bb_.g_Func_SpeechBubble(25,140,600,75,1);
			this.m_TextBox.p_Draw2(25.0f,150.0f,1);
		}
		bb_.g_font_white.p_DrawText3(bb_.g_Func_Commify(this.m_TempStory.m_Score)+" / "+bb_.g_Func_Commify(this.m_TempStory.p_GetNextGoal()),320.0f,325.0f,2);
		bb_.g_font_white.p_DrawText3(bb_.g_Func_Commify(this.m_TempCollection.m_Score)+" / "+bb_.g_Func_Commify(this.m_TempCollection.p_GetNextGoal()),320.0f,875.0f,2);
		int t_xPlace=100;
		c_Enumerator3 t_rewardEnum=this.m_StoryRewardList.p_ObjectEnumerator();
		while(t_rewardEnum.p_HasNext()){
			String t_s=t_rewardEnum.p_NextObject();
			// POWER rewards are skipped; nothing else on this screen shows them.
			if(bb_std_lang.slice(t_s,0,5).compareTo("POWER")!=0){
				bb_.g_Func_DrawReward(t_s,t_xPlace,450,130,80,true);
			}
			t_xPlace+=130;
		}
		int t_xPlace2=100;
		c_Enumerator3 t_rewardEnum2=this.m_CollectionRewardList.p_ObjectEnumerator();
		while(t_rewardEnum2.p_HasNext()){
			String t_s2=t_rewardEnum2.p_NextObject();
			if(bb_std_lang.slice(t_s2,0,5).compareTo("POWER")!=0){
				bb_.g_Func_DrawReward(t_s2,t_xPlace2,990,130,80,true);
			}
			t_xPlace2+=130;
		}
		// Draws the notice and then sets the flag to 2, which p_Update reads to leave for Recap.
		if(this.m_DrawSimBox>0){
			bb_.g_canvas.p_SetColor(1.0f,0.5f,0.0f);
			bb_.g_canvas.p_DrawRect(0.0f,640.0f,640.0f,100.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_DrawRect(10.0f,650.0f,620.0f,80.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_font_white.p_DrawText3("Getting results of other matches...",320.0f,675.0f,2);
			this.m_DrawSimBox=2;
		}
	}
	/**
	 * One animation step: both display scores rise by one and both bars are rebuilt, so the list
	 * holds at most two bars.
	 */
	public final void p_BarRefresh(){
		this.m_ProgressBarList.p_Clear();
		this.m_TempStory.m_Score+=1;
		this.m_TempCollection.m_Score+=1;
		this.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(170,250,300,50,this.m_TempStory.m_Score,this.m_TempStory.p_GetNextGoal(),10));
		this.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(170,800,300,50,this.m_TempCollection.m_Score,this.m_TempCollection.p_GetNextGoal(),10));
	}
	public final void p_Update(){
		// This does not return early, so the rest of the update still runs in that frame.
		if(this.m_DrawSimBox==2){
			c_Game.m_GameState="Recap";
		}
		// A tap while counting jumps the copies to the final score minus one, so the p_BarRefresh
		// call lands on the totals. The real season score is read back from the first story.
		if(this.m_TempCounter<this.m_PointsEarned){
			if(bb_input.g_MouseHit(0)!=0){
				this.m_TempCounter=this.m_PointsEarned;
				this.m_TempStory.m_Score=this.m_Collection.m_StoryList.p_First().m_Score-1;
				this.m_TempCollection.m_Score=this.m_Collection.m_Score-1;
				this.p_BarRefresh();
			}else{
				this.p_BarRefresh();
				this.m_TempCounter+=1;
			}
		}else{
			if(bb_input.g_MouseHit(0)!=0){
				// In a special-event month, months 3 and 12 lead to Season and months 6 and 9 to
				// Tournament; any other month leaves the state unchanged. Otherwise, pending
				// player matches get CPU winners set for earlier matches and play continues
				// through Prematch. With none left, the notice is requested instead.
				if(c_Obj_Match.m_IsSpecialEventMonth()){
					if(bb_.g_Stable.m_Month==3){
						c_Game.m_GameState="Season";
					}else{
						if(bb_.g_Stable.m_Month==6){
							c_Game.m_GameState="Tournament";
						}else{
							if(bb_.g_Stable.m_Month==9){
								c_Game.m_GameState="Tournament";
							}else{
								if(bb_.g_Stable.m_Month==12){
									c_Game.m_GameState="Season";
								}
							}
						}
					}
				}else{
					if(c_Obj_Match.m_UnresolvedPlayerMatches()){
						c_Obj_Match.m_SetCPUWinnersForPriorMatches();
						c_Game.m_GameStateModifier="SeasonMatch";
						c_Game.m_GameState="Prematch";
					}else{
						this.m_DrawSimBox=1;
					}
				}
				// Every tap in the finished phase adds a STABLE record and saves, whichever branch
				// ran.
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				c_Game.m_SaveData();
			}
		}
		c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
	}
}
