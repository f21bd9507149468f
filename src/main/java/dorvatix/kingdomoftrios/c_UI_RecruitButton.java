/*
 * Builds and handles one row of the recruit list: a wrestler offer tied to one attack boost. The
 * row shows a portrait, the boosted attack, an expiry line, a Sell button, and a Train or Recruit
 * button. m_Create lays out every part relative to the row's Y, and m_DrawAll paints the rows.
 * m_UpdateAll finds the clicked row and records Train or Sell in its m_Action for the caller to
 * act on.
 */
package dorvatix.kingdomoftrios;

class c_UI_RecruitButton {
	int m_Y = 0;
	c_UI_LabelButton m_TrainButton = (c_UI_LabelButton)null;
	c_UI_LabelButton m_SellButton = (c_UI_LabelButton)null;
	c_UI_StableButton m_StableButton = (c_UI_StableButton)null;
	c_UI_AttackButton m_AttackButton = (c_UI_AttackButton)null;
	c_Obj_Wrestler m_Wrestler = null;
	c_Obj_AttackBoost m_Boost = null;
	String m_TimeLeft = "";
	int m_Value = 0;
	String m_Action = "";

	public final c_UI_RecruitButton m_UI_RecruitButton_new() {
		return this;
	}
	
	public static c_UI_RecruitButton m_Create(c_Obj_Wrestler p_W,c_Obj_AttackBoost p_Boost,String p_Time,int p_Y) {
		c_UI_RecruitButton m_p = new c_UI_RecruitButton().m_UI_RecruitButton_new();
		m_p.m_Wrestler=p_W;
		m_p.m_Y=p_Y;
		m_p.m_Boost=p_Boost;
		m_p.m_TimeLeft=p_Time;
		m_p.m_Value=100;
		m_p.m_StableButton=c_UI_StableButton.m_Create(m_p.m_Wrestler,25,p_Y+25,118,118,false,"");
		m_p.m_SellButton=c_UI_LabelButton.m_Create(460,p_Y+85,140,"Sell       ",4);
		// A wrestler already in the stable's wrestler list or roster list, matched by name, gets a
		// Train button only while the boosted attack is below level 5. A wrestler not yet owned
		// gets Recruit instead. Both buttons are reported as Train by m_UpdateAll.
		if(bb_.g_Stable.m_WrestlerList.p_Contains3(p_W.m_Name) || bb_.g_Stable.m_RosterList.p_Contains3(p_W.m_Name)){
			c_Obj_Attack m_A=null;
			c_Enumerator5 m_e=p_W.m_AttackList.p_ObjectEnumerator();
			while(m_e.p_HasNext()){
				m_A=m_e.p_NextObject();
				if((m_p.m_Boost.m_Attack.compareTo(m_A.m_Name))==0){
					break;
				}
			}
			if(m_A.m_Level<5){
				m_p.m_TrainButton=c_UI_LabelButton.m_Create(460,p_Y+25,140,"Train",9);
			}
		}else{
			m_p.m_TrainButton=c_UI_LabelButton.m_Create(460,p_Y+25,140,"Recruit",2);
		}
		// Finds the wrestler's attack named by the boost, for the small attack button.
		c_Obj_Attack m_Attk=null;
		c_Enumerator5 m_e2=m_p.m_Wrestler.m_AttackList.p_ObjectEnumerator();
		while(m_e2.p_HasNext()){
			m_Attk=m_e2.p_NextObject();
			if((m_Attk.m_Name.compareTo(m_p.m_Boost.m_Attack))==0){
				break;
			}
		}
		m_p.m_AttackButton=c_UI_AttackButton.m_Create(165,p_Y+50,m_Attk,false);
		return m_p;
	}

	public final void p_Draw() {
		// A 10-pixel bar spans the full 640 width along the row's top edge.
		bb_.g_canvas.p_DrawRect(0.0f,(float)(m_Y),640.0f,10.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_Func_DrawIconBox(25,m_Y+25,120,120,11);
		m_StableButton.p_Draw();
		bb_.g_font_white.p_DrawText3(m_Wrestler.m_Name,165.0f,(float)(m_Y+10),1);
		bb_.g_font_white.p_DrawText3(("Expires In: ")+m_TimeLeft,165.0f,(float)(m_Y+123),1);
		m_SellButton.p_Draw();
		if(m_TrainButton!=null){
			m_TrainButton.p_Draw();
		}
		m_AttackButton.p_DrawMini();
	}
	public static void m_DrawAll(c_List40 p_All) {
		c_Enumerator40 m_Sl=p_All.p_ObjectEnumerator();
		while(m_Sl.p_HasNext()){
			c_UI_RecruitButton m_b=m_Sl.p_NextObject();
			m_b.p_Draw();
		}
	}
	/**
	 * Rows are scanned in list order and the first hit wins. Train is tested before Sell, each
	 * with a fixed hit height of 40. Returns null when there is no click or no button is hit.
	 */
	public static c_UI_RecruitButton m_UpdateAll(c_List40 p_RecruitList) {
		c_Enumerator40 m_Sl=p_RecruitList.p_ObjectEnumerator();
		while(m_Sl.p_HasNext()){
			c_UI_RecruitButton m_b=m_Sl.p_NextObject();
			if(bb_input.g_MouseHit(0)!=0){
				float[] m_m = new float[2];
				bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()},m_m,0);			
				if(m_b.m_TrainButton!=null && m_m[0]>=(double)m_b.m_TrainButton.m_X && 
								m_m[0]<=(double)(m_b.m_TrainButton.m_X+m_b.m_TrainButton.m_Width) && 
								m_m[1]>=(double)m_b.m_TrainButton.m_Y && 
								m_m[1]<=(double)(m_b.m_TrainButton.m_Y+40)){
					m_b.m_Action="Train";
					return m_b;
				}else if(m_m[0]>=(double)m_b.m_SellButton.m_X && 
								m_m[0]<=(double)(m_b.m_SellButton.m_X+m_b.m_SellButton.m_Width) && 
								m_m[1]>=(double)m_b.m_SellButton.m_Y && 
								m_m[1]<=(double)(m_b.m_SellButton.m_Y+40)){
					m_b.m_Action="Sell";
					return m_b;
				}
			}
		}
		return null;
	}	
}
