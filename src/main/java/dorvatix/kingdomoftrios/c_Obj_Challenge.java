/*
 * Builds the game's challenge list from data_challenges.xml and can restore saved progress from
 * challenge.dat. m_CreateAllChallenges uses every XML entry except category 4 and adds six
 * generated category-4 mastery challenges for each wrestler name in the blueprint list.
 * m_CreateWrestlerSpecificChallenges does the reverse: it makes per-wrestler copies of only the
 * category-4 XML entries. Both loaders read the same saved-record layout and derive m_CareerTotal
 * from progress, the last goal and prestiges. m_GetChallengeByID finds a built challenge by its
 * ID.
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class c_Obj_Challenge {
	int m_Category = 0;
	String m_ID = "";
	String m_Name = "";
	String m_Desc1 = "";
	String m_Desc2 = "";
	/**
	 * Thresholds parsed from the comma-separated goal text; only the last entry feeds
	 * m_CareerTotal.
	 */
	int[] m_Goal = bb_std_lang.emptyIntArray;
	String[] m_Reward = bb_std_lang.stringArray(7);
	int m_Progress = 0;
	/**
	 * One flag per goal index, filled from the saved claimed-flags string; it has seven slots.
	 */
	boolean[] m_RewardClaimed = new boolean[7];
	int m_Prestiges = 0;
	/**
	 * Progress plus last goal times m_Prestiges. For example, goals {5,10,20}, progress 3 and two
	 * prestiges give 3+20*2=43.
	 */
	int m_CareerTotal = 0;
	public final c_Obj_Challenge m_Obj_Challenge_new() {
		return this;
	}
	/**
	 * Stores the arguments as given; the goal and reward arrays are kept by reference, so later
	 * changes to them show through.
	 */
	public static c_Obj_Challenge m_Create(int t_category, String t_id, String t_name, String t_desc1, String t_desc2, int[] t_goal, String[] t_reward) {
		c_Obj_Challenge t_challenge = null;
		t_challenge = new c_Obj_Challenge().m_Obj_Challenge_new();
		t_challenge.m_Category = t_category;
		t_challenge.m_ID = t_id;
		t_challenge.m_Name = t_name;
		t_challenge.m_Desc1 = t_desc1;
		t_challenge.m_Desc2 = t_desc2;
		t_challenge.m_Goal = t_goal;
		t_challenge.m_Reward = t_reward;
		return t_challenge;
	}
	public static c_List9 m_CreateAllChallenges(boolean t_loadProgress) {
		bb_app.g_Millisecs();
		c_Obj_Challenge t_challenge = null;
		c_List9 t_challengeList = new c_List9().m_List_new();
		// Each challenge node is read through its id, type, name, desc1, desc2, goal and reward
		// children; type and each goal token are trimmed before integer parsing.
		c_XMLDoc t_xml = bb_xml.g_ParseXML(bb_app.g_LoadString("data_challenges.xml"),null,1);
		c_List4 t_wrestlerList = c_Obj_Wrestler.m_CreateNameListFromBlueprint(1);
		c_Enumerator2 t_nodes=t_xml.p_GetDescendants2("challenge",null,false).p_ObjectEnumerator();
		while(t_nodes.p_HasNext()){
			c_XMLNode t_c = t_nodes.p_NextObject();
			String t_id = t_c.p_GetChild2("id",false).p_value();
			int t_category = LangUtil.parseInt(t_c.p_GetChild2("type",false).p_value().trim());
			String t_name = t_c.p_GetChild2("name",false).p_value();
			String t_desc1 = t_c.p_GetChild2("desc1",false).p_value();
			String t_desc2 = t_c.p_GetChild2("desc2",false).p_value();
			// A goal text of "5, 10, 20" splits on commas and trims to {5,10,20}.
			String[] t_stringList = bb_std_lang.split(t_c.p_GetChild2("goal",false).p_value(),",");
			int[] t_intList = new int[bb_std_lang.length(t_stringList)];
			for(int t_i=0;t_i<=bb_std_lang.length(t_stringList)-1;t_i=t_i+1){
				t_intList[t_i]=LangUtil.parseInt(t_stringList[t_i].trim());
			}
			String[] t_reward = bb_std_lang.split(t_c.p_GetChild2("reward",false).p_value(),",");
			// Category-4 XML entries are left out here because per-wrestler mastery challenges are
			// generated below instead.
			if(t_category!=4){
				t_challenge=m_Create(t_category,t_id,t_name,t_desc1,t_desc2,t_intList,t_reward);
				t_challengeList.p_AddLast9(t_challenge);
			}
		}
		// Each wrestler name gets six category-4 challenges with a single goal of 1 and reward
		// REC. Each ID is the name plus a MASTER suffix, so a name Foo gives FooMASTERKOT.
		c_Enumerator3 t_names = t_wrestlerList.p_ObjectEnumerator();
		while(t_names.p_HasNext()){
			String t_wrestler = t_names.p_NextObject();
			t_challenge=m_Create(4,t_wrestler+"MASTERGRANDCHAMP","Grand Champion","Won the Grand Championship with ",t_wrestler,new int[]{1},new String[]{"REC"});
			t_challengeList.p_AddLast9(t_challenge);
			t_challenge=m_Create(4,t_wrestler+"MASTERCDP","Campeon De Parejas","Won the CDP with ",t_wrestler,new int[]{1},new String[]{"REC"});
			t_challengeList.p_AddLast9(t_challenge);
			t_challenge=m_Create(4,t_wrestler+"MASTERTWGP","Tag World Grand Prix","Won Tag World Grand Prix with ",t_wrestler,new int[]{1},new String[]{"REC"});
			t_challengeList.p_AddLast9(t_challenge);
			t_challenge=m_Create(4,t_wrestler+"MASTERKOT","King Of Trios","Won King of Trios with ",t_wrestler,new int[]{1},new String[]{"REC"});
			t_challengeList.p_AddLast9(t_challenge);
			t_challenge=m_Create(4,t_wrestler+"MASTERIG","Infinite Gauntlet","Won Infinite Gauntlet with ",t_wrestler,new int[]{1},new String[]{"REC"});
			t_challengeList.p_AddLast9(t_challenge);
			t_challenge=m_Create(4,t_wrestler+"MASTERCIBERNETICO","Cibernetico","Won Cibernetico with ",t_wrestler,new int[]{1},new String[]{"REC"});
			t_challengeList.p_AddLast9(t_challenge);
		}
		if(t_loadProgress){
			c_VirtualFileStream t_file = c_Game.m_fileHandler.p_ReadFile("challenge.dat");
			if(t_file!=null){
				// header value, skipped; records follow as id, progress, claimed flags, prestiges
				t_file.p_ReadFloat();
				c_Enumerator8 t_challenges = t_challengeList.p_ObjectEnumerator();
				// The stream only moves forward, so a challenge's record is found only if it lies
				// after the previous match; records need to be stored in list order.
				while(t_challenges.p_HasNext()){
					t_challenge = t_challenges.p_NextObject();
					// Scanning stops at end of file, so a challenge with no matching record keeps
					// zero progress and prestiges.
					while(!t_file.p_AtEOF()){
						String t_idTest = t_file.p_ReadString();
						if(t_idTest.compareTo(t_challenge.m_ID)==0){
							t_challenge.m_Progress=t_file.p_ReadInt();
							// Any non-empty comma-separated token marks that goal's reward as
							// claimed, so "1,,1" gives true, false, true; the text needs one token
							// per goal.
							String[] t_temp = bb_std_lang.split(t_file.p_ReadString(),",");
							for(int t_i2=0;t_i2<=bb_std_lang.length(t_challenge.m_Goal)-1;t_i2=t_i2+1){
								t_challenge.m_RewardClaimed[t_i2]=(t_temp[t_i2].length()!=0);
							}
							t_challenge.m_Prestiges=t_file.p_ReadInt();
							break;
						}
					}
					// Totals for the whole list are recomputed after each lookup, so they reflect
					// everything loaded so far.
					c_Enumerator8 t_totals = t_challengeList.p_ObjectEnumerator();
					while(t_totals.p_HasNext()){
						t_challenge = t_totals.p_NextObject();
						t_challenge.m_CareerTotal=t_challenge.m_Progress+t_challenge.m_Goal[bb_std_lang.length(t_challenge.m_Goal)-1]*t_challenge.m_Prestiges;
					}
				}
			}
		}
		return t_challengeList;
	}
	/**
	 * Linear scan that returns the first challenge whose ID equals t_id exactly, or null when none
	 * matches or the list is empty.
	 */
	public static c_Obj_Challenge m_GetChallengeByID(c_List9 t_challengelist,String t_id) {
		c_Obj_Challenge t_toReturn=null;
		c_Enumerator8 t_challenges=t_challengelist.p_ObjectEnumerator();
		while(t_challenges.p_HasNext()){
			c_Obj_Challenge t_chal = t_challenges.p_NextObject();
			if(t_chal.m_ID.compareTo(t_id)==0){
				t_toReturn=t_chal;
				break;
			}
		}
		return t_toReturn;
	}
	/**
	 * Builds per-wrestler copies of the category-4 XML entries: the ID is the wrestler name
	 * followed by the XML id, and desc2 gains a space and the name.
	 */
	public static c_List9 m_CreateWrestlerSpecificChallenges(c_Obj_Wrestler t_wrestler) {
		c_Obj_Challenge t_challenge = null;
		c_List9 t_challengeList = new c_List9().m_List_new();
		c_XMLDoc t_xml = bb_xml.g_ParseXML(bb_app.g_LoadString("data_challenges.xml"),null,1);
		c_Enumerator2 t_nodes=t_xml.p_GetDescendants2("challenge",null,false).p_ObjectEnumerator();
		while(t_nodes.p_HasNext()){
			c_XMLNode t_c = t_nodes.p_NextObject();
			String t_id = t_c.p_GetChild2("id",false).p_value();
			int t_category = LangUtil.parseInt(t_c.p_GetChild2("type",false).p_value().trim());
			String t_name = t_c.p_GetChild2("name",false).p_value();
			String t_desc1 = t_c.p_GetChild2("desc1",false).p_value();
			String t_desc2 = t_c.p_GetChild2("desc2",false).p_value();
			String[] t_stringList = bb_std_lang.split(t_c.p_GetChild2("goal",false).p_value(),",");
			int[] t_intList = new int[bb_std_lang.length(t_stringList)];
			for(int t_i=0;t_i<=bb_std_lang.length(t_stringList)-1;t_i=t_i+1){
				t_intList[t_i]=LangUtil.parseInt(t_stringList[t_i].trim());
			}
			String[] t_reward = bb_std_lang.split(t_c.p_GetChild2("reward",false).p_value(),",");
			if(t_category==4){
				t_challenge=m_Create(t_category,t_wrestler.m_Name+t_id,t_name,t_desc1,t_desc2+" "+t_wrestler.m_Name,t_intList,t_reward);
				t_challengeList.p_AddLast9(t_challenge);
			}
		}
		// A missing file leaves default progress, but the loop still computes totals; with zero
		// progress and zero prestiges each total is 0.
		c_VirtualFileStream t_file = c_Game.m_fileHandler.p_ReadFile("challenge.dat");
		c_Enumerator8 t_challenges = t_challengeList.p_ObjectEnumerator();
		while(t_challenges.p_HasNext()){
			t_challenge = t_challenges.p_NextObject();
			if(t_file!=null){
				while(!t_file.p_AtEOF()){
					String t_chalID = t_file.p_ReadString();
					if(t_chalID.compareTo(t_challenge.m_ID)==0){
						t_challenge.m_Progress=t_file.p_ReadInt();
						// Same record layout as in m_CreateAllChallenges: progress, then claimed
						// flags, then prestiges.
						String[] t_temp = bb_std_lang.split(t_file.p_ReadString(),",");
						for(int t_i2=0;t_i2<=bb_std_lang.length(t_challenge.m_Goal)-1;t_i2=t_i2+1){
							t_challenge.m_RewardClaimed[t_i2]=(t_temp[t_i2].length()!=0);
						}
						t_challenge.m_Prestiges=t_file.p_ReadInt();
						break;
					}
				}
			}
			c_Enumerator8 t_totals = t_challengeList.p_ObjectEnumerator();
			while(t_totals.p_HasNext()){
				c_Obj_Challenge t_other = t_totals.p_NextObject();
				t_other.m_CareerTotal=t_other.m_Progress+t_other.m_Goal[bb_std_lang.length(t_other.m_Goal)-1]*t_other.m_Prestiges;
			}
		}
		return t_challengeList;
	}
}
