/*
 * Plays one story bout and one PVP singles bout from Home by screen taps. It then reads story.dat
 * and pvp.dat back through c_Game's loaders to check score, clear count, the in-progress flag,
 * rewards and wrestler XP. The static helpers carry a run from Home to Play, end the match as a
 * win or a quit, and tap until a named screen shows. Restarts check that what was written survives
 * a new start.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Best Of (story) and VS (PVP) matches by taps from Home: a win through Postother and a loss
 * straight back, with what each writes into story.dat, pvp.dat and the wrestlers.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryPvpTest{
	/** Wins the open match; side 1 is its winner. */
	static void win(GameRun t_run){
		// Held in a local so that m_Winner is read from this match after winMatch returns.
		c_Obj_Match t_match=t_run.playScreen().m_CurrentMatch;
		t_run.winMatch();
		assertEquals(1,t_match.m_Winner);
	}
	/** Quits the open match; side 2 is its winner. */
	static void lose(GameRun t_run){
		// The quit is issued only once the player has the turn, and the winner is read only after
		// Postmatch shows.
		t_run.awaitPlayerTurn();
		c_Obj_Match t_match=t_run.playScreen().m_CurrentMatch;
		t_run.quitMatch();
		t_run.waitForState("Postmatch");
		assertEquals(2,t_match.m_Winner);
	}
	/** Taps through Postmatch (and Postother) until the screen is the given one. */
	static void tapUntil(GameRun t_run,String t_state){
		// At most six taps, so a screen that never comes ends the loop and the assert below
		// reports the screen actually reached.
		for(int t_i=0;t_i<6 && t_run.state().compareTo(t_state)!=0;t_i++){
			t_run.tap(320.0f,600.0f);
		}
		assertEquals(t_state,t_run.state());
	}
	static c_Obj_Story story(c_Obj_StoryCollection t_c,String t_desc){
		return c_Obj_Story.m_GetStoryByMatchDescription(t_desc,t_c.m_StoryList);
	}
	/** Story → first match (single, unlocked) → StoryMatch → Prematch → Play; returns the featured name. */
	static String toStoryPlay(GameRun t_run){
		t_run.tap(450.0f,1040.0f);
		assertEquals("Story",t_run.state());
		t_run.tap(340.0f,280.0f);
		assertEquals("StoryMatch",t_run.state());
		String t_name=bb_.g_OtherMatch.m_Team1.p_First();
		// A featured wrestler already on the roster takes one extra tap before the continue tap.
		if(bb_.g_Stable.m_RosterList.p_Contains3(t_name)){
			t_run.tap(320.0f,835.0f);
		}
		t_run.tap(500.0f,955.0f);
		assertEquals("Prematch",t_run.state());
		assertEquals("StoryMatch",c_Game.m_GameStateModifier);
		t_run.tap(440.0f,1050.0f);
		// The saved story is marked in progress as soon as play starts, before there is any
		// result.
		assertTrue(story(c_Game.m_LoadStoryInfo(false),"Opening Bout").m_InProgress);
		return t_name;
	}
	@Test
	public void bestOfWinScoresClearsAndRewardsWithACloneThatEarnsNoXp(){
		GameRun t_run=GameRun.home();
		int t_hp0=bb_.g_Stable.m_HealthPack;
		String t_name=toStoryPlay(t_run);
		int t_xp=GameRun.savedWrestler(t_name).m_XP;
		int t_level=GameRun.savedWrestler(t_name).m_Level;
		// The first CloneUsed entry is true, so the bout is fought by a clone; the saved XP and
		// level are therefore expected unchanged after the win.
		assertTrue(bb_.g_OtherMatch.m_CloneUsed.p_ObjectEnumerator().p_NextObject());
		win(t_run);
		tapUntil(t_run,"Postother");
		tapUntil(t_run,"Story");
		c_Obj_Story t_s=story(c_Game.m_LoadStoryInfo(false),"Opening Bout");
		assertEquals(100,t_s.m_Score);
		assertEquals(1,t_s.m_TimesCleared);
		assertFalse(t_s.m_InProgress);
		for(int t_i=0;t_i<10;t_i++){
			// Each reward whose goal is at most the score of 100 is claimed, and every other one
			// stays unclaimed; goals of 50, 100 and 150 would give true, true, false.
			assertEquals(t_s.m_Goal[t_i]<=100,t_s.m_RewardClaimed[t_i]);
		}
		assertEquals(t_xp,GameRun.savedWrestler(t_name).m_XP);
		assertEquals(t_level,GameRun.savedWrestler(t_name).m_Level);
		int t_cur=bb_.g_Stable.m_Currency;
		int t_hp=bb_.g_Stable.m_HealthPack;
		int t_rec=bb_.g_Stable.m_Token[0];
		int t_cash2=bb_.g_Stable.m_Cash;
		// Values read before the restart must match after it, which shows the rewards reached the
		// save files.
		t_run=t_run.restart();
		assertEquals(t_cur,bb_.g_Stable.m_Currency);
		assertEquals(t_hp,bb_.g_Stable.m_HealthPack);
		assertEquals(t_rec,bb_.g_Stable.m_Token[0]);
		assertEquals(t_cash2,bb_.g_Stable.m_Cash);
		// Every day's opening match pays two health packs by a score of 100.
		assertTrue(t_hp>=t_hp0+2);
		assertEquals(1,story(c_Game.m_LoadStoryInfo(false),"Opening Bout").m_TimesCleared);
	}
	@Test
	public void bestOfLossGoesBackToStoryWithNothingScored(){
		GameRun t_run=GameRun.home();
		toStoryPlay(t_run);
		lose(t_run);
		tapUntil(t_run,"Story");
		c_Obj_Story t_s=story(c_Game.m_LoadStoryInfo(false),"Opening Bout");
		assertEquals(0,t_s.m_Score);
		assertEquals(0,t_s.m_TimesCleared);
		assertFalse(t_s.m_InProgress);
		assertFalse(t_s.m_RewardClaimed[0]);
	}
	/** VS → Singles → PVPMatch, picks the first roster wrestler → Prematch → Play; returns the name. */
	static String toPvpPlay(GameRun t_run,int t_streak){
		t_run.tap(575.0f,1040.0f);
		assertEquals("PVP",t_run.state());
		if(t_streak>0){
			// A nonzero streak is written into the PVP save before the division is chosen; a
			// streak of 0 leaves the save untouched.
			GameRun.saveChanges("PVP","Singles Division","","STREAK+",String.valueOf(t_streak));
		}
		t_run.tap(340.0f,830.0f);
		assertEquals("PVPMatch",t_run.state());
		t_run.tap(125.0f,755.0f);
		String t_name=bb_.g_Stable.m_RosterList.p_First();
		t_run.tap(500.0f,960.0f);
		assertEquals("Prematch",t_run.state());
		assertEquals("PVPMatch",c_Game.m_GameStateModifier);
		c_Obj_Story t_s=story(c_Game.m_LoadPVPInfo(false),"Singles Division");
		// The picked wrestler is already saved as team 1 before play starts.
		assertEquals(t_name,t_s.m_Match.m_Team1.p_First());
		t_run.tap(440.0f,1050.0f);
		assertTrue(story(c_Game.m_LoadPVPInfo(false),"Singles Division").m_InProgress);
		return t_name;
	}
	@Test
	public void vsWinRaisesStreakScoreAndXp(){
		GameRun t_run=GameRun.home();
		String t_name=bb_.g_Stable.m_RosterList.p_First();
		c_Obj_Wrestler t_before=GameRun.savedWrestler(t_name);
		toPvpPlay(t_run,0);
		win(t_run);
		tapUntil(t_run,"Postother");
		tapUntil(t_run,"PVP");
		c_Obj_Story t_s=story(c_Game.m_LoadPVPInfo(false),"Singles Division");
		assertEquals(1,t_s.m_TimesCleared);
		assertEquals(10,t_s.m_Score);
		assertFalse(t_s.m_InProgress);
		c_Obj_Wrestler t_after=GameRun.savedWrestler(t_name);
		// Either rise counts as a gain, since a level-up may leave XP lower than before.
		assertTrue(t_after.m_Level>t_before.m_Level || t_after.m_XP>t_before.m_XP);
		t_run=t_run.restart();
		assertEquals(1,story(c_Game.m_LoadPVPInfo(false),"Singles Division").m_TimesCleared);
	}
	@Test
	public void vsLossEndsTheStreakWithNothingScored(){
		GameRun t_run=GameRun.home();
		toPvpPlay(t_run,2);
		// With a saved streak of 2 the bout offers 30 story points, against a score of 10 for a
		// win from a zero streak.
		assertEquals(30,bb_.g_OtherMatch.m_StoryPoints);
		lose(t_run);
		tapUntil(t_run,"PVP");
		c_Obj_Story t_s=story(c_Game.m_LoadPVPInfo(false),"Singles Division");
		// None of those 30 points is scored on a loss.
		assertEquals(0,t_s.m_TimesCleared);
		assertEquals(0,t_s.m_Score);
		assertFalse(t_s.m_InProgress);
	}
}
