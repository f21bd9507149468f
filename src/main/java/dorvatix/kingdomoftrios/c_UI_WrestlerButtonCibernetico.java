/*
 * Builds, draws and hit-tests square wrestler cards set in two rows, one per side, each 66 pixels
 * wide with a 9 pixel gap, so columns start at x 25, 100, 175 and onwards. m_Build makes one list,
 * side A left to right and then side B from the back of its list. m_DrawAll numbers the cards in
 * that order and m_Update returns the clicked one. Attack meter bars exist only in two-versus-two
 * mode.
 */
package dorvatix.kingdomoftrios;

class c_UI_WrestlerButtonCibernetico {
	c_Obj_Wrestler m_Wrestler=null;
	c_Image2 m_Icon=null;
	int m_X=0;
	int m_Y=0;
	int m_Width=0;
	int m_Height=0;
	c_List27 m_ProgressBarList=new c_List27().m_List_new();
	boolean m_AttackReady=false;
	public c_UI_WrestlerButtonCibernetico() {
	}
	
	
	
	//Function: Build
	public static c_List36 m_Build(c_List3 t_lista,c_List3 t_listb,int[] t_lmeters[],boolean t_twovtwo) {
		// In two-versus-two mode the rows move up, side A from y 360 to 200 and side B from 425 to
		// 315, leaving room for bars under each icon; t_lmeters row 1 serves side A and row 2
		// serves side B.
		c_Obj_Wrestler t_wrestler=null;
		c_UI_WrestlerButtonCibernetico t_newWrestlerButton=null;
		c_List36 t_buttonList=new c_List36().m_List_new();
		int t_xstart=25;
		int t_ystart=360;
		int t_width=66;
		int t_height=66;
		int t_gap=9;
		int t_attackindex=0;
		if(t_twovtwo==false){
			t_ystart=360;
		} else {
			t_ystart=360-160;
		}
		c_Enumerator4 t_enumerator=t_lista.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()) {
			c_Obj_Wrestler t_w=t_enumerator.p_NextObject();
			t_wrestler=t_w;
			t_newWrestlerButton=new c_UI_WrestlerButtonCibernetico().m_UI_WrestlerButtonCibernetico_new();
			t_newWrestlerButton.m_Wrestler=t_wrestler;
			t_newWrestlerButton.m_Icon=t_wrestler.m_Icon;
			t_newWrestlerButton.m_X=t_xstart;
			t_newWrestlerButton.m_Y=t_ystart;
			t_newWrestlerButton.m_Width=t_width;
			t_newWrestlerButton.m_Height=t_height;
			if(t_twovtwo==true){
				t_attackindex=0;
				c_Enumerator5 t_attacks=t_wrestler.m_AttackList.p_ObjectEnumerator();
				while(t_attacks.p_HasNext()) {
					c_Obj_Attack t_a=t_attacks.p_NextObject();
					if(t_a.m_Level>0){
						// Bars start 70 below the card and step by 15, so side A's first bar sits
						// at y 270; a wrestler at 0 HP gets an empty 0 of 1 bar, and readiness
						// here checks only meter against cost.
						if(t_wrestler.m_HP==0){
							t_newWrestlerButton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_xstart,t_ystart+70+15*t_attackindex,t_width,10,0,1,t_a.m_TypeUsed));
						} else {
							t_newWrestlerButton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_xstart,t_ystart+70+15*t_attackindex,t_width,10,t_lmeters[1][t_a.m_TypeUsed],t_a.m_Cost,t_a.m_TypeUsed));
							if(t_lmeters[1][t_a.m_TypeUsed]>=t_a.m_Cost){
								t_newWrestlerButton.m_AttackReady=true;
							}
						}
						t_attackindex=t_attackindex+1;
					}
				}
			}
			t_buttonList.p_AddLast36(t_newWrestlerButton);
			t_xstart=t_xstart+t_width+t_gap;
		}
		t_xstart=25;
		if(t_twovtwo==false){
			t_ystart=425;
		} else {
			t_ystart=315;
		}
		// Side B is walked from its last wrestler, so that wrestler takes the leftmost column.
		c_BackwardsEnumerator4 t_backwards=t_listb.p_Backwards().p_ObjectEnumerator();
		while(t_backwards.p_HasNext()) {
			c_Obj_Wrestler t_w2=t_backwards.p_NextObject();
			t_wrestler=t_w2;
			t_newWrestlerButton=new c_UI_WrestlerButtonCibernetico().m_UI_WrestlerButtonCibernetico_new();
			t_newWrestlerButton.m_Wrestler=t_wrestler;
			t_newWrestlerButton.m_Icon=t_wrestler.m_Icon;
			t_newWrestlerButton.m_X=t_xstart;
			t_newWrestlerButton.m_Y=t_ystart;
			t_newWrestlerButton.m_Width=t_width;
			t_newWrestlerButton.m_Height=t_height;
			if(t_twovtwo==true){
				t_attackindex=0;
				c_Enumerator5 t_attacks2=t_wrestler.m_AttackList.p_ObjectEnumerator();
				while(t_attacks2.p_HasNext()) {
					c_Obj_Attack t_a2=t_attacks2.p_NextObject();
					if(t_a2.m_Level>0){
						if(t_wrestler.m_HP==0){
							t_newWrestlerButton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_xstart,t_ystart+70+15*t_attackindex,t_width,10,0,1,t_a2.m_TypeUsed));
						} else {
							t_newWrestlerButton.m_ProgressBarList.p_AddLast27(c_UI_ProgressBar.m_Create(t_xstart,t_ystart+70+15*t_attackindex,t_width,10,t_lmeters[2][t_a2.m_TypeUsed],t_a2.m_Cost,t_a2.m_TypeUsed));
							if(t_lmeters[2][t_a2.m_TypeUsed]>=t_a2.m_Cost){
								t_newWrestlerButton.m_AttackReady=true;
							}
						}
						t_attackindex=t_attackindex+1;
					}
				}
			}
			t_buttonList.p_AddLast36(t_newWrestlerButton);
			t_xstart=t_xstart+t_width+t_gap;
		}
		return t_buttonList;
	}
	public final c_UI_WrestlerButtonCibernetico m_UI_WrestlerButtonCibernetico_new() {
		return this;
	}
	
	
	
	//Function: Draw
	public final void p_Draw4(int t_number) {
		// Number 1 gets frame style 13 and any other number gets style 12; the frame starts 2
		// pixels up and left of the icon.
		int t_icon=12;
		if(t_number==1){
			t_icon=13;
		}
		bb_.g_Func_DrawIconBox(m_X-2,m_Y-2,m_Width+2,m_Height+2,t_icon);
		if(m_Wrestler.m_HP==0){
			bb_.g_canvas.p_SetAlpha(0.25f);
		}
		if(m_AttackReady==true){
			int t_xjitter=(int)bb_random.g_Rnd2(-5.0f,5.0f);
			int t_yjitter=(int)bb_random.g_Rnd2(-5.0f,5.0f);
			bb_.g_canvas.p_DrawRect2((float)(m_X+t_xjitter),(float)(m_Y+t_yjitter),(float)m_Width,(float)m_Height,m_Icon,0,0,m_Icon.p_Width(),m_Icon.p_Height());
		} else {
			bb_.g_canvas.p_DrawRect2((float)m_X,(float)m_Y,(float)m_Width,(float)m_Height,m_Icon,0,0,m_Icon.p_Width(),m_Icon.p_Height());
		}
		if(m_Wrestler.m_HP==0){
			bb_.g_canvas.p_SetAlpha(1.0f);
		}
		// Bars are drawn after the icon, then a 20 pixel dark square at the top-left corner holds
		// the card's number in white, with colour and alpha reset before the text.
		c_UI_ProgressBar.m_DrawAll(m_ProgressBarList);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(m_X,m_Y,20.0f,20.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_font_white.p_DrawText3(String.valueOf(t_number),m_X,m_Y-5,1);
	}
	
	
	
	//Function: DrawAll
	public static void m_DrawAll(c_List36 t_buttonList) {
		// Cards are numbered 1 to 8 in list order, then the count goes back down from 8: with 16
		// cards the ninth is 8 and the sixteenth is 1, and a seventeenth would get 0.
		int t_callNumber=1;
		int t_sign=1;
		c_Enumerator36 t_enumerator=t_buttonList.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()) {
			c_UI_WrestlerButtonCibernetico t_a=t_enumerator.p_NextObject();
			t_a.p_Draw4(t_callNumber);
			t_callNumber=t_callNumber+t_sign*1;
			// After 8 the numbering repeats 8 and then counts down
			if(t_callNumber==8+1){
				t_callNumber=8;
				t_sign=-1;
			}
		}
	}
	
	
	
	//Function: Update
	public static c_UI_WrestlerButtonCibernetico m_Update(c_List36 t_buttonList) {
		// Tests x from m_X up to m_X plus m_Width and y from m_Y up to the bottom, both excluding
		// the far edge; returns the first hit card, or null.
		c_UI_WrestlerButtonCibernetico t_result=null;
		c_Enumerator36 t_enumerator=t_buttonList.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()) {
			c_UI_WrestlerButtonCibernetico t_wrestlerButton=t_enumerator.p_NextObject();
			if(bb_input.g_MouseHit(0)!=0){
				float[] t_MousePointcl=new float[2];
				bb_.g_canvas.p_TransformCoords(new float[]{(float)bb_input.g_MouseX(),(float)bb_input.g_MouseY()},t_MousePointcl,0);
				// The button reaches down to the bottom of its last attack bar, if it has any.
				c_UI_ProgressBar t_lastBar=t_wrestlerButton.m_ProgressBarList.p_Last();
				int t_bottom=(t_lastBar!=null)?t_lastBar.m_Y+t_lastBar.m_Height:t_wrestlerButton.m_Y+t_wrestlerButton.m_Height;
				if(t_MousePointcl[0]>=(float)t_wrestlerButton.m_X && t_MousePointcl[0]<(float)(t_wrestlerButton.m_X+t_wrestlerButton.m_Width) && t_MousePointcl[1]>=(float)t_wrestlerButton.m_Y && t_MousePointcl[1]<(float)t_bottom){
					return t_wrestlerButton;
				}
			}
		}
		return t_result;
	}
}
