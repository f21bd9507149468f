/*
 * Builds wrestler objects from the XML blueprint "data_blueprint.xml" and, for archetype 1
 * wrestlers, overlays progress read from "wrestler.dat". m_Create parses each named wrestler's
 * stats, skills, attacks and attack effects, then scans the save file for a record whose name
 * matches. The booking helpers (single, tag team and trio pickers) drop wrestlers found in
 * bb_.g_Stable.m_WrestlerList, and those booked in bb_.g_MatchList, before making a random pick.
 * Title resets and reassignments are not written to the objects here; they are queued as
 * c_Obj_DataChange entries on bb_.g_ChangeList. Promo text picks a keyed template from the
 * blueprint and fills its placeholders from the match and from freshly loaded wrestler data.
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class c_Obj_Wrestler{

	/**
	 * Read from the blueprint. m_Create loads save data only for archetype 1, and an archetype
	 * argument of 0 makes the blueprint filters match every wrestler.
	 */
	int m_Archetype = 0;
	String m_Name = "";
	String m_ShortName = "";
	String m_FullBodyImageFile = "";
	String m_IconImageFile = "";
	String m_DefaultTagPartner = "";
	int m_StartingHP = 0;
	int m_HPPerLevel = 0;
	/**
	 * Skills are 1-based: m_Create writes the blueprint's comma-separated list from index 1
	 * upward, so index 0 stays 0 and the list can hold at most eight values before the write runs
	 * past the array.
	 */
	int[] m_Skill = new int[9];
	String m_DefaultTeam = "";
	String m_UnlockText = "";
	String m_MasterUnlock = "";
	/**
	 * Attacks are kept in blueprint order. Save records store one attack level per attack in this
	 * same order, so reordering attacks in the blueprint shifts which saved level each attack
	 * receives.
	 */
	c_List6 m_AttackList = new c_List6().m_List_new();
	int m_Level = 1;
	int m_LevelCap = 0;
	/**
	 * Comma-separated year, month, day, hour, minute and second, in the order p_SetRecoveryDate
	 * writes them; p_SetCurrentHP parses it back with bb_.g_Func_DateToArray.
	 */
	String m_RecoveryDate = "2016,10,20,12,00,00";
	int m_XP = 0;
	int m_GrandChampPoints = 0;
	int m_CDPPoints = 0;
	boolean m_GrandChamp = false;
	boolean m_CDP = false;
	boolean m_KOT = false;
	/**
	 * "X" means no current tag partner; the tag-team pickers and m_ClearTitlePoints test for this
	 * exact value.
	 */
	String m_TagPartner = "X";
	c_List8 m_GearList = new c_List8().m_List_new();
	int m_Temp = 0;
	/**
	 * Six comma-separated entries, stored and reloaded verbatim from the newer save layout and
	 * reset to this default by the not-found path.
	 */
	String m_GCPointHistory = "X,XD,X,XD,X,XD";
	String m_CDPPointHistory = "X,XD,X,XD,X,XD";
	String m_RecoveryStatus = "";
	c_Image2 m_Icon = null;
	c_Image2 m_FullBodyImage = null;
	/**
	 * Divisor in p_SetCurrentHP: the remaining seconds are divided by this value, so it must not
	 * be 0.
	 */
	int m_RecoveryRate = 1;
	/**
	 * Set by p_SetCurrentHP and clamped there to the range 0 to p_GetMaxHP(); m_BestAttack only
	 * seeds its choice with a wrestler whose value is above 0.
	 */
	int m_HP = 0;
	int m_MaxHP = 0;
	String m_Status = "";
	int m_StatusDuration = 0;
	int m_DamageThisTurn = 0;
	int m_HealsThisTurn = 0;
	boolean m_StatusStartedThisTurn = false;
	
	/**
	 * Parses the blueprint again on each call and returns, in document order, the value of every
	 * wrestler element whose trimmed archetype child equals p_Archetype; 0 selects all of them.
	 */
	public static c_List4 m_CreateNameListFromBlueprint(int p_Archetype){
		int t_Archetype=0;
		c_List4 t_NameList=new c_List4().m_List_new();
		c_XMLDoc t_ClassList=bb_xml.g_ParseXML(bb_app.g_LoadString("data_blueprint.xml"),null,1);
		c_Enumerator2 t_=t_ClassList.p_GetDescendants2("wrestler",null,false).p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLNode t_node=t_.p_NextObject();
			// The archetype text is trimmed before parsing, so whitespace around the number in the
			// XML does not break LangUtil.parseInt.
			t_Archetype=LangUtil.parseInt(t_node.p_GetChild2("archetype",false).p_value().trim());
			if(t_Archetype==p_Archetype || p_Archetype==0){
				t_NameList.p_AddLast4(t_node.p_value());
			}
		}
		return t_NameList;
	}
	public static c_List3 m_Create(c_List4 p_NameList,boolean p_LoadSave){
		c_List3 t_Output=new c_List3().m_List_new();
		c_XMLDoc t_ClassList=bb_xml.g_ParseXML(bb_app.g_LoadString("data_blueprint.xml"),null,1);
		c_Enumerator3 t_2=p_NameList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			String t_Name=t_2.p_NextObject();
			c_Obj_Wrestler t_Ob=new c_Obj_Wrestler().m_Obj_Wrestler_new();
			
			c_XMLNode t_Elem=t_ClassList.p_GetChild3("wrestler","@value="+t_Name,false);
			t_Ob.m_Archetype=LangUtil.parseInt(t_Elem.p_GetChild2("archetype",false).p_value().trim());
			t_Ob.m_Name=t_Elem.p_value();
			t_Ob.m_ShortName=t_Elem.p_GetChild2("nickname",false).p_value();
			t_Ob.m_FullBodyImageFile=t_Elem.p_GetChild2("fullbodyimagefile",false).p_value();
			t_Ob.m_IconImageFile=t_Elem.p_GetChild2("iconimage",false).p_value();
			t_Ob.m_DefaultTagPartner=t_Elem.p_GetChild2("default_tag_partner",false).p_value();
			t_Ob.m_StartingHP=LangUtil.parseInt(t_Elem.p_GetChild2("starting_hp",false).p_value().trim());
			t_Ob.m_HPPerLevel=LangUtil.parseInt(t_Elem.p_GetChild2("hp_per_level",false).p_value().trim());
			// Example: a skill value "3,1,5" sets m_Skill[1]=3, m_Skill[2]=1 and m_Skill[3]=5;
			// every other slot keeps its default of 0.
			String[] t_SkillStringArray=bb_std_lang.split(t_Elem.p_GetChild2("skill",false).p_value(),",");
			int t_Pos=0;
			while(t_Pos<=bb_std_lang.length(t_SkillStringArray)-1){
				t_Ob.m_Skill[t_Pos+1]=LangUtil.parseInt(t_SkillStringArray[t_Pos].trim());
				t_Pos=t_Pos+1;
			}
			t_Ob.m_DefaultTeam=t_Elem.p_GetChild2("default_team",false).p_value();
			t_Ob.m_UnlockText=t_Elem.p_GetChild2("unlock_text",false).p_value();
			t_Ob.m_MasterUnlock=t_Elem.p_GetChild2("master_unlock",false).p_value();
			
			// Each attack child becomes a c_Obj_Attack built from its text, its cost and its type.
			// The effect children nested under it are handled in the inner loop before the next
			// attack is read.
			c_Enumerator2 t_3=t_Elem.p_GetChildren2("attack",null,false).p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_XMLNode t_Elem2=t_3.p_NextObject();
				String t_AttackName=t_Elem2.p_value();
				int t_Type=LangUtil.parseInt(t_Elem2.p_GetChild2("type",false).p_value().trim());
				int t_AttackCost=LangUtil.parseInt(t_Elem2.p_GetChild2("cost",false).p_value().trim());
				t_Ob.m_AttackList.p_AddLast6(c_Obj_Attack.m_Create(t_AttackName,t_AttackCost,t_Type));
				
				c_Enumerator2 t_4=t_Elem2.p_GetChildren2("effect",null,false).p_ObjectEnumerator();
				while(t_4.p_HasNext()){
					c_XMLNode t_Elem3=t_4.p_NextObject();
					// The param children are copied as strings, in document order, into
					// t_EffectParam; t_EffectNumeric is allocated with the same length and passed
					// alongside it.
					c_List5 t_5=t_Elem3.p_GetChildren2("param",null,false);
					int[] t_EffectNumeric=new int[t_5.p_Count()];
					String[] t_EffectParam=bb_std_lang.stringArray(t_5.p_Count());
					c_Enumerator2 t_6=t_5.p_ObjectEnumerator();
					int t_Pos2=0;
					while(t_6.p_HasNext()){
						c_XMLNode t_Elem4=t_6.p_NextObject();
						t_EffectParam[t_Pos2]=t_Elem4.p_value();
						t_Pos2=t_Pos2+1;
					}

					// p_Last() is the attack appended just above, so every effect is attached to
					// the attack element that contains it.
					t_Ob.m_AttackList.p_Last().m_ActionList.p_AddLast7(c_Obj_Action.m_Create(t_Elem3.p_value(),t_EffectNumeric,t_EffectParam));
				}
			}
			
			t_Output.p_AddLast3(t_Ob);
		}
		// Load saved progress of archetype 1 wrestlers from wrestler.dat
		if(p_LoadSave){
			// The first string in wrestler.dat is read once to choose the record layout; the value
			// "FIRE ANT" selects the older layout.
			String t_SaveVersion=c_Game.m_fileHandler.p_ReadFile("wrestler.dat").p_ReadString();
			t_SaveVersion.compareTo("1.15");
			c_Enumerator4 t_7=t_Output.p_ObjectEnumerator();
			while(t_7.p_HasNext()){
				c_Obj_Wrestler t_Wrestler=t_7.p_NextObject();
				if(t_Wrestler.m_Archetype==1){
					
					// The file is opened again for each wrestler, so every scan starts at the
					// beginning of the file rather than where the previous wrestler's scan
					// stopped.
					c_VirtualFileStream t_File=c_Game.m_fileHandler.p_ReadFile("wrestler.dat");
					if(t_File!=null){
						if(t_SaveVersion.compareTo("FIRE ANT")==0){
							// Each pass reads one string and compares it with the wrestler's name.
							// A mismatch consumes nothing more, so the scan moves forward one
							// string at a time until a name matches or the end of the file is
							// reached. The header string itself is read here as the first
							// candidate name.
							while(!t_File.p_AtEOF()){
								String t_TempName=t_File.p_ReadString();
								// Reaching the end of the file right after a read means no record
								// matched. The wrestler gets level 1, cap 0, XP 0, attack levels
								// of 0, no titles, no partner, and four gear entries for slots 1
								// to 4 named "NULL" at level 0.
								if(t_File.p_AtEOF()){
									bb_std_lang.print(t_Wrestler.m_Name+" not found - setting temp data");
									t_Wrestler.m_Level=1;
									t_Wrestler.m_LevelCap=0;
									t_Wrestler.m_RecoveryDate="2016,10,20,12,00,00";
									t_Wrestler.m_XP=0;
									c_Enumerator5 t_AtkList=t_Wrestler.m_AttackList.p_ObjectEnumerator();
									while(t_AtkList.p_HasNext()){
										c_Obj_Attack t_Atk=t_AtkList.p_NextObject();
										t_Atk.m_Level=0;
									}
									t_Wrestler.m_GrandChampPoints=0;
									t_Wrestler.m_CDPPoints=0;
									t_Wrestler.m_GrandChamp=false;
									t_Wrestler.m_CDP=false;
									t_Wrestler.m_KOT=false;
									t_Wrestler.m_TagPartner="X";
									int t_Slot=1;
									while(t_Slot<=4){
										t_Wrestler.m_GearList.p_AddLast8(c_Obj_Gear.m_Create(t_Slot,0,"NULL",new int[]{0,0}));
										t_Slot+=1;
									}
								}
								if(t_TempName.compareTo(t_Wrestler.m_Name)==0){
									// Older record layout after the name: level, level cap,
									// recovery date, XP, one int per attack, GC points, CDP
									// points, the grand champ, CDP and KOT flags, the tag partner,
									// and then four gear entries.
									t_Wrestler.m_Level=t_File.p_ReadInt();
									t_Wrestler.m_LevelCap=t_File.p_ReadInt();
									t_Wrestler.m_RecoveryDate=t_File.p_ReadString();
									t_Wrestler.m_XP=t_File.p_ReadInt();
									c_Enumerator5 t_AtkList2=t_Wrestler.m_AttackList.p_ObjectEnumerator();
									while(t_AtkList2.p_HasNext()){
										c_Obj_Attack t_Atk2=t_AtkList2.p_NextObject();
										t_Atk2.m_Level=t_File.p_ReadInt();
										// Saved attack levels are capped at 5 before
										// p_UpdateParameters, so the attack's derived values are
										// computed from the capped level.
										if(t_Atk2.m_Level>5){
											t_Atk2.m_Level=5;
										}
										t_Atk2.p_UpdateParameters();
									}
									t_Wrestler.m_GrandChampPoints=t_File.p_ReadInt();
									t_Wrestler.m_CDPPoints=t_File.p_ReadInt();
									t_Wrestler.m_GrandChamp=t_File.p_ReadBool();
									t_Wrestler.m_CDP=t_File.p_ReadBool();
									t_Wrestler.m_KOT=t_File.p_ReadBool();
									// The stored partner string loses its first two characters
									// before it is kept.
									t_Wrestler.m_TagPartner=bb_std_lang.slice(t_File.p_ReadString(),2);
									int t_Slot2=1;
									while(t_Slot2<=4){
										// Each gear entry is a slot int, a level int, a name, and
										// a string of comma-separated ints; for example "4, 2"
										// becomes the array {4,2}. Entries are appended to
										// whatever m_GearList already holds.
										int t_ExtraSlot=t_File.p_ReadInt();
										int t_ExtraLevel=t_File.p_ReadInt();
										String t_ExtraName=t_File.p_ReadString();
										String[] t_ExtraIntStringArray=bb_std_lang.split(t_File.p_ReadString(),",");
										int[] t_ExtraIntArray=new int[bb_std_lang.length(t_ExtraIntStringArray)];
										int t_Pos3=0;
										while(t_Pos3<=bb_std_lang.length(t_ExtraIntStringArray)-1){
											t_ExtraIntArray[t_Pos3]=LangUtil.parseInt(t_ExtraIntStringArray[t_Pos3].trim());
											t_Pos3=t_Pos3+1;
										}
										t_Wrestler.m_GearList.p_AddLast8(c_Obj_Gear.m_Create(t_ExtraSlot,t_ExtraLevel,t_ExtraName,t_ExtraIntArray));
										t_Slot2+=1;
									}
									// Stops the scan once the matching record has been consumed.
									break;
								}
							}
						}else{
							// Skip the version header
							t_File.p_ReadFloat();
							// Newer layout: the same fields as the older one up to the tag
							// partner, then m_Temp and the GC and CDP point histories, with no
							// gear entries.
							while(t_File.p_AtEOF()==false){
								String t_TempName2=t_File.p_ReadString();
								// The not-found defaults here match the older branch, except that
								// both point histories are reset and no gear entries are created.
								if(t_File.p_AtEOF()){
									bb_std_lang.print(t_Wrestler.m_Name+" not found - setting temp data");
									t_Wrestler.m_Level=1;
									t_Wrestler.m_LevelCap=0;
									t_Wrestler.m_RecoveryDate="2016,10,20,12,00,00";
									t_Wrestler.m_XP=0;
									c_Enumerator5 t_AtkList3=t_Wrestler.m_AttackList.p_ObjectEnumerator();
									while(t_AtkList3.p_HasNext()){
										c_Obj_Attack t_Atk3=t_AtkList3.p_NextObject();
										t_Atk3.m_Level=0;
									}
									t_Wrestler.m_GrandChampPoints=0;
									t_Wrestler.m_CDPPoints=0;
									t_Wrestler.m_GrandChamp=false;
									t_Wrestler.m_CDP=false;
									t_Wrestler.m_KOT=false;
									t_Wrestler.m_TagPartner="X";
									t_Wrestler.m_Temp=t_File.p_ReadInt();
									t_Wrestler.m_GCPointHistory="X,XD,X,XD,X,XD";
									t_Wrestler.m_CDPPointHistory="X,XD,X,XD,X,XD";
								}
								if(t_TempName2.compareTo(t_Wrestler.m_Name)==0){
									t_Wrestler.m_Level=t_File.p_ReadInt();
									t_Wrestler.m_LevelCap=t_File.p_ReadInt();
									t_Wrestler.m_RecoveryDate=t_File.p_ReadString();
									t_Wrestler.m_XP=t_File.p_ReadInt();
									c_Enumerator5 t_AtkList4=t_Wrestler.m_AttackList.p_ObjectEnumerator();
									while(t_AtkList4.p_HasNext()){
										c_Obj_Attack t_Atk4=t_AtkList4.p_NextObject();
										t_Atk4.m_Level=t_File.p_ReadInt();
										if(t_Atk4.m_Level>5){
											t_Atk4.m_Level=5;
										}
										t_Atk4.p_UpdateParameters();
									}
									t_Wrestler.m_GrandChampPoints=t_File.p_ReadInt();
									t_Wrestler.m_CDPPoints=t_File.p_ReadInt();
									t_Wrestler.m_GrandChamp=t_File.p_ReadBool();
									t_Wrestler.m_CDP=t_File.p_ReadBool();
									t_Wrestler.m_KOT=t_File.p_ReadBool();
									t_Wrestler.m_TagPartner=bb_std_lang.slice(t_File.p_ReadString(),2);
									t_Wrestler.m_Temp=t_File.p_ReadInt();
									t_Wrestler.m_GCPointHistory=t_File.p_ReadString();
									t_Wrestler.m_CDPPointHistory=t_File.p_ReadString();
									break;
								}else{
									// A record name that is empty is only logged, and the scan
									// continues.
									if(t_TempName2.compareTo("")==0){
										bb_std_lang.print(t_Wrestler.m_Name+" Not Found");
									}
								}
							}
						}
					}
				}
			}
		}
		return t_Output;
	}
	/**
	 * Linear search comparing names exactly and case-sensitively. Returns the first match, or null
	 * when no name matches.
	 */
	public static c_Obj_Wrestler m_GetWrestlerByName(c_List3 p_WrestlerOwnData,String p_Name){
		c_Enumerator4 t_=p_WrestlerOwnData.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(t_Wrestler.m_Name.compareTo(p_Name)==0){
				return t_Wrestler;
			}
		}
		return null;
	}
	/**
	 * Adds p_Seconds to the current date, carries any overflow from seconds up through minutes,
	 * hours, days and months, then stores the date string and refreshes m_RecoveryStatus. Example:
	 * adding 90 seconds to 10:15:40 makes the seconds 130; the loop subtracts 60 twice, adds 2 to
	 * the minutes, and ends at 10:17:10.
	 */
	public final void p_SetRecoveryDate(int p_Seconds){
		// Index 0 is padding so that months 1 to 12 index the table directly; February is always
		// 28 days.
		int[] t_DaysInMonth=new int[]{0,31,28,31,30,31,30,31,31,30,31,30,31};
		// Limits per date index. The 0 entries mark the year, which never carries because the loop
		// stops at index 1, and the day, whose limit comes from t_DaysInMonth for the month as it
		// stands at that step.
		int[] t_UnitsInType=new int[]{0,12,0,24,60,60};
		int[] t_Date=bb_app.g_GetDate2();
		t_Date[5]+=p_Seconds;
		int t_Pos=5;
		while(t_Pos>=1){
			int t_Num=0;
			if(t_UnitsInType[t_Pos]==0){
				t_Num=t_DaysInMonth[t_Date[1]];
			}else{
				t_Num=t_UnitsInType[t_Pos];
			}
			// A while loop rather than a single check, so an addition spanning several units (for
			// example 200 seconds, which is 3 minutes and 20 seconds) carries fully.
			while(t_Date[t_Pos]>=t_Num){
				t_Date[t_Pos]-=t_Num;
				t_Date[t_Pos-1]+=1;
			}
			t_Pos=t_Pos-1;
		}
		String t_DateString="";
		int t_Pos2=0;
		// The six values are joined with commas and no zero padding.
		while(t_Pos2<=5){
			t_DateString=t_DateString+String.valueOf(t_Date[t_Pos2]);
			if(t_Pos2!=5){
				t_DateString=t_DateString+",";
			}
			t_Pos2=t_Pos2+1;
		}
		m_RecoveryDate=t_DateString;
		m_RecoveryStatus=bb_.g_Func_TimeLeftText(t_Date,5,true);
	}

	/**
	 * Uses the same archetype filter as m_CreateNameListFromBlueprint, but only counts the
	 * matches; 0 counts every wrestler element.
	 */
	public static int m_CountWrestlersInBlueprint(int p_Archetype){
		int t_Archetype=0;
		new c_List4().m_List_new();
		c_XMLDoc t_ClassList=bb_xml.g_ParseXML(bb_app.g_LoadString("data_blueprint.xml"),null,1);
		c_Enumerator2 t_=t_ClassList.p_GetDescendants2("wrestler",null,false).p_ObjectEnumerator();
		int t_Counter=0;
		while(t_.p_HasNext()){
			c_XMLNode t_Node=t_.p_NextObject();
			t_Archetype=LangUtil.parseInt(t_Node.p_GetChild2("archetype",false).p_value().trim());
			if(t_Archetype==p_Archetype || p_Archetype==0){
				t_Counter+=1;
			}
		}
		return t_Counter;
	}

	/**
	 * Skips the float header, then treats each record as one name followed by exactly 16 more
	 * values, all read as strings, counting one record per name. Returns 0 when the file cannot be
	 * opened.
	 */
	public static int m_CountWrestlersInSaveFile(){
		c_VirtualFileStream t_File=c_Game.m_fileHandler.p_ReadFile("wrestler.dat");
		if(t_File!=null){
			int t_Count=0;
			t_File.p_ReadFloat();
			while(!t_File.p_AtEOF()){
				t_File.p_ReadString();
				t_Count+=1;
				// Skip the remaining fields of this record
				int t_Pos=1;
				while(t_Pos<=16){
					t_File.p_ReadString();
					t_Pos=t_Pos+1;
				}
			}
			return t_Count;
		}
		else{
			return 0;
		}
	}

	/**
	 * Raises slots 1 to 7 by an amount that depends on the slot's base value, using integer
	 * division by level: base 1 adds level/20, base 2 level/10, base 3 level/6, base 4 level/5,
	 * base 5 level/4; other values are unchanged. Example: base 3 at level 20 becomes 3+3=6. It
	 * reads the already raised value on a second call, so apply it once per freshly created
	 * wrestler.
	 */
	public final void p_SetSkills(){
		int t_Pos=1;
		while(t_Pos<=7){
			if(m_Skill[t_Pos]==1){
				m_Skill[t_Pos]=m_Skill[t_Pos]+m_Level/20;
			}else{
				if(m_Skill[t_Pos]==2){
					m_Skill[t_Pos]=m_Skill[t_Pos]+m_Level/10;
				}else{
					if(m_Skill[t_Pos]==3){
						m_Skill[t_Pos]=m_Skill[t_Pos]+m_Level/6;
					}else{
						if(m_Skill[t_Pos]==4){
							m_Skill[t_Pos]=m_Skill[t_Pos]+m_Level/5;
						}else{
							if(m_Skill[t_Pos]==5){
								m_Skill[t_Pos]=m_Skill[t_Pos]+m_Level/4;
							}
						}
					}
				}
			}
			t_Pos=t_Pos+1;
		}
	}
	
	/**
	 * Maximum HP grows linearly from level 1. Example: starting HP 100, 15 per level, level 4
	 * gives 100+15*3=145.
	 */
	public final int p_GetMaxHP(){
		return m_StartingHP+m_HPPerLevel*(m_Level-1);
	}
	/**
	 * True when this wrestler's name appears in Team1, Team2 or the on-deck team of any match in
	 * the global match list.
	 */
	public final boolean p_IsBooked(){
		c_Enumerator10 t_=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Match t_Match=t_.p_NextObject();
			if(t_Match.m_Team1.p_Contains3(m_Name) || t_Match.m_Team2.p_Contains3(m_Name) || t_Match.m_OnDeckTeam.p_Contains3(m_Name)){
				return true;
			}
		}
		return false;
	}
	/**
	 * The float from bb_random.g_Rnd2 over 1 to count+1 is truncated to a 1-based position; with
	 * three names, a draw of 2.7 picks the second. If the walk never reaches that position, the
	 * first name is returned.
	 */
	public static String m_GetRandomNameFromList(c_List4 p_Names){
		int t_RIndex=(int)bb_random.g_Rnd2(1.0f,(float)p_Names.p_Count()+1.0f);
		int t_Pos=1;
		c_Enumerator3 t_=p_Names.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_Name=t_.p_NextObject();
			if(t_Pos==t_RIndex){
				return t_Name;
			}
			t_Pos=t_Pos+1;
		}
		return p_Names.p_First();
	}
	/**
	 * Returns the first wrestler whose grand champ flag is set, or null when none is.
	 */
	public static c_Obj_Wrestler m_GetGrandChamp(c_List3 p_WrestlerBlueprint){
		c_Enumerator4 t_=p_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(t_Wrestler.m_GrandChamp){
				return t_Wrestler;
			}
		}
		return null;
	}
	/**
	 * HP is the maximum minus the seconds left until m_RecoveryDate divided by m_RecoveryRate,
	 * clamped to the range 0 to max. Example: max 145 with 60 seconds left gives 85 at rate 1 and
	 * 115 at rate 2. The status text is cleared only in the branch where the computed HP exceeds
	 * the maximum, which needs a negative remaining value.
	 */
	public final void p_SetCurrentHP(){
		int[] t_TimeLeft=bb_.g_Func_TimeLeft(bb_.g_Func_DateToArray(m_RecoveryDate));
		m_RecoveryStatus=bb_.g_Func_TimeLeftText(t_TimeLeft,5,true);
		int t_RecoveryLeft=bb_.g_Func_SecondsUntilDate(t_TimeLeft)/m_RecoveryRate;
		m_HP=p_GetMaxHP()-t_RecoveryLeft;
		if(m_HP<0){
			m_HP=0;
		}
		if(m_HP>p_GetMaxHP()){
			m_HP=p_GetMaxHP();
			m_RecoveryStatus="";
		}
	}
	/**
	 * Same position draw as m_GetRandomNameFromList, applied to wrestler objects.
	 */
	public static c_Obj_Wrestler m_GetRandomWrestlerFromList(c_List3 p_Wrestlers){
		int t_RIndex=(int)bb_random.g_Rnd2(1.0f,(float)p_Wrestlers.p_Count()+1.0f);
		int t_Pos=1;
		c_Enumerator4 t_=p_Wrestlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(t_Pos==t_RIndex){
				return t_Wrestler;
			}
			t_Pos=t_Pos+1;
		}
		return p_Wrestlers.p_First();
	}
	/**
	 * The first wrestler with HP above 0 seeds the choice; after that, a later wrestler replaces
	 * it only with a strictly higher m_Skill[p_Skill], so ties keep the earlier one. Returns null
	 * only when no wrestler in the list has HP above 0.
	 */
	public static c_Obj_Wrestler m_BestAttack(int p_Skill,c_List3 p_Wrestlers){
		c_Obj_Wrestler t_BestWrestler=null;
		c_Enumerator4 t_=p_Wrestlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(t_BestWrestler==null){
				if(t_Wrestler.m_HP>0){
					t_BestWrestler=t_Wrestler;
				}
			}else{
				if(t_Wrestler.m_Skill[p_Skill]>t_BestWrestler.m_Skill[p_Skill]){
					t_BestWrestler=t_Wrestler;
				}
			}
		}
		return t_BestWrestler;
	}

	/**
	 * Builds a template key from the result, the match type and the description, with "1" appended
	 * for trios. Examples: a win by Team2 in a tag match described "2nd GC Point" gives
	 * "WINTAGGCPOINT2", and a trios loss described "GC Defended" gives "LOSSTRIOSDEFENDGC1". The
	 * blueprint child with that name is the template; placeholders are then filled, and the result
	 * is wrapped in single quotes.
	 */
	public final String p_GetPromoText(c_Obj_Match p_Match){
		int t_Pos=1;
		String t_KeyString="";
		c_List4 t_OurTeam=null;
		// m_Winner 1 means Team1 won, and any other value is treated as a Team2 win; a wrestler
		// not found on the winning side is assumed to be on the other team.
		if(p_Match.m_Winner==1){
			if(p_Match.m_Team1.p_Contains3(m_Name)){
				t_KeyString="WIN";
				t_OurTeam=p_Match.m_Team1;
			}else{
				t_KeyString="LOSS";
				t_OurTeam=p_Match.m_Team2;
			}
		}else{
			if(p_Match.m_Team2.p_Contains3(m_Name)){
				t_KeyString="WIN";
				t_OurTeam=p_Match.m_Team2;
			}else{
				t_KeyString="LOSS";
				t_OurTeam=p_Match.m_Team1;
			}
		}
		int t_MatchType=p_Match.m_Type;
		if(t_MatchType==1){
			t_KeyString=t_KeyString+"SINGLE";
		}else{
			if(t_MatchType==2){
				t_KeyString=t_KeyString+"TAG";
			}else{
				if(t_MatchType==3){
					t_KeyString=t_KeyString+"TRIOS";
				}
			}
		}
		String t_Description=p_Match.m_Description;
		if(t_Description.compareTo("Winner")==0){
			t_KeyString=t_KeyString+"NOPOINT";
		}else{
			if(t_Description.compareTo("1st GC Point")==0){
				t_KeyString=t_KeyString+"GCPOINT1";
			}else{
				if(t_Description.compareTo("2nd GC Point")==0){
					t_KeyString=t_KeyString+"GCPOINT2";
				}else{
					if(t_Description.compareTo("3rd GC Point")==0){
						t_KeyString=t_KeyString+"GCPOINT3";
					}else{
						// "+1 GC Point" shares the GCPOINT3 template key, just as "+1 CDP Point"
						// shares CDPPOINT3 below.
						if(t_Description.compareTo("+1 GC Point")==0){
							t_KeyString=t_KeyString+"GCPOINT3";
						}else{
							if(t_Description.compareTo("1st CDP Point")==0){
								t_KeyString=t_KeyString+"CDPPOINT1";
							}else{
								if(t_Description.compareTo("2nd CDP Point")==0){
									t_KeyString=t_KeyString+"CDPPOINT2";
								}else{
									if(t_Description.compareTo("3rd CDP Point")==0){
										t_KeyString=t_KeyString+"CDPPOINT3";
									}else{
										if(t_Description.compareTo("+1 CDP Point")==0){
											t_KeyString=t_KeyString+"CDPPOINT3";
										}else{
											if(t_Description.compareTo("New Champ")==0){
												t_KeyString=t_KeyString+"WONGC";
											}else{
												if(t_Description.compareTo("New Champs")==0){
													t_KeyString=t_KeyString+"WONCDP";
												}else{
													if(t_Description.compareTo("GC Defended")==0){
														t_KeyString=t_KeyString+"DEFENDGC";
													}else{
														if(t_Description.compareTo("CDP Defended")==0){
															t_KeyString=t_KeyString+"DEFENDCDP";
														}else{
															if(t_Description.compareTo("Non-Title")==0){
																t_KeyString=t_KeyString+"NONTITLE";
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(p_Match.m_Type==3){
			t_KeyString=t_KeyString+"1";
		}
		c_XMLDoc t_ClassList=bb_xml.g_ParseXML(bb_app.g_LoadString("data_blueprint.xml"),null,1);
		c_XMLNode t_WrestlerNode=t_ClassList.p_GetChild3("wrestler","@value="+m_Name,false);
		String t_BaseString=t_WrestlerNode.p_GetChild2(t_KeyString,false).p_value();
		// [MONTH] becomes the month text for bb_.g_Stable.m_Month.
		if(t_BaseString.indexOf("[MONTH]")!=-1){
			t_BaseString=bb_std_lang.replace(t_BaseString,"[MONTH]",bb_.g_Func_ConvertMonth(bb_.g_Stable.m_Month));
		}
		String t_OutputString="";
		// Team identity is tested by reference against the list chosen above. [OPP] takes the
		// first name of the opposing team.
		if(t_OurTeam==p_Match.m_Team1){
			t_OutputString=bb_std_lang.replace(t_BaseString,"[OPP]",p_Match.m_Team2.p_First());
		}else{
			t_OutputString=bb_std_lang.replace(t_BaseString,"[OPP]",p_Match.m_Team1.p_First());
		}
		// The separator is added only while the string holds no "&", so opponents A and B give "A
		// & B".
		if(t_OutputString.indexOf("[OPPS]")!=-1){
			String t_OppString="";
			if(t_OurTeam==p_Match.m_Team1){
				c_Enumerator3 t_2=p_Match.m_Team2.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					String t_icd=t_2.p_NextObject();
					t_OppString=t_OppString+t_icd;
					if(t_OppString.indexOf("&")==-1){
						t_OppString=t_OppString+" & ";
					}
				}
			}else{
				c_Enumerator3 t_3=p_Match.m_Team1.p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					String t_icd2=t_3.p_NextObject();
					t_OppString=t_OppString+t_icd2;
					if(t_OppString.indexOf("&")==-1){
						t_OppString=t_OppString+" & ";
					}
				}
			}
			t_OutputString=bb_std_lang.replace(t_OutputString,"[OPPS]",t_OppString);
		}
		// Rebuilds the archetype 1 wrestlers with save data to find up to two CDP holders, joined
		// the same way. If this wrestler's name appears in that string, one of four fixed lines (a
		// random pick from 1 to 4) replaces the whole template before the substitution.
		if(t_OutputString.indexOf("[CDP")!=-1){
			c_List3 t_Wrestlers=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
			String t_Partners="";
			c_Enumerator4 t_4=t_Wrestlers.p_ObjectEnumerator();
			t_Pos=0;
			while(t_4.p_HasNext()){
				c_Obj_Wrestler t_Wrestler=t_4.p_NextObject();
				if(t_Wrestler.m_CDP){
					t_Partners=t_Partners+t_Wrestler.m_Name;
					if(t_Partners.indexOf("&")==-1){
						t_Partners=t_Partners+" & ";
					}
					t_Pos+=1;
				}
				if(t_Pos==2){
					break;
				}
			}
			if(t_Partners.indexOf(m_Name)!=-1){
				int t_Random=(int)bb_random.g_Rnd2(1.0f,5.0f);
				if(t_Random==1){
					t_OutputString="We will never stop fighting for what we believe in.";
				}else{
					if(t_Random==2){
						t_OutputString="Our friends are all we have in this world. I'll protect mine at any cost.";
					}else{
						if(t_Random==3){
							t_OutputString="Being a member of this team means more to me than I can really put into words.";
						}else{
							if(t_Random==4){
								t_OutputString="My partner and I are always striving to get better no matter the outcome of the match.";
							}
						}
					}
				}
			}
			t_OutputString=bb_std_lang.replace(t_OutputString,"[CDP]",t_Partners);
		}
		// Up to three KOT holders are joined, with " & " after each of the first two, giving "A &
		// B & C".
		if(t_OutputString.indexOf("[KOT]")!=-1){
			c_List3 t_Wrestlers2=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
			String t_Partners2="";
			c_Enumerator4 t_5=t_Wrestlers2.p_ObjectEnumerator();
			t_Pos=0;
			while(t_5.p_HasNext()){
				c_Obj_Wrestler t_Wrestler2=t_5.p_NextObject();
				if(t_Wrestler2.m_KOT){
					t_Partners2=t_Partners2+t_Wrestler2.m_Name;
					if(t_Pos!=2){
						t_Partners2=t_Partners2+" & ";
					}
					t_Pos+=1;
				}
				if(t_Pos==3){
					break;
				}
			}
			t_OutputString=bb_std_lang.replace(t_OutputString,"[KOT]",t_Partners2);
		}
		// Finds the grand champion from freshly loaded save data. If that is this wrestler, one of
		// four fixed lines replaces the template, as in the CDP case.
		if(t_OutputString.indexOf("[GRANDCHAMP]")!=-1){
			c_List3 t_Wrestlers3=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
			if(m_Name.compareTo(c_Obj_Wrestler.m_GetGrandChamp(t_Wrestlers3).m_Name)==0){
				int t_Random2=(int)bb_random.g_Rnd2(1.0f,5.0f);
				if(t_Random2==1){
					t_OutputString="I never take any chance to be in the ring for granted.";
				}else{
					if(t_Random2==2){
						t_OutputString="I couldn't care less about the pain I'm in right now. It's what my opponent did tonight that bothers me.";
					}else{
						if(t_Random2==3){
							t_OutputString="I want to go out of my way to thank our referee tonight for calling it right down the middle.";
						}else{
							if(t_Random2==4){
								t_OutputString="My name will go down as one of the best in the history of DORVATIX.";
							}
						}
					}
				}
			}
			t_OutputString=bb_std_lang.replace(t_OutputString,"[GRANDCHAMP]",c_Obj_Wrestler.m_GetGrandChamp(t_Wrestlers3).m_Name);
		}
		// [PARTNER] becomes the first teammate on our team whose name differs from this
		// wrestler's; it stays empty when there is none.
		if(t_OutputString.indexOf("[PARTNER]")!=-1){
			String t_Partner="";
			c_Enumerator3 t_6=t_OurTeam.p_ObjectEnumerator();
			while(t_6.p_HasNext()){
				String t_Wrestler3=t_6.p_NextObject();
				if(t_Wrestler3.compareTo(m_Name)!=0){
					t_Partner=t_Wrestler3;
					break;
				}
			}
			t_OutputString=bb_std_lang.replace(t_OutputString,"[PARTNER]",t_Partner);
		}
		// Joins this wrestler's teammates, using the same single-separator rule as [OPPS].
		if(t_OutputString.indexOf("[PARTNERS]")!=-1){
			String t_Partners3="";
			c_Enumerator3 t_7=t_OurTeam.p_ObjectEnumerator();
			while(t_7.p_HasNext()){
				String t_Wrestler4=t_7.p_NextObject();
				if(t_Wrestler4.compareTo(m_Name)!=0){
					t_Partners3=t_Partners3+t_Wrestler4;
					if(t_Partners3.indexOf("&")==-1){
						t_Partners3=t_Partners3+" & ";
					}
				}
			}
			t_OutputString=bb_std_lang.replace(t_OutputString,"[PARTNERS]",t_Partners3);
		}
		// Picks attack position 1 to 3 at random; the name stays empty when the wrestler has fewer
		// attacks than the chosen position.
		if(t_OutputString.indexOf("[ATTACK]")!=-1){
			int t_Random3=(int)bb_random.g_Rnd2(1.0f,4.0f);
			String t_AttackName="";
			t_Pos=1;
			c_Enumerator5 t_8=m_AttackList.p_ObjectEnumerator();
			while(t_8.p_HasNext()){
				c_Obj_Attack t_Attack=t_8.p_NextObject();
				if(t_Pos==t_Random3){
					t_AttackName=t_Attack.m_Name;
					break;
				}
				t_Pos=t_Pos+1;
			}
			t_OutputString=bb_std_lang.replace(t_OutputString,"[ATTACK]",t_AttackName);
		}
		if(t_OutputString.indexOf("[PARTNER]")!=-1){
			String t_PartnerName="";
			if(p_Match.m_Team1.p_Contains3(m_Name)){
				c_Enumerator3 t_9=p_Match.m_Team1.p_ObjectEnumerator();
				while(t_9.p_HasNext()){
					String t_Wrestler5=t_9.p_NextObject();
					if(t_Wrestler5.compareTo(m_Name)!=0){
						t_PartnerName=t_Wrestler5;
						break;
					}
				}
			}else{
				c_Enumerator3 t_10=p_Match.m_Team2.p_ObjectEnumerator();
				while(t_10.p_HasNext()){
					String t_Wrestler6=t_10.p_NextObject();
					if(t_Wrestler6.compareTo(m_Name)!=0){
						t_PartnerName=t_Wrestler6;
						break;
					}
				}
			}
			t_OutputString=bb_std_lang.replace(t_OutputString,"[PARTNER]",t_PartnerName);
		}
		// An empty result, such as a missing template, becomes 'No Comment.'.
		if(t_OutputString.compareTo("")==0){
			t_OutputString="'No Comment.'";
		}else{
			t_OutputString="'"+t_OutputString+"'";
		}
		return t_OutputString;
	}

	/**
	 * Loads the archetype 1 wrestlers with save data and queues a "CDP" change for each CDP holder
	 * without a tag partner. It then queues, for every wrestler, changes resetting GC and CDP
	 * points to 0, the tag partner to "X", and both point histories, and finally calls
	 * c_Game.m_SaveData.
	 */
	public static void m_ClearTitlePoints(){
		c_List3 t_WrestlerBlueprint=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
		c_Enumerator4 t_=t_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(t_Wrestler.m_CDP){
				if(t_Wrestler.m_TagPartner.compareTo("X")==0){
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler.m_Name,"","CDP",""));
				}
			}
		}
		c_Enumerator4 t_2=t_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Wrestler t_Wrestler2=t_2.p_NextObject();
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler2.m_Name,"","GCPOINT=","0"));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler2.m_Name,"","CDPPOINT=","0"));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler2.m_Name,"","SETTAGPARTNER","X"));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler2.m_Name,"","RESETGCPOINTHISTORY",""));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler2.m_Name,"","RESETCDPPOINTHISTORY",""));
		}
		c_Game.m_SaveData();
	}

	/**
	 * Only titles held by wrestlers outside bb_.g_Stable.m_WrestlerList are vacated: each gets a
	 * change with an empty value and is flagged for reassignment, and the same key with "1" is
	 * queued for the new holder. Up to two CDP holders inside the stable are remembered in
	 * t_CDPArray. Stable members are removed from the candidate list, so every later draw picks
	 * only outside wrestlers.
	 */
	public static void m_AssignNewChamps(){
		boolean t_GrandChamp=false;
		boolean t_CDPChamps=false;
		boolean t_KOT=false;
		String[] t_CDPArray=bb_std_lang.stringArray(2);
		int t_Pos2=0;
		c_List3 t_WrestlerBlueprint=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
		c_Enumerator4 t_=t_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(t_Wrestler.m_GrandChamp && !bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler.m_Name,"","GRANDCHAMP",""));
				t_GrandChamp=true;
			}
			if(t_Wrestler.m_CDP){
				if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler.m_Name,"","CDP",""));
					t_CDPChamps=true;
				}else{
					if(t_Pos2<=1){
						t_CDPArray[t_Pos2]=t_Wrestler.m_Name;
						t_Pos2+=1;
					}
				}
			}
			if(t_Wrestler.m_KOT && !bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
				bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler.m_Name,"","KINGOFTRIOS",""));
				t_KOT=true;
			}
			if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
				t_WrestlerBlueprint.p_Remove4(t_Wrestler);
			}
		}
		if(t_KOT){
			int t_KOTCount=0;
			while(t_KOTCount<3){
				// Each draw is made against the current count, and every pick is removed, so no
				// wrestler is granted the same title twice.
				int t_Index=(int)bb_random.g_Rnd2(1.0f,(float)t_WrestlerBlueprint.p_Count()+1.0f);
				int t_Pos=1;
				c_Enumerator4 t_2=t_WrestlerBlueprint.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Obj_Wrestler t_Wrestler2=t_2.p_NextObject();
					if(t_Pos==t_Index){
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler2.m_Name,"","KINGOFTRIOS","1"));
						t_WrestlerBlueprint.p_Remove4(t_Wrestler2);
						t_KOTCount+=1;
						// This break leaves only the inner enumeration; the outer loop then ends
						// because the count has reached 3.
						if(t_KOTCount==3){
							break;
						}
						// When the pick has a real default team, the remaining candidates from
						// that team are granted the title too, up to the total of three.
						if(t_Wrestler2.m_DefaultTeam.compareTo("X")!=0){
							c_Enumerator4 t_3=t_WrestlerBlueprint.p_ObjectEnumerator();
							while(t_3.p_HasNext()){
								c_Obj_Wrestler t_Wrestler3=t_3.p_NextObject();
								if(t_Wrestler3.m_DefaultTeam.compareTo(t_Wrestler2.m_DefaultTeam)==0){
									if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler3.m_Name)){
										bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler3.m_Name,"","KINGOFTRIOS","1"));
										t_WrestlerBlueprint.p_Remove4(t_Wrestler3);
										t_KOTCount+=1;
										if(t_KOTCount==3){
											break;
										}
									}
								}
							}
						}
					}
					t_Pos+=1;
				}
			}
		}
		if(t_CDPChamps){
			String t_lastTag="";
			int t_CDPCount=0;
			// t_lastTag holds a pick whose default partner was unavailable. Example: pick A with
			// default partner B still a candidate, and A and B both get the title, are linked, and
			// the count reaches 2. If B is not available, A waits in t_lastTag, the next pick C
			// raises the count to 2, and C and A are linked both ways.
			while(t_CDPCount<2){
				int t_Index2=(int)bb_random.g_Rnd2(1.0f,(float)t_WrestlerBlueprint.p_Count()+1.0f);
				int t_Pos3=1;
				c_Enumerator4 t_4=t_WrestlerBlueprint.p_ObjectEnumerator();
				while(t_4.p_HasNext()){
					c_Obj_Wrestler t_Wrestler4=t_4.p_NextObject();
					if(t_Pos3==t_Index2){
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler4.m_Name,"","CDP","1"));
						t_CDPCount+=1;
						t_WrestlerBlueprint.p_Remove4(t_Wrestler4);
						if(t_CDPCount==2){
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler4.m_Name,"","SETTAGPARTNER",t_lastTag));
							bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_lastTag,"","SETTAGPARTNER",t_Wrestler4.m_Name));
							break;
						}
						boolean t_TagFound=false;
						if(t_Wrestler4.m_DefaultTagPartner.compareTo("X")!=0){
							c_Obj_Wrestler t_Tag=c_Obj_Wrestler.m_GetWrestlerByName(t_WrestlerBlueprint,t_Wrestler4.m_DefaultTagPartner);
							if(t_Tag==null){
							}else{
								if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Tag.m_Name)){
									if(t_WrestlerBlueprint.p_Contains2(t_Tag)){
										bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Tag.m_Name,"","CDP","1"));
										bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler4.m_Name,"","SETTAGPARTNER",t_Tag.m_Name));
										bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Tag.m_Name,"","SETTAGPARTNER",t_Wrestler4.m_Name));
										t_WrestlerBlueprint.p_Remove4(t_Tag);
										t_TagFound=true;
										t_CDPCount+=1;
									}
								}
							}
						}
						if(!t_TagFound){
							t_lastTag=t_Wrestler4.m_Name;
						}
					}
					t_Pos3+=1;
				}
			}
		}else{
			// Runs when no CDP title was vacated: the two remembered stable holders are linked to
			// each other as tag partners.
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_CDPArray[0],"","SETTAGPARTNER",t_CDPArray[1]));
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_CDPArray[1],"","SETTAGPARTNER",t_CDPArray[0]));
		}
		// A single random candidate receives the vacated grand champ title.
		if(t_GrandChamp){
			int t_Index3=(int)bb_random.g_Rnd2(1.0f,(float)t_WrestlerBlueprint.p_Count()+1.0f);
			int t_Pos4=1;
			c_Enumerator4 t_5=t_WrestlerBlueprint.p_ObjectEnumerator();
			while(t_5.p_HasNext()){
				c_Obj_Wrestler t_Wrestler5=t_5.p_NextObject();
				if(t_Pos4==t_Index3){
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_Wrestler5.m_Name,"","GRANDCHAMP","1"));
					t_WrestlerBlueprint.p_Remove4(t_Wrestler5);
					break;
				}
				t_Pos4+=1;
			}
		}
	}
	/**
	 * Candidates are wrestlers outside the stable and not booked whose current partner is not in
	 * the stable and is not booked. Returns the chosen name followed by that partner, or an empty
	 * list.
	 */
	public static c_List4 m_GetRealTagTeam(c_List3 p_WrestlerBlueprint){
		c_List3 t_SubWrestlerBP=new c_List3().m_List_new();
		c_Enumerator4 t_=p_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
				if(!t_Wrestler.p_IsBooked()){
					if(t_Wrestler.m_TagPartner.compareTo("X")!=0){
						if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_TagPartner)){
							c_Obj_Wrestler t_Partner=c_Obj_Wrestler.m_GetWrestlerByName(p_WrestlerBlueprint,t_Wrestler.m_TagPartner);
							if(!t_Partner.p_IsBooked()){
								t_SubWrestlerBP.p_AddLast3(t_Wrestler);
							}
						}
					}
				}
			}
		}
		c_List4 t_NameList=new c_List4().m_List_new();
		if(t_SubWrestlerBP.p_Count()>0){
			c_Obj_Wrestler t_Wrestler2=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_SubWrestlerBP);
			t_NameList.p_AddLast4(t_Wrestler2.m_Name);
			t_NameList.p_AddLast4(t_Wrestler2.m_TagPartner);
		}
		return t_NameList;
	}
	/**
	 * Candidates are unpartnered, unbooked wrestlers outside the stable whose default partner is
	 * also outside the stable, not booked, and unpartnered. Returns the chosen name and that
	 * default partner, or an empty list.
	 */
	public static c_List4 m_GetDefaultTagTeam(c_List3 p_WrestlerBlueprint){
		c_List3 t_SubWrestlerBP=new c_List3().m_List_new();
		c_Enumerator4 t_=p_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
				if(!t_Wrestler.p_IsBooked()){
					if(t_Wrestler.m_TagPartner.compareTo("X")==0){
						if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_DefaultTagPartner)){
							c_Obj_Wrestler t_Partner=c_Obj_Wrestler.m_GetWrestlerByName(p_WrestlerBlueprint,t_Wrestler.m_DefaultTagPartner);
							if(!t_Partner.p_IsBooked()){
								if(c_Obj_Wrestler.m_GetWrestlerByName(p_WrestlerBlueprint,t_Wrestler.m_DefaultTagPartner).m_TagPartner.compareTo("X")==0){
									t_SubWrestlerBP.p_AddLast3(t_Wrestler);
								}
							}
						}
					}
				}
			}
		}
		c_List4 t_NameList=new c_List4().m_List_new();
		if(t_SubWrestlerBP.p_Count()>0){
			c_Obj_Wrestler t_Wrestler2=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_SubWrestlerBP);
			t_NameList.p_AddLast4(t_Wrestler2.m_Name);
			t_NameList.p_AddLast4(t_Wrestler2.m_DefaultTagPartner);
		}
		return t_NameList;
	}
	/**
	 * Any two unpartnered, unbooked wrestlers outside the stable. The first pick is removed from
	 * the pool, so the second is always a different wrestler; returns an empty list when fewer
	 * than two qualify.
	 */
	public static c_List4 m_GetRandomTagTeam(c_List3 p_WrestlerBlueprint){
		c_List3 t_SubWrestlerBP=new c_List3().m_List_new();
		c_Enumerator4 t_=p_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
				if(!t_Wrestler.p_IsBooked()){
					if(t_Wrestler.m_TagPartner.compareTo("X")==0){
						t_SubWrestlerBP.p_AddLast3(t_Wrestler);
					}
				}
			}
		}
		c_List4 t_NameList=new c_List4().m_List_new();
		if(t_SubWrestlerBP.p_Count()>=2){
			c_Obj_Wrestler t_First=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_SubWrestlerBP);
			t_NameList.p_AddLast4(t_First.m_Name);
			t_SubWrestlerBP.p_Remove4(t_First);
			c_Obj_Wrestler t_Second=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_SubWrestlerBP);
			t_NameList.p_AddLast4(t_Second.m_Name);
		}
		return t_NameList;
	}
	/**
	 * A wrestler qualifies when at least two other available wrestlers share its default team;
	 * each of those teammates then qualifies too. One qualifier is chosen at random, and up to two
	 * more qualifiers from the same team are added in list order.
	 */
	public static c_List4 m_GetRealTrio(c_List3 p_WrestlerBlueprint){
		c_List3 t_SubWrestlerBP=new c_List3().m_List_new();
		c_Enumerator4 t_=p_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
				if(!t_Wrestler.p_IsBooked()){
					c_List3 t_TeamList=new c_List3().m_List_new();
					c_Enumerator4 t_2=p_WrestlerBlueprint.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_Obj_Wrestler t_Wrestler2=t_2.p_NextObject();
						// A reference comparison, so the wrestler is never counted as its own
						// teammate.
						if(t_Wrestler2!=t_Wrestler){
							if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler2.m_Name)){
								if(!t_Wrestler2.p_IsBooked()){
									if(t_Wrestler2.m_DefaultTeam.compareTo(t_Wrestler.m_DefaultTeam)==0){
										t_TeamList.p_AddLast3(t_Wrestler2);
									}
								}
							}
						}
					}
					if(t_TeamList.p_Count()>=2){
						t_SubWrestlerBP.p_AddLast3(t_Wrestler);
					}
				}
			}
		}
		c_List4 t_NameList=new c_List4().m_List_new();
		if(t_SubWrestlerBP.p_Count()!=0){
			c_Obj_Wrestler t_Wrestler3=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_SubWrestlerBP);
			t_NameList.p_AddLast4(t_Wrestler3.m_Name);
			c_Enumerator4 t_3=t_SubWrestlerBP.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_Obj_Wrestler t_Wrestler4=t_3.p_NextObject();
				if(t_Wrestler4!=t_Wrestler3){
					if(t_Wrestler4.m_DefaultTeam.compareTo(t_Wrestler3.m_DefaultTeam)==0){
						t_NameList.p_AddLast4(t_Wrestler4.m_Name);
						if(t_NameList.p_Count()==3){
							break;
						}
					}
				}
			}
		}
		return t_NameList;
	}
	/**
	 * Draws three different wrestlers, removing each pick before the next draw; returns an empty
	 * list when fewer than three are available.
	 */
	public static c_List4 m_GetRandomTrio(c_List3 p_WrestlerBlueprint){
		c_List3 t_SubWrestlerBP=new c_List3().m_List_new();
		c_Enumerator4 t_=p_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
				if(!t_Wrestler.p_IsBooked()){
					t_SubWrestlerBP.p_AddLast3(t_Wrestler);
				}
			}
		}
		c_List4 t_NameList=new c_List4().m_List_new();
		if(t_SubWrestlerBP.p_Count()>=3){
			c_Obj_Wrestler t_This=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_SubWrestlerBP);
			t_NameList.p_AddLast4(t_This.m_Name);
			t_SubWrestlerBP.p_Remove4(t_This);
			t_This=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_SubWrestlerBP);
			t_NameList.p_AddLast4(t_This.m_Name);
			t_SubWrestlerBP.p_Remove4(t_This);
			t_This=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_SubWrestlerBP);
			t_NameList.p_AddLast4(t_This.m_Name);
		}
		return t_NameList;
	}
	/**
	 * Returns one random available wrestler outside the stable, or an empty list.
	 */
	public static c_List4 m_GetRandomSingle(c_List3 p_WrestlerBlueprint){
		c_List3 t_SubWrestlerBP=new c_List3().m_List_new();
		c_Enumerator4 t_=p_WrestlerBlueprint.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Wrestler t_Wrestler=t_.p_NextObject();
			if(!bb_.g_Stable.m_WrestlerList.p_Contains3(t_Wrestler.m_Name)){
				if(!t_Wrestler.p_IsBooked()){
					t_SubWrestlerBP.p_AddLast3(t_Wrestler);
				}
			}
		}
		c_List4 t_NameList=new c_List4().m_List_new();
		if(t_SubWrestlerBP.p_Count()>0){
			c_Obj_Wrestler t_Wrestler2=c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_SubWrestlerBP);
			t_NameList.p_AddLast4(t_Wrestler2.m_Name);
		}
		return t_NameList;
	}
	/**
	 * Parses the blueprint again and returns this wrestler's bio text, indented by three spaces.
	 */
	public final String p_GetBioText(){
		c_XMLDoc t_ClassList=bb_xml.g_ParseXML(bb_app.g_LoadString("data_blueprint.xml"),null,1);
		c_XMLNode t_WrestlerNode=t_ClassList.p_GetChild3("wrestler","@value="+m_Name,false);
		String t_BaseString=t_WrestlerNode.p_GetChild2("bio",false).p_value();
		String t_OutputString="   "+t_BaseString;
		return t_OutputString;
	}
	/**
	 * Initializer that returns this, so a creation can be chained as new
	 * c_Obj_Wrestler().m_Obj_Wrestler_new().
	 */
	public final c_Obj_Wrestler m_Obj_Wrestler_new(){
		return this;
	}
}
