/*
 * Runs one match of a tile-matching wrestling game. p_Refresh must run first: it loads both teams
 * from the first entry of the global match list and gives every wrestler 1 HP and every attack
 * level 1. It also builds an 8x8 tile board. After that, p_Update advances a per-frame state
 * machine keyed on m_PlayState, and p_Draw renders the board, wrestlers, panel and the overlay for
 * the current state. The methods share m_Turn (1 player, 2 CPU), the team lists and m_Collected.
 * In each team list the first wrestler is the active one, and eliminated wrestlers are moved to
 * the end. Matched tiles feed m_Collected, attacks spend from it, and at game over the challenge
 * counters are queued as data changes.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PlayCibernetico extends c_GameScreen{
	c_Image2 m_ActionBarImage=null;
	c_Obj_Match m_CurrentMatch=null;
	/**
	 * Tile counts per team and tile type, read as m_Collected[team][type] with team 1 or 2 and
	 * type 1 to 7; p_Refresh allocates it as 3 by 9 and each count is capped at 30 when scoring.
	 */
	int[][] m_Collected=new int[0][];
	c_List3 m_Team1=new c_List3().m_List_new();
	c_List3 m_Team2=new c_List3().m_List_new();
	c_List36 m_WrestlerButtonList=null;
	c_UI_LabelButton m_MenuButton=null;
	c_List30 m_TileList=null;
	String m_PlayState="";
	c_Obj_Wrestler m_SelectedWrestler=null;
	c_Image2 m_SelectedWrestlerMiniFBI=null;
	c_List19 m_AttackButtonList=new c_List19().m_List_new();
	c_Obj_Attack m_SelectedAttack=null;
	c_WordWrappedText m_TextBox=null;
	c_UI_AttackEffect m_AttackEffect=null;
	c_List16 m_MenuButtonList=new c_List16().m_List_new();
	c_UI_EventMessage m_EventMessage=null;
	int m_Turn=1;
	String m_LastEliminated="";
	boolean m_GameOver=false;
	boolean m_MoveMade=false;
	String m_SubState="";
	/**
	 * Zero means the idle timer is not running; otherwise it holds the time of the last tile
	 * touch, and a hint appears once 5000 ms have passed.
	 */
	float m_InactiveStartTime=0.0F;
	c_Obj_Tile m_HintTile=null;
	c_Obj_Tile m_SelectedTile=null;
	//Challenge Checkers.
	int[] m_TypeCleared=new int[9];
	int m_VerticalMatch=0;
	int m_HorizontalMatch=0;
	int m_Match3=0;
	int m_Match4=0;
	int m_Match5=0;
	/**
	 * Set by a scoring result and kept until ENDTURN consumes it, so the same side moves again.
	 */
	boolean m_FreeTurn=false;
	public final c_Screen_PlayCibernetico m_Screen_PlayCibernetico_new(){
		super.m_GameScreen_new();
		return this;
	}
	public final void p_Refresh(){
		bb_app.g_SetUpdateRate(60);
		m_ActionBarImage=c_Image2.m_Load("img_actionbar.png",0.5F,0.5F,3,null);
		// The match being played is always the first in the global list, and it is marked in
		// progress and saved before play starts.
		m_CurrentMatch=bb_.g_MatchList.p_First();
		m_CurrentMatch.m_InProgress=true;
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		c_Game.m_SaveData();
		//Collector!
		m_Collected=bb_.g_Func_TwoDArray(3,9);
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,false));
		// The match stores its teams in a different list type, so entries are copied into t_NList
		// before c_Obj_Wrestler.m_Create builds wrestler objects; the boolean selects player
		// (true) or CPU (false) setup.
		c_List4 t_NList=new c_List4().m_List_new();
		c_Enumerator3 t_=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_NList.p_AddLast4(t_.p_NextObject());
		}
		m_Team1=c_Obj_Wrestler.m_Create(t_NList,true);
		c_Enumerator4 t_2=m_Team1.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Wrestler t_w2=t_2.p_NextObject();
			t_w2.m_FullBodyImage=c_Image2.m_Load(t_w2.m_FullBodyImageFile,0.0F,0.0F,3,null);
			c_Enumerator5 t_3=t_w2.m_AttackList.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_Obj_Attack t_ac2=t_3.p_NextObject();
				// Every attack starts at level 1, so all of them show up in the info screen, which
				// lists only attacks with level above 0.
				t_ac2.m_Level=1;
			}
			// With one hit point, any successful attack eliminates a wrestler outright.
			t_w2.m_HP=1;
		}
		c_Enumerator4 t_4=m_Team1.p_ObjectEnumerator();
		while(t_4.p_HasNext()){
			c_Obj_Wrestler t_w4=t_4.p_NextObject();
			t_w4.m_Icon=c_Image2.m_Load(t_w4.m_IconImageFile,0.5F,0.5F,3,null);
		}
		// The same temporary list is reused for team 2, so it must be emptied first.
		t_NList.p_Clear();
		c_Enumerator3 t_5=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			t_NList.p_AddLast4(t_5.p_NextObject());
		}
		m_Team2=c_Obj_Wrestler.m_Create(t_NList,false);
		c_Enumerator4 t_6=m_Team2.p_ObjectEnumerator();
		while(t_6.p_HasNext()){
			c_Obj_Wrestler t_w6=t_6.p_NextObject();
			t_w6.m_FullBodyImage=c_Image2.m_Load(t_w6.m_FullBodyImageFile,0.0F,0.0F,3,null);
			c_Enumerator5 t_7=t_w6.m_AttackList.p_ObjectEnumerator();
			while(t_7.p_HasNext()){
				c_Obj_Attack t_ac6=t_7.p_NextObject();
				t_ac6.m_Level=1;
			}
			t_w6.m_HP=1;
		}
		c_Enumerator4 t_8=m_Team2.p_ObjectEnumerator();
		while(t_8.p_HasNext()){
			c_Obj_Wrestler t_w8=t_8.p_NextObject();
			t_w8.m_Icon=c_Image2.m_Load(t_w8.m_IconImageFile,0.5F,0.5F,3,null);
		}
		m_WrestlerButtonList=c_UI_WrestlerButtonCibernetico.m_Build(m_Team1,m_Team2,m_Collected,true);
		m_MenuButton=c_UI_LabelButton.m_Create(545,1051,75,"Menu",1);
		m_MenuButton.m_Height=40;
		m_LabelButtonList.p_AddLast16(m_MenuButton);
		m_TileList=c_Obj_Tile.m_Create(new c_Obj_TileAttributePreserver().m_Obj_TileAttributePreserver_new());
		// The loop body is empty: m_PreGameMatchCheck is called repeatedly until it returns 0, and
		// only then is the board accepted.
		while(c_Obj_Tile.m_PreGameMatchCheck(m_TileList)!=0){}
		c_UI_PopUp.m_Help();
		// PREGAME waits in p_Update until every tile is idle before the first turn begins.
		m_PlayState="PREGAME";
	}
	public final void p_Draw(){
		c_Obj_Tile.m_DrawAll(m_TileList);
		// The player's active wrestler is drawn on the left only while alive.
		if(m_Team1.p_First().m_HP>0){
			bb_.g_canvas.p_DrawImage3(m_Team1.p_First().m_FullBodyImage,50.0F,55.0F,0.0F,0.75F,0.75F);
		}
		// Once the opponent's front wrestler is down, the right-hand slot shows the first living
		// player teammate other than the front one, drawn mirrored by the negative x scale; these
		// teammates are the targets in that phase.
		if(m_Team2.p_First().m_HP<=0){
			c_Enumerator4 t_=m_Team1.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Obj_Wrestler t_w=t_.p_NextObject();
				if(t_w!=m_Team1.p_First() && t_w.m_HP>0){
					bb_.g_canvas.p_DrawImage3(t_w.m_FullBodyImage,590.0F,55.0F,0.0F,-0.75F,0.75F);
					break;
				}
			}
		}else{
			bb_.g_canvas.p_DrawImage3(m_Team2.p_First().m_FullBodyImage,590.0F,55.0F,0.0F,-0.75F,0.75F);
		}
		//Panel;
		bb_.g_canvas.p_SetColor(0.0F,0.0F,0.8F);
		bb_.g_canvas.p_DrawRect(0.0F,1051.0F,640.0F,45.0F,null,0.0F,0.0F,1.0F,1.0F);
		bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
		bb_.g_canvas.p_SetAlpha(0.5F);
		bb_.g_canvas.p_SetAlpha(1.0F);
		c_UI_WrestlerButtonCibernetico.m_DrawAll(m_WrestlerButtonList);
		//UI
		if(m_PlayState.compareTo("INFO")==0){
			// Defaults to the CPU row of m_Collected unless the selected wrestler belongs to team
			// 1.
			int t_teamInt=2;
			if(m_Team1.p_Contains2(m_SelectedWrestler)==true){
				t_teamInt=1;
			}
			int t_step=75;
			bb_.g_canvas.p_SetColor(0.2F,0.2F,0.2F);
			bb_.g_canvas.p_DrawRect(10.0F,55.0F,620.0F,300.0F,null,0.0F,0.0F,1.0F,1.0F);
			bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
			// The cropped image is centred around x 175 using half the width of the full image.
			bb_.g_canvas.p_DrawImage3(m_SelectedWrestlerMiniFBI,175-m_SelectedWrestler.m_FullBodyImage.p_Width()/2,130.0F,0.0F,0.75F,0.75F);
			bb_.g_canvas.p_SetColor(0.0F,0.0F,0.0F);
			bb_.g_canvas.p_SetAlpha(0.6F);
			bb_.g_canvas.p_DrawRect(0.0F,55.0F,105.0F,300.0F,null,0.0F,0.0F,1.0F,1.0F);
			bb_.g_canvas.p_SetAlpha(1.0F);
			bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
			bb_.g_font_white.p_DrawText3("Damage",15.0F,50.0F,1);
			// Each of the seven tile types gets a row 40 px apart starting at y 75, so type 7 sits
			// at y 315.
			for(int i=1;i<=7;i=i+1){
				bb_.g_canvas.p_DrawRect2(15,t_step,35.0F,35.0F,c_Game.m_TileImage[i],0,0,78,78);
				bb_.g_font_white.p_DrawText3(String.valueOf(m_SelectedWrestler.m_Skill[i]),60,t_step+5,1);
				t_step=t_step+40;
			}
			//UI Controls.
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
			// Mirrors the button layout of p_SetupInfoScreen: the k-th levelled attack's button is
			// at y 65k, and this adds 65 per levelled attack from 50. The description therefore
			// lands at 50+65k, which is 50 px below the selected button and inside the 100 px gap
			// left for it; for k=1 the button is at 65 and the text at 115.
			int t_step2=50;
			c_Enumerator5 t_=m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Obj_Attack t_att=t_.p_NextObject();
				if(t_att.m_Level>0){
					t_step2=t_step2+65;
					if(t_att==m_SelectedAttack){
						bb_.g_canvas.p_SetColor(0.0F,0.0F,0.0F);
						bb_.g_canvas.p_SetAlpha(0.6F);
						bb_.g_canvas.p_DrawRect(265.0F,t_step2,m_TextBox.p_Width(),110.0F,null,0.0F,0.0F,1.0F,1.0F);
						bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
						bb_.g_canvas.p_SetAlpha(1.0F);
						m_TextBox.p_Draw2(265.0F,t_step2,1);
						// The cost is shown green when this team's count of the attack's tile type
						// covers it, red otherwise.
						if(m_Collected[t_teamInt][m_SelectedAttack.m_TypeUsed]>=m_SelectedAttack.m_Cost){
							bb_.g_canvas.p_SetColor(0.0F,1.0F,0.0F);
						}else{
							bb_.g_canvas.p_SetColor(1.0F,0.0F,0.0F);
						}
						bb_.g_font_white.p_DrawText3("Attack Cost",200.0F,60.0F,2);
						bb_.g_font_white.p_DrawText3(String.valueOf(m_SelectedAttack.m_Cost),200.0F,92.0F,2);
						bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
						bb_.g_canvas.p_DrawRect2(210.0F,90.0F,30.0F,30.0F,c_Game.m_TileImage[m_SelectedAttack.m_TypeUsed],0,0,78,78);
						break;
					}
				}
			}
			bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
		}else if(m_PlayState.compareTo("INFRO")==0){
			int t_teamInt2=2;
			if(m_Team1.p_Contains2(m_SelectedWrestler)==true){
				t_teamInt2=1;
			}
			int t_step=75;
			bb_.g_canvas.p_SetColor(0.2F,0.2F,0.2F);
			bb_.g_canvas.p_DrawRect(10.0F,55.0F,620.0F,300.0F,null,0.0F,0.0F,1.0F,1.0F);
			bb_.g_canvas.p_SetColor(0.0F,0.0F,0.0F);
			bb_.g_canvas.p_SetAlpha(0.5F);
			bb_.g_canvas.p_DrawRect(0.0F,55.0F,105.0F,300.0F,null,0.0F,0.0F,1.0F,1.0F);
			bb_.g_canvas.p_SetAlpha(1.0F);
			bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
			bb_.g_canvas.p_DrawRect2(80.0F,55.0F,200.0F,300.0F,m_SelectedWrestler.m_FullBodyImage,0,0,350,300);
			bb_.g_font_white.p_DrawText3("Skills",15.0F,50.0F,1);
			for(int i=1;i<=7;i=i+1){
				bb_.g_canvas.p_DrawRect2(15,t_step,35.0F,35.0F,c_Game.m_TileImage[i],0,0,78,78);
				bb_.g_font_white.p_DrawText3(String.valueOf(m_SelectedWrestler.m_Skill[i]),60,t_step+5,1);
				t_step=t_step+40;
			}
			//UI Controls.
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
			int t_step2=50;
			c_Enumerator5 t_=m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Obj_Attack t_att=t_.p_NextObject();
				// Unlike INFO, this layout advances for every attack, whatever its level.
				t_step2=t_step2+65;
				if(t_att==m_SelectedAttack){
					m_TextBox.p_Draw2(275.0F,t_step2,1);
					if(m_Collected[t_teamInt2][m_SelectedAttack.m_TypeUsed]>=m_SelectedAttack.m_Cost){
						bb_.g_canvas.p_SetColor(0.0F,1.0F,0.0F);
					}else{
						bb_.g_canvas.p_SetColor(1.0F,0.0F,0.0F);
					}
					bb_.g_font_white.p_DrawText3("Cost: "+String.valueOf(m_SelectedAttack.m_Cost),500.0F,15.0F,1);
					bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
					bb_.g_canvas.p_DrawRect2(595.0F,15.0F,30.0F,30.0F,c_Game.m_TileImage[m_SelectedAttack.m_TypeUsed],0,0,78,78);
					break;
				}
			}
			bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
			c_UI_LabelButton.m_DrawAll(m_LabelButtonList);
		}else if(m_PlayState.compareTo("ATTACK")==0){
			// The effect is created only on the first ATTACK frame of p_Update, so it can still be
			// null here.
			if(m_AttackEffect!=null){
				m_AttackEffect.p_Draw();
			}
		}else if(m_PlayState.compareTo("MANAGER")==0){
			bb_.g_canvas.p_SetColor(0.2F,0.2F,0.2F);
			bb_.g_canvas.p_DrawRect(10.0F,55.0F,620.0F,300.0F,null,0.0F,0.0F,1.0F,1.0F);
			bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
			bb_.g_font_white.p_DrawText3("Cost: 10",25.0F,75.0F,1);
			m_TextBox.p_Draw2(200.0F,200.0F,1);
			//UI Controls.
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
		}else if(m_PlayState.compareTo("MENU")==0){
			bb_.g_Func_SpeechBubble(170,200,300,350,2);
			bb_.g_font.p_DrawText3("Menu",320.0F,225.0F,2);
			c_UI_LabelButton.m_DrawAll(m_MenuButtonList);
			bb_.g_canvas.p_DrawImage3(c_Game.m_Bakabella,590.0F,550.0F,0.0F,-0.75F,0.75F);
		}
		// The top bar always shows the player's row of m_Collected, one icon per type 70 px apart;
		// type 3 is drawn at x 152 with its count 30 px to the right.
		for(int i=1;i<=7;i=i+1){
			bb_.g_canvas.p_DrawRect2(12+(i-1)*70,15.0F,30.0F,30.0F,c_Game.m_TileImage[i],0,0,78,78);
			bb_.g_font_white.p_DrawText3(String.valueOf(m_Collected[1][i]),42+(i-1)*70,15.0F,1);
		}
		if(m_EventMessage!=null){
			m_EventMessage.p_Draw();
		}
	}
	public final void p_SetupInfoScreen(){
		// Returning every tile to IDLE clears selection and hint highlights on the board while the
		// info panel is open.
		c_Enumerator29 t_=m_TileList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			t_tile.m_State="IDLE";
		}
		m_AttackButtonList.p_Clear();
		m_PlayState="INFO";
		int t_teamInt=2;
		if(m_Team1.p_Contains2(m_SelectedWrestler)==true){
			t_teamInt=1;
		}
		// An attack remembered from a different wrestler is dropped so that a default can be
		// chosen for this one.
		if(m_SelectedAttack!=null && m_SelectedWrestler.m_AttackList.p_Contains4(m_SelectedAttack)==false){
			m_SelectedAttack=null;
		}
		// Default choice: the first levelled attack the team can afford, else the first levelled
		// attack; if no attack has a level above 0 it stays null.
		if(m_SelectedAttack==null){
			c_Enumerator5 t_2=m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Obj_Attack t_attack=t_2.p_NextObject();
				if(m_Collected[t_teamInt][t_attack.m_TypeUsed]>=t_attack.m_Cost && t_attack.m_Level>0){
					m_SelectedAttack=t_attack;
					break;
				}
			}
			if(m_SelectedAttack==null){
				c_Enumerator5 t_3=m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					c_Obj_Attack t_attack=t_3.p_NextObject();
					if(t_attack.m_Level>0){
						m_SelectedAttack=t_attack;
						break;
					}
				}
			}
		}
		// Availability is indexed by the attack's position in AttackList, counting every attack.
		// An attack is available only when it is affordable, the wrestler is alive and not
		// STUNNED.
		boolean[] t_availList=new boolean[3];
		c_Enumerator5 t_4=m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
		int t_step=0;
		while(t_4.p_HasNext()){
			c_Obj_Attack t_attack=t_4.p_NextObject();
			if(m_Collected[t_teamInt][t_attack.m_TypeUsed]>=t_attack.m_Cost && m_SelectedWrestler.m_HP>0 && m_SelectedWrestler.m_Status.compareTo("STUNNED")!=0){
				t_availList[t_step]=true;
			}
			
			t_step=t_step+1;
		}
		m_TextBox=new c_WordWrappedText().m_WordWrappedText_new();
		m_TextBox.p_Width2(400);
		m_TextBox.p_Font2(bb_.g_font_white);
		m_TextBox.p_Text2("Eliminate the targeted opponent");
		// Buttons start at y 65 and step 65, and an extra 100 px is left below the selected one
		// for the description drawn by p_Draw.
		int t_step2=65;
		int t_step3=0;
		c_Enumerator5 t_5=m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			c_Obj_Attack t_attack=t_5.p_NextObject();
			if(t_attack.m_Level>0){
				if(t_attack==m_SelectedAttack){
					// The selected attack's button is shifted 25 px left of the others.
					m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(255,t_step2,t_attack,t_availList[t_step3]));
				}else{
					m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(280,t_step2,t_attack,t_availList[t_step3]));
				}
				t_step2=t_step2+65;
				if(m_SelectedAttack==t_attack){
					t_step2=t_step2+100;
				}
			}
			// Advances for every attack, including skipped ones, so the flag index stays aligned
			// with t_availList.
			t_step3=t_step3+1;
		}
		m_PanelLabelList.p_Clear();
		// Takes the top 300 px of the full-body image at full width for the info panel.
		m_SelectedWrestlerMiniFBI=new c_Image2().m_Image_new2(m_SelectedWrestler.m_FullBodyImage,0,0,m_SelectedWrestler.m_FullBodyImage.p_Width(),300,0.0F,0.0F);
	}
	public final void p_ResetHintTile(){
		// Does nothing when no hint is showing; otherwise the tile is restored to idle, full
		// alpha, and forgotten so a new hint can be chosen.
		if(m_HintTile!=null){
			m_HintTile.m_State="IDLE";
			m_HintTile.m_Alpha=1.0F;
			m_HintTile=null;
		}
	}
	/**
	 * Brute-force board move for the CPU. It tries every legal swap by exchanging tile values in
	 * place and scores the longest run of equal or wild tiles it creates. It restores the values,
	 * then starts the animated switch of the best pair.
	 */
	public static void m_CPUTurn(c_List30 t_tileList){
		bb_app.g_Millisecs();
		//Determining Moves.
		c_Enumerator29 t_=t_tileList.p_ObjectEnumerator();
		c_Obj_Tile t_bestSwap=null;
		c_Obj_Tile t_bestReplace=null;
		int t_bestScore=0;
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			//Swapping system.
			int t_swapCount=4;
			if(t_tile.m_Col==1 || t_tile.m_Col==8){
				t_swapCount=3;
			}
			if(t_tile.m_Row==1 || t_tile.m_Row==8){
				t_swapCount=t_swapCount-1;
			}
			c_Enumerator29 t_2=t_tileList.p_ObjectEnumerator();
			int t_legalCount=0;
			while(t_2.p_HasNext()){
				c_Obj_Tile t_partnerTile=t_2.p_NextObject();
				if(c_Obj_Tile.m_IsLegal(t_tile,t_partnerTile)==true){
					t_legalCount=t_legalCount+1;
					int t_tempStorage=t_tile.m_Value;
					t_tile.m_Value=t_partnerTile.m_Value;
					t_partnerTile.m_Value=t_tempStorage;
					//Only tiles sharing a row or column with the swapped pair need checking.
					c_List30 t_checkList=new c_List30().m_List_new();
					c_Enumerator29 t_3=t_tileList.p_ObjectEnumerator();
					while(t_3.p_HasNext()){
						c_Obj_Tile t_poteTile=t_3.p_NextObject();
						if(t_poteTile.m_Row==t_tile.m_Row || t_poteTile.m_Row==t_partnerTile.m_Row || t_poteTile.m_Col==t_tile.m_Col || t_poteTile.m_Col==t_partnerTile.m_Col){
							t_checkList.p_AddLast30(t_poteTile);
						}
					}
					//Horizontal Checking.
					c_Enumerator29 t_4=t_checkList.p_ObjectEnumerator();
					while(t_4.p_HasNext()){
						c_Obj_Tile t_scanTile=t_4.p_NextObject();
						c_List30 t_matchList=new c_List30().m_List_new();
						int t_resetStamp=t_scanTile.m_Value;
						// A run of three needs columns c to c+2 within 8, so only starts at column
						// 6 or less are scanned.
						if(t_scanTile.m_Col<=6){
							//A wild tile (8) takes the value of the next non-wild tile to its right.
							if(t_scanTile.m_Value==8){
								c_Enumerator29 t_5=t_checkList.p_ObjectEnumerator();
								int t_repeat=1;
								while(t_5.p_HasNext()){
									c_Obj_Tile t_wildResolver=t_5.p_NextObject();
									if(t_wildResolver.m_Row==t_scanTile.m_Row && t_wildResolver.m_Col==t_scanTile.m_Col+t_repeat){
										if(t_wildResolver.m_Value!=8){
											t_scanTile.m_Value=t_wildResolver.m_Value;
											break;
										}else{
											t_repeat=t_repeat+1;
										}
									}
								}
							}
							t_matchList.p_AddLast30(t_scanTile);
							c_Enumerator29 t_6=t_checkList.p_ObjectEnumerator();
							while(t_6.p_HasNext()){
								c_Obj_Tile t_secondTile=t_6.p_NextObject();
								// The next tile must sit exactly one column beyond the current
								// run; a differing non-wild tile at that spot ends the run.
								if(t_secondTile.m_Row==t_scanTile.m_Row && t_secondTile.m_Col==t_scanTile.m_Col+t_matchList.p_Count()){
									if(t_secondTile.m_Value==t_scanTile.m_Value || t_secondTile.m_Value==8){
										t_matchList.p_AddLast30(t_secondTile);
									}else{
										break;
									}
								}
							}
							// The best score starts at 0, so the first run of 3 is accepted.
							// Because the test is >=, a later run of equal length replaces an
							// earlier one.
							if(t_matchList.p_Count()>=3 && t_matchList.p_Count()>=t_bestScore){
								t_bestScore=t_matchList.p_Count();
								t_bestSwap=t_tile;
								t_bestReplace=t_partnerTile;
							}
							// The wild tile got a borrowed value only for this scan, so it is set
							// back to 8 before the next start tile.
							if(t_resetStamp==8){
								t_scanTile.m_Value=8;
							}
						}
					}
					//Vertical Checking.
					c_Enumerator29 t_7=t_checkList.p_ObjectEnumerator();
					while(t_7.p_HasNext()){
						c_Obj_Tile t_scanTile=t_7.p_NextObject();
						c_List30 t_matchList=new c_List30().m_List_new();
						int t_resetStamp=t_scanTile.m_Value;
						if(t_scanTile.m_Row<=6){
							//A wild tile (8) takes the value of the next non-wild tile below it.
							if(t_scanTile.m_Value==8){
								c_Enumerator29 t_8=t_checkList.p_ObjectEnumerator();
								int t_repeat=1;
								while(t_8.p_HasNext()){
									c_Obj_Tile t_wildResolver=t_8.p_NextObject();
									if(t_wildResolver.m_Col==t_scanTile.m_Col && t_wildResolver.m_Row==t_scanTile.m_Row+t_repeat){
										if(t_wildResolver.m_Value!=8){
											t_scanTile.m_Value=t_wildResolver.m_Value;
											break;
										}else{
											t_repeat=t_repeat+1;
										}
									}
								}
							}
							t_matchList.p_AddLast30(t_scanTile);
							c_Enumerator29 t_9=t_checkList.p_ObjectEnumerator();
							while(t_9.p_HasNext()){
								c_Obj_Tile t_secondTile=t_9.p_NextObject();
								if(t_secondTile.m_Col==t_scanTile.m_Col && t_secondTile.m_Row==t_scanTile.m_Row+t_matchList.p_Count()){
									if(t_secondTile.m_Value==t_scanTile.m_Value || t_secondTile.m_Value==8){
										t_matchList.p_AddLast30(t_secondTile);
									}else{
										break;
									}
								}
							}
							if(t_matchList.p_Count()>=3 && t_matchList.p_Count()>=t_bestScore){
								t_bestScore=t_matchList.p_Count();
								t_bestSwap=t_tile;
								t_bestReplace=t_partnerTile;
							}
							if(t_resetStamp==8){
								t_scanTile.m_Value=8;
							}
						}
					}
					//Undo the trial swap.
					t_partnerTile.m_Value=t_tile.m_Value;
					t_tile.m_Value=t_tempStorage;
				}
				// Once every possible neighbour has been tried, scanning the rest of the board for
				// partners is skipped.
				if(t_legalCount==t_swapCount){
					break;
				}
			}
		}
		// Both tiles enter SWITCH with each other as partner, and their grid coordinates are
		// exchanged. The tile objects move while keeping their restored values.
		t_bestSwap.m_State="SWITCH";
		t_bestReplace.m_State="SWITCH";
		t_bestSwap.m_SwitchPartner=t_bestReplace;
		t_bestReplace.m_SwitchPartner=t_bestSwap;
		int t_mainRow=t_bestSwap.m_Row;
		int t_mainCol=t_bestSwap.m_Col;
		t_bestSwap.m_Row=t_bestReplace.m_Row;
		t_bestSwap.m_Col=t_bestReplace.m_Col;
		t_bestReplace.m_Row=t_mainRow;
		t_bestReplace.m_Col=t_mainCol;
	}
	/**
	 * Rotates the active wrestler of the side whose turn it is to a place behind its living
	 * teammates. It does nothing when no other teammate is alive.
	 */
	final public void p_TagOut(){
		c_List3 t_teamToTag;
		if(m_Turn==1){
			t_teamToTag=m_Team1;
		}else{
			t_teamToTag=m_Team2;
		}
		c_Obj_Wrestler t_current=t_teamToTag.p_First();
		boolean t_canTag=false;
		c_Enumerator4 t_=t_teamToTag.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_wrestler=t_.p_NextObject();
			if(t_wrestler!=t_current && t_wrestler.m_HP>0){
				t_canTag=true;
				break;
			}
		}
		if(t_canTag==true){
			t_teamToTag.p_Remove4(t_current);
			// New order: living teammates in their previous order, then the former front, then
			// those with HP exactly 0. For example, [A, B dead, C] becomes [C, A, B].
			c_List3 t_outcomeList=new c_List3().m_List_new();
			c_Enumerator4 t_2=t_teamToTag.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Obj_Wrestler t_alive=t_2.p_NextObject();
				if(t_alive.m_HP>0){
					t_outcomeList.p_AddLast3(t_alive);
				}
			}
			t_outcomeList.p_AddLast3(t_current);
			c_Enumerator4 t_3=t_teamToTag.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_Obj_Wrestler t_dead=t_3.p_NextObject();
				if(t_dead.m_HP==0){
					t_outcomeList.p_AddLast3(t_dead);
				}
			}
			if(m_Turn==1){
				m_Team1=t_outcomeList;
			}else{
				m_Team2=t_outcomeList;
			}
			m_EventMessage=c_UI_EventMessage.m_Create("Tag!");
		}
	}
	public final void p_Update(){
		//Tools
		if(bb_input.g_KeyHit(32)!=0){
			c_Enumerator4 t_=m_Team1.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				t_.p_NextObject();
			}
			c_Enumerator4 t_2=m_Team2.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				t_2.p_NextObject();
			}
		}
		// A message is updated every frame and discarded once it flags itself killed; CPUTURN
		// waits for this before acting.
		if(m_EventMessage!=null){
			m_EventMessage.p_Update();
			if(m_EventMessage.m_Kill==true){
				m_EventMessage=null;
			}
		}
		// Tiles animate every frame in all states, and the tile returned is treated as the tile
		// touched this frame.
		c_Obj_Tile t_mouseTile=c_Obj_Tile.m_UpdateAll(m_TileList);
		if(m_PlayState.compareTo("PREGAME")==0){
			if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
				m_PlayState="PREMOVE";
				m_WrestlerButtonList=c_UI_WrestlerButtonCibernetico.m_Build(m_Team1,m_Team2,m_Collected,true);
				m_EventMessage=c_UI_EventMessage.m_Create("Fight!");
			}
		}else if(m_PlayState.compareTo("PREMOVE")==0){
			// The tile list is re-sorted before every turn, because swaps change tiles' rows and
			// columns.
			m_TileList=c_Obj_Tile.m_SortList(m_TileList);
			if(m_Turn==1){
				m_PlayState="PLAYERTURN";
			}else{
				m_PlayState="CPUTURN";
			}
		}else if(m_PlayState.compareTo("INFO")==0){
			c_UI_WrestlerButtonCibernetico t_wrest=c_UI_WrestlerButtonCibernetico.m_Update(m_WrestlerButtonList);
			if(t_wrest!=null){
				m_SelectedWrestler=t_wrest.m_Wrestler;
				this.p_SetupInfoScreen();
			}
			c_UI_AttackButton t_attackButt=c_UI_AttackButton.m_Update(m_AttackButtonList);
			if(t_attackButt!=null){
				// A second tap on the already selected attack uses it, and a first tap only
				// selects it. Only team 1's front wrestler can use an attack, and only when the
				// cost is covered.
				if(m_SelectedAttack==t_attackButt.m_Attack){
					if(m_Team1.p_Contains2(m_SelectedWrestler)==true){
						if(m_SelectedWrestler==m_Team1.p_First() && m_Collected[1][m_SelectedAttack.m_TypeUsed]>=m_SelectedAttack.m_Cost){
							//Moving on to attack
							c_Obj_Wrestler t_target=m_Team2.p_First();
							// A living opposing front wrestler is eliminated by setting HP to 0
							// and moving it to the end of team 2, then the cost is spent.
							if(t_target.m_HP>0){
								t_target.m_HP=0;
								m_Team2.p_Remove4(t_target);
								m_Team2.p_AddLast3(t_target);
								m_LastEliminated=t_target.m_Name;
								m_Collected[1][m_SelectedAttack.m_TypeUsed]=m_Collected[1][m_SelectedAttack.m_TypeUsed]-m_SelectedAttack.m_Cost;
								m_WrestlerButtonList=c_UI_WrestlerButtonCibernetico.m_Build(m_Team1,m_Team2,m_Collected,true);
								m_GameOver=true;
								c_Enumerator4 t_3=m_Team2.p_ObjectEnumerator();
								while(t_3.p_HasNext()){
									c_Obj_Wrestler t_t=t_3.p_NextObject();
									if(t_t.m_HP>0){
										m_GameOver=false;
										break;
									}
								}
								// The match ends only when no opponent is alive and no player
								// teammate other than the front one is alive either.
								if(m_GameOver==true){
									c_Enumerator4 t_4=m_Team1.p_ObjectEnumerator();
									while(t_4.p_HasNext()){
										c_Obj_Wrestler t_t=t_4.p_NextObject();
										if(t_t!=m_Team1.p_First() && t_t.m_HP>0){
											m_GameOver=false;
											break;
										}
									}
								}
							}else{
								//No opponent left, eliminate a teammate instead.
								c_Enumerator4 t_2=m_Team1.p_ObjectEnumerator();
								while(t_2.p_HasNext()){
									c_Obj_Wrestler t_redirectTar=t_2.p_NextObject();
									if(t_redirectTar!=m_Team1.p_First()){
										t_target=t_redirectTar;
										break;
									}
								}
								t_target.m_HP=0;
								m_Team1.p_Remove4(t_target);
								m_Team1.p_AddLast3(t_target);
								m_LastEliminated=t_target.m_Name;
								m_Collected[1][m_SelectedAttack.m_TypeUsed]=m_Collected[1][m_SelectedAttack.m_TypeUsed]-m_SelectedAttack.m_Cost;
								m_WrestlerButtonList=c_UI_WrestlerButtonCibernetico.m_Build(m_Team1,m_Team2,m_Collected,true);
								m_GameOver=true;
								c_Enumerator4 t_4=m_Team1.p_ObjectEnumerator();
								while(t_4.p_HasNext()){
									c_Obj_Wrestler t_t=t_4.p_NextObject();
									if(t_t!=m_Team1.p_First() && t_t.m_HP>0){
										m_GameOver=false;
										break;
									}
								}
							}
							// The attack counts as the turn's move, so ENDTURN passes the turn
							// after the ATTACK animation and board processing.
							this.m_MoveMade=true;	
							m_SubState="";
							m_PlayState="ATTACK";
						}
					}
				}else{
					m_SelectedAttack=t_attackButt.m_Attack;
					this.p_SetupInfoScreen();
				}
				
			}
			if(bb_input.g_MouseHit(0)!=0){
				float[] t_touchArray=new float[2];
				float[] t_mouseArray={bb_input.g_MouseX(),bb_input.g_MouseY()};
				bb_.g_canvas.p_TransformCoords(t_mouseArray,t_touchArray,0);
				// Touch positions are converted to canvas coordinates first, and a tap below y 418
				// closes the info view.
				if(t_touchArray[1]>418.0F){
					m_PlayState="PLAYERTURN";
					m_PanelLabelList.p_Clear();
					m_SelectedWrestler=null;
					m_WrestlerButtonList=c_UI_WrestlerButtonCibernetico.m_Build(m_Team1,m_Team2,m_Collected,true);
				}
			}
		}else if(m_PlayState.compareTo("PLAYERTURN")==0){
			c_UI_LabelButton t_button=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
			if(t_button!=null){
				if(t_button==m_MenuButton){
					m_PlayState="MENU";
				}
			}
			// Starts the idle timer on the first frame of the turn; after 5000 ms without a tile
			// touch any selection is cancelled and m_MoveHint picks a tile to highlight.
			if(m_InactiveStartTime==0){
				m_InactiveStartTime=bb_app.g_Millisecs();
			}else{
				if(bb_app.g_Millisecs()-m_InactiveStartTime>=5000){
					if(m_HintTile==null){
						if(m_SelectedTile!=null){
							m_SelectedTile.m_State="IDLE";
							m_SelectedTile.m_Scale=1;
							m_SelectedTile=null;
						}
						m_HintTile=c_Obj_Tile.m_MoveHint(m_TileList);
						m_HintTile.m_State="HINT";
					}
				}
			}
			// A swipe replaces tap selection: the check returns the selected tile and its target,
			// and the target goes through the same swap logic below.
			if(c_Game.m_DidSwipe!=0){
				c_Obj_Tile[] t_returnVal=c_Obj_Tile.m_SwipeSwapCheck(m_TileList,c_Game.m_DidSwipe);
				m_SelectedTile=t_returnVal[0];
				t_mouseTile=t_returnVal[1];
			}
			c_UI_WrestlerButtonCibernetico t_wrest=c_UI_WrestlerButtonCibernetico.m_Update(m_WrestlerButtonList);
			if(t_wrest!=null){
				m_SelectedWrestler=t_wrest.m_Wrestler;
				// The rebuild here passes false, unlike the other rebuilds.
				m_WrestlerButtonList=c_UI_WrestlerButtonCibernetico.m_Build(m_Team1,m_Team2,m_Collected,false);
				this.p_SetupInfoScreen();
			}
			if(t_mouseTile!=null){
				// Any tile touch restarts the idle timer and removes a showing hint.
				m_InactiveStartTime=bb_app.g_Millisecs();
				this.p_ResetHintTile();
				//Tile Selection System.
				if(m_SelectedTile==null){
					m_SelectedTile=t_mouseTile;
					m_SelectedTile.m_State="SELECTED";
					m_InactiveStartTime=bb_app.g_Millisecs();
				}else{
					// The swap animates whether or not it makes a match. An invalid swap is
					// flagged for recall, and it does not set m_MoveMade, so the turn is not
					// passed.
					if(c_Obj_Tile.m_IsLegal(m_SelectedTile,t_mouseTile)==true){
						m_SelectedTile.m_State="SWITCH";
						t_mouseTile.m_State="SWITCH";
						m_SelectedTile.m_SwitchPartner=t_mouseTile;
						t_mouseTile.m_SwitchPartner=m_SelectedTile;
						if(c_Obj_Tile.m_IsValid(m_SelectedTile,t_mouseTile,m_TileList)==true){
							m_MoveMade=true;
						}else{
							m_SelectedTile.m_Recall=true;
							t_mouseTile.m_Recall=true;
						}
						m_SelectedTile=null;
						m_PlayState="PROCESS";
					}else{
						// Tapping a non-adjacent or otherwise illegal tile moves the selection to
						// it instead.
						m_SelectedTile.m_State="IDLE";
						m_SelectedTile=t_mouseTile;
						m_SelectedTile.m_State="SELECTED";
					}
					
				}
			}
		}else if(m_PlayState.compareTo("CPUTURN")==0){
			if(m_EventMessage==null){
				// Only attacks of the CPU's front wrestler that team 2 can afford are candidates.
				c_List6 t_poteList=new c_List6().m_List_new();
				
				c_Enumerator5 t_=m_Team2.p_First().m_AttackList.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_Obj_Attack t_attack=t_.p_NextObject();
					if(m_Collected[2][t_attack.m_TypeUsed]>=t_attack.m_Cost){
						t_poteList.p_AddLast6(t_attack);
					}
				}
				if(t_poteList.p_Count()>0){
					// Rnd2 returns a float in [0, count), and truncating it to int gives an index;
					// with 3 candidates the index is 0, 1 or 2.
					int t_rand=(int)bb_random.g_Rnd2(0.0F,t_poteList.p_Count());
					c_Enumerator5 t_2=t_poteList.p_ObjectEnumerator();
					int t_stap=0;
					while(t_2.p_HasNext()){
						c_Obj_Attack t_rAtt=t_2.p_NextObject();
						if(t_stap==t_rand){
							// Looks up which team 2 wrestler owns the chosen attack, searching
							// from the front, so its image is used for the effect.
							c_Enumerator4 t_3=m_Team2.p_ObjectEnumerator();
							boolean t_isSelected=false;
							while(t_3.p_HasNext()){
								c_Obj_Wrestler t_wrest=t_3.p_NextObject();
								c_Enumerator5 t_4=t_wrest.m_AttackList.p_ObjectEnumerator();
								while(t_4.p_HasNext()){
									c_Obj_Attack t_wrAtt=t_4.p_NextObject();
									if(t_rAtt==t_wrAtt){
										m_SelectedWrestler=t_wrest;
										m_SelectedAttack=t_wrAtt;
										t_isSelected=true;
										break;
									}
								}
								if(t_isSelected==true){
									break;
								}
							}
							// The player's front wrestler is eliminated and moved to the end of
							// team 1, and the game is over only when no team 1 wrestler is alive.
							c_Obj_Wrestler t_target=m_Team1.p_First();
							t_target.m_HP=0;
							m_Team1.p_Remove4(t_target);
							m_Team1.p_AddLast3(t_target);
							m_LastEliminated=t_target.m_Name;
							m_Collected[2][m_SelectedAttack.m_TypeUsed]=m_Collected[2][m_SelectedAttack.m_TypeUsed]-m_SelectedAttack.m_Cost;
							m_WrestlerButtonList=c_UI_WrestlerButtonCibernetico.m_Build(m_Team1,m_Team2,m_Collected,true);
							m_GameOver=true;
							c_Enumerator4 t_6=m_Team1.p_ObjectEnumerator();
							while(t_6.p_HasNext()){
								c_Obj_Wrestler t_t=t_6.p_NextObject();
								if(t_t.m_HP>0){
									m_GameOver=false;
									break;
								}
							}
							// The state is replaced by ATTACK a few lines later, so the effect
							// plays before ENDTURN reads m_GameOver.
							m_PlayState="GAMEOVER";
							this.m_MoveMade=true;	
							m_SubState="";
							m_PlayState="ATTACK";
							break;
						}
						t_stap=t_stap+1;
					}
				}else{
					// Without an affordable attack the CPU makes one board swap, and the flag
					// keeps it from swapping again before the turn ends.
					if(m_MoveMade==false){
						m_CPUTurn(m_TileList);
						m_MoveMade=true;
						m_PlayState="PROCESS";
					}
				}
			}
		}else if(m_PlayState.compareTo("PROCESS")==0){
			if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
				if(m_SubState.compareTo("")==0){
					m_TileList=c_Obj_Tile.m_SortList(m_TileList);
					// Matches are scored for the current side, and its collected counts rise per
					// type, capped at 30; 28 plus 5 gives 30.
					c_Obj_CollectionResult t_resultObj=c_Obj_Tile.m_SetToClear(m_TileList,m_Turn);
					int t_step3=1;
					boolean t_eliminate=false;
					while(t_step3<=7){
						m_Collected[m_Turn][t_step3]=m_Collected[m_Turn][t_step3]+t_resultObj.m_Collected[t_step3];
						if(m_Collected[m_Turn][t_step3]>30){
							m_Collected[m_Turn][t_step3]=30;
						}
						if(m_Turn==1){
							m_TypeCleared[t_step3]=m_TypeCleared[t_step3]+t_resultObj.m_Collected[t_step3];
						}
						t_step3=t_step3+1;
					}
					c_Enumerator34 t_2=t_resultObj.m_DamageList.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_Obj_Damage t_damAmount=t_2.p_NextObject();
						if(m_Turn==1){
							// These totals are added once per damage entry, so a result with two
							// entries adds them twice.
							m_VerticalMatch=m_VerticalMatch+t_resultObj.m_Vertical;
							m_HorizontalMatch=m_HorizontalMatch+t_resultObj.m_Horizontal;
							if(t_damAmount.m_Amount==3){
								m_Match3=m_Match3+1;
							}
							if(t_damAmount.m_Amount==4){
								m_Match4=m_Match4+1;
								t_eliminate=true;
							}
							if(t_damAmount.m_Amount>=5){
								m_Match5=m_Match5+1;
								t_eliminate=true;
							}
							// The alternate count is added and then decremented once per damage
							// entry, so a value of 2 over two entries adds 2 and then 1.
							if(t_resultObj.m_AlternateMatch5>0){
								m_Match5=m_Match5+t_resultObj.m_AlternateMatch5;
								t_resultObj.m_AlternateMatch5=t_resultObj.m_AlternateMatch5-1;
								t_eliminate=true;
							}
						}else{
							if(t_damAmount.m_Amount==4){
								t_eliminate=true;
							}
							if(t_damAmount.m_Amount>=5){
								t_eliminate=true;
							}
							if(t_resultObj.m_AlternateMatch5>0){
								t_resultObj.m_AlternateMatch5=t_resultObj.m_AlternateMatch5-1;
								t_eliminate=true;
							}
						}
					}
					// A run of 4 or more, or an alternate match of 5, rotates the current side's
					// front wrestler through p_TagOut.
					if(t_eliminate==true){
						this.p_TagOut();
						m_WrestlerButtonList=c_UI_WrestlerButtonCibernetico.m_Build(m_Team1,m_Team2,m_Collected,true);
					}
					if(t_resultObj.m_FreeTurn==true){
						m_FreeTurn=true;
					}
					// Cleared tiles go to DROP; otherwise REFILL runs. Each pass returns to the
					// empty substate, so cascades are scored again on the next idle frame.
					if(t_resultObj.m_Cleared==true){
						m_SubState="DROP";
					}else{
						m_SubState="REFILL";
					}
					m_WrestlerButtonList=c_UI_WrestlerButtonCibernetico.m_Build(m_Team1,m_Team2,m_Collected,true);
				}else if(m_SubState.compareTo("DROP")==0){
					c_Obj_Tile.m_Drop(m_TileList);
					m_SubState="";
				}else if(m_SubState.compareTo("REFILL")==0){
					boolean t_cleared=c_Obj_Tile.m_RefillCleared(m_TileList);
					m_SubState="";
					// The turn ends only when a refill produces no further clears.
					if(t_cleared==false){
						m_PlayState="ENDTURN";
					}
				}
			}
		}else if(m_PlayState.compareTo("ATTACK")==0){
			if(m_SubState.compareTo("")==0){
				m_PanelLabelList.p_Clear();
				this.p_ResetHintTile();
				// The effect is built once, then updated until its alpha fades to 0. After that
				// the elimination message shows and the board goes back through PROCESS, whose
				// refill leads to ENDTURN.
				m_AttackEffect=c_UI_AttackEffect.m_Create(m_SelectedWrestler.m_FullBodyImage,m_SelectedAttack.m_Name,m_Turn);
				m_SubState="Attacking";
			}else{
				if(m_AttackEffect.m_EffectAlpha>0.0F){
					m_AttackEffect.p_Update();
				}else{
					m_EventMessage=c_UI_EventMessage.m_Create(m_LastEliminated+" has been eliminated");
					m_PlayState="PROCESS";
					m_SubState="";
				}
			}
		}else if(m_PlayState.compareTo("ENDTURN")==0){
			if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
				boolean t_posturn=false;
				if(m_MoveMade==true){
					t_posturn=true;
				}
				// A board with no available move is shuffled instead of starting a new turn, so a
				// turn only begins here when m_MoveHint found a move.
				if(c_Obj_Tile.m_MoveHint(m_TileList)==null){
					m_PlayState="SHUFFLE";
				}else{
					c_Enumerator4 t_7=m_Team1.p_ObjectEnumerator();
					while(t_7.p_HasNext()){
						c_Obj_Wrestler t_w=t_7.p_NextObject();
						t_w.m_DamageThisTurn=0;
					}
					c_Enumerator4 t_8=m_Team2.p_ObjectEnumerator();
					while(t_8.p_HasNext()){
						c_Obj_Wrestler t_w=t_8.p_NextObject();
						t_w.m_DamageThisTurn=0;
					}
					if(m_MoveMade==true){
						//Pass turn unless special cases.
						if(m_FreeTurn==false){
							if(m_Turn==1){
								m_Turn=2;
								// If the CPU's front wrestler is already down, the player keeps
								// the turn. Eliminated wrestlers move to the end, so a dead front
								// means none of them are alive.
								if(m_Team2.p_First().m_HP==0){
									m_Turn=1;
								}
							}else{
								m_Turn=1;
							}
						}else{
							m_FreeTurn=false;
						}
						m_MoveMade=false;
					}
					// m_GameOver is set by the attack branches, so the match ends only after that
					// attack's animation and board processing are complete.
					if(m_GameOver==true){
						m_PlayState="GAMEOVER";
						m_EventMessage=c_UI_EventMessage.m_Create("Ring The Bell!!!!");
					}else{
						m_PlayState="PREMOVE";
					}
				}
			}
		}else if(m_PlayState.compareTo("MENU")==0){
			// Menu buttons are created lazily the first time the menu opens and then reused.
			if(m_MenuButtonList.p_Count()==0){
				m_MenuButtonList.p_AddLast16(c_UI_LabelButton.m_Create(220,300,200,"Return to Match",2));
				m_MenuButtonList.p_AddLast16(c_UI_LabelButton.m_Create(220,400,200,"Quit Match",4));
			}
			c_UI_LabelButton t_button=c_UI_LabelButton.m_UpdateAll(m_MenuButtonList);
			if(t_button!=null){
				// The last button is Quit. Quitting with an opponent still alive sets every player
				// wrestler to 0 HP; otherwise only the front wrestler keeps its HP and counts as
				// the winner.
				if(t_button==m_MenuButtonList.p_Last()){
					boolean t_enemy=false;
					m_PlayState="GAMEOVER";
					m_CurrentMatch.m_PlayerQuit=true;
					c_Enumerator4 t_9=m_Team2.p_ObjectEnumerator();
					while(t_9.p_HasNext()){
						c_Obj_Wrestler t_w=t_9.p_NextObject();
						if(t_w.m_HP>0){
							t_enemy=true;
						}
					}
					if(t_enemy==true){
						c_Enumerator4 t_10=m_Team1.p_ObjectEnumerator();
						while(t_10.p_HasNext()){
							c_Obj_Wrestler t_w=t_10.p_NextObject();
							t_w.m_HP=0;
						}
					}else{
						c_Enumerator4 t_11=m_Team1.p_ObjectEnumerator();
						while(t_11.p_HasNext()){
							c_Obj_Wrestler t_w=t_11.p_NextObject();
							if(t_w!=m_Team1.p_First()){
								t_w.m_HP=0;
							}
						}
					}
				}else{
					m_PlayState="PLAYERTURN";
				}
			}
		}else if(m_PlayState.compareTo("SHUFFLE")==0){
			if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
				if(m_SubState.compareTo("")==0){
					// Shuffling and the board rebuild happen on separate idle frames. CLEAR then
					// creates a new board, re-rolls it until it has no matches, and sends it back
					// to ENDTURN to check again for a move.
					c_Obj_Tile.m_Shuffle(m_TileList,new c_Obj_TileAttributePreserver().m_Obj_TileAttributePreserver_new());
					m_SubState="CLEAR";
				}else if(m_SubState.compareTo("CLEAR")==0){
					m_TileList=c_Obj_Tile.m_Create(new c_Obj_TileAttributePreserver().m_Obj_TileAttributePreserver_new());
					while(c_Obj_Tile.m_PreGameMatchCheck(m_TileList)!=0){}
					m_PlayState="ENDTURN";
					m_SubState="";
				}
			}
		}else if(m_PlayState.compareTo("GAMEOVER")==0){
			// Results are recorded when no event message is on screen. The winner is 2 unless some
			// team 1 wrestler is alive; in that case the first such wrestler is also moved to the
			// front of the match's team 1 list.
			if(m_EventMessage==null){
				m_EventMessage=c_UI_EventMessage.m_Create("Ring The Bell!!!!");
				m_CurrentMatch.m_Winner=2;
				c_Enumerator4 t_=m_Team1.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_Obj_Wrestler t_w=t_.p_NextObject();
					if(t_w.m_HP>0){
						m_CurrentMatch.m_Winner=1;
						m_CurrentMatch.m_Team1.p_Remove5(t_w.m_Name);
						m_CurrentMatch.m_Team1.p_AddFirst2(t_w.m_Name);
						break;
					}
				}
				//Challenges.
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","MATCH3","","PROGRESS",String.valueOf(m_Match3)));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","MATCH4","","PROGRESS",String.valueOf(m_Match4)));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","MATCH5","","PROGRESS",String.valueOf(m_Match5)));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","HORIMATCH","","PROGRESS",String.valueOf(m_HorizontalMatch)));
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","VERTMATCH","","PROGRESS",String.valueOf(m_VerticalMatch)));
				int t_type=1;
				while(t_type<=7){
					// Shape challenges are queued only for tile types the player actually cleared.
					if(m_TypeCleared[t_type]>0){
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","SHAPE"+String.valueOf(t_type),"","PROGRESS",String.valueOf(m_TypeCleared[t_type])));
					}
					t_type=t_type+1;
				}
				
				// Training matches skip the save and the switch to the post-match state.
				if(c_Game.m_GameStateModifier.compareTo("TrainingMatch")!=0){
					c_Game.m_SaveData();
					c_Game.m_GameState="PostCibernetico";
				}
			}
		}
	}
}
