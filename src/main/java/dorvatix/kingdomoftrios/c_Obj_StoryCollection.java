/*
 * Writes the daily story and weekly PVP save files from XML data, and loads the PVP featured
 * wrestler names for the current day. Each routine chooses a daykey node by taking the days passed
 * modulo the number of daykey nodes, so the choice cycles through the file day by day. The save
 * files are written as a fixed sequence of strings, ints and booleans, so the order of writes here
 * is the file format. Anything that reads these files back must follow the same order.
 */
package dorvatix.kingdomoftrios;

class c_Obj_StoryCollection{

 String m_Expiration;
 int[] m_Goal;
 String[] m_Reward;
 boolean[] m_RewardClaimed;
 String m_BestOfName;
 c_StringList m_Featured;
 c_List12 m_StoryList;
 c_StringList m_FeaturedTag;
 c_StringList m_FeaturedTrio;
 int m_Score;

 public c_Obj_StoryCollection(){
  m_Expiration="";
  m_Goal=new int[10];
  m_Reward=bb_std_lang.stringArray(10);
  m_RewardClaimed=new boolean[10];
  m_BestOfName="";
  m_Featured=new c_StringList().m_StringList_new2();
  m_StoryList=new c_List12().m_List_new();
  m_FeaturedTag=new c_StringList().m_StringList_new2();
  m_FeaturedTrio=new c_StringList().m_StringList_new2();
  m_Score=0;
 }
 /**
  * Appends to the three featured lists without clearing them, so a second call on the same object
  * adds the names again.
  */
 public final void p_GetPVPFeaturedWrestlers(){
  int t_days=bb_.g_Func_DaysPassed(bb_app.g_GetDate2());
  c_XMLDoc t_doc=bb_xml.g_ParseXML(bb_app.g_LoadString("data_pvp.xml"),null,1);
  // With no daykey nodes the count is zero and the modulo throws an ArithmeticException. With 7
  // nodes and 100 days passed, the node whose value is 2 is chosen.
  c_XMLNode t_root=t_doc.p_GetChild3("daykey","@value="+String.valueOf(t_days%t_doc.p_GetChildren2("daykey",null,false).p_Count()),false);
  m_Featured.p_AddLast4(t_root.p_GetChild2("single",false).p_value());
  c_Enumerator2 t_=t_root.p_GetChildren2("tagteam",null,false).p_ObjectEnumerator();
  while(t_.p_HasNext()){
   c_XMLNode t_tag=t_.p_NextObject();
   m_FeaturedTag.p_AddLast4(t_tag.p_value());
  }
  c_Enumerator2 t_2=t_root.p_GetChildren2("trio",null,false).p_ObjectEnumerator();
  while(t_2.p_HasNext()){
   c_XMLNode t_trio=t_2.p_NextObject();
   m_FeaturedTrio.p_AddLast4(t_trio.p_value());
  }
 }
 /**
  * Same rule as in the story class: the first goal above the score, or the last goal once all have
  * been reached.
  */
 public final int p_GetNextGoal(){
  for(int t_i=0;t_i<=bb_std_lang.length(m_Goal)-1;t_i=t_i+1){
   if(m_Score<m_Goal[t_i]){
    return m_Goal[t_i];
   }
  }

  return m_Goal[bb_std_lang.length(m_Goal)-1];
 }
 public static void m_GetNewPVPInfo(){
  c_VirtualFileStream t_file=c_Game.m_fileHandler.p_WriteFile("pvp.dat");
  int[] t_date=bb_app.g_GetDate2();
  int t_days=bb_.g_Func_DaysPassed(t_date);
  // The expiration is today moved forward by six minus the weekday index that the helper returns.
  String t_expiration=bb_.g_Func_AddTimeToDate(t_date,6-bb_.g_Func_GetDayOfWeek(t_date),1);
  t_file.p_WriteString("JANGO");
  t_file.p_WriteString(t_expiration);
  c_XMLDoc t_doc=bb_xml.g_ParseXML(bb_app.g_LoadString("data_pvp.xml"),null,1);
  c_XMLNode t_root=t_doc.p_GetChild3("daykey","@value="+String.valueOf(t_days%t_doc.p_GetChildren2("daykey",null,false).p_Count()),false);
  t_file.p_WriteString(t_root.p_GetChild2("goal",false).p_value());
  t_file.p_WriteString(t_root.p_GetChild2("reward",false).p_value());
  // Nine commas split into ten empty fields, the same count as the ten-entry goal, reward and
  // claimed arrays.
  t_file.p_WriteString(",,,,,,,,,");
  // Each fixed division line follows the field layout that c_Obj_Story.m_Create parses: type 1
  // gives one name per team, an empty text field, ten goals, ten rewards and an unlock of 0.
  t_file.p_WriteString("1,Singles Division,X,X,,25,50,150,250,350,500,600,750,1000,1150,HP,CUR10,$50,REC,CUR25,$100,HP,$250,REC,CUR50,0");
  // Every division record is followed by two zero ints, a false flag and a ten-empty-field string,
  // in that order.
  t_file.p_WriteInt(0);
  t_file.p_WriteInt(0);
  t_file.p_WriteBool(false);
  t_file.p_WriteString(",,,,,,,,,");
  t_file.p_WriteString("2,Tag Team Division,X,X,X,X,,25,50,150,250,350,500,600,750,1000,1150,HP,CUR25,$100,REC,CUR50,$250,HP,$250,REC,CUR50,0");
  t_file.p_WriteInt(0);
  t_file.p_WriteInt(0);
  t_file.p_WriteBool(false);
  t_file.p_WriteString(",,,,,,,,,");
  t_file.p_WriteString("3,Trios Division,X,X,X,X,X,X,,25,50,150,250,350,500,600,750,1000,1150,HP,CUR25,$100,REC,CUR50,$250,HP,$500,REC,CUR100,0");
  t_file.p_WriteInt(0);
  t_file.p_WriteInt(0);
  t_file.p_WriteBool(false);
  t_file.p_WriteString(",,,,,,,,,");
  // Nothing written above is saved until this call.
  c_Game.m_fileHandler.p_SaveAll();
 }
 public static void m_GetNewStoryInfo(){
  c_VirtualFileStream t_file=c_Game.m_fileHandler.p_WriteFile("story.dat");
  t_file.p_WriteString("JANGO");
  int[] t_date=bb_app.g_GetDate2();
  // The expiry is the end of the current day, written as the date fields followed by 23, 59 and
  // 59.
  t_file.p_WriteString(String.valueOf(t_date[0])+","+String.valueOf(t_date[1])+","+String.valueOf(t_date[2])+",23,59,59");
  int t_days=bb_.g_Func_DaysPassed(t_date);
  c_XMLDoc t_doc=bb_xml.g_ParseXML(bb_app.g_LoadString("data_bestof.xml"),null,1);
  c_XMLNode t_root=t_doc.p_GetChild3("daykey","@value="+String.valueOf(t_days%t_doc.p_GetChildren2("daykey",null,false).p_Count()),false);
  t_file.p_WriteString(t_root.p_GetChild2("goal",false).p_value());
  t_file.p_WriteString(t_root.p_GetChild2("reward",false).p_value());
  t_file.p_WriteString(",,,,,,,,,");
  t_file.p_WriteString(t_root.p_GetChild2("bestofname",false).p_value());
  t_file.p_WriteString(t_root.p_GetChild2("featured",false).p_value());
  c_Enumerator2 t_=t_root.p_GetChildren2("match",null,false).p_ObjectEnumerator();
  while(t_.p_HasNext()){
   c_XMLNode t_matchdata=t_.p_NextObject();
   // The XML values are joined with commas into one record, so team1 and team2 must each hold as
   // many comma-separated names as the type requires, and goal and reward must each hold ten
   // values, or m_Create will read fields out of place.
   t_file.p_WriteString(t_matchdata.p_GetChild2("type",false).p_value()+","+t_matchdata.p_GetChild2("desc",false).p_value()+","+t_matchdata.p_GetChild2("team1",false).p_value()+","+t_matchdata.p_GetChild2("team2",false).p_value()+","+t_matchdata.p_GetChild2("text",false).p_value()+","+t_matchdata.p_GetChild2("goal",false).p_value()+","+t_matchdata.p_GetChild2("reward",false).p_value()+","+t_matchdata.p_GetChild2("unlock",false).p_value());
   t_file.p_WriteInt(0);
   t_file.p_WriteInt(0);
   t_file.p_WriteBool(false);
   t_file.p_WriteString(",,,,,,,,,");
  }
  c_Game.m_fileHandler.p_SaveAll();
 }
 public final c_Obj_StoryCollection m_Obj_StoryCollection_new(){
  return this;
 }
}
