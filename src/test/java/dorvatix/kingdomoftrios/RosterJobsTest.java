/*
 * Drives the Roster screen of a Robolectric-hosted game by tapping fixed screen coordinates, then
 * checks the global stable object (bb_.g_Stable), screen fields and popup titles. The helpers
 * chain navigation: roster opens Roster from Home, recruit goes on to Recruit, and sign goes on to
 * Sign. Each helper asserts the state name, so a tap that misses fails at the step where it
 * happened. Tests seed stable fields directly before navigating. Most tests then repeat their
 * checks on the run returned by restart, so a change kept only in memory makes them fail.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs from the Roster screen, by taps: recruit packs, signing, selling, roster slots, the
 * season team, release, healing, training and the full roster grid.
 */
@RunWith(RobolectricTestRunner.class)
public class RosterJobsTest{
	/** GameRun.home() with the Head Start option (team and roster: FIRE ANT). */
	static GameRun headStart(){
		// The assertion pins the start option, so tests that rely on FIRE ANT already being in
		// team and roster fail here if Home starts another way.
		GameRun t_run=GameRun.home();
		assertEquals(1,bb_.g_Stable.m_StartingOption);
		return t_run;
	}
	static void roster(GameRun t_run){
		// The coordinate is expected to open Roster; the state check catches a moved button before
		// later taps go astray.
		t_run.tap(200.0f,1040.0f);
		assertEquals("Roster",t_run.state());
	}
	/** Home → Roster → Recruit panel. */
	static void recruit(GameRun t_run){
		roster(t_run);
		t_run.tap(320.0f,930.0f);
		assertEquals("Recruit",t_run.state());
	}
	/** Home → Roster → Recruit → "Recruit And Train" panel. */
	static void sign(GameRun t_run){
		recruit(t_run);
		t_run.tap(320.0f,820.0f);
		assertEquals("Sign",t_run.state());
	}
	static c_Obj_AttackBoost firstBoost(){
		// Precondition: the pending list holds at least one boost; this reads the one added
		// earliest.
		return bb_.g_Stable.m_AttackBoostList.p_ObjectEnumerator().p_NextObject();
	}
	/** A pending recruit that expires in 5 days, as an opened pack makes it. */
	static void addBoost(String t_wrestler,String t_attack){
		// Appends at the end of the list, so with several boosts the first added is the one
		// firstBoost returns and the one shown first on Sign.
		bb_.g_Stable.m_AttackBoostList.p_AddLast10(c_Obj_AttackBoost.m_Create(t_wrestler,t_attack,bb_.g_Func_AddTimeToDate(bb_app.g_GetDate2(),5,2)));
	}
	static int level(c_Obj_Wrestler t_wrestler,String t_attack){
		// Tests read this before and after an action and compare the two levels.
		return c_Obj_Attack.m_GetAttackByName(t_wrestler.m_AttackList,t_attack).m_Level;
	}
	/** Taps the Roster grid button of the named wrestler. */
	static void tapWrestler(GameRun t_run,String t_name){
		// The cast needs the current screen to be Roster; buttons are matched on the wrestler's
		// exact name.
		c_Enumerator19 t_e=((c_Screen_Roster)t_run.game().m_GameScreen).m_StableButtonList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_UI_StableButton t_b=t_e.p_NextObject();
			if(t_b.m_Wrestler.m_Name.equals(t_name)){
				// Taps 60 px right and down from the button's corner so the tap lands inside the
				// button.
				t_run.tap(t_b.m_X+60.0f,t_b.m_Y+60.0f);
				return;
			}
		}
		// Throwing instead of returning quietly makes a wrestler missing from the grid fail the
		// test.
		throw new AssertionError(t_name+" not in the grid");
	}
	static String popupTitle(){
		// Null when no popup is open, so a title check also fails when nothing opened.
		return c_Game.m_PopUp==null ? null : c_Game.m_PopUp.m_Title;
	}
	@Test
	public void packsSpendTokensAndAddPendingRecruits(){
		GameRun t_run=headStart();
		// 16 tokens pay for three packs of 1, 5 and 10 tokens (16 → 15 → 10 → 0), at rows y 345,
		// 495 and 645.
		bb_.g_Stable.m_Token[0]=16;
		recruit(t_run);
		t_run.tap(130.0f,345.0f);
		assertEquals("Open",t_run.state());
		assertEquals(15,bb_.g_Stable.m_Token[0]);
		assertEquals(1,bb_.g_Stable.m_AttackBoostList.p_Count());
		// The Open screen shows the same recruit that was just added to the pending list.
		assertEquals(firstBoost().m_Wrestler,((c_Screen_Open)t_run.game().m_GameScreen).m_Recruit.m_Name);
		assertTrue(bb_.g_Stable.m_UnlockedList.p_Contains3(firstBoost().m_Wrestler));
		// This tap closes Open and returns to Recruit, so the next pack can be tapped.
		t_run.tap(320.0f,600.0f);
		assertEquals("Recruit",t_run.state());
		t_run.tap(130.0f,495.0f);
		assertEquals("Open",t_run.state());
		assertEquals(10,bb_.g_Stable.m_Token[0]);
		t_run.tap(320.0f,600.0f);
		t_run.tap(130.0f,645.0f);
		assertEquals("Open",t_run.state());
		assertEquals(0,bb_.g_Stable.m_Token[0]);
		assertEquals(3,bb_.g_Stable.m_AttackBoostList.p_Count());
		c_Screen_Open t_open=(c_Screen_Open)t_run.game().m_GameScreen;
		assertTrue(level(GameRun.savedWrestler(t_open.m_Recruit.m_Name),t_open.m_Attack.m_Name)<5);
		t_run.tap(320.0f,600.0f);
		// After restart, 0 tokens and 3 pending recruits show that both the spending and the new
		// boosts were saved.
		t_run=t_run.restart();
		assertEquals(0,bb_.g_Stable.m_Token[0]);
		assertEquals(3,bb_.g_Stable.m_AttackBoostList.p_Count());
	}
	@Test
	public void packRefusedWithoutTokens(){
		GameRun t_run=headStart();
		bb_.g_Stable.m_Token[0]=0;
		recruit(t_run);
		t_run.tap(130.0f,345.0f);
		// With no tokens the tap leaves the screen on Recruit and adds no boost.
		assertEquals("Recruit",t_run.state());
		assertEquals(0,bb_.g_Stable.m_AttackBoostList.p_Count());
	}
	@Test
	public void packRefusedAtThePendingLimit(){
		GameRun t_run=headStart();
		// 30 pending recruits fill the list, so the pack is refused and the 10 tokens stay
		// unspent.
		for(int t_i=0;t_i<30;t_i++){
			addBoost("SOLO DARLING","Spear");
		}
		recruit(t_run);
		t_run.tap(130.0f,345.0f);
		assertEquals("Recruit",t_run.state());
		assertEquals("Out Of Room",popupTitle());
		assertEquals(10,bb_.g_Stable.m_Token[0]);
		assertEquals(30,bb_.g_Stable.m_AttackBoostList.p_Count());
	}
	@Test
	public void recruitTrainsAnOwnedWrestlerAndSignsANewOne(){
		GameRun t_run=headStart();
		int t_before=level(GameRun.savedWrestler("FIRE ANT"),"Ant Bite");
		addBoost("FIRE ANT","Ant Bite");
		addBoost("SOLO DARLING","Spear");
		sign(t_run);
		// The first boost belongs to FIRE ANT, who is already owned, so this tap trains him
		// instead of signing him.
		t_run.tap(530.0f,775.0f);
		assertNotNull(((c_Screen_Sign)t_run.game().m_GameScreen).m_TrainedWrestler);
		// Closing the training result clears m_TrainedWrestler; SOLO DARLING's boost now sits at
		// the same spot.
		t_run.tap(320.0f,500.0f);
		assertNull(((c_Screen_Sign)t_run.game().m_GameScreen).m_TrainedWrestler);
		assertEquals(1,bb_.g_Stable.m_AttackBoostList.p_Count());
		t_run.tap(530.0f,775.0f);
		assertTrue(bb_.g_Stable.m_RosterList.p_Contains3("SOLO DARLING"));
		assertEquals(0,bb_.g_Stable.m_AttackBoostList.p_Count());
		t_run=t_run.restart();
		// One level gained in Ant Bite after restart shows the training was saved.
		assertEquals(t_before+1,level(GameRun.savedWrestler("FIRE ANT"),"Ant Bite"));
		assertTrue(bb_.g_Stable.m_RosterList.p_Contains3("SOLO DARLING"));
		assertEquals(0,bb_.g_Stable.m_AttackBoostList.p_Count());
		c_Obj_Wrestler t_solo=GameRun.savedWrestler("SOLO DARLING");
		// A fresh signing has the boost's attack and Crossbody at level 1, and a level above 1.
		assertEquals(1,level(t_solo,"Spear"));
		assertEquals(1,level(t_solo,"Crossbody"));
		assertTrue(t_solo.m_Level>1);
	}
	@Test
	public void recruitRefusedWithoutAFreeRosterSlot(){
		GameRun t_run=headStart();
		// One slot, already taken by FIRE ANT, leaves no room, so signing is refused and the boost
		// stays pending.
		bb_.g_Stable.m_RosterSlots=1;
		addBoost("SOLO DARLING","Spear");
		sign(t_run);
		t_run.tap(530.0f,775.0f);
		assertEquals("Out Of Space",popupTitle());
		assertFalse(bb_.g_Stable.m_RosterList.p_Contains3("SOLO DARLING"));
		assertEquals(1,bb_.g_Stable.m_AttackBoostList.p_Count());
	}
	@Test
	public void sellARecruitForCash(){
		GameRun t_run=headStart();
		addBoost("SOLO DARLING","Spear");
		sign(t_run);
		// The sell button sits 60 px below the sign button on the same row; selling removes the
		// boost and adds cash.
		t_run.tap(530.0f,835.0f);
		assertEquals(0,bb_.g_Stable.m_AttackBoostList.p_Count());
		assertEquals(2100,bb_.g_Stable.m_Cash);
		t_run=t_run.restart();
		assertEquals(0,bb_.g_Stable.m_AttackBoostList.p_Count());
		assertEquals(2100,bb_.g_Stable.m_Cash);
	}
	@Test
	public void buyARosterSlot(){
		GameRun t_run=headStart();
		bb_.g_Stable.m_Currency=1000;
		// The price is read before buying, and the end balance subtracts both prices.
		int t_cost=bb_.g_Func_CalculateSlotCost();
		roster(t_run);
		t_run.tap(210.0f,440.0f);
		// Slots go from 8 to 9.
		assertEquals(9,bb_.g_Stable.m_RosterSlots);
		assertEquals(1000-t_cost,bb_.g_Stable.m_Currency);
		// The same purchase on the Sign screen, at the next slot's price.
		int t_cost2=bb_.g_Func_CalculateSlotCost();
		// These are the taps recruit and sign make, done from the Roster screen already open.
		t_run.tap(320.0f,930.0f);
		t_run.tap(320.0f,820.0f);
		assertEquals("Sign",t_run.state());
		t_run.tap(460.0f,955.0f);
		assertEquals(10,bb_.g_Stable.m_RosterSlots);
		assertEquals(1000-t_cost-t_cost2,bb_.g_Stable.m_Currency);
		t_run=t_run.restart();
		assertEquals(10,bb_.g_Stable.m_RosterSlots);
		assertEquals(1000-t_cost-t_cost2,bb_.g_Stable.m_Currency);
	}
	@Test
	public void rosterSlotRefusedWithoutCurrency(){
		GameRun t_run=headStart();
		roster(t_run);
		// Precondition: the head-start currency of 300 is below the slot price.
		assertTrue(bb_.g_Stable.m_Currency<bb_.g_Func_CalculateSlotCost());
		t_run.tap(210.0f,440.0f);
		assertEquals("Nice Try!",popupTitle());
		assertEquals(8,bb_.g_Stable.m_RosterSlots);
		assertEquals(300,bb_.g_Stable.m_Currency);
	}
	@Test
	public void addToAndRemoveFromTheTeam(){
		GameRun t_run=headStart();
		// SOLO DARLING is put on the roster only in memory, so the grid shows a second wrestler to
		// tap.
		bb_.g_Stable.m_RosterList.p_AddLast4("SOLO DARLING");
		roster(t_run);
		tapWrestler(t_run,"SOLO DARLING");
		// This tap adds the selected wrestler to the team without leaving Roster.
		t_run.tap(475.0f,870.0f);
		assertTrue(bb_.g_Stable.m_WrestlerList.p_Contains3("SOLO DARLING"));
		assertEquals("Roster",t_run.state());
		// This tap switches the grid to the team; it then holds 2 buttons, FIRE ANT and SOLO
		// DARLING.
		t_run.tap(500.0f,440.0f);
		assertEquals("Stable",c_Game.m_GameStateModifier);
		assertEquals(2,((c_Screen_Roster)t_run.game().m_GameScreen).m_StableButtonList.p_Count());
		tapWrestler(t_run,"SOLO DARLING");
		// Removing from the team keeps the wrestler on the roster.
		t_run.tap(170.0f,870.0f);
		assertFalse(bb_.g_Stable.m_WrestlerList.p_Contains3("SOLO DARLING"));
		assertTrue(bb_.g_Stable.m_RosterList.p_Contains3("SOLO DARLING"));
	}
	@Test
	public void releaseAWrestlerAfterConfirming(){
		GameRun t_run=headStart();
		bb_.g_Stable.m_RosterList.p_AddLast4("SOLO DARLING");
		// Arguments come in groups of five; these raise the level cap, add XP and set Spear to 2,
		// and the last group saves the stable.
		GameRun.saveChanges("WRESTLER","SOLO DARLING","","LEVELCAP","21","WRESTLER","SOLO DARLING","","ADDXP","1190","WRESTLER","SOLO DARLING","Spear","ATTACK","2","STABLE","","","","");
		int t_level=GameRun.savedWrestler("SOLO DARLING").m_Level;
		assertTrue(t_level>1);
		roster(t_run);
		tapWrestler(t_run,"SOLO DARLING");
		// The wrestler is on the roster but not on the team, and this tap asks for confirmation
		// before anything changes.
		t_run.tap(170.0f,870.0f);
		assertEquals("Are You Sure?",popupTitle());
		assertTrue(bb_.g_Stable.m_RosterList.p_Contains3("SOLO DARLING"));
		t_run.tap(130.0f,785.0f);
		assertFalse(bb_.g_Stable.m_RosterList.p_Contains3("SOLO DARLING"));
		// Cash after release is 2000 plus 100 per level; at level 5 that gives 2500.
		assertEquals(2000+100*t_level,bb_.g_Stable.m_Cash);
		t_run=t_run.restart();
		c_Obj_Wrestler t_solo=GameRun.savedWrestler("SOLO DARLING");
		// The saved wrestler is back at level 1 with Spear at 0.
		assertEquals(1,t_solo.m_Level);
		assertEquals(0,level(t_solo,"Spear"));
	}
	@Test
	public void healAHurtWrestlerFromRoster(){
		GameRun t_run=headStart();
		// A recovery date makes FIRE ANT hurt when Roster opens, as the HP check below shows.
		GameRun.saveChanges("WRESTLER","FIRE ANT","","SETRECOVERYDATE","600");
		roster(t_run);
		// FIRE ANT is the wrestler selected when Roster opens with the head-start stable.
		c_Obj_Wrestler t_ant=((c_Screen_Roster)t_run.game().m_GameScreen).m_SelectedWrestler;
		assertTrue(t_ant.m_HP<t_ant.p_GetMaxHP());
		t_run.tap(170.0f,725.0f);
		assertEquals(9,bb_.g_Stable.m_HealthPack);
		t_run=t_run.restart();
		assertEquals(9,bb_.g_Stable.m_HealthPack);
		t_ant=GameRun.savedWrestler("FIRE ANT");
		// HP is recomputed from the saved data before it is compared with the maximum.
		t_ant.p_SetCurrentHP();
		assertEquals(t_ant.p_GetMaxHP(),t_ant.m_HP);
	}
	@Test
	public void healAHurtWrestlerFromAStoryMatch(){
		GameRun t_run=headStart();
		t_run.tap(455.0f,1040.0f);
		assertEquals("Story",t_run.state());
		c_UI_StoryMatchButton t_story=((c_Screen_Story)t_run.game().m_GameScreen).m_StoryMatchButtonList.p_First();
		String t_name=t_story.m_Story.m_Match.m_Team1.p_First();
		// The match's first wrestler is put on the roster if missing, so the heal applies to the
		// stable's own wrestler.
		if(!bb_.g_Stable.m_RosterList.p_Contains3(t_name)){
			bb_.g_Stable.m_RosterList.p_AddLast4(t_name);
		}
		GameRun.saveChanges("WRESTLER",t_name,"","SETRECOVERYDATE","600","STABLE","","","","");
		// Taps 75 px right and 25 px down from the fight button's corner.
		t_run.tap(t_story.m_FightButton.m_X+75.0f,t_story.m_FightButton.m_Y+25.0f);
		assertEquals("StoryMatch",t_run.state());
		c_UI_MatchParticipantButton t_card=((c_Screen_StoryMatch)t_run.game().m_GameScreen).m_MatchParticipantButton[0];
		assertEquals(t_name,t_card.m_Wrestler);
		assertTrue(t_card.m_Wounded);
		t_run.tap(t_card.m_HealButton.m_X+100.0f,t_card.m_HealButton.m_Y+25.0f);
		assertEquals(9,bb_.g_Stable.m_HealthPack);
		assertFalse(((c_Screen_StoryMatch)t_run.game().m_GameScreen).m_MatchParticipantButton[0].m_Wounded);
		t_run=t_run.restart();
		assertEquals(9,bb_.g_Stable.m_HealthPack);
		c_Obj_Wrestler t_w=GameRun.savedWrestler(t_name);
		t_w.p_SetCurrentHP();
		assertEquals(t_w.p_GetMaxHP(),t_w.m_HP);
	}
	@Test
	public void healRefusedWithoutTonics(){
		GameRun t_run=headStart();
		// With no health packs the heal is refused and the wrestler stays hurt.
		bb_.g_Stable.m_HealthPack=0;
		GameRun.saveChanges("WRESTLER","FIRE ANT","","SETRECOVERYDATE","600");
		roster(t_run);
		t_run.tap(170.0f,725.0f);
		assertEquals("Nice Try!",popupTitle());
		c_Obj_Wrestler t_ant=GameRun.savedWrestler("FIRE ANT");
		t_ant.p_SetCurrentHP();
		assertTrue(t_ant.m_HP<t_ant.p_GetMaxHP());
	}
	@Test
	public void trainAnAttackWithARecruit(){
		GameRun t_run=headStart();
		int t_before=level(GameRun.savedWrestler("FIRE ANT"),"Yahtzee Kick");
		addBoost("FIRE ANT","Yahtzee Kick");
		roster(t_run);
		tapWrestler(t_run,"FIRE ANT");
		// Tapping a wrestler who has a pending boost opens Train, with the modifier naming the
		// source screen and the wrestler.
		assertEquals("Train",t_run.state());
		assertEquals("Roster,FIRE ANT",c_Game.m_GameStateModifier);
		// This tap spends the boost, which raises Yahtzee Kick by one.
		t_run.tap(575.0f,490.0f);
		assertEquals(0,bb_.g_Stable.m_AttackBoostList.p_Count());
		assertEquals(t_before+1,level(GameRun.savedWrestler("FIRE ANT"),"Yahtzee Kick"));
		t_run=t_run.restart();
		assertEquals(0,bb_.g_Stable.m_AttackBoostList.p_Count());
		assertEquals(t_before+1,level(GameRun.savedWrestler("FIRE ANT"),"Yahtzee Kick"));
	}
	@Test
	public void fullRosterGridAndAMasteryUnlock(){
		GameRun t_run=headStart();
		// Each of the six challenge keys is the wrestler's name, then MASTER, then the goal, set
		// to 1, which marks every mastery challenge done.
		for(String t_goal:new String[]{"GRANDCHAMP","CDP","TWGP","KOT","IG","CIBERNETICO"}){
			GameRun.saveChanges("CHALLENGE","FIRE ANTMASTER"+t_goal,"","SETTO","1");
		}
		recruit(t_run);
		t_run.tap(320.0f,735.0f);
		assertEquals("Character",t_run.state());
		c_Screen_Character t_grid=(c_Screen_Character)t_run.game().m_GameScreen;
		int t_all=c_Obj_Wrestler.m_CreateNameListFromBlueprint(1).p_Count();
		// The grid shows 20 per page; with 27 wrestlers, page 1 holds 20 and page 2 holds 7.
		assertEquals(Math.min(t_all,20),t_grid.m_StableButtonList.p_Count());
		t_run.tap(540.0f,915.0f);
		assertEquals(2,t_grid.m_Page);
		assertEquals(Math.max(t_all-20,0),t_grid.m_StableButtonList.p_Count());
		t_run.tap(100.0f,915.0f);
		assertEquals(1,t_grid.m_Page);
		// The first cell of page 1 is FIRE ANT, as the modifier check confirms.
		t_run.tap(94.0f,205.0f);
		assertEquals("Train",t_run.state());
		assertEquals("Character,FIRE ANT",c_Game.m_GameStateModifier);
		c_Screen_Train t_train=(c_Screen_Train)t_run.game().m_GameScreen;
		assertTrue(t_train.m_All_Challenges_Complete);
		assertFalse(bb_.g_Stable.m_UnlockedList.p_Contains3("MR TOUCHDOWN"));
		// With every challenge complete, this tap unlocks MR TOUCHDOWN.
		t_run.tap(500.0f,900.0f);
		assertEquals("Wrestler Unlocked!",popupTitle());
		assertTrue(bb_.g_Stable.m_UnlockedList.p_Contains3("MR TOUCHDOWN"));
		t_run.ok();
		// Back from Train returns to the grid, and the next tap returns to Recruit.
		t_run.tap(125.0f,325.0f);
		assertEquals("Character",t_run.state());
		t_run.tap(320.0f,950.0f);
		assertEquals("Recruit",t_run.state());
	}
}
