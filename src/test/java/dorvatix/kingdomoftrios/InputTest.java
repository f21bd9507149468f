/*
 * Robolectric tests that feed touch, mouse and key events in through CerberusView or the delegate
 * in bb_app.g__delegate, run a game update, then check what TestApp's p_OnUpdate read from
 * bb_input. setUp builds an activity and view, installs BBGame.Game() as bb_app.g__game, then
 * creates the app. Each test sends events and calls update(), so the TestApp fields always hold
 * the readings of the latest update only.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Input as the game reads it during p_OnUpdate: events reach c_InputDevice through the view and
 * the delegate, and bb_input reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class InputTest{
	/** An app that records what bb_input reads in each update. */
	static class TestApp extends c_App{
		/**
		 * Counts p_OnUpdate calls; the tap test expects exactly one after the main looper idles,
		 * so a touch on the view alone brings about one update.
		 */
		int m_updates;
		int m_mouseHit;
		int m_mouseDown;
		float m_mouseX;
		float m_mouseY;
		int m_touchDown;
		float m_touchX;
		int m_keyHit;
		int m_backs;
		/**
		 * Each update overwrites every reading, for button and touch index 0 and key code 65, so a
		 * test sees only the frame just run.
		 */
		public int p_OnUpdate(){
			m_updates+=1;
			m_mouseHit=bb_input.g_MouseHit(0);
			m_mouseDown=bb_input.g_MouseDown(0);
			m_mouseX=bb_input.g_MouseX();
			m_mouseY=bb_input.g_MouseY();
			m_touchDown=bb_input.g_TouchDown(0);
			m_touchX=bb_input.g_TouchX(0);
			m_keyHit=bb_input.g_KeyHit(65);
			return 0;
		}
		public int p_OnBack(){
			m_backs+=1;
			return 0;
		}
	}
	TestApp m_app;
	CerberusView m_view;

	@Before
	public void setUp(){
		Activity t_activity=Robolectric.buildActivity(Activity.class).setup().get();
		m_view=new CerberusView(t_activity);
		bb_app.g__game=BBGame.Game();
		m_app=new TestApp();
		m_app.m_App_new();
	}
	/**
	 * Runs one frame straight through the delegate, with no need to idle the main looper.
	 */
	void update(){
		bb_app.g__delegate.UpdateGame();
	}
	@Test
	public void tapOnTheViewIsALeftClickInTheNextFrame(){
		// The down event goes through the view; after idling, the one update reads it as a hit, a
		// held button and touch 0 at (100,200).
		m_view.dispatchTouchEvent(MotionEvent.obtain(0,0,MotionEvent.ACTION_DOWN,100.0f,200.0f,0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1,m_app.m_updates);
		assertEquals(1,m_app.m_mouseHit);
		assertEquals(1,m_app.m_mouseDown);
		assertEquals(1,m_app.m_touchDown);
		assertEquals(100.0f,m_app.m_mouseX,0.0f);
		assertEquals(200.0f,m_app.m_mouseY,0.0f);
		m_view.dispatchTouchEvent(MotionEvent.obtain(0,0,MotionEvent.ACTION_UP,100.0f,200.0f,0));
		update();
		assertEquals(0,m_app.m_mouseHit);
		assertEquals(0,m_app.m_mouseDown);
		assertEquals(0,m_app.m_touchDown);
	}
	@Test
	public void keyHitLastsOneUpdateAndSurvivesReleaseBeforeIt(){
		// As used here, KeyEvent 1 is a press and 2 a release; press, release, press, release
		// between two updates still reads as one hit.
		bb_app.g__delegate.KeyEvent(1,65);
		update();
		assertEquals(1,m_app.m_keyHit);
		update();
		assertEquals(0,m_app.m_keyHit);
		bb_app.g__delegate.KeyEvent(2,65);
		bb_app.g__delegate.KeyEvent(1,65);
		bb_app.g__delegate.KeyEvent(2,65);
		update();
		assertEquals(1,m_app.m_keyHit);
	}
	@Test
	public void leftMouseButtonIsAlsoTouchZero(){
		// Mouse events 4 and 5 on button 0 are read as touch 0 going down and up, at the same x.
		bb_app.g__delegate.MouseEvent(4,0,30.0f,40.0f);
		update();
		assertEquals(1,m_app.m_touchDown);
		assertEquals(30.0f,m_app.m_touchX,0.0f);
		bb_app.g__delegate.MouseEvent(5,0,30.0f,40.0f);
		update();
		assertEquals(0,m_app.m_touchDown);
		assertEquals(0,m_app.m_mouseDown);
	}
	@Test
	public void resetInputLetsAHeldKeyHitAgain(){
		bb_app.g__delegate.KeyEvent(1,65);
		update();
		bb_app.g__delegate.KeyEvent(1,65);
		update();
		assertEquals(0,m_app.m_keyHit);
		// After ResetInput, this touch sent just before it gives no hit or held button, and a new
		// press of the held key hits again without a release.
		bb_app.g__delegate.TouchEvent(7,0,5.0f,5.0f);
		bb_input.g_ResetInput();
		update();
		assertEquals(0,m_app.m_mouseHit);
		assertEquals(0,m_app.m_mouseDown);
		bb_app.g__delegate.KeyEvent(1,65);
		update();
		assertEquals(1,m_app.m_keyHit);
	}
	@Test
	public void backKeyPressReachesOnBackOnce(){
		// The back key goes to the view's game object, not the delegate; a press and its release
		// call p_OnBack once.
		m_view.m_game.KeyEvent(1,BBGame.KEY_BACK);
		m_view.m_game.KeyEvent(2,BBGame.KEY_BACK);
		assertEquals(1,m_app.m_backs);
	}
}
