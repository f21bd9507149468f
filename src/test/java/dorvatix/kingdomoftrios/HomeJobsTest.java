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
	/** First start with a Head Start, ending on Home. */
	static GameRun home(){
		GameRun t_run=GameRun.start();
		t_run.settle();
		t_run.tap(320.0f,568.0f);
		t_run.ok();
		t_run.tap(320.0f,480.0f);
		assertEquals("Home",t_run.state());
		return t_run;
	}
	/** The tokens of a saved file, joined by "|". */
	static String file(String t_name){
		c_VirtualFileStream t_file=c_Game.m_fileHandler.p_ReadFile(t_name);
		StringBuilder t_text=new StringBuilder();
		while(!t_file.p_AtEOF()){
			t_text.append(t_file.p_ReadString()).append("|");
		}
		return t_text.toString();
	}

	@Test
	public void dailyBonusPaysOnceAfterAMatchToday(){
		GameRun t_run=home();
		int t_cash=bb_.g_Stable.m_Cash,t_cur=bb_.g_Stable.m_Currency,t_hp=bb_.g_Stable.m_HealthPack,t_tok=bb_.g_Stable.m_Token[0],t_boost=bb_.g_Stable.m_BoostInventory[1];
		t_run.tap(530.0f,575.0f);
		assertEquals("Bonus",t_run.state());
		assertFalse(bb_.g_Stable.m_BonusClaimed);
		assertEquals(t_cash,bb_.g_Stable.m_Cash);
		t_run.tap(320.0f,500.0f);
		assertEquals("Home",t_run.state());
		bb_.g_Stable.m_LastMatchDate=bb_.g_Func_GetCurrentDateString();
		t_run.tap(530.0f,575.0f);
		assertEquals("Bonus",t_run.state());
		assertTrue(bb_.g_Stable.m_BonusClaimed);
		int t_day=bb_.g_Func_DaysPassed(bb_app.g_GetDate2())%7;
		int[] t_got={bb_.g_Stable.m_HealthPack-t_hp,bb_.g_Stable.m_Currency-t_cur,bb_.g_Stable.m_Cash-t_cash,bb_.g_Stable.m_Token[0]-t_tok,bb_.g_Stable.m_BoostInventory[1]-t_boost};
		int[][] t_want={{1,0,0,0,0},{0,10,0,0,0},{0,0,100,0,0},{0,0,0,1,0},{0,0,0,0,1},{0,25,0,0,0},{3,0,0,0,0}};
		assertEquals(java.util.Arrays.toString(t_want[t_day]),java.util.Arrays.toString(t_got));
		t_run.tap(320.0f,500.0f);
		assertEquals("Bonus Claimed",((c_Screen_Home)t_run.game().m_GameScreen).m_BonusButton.m_Text);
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
		GameRun t_run=home();
		c_Screen_Store t_store=store(t_run);
		c_Obj_ShopItem t_tonic=item(t_store.m_ShopItemButtonList,"HP");
		int t_price=t_tonic.m_OnSale ? t_tonic.m_Price-(int)(t_tonic.m_Price*0.25f) : t_tonic.m_Price;
		int t_cash=bb_.g_Stable.m_Cash,t_hp=bb_.g_Stable.m_HealthPack;
		t_run.tap(280.0f,575.0f+200.0f);
		assertEquals(t_hp+1,bb_.g_Stable.m_HealthPack);
		assertEquals(t_cash-t_price,bb_.g_Stable.m_Cash);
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
		GameRun t_run=home();
		store(t_run);
		bb_.g_Stable.m_Cash=100;
		int t_tok=bb_.g_Stable.m_Token[0];
		t_run.tap(105.0f,775.0f);
		assertEquals("Insufficeint Funds",c_Game.m_PopUp.m_Title);
		assertEquals(t_tok,bb_.g_Stable.m_Token[0]);
		assertEquals(100,bb_.g_Stable.m_Cash);
	}

	@Test
	public void storeSellsATokenForCash(){
		GameRun t_run=home();
		c_Screen_Store t_store=store(t_run);
		t_run.tap(475.0f,350.0f);
		assertEquals("Sell",t_store.m_Mode);
		c_Obj_ShopItem t_token=item(t_store.m_InventoryItemButtonList,"REC");
		int t_pay=t_token.m_OnSale ? t_token.m_Price+(int)(t_token.m_Price*0.25f) : t_token.m_Price;
		int t_cash=bb_.g_Stable.m_Cash,t_tok=bb_.g_Stable.m_Token[0];
		t_run.tap(105.0f,575.0f);
		assertEquals(t_tok-1,bb_.g_Stable.m_Token[0]);
		assertEquals(t_cash+t_pay,bb_.g_Stable.m_Cash);
		assertEquals(t_tok-1,t_token.m_NumberOwned);
	}

	@Test
	public void challengeRewardIsClaimedOnceAndSaved(){
		GameRun t_run=home();
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","MATCH3","","SETTO","60"));
		c_Game.m_SaveData();
		t_run.tap(320.0f,900.0f);
		assertEquals("Challenge",t_run.state());
		c_Screen_Challenge t_screen=(c_Screen_Challenge)t_run.game().m_GameScreen;
		assertEquals("Yes",t_screen.m_CategoryButton[1].m_Reward);
		assertEquals("No",t_screen.m_CategoryButton[2].m_Reward);
		assertTrue(t_screen.m_CategoryButton[1].m_ProgressBar.m_Fill>0);
		t_run.tap(560.0f,850.0f);
		assertEquals(1,t_screen.m_CategorySelected);
		t_run.tap(560.0f,850.0f);
		assertEquals("MATCH3",t_screen.m_ChallengeSelected.m_ID);
		int t_cur=bb_.g_Stable.m_Currency;
		t_run.tap(560.0f,850.0f);
		assertEquals(t_cur+10,bb_.g_Stable.m_Currency);
		assertTrue(t_screen.m_ChallengeSelected.m_RewardClaimed[0]);
		assertTrue(file("challenge.dat").contains("|MATCH3|60|1,,,,,,|0|"));
		t_run.tap(560.0f,850.0f);
		assertEquals(t_cur+10,bb_.g_Stable.m_Currency);
		t_run=t_run.restart();
		assertEquals(t_cur+10,bb_.g_Stable.m_Currency);
	}
}
