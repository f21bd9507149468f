/*
 * Builds and runs the home screen. p_Refresh loads two banner images, adds panels, labels and
 * buttons to the lists inherited from c_GameScreen, picks the bonus button caption, counts
 * unclaimed challenge rewards and prepares the tip text. p_Draw paints the banners, a tip speech
 * bubble, resources and a notice bar when that count is above zero. p_Update polls the button
 * lists and switches c_Game.m_GameState. p_Refresh must run before p_Draw or p_Update, because the
 * images, buttons and tip box they use are filled in there.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Home extends c_GameScreen{
	c_Image2 m_ChallengeBanner=null;
	c_Image2 m_StoreBanner=null;
	c_UI_PanelButton m_StorePanel=null;
	c_UI_PanelButton m_ChallengePanel=null;
	
	c_UI_LabelButton m_BonusButton=null;
	c_UI_LabelButton m_TutorialButton=null;
	c_UI_LabelButton m_HelpButton=null;
	/**
	 * Number of challenge goals that are reached but not yet claimed; p_Draw shows the notice bar
	 * only when this is above zero.
	 */
	int m_Unclaimed=0;
	c_List9 m_ChallengeList=null;
	//--- Tip Text
	c_WordWrappedText m_TipTextBox=(new c_WordWrappedText()).m_WordWrappedText_new();
	public final c_Screen_Home m_Screen_Home_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		m_ChallengeBanner=c_Image2.m_Load("img_challenges2.png",0.0f,0.0f,3,(c_ImageRegion)null);
		m_StoreBanner=c_Image2.m_Load("img_storebanner2.png",0.0f,0.0f,3,(c_ImageRegion)null);
		
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,575,false));
		m_StorePanel=c_UI_PanelButton.m_Create(0,615,640,220,true);
		m_PanelButtonList.p_AddLast17(m_StorePanel);
		m_ChallengePanel=c_UI_PanelButton.m_Create(0,825,640,195,true);
		m_PanelButtonList.p_AddLast17(m_ChallengePanel);
		
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,45,415,75,false));
		bb_.g_Func_ConvertMonth(bb_.g_Stable.m_Month);
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Home",15,60,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Store",15,630,1));
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Challenges",470,840,1));
		
		
		// With the bonus claimed and the last match today, the button reads "Bonus Claimed". With
		// the bonus claimed on an earlier date, the flag is reset and the button reads "Daily
		// Bonus". With no claim and a match today, it reads "Claim Bonus" and is highlighted.
		// Otherwise it reads "Daily Bonus". The date test is exact string equality with the
		// current date string.
		if(bb_.g_Stable.m_BonusClaimed){
			if(bb_.g_Stable.m_LastMatchDate.compareTo(bb_.g_Func_GetCurrentDateString())==0){
				m_BonusButton=c_UI_LabelButton.m_Create(440,550,180,"Bonus Claimed",9);
				m_LabelButtonList.p_AddLast16(m_BonusButton);
			}else{
				bb_.g_Stable.m_BonusClaimed=false;
				m_BonusButton=c_UI_LabelButton.m_Create(440,550,180,"Daily Bonus",9);
				m_LabelButtonList.p_AddLast16(m_BonusButton);
			}
		}else{
			if(bb_.g_Stable.m_LastMatchDate.compareTo(bb_.g_Func_GetCurrentDateString())==0){
				m_BonusButton=c_UI_LabelButton.m_Create(440,550,180,"Claim Bonus",9);
				m_BonusButton.m_Highlight=true;
				m_LabelButtonList.p_AddLast16(m_BonusButton);
			}else{
				m_BonusButton=c_UI_LabelButton.m_Create(440,550,180,"Daily Bonus",9);
				m_LabelButtonList.p_AddLast16(m_BonusButton);
			}
		}
		m_TutorialButton=c_UI_LabelButton.m_Create(20,550,180,"Tutorial",9);
		m_LabelButtonList.p_AddLast16(m_TutorialButton);
		
		m_HelpButton=c_UI_LabelButton.m_Create(280,550,100,"Help",9);
		m_LabelButtonList.p_AddLast16(m_HelpButton);
		m_Unclaimed=0;//** RE-initialize the count for number of unclaimed challenge rewards
		m_ChallengeList=c_Obj_Challenge.m_CreateAllChallenges(true);
		c_Enumerator8 eChallenge=m_ChallengeList.p_ObjectEnumerator();
		while(eChallenge.p_HasNext()){
			c_Obj_Challenge currChallenge=eChallenge.p_NextObject();
			// Each goal index counts once when progress meets that goal and its reward flag is
			// false. For example, goals {5,10,20} with progress 12 and claimed {true,false,false}
			// add 1, because 20 is not yet reached.
			for(int i=0;i<=bb_std_lang.length(currChallenge.m_Goal)-1;i++){
				if(currChallenge.m_Progress>=currChallenge.m_Goal[i]){
					if(!currChallenge.m_RewardClaimed[i]){
						m_Unclaimed+=1;
					}
				}
			}
		}
		m_TipTextBox.p_Width2(590);
		m_TipTextBox.p_Text2(bb_.g_Func_GetTip());
		m_TipTextBox.p_Font2(bb_.g_font);
		
		//--- Introduction tutorial starts here
		if(bb_.g_TutorialMode){
			// Step 1 stays on this screen with three highlight rectangles, a tap indicator and a
			// popup. Steps 2 to 7 set the game state and navigator tab for that step straight
			// away.
			if(bb_.g_TutorialStep==1){
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,930));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,985,371,101));
				m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(518,985,112,101));
				c_Game.m_InitTapIndicator(400,900);
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial","I'm Sidney Bakabella, here to teach you how to be the 2nd best manager in the world. \n \n Tap the BEST OF navigation button to get this show on the road.",3);
			}else if(bb_.g_TutorialStep==2 || bb_.g_TutorialStep==3){
				c_Game.m_GameState="PVP";
				c_Game.m_Navigator.p_SetActive("VS");
			}else if(bb_.g_TutorialStep==4){
				c_Game.m_GameState="Roster";
				c_Game.m_Navigator.p_SetActive("Roster");
			}else if(bb_.g_TutorialStep==5){
				c_Game.m_GameState="Recruit";
				c_Game.m_Navigator.p_SetActive("Roster");
			}else if(bb_.g_TutorialStep==6 || bb_.g_TutorialStep==7){
				c_Game.m_GameState="Season";
				c_Game.m_Navigator.p_SetActive("Season");
			}
		}
	}
	public final void p_Draw(){
		bb_.g_canvas.p_DrawImage(m_StoreBanner,10.0f,625.0f);
		bb_.g_canvas.p_DrawImage(m_ChallengeBanner,10.0f,835.0f);
		// The bubble height is the wrapped tip height plus 25, so it grows with longer tips; the
		// text starts 10 pixels below the bubble's top.
		bb_.g_Func_SpeechBubble(25,150,590,m_TipTextBox.p_WrappedTextHeight()+25,1);
		m_TipTextBox.p_Draw2(25.0f,160.0f,1);
		bb_.g_Func_DrawResources("");
		bb_.g_Stable.m_Username.compareTo("X");
		
		if(m_Unclaimed>0){
			bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
			bb_.g_canvas.p_SetAlpha(0.75f);
			bb_.g_canvas.p_DrawRect(10.0f,960.0f,620.0f,30.0f,(c_Image2)null,0.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetAlpha(1.0f);
			bb_.g_font_white.p_DrawText3("You have unclaimed rewards available",320.0f,960.0f,2);
		}
	}
	public final void p_Update(){
		c_UI_LabelButton button=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(button!=null){	
			if(button==m_BonusButton){
				c_Game.m_GameState="Bonus";
			}else if(button==m_TutorialButton){
				// Setting tutorial mode and step 1 before calling p_Refresh makes it build the
				// step-1 highlights and popup.
				bb_.g_TutorialMode=true;
				bb_.g_TutorialStep=1;
				p_Refresh();
			}else if(button==m_HelpButton){
				c_Game.m_GameState="Help";
			}
		}
		c_UI_PanelButton panelButton=c_UI_PanelButton.m_UpdateAll(m_PanelButtonList);
		// Only panels created as clickable flash; the home and header panels are created with
		// false.
		if(panelButton!=null && panelButton.m_Clickable){
			panelButton.m_Flash = true;
		}
		if(panelButton==m_StorePanel){
			m_Action="Store";
		}else if(panelButton==m_ChallengePanel){
			m_Action="Challenge";
		}
		// The state changes only once m_FlashDone reports that the flash is over, so the flash is
		// seen before the screen leaves. This method never clears m_Action, so it carries over
		// from frame to frame until then.
		if(m_Action.compareTo("")!=0){
			if(c_UI_PanelButton.m_FlashDone(m_PanelButtonList)){
				c_Game.m_GameState=m_Action;
			}
		}
		
	}
}
