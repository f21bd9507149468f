/*
 * Closes out a finished story or PVP match. p_Refresh loads the collection for the current mode,
 * finds the story whose match description equals the match just played, and adds that match's
 * story points to the story and the collection. It then grants every reward whose goal is now
 * reached, queues data-change records and saves. m_TempStory and m_TempCollection start at the
 * pre-match scores, p_Update raises them one point per frame through p_BarRefresh, and p_Draw
 * shows them with the rewards. p_Refresh must run first, because it sets the story, the copies and
 * the point total that the other methods read.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PostOther extends c_GameScreen{
	/**
	 * p_Refresh needs the modifier to be StoryMatch or PVPMatch; for any other value this stays
	 * null.
	 */
	c_Obj_StoryCollection m_Collection=null;
	/**
	 * STORY or PVP; it is the first field of each data-change record queued in p_Refresh.
	 */
	String m_ChangeType="";
	c_Obj_Story m_CurrentStory=null;
	/**
	 * Display-only copy. p_Refresh gives it the real collection's goal array (the same array, not
	 * a copy) and the pre-match score, and p_BarRefresh raises its score by one on each call.
	 */
	c_Obj_StoryCollection m_TempCollection=(new c_Obj_StoryCollection()).m_Obj_StoryCollection_new();
	/**
	 * Same role for the current story.
	 */
	c_Obj_Story m_TempStory=(new c_Obj_Story()).m_Obj_Story_new();
	int m_PointsEarned=0;
	c_List4 m_StoryRewardList=(new c_List4()).m_List_new();
	c_List4 m_CollectionRewardList=(new c_List4()).m_List_new();
	c_List37 m_MiniAttackBoostList=(new c_List37()).m_List_new();
	c_List27 m_ProgressBarList=(new c_List27()).m_List_new();
	/**
	 * Animation steps done so far; p_Update compares it with m_PointsEarned to tell the counting
	 * phase from the waiting-for-tap phase.
	 */
	int m_TempCounter=0;
	public final c_Screen_PostOther m_Screen_PostOther_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		bb_app.g_SetUpdateRate(60);
		// The modifier chooses the collection loaded, the record type and the header label; only
		// these two values are handled.
		if(c_Game.m_GameStateModifier.compareTo("StoryMatch")==0){
			this.m_Collection=c_Game.m_LoadStoryInfo(false);
			this.m_ChangeType="STORY";
			this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(this.m_Collection.m_BestOfName,15,575,1));
		}else{
			if(c_Game.m_GameStateModifier.compareTo("PVPMatch")==0){
				this.m_Collection=c_Game.m_LoadPVPInfo(false);
				this.m_ChangeType="PVP";
				this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Weekly VS",15,320,1));
			}
		}
		// Keeps the story whose match description equals the finished match's and adds every
		// story's score onto the collection total. A matching story must exist, because
		// m_CurrentStory is read unconditionally below.
		c_Enumerator11 t_storyEnum=this.m_Collection.m_StoryList.p_ObjectEnumerator();
		while(t_storyEnum.p_HasNext()){
			c_Obj_Story t_s=t_storyEnum.p_NextObject();
			if(t_s.m_Match.m_Description.compareTo(bb_.g_OtherMatch.m_Description)==0){
				this.m_CurrentStory=t_s;
			}
			this.m_Collection.m_Score+=t_s.m_Score;
		}
		// The snapshot is taken before any points are added, so the counters start from the old
		// scores.
		this.m_TempCollection.m_Goal=this.m_Collection.m_Goal;
		this.m_TempCollection.m_Score=this.m_Collection.m_Score;
		this.m_TempStory.m_Goal=this.m_CurrentStory.m_Goal;
		this.m_TempStory.m_Score=this.m_CurrentStory.m_Score;
		// Clear count and score change on the live objects and are mirrored as SCORE and CLEARED
		// records; the SCORE record carries only the points gained, not the new total.
		this.m_CurrentStory.m_TimesCleared+=1;
		this.m_PointsEarned=bb_.g_OtherMatch.m_StoryPoints;
		this.m_Collection.m_Score+=this.m_PointsEarned;
		this.m_CurrentStory.m_Score+=this.m_PointsEarned;
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create(this.m_ChangeType,this.m_CurrentStory.m_Match.m_Description,"","SCORE",String.valueOf(this.m_PointsEarned)));
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create(this.m_ChangeType,this.m_CurrentStory.m_Match.m_Description,"","CLEARED","1"));
		// Goal and claimed flag share the reward's index, so both arrays must be at least as long
		// as the reward array. Example: score 120, goals {50,100,200} and only index 0 claimed;
		// only index 1 is granted. The claim is queued as a REWARDCLAIMED record with the index
		// and is not set on the flag here.
		for(int t_i=0;t_i<=bb_std_lang.length(this.m_CurrentStory.m_Reward)-1;t_i=t_i+1){
			if(this.m_CurrentStory.m_Score>=this.m_CurrentStory.m_Goal[t_i] && this.m_CurrentStory.m_RewardClaimed[t_i]==false){
				this.m_StoryRewardList.p_AddLast4(this.m_CurrentStory.m_Reward[t_i]);
				bb_.g_Func_GiveReward(this.m_CurrentStory.m_Reward[t_i]);
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create(this.m_ChangeType,this.m_CurrentStory.m_Match.m_Description,String.valueOf(t_i),"REWARDCLAIMED","1"));
			}
		}
		// Same test against the collection total; these records carry "X" where story records
		// carry the match description.
		for(int t_i2=0;t_i2<=bb_std_lang.length(this.m_Collection.m_Reward)-1;t_i2=t_i2+1){
			if(this.m_Collection.m_Score>=this.m_Collection.m_Goal[t_i2] && this.m_Collection.m_RewardClaimed[t_i2]==false){
				this.m_CollectionRewardList.p_AddLast4(this.m_Collection.m_Reward[t_i2]);
				bb_.g_Func_GiveReward(this.m_Collection.m_Reward[t_i2]);
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create(this.m_ChangeType,"X",String.valueOf(t_i2),"REWARDCLAIMED","1"));
			}
		}
		// Moves the granted rewards into an array, the form g_Func_GetNameListFromRewardArray
		// takes, and builds wrestler objects for the names it returns.
		String[] t_tempStringArray=bb_std_lang.stringArray(this.m_StoryRewardList.p_Count());
		c_Enumerator3 t_rewardEnum=this.m_StoryRewardList.p_ObjectEnumerator();
		int t_i3=0;
		while(t_rewardEnum.p_HasNext()){
			String t_s2=t_rewardEnum.p_NextObject();
			t_tempStringArray[t_i3]=t_s2;
			t_i3+=1;
		}
		c_List3 t_tempUnits=c_Obj_Wrestler.m_Create(bb_.g_Func_GetNameListFromRewardArray(t_tempStringArray),false);
		int t_xPlace=130;
		// Rewards starting with POWER become mini attack boosts instead of being drawn by p_Draw.
		// The string is split on "-", part 1 is matched against a wrestler name and part 2 is
		// passed to the boost. x moves 130 for every reward, boost or not, so positions follow
		// list order.
		for(int t_i4=0;t_i4<=bb_std_lang.length(t_tempStringArray)-1;t_i4=t_i4+1){
			if(bb_std_lang.slice(t_tempStringArray[t_i4],0,5).compareTo("POWER")==0){
				String[] t_tempVals=bb_std_lang.split(t_tempStringArray[t_i4],"-");
				c_Enumerator4 t_unitEnum=t_tempUnits.p_ObjectEnumerator();
				while(t_unitEnum.p_HasNext()){
					c_Obj_Wrestler t_u=t_unitEnum.p_NextObject();
					if(t_u.m_Name.compareTo(t_tempVals[1])==0){
						this.m_MiniAttackBoostList.p_AddLast37(c_UI_MiniAttackBoost.m_Create(t_u,t_tempVals[2],t_xPlace,450,90,60));
						break;
					}
				}
			}
			t_xPlace+=130;
		}
		// Same for collection rewards, placed in the lower panel at y 1000 instead of 450.
		String[] t_tempStringArray2=bb_std_lang.stringArray(this.m_CollectionRewardList.p_Count());
		c_Enumerator3 t_rewardEnum2=this.m_CollectionRewardList.p_ObjectEnumerator();
		int t_i5=0;
		while(t_rewardEnum2.p_HasNext()){
			String t_s3=t_rewardEnum2.p_NextObject();
			t_tempStringArray2[t_i5]=t_s3;
			t_i5+=1;
		}
		c_List3 t_tempUnits2=c_Obj_Wrestler.m_Create(bb_.g_Func_GetNameListFromRewardArray(t_tempStringArray2),false);
		int t_xPlace2=130;
		for(int t_i6=0;t_i6<=bb_std_lang.length(t_tempStringArray2)-1;t_i6=t_i6+1){
			if(bb_std_lang.slice(t_tempStringArray2[t_i6],0,5).compareTo("POWER")==0){
				String[] t_tempVals2=bb_std_lang.split(t_tempStringArray2[t_i6],"-");
				c_Enumerator4 t_unitEnum2=t_tempUnits2.p_ObjectEnumerator();
				while(t_unitEnum2.p_HasNext()){
					c_Obj_Wrestler t_u2=t_unitEnum2.p_NextObject();
					if(t_u2.m_Name.compareTo(t_tempVals2[1])==0){
						this.m_MiniAttackBoostList.p_AddLast37(c_UI_MiniAttackBoost.m_Create(t_u2,t_tempVals2[2],t_xPlace2,1000,90,60));
						break;
					}
				}
			}
			t_xPlace2+=130;
		}
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,525,true));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,560,640,536,true));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(this.m_CurrentStory.m_Match.m_Description,15,60,1));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Rewards Earned",210,375,1));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Rewards Earned",210,900,1));
		this.m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(320,70,300,"Tap Anywhere To Continue",9));
		this.m_LabelButtonList.p_Last().m_Highlight=true;
		// Only step 1 moves to 2 and only step 3 moves to 4; any other step is left as it is.
		if(bb_.g_TutorialMode==true){
			if(bb_.g_TutorialStep==1){
				bb_.g_TutorialStep=2;
			}else{
				if(bb_.g_TutorialStep==3){
					bb_.g_TutorialStep=4;
				}
			}
		}
		// Save after every reward and change record has been applied; the rewards went to the stable.
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		c_Game.m_SaveData();
	}
	/**
	 * The score text reads the display copies, so it counts up with the bars. POWER rewards are
	 * skipped here because they show as mini boosts, and an empty panel gets a speech bubble
	 * instead.
	 */
	public final void p_Draw(){
		bb_.g_font_white.p_DrawText3("Points Earned: "+String.valueOf(this.m_PointsEarned),320.0f,150.0f,2);
		int t_xPlace=50;
		c_Enumerator3 t_rewardEnum=this.m_StoryRewardList.p_ObjectEnumerator();
		while(t_rewardEnum.p_HasNext()){
			String t_s=t_rewardEnum.p_NextObject();
			if(bb_std_lang.slice(t_s,0,5).compareTo("POWER")!=0){
				bb_.g_Func_DrawReward(t_s,t_xPlace,435,120,120,true);
			}
			t_xPlace+=160;
		}
		int t_xPlace2=50;
		c_Enumerator3 t_rewardEnum2=this.m_CollectionRewardList.p_ObjectEnumerator();
		while(t_rewardEnum2.p_HasNext()){
			String t_s2=t_rewardEnum2.p_NextObject();
			if(bb_std_lang.slice(t_s2,0,5).compareTo("POWER")!=0){
				bb_.g_Func_DrawReward(t_s2,t_xPlace2,965,120,120,true);
			}
			t_xPlace2+=160;
		}
		if(this.m_StoryRewardList.p_Count()==0){
			bb_.g_Func_SpeechBubble(120,440,400,75,1);
			bb_.g_font.p_DrawText3("No Rewards Earned This Match.",320.0f,450.0f,2);
		}
		if(this.m_CollectionRewardList.p_Count()==0){
			bb_.g_Func_SpeechBubble(120,1000,400,75,2);
			bb_.g_font.p_DrawText3("No Rewards Earned This Match.",320.0f,1010.0f,2);
		}
		bb_.g_font_white.p_DrawText3(bb_.g_Func_Commify(this.m_TempStory.m_Score)+" / "+bb_.g_Func_Commify(this.m_TempStory.p_GetNextGoal()),320.0f,325.0f,2);
		bb_.g_font_white.p_DrawText3(bb_.g_Func_Commify(this.m_TempCollection.m_Score)+" / "+bb_.g_Func_Commify(this.m_TempCollection.p_GetNextGoal()),320.0f,875.0f,2);
		c_UI_MiniAttackBoost.m_DrawAll(this.m_MiniAttackBoostList);
		c_UI_ProgressBar.m_DrawAll(this.m_ProgressBarList);
	}
	/**
	 * One animation step: it raises both display scores by one and rebuilds both bars, so the list
	 * never holds more than two bars.
	 */
	public final void p_BarRefresh(){
		this.m_ProgressBarList.p_Clear();
		this.m_TempStory.m_Score+=1;
		this.m_TempCollection.m_Score+=1;
		this.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(170,250,300,50,this.m_TempStory.m_Score,this.m_TempStory.p_GetNextGoal(),10));
		this.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(170,800,300,50,this.m_TempCollection.m_Score,this.m_TempCollection.p_GetNextGoal(),10));
	}
	/**
	 * While m_TempCounter < m_PointsEarned, each frame adds one point, so 30 points at the
	 * 60-per-second rate take half a second. A tap sets the copies to the final score minus one,
	 * and p_BarRefresh adds the last point so the copies land exactly on the totals. That tap is
	 * used up, so leaving needs a second tap. With 0 points this goes straight to waiting for the
	 * tap, and no bars are built.
	 */
	public final void p_Update(){
		if(this.m_TempCounter<this.m_PointsEarned){
			if(bb_input.g_MouseHit(0)!=0){
				this.m_TempCounter=this.m_PointsEarned;
				this.m_TempStory.m_Score=this.m_CurrentStory.m_Score-1;
				this.m_TempCollection.m_Score=this.m_Collection.m_Score-1;
				this.p_BarRefresh();
			}else{
				this.p_BarRefresh();
				this.m_TempCounter+=1;
			}
		}else{
			if(bb_input.g_MouseHit(0)!=0){
				if(c_Game.m_GameStateModifier.compareTo("StoryMatch")==0){
					c_Game.m_GameState="Story";
				}else{
					if(c_Game.m_GameStateModifier.compareTo("PVPMatch")==0){
						c_Game.m_GameState="PVP";
					}
				}
				c_Game.m_SaveData();
			}
		}
		c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
	}
}
