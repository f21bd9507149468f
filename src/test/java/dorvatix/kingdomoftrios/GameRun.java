package dorvatix.kingdomoftrios;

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
}
