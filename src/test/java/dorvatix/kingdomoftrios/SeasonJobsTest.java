package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Season mode through the Activity: a regular event from booking to recap, boosts and the manager
 * ability, the month and season roll-over, the calendar, stats and history screens, contenders,
 * objectives and the end-of-cycle rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonJobsTest{
	/** Navigator Home then Season, closing a popup that opens there. */
	static void toSeason(GameRun t_run){
		t_run.tap(74.0f,1040.0f);
		t_run.openSeason();
	}
	/** A card of the month with every match decided for side 2. */
	static void decidedCard(){
		bb_.g_MatchList.p_Clear();
		c_Obj_Match.m_BuildCard();
		c_Enumerator10 t_e=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_e.p_NextObject().m_Winner=2;
		}
	}
	/** Season → a singles match booked with the stable's wrestler → Prematch. */
	static void toPrematch(GameRun t_run){
		toSeason(t_run);
		t_run.bookSinglesToPrematch();
	}

	/** A regular event from booking to the recap; results, XP, points and stats are saved. */
	@Test
	public void regularEventIsBookedPlayedAndSaved(){
		GameRun t_run=GameRun.home();
		// The stable's wrestler holds the KOT title: the XP multiplier counts it.
		GameRun.saveChanges("WRESTLER",bb_.g_tester,"","KINGOFTRIOS","1");
		int t_xp=GameRun.savedWrestler(bb_.g_tester).m_XP;
		int t_level=GameRun.savedWrestler(bb_.g_tester).m_Level;
		toPrematch(t_run);
		t_run.tap(440.0f,1050.0f);
		t_run.winMatch();
		c_Obj_Match t_match=c_Obj_Match.m_GetLastCompletedMatch();
		assertEquals(1,t_match.m_Winner);
		c_Obj_Wrestler t_champ=GameRun.savedWrestler(bb_.g_tester);
		float t_multiplier=1.5f+(t_champ.m_GrandChamp?0.5f:0.0f)+(t_champ.m_CDP?0.5f:0.0f);
		int t_base=new int[]{0,25,50,100,150,200}[t_match.m_Difficulty];
		assertEquals((int)((100+t_match.m_CPULevel)*t_multiplier+t_base),((c_Screen_PostMatch)t_run.game().m_GameScreen).m_XPEarned[0]);
		t_run.tap(320.0f,500.0f);
		t_run.tap(320.0f,500.0f);
		assertEquals("PostSeasonMatch",t_run.state());
		t_run.tap(320.0f,500.0f);
		t_run.tap(320.0f,500.0f);
		t_run.idle(500);
		t_run.settle();
		assertEquals("Recap",t_run.state());
		assertTrue(c_Obj_Match.m_IsCardComplete());
		// Contention points won on the card, CPU matches included, are in wrestler.dat.
		int t_pointMatches=0;
		c_Enumerator10 t_card=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_card.p_HasNext()){
			c_Obj_Match t_m=t_card.p_NextObject();
			c_Obj_Wrestler t_winner=GameRun.savedWrestler(t_m.m_Winner==1?t_m.m_Team1.p_First():t_m.m_Team2.p_First());
			if(t_m.m_Description.endsWith("GC Point")){
				assertTrue(t_m.m_Description,t_winner.m_GrandChampPoints>=1);
				t_pointMatches+=1;
			}else if(t_m.m_Description.endsWith("CDP Point")){
				assertTrue(t_m.m_Description,t_winner.m_CDPPoints>=1);
				t_pointMatches+=1;
			}
		}
		assertTrue(t_pointMatches>0);
		t_run.tap(530.0f,1055.0f);
		c_Screen_Recap t_recap=(c_Screen_Recap)t_run.game().m_GameScreen;
		assertTrue(t_recap.m_ShowPromo);
		assertFalse(t_recap.m_PromoTextBox.p_Text().contains("No Comment"));
		t_run.tap(320.0f,500.0f);
		assertEquals("Season",t_run.state());
		assertEquals(2,bb_.g_Stable.m_Month);
		c_Obj_Wrestler t_w=GameRun.savedWrestler(bb_.g_tester);
		assertTrue(t_w.m_Level>t_level || t_w.m_XP>t_xp);
		t_run=t_run.restartToHome();
		assertEquals(1,bb_.g_Stable.m_SeasonSingleWin);
		assertEquals(1,bb_.g_Stable.m_CareerSingleWin);
		assertEquals(60,bb_.g_Stable.m_SeasonScore);
		assertEquals(8,bb_.g_MatchList.p_Count());
		assertTrue(c_Obj_Match.m_IsCardComplete());
	}

	/** A boost picked for slot 1 leaves the inventory and is in force on the board. */
	@Test
	public void boostPickedForTheMatchIsInForce(){
		GameRun t_run=GameRun.home();
		bb_.g_Stable.m_BoostInventory[9]=1;
		bb_.g_Stable.m_BoostInventory[10]=1;
		toPrematch(t_run);
		t_run.tap(114.0f,975.0f);
		t_run.tap(315.0f,1045.0f);
		assertEquals(10,c_Obj_Match.m_GetCurrentMatch().m_Boosts[1]);
		assertEquals(0,bb_.g_Stable.m_BoostInventory[10]);
		t_run.tap(114.0f,975.0f);
		assertEquals("Boost",t_run.state());
		t_run.tap(115.0f,1045.0f);
		assertEquals(1,bb_.g_Stable.m_BoostInventory[10]);
		assertEquals("Prematch",t_run.state());
		assertEquals(9,c_Obj_Match.m_GetCurrentMatch().m_Boosts[1]);
		assertEquals(0,bb_.g_Stable.m_BoostInventory[9]);
		t_run.tap(440.0f,1050.0f);
		assertEquals("Play",t_run.state());
		assertTrue(t_run.playScreen().m_Collected[1][7]>=5);
		t_run=t_run.restartToHome();
		assertEquals(0,bb_.g_Stable.m_BoostInventory[9]);
		assertEquals(1,bb_.g_Stable.m_BoostInventory[10]);
	}

	/** Finds, in the Ability roster grid, a wrestler's attack of level >0 that is (or is not) passive; returns {slot, attack row}. */
	static int[] findAttack(c_Screen_Ability t_screen,boolean t_passive){
		int t_slot=0;
		c_Enumerator4 t_e=t_screen.m_WrestlerList.p_ObjectEnumerator();
		while(t_e.p_HasNext() && t_slot<16){
			c_Obj_Wrestler t_w=t_e.p_NextObject();
			int t_row=0;
			c_Enumerator5 t_a=t_w.m_AttackList.p_ObjectEnumerator();
			while(t_a.p_HasNext()){
				c_Obj_Attack t_at=t_a.p_NextObject();
				if(t_at.m_Level>0){
					if(t_at.p_IsPassive()==t_passive && (t_passive || bb_.g_Stable.m_ManagerAbility==null || !t_at.m_Name.equals(bb_.g_Stable.m_ManagerAbility.m_Name))){
						return new int[]{t_slot,t_row};
					}
					t_row+=1;
				}
			}
			t_slot+=1;
		}
		return null;
	}
	static void tapAttack(GameRun t_run,int[] t_found){
		t_run.tap(62+135*(t_found[0]%4)+60,290+135*(t_found[0]/4)+60);
		t_run.tap(310.0f,420+200*t_found[1]+25);
	}

	/** A new manager ability picked at Prematch is saved and offered in the match. */
	@Test
	public void managerAbilityChangedIsInForce(){
		GameRun t_run=GameRun.home();
		toPrematch(t_run);
		t_run.tap(460.0f,790.0f);
		assertEquals("Ability",t_run.state());
		int[] t_found=findAttack((c_Screen_Ability)t_run.game().m_GameScreen,false);
		assertNotNull(t_found);
		String t_old=bb_.g_Stable.m_ManagerAbility.m_Name;
		tapAttack(t_run,t_found);
		String t_new=bb_.g_Stable.m_ManagerAbility.m_Name;
		assertNotEquals(t_old,t_new);
		t_run.tap(320.0f,1055.0f);
		assertEquals("Prematch",t_run.state());
		t_run.tap(440.0f,1050.0f);
		t_run.awaitPlayerTurn();
		t_run.tap(70.0f,1070.0f);
		assertEquals("MANAGER",t_run.playScreen().m_PlayState);
		assertEquals(t_new,t_run.playScreen().m_AttackButtonList.p_ObjectEnumerator().p_NextObject().m_Attack.m_Name);
		t_run=t_run.restartToHome();
		assertEquals(t_new,bb_.g_Stable.m_ManagerAbility.m_Name);
	}

	/** A passive attack is not taken as the manager ability. */
	@Test
	public void passiveManagerAbilityIsRefused(){
		GameRun t_run=GameRun.home();
		// The one passive attack of the blueprint is SONNY DEFARGE's Side Slam; he joins the roster with it.
		bb_.g_Stable.m_RosterList.p_AddLast4("SONNY DEFARGE");
		GameRun.saveChanges("WRESTLER","SONNY DEFARGE","Side Slam","ATTACK","1","STABLE","","","","");
		toPrematch(t_run);
		t_run.tap(460.0f,790.0f);
		int[] t_found=findAttack((c_Screen_Ability)t_run.game().m_GameScreen,true);
		assertNotNull(t_found);
		String t_old=bb_.g_Stable.m_ManagerAbility.m_Name;
		tapAttack(t_run,t_found);
		assertEquals("No Way",c_Game.m_PopUp.m_Title);
		assertEquals(t_old,bb_.g_Stable.m_ManagerAbility.m_Name);
	}

	/** Month by month into the next season (stats reset, saved), then past the last season into the rewards. */
	@Test
	public void monthsAdvanceIntoNextSeasonAndRewards(){
		GameRun t_run=GameRun.home();
		toSeason(t_run);
		assertNotEquals("X,X,X,X,X",bb_.g_Stable.m_ObjectiveData[0]);
		bb_.g_Stable.m_Month=11;
		decidedCard();
		toSeason(t_run);
		assertEquals(12,bb_.g_Stable.m_Month);
		assertEquals(0,bb_.g_MatchList.p_Count());
		decidedCard();
		bb_.g_Stable.m_SeasonSingleWin=4;
		bb_.g_Stable.m_CareerSingleWin=4;
		toSeason(t_run);
		assertEquals(1,bb_.g_Stable.m_Month);
		assertEquals(2,bb_.g_Stable.m_SeasonNumber);
		assertEquals(0,bb_.g_Stable.m_SeasonSingleWin);
		t_run=t_run.restartToHome();
		assertEquals(2,bb_.g_Stable.m_SeasonNumber);
		assertEquals(1,bb_.g_Stable.m_Month);
		assertEquals(0,bb_.g_Stable.m_SeasonSingleWin);
		assertEquals(4,bb_.g_Stable.m_CareerSingleWin);
		// The new season opens on month 1 with an empty card.
		assertEquals(0,bb_.g_MatchList.p_Count());
		toSeason(t_run);
		assertEquals(1,bb_.g_Stable.m_Month);
		bb_.g_Stable.m_SeasonNumber=c_Game.m_MaxSeasons;
		bb_.g_Stable.m_Month=12;
		decidedCard();
		toSeason(t_run);
		assertEquals(c_Game.m_MaxSeasons+1,bb_.g_Stable.m_SeasonNumber);
		t_run.tap(320.0f,955.0f);
		assertEquals("SeasonReward",t_run.state());
	}

	/** The calendar opens on the saved month and any tap goes back. */
	@Test
	public void calendarShowsSavedMonth(){
		GameRun t_run=GameRun.home();
		bb_.g_Stable.m_Month=4;
		GameRun.saveChanges("STABLE","","","","");
		t_run=t_run.restartToHome();
		toSeason(t_run);
		t_run.tap(540.0f,115.0f);
		assertEquals("Calendar",t_run.state());
		String t_current="";
		c_Enumerator13 t_e=t_run.game().m_GameScreen.m_PanelLabelList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_UI_PanelLabel t_l=t_e.p_NextObject();
			if(t_l.m_Color==3){
				t_current=t_l.m_Text;
			}
		}
		assertEquals(bb_.g_Func_ConvertMonth(4),t_current);
		t_run.tap(320.0f,500.0f);
		assertEquals("Season",t_run.state());
	}

	/** Season stats and the season and career reward lists show the saved scores. */
	@Test
	public void statsAndRewardListsShowSavedScores(){
		GameRun t_run=GameRun.home();
		bb_.g_Stable.m_SeasonScore=120;
		bb_.g_Stable.m_CareerScore=700;
		GameRun.saveChanges("STABLE","","","","");
		t_run=t_run.restartToHome();
		toSeason(t_run);
		t_run.tap(540.0f,175.0f);
		assertEquals("SeasonStatus",t_run.state());
		t_run.tap(535.0f,475.0f);
		assertEquals("Reward",t_run.state());
		assertEquals(120,((c_Screen_Reward)t_run.game().m_GameScreen).m_DisplayScore);
		t_run.tap(320.0f,500.0f);
		assertEquals("SeasonStatus",t_run.state());
		t_run.tap(535.0f,945.0f);
		assertEquals("Reward",t_run.state());
		assertEquals(700,((c_Screen_Reward)t_run.game().m_GameScreen).m_DisplayScore);
		t_run.tap(320.0f,500.0f);
		t_run.tap(320.0f,300.0f);
		assertEquals("Season",t_run.state());
	}

	/** Title history shows the reigns saved in history.dat, per title tab. */
	@Test
	public void titleHistoryShowsSavedReigns(){
		GameRun t_run=GameRun.home();
		c_Obj_HistoryData t_data=c_Game.m_LoadHistoryData();
		t_data.m_Champ[9]=bb_.g_tester;
		t_data.m_StartSeason[9]=1;
		t_data.m_StartEvent[9]=2;
		c_Game.m_SaveHistoryFile(t_data);
		t_run=t_run.restartToHome();
		toSeason(t_run);
		t_run.tap(540.0f,235.0f);
		assertEquals("History",t_run.state());
		t_run.tap(320.0f,930.0f);
		c_Screen_History t_screen=(c_Screen_History)t_run.game().m_GameScreen;
		assertEquals(2,t_screen.m_WhichTitle);
		assertEquals(bb_.g_tester,t_screen.m_HistoryData.m_Champ[9]);
		assertEquals("S1 - E2",t_screen.m_WinDate[0]);
	}

	static c_UI_ContenderButton contender(GameRun t_run,String t_name){
		c_Enumerator24 t_e=((c_Screen_Contenders)t_run.game().m_GameScreen).m_ContenderButtonList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_UI_ContenderButton t_b=t_e.p_NextObject();
			if(t_b.m_Wrestler.m_Name.equals(t_name)){
				return t_b;
			}
		}
		return null;
	}
	static void tapContender(GameRun t_run,String t_name){
		c_UI_ContenderButton t_b=contender(t_run,t_name);
		assertNotNull(t_name,t_b);
		t_run.tap(t_b.m_BribeButton.m_X+60,t_b.m_BribeButton.m_Y+20);
	}
	/** A wrestler of the blueprint outside the stable. */
	static String rival(){
		c_Enumerator3 t_e=c_Obj_Wrestler.m_CreateNameListFromBlueprint(1).p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			String t_name=t_e.p_NextObject();
			if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_name)){
				return t_name;
			}
		}
		return null;
	}

	/** Forfeit own GC points for free, and bribe a rival's away with a bribe. */
	@Test
	public void contendersForfeitAndBribe(){
		GameRun t_run=GameRun.home();
		String t_rival=rival();
		GameRun.saveChanges("WRESTLER",bb_.g_tester,"","GCPOINT=","3");
		GameRun.saveChanges("WRESTLER",t_rival,"","GCPOINT=","2");
		bb_.g_Stable.m_Bribe=1;
		toSeason(t_run);
		t_run.tap(540.0f,737.0f);
		assertEquals("Contenders",t_run.state());
		tapContender(t_run,bb_.g_tester);
		assertEquals("Are you sure?",c_Game.m_PopUp.m_Title);
		t_run.tap(130.0f,785.0f);
		assertEquals(0,GameRun.savedWrestler(bb_.g_tester).m_GrandChampPoints);
		assertEquals(1,bb_.g_Stable.m_Bribe);
		tapContender(t_run,t_rival);
		t_run.tap(130.0f,785.0f);
		assertEquals(0,GameRun.savedWrestler(t_rival).m_GrandChampPoints);
		assertEquals(0,bb_.g_Stable.m_Bribe);
		assertEquals(null,contender(t_run,t_rival));
		t_run=t_run.restartToHome();
		assertEquals(0,bb_.g_Stable.m_Bribe);
	}

	/** No bribe in stock, no change. */
	@Test
	public void bribeWithoutBribeIsRefused(){
		GameRun t_run=GameRun.home();
		String t_rival=rival();
		GameRun.saveChanges("WRESTLER",t_rival,"","GCPOINT=","2");
		bb_.g_Stable.m_Bribe=0;
		toSeason(t_run);
		t_run.tap(540.0f,737.0f);
		tapContender(t_run,t_rival);
		assertEquals("Can't do it",c_Game.m_PopUp.m_Title);
		t_run.ok();
		assertEquals(2,GameRun.savedWrestler(t_rival).m_GrandChampPoints);
	}

	/** An objective rerolled is replaced and the reroll spent; saved. */
	@Test
	public void objectiveRerolled(){
		GameRun t_run=GameRun.home();
		toSeason(t_run);
		bb_.g_Stable.m_ReRoll=1;
		String t_old=bb_.g_Stable.m_ObjectiveData[0];
		t_run.tap(540.0f,295.0f);
		assertEquals("Objectives",t_run.state());
		t_run.tap(577.0f,150.0f);
		assertEquals("Are You Sure?",c_Game.m_PopUp.m_Title);
		t_run.tap(130.0f,785.0f);
		assertEquals(0,bb_.g_Stable.m_ReRoll);
		String t_new=bb_.g_Stable.m_ObjectiveData[0];
		assertNotEquals(t_old.split(",")[0],t_new.split(",")[0]);
		t_run=t_run.restartToHome();
		assertEquals(0,bb_.g_Stable.m_ReRoll);
		assertEquals(t_new,bb_.g_Stable.m_ObjectiveData[0]);
	}

	/** After "Objectives Complete" is cancelled: a reroll still rerolls and the cycle goes on. */
	@Test
	public void rerollAfterTheEndOfCycleIsCancelled(){
		GameRun t_run=GameRun.home();
		toSeason(t_run);
		bb_.g_Stable.m_ReRoll=1;
		java.util.Arrays.fill(bb_.g_Stable.m_ObjectiveData,"WIN_SINGLE_COUNT,X,X,1,0");
		c_Obj_Match t_won=c_Obj_Match.m_Create(1,"Singles",false);
		t_won.m_Winner=1;
		t_won.m_PlayerInvolved=true;
		bb_.g_MatchList.p_AddLast11(t_won);
		t_run.tap(540.0f,295.0f);
		assertEquals("Objectives Complete",c_Game.m_PopUp.m_Title);
		t_run.tap(300.0f,785.0f);
		t_run.tap(577.0f,150.0f);
		assertEquals("Are You Sure?",c_Game.m_PopUp.m_Title);
		t_run.tap(130.0f,785.0f);
		assertEquals("Objectives",t_run.state());
		assertEquals(0,bb_.g_Stable.m_ReRoll);
		assertEquals(1,bb_.g_MatchList.p_Count());
	}

	/** No reroll in stock, the objective stays. */
	@Test
	public void rerollWithoutRerollIsRefused(){
		GameRun t_run=GameRun.home();
		toSeason(t_run);
		bb_.g_Stable.m_ReRoll=0;
		String t_old=bb_.g_Stable.m_ObjectiveData[0];
		t_run.tap(540.0f,295.0f);
		t_run.tap(577.0f,150.0f);
		assertEquals("Nice Try!",c_Game.m_PopUp.m_Title);
		assertEquals(t_old,bb_.g_Stable.m_ObjectiveData[0]);
	}

	/** Rewards are banked at the end of the cycle, one is spent on a bribe, and Done starts the next cycle. */
	@Test
	public void seasonRewardsSpentAndNextCycleStarted(){
		GameRun t_run=GameRun.home();
		toSeason(t_run);
		bb_.g_Stable.m_SeasonNumber=c_Game.m_MaxSeasons+1;
		int t_bribe=bb_.g_Stable.m_Bribe;
		int t_reroll=bb_.g_Stable.m_ReRoll;
		toSeason(t_run);
		t_run.tap(320.0f,955.0f);
		assertEquals("SeasonReward",t_run.state());
		assertTrue(bb_.g_Stable.m_Rewarded);
		int t_banked=bb_.g_Stable.m_BankedReward;
		assertTrue(t_banked>=1);
		t_run.tap(120.0f,260.0f);
		t_run.tap(380.0f,640.0f);
		// Where the wrestler's first attack was shown before the item was picked.
		t_run.tap(380.0f,765.0f);
		assertEquals(t_banked,bb_.g_Stable.m_BankedReward);
		t_run.tap(135.0f,890.0f);
		assertEquals(t_banked-1,bb_.g_Stable.m_BankedReward);
		assertEquals(t_bribe+1,bb_.g_Stable.m_Bribe);
		t_run.tap(570.0f,955.0f);
		assertEquals("Are You Sure?",c_Game.m_PopUp.m_Title);
		t_run.tap(130.0f,785.0f);
		assertEquals("New Season",c_Game.m_PopUp.m_Title);
		t_run.ok();
		assertEquals("Season",t_run.state());
		assertEquals(1,bb_.g_Stable.m_SeasonNumber);
		assertFalse(bb_.g_Stable.m_Rewarded);
		assertNotEquals("X,X,X,X,X",bb_.g_Stable.m_ObjectiveData[0]);
		t_run=t_run.restartToHome();
		assertEquals(1,bb_.g_Stable.m_SeasonNumber);
		assertEquals(t_bribe+2,bb_.g_Stable.m_Bribe);
		assertEquals(t_reroll+1,bb_.g_Stable.m_ReRoll);
		assertEquals(0,bb_.g_Stable.m_BankedReward);
	}
}
