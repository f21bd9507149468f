/*
 * Builds, stores and scores a set of five match objectives for the player's stable.
 * m_GenerateObjectiveList draws objectives from a shared pool of codes and wrestler names, and
 * m_SaveObjectives flattens them into comma-separated strings in bb_.g_Stable.m_ObjectiveData.
 * Later calls always start from those strings through m_LoadObjectives, change the objects, and
 * write them back. Progress is worked out by scanning bb_.g_MatchList for matches that fit each
 * code. Replacing an objective rebuilds the pools, minus what is in use, so a code or name never
 * appears twice.
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class c_Obj_Objective
{
	//Fields
	String m_Code;
	/**
	 * Wrestler names joined by "&" (one, two or three names, by code), or "X" when the code has no
	 * target; names must not contain "," or "&" or the saved form no longer splits correctly.
	 */
	String m_Target;
	int m_Goal;
	String m_Description;
	/**
	 * Nothing shown ever sets this past its "X" default; it is saved and loaded as the third field
	 * unchanged.
	 */
	String m_Modifier;
	/**
	 * Clamped to m_Goal by m_CheckObjectiveProgress, so Progress == Goal means completed.
	 */
	int m_Progress;

	//New
	c_Obj_Objective()
	{
		m_Code="X";
		m_Target="X";
		m_Goal=0;
		m_Description="";
		m_Modifier="X";
		m_Progress=0;
	}

	//Funcs
	public static c_List4 m_CreateObjectiveCodeList(){
		c_List4 t_codeList=(new c_List4()).m_List_new();
		t_codeList.p_AddLast4("WIN_GC");
		t_codeList.p_AddLast4("WIN_CDP");
		t_codeList.p_AddLast4("WIN_KOT");
		t_codeList.p_AddLast4("WIN_TWGP");
		t_codeList.p_AddLast4("WIN_IG");
		t_codeList.p_AddLast4("WIN_CIB");
		t_codeList.p_AddLast4("DEFEND_GC");
		t_codeList.p_AddLast4("DEFEND_CDP");
		t_codeList.p_AddLast4("WIN_SINGLE");
		t_codeList.p_AddLast4("WIN_TAG");
		t_codeList.p_AddLast4("WIN_SINGLE_COUNT");
		t_codeList.p_AddLast4("WIN_TAG_COUNT");
		return t_codeList;
	}
	/**
	 * Picks one code and its target names from the pools and removes both from the lists, so
	 * repeated calls with the same lists never repeat a code or a wrestler. The random value is
	 * truncated to an int and compared with a 1-based counter over the codes. If no position
	 * matches, the objective keeps its constructor defaults. Goals are 1 for winning a title or
	 * tournament, and random truncated values for defend and win-count codes. Only WIN_CIB sets
	 * m_Description here; the others get it from m_GetObjectiveDescription when loaded.
	 */
	public static c_Obj_Objective m_GenerateObjective(c_List4 t_objectiveCodeList,c_List4 t_objectiveNameList){
		c_Obj_Objective t_newObjective=(new c_Obj_Objective()).m_Obj_Objective_new();
		int t_ranNum=(int)(bb_random.g_Rnd2(1.0f,(float)(t_objectiveCodeList.p_Count())+1.0f));
		int t_count=1;
		c_Enumerator3 t_=t_objectiveCodeList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_code=t_.p_NextObject();
			if(t_count==t_ranNum){
				t_newObjective.m_Code=t_code;
				// Removing the chosen code keeps later draws from the same list from producing it
				// again.
				t_objectiveCodeList.p_Remove5(t_code);
				if(t_newObjective.m_Code.compareTo("WIN_GC")==0){
					t_newObjective.m_Target=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_newObjective.m_Target);
					t_newObjective.m_Goal=1;
				}
				if(t_newObjective.m_Code.compareTo("WIN_CDP")==0){
					String t_name1=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name1);
					String t_name2=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name2);
					t_newObjective.m_Target=t_name1+"&"+t_name2;
					t_newObjective.m_Goal=1;
				}
				if(t_newObjective.m_Code.compareTo("WIN_KOT")==0){
					String t_name1=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name1);
					String t_name2=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name2);
					String t_name3=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name3);
					t_newObjective.m_Target=t_name1+"&"+t_name2+"&"+t_name3;
					t_newObjective.m_Goal=1;
				}
				if(t_newObjective.m_Code.compareTo("WIN_TWGP")==0){
					String t_name1=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name1);
					String t_name2=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name2);
					t_newObjective.m_Target=t_name1+"&"+t_name2;
					t_newObjective.m_Goal=1;
				}
				if(t_newObjective.m_Code.compareTo("WIN_IG")==0){
					t_newObjective.m_Target=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_newObjective.m_Target);
					t_newObjective.m_Goal=1;
				}
				if(t_newObjective.m_Code.compareTo("WIN_CIB")==0){
					t_newObjective.m_Target=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_newObjective.m_Target);
					t_newObjective.m_Description="Win Cibernetico with "+t_newObjective.m_Target;
					t_newObjective.m_Goal=1;
				}
				if(t_newObjective.m_Code.compareTo("DEFEND_GC")==0){
					t_newObjective.m_Target=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_newObjective.m_Target);
					t_newObjective.m_Goal=(int)(bb_random.g_Rnd2(2.0f,4.0f));
				}
				if(t_newObjective.m_Code.compareTo("DEFEND_CDP")==0){
					String t_name1=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name1);
					String t_name2=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name2);
					t_newObjective.m_Target=t_name1+"&"+t_name2;
					t_newObjective.m_Goal=(int)(bb_random.g_Rnd2(2.0f,4.0f));
				}
				if(t_newObjective.m_Code.compareTo("WIN_SINGLE")==0){
					t_newObjective.m_Target=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_newObjective.m_Target);
					t_newObjective.m_Goal=(int)(bb_random.g_Rnd2(8.0f,15.0f));
				}
				if(t_newObjective.m_Code.compareTo("WIN_TAG")==0){
					String t_name1=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name1);
					String t_name2=c_Obj_Wrestler.m_GetRandomNameFromList(t_objectiveNameList);
					t_objectiveNameList.p_Remove5(t_name2);
					t_newObjective.m_Target=t_name1+"&"+t_name2;
					t_newObjective.m_Goal=(int)(bb_random.g_Rnd2(6.0f,12.0f));
				}
				if(t_newObjective.m_Code.compareTo("WIN_SINGLE_COUNT")==0){
					// Count codes take no wrestler, so the target is "X", which
					// m_GetObjectiveDescription leaves out of the text.
					t_newObjective.m_Target="X";
					t_newObjective.m_Goal=(int)(bb_random.g_Rnd2(10.0f,15.0f));
				}
				if(t_newObjective.m_Code.compareTo("WIN_TAG_COUNT")==0){
					t_newObjective.m_Target="X";
					t_newObjective.m_Goal=(int)(bb_random.g_Rnd2(10.0f,15.0f));
				}
			}
			t_count+=1;
		}
		return t_newObjective;
	}
	/**
	 * Writes objective n into slot n of m_ObjectiveData as "code,target,modifier,goal,progress",
	 * for example "WIN_TAG,A&B,X,7,3", so the array needs at least as many slots as the list has
	 * objectives. It then queues a "STABLE" change and calls c_Game.m_SaveData, so the new strings
	 * are persisted.
	 */
	public static void m_SaveObjectives(c_List25 t_objectivesList){
		int t_index=0;
		c_Enumerator25 t_=t_objectivesList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Objective t_objective=t_.p_NextObject();
			bb_.g_Stable.m_ObjectiveData[t_index]=t_objective.m_Code+","+t_objective.m_Target+","+t_objective.m_Modifier+","+String.valueOf(t_objective.m_Goal)+","+String.valueOf(t_objective.m_Progress);
			t_index+=1;
		}
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		c_Game.m_SaveData();
	}
	public static c_List25 m_GenerateObjectiveList(){
		c_List25 t_objectiveList=(new c_List25()).m_List_new();
		c_List4 t_objectiveCodeList=m_CreateObjectiveCodeList();
		c_List4 t_objectiveNameList=c_Obj_Wrestler.m_CreateNameListFromBlueprint(1);
		// Loop runs for t_i = 0 to 4, giving five objectives; the shared lists make their codes
		// and target names distinct.
		for(int t_i=0;t_i<=4;t_i=t_i+1){
			t_objectiveList.p_AddLast25(m_GenerateObjective(t_objectiveCodeList,t_objectiveNameList));
		}
		m_SaveObjectives(t_objectiveList);
		return t_objectiveList;
	}
	/**
	 * Expects the saved form with at least four comma fields. The code picks the sentence start
	 * (an unknown code gives ""), and the target is added next. "&"-joined names are rejoined with
	 * " & ", and "X" is skipped. Any goal other than "1" adds " N times". Example:
	 * "WIN_TAG,A&B,X,7,0" gives "Win a tag team match with A & B 7 times", and "WIN_GC,A,X,1,0"
	 * gives "Win the Grand Championship with A".
	 */
	public static String m_GetObjectiveDescription(String t_objectiveData){
		String[] t_objectiveFields=bb_std_lang.split(t_objectiveData,",");
		String t_description="";
		String t_code=t_objectiveFields[0];
		if(t_code.compareTo("WIN_GC")==0){
			t_description="Win the Grand Championship with ";
		}
		if(t_code.compareTo("WIN_CDP")==0){
			t_description="Win the Campeonatos De Parejas with ";
		}
		if(t_code.compareTo("WIN_KOT")==0){
			t_description="Win King Of Trios with ";
		}
		if(t_code.compareTo("WIN_TWGP")==0){
			t_description="Win Tag World Grand Prix with ";
		}
		if(t_code.compareTo("WIN_IG")==0){
			t_description="Win The Infinite Gauntlet with ";
		}
		if(t_code.compareTo("WIN_CIB")==0){
			t_description="Win Cibernetico with ";
		}
		if(t_code.compareTo("DEFEND_GC")==0){
			t_description="Defend the Grand Championship with ";
		}
		if(t_code.compareTo("DEFEND_CDP")==0){
			t_description="Defend the Campeonatos De Parejas with ";
		}
		if(t_code.compareTo("WIN_SINGLE")==0){
			t_description="Win a singles match with ";
		}
		if(t_code.compareTo("WIN_TAG")==0){
			t_description="Win a tag team match with ";
		}
		if(t_code.compareTo("WIN_SINGLE_COUNT")==0){
			t_description="In a single season, win a singles match with any wrestler";
		}
		if(t_code.compareTo("WIN_TAG_COUNT")==0){
			t_description="In a single season, win a tag team match with any wrestler";
		}
		if(t_objectiveFields[1].indexOf("&")!=-1){
			String[] t_targetNames=bb_std_lang.split(t_objectiveFields[1],"&");
			String t_targetList="";
			// Puts " & " between names but not after the last; with names A, B and C this builds
			// "A & B & C".
			for(int t_i=0;t_i<=bb_std_lang.length(t_targetNames)-1;t_i=t_i+1){
				t_targetList=t_targetList+t_targetNames[t_i];
				if(t_i!=bb_std_lang.length(t_targetNames)-1){
					t_targetList=t_targetList+" & ";
				}
			}
			t_description=t_description+t_targetList;
		}else{
			if(t_objectiveFields[1].compareTo("X")!=0){
				t_description=t_description+t_objectiveFields[1];
			}
		}
		if(t_objectiveFields[3].compareTo("1")!=0){
			t_description=t_description+" "+t_objectiveFields[3]+" times";
		}
		return t_description;
	}
	/**
	 * Makes one objective per slot of m_ObjectiveData, so every slot must hold a five-field
	 * string; a missing field or a non-numeric goal or progress breaks parsing. The description is
	 * rebuilt from the raw string each time rather than stored.
	 */
	public static c_List25 m_LoadObjectives(){
		c_List25 t_objectiveList=(new c_List25()).m_List_new();
		for(int t_i=0;t_i<=bb_std_lang.length(bb_.g_Stable.m_ObjectiveData)-1;t_i=t_i+1){
			c_Obj_Objective t_objective=(new c_Obj_Objective()).m_Obj_Objective_new();
			String[] t_fields=bb_std_lang.split(bb_.g_Stable.m_ObjectiveData[t_i],",");
			t_objective.m_Code=t_fields[0];
			t_objective.m_Target=t_fields[1];
			t_objective.m_Modifier=t_fields[2];
			t_objective.m_Goal=LangUtil.parseInt(t_fields[3].trim());
			t_objective.m_Progress=LangUtil.parseInt(t_fields[4].trim());
			t_objective.m_Description=m_GetObjectiveDescription(bb_.g_Stable.m_ObjectiveData[t_i]);
			t_objectiveList.p_AddLast25(t_objective);
		}
		return t_objectiveList;
	}
	/**
	 * Loads the stored objectives, adds 1 to each objective's stored progress for every match in
	 * bb_.g_MatchList that fits its code, clamps to the goal, saves, and returns how many
	 * objectives are now complete. Most checks ask for m_PlayerInvolved and that every target name
	 * is in m_Team1. Each match can raise a given objective only once per call.
	 */
	public static int m_CheckObjectiveProgress(){
		c_List25 t_objectiveList=m_LoadObjectives();
		String[] t_nameSplitList=new String[0];
		int t_completedCount=0;
		c_Enumerator25 t_=t_objectiveList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Objective t_objective=t_.p_NextObject();
			String t_code=t_objective.m_Code;
			if(t_code.compareTo("WIN_GC")==0){
				c_Enumerator10 t_2=bb_.g_MatchList.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Obj_Match t_match=t_2.p_NextObject();
					// Title wins are known by the "New Champ" / "New Champs" match description
					// rather than by m_Winner.
					if(t_match.m_Description.compareTo("New Champ")==0 && t_match.m_PlayerInvolved==true && t_match.m_Team1.p_Contains3(t_objective.m_Target)==true){
						t_objective.m_Progress+=1;
					}
				}
			}else{
				if(t_code.compareTo("WIN_CDP")==0){
					t_nameSplitList=bb_std_lang.split(t_objective.m_Target,"&");
					c_Enumerator10 t_3=bb_.g_MatchList.p_ObjectEnumerator();
					while(t_3.p_HasNext()){
						c_Obj_Match t_match2=t_3.p_NextObject();
						if(t_match2.m_Description.compareTo("New Champs")==0 && t_match2.m_PlayerInvolved==true && t_match2.m_Team1.p_Contains3(t_nameSplitList[0])==true && t_match2.m_Team1.p_Contains3(t_nameSplitList[1])==true){
							t_objective.m_Progress+=1;
						}
					}
				}else{
					if(t_code.compareTo("WIN_KOT")==0){
						t_nameSplitList=bb_std_lang.split(t_objective.m_Target,"&");
						c_Enumerator10 t_4=bb_.g_MatchList.p_ObjectEnumerator();
						while(t_4.p_HasNext()){
							c_Obj_Match t_match3=t_4.p_NextObject();
							// Tournament finals also need m_Winner == 1, which together with the
							// Team1 checks means the targeted team won.
							if(t_match3.m_Description.compareTo("KOT Finals")==0 && t_match3.m_Winner==1 && t_match3.m_PlayerInvolved==true && t_match3.m_Team1.p_Contains3(t_nameSplitList[0])==true && t_match3.m_Team1.p_Contains3(t_nameSplitList[1])==true && t_match3.m_Team1.p_Contains3(t_nameSplitList[2])==true){
								t_objective.m_Progress+=1;
							}
						}
					}else{
						if(t_code.compareTo("WIN_TWGP")==0){
							t_nameSplitList=bb_std_lang.split(t_objective.m_Target,"&");
							c_Enumerator10 t_5=bb_.g_MatchList.p_ObjectEnumerator();
							while(t_5.p_HasNext()){
								c_Obj_Match t_match4=t_5.p_NextObject();
								if(t_match4.m_Description.compareTo("TWGP Finals")==0 && t_match4.m_Winner==1 && t_match4.m_PlayerInvolved==true && t_match4.m_Team1.p_Contains3(t_nameSplitList[0])==true && t_match4.m_Team1.p_Contains3(t_nameSplitList[1])==true){
									t_objective.m_Progress+=1;
								}
							}
						}else{
							if(t_code.compareTo("WIN_IG")==0){
								c_Enumerator10 t_6=bb_.g_MatchList.p_ObjectEnumerator();
								while(t_6.p_HasNext()){
									c_Obj_Match t_match5=t_6.p_NextObject();
									// Unlike the other codes, this needs the target to be the
									// first name in Team1 and still in the stable's wrestler list;
									// m_PlayerInvolved and m_Winner are not checked.
									if(t_match5.m_Description.compareTo("Infinite Gauntlet")==0 && t_match5.m_Team1.p_First().compareTo(t_objective.m_Target)==0 && bb_.g_Stable.m_WrestlerList.p_Contains3(t_objective.m_Target)==true){
										t_objective.m_Progress+=1;
									}
								}
							}else{
								if(t_code.compareTo("WIN_CIB")==0){
									c_Enumerator10 t_7=bb_.g_MatchList.p_ObjectEnumerator();
									while(t_7.p_HasNext()){
										c_Obj_Match t_match6=t_7.p_NextObject();
										if(t_match6.m_Type==8 && t_match6.m_Winner==1 && t_match6.m_PlayerInvolved==true && t_match6.m_Team1.p_Contains3(t_objective.m_Target)==true){
											t_objective.m_Progress+=1;
										}
									}
								}else{
									if(t_code.compareTo("DEFEND_GC")==0){
										c_Enumerator10 t_8=bb_.g_MatchList.p_ObjectEnumerator();
										while(t_8.p_HasNext()){
											c_Obj_Match t_match7=t_8.p_NextObject();
											// A defence needs a winning type 1 title match whose
											// description reads "GC Defended" with the target in
											// Team1.
											if(t_match7.m_Type==1 && t_match7.m_Winner==1 && t_match7.m_PlayerInvolved==true && t_match7.m_TitleMatch==true && t_match7.m_Description.compareTo("GC Defended")==0 && t_match7.m_Team1.p_Contains3(t_objective.m_Target)==true){
												t_objective.m_Progress+=1;
											}
										}
									}else{
										if(t_code.compareTo("DEFEND_CDP")==0){
											t_nameSplitList=bb_std_lang.split(t_objective.m_Target,"&");
											c_Enumerator10 t_9=bb_.g_MatchList.p_ObjectEnumerator();
											while(t_9.p_HasNext()){
												c_Obj_Match t_match8=t_9.p_NextObject();
												if(t_match8.m_Type==2 && t_match8.m_Winner==1 && t_match8.m_PlayerInvolved==true && t_match8.m_TitleMatch==true && t_match8.m_Description.compareTo("CDP Defended")==0 && t_match8.m_Team1.p_Contains3(t_nameSplitList[0])==true && t_match8.m_Team1.p_Contains3(t_nameSplitList[1])==true){
													t_objective.m_Progress+=1;
												}
											}
										}else{
											if(t_code.compareTo("WIN_SINGLE")==0){
												c_Enumerator10 t_10=bb_.g_MatchList.p_ObjectEnumerator();
												while(t_10.p_HasNext()){
													c_Obj_Match t_match9=t_10.p_NextObject();
													if(t_match9.m_Type==1 && t_match9.m_Winner==1 && t_match9.m_PlayerInvolved==true && t_match9.m_Team1.p_Contains3(t_objective.m_Target)==true){
														t_objective.m_Progress+=1;
													}
												}
											}else{
												if(t_code.compareTo("WIN_TAG")==0){
													t_nameSplitList=bb_std_lang.split(t_objective.m_Target,"&");
													c_Enumerator10 t_11=bb_.g_MatchList.p_ObjectEnumerator();
													while(t_11.p_HasNext()){
														c_Obj_Match t_match10=t_11.p_NextObject();
														if(t_match10.m_Type==2 && t_match10.m_Winner==1 && t_match10.m_PlayerInvolved==true && t_match10.m_Team1.p_Contains3(t_nameSplitList[0])==true && t_match10.m_Team1.p_Contains3(t_nameSplitList[1])==true){
															t_objective.m_Progress+=1;
														}
													}
												}else{
													if(t_code.compareTo("WIN_SINGLE_COUNT")==0){
														c_Enumerator10 t_12=bb_.g_MatchList.p_ObjectEnumerator();
														while(t_12.p_HasNext()){
															c_Obj_Match t_match11=t_12.p_NextObject();
															// Count codes take any winning type 1 (singles) or
															// type 2 (tag) match with the player involved,
															// whatever the wrestlers.
															if(t_match11.m_Type==1 && t_match11.m_Winner==1 && t_match11.m_PlayerInvolved==true){
																t_objective.m_Progress+=1;
															}
														}
													}else{
														if(t_code.compareTo("WIN_TAG_COUNT")==0){
															c_Enumerator10 t_13=bb_.g_MatchList.p_ObjectEnumerator();
															while(t_13.p_HasNext()){
																c_Obj_Match t_match12=t_13.p_NextObject();
																if(t_match12.m_Type==2 && t_match12.m_Winner==1 && t_match12.m_PlayerInvolved==true){
																	t_objective.m_Progress+=1;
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
			// Clamping makes Progress == Goal the completion test; for example goal 3, stored
			// progress 2 and two fitting matches give 4, clamped to 3, counted as complete.
			if(t_objective.m_Progress>t_objective.m_Goal){
				t_objective.m_Progress=t_objective.m_Goal;
			}
			if(t_objective.m_Progress==t_objective.m_Goal){
				t_completedCount+=1;
			}
		}
		// Saving also persists the new progress values, so the next call starts from these totals.
		m_SaveObjectives(t_objectiveList);
		return t_completedCount;
	}
	/**
	 * Swaps out the first objective whose code equals t_triggerObjectiveCode, in place, keeping
	 * its position and its modifier. The first loop removes every code and target name in use from
	 * fresh pools, so the new objective cannot duplicate another. If no code matches, nothing is
	 * replaced but the list is still saved.
	 */
	public static void m_ReplaceObjective(String t_triggerObjectiveCode){
		c_List25 t_objectiveList=m_LoadObjectives();
		c_List4 t_objectiveCodeList=m_CreateObjectiveCodeList();
		c_List4 t_objectiveNameList=c_Obj_Wrestler.m_CreateNameListFromBlueprint(1);
		String[] t_nameSplitList=new String[0];
		c_Enumerator25 t_=t_objectiveList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Objective t_objective=t_.p_NextObject();
			t_objectiveCodeList.p_Remove5(t_objective.m_Code);
			t_nameSplitList=bb_std_lang.split(t_objective.m_Target,"&");
			for(int t_i=0;t_i<=bb_std_lang.length(t_nameSplitList)-1;t_i=t_i+1){
				// A target of "X" splits to just "X", which is removed only if the name list holds
				// it, hence the Contains3 check.
				if(t_objectiveNameList.p_Contains3(t_nameSplitList[t_i])){
					t_objectiveNameList.p_Remove5(t_nameSplitList[t_i]);
				}
			}
		}
		c_Enumerator25 t_2=t_objectiveList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Objective t_objective2=t_2.p_NextObject();
			if(t_objective2.m_Code.compareTo(t_triggerObjectiveCode)==0){
				c_Obj_Objective t_newObjective=m_GenerateObjective(t_objectiveCodeList,t_objectiveNameList);
				t_objective2.m_Code=t_newObjective.m_Code;
				t_objective2.m_Target=t_newObjective.m_Target;
				t_objective2.m_Goal=t_newObjective.m_Goal;
				// Progress starts again at zero; m_Description is not updated here, and the next
				// load rebuilds it from the saved string.
				t_objective2.m_Progress=0;
				break;
			}
		}
		m_SaveObjectives(t_objectiveList);
	}
	/**
	 * Sets unfinished count objectives back to zero progress and leaves completed ones as they
	 * are. Other codes are untouched.
	 */
	public static void m_CheckObjectiveForReset(){
		c_List25 t_objectiveList=m_LoadObjectives();
		c_Enumerator25 t_=t_objectiveList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_Objective t_objective=t_.p_NextObject();
			String t_code=t_objective.m_Code;
			if(t_code.compareTo("WIN_SINGLE_COUNT")==0){
				if(t_objective.m_Progress<t_objective.m_Goal){
					t_objective.m_Progress=0;
				}
			}else{
				if(t_code.compareTo("WIN_TAG_COUNT")==0){
					if(t_objective.m_Progress<t_objective.m_Goal){
						t_objective.m_Progress=0;
					}
				}
			}
		}
		// Writes the same string format as m_SaveObjectives, but does not queue a change or call
		// c_Game.m_SaveData, so the reset only reaches storage when something else saves.
		int t_index=0;
		c_Enumerator25 t_2=t_objectiveList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Obj_Objective t_objective2=t_2.p_NextObject();
			bb_.g_Stable.m_ObjectiveData[t_index]=t_objective2.m_Code+","+t_objective2.m_Target+","+t_objective2.m_Modifier+","+String.valueOf(t_objective2.m_Goal)+","+String.valueOf(t_objective2.m_Progress);
			t_index+=1;
		}
	}
	public final c_Obj_Objective m_Obj_Objective_new(){
		return this;
	}
}
