/*
 * Lets the player pick one boost for a match slot: it builds a grid of buttons, draws what each
 * boost does and how many are left, and records the choice. p_Refresh must run before p_Draw or
 * p_Update, because it sets m_CurrentMatch, which both read. All three methods read and write the
 * same slot, m_Boosts at the index parsed from c_Game.m_BoostModifier. p_Update moves stock
 * between bb_.g_Stable.m_BoostInventory entries, stores the choice and switches the game state to
 * "Prematch".
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class c_Screen_Boost extends c_GameScreen{
	c_Obj_Match m_CurrentMatch=null;
	/**
	 * Indexed by boost number, with 0 as "Go Back"; entries whose button was not built stay null.
	 */
	c_UI_LabelButton[] m_BoostButton=new c_UI_LabelButton[12];

	/**
	 * Returns this so creation and construction can be chained in one expression.
	 */
	public final c_Screen_Boost m_Screen_Boost_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		// A set bb_.g_OtherMatch wins over the current match.
		if(bb_.g_OtherMatch!=null){
			m_CurrentMatch=bb_.g_OtherMatch;
		}else{
			m_CurrentMatch=c_Obj_Match.m_GetCurrentMatch();
		}
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Boosts",15,60,1));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,true));
		int t_y=270;
		int t_x=29;
		// Slots 0 to 10 go left to right, 200 pixels apart, wrapping after 2, 5 and 8. So slots
		// 0-2 sit at y 270, 3-5 at 520, 6-8 at 770 and 9-10 at 1020, each 125 below its drawn box.
		for(int t_i=0;t_i<=10;t_i++){
			if(t_i==0){
				m_BoostButton[t_i]=c_UI_LabelButton.m_Create(t_x,t_y,172,"Go Back",4);
				m_LabelButtonList.p_AddLast16(m_BoostButton[t_i]);
			}else{
				if(m_CurrentMatch.m_Boosts[LangUtil.parseInt(c_Game.m_BoostModifier.trim())]==t_i){
					m_BoostButton[t_i]=c_UI_LabelButton.m_Create(t_x,t_y,172,"Keep Using",9);
					m_LabelButtonList.p_AddLast16(m_BoostButton[t_i]);
				}else{
					// A boost with no stock that is not in the slot gets no button, so it cannot
					// be picked.
					if(bb_.g_Stable.m_BoostInventory[t_i]>0){
						m_BoostButton[t_i]=c_UI_LabelButton.m_Create(t_x,t_y,172,"Use",9);
						m_LabelButtonList.p_AddLast16(m_BoostButton[t_i]);
					}
				}
			}
			t_x+=200;
			if(t_i==2 || t_i==5 || t_i==8){
				t_y+=250;
				t_x=29;
			}
		}
	}
	public final void p_Draw(){
		int t_tile=1;
		int t_count=0;
		int t_y=145;
		// Draws up to 4 rows of 3 boxes (x 25, 225, 425; y from 145, +250) and stops after the
		// eleventh box.
		for(int t_i=1;t_i<=4;t_i++){
			int t_x=25;
			for(int t_ii=1;t_ii<=3;t_ii++){
				bb_.g_Func_DrawIconBox(t_x,t_y,180,180,11);
				// t_tile steps through tile pairs: counts 1-3 show tiles 1+2, 3+4 and 5+6, count 4
				// shows tile 7, and count 5 shows all seven and resets t_tile to 1. Counts 6-9
				// then repeat that pattern.
				if(t_count==0){
					if(m_CurrentMatch.m_Boosts[LangUtil.parseInt(c_Game.m_BoostModifier.trim())]==0){
						bb_.g_font_white.p_DrawText3("Use None",(t_x+90),(t_y+70),2);
					}else{
						bb_.g_font_white.p_DrawText3("Remove",(t_x+90),(t_y+70),2);
					}
				}else if(t_count==1 || t_count==2 || t_count==3){
					bb_.g_font_white.p_DrawText3("+50% DMG",(t_x+90),(t_y+70),2);
					bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[t_tile],(t_x+60),(t_y+35),0,0.75f,0.75f);
					bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[t_tile+1],(t_x+120),(t_y+35),0,0.75f,0.75f);
					t_tile+=2;
				}else if(t_count==4){
					bb_.g_font_white.p_DrawText3("+100% DMG",(t_x+90),(t_y+70),2);
					bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[t_tile],(t_x+90),(t_y+35),0,0.75f,0.75f);
				}else if(t_count==5){
					bb_.g_font_white.p_DrawText3("+25% DMG",(t_x+90),(t_y+70),2);
					for(int t_i2=1;t_i2<=7;t_i2++){
						bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[t_i2],(t_x+(t_i2*22)),(t_y+25),0,0.5f,0.5f);
					}
					t_tile=1;
				}else if(t_count==6 || t_count==7 || t_count==8){
					bb_.g_font_white.p_DrawText3("+3 Start",(t_x+90),(t_y+70),2);
					bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[t_tile],(t_x+60),(t_y+35),0,0.75f,0.75f);
					bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[t_tile+1],(t_x+120),(t_y+35),0,0.75f,0.75f);
					t_tile+=2;
				}else if(t_count==9){
					bb_.g_font_white.p_DrawText3("+5 Start",(t_x+90),(t_y+70),2);
					bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[t_tile],(t_x+100),(t_y+35),0,0.75f,0.75f);
				}else if(t_count==10){
					bb_.g_font_white.p_DrawText3("+2 Start",(t_x+90),(t_y+50),2);
					for(int t_i3=1;t_i3<=7;t_i3++){
						bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[t_i3],(t_x+(t_i3*22)),(t_y+25),0,0.5f,0.5f);
					}
				}
				if(t_count>0){
					bb_.g_font_white.p_DrawText3("Boosts Left: "+String.valueOf(bb_.g_Stable.m_BoostInventory[t_count]),(t_x+90),(t_y+95),2);
				}
				t_x+=200;
				t_count+=1;
				if(t_count==11){
					break;
				}
			}
			t_y+=250;
			if(t_count==11){
				break;
			}
		}
	}
	public final void p_Update(){
		// Only a button clicked this frame is returned, so most frames do nothing.
		c_UI_LabelButton t_button=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_button!=null){
			for(int t_i=0;t_i<=11;t_i++){
				if(t_button==m_BoostButton[t_i]){
					// Choosing "Go Back"/"Remove" or another boost returns the boost in use, if
					// any, to the inventory. Stock is only spent when the choice differs from the
					// boost already in the slot.
					int t_inUse=m_CurrentMatch.m_Boosts[LangUtil.parseInt(c_Game.m_BoostModifier.trim())];
					if(t_inUse!=t_i){
						if(t_inUse!=0){
							bb_.g_Stable.m_BoostInventory[t_inUse]+=1;
						}
						if(t_i!=0){
							bb_.g_Stable.m_BoostInventory[t_i]-=1;
						}
					}
					m_CurrentMatch.m_Boosts[LangUtil.parseInt(c_Game.m_BoostModifier.trim())]=t_i;
					// Leaving always goes back to the pre-match screen, whatever button was
					// pressed.
					c_Game.m_GameState="Prematch";
					break;
				}
			}
		}
	}
}
