/*
 * Holds one player's saved game state in plain fields: login strings, money and items, per-season
 * and career win counters, draft and objective values, and the lists of wrestlers, roster,
 * unlocks, boosts, gear and tournament team. The constructor sets every field to a start value,
 * and p_ResetSeasonStats clears the season counters when a season ends while leaving the career
 * counters alone.
 */
package dorvatix.kingdomoftrios;

class c_Obj_Stable{
	int m_SeasonNumber;
	int m_Month;
	int m_StartingOption;

	String m_Username;
	String m_Password;
	String m_Email;
	String m_LastMatchDate;
	boolean m_BonusClaimed;

	int m_EventStage;
	int m_Currency;

	int m_Cash;
	int[] m_Token;
	int m_HealthPack;	
	int m_RosterSlots;

	int[] m_BoostInventory;
	String m_ManagerAbilityOwner;
	c_Obj_Attack m_ManagerAbility;

	int m_SeasonScore;
	int m_SeasonSingleWin;
	int m_SeasonTagWin;
	int m_SeasonTriosWin;
	int m_SeasonTWGPWin;
	int m_SeasonIGWin;
	int m_SeasonKOTWin;
	int m_SeasonCiberneticoWin;
	int m_SeasonGCWinOrDefense;
	int m_SeasonCDPWinOrDefense;
	boolean[] m_SeasonRewardClaimed;
	int m_CareerScore;
	int m_CareerSeasonsCompleted;
	int m_CareerSingleWin;
	int m_CareerTagWin;
	int m_CareerTriosWin;
	int m_CareerTWGPWin;
	int m_CareerIGWin;
	int m_CareerKOTWin;
	int m_CareerCiberneticoWin;
	int m_CareerGCWinOrDefense;
	int m_CareerCDPWinOrDefense;
	boolean[] m_CareerRewardClaimed;
	int m_CareerRewardResets;
	
	int m_GCDefenses;
	int m_CDPDefenses;

	boolean m_Drafted;
	boolean m_Rewarded;
	int m_BankedReward;
	int m_ReRoll;
	int m_ObjectiveBonus;
	int m_Bribe;
	int m_DraftPick;
	String [] m_ObjectiveData;

	c_List4 m_WrestlerList;
	c_List4 m_RosterList;
	c_List4 m_UnlockedList;
	c_List10 m_AttackBoostList;
	c_List8 m_GearList;
	c_List25 m_ObjectiveList;
	c_List4 m_TournamentTeam;
	public c_Obj_Stable(){
		m_SeasonNumber=1;
		m_Month=1;
		m_StartingOption=0;
		m_Username="";
		m_Password="";
		m_Email="";
		m_LastMatchDate="";
		m_BonusClaimed=false;
		m_EventStage=0;
		m_Currency=0;
		m_Cash=0;
		// Fixed sizes are set here and nowhere else in this class: three token counts, eleven
		// boost slots, ten season and ten career reward flags, five objective strings.
		m_Token=new int[3];
		m_HealthPack=0;	
		m_RosterSlots=0;
		m_BoostInventory=new int[11];
		m_ManagerAbilityOwner="";
		m_ManagerAbility=null;
		m_SeasonScore=0;
		m_SeasonSingleWin=0;
		m_SeasonTagWin=0;
		m_SeasonTriosWin=0;
		m_SeasonTWGPWin=0;
		m_SeasonIGWin=0;
		m_SeasonKOTWin=0;
		m_SeasonCiberneticoWin=0;
		m_SeasonGCWinOrDefense=0;
		m_SeasonCDPWinOrDefense=0;
		// p_ResetSeasonStats walks indexes 0 to 9 of this array, so it must stay at least ten
		// entries long.
		m_SeasonRewardClaimed=new boolean[10];
		m_CareerScore=0;
		m_CareerSeasonsCompleted=0;
		m_CareerSingleWin=0;
		m_CareerTagWin=0;
		m_CareerTriosWin=0;
		m_CareerTWGPWin=0;
		m_CareerIGWin=0;
		m_CareerKOTWin=0;
		m_CareerCiberneticoWin=0;
		m_CareerGCWinOrDefense=0;
		m_CareerCDPWinOrDefense=0;
		m_CareerRewardClaimed=new boolean[10];
		m_CareerRewardResets=0;
		m_GCDefenses=0;
		m_CDPDefenses=0;
		m_Drafted=false;
		m_Rewarded=false;
		m_BankedReward=0;
		m_ReRoll=0;
		m_ObjectiveBonus=0;
		m_Bribe=0;
		m_DraftPick=0;
		m_ObjectiveData=bb_std_lang.stringArray(5);
		m_WrestlerList=new c_List4().m_List_new();
		m_RosterList=new c_List4().m_List_new();
		m_UnlockedList=new c_List4().m_List_new();
		m_AttackBoostList=new c_List10().m_List_new();
		m_GearList=new c_List8().m_List_new();
		// This is the only list left null rather than created empty, so code that reads it must
		// assign it or check for null first.
		m_ObjectiveList=null;
		m_TournamentTeam=new c_List4().m_List_new();
	}
	/**
	 * Zeroes each season counter and reward flag but not the career totals, m_GCDefenses or
	 * m_CDPDefenses, so career figures keep adding up across seasons.
	 */
	public final void p_ResetSeasonStats(){
		m_SeasonScore=0;
		m_SeasonSingleWin=0;
		m_SeasonTagWin=0;
		m_SeasonTriosWin=0;
		m_SeasonTWGPWin=0;
		m_SeasonIGWin=0;
		m_SeasonKOTWin=0;
		m_SeasonCiberneticoWin=0;
		m_SeasonGCWinOrDefense=0;
		m_SeasonCDPWinOrDefense=0;
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			m_SeasonRewardClaimed[t_i]=false;
		}
		// Each call counts one finished season, so calling this twice for the same season ends
		// with the count two higher.
		m_CareerSeasonsCompleted+=1;
	}
	/**
	 * Returns the same instance, so new c_Obj_Stable().m_Obj_Stable_new() is only the constructor
	 * plus a chained return.
	 */
	public final c_Obj_Stable m_Obj_Stable_new(){
		return this;
	}
}
