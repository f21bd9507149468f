/*
 * Plays each special season event by tapping a Robolectric-hosted game, and forces the outcome by
 * editing screen state or by using the GameRun helpers winMatch, quitMatch and tapMove. toSeason
 * sets the month before Season opens, so Season shows that month's event. stableOf grows team and
 * roster from the unlocked list and saves them. winFromPrematch plays one won bracket match and
 * returns to the bracket. Tests then check winners, points, titles and the month roll-over, and
 * after restart the saved win counters.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The special events of the season through the Activity: the Infinite Gauntlet (month 3), the tag
 * and trios tournaments (months 6 and 9) and the Cibernetico (month 12).
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialEventsTest{
	/** First start with Head Start; the stable is put into the given month and Season is opened by the navigator. */
	static GameRun toSeason(int t_month){
		GameRun t_run=GameRun.home();
		// The month must be set before openSeason so that Season opens on that month's event.
		bb_.g_Stable.m_Month=t_month;
		t_run.openSeason();
		return t_run;
	}
	/** Precondition: the stable (team and roster) holds the given number of unlocked wrestlers, saved. */
	static void stableOf(int t_count){
		c_Enumerator3 t_e=bb_.g_Stable.m_UnlockedList.p_ObjectEnumerator();
		// Stops at the count or when the unlocked list runs out, so the team can end up smaller;
		// the Cibernetico test asserts that 8 were reached.
		while(bb_.g_Stable.m_WrestlerList.p_Count()<t_count && t_e.p_HasNext()){
			String t_n=t_e.p_NextObject();
			// Wrestlers already on the team are skipped; each new one goes on both team and
			// roster.
			if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_n)){
				bb_.g_Stable.m_WrestlerList.p_AddLast4(t_n);
				bb_.g_Stable.m_RosterList.p_AddLast4(t_n);
			}
		}
		// The STABLE group saves the lists grown above.
		GameRun.saveChanges("STABLE","","","","");
	}
	/** Prematch → Play won (GameRun.winMatch) → Postmatch → PostSeasonMatch → Tournament. */
	static void winFromPrematch(GameRun t_run){
		assertEquals("Prematch",t_run.state());
		t_run.tap(440.0f,1050.0f);
		t_run.winMatch();
		// Two taps go from Postmatch to PostSeasonMatch, and two more back to the bracket.
		t_run.tap(320.0f,500.0f);
		t_run.tap(320.0f,500.0f);
		assertEquals("PostSeasonMatch",t_run.state());
		t_run.tap(320.0f,500.0f);
		t_run.tap(320.0f,500.0f);
	}
	@Test
	public void gauntletWonByTheStableGivesAGoldenOpportunity(){
		GameRun t_run=toSeason(3);
		String t_mine=bb_.g_Stable.m_WrestlerList.p_First();
		// Level 15 gives a known base, so a level gain can be checked after the win.
		GameRun.saveChanges("WRESTLER",t_mine,"","SETLEVEL","15");
		t_run.tap(320.0f,955.0f);
		assertEquals("TeamSelect",t_run.state());
		t_run.tap(500.0f,950.0f);
		assertEquals("PlayGauntlet",t_run.state());
		assertTrue(bb_.g_MatchList.p_First().m_InProgress);
		t_run.awaitPlayerTurn();
		c_Screen_PlayGauntlet t_s=(c_Screen_PlayGauntlet)t_run.game().m_GameScreen;
		// Precondition: the last two left are my wrestler and one outsider, who owns both tiles of the next move.
		c_Obj_Wrestler t_me=t_s.m_StableList.p_First();
		// Takes whichever in-ring wrestler is not the stable's own.
		c_Obj_Wrestler t_other=t_s.m_InRingList.p_First()!=t_me?t_s.m_InRingList.p_First():t_s.m_InRingList.p_Last();
		// Clearing the participants and leaving two in the ring makes this the deciding exchange.
		t_s.m_ParticipantList.p_Clear();
		t_s.m_InRingList.p_Clear();
		t_s.m_InRingList.p_AddLast3(t_me);
		t_s.m_InRingList.p_AddLast3(t_other);
		c_Enumerator29 t_e=t_s.m_TileList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			// Every tile is freed first, so only the two tiles of the hinted move belong to the
			// outsider.
			t_e.p_NextObject().m_Owner=null;
		}
		c_Obj_Tile[] t_move=GameRun.hintedMove(t_s.m_TileList);
		t_move[0].m_Owner=t_other;
		t_move[1].m_Owner=t_other;
		t_run.tapMove(t_move);
		t_run.waitForState("PostGauntlet");
		assertEquals(1,bb_.g_MatchList.p_First().m_Winner);
		assertTrue(GameRun.savedWrestler(t_mine).m_Level>15);
		t_run.tap(320.0f,500.0f);
		// This tap leads to the Congratulations popup; after it the wrestler holds 3 GC points.
		t_run.tap(170.0f,1000.0f);
		assertEquals("Congratulations",c_Game.m_PopUp.m_Title);
		t_run.ok();
		assertEquals("PostSeasonMatch",t_run.state());
		assertEquals(3,GameRun.savedWrestler(t_mine).m_GrandChampPoints);
		t_run.idle(1500);
		t_run.tap(320.0f,500.0f);
		assertEquals("Season",t_run.state());
		// Winning the month-3 event moves the stable to month 4.
		assertEquals(4,bb_.g_Stable.m_Month);
		t_run=t_run.restart();
		assertEquals(1,bb_.g_Stable.m_SeasonIGWin);
	}
	@Test
	public void tagTournamentWonThroughTheBracket(){
		GameRun t_run=toSeason(6);
		stableOf(2);
		t_run.tap(320.0f,955.0f);
		assertEquals("TeamSelect",t_run.state());
		// Two grid taps pick the tag team, which is stored in m_TournamentTeam.
		t_run.tap(120.0f,729.0f);
		t_run.tap(250.0f,729.0f);
		String t_a=bb_.g_Stable.m_TournamentTeam.p_First();
		String t_b=bb_.g_Stable.m_TournamentTeam.p_Last();
		t_run.tap(500.0f,950.0f);
		assertEquals("Tournament",t_run.state());
		// 15 matches fit a 16-team knockout: 8 + 4 + 2 + 1, which is why four won rounds below
		// reach the final.
		assertEquals(15,bb_.g_MatchList.p_Count());
		assertEquals(1,bb_.g_Stable.m_EventStage);
		// Every opening-round pair is a tag team or a pair of fillers, never one man padded with a filler.
		c_Enumerator10 t_e=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Obj_Match t_m=t_e.p_NextObject();
			if(t_m.m_Description.equals("TWGP Opening Round")){
				// The equality holds when both partners are the filler or neither is, which rules
				// out one wrestler padded with a filler.
				assertEquals(t_m.m_Team2.p_First().equals("HIPTOSS HANK"),t_m.m_Team2.p_Last().equals("HIPTOSS HANK"));
			}
		}
		for(int t_round=1;t_round<=4;t_round++){
			t_run.tap(520.0f,955.0f);
			winFromPrematch(t_run);
			assertEquals("Tournament",t_run.state());
		}
		c_Obj_Match t_final=bb_.g_MatchList.p_Last();
		assertEquals(1,t_final.m_Winner);
		assertTrue(t_final.m_PlayerInvolved);
		assertEquals(1,bb_.g_Stable.m_SeasonTWGPWin);
		// Both partners gain 3 CDP points and become each other's tag partner, and the tournament
		// team is reset to X.
		assertEquals(3,GameRun.savedWrestler(t_a).m_CDPPoints);
		assertEquals(3,GameRun.savedWrestler(t_b).m_CDPPoints);
		assertEquals(t_b,GameRun.savedWrestler(t_a).m_TagPartner);
		assertEquals(t_a,GameRun.savedWrestler(t_b).m_TagPartner);
		assertEquals("X",bb_.g_Stable.m_TournamentTeam.p_First());
		t_run.tap(520.0f,955.0f);
		assertEquals("Season",t_run.state());
		assertEquals(7,bb_.g_Stable.m_Month);
	}
	@Test
	public void triosTournamentLostThenDecidedCrownsKingsOfTrios(){
		GameRun t_run=toSeason(9);
		stableOf(3);
		t_run.tap(320.0f,955.0f);
		t_run.tap(120.0f,729.0f);
		t_run.tap(250.0f,729.0f);
		t_run.tap(380.0f,729.0f);
		assertFalse(bb_.g_Stable.m_TournamentTeam.p_Contains3("X"));
		t_run.tap(500.0f,950.0f);
		assertEquals("Tournament",t_run.state());
		t_run.tap(520.0f,955.0f);
		assertEquals("Prematch",t_run.state());
		t_run.tap(440.0f,1050.0f);
		t_run.awaitPlayerTurn();
		// Quitting loses the opening match, which knocks out the player's trio.
		t_run.quitMatch();
		t_run.waitForState("Postmatch");
		StoryPvpTest.tapUntil(t_run,"PostSeasonMatch");
		t_run.tap(320.0f,500.0f);
		// Back at the bracket with the player's trio out, every other match is decided at once.
		assertEquals("Tournament",t_run.state());
		assertEquals(2,bb_.g_MatchList.p_First().m_Winner);
		c_Obj_Match t_final=bb_.g_MatchList.p_Last();
		assertTrue(t_final.m_Winner!=0);
		// Takes the winning side of the final; HIPTOSS HANK fillers are not checked for the KOT
		// title.
		c_Enumerator3 t_k=(t_final.m_Winner==1?t_final.m_Team1:t_final.m_Team2).p_ObjectEnumerator();
		while(t_k.p_HasNext()){
			String t_n=t_k.p_NextObject();
			if(!t_n.equals("HIPTOSS HANK")){
				assertTrue(t_n,GameRun.savedWrestler(t_n).m_KOT);
			}
		}
		t_run.tap(520.0f,955.0f);
		assertEquals("Season",t_run.state());
		assertEquals(10,bb_.g_Stable.m_Month);
	}
	@Test
	public void ciberneticoWonByTheTeamOfEight(){
		GameRun t_run=toSeason(12);
		stableOf(8);
		assertEquals(8,bb_.g_Stable.m_WrestlerList.p_Count());
		String t_first=bb_.g_Stable.m_WrestlerList.p_First();
		int t_level=GameRun.savedWrestler(t_first).m_Level;
		// The token count is recorded so that the 2-token prize can be checked exactly.
		int t_tokens=bb_.g_Stable.m_Token[0];
		t_run.tap(320.0f,955.0f);
		assertEquals("TeamSelect",t_run.state());
		t_run.tap(500.0f,950.0f);
		assertEquals("Cibernetico",c_Game.m_PopUp.m_Title);
		t_run.tap(130.0f,785.0f);
		assertEquals("PlayCibernetico",t_run.state());
		// The match holds 8 opponents, the same count as the stable's team.
		assertEquals(8,bb_.g_MatchList.p_First().m_Team2.p_Count());
		assertTrue(bb_.g_MatchList.p_First().m_InProgress);
		t_run.awaitPlayerTurn();
		c_Screen_PlayCibernetico t_s=(c_Screen_PlayCibernetico)t_run.game().m_GameScreen;
		// Precondition: every opponent already eliminated; quitting then leaves the front wrestler as the one survivor.
		c_Enumerator4 t_e=t_s.m_Team2.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			// Each opponent at 0 HP counts as already eliminated.
			t_e.p_NextObject().m_HP=0;
		}
		t_run.quitMatch();
		t_run.waitForState("PostCibernetico");
		assertEquals(1,bb_.g_MatchList.p_First().m_Winner);
		assertTrue(GameRun.savedWrestler(t_first).m_Level>t_level);
		t_run.tap(320.0f,500.0f);
		t_run.tap(320.0f,500.0f);
		assertEquals("PostSeasonMatch",t_run.state());
		assertEquals(t_tokens+2,bb_.g_Stable.m_Token[0]);
		t_run.idle(1500);
		t_run.tap(320.0f,500.0f);
		assertEquals("Season",t_run.state());
		// Month 12 rolls over to month 1 of season 2.
		assertEquals(1,bb_.g_Stable.m_Month);
		assertEquals(2,bb_.g_Stable.m_SeasonNumber);
		t_run=t_run.restart();
		assertEquals(t_tokens+2,bb_.g_Stable.m_Token[0]);
		assertEquals(2,bb_.g_Stable.m_SeasonNumber);
		assertEquals(1,bb_.g_Stable.m_CareerCiberneticoWin);
	}
	@Test
	public void ciberneticoNeedsATeamOfEight(){
		GameRun t_run=toSeason(12);
		stableOf(7);
		String t_first=bb_.g_Stable.m_WrestlerList.p_First();
		int t_xp=GameRun.savedWrestler(t_first).m_XP;
		t_run.tap(320.0f,955.0f);
		t_run.tap(500.0f,950.0f);
		assertEquals("Cibernetico",c_Game.m_PopUp.m_Title);
		t_run.tap(130.0f,785.0f);
		// With only 7 wrestlers, confirming skips play and goes straight to PostCibernetico as a
		// loss, and no XP is given.
		assertEquals("PostCibernetico",t_run.state());
		assertEquals(2,bb_.g_MatchList.p_First().m_Winner);
		assertEquals(t_xp,GameRun.savedWrestler(t_first).m_XP);
	}
}
