/*
 * Runs the story screen: a vertical column of story match buttons, each row drawing the wrestlers
 * of both sides facing each other, above a bottom panel with the event name, time left, running
 * score and a rewards button. p_Refresh has to run before p_Draw or p_Scroll. It loads the story
 * collection and its wrestlers on its first call and fills the button list, and those methods read
 * that list through p_First/p_Last and dereference m_Collection. p_Scroll uses up the inherited
 * m_ScrollOffSet and pins the column to the screen edges. p_Update turns button presses into
 * values of c_Game.m_GameState and m_GameStateModifier.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Story extends c_GameScreen{
	/**
	 * One button per story, in the same order as m_Collection.m_StoryList; p_Draw relies on that
	 * order to line portraits up with their rows.
	 */
	c_List38 m_StoryMatchButtonList;
	/**
	 * Stays null until the first p_Refresh loads it; later refreshes reuse the loaded collection
	 * and wrestlers.
	 */
	c_Obj_StoryCollection m_Collection;
	/**
	 * Holds one wrestler per distinct name across both teams of every story; p_Draw looks
	 * portraits up here by name.
	 */
	c_List3 m_WrestlerList;
	/**
	 * Icon of the first loaded wrestler whose name is in the collection's featured list.
	 */
	c_Image2 m_FeaturedWrestlerIcon;
	c_UI_LabelButton m_RewardButton;
	/**
	 * Result of g_Func_TimeLeft for the collection's expiration; m_TimeLeftText is its rendered
	 * form, or "Event Has Ended" when that render is empty.
	 */
	int[] m_TimeLeft;
	String m_TimeLeftText;
	public c_Screen_Story(){
		m_StoryMatchButtonList = new c_List38().m_List_new();
		m_Collection = null;
		m_WrestlerList = new c_List3().m_List_new();
		m_FeaturedWrestlerIcon = null;
		m_RewardButton = null;
		m_TimeLeft = bb_std_lang.emptyIntArray;
		m_TimeLeftText = "";
	}
	public final c_Screen_Story m_Screen_Story_new(){
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Moves every button and its label, reward and fight buttons up by m_ScrollOffSet, then
	 * clamps. If both clamps apply, the bottom one runs last and its layout stands.
	 */
	public final void p_Scroll(){
		c_Enumerator38 t_buttons;
		c_UI_StoryMatchButton t_button;
		int t_y = 0;
		t_buttons = m_StoryMatchButtonList.p_ObjectEnumerator();
		while(t_buttons.p_HasNext()){
			t_button = t_buttons.p_NextObject();
			t_button.m_Y -= m_ScrollOffSet;
			t_button.m_Label.m_Y -= m_ScrollOffSet;
			t_button.m_RewardButton.m_Y -= m_ScrollOffSet;
			t_button.m_FightButton.m_Y -= m_ScrollOffSet;
		}
		// Past the top edge: lay the rows out again from y 0 downward, 290 apart, with the label
		// at +15 and the action buttons at +230.
		if(m_StoryMatchButtonList.p_First().m_Y > 0){
			t_y = 0;
			t_buttons = m_StoryMatchButtonList.p_ObjectEnumerator();
			while(t_buttons.p_HasNext()){
				t_button = t_buttons.p_NextObject();
				t_button.m_Y = t_y;
				t_button.m_Label.m_Y = t_y+15;
				t_button.m_RewardButton.m_Y = t_y+230;
				t_button.m_FightButton.m_Y = t_y+230;
				t_y += 290;
			}
		}
		// Past the bottom edge: walk the list backwards so the last row sits at 576 and earlier
		// rows sit 290 above each one.
		if(m_StoryMatchButtonList.p_Last().m_Y < 576){
			t_y = 576;
			c_BackwardsEnumerator7 t_2 = m_StoryMatchButtonList.p_Backwards().p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				t_button = t_2.p_NextObject();
				t_button.m_Y = t_y;
				t_button.m_Label.m_Y = t_y+15;
				t_button.m_RewardButton.m_Y = t_y+230;
				t_button.m_FightButton.m_Y = t_y+230;
				t_y -= 290;
			}
		}
		// The offset has now been applied, so it is cleared so that the next call does not move
		// the rows again.
		m_ScrollOffSet = 0;
	}
	/**
	 * Rebuilds the panels, the labels and the story buttons from m_Collection, and sets up
	 * tutorial or reset pop-ups.
	 */
	public final void p_Refresh(){
		int t_y = 0;
		c_List4 t_TeamNameList = null;
		c_Enumerator11 t_stories;
		c_Obj_Story t_story;
		c_Enumerator3 t_names;
		String t_name;
		c_Enumerator4 t_wrestlers;
		c_Obj_Wrestler t_wrestler = null;
		c_Image2 t_Image = null;
		m_Scrollable = false;
		m_ScrollOffSet = 0;
		bb_input.g_ResetInput();
		// The first load is done with the flag true. An empty time-left text means the event has
		// expired, so new story info is fetched and the collection is reloaded with the flag
		// false.
		if(m_Collection==null){
			m_Collection = c_Game.m_LoadStoryInfo(true);
			String t_str = bb_.g_Func_TimeLeftText(bb_.g_Func_TimeLeft(bb_.g_Func_DateToArray(m_Collection.m_Expiration)),5,false);
			if(t_str.compareTo("")==0){
				c_Obj_StoryCollection.m_GetNewStoryInfo();
				m_Collection = c_Game.m_LoadStoryInfo(false);
			}
			// Gathers each name once from both teams of all stories, so a wrestler who appears in
			// several matches is created and loaded only once.
			t_TeamNameList = new c_List4().m_List_new();
			t_stories = m_Collection.m_StoryList.p_ObjectEnumerator();
			while(t_stories.p_HasNext()){
				t_story = t_stories.p_NextObject();
				t_names = t_story.m_Match.m_Team1.p_ObjectEnumerator();
				while(t_names.p_HasNext()){
					t_name = t_names.p_NextObject();
					if(!t_TeamNameList.p_Contains3(t_name)){
						t_TeamNameList.p_AddLast4(t_name);
					}
				}
				t_names = t_story.m_Match.m_Team2.p_ObjectEnumerator();
				while(t_names.p_HasNext()){
					t_name = t_names.p_NextObject();
					if(!t_TeamNameList.p_Contains3(t_name)){
						t_TeamNameList.p_AddLast4(t_name);
					}
				}
			}
			m_WrestlerList = c_Obj_Wrestler.m_Create(t_TeamNameList,false);
			t_wrestlers = m_WrestlerList.p_ObjectEnumerator();
			while(t_wrestlers.p_HasNext()){
				t_wrestler = t_wrestlers.p_NextObject();
				t_Image = c_Image2.m_Load(t_wrestler.m_FullBodyImageFile,0.5f,0.5f,3,null);
				// Keeps only the top 300 pixels of the full-body image, with its handle at the
				// top-left, which p_Draw centers by hand.
				t_wrestler.m_FullBodyImage = new c_Image2().m_Image_new2(t_Image,0,0,t_Image.p_Width(),300,0.0f,0.0f);
				if(m_Collection.m_Featured.p_Contains3(t_wrestler.m_Name) && m_FeaturedWrestlerIcon==null){
					m_FeaturedWrestlerIcon = c_Image2.m_Load(t_wrestler.m_IconImageFile,0.5f,0.5f,3,null);
				}
				t_wrestler.m_Icon = c_Image2.m_Load(t_wrestler.m_IconImageFile,0.5f,0.5f,3,null);
			}
		}
		m_PanelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		m_LabelButtonList.p_Clear();
		// Bottom panel at y 866, 220 high; the event label and the Rewards button sit inside it.
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,866,640,220,true));
		String t_Tag = "";
		c_Enumerator3 t_featured = m_Collection.m_Featured.p_ObjectEnumerator();
		while(t_featured.p_HasNext()){
			String t_featuredName = t_featured.p_NextObject();
			t_Tag = t_Tag+t_featuredName+" & ";
		}
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(m_Collection.m_BestOfName,15,881,1));
		m_RewardButton = c_UI_LabelButton.m_Create(480,930,140,"Rewards",9);
		m_LabelButtonList.p_AddLast16(m_RewardButton);
		// Story rows start at y 45 and are spaced 275 apart.
		t_y = 45;
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,t_y,640,1136,true));
		m_TimeLeft = bb_.g_Func_TimeLeft(bb_.g_Func_DateToArray(m_Collection.m_Expiration));
		m_TimeLeftText = bb_.g_Func_TimeLeftText(m_TimeLeft,4,false);
		if(m_TimeLeftText.compareTo("")==0){
			m_TimeLeftText = "Event Has Ended";
		}
		c_Enumerator11 t_stories2 = m_Collection.m_StoryList.p_ObjectEnumerator();
		while(t_stories2.p_HasNext()){
			c_Obj_Story t_story2 = t_stories2.p_NextObject();
			// Each story is tested against the running total before its own score is added.
			// Example: a loaded score of 0, story 1 with unlock 0 and score 50, then story 2 with
			// unlock 100: story 1 unlocks, the total becomes 50, and story 2 stays locked.
			boolean t_unlocked = m_Collection.m_Score>=t_story2.m_Unlock;
			c_UI_StoryMatchButton t_StoryMatchButton = c_UI_StoryMatchButton.m_Create(t_story2,t_y,1,t_unlocked);
			if(t_unlocked){
				t_StoryMatchButton.m_FightButton.m_Highlight = true;
			}
			m_StoryMatchButtonList.p_AddLast38(t_StoryMatchButton);
			t_y += 275;
			m_Collection.m_Score += t_story2.m_Score;
		}
		// Steps 1 and 2 point at this screen's buttons. Any other step shows a reproach and, for
		// steps 3 to 7, switches straight to the screen that step belongs to.
		if(bb_.g_TutorialMode){
			if(bb_.g_TutorialStep==1){
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,1,200));
				c_Game.m_InitTapIndicator(290,150);
				c_Game.m_PopUp = c_UI_PopUp.m_Create("Tutorial - Part 1 of 4","Best Of Mode Highlights a new wrestler each day whom you can guide through 3 matches to earn rewards. \n \n Each match you win earns points toward unlocking the other matches, but also increases the enemy difficulty.  \n \n Click the FIGHT button to get started.",1);
			}else{
				if(bb_.g_TutorialStep==2){
					m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,1,200));
					c_Game.m_InitTapIndicator(500,900);
					c_Game.m_PopUp = c_UI_PopUp.m_Create("Tutorial - Part 1 of 4","You completed a match and earned some points toward unlocking the next one. Each match has it's own reward list and there is a separate reward list for overall progress on today's matches. \n \n Click the VS Button and I'll teach you about competing in VS mode.",1);
				}else{
					c_Game.m_PopUp = c_UI_PopUp.m_Create("Tutorial","Are you even listening? \n \n Either do as I say or quit the Tutorial. Keep in mind that quitters never win",3);
					if(bb_.g_TutorialStep==3){
						c_Game.m_GameState = "PVP";
						c_Game.m_Navigator.p_SetActive("VS");
					}else{
						if(bb_.g_TutorialStep==4){
							c_Game.m_GameState = "Roster";
							c_Game.m_Navigator.p_SetActive("Roster");
						}else{
							if(bb_.g_TutorialStep==5){
								c_Game.m_GameState = "Recruit";
								c_Game.m_Navigator.p_SetActive("Roster");
							}else{
								if(bb_.g_TutorialStep==6 || bb_.g_TutorialStep==7){
									c_Game.m_GameState = "Season";
									c_Game.m_Navigator.p_SetActive("Season");
								}
							}
						}
					}
				}
			}
		}else{
			// The flag is cleared before the pop-up is built, so the reset message shows only
			// once.
			if(c_Game.m_ShowResetPopUp){
				c_Game.m_ShowResetPopUp = false;
				c_Game.m_PopUp = c_UI_PopUp.m_Create("Unfinished Match Found", c_Game.m_ResetPopUpMessage, 1);
				
			}
		}
	}
	/**
	 * Draws the alternate-row shading, then the portraits, then the buttons, then the bottom
	 * panel, so the buttons paint over the portraits.
	 */
	public final void p_Draw(){
		int t_y = 0;
		float t_profsc = .75f;
		float t_hOff = 0.0f;
		c_Enumerator38 t_buttons;
		c_UI_StoryMatchButton t_button;
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		// shade every second row
		boolean t_alt = false;
		t_buttons = m_StoryMatchButtonList.p_ObjectEnumerator();
		while(t_buttons.p_HasNext()){
			t_button = t_buttons.p_NextObject();
			if(t_alt){
				t_alt = false;
				bb_.g_canvas.p_DrawRect(10.0f,(float)(t_button.m_Y+10),620.0f,275.0f,null,0.0f,0.0f,1.0f,1.0f);
			}else{
				t_alt = true;
			}
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		// Portraits follow the first button's current y plus 55 and step 275 per story, which
		// keeps them with the rows as they scroll.
		t_y = m_StoryMatchButtonList.p_First().m_Y+55;
		c_Enumerator11 t_stories = m_Collection.m_StoryList.p_ObjectEnumerator();
		while(t_stories.p_HasNext()){
			c_Obj_Story t_story = t_stories.p_NextObject();
			int t_hOffTmp = 160;
			// Match type sets the scale, the x of the first left-side portrait and the leftward
			// step between team members. Type 2 puts them at 160 and 50; type 3 at 260, 165 and
			// 70. Any other type uses scale 0, which carries into the right side too.
			if(t_story.m_Match.m_Type==1){
				t_profsc = 0.75f;
				t_hOff = 0.0f;
				t_hOffTmp = 160;
			}else{
				if(t_story.m_Match.m_Type==2){
					t_profsc = 0.75f;
					t_hOff = 110.0f;
					t_hOffTmp = 160;
				}else{
					if(t_story.m_Match.m_Type==3){
						t_profsc = 0.75f;
						t_hOff = 95.0f;
						t_hOffTmp = 260;
					}else{
						t_profsc = 0.0f;
						t_hOff = 0.0f;
						t_hOffTmp = 0;
					}
				}
			}
			c_Enumerator3 t_names = t_story.m_Match.m_Team1.p_ObjectEnumerator();
			while(t_names.p_HasNext()){
				String t_name = t_names.p_NextObject();
				c_Obj_Wrestler t_Wrestler = c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_name);
				c_Image2 t_Portrait = t_Wrestler.m_FullBodyImage;
				// The image handle is at its left edge, so subtracting half the scaled width
				// centers it on t_hOffTmp. Example: width 400 at 0.75 gives 150, so the portrait
				// is drawn at 10 and spans 10 to 310 around 160.
				int t_posOffset = (int)((float)(t_Portrait.p_Width())*t_profsc/2.0f);
				bb_.g_canvas.p_DrawImage3(t_Portrait,(float)(t_hOffTmp-t_posOffset),(float)(t_y),0.0f,t_profsc,t_profsc);
				t_hOffTmp -= (int)(t_hOff);
			}
			// The right side starts at 480, or at 410 for type 3, and steps rightward; for other
			// types the values from the left side are left unchanged.
			if(t_story.m_Match.m_Type==1){
				t_profsc = 0.75f;
				t_hOff = 0.0f;
				t_hOffTmp = 480;
			}else{
				if(t_story.m_Match.m_Type==2){
					t_profsc = 0.75f;
					t_hOff = 110.0f;
					t_hOffTmp = 480;
				}else{
					if(t_story.m_Match.m_Type==3){
						t_profsc = 0.75f;
						t_hOff = 95.0f;
						t_hOffTmp = 410;
					}
				}
			}
			c_Enumerator3 t_names2 = t_story.m_Match.m_Team2.p_ObjectEnumerator();
			while(t_names2.p_HasNext()){
				String t_name2 = t_names2.p_NextObject();
				c_Obj_Wrestler t_Wrestler2 = c_Obj_Wrestler.m_GetWrestlerByName(m_WrestlerList,t_name2);
				c_Image2 t_Portrait2 = t_Wrestler2.m_FullBodyImage;
				int t_posOffset2 = (int)((float)(t_Portrait2.p_Width())*t_profsc/2.0f);
				// A negative x scale mirrors the portrait so it faces left and extends left of its
				// x, so half the width is added to center it instead.
				bb_.g_canvas.p_DrawImage3(t_Portrait2,(float)(t_hOffTmp+t_posOffset2),(float)(t_y),0.0f,-t_profsc,t_profsc);
				t_hOffTmp += (int)(t_hOff);
			}
			t_y += 275;
		}
		c_UI_StoryMatchButton.m_DrawAll(m_StoryMatchButtonList);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.5f);
		bb_.g_canvas.p_DrawRect(10.0f,866.0f,620.0f,220.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		// The featured icon is drawn at 75% alpha, and alpha is restored before the text is drawn.
		bb_.g_canvas.p_DrawImage3(m_FeaturedWrestlerIcon,400.0f,930.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_font_white.p_DrawText3("Time Left: "+m_TimeLeftText,20.0f,950.0f,1);
		bb_.g_font_white.p_DrawText3("Score: "+bb_.g_Func_Commify(m_Collection.m_Score),20.0f,990.0f,1);
	}
	/**
	 * Turns presses into screen changes; the new state is picked up elsewhere through
	 * c_Game.m_GameState.
	 */
	public final void p_Update(){
		c_UI_StoryMatchButton t_btn = null;
		t_btn = c_UI_StoryMatchButton.m_Update(m_StoryMatchButtonList);
		if(t_btn!=null){
			if(t_btn.m_Action.compareTo("FIGHT")==0){
				// The modifier is set even for a locked match, but the state changes to StoryMatch
				// only when the match is unlocked.
				if(t_btn.m_Unlocked){
					c_Game.m_GameState = "StoryMatch";
				}
				c_Game.m_GameStateModifier = t_btn.m_Story.m_Match.m_Description;
			}else{
				if(t_btn.m_Action.compareTo("REWARD")==0){
					c_Game.m_GameState = "Reward";
					c_Game.m_GameStateModifier = "Story,"+t_btn.m_Story.m_Match.m_Description;
				}
			}
		}
		// The panel's Rewards button opens rewards for the whole collection, marked by "X" in
		// place of a match description.
		c_UI_LabelButton t_Btn = c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_Btn==m_RewardButton){
			c_Game.m_GameState = "Reward";
			c_Game.m_GameStateModifier = "Story,X";
		}
	}
}
