/*
 * Builds a story match entry from one comma-separated line, finds an entry by its match
 * description, and reports the next score goal to reach. m_Create reads fields by position, so the
 * line's layout must follow the match type exactly.
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class c_Obj_Story{

 String m_CreationString="";
 c_Obj_Match m_Match=null;
 int[] m_Goal=new int[10];
 String[] m_Reward=bb_std_lang.stringArray(10);
 int m_Unlock=0;
	
 int m_Score=0;
 int m_TimesCleared=0;
 boolean m_InProgress=false;
 boolean[] m_RewardClaimed=new boolean[10];

 public c_Obj_Story(){
 }
 public static c_Obj_Story m_Create(String t_string){
  c_Obj_Story t_story=new c_Obj_Story().m_Obj_Story_new();
  t_story.m_CreationString=t_string;
  // A plain split on commas means no field, including the description and text, may contain a
  // comma. The line holds 24 plus twice the type in fields: a type 1 line has 26.
  String[] t_data=bb_std_lang.split(t_string,",");
  int t_dataindex=0;
  t_story.m_Match=c_Obj_Match.m_Create(LangUtil.parseInt(t_data[0].trim()),t_data[1],false);
  // skip the match type and description fields
  t_dataindex+=2;
  // The match type sets how many names each team takes: type 2 reads two names for team 1, then
  // two for team 2.
  for(int t_i=1;t_i<=t_story.m_Match.m_Type;t_i=t_i+1){
   t_story.m_Match.m_Team1.p_AddLast4(t_data[t_dataindex]);
   t_dataindex+=1;
  }
  for(int t_i2=1;t_i2<=t_story.m_Match.m_Type;t_i2=t_i2+1){
   t_story.m_Match.m_Team2.p_AddLast4(t_data[t_dataindex]);
   t_dataindex+=1;
  }
  t_story.m_Match.m_Text=t_data[t_dataindex];
  t_dataindex+=1;
  // Exactly ten goals and then ten rewards follow, and the last field is the unlock number; a
  // shorter line throws an array index error here.
  for(int t_j=0;t_j<=9;t_j=t_j+1){
   t_story.m_Goal[t_j]=LangUtil.parseInt(t_data[t_dataindex].trim());
   t_dataindex+=1;
  }

  for(int t_k=0;t_k<=9;t_k=t_k+1){
   t_story.m_Reward[t_k]=t_data[t_dataindex];
   t_dataindex+=1;
  }

  t_story.m_Unlock=LangUtil.parseInt(t_data[t_dataindex].trim());
  return t_story;
 }
 /**
  * A linear search that returns the first entry whose description matches exactly, or null when
  * none does.
  */
 public static c_Obj_Story m_GetStoryByMatchDescription(String t_desc,c_List12 t_storyList){
  c_Enumerator11 t_=t_storyList.p_ObjectEnumerator();
  while(t_.p_HasNext()){
   c_Obj_Story t_story=t_.p_NextObject();
   if(t_story.m_Match.m_Description.compareTo(t_desc)==0){
    return t_story;
   }
  }
  return null;
 }
 /**
  * Returns the first goal, in array order, that is above the score; once the score reaches every
  * goal, the last one is returned. With goals 25, 50, 150 and so on, a score of 30 gives 50 and a
  * score of 1200 gives 1150.
  */
 public final int p_GetNextGoal(){
  for(int t_i=0;t_i<=bb_std_lang.length(m_Goal)-1;t_i=t_i+1){
   if(m_Score<m_Goal[t_i]){
    return m_Goal[t_i];
   }
  }

  return m_Goal[bb_std_lang.length(m_Goal)-1];
 }
 public final c_Obj_Story m_Obj_Story_new(){
  return this;
 }
}
