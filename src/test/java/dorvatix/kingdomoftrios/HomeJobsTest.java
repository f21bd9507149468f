/*
 * Each test starts a fresh game through GameRun.home(), drives it with taps at canvas coordinates,
 * and checks the stable's values, the open pop-up, the current screen and the saved files. Several
 * tests end with restart() to show the change survived in persistent state. Helpers open the Store
 * and Help screens, find a shop item by SKU, and step through screens for the tutorial, where
 * go(), fight() and leave() close pop-ups and win matches on the way.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs reached from Home: daily bonus, store, challenges, help desk, tutorial and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest{
	/** The tokens of a saved file, joined by "|". */
	static String file(String t_name){
		// Reads string tokens until end of file, each followed by |, so a contains check on |A|B|
		// matches two tokens in a row.
		c_VirtualFileStream t_file=c_Game.m_fileHandler.p_ReadFile(t_name);
		StringBuilder t_text=new StringBuilder();
		while(!t_file.p_AtEOF()){
			t_text.append(t_file.p_ReadString()).append("|");
		}
		return t_text.toString();
	}

	@Test
	public void dailyBonusPaysOnceAfterAMatchToday(){
		GameRun t_run=GameRun.home();
		// Snapshots the five amounts a daily bonus may change, so each check compares a
		// difference.
		int t_cash=bb_.g_Stable.m_Cash,t_cur=bb_.g_Stable.m_Currency,t_hp=bb_.g_Stable.m_HealthPack,t_tok=bb_.g_Stable.m_Token[0],t_boost=bb_.g_Stable.m_BoostInventory[1];
		// With no match played today, the Bonus screen opens but pays nothing.
		t_run.tap(530.0f,575.0f);
		assertEquals("Bonus",t_run.state());
		assertFalse(bb_.g_Stable.m_BonusClaimed);
		assertEquals(t_cash,bb_.g_Stable.m_Cash);
		t_run.tap(320.0f,500.0f);
		assertEquals("Home",t_run.state());
		// Marking a match as played today lets the next visit pay.
		bb_.g_Stable.m_LastMatchDate=bb_.g_Func_GetCurrentDateString();
		t_run.tap(530.0f,575.0f);
		assertEquals("Bonus",t_run.state());
		assertTrue(bb_.g_Stable.m_BonusClaimed);
		// Days passed mod 7 picks the row; the columns are health packs, currency, cash, token 0
		// and boost 1, so day 2 pays 100 cash only.
		int t_day=bb_.g_Func_DaysPassed(bb_app.g_GetDate2())%7;
		int[] t_got={bb_.g_Stable.m_HealthPack-t_hp,bb_.g_Stable.m_Currency-t_cur,bb_.g_Stable.m_Cash-t_cash,bb_.g_Stable.m_Token[0]-t_tok,bb_.g_Stable.m_BoostInventory[1]-t_boost};
		int[][] t_want={{1,0,0,0,0},{0,10,0,0,0},{0,0,100,0,0},{0,0,0,1,0},{0,0,0,0,1},{0,25,0,0,0},{3,0,0,0,0}};
		assertEquals(java.util.Arrays.toString(t_want[t_day]),java.util.Arrays.toString(t_got));
		t_run.tap(320.0f,500.0f);
		assertEquals("Bonus Claimed",((c_Screen_Home)t_run.game().m_GameScreen).m_BonusButton.m_Text);
		// Opening Bonus again must not pay a second time.
		t_run.tap(530.0f,575.0f);
		assertEquals(java.util.Arrays.toString(t_want[t_day]),java.util.Arrays.toString(new int[]{bb_.g_Stable.m_HealthPack-t_hp,bb_.g_Stable.m_Currency-t_cur,bb_.g_Stable.m_Cash-t_cash,bb_.g_Stable.m_Token[0]-t_tok,bb_.g_Stable.m_BoostInventory[1]-t_boost}));
		t_run=t_run.restart();
		assertTrue(bb_.g_Stable.m_BonusClaimed);
	}

	/** Home → Store panel; returns the store screen. */
	static c_Screen_Store store(GameRun t_run){
		t_run.tap(320.0f,700.0f);
		assertEquals("Store",t_run.state());
		return (c_Screen_Store)t_run.game().m_GameScreen;
	}
	/**
	 * The item of the first button with this SKU, or null.
	 */
	static c_Obj_ShopItem item(c_List42 t_list,String t_sku){
		c_Enumerator42 t_e=t_list.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_UI_ShopItemButton t_b=t_e.p_NextObject();
			if(t_b.m_Item.m_SKU.equals(t_sku)){
				return t_b.m_Item;
			}
		}
		return null;
	}

	@Test
	public void storeBuysTonicAndStopsABoostAtItsCap(){
		GameRun t_run=GameRun.home();
		c_Screen_Store t_store=store(t_run);
		c_Obj_ShopItem t_tonic=item(t_store.m_ShopItemButtonList,"HP");
		// An item on sale costs 25% less, truncated: a price of 50 costs 50-12=38.
		int t_price=t_tonic.m_OnSale ? t_tonic.m_Price-(int)(t_tonic.m_Price*0.25f) : t_tonic.m_Price;
		int t_cash=bb_.g_Stable.m_Cash,t_hp=bb_.g_Stable.m_HealthPack;
		t_run.tap(280.0f,575.0f+200.0f);
		assertEquals(t_hp+1,bb_.g_Stable.m_HealthPack);
		assertEquals(t_cash-t_price,bb_.g_Stable.m_Cash);
		// Nine of boost 1 lets one purchase reach ten; the next tap hits the cap and is refused
		// with a pop-up and no charge.
		bb_.g_Stable.m_BoostInventory[1]=9;
		t_run.tap(455.0f,775.0f);
		assertEquals(10,bb_.g_Stable.m_BoostInventory[1]);
		t_cash=bb_.g_Stable.m_Cash;
		t_run.tap(455.0f,775.0f);
		assertEquals("Maximum Boosts",c_Game.m_PopUp.m_Title);
		assertEquals(10,bb_.g_Stable.m_BoostInventory[1]);
		assertEquals(t_cash,bb_.g_Stable.m_Cash);
	}

	@Test
	public void storeRefusesWhatThePlayerCannotAfford(){
		GameRun t_run=GameRun.home();
		store(t_run);
		// With 100 cash, the item at this slot must be out of reach, so neither tokens nor cash
		// change.
		bb_.g_Stable.m_Cash=100;
		int t_tok=bb_.g_Stable.m_Token[0];
		t_run.tap(105.0f,775.0f);
		assertEquals("Insufficeint Funds",c_Game.m_PopUp.m_Title);
		assertEquals(t_tok,bb_.g_Stable.m_Token[0]);
		assertEquals(100,bb_.g_Stable.m_Cash);
	}

	@Test
	public void storeSellsATokenForCash(){
		GameRun t_run=GameRun.home();
		c_Screen_Store t_store=store(t_run);
		t_run.tap(475.0f,350.0f);
		assertEquals("Sell",t_store.m_Mode);
		c_Obj_ShopItem t_token=item(t_store.m_InventoryItemButtonList,"REC");
		// Selling an item on sale pays 25% more, truncated: a price of 50 pays 62.
		int t_pay=t_token.m_OnSale ? t_token.m_Price+(int)(t_token.m_Price*0.25f) : t_token.m_Price;
		int t_cash=bb_.g_Stable.m_Cash,t_tok=bb_.g_Stable.m_Token[0];
		t_run.tap(105.0f,575.0f);
		assertEquals(t_tok-1,bb_.g_Stable.m_Token[0]);
		assertEquals(t_cash+t_pay,bb_.g_Stable.m_Cash);
		// The item's owned count follows the stable's token count.
		assertEquals(t_tok-1,t_token.m_NumberOwned);
	}

	@Test
	public void storeSellModeWithNothingOwnedScrolls(){
		GameRun t_run=GameRun.home();
		// Emptying every inventory leaves Sell mode with no items; a 100-unit drag there must keep
		// the Store open in Sell mode.
		bb_.g_Stable.m_Token[0]=0;
		bb_.g_Stable.m_HealthPack=0;
		java.util.Arrays.fill(bb_.g_Stable.m_BoostInventory,0);
		c_Screen_Store t_store=store(t_run);
		t_run.tap(475.0f,350.0f);
		t_run.touch(android.view.MotionEvent.ACTION_DOWN,320.0f,700.0f);
		t_run.idle(100);
		t_run.touch(android.view.MotionEvent.ACTION_MOVE,320.0f,600.0f);
		t_run.idle(100);
		t_run.touch(android.view.MotionEvent.ACTION_UP,320.0f,600.0f);
		t_run.settle();
		assertEquals("Sell",t_store.m_Mode);
		assertEquals("Store",t_run.state());
	}

	@Test
	public void challengeRewardIsClaimedOnceAndSaved(){
		GameRun t_run=GameRun.home();
		// Saves 60 progress on MATCH3 directly, so category 1 has a reward waiting and category 2
		// has none.
		GameRun.saveChanges("CHALLENGE","MATCH3","","SETTO","60");
		t_run.tap(320.0f,900.0f);
		assertEquals("Challenge",t_run.state());
		c_Screen_Challenge t_screen=(c_Screen_Challenge)t_run.game().m_GameScreen;
		assertEquals("Yes",t_screen.m_CategoryButton[1].m_Reward);
		assertEquals("No",t_screen.m_CategoryButton[2].m_Reward);
		assertTrue(t_screen.m_CategoryButton[1].m_ProgressBar.m_Fill>0);
		// The same spot opens the category, then selects the challenge, then claims its first
		// reward of 10 currency.
		t_run.tap(560.0f,850.0f);
		assertEquals(1,t_screen.m_CategorySelected);
		t_run.tap(560.0f,850.0f);
		assertEquals("MATCH3",t_screen.m_ChallengeSelected.m_ID);
		int t_cur=bb_.g_Stable.m_Currency;
		t_run.tap(560.0f,850.0f);
		assertEquals(t_cur+10,bb_.g_Stable.m_Currency);
		assertTrue(t_screen.m_ChallengeSelected.m_RewardClaimed[0]);
		// The saved line holds the ID, progress 60, then one claim flag per reward slot: here the
		// first is set and six are empty.
		assertTrue(file("challenge.dat").contains("|MATCH3|60|1,,,,,,|0|"));
		// A second claim pays nothing, and the amount survives a restart.
		t_run.tap(560.0f,850.0f);
		assertEquals(t_cur+10,bb_.g_Stable.m_Currency);
		t_run=t_run.restart();
		assertEquals(t_cur+10,bb_.g_Stable.m_Currency);
	}

	/** Home → Help; returns the help screen. */
	static c_Screen_Help help(GameRun t_run){
		t_run.tap(330.0f,575.0f);
		assertEquals("Help",t_run.state());
		return (c_Screen_Help)t_run.game().m_GameScreen;
	}

	@Test
	public void helpBackupWritesBackupFile(){
		GameRun t_run=GameRun.home();
		c_Screen_Help t_help=help(t_run);
		// A fresh game has no backup; the backup button writes backup.dat with the resources and
		// stable sections.
		assertFalse(t_run.fileExists("backup.dat"));
		assertEquals("No Backup Found",t_help.m_LastBackup);
		t_run.tap(320.0f,825.0f);
		assertTrue(t_run.fileExists("backup.dat"));
		assertFalse(t_help.m_LastBackup.equals("No Backup Found"));
		String t_backup=file("backup.dat");
		assertTrue(t_backup.contains("|#RESOURCES|"+bb_.g_Stable.m_Cash+"|"+bb_.g_Stable.m_Currency+"|"));
		assertTrue(t_backup.contains("|#STABLE|"+bb_.g_Stable.m_WrestlerList.p_First()+"|"));
		t_run=t_run.restart();
		assertTrue(t_run.fileExists("backup.dat"));
	}

	@Test
	public void helpRestoreBringsTheBackupBack(){
		GameRun t_run=GameRun.home();
		help(t_run);
		// Restore with no backup only reports that; then a backup is made and the live state is
		// spoiled in memory and on disk.
		t_run.tap(320.0f,925.0f);
		assertEquals("No Backup Found",c_Game.m_PopUp.m_Title);
		t_run.ok();
		t_run.tap(320.0f,825.0f);
		int t_cash=bb_.g_Stable.m_Cash,t_cur=bb_.g_Stable.m_Currency,t_stable=bb_.g_Stable.m_WrestlerList.p_Count();
		int t_level=GameRun.savedWrestler(bb_.g_tester).m_Level;
		assertTrue(t_level>1);
		// Cash, currency, stable, month, the saved level and history.dat are all changed, so the
		// restore has something to undo.
		bb_.g_Stable.m_Cash=1;
		bb_.g_Stable.m_Currency=2;
		bb_.g_Stable.m_WrestlerList.p_Clear();
		bb_.g_Stable.m_Month=5;
		GameRun.saveChanges("WRESTLER",bb_.g_tester,"","SETLEVEL","1","STABLE","","","","");
		c_Game.m_fileHandler.p_DeleteFile("history.dat");
		assertEquals(1,GameRun.savedWrestler(bb_.g_tester).m_Level);
		t_run.tap(320.0f,925.0f);
		assertEquals("Are you sure?",c_Game.m_PopUp.m_Title);
		// Confirming restores each value, including month 1 and the deleted history file, and the
		// restored state survives a restart.
		t_run.tap(130.0f,785.0f);
		assertEquals("Restored",c_Game.m_PopUp.m_Title);
		assertEquals(t_cash,bb_.g_Stable.m_Cash);
		assertEquals(t_cur,bb_.g_Stable.m_Currency);
		assertEquals(t_stable,bb_.g_Stable.m_WrestlerList.p_Count());
		assertEquals(1,bb_.g_Stable.m_Month);
		assertEquals(t_level,GameRun.savedWrestler(bb_.g_tester).m_Level);
		assertTrue(t_run.fileExists("history.dat"));
		t_run=t_run.restart();
		assertEquals(t_cash,bb_.g_Stable.m_Cash);
		assertEquals(t_stable,bb_.g_Stable.m_WrestlerList.p_Count());
	}

	@Test
	public void helpResetSeasonDataDealsNewTitles(){
		GameRun t_run=GameRun.home();
		help(t_run);
		// Season flags and counters are set so the reset can be seen clearing them.
		bb_.g_Stable.m_Drafted=true;
		bb_.g_Stable.m_Rewarded=true;
		bb_.g_Stable.m_SeasonNumber=3;
		bb_.g_Stable.m_BankedReward=50;
		bb_.g_Stable.m_ObjectiveData[0]="1,1,1,1,1";
		t_run.tap(320.0f,625.0f);
		assertEquals("Reset Season Data",c_Game.m_PopUp.m_Title);
		t_run.tap(130.0f,785.0f);
		assertFalse(bb_.g_Stable.m_Drafted);
		assertFalse(bb_.g_Stable.m_Rewarded);
		assertEquals(1,bb_.g_Stable.m_SeasonNumber);
		assertEquals(0,bb_.g_Stable.m_BankedReward);
		assertEquals("X,X,X,X,X",bb_.g_Stable.m_ObjectiveData[0]);
		// Counts title holders across the saved roster: one grand champion, two CDP holders who
		// are tag partners, and three KOT; none may be in the player's stable.
		int[] t_titles=new int[3];
		c_Enumerator4 t_e=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true).p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Obj_Wrestler t_w=t_e.p_NextObject();
			if(t_w.m_GrandChamp || t_w.m_CDP || t_w.m_KOT){
				assertFalse(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w.m_Name));
			}
			t_titles[0]+=t_w.m_GrandChamp ? 1 : 0;
			t_titles[1]+=t_w.m_CDP ? 1 : 0;
			t_titles[2]+=t_w.m_KOT ? 1 : 0;
			if(t_w.m_CDP){
				assertTrue(GameRun.savedWrestler(t_w.m_TagPartner).m_CDP);
			}
		}
		assertEquals("[1, 2, 3]",java.util.Arrays.toString(t_titles));
		t_run=t_run.restart();
		assertEquals(1,bb_.g_Stable.m_SeasonNumber);
		assertFalse(bb_.g_Stable.m_Drafted);
	}

	@Test
	public void helpHiddenAreaOpensDiagnosticsAndExitReturns(){
		GameRun t_run=GameRun.home();
		help(t_run);
		// A hidden spot at the top left opens diagnostics; the next button steps through pages 2
		// to 8 and the other button returns to Help.
		t_run.tap(75.0f,90.0f);
		assertEquals("DIAG",t_run.state());
		c_Screen_Diag t_diag=(c_Screen_Diag)t_run.game().m_GameScreen;
		for(int t_page=2;t_page<=8;t_page++){
			t_run.tap(595.0f,105.0f);
			assertEquals(t_page,t_diag.m_DiagOption);
		}
		assertEquals("DIAG",t_run.state());
		t_run.tap(520.0f,105.0f);
		assertEquals("Help",t_run.state());
	}

	@Test
	public void backKeySavesAndAsksCancelGoesOnOkEndsAtOnce(){
		GameRun t_run=GameRun.home();
		help(t_run);
		// Makes a backup, buys a tonic and returns to Help, so a save on exit has new data to
		// keep.
		t_run.tap(320.0f,825.0f);
		t_run.tap(68.0f,1040.0f);
		store(t_run);
		t_run.tap(280.0f,775.0f);
		int t_hp=bb_.g_Stable.m_HealthPack;
		t_run.tap(68.0f,1040.0f);
		help(t_run);
		// Back asks "Tapping Out?"; the cancel button closes the pop-up and the Activity keeps
		// running.
		t_run.m_activity.onBackPressed();
		t_run.idle(200);
		assertEquals("Tapping Out?",c_Game.m_PopUp.m_Title);
		t_run.tap(300.0f,785.0f);
		assertEquals(null,c_Game.m_PopUp);
		assertFalse(t_run.m_activity.isFinishing());
		t_run.m_activity.onBackPressed();
		t_run.idle(200);
		// OK finishes the Activity; after the restart, the bought tonic is still there.
		t_run.tap(130.0f,785.0f);
		assertTrue(t_run.m_activity.isFinishing());
		// OK ends the frame at once (no "Restored"), and no frame follows: a tap on Home is not taken.
		assertEquals("Tapping Out?",c_Game.m_PopUp.m_Title);
		t_run.tap(68.0f,1040.0f);
		assertEquals("Help",t_run.state());
		t_run=t_run.restart();
		assertEquals(t_hp,bb_.g_Stable.m_HealthPack);
	}

	/** Closes any pop-up, taps at (x,y) and checks the screen reached. */
	static void go(GameRun t_run,float t_x,float t_y,String t_state){
		t_run.okIfPopUp();
		t_run.tap(t_x,t_y);
		assertEquals(t_state,t_run.state());
	}
	/** Wins the match that a tap on the pre-match FIGHT! starts, then leaves PostMatch for the next screen. */
	static void fight(GameRun t_run,String t_next){
		go(t_run,440.0f,1050.0f,"Play");
		t_run.winMatch();
		leave(t_run);
		assertEquals(t_next,t_run.state());
		leave(t_run);
	}
	/** Taps (closing any pop-up first) until the screen changes. */
	static void leave(GameRun t_run){
		String t_state=t_run.state();
		for(int t_i=0;t_i<6 && t_run.state().equals(t_state);t_i++){
			if(c_Game.m_PopUp!=null){
				t_run.ok();
			}else{
				t_run.tap(320.0f,600.0f);
			}
		}
	}

	@Test
	public void tutorialLeadsThroughItsStepsToEndTutorial(){
		// Drives the tutorial screen by screen and checks g_TutorialStep after each part, from 2
		// after the story match to 8 after the season match. The last pop-up has only an END
		// TUTORIAL button, which returns Home and turns tutorial mode off.
		GameRun t_run=GameRun.home();
		go(t_run,110.0f,575.0f,"Home");
		assertTrue(bb_.g_TutorialMode);
		assertEquals("Tutorial",c_Game.m_PopUp.m_Title);
		go(t_run,455.0f,1040.0f,"Story");
		go(t_run,340.0f,280.0f,"StoryMatch");
		go(t_run,500.0f,955.0f,"Prematch");
		fight(t_run,"Postother");
		assertEquals(2,bb_.g_TutorialStep);
		assertEquals("Story",t_run.state());
		go(t_run,582.0f,1040.0f,"PVP");
		assertEquals("Tutorial - Part 2 of 4",c_Game.m_PopUp.m_Title);
		go(t_run,340.0f,830.0f,"PVPMatch");
		go(t_run,125.0f,755.0f,"PVPMatch");
		assertEquals(3,bb_.g_TutorialStep);
		go(t_run,500.0f,960.0f,"Prematch");
		fight(t_run,"Postother");
		assertEquals(4,bb_.g_TutorialStep);
		assertEquals("PVP",t_run.state());
		go(t_run,201.0f,1040.0f,"Roster");
		go(t_run,500.0f,440.0f,"Roster");
		assertEquals(5,bb_.g_TutorialStep);
		go(t_run,320.0f,950.0f,"Recruit");
		go(t_run,320.0f,900.0f,"Sign");
		assertEquals(6,bb_.g_TutorialStep);
		go(t_run,328.0f,1040.0f,"Season");
		go(t_run,320.0f,955.0f,"Event");
		go(t_run,320.0f,640.0f,"Match");
		go(t_run,115.0f,760.0f,"Match");
		go(t_run,500.0f,960.0f,"Event");
		go(t_run,530.0f,958.0f,"Event");
		go(t_run,530.0f,958.0f,"Prematch");
		assertEquals(7,bb_.g_TutorialStep);
		fight(t_run,"PostSeasonMatch");
		assertEquals(8,bb_.g_TutorialStep);
		go(t_run,530.0f,1055.0f,"Recap");
		leave(t_run);
		assertEquals("Season",t_run.state());
		assertEquals(null,c_Game.m_PopUp.m_OkButton);
		assertEquals("END TUTORIAL",c_Game.m_PopUp.m_SkipButton.m_Text);
		t_run.tap(200.0f,785.0f);
		assertEquals("Home",t_run.state());
		assertFalse(bb_.g_TutorialMode);
	}
}
