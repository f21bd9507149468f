/*
 * Shows the player's wrestlers in one of two views, chosen by c_Game.m_GameStateModifier: "Stable"
 * shows only the team, and any other value shows the full roster, paged eight slots at a time.
 * p_Refresh rebuilds every button and label list from the global stable state and reloads the
 * selected wrestler's images. p_Draw then paints that wrestler's details, the 4x2 slot grid, level
 * badges and recruit counts. p_Update handles popup answers and taps, changes the stable, queues
 * change records, saves and calls p_Refresh again. The three methods share m_SelectedWrestler,
 * m_Page and m_UpdateWrestlerList, and screen changes go through m_Action, which is only applied
 * once the tapped panel has finished flashing.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Roster extends c_GameScreen{
	
	/**
	 * Runs the base screen setup and returns this, so creation and initialisation can be chained
	 * in one expression.
	 */
	public final c_Screen_Roster m_Screen_Roster_new(){
		super.m_GameScreen_new();
		return this;
		
	}
	/**
	 * One button per wrestler shown on the current page, in grid order; p_Draw walks this list to
	 * place level badges in the same slots.
	 */
	c_List20 m_StableButtonList=(new c_List20()).m_List_new();
	int m_SlotCost=0;
	c_UI_PanelButton m_AbilityPanel=null;
	c_Image2 m_banner=null;
	int m_TokenCount=0;
	c_UI_LabelButton m_ViewModeButton=null;
	c_UI_LabelButton m_BuySlotButton=null;
	/**
	 * Starts true so the first p_Refresh builds m_WrestlerList; it is set again after a sale or
	 * team removal so the next refresh re-reads the roster and selects its first wrestler.
	 */
	boolean m_UpdateWrestlerList=true;
	c_List3 m_WrestlerList=null;
	c_Obj_Wrestler m_SelectedWrestler=null;
	/**
	 * One-based page index; page p covers roster positions (p-1)*8+1 through (p-1)*8+8, so page 2
	 * covers 9 to 16.
	 */
	int m_Page=1;
	int m_EmptySlots=0;
	int m_LockedSlots=0;
	c_UI_LabelButton m_RemoveButton=null;
	c_UI_LabelButton m_AddButton=null;
	c_List19 m_AttackButtonList=(new c_List19()).m_List_new();
	c_UI_LabelButton m_NextPageButton=null;
	c_UI_LabelButton m_LastPageButton=null;
	c_UI_LabelButton m_HealButton=null;
	/**
	 * Cash paid out when a confirmed sale goes through; set when the sale popup is raised, as 100
	 * times the wrestler's level.
	 */
	int m_SellValue=0;
	/**
	 * Time in milliseconds of the last HP recheck; starting at zero makes the first recheck in
	 * p_Update run on the first frame.
	 */
	float m_UpdateStart=.0f;
	c_UI_LabelButton m_InfoButton=null;
	public final void p_Refresh(){
		// p_Refresh runs again after every change, so each list is emptied first; otherwise
		// buttons from earlier passes would pile up and stay tappable.
		this.m_PanelButtonList.p_Clear();
		this.m_LabelButtonList.p_Clear();
		this.m_PanelLabelList.p_Clear();
		this.m_StableButtonList.p_Clear();
		this.m_AttackButtonList.p_Clear();
		// The slot price is recomputed on each refresh so the buy button label matches the current
		// slot count.
		this.m_SlotCost=bb_.g_Func_CalculateSlotCost();
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,440,false));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,475,640,440,false));
		// Kept in a field so p_Update can tell a tap on this bottom panel, which leads to the
		// Recruit screen, from taps on the other panels.
		this.m_AbilityPanel=c_UI_PanelButton.m_Create(0,905,640,115,true);
		this.m_PanelButtonList.p_AddLast17(this.m_AbilityPanel);
		// The banner image is loaded once and reused on later refreshes.
		if(this.m_banner==null){
			this.m_banner=c_Image2.m_Load("img_recruit.png",.0f,.0f,3,null);
		}
		// Sums the three token counts at indices 0, 1 and 2; for example 1, 0 and 2 give 3, which
		// p_Draw reports as unopened packs.
		this.m_TokenCount=0;
		{
			int tokentype=0;
			do{
				this.m_TokenCount=this.m_TokenCount+bb_.g_Stable.m_Token[tokentype];
				tokentype+=1;
			}while(!(tokentype>2));
		}
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,45,415,75,false));
		// Only the roster view offers the buy-slot button; both views get a toggle whose label
		// names the other view.
		if(c_Game.m_GameStateModifier.compareTo("Stable")==0){
			this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("My Team",15,60,1));
			this.m_ViewModeButton=c_UI_LabelButton.m_Create(400,415,200,"Show Roster",9);
			this.m_LabelButtonList.p_AddLast16(this.m_ViewModeButton);
		}else{
			this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Roster",15,60,1));
			this.m_ViewModeButton=c_UI_LabelButton.m_Create(400,415,200,"Show My Team",9);
			this.m_LabelButtonList.p_AddLast16(this.m_ViewModeButton);
			this.m_BuySlotButton=c_UI_LabelButton.m_Create(50,415,320,"Add Roster Slot "+bb_.g_Func_Commify(this.m_SlotCost),9);
			this.m_LabelButtonList.p_AddLast16(this.m_BuySlotButton);
		}
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Recruit",15,920,1));
		// With a cached list the current selection is kept across page and view changes; a rebuild
		// selects the first wrestler in the new list.
		if(this.m_UpdateWrestlerList){
			this.m_WrestlerList=c_Obj_Wrestler.m_Create(bb_.g_Stable.m_RosterList,true);
			this.m_UpdateWrestlerList=false;
			this.m_SelectedWrestler=this.m_WrestlerList.p_First();
		}
		// The selected wrestler's full-body image and icon are reloaded on every refresh with
		// centred handles, and HP is recomputed so the heal label and HP line are current.
		this.m_SelectedWrestler.m_FullBodyImage=c_Image2.m_Load(this.m_SelectedWrestler.m_FullBodyImageFile,.5f,.5f,3,null);
		this.m_SelectedWrestler.m_Icon=c_Image2.m_Load(this.m_SelectedWrestler.m_IconImageFile,.5f,.5f,3,null);
		this.m_SelectedWrestler.p_SetCurrentHP();
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create(this.m_SelectedWrestler.m_Name,15,490,1));
		int nx=62;
		int ny=147;
		int rosterloc=1;
		int rposx=1;
		// Places at most eight stable buttons. rosterloc counts wrestlers eligible for the view,
		// and only those inside the current page's range get a button. Buttons step 135 pixels
		// right, and when the fifth is reached the row moves down 135 and x returns to 60. rposx
		// is never reset, so the list wraps only once, giving one row of four and one row below
		// it.
		c_Enumerator4 enumerator=this.m_WrestlerList.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_Obj_Wrestler wrestler=enumerator.p_NextObject();
			// In team view rosterloc counts only team members, so positions follow roster order
			// filtered to the team.
			if(c_Game.m_GameStateModifier.compareTo("Stable")==0){
				if(bb_.g_Stable.m_WrestlerList.p_Contains3(wrestler.m_Name)){
					if(rosterloc>=(this.m_Page-1)*8+1 && rosterloc<=(this.m_Page-1)*8+8){
						String badge="";
						if(bb_.g_Stable.m_WrestlerList.p_Contains3(wrestler.m_Name)){
							badge="On My Team";
						}
						this.m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(wrestler,nx,ny,121,121,true,badge));
						nx=nx+135;
						rposx+=1;
						if(rposx==5){
							ny=ny+135;
							nx=60;
						}
					}
					rosterloc+=1;
				}
			}else{
				if(rosterloc>=(this.m_Page-1)*8+1 && rosterloc<=(this.m_Page-1)*8+8){
					String badge="";
					if(bb_.g_Stable.m_WrestlerList.p_Contains3(wrestler.m_Name)){
						badge="On My Team";
					}
					this.m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(wrestler,nx,ny,121,121,true,badge));
					nx=nx+135;
					rposx+=1;
					if(rposx==5){
						ny=ny+135;
						nx=60;
					}
				}
				rosterloc+=1;
			}
		}
		// Derived from the buttons just placed; for example 5 roster slots and 3 buttons give 2
		// empty slots, and 8-(3+2) gives 3 locked slots.
		this.m_EmptySlots=bb_.g_Stable.m_RosterSlots-this.m_StableButtonList.p_Count();
		this.m_LockedSlots=8-(this.m_StableButtonList.p_Count()+this.m_EmptySlots);
		// The remove button's label depends on team membership. The add button is only created for
		// wrestlers not on the team, and the same remove button leads to different actions in
		// p_Update.
		if(bb_.g_Stable.m_WrestlerList.p_Contains3(this.m_SelectedWrestler.m_Name)){
			this.m_RemoveButton=c_UI_LabelButton.m_Create(40,845,260,"Remove From My Team",4);
			this.m_LabelButtonList.p_AddLast16(this.m_RemoveButton);
		}else{
			this.m_RemoveButton=c_UI_LabelButton.m_Create(40,845,260,"Remove From Roster",4);
			this.m_LabelButtonList.p_AddLast16(this.m_RemoveButton);
			this.m_AddButton=c_UI_LabelButton.m_Create(350,845,250,"Add To My Team",2);
			this.m_LabelButtonList.p_AddLast16(this.m_AddButton);
		}
		// Attack buttons go down and to the left: the first at (300,500), then (275,570), then
		// (250,640), one per attack in the wrestler's list.
		int centerx=300;
		int centery=500;
		c_Enumerator5 attackenumerator=this.m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
		while(attackenumerator.p_HasNext()){
			c_Obj_Attack attack=attackenumerator.p_NextObject();
			this.m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(centerx,centery,attack,false));
			centery=centery+70;
			centerx-=25;
		}
		// Paging buttons only appear in roster view. Next shows when the roster holds more than
		// the current page can show; for example 17 wrestlers on page 2 gives 17 > 16, so a third
		// page is offered.
		if(c_Game.m_GameStateModifier.compareTo("Stable")!=0){
			if(bb_.g_Stable.m_RosterList.p_Count()>(this.m_Page-1)*8+8){
				this.m_NextPageButton=c_UI_LabelButton.m_Create(590,200,40,">",9);
				this.m_LabelButtonList.p_AddLast16(this.m_NextPageButton);
			}
			if(this.m_Page>1){
				this.m_LastPageButton=c_UI_LabelButton.m_Create(15,200,40,"<",9);
				this.m_LabelButtonList.p_AddLast16(this.m_LastPageButton);
			}
		}
		this.m_HealButton=c_UI_LabelButton.m_Create(20,700,300,"Heal "+this.m_SelectedWrestler.m_RecoveryStatus,9);
		this.m_LabelButtonList.p_AddLast16(this.m_HealButton);
		// Tutorial step 4 points at the view toggle and step 5 points at the Recruit panel. Steps
		// 1, 2, 3 and 6 show a warning popup and send the game back to the screen for that step.
		if(bb_.g_TutorialMode){
			if(bb_.g_TutorialStep==4){
				this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,360));
				this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,415,395,671));
				this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(405,465,225,621));
				this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(602,415,28,50));
				c_Game.m_InitTapIndicator(450,320);
				c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 3 of 4","Your ROSTER is all the wrestlers you have recruited \n \n Your TEAM is a group of up to 8 wrestlers from your ROSTER that are used in Season Mode \n \n Tap the Show My Team Button to switch bewteen your ROSTER and TEAM view",1);
			}else{
				if(bb_.g_TutorialStep==5){
					// Only step 5 clears the highlight rectangles; step 4 adds its rectangles
					// without clearing, so they pile up on repeated refreshes.
					this.m_RectList.p_Clear();
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,55,620,850));
					this.m_RectList.p_AddLast18(c_UI_HighlightRectangle.m_Create(10,995,620,91));
					c_Game.m_InitTapIndicator(275,850);
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial - Part 3 of 4","New wrestlers can be added to your roster using the RECRUIT screen. \n \n Tap the Recruit panel to get there",1);
				}else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Tutorial","Are you even listening? \n \n Either do as I say or quit the Tutorial. Keep in mind that quitters never win",3);
					if(bb_.g_TutorialStep==1){
						c_Game.m_GameState="Story";
						c_Game.m_Navigator.p_SetActive("Best Of");
					}else{
						if(bb_.g_TutorialStep==2 || bb_.g_TutorialStep==3){
							c_Game.m_GameState="PVP";
							c_Game.m_Navigator.p_SetActive("VS");
						}else{
							if(bb_.g_TutorialStep==6){
								c_Game.m_GameState="Season";
								c_Game.m_Navigator.p_SetActive("Season");
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Needs a prior p_Refresh, since the selected wrestler's icon and full-body image are
	 * dereferenced before any null check.
	 */
	public final void p_Draw(){
		bb_.g_canvas.p_SetAlpha(.6f);
		// The icon is stretched across the detail area at 60% alpha as a backdrop before the
		// full-body image is drawn on top of it at full alpha.
		bb_.g_canvas.p_DrawRect2(10.0f,410.0f,640.0f,505.0f,this.m_SelectedWrestler.m_Icon,0,0,this.m_SelectedWrestler.m_Icon.p_Width(),this.m_SelectedWrestler.m_Icon.p_Height());
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_DrawRect2(10.0f,530.0f,(float)this.m_SelectedWrestler.m_FullBodyImage.p_Width(),(float)this.m_SelectedWrestler.m_FullBodyImage.p_Height(),this.m_SelectedWrestler.m_FullBodyImage,0,0,this.m_SelectedWrestler.m_FullBodyImage.p_Width(),this.m_SelectedWrestler.m_FullBodyImage.p_Height());
		bb_.g_canvas.p_DrawImage(this.m_banner,10.0f,905.0f);
		bb_.g_canvas.p_SetAlpha(.8f);
		bb_.g_canvas.p_SetColor(.0f,.0f,.0f);
		// Dark translucent strips behind the recruit count line and the stats block keep the white
		// text readable over the images.
		bb_.g_canvas.p_DrawRect(10.0f,960.0f,620.0f,30.0f,null,.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(.75f);
		bb_.g_canvas.p_DrawRect(10.0f,755.0f,620.0f,150.0f,null,.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_Func_DrawResources("");
		if(this.m_SelectedWrestler!=null){
			if(this.m_SelectedWrestler.m_GrandChamp==false){
				bb_.g_font_white.p_DrawText2("Grand Champion Points: "+String.valueOf(this.m_SelectedWrestler.m_GrandChampPoints),20.0f,755.0f);
			}else{
				bb_.g_canvas.p_SetColor(1.0f,1.0f,.0f);
				bb_.g_font_white.p_DrawText3("Current Grand Champion",20.0f,755.0f,1);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			}
			if(this.m_SelectedWrestler.m_CDP==false){
				if(this.m_SelectedWrestler.m_CDPPoints==0){
					bb_.g_font_white.p_DrawText2("CDP Points: "+String.valueOf(this.m_SelectedWrestler.m_CDPPoints),20.0f,780.0f);
				}else{
					bb_.g_font_white.p_DrawText2("CDP Points: "+String.valueOf(this.m_SelectedWrestler.m_CDPPoints)+" w/ "+this.m_SelectedWrestler.m_TagPartner,20.0f,780.0f);
				}
			}else{
				bb_.g_canvas.p_SetColor(1.0f,1.0f,.0f);
				bb_.g_font_white.p_DrawText3("Current CDP w/ "+this.m_SelectedWrestler.m_TagPartner,20.0f,780.0f,1);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			}
			if(this.m_SelectedWrestler.m_KOT==false){
				bb_.g_font_white.p_DrawText2("King Of Trios: No",20.0f,805.0f);
			}else{
				bb_.g_canvas.p_SetColor(1.0f,1.0f,.0f);
				bb_.g_font_white.p_DrawText3("Reigning King Of Trios",20.0f,805.0f,1);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			}
			bb_.g_font_white.p_DrawText3("Level: "+String.valueOf(this.m_SelectedWrestler.m_Level),620.0f,755.0f,3);
			// The XP target is (Level+1)*10, so a level 3 wrestler shows "XP: n / 40".
			bb_.g_font_white.p_DrawText3("XP: "+String.valueOf(this.m_SelectedWrestler.m_XP)+" / "+String.valueOf((this.m_SelectedWrestler.m_Level+1)*10),620.0f,780.0f,3);
			bb_.g_font_white.p_DrawText3("HP: "+String.valueOf(this.m_SelectedWrestler.m_HP)+" / "+String.valueOf(this.m_SelectedWrestler.p_GetMaxHP()),620.0f,805.0f,3);
		}
		// Draws the eight slot frames in the same 4x2 grid the stable buttons use, then labels
		// unfilled ones. In team view any slot past the team size reads "Empty". In roster view a
		// slot whose absolute number exceeds RosterSlots reads "Locked", otherwise one past the
		// roster size reads "Empty". For example page 2 with 12 slots and 10 wrestlers: positions
		// 9 and 10 are filled, 11 and 12 are Empty, and 13 to 16 are Locked.
		int nx=60;
		int ny=145;
		for(int i=1;i<=8;i=i+1){
			bb_.g_Func_DrawIconBox(nx,ny,125,125,11);
			if(c_Game.m_GameStateModifier.compareTo("Stable")==0){
				if(i>bb_.g_Stable.m_WrestlerList.p_Count()){
					bb_.g_canvas.p_SetColor(.0f,.0f,.0f);
					bb_.g_canvas.p_DrawRect((float)(nx+2),(float)(ny+103),121.0f,20.0f,null,.0f,0.0f,1.0f,1.0f);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
					bb_.g_font_white.p_DrawText3("Empty",nx+64,ny+100,2);
				}
			}else{
				if((this.m_Page-1)*8+i>bb_.g_Stable.m_RosterSlots){
					bb_.g_canvas.p_SetColor(.0f,.0f,.0f);
					bb_.g_canvas.p_DrawRect((float)(nx+2),(float)(ny+103),121.0f,20.0f,null,.0f,0.0f,1.0f,1.0f);
					bb_.g_canvas.p_SetColor(1.0f,.0f,.0f);
					bb_.g_font_white.p_DrawText3("Locked",nx+64,ny+100,2);
					bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				}else{
					if((this.m_Page-1)*8+i>bb_.g_Stable.m_RosterList.p_Count()){
						bb_.g_canvas.p_SetColor(.0f,.0f,.0f);
						bb_.g_canvas.p_DrawRect((float)(nx+2),(float)(ny+103),121.0f,20.0f,null,.0f,0.0f,1.0f,1.0f);
						bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
						bb_.g_font_white.p_DrawText3("Empty",nx+64,ny+100,2);
					}
				}
			}
			nx=nx+135;
			if(i==4){
				nx=60;
				ny=ny+135;
			}
		}
		c_UI_StableButton.m_DrawAll(this.m_StableButtonList);
		c_UI_AttackButton.m_DrawAll(this.m_AttackButtonList);
		// Level badges start at (63,148) and step like the stable buttons, resetting x after four
		// per row, so each badge lands on its button's top-left corner.
		int nx2=63;
		int ny2=148;
		int loc2=1;
		c_Enumerator19 buttonenumerator=this.m_StableButtonList.p_ObjectEnumerator();
		while(buttonenumerator.p_HasNext()){
			c_UI_StableButton stablebutton=buttonenumerator.p_NextObject();
			bb_.g_canvas.p_SetColor(1.0f,.0f,.0f);
			bb_.g_canvas.p_SetAlpha(.75f);
			// The badge width grows with digit count: 25 for levels up to 9, 35 for 10 to 99 and
			// 45 above that.
			int size=0;
			if(stablebutton.m_Wrestler.m_Level<=9){
				size=25;
			}else{
				if(stablebutton.m_Wrestler.m_Level>9 && stablebutton.m_Wrestler.m_Level<=99){
					size=35;
				}else{
					size=45;
				}
			}
			bb_.g_canvas.p_DrawRect((float)(nx2-2),(float)(ny2-2),(float)size,25.0f,null,.0f,0.0f,1.0f,1.0f);
			bb_.g_canvas.p_SetAlpha(1.0f);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
			bb_.g_font_white.p_DrawText3(String.valueOf(stablebutton.m_Wrestler.m_Level),(float)(nx2-2),(float)(ny2-2),1);
			nx2=nx2+135;
			loc2+=1;
			if(loc2==5){
				nx2=63;
				ny2=ny2+135;
				loc2=1;
			}
		}
		// Pending attack boosts are reported as recruits ready to claim; only when there are none
		// does the line fall back to the token total counted in p_Refresh.
		if(bb_.g_Stable.m_AttackBoostList.p_Count()>0){
			if(bb_.g_Stable.m_AttackBoostList.p_Count()==1){
				bb_.g_font_white.p_DrawText3("You have "+String.valueOf(bb_.g_Stable.m_AttackBoostList.p_Count())+" Recruit Available",620.0f,960.0f,3);
			}else{
				bb_.g_font_white.p_DrawText3("You have "+String.valueOf(bb_.g_Stable.m_AttackBoostList.p_Count())+" Recruits Available",620.0f,960.0f,3);
			}
		}else{
			if(this.m_TokenCount==1){
				bb_.g_font_white.p_DrawText3("You have "+String.valueOf(this.m_TokenCount)+" unopened recruit pack",620.0f,960.0f,3);
			}else{
				if(this.m_TokenCount>1){
					bb_.g_font_white.p_DrawText3("You have "+String.valueOf(this.m_TokenCount)+" unopened recruit packs",620.0f,960.0f,3);
				}else{
					bb_.g_font_white.p_DrawText3("You have no recruits or packs",620.0f,960.0f,3);
				}
			}
		}
	}
	public final void p_Update(){
		// Cleared by the add and remove branches when a popup is raised instead, so the game state
		// fields are only cleared when the action happened directly.
		boolean proceed=true;
		// CONFIRM comes from the two-button popups raised by the remove button. For a wrestler not
		// on the team it completes the sale: the wrestler leaves the roster, a FIRE_RESET record
		// is queued and m_SellValue is added to cash. For a team member it drops them from the
		// team and queues records zeroing CDP points and resetting the tag partner for both the
		// wrestler and the partner.
		if(bb_.g_PopUpResponse.compareTo("CONFIRM")==0){
			if(bb_.g_Stable.m_WrestlerList.p_Contains3(this.m_SelectedWrestler.m_Name)==false){
				bb_.g_Stable.m_RosterList.p_Remove5(this.m_SelectedWrestler.m_Name);
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedWrestler.m_Name,"","FIRE_RESET","0"));
				bb_.g_Stable.m_Cash=bb_.g_Stable.m_Cash+this.m_SellValue;
				this.m_SelectedWrestler=null;
				c_Game.m_SaveData();
			}else{
				bb_.g_Stable.m_WrestlerList.p_Remove5(this.m_SelectedWrestler.m_Name);
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedWrestler.m_Name,"","CDPPOINT=","0"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedWrestler.m_TagPartner,"","CDPPOINT=","0"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedWrestler.m_Name,"","SETTAGPARTNER","X"));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedWrestler.m_TagPartner,"","SETTAGPARTNER","X"));
				c_Game.m_SaveData();
				this.m_SelectedWrestler=null;
			}
			bb_.g_PopUpResponse="";
			// The selection was cleared above, so the cached list must be rebuilt; p_Refresh then
			// selects the first wrestler again before the code below reads the selection.
			this.m_UpdateWrestlerList=true;
			this.p_Refresh();
		}else{
			if(bb_.g_PopUpResponse.compareTo("CANCEL")==0){
				bb_.g_PopUpResponse="";
			}
		}
		// While a recovery is running, HP and the heal label are recomputed at most once every
		// 5000 ms instead of every frame.
		if(this.m_SelectedWrestler.m_RecoveryStatus.compareTo("")!=0){
			if(bb_app.g_Millisecs()-this.m_UpdateStart>=5000.0f){
				this.m_SelectedWrestler.p_SetCurrentHP();
				this.m_HealButton.m_Text="Heal "+this.m_SelectedWrestler.m_RecoveryStatus;
				this.m_UpdateStart=bb_app.g_Millisecs();
			}
		}else{
			this.m_LabelButtonList.p_Contains5(this.m_HealButton);
		}
		// Returns the label button tapped this frame, or null; only one action below runs per
		// frame.
		c_UI_LabelButton button=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if((button)!=null){
			if((button)==(this.m_ViewModeButton)){
				// Entering team view resets to page 1 and selects the first wrestler in list order
				// who is on the team, so the selection is shown in that view. Tutorial step 4 asks
				// for this tap, so it moves the tutorial on to step 5 before the refresh builds
				// that step's prompt.
				if(c_Game.m_GameStateModifier.compareTo("Stable")!=0){
					c_Game.m_GameStateModifier="Stable";
					this.m_Page=1;
					c_Enumerator4 enumerator=this.m_WrestlerList.p_ObjectEnumerator();
					while(enumerator.p_HasNext()){
						c_Obj_Wrestler wrestler=enumerator.p_NextObject();
						if(bb_.g_Stable.m_WrestlerList.p_Contains3(wrestler.m_Name)){
							this.m_SelectedWrestler=wrestler;
							break;
						}
					}
					if(bb_.g_TutorialMode && bb_.g_TutorialStep==4){
						bb_.g_TutorialStep=5;
					}
				}else{
					c_Game.m_GameStateModifier="";
				}
				this.p_Refresh();
			}else{
				// Page changes set m_FadeIn back to 1.0 before rebuilding the grid for the new
				// page.
				if((button)==(this.m_NextPageButton)){
					this.m_Page=this.m_Page+1;
					this.m_FadeIn=1.0f;
					this.p_Refresh();
				}else{
					if((button)==(this.m_LastPageButton)){
						this.m_Page=this.m_Page-1;
						this.m_FadeIn=1.0f;
						this.p_Refresh();
					}else{
						if((button)==(this.m_BuySlotButton)){
							// Slots are paid for from Currency, not Cash. After buying, the slot
							// count goes up, the price is recomputed for the next slot, a STABLE
							// change record is queued and the data is saved before the screen is
							// rebuilt.
							if(bb_.g_Stable.m_Currency>=this.m_SlotCost){
								bb_.g_Stable.m_RosterSlots=bb_.g_Stable.m_RosterSlots+1;
								bb_.g_Stable.m_Currency-=this.m_SlotCost;
								this.m_SlotCost=bb_.g_Func_CalculateSlotCost();
								bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
								c_Game.m_SaveData();
								this.p_Refresh();
							}else{
								c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice Try!","Insufficent currency To purchase another Roster Slot",1);
							}
						}else{
							if((button)==(this.m_InfoButton)){
								this.m_Action="Train";
							}else{
								if((button)==(this.m_HealButton)){
									// A health pack is only used when the wrestler is below max
									// HP; at full HP the tap does nothing and no pack is spent.
									// The recovery date is set to now on the wrestler and in a
									// HEAL change record.
									if(bb_.g_Stable.m_HealthPack>0){
										if(this.m_SelectedWrestler.m_HP<this.m_SelectedWrestler.p_GetMaxHP()){
											bb_.g_Stable.m_HealthPack-=1;
											bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
											this.m_SelectedWrestler.m_RecoveryDate=bb_.g_Func_DateToString(bb_app.g_GetDate2(),5);
											bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",this.m_SelectedWrestler.m_Name,"","HEAL",bb_.g_Func_DateToString(bb_app.g_GetDate2(),5)));
											c_Game.m_SaveData();
											this.p_Refresh();
										}
									}else{
										c_Game.m_PopUp=c_UI_PopUp.m_Create("Nice Try!","You do Not have any health packs available",1);
									}
								}else{
									if((button)==(this.m_AddButton)){
										// Joining the team needs a free place (fewer than 8), no
										// current title, no contention points and no booked match.
										// Each failed check shows a popup naming the reason and
										// leaves the team unchanged.
										if(bb_.g_Stable.m_WrestlerList.p_Count()<8){
											if(this.m_SelectedWrestler.m_GrandChamp==false && this.m_SelectedWrestler.m_CDP==false && this.m_SelectedWrestler.m_KOT==false){
												if(this.m_SelectedWrestler.m_GrandChampPoints==0 && this.m_SelectedWrestler.m_CDPPoints==0){
													if(this.m_SelectedWrestler.p_IsBooked()==false){
														bb_.g_Stable.m_WrestlerList.p_AddLast4(this.m_SelectedWrestler.m_Name);
													}else{
														c_Game.m_PopUp=c_UI_PopUp.m_Create("Wrestler Not Available",this.m_SelectedWrestler.m_Name+" is already booked in a match. unable To add To your team",1);
														proceed=false;
													}
												}else{
													c_Game.m_PopUp=c_UI_PopUp.m_Create("Wrestler Not Available",this.m_SelectedWrestler.m_Name+" already has title contention points. Unable to add your team.",1);
													proceed=false;
												}
											}else{
												c_Game.m_PopUp=c_UI_PopUp.m_Create("Wrestler Not Available",this.m_SelectedWrestler.m_Name+" is a current champion. Unable to add to your team.",1);
												proceed=false;
											}
										}else{
											c_Game.m_PopUp=c_UI_PopUp.m_Create("Out Of Space","Your team is already full.",1);
											proceed=false;
										}
										if(proceed){
											c_Game.m_GameStateModifier="";
											c_Game.m_LastGameState="";
										}
									}else{
										// A team member can be removed directly only if the team
										// keeps at least one wrestler and they hold no title,
										// points or booking. Contention points instead raise a
										// confirmation popup whose CONFIRM is handled at the top
										// of p_Update. A roster-only wrestler always gets the sale
										// confirmation, for example level 7 for 700 cash.
										if((button)==(this.m_RemoveButton)){
											if(bb_.g_Stable.m_WrestlerList.p_Contains3(this.m_SelectedWrestler.m_Name)){
												if(bb_.g_Stable.m_WrestlerList.p_Count()>1){
													if(this.m_SelectedWrestler.m_GrandChamp==false && this.m_SelectedWrestler.m_CDP==false && this.m_SelectedWrestler.m_KOT==false){
														if(this.m_SelectedWrestler.m_GrandChampPoints==0){
															if(this.m_SelectedWrestler.m_CDPPoints==0){
																if(this.m_SelectedWrestler.p_IsBooked()==false){
																	bb_.g_Stable.m_WrestlerList.p_Remove5(this.m_SelectedWrestler.m_Name);
																}else{
																	c_Game.m_PopUp=c_UI_PopUp.m_Create("Can't be done",this.m_SelectedWrestler.m_Name+" is already booked in a match. Unable to remove from your team",1);
																	proceed=false;
																}
															}else{
																c_Game.m_PopUp=c_UI_PopUp.m_Create("Are You Sure?",this.m_SelectedWrestler.m_Name+" has CDP Contention points with "+this.m_SelectedWrestler.m_TagPartner+". "+this.m_SelectedWrestler.m_TagPartner+" Will forefeit any CDP Points held. Are you sure you want To remove from your team?",2);
																proceed=false;
															}
														}else{
															c_Game.m_PopUp=c_UI_PopUp.m_Create("Are You Sure?",this.m_SelectedWrestler.m_Name+" has Grand Championship Contention points. Are you sure you want To remove from your team?",2);
															proceed=false;
														}
													}else{
														c_Game.m_PopUp=c_UI_PopUp.m_Create("Can't Do It",this.m_SelectedWrestler.m_Name+" is a current champion. Unable To remove from your team.",1);
														proceed=false;
													}
												}else{
													c_Game.m_PopUp=c_UI_PopUp.m_Create("Can't Do It","Must have at least 1 wrestler on your team.",1);
													proceed=false;
												}
											}else{
												this.m_SellValue=100*this.m_SelectedWrestler.m_Level;
												c_Game.m_PopUp=c_UI_PopUp.m_Create("Are You Sure?","Are you sure you want to remove "+this.m_SelectedWrestler.m_Name+"? You will receive "+String.valueOf(this.m_SellValue)+" in CASH, but all progress and attacks for this wrestler will be lost.",2);
												proceed=false;
											}
											if(proceed){
												c_Game.m_LastGameState="";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Tapping the wrestler who is already selected opens the Train screen; tapping any other
		// wrestler selects them and rebuilds the details.
		c_UI_StableButton stablebutton=c_UI_StableButton.m_UpdateAll(this.m_StableButtonList);
		if((stablebutton)!=null){
			if(stablebutton.m_Wrestler==this.m_SelectedWrestler){
				this.m_Action="Train";
			}else{
				this.m_SelectedWrestler=stablebutton.m_Wrestler;
				this.p_Refresh();
			}
		}
		c_UI_PanelButton panelbutton=c_UI_PanelButton.m_UpdateAll(this.m_PanelButtonList);
		// The Recruit panel passes the selected wrestler's name on through the game state
		// modifier.
		if((panelbutton)==(this.m_AbilityPanel)){
			this.m_Action="Recruit";
			c_Game.m_GameStateModifier=this.m_SelectedWrestler.m_Name;
		}
		// The state switch waits until the panel flash animation has finished. Train also gets
		// "Roster," plus the wrestler's name as its modifier.
		if(this.m_Action.compareTo("")!=0 && c_UI_PanelButton.m_FlashDone(this.m_PanelButtonList)){
			c_Game.m_GameState=this.m_Action;
			if(this.m_Action.compareTo("Train")==0){
				c_Game.m_GameStateModifier="Roster,"+this.m_SelectedWrestler.m_Name;
			}
		}
	}
}
