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
	/** First start with Head Start, to Home. */
	static GameRun home(){
		GameRun t_run=GameRun.start();
		t_run.settle();
		t_run.tap(320.0f,568.0f);
		t_run.ok();
		t_run.tap(320.0f,480.0f);
		assertEquals("Home",t_run.state());
		return t_run;
	}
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
	static int firstSingles(){
		int t_n=1;
		c_Enumerator10 t_e=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Obj_Match t_m=t_e.p_NextObject();
			if(t_m.m_Type==1 && !t_m.m_TitleMatch){
				return t_n;
			}
			t_n=t_n+1;
		}
		return 0;
	}
	/**
	 * Season → Event → a singles match booked with the stable's wrestler → Ready → FIGHT! →
	 * Prematch → FIGHT! → Play, with the help pop-up closed. Returns the card position.
	 */
	static int seasonToPlay(GameRun t_run){
		t_run.tap(328.0f,1040.0f);
		assertEquals("Season",t_run.state());
		if(c_Game.m_PopUp!=null){
			t_run.ok();
		}
		t_run.tap(320.0f,955.0f);
		assertEquals("Event",t_run.state());
		int t_index=firstSingles();
		assertTrue(t_index>0);
		t_run.tap(320.0f,45+109*(t_index-1)+50);
		assertEquals("Match",t_run.state());
		t_run.tap(115.0f,760.0f);
		t_run.tap(500.0f,960.0f);
		assertEquals("Event",t_run.state());
		t_run.tap(530.0f,958.0f);
		t_run.tap(530.0f,958.0f);
		assertEquals("Prematch",t_run.state());
		t_run.tap(440.0f,1050.0f);
		assertEquals("Play",t_run.state());
		assertNotNull(c_Game.m_PopUp);
		t_run.ok();
		c_Screen_Play t_play=play(t_run);
		assertSame(matchAt(t_index),t_play.m_CurrentMatch);
		until(t_run,()->t_play.m_PlayState.equals("PLAYERTURN"),600);
		return t_index;
	}
	static c_Screen_Play play(GameRun t_run){
		return (c_Screen_Play)t_run.game().m_GameScreen;
	}
	/** Runs single frames until the condition holds (at most t_frames). */
	static void until(GameRun t_run,BooleanSupplier t_cond,int t_frames){
		for(int t_i=0;t_i<t_frames && !t_cond.getAsBoolean();t_i++){
			t_run.idle(16);
		}
		assertTrue("condition not reached",t_cond.getAsBoolean());
	}
	/** Makes a valid swap by tapping the hint tile and the neighbour it swaps with. */
	static void move(GameRun t_run){
		c_Screen_Play t_play=play(t_run);
		c_Obj_Tile t_hint=c_Obj_Tile.m_MoveHint(t_play.m_TileList);
		assertNotNull(t_hint);
		c_Obj_Tile t_partner=null;
		c_Enumerator29 t_e=t_play.m_TileList.p_ObjectEnumerator();
		while(t_e.p_HasNext() && t_partner==null){
			c_Obj_Tile t_k=t_e.p_NextObject();
			if(t_k!=t_hint && c_Obj_Tile.m_IsLegal(t_hint,t_k) && c_Obj_Tile.m_IsValid(t_hint,t_k,t_play.m_TileList)){
				t_partner=t_k;
				int t_row=t_hint.m_Row;
				int t_col=t_hint.m_Col;
				t_hint.m_Row=t_k.m_Row;
				t_hint.m_Col=t_k.m_Col;
				t_k.m_Row=t_row;
				t_k.m_Col=t_col;
			}
		}
		assertNotNull(t_partner);
		t_run.tap(t_hint.m_X,t_hint.m_Y);
		t_run.tap(t_partner.m_X,t_partner.m_Y);
	}
	static c_Obj_Action act(String t_name,String... t_params){
		return c_Obj_Action.m_Create(t_name,new int[t_params.length],t_params);
	}
	static c_Obj_Attack attack(int t_level,c_Obj_Action... t_actions){
		c_Obj_Attack t_a=c_Obj_Attack.m_Create("Test Attack",5,1);
		for(c_Obj_Action t_action:t_actions){
			t_a.m_ActionList.p_AddLast7(t_action);
		}
		t_a.m_Level=t_level;
		t_a.p_UpdateParameters();
		return t_a;
	}
	/** Runs an attack for the player's active wrestler through the ATTACK state, until it is done. */
	static void runAttack(GameRun t_run,c_Obj_Attack t_a){
		c_Screen_Play t_play=play(t_run);
		assertEquals("PLAYERTURN",t_play.m_PlayState);
		t_play.m_Attacker=t_play.m_Team1.p_First();
		t_play.m_AttackerImage=t_play.m_Attacker.m_FullBodyImage;
		t_play.m_SelectedAttack=t_a;
		t_play.m_PlayState="ATTACK";
		t_play.m_SubState="";
		until(t_run,()->!t_play.m_PlayState.equals("ATTACK"),600);
	}
	/** The next start of the side's turn, run by the PREMOVE state. */
	static void startTurn(GameRun t_run,int t_side){
		c_Screen_Play t_play=play(t_run);
		t_play.m_Turn=t_side;
		t_play.m_TurnStarted=false;
		t_play.m_PlayState="PREMOVE";
		until(t_run,()->!t_play.m_PlayState.equals("PREMOVE"),10);
	}
	static int pct(c_Obj_Wrestler t_w,int t_percent){
		return (int)(t_w.p_GetMaxHP()*(t_percent/100.0F));
	}
	/** Booked season match started from the Season screen by taps. */
	static GameRun matchFromSeason(){
		GameRun t_run=home();
		seasonToPlay(t_run);
		return t_run;
	}

	@Test
	public void seasonMatchPlayedToItsEndRecordsTheWinnerAndSaves(){
		GameRun t_run=home();
		int t_index=seasonToPlay(t_run);
		c_Screen_Play t_play=play(t_run);
		c_Obj_Match t_match=t_play.m_CurrentMatch;
		assertTrue(t_match.m_InProgress);
		c_Enumerator4 t_e=t_play.m_Team2.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_e.p_NextObject().m_HP=1;
		}
		for(int t_i=0;t_i<20 && t_run.state().equals("Play");t_i++){
			if(t_play.m_PlayState.equals("PLAYERTURN")){
				move(t_run);
			}else{
				t_run.idle(500);
			}
		}
		assertEquals("Postmatch",t_run.state());
		assertEquals(1,t_match.m_Winner);
		assertFalse(t_match.m_PlayerQuit);
		assertEquals(1,t_match.m_CloneUsed.p_Count());
		t_run=t_run.restart();
		assertEquals(1,matchAt(t_index).m_Winner);
	}
	@Test
	public void quitRecordsALoss(){
		final GameRun t_run=home();
		int t_index=seasonToPlay(t_run);
		c_Obj_Match t_match=play(t_run).m_CurrentMatch;
		t_run.tap(580.0f,1070.0f);
		assertEquals("MENU",play(t_run).m_PlayState);
		t_run.tap(320.0f,425.0f);
		until(t_run,()->t_run.state().equals("Postmatch"),300);
		t_run.settle();
		assertEquals(2,t_match.m_Winner);
		assertTrue(t_match.m_PlayerQuit);
		t_run.restart();
		assertEquals(2,matchAt(t_index).m_Winner);
	}
}
