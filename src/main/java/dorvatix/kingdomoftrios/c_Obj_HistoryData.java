/*
 * Title history stored as seven parallel arrays of 27 slots, where one index ties a champion name
 * to its start, end, defenses and player-control values.
 */
package dorvatix.kingdomoftrios;

class c_Obj_HistoryData {
	String[] m_Champ = bb_std_lang.stringArray(27);
	int[] m_StartSeason = new int[27];
	int[] m_StartEvent = new int[27];
	int[] m_EndSeason = new int[27];
	int[] m_EndEvent = new int[27];
	int[] m_Defenses = new int[27];
	int[] m_PlayerControlled = new int[27];
	public final c_Obj_HistoryData m_Obj_HistoryData_new() {
		return this;
	}
}
