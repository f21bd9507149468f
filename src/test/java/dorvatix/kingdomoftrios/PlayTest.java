/*
 * Robolectric tests that drive a whole GameRun from first start into a booked season match, then
 * check the match screen c_Screen_Play. Most tests start from seasonToPlay, then either tap the
 * screen or build test attacks with attack and act and force them through the ATTACK state with
 * runAttack, or force a turn start with startTurn. Frames are advanced 16 ms at a time by until.
 * m_index links seasonToPlay to matchAt, so the booked match can be found in bb_.g_MatchList again
 * after a restart. Expected amounts are computed with pct, a share of a wrestler's max HP.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The match screen (c_Screen_Play): a booked season match played by taps to Postmatch, a quit, the
 * attack rules through the ATTACK state, and attacks used by taps and by the CPU.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest{
	/** Card position of the match seasonToPlay booked. */
	int m_index;

	/**
	 * Counts from 1, so index 3 skips two matches; an index of 0 or below, or past the end, gives
	 * null.
	 */
	static c_Obj_Match matchAt(int t_index){
		int t_n=1;
		c_Enumerator10 t_e=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Obj_Match t_m=t_e.p_NextObject();
			if(t_n==t_index){
				return t_m;
			}
			t_n=t_n+1;
		}
		return null;
	}
	/**
	 * First start to Home → Season → a singles match booked with the stable's wrestler → Prematch →
	 * FIGHT! → Play, with the help pop-up closed, at the player's turn.
	 */
	GameRun seasonToPlay(){
		GameRun t_run=GameRun.home();
		t_run.openSeason();
		m_index=t_run.bookSinglesToPrematch();
		// This tap must start the match from Prematch; the next assertion fails if the screen is
		// not Play.
		t_run.tap(440.0f,1050.0f);
		assertEquals("Play",t_run.state());
		assertNotNull(c_Game.m_PopUp);
		t_run.awaitPlayerTurn();
		// Checked at the player's turn, so Play is known to hold the very match object the season
		// booked.
		assertSame(matchAt(m_index),t_run.playScreen().m_CurrentMatch);
		return t_run;
	}
	/** Runs single frames until the condition holds (at most t_frames). */
	static void until(GameRun t_run,BooleanSupplier t_cond,int t_frames){
		// The condition is tested before each frame, so one that already holds runs no frame; the
		// assertion reports when t_frames frames were not enough.
		for(int t_i=0;t_i<t_frames && !t_cond.getAsBoolean();t_i++){
			t_run.idle(16);
		}
		assertTrue("condition not reached",t_cond.getAsBoolean());
	}
	static c_Obj_Action act(String t_name,String... t_params){
		// Each parameter string holds one comma-separated value per attack level; the int array
		// only matches their count.
		return c_Obj_Action.m_Create(t_name,new int[t_params.length],t_params);
	}
	static c_Obj_Attack attack(int t_level,c_Obj_Action... t_actions){
		c_Obj_Attack t_a=c_Obj_Attack.m_Create("Test Attack",5,1);
		for(c_Obj_Action t_action:t_actions){
			t_a.m_ActionList.p_AddLast7(t_action);
		}
		t_a.m_Level=t_level;
		// Runs after the level is set and the actions added; damageAndHealChangeHPAsTheTextSays
		// expects level 3 to pick the third value, 14 from 10,12,14,16,18.
		t_a.p_UpdateParameters();
		return t_a;
	}
	/** Runs an attack for the player's active wrestler through the ATTACK state, until it is done. */
	static void runAttack(GameRun t_run,c_Obj_Attack t_a){
		c_Screen_Play t_play=t_run.playScreen();
		assertEquals("PLAYERTURN",t_play.m_PlayState);
		// The attacker, its image, the attack and an empty sub-state are set directly, skipping
		// the taps, so only PLAYERTURN is required beforehand; up to 600 frames then run until
		// ATTACK ends.
		t_play.m_Attacker=t_play.m_Team1.p_First();
		t_play.m_AttackerImage=t_play.m_Attacker.m_FullBodyImage;
		t_play.m_SelectedAttack=t_a;
		t_play.m_PlayState="ATTACK";
		t_play.m_SubState="";
		until(t_run,()->!t_play.m_PlayState.equals("ATTACK"),600);
	}
	/** The next start of the side's turn, run by the PREMOVE state. */
	static void startTurn(GameRun t_run,int t_side){
		c_Screen_Play t_play=t_run.playScreen();
		t_play.m_Turn=t_side;
		// Clearing m_TurnStarted lets PREMOVE run the turn start again for the given side within
		// 10 frames.
		t_play.m_TurnStarted=false;
		t_play.m_PlayState="PREMOVE";
		until(t_run,()->!t_play.m_PlayState.equals("PREMOVE"),10);
	}
	static int pct(c_Obj_Wrestler t_w,int t_percent){
		// Truncates toward zero: max HP 90 at 5% gives (int)4.5 = 4.
		return (int)(t_w.p_GetMaxHP()*(t_percent/100.0F));
	}

	@Test
	public void seasonMatchPlayedToItsEndRecordsTheWinnerAndSaves(){
		GameRun t_run=seasonToPlay();
		c_Obj_Match t_match=t_run.playScreen().m_CurrentMatch;
		assertTrue(t_match.m_InProgress);
		t_run.winMatch();
		assertEquals(1,t_match.m_Winner);
		assertFalse(t_match.m_PlayerQuit);
		assertEquals(1,t_match.m_CloneUsed.p_Count());
		// restart gives a new run and matchAt reads the list again, so the winner checked after it
		// shows the result outlived the restart.
		t_run=t_run.restart();
		assertEquals(1,matchAt(m_index).m_Winner);
	}
	@Test
	public void quitRecordsALossWithNoXp(){
		GameRun t_run=seasonToPlay();
		c_Obj_Match t_match=t_run.playScreen().m_CurrentMatch;
		// Read before the quit so level and XP can be compared with the saved copy afterwards.
		c_Obj_Wrestler t_before=GameRun.savedWrestler(t_match.m_Team1.p_First());
		t_run.quitMatch();
		t_run.waitForState("Postmatch");
		assertEquals(2,t_match.m_Winner);
		assertTrue(t_match.m_PlayerQuit);
		// A quit earns 0 at index 0 of the Postmatch XP list, and the saved level and XP are
		// unchanged.
		assertEquals(0,((c_Screen_PostMatch)t_run.game().m_GameScreen).m_XPEarned[0]);
		c_Obj_Wrestler t_after=GameRun.savedWrestler(t_match.m_Team1.p_First());
		assertEquals(t_before.m_Level,t_after.m_Level);
		assertEquals(t_before.m_XP,t_after.m_XP);
		t_run.restart();
		assertEquals(2,matchAt(m_index).m_Winner);
	}
	@Test
	public void singlesLostByKnockOutSavesTwentyFiveXp(){
		GameRun t_run=seasonToPlay();
		c_Obj_Match t_match=t_run.playScreen().m_CurrentMatch;
		c_Obj_Wrestler t_before=GameRun.savedWrestler(t_match.m_Team1.p_First());
		// At each player turn the player's wrestler is left at 1 HP and the CPU side with gems for
		// any attack, and the hinted move is tapped.
		for(int t_i=0;t_i<300 && t_run.state().equals("Play");t_i++){
			// Other states get 100 ms idles; the loop gives up after 300 steps or when the screen
			// leaves Play.
			if(!t_run.playScreen().m_PlayState.equals("PLAYERTURN")){
				t_run.idle(100);
			}else{
				t_run.playScreen().m_Team1.p_First().m_HP=1;
				java.util.Arrays.fill(t_run.playScreen().m_Collected[2],99);
				t_run.tapHintedMove();
			}
		}
		t_run.settle();
		assertEquals("Postmatch",t_run.state());
		assertEquals(2,t_match.m_Winner);
		assertFalse(t_match.m_PlayerQuit);
		assertEquals(25,((c_Screen_PostMatch)t_run.game().m_GameScreen).m_XPEarned[0]);
		c_Obj_Wrestler t_after=GameRun.savedWrestler(t_match.m_Team1.p_First());
		// A higher level is accepted in place of exactly 25 more XP.
		assertTrue(t_after.m_Level>t_before.m_Level || t_after.m_XP==t_before.m_XP+25);
	}
	@Test
	public void damageAndHealChangeHPAsTheTextSays(){
		GameRun t_run=seasonToPlay();
		c_Screen_Play t_play=t_run.playScreen();
		c_Obj_Wrestler t_w1=t_play.m_Team1.p_First();
		c_Obj_Wrestler t_w2=t_play.m_Team2.p_First();
		//The enemy is left just over half its HP: "50% or less" holds back, "50% or more" hits.
		c_Obj_Attack t_a=attack(3,act("NEW_DAMAGE","10,12,14,16,18"),act("HEAL","10,12,14,16,18"),
			act("HP_CHECK","2,2,2","50,50,50","2,2,2","1,1,1","20,20,20","0,0,0","0,0,0","0,0,0"),
			act("HP_CHECK","2,2,2","50,50,50","1,1,1","1,1,1","5,5,5","0,0,0","0,0,0","0,0,0"));
		// Level 3 picks 14 from both the damage and the heal lists.
		int t_amount=pct(t_w1,14);
		String t_text=t_a.p_GetAttackText(t_w1);
		assertTrue(t_text,t_text.contains("Do "+t_amount+" Damage"));
		assertTrue(t_text,t_text.contains("for "+t_amount+" hit points"));
		assertTrue(t_text,t_text.contains("If Enemy's HP is 50% or less then do an extra "+pct(t_w1,20)+" damage."));
		t_w1.m_HP=t_w1.p_GetMaxHP()/2;
		int t_half=t_w2.p_GetMaxHP()/2+1;
		// Needs a large enough max HP: at 300, t_half is 151 and 15100/300 = 50, while at 100 it
		// would be 51.
		assertEquals(50,t_half*100/t_w2.p_GetMaxHP());
		t_w2.m_HP=t_amount+t_half;
		runAttack(t_run,t_a);
		// The damage leaves t_half; the first HP_CHECK adds nothing and the second takes pct 5
		// more.
		assertEquals(t_half-pct(t_w1,5),t_w2.m_HP);
		// The player starts at half HP so the heal of t_amount is seen in full.
		assertEquals(t_w1.p_GetMaxHP()/2+t_amount,t_w1.m_HP);
	}
	@Test
	public void tileChangesChangeTypeAndOwner(){
		GameRun t_run=seasonToPlay();
		c_Screen_Play t_play=t_run.playScreen();
		c_List30 t_offense=t_play.p_PickRandom(t_play.p_FreeTiles(),2);
		// Two random free tiles become Offense tiles of side 2, giving the steal something to
		// take.
		t_play.p_AddSpecials(t_offense,"O",5,2);
		int t_before=t_play.p_ColorTiles(3).p_Count();
		// Level 2 picks 5 tiles from 4,5,6,7,8 to change to colour 3; the count check expects none
		// of them to have been colour 3 before.
		c_Obj_Attack t_a=attack(2,act("CHANGE_TO_TYPE","4,5,6,7,8","3,3,3,3,3"),act("STEAL_SPECIAL_TILE","2,2,2,2,2","2,2,2,2,2"));
		String t_text=t_a.p_GetAttackText(t_play.m_Team1.p_First());
		assertTrue(t_text,t_text.contains("Changes 5 tiles"));
		assertTrue(t_text,t_text.contains("Steals up to 2 enemy Offense"));
		runAttack(t_run,t_a);
		assertEquals(t_before+5,t_play.p_ColorTiles(3).p_Count());
		c_Enumerator29 t_e=t_offense.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Obj_Tile t_tile=t_e.p_NextObject();
			assertEquals("O",t_tile.m_Attribute);
			assertEquals(1,t_tile.m_AttributeOwner);
		}
	}
	@Test
	public void runOfSixInAColumnDealsOneDamageFromItsThirdTile(){
		GameRun t_run=seasonToPlay();
		c_List30 t_tiles=t_run.playScreen().m_TileList;
		c_Enumerator29 t_e=t_tiles.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Obj_Tile t_k=t_e.p_NextObject();
			// Column 1, rows 1-6 hold one colour; elsewhere two colours alternate, so no other run.
			t_k.m_Value=(t_k.m_Col==1 && t_k.m_Row<=6)?3:1+(t_k.m_Row+t_k.m_Col)%2;
			t_k.m_MidSpot=false;
		}
		c_Obj_CollectionResult t_result=c_Obj_Tile.m_SetToClear(t_tiles,1);
		assertEquals(1,t_result.m_Vertical);
		c_Obj_Damage t_damage=t_result.m_DamageList.p_ObjectEnumerator().p_NextObject();
		// The single damage entry carries 6, the run's length here, and starts from row 3, the
		// third tile of the run.
		assertEquals(6,t_damage.m_Amount);
		assertEquals(3,t_damage.m_OriginTile.m_Row);
	}
	@Test
	public void trapsAndCountdownsAppearTickAndTrigger(){
		GameRun t_run=seasonToPlay();
		c_Screen_Play t_play=t_run.playScreen();
		c_Obj_Wrestler t_w1=t_play.m_Team1.p_First();
		c_Obj_Wrestler t_w2=t_play.m_Team2.p_First();
		t_w2.m_HP=1000;
		// At level 1 this places 2 traps worth pct 20 each and one countdown of 2 turns with
		// effect 1 worth pct 10.
		runAttack(t_run,attack(1,act("ADD_TRAP_TILE","2,2,2,2,2","1,1,1,1,1","20,20,20,20,20"),act("ADD_COUNTDOWN_TILE","1,1,1,1,1","2,2,2,2,2","1,1,1,1,1","10,10,10,10,10")));
		c_List30 t_traps=t_play.p_SpecialTiles("T",1);
		assertEquals(2,t_traps.p_Count());
		assertEquals(pct(t_w1,20),t_traps.p_First().m_AttributeAmount);
		c_Obj_Tile t_countdown=t_play.p_SpecialTiles("C",1).p_First();
		assertNotNull(t_countdown);
		assertEquals(2,t_countdown.m_AttributeAmount);
		assertEquals(1,t_countdown.m_CountDownEffect);
		assertEquals(pct(t_w1,10),t_countdown.m_CountDownEffectAmount);
		//The opponent's turn start leaves it; the owner's turn starts count it down, then it hits.
		startTurn(t_run,2);
		assertEquals(2,t_countdown.m_AttributeAmount);
		startTurn(t_run,1);
		assertEquals(1,t_countdown.m_AttributeAmount);
		assertEquals(1000,t_w2.m_HP);
		startTurn(t_run,1);
		assertEquals("",t_countdown.m_Attribute);
		assertEquals(1000-pct(t_w1,10),t_w2.m_HP);
		//A triggered trap hits the target for its value and comes back at the stated share.
		until(t_run,()->t_play.m_PlayState.equals("PLAYERTURN"),60);
		int t_hp=t_w2.m_HP;
		runAttack(t_run,attack(1,act("TRIGGER_TRAP_TILE","50,50,50,50,50","0,0,0,0,0","0,0,0,0,0")));
		assertEquals(t_hp-pct(t_w1,20),t_w2.m_HP);
		c_List30 t_after=t_play.p_SpecialTiles("T",1);
		assertEquals(2,t_after.p_Count());
		int t_total=0;
		c_Enumerator29 t_e=t_after.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_total+=t_e.p_NextObject().m_AttributeAmount;
		}
		// One untouched trap plus the triggered one back at 50%: with pct 20 of 30, the total is
		// 30+15 = 45.
		assertEquals(pct(t_w1,20)+pct(t_w1,20)*50/100,t_total);
	}
	@Test
	public void stunIsSetAndCountedDown(){
		GameRun t_run=seasonToPlay();
		c_Screen_Play t_play=t_run.playScreen();
		c_Obj_Wrestler t_w2=t_play.m_Team2.p_First();
		t_w2.m_HP=1000;
		for(int t_c=1;t_c<=7;t_c++){
			// The CPU gets 30 gems of every colour 1–7, so not attacking can only be due to the
			// stun.
			t_play.m_Collected[2][t_c]=30;
		}
		runAttack(t_run,attack(1,act("STUN","2,2,2,2,2")));
		assertEquals("STUNNED",t_w2.m_Status);
		assertEquals(2,t_w2.m_StatusDuration);
		//The stunned CPU can't attack; its duration drops at the end of its own turn.
		boolean t_attacked=false;
		// Runs until the player's turn comes back, noting whether ATTACK was ever reached on the
		// way.
		for(int t_i=0;t_i<1200 && !(t_play.m_Turn==1 && t_play.m_PlayState.equals("PLAYERTURN"));t_i++){
			t_attacked|=t_play.m_PlayState.equals("ATTACK");
			t_run.idle(16);
		}
		assertEquals("PLAYERTURN",t_play.m_PlayState);
		assertFalse(t_attacked);
		assertEquals("STUNNED",t_w2.m_Status);
		assertEquals(1,t_w2.m_StatusDuration);
		//"Stuns the target" after a knockout: the partner who tags in is not stunned.
		c_List4 t_names=new c_List4().m_List_new();
		t_names.p_AddLast4("THIEF ANT");
		// A level-1 partner at full HP is added behind the enemy, and the enemy is left at 1 HP so
		// the damage knocks it out before the stun applies.
		c_Obj_Wrestler t_partner=c_Obj_Wrestler.m_Create(t_names,false).p_First();
		t_partner.m_Level=1;
		t_play.p_Prepare(t_partner);
		t_partner.m_HP=t_partner.p_GetMaxHP();
		t_play.m_Team2.p_AddLast3(t_partner);
		t_w2.m_HP=1;
		runAttack(t_run,attack(1,act("NEW_DAMAGE","10,10,10,10,10"),act("STUN","2,2,2,2,2")));
		// The partner is now first in team 2 and its status stays empty.
		assertSame(t_partner,t_play.m_Team2.p_First());
		assertEquals(0,t_w2.m_HP);
		assertEquals("",t_partner.m_Status);
	}
	@Test
	public void passiveRunsAtTheStartOfItsOwnersTurn(){
		GameRun t_run=seasonToPlay();
		c_Screen_Play t_play=t_run.playScreen();
		c_Obj_Wrestler t_w1=t_play.m_Team1.p_First();
		c_Obj_Wrestler t_w2=t_play.m_Team2.p_First();
		t_w2.m_HP=1000;
		c_Obj_Attack t_passive=attack(1,act("PASSIVE_START_COLLECTED","3,3,3,3,3","5,5,5,5,5","1,1,1,1,1","10,10,10,10,10","1,1,1,1,1","3,3,3,3,3","5,5,5,5,5"));
		assertTrue(t_passive.p_IsPassive());
		t_w1.m_AttackList.p_AddLast6(t_passive);
		// With 8 gems of colour 3, only the owner's turn start runs the passive: it spends 5,
		// leaving 3, and deals pct 10.
		t_play.m_Collected[1][3]=8;
		startTurn(t_run,2);
		assertEquals(1000,t_w2.m_HP);
		assertEquals(8,t_play.m_Collected[1][3]);
		startTurn(t_run,1);
		assertEquals("PLAYERTURN",t_play.m_PlayState);
		assertEquals(1000-pct(t_w1,10),t_w2.m_HP);
		assertEquals(3,t_play.m_Collected[1][3]);
	}
	@Test
	public void selectedRowIsClearedByATapWithHealTilesAtTheUsersLevel(){
		GameRun t_run=seasonToPlay();
		c_Screen_Play t_play=t_run.playScreen();
		c_Obj_Wrestler t_w1=t_play.m_Team1.p_First();
		c_Obj_Wrestler t_w2=t_play.m_Team2.p_First();
		//The enemy's only attack, at level 5, is used at the user's attack level 1.
		String[] t_row={"0,0,0,0,0","1,1,1,1,1","3,3,3,3,3","1,1,1,1,1","2,3,4,5,6"};
		c_Obj_Attack t_enemy=attack(5,act("SELECT_ROW_OR_COL_TO_CLEAR",t_row));
		t_w2.m_AttackList=new c_List6().m_List_new();
		t_w2.m_AttackList.p_AddLast6(t_enemy);
		c_Obj_Attack t_use=attack(1,act("USE_ENEMY_ATTACK"));
		assertTrue(t_use.p_GetAttackText(t_w1).contains("using your attack level"));
		String t_text=attack(1,act("SELECT_ROW_OR_COL_TO_CLEAR",t_row)).p_GetAttackText(t_w1);
		// At level 1 the list 2,3,4,5,6 gives 2, shown as a heal of pct 2.
		assertTrue(t_text,t_text.contains("Select a row to clear. Add an "+pct(t_w1,2)+" HP heal tile for each Yellow tile cleared."));
		runAttack(t_run,t_use);
		// The borrowed attack waits in SELECT for a tap, and the enemy's own attack keeps level 5.
		assertEquals("SELECT",t_play.m_PlayState);
		assertEquals(5,t_enemy.m_Level);
		//A tap on a tile of the row with the most yellow tiles.
		c_List30 t_line=null;
		for(int t_r=1;t_r<=8;t_r++){
			c_List31 t_lines=new c_List31().m_List_new();
			t_lines.p_AddLast31(t_r);
			c_List30 t_l=t_play.p_LineTiles(1,t_lines);
			// The strict comparison keeps the first of rows 1–8 with the most colour-3 tiles when
			// there is a tie.
			if(t_line==null || t_play.p_CountColor(t_l,3)>t_play.p_CountColor(t_line,3)){
				t_line=t_l;
			}
		}
		int t_yellow=t_play.p_CountColor(t_line,3);
		int t_heals=t_play.p_SpecialTiles("H",1).p_Count();
		c_Obj_Tile t_tile=t_line.p_First();
		t_run.touch(android.view.MotionEvent.ACTION_DOWN,t_tile.m_X,t_tile.m_Y);
		// Frames run between down and up until the tap is taken out of SELECT.
		until(t_run,()->!t_play.m_PlayState.equals("SELECT"),30);
		t_run.touch(android.view.MotionEvent.ACTION_UP,t_tile.m_X,t_tile.m_Y);
		c_Enumerator29 t_e=t_line.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			assertEquals("CLEAR",t_e.p_NextObject().m_State);
		}
		c_List30 t_new=t_play.p_SpecialTiles("H",1);
		// One new heal tile per yellow tile cleared, each worth pct 2 of the user's max HP.
		assertEquals(t_heals+t_yellow,t_new.p_Count());
		assertEquals(pct(t_w1,2),t_new.p_First().m_AttributeAmount);
	}
	@Test
	public void playerAttacksByTapsOnlyWhenItCanPay(){
		GameRun t_run=seasonToPlay();
		c_Screen_Play t_play=t_run.playScreen();
		c_Obj_Wrestler t_w1=t_play.m_Team1.p_First();
		c_Obj_Wrestler t_w2=t_play.m_Team2.p_First();
		t_w2.m_HP=1000;
		c_Obj_Attack t_a=t_w1.m_AttackList.p_First();
		assertEquals("NEW_DAMAGE",t_a.m_ActionList.p_ObjectEnumerator().p_NextObject().m_Action);
		// The expected damage comes from the first value of the first action, NEW_DAMAGE.
		int t_damage=pct(t_w1,t_a.m_ActionList.p_ObjectEnumerator().p_NextObject().m_ActionParameter[0]);
		for(int t_c=1;t_c<=7;t_c++){
			t_play.m_Collected[1][t_c]=0;
		}
		// With every gem count at 0, this tap selects the first attack and opens INFO.
		t_run.tap(212.0f,330.0f);
		assertEquals("INFO",t_play.m_PlayState);
		assertSame(t_a,t_play.m_SelectedAttack);
		// While gems are short, the tap at (400,90) leaves the screen in INFO.
		t_run.tap(400.0f,90.0f);
		assertEquals("INFO",t_play.m_PlayState);
		// With cost+2 gems the same tap starts the attack and leaves exactly 2, so the cost is
		// taken on the tap.
		t_play.m_Collected[1][t_a.m_TypeUsed]=t_a.m_Cost+2;
		t_run.tap(400.0f,90.0f);
		assertSame(t_w1,t_play.m_Attacker);
		assertEquals(2,t_play.m_Collected[1][t_a.m_TypeUsed]);
		until(t_run,()->!t_play.m_PlayState.equals("ATTACK"),600);
		assertEquals(1000-t_damage,t_w2.m_HP);
	}
	@Test
	public void managerAbilityByTapsCostsItsBlackGems(){
		GameRun t_run=seasonToPlay();
		c_Screen_Play t_play=t_run.playScreen();
		c_Obj_Wrestler t_w2=t_play.m_Team2.p_First();
		t_w2.m_HP=1000;
		c_Obj_Attack t_manager=bb_.g_Stable.m_ManagerAbility;
		assertEquals(10,t_manager.m_Cost);
		t_play.m_Collected[1][7]=t_manager.m_Cost-1;
		// This tap opens MANAGER; the manager ability costs 10 black gems, kept at index 7.
		t_run.tap(40.0f,1070.0f);
		assertEquals("MANAGER",t_play.m_PlayState);
		// With 9 gems the tap does nothing and the count stays; with exactly 10 it starts the
		// ability and leaves 0.
		t_run.tap(360.0f,135.0f);
		assertEquals("MANAGER",t_play.m_PlayState);
		assertEquals(t_manager.m_Cost-1,t_play.m_Collected[1][7]);
		t_play.m_Collected[1][7]=t_manager.m_Cost;
		t_run.tap(360.0f,135.0f);
		assertSame(t_manager,t_play.m_SelectedAttack);
		assertEquals(0,t_play.m_Collected[1][7]);
		until(t_run,()->!t_play.m_PlayState.equals("ATTACK"),600);
		assertEquals(1000-pct(t_play.m_Team1.p_First(),t_manager.m_ActionList.p_ObjectEnumerator().p_NextObject().m_ActionParameter[0]),t_w2.m_HP);
	}
	@Test
	public void cpuAttacksWhenItCanPay(){
		GameRun t_run=seasonToPlay();
		c_Screen_Play t_play=t_run.playScreen();
		t_play.m_Team2.p_First().m_HP=1000;
		for(int t_c=1;t_c<=7;t_c++){
			// The CPU can pay any attack with 30 gems of every colour.
			t_play.m_Collected[2][t_c]=30;
		}
		t_run.tapHintedMove();
		// The hinted move is tapped on each player turn until the CPU reaches ATTACK, within 1200
		// frames.
		for(int t_i=0;t_i<1200 && !(t_play.m_Turn==2 && t_play.m_PlayState.equals("ATTACK"));t_i++){
			if(t_play.m_Turn==1 && t_play.m_PlayState.equals("PLAYERTURN")){
				t_run.tapHintedMove();
			}
			t_run.idle(16);
		}
		assertEquals("ATTACK",t_play.m_PlayState);
		assertTrue(t_play.m_Team2.p_Contains2(t_play.m_Attacker));
		// The CPU paid its attack's cost from the colour that attack uses.
		assertEquals(30-t_play.m_SelectedAttack.m_Cost,t_play.m_Collected[2][t_play.m_SelectedAttack.m_TypeUsed]);
	}
}
