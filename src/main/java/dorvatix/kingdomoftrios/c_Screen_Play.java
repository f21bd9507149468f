/*
 * Runs one match frame by frame. p_Refresh builds both teams, the gem table and the board; after
 * that, each p_Update call advances the m_PlayState machine and p_Draw paints the same state, so
 * p_Refresh must run before either. Sides are numbered 1 and 2: m_Turn holds the side to move, and
 * 3 minus a side gives the other. Board clears feed m_Collected and p_MatchDamage, while paid
 * attacks pass through p_ExecuteAttack, p_RunActions and then p_DoAction or p_ApplySelection, all
 * reading and changing the shared teams, tiles and gem counts. Once the game is over,
 * p_FinishMatch queues its changes on bb_.g_ChangeList and saves.
 */
package dorvatix.kingdomoftrios;

/**
 * Match screen for season, tournament, story and PVP matches: the player's Team1 (side 1) against
 * the CPU's Team2 (side 2) on the 8x8 board. m_PlayState steps through PREGAME, PREMOVE,
 * PLAYERTURN, CPUTURN, INFO, MANAGER, ATTACK, SELECT, PROCESS, ENDTURN, SHUFFLE, MENU and
 * GAMEOVER. The result is written on the played match, and play hands on to "Postmatch".
 */
