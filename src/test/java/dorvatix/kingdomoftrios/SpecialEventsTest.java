package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialEventsTest{
	/** First start with Head Start, then the stable set to the given month and Season opened by the navigator. */
	static GameRun toSeason(int t_month){
		GameRun t_run=GameRun.start();
		t_run.settle();
		t_run.tap(320.0f,568.0f);
		t_run.ok();
		t_run.tap(320.0f,480.0f);
		bb_.g_Stable.m_Month=t_month;
		t_run.tap(327.0f,1040.0f);
		if(c_Game.m_PopUp!=null){
			t_run.ok();
		}
		return t_run;
	}
	static void log(GameRun t_run){
		System.out.println("Screen: "+t_run.state()+" popup="+(c_Game.m_PopUp!=null?c_Game.m_PopUp.m_Title:"-")+" stable="+bb_.g_Stable.m_WrestlerList.p_Count()+" roster="+bb_.g_Stable.m_RosterList.p_Count());
	}
	/** Taps the move that c_Obj_Tile.m_MoveHint finds: the hinted tile, then the neighbour it swaps with. */
	static c_Obj_Tile[] hintMove(c_List30 t_tiles){
		c_Obj_Tile t_a=c_Obj_Tile.m_MoveHint(t_tiles);
		c_Enumerator29 t_e=t_tiles.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Obj_Tile t_b=t_e.p_NextObject();
			if(t_b!=t_a && c_Obj_Tile.m_IsLegal(t_a,t_b) && c_Obj_Tile.m_IsValid(t_a,t_b,t_tiles)){
				int t_r=t_a.m_Row,t_c=t_a.m_Col;
				t_a.m_Row=t_b.m_Row;t_a.m_Col=t_b.m_Col;t_b.m_Row=t_r;t_b.m_Col=t_c;
				return new c_Obj_Tile[]{t_a,t_b};
			}
		}
		return null;
	}
	static void tapMove(GameRun t_run,c_Obj_Tile[] t_move){
		t_run.tap(t_move[0].m_X,t_move[0].m_Y);
		t_run.tap(t_move[1].m_X,t_move[1].m_Y);
	}
	static void waitFor(GameRun t_run,String t_state,int t_seconds){
		for(int t_i=0;t_i<t_seconds*10 && !t_run.state().equals(t_state);t_i++){
			t_run.idle(100);
		}
		t_run.settle();
	}
	static c_Obj_Wrestler load(String t_name){
		c_List4 t_names=new c_List4().m_List_new();
		t_names.p_AddLast4(t_name);
		return c_Obj_Wrestler.m_Create(t_names,true).p_First();
	}
	@Test
	public void gauntletWonByTheStableGivesAGoldenOpportunity(){
		GameRun t_run=toSeason(3);
		String t_mine=bb_.g_Stable.m_WrestlerList.p_First();
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_mine,"","SETLEVEL","15"));
		c_Game.m_SaveData();
		t_run.tap(320.0f,955.0f);
		assertEquals("TeamSelect",t_run.state());
		t_run.tap(500.0f,950.0f);
		assertEquals("PlayGauntlet",t_run.state());
		assertTrue(bb_.g_MatchList.p_First().m_InProgress);
		t_run.ok();
		c_Screen_PlayGauntlet t_s=(c_Screen_PlayGauntlet)t_run.game().m_GameScreen;
		for(int t_i=0;t_i<50 && !t_s.m_PlayState.equals("PLAYERTURN");t_i++){
			t_run.idle(100);
		}
		log(t_run);
		System.out.println("play state "+t_s.m_PlayState+" ring "+t_s.m_InRingList.p_Count()+" waiting "+t_s.m_ParticipantList.p_Count()+" stable in "+t_s.m_StableList.p_Count());
		// Precondition: the last two left are my wrestler and one outsider, who holds the tiles of the next move.
		c_Obj_Wrestler t_me=t_s.m_StableList.p_First();
		c_Obj_Wrestler t_other=null;
		c_Enumerator4 t_w=t_s.m_InRingList.p_ObjectEnumerator();
		while(t_w.p_HasNext()){
			c_Obj_Wrestler t_x=t_w.p_NextObject();
			if(t_x!=t_me){
				t_other=t_x;
			}
		}
		t_s.m_ParticipantList.p_Clear();
		t_s.m_InRingList.p_Clear();
		t_s.m_InRingList.p_AddLast3(t_me);
		t_s.m_InRingList.p_AddLast3(t_other);
		c_Enumerator29 t_e=t_s.m_TileList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_e.p_NextObject().m_Owner=null;
		}
		c_Obj_Tile[] t_move=hintMove(t_s.m_TileList);
		t_move[0].m_Owner=t_other;
		t_move[1].m_Owner=t_other;
		tapMove(t_run,t_move);
		waitFor(t_run,"PostGauntlet",30);
		log(t_run);
		assertEquals("PostGauntlet",t_run.state());
		assertEquals(1,bb_.g_MatchList.p_First().m_Winner);
		t_run.tap(320.0f,500.0f);
		t_run.idle(1000);
		log(t_run);
		t_run.tap(170.0f,1000.0f);
		log(t_run);
		t_run.ok();
		log(t_run);
		assertEquals(3,load(t_mine).m_GrandChampPoints);
		t_run.idle(1500);
		t_run.tap(320.0f,500.0f);
		log(t_run);
		assertEquals("Season",t_run.state());
		assertEquals(4,bb_.g_Stable.m_Month);
	}
}
