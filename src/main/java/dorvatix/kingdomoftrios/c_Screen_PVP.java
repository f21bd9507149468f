/*
 * Builds and runs the weekly VS screen. p_Refresh loads the event collection and fetches a new one
 * if the stored one has expired. It then loads full-body images for the first-team wrestlers and
 * creates one story-match button and panel per story. p_Draw lays those stories out in rows 275
 * pixels apart and reads m_Collection, m_WrestlerList, m_GenericFBI and m_banner without null
 * checks, so p_Refresh must run first. p_Update turns button presses into a new c_Game.m_GameState
 * plus a modifier string.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PVP extends c_GameScreen{
	c_Obj_StoryCollection m_Collection;
	c_Image2 m_banner;
	c_List3 m_WrestlerList;
	c_Image2 m_GenericFBI;
	/**
	 * Output of g_Func_TimeLeft for the collection's expiration, kept so m_TimeLeftText can be
	 * derived from it.
	 */
	int[] m_TimeLeft;
	String m_TimeLeftText;
	/**
	 * p_Refresh writes one slot per story by index, so the collection can hold at most three
	 * stories.
	 */
	c_UI_StoryMatchButton[] m_StoryButton=new c_UI_StoryMatchButton[3];
	c_List38 m_StoryMatchButtonList=new c_List38().m_List_new();
	c_UI_LabelButton m_RewardButton;
	public c_Screen_PVP() {
		super();
		this.m_Collection=null;
		this.m_banner=null;
		this.m_WrestlerList=null;		
		this.m_GenericFBI=null;
		this.m_TimeLeft=bb_std_lang.emptyIntArray;
		this.m_TimeLeftText="";
		this.m_RewardButton=null;
	}
	public final c_Screen_PVP m_Screen_PVP_new() {
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh() {
		//if we don't have collection, try to load any data we might have.  we'll check if it's stale next
		if(this.m_Collection==null) {
			// Load whatever collection is stored first; expiry is checked on the next step.
			this.m_Collection=c_Game.m_LoadPVPInfo(true);
			//check to see if the collection is stale
			String t=bb_.g_Func_TimeLeftText(bb_.g_Func_TimeLeft(bb_.g_Func_DateToArray(this.m_Collection.m_Expiration)), 5, false);
			//if the collection is stale, reload it and try again
			if(t.compareTo("")==0) {
				c_Obj_StoryCollection.m_GetNewPVPInfo();
				this.m_Collection=c_Game.m_LoadPVPInfo(false);
			}
			//capture the featured PVP wrestlers in the current collection
			this.m_Collection.p_GetPVPFeaturedWrestlers();
		}
		
		//load our banner image
		if(this.m_banner==null) {
			this.m_banner=c_Image2.m_Load("img_pvp2.png", 0.0f, 0.0f, 3, null);			
		}
		
		//load the images for all PVP wrestlers
		c_List4 names=new c_List4().m_List_new();
		c_Enumerator11 e=this.m_Collection.m_StoryList.p_ObjectEnumerator();
		while(e.p_HasNext()) {
			c_Obj_Story s=e.p_NextObject();
			//add the first team to the name list
			c_Enumerator3 e2=s.m_Match.m_Team1.p_ObjectEnumerator();
			while(e2.p_HasNext()) {
				String name=e2.p_NextObject();
				if(names.p_Contains3(name)==false) {
					if(name.compareTo("X")!=0) {
						names.p_AddLast4(name);
					}
				}
			}
		}
		//find the data with the wrestlers
		this.m_WrestlerList=c_Obj_Wrestler.m_Create(names,false);
		//load the FBIs for the wrestlers
		c_Enumerator4 e3=this.m_WrestlerList.p_ObjectEnumerator();
		while(e3.p_HasNext()) {
			c_Obj_Wrestler w=e3.p_NextObject();
			// Keeps a region 250 pixels tall from the top of the source, with its handle at the
			// center, so every figure draws to the same height.
			c_Image2 img=c_Image2.m_Load(w.m_FullBodyImageFile, 0.0f, 0.0f, 3, null);
			//create a subimage with consistent height
			w.m_FullBodyImage=new c_Image2().m_Image_new2(img, 0, 0, img.p_Width(), 250, 0.5f, 0.5f);
		}
		// The generic image is cut the same way; p_Draw tints it black as the silhouette for "X"
		// slots.
		if(this.m_GenericFBI==null) {
			c_Image2 img=c_Image2.m_Load("fbi_default.png", 0.0f, 0.0f, 3, null);
			this.m_GenericFBI=new c_Image2().m_Image_new2(img, 0, 0, img.p_Width(), 250, 0.5f,0.5f);
			
		}
		this.m_TimeLeft=bb_.g_Func_TimeLeft(bb_.g_Func_DateToArray(this.m_Collection.m_Expiration));
		this.m_TimeLeftText=bb_.g_Func_TimeLeftText(this.m_TimeLeft, 4, false);
		// An empty time-left string at four units of detail is shown as "Event Has Ended" instead.
		if(this.m_TimeLeftText.compareTo("")==0) {
			this.m_TimeLeftText="Event Has Ended";
		}
		int yPos=140;
		// The header panel sits at y 870 with its "Weekly VS" label at 885.
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,yPos+730,640,220,true));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Weekly VS",15,yPos+745,1));
		c_Enumerator11 e4=this.m_Collection.m_StoryList.p_ObjectEnumerator();
		int counter=0;
		// Story rows are placed at 595, then move up 275 each time, giving 595, 320 and 45 for
		// three stories.
		yPos=595;
		while(e4.p_HasNext()) {
			c_Obj_Story s=e4.p_NextObject();
			//a division is unlocked once the roster can fill a team for it
			boolean unlocked=false;
			// Story index counter needs at least counter+1 roster members, so the stories need 1,
			// 2 and 3 wrestlers in turn. This matches the warnings p_Draw shows for rosters of one
			// or two.
			if(bb_.g_Stable.m_RosterList.p_Count()>=counter+1) {
				unlocked=true;
			}
			this.m_StoryButton[counter]=c_UI_StoryMatchButton.m_Create(s, yPos, 2, unlocked);
			this.m_StoryButton[counter].m_FightButton.m_Highlight=true;
			this.m_StoryMatchButtonList.p_AddLast38(this.m_StoryButton[counter]);
			this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0, yPos, 640, 285, false));
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(s.m_Match.m_Description,15,yPos+15,1));		
			counter+=1;
			yPos-=275;
			//tally up the total score for this collection
			this.m_Collection.m_Score+=s.m_Score;
		}
		this.m_RewardButton=c_UI_LabelButton.m_Create(480, 925, 140, "Rewards", 9);
		this.m_LabelButtonList.p_AddLast16(this.m_RewardButton);
		// Tutorial steps 2 and 4 show this screen's instructions. Any other step shows a scolding
		// pop-up and, for steps 1 and 5, sends the player to the Story or Recruit state.
		if(bb_.g_TutorialMode==true) {
			if(bb_.g_TutorialStep==2) {
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(0,0,0,0));
				c_Game.m_InitTapIndicator(290,700);
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 2 of 4","VS Mode allows you to use any members of your ROSTER to compete in singles, tag, or trios matches against the CPU. \n" +
						" \n" +
						" You must have enough wrestlers in your roster to fill a team in order to compete in any given division. \n" +
						" \n" +
						" Going on a winning streak increases the number of points you earn per match, but also puts you against more difficult opponents. \n" +
						" \n" +
						" Click the FIGHT button in the singles division to proceed",1);
			}else if(bb_.g_TutorialStep==4) {
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(0,0,0,0));
				c_Game.m_InitTapIndicator(150,900);
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 2 of 4","Your VS Mode progress resets every week, so the rewards can be earned again and again. \n" +
						" \n" +
						" Next I want you to check out the ROSTER screen to learn about managing your wrestlers. \n" +
						" \n" +
						" Tap the ROSTER button to proceed.",1);				
			}else {
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial","Are you even listening? \n \n Either do as I say or quit the Tutorial. Keep in mind that quitters never win", 3);
				if(bb_.g_TutorialStep==1){
					c_Game.m_GameState="Story";
					c_Game.m_Navigator.p_SetActive("Best Of");
				}else if(bb_.g_TutorialStep==4) {
					c_Game.m_GameState="Roster";
					c_Game.m_Navigator.p_SetActive("Roster");
				}else if(bb_.g_TutorialStep==5) {
					c_Game.m_GameState="Recruit";
					c_Game.m_Navigator.p_SetActive("Roster");
				}
			}
						
		} else {
			// The flag is cleared before the pop-up is created, so the message appears on one
			// refresh only.
			if(c_Game.m_ShowResetPopUp==true) {
				c_Game.m_ShowResetPopUp=false;
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Unfinished Match Found", c_Game.m_ResetPopUpMessage, 1);
			}
		}
	}
	public final void p_Draw() {
		if(this.m_BGImage!=null) {
			bb_.g_canvas.p_DrawImage2(this.m_BGImage);
		}
		bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		c_Enumerator38 e=this.m_StoryMatchButtonList.p_ObjectEnumerator();
		// topDone alternates, so only the 2nd, 4th and later buttons get a darkened backdrop,
		// offset 10 pixels below the button's Y.
		boolean topDone=false;
		while(e.p_HasNext()) {
			c_UI_StoryMatchButton b=e.p_NextObject();
			if(topDone==false) {
				topDone=true;
			}else {
				bb_.g_canvas.p_DrawRect(10.0f, (float)b.m_Y+10, 620.0f, 275.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
				topDone=false;
			}
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		c_Enumerator11 e3=null;
		int xPos=0;
		int modifier=0;
		int yPos=750;
		e3=this.m_Collection.m_StoryList.p_ObjectEnumerator();
		while(e3.p_HasNext()) {
			c_Obj_Story s=e3.p_NextObject();
			// The match type picks the start x and the step between figures. Singles draws one
			// figure at 320, tag draws at 175 and 490, and trios draws at 100, 305 and 510. Rows
			// are drawn at y 750, 475 and 200.
			int matchType=s.m_Match.m_Type;
			if(matchType==1) {
				xPos=320;
			}else if(matchType==2) {
				xPos=175;
				modifier=315*1;
			}else if(matchType==3) {
				xPos=100;
				modifier=205;
			}
			c_Enumerator3 e2=s.m_Match.m_Team1.p_ObjectEnumerator();
			while(e2.p_HasNext()) {
				String name=e2.p_NextObject();
				if(name.compareTo("X")!=0) {
					// Every name other than "X" is expected to be in m_WrestlerList, which
					// p_Refresh built from these same teams.
					c_Obj_Wrestler w=c_Obj_Wrestler.m_GetWrestlerByName(this.m_WrestlerList, name);
					bb_.g_canvas.p_DrawImage(w.m_FullBodyImage,(float)xPos,(float)yPos);
				}else {
					//draw the default/mystery fbi in a solid color to give the appearance of a silhouette
					bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
					bb_.g_canvas.p_DrawImage(this.m_GenericFBI, (float)xPos, (float)yPos);				
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}
				xPos+=modifier;
			}
			yPos-=275;
		}
		bb_.g_canvas.p_DrawImage(this.m_banner, 10.0f, 876f);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.8f);
		bb_.g_canvas.p_DrawRect(10.0f, 935.0f, 620.0f, 50.0f, null, 0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_font_white.p_DrawText3("Time Left: "+this.m_TimeLeftText, 20f, 935f, 1);
		bb_.g_font_white.p_DrawText3("Score: "+bb_.g_Func_Commify(this.m_Collection.m_Score), 20f, 955f, 1);
		c_UI_StoryMatchButton.m_DrawAll(this.m_StoryMatchButtonList);
		// Win-streak text goes at 780, 505 and 230, 30 pixels above each row's figure line.
		int yOffset=780;
		e3=this.m_Collection.m_StoryList.p_ObjectEnumerator();
		while(e3.p_HasNext()) {
			c_Obj_Story s=e3.p_NextObject();
			bb_.g_font_white.p_DrawText3("Win Streak: "+String.valueOf(s.m_TimesCleared),320f,(float)yOffset,2);
			yOffset-=275;
		}
		
		//draw the callout/double exp announcements
		bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
		// These three fixed heights line up with the three story rows.
		bb_.g_font_white.p_DrawText3("Double XP!", 20f, 785f, 1);
		bb_.g_font_white.p_DrawText3("Double XP!", 20f, 510f, 1);
		bb_.g_font_white.p_DrawText3("Double XP!", 20f, 235f, 1);
		
		//draw the names of each highlighted wrestler
		bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
		// The featured singles name goes just under the first callout at 805. Tag names start at
		// 530 and trio names at 255, each moving down 20 per name.
		bb_.g_font_white.p_DrawText3(this.m_Collection.m_Featured.p_First(), 20f, 785f+20, 1);
		int yPos2=785-255;
		c_Enumerator3 e4=this.m_Collection.m_FeaturedTag.p_ObjectEnumerator();
		while(e4.p_HasNext()) {
			String s=e4.p_NextObject();
			bb_.g_font_white.p_DrawText3(s, 20f, (float)yPos2, 1);
			yPos2+=20;
		}
		
		yPos2=510-255;
		e4=this.m_Collection.m_FeaturedTrio.p_ObjectEnumerator();
		while(e4.p_HasNext()) {
			String s=e4.p_NextObject();
			bb_.g_font_white.p_DrawText3(s, 20f, (float)yPos2, 1);
			yPos2+=20;
		}
		
		//draw warnings over the divisions the roster is too small for
		if(bb_.g_Stable.m_RosterList.p_Count()==1){
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_DrawRect(10.0f, 935f-790f,620.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_DrawRect(10.0f, 935f-490f,620.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
			bb_.g_font_white.p_DrawText3("Recruit 2 more wrestlers to qualify for this division", 320f, 935f-790f, 2);
			bb_.g_font_white.p_DrawText3("Recruit a 2nd wrestler to qualify for this division", 320f, 935f-490f, 2);
		}else if(bb_.g_Stable.m_RosterList.p_Count()==2){
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_DrawRect(10.0f, 935f-790f,620.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
			bb_.g_font_white.p_DrawText3("Recruit a 3rd wrestler to qualify for this division", 320f, 935f-790f, 2);
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
	}
	public final void p_Update() {
		// Label buttons are checked first, and story-match buttons are updated only when no label
		// button returned a press.
		c_UI_LabelButton b=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if(b!=null) {
			// The top Rewards button passes "PVP,X" as its modifier, while a row's reward passes
			// "PVP," plus that match's description.
			if(b==this.m_RewardButton) {
				c_Game.m_GameState="Reward";
				c_Game.m_GameStateModifier="PVP,X";
			}
		}else {
			c_UI_StoryMatchButton b2=c_UI_StoryMatchButton.m_Update(this.m_StoryMatchButtonList);
			if(b2!=null) {
				if(b2.m_Action.compareTo("FIGHT")==0) {
					// Pressing FIGHT on a locked division does nothing, so the state changes only
					// once the roster is large enough.
					if(b2.m_Unlocked==true) {
						c_Game.m_GameState="PVPMatch";
						c_Game.m_GameStateModifier=b2.m_Story.m_Match.m_Description;
					}
				}else if(b2.m_Action.compareTo("REWARD")==0) {
					c_Game.m_GameState="Reward";
					c_Game.m_GameStateModifier="PVP,"+b2.m_Story.m_Match.m_Description;
				}
			}
		}
	}
}
