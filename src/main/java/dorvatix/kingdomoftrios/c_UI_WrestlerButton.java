/*
 * Builds, draws and hit-tests the on-screen card for each wrestler in a two-sided match: an icon,
 * a mini full-body portrait, one meter bar per levelled attack and an HP bar. m_Build runs once
 * per layout and turns two wrestler lists and a meter table into a single list of buttons, side A
 * first. m_DrawAll and m_Update then take that list each frame. Side A cards step leftwards from
 * their start x and side B cards step rightwards, so the teams face each other across the screen.
 */
package dorvatix.kingdomoftrios;

class c_UI_WrestlerButton {
	int m_X=0;
	/**
	 * Width of the card's column; icon, bars and text are centred on m_X plus half of it, and
	 * m_Update treats m_X up to but not including m_X plus this width as the clickable span.
	 */
	int m_ButtonWidth=0;
	int m_BarWidth=0;
	c_Obj_Wrestler m_Wrestler=null;
	int m_FBIY=0;
	int m_FBIHeight=0;
	/**
	 * Top 255 rows of the wrestler's full-body image, drawn at 0.75 scale and mirrored
	 * horizontally when m_Facing is 2.
	 */
	c_Image2 m_MiniFBI=null;
	int m_Facing=0;
	int m_FBIX=0;
	/**
	 * Holds the attack meter bars in attack order, and m_Build always appends the HP bar as the
	 * last entry.
	 */
	c_List27 m_ProgressBarList=new c_List27().m_List_new();
	/**
	 * Set by m_Build when the wrestler is alive and not stunned and at least one non-passive
	 * levelled attack has enough meter; p_Draw3 then shakes the icon.
	 */
	boolean m_AttackReady=false;
	c_Image2 m_Icon=null;
	public c_UI_WrestlerButton() {
	}
	
	
	
