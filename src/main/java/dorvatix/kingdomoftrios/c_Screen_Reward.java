/*
 * Shows a rewards screen for a story, PVP or season collection: one row per score goal with a
 * progress bar, the reward and an Earned or Locked mark. p_Refresh splits the comma-separated
 * game-state modifier. The first part picks which collection to load. The second part picks the
 * view: "X" totals every story, "Season" uses the first story, "Career" uses the collection's own
 * score, and anything else is matched against story match descriptions. It fills m_Goal, m_Reward
 * and m_DisplayScore and builds the row widgets, which p_Draw then draws. p_Update leaves on any
 * tap.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Reward extends c_GameScreen {
	String[] m_Modifier = bb_std_lang.stringArray(2);
	c_Obj_StoryCollection m_Collection = null;
	String m_Title = "";
	int m_DisplayScore = 0;
	int[] m_Goal = bb_std_lang.emptyIntArray;
	String[] m_Reward = bb_std_lang.emptyStringArray;
	c_List27 m_ProgressBarList = new c_List27().m_List_new();
	c_Obj_Story m_CurrentStory = null;
	c_List37 m_MiniAttackBoostList = new c_List37().m_List_new();

	public final c_Screen_Reward m_Screen_Reward_new() {
		super.m_GameScreen_new();
		return this;
	}

	// ********************************************************
	// Refresh
	// ********************************************************
	@Override public final void p_Refresh() {
		// At least two parts are needed, since index 1 is read below, e.g. "Story,X".
		m_Modifier = bb_std_lang.split(c_Game.m_GameStateModifier, ",");
		if (m_Modifier[0].compareTo("Story") == 0) {
			m_Collection = c_Game.m_LoadStoryInfo(false);
			m_Title = m_Collection.m_BestOfName;
		} else if (m_Modifier[0].compareTo("PVP") == 0) {
			m_Collection = c_Game.m_LoadPVPInfo(false);
			m_Title = "Weekly VS";
		} else if (m_Modifier[0].compareTo("SeasonStatus") == 0) {
			m_Collection = c_Game.m_LoadSeasonInfo();
			m_Title = m_Modifier[1];
		}
		
		if (m_Modifier[1].compareTo("X") == 0) { //Showing Whole Story
			c_Enumerator11 storyEnumerator=m_Collection.m_StoryList.p_ObjectEnumerator();
			while(storyEnumerator.p_HasNext()){
				c_Obj_Story t_story=storyEnumerator.p_NextObject();
				// The running total adds onto m_DisplayScore without resetting it first, so it
				// starts from whatever the field held before this refresh.
				m_DisplayScore += t_story.m_Score;
			};
			// The summed total is written back into the collection, and the bars below read it
			// from there.
			m_Collection.m_Score = m_DisplayScore;
			this.m_Goal = m_Collection.m_Goal;
			this.m_Reward = m_Collection.m_Reward;
			// Rows start at 135 and step 78, matching the 78-high stripes drawn from 125 in
			// p_Draw, so goal i sits at 135 + 78*i; the third goal is at 291.
			int y = 135;
			
			for (int i = 0; i <= bb_std_lang.length(this.m_Goal) - 1; i = i + 1) {
				this.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(50, y, 300, 50, m_Collection.m_Score, this.m_Goal[i], 10));
				y += 78;
			}
		} else if (m_Modifier[1].compareTo("Season") == 0) {
			m_DisplayScore = m_Collection.m_StoryList.p_First().m_Score;
			this.m_Goal = m_Collection.m_StoryList.p_First().m_Goal;
			this.m_Reward = m_Collection.m_StoryList.p_First().m_Reward;
			int y = 135;
			
			for (int i = 0; i <= bb_std_lang.length(this.m_Goal) - 1; i = i + 1) {
				this.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(50, y, 300, 50, m_Collection.m_StoryList.p_First().m_Score, this.m_Goal[i], 10));
				y += 78;
			}
			
		} else if (m_Modifier[1].compareTo("Career") == 0) {
			m_DisplayScore = m_Collection.m_Score;
			this.m_Goal = m_Collection.m_Goal;
			this.m_Reward = m_Collection.m_Reward;
			int y = 135;
			
			for (int i = 0; i <= bb_std_lang.length(this.m_Goal) - 1; i = i + 1) {
				this.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(50, y, 300, 50, m_Collection.m_Score, this.m_Goal[i], 10));
				y += 78;
			}
		} else {
			c_Enumerator11 storyEnumerator = m_Collection.m_StoryList.p_ObjectEnumerator();
			while(storyEnumerator.p_HasNext()){
				c_Obj_Story t_story=storyEnumerator.p_NextObject();
				
				// The first story whose match description equals the second modifier part wins,
				// and its score, goals and rewards feed the rows.
				if (t_story.m_Match.m_Description.compareTo(m_Modifier[1]) == 0) {
					m_CurrentStory = t_story;
					this.m_Reward = t_story.m_Reward;
					this.m_Goal = t_story.m_Goal;
					m_Title = t_story.m_Match.m_Description;
					m_DisplayScore = t_story.m_Score;
					break;
				}
			}
			int y = 135;
			
			for (int i = 0; i <= bb_std_lang.length(m_CurrentStory.m_Goal) - 1; i = i + 1) {
				this.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(50, y, 300, 50, m_DisplayScore, this.m_Goal[i], 10));
				y += 78;
			}			
		}
		// Wrestlers are created from the names found in the reward array, so "POWER" rewards below
		// can find theirs by name.
		c_List3 wrestlerList = c_Obj_Wrestler.m_Create( bb_.g_Func_GetNameListFromRewardArray(this.m_Reward), false);
		int y = 135;
		for (int i = 0; i <= bb_std_lang.length(this.m_Goal) - 1; i = i + 1) {
			// The loop runs over the goal count and indexes m_Reward, so there must be at least
			// one reward per goal. A "POWER" reward is split on "-": part 1 is the wrestler name
			// and part 2 goes to the boost widget.
			if (bb_std_lang.slice(this.m_Reward[i], 0, 5).compareTo("POWER") == 0) {
				String[] nameList = bb_std_lang.split(this.m_Reward[i], "-");
				c_Enumerator4 wrestlerEnumerator= wrestlerList.p_ObjectEnumerator();
				while(wrestlerEnumerator.p_HasNext()){
					c_Obj_Wrestler t_wrestler=wrestlerEnumerator.p_NextObject();
					if (t_wrestler.m_Name.compareTo(nameList[1]) == 0) {
						this.m_MiniAttackBoostList.p_AddLast37(c_UI_MiniAttackBoost.m_Create(t_wrestler, nameList[2], 400, y, 100, 65));
						break;
					}
				}
				
			}			
			y += 78;
		}
		
		// A panel button spans the full screen below the header.
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0, 45, 640, 1091, true));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Rewards for " + m_Title, 15, 60, 1));
		this.m_LabelButtonList.p_AddLast16(c_UI_LabelButton.m_Create(170, 925, 300, "Tap Anywhere to Go Back", 9));
		// Only the "Tap Anywhere" label, the last one added, is highlighted.
		this.m_LabelButtonList.p_Last().m_Highlight = true;
	}

	// ********************************************************
	// Draw
	// ********************************************************
	@Override public final void p_Draw() {
		bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		
		//Draw stripes
		boolean t_stripe = true;
		int y = 125;
		// Only odd passes draw a stripe, so 6 of the 11 rows are shaded: at 125, 281, 437 and so
		// on.
		for (int i = 1; i <= 11; i = i + 1) {
			if (t_stripe) {
				bb_.g_canvas.p_DrawRect(10.0f, (float)y, 620.0f, 78.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
				t_stripe = false;
			} else {
				t_stripe = true;
			}
			y += 78;
		}
		bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		
		c_UI_ProgressBar.m_DrawAll(this.m_ProgressBarList);
		y = 135;
		
		for (int i = 0; i <= bb_std_lang.length(this.m_Goal) - 1; i = i + 1) {
			// Past the goal, the goal is shown on both sides, so score 12,000 with goal 10,000
			// reads "10,000 / 10,000".
			if (m_DisplayScore > this.m_Goal[i]) {
				bb_.g_font_white.p_DrawText3(bb_.g_Func_Commify(this.m_Goal[i]) + " / " + bb_.g_Func_Commify(this.m_Goal[i]), 200.0f, y + 15, 2);
			} else {
				bb_.g_font_white.p_DrawText3(bb_.g_Func_Commify(m_DisplayScore) + " / " + bb_.g_Func_Commify(this.m_Goal[i]), 200.0f, y + 15, 2);
			}
			
			// "POWER" rewards are drawn by the boost widgets instead.
			if (bb_std_lang.slice(this.m_Reward[i], 0, 5).compareTo("POWER") != 0) {
				bb_.g_Func_DrawReward(this.m_Reward[i], 400, y - 10, 75, 75, true);
			}
			
			
			// The claim flags come from the same source p_Refresh used for this view.
			if (m_Modifier[1].compareTo("X") == 0) {
				if (m_Collection.m_RewardClaimed[i] == true) {
					bb_.g_font_white.p_DrawText3("Earned", 570.0f, y + 20, 2);
				} else {
					bb_.g_font_white.p_DrawText3("Locked", 570.0f, y + 20, 2);
				}
			} else if (m_Modifier[1].compareTo("Career") == 0) {
				if (m_Collection.m_RewardClaimed[i] == true) {
					bb_.g_font_white.p_DrawText3("Earned", 570.0f, y + 20, 2);
				} else {
					bb_.g_font_white.p_DrawText3("Locked", 570.0f, y + 20, 2);
				}
			} else if (m_Modifier[1].compareTo("Season") == 0) {
				if (m_Collection.m_StoryList.p_First().m_RewardClaimed[i] == true) {
					bb_.g_font_white.p_DrawText3("Earned", 570.0f, y + 20, 2);
				} else {
					bb_.g_font_white.p_DrawText3("Locked", 570.0f, y + 20, 2);
				}
				
			} else {
				if (m_CurrentStory.m_RewardClaimed[i]) {
					bb_.g_font_white.p_DrawText3("Earned", 570.0f, y + 20, 2);
				} else {
					bb_.g_font_white.p_DrawText3("Locked", 570.0f, y + 20, 2);
					
				}
			}

			y += 78;
			
		}
		
		c_UI_MiniAttackBoost.m_DrawAll(m_MiniAttackBoostList);
	}

	// ********************************************************
	// Update
	// ********************************************************
	@Override public final void p_Update() {
		// Any tap sets the game state to the first modifier part, e.g. "Story", which returns to
		// the screen that opened this one.
		if ((bb_input.g_MouseHit(0)) != 0) {
			c_Game.m_GameState = this.m_Modifier[0];
		}
		c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
	}

}
