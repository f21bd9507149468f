/*
 * Runs one long test that starts a game context and loads every wrestler from the blueprint into
 * m_all. It then checks challenges, PvP days, best-of days and daily bonuses against that map. The
 * later sections need m_all filled first, because roster() and reward() look names up there.
 * Helpers copy the game's own list types into Java lists, read a child element's text, and check
 * goal and reward strings pair by pair. days() reads the day-keyed files straight from XML through
 * c_XMLNode queries.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Loads the five data files through the game's own readers and checks that their links hold.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTest{
	/** Every action name c_Obj_Attack.p_GetAttackText describes. */
	static final Set<String> ACTIONS=new HashSet<String>(Arrays.asList("ADD_COUNTDOWN_TILE","ADD_CORNER_COUNTDOWN",
		"ADD_RANDOM_SPECIAL","ADD_SPECIAL_TILE","ADD_SPECIAL_LINE","ADD_TRAP_TILE","CHANCE_TO_COPY","CHANCE_TO_KO",
		"CHANGE_TO_TYPE","CHANGE_VALUES","CHANGE_VALUES_GOAL","CLEAR_RANDOM_ROW_OR_COL","CLEAR_ROW_OR_COL_SPECIAL",
		"CONVERT_GEMS_TO_SPECIAL","CONVERT_NON_SPECIAL_TO_SPECIAL","CONVERT_SPECIAL_TO_DAMAGE","CRISS_CROSS_EXPLODE_COL",
		"DAMAGE_ALL_REFLECT_DISTIBUTE","DAMAGE_KO_CHECK","DAMAGE_SELF","DAMAGE_STUNNED_AND_REMOVE","DECREASE_SKILL_POINTS",
		"DECREASE_SKILL_POINTS_ALL_TEAM","DECREASE_HIGHEST_SKILL_STEAL","DESTROY_AND_HEAL","DESTROY_AND_HEAL_CHECK_EVEN",
		"DOUBLE_DOWN_SPECIAL","EXPLODE_ADJACENT","EXPLODE_AND_COLLECT","EXPLODE_BY_COLOR","EXPLODE_LEFT_OR_RIGHT",
		"EXPLODE_PER_COLLECTED","EXPLODE_RANDOM_TILES","EXPLODE_SPECIAL_TILE","HEAL","HEAL_FROM_KO","HEAL_TEAM_REFLECT_DAMAGE",
		"HP_CHECK","INCREASE_SKILL_POINTS","INCREASE_SKILL_COLLECTED","INCREASE_SKILL_TEAM","KO_CHECK_ADD_TILE",
		"LAST_TEAM_MEMBER","NEW_DAMAGE","NEW_DAMAGE_ALL","NEW_DAMAGE_BOOST_DAMAGE","PASSIVE_START_COLLECTED",
		"REDUCE_ATTACK_LEVEL","REDUCE_ATTACK_LEVEL_MOST_COMMON","REDUCE_COLLECTED","REDUCE_COUNTDOWN",
		"SELECT_ROW_OR_COL_TO_CLEAR","SELECT_TO_COLLECT","SELECT_TO_CHANGE","SPEND_COLLECTED_FOR_DAMAGE","STEAL_ATTACK",
		"STEAL_IF_MORE_ENEMY_OFFENSE_DEFENSE","STEAL_SPECIAL_TILE","STEAL_COLLECTED_ALL","STEAL_COLLECTED_SINGLE",
		"STEAL_ALL_COLLECTED_GREATER_STUN","STEAL_RANDOM_COLLECTED_LESS_DAMAGE","STRENGTHEN_CHANCE_TO_REPRO",
		"STRENGTHEN_SPECIAL_TILE","STRENGTHEN_BY_OWNED","STUN","STUN_ALL","SWAP_FOR_BETTER_GEMS","SWAP_SPECIAL_OWNERSHIP",
		"TRIGGER_TRAP_TILE","USE_ENEMY_ATTACK"));
	/** Reward codes that g_Func_GiveReward grants and g_Func_GetRewardText describes. */
	static final Set<String> REWARDS=new HashSet<String>(Arrays.asList("HP","HPX3","REC","CUR10","CUR25","CUR50","CUR100",
		"$10","$25","$50","$75","$100","$200","$250","$500","BOOST1","BOOST2","BOOST3","BOOST4","BOOST5","BOOST6","BOOST7",
		"BOOST8","BOOST9","BOOST10","REROLL","BRIBE"));

	/**
	 * Set at the start of dataLinksHold; asset() opens files through its asset manager, so it must
	 * be set before any asset check.
	 */
	Activity m_activity;
	/**
	 * Every loaded wrestler, keyed by m_Name and filled in the blueprint section; roster() and
	 * reward() read it, so they only give meaningful results after that section has run.
	 */
	Map<String,c_Obj_Wrestler> m_all=new HashMap<String,c_Obj_Wrestler>();

	/**
	 * Copies a c_List4 into a Java list in enumeration order; an empty list gives an empty result.
	 */
	static List<String> list(c_List4 l){
		List<String> t_out=new ArrayList<String>();
		c_Enumerator3 t_e=l.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_out.add(t_e.p_NextObject());
		}
		return t_out;
	}
	/**
	 * The same copy for a list of XML nodes, so the checks can use size(), addAll() and for-each.
	 */
	static List<c_XMLNode> children(c_List5 l){
		List<c_XMLNode> t_out=new ArrayList<c_XMLNode>();
		c_Enumerator2 t_e=l.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_out.add(t_e.p_NextObject());
		}
		return t_out;
	}
	/**
	 * Text of the first direct child with that name; a missing child gives "" rather than null,
	 * because p_GetChild2 falls back to an empty node.
	 */
	static String child(c_XMLNode n,String name){
		return n.p_GetChild2(name,false).p_value();
	}
	/** The day key nodes 0..count-1 of a day-keyed file. */
	static List<c_XMLNode> days(String file){
		c_XMLDoc t_doc=bb_xml.g_ParseXML(bb_app.g_LoadString(file),null,1);
		// Counts the direct daykey children; the file must have at least one.
		int t_count=t_doc.p_GetChildren2("daykey",null,false).p_Count();
		assertTrue(file,t_count>0);
		List<c_XMLNode> t_out=new ArrayList<c_XMLNode>();
		for(int t_i=0;t_i<t_count;t_i++){
			// Looks each index up by the element's text rather than by its position, so the order
			// in the file is free but every value 0..count-1 must be present: with texts 0, 0 and
			// 2 the count is 3, index 1 finds the empty node, and its "" fails the equality below.
			c_XMLNode t_day=t_doc.p_GetChild3("daykey","@value="+t_i,false);
			assertEquals(file,String.valueOf(t_i),t_day.p_value());
			t_out.add(t_day);
		}
		return t_out;
	}
	/**
	 * Opens and at once closes the asset only to prove it exists; an IOException becomes an
	 * AssertionError that names the file.
	 */
	void asset(String file){
		try{
			InputStream t_in=m_activity.getAssets().open(file);
			t_in.close();
		}catch(IOException e){
			throw new AssertionError("missing asset "+file);
		}
	}
	/**
	 * Splits a reward code on "-". UNLOCK-name needs two parts and a roster wrestler,
	 * POWER-name-attack needs three parts and that wrestler's attack, and anything else must be a
	 * REWARDS code exactly as written. roster() runs before m_all.get, so a missing name fails the
	 * assertion instead of throwing a NullPointerException.
	 */
	void reward(String code){
		String[] t_p=code.split("-");
		if(t_p[0].equals("UNLOCK")){
			assertEquals(code,2,t_p.length);
			roster(t_p[1],1);
		}else if(t_p[0].equals("POWER")){
			assertEquals(code,3,t_p.length);
			roster(t_p[1],1);
			assertNotNull(code,c_Obj_Attack.m_GetAttackByName(m_all.get(t_p[1]).m_AttackList,t_p[2]));
		}else{
			assertTrue(code,REWARDS.contains(code));
		}
	}
	/**
	 * Limit -1 keeps trailing empty fields, so "5,10," gives three goals and the empty last one
	 * makes parseInt throw. Goals and rewards must pair one to one; a count of 0 skips the length
	 * check.
	 */
	void goalsAndRewards(String what,String goals,String rewards,int count){
		String[] t_g=goals.split(",",-1);
		String[] t_r=rewards.split(",",-1);
		assertEquals(what,t_g.length,t_r.length);
		if(count>0){
			assertEquals(what,count,t_g.length);
		}
		for(int t_i=0;t_i<t_g.length;t_i++){
			// Goals must be positive and strictly rising: for "5,10,10", index 2 compares 10>10
			// and fails.
			assertTrue(what,Integer.parseInt(t_g[t_i])>(t_i>0 ? Integer.parseInt(t_g[t_i-1]) : 0));
			reward(t_r[t_i]);
		}
	}
	/**
	 * The name must be loaded and carry the given m_Archetype; the calls here use 1 for roster and
	 * 2 for generic wrestlers.
	 */
	void roster(String name,int archetype){
		assertTrue(name,m_all.containsKey(name));
		assertEquals(name,archetype,m_all.get(name).m_Archetype);
	}

	@Test
	public void dataLinksHold(){
		// The Activity, BBGame and bb_.bbInit are set up before any data is read; asset() later
		// opens files through m_activity.
		m_activity=Robolectric.buildActivity(Activity.class).setup().get();
		new BBGame(m_activity,null);
		bb_.bbInit();

		// data_blueprint.xml: names, counts, cross-links, attacks and art
		List<String> t_roster=list(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1));
		List<String> t_generic=list(c_Obj_Wrestler.m_CreateNameListFromBlueprint(2));
		List<String> t_names=list(c_Obj_Wrestler.m_CreateNameListFromBlueprint(0));
		assertEquals(t_roster.size()+t_generic.size(),t_names.size());
		assertTrue(t_roster.size()>=16 && t_roster.size()<=32);
		assertTrue(t_generic.size()>=15);
		assertEquals("MR TOUCHDOWN",t_roster.get(t_roster.size()-1));
		// Requests every name in one m_Create call, passing false where GameRun.savedWrestler
		// passes true.
		c_List4 t_request=new c_List4().m_List_new();
		for(String t_n:t_names){
			t_request.p_AddLast4(t_n);
		}
		c_Enumerator4 t_we=c_Obj_Wrestler.m_Create(t_request,false).p_ObjectEnumerator();
		while(t_we.p_HasNext()){
			c_Obj_Wrestler t_w=t_we.p_NextObject();
			// A second wrestler with an m_Name already seen fails here, before put() could
			// overwrite the first.
			assertFalse("duplicate "+t_w.m_Name,m_all.containsKey(t_w.m_Name));
			m_all.put(t_w.m_Name,t_w);
		}
		// Set equality: every requested name came back and no other appeared.
		assertEquals(new HashSet<String>(t_names),m_all.keySet());
		for(String t_n:new String[]{bb_.g_tester,"GREEN ANT","THIEF ANT","SOLO DARLING","TRAVIS HUCKABEE","HERMIT CRAB",
			"DASHER HATFIELD","KOBALD","THE WHISPER","OPHIDIAN","CORNELIUS CRUMMELS","SONNY DEFARGE","JUAN FRANCISCO DE CORONADO",
			"BLANK","MR TOUCHDOWN"}){
			roster(t_n,1);
		}
		roster("HIPTOSS HANK",2);
		c_Obj_Attack t_kick=c_Obj_Attack.m_GetAttackByName(m_all.get("FIRE ANT").m_AttackList,"Yahtzee Kick");
		assertNotNull(t_kick);
		assertFalse(t_kick.p_IsPassive());
		Map<String,Integer> t_teams=new HashMap<String,Integer>();
		Set<String> t_used=new HashSet<String>();
		for(c_Obj_Wrestler t_w:m_all.values()){
			String t_n=t_w.m_Name;
			// A name may not be empty, X or GENERIC, may not be padded, and may not hold , & # or
			// -. X is compared as a none marker in m_MasterUnlock and m_DefaultTeam, and reward()
			// splits codes on -.
			assertFalse(t_n,t_n.isEmpty() || t_n.equals("X") || t_n.equals("GENERIC") || !t_n.trim().equals(t_n) || t_n.matches(".*[,&#-].*"));
			// No name may sit inside another: a wrestler named ANT would fail against GREEN ANT.
			// Every pair is compared, including each name with itself, which the equals test lets
			// through.
			for(String t_o:m_all.keySet()){
				assertTrue(t_n+" inside "+t_o,t_o.equals(t_n) || !t_o.contains(t_n));
			}
			assertFalse(t_n,t_w.m_ShortName.isEmpty() || t_w.m_ShortName.length()>12 || t_w.m_ShortName.contains(","));
			assertTrue(t_n,t_w.m_StartingHP>0 && t_w.m_HPPerLevel>=0);
			// Skill slots 1 to 7 must hold 1 to 5 and slot 8 must be 0; slot 0 is not checked.
			for(int t_s=1;t_s<=8;t_s++){
				assertTrue(t_n,t_s<=7 ? t_w.m_Skill[t_s]>=1 && t_w.m_Skill[t_s]<=5 : t_w.m_Skill[t_s]==0);
			}
			assertTrue(t_n,t_w.m_MasterUnlock.equals("X") || m_all.containsKey(t_w.m_MasterUnlock));
			asset(t_w.m_FullBodyImageFile);
			asset(t_w.m_IconImageFile);
			// Roster wrestlers need a different roster partner and exactly three attacks, and are
			// counted per default team unless that team is X.
			if(t_w.m_Archetype==1){
				assertTrue(t_n,!t_w.m_DefaultTagPartner.equals(t_n) && t_roster.contains(t_w.m_DefaultTagPartner));
				assertEquals(t_n,3,t_w.m_AttackList.p_Count());
				if(!t_w.m_DefaultTeam.equals("X")){
					t_teams.put(t_w.m_DefaultTeam,t_teams.containsKey(t_w.m_DefaultTeam) ? t_teams.get(t_w.m_DefaultTeam)+1 : 1);
				}
			}else{
				// Anything that is not a roster wrestler must be generic, with at least one
				// attack.
				assertEquals(t_n,2,t_w.m_Archetype);
				assertTrue(t_n,t_w.m_AttackList.p_Count()>=1);
			}
			Set<String> t_attackNames=new HashSet<String>();
			c_Enumerator5 t_ae=t_w.m_AttackList.p_ObjectEnumerator();
			while(t_ae.p_HasNext()){
				c_Obj_Attack t_a=t_ae.p_NextObject();
				// HashSet.add returns false on a repeat, so attack names must be unique within one
				// wrestler.
				assertTrue(t_n,t_attackNames.add(t_a.m_Name) && !t_a.m_Name.matches(".*[,&#-].*"));
				assertTrue(t_n+" "+t_a.m_Name,t_a.m_TypeUsed>=1 && t_a.m_TypeUsed<=7 && t_a.m_Cost>0);
				c_Enumerator6 t_xe=t_a.m_ActionList.p_ObjectEnumerator();
				assertTrue(t_n+" "+t_a.m_Name,t_xe.p_HasNext());
				while(t_xe.p_HasNext()){
					c_Obj_Action t_x=t_xe.p_NextObject();
					assertTrue(t_a.m_Name+" "+t_x.m_Action,ACTIONS.contains(t_x.m_Action));
					t_used.add(t_x.m_Action);
					// Each parameter string must have five comma fields; split drops trailing
					// empty strings, so "1,2,3,," counts as 3 and fails.
					for(String t_p:t_x.m_TempValues){
						assertEquals(t_a.m_Name+" "+t_x.m_Action,5,t_p.split(",").length);
					}
				}
				// Sets each level from 0 to 5 and recomputes the parameters before asking for the
				// text, so every level must describe itself; this leaves each loaded attack at
				// level 5.
				for(int t_l=0;t_l<=5;t_l++){
					t_a.m_Level=t_l;
					t_a.p_UpdateParameters();
					assertFalse(t_n+" "+t_a.m_Name,t_a.p_GetAttackText(t_w).isEmpty());
				}
			}
		}
		// Equal sets mean every listed action is used by some attack and no attack uses an
		// unlisted one.
		assertEquals(ACTIONS,t_used);
		// Each named default team needs at least three roster members.
		for(int t_c:t_teams.values()){
			assertTrue(t_teams.toString(),t_c>=3);
		}
		String t_kot=m_all.get("CORNELIUS CRUMMELS").m_DefaultTeam;
		assertFalse(t_kot.equals("X"));
		assertEquals(t_kot,m_all.get("SONNY DEFARGE").m_DefaultTeam);
		assertEquals(t_kot,m_all.get("JUAN FRANCISCO DE CORONADO").m_DefaultTeam);

		// data_challenges.xml: the ids the game advances, goals and rewards of equal length
		Map<String,c_Obj_Challenge> t_challenges=new HashMap<String,c_Obj_Challenge>();
		// Indexed by category 1 to 4; slot 0 stays unused.
		int[] t_perCategory=new int[5];
		c_Enumerator8 t_ce=c_Obj_Challenge.m_CreateAllChallenges(false).p_ObjectEnumerator();
		while(t_ce.p_HasNext()){
			c_Obj_Challenge t_c=t_ce.p_NextObject();
			// put returns the previous value, so null means the ID was new.
			assertTrue(t_c.m_ID,t_challenges.put(t_c.m_ID,t_c)==null && t_c.m_Category>=1 && t_c.m_Category<=4);
			assertTrue(t_c.m_ID,t_c.m_Goal.length>=1 && t_c.m_Goal.length<=7);
			// Arrays.toString gives a form such as "[1, 2, 3]", and the regex strips the brackets
			// and spaces to 1,2,3, the same form as the rewards joined with commas.
			goalsAndRewards(t_c.m_ID,Arrays.toString(t_c.m_Goal).replaceAll("[\\[\\] ]",""),String.join(",",t_c.m_Reward),0);
			t_perCategory[t_c.m_Category]+=1;
		}
		for(int t_k=1;t_k<=4;t_k++){
			assertTrue("category "+t_k,t_perCategory[t_k]>0);
		}
		for(String t_id:new String[]{"SINGLEWIN","TAGWIN","TRIOSWIN","SEASONWINS","PVPWINS","STORYWINS","TITLEDEFENSE",
			"TOURNEYMATCHWIN","MATCH3","MATCH4","MATCH5","HORIMATCH","VERTMATCH","SHAPE1","SHAPE2","SHAPE3","SHAPE4","SHAPE5",
			"SHAPE6","SHAPE7"}){
			assertTrue(t_id,t_challenges.containsKey(t_id));
		}
		// Each roster name plus each suffix must be a challenge ID; for example, MR TOUCHDOWN with
		// MASTERKOT gives MR TOUCHDOWNMASTERKOT.
		String[] t_mastery={"MASTERGRANDCHAMP","MASTERCDP","MASTERTWGP","MASTERKOT","MASTERIG","MASTERCIBERNETICO"};
		for(String t_n:t_roster){
			for(String t_m:t_mastery){
				assertTrue(t_n+t_m,t_challenges.containsKey(t_n+t_m));
			}
		}
		List<String> t_templates=new ArrayList<String>();
		// Reads the raw file again, because the template entries are checked on their XML text:
		// every challenge element at any depth, in document order.
		c_Enumerator2 t_xe=bb_xml.g_ParseXML(bb_app.g_LoadString("data_challenges.xml"),null,1).p_GetDescendants2("challenge",null,false).p_ObjectEnumerator();
		while(t_xe.p_HasNext()){
			c_XMLNode t_c=t_xe.p_NextObject();
			// Type 4 entries must be exactly the six suffixes, in this order, each with one goal
			// and one reward.
			if(child(t_c,"type").trim().equals("4")){
				t_templates.add(child(t_c,"id"));
				goalsAndRewards(child(t_c,"id"),child(t_c,"goal"),child(t_c,"reward"),1);
			}
		}
		assertEquals(Arrays.asList(t_mastery),t_templates);

		// data_pvp.xml: featured names are roster wrestlers, ten goals and rewards per day
		for(c_XMLNode t_day:days("data_pvp.xml")){
			// Each day has one single, two tagteam and three trio entries, all naming roster
			// wrestlers, and exactly ten goals.
			assertEquals(1,children(t_day.p_GetChildren2("single",null,false)).size());
			roster(child(t_day,"single"),1);
			List<c_XMLNode> t_tags=children(t_day.p_GetChildren2("tagteam",null,false));
			List<c_XMLNode> t_trios=children(t_day.p_GetChildren2("trio",null,false));
			assertTrue(t_tags.size()==2 && t_trios.size()==3);
			t_tags.addAll(t_trios);
			for(c_XMLNode t_n:t_tags){
				roster(t_n.p_value(),1);
			}
			goalsAndRewards("pvp "+t_day.p_value(),child(t_day,"goal"),child(t_day,"reward"),10);
		}
		// The game's own reader must pick a roster wrestler as the first featured PvP name.
		c_Obj_StoryCollection t_pvp=new c_Obj_StoryCollection();
		t_pvp.p_GetPVPFeaturedWrestlers();
		roster(t_pvp.m_Featured.p_First(),1);

		// data_bestof.xml: each match read back as c_Obj_Story reads it, opponents exist
		for(c_XMLNode t_day:days("data_bestof.xml")){
			String t_d="bestof "+t_day.p_value();
			goalsAndRewards(t_d,child(t_day,"goal"),child(t_day,"reward"),10);
			assertFalse(t_d,child(t_day,"bestofname").isEmpty());
			List<String> t_featured=Arrays.asList(child(t_day,"featured").split(","));
			boolean t_featuredFound=false;
			Set<String> t_descs=new HashSet<String>();
			List<c_XMLNode> t_matches=children(t_day.p_GetChildren2("match",null,false));
			assertFalse(t_d,t_matches.isEmpty());
			// The first match of each day must be open from the start.
			assertEquals(t_d,"0",child(t_matches.get(0),"unlock"));
			for(c_XMLNode t_m:t_matches){
				for(String t_f:new String[]{"type","desc","team1","team2","text","goal","reward","unlock"}){
					// Every field must be present and non-empty, except text, which may be empty.
					assertFalse(t_d+" "+t_f,child(t_m,t_f).isEmpty() && !t_f.equals("text"));
				}
				goalsAndRewards(t_d+" "+child(t_m,"desc"),child(t_m,"goal"),child(t_m,"reward"),10);
				// Joins the fields with commas in the order type, desc, team1, team2, text, goal,
				// reward, unlock, and parses them back through c_Obj_Story.m_Create.
				c_Obj_Story t_s=c_Obj_Story.m_Create(child(t_m,"type")+","+child(t_m,"desc")+","+child(t_m,"team1")+","+child(t_m,"team2")
					+","+child(t_m,"text")+","+child(t_m,"goal")+","+child(t_m,"reward")+","+child(t_m,"unlock"));
				int t_type=t_s.m_Match.m_Type;
				assertTrue(t_d,t_type>=1 && t_type<=3);
				// The match type is the side size: type 2 needs two names in each team field.
				assertEquals(t_d,t_type,child(t_m,"team1").split(",").length);
				assertEquals(t_d,t_type,child(t_m,"team2").split(",").length);
				assertEquals(t_d,child(t_m,"unlock"),String.valueOf(t_s.m_Unlock));
				String t_desc=t_s.m_Match.m_Description;
				assertTrue(t_d,t_descs.add(t_desc) && !Arrays.asList("X","Season","Career").contains(t_desc));
				List<String> t_sides=list(t_s.m_Match.m_Team1);
				t_sides.addAll(list(t_s.m_Match.m_Team2));
				// 2*type distinct names are required; a tag match, for example, needs four
				// different wrestlers, so nobody appears twice or on both sides.
				assertEquals(t_d,2*t_type,new HashSet<String>(t_sides).size());
				for(String t_n:t_sides){
					assertTrue(t_d+" "+t_n,m_all.containsKey(t_n));
					// At least one featured name must fight in some match of the day.
					t_featuredFound|=t_featured.contains(t_n);
				}
			}
			assertTrue(t_d,t_featuredFound);
		}

		// data_daily.xml: at least one granted bonus per day
		for(c_XMLNode t_day:days("data_daily.xml")){
			// Daily bonuses accept only plain REWARDS codes, not the UNLOCK or POWER forms.
			List<c_XMLNode> t_bonus=children(t_day.p_GetChildren2("bonus",null,false));
			assertFalse(t_bonus.isEmpty());
			for(c_XMLNode t_b:t_bonus){
				assertTrue(t_b.p_value(),REWARDS.contains(t_b.p_value()));
			}
		}
	}
}
