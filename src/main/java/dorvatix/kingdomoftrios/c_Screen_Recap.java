/*
 * Shows the results of a card of matches and then, optionally, a promo from one wrestler.
 * p_Refresh settles winners and points, builds the panels and one wrestler button per named slot,
 * and picks the promo wrestler when promos are enabled. p_Draw renders each match as a 110-pixel
 * row, with team 1 on the left and team 2 on the right, shading the losing side and labelling the
 * winner. p_Update waits for the Finished button and then switches to a promo overlay built from
 * that pick; with promos off, it leaves at the first click. Leaving sets the game state by month,
 * queues a stable change and saves. p_Refresh must run before the promo is shown, since p_Update
 * and p_Draw read m_PromoWrestler and m_PromoMatch.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Recap extends c_GameScreen{
	public final c_Screen_Recap m_Screen_Recap_new(){
		super.m_GameScreen_new();
		return this;
	}
	c_UI_LabelButton m_NextButton=null;
	/**
	 * Indexed from 1 by p_Refresh, in order of decided matches; slot 0 stays null, so at most 8
	 * decided matches fit.
	 */
	c_UI_PanelButton[] m_MatchPanel=new c_UI_PanelButton[9];
	c_List3 m_WrestlerList=new c_List3().m_List_new();
	c_List20 m_EventButtonList=new c_List20().m_List_new();
	/**
	 * When false, p_Refresh picks no promo and p_Update leaves the screen on any click.
	 */
	boolean m_PromosEnabled=true;
	c_Obj_Match m_PromoMatch=null;
	c_Obj_Wrestler m_PromoWrestler=null;
	/**
	 * Set by p_Update once the promo text is built; p_RefreshPromo clears it, so a reroll must set
	 * it again.
	 */
	boolean m_ShowPromo=false;
	c_WordWrappedText m_PromoTextBox=(new c_WordWrappedText()).m_WordWrappedText_new();
	// Picks a random match, then a random wrestler from one of its teams, for the promo
	public final void p_RefreshPromo(){
		// The int cast truncates, so with 3 matches a value of 2.7 from Rnd2(1,4) selects the
		// second match; the team and the wrestler below are picked the same way.
		int t_rndpromomatch=(int)(bb_random.g_Rnd2(1.0f,(float)(bb_.g_MatchList.p_Count())+1.0f));
		int t_matchnum=1;
		c_Enumerator10 t_=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Match t_yomatch=t_.p_NextObject();
			if(t_matchnum==t_rndpromomatch){
				this.m_PromoMatch=t_yomatch;
				break;
			}
			t_matchnum=t_matchnum+1;
		}
		c_List4 t_team=null;
		// Yields 1 or 2; team 2 falls back to team 1 when it is generic.
		int t_rndteamnum=(int)(bb_random.g_Rnd2(1.0f,3.0f));
		if(t_rndteamnum==1){
			t_team=this.m_PromoMatch.m_Team1;
		}else{
			t_team=this.m_PromoMatch.m_Team2;
			if(c_Obj_Match.m_IsGeneric(t_team)){
				t_team=this.m_PromoMatch.m_Team1;
			}
		}
		String t_rndwrestlername="";
		int t_rndwrestler=(int)(bb_random.g_Rnd2(1.0f,(float)(t_team.p_Count())+1.0f));
		int t_count=1;
		c_Enumerator3 t_2=t_team.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			String t_wrestlername=t_2.p_NextObject();
			if(t_count==t_rndwrestler){
				t_rndwrestlername=t_wrestlername;
				break;
			}
			t_count=t_count+1;
		}
		// m_Create takes a list of names, so the single name is wrapped and the first wrestler is
		// taken.
		c_List4 t_singlewrestlername=(new c_List4()).m_List_new();
		t_singlewrestlername.p_AddLast4(t_rndwrestlername);
		c_List3 t_singlewrestlerlist=c_Obj_Wrestler.m_Create(t_singlewrestlername,false);
		this.m_PromoWrestler=t_singlewrestlerlist.p_First();
		// Both images load with a centred handle, which p_Draw relies on when it places the icon
		// at the centre of the icon box.
		this.m_PromoWrestler.m_FullBodyImage=c_Image2.m_Load(this.m_PromoWrestler.m_FullBodyImageFile,0.5f,0.5f,3,null);
		this.m_PromoWrestler.m_Icon=c_Image2.m_Load(this.m_PromoWrestler.m_IconImageFile,0.5f,0.5f,3,null);
		this.m_ShowPromo=false;
	}
	public final void p_Refresh(){
		int t_usermatchesplayed=0;
		c_Enumerator10 t_3=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_Obj_Match t_yourmatch=t_3.p_NextObject();
			if(t_yourmatch.m_Winner!=0){
				t_usermatchesplayed=t_usermatchesplayed+1;
			}
		}
		// Winners are settled and points awarded before the loop below counts matches with a
		// non-zero winner.
		c_Obj_Match.m_SetCPUWinnersForPriorMatches();
		c_Obj_Match.m_AwardPoints();
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Results",15,940,1));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,924,640,172,false));
		this.m_NextButton=c_UI_LabelButton.m_Create(440,1030,180,"Finished",9);
		this.m_LabelButtonList.p_AddLast16(this.m_NextButton);
		this.m_NextButton.m_Highlight=true;
		int t_matchcount=1;
		c_Enumerator10 t_4=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_4.p_HasNext()){
			c_Obj_Match t_usermatch=t_4.p_NextObject();
			if(t_usermatch.m_Winner!=0){
				// Panels stack 110 pixels apart from y=45; the third decided match gets y=265.
				this.m_MatchPanel[t_matchcount]=c_UI_PanelButton.m_Create(0,45+110*(t_matchcount-1),640,120,true);
				this.m_PanelButtonList.p_AddLast17(this.m_MatchPanel[t_matchcount]);
				t_matchcount=t_matchcount+1;
			}
		}
		// Names from every match go into one list, duplicates included, so m_Create builds all
		// wrestler objects in a single call.
		c_List4 t_wrestlernames=(new c_List4()).m_List_new();
		c_Enumerator10 t_5=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			c_Obj_Match t_yourmatch2=t_5.p_NextObject();
			c_Enumerator3 t_6=t_yourmatch2.m_Team1.p_ObjectEnumerator();
			while(t_6.p_HasNext()){
				String t_wrestler=t_6.p_NextObject();
				t_wrestlernames.p_AddLast4(t_wrestler);
			}
			c_Enumerator3 t_7=t_yourmatch2.m_Team2.p_ObjectEnumerator();
			while(t_7.p_HasNext()){
				String t_wrestler2=t_7.p_NextObject();
				t_wrestlernames.p_AddLast4(t_wrestler2);
			}
		}
		this.m_WrestlerList=c_Obj_Wrestler.m_Create(t_wrestlernames,false);
		this.m_EventButtonList.p_Clear();
		int t_ypos2=59;
		c_Enumerator10 t_8=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_8.p_HasNext()){
			c_Obj_Match t_match=t_8.p_NextObject();
			// Team 1 fills right to left from x=217 and team 2 left to right from x=332, each 2
			// pixels inside the icon boxes that p_Draw puts at 315-100k and 230+100k.
			int t_xpos1=217;
			c_Enumerator3 t_9=t_match.m_Team1.p_ObjectEnumerator();
			while(t_9.p_HasNext()){
				String t_name=t_9.p_NextObject();
				c_Enumerator4 t_10=this.m_WrestlerList.p_ObjectEnumerator();
				while(t_10.p_HasNext()){
					c_Obj_Wrestler t_wrestler3=t_10.p_NextObject();
					// Exact name match; the first wrestler found is used, and an unmatched name
					// leaves its slot empty while x still advances.
					if(t_wrestler3.m_Name.compareTo(t_name)==0){
						this.m_EventButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_wrestler3,t_xpos1,t_ypos2,95,95,false,t_wrestler3.m_ShortName));
						break;
					}
				}
				t_xpos1-=100;
			}
			int t_xpos2=332;
			c_Enumerator3 t_11=t_match.m_Team2.p_ObjectEnumerator();
			while(t_11.p_HasNext()){
				String t_name2=t_11.p_NextObject();
				c_Enumerator4 t_12=this.m_WrestlerList.p_ObjectEnumerator();
				while(t_12.p_HasNext()){
					c_Obj_Wrestler t_wrestler4=t_12.p_NextObject();
					if(t_wrestler4.m_Name.compareTo(t_name2)==0){
						this.m_EventButtonList.p_AddLast20(c_UI_StableButton.m_Create(t_wrestler4,t_xpos2,t_ypos2,95,95,false,t_wrestler4.m_ShortName));
						break;
					}
				}
				t_xpos2+=100;
			}
			t_ypos2+=110;
		}
		if(this.m_PromosEnabled==true){
			this.p_RefreshPromo();
		}
	}
	public final void p_Draw(){
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		// Bands every 220 pixels shade alternate 110-pixel rows; k=2 darkens the row at y=265.
		for(int t_k=1;t_k<=4;t_k=t_k+1){
			bb_.g_canvas.p_DrawRect(10.0f,(float)(45+(t_k-1)*110*2),620.0f,119.0f,null,0.0f,0.0f,1.0f,1.0f);
		}
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
		// Red divider between the two team sides, in which the V and S letters are drawn.
		bb_.g_canvas.p_DrawRect(310.0f,0.0f,20.0f,930.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		int t_ypos=59;
		c_Enumerator10 t_=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Match t_match=t_.p_NextObject();
			// m_Type is the number of slots per side; k=1 puts boxes at x=215 and x=330.
			for(int t_k2=1;t_k2<=t_match.m_Type;t_k2=t_k2+1){
				bb_.g_Func_DrawIconBox(315-100*t_k2,t_ypos,95,95,11);
				bb_.g_Func_DrawIconBox(230+100*t_k2,t_ypos,95,95,11);
			}
			bb_.g_font_white.p_DrawText3("V",322.0f,(float)(t_ypos+35),2);
			bb_.g_font_white.p_DrawText3("S",322.0f,(float)(t_ypos+55),2);
			t_ypos+=110;
		}
		c_UI_StableButton.m_DrawAll(this.m_EventButtonList);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.65f);
		int t_ypos2=59;
		c_Enumerator10 t_2=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Match t_match2=t_2.p_NextObject();
			// Dims the losing side: a winner of 2 dims the team 1 boxes, and any other value dims
			// the team 2 boxes.
			for(int t_k3=1;t_k3<=t_match2.m_Type;t_k3=t_k3+1){
				if(t_match2.m_Winner==2){
					bb_.g_canvas.p_DrawRect((float)(315-100*t_k3),(float)t_ypos2,95.0f,100.0f,null,0.0f,0.0f,1.0f,1.0f);
				}else{
					bb_.g_canvas.p_DrawRect((float)(230+100*t_k3),(float)t_ypos2,95.0f,100.0f,null,0.0f,0.0f,1.0f,1.0f);
				}
			}
			t_ypos2+=110;
		}
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		int t_ypos3=60;
		c_Enumerator10 t_3=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_Obj_Match t_match3=t_3.p_NextObject();
			// The match description labels the winner's side, ending at x=620 when it is team 2.
			if(t_match3.m_Winner==1){
				bb_.g_canvas.p_SetAlpha(0.75f);
				bb_.g_canvas.p_DrawRect(15.0f,(float)t_ypos3,175.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_font.p_DrawText3(t_match3.m_Description,20.0f,(float)t_ypos3,1);
			}else{
				bb_.g_canvas.p_SetAlpha(0.75f);
				bb_.g_canvas.p_DrawRect(445.0f,(float)t_ypos3,175.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_font.p_DrawText3(t_match3.m_Description,620.0f,(float)t_ypos3,3);
			}
			t_ypos3+=110;
		}
		bb_.g_canvas.p_SetAlpha(1.0f);
		if(this.m_PromosEnabled==true){
			if(this.m_ShowPromo==true){
				bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
				bb_.g_canvas.p_SetAlpha(0.5f);
				bb_.g_canvas.p_DrawRect(10.0f,45.0f,620.0f,1100.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetAlpha(1.0f);
				// The full-body image is drawn at 1.5 scale and centred on x=320; a width of 200
				// is drawn 300 wide, starting at x=170.
				bb_.g_canvas.p_DrawRect2(320.0f-(float)(this.m_PromoWrestler.m_FullBodyImage.p_Width())*1.5f/2.0f,500.0f,(float)(this.m_PromoWrestler.m_FullBodyImage.p_Width())*1.5f,(float)(this.m_PromoWrestler.m_FullBodyImage.p_Height())*1.5f,this.m_PromoWrestler.m_FullBodyImage,0,0,this.m_PromoWrestler.m_FullBodyImage.p_Width(),this.m_PromoWrestler.m_FullBodyImage.p_Height());
				bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
				bb_.g_canvas.p_DrawRect(10.0f,925.0f,620.0f,172.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
				bb_.g_canvas.p_DrawRect(23.0f,948.0f,124.0f,124.0f,null,0.0f,0.0f,1.0f,1.0f);
				bb_.g_Func_DrawIconBox(25,950,120,120,11);
				// (85,1010) is the centre of the 120-pixel icon box at (25,950), matching the
				// centred handle set in p_RefreshPromo.
				bb_.g_canvas.p_DrawImage(this.m_PromoWrestler.m_Icon,85.0f,1010.0f);
				this.m_PromoTextBox.p_Draw2(160.0f,950.0f,1);
			}
		}
	}
	public final void p_Update(){
		if(this.m_PromosEnabled==true){
			if(this.m_ShowPromo==true){
				// A click leaves the recap: month 12 ends the season and resets season stats, and
				// any other month returns to the season.
				if(bb_input.g_MouseHit(0)!=0){
					this.m_EventButtonList.p_Clear();
					if(bb_.g_Stable.m_Month==12){
						c_Game.m_GameState="EndOfSeason";
						bb_.g_Stable.p_ResetSeasonStats();
					}else{
						c_Game.m_GameState="Season";
					}
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					c_Game.m_SaveData();
					bb_input.g_ResetInput();
				}
				// Space bar rolls a new promo
				if(bb_input.g_KeyHit(32)!=0){
					// p_RefreshPromo clears m_ShowPromo and leaves the old text, so the box is
					// rebuilt and the flag set again after it.
					this.p_RefreshPromo();
					this.m_PromoTextBox=(new c_WordWrappedText()).m_WordWrappedText_new();
					// A width of 460 keeps text that starts at x=160 within x=620.
					this.m_PromoTextBox.p_Width2(460);
					this.m_PromoTextBox.p_Font2(bb_.g_font_white);
					this.m_PromoTextBox.p_Text2(this.m_PromoWrestler.p_GetPromoText(this.m_PromoMatch));
					this.m_ShowPromo=true;
				}
			}else{
				c_UI_LabelButton t_labelclick=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
				// Pressing Finished swaps the result panels for the promo layout and shows the
				// wrestler picked during p_Refresh.
				if(t_labelclick==this.m_NextButton){
					this.m_LabelButtonList.p_Clear();
					this.m_PanelButtonList.p_Clear();
					this.m_PanelLabelList.p_Clear();
					this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,888,true));
					this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,924,640,172,false));
					this.m_PromoTextBox=(new c_WordWrappedText()).m_WordWrappedText_new();
					this.m_PromoTextBox.p_Width2(460);
					this.m_PromoTextBox.p_Font2(bb_.g_font_white);
					this.m_PromoTextBox.p_Text2(this.m_PromoWrestler.p_GetPromoText(this.m_PromoMatch));
					this.m_ShowPromo=true;
				}
			}
		}else{
			// Without promos, any click leaves, whether or not it lands on the Finished button.
			if(bb_input.g_MouseHit(0)!=0){
				this.m_EventButtonList.p_Clear();
				if(bb_.g_Stable.m_Month==12){
					c_Game.m_GameState="EndOfSeason";
					bb_.g_Stable.p_ResetSeasonStats();
				}else{
					c_Game.m_GameState="Season";
				}
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
				c_Game.m_SaveData();
				bb_input.g_ResetInput();
			}
		}
	}
}