class c_Screen_Play extends c_GameScreen{
	/**
	 * Taken from bb_.g_OtherMatch when that is set, otherwise from the current match;
	 * p_FinishMatch writes the winner and the quit flag onto it.
	 */
	c_Obj_Match m_CurrentMatch=null;
	/**
	 * Gem counts indexed first by side (1 or 2) and then by gem type; row 0 is never used. Every
	 * addition through p_AddCollected or PROCESS is capped at 30.
	 */
	int[][] m_Collected=new int[0][];
	// Both teams keep their active wrestler first. m_Team1Order keeps m_CurrentMatch.m_Team1's
	// order, so it lines up with m_IsClone and the match's m_CloneUsed flags.
	c_List3 m_Team1=new c_List3().m_List_new();
	c_List3 m_Team2=new c_List3().m_List_new();
	c_List3 m_Team1Order=new c_List3().m_List_new();
	/**
	 * Indexed by position in m_Team1Order. A true flag makes p_Refresh rebuild that wrestler at
	 * the CPU level and makes p_FinishMatch skip its recovery entry.
	 */
	boolean[] m_IsClone=new boolean[0];
	/**
	 * Extra damage per gem type for side 1 only, added to a base multiplier of 1.0 in
	 * p_MatchDamage; index 0 stays unused.
	 */
	float[] m_BoostDamage=new float[8];
	c_List29 m_WrestlerButtonList=null;
	c_UI_LabelButton m_MenuButton=null;
	c_List16 m_MenuButtonList=new c_List16().m_List_new();
	c_List30 m_TileList=null;
	/**
	 * The same preserver goes to m_Create and m_Shuffle, so tile specials carry over when the
	 * board is rebuilt.
	 */
	c_Obj_TileAttributePreserver m_Preserver=new c_Obj_TileAttributePreserver().m_Obj_TileAttributePreserver_new();
	/**
	 * Copies of countdown tiles held between the two SHUFFLE sub-steps so that their effects can
	 * be put back.
	 */
	c_List30 m_ShuffleCountdowns=null;
	/**
	 * Selects the p_Update branch each frame. Any name without a branch, such as DONE after
	 * p_FinishMatch, makes p_Update do only its animation work.
	 */
	String m_PlayState="";
	/**
	 * Step inside PROCESS, ATTACK and SHUFFLE; the empty string always marks the first step.
	 */
	String m_SubState="";
	c_UI_EventMessage m_EventMessage=null;
	c_List32 m_DamageMessageList=new c_List32().m_List_new();
	c_List33 m_TileEffectList=new c_List33().m_List_new();
	/**
	 * The side to move. It flips only in ENDTURN, as 3 - m_Turn.
	 */
	int m_Turn=1;
	/**
	 * Guards p_StartOfTurn so that it runs once per turn, even when PREMOVE is entered again after
	 * a free turn or a recalled swap.
	 */
	boolean m_TurnStarted=false;
	/**
	 * Set by a valid swap, by any executed attack and by every CPU turn; ENDTURN hands the turn
	 * over only while it is true.
	 */
	boolean m_MoveMade=false;
	boolean m_FreeTurn=false;
	boolean m_GameOver=false;
	boolean m_Quit=false;
	/**
	 * Millisecond time of the last player activity; 0 means the idle timer has not started.
	 */
	float m_InactiveStartTime=0.0F;
	c_Obj_Tile m_HintTile=null;
	c_Obj_Tile m_SelectedTile=null;
	//Attacks.
	c_Obj_Wrestler m_SelectedWrestler=null;
	c_Image2 m_SelectedWrestlerMiniFBI=null;
	c_List19 m_AttackButtonList=new c_List19().m_List_new();
	/**
	 * The attack that ATTACK will run: chosen in the INFO panel, by p_CPUAttack, or set to the
	 * manager ability.
	 */
	c_Obj_Attack m_SelectedAttack=null;
	c_WordWrappedText m_TextBox=null;
	c_UI_AttackEffect m_AttackEffect=null;
	/**
	 * The wrestler credited with the attack; its max HP scales the percentage amounts in
	 * p_DoAction.
	 */
	c_Obj_Wrestler m_Attacker=null;
	c_Image2 m_AttackerImage=null;
	/**
	 * The opponent's active wrestler, captured at the start of a turn or an attack, so p_DoAction
	 * keeps aiming at it after a tag-out.
	 */
	c_Obj_Wrestler m_AttackTarget=null;
	/**
	 * Raised by p_Explode. It tells ATTACK and SELECT to enter PROCESS at DROP so that exploded
	 * tiles fall first.
	 */
	boolean m_TilesCleared=false;
	/**
	 * A copied SELECT_ action that waits for the player's taps, with its attacker and tile count
	 * in the next two fields.
	 */
	c_Obj_Action m_SelectAction=null;
	c_Obj_Wrestler m_SelectAttacker=null;
	int m_SelectNeeded=0;
	/**
	 * A record of every use of an attack with a NEW_DAMAGE_BOOST_DAMAGE action, one entry per use.
	 */
	c_List6 m_UsedAttacks=new c_List6().m_List_new();
	// The manager attack's cost in black gems, its m_Cost (set by c_Obj_Attack.m_SetManagerAttack).
	int m_ManagerCost=10;
	//Challenge Checkers.
	int[] m_TypeCleared=new int[9];
	/**
	 * Side 1's challenge counters, filled in PROCESS and queued by p_FinishMatch.
	 */
	int m_VerticalMatch=0;
	int m_HorizontalMatch=0;
	int m_Match3=0;
	int m_Match4=0;
	int m_Match5=0;
	public final c_Screen_Play m_Screen_Play_new(){
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Picks the match as the pre-match screen does, builds both teams (clones at the CPU level
	 * capped at 50 and fully healed, the CPU at the match's level), applies the boosts, then lays
	 * out the buttons and the board and opens the "How To Play" help.
	 */
	@Override
	public final void p_Refresh(){
		bb_app.g_SetUpdateRate(60);
		if(bb_.g_OtherMatch!=null){
			m_CurrentMatch=bb_.g_OtherMatch;
		}else{
			m_CurrentMatch=c_Obj_Match.m_GetCurrentMatch();
		}
		// Season, tournament and PVP matches carry no clone flags; one false flag per slot keeps
		// the post-match XP in step with Team1.
		while(m_CurrentMatch.m_CloneUsed.p_Count()<m_CurrentMatch.m_Type){
			m_CurrentMatch.m_CloneUsed.p_AddLast28(false);
		}
		// Every refresh starts a fresh gem table; the boosts below may then pre-load side 1's row.
		m_Collected=bb_.g_Func_TwoDArray(3,9);
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,false));
		// m_Create takes a c_List4, so the match's Team1 is copied into one first; t_NList is
		// cleared and reused for Team2.
		c_List4 t_NList=new c_List4().m_List_new();
		c_Enumerator3 t_=m_CurrentMatch.m_Team1.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_NList.p_AddLast4(t_.p_NextObject());
		}
		m_Team1Order=c_Obj_Wrestler.m_Create(t_NList,true);
		// One clone flag per created wrestler, filled by position from m_CloneUsed.
		m_IsClone=new boolean[m_Team1Order.p_Count()];
		int t_index=0;
		c_Enumerator28 t_2=m_CurrentMatch.m_CloneUsed.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			boolean t_clone=t_2.p_NextObject();
			// m_CloneUsed may hold more entries than there are wrestlers; extra flags are skipped,
			// and a slot with no flag keeps Java's default of false.
			if(t_index<m_IsClone.length){
				m_IsClone[t_index]=t_clone;
			}
			t_index=t_index+1;
		}
		t_index=0;
		c_Enumerator4 t_3=m_Team1Order.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_Obj_Wrestler t_w=t_3.p_NextObject();
			// Clones take the match's CPU level with an upper limit, so a CPU level of 62 gives
			// 50.
			if(m_IsClone[t_index]){
				t_w.m_Level=m_CurrentMatch.m_CPULevel;
				if(t_w.m_Level>=50){
					t_w.m_Level=50;
				}
				// A clone has no saved attack levels, so its attacks start at level 1.
				c_Enumerator5 t_4=t_w.m_AttackList.p_ObjectEnumerator();
				while(t_4.p_HasNext()){
					c_Obj_Attack t_a=t_4.p_NextObject();
					if(t_a.m_Level<1){
						t_a.m_Level=1;
					}
				}
				t_w.m_HP=t_w.p_GetMaxHP();
			}else{
				t_w.p_SetCurrentHP();
			}
			// p_Prepare runs after the level changes because it caches m_MaxHP and recomputes
			// attack parameters from the current levels.
			p_Prepare(t_w);
			m_Team1.p_AddLast3(t_w);
			t_index=t_index+1;
		}
		t_NList.p_Clear();
		c_Enumerator3 t_5=m_CurrentMatch.m_Team2.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			t_NList.p_AddLast4(t_5.p_NextObject());
		}
		// CPU wrestlers fight at full HP at the match's CPU level, with every attack at the
		// match difficulty (1 to 5).
		int t_cpuAttackLevel=m_CurrentMatch.m_Difficulty;
		// The difficulty is clamped to the attack level range, so 0 plays as 1 and 7 plays as 5.
		if(t_cpuAttackLevel<1){
			t_cpuAttackLevel=1;
		}
		if(t_cpuAttackLevel>5){
			t_cpuAttackLevel=5;
		}
		m_Team2=c_Obj_Wrestler.m_Create(t_NList,false);
		c_Enumerator4 t_6=m_Team2.p_ObjectEnumerator();
		while(t_6.p_HasNext()){
			c_Obj_Wrestler t_w2=t_6.p_NextObject();
			t_w2.m_Level=m_CurrentMatch.m_CPULevel;
			c_Enumerator5 t_7=t_w2.m_AttackList.p_ObjectEnumerator();
			while(t_7.p_HasNext()){
				t_7.p_NextObject().m_Level=t_cpuAttackLevel;
			}
			t_w2.m_HP=t_w2.p_GetMaxHP();
			p_Prepare(t_w2);
		}
		//Boosts.
		for(int t_b=1;t_b<=3;t_b=t_b+1){
			// Boost slots 1 to 3 are read. Codes 1 to 5 raise side 1's damage multipliers and
			// codes 6 to 10 give side 1 starting gems; boosts 1 and 5 together lift types 1 and 2
			// to 1 + 0.5 + 0.25 = 1.75 times.
			int t_boost=m_CurrentMatch.m_Boosts[t_b];
			if(t_boost==1){
				m_BoostDamage[1]+=0.5F;
				m_BoostDamage[2]+=0.5F;
			}else if(t_boost==2){
				m_BoostDamage[3]+=0.5F;
				m_BoostDamage[4]+=0.5F;
			}else if(t_boost==3){
				m_BoostDamage[5]+=0.5F;
				m_BoostDamage[6]+=0.5F;
			}else if(t_boost==4){
				m_BoostDamage[7]+=1.0F;
			}else if(t_boost==5){
				for(int t_i=1;t_i<=7;t_i=t_i+1){
					m_BoostDamage[t_i]+=0.25F;
				}
			}else if(t_boost==6){
				m_Collected[1][1]+=3;
				m_Collected[1][2]+=3;
			}else if(t_boost==7){
				m_Collected[1][3]+=3;
				m_Collected[1][4]+=3;
			}else if(t_boost==8){
				m_Collected[1][5]+=3;
				m_Collected[1][6]+=3;
			}else if(t_boost==9){
				m_Collected[1][7]+=5;
			}else if(t_boost==10){
				for(int t_i2=1;t_i2<=7;t_i2=t_i2+1){
					m_Collected[1][t_i2]+=2;
				}
			}
		}
		// Without a manager ability, m_ManagerCost stays 10, and both p_Draw and the PLAYERTURN
		// tap test skip the black gem control.
		if(bb_.g_Stable.m_ManagerAbility!=null){
			bb_.g_Stable.m_ManagerAbility.p_UpdateParameters();
			m_ManagerCost=bb_.g_Stable.m_ManagerAbility.m_Cost;
		}
		// An injured wrestler can start at 0 HP; a living teammate starts instead.
		p_TagOut(1);
		p_TagOut(2);
		// Ends the match at once if either side has nobody alive after the tag-outs.
		p_CheckGameOver();
		p_Rebuild();
		m_MenuButton=c_UI_LabelButton.m_Create(545,1051,75,"Menu",1);
		m_MenuButton.m_Height=40;
		m_LabelButtonList.p_AddLast16(m_MenuButton);
		m_TileList=c_Obj_Tile.m_Create(m_Preserver);
		// m_PreGameMatchCheck is called again and again until it returns 0; the loop body is
		// empty, so all the work happens inside that call.
		while(c_Obj_Tile.m_PreGameMatchCheck(m_TileList)!=0){}
		c_UI_PopUp.m_Help();
		m_PlayState="PREGAME";
	}
	/**
	 * Readies a wrestler whose level is set: skills, max HP, attack parameters for the attack
	 * levels (capped at 5), and the images the buttons and tiles draw.
	 */
	public final void p_Prepare(c_Obj_Wrestler t_w){
		t_w.p_SetSkills();
		t_w.m_MaxHP=t_w.p_GetMaxHP();
		c_Enumerator5 t_=t_w.m_AttackList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Attack t_a=t_.p_NextObject();
			// Attack levels above 5 are cut to 5 before p_UpdateParameters reads them.
			if(t_a.m_Level>5){
				t_a.m_Level=5;
			}
			t_a.p_UpdateParameters();
		}
		// Both images are loaded again on every call.
		t_w.m_FullBodyImage=c_Image2.m_Load(t_w.m_FullBodyImageFile,0.0F,0.0F,3,null);
		t_w.m_Icon=c_Image2.m_Load(t_w.m_IconImageFile,0.5F,0.5F,3,null);
	}
	public final c_List3 p_Team(int t_side){
		// Any side other than 1 gives Team2, so passing 3 minus a side selects the opponent.
		if(t_side==1){
			return m_Team1;
		}
		return m_Team2;
	}
	public final int p_SideOf(c_Obj_Wrestler t_w){
		// Membership in the current m_Team1 list decides the side; anything not in it, null
		// included, counts as side 2.
		if(m_Team1.p_Contains2(t_w)){
			return 1;
		}
		return 2;
	}
	/**
	 * The opposing side's active wrestler, or null once that side is out.
	 */
	public final c_Obj_Wrestler p_Target(int t_side){
		// Side 1 gets Team2's first member and side 2 gets Team1's. After p_TagOut the front
		// member is alive whenever anyone on that side is, so null here means the side has nobody
		// left.
		c_Obj_Wrestler t_w=p_Team(3-t_side).p_First();
		if(t_w!=null && t_w.m_HP>0){
			return t_w;
		}
		return null;
	}
	public final int p_LivingCount(c_List3 t_team){
		int t_count=0;
		c_Enumerator4 t_=t_team.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			if(t_.p_NextObject().m_HP>0){
				t_count=t_count+1;
			}
		}
		return t_count;
	}
	public final void p_CheckGameOver(){
		// The flag is only ever set, never cleared, so a game once over stays over.
		if(p_LivingCount(m_Team1)==0 || p_LivingCount(m_Team2)==0){
			m_GameOver=true;
		}
	}
	public final void p_Rebuild(){
		// Rebuilds the buttons from the current team lists and gem counts; callers run it after
		// anything that changes order, HP or gems.
		m_WrestlerButtonList=c_UI_WrestlerButton.m_Build(m_Team1,m_Team2,m_Collected);
	}
	/**
	 * Tiles are owned by the side to move: each colour goes to its best living, unstunned member.
	 */
	public final void p_RefreshOwners(){
		c_Obj_Tile.m_SetOwner(m_TileList,p_Team(m_Turn));
	}
	/**
	 * When a side's active wrestler is knocked out, its living members move to the front in their
	 * order, followed by the knocked out ones. Nothing changes if nobody on the side is alive.
	 */
	public final boolean p_TagOut(int t_side){
		c_List3 t_team=p_Team(t_side);
		// Returns false when the front member is still alive or the whole side is out, leaving the
		// list as it was.
		if(t_team.p_First().m_HP>0 || p_LivingCount(t_team)==0){
			return false;
		}
		// Example: an order of A (0 HP), B (20), C (0), D (5) becomes B, D, A, C.
		c_List3 t_outcomeList=new c_List3().m_List_new();
		c_Enumerator4 t_=t_team.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_alive=t_.p_NextObject();
			if(t_alive.m_HP>0){
				t_outcomeList.p_AddLast3(t_alive);
			}
		}
		c_Enumerator4 t_2=t_team.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Wrestler t_dead=t_2.p_NextObject();
			if(t_dead.m_HP<=0){
				t_outcomeList.p_AddLast3(t_dead);
			}
		}
		// The team field is replaced by a new list, while m_Team1Order keeps the original order
		// for clone flags and recovery.
		if(t_side==1){
			m_Team1=t_outcomeList;
		}else{
			m_Team2=t_outcomeList;
		}
		return true;
	}
	public final int p_ButtonX(c_Obj_Wrestler t_w){
		if(m_WrestlerButtonList!=null){
			c_Enumerator33 t_=m_WrestlerButtonList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_UI_WrestlerButton t_b=t_.p_NextObject();
				if(t_b.m_Wrestler==t_w){
					// The horizontal centre of the wrestler's button, where damage numbers end up;
					// 320 is used when no button shows the wrestler.
					return t_b.m_X+t_b.m_ButtonWidth/2;
				}
			}
		}
		return 320;
	}
	/**
	 * Takes up to the wrestler's HP, shows the number flying from (x,y) to the HP bar, and knocks
	 * the wrestler out at 0. Returns the HP taken.
	 */
	public final int p_Damage(c_Obj_Wrestler t_target,int t_amount,int t_x,int t_y){
		if(t_target==null || t_target.m_HP<=0 || t_amount<=0){
			return 0;
		}
		// The amount is clamped to the HP left: with 12 HP, an amount of 30 takes 12 and returns
		// 12.
		if(t_amount>t_target.m_HP){
			t_amount=t_target.m_HP;
		}
		t_target.m_HP-=t_amount;
		t_target.m_DamageThisTurn+=t_amount;
		m_DamageMessageList.p_AddLast32(c_UI_DamageMessage.m_Create(t_amount,t_x,t_y,p_ButtonX(t_target),80));
		// Because of the clamp, HP can reach exactly 0 here but never go below it, so the equality
		// test catches every knock-out.
		if(t_target.m_HP==0){
			p_KnockOut(t_target);
		}
		return t_amount;
	}
	/**
	 * Heals a living wrestler up to max HP and returns the HP gained.
	 */
	public final int p_Heal(c_Obj_Wrestler t_target,int t_amount,int t_x,int t_y){
		if(t_target==null || t_target.m_HP<=0 || t_amount<=0){
			return 0;
		}
		int t_before=t_target.m_HP;
		t_target.m_HP+=t_amount;
		// The heal is capped at max HP. With 95 of 100 HP, healing 20 gains 5, and 5 is what is
		// recorded and shown.
		if(t_target.m_HP>t_target.p_GetMaxHP()){
			t_target.m_HP=t_target.p_GetMaxHP();
		}
		int t_gained=t_target.m_HP-t_before;
		if(t_gained>0){
			t_target.m_HealsThisTurn+=t_gained;
			// A negative amount makes the message show a heal rather than damage.
			m_DamageMessageList.p_AddLast32(c_UI_DamageMessage.m_Create(-t_gained,t_x,t_y,p_ButtonX(t_target),80));
		}
		return t_gained;
	}
	public final void p_KnockOut(c_Obj_Wrestler t_w){
		int t_side=p_SideOf(t_w);
		// The status is cleared so that no stun carries over on a knocked-out wrestler.
		t_w.m_Status="";
		t_w.m_StatusDuration=0;
		String t_text=t_w.m_Name+" has been knocked out";
		// When a teammate is still alive, p_TagOut moves it to the front and the message names it.
		if(p_TagOut(t_side)){
			t_text=t_text+". "+p_Team(t_side).p_First().m_Name+" tags in";
		}
		m_EventMessage=c_UI_EventMessage.m_Create(t_text);
		p_CheckGameOver();
	}
	public final void p_Stun(c_Obj_Wrestler t_w,int t_turns){
		if(t_w==null || t_w.m_HP<=0 || t_turns<=0){
			return;
		}
		// A new stun replaces any stun already running, together with its remaining turns.
		t_w.m_Status="STUNNED";
		t_w.m_StatusDuration=t_turns;
		// Makes p_EndOfTurn skip the decrement for the turn in which the stun was applied.
		// Example: a one-turn stun placed during side 1's turn costs the side 2 target its next
		// turn, and is cleared at the end of that turn.
		t_w.m_StatusStartedThisTurn=true;
	}
	/**
	 * Damage of one run: the dealer is the owner of the run's anchor tile, or the side's best
	 * wrestler for that colour when the anchor is a wildcard. Skill times run length times (1 +
	 * wildcards), raised by the player's boosts, plus the side's Offense tiles, less the other
	 * side's Defense tiles.
	 */
	public final void p_MatchDamage(c_Obj_Damage t_d){
		// Only gem types 1 to 7 deal damage; other types are ignored.
		if(t_d.m_Type<1 || t_d.m_Type>7){
			return;
		}
		c_Obj_Wrestler t_dealer=null;
		if(t_d.m_OriginTile!=null){
			t_dealer=t_d.m_OriginTile.m_Owner;
		}
		if(t_dealer==null){
			t_dealer=c_Obj_Wrestler.m_BestAttack(t_d.m_Type,p_Team(t_d.m_Attacker));
			// The owner of an anchor tile is used as it is; only the team fallback is checked for
			// HP and stun.
			if(t_dealer!=null && (t_dealer.m_HP<=0 || t_dealer.m_Status.compareTo("STUNNED")==0)){
				t_dealer=null;
			}
		}
		if(t_dealer==null){
			return;
		}
		float t_boost=1.0F;
		if(t_d.m_Attacker==1){
			t_boost+=m_BoostDamage[t_d.m_Type];
		}
		// Example: skill 4, run length 3, critical 2 and a boost of 1.5 give 4 × 3 × 2 × 1.5 = 36,
		// truncated to an int before the tile bonuses are added.
		int t_amount=(int)((float)(t_dealer.m_Skill[t_d.m_Type]*t_d.m_Amount*t_d.m_Critical)*t_boost);
		t_amount=t_amount+p_AttributeTotal("O",t_d.m_Attacker)-p_AttributeTotal("D",3-t_d.m_Attacker);
		// A total of 0 or below after Defense tiles deals nothing, because p_Damage ignores such
		// amounts.
		p_Damage(p_Target(t_d.m_Attacker),t_amount,t_d.m_OriginX,t_d.m_OriginY);
	}
	public final int p_AttributeTotal(String t_attribute,int t_owner){
		int t_total=0;
		c_Enumerator29 t_=m_TileList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			// Sums m_AttributeAmount over every tile with this attribute held by the given side,
			// whatever the tile's state.
			if(t_tile.m_Attribute.compareTo(t_attribute)==0 && t_tile.m_AttributeOwner==t_owner){
				t_total+=t_tile.m_AttributeAmount;
			}
		}
		return t_total;
	}
	/**
	 * Start of a side's turn: passive attacks of its living, unstunned members, then its tiles.
	 * Attack tiles hit the opposing active wrestler, Heal tiles heal its own, and countdown tiles
	 * count down and act at 0 (1 damage, 2 heal, 3 stun, 4 vanish, 5 damage and move on).
	 */
	public final void p_StartOfTurn(int t_side){
		// Setting m_AttackTarget here aims passive actions at the side's current opponent.
		m_AttackTarget=p_Target(t_side);
		c_Enumerator4 t_=p_Team(t_side).p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_w=t_.p_NextObject();
			if(t_w.m_HP>0 && t_w.m_Status.compareTo("STUNNED")!=0){
				c_Enumerator5 t_2=t_w.m_AttackList.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Obj_Attack t_a=t_2.p_NextObject();
					// Passive attacks run only their PASSIVE_START_COLLECTED actions here;
					// p_RunActions skips every PASSIVE_ action.
					if(t_a.m_Level>0 && t_a.p_IsPassive()){
						c_Enumerator6 t_3=t_a.m_ActionList.p_ObjectEnumerator();
						while(t_3.p_HasNext()){
							c_Obj_Action t_action=t_3.p_NextObject();
							if(t_action.m_Action.compareTo("PASSIVE_START_COLLECTED")==0){
								p_DoAction(t_action,t_w,t_a,t_side);
							}
						}
					}
				}
			}
		}
		// Respawning countdowns are placed after the pass, so they don't tick at once.
		c_List31 t_respawns=new c_List31().m_List_new();
		c_Enumerator29 t_4=m_TileList.p_ObjectEnumerator();
		while(t_4.p_HasNext()){
			c_Obj_Tile t_tile=t_4.p_NextObject();
			// Tiles held by the other side and tiles with value 0 are skipped, so each side's
			// tiles act only at the start of that side's turn.
			if(t_tile.m_AttributeOwner!=t_side || t_tile.m_Value==0){
				continue;
			}
			String t_at=t_tile.m_Attribute;
			if(t_at.compareTo("A")==0){
				p_Damage(p_Target(t_side),t_tile.m_AttributeAmount,(int)t_tile.m_X,(int)t_tile.m_Y);
			}else if(t_at.compareTo("H")==0){
				p_Heal(p_Team(t_side).p_First(),t_tile.m_AttributeAmount,(int)t_tile.m_X,(int)t_tile.m_Y);
			}else if(t_at.compareTo("C")==0 || t_at.compareTo("CT")==0){
				// Countdowns tick once per start of their owner's turn, so one placed with 3 acts
				// at the third such start.
				t_tile.m_AttributeAmount-=1;
				if(t_tile.m_AttributeAmount<=0){
					// The effect and its amount are read before p_ClearAttribute, which resets
					// both to 0 and keeps the tile from acting again.
					int t_effect=t_tile.m_CountDownEffect;
					int t_value=t_tile.m_CountDownEffectAmount;
					p_ClearAttribute(t_tile);
					m_TileEffectList.p_AddLast33(c_UI_TileEffect.m_Create(t_at,t_side));
					if(t_effect==1 || t_effect==5){
						p_Damage(p_Target(t_side),t_value,(int)t_tile.m_X,(int)t_tile.m_Y);
					}else if(t_effect==2){
						p_Heal(p_Team(t_side).p_First(),t_value,(int)t_tile.m_X,(int)t_tile.m_Y);
					}else if(t_effect==3){
						p_Stun(p_Target(t_side),t_value);
					}
					// Effect 5 both damages and queues a new countdown carrying the same amount.
					if(t_effect==5){
						t_respawns.p_AddLast31(t_value);
					}
				}
			}
		}
		c_Enumerator32 t_5=t_respawns.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			// Each respawn lands on one random free tile with 3 turns and effect 5; when no tile
			// is free, the pick is empty and nothing is placed.
			p_AddCountdown(p_PickRandom(p_FreeTiles(),1),3,5,t_5.p_NextObject(),t_side);
		}
	}
	/**
	 * End of a side's turn: its stuns that did not start this turn lose a turn.
	 */
	public final void p_EndOfTurn(int t_side){
		c_Enumerator4 t_=p_Team(t_side).p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_w=t_.p_NextObject();
			// Only the ending side's stuns count down, and only stuns set before this turn.
			if(t_w.m_Status.compareTo("STUNNED")==0 && t_w.m_StatusStartedThisTurn==false){
				t_w.m_StatusDuration-=1;
				if(t_w.m_StatusDuration<=0){
					t_w.m_Status="";
					t_w.m_StatusDuration=0;
				}
			}
		}
		// The started-this-turn flags are cleared on both sides, so a stun placed on the opponent
		// this turn starts counting at the end of that opponent's turn.
		for(int t_s=1;t_s<=2;t_s=t_s+1){
			c_Enumerator4 t_2=p_Team(t_s).p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				t_2.p_NextObject().m_StatusStartedThisTurn=false;
			}
		}
	}
	public final void p_ResetHintTile(){
		if(m_HintTile!=null){
			// Puts the hinted tile back to idle at full alpha and forgets it.
			m_HintTile.m_State="IDLE";
			m_HintTile.m_Alpha=1.0F;
			m_HintTile=null;
		}
	}
	/**
	 * Writes the result on the played match, queues recovery for hurt non-clone wrestlers and the
	 * board's challenge progress, saves and hands on to "Postmatch". The modifier, g_OtherMatch
	 * and the order of m_CurrentMatch.m_Team1 stay as they are for the post screens.
	 */
	public final void p_FinishMatch(){
		// The winner defaults to side 2, so a quit or a double knock-out counts as a loss.
		m_CurrentMatch.m_Winner=2;
		if(m_Quit==false && p_LivingCount(m_Team1)>0 && p_LivingCount(m_Team2)==0){
			m_CurrentMatch.m_Winner=1;
		}
		if(m_Quit){
			m_CurrentMatch.m_PlayerQuit=true;
		}
		// m_CloneUsed is padded again so that the post-match screens see one flag per Team1 slot.
		while(m_CurrentMatch.m_CloneUsed.p_Count()<m_CurrentMatch.m_Type){
			m_CurrentMatch.m_CloneUsed.p_AddLast28(false);
		}
		int t_index=0;
		c_Enumerator4 t_=m_Team1Order.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_w=t_.p_NextObject();
			// Clones and fully healthy wrestlers queue no recovery. Example: max HP 100, HP 40 and
			// recovery rate 3 give the value "180".
			if(m_IsClone[t_index]==false && t_w.m_HP<t_w.p_GetMaxHP()){
				int t_hp=t_w.m_HP;
				// A negative HP counts as 0, so the recovery never exceeds max HP times the rate.
				if(t_hp<0){
					t_hp=0;
				}
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_w.m_Name,"","SETRECOVERYDATE",String.valueOf((t_w.p_GetMaxHP()-t_hp)*t_w.m_RecoveryRate)));
			}
			t_index=t_index+1;
		}
		//Challenges.
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","MATCH3","","PROGRESS",String.valueOf(m_Match3)));
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","MATCH4","","PROGRESS",String.valueOf(m_Match4)));
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","MATCH5","","PROGRESS",String.valueOf(m_Match5)));
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","HORIMATCH","","PROGRESS",String.valueOf(m_HorizontalMatch)));
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","VERTMATCH","","PROGRESS",String.valueOf(m_VerticalMatch)));
		// Shape progress is queued only for types with clears, while the five counters above are
		// always queued, even at 0.
		for(int t_type=1;t_type<=7;t_type=t_type+1){
			if(m_TypeCleared[t_type]>0){
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","SHAPE"+String.valueOf(t_type),"","PROGRESS",String.valueOf(m_TypeCleared[t_type])));
			}
		}
		// The season card, with this match's winner, is written in the stable save.
		if(bb_.g_OtherMatch==null){
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		}
		// Saving runs after every change is queued, so the save includes the result and the
		// challenge progress.
		c_Game.m_SaveData();
		// DONE has no branch in p_Update, so nothing in the match runs again before the state
		// change takes effect.
		m_PlayState="DONE";
		c_Game.m_GameState="Postmatch";
	}
	@Override
	public final void p_Draw(){
		// Tiles are drawn first, so the panels and messages drawn after them cover the board.
		c_Obj_Tile.m_DrawAll(m_TileList);
		//Panel;
		bb_.g_canvas.p_SetColor(0.0F,0.0F,0.8F);
		bb_.g_canvas.p_DrawRect(0.0F,1051.0F,640.0F,45.0F,null,0.0F,0.0F,1.0F,1.0F);
		bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
		c_UI_WrestlerButton.m_DrawAll(m_WrestlerButtonList);
		// The manager attack's black gem sits at the bottom left with the gems held and its cost.
		if(bb_.g_Stable.m_ManagerAbility!=null){
			bb_.g_canvas.p_DrawRect2(20.0F,1053.0F,40.0F,40.0F,c_Game.m_TileImage[7],0,0,78,78);
			bb_.g_font_white.p_DrawText3(String.valueOf(m_Collected[1][7])+" / "+String.valueOf(m_ManagerCost),70.0F,1058.0F,1);
		}
		c_UI_TileEffect.m_DrawAll(m_TileEffectList);
		c_UI_DamageMessage.m_DrawAll(m_DamageMessageList);
		if(m_PlayState.compareTo("INFO")==0){
			// The cost colour uses the selected wrestler's own side, so an enemy's attacks are
			// checked against side 2's gems.
			int t_teamInt=2;
			if(m_Team1.p_Contains2(m_SelectedWrestler)==true){
				t_teamInt=1;
			}
			int t_step=75;
			bb_.g_canvas.p_SetColor(0.2F,0.2F,0.2F);
			bb_.g_canvas.p_DrawRect(10.0F,55.0F,620.0F,300.0F,null,0.0F,0.0F,1.0F,1.0F);
			bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
			// Draws the top 300 pixels cropped in p_SetupInfoScreen at 0.75 scale, positioned from
			// x 175 using the full image's width.
			bb_.g_canvas.p_DrawImage3(m_SelectedWrestlerMiniFBI,175-m_SelectedWrestler.m_FullBodyImage.p_Width()/2,130.0F,0.0F,0.75F,0.75F);
			bb_.g_canvas.p_SetColor(0.0F,0.0F,0.0F);
			bb_.g_canvas.p_SetAlpha(0.6F);
			bb_.g_canvas.p_DrawRect(0.0F,55.0F,105.0F,300.0F,null,0.0F,0.0F,1.0F,1.0F);
			bb_.g_canvas.p_SetAlpha(1.0F);
			bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
			bb_.g_font_white.p_DrawText3("Damage",15.0F,50.0F,1);
			// Seven skill rows start at y 75 and step down 40 pixels, each with the type icon and
			// then the skill value.
			for(int t_i=1;t_i<=7;t_i=t_i+1){
				bb_.g_canvas.p_DrawRect2(15,t_step,35.0F,35.0F,c_Game.m_TileImage[t_i],0,0,78,78);
				bb_.g_font_white.p_DrawText3(String.valueOf(m_SelectedWrestler.m_Skill[t_i]),60,t_step+5,1);
				t_step=t_step+40;
			}
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
			// Rows advance 65 pixels per attack above level 0, as in p_SetupInfoScreen, and the
			// text box sits in the gap left under the selected attack's button.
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
		}else if(m_PlayState.compareTo("MANAGER")==0){
			bb_.g_canvas.p_SetColor(0.2F,0.2F,0.2F);
			bb_.g_canvas.p_DrawRect(10.0F,55.0F,620.0F,300.0F,null,0.0F,0.0F,1.0F,1.0F);
			// The cost text turns green once side 1 holds m_ManagerCost black gems, and red before
			// that.
			if(m_Collected[1][7]>=m_ManagerCost){
				bb_.g_canvas.p_SetColor(0.0F,1.0F,0.0F);
			}else{
				bb_.g_canvas.p_SetColor(1.0F,0.0F,0.0F);
			}
			bb_.g_font_white.p_DrawText3("Cost: "+String.valueOf(m_ManagerCost),25.0F,75.0F,1);
			bb_.g_canvas.p_SetColor(1.0F,1.0F,1.0F);
			bb_.g_canvas.p_DrawRect2(25.0F,110.0F,40.0F,40.0F,c_Game.m_TileImage[7],0,0,78,78);
			m_TextBox.p_Draw2(200.0F,200.0F,1);
			c_UI_AttackButton.m_DrawAll(m_AttackButtonList);
		}else if(m_PlayState.compareTo("ATTACK")==0){
			if(m_AttackEffect!=null){
				m_AttackEffect.p_Draw();
			}
		}else if(m_PlayState.compareTo("SELECT")==0){
			// The number left to pick is m_SelectNeeded minus the tiles currently SELECTED.
			bb_.g_font_white.p_DrawText3("Select "+String.valueOf(m_SelectNeeded-c_Obj_Tile.m_CountSelectedTiles(m_TileList))+" tile(s)",320.0F,425.0F,2);
		}else if(m_PlayState.compareTo("MENU")==0){
			bb_.g_Func_SpeechBubble(170,200,300,350,2);
			bb_.g_font.p_DrawText3("Menu",320.0F,225.0F,2);
			c_UI_LabelButton.m_DrawAll(m_MenuButtonList);
			bb_.g_canvas.p_DrawImage3(c_Game.m_Bakabella,590.0F,550.0F,0.0F,-0.75F,0.75F);
		}
		// Team 1's collected gems of types 1 to 7, 70 pixels apart.
		for(int t_i2=1;t_i2<=7;t_i2=t_i2+1){
			bb_.g_canvas.p_DrawRect2(12+(t_i2-1)*70,15.0F,30.0F,30.0F,c_Game.m_TileImage[t_i2],0,0,78,78);
			bb_.g_font_white.p_DrawText3(String.valueOf(m_Collected[1][t_i2]),42+(t_i2-1)*70,15.0F,1);
		}
		// The event message is drawn last so that it stays on top.
		if(m_EventMessage!=null){
			m_EventMessage.p_Draw();
		}
	}
	/**
	 * Builds the info panel for m_SelectedWrestler: its attacks above level 0 as buttons, the
	 * selected one's text, and which can be afforded now. A kept attack the wrestler doesn't own is
	 * dropped; then the first affordable attack is chosen, else the first above level 0.
	 */
	public final void p_SetupInfoScreen(){
		// Tiles go back to IDLE and the selection is cleared, so a half-made swap is dropped when
		// the panel opens.
		c_Enumerator29 t_=m_TileList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject().m_State="IDLE";
		}
		m_SelectedTile=null;
		m_AttackButtonList.p_Clear();
		m_PlayState="INFO";
		// The wrestler's own side decides whose gems pay for its attacks.
		int t_teamInt=p_SideOf(m_SelectedWrestler);
		if(m_SelectedAttack!=null && m_SelectedWrestler.m_AttackList.p_Contains4(m_SelectedAttack)==false){
			m_SelectedAttack=null;
		}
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
					c_Obj_Attack t_attack2=t_3.p_NextObject();
					if(t_attack2.m_Level>0){
						m_SelectedAttack=t_attack2;
						break;
					}
				}
			}
		}
		m_TextBox=new c_WordWrappedText().m_WordWrappedText_new();
		m_TextBox.p_Width2(340);
		m_TextBox.p_Font2(bb_.g_font_white);
		if(m_SelectedAttack!=null){
			m_TextBox.p_Text2(m_SelectedAttack.p_GetAttackText(m_SelectedWrestler));
		}else{
			m_TextBox.p_Text2("");
		}
		// Buttons step 65 pixels from y 65; the selected one is indented to x 255 and followed by
		// 100 extra pixels for its text. With attack A selected and then B, A sits at 65, B at
		// 230, and p_Draw puts the box at 115.
		int t_step2=65;
		c_Enumerator5 t_5=m_SelectedWrestler.m_AttackList.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			c_Obj_Attack t_attack3=t_5.p_NextObject();
			if(t_attack3.m_Level>0){
				// A button is enabled only when the cost is met, the wrestler is alive and not
				// stunned, and the attack is not passive. Which side the wrestler belongs to is
				// checked only when the attack is confirmed in p_Update.
				boolean t_avail=m_Collected[t_teamInt][t_attack3.m_TypeUsed]>=t_attack3.m_Cost && m_SelectedWrestler.m_HP>0 && m_SelectedWrestler.m_Status.compareTo("STUNNED")!=0 && t_attack3.p_IsPassive()==false;
				if(t_attack3==m_SelectedAttack){
					m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(255,t_step2,t_attack3,t_avail));
				}else{
					m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(280,t_step2,t_attack3,t_avail));
				}
				t_step2=t_step2+65;
				if(m_SelectedAttack==t_attack3){
					t_step2=t_step2+100;
				}
			}
		}
		m_PanelLabelList.p_Clear();
		// A view of the top 300 pixels of the full-body image, used by p_Draw.
		m_SelectedWrestlerMiniFBI=new c_Image2().m_Image_new2(m_SelectedWrestler.m_FullBodyImage,0,0,m_SelectedWrestler.m_FullBodyImage.p_Width(),300,0.0F,0.0F);
	}
	/**
	 * The manager panel: the stable's manager ability, its text, and its cost in black gems.
	 */
	public final void p_SetupManagerScreen(){
		c_Enumerator29 t_=m_TileList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject().m_State="IDLE";
		}
		m_SelectedTile=null;
		m_AttackButtonList.p_Clear();
		// The ability button is enabled when side 1's type 7 gems reach m_ManagerCost.
		m_AttackButtonList.p_AddLast19(c_UI_AttackButton.m_Create(200,110,bb_.g_Stable.m_ManagerAbility,m_Collected[1][7]>=m_ManagerCost));
		m_TextBox=new c_WordWrappedText().m_WordWrappedText_new();
		m_TextBox.p_Width2(400);
		m_TextBox.p_Font2(bb_.g_font_white);
		// The text is built for team 1's active wrestler, which p_Update makes the manager
		// attack's attacker.
		m_TextBox.p_Text2(bb_.g_Stable.m_ManagerAbility.p_GetAttackText(m_Team1.p_First()));
		m_PlayState="MANAGER";
	}
	/**
	 * The CPU uses a random affordable attack of any living, unstunned member. Returns false when
	 * it has none.
	 */
	public final boolean p_CPUAttack(){
		// Attacks and their owners go into two parallel lists, so position i in one belongs with
		// position i in the other.
		c_List6 t_attacks=new c_List6().m_List_new();
		c_List3 t_owners=new c_List3().m_List_new();
		c_Enumerator4 t_=m_Team2.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_w=t_.p_NextObject();
			if(t_w.m_HP>0 && t_w.m_Status.compareTo("STUNNED")!=0){
				c_Enumerator5 t_2=t_w.m_AttackList.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Obj_Attack t_a=t_2.p_NextObject();
					if(t_a.m_Level>0 && t_a.p_IsPassive()==false && m_Collected[2][t_a.m_TypeUsed]>=t_a.m_Cost){
						t_attacks.p_AddLast6(t_a);
						t_owners.p_AddLast3(t_w);
					}
				}
			}
		}
		if(t_attacks.p_Count()==0){
			return false;
		}
		// The random float is truncated to a position, and the walk below finds that position in
		// both lists together.
		int t_rand=(int)bb_random.g_Rnd2(0.0F,(float)t_attacks.p_Count());
		int t_step=0;
		c_Enumerator5 t_3=t_attacks.p_ObjectEnumerator();
		c_Enumerator4 t_4=t_owners.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_Obj_Attack t_a2=t_3.p_NextObject();
			c_Obj_Wrestler t_w2=t_4.p_NextObject();
			if(t_step==t_rand){
				// The cost comes out of side 2's gems as soon as the attack is chosen.
				m_Collected[2][t_a2.m_TypeUsed]-=t_a2.m_Cost;
				m_Attacker=t_w2;
				m_AttackerImage=t_w2.m_FullBodyImage;
				m_SelectedAttack=t_a2;
				break;
			}
			t_step=t_step+1;
		}
		m_PlayState="ATTACK";
		m_SubState="";
		return true;
	}
	@Override
	public final void p_Update(){
		// The message is updated every frame and dropped once it sets m_Kill; CPUTURN and GAMEOVER
		// wait for it to be gone.
		if(m_EventMessage!=null){
			m_EventMessage.p_Update();
			if(m_EventMessage.m_Kill==true){
				m_EventMessage=null;
			}
		}
		c_UI_DamageMessage.m_Update(m_DamageMessageList);
		c_UI_TileEffect.m_Update(m_TileEffectList);
		// Tiles animate in every state; the returned tile is the one tapped this frame, or null.
		c_Obj_Tile t_mouseTile=c_Obj_Tile.m_UpdateAll(m_TileList);
		if(m_PlayState.compareTo("PREGAME")==0){
			// The opening board must settle before play; the first turn's start work then happens
			// in PREMOVE.
			if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
				m_PlayState="PREMOVE";
				p_Rebuild();
				m_EventMessage=c_UI_EventMessage.m_Create("Fight!");
			}
		}else if(m_PlayState.compareTo("PREMOVE")==0){
			m_TileList=c_Obj_Tile.m_SortList(m_TileList);
			// A turn starts once; a free turn or a recalled swap comes back here without a new one.
			if(m_TurnStarted==false){
				m_TurnStarted=true;
				p_StartOfTurn(m_Turn);
			}
			// Colour ownership is recomputed before every move, since knock-outs and stuns change
			// who qualifies.
			p_RefreshOwners();
			p_Rebuild();
			m_InactiveStartTime=0.0F;
			// A game that ended during the start of the turn goes through ENDTURN, which switches
			// to GAMEOVER.
			if(m_GameOver){
				m_PlayState="ENDTURN";
			}else if(m_Turn==1){
				m_PlayState="PLAYERTURN";
			}else{
				m_PlayState="CPUTURN";
			}
		}else if(m_PlayState.compareTo("INFO")==0){
			// Tapping another wrestler's button while the panel is open rebuilds the panel for
			// that wrestler.
			c_UI_WrestlerButton t_wrest=c_UI_WrestlerButton.m_Update(m_WrestlerButtonList,"INFO");
			if(t_wrest!=null){
				m_SelectedWrestler=t_wrest.m_Wrestler;
				p_SetupInfoScreen();
			}
			c_UI_AttackButton t_attackButt=c_UI_AttackButton.m_Update(m_AttackButtonList);
			if(t_attackButt!=null){
				// A second tap on the selected attack confirms it: any living, unstunned team 1
				// member may use a non-passive attack it can pay for.
				if(m_SelectedAttack==t_attackButt.m_Attack){
					if(m_Team1.p_Contains2(m_SelectedWrestler) && m_SelectedWrestler.m_HP>0 && m_SelectedWrestler.m_Status.compareTo("STUNNED")!=0 && m_SelectedAttack.p_IsPassive()==false && m_Collected[1][m_SelectedAttack.m_TypeUsed]>=m_SelectedAttack.m_Cost){
						m_Collected[1][m_SelectedAttack.m_TypeUsed]-=m_SelectedAttack.m_Cost;
						m_Attacker=m_SelectedWrestler;
						m_AttackerImage=m_SelectedWrestler.m_FullBodyImage;
						m_AttackButtonList.p_Clear();
						m_PanelLabelList.p_Clear();
						p_Rebuild();
						m_PlayState="ATTACK";
						m_SubState="";
						return;
					}
				}else{
					m_SelectedAttack=t_attackButt.m_Attack;
					p_SetupInfoScreen();
				}
			}
			// A tap whose transformed y is below 418, past the panel drawn from 55 to 355, closes
			// the info panel.
			if(bb_input.g_MouseHit(0)!=0){
				float[] t_touchArray=new float[2];
				bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()},t_touchArray,0);
				if(t_touchArray[1]>418.0F){
					m_PlayState="PLAYERTURN";
					m_PanelLabelList.p_Clear();
					m_SelectedWrestler=null;
					p_Rebuild();
				}
			}
		}else if(m_PlayState.compareTo("MANAGER")==0){
			c_UI_AttackButton t_attackButt2=c_UI_AttackButton.m_Update(m_AttackButtonList);
			if(t_attackButt2!=null){
				// The manager attack fires only when its button is tapped and enough black gems
				// are held. It runs as team 1's active wrestler and shows the manager image.
				if(m_Collected[1][7]>=m_ManagerCost){
					m_Collected[1][7]-=m_ManagerCost;
					m_Attacker=m_Team1.p_First();
					m_AttackerImage=c_Game.m_Bakabella;
					m_SelectedAttack=bb_.g_Stable.m_ManagerAbility;
					m_AttackButtonList.p_Clear();
					p_Rebuild();
					m_PlayState="ATTACK";
					m_SubState="";
					return;
				}
			}else if(bb_input.g_MouseHit(0)!=0){
				float[] t_touchArray2=new float[2];
				bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()},t_touchArray2,0);
				if(t_touchArray2[1]>418.0F){
					m_AttackButtonList.p_Clear();
					m_PlayState="PLAYERTURN";
				}
			}
		}else if(m_PlayState.compareTo("PLAYERTURN")==0){
			c_UI_LabelButton t_button=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
			if(t_button!=null){
				// Of the label buttons, only the menu button is acted on here.
				if(t_button==m_MenuButton){
					m_PlayState="MENU";
					return;
				}
			}
			// 0 marks that the idle timer hasn't started; after 5000 ms idle a hint tile is shown
			// and any half-made selection is cleared.
			if(m_InactiveStartTime==0.0F){
				m_InactiveStartTime=bb_app.g_Millisecs();
			}else{
				if(bb_app.g_Millisecs()-m_InactiveStartTime>=5000.0F){
					if(m_HintTile==null){
						if(m_SelectedTile!=null){
							m_SelectedTile.m_State="IDLE";
							m_SelectedTile.m_Scale=1.0F;
							m_SelectedTile=null;
						}
						m_HintTile=c_Obj_Tile.m_MoveHint(m_TileList);
						if(m_HintTile!=null){
							m_HintTile.m_State="HINT";
						}
					}
				}
			}
			// A swipe returns the first tile and the tile swiped toward, which then go through the
			// same selection code as two taps.
			if(c_Game.m_DidSwipe!=0){
				c_Obj_Tile[] t_returnVal=c_Obj_Tile.m_SwipeSwapCheck(m_TileList,c_Game.m_DidSwipe);
				m_SelectedTile=t_returnVal[0];
				t_mouseTile=t_returnVal[1];
			}
			c_UI_WrestlerButton t_wrest2=c_UI_WrestlerButton.m_Update(m_WrestlerButtonList,"");
			if(t_wrest2!=null){
				p_ResetHintTile();
				m_SelectedWrestler=t_wrest2.m_Wrestler;
				p_SetupInfoScreen();
				return;
			}
			if(bb_.g_Stable.m_ManagerAbility!=null && bb_input.g_MouseHit(0)!=0){
				float[] t_touchArray3=new float[2];
				bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()},t_touchArray3,0);
				// The manager control sits between x 10 and 130 on the bottom bar, from y 1051
				// down.
				if(t_touchArray3[0]>=10.0F && t_touchArray3[0]<=130.0F && t_touchArray3[1]>=1051.0F){
					p_ResetHintTile();
					p_SetupManagerScreen();
					return;
				}
			}
			if(t_mouseTile!=null){
				// Any tile tap restarts the idle timer and removes a hint that is showing.
				m_InactiveStartTime=bb_app.g_Millisecs();
				p_ResetHintTile();
				//Tile Selection System.
				if(m_SelectedTile==null){
					m_SelectedTile=t_mouseTile;
					m_SelectedTile.m_State="SELECTED";
				}else{
					// A legal swap always animates and goes to PROCESS; only a valid one counts as
					// a move, an invalid one is marked to recall. An illegal tap moves the
					// selection.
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
						m_SubState="";
					}else{
						m_SelectedTile.m_State="IDLE";
						m_SelectedTile=t_mouseTile;
						m_SelectedTile.m_State="SELECTED";
					}
				}
			}
		}else if(m_PlayState.compareTo("CPUTURN")==0){
			if(m_EventMessage==null){
				// The CPU spends gems on an attack when it can. Otherwise it swaps tiles through
				// c_Screen_PlayCibernetico.m_CPUTurn, but only if the board has a move.
				if(p_CPUAttack()==false){
					if(c_Obj_Tile.m_MoveHint(m_TileList)!=null){
						c_Screen_PlayCibernetico.m_CPUTurn(m_TileList);
					}
					// The move counts even when no swap was possible, so the turn still passes,
					// and ENDTURN shuffles a board with no moves.
					m_MoveMade=true;
					m_PlayState="PROCESS";
					m_SubState="";
				}
			}
		}else if(m_PlayState.compareTo("ATTACK")==0){
			if(m_SubState.compareTo("")==0){
				m_PanelLabelList.p_Clear();
				p_ResetHintTile();
				// The first ATTACK frame builds the effect; later frames let it fade until
				// m_EffectAlpha reaches 0, and then the attack runs.
				m_AttackEffect=c_UI_AttackEffect.m_Create(m_AttackerImage,m_SelectedAttack.m_Name,m_Turn);
				m_SubState="Attacking";
			}else{
				if(m_AttackEffect.m_EffectAlpha>0.0F){
					m_AttackEffect.p_Update();
				}else{
					// The attack takes the turn. Tiles it exploded fall before the board is
					// checked again.
					m_AttackEffect=null;
					m_MoveMade=true;
					p_ExecuteAttack(m_Attacker,m_SelectedAttack,m_Turn);
					p_Rebuild();
					// A player's pending SELECT_ action sends play to SELECT; the turn is already
					// marked as moved.
					if(m_SelectAction!=null){
						m_PlayState="SELECT";
						m_SubState="";
					}else{
						m_PlayState="PROCESS";
						if(m_TilesCleared){
							m_SubState="DROP";
						}else{
							m_SubState="";
						}
					}
				}
			}
		}else if(m_PlayState.compareTo("SELECT")==0){
			// Only settled tiles can be picked; tapping a picked tile again drops it.
			if(t_mouseTile!=null && t_mouseTile.m_Value>0 && (t_mouseTile.m_State.compareTo("IDLE")==0 || t_mouseTile.m_State.compareTo("SELECTED")==0)){
				if(t_mouseTile.m_State.compareTo("SELECTED")==0){
					t_mouseTile.m_State="IDLE";
				}else{
					t_mouseTile.m_State="SELECTED";
				}
				// Once enough tiles are picked, every SELECTED tile goes back to idle and they are
				// applied together as one selection for side 1.
				if(c_Obj_Tile.m_CountSelectedTiles(m_TileList)>=m_SelectNeeded){
					c_List30 t_selected=new c_List30().m_List_new();
					c_Enumerator29 t_=m_TileList.p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_Obj_Tile t_tile=t_.p_NextObject();
						if(t_tile.m_State.compareTo("SELECTED")==0){
							t_tile.m_State="IDLE";
							t_selected.p_AddLast30(t_tile);
						}
					}
					p_ApplySelection(m_SelectAction,t_selected,m_SelectAttacker,1);
					m_SelectAction=null;
					p_Rebuild();
					m_PlayState="PROCESS";
					if(m_TilesCleared){
						m_SubState="DROP";
					}else{
						m_SubState="";
					}
				}
			}
		}else if(m_PlayState.compareTo("PROCESS")==0){
			// Clearing runs in steps, each waiting for all tiles to go idle: clear and score, then
			// DROP or REFILL, then back to clearing, until a refill reports nothing cleared and
			// the flying numbers are gone.
			if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
				if(m_SubState.compareTo("")==0){
					// Each pass sorts the board and recomputes ownership before m_SetToClear
					// scores the side to move.
					m_TileList=c_Obj_Tile.m_SortList(m_TileList);
					p_RefreshOwners();
					c_Obj_CollectionResult t_resultObj=c_Obj_Tile.m_SetToClear(m_TileList,m_Turn);
					for(int t_step3=1;t_step3<=7;t_step3=t_step3+1){
						m_Collected[m_Turn][t_step3]=m_Collected[m_Turn][t_step3]+t_resultObj.m_Collected[t_step3];
						// Each tile type is capped at 30 per team.
						if(m_Collected[m_Turn][t_step3]>30){
							m_Collected[m_Turn][t_step3]=30;
						}
						if(m_Turn==1){
							// m_TypeCleared is not capped, so it keeps growing while m_Collected
							// sits at 30.
							m_TypeCleared[t_step3]=m_TypeCleared[t_step3]+t_resultObj.m_Collected[t_step3];
						}
					}
					if(m_Turn==1){
						m_VerticalMatch=m_VerticalMatch+t_resultObj.m_Vertical;
						m_HorizontalMatch=m_HorizontalMatch+t_resultObj.m_Horizontal;
						m_Match5=m_Match5+t_resultObj.m_AlternateMatch5;
					}
					c_Enumerator34 t_2=t_resultObj.m_DamageList.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_Obj_Damage t_damAmount=t_2.p_NextObject();
						if(m_Turn==1){
							// For side 1, each scored run counts by length: 3 and 4 have their own
							// counters, and 5 or more shares m_Match5 with the result's
							// m_AlternateMatch5.
							if(t_damAmount.m_Amount==3){
								m_Match3=m_Match3+1;
							}
							if(t_damAmount.m_Amount==4){
								m_Match4=m_Match4+1;
							}
							if(t_damAmount.m_Amount>=5){
								m_Match5=m_Match5+1;
							}
						}
						// Runs score damage for either side; p_MatchDamage takes the dealer and
						// the target from the damage's m_Attacker side.
						p_MatchDamage(t_damAmount);
					}
					// Traps: the side's own trap hits the other side, anyone else's trap hits the
					// side that matched it.
					if(t_resultObj.m_TrapDamageDone>0){
						p_Damage(p_Target(m_Turn),t_resultObj.m_TrapDamageDone,320,600);
						m_TileEffectList.p_AddLast33(c_UI_TileEffect.m_Create("T",m_Turn));
					}
					if(t_resultObj.m_TrapDamageTaken>0){
						p_Damage(p_Team(m_Turn).p_First(),t_resultObj.m_TrapDamageTaken,320,600);
						m_TileEffectList.p_AddLast33(c_UI_TileEffect.m_Create("T",3-m_Turn));
					}
					c_Enumerator29 t_3=m_TileList.p_ObjectEnumerator();
					while(t_3.p_HasNext()){
						t_3.p_NextObject().m_MidSpot=false;
					}
					// A free turn earned anywhere in the cascade stays set until ENDTURN uses it.
					if(t_resultObj.m_FreeTurn==true){
						m_FreeTurn=true;
					}
					// Clearing cycles back to the empty step: DROP lets tiles fall and returns for
					// another check, while a pass that cleared nothing goes on to REFILL.
					if(t_resultObj.m_Cleared==true){
						m_SubState="DROP";
						p_Rebuild();
					}else{
						m_SubState="REFILL";
					}
				}else if(m_SubState.compareTo("DROP")==0){
					c_Obj_Tile.m_Drop(m_TileList);
					m_SubState="";
				}else if(m_SubState.compareTo("REFILL")==0){
					boolean t_cleared=c_Obj_Tile.m_RefillCleared(m_TileList);
					m_SubState="";
					// The turn ends only after a refill that clears nothing and after every damage
					// number and tile effect has finished; otherwise the next frames check the
					// board again.
					if(t_cleared==false && m_DamageMessageList.p_Count()==0 && m_TileEffectList.p_Count()==0){
						m_PlayState="ENDTURN";
					}
				}
			}
		}else if(m_PlayState.compareTo("ENDTURN")==0){
			if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
				// With no move left on the board, shuffle instead of ending the turn.
				if(m_GameOver==false && c_Obj_Tile.m_MoveHint(m_TileList)==null){
					m_PlayState="SHUFFLE";
					m_SubState="";
				}else{
					// Damage and heal totals for this turn are reset on every wrestler once the
					// board is quiet.
					for(int t_s=1;t_s<=2;t_s=t_s+1){
						c_Enumerator4 t_7=p_Team(t_s).p_ObjectEnumerator();
						while(t_7.p_HasNext()){
							c_Obj_Wrestler t_w=t_7.p_NextObject();
							t_w.m_DamageThisTurn=0;
							t_w.m_HealsThisTurn=0;
						}
					}
					// Without m_MoveMade, as after a recalled invalid swap, the same side moves
					// again and gets no new start of turn.
					if(m_MoveMade==true){
						//Pass turn unless special cases.
						if(m_FreeTurn==false){
							// Handing over the turn runs p_EndOfTurn for the finishing side, flips
							// m_Turn, and clears m_TurnStarted so that PREMOVE runs p_StartOfTurn
							// for the new side.
							p_EndOfTurn(m_Turn);
							m_Turn=3-m_Turn;
							m_TurnStarted=false;
						}else{
							// A free turn keeps m_Turn and m_TurnStarted, so the same side moves
							// without a second start of turn.
							m_FreeTurn=false;
						}
						m_MoveMade=false;
					}
					p_Rebuild();
					if(m_GameOver==true){
						m_PlayState="GAMEOVER";
						m_EventMessage=c_UI_EventMessage.m_Create("Ring The Bell!!!!");
					}else{
						m_PlayState="PREMOVE";
					}
				}
			}
		}else if(m_PlayState.compareTo("MENU")==0){
			// The two menu buttons are created on the first visit and kept for later ones.
			if(m_MenuButtonList.p_Count()==0){
				m_MenuButtonList.p_AddLast16(c_UI_LabelButton.m_Create(220,300,200,"Return to Match",2));
				m_MenuButtonList.p_AddLast16(c_UI_LabelButton.m_Create(220,400,200,"Quit Match",4));
			}
			c_UI_LabelButton t_button2=c_UI_LabelButton.m_UpdateAll(m_MenuButtonList);
			if(t_button2!=null){
				// The last button is Quit Match: the match is lost.
				if(t_button2==m_MenuButtonList.p_Last()){
					// Quitting skips ENDTURN; GAMEOVER then waits for the animations and calls
					// p_FinishMatch, which records a loss.
					m_Quit=true;
					m_GameOver=true;
					m_CurrentMatch.m_PlayerQuit=true;
					m_PlayState="GAMEOVER";
				}else{
					// Return to Match goes straight back to PLAYERTURN.
					m_PlayState="PLAYERTURN";
				}
			}
		}else if(m_PlayState.compareTo("SHUFFLE")==0){
			if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
				if(m_SubState.compareTo("")==0){
					// The preserver keeps attribute, amount and owner; what a countdown does at 0 is
					// kept aside and put back on a matching countdown tile of the new board.
					m_ShuffleCountdowns=new c_List30().m_List_new();
					c_Enumerator29 t_8=m_TileList.p_ObjectEnumerator();
					while(t_8.p_HasNext()){
						c_Obj_Tile t_old=t_8.p_NextObject();
						if(t_old.m_Attribute.compareTo("C")==0 || t_old.m_Attribute.compareTo("CT")==0){
							c_Obj_Tile t_copy=new c_Obj_Tile().m_Obj_Tile_new();
							t_copy.m_Attribute=t_old.m_Attribute;
							t_copy.m_AttributeAmount=t_old.m_AttributeAmount;
							t_copy.m_AttributeOwner=t_old.m_AttributeOwner;
							t_copy.m_CountDownEffect=t_old.m_CountDownEffect;
							t_copy.m_CountDownEffectAmount=t_old.m_CountDownEffectAmount;
							m_ShuffleCountdowns.p_AddLast30(t_copy);
						}
					}
					// m_Shuffle starts the tile animation, and CLEAR runs only after the tiles are
					// idle again.
					c_Obj_Tile.m_Shuffle(m_TileList,m_Preserver);
					m_SubState="CLEAR";
				}else if(m_SubState.compareTo("CLEAR")==0){
					// The new board is built from the preserver and checked the same way as the
					// opening board.
					m_TileList=c_Obj_Tile.m_Create(m_Preserver);
					while(c_Obj_Tile.m_PreGameMatchCheck(m_TileList)!=0){}
					c_Enumerator29 t_9=m_TileList.p_ObjectEnumerator();
					while(t_9.p_HasNext()){
						c_Obj_Tile t_new=t_9.p_NextObject();
						c_Enumerator29 t_10=m_ShuffleCountdowns.p_ObjectEnumerator();
						while(t_10.p_HasNext()){
							c_Obj_Tile t_old2=t_10.p_NextObject();
							// A saved countdown matches a new tile by attribute, owner and turns
							// left; each saved copy is used at most once.
							if(t_old2.m_Attribute.compareTo(t_new.m_Attribute)==0 && t_old2.m_AttributeOwner==t_new.m_AttributeOwner && t_old2.m_AttributeAmount==t_new.m_AttributeAmount){
								t_new.m_CountDownEffect=t_old2.m_CountDownEffect;
								t_new.m_CountDownEffectAmount=t_old2.m_CountDownEffectAmount;
								m_ShuffleCountdowns.p_Remove9(t_old2);
								break;
							}
						}
					}
					// After ownership is recomputed, ENDTURN checks the new board for a move and
					// shuffles again if it finds none.
					p_RefreshOwners();
					m_PlayState="ENDTURN";
					m_SubState="";
				}
			}
		}else if(m_PlayState.compareTo("GAMEOVER")==0){
			// The match closes only after the last message, damage numbers and tile effects have
			// all cleared.
			if(m_EventMessage==null && m_DamageMessageList.p_Count()==0 && m_TileEffectList.p_Count()==0){
				p_FinishMatch();
			}
		}
	}
	//Attack execution -----------------------------
	/**
	 * Runs every action of the attack for the attacker's side against the opposing active
	 * wrestler. A player's SELECT_ action waits for tiles to be tapped in the SELECT state.
	 */
	public final void p_ExecuteAttack(c_Obj_Wrestler t_attacker,c_Obj_Attack t_attack,int t_side){
		m_TilesCleared=false;
		m_SelectAction=null;
		m_AttackTarget=p_Target(t_side);
		p_RunActions(t_attacker,t_attack,t_side);
	}
	public final void p_RunActions(c_Obj_Wrestler t_attacker,c_Obj_Attack t_attack,int t_side){
		c_Enumerator6 t_=t_attack.m_ActionList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Action t_action=t_.p_NextObject();
			// The first seven characters choose the path: a SELECT_ action needs tiles, and any
			// other non-passive action runs directly.
			if(bb_std_lang.slice(t_action.m_Action,0,7).compareTo("SELECT_")==0){
				int t_needed=1;
				// SELECT_ROW_OR_COL_TO_CLEAR always needs one tile; every other SELECT_ action
				// takes its count from parameter 0.
				if(t_action.m_Action.compareTo("SELECT_ROW_OR_COL_TO_CLEAR")!=0){
					t_needed=t_action.m_ActionParameter[0];
				}
				// Only the first SELECT_ action of a player's attack waits for taps. Later ones,
				// and all of the CPU's, act on random live tiles.
				if(t_side==1 && m_SelectAction==null){
					// A copy keeps this level's parameters when USE_ENEMY_ATTACK restores the used attack's level.
					m_SelectAction=c_Obj_Action.m_Create(t_action.m_Action,t_action.m_ActionParameter.clone(),null);
					m_SelectAttacker=t_attacker;
					m_SelectNeeded=t_needed;
					m_EventMessage=c_UI_EventMessage.m_Create("Select "+String.valueOf(t_needed)+" tile(s)");
				}else{
					p_ApplySelection(t_action,p_PickRandom(p_LiveTiles(),t_needed),t_attacker,t_side);
				}
			}else if(bb_std_lang.slice(t_action.m_Action,0,8).compareTo("PASSIVE_")!=0){
				p_DoAction(t_action,t_attacker,t_attack,t_side);
			}
		}
	}
	public final int p_Pct(c_Obj_Wrestler t_w,int t_percent){
		// A percentage of max HP, truncated: 15% of 200 is 30, and 15% of 90 is 13.
		return (int)((float)t_w.p_GetMaxHP()*((float)t_percent/100.0F));
	}
	/**
	 * Special tile types as the attack texts number them: 1 Attack, 2 Offense, 3 Defense, 4 Heal,
	 * 5 Trap.
	 */
	public final String p_SpecialName(int t_type){
		if(t_type==1){
			return "A";
		}else if(t_type==2){
			return "O";
		}else if(t_type==3){
			return "D";
		}else if(t_type==4){
			return "H";
		}else if(t_type==5){
			return "T";
		}
		return "";
	}
	public final String p_RandomSpecial(){
		// g_Rnd2 is truncated, so as long as it stays below its upper bound the result is A, O, D
		// or H, never T.
		return p_SpecialName((int)bb_random.g_Rnd2(1.0F,5.0F));
	}
	public final int p_RandomColor(){
		// Truncated the same way, giving colours 1 to 7 while g_Rnd2 stays below 8.
		return (int)bb_random.g_Rnd2(1.0F,8.0F);
	}
	public final c_Obj_Tile p_TileAt(int t_row,int t_col){
		c_Enumerator29 t_=m_TileList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			// Returns the first tile with a nonzero value at that spot; positions off the board,
			// such as row 0 or 9, give null.
			if(t_tile.m_Row==t_row && t_tile.m_Col==t_col && t_tile.m_Value>0){
				return t_tile;
			}
		}
		return null;
	}
	/**
	 * Tiles on the board that are not clearing.
	 */
	public final c_List30 p_LiveTiles(){
		c_List30 t_list=new c_List30().m_List_new();
		c_Enumerator29 t_=m_TileList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			if(t_tile.m_Value>0 && t_tile.m_State.compareTo("CLEAR")!=0){
				t_list.p_AddLast30(t_tile);
			}
		}
		return t_list;
	}
	/**
	 * Live tiles without an attribute.
	 */
	public final c_List30 p_FreeTiles(){
		c_List30 t_list=new c_List30().m_List_new();
		c_Enumerator29 t_=p_LiveTiles().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			if(t_tile.m_Attribute.compareTo("")==0){
				t_list.p_AddLast30(t_tile);
			}
		}
		return t_list;
	}
	/**
	 * Live tiles of one colour (0 for any).
	 */
	public final c_List30 p_ColorTiles(int t_color){
		c_List30 t_list=new c_List30().m_List_new();
		c_Enumerator29 t_=p_LiveTiles().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			if(t_color==0 || t_tile.m_Value==t_color){
				t_list.p_AddLast30(t_tile);
			}
		}
		return t_list;
	}
	/**
	 * Live tiles with the attribute ("" for any attribute) held by the owner.
	 */
	public final c_List30 p_SpecialTiles(String t_attribute,int t_owner){
		c_List30 t_list=new c_List30().m_List_new();
		c_Enumerator29 t_=p_LiveTiles().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			if(t_tile.m_Attribute.compareTo("")!=0 && t_tile.m_AttributeOwner==t_owner && (t_attribute.compareTo("")==0 || t_tile.m_Attribute.compareTo(t_attribute)==0)){
				t_list.p_AddLast30(t_tile);
			}
		}
		return t_list;
	}
	/**
	 * Up to t_count distinct tiles drawn at random from the list.
	 */
	public final c_List30 p_PickRandom(c_List30 t_from,int t_count){
		// Picks from a copy, so the caller's list is left unchanged.
		c_List30 t_pool=new c_List30().m_List_new();
		c_Enumerator29 t_=t_from.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_pool.p_AddLast30(t_.p_NextObject());
		}
		c_List30 t_result=new c_List30().m_List_new();
		// Stops when the count is reached or the pool runs out; a count of 0 or below gives an
		// empty list.
		while(t_result.p_Count()<t_count && t_pool.p_Count()>0){
			int t_rnd=(int)bb_random.g_Rnd2(0.0F,(float)t_pool.p_Count());
			int t_index=0;
			c_Enumerator29 t_2=t_pool.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Obj_Tile t_tile=t_2.p_NextObject();
				if(t_index==t_rnd){
					t_result.p_AddLast30(t_tile);
					t_pool.p_Remove9(t_tile);
					break;
				}
				t_index=t_index+1;
			}
		}
		return t_result;
	}
	public final c_Obj_Tile p_RandomTile(c_List30 t_from){
		return p_PickRandom(t_from,1).p_First();
	}
	/**
	 * Up to t_count distinct numbers from 1 to t_max, in random order.
	 */
	public final c_List31 p_PickNumbers(int t_max,int t_count){
		c_List31 t_pool=new c_List31().m_List_new();
		for(int t_i=1;t_i<=t_max;t_i=t_i+1){
			t_pool.p_AddLast31(t_i);
		}
		c_List31 t_result=new c_List31().m_List_new();
		while(t_result.p_Count()<t_count && t_pool.p_Count()>0){
			int t_rnd=(int)bb_random.g_Rnd2(0.0F,(float)t_pool.p_Count());
			int t_index=0;
			c_Enumerator32 t_=t_pool.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				int t_value=t_.p_NextObject();
				if(t_index==t_rnd){
					t_result.p_AddLast31(t_value);
					// Removes the picked number from the pool so it cannot be picked again.
					t_pool.p_RemoveFirst4(t_value);
					break;
				}
				t_index=t_index+1;
			}
		}
		return t_result;
	}
	public final void p_SetAttribute(c_Obj_Tile t_tile,String t_attribute,int t_amount,int t_owner){
		t_tile.m_Attribute=t_attribute;
		t_tile.m_AttributeAmount=t_amount;
		t_tile.m_AttributeOwner=t_owner;
		// The countdown fields are reset as well, so callers that need them must set them after
		// this call.
		t_tile.m_CountDownEffect=0;
		t_tile.m_CountDownEffectAmount=0;
	}
	public final void p_ClearAttribute(c_Obj_Tile t_tile){
		// An empty attribute with owner 0 leaves the tile plain again.
		p_SetAttribute(t_tile,"",0,0);
	}
	public final void p_AddSpecials(c_List30 t_tiles,String t_attribute,int t_amount,int t_owner){
		c_Enumerator29 t_=t_tiles.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			p_SetAttribute(t_.p_NextObject(),t_attribute,t_amount,t_owner);
		}
	}
	/**
	 * Countdown tiles show the turns left; effect 4 tiles are "CT", which hurt when cleared.
	 */
	public final void p_AddCountdown(c_List30 t_tiles,int t_turns,int t_effect,int t_amount,int t_owner){
		String t_attribute="C";
		if(t_effect==4){
			t_attribute="CT";
		}
		c_Enumerator29 t_=t_tiles.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			p_SetAttribute(t_tile,t_attribute,t_turns,t_owner);
			// The effect is set after p_SetAttribute because that call resets it to 0.
			t_tile.m_CountDownEffect=t_effect;
			t_tile.m_CountDownEffectAmount=t_amount;
		}
	}
	/**
	 * Copies a tile's attribute onto a random free tile. Returns false if none is free.
	 */
	public final boolean p_CopyAttribute(c_Obj_Tile t_tile){
		c_Obj_Tile t_to=p_RandomTile(p_FreeTiles());
		if(t_to==null){
			return false;
		}
		p_SetAttribute(t_to,t_tile.m_Attribute,t_tile.m_AttributeAmount,t_tile.m_AttributeOwner);
		// The countdown effect is copied after p_SetAttribute, which would otherwise zero it.
		t_to.m_CountDownEffect=t_tile.m_CountDownEffect;
		t_to.m_CountDownEffectAmount=t_tile.m_CountDownEffectAmount;
		return true;
	}
	/**
	 * Sets a live tile clearing; it is not collected. Returns false if it was already gone.
	 */
	public final boolean p_Explode(c_Obj_Tile t_tile){
		if(t_tile==null || t_tile.m_Value==0 || t_tile.m_State.compareTo("CLEAR")==0){
			return false;
		}
		t_tile.m_State="CLEAR";
		// The flag makes ATTACK or SELECT enter PROCESS at DROP so the cleared tiles fall.
		m_TilesCleared=true;
		return true;
	}
	public final int p_ExplodeAll(c_List30 t_tiles){
		int t_count=0;
		c_Enumerator29 t_=t_tiles.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			// Only tiles newly set clearing are counted; tiles already clearing or empty add
			// nothing.
			if(p_Explode(t_.p_NextObject())){
				t_count=t_count+1;
			}
		}
		return t_count;
	}
	public final int p_CountColor(c_List30 t_tiles,int t_color){
		int t_count=0;
		c_Enumerator29 t_=t_tiles.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			if(t_.p_NextObject().m_Value==t_color){
				t_count=t_count+1;
			}
		}
		return t_count;
	}
	/**
	 * Live tiles in the given rows (t_kind 1) or columns (t_kind 2).
	 */
	public final c_List30 p_LineTiles(int t_kind,c_List31 t_lines){
		c_List30 t_list=new c_List30().m_List_new();
		c_Enumerator29 t_=p_LiveTiles().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Tile t_tile=t_.p_NextObject();
			int t_line=t_tile.m_Row;
			if(t_kind==2){
				t_line=t_tile.m_Col;
			}
			if(t_lines.p_Find6(t_line)!=null){
				t_list.p_AddLast30(t_tile);
			}
		}
		return t_list;
	}
	public final void p_AddCollected(int t_side,int t_color,int t_amount){
		if(t_color<1 || t_color>7){
			return;
		}
		m_Collected[t_side][t_color]+=t_amount;
		// Gems are clamped to the range 0 to 30: 28 plus 5 gives 30, and 2 minus 3 gives 0.
		if(m_Collected[t_side][t_color]>30){
			m_Collected[t_side][t_color]=30;
		}
		if(m_Collected[t_side][t_color]<0){
			m_Collected[t_side][t_color]=0;
		}
	}
	/**
	 * Moves up to t_max gems of a colour from the other side to this one; returns the number taken.
	 */
	public final int p_StealGems(int t_color,int t_max,int t_side){
		if(t_color<1 || t_color>7){
			return 0;
		}
		// Takes up to t_max gems from the other side, and the receiver is capped at 30. Example:
		// the other side holds 7 and t_max is 5, so 5 move, and a receiver at 28 keeps 30.
		int t_taken=m_Collected[3-t_side][t_color];
		if(t_taken>t_max){
			t_taken=t_max;
		}
		m_Collected[3-t_side][t_color]-=t_taken;
		p_AddCollected(t_side,t_color,t_taken);
		return t_taken;
	}
	public final c_Obj_Wrestler p_RandomLiving(c_List3 t_team,c_Obj_Wrestler t_except){
		c_List3 t_living=new c_List3().m_List_new();
		c_Enumerator4 t_=t_team.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_w=t_.p_NextObject();
			if(t_w.m_HP>0 && t_w!=t_except){
				t_living.p_AddLast3(t_w);
			}
		}
		// Returns null when no one other than t_except is alive.
		if(t_living.p_Count()==0){
			return null;
		}
		return c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_living);
	}
	public final void p_ReduceSkills(c_Obj_Wrestler t_w,int t_skill,int t_percent){
		// Integer arithmetic: a skill of 9 cut by 50% loses 9 × 50 / 100 = 4 and becomes 5.
		t_w.m_Skill[t_skill]=t_w.m_Skill[t_skill]-t_w.m_Skill[t_skill]*t_percent/100;
	}
	public final void p_ReduceAttackLevel(c_Obj_Attack t_a,int t_levels){
		t_a.m_Level-=t_levels;
		// The level never drops below 1, and the parameters are recomputed for the new level.
		if(t_a.m_Level<1){
			t_a.m_Level=1;
		}
		t_a.p_UpdateParameters();
	}
	public final boolean p_HasAction(c_Obj_Attack t_a,String t_name){
		c_Enumerator6 t_=t_a.m_ActionList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			if(t_.p_NextObject().m_Action.compareTo(t_name)==0){
				return true;
			}
		}
		return false;
	}
	/**
	 * Finishes a SELECT_ action on the chosen tiles.
	 */
	public final void p_ApplySelection(c_Obj_Action t_action,c_List30 t_tiles,c_Obj_Wrestler t_attacker,int t_side){
		int[] t_p=t_action.m_ActionParameter;
		String t_name=t_action.m_Action;
		if(t_name.compareTo("SELECT_TO_COLLECT")==0){
			c_Enumerator29 t_=t_tiles.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Obj_Tile t_tile=t_.p_NextObject();
				// Each tile adds one gem of its own colour; p_AddCollected ignores values outside
				// 1 to 7.
				p_AddCollected(t_side,t_tile.m_Value,1);
				p_Explode(t_tile);
			}
		}else if(t_name.compareTo("SELECT_TO_CHANGE")==0){
			c_Enumerator29 t_2=t_tiles.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				// Every selected tile takes colour parameter 1.
				t_2.p_NextObject().m_Value=t_p[1];
			}
		}else if(t_name.compareTo("SELECT_ROW_OR_COL_TO_CLEAR")==0){
			// Only the first selected tile sets the line.
			c_Obj_Tile t_first=t_tiles.p_First();
			if(t_first==null){
				return;
			}
			c_List31 t_lines=new c_List31().m_List_new();
			// Parameter 1 set to 2 clears the tile's column; any other value clears its row.
			if(t_p[1]==2){
				t_lines.p_AddLast31(t_first.m_Col);
			}else{
				t_lines.p_AddLast31(t_first.m_Row);
			}
			c_List30 t_line=p_LineTiles(t_p[1],t_lines);
			// Tiles of colour parameter 2 are counted before the line explodes. When parameter 3
			// is 1, each counted tile becomes a Heal tile worth parameter 4 percent of the
			// attacker's max HP.
			int t_count=p_CountColor(t_line,t_p[2]);
			p_ExplodeAll(t_line);
			if(t_p[3]==1){
				p_AddSpecials(p_PickRandom(p_FreeTiles(),t_count),"H",p_Pct(t_attacker,t_p[4]),t_side);
			}
		}
	}
	/**
	 * One action of an attack, doing what c_Obj_Attack.p_GetAttackText says of it, with the
	 * parameters of the attack's level. HP amounts are percentages of the attacker's max HP.
	 */
	public final void p_DoAction(c_Obj_Action t_action,c_Obj_Wrestler t_attacker,c_Obj_Attack t_attack,int t_side){
		int[] t_p=t_action.m_ActionParameter;
		String t_name=t_action.m_Action;
		// The other side, which loses gems, takes area damage, and owns enemy-type special tiles.
		int t_enemy=3-t_side;
		// The target is the opponent the attack was aimed at, even after it is knocked out.
		c_Obj_Wrestler t_target=m_AttackTarget;
		// Damage numbers from actions fly from (320, 600) unless a branch passes a tile's
		// position.
		int t_x=320;
		int t_y=600;
		if(t_name.compareTo("ADD_COUNTDOWN_TILE")==0){
			// Parameters: tiles, turns, effect and amount. The amount is a percentage of max HP,
			// except for effect 3, where parameter 3 is the stun length as given; 10% of 200 HP
			// makes each tile worth 20.
			int t_amount=p_Pct(t_attacker,t_p[3]);
			if(t_p[2]==3){
				t_amount=t_p[3];
			}
			p_AddCountdown(p_PickRandom(p_FreeTiles(),t_p[0]),t_p[1],t_p[2],t_amount,t_side);
		}else if(t_name.compareTo("ADD_CORNER_COUNTDOWN")==0){
			// Behaviour 5 in a corner explodes for its damage, so each corner that reaches 0 adds
			// its share.
			c_List30 t_corners=new c_List30().m_List_new();
			// Only corner spots that hold a tile get a countdown.
			c_Obj_Tile[] t_c=new c_Obj_Tile[]{p_TileAt(1,1),p_TileAt(1,8),p_TileAt(8,1),p_TileAt(8,8)};
			for(int t_i=0;t_i<=3;t_i=t_i+1){
				if(t_c[t_i]!=null){
					t_corners.p_AddLast30(t_c[t_i]);
				}
			}
			int t_effect=t_p[1];
			// A 5 is stored as effect 1, so a corner that reaches 0 deals its amount and does not
			// respawn.
			if(t_effect==5){
				t_effect=1;
			}
			int t_amount2=p_Pct(t_attacker,t_p[2]);
			if(t_effect==3){
				t_amount2=t_p[2];
			}
			p_AddCountdown(t_corners,t_p[0],t_effect,t_amount2,t_side);
		}else if(t_name.compareTo("ADD_RANDOM_SPECIAL")==0){
			// Parameter 0 tiles get a random kind and a random amount between parameter 1 and
			// parameter 2 percent of max HP.
			int t_low=p_Pct(t_attacker,t_p[1]);
			int t_high=p_Pct(t_attacker,t_p[2]);
			c_Enumerator29 t_=p_PickRandom(p_FreeTiles(),t_p[0]).p_ObjectEnumerator();
			while(t_.p_HasNext()){
				p_SetAttribute(t_.p_NextObject(),p_RandomSpecial(),(int)bb_random.g_Rnd2((float)t_low,(float)(t_high+1)),t_side);
			}
		}else if(t_name.compareTo("ADD_SPECIAL_TILE")==0){
			// Types 1 to 4 are friendly Attack, Offense, Defense and Heal; 5 to 8 the same for the
			// enemy. They go on tiles of the named colour.
			int t_owner=t_side;
			if(t_p[0]>4){
				t_owner=t_enemy;
			}
			c_List30 t_free=new c_List30().m_List_new();
			c_Enumerator29 t_2=p_FreeTiles().p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Obj_Tile t_tile=t_2.p_NextObject();
				// Only free tiles of colour parameter 3 are eligible, and parameter 1 of them are
				// chosen.
				if(t_tile.m_Value==t_p[3]){
					t_free.p_AddLast30(t_tile);
				}
			}
			// (type - 1) % 4 + 1 maps enemy types 5 to 8 onto the same kinds as 1 to 4, so 6 gives
			// an enemy Offense tile.
			p_AddSpecials(p_PickRandom(t_free,t_p[1]),p_SpecialName((t_p[0]-1)%4+1),p_Pct(t_attacker,t_p[2]),t_owner);
		}else if(t_name.compareTo("ADD_SPECIAL_LINE")==0){
			// Walks the main diagonal from (1,1) to (8,8); parameter 0 set to 1 gives each tile a
			// random kind, otherwise Attack, worth parameter 1 percent of max HP.
			for(int t_i2=1;t_i2<=8;t_i2=t_i2+1){
				c_Obj_Tile t_tile2=p_TileAt(t_i2,t_i2);
				if(t_tile2!=null){
					String t_attribute="A";
					if(t_p[0]==1){
						t_attribute=p_RandomSpecial();
					}
					p_SetAttribute(t_tile2,t_attribute,p_Pct(t_attacker,t_p[1]),t_side);
				}
			}
		}else if(t_name.compareTo("ADD_TRAP_TILE")==0){
			// Parameter 0 free tiles become traps worth parameter 2 percent of max HP.
			p_AddSpecials(p_PickRandom(p_FreeTiles(),t_p[0]),"T",p_Pct(t_attacker,t_p[2]),t_side);
		}else if(t_name.compareTo("CHANCE_TO_COPY")==0){
			// Each of the side's own special tiles is copied with a chance of parameter 0 percent,
			// only countdowns when parameter 1 is 1. If nothing was copied and parameter 2 is 1,
			// the target takes parameter 3 percent.
			int t_copied=0;
			c_Enumerator29 t_3=p_SpecialTiles("",t_side).p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_Obj_Tile t_tile3=t_3.p_NextObject();
				if(t_p[1]==1 && t_tile3.m_Attribute.compareTo("C")!=0 && t_tile3.m_Attribute.compareTo("CT")!=0){
					continue;
				}
				if(bb_random.g_Rnd2(0.0F,100.0F)<(float)t_p[0] && p_CopyAttribute(t_tile3)){
					t_copied=t_copied+1;
				}
			}
			if(t_p[2]==1 && t_copied==0){
				p_Damage(t_target,p_Pct(t_attacker,t_p[3]),t_x,t_y);
			}
		}else if(t_name.compareTo("CHANCE_TO_KO")==0){
			if(t_target!=null){
				// With parameter 0 percent chance, the target loses all its HP. Otherwise
				// parameter 1 chooses a consolation: 1 drains parameter 2 of each enemy gem, 2
				// deals parameter 2 flat damage to the attacker, and 3 stuns the target for
				// parameter 2 turns.
				if(bb_random.g_Rnd2(0.0F,100.0F)<(float)t_p[0]){
					p_Damage(t_target,t_target.m_HP,t_x,t_y);
				}else if(t_p[1]==1){
					for(int t_c2=1;t_c2<=7;t_c2=t_c2+1){
						p_AddCollected(t_enemy,t_c2,-t_p[2]);
					}
				}else if(t_p[1]==2){
					p_Damage(t_attacker,t_p[2],t_x,t_y);
				}else if(t_p[1]==3){
					p_Stun(t_target,t_p[2]);
				}
			}
		}else if(t_name.compareTo("CHANGE_TO_TYPE")==0){
			// Parameter 0 random live tiles not already colour parameter 1 are recoloured to it.
			c_List30 t_other=new c_List30().m_List_new();
			c_Enumerator29 t_4=p_LiveTiles().p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				c_Obj_Tile t_tile4=t_4.p_NextObject();
				if(t_tile4.m_Value!=t_p[1]){
					t_other.p_AddLast30(t_tile4);
				}
			}
			c_Enumerator29 t_5=p_PickRandom(t_other,t_p[0]).p_ObjectEnumerator();
			while(t_5.p_HasNext()){
				t_5.p_NextObject().m_Value=t_p[1];
			}
		}else if(t_name.compareTo("CHANGE_VALUES")==0){
			// A colour above 7 means every tile.
			int t_exploded=0;
			c_Enumerator29 t_6=p_LiveTiles().p_ObjectEnumerator();
			while(t_6.p_HasNext()){
				c_Obj_Tile t_tile5=t_6.p_NextObject();
				// A matching tile gets a random colour; if that lands on parameter 1, mode 1
				// explodes it and mode 2 makes it an Attack tile worth parameter 3 percent.
				if(t_p[0]>7 || t_tile5.m_Value==t_p[0]){
					t_tile5.m_Value=p_RandomColor();
					if(t_tile5.m_Value==t_p[1]){
						if(t_p[2]==1){
							if(p_Explode(t_tile5)){
								t_exploded=t_exploded+1;
							}
						}else if(t_p[2]==2){
							p_SetAttribute(t_tile5,"A",p_Pct(t_attacker,t_p[3]),t_side);
						}
					}
				}
			}
			// Damage is parameter 3 percent for each exploded tile, so mode 2 deals nothing here.
			p_Damage(t_target,p_Pct(t_attacker,t_p[3])*t_exploded,t_x,t_y);
		}else if(t_name.compareTo("CHANGE_VALUES_GOAL")==0){
			// Colour parameter 0 (0 means every tile) is re-rolled, and the count is taken
			// afterwards, since re-rolls can land on the same colour.
			c_Enumerator29 t_7=p_ColorTiles(t_p[0]).p_ObjectEnumerator();
			while(t_7.p_HasNext()){
				t_7.p_NextObject().m_Value=p_RandomColor();
			}
			c_List30 t_remain=p_ColorTiles(t_p[0]);
			boolean t_goal=false;
			// Goal mode 1 needs more than parameter 2 tiles left and mode 2 fewer; if it is met
			// and parameter 4 is 1, those tiles explode for parameter 5 percent each.
			if(t_p[3]==1){
				t_goal=t_remain.p_Count()>t_p[2];
			}else if(t_p[3]==2){
				t_goal=t_remain.p_Count()<t_p[2];
			}
			if(t_goal && t_p[4]==1){
				p_Damage(t_target,p_Pct(t_attacker,t_p[5])*p_ExplodeAll(t_remain),t_x,t_y);
			}
		}else if(t_name.compareTo("CLEAR_RANDOM_ROW_OR_COL")==0){
			// Parameter 1 distinct lines of kind parameter 0 (1 rows, 2 columns) explode. Tiles of
			// colour parameter 2 are counted first and compared with parameter 3; mode 1 then
			// deals damage, and mode 2 adds one Attack tile per counted tile.
			c_List30 t_lineTiles=p_LineTiles(t_p[0],p_PickNumbers(8,t_p[1]));
			int t_count=p_CountColor(t_lineTiles,t_p[2]);
			p_ExplodeAll(t_lineTiles);
			if(t_p[4]!=0 && t_count>=t_p[3]){
				if(t_p[4]==1){
					p_Damage(t_target,p_Pct(t_attacker,t_p[5]),t_x,t_y);
				}else if(t_p[4]==2){
					p_AddSpecials(p_PickRandom(p_FreeTiles(),t_count),"A",p_Pct(t_attacker,t_p[5]),t_side);
				}
			}
		}else if(t_name.compareTo("CLEAR_ROW_OR_COL_SPECIAL")==0){
			// Plain and enemy tiles in the lines clear, except stolen ones; friendly special tiles
			// stay and are strengthened or copied elsewhere.
			c_List30 t_lineTiles2=p_LineTiles(t_p[0],p_PickNumbers(8,t_p[1]));
			c_List30 t_friendly=new c_List30().m_List_new();
			c_Enumerator29 t_8=t_lineTiles2.p_ObjectEnumerator();
			while(t_8.p_HasNext()){
				c_Obj_Tile t_tile6=t_8.p_NextObject();
				// Parameter 4 set to 1 makes enemy special tiles in the lines change owner instead
				// of exploding.
				if(t_tile6.m_Attribute.compareTo("")!=0 && t_tile6.m_AttributeOwner==t_side){
					t_friendly.p_AddLast30(t_tile6);
				}else if(t_tile6.m_Attribute.compareTo("")!=0 && t_p[4]==1){
					t_tile6.m_AttributeOwner=t_side;
				}else{
					p_Explode(t_tile6);
				}
			}
			c_Enumerator29 t_9=t_friendly.p_ObjectEnumerator();
			while(t_9.p_HasNext()){
				c_Obj_Tile t_tile7=t_9.p_NextObject();
				// Mode 1 adds parameter 3 percent to each friendly tile, and mode 2 copies each
				// one onto a free tile.
				if(t_p[2]==1){
					t_tile7.m_AttributeAmount+=p_Pct(t_attacker,t_p[3]);
				}else if(t_p[2]==2){
					p_CopyAttribute(t_tile7);
				}
			}
		}else if(t_name.compareTo("CONVERT_GEMS_TO_SPECIAL")==0){
			// Up to parameter 2 free tiles of colour parameter 1 become special kind parameter 0
			// worth parameter 3 percent.
			c_List30 t_gems=new c_List30().m_List_new();
			c_Enumerator29 t_10=p_FreeTiles().p_ObjectEnumerator();
			while(t_10.p_HasNext()){
				c_Obj_Tile t_tile8=t_10.p_NextObject();
				if(t_tile8.m_Value==t_p[1]){
					t_gems.p_AddLast30(t_tile8);
				}
			}
			p_AddSpecials(p_PickRandom(t_gems,t_p[2]),p_SpecialName(t_p[0]),p_Pct(t_attacker,t_p[3]),t_side);
		}else if(t_name.compareTo("CONVERT_NON_SPECIAL_TO_SPECIAL")==0){
			c_Enumerator29 t_11=p_FreeTiles().p_ObjectEnumerator();
			while(t_11.p_HasNext()){
				c_Obj_Tile t_tile9=t_11.p_NextObject();
				// Each free tile converts with a chance of parameter 2 percent. Kind 0 means
				// random, and the amount is parameter 1 as given, not a percentage.
				if(bb_random.g_Rnd2(0.0F,100.0F)<(float)t_p[2]){
					String t_attribute2=p_SpecialName(t_p[0]);
					if(t_p[0]==0){
						t_attribute2=p_RandomSpecial();
					}
					p_SetAttribute(t_tile9,t_attribute2,t_p[1],t_side);
				}
			}
		}else if(t_name.compareTo("CONVERT_SPECIAL_TO_DAMAGE")==0){
			int t_total=0;
			// Up to parameter 1 of the side's tiles of kind parameter 0 lose their specials, and
			// the sum of their amounts hits the target.
			c_Enumerator29 t_12=p_PickRandom(p_SpecialTiles(p_SpecialName(t_p[0]),t_side),t_p[1]).p_ObjectEnumerator();
			while(t_12.p_HasNext()){
				c_Obj_Tile t_tile10=t_12.p_NextObject();
				t_total+=t_tile10.m_AttributeAmount;
				p_ClearAttribute(t_tile10);
			}
			p_Damage(t_target,t_total,t_x,t_y);
		}else if(t_name.compareTo("CRISS_CROSS_EXPLODE_COL")==0){
			// One random tile per column explodes; the rows of the colour exploded most follow, for
			// damage per tile in them.
			int[] t_counts=new int[9];
			c_List30 t_picked=new c_List30().m_List_new();
			for(int t_col=1;t_col<=8;t_col=t_col+1){
				c_List30 t_column=new c_List30().m_List_new();
				c_Enumerator29 t_13=p_LiveTiles().p_ObjectEnumerator();
				while(t_13.p_HasNext()){
					c_Obj_Tile t_tile11=t_13.p_NextObject();
					if(t_tile11.m_Col==t_col){
						t_column.p_AddLast30(t_tile11);
					}
				}
				c_Obj_Tile t_pick=p_RandomTile(t_column);
				if(t_pick!=null && p_Explode(t_pick)){
					t_picked.p_AddLast30(t_pick);
					t_counts[t_pick.m_Value]+=1;
				}
			}
			// Ties keep the lower colour.
			int t_most=1;
			for(int t_v=2;t_v<=8;t_v=t_v+1){
				if(t_counts[t_v]>t_counts[t_most]){
					t_most=t_v;
				}
			}
			c_List31 t_rows=new c_List31().m_List_new();
			c_Enumerator29 t_14=t_picked.p_ObjectEnumerator();
			while(t_14.p_HasNext()){
				c_Obj_Tile t_tile12=t_14.p_NextObject();
				if(t_tile12.m_Value==t_most && t_rows.p_Find6(t_tile12.m_Row)==null){
					t_rows.p_AddLast31(t_tile12.m_Row);
				}
			}
			// Tiles already exploded in the columns are no longer live, so only new ones in those
			// rows add parameter 0 percent each.
			p_Damage(t_target,p_Pct(t_attacker,t_p[0])*p_ExplodeAll(p_LineTiles(1,t_rows)),t_x,t_y);
		}else if(t_name.compareTo("DAMAGE_ALL_REFLECT_DISTIBUTE")==0){
			// Each enemy takes parameter 0 percent, and only the HP actually taken is summed.
			int t_dealt=0;
			c_Enumerator4 t_15=p_Team(t_enemy).p_ObjectEnumerator();
			while(t_15.p_HasNext()){
				t_dealt+=p_Damage(t_15.p_NextObject(),p_Pct(t_attacker,t_p[0]),t_x,t_y);
			}
			int t_living=p_LivingCount(p_Team(t_side));
			if(t_living>0){
				// The reflected share is parameter 1 percent of the damage, split over the living
				// teammates: 90 dealt, 50% and 3 living gives 15 each, and knocked-out members
				// gain nothing.
				int t_share=t_dealt*t_p[1]/100/t_living;
				c_Enumerator4 t_16=p_Team(t_side).p_ObjectEnumerator();
				while(t_16.p_HasNext()){
					p_Heal(t_16.p_NextObject(),t_share,t_x,t_y);
				}
			}
		}else if(t_name.compareTo("DAMAGE_KO_CHECK")==0){
			c_Obj_Wrestler t_hit=t_target;
			int t_dealt2=p_Damage(t_hit,p_Pct(t_attacker,t_p[0]),t_x,t_y);
			if(t_hit!=null){
				boolean t_ko=t_hit.m_HP<=0;
				// Parameter 1 set to 0 triggers when the target survives, and nonzero when it is
				// knocked out; with parameter 2 set to 1, the same HP hits a random living member
				// of the attacker's own side.
				if((t_p[1]==0 && t_ko==false || t_p[1]!=0 && t_ko) && t_p[2]==1){
					p_Damage(p_RandomLiving(p_Team(t_side),null),t_dealt2,t_x,t_y);
				}
			}
		}else if(t_name.compareTo("DAMAGE_SELF")==0){
			p_Damage(t_attacker,p_Pct(t_attacker,t_p[0]),t_x,t_y);
		}else if(t_name.compareTo("DAMAGE_STUNNED_AND_REMOVE")==0){
			// Only a stunned target is hit; the stun is lifted before the damage.
			if(t_target!=null && t_target.m_Status.compareTo("STUNNED")==0){
				t_target.m_Status="";
				t_target.m_StatusDuration=0;
				p_Damage(t_target,p_Pct(t_attacker,t_p[0]),t_x,t_y);
			}
		}else if(t_name.compareTo("DECREASE_SKILL_POINTS")==0){
			if(t_target!=null){
				// Parameter 1 distinct skills from 1 to 7 are each cut by parameter 2 percent.
				c_Enumerator32 t_17=p_PickNumbers(7,t_p[1]).p_ObjectEnumerator();
				while(t_17.p_HasNext()){
					p_ReduceSkills(t_target,t_17.p_NextObject(),t_p[2]);
				}
			}
		}else if(t_name.compareTo("DECREASE_SKILL_POINTS_ALL_TEAM")==0){
			// Every enemy, knocked out or not, loses parameter 0 percent of each of its seven
			// skills.
			c_Enumerator4 t_18=p_Team(t_enemy).p_ObjectEnumerator();
			while(t_18.p_HasNext()){
				c_Obj_Wrestler t_w=t_18.p_NextObject();
				for(int t_s=1;t_s<=7;t_s=t_s+1){
					p_ReduceSkills(t_w,t_s,t_p[0]);
				}
			}
		}else if(t_name.compareTo("DECREASE_HIGHEST_SKILL_STEAL")==0){
			if(t_target!=null){
				// Ties keep the lower index. The attacker gains the whole skill value, and the
				// target is left with 1.
				int t_high2=1;
				for(int t_s2=2;t_s2<=7;t_s2=t_s2+1){
					if(t_target.m_Skill[t_s2]>t_target.m_Skill[t_high2]){
						t_high2=t_s2;
					}
				}
				t_attacker.m_Skill[t_high2]+=t_target.m_Skill[t_high2];
				t_target.m_Skill[t_high2]=1;
			}
		}else if(t_name.compareTo("DESTROY_AND_HEAL")==0){
			// Tiles of colour parameter 1 that were not picked count as kept: with 10 on the board
			// and 4 picked, 4 are destroyed and 6 kept.
			c_List30 t_colored=p_ColorTiles(t_p[1]);
			int t_destroyed=p_ExplodeAll(p_PickRandom(t_colored,t_p[0]));
			int t_kept=t_colored.p_Count()-t_destroyed;
			// Mode 0 damages per destroyed tile and heals per kept tile; any other mode swaps the
			// two.
			if(t_p[4]==0){
				p_Damage(t_target,p_Pct(t_attacker,t_p[2])*t_destroyed,t_x,t_y);
				p_Heal(t_attacker,p_Pct(t_attacker,t_p[3])*t_kept,t_x,t_y);
			}else{
				p_Heal(t_attacker,p_Pct(t_attacker,t_p[3])*t_destroyed,t_x,t_y);
				p_Damage(t_target,p_Pct(t_attacker,t_p[2])*t_kept,t_x,t_y);
			}
		}else if(t_name.compareTo("DESTROY_AND_HEAL_CHECK_EVEN")==0){
			// An even number destroyed deals the damage, an odd number heals.
			int t_destroyed2=p_ExplodeAll(p_PickRandom(p_ColorTiles(t_p[1]),t_p[0]));
			int t_amount3=p_Pct(t_attacker,t_p[3]);
			// Integer halving: a pick of 5 needs at least 2 destroyed to affect the whole team.
			boolean t_whole=t_p[4]==1 && t_destroyed2>=t_p[0]/2;
			if(t_destroyed2%2==0){
				if(t_whole){
					c_Enumerator4 t_19=p_Team(t_enemy).p_ObjectEnumerator();
					while(t_19.p_HasNext()){
						p_Damage(t_19.p_NextObject(),t_amount3,t_x,t_y);
					}
				}else{
					p_Damage(t_target,t_amount3,t_x,t_y);
				}
			}else{
				if(t_whole){
					c_Enumerator4 t_20=p_Team(t_side).p_ObjectEnumerator();
					while(t_20.p_HasNext()){
						p_Heal(t_20.p_NextObject(),t_amount3,t_x,t_y);
					}
				}else{
					p_Heal(t_attacker,t_amount3,t_x,t_y);
				}
			}
		}else if(t_name.compareTo("DOUBLE_DOWN_SPECIAL")==0){
			// The side's tiles of kind parameter 0. If there are none and parameter 1 is 1,
			// parameter 2 free tiles become that kind worth parameter 3 percent.
			c_List30 t_specials=p_SpecialTiles(p_SpecialName(t_p[0]),t_side);
			if(t_specials.p_Count()==0){
				if(t_p[1]==1){
					p_AddSpecials(p_PickRandom(p_FreeTiles(),t_p[2]),p_SpecialName(t_p[0]),p_Pct(t_attacker,t_p[3]),t_side);
				}
			}else{
				int t_index=0;
				c_Enumerator29 t_21=t_specials.p_ObjectEnumerator();
				while(t_21.p_HasNext()){
					c_Obj_Tile t_tile13=t_21.p_NextObject();
					// Counting from 0, even positions double their amount and odd positions lose
					// their special, so the 1st and 3rd double while the 2nd and 4th clear.
					if(t_index%2==0){
						t_tile13.m_AttributeAmount*=2;
					}else{
						p_ClearAttribute(t_tile13);
					}
					t_index=t_index+1;
				}
			}
		}else if(t_name.compareTo("EXPLODE_ADJACENT")==0){
			// A tile of colour parameter 0 qualifies if any orthogonal neighbour has the same
			// colour. Mode 1 damages, 2 heals the attacker, and 3 adds gems of that colour, once
			// per exploded tile.
			c_List30 t_adjacent=new c_List30().m_List_new();
			c_Enumerator29 t_22=p_ColorTiles(t_p[0]).p_ObjectEnumerator();
			while(t_22.p_HasNext()){
				c_Obj_Tile t_tile14=t_22.p_NextObject();
				c_Obj_Tile[] t_n=new c_Obj_Tile[]{p_TileAt(t_tile14.m_Row-1,t_tile14.m_Col),p_TileAt(t_tile14.m_Row+1,t_tile14.m_Col),p_TileAt(t_tile14.m_Row,t_tile14.m_Col-1),p_TileAt(t_tile14.m_Row,t_tile14.m_Col+1)};
				for(int t_i3=0;t_i3<=3;t_i3=t_i3+1){
					if(t_n[t_i3]!=null && t_n[t_i3].m_Value==t_p[0]){
						t_adjacent.p_AddLast30(t_tile14);
						break;
					}
				}
			}
			int t_count2=p_ExplodeAll(t_adjacent);
			if(t_p[1]==1){
				p_Damage(t_target,p_Pct(t_attacker,t_p[2])*t_count2,t_x,t_y);
			}else if(t_p[1]==2){
				p_Heal(t_attacker,p_Pct(t_attacker,t_p[2])*t_count2,t_x,t_y);
			}else if(t_p[1]==3){
				p_AddCollected(t_side,t_p[0],t_count2);
			}
		}else if(t_name.compareTo("EXPLODE_AND_COLLECT")==0){
			// Every live tile of colour parameter 0 explodes for parameter 1 percent each; with
			// colour 0 all tiles explode, but p_AddCollected adds no gems.
			int t_count3=p_ExplodeAll(p_ColorTiles(t_p[0]));
			p_Damage(t_target,p_Pct(t_attacker,t_p[1])*t_count3,t_x,t_y);
			p_AddCollected(t_side,t_p[0],t_count3);
		}else if(t_name.compareTo("EXPLODE_BY_COLOR")==0){
			int t_count4=0;
			// Up to parameter 0 tiles of each of colours 1 to 3 in the parameters explode, for
			// parameter 4 percent each.
			for(int t_i4=1;t_i4<=3;t_i4=t_i4+1){
				t_count4+=p_ExplodeAll(p_PickRandom(p_ColorTiles(t_p[t_i4]),t_p[0]));
			}
			p_Damage(t_target,p_Pct(t_attacker,t_p[4])*t_count4,t_x,t_y);
		}else if(t_name.compareTo("EXPLODE_LEFT_OR_RIGHT")==0){
			c_List30 t_sides=new c_List30().m_List_new();
			c_Enumerator29 t_23=p_LiveTiles().p_ObjectEnumerator();
			while(t_23.p_HasNext()){
				c_Obj_Tile t_tile15=t_23.p_NextObject();
				// Tiles not of colour parameter 0 that have such a tile beside them in the row
				// explode; damage follows only when parameter 1 is 1.
				if(t_tile15.m_Value!=t_p[0]){
					c_Obj_Tile t_left=p_TileAt(t_tile15.m_Row,t_tile15.m_Col-1);
					c_Obj_Tile t_right=p_TileAt(t_tile15.m_Row,t_tile15.m_Col+1);
					if(t_left!=null && t_left.m_Value==t_p[0] || t_right!=null && t_right.m_Value==t_p[0]){
						t_sides.p_AddLast30(t_tile15);
					}
				}
			}
			int t_count5=p_ExplodeAll(t_sides);
			if(t_p[1]==1){
				p_Damage(t_target,p_Pct(t_attacker,t_p[2])*t_count5,t_x,t_y);
			}
		}else if(t_name.compareTo("EXPLODE_PER_COLLECTED")==0){
			// The number picked equals the side's gems of type parameter 1, and those gems are not
			// spent. Mode 3 stuns for 2 turns when at least parameter 3 tiles exploded.
			int t_count6=p_ExplodeAll(p_PickRandom(p_ColorTiles(t_p[0]),m_Collected[t_side][t_p[1]]));
			if(t_p[2]==1){
				p_Damage(t_target,p_Pct(t_attacker,t_p[3])*t_count6,t_x,t_y);
			}else if(t_p[2]==2){
				p_Heal(t_attacker,p_Pct(t_attacker,t_p[3])*t_count6,t_x,t_y);
			}else if(t_p[2]==3 && t_count6>=t_p[3]){
				p_Stun(t_target,2);
			}
		}else if(t_name.compareTo("EXPLODE_RANDOM_TILES")==0){
			// Tiles of colour parameter 1 among the random picks are counted before exploding;
			// enough of them with parameter 3 set to 1 stuns every enemy for parameter 4 turns.
			c_List30 t_random=p_PickRandom(p_LiveTiles(),t_p[0]);
			int t_count7=p_CountColor(t_random,t_p[1]);
			p_ExplodeAll(t_random);
			if(t_p[3]==1 && t_count7>=t_p[2]){
				c_Enumerator4 t_24=p_Team(t_enemy).p_ObjectEnumerator();
				while(t_24.p_HasNext()){
					p_Stun(t_24.p_NextObject(),t_p[4]);
				}
			}
		}else if(t_name.compareTo("EXPLODE_SPECIAL_TILE")==0){
			String t_kind="";
			// Parameter 0 set to 5 means enemy special tiles of any kind, not traps only.
			if(t_p[0]!=5){
				t_kind=p_SpecialName(t_p[0]);
			}
			int t_count8=p_ExplodeAll(p_SpecialTiles(t_kind,t_enemy));
			p_Damage(t_target,p_Pct(t_attacker,t_p[1])*t_count8,t_x,t_y);
			// Only when no enemy tile exploded does parameter 2 add a fallback: 1 damage, 2 stun,
			// 3 steal up to parameter 3 of each gem.
			if(t_count8==0){
				if(t_p[2]==1){
					p_Damage(t_target,p_Pct(t_attacker,t_p[3]),t_x,t_y);
				}else if(t_p[2]==2){
					p_Stun(t_target,t_p[3]);
				}else if(t_p[2]==3){
					for(int t_c3=1;t_c3<=7;t_c3=t_c3+1){
						p_StealGems(t_c3,t_p[3],t_side);
					}
				}
			}
		}else if(t_name.compareTo("HEAL")==0){
			// The heal goes to the side's active wrestler, which need not be the attacker.
			p_Heal(p_Team(t_side).p_First(),p_Pct(t_attacker,t_p[0]),t_x,t_y);
		}else if(t_name.compareTo("HEAL_FROM_KO")==0){
			// Heals the attacker only if the opponent aimed at is now down.
			if(m_AttackTarget!=null && m_AttackTarget.m_HP<=0){
				p_Heal(t_attacker,p_Pct(t_attacker,t_p[0]),t_x,t_y);
			}
		}else if(t_name.compareTo("HEAL_TEAM_REFLECT_DAMAGE")==0){
			// The HP actually recovered by the whole team comes back as damage to the target.
			int t_recovered=0;
			c_Enumerator4 t_25=p_Team(t_side).p_ObjectEnumerator();
			while(t_25.p_HasNext()){
				t_recovered+=p_Heal(t_25.p_NextObject(),p_Pct(t_attacker,t_p[0]),t_x,t_y);
			}
			p_Damage(t_target,t_recovered,t_x,t_y);
		}else if(t_name.compareTo("HP_CHECK")==0){
			c_Obj_Wrestler t_checked=t_attacker;
			// Parameter 0 set to 2 checks the target; otherwise the attacker is checked.
			if(t_p[0]==2){
				t_checked=t_target;
			}
			boolean t_met=false;
			if(t_checked!=null){
				// Mode 1 tests a truncated percentage against parameter 1; mode 2 compares
				// exactly, so 49 of 100 HP meets an "at most 50" check.
				int t_percent=t_checked.m_HP*100/t_checked.p_GetMaxHP();
				if(t_p[2]==1){
					t_met=t_percent>=t_p[1];
				}else if(t_p[2]==2){
					t_met=t_checked.m_HP*100<=t_p[1]*t_checked.p_GetMaxHP();
				}
			}
			if(t_met){
				// Outcomes: 1 damage, 2 one Defense tile, 3 steal up to 30 gems of colour
				// parameter 4. A failed check with parameter 5 set to 1 gives parameter 6 free
				// tiles random specials worth parameter 7 percent.
				if(t_p[3]==1){
					p_Damage(t_target,p_Pct(t_attacker,t_p[4]),t_x,t_y);
				}else if(t_p[3]==2){
					p_AddSpecials(p_PickRandom(p_FreeTiles(),1),"D",p_Pct(t_attacker,t_p[4]),t_side);
				}else if(t_p[3]==3){
					p_StealGems(t_p[4],30,t_side);
				}
			}else if(t_p[5]==1){
				c_Enumerator29 t_26=p_PickRandom(p_FreeTiles(),t_p[6]).p_ObjectEnumerator();
				while(t_26.p_HasNext()){
					p_SetAttribute(t_26.p_NextObject(),p_RandomSpecial(),p_Pct(t_attacker,t_p[7]),t_side);
				}
			}
		}else if(t_name.compareTo("INCREASE_SKILL_POINTS")==0){
			t_attacker.m_Skill[t_p[0]]+=t_p[1];
		}else if(t_name.compareTo("INCREASE_SKILL_COLLECTED")==0){
			// Skill 0 means a random skill, and a raise of 0 means the total of all the side's
			// gems.
			int t_skill=t_p[0];
			if(t_skill==0){
				t_skill=p_RandomColor();
			}
			int t_raise=t_p[1];
			if(t_raise==0){
				for(int t_c4=1;t_c4<=7;t_c4=t_c4+1){
					t_raise+=m_Collected[t_side][t_c4];
				}
			}
			t_attacker.m_Skill[t_skill]+=t_raise;
		}else if(t_name.compareTo("INCREASE_SKILL_TEAM")==0){
			int t_skill2=t_p[0];
			if(t_skill2==0){
				t_skill2=p_RandomColor();
			}
			c_Enumerator4 t_27=p_Team(t_side).p_ObjectEnumerator();
			while(t_27.p_HasNext()){
				c_Obj_Wrestler t_w2=t_27.p_NextObject();
				// Each member, knocked out or not, gains a percentage of its own skill: 8 with 25%
				// gains 2.
				t_w2.m_Skill[t_skill2]+=t_w2.m_Skill[t_skill2]*t_p[1]/100;
			}
		}else if(t_name.compareTo("KO_CHECK_ADD_TILE")==0){
			// A missing target counts as knocked out. Parameter 0 set to 0 acts while the target
			// stands, and nonzero acts once it is down.
			boolean t_ko2=m_AttackTarget==null || m_AttackTarget.m_HP<=0;
			if(t_p[0]==0 && t_ko2==false || t_p[0]!=0 && t_ko2){
				c_Enumerator29 t_28=p_PickRandom(p_FreeTiles(),t_p[2]).p_ObjectEnumerator();
				while(t_28.p_HasNext()){
					String t_attribute3="A";
					if(t_p[1]!=1){
						t_attribute3=p_RandomSpecial();
					}
					p_SetAttribute(t_28.p_NextObject(),t_attribute3,p_Pct(t_attacker,t_p[3]),t_side);
				}
			}
		}else if(t_name.compareTo("LAST_TEAM_MEMBER")==0){
			// With the attacker the only one left standing and parameter 0 set to 1, the first
			// knocked-out teammate returns at parameter 1 percent of its max HP, at least 1,
			// without changing team order.
			if(p_LivingCount(p_Team(t_side))==1 && t_attacker.m_HP>0){
				if(t_p[0]==1){
					c_Enumerator4 t_29=p_Team(t_side).p_ObjectEnumerator();
					while(t_29.p_HasNext()){
						c_Obj_Wrestler t_partner=t_29.p_NextObject();
						if(t_partner.m_HP<=0){
							t_partner.m_HP=t_partner.p_GetMaxHP()*t_p[1]/100;
							if(t_partner.m_HP<1){
								t_partner.m_HP=1;
							}
							m_EventMessage=c_UI_EventMessage.m_Create(t_partner.m_Name+" is back in the fight");
							break;
						}
					}
				}
			}else if(t_p[2]==1){
				// Otherwise, parameter 2 set to 1 drains parameter 3 of each enemy gem.
				for(int t_c5=1;t_c5<=7;t_c5=t_c5+1){
					p_AddCollected(t_enemy,t_c5,-t_p[3]);
				}
			}
		}else if(t_name.compareTo("NEW_DAMAGE")==0){
			p_Damage(t_target,p_Pct(t_attacker,t_p[0]),t_x,t_y);
		}else if(t_name.compareTo("NEW_DAMAGE_ALL")==0){
			// Every enemy takes parameter 0 percent, including members already out, for whom
			// p_Damage does nothing.
			c_Enumerator4 t_30=p_Team(t_enemy).p_ObjectEnumerator();
			while(t_30.p_HasNext()){
				p_Damage(t_30.p_NextObject(),p_Pct(t_attacker,t_p[0]),t_x,t_y);
			}
		}else if(t_name.compareTo("NEW_DAMAGE_BOOST_DAMAGE")==0){
			// Each earlier use of this attack in the match adds its percentage.
			int t_uses=0;
			c_Enumerator5 t_31=m_UsedAttacks.p_ObjectEnumerator();
			while(t_31.p_HasNext()){
				if(t_31.p_NextObject()==t_attack){
					t_uses=t_uses+1;
				}
			}
			m_UsedAttacks.p_AddLast6(t_attack);
			// The current use is recorded before the damage. Example: 20% of 200 is 40, and with
			// parameter 1 at 50 and two earlier uses, 40 × 200 / 100 = 80.
			p_Damage(t_target,p_Pct(t_attacker,t_p[0])*(100+t_uses*t_p[1])/100,t_x,t_y);
		}else if(t_name.compareTo("PASSIVE_START_COLLECTED")==0){
			// Needs at least parameter 1 gems of type parameter 0. Mode 1 damages, and mode 2
			// removes parameter 3 enemy gems one at a time from random held types.
			if(m_Collected[t_side][t_p[0]]>=t_p[1]){
				if(t_p[2]==1){
					p_Damage(t_target,p_Pct(t_attacker,t_p[3]),t_x,t_y);
				}else if(t_p[2]==2){
					for(int t_d=1;t_d<=t_p[3];t_d=t_d+1){
						c_List31 t_held=new c_List31().m_List_new();
						for(int t_c6=1;t_c6<=7;t_c6=t_c6+1){
							if(m_Collected[t_enemy][t_c6]>0){
								t_held.p_AddLast31(t_c6);
							}
						}
						if(t_held.p_Count()==0){
							break;
						}
						int t_pick2=p_PickNumbers(t_held.p_Count(),1).p_First();
						int t_index2=1;
						c_Enumerator32 t_33=t_held.p_ObjectEnumerator();
						while(t_33.p_HasNext()){
							int t_color=t_33.p_NextObject();
							if(t_index2==t_pick2){
								m_Collected[t_enemy][t_color]-=1;
								break;
							}
							t_index2=t_index2+1;
						}
					}
				}
				// With parameter 4 set to 1, the side then pays parameter 6 gems of type parameter
				// 5.
				if(t_p[4]==1){
					p_AddCollected(t_side,t_p[5],-t_p[6]);
				}
			}
		}else if(t_name.compareTo("REDUCE_ATTACK_LEVEL")==0){
			if(t_target!=null){
				// One random attack above level 0 loses parameter 0 levels, never going below 1.
				c_List6 t_known=new c_List6().m_List_new();
				c_Enumerator5 t_34=t_target.m_AttackList.p_ObjectEnumerator();
				while(t_34.p_HasNext()){
					c_Obj_Attack t_a=t_34.p_NextObject();
					if(t_a.m_Level>0){
						t_known.p_AddLast6(t_a);
					}
				}
				if(t_known.p_Count()>0){
					p_ReduceAttackLevel(c_Obj_Attack.m_GetRandomAttackFromList(t_known),t_p[0]);
				}
			}
		}else if(t_name.compareTo("REDUCE_ATTACK_LEVEL_MOST_COMMON")==0){
			// Counts the enemy's known attacks by cost type; ties keep the lower type, and every
			// attack of that type loses levels.
			int[] t_colors=new int[9];
			c_Enumerator4 t_35=p_Team(t_enemy).p_ObjectEnumerator();
			while(t_35.p_HasNext()){
				c_Enumerator5 t_36=t_35.p_NextObject().m_AttackList.p_ObjectEnumerator();
				while(t_36.p_HasNext()){
					c_Obj_Attack t_a2=t_36.p_NextObject();
					if(t_a2.m_Level>0){
						t_colors[t_a2.m_TypeUsed]+=1;
					}
				}
			}
			int t_common=1;
			for(int t_c7=2;t_c7<=8;t_c7=t_c7+1){
				if(t_colors[t_c7]>t_colors[t_common]){
					t_common=t_c7;
				}
			}
			c_Enumerator4 t_37=p_Team(t_enemy).p_ObjectEnumerator();
			while(t_37.p_HasNext()){
				c_Enumerator5 t_38=t_37.p_NextObject().m_AttackList.p_ObjectEnumerator();
				while(t_38.p_HasNext()){
					c_Obj_Attack t_a3=t_38.p_NextObject();
					if(t_a3.m_Level>0 && t_a3.m_TypeUsed==t_common){
						p_ReduceAttackLevel(t_a3,t_p[0]);
					}
				}
			}
		}else if(t_name.compareTo("REDUCE_COLLECTED")==0){
			// Parameter 0 set to 0 drains every type; otherwise only that type loses parameter 1.
			for(int t_c8=1;t_c8<=7;t_c8=t_c8+1){
				if(t_p[0]==0 || t_p[0]==t_c8){
					p_AddCollected(t_enemy,t_c8,-t_p[1]);
				}
			}
		}else if(t_name.compareTo("REDUCE_COUNTDOWN")==0){
			int t_reduced=0;
			c_Enumerator29 t_39=p_SpecialTiles("",t_side).p_ObjectEnumerator();
			while(t_39.p_HasNext()){
				c_Obj_Tile t_tile16=t_39.p_NextObject();
				// Own countdowns above 1 drop to 1, so they act at the owner's next start of turn.
				if((t_tile16.m_Attribute.compareTo("C")==0 || t_tile16.m_Attribute.compareTo("CT")==0) && t_tile16.m_AttributeAmount>1){
					t_tile16.m_AttributeAmount=1;
					t_reduced=t_reduced+1;
				}
			}
			// Only when nothing was shortened: parameter 0 set to 1 damages, and 2 places new
			// damage countdowns.
			if(t_reduced==0){
				if(t_p[0]==1){
					p_Damage(t_target,p_Pct(t_attacker,t_p[1]),t_x,t_y);
				}else if(t_p[0]==2){
					p_AddCountdown(p_PickRandom(p_FreeTiles(),t_p[3]),t_p[2],1,p_Pct(t_attacker,t_p[1]),t_side);
				}
			}
		}else if(t_name.compareTo("SPEND_COLLECTED_FOR_DAMAGE")==0){
			// Example: 6 gems at 5% of 200 deals 60; the gems are zeroed even with no target.
			p_Damage(t_target,p_Pct(t_attacker,t_p[1])*m_Collected[t_side][t_p[0]],t_x,t_y);
			m_Collected[t_side][t_p[0]]=0;
		}else if(t_name.compareTo("STEAL_ATTACK")==0){
			// The target's attack in this attack's slot takes this slot for the rest of the match.
			if(t_target!=null){
				// The slot is the 1-based position of the attack being used in the attacker's
				// list; nothing moves when the target has no attack at that position.
				int t_slot=0;
				int t_index3=1;
				c_Enumerator5 t_40=t_attacker.m_AttackList.p_ObjectEnumerator();
				while(t_40.p_HasNext()){
					if(t_40.p_NextObject()==t_attack){
						t_slot=t_index3;
					}
					t_index3=t_index3+1;
				}
				c_Obj_Attack t_stolen=null;
				c_List6 t_targetList=new c_List6().m_List_new();
				t_index3=1;
				c_Enumerator5 t_41=t_target.m_AttackList.p_ObjectEnumerator();
				while(t_41.p_HasNext()){
					c_Obj_Attack t_a4=t_41.p_NextObject();
					if(t_index3==t_slot){
						t_stolen=t_a4;
					}else{
						t_targetList.p_AddLast6(t_a4);
					}
					t_index3=t_index3+1;
				}
				// The attack being used leaves the attacker's list and the stolen one takes its
				// slot, while the target keeps its other attacks in order.
				if(t_stolen!=null){
					c_List6 t_attackerList=new c_List6().m_List_new();
					c_Enumerator5 t_42=t_attacker.m_AttackList.p_ObjectEnumerator();
					while(t_42.p_HasNext()){
						c_Obj_Attack t_a5=t_42.p_NextObject();
						if(t_a5==t_attack){
							t_attackerList.p_AddLast6(t_stolen);
						}else{
							t_attackerList.p_AddLast6(t_a5);
						}
					}
					t_attacker.m_AttackList=t_attackerList;
					t_target.m_AttackList=t_targetList;
					m_EventMessage=c_UI_EventMessage.m_Create(t_attacker.m_Name+" stole "+t_stolen.m_Name);
				}
			}
		}else if(t_name.compareTo("STEAL_IF_MORE_ENEMY_OFFENSE_DEFENSE")==0){
			// Runs only when the enemy has more Offense or more Defense tiles; it then takes up to
			// parameter 0 of each kind.
			if(p_SpecialTiles("O",t_enemy).p_Count()>p_SpecialTiles("O",t_side).p_Count() || p_SpecialTiles("D",t_enemy).p_Count()>p_SpecialTiles("D",t_side).p_Count()){
				c_Enumerator29 t_43=p_PickRandom(p_SpecialTiles("O",t_enemy),t_p[0]).p_ObjectEnumerator();
				while(t_43.p_HasNext()){
					t_43.p_NextObject().m_AttributeOwner=t_side;
				}
				c_Enumerator29 t_44=p_PickRandom(p_SpecialTiles("D",t_enemy),t_p[0]).p_ObjectEnumerator();
				while(t_44.p_HasNext()){
					t_44.p_NextObject().m_AttributeOwner=t_side;
				}
			}
		}else if(t_name.compareTo("STEAL_SPECIAL_TILE")==0){
			// Up to parameter 1 enemy tiles of kind parameter 0 change owner.
			c_Enumerator29 t_45=p_PickRandom(p_SpecialTiles(p_SpecialName(t_p[0]),t_enemy),t_p[1]).p_ObjectEnumerator();
			while(t_45.p_HasNext()){
				t_45.p_NextObject().m_AttributeOwner=t_side;
			}
		}else if(t_name.compareTo("STEAL_COLLECTED_ALL")==0){
			// Steals up to parameter 0 of every type except the one this attack costs.
			for(int t_c9=1;t_c9<=7;t_c9=t_c9+1){
				if(t_c9!=t_attack.m_TypeUsed){
					p_StealGems(t_c9,t_p[0],t_side);
				}
			}
		}else if(t_name.compareTo("STEAL_COLLECTED_SINGLE")==0){
			p_StealGems(t_p[0],t_p[1],t_side);
		}else if(t_name.compareTo("STEAL_ALL_COLLECTED_GREATER_STUN")==0){
			// Steals up to 30 of type parameter 0, and stuns only when at least parameter 1 were
			// taken.
			if(p_StealGems(t_p[0],30,t_side)>=t_p[1]){
				p_Stun(t_target,t_p[2]);
			}
		}else if(t_name.compareTo("STEAL_RANDOM_COLLECTED_LESS_DAMAGE")==0){
			// A random type is stolen; the damage is dealt only when fewer than parameter 0 gems
			// came across.
			if(p_StealGems(p_RandomColor(),30,t_side)<t_p[0]){
				p_Damage(t_target,p_Pct(t_attacker,t_p[1]),t_x,t_y);
			}
		}else if(t_name.compareTo("STRENGTHEN_CHANCE_TO_REPRO")==0){
			// A random own tile of the kind gains parameter 1 percent and may be copied with a
			// chance of parameter 2 percent. With none, parameter 3 set to 1 adds one tile.
			String t_kind2=p_SpecialName(t_p[0]);
			c_Obj_Tile t_tile17=p_RandomTile(p_SpecialTiles(t_kind2,t_side));
			if(t_tile17!=null){
				t_tile17.m_AttributeAmount+=p_Pct(t_attacker,t_p[1]);
				if(bb_random.g_Rnd2(0.0F,100.0F)<(float)t_p[2]){
					p_CopyAttribute(t_tile17);
				}
			}else if(t_p[3]==1){
				p_AddSpecials(p_PickRandom(p_FreeTiles(),1),t_kind2,p_Pct(t_attacker,t_p[4]),t_side);
			}
		}else if(t_name.compareTo("STRENGTHEN_SPECIAL_TILE")==0){
			// Parameter 1 set to 99 finds the kind from 1 to 4 with the most own tiles and raises
			// each by parameter 2 percent of its own amount, so 40 at 25% becomes 50.
			if(t_p[1]==99){
				int t_best=1;
				for(int t_k=2;t_k<=4;t_k=t_k+1){
					if(p_SpecialTiles(p_SpecialName(t_k),t_side).p_Count()>p_SpecialTiles(p_SpecialName(t_best),t_side).p_Count()){
						t_best=t_k;
					}
				}
				c_Enumerator29 t_46=p_SpecialTiles(p_SpecialName(t_best),t_side).p_ObjectEnumerator();
				while(t_46.p_HasNext()){
					c_Obj_Tile t_tile18=t_46.p_NextObject();
					t_tile18.m_AttributeAmount+=t_tile18.m_AttributeAmount*t_p[2]/100;
				}
			}else{
				// Otherwise parameter 1 random tiles of kind parameter 0 gain parameter 2 percent
				// of max HP.
				c_Enumerator29 t_47=p_PickRandom(p_SpecialTiles(p_SpecialName(t_p[0]),t_side),t_p[1]).p_ObjectEnumerator();
				while(t_47.p_HasNext()){
					t_47.p_NextObject().m_AttributeAmount+=p_Pct(t_attacker,t_p[2]);
				}
			}
		}else if(t_name.compareTo("STRENGTHEN_BY_OWNED")==0){
			c_List30 t_owned=p_SpecialTiles(p_SpecialName(t_p[0]),t_side);
			// The bonus grows with the count: 3 tiles at 5% of 200 gives each tile +30.
			int t_bonus=p_Pct(t_attacker,t_p[1])*t_owned.p_Count();
			c_Enumerator29 t_48=t_owned.p_ObjectEnumerator();
			while(t_48.p_HasNext()){
				t_48.p_NextObject().m_AttributeAmount+=t_bonus;
			}
		}else if(t_name.compareTo("STUN")==0){
			p_Stun(t_target,t_p[0]);
		}else if(t_name.compareTo("STUN_ALL")==0){
			// Every wrestler on both sides except the attacker is stunned, including its own
			// teammates.
			for(int t_s3=1;t_s3<=2;t_s3=t_s3+1){
				c_Enumerator4 t_49=p_Team(t_s3).p_ObjectEnumerator();
				while(t_49.p_HasNext()){
					c_Obj_Wrestler t_w3=t_49.p_NextObject();
					if(t_w3!=t_attacker){
						p_Stun(t_w3,t_p[0]);
					}
				}
			}
		}else if(t_name.compareTo("SWAP_FOR_BETTER_GEMS")==0){
			for(int t_c10=1;t_c10<=7;t_c10=t_c10+1){
				// For each type on which the enemy holds more, the two counts trade places.
				if(m_Collected[t_enemy][t_c10]>m_Collected[t_side][t_c10]){
					int t_held2=m_Collected[t_side][t_c10];
					m_Collected[t_side][t_c10]=m_Collected[t_enemy][t_c10];
					m_Collected[t_enemy][t_c10]=t_held2;
				}
			}
		}else if(t_name.compareTo("SWAP_SPECIAL_OWNERSHIP")==0){
			c_Enumerator29 t_50=p_LiveTiles().p_ObjectEnumerator();
			while(t_50.p_HasNext()){
				c_Obj_Tile t_tile19=t_50.p_NextObject();
				// Every live special tile held by side 1 or 2 passes to the other side.
				if(t_tile19.m_Attribute.compareTo("")!=0 && (t_tile19.m_AttributeOwner==1 || t_tile19.m_AttributeOwner==2)){
					t_tile19.m_AttributeOwner=3-t_tile19.m_AttributeOwner;
				}
			}
		}else if(t_name.compareTo("TRIGGER_TRAP_TILE")==0){
			c_Obj_Tile t_trap=p_RandomTile(p_SpecialTiles("T",t_side));
			if(t_trap!=null){
				// The trap fires its amount and reappears on a free tile at parameter 0 percent of
				// it, so 30 at 50% returns as 15.
				int t_value=t_trap.m_AttributeAmount;
				p_ClearAttribute(t_trap);
				m_TileEffectList.p_AddLast33(c_UI_TileEffect.m_Create("T",t_side));
				p_Damage(t_target,t_value,(int)t_trap.m_X,(int)t_trap.m_Y);
				p_AddSpecials(p_PickRandom(p_FreeTiles(),1),"T",t_value*t_p[0]/100,t_side);
			}else if(t_p[1]==1){
				p_Damage(t_target,p_Pct(t_attacker,t_p[2]),t_x,t_y);
			}
		}else if(t_name.compareTo("USE_ENEMY_ATTACK")==0){
			// A random enemy attack runs at this attack's level for the attacker.
			c_List6 t_pool=new c_List6().m_List_new();
			c_Enumerator4 t_51=p_Team(t_enemy).p_ObjectEnumerator();
			while(t_51.p_HasNext()){
				c_Obj_Wrestler t_w4=t_51.p_NextObject();
				if(t_w4.m_HP>0){
					c_Enumerator5 t_52=t_w4.m_AttackList.p_ObjectEnumerator();
					while(t_52.p_HasNext()){
						c_Obj_Attack t_a6=t_52.p_NextObject();
						// Passives and other USE_ENEMY_ATTACK attacks are excluded, so the nested
						// run cannot pick another attack of this kind.
						if(t_a6.m_Level>0 && t_a6.p_IsPassive()==false && p_HasAction(t_a6,"USE_ENEMY_ATTACK")==false){
							t_pool.p_AddLast6(t_a6);
						}
					}
				}
			}
			if(t_pool.p_Count()>0){
				c_Obj_Attack t_used=c_Obj_Attack.m_GetRandomAttackFromList(t_pool);
				int t_oldLevel=t_used.m_Level;
				// The borrowed attack runs at this attack's level, and its own level is restored
				// afterwards.
				t_used.m_Level=t_attack.m_Level;
				t_used.p_UpdateParameters();
				m_EventMessage=c_UI_EventMessage.m_Create(t_attacker.m_Name+" uses "+t_used.m_Name);
				// Calls p_RunActions directly rather than p_ExecuteAttack, so m_AttackTarget and
				// m_TilesCleared keep the values from the outer attack.
				p_RunActions(t_attacker,t_used,t_side);
				t_used.m_Level=t_oldLevel;
				t_used.p_UpdateParameters();
			}
		}
	}
}