	//Function: Build
	public static c_List29 m_Build(c_List3 t_lista,c_List3 t_listb,int[] t_metersa[]) {
		// Layout depends only on side A's count, and meters are read as t_metersa[side][attack
		// type], with row 1 for side A and row 2 for side B.
		int t_wrestlerCount=t_lista.p_Count();
		int t_buttonx=217;
		int t_buttonwidth=0;
		int t_buttonbarwidth=70;
		int t_fbiy=90;
		int t_fbiheight=270;
		int t_buttonbx=320;
		c_Obj_Wrestler t_currentwrestler=null;
		c_UI_WrestlerButton t_newbutton=null;
		int t_attackindex=0;
		int t_missingstatus=0;
		int t_position=0;
		// For three wrestlers, cards are 95 wide from x 217, so side A lands at 217, 122 and 27
		// and side B at 320, 415 and 510; any count other than 1, 2, 3 or 8 collapses every card
		// to width 0 at x 0.
		if(t_wrestlerCount==2) {
			t_buttonwidth=155;
			t_buttonx=185-20;
		} else {
			if(t_wrestlerCount==1) {
				t_buttonwidth=175;
				t_buttonx=105+20;
				t_buttonbx=400;
			} else {
				if(t_wrestlerCount==3) {
					t_buttonwidth=95;
					t_fbiheight=180;
				} else {
					if(t_wrestlerCount==8) {
						t_buttonwidth=103;
						t_buttonbarwidth=70;
						t_fbiy=90;
						t_fbiheight=200;
					} else {
						t_buttonwidth=0;
						t_buttonx=0;
						t_fbiy=0;
						t_fbiheight=0;
						t_buttonbx=0;
					}
				}
			}
		}
		// Negative meters for types 1 to 7 are clamped to 0 in the caller's own array, so later
		// bars and readiness checks never see a negative fill.
		for(t_missingstatus=1;t_missingstatus<=7;t_missingstatus=t_missingstatus+1){
			if(t_metersa[1][t_missingstatus]<0){
				t_metersa[1][t_missingstatus]=0;
			}
			if(t_metersa[2][t_missingstatus]<0){
				t_metersa[2][t_missingstatus]=0;
			}
		}
		c_List29 t_wrestlerbuttonlist=new c_List29().m_List_new();
		c_Enumerator4 t_enumerator=t_lista.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()) {
			c_Obj_Wrestler t_w=t_enumerator.p_NextObject();
			t_currentwrestler=t_w;
			t_newbutton=new c_UI_WrestlerButton().m_UI_WrestlerButton_new();
			t_newbutton.m_X=t_buttonx;
			t_newbutton.m_ButtonWidth=t_buttonwidth;
			t_newbutton.m_BarWidth=t_buttonbarwidth;
			t_newbutton.m_Wrestler=t_currentwrestler;
			t_newbutton.m_FBIY=t_fbiy;
			t_newbutton.m_FBIHeight=t_fbiheight;
			// Crops the full-body image to its top 255 pixels, anchored at its top-left corner.
			t_newbutton.m_MiniFBI=new c_Image2().m_Image_new2(t_currentwrestler.m_FullBodyImage,0,0,t_currentwrestler.m_FullBodyImage.p_Width(),255,0.0f,0.0f);
			t_newbutton.m_Facing=1;
			// Side B below uses a different offset because its portrait is drawn with a negative x
			// scale.
			t_newbutton.m_FBIX=t_newbutton.m_X+t_newbutton.m_BarWidth-t_newbutton.m_MiniFBI.p_Width()/2;
			// Rows start at 1, so the first attack's bars sit at y 360 and the second at 380; the
			// counter still advances for a knocked-out wrestler who gets no bars.
			t_attackindex=1;
			c_Enumerator5 t_attacks=t_currentwrestler.m_AttackList.p_ObjectEnumerator();
			while(t_attacks.p_HasNext()) {
				c_Obj_Attack t_a=t_attacks.p_NextObject();
				if(t_a.m_Level>0){
					if(t_currentwrestler.m_HP>0){
						// Fill is side A's meter for the attack's type and the maximum is the
						// attack's cost; the type is also passed as the bar's colour.
						t_newbutton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_newbutton.m_X+t_buttonwidth/2-33,340+20*t_attackindex,t_newbutton.m_BarWidth,15,t_metersa[1][t_a.m_TypeUsed],t_a.m_Cost,t_a.m_TypeUsed));
						// A full 10 by 10 swatch, 18 pixels left of the meter bar, marks the
						// attack type.
						t_newbutton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_newbutton.m_X+t_buttonwidth/2-51,340+20*t_attackindex,10,10,1,1,t_a.m_TypeUsed));
						// One ready attack is enough: the wrestler must not be stunned, the attack
						// must not be passive, and the meter must be at least the cost.
						if(t_currentwrestler.m_Status.compareTo("STUNNED")!=0 && t_a.p_IsPassive()==false){
							if(t_metersa[1][t_a.m_TypeUsed]>=t_a.m_Cost){
								t_newbutton.m_AttackReady=true;
							}
						}
					}
					t_attackindex=t_attackindex+1;
				}
			}
			t_newbutton.m_Icon=t_currentwrestler.m_Icon;
			t_wrestlerbuttonlist.p_AddLast29(t_newbutton);
			// Because side A steps leftwards, the first wrestler in the list gets the rightmost
			// card.
			t_buttonx=t_buttonx-t_buttonwidth;
			// t_missingstatus is reused here to hold maximum HP.
			t_missingstatus=t_currentwrestler.p_GetMaxHP();
			// HP fraction picks the bar colour: above 0.75 gives 2, above 0.25 gives 3, otherwise
			// 4; for example, 60 of 100 is 0.6 and gives 3.
			float t_percent=(float)t_currentwrestler.m_HP/(float)t_missingstatus;
			int t_hpcolor=0;
			if(t_percent>0.75f){
				t_hpcolor=2;
			} else {
				if(t_percent<=0.75f && t_percent>0.25f){
					t_hpcolor=3;
				} else {
					t_hpcolor=4;
				}
			}
			// The middle wrestler of three (or the first of two) gets its HP bar lower
			if((t_lista.p_Count()==3 && t_position==1) || (t_lista.p_Count()==2 && t_position==0)){
				t_newbutton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_newbutton.m_X+t_buttonwidth/2-33,100,t_newbutton.m_BarWidth,15,t_currentwrestler.m_HP,t_missingstatus,t_hpcolor));
			} else {
				t_newbutton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_newbutton.m_X+t_buttonwidth/2-33,80,t_newbutton.m_BarWidth,15,t_currentwrestler.m_HP,t_missingstatus,t_hpcolor));
			}
			t_position=t_position+1;
		}
		t_position=0;
		t_enumerator=t_listb.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()) {
			c_Obj_Wrestler t_w2=t_enumerator.p_NextObject();
			t_currentwrestler=t_w2;
			t_newbutton=new c_UI_WrestlerButton().m_UI_WrestlerButton_new();
			t_newbutton.m_X=t_buttonbx;
			t_newbutton.m_ButtonWidth=t_buttonwidth;
			t_newbutton.m_BarWidth=t_buttonbarwidth;
			t_newbutton.m_Wrestler=t_currentwrestler;
			t_newbutton.m_FBIY=t_fbiy;
			t_newbutton.m_FBIHeight=t_fbiheight;
			t_newbutton.m_MiniFBI=new c_Image2().m_Image_new2(t_currentwrestler.m_FullBodyImage,0,0,t_currentwrestler.m_FullBodyImage.p_Width(),255,0.0f,0.0f);
			t_newbutton.m_Facing=2;
			t_newbutton.m_FBIX=t_newbutton.m_X+t_newbutton.m_BarWidth/2+t_newbutton.m_MiniFBI.p_Width()/2;
			t_attackindex=1;
			c_Enumerator5 t_attacks2=t_currentwrestler.m_AttackList.p_ObjectEnumerator();
			while(t_attacks2.p_HasNext()) {
				c_Obj_Attack t_b=t_attacks2.p_NextObject();
				if(t_b.m_Level>0){
					if(t_currentwrestler.m_HP>0){
						t_newbutton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_newbutton.m_X+t_buttonwidth/2-33,340+20*t_attackindex,t_newbutton.m_BarWidth,15,t_metersa[2][t_b.m_TypeUsed],t_b.m_Cost,t_b.m_TypeUsed));
						t_newbutton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_newbutton.m_X+t_buttonwidth/2-51,340+20*t_attackindex,10,10,1,1,t_b.m_TypeUsed));
						if(t_currentwrestler.m_Status.compareTo("STUNNED")!=0 && t_b.p_IsPassive()==false){
							if(t_metersa[2][t_b.m_TypeUsed]>=t_b.m_Cost){
								t_newbutton.m_AttackReady=true;
							}
						}
					}
					t_attackindex=t_attackindex+1;
				}
			}
			// Unlike side A, side B loads its icon from the wrestler's icon file on each build,
			// with the handle at its centre.
			t_newbutton.m_Icon=c_Image2.m_Load(t_currentwrestler.m_IconImageFile,0.5f,0.5f,3,null);
			t_wrestlerbuttonlist.p_AddLast29(t_newbutton);
			// Side B steps rightwards from t_buttonbx.
			t_buttonbx=t_buttonbx+t_buttonwidth;
			t_missingstatus=t_currentwrestler.p_GetMaxHP();
			float t_percent2=(float)t_currentwrestler.m_HP/(float)t_missingstatus;
			int t_hpcolor2=0;
			if(t_percent2>0.75f){
				t_hpcolor2=2;
			} else {
				if(t_percent2<=0.75f && t_percent2>0.25f){
					t_hpcolor2=3;
				} else {
					t_hpcolor2=4;
				}
			}
			if((t_listb.p_Count()==3 && t_position==1) || (t_listb.p_Count()==2 && t_position==0)){
				t_newbutton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_newbutton.m_X+t_buttonwidth/2-33,100,t_newbutton.m_BarWidth,15,t_currentwrestler.m_HP,t_missingstatus,t_hpcolor2));
			} else {
				t_newbutton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_newbutton.m_X+t_buttonwidth/2-33,80,t_newbutton.m_BarWidth,15,t_currentwrestler.m_HP,t_missingstatus,t_hpcolor2));
			}
			t_position=t_position+1;
		}
		return t_wrestlerbuttonlist;
	}
	public final c_UI_WrestlerButton m_UI_WrestlerButton_new() {
		return this;
	}
	
	
	
	//Function: Draw
	public final void p_Draw3(boolean t_raiseddisplay) {
		// t_raiseddisplay moves the HP text from y 55 to 75 and the status text from 125 to 150,
		// matching the lower HP bar that m_Build gives the middle or front card.
		c_UI_ProgressBar.m_DrawAll(m_ProgressBarList);
		
		c_Enumerator27 t_enumerator=m_ProgressBarList.p_ObjectEnumerator();
		
		while(t_enumerator.p_HasNext()) {
			t_enumerator.p_NextObject();
			m_ProgressBarList.p_Last();
		}
		bb_.g_Func_DrawIconBox(m_X+m_ButtonWidth/2-35,285,70,70,11);
		// The icon and portrait of a knocked-out or stunned wrestler are drawn at quarter opacity;
		// alpha goes back to 1 after the portrait, so the text stays opaque.
		if(m_Wrestler.m_HP==0 || m_Wrestler.m_Status.compareTo("STUNNED")==0){
			bb_.g_canvas.p_SetAlpha(0.25f);
		}
		if(m_AttackReady==true && m_Wrestler.m_HP>0){
			// A ready attack shakes the icon by a fresh random offset of up to about 5 pixels on
			// each axis every frame.
			int t_xjitter=(int)bb_random.g_Rnd2(-5.0f,5.0f);
			int t_yjitter=(int)bb_random.g_Rnd2(-5.0f,5.0f);
			bb_.g_canvas.p_DrawRect2((float)(m_X+m_ButtonWidth/2-31+t_xjitter),(float)(287+t_yjitter),66.0f,66.0f,m_Icon,0,0,m_Icon.p_Width(),m_Icon.p_Height());
		} else {
			bb_.g_canvas.p_DrawRect2((float)(m_X+m_ButtonWidth/2-31),287.0f,66.0f,66.0f,m_Icon,0,0,m_Icon.p_Width(),m_Icon.p_Height());
		}
		if(m_Facing==1){
			bb_.g_canvas.p_DrawImage3(m_MiniFBI,(float)m_FBIX,(float)m_FBIY,0.0f,0.75f,0.75f);
		} else {
			// The negative x scale mirrors side B's portrait.
			bb_.g_canvas.p_DrawImage3(m_MiniFBI,(float)m_FBIX,(float)m_FBIY,0.0f,-0.75f,0.75f);
		}
		if(m_Wrestler.m_HP==0 || m_Wrestler.m_Status.compareTo("STUNNED")==0){
			bb_.g_canvas.p_SetAlpha(1.0f);
		}
		if(t_raiseddisplay==true){
			bb_.g_font_white.p_DrawText3(String.valueOf(m_Wrestler.m_HP),m_X+m_ButtonWidth/2,75.0f,2);
			if(m_Wrestler.m_Status.compareTo("")!=0){
				bb_.g_font_white.p_DrawText3(m_Wrestler.m_Status+"("+String.valueOf(m_Wrestler.m_StatusDuration)+")",m_X+m_ButtonWidth/2,150.0f,2);
			}
		} else {
			bb_.g_font_white.p_DrawText3(String.valueOf(m_Wrestler.m_HP),m_X+m_ButtonWidth/2,55.0f,2);
			if(m_Wrestler.m_Status.compareTo("")!=0){
				bb_.g_font_white.p_DrawText3(m_Wrestler.m_Status+"("+String.valueOf(m_Wrestler.m_StatusDuration)+")",m_X+m_ButtonWidth/2,125.0f,2);
			}
		}
		// Damage is drawn in red 50 pixels left of centre and heals in green 50 pixels right, and
		// the colour is reset to white after each.
		if(m_Wrestler.m_DamageThisTurn>0){
			bb_.g_canvas.p_SetColor(1.0f,0.0f,0.0f);
			bb_.g_font_white.p_DrawText3("-"+String.valueOf(m_Wrestler.m_DamageThisTurn),m_X+m_ButtonWidth/2-50,65.0f,2);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		}
		if(m_Wrestler.m_HealsThisTurn>0){
			bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
			bb_.g_font_white.p_DrawText3("+"+String.valueOf(m_Wrestler.m_HealsThisTurn),m_X+m_ButtonWidth/2+50,65.0f,2);
			bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		}
	}
	
	
	
	//Function: DrawAll
	public static void m_DrawAll(c_List29 t_buttons) {
		// The list is drawn in reverse, so earlier cards paint over later ones. With 4 buttons,
		// counters 1 and 3 are list indices 2 and 0, the first card of each side; with 6, counters
		// 1 and 4 are indices 4 and 1, each trio's middle card. These match where m_Build lowered
		// the HP bar, and any other count raises nothing.
		int t_counter=0;
		boolean t_activelyDisplayed=false;
		c_BackwardsEnumerator3 t_enumerator=t_buttons.p_Backwards().p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()) {
			c_UI_WrestlerButton t_button=t_enumerator.p_NextObject();
			t_activelyDisplayed=false;
			if(t_buttons.p_Count()==4){
				if(t_counter==1 || t_counter==3){
					t_activelyDisplayed=true;
				}
			} else {
				if(t_buttons.p_Count()==6){
					if(t_counter==1 || t_counter==4){
						t_activelyDisplayed=true;
					}
				}
			}
			t_button.p_Draw3(t_activelyDisplayed);
			t_counter=t_counter+1;
		}
	}
	
	
	
	//Function: Update
	public static c_UI_WrestlerButton m_Update(c_List29 t_buttons,String t_mode) {
		// Returns the first button whose column holds a left click this frame, or null. The mouse
		// is mapped through the canvas transform into layout coordinates. INFO mode accepts y 353
		// to 417 inclusive, and other modes also accept the icon area from y 287.
		c_UI_WrestlerButton t_result=null;
		c_UI_WrestlerButton t_button=null;
		c_Enumerator33 t_enumerator=t_buttons.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()) {
			t_button=t_enumerator.p_NextObject();
			if(bb_input.g_MouseHit(0)!=0){
				float[] t_MousePointcl=new float[2];
				bb_.g_canvas.p_TransformCoords(new float[]{(float)bb_input.g_MouseX(),(float)bb_input.g_MouseY()},t_MousePointcl,0);
				if(t_MousePointcl[0]>=(float)t_button.m_X && t_MousePointcl[0]<(float)(t_button.m_X+t_button.m_ButtonWidth)){
					if(t_mode.compareTo("INFO")==0){
						if(t_MousePointcl[1]>=353.0f && t_MousePointcl[1]<=417.0f){
							return t_button;
						}
					} else {
						if(t_MousePointcl[1]>=287.0f && t_MousePointcl[1]<=417.0f){
							return t_button;
						}
					}
				}
			}
		}
		return t_result;
	}
}
