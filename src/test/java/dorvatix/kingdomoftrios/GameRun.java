package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the game through its Activity under Robolectric: frames on the main looper, taps on the
 * game's view in canvas coordinates (640x1136).
 */
class GameRun{
	ActivityController<MainActivity> m_controller;
	MainActivity m_activity;

	static GameRun start(){
		GameRun t_run=new GameRun();
		t_run.m_controller=Robolectric.buildActivity(MainActivity.class).setup();
		t_run.m_activity=t_run.m_controller.get();
		t_run.idle(500);
		return t_run;
	}
	/** Ends this Activity and starts the game again on the same persistent state. */
	GameRun restart(){
		m_controller.pause().stop().destroy();
		return start();
	}
	c_Game game(){
		return (c_Game)bb_app.g__app;
	}
	String state(){
		return c_Game.m_GameState;
	}
	void idle(int t_ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t_ms));
	}
	/** Runs frames until the page turn and the fade of the current screen are over. */
	void settle(){
		for(int t_i=0;t_i<100;t_i++){
			idle(100);
			if(c_Game.m_LastGameState.equals(c_Game.m_GameState) && !game().m_PageTurn && game().m_GameScreen.m_FadeIn==0.0f){
				return;
			}
		}
	}
	void touch(int t_action,float t_x,float t_y){
		float t_vx=t_x*m_activity.m_view.getWidth()/640.0f;
		float t_vy=t_y*m_activity.m_view.getHeight()/1136.0f;
		m_activity.m_view.dispatchTouchEvent(MotionEvent.obtain(0,0,t_action,t_vx,t_vy,0));
	}
	/** A tap at canvas (x,y): down for two frames, then up, then the screen settles. */
	void tap(float t_x,float t_y){
		touch(MotionEvent.ACTION_DOWN,t_x,t_y);
		idle(200);
		touch(MotionEvent.ACTION_UP,t_x,t_y);
		idle(200);
		settle();
	}
	/** Taps the OK button of the open pop-up (types 1 and 3). */
	void ok(){
		tap(320.0f,785.0f);
	}
	boolean fileExists(String t_name){
		return c_Game.m_fileHandler.p_FileExists(t_name);
	}
	/** First start with Head Start: Splash → Reset → Home. */
	static GameRun home(){
		GameRun t_run=start();
		t_run.settle();
		t_run.tap(320.0f,568.0f);
		assertEquals("Reset",t_run.state());
		t_run.ok();
		t_run.tap(320.0f,480.0f);
		assertEquals("Home",t_run.state());
		return t_run;
	}
	/** restart(), then a tap past the splash to Home. */
	GameRun restartToHome(){
		GameRun t_run=restart();
		t_run.settle();
		t_run.tap(320.0f,568.0f);
		return t_run;
	}
	void okIfPopUp(){
		if(c_Game.m_PopUp!=null){
			ok();
		}
	}
	/** Runs frames until the screen is the given one, then settles. */
	void waitForState(String t_state){
		for(int t_i=0;t_i<300 && !state().equals(t_state);t_i++){
			idle(100);
		}
		settle();
		assertEquals(t_state,state());
	}
	/** Queues the data changes (category, target, subtarget, type, value; repeated) and saves them. */
	static void saveChanges(String... t_changes){
		for(int t_i=0;t_i<t_changes.length;t_i+=5){
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create(t_changes[t_i],t_changes[t_i+1],t_changes[t_i+2],t_changes[t_i+3],t_changes[t_i+4]));
		}
		c_Game.m_SaveData();
	}
	/** A wrestler with the progress saved in wrestler.dat. */
	static c_Obj_Wrestler savedWrestler(String t_name){
		c_List4 t_names=new c_List4().m_List_new();
		t_names.p_AddLast4(t_name);
		return c_Obj_Wrestler.m_Create(t_names,true).p_First();
	}
	/** Navigator Season, closing a pop-up that opens there. */
	void openSeason(){
		tap(328.0f,1040.0f);
		assertEquals("Season",state());
		okIfPopUp();
	}
	/** Season → Next → Event; books the stable's wrestler into the first singles match that is no title match; Ready; FIGHT! → Prematch. Returns the card position. */
	int bookSinglesToPrematch(){
		tap(320.0f,955.0f);
		assertEquals("Event",state());
		int t_index=1;
		c_Enumerator10 t_e=bb_.g_MatchList.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Obj_Match t_m=t_e.p_NextObject();
			if(t_m.m_Type==1 && !t_m.m_TitleMatch){
				break;
			}
			t_index+=1;
		}
		assertTrue(t_index<=bb_.g_MatchList.p_Count());
		tap(320.0f,45+109*(t_index-1)+50);
		assertEquals("Match",state());
		tap(115.0f,760.0f);
		tap(500.0f,960.0f);
		assertEquals("Event",state());
		tap(530.0f,958.0f);
		assertTrue(c_Obj_Match.m_IsCardFullyBooked());
		tap(530.0f,958.0f);
		assertEquals("Prematch",state());
		return t_index;
	}
	c_Screen_Play playScreen(){
		return (c_Screen_Play)game().m_GameScreen;
	}
	/** m_PlayState of the open match screen (Play, PlayGauntlet or PlayCibernetico). */
	String playState(){
		c_GameScreen t_s=game().m_GameScreen;
		if(t_s instanceof c_Screen_PlayGauntlet){
			return ((c_Screen_PlayGauntlet)t_s).m_PlayState;
		}
		if(t_s instanceof c_Screen_PlayCibernetico){
			return ((c_Screen_PlayCibernetico)t_s).m_PlayState;
		}
		return ((c_Screen_Play)t_s).m_PlayState;
	}
	/** Closes the match's help pop-up and runs frames until the player may move. */
	void awaitPlayerTurn(){
		okIfPopUp();
		for(int t_i=0;t_i<100 && !playState().equals("PLAYERTURN");t_i++){
			idle(100);
		}
		assertEquals("PLAYERTURN",playState());
	}
	/** The move c_Obj_Tile.m_MoveHint finds: the hinted tile and the neighbour it swaps with. */
	static c_Obj_Tile[] hintedMove(c_List30 t_tiles){
		c_Obj_Tile t_hint=c_Obj_Tile.m_MoveHint(t_tiles);
		assertNotNull(t_hint);
		c_Enumerator29 t_e=t_tiles.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Obj_Tile t_k=t_e.p_NextObject();
			if(t_k!=t_hint && c_Obj_Tile.m_IsLegal(t_hint,t_k) && c_Obj_Tile.m_IsValid(t_hint,t_k,t_tiles)){
				// m_IsValid leaves the swap applied when it succeeds; undo it before tapping.
				int t_row=t_hint.m_Row;
				int t_col=t_hint.m_Col;
				t_hint.m_Row=t_k.m_Row;
				t_hint.m_Col=t_k.m_Col;
				t_k.m_Row=t_row;
				t_k.m_Col=t_col;
				return new c_Obj_Tile[]{t_hint,t_k};
			}
		}
		throw new AssertionError("no partner for the hinted tile");
	}
	void tapMove(c_Obj_Tile[] t_move){
		tap(t_move[0].m_X,t_move[0].m_Y);
		tap(t_move[1].m_X,t_move[1].m_Y);
	}
	/** Taps the hinted move on c_Screen_Play. */
	void tapHintedMove(){
		tapMove(hintedMove(playScreen().m_TileList));
	}
	/** Wins the match on c_Screen_Play: at each player turn the CPU side is left its first wrestler at 1 HP (the rest at 0) and the hinted move is tapped; ends on Postmatch. */
	void winMatch(){
		assertEquals("Play",state());
		for(int t_i=0;t_i<300 && state().equals("Play");t_i++){
			if(c_Game.m_PopUp!=null){
				ok();
			}else if(!playScreen().m_PlayState.equals("PLAYERTURN")){
				idle(100);
			}else{
				c_Enumerator4 t_e=playScreen().m_Team2.p_ObjectEnumerator();
				while(t_e.p_HasNext()){
					t_e.p_NextObject().m_HP=0;
				}
				playScreen().m_Team2.p_First().m_HP=1;
				tapHintedMove();
			}
		}
		settle();
		assertEquals("Postmatch",state());
	}
	/** Menu, then "Quit Match". */
	void quitMatch(){
		tap(580.0f,1070.0f);
		assertEquals("MENU",playState());
		tap(320.0f,425.0f);
	}
}
