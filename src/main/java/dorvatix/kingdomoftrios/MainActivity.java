package dorvatix.kingdomoftrios;

import android.app.Activity;
import android.os.Bundle;

/**
 * Starts the game in its view and hands pause, resume and the back key to it.
 */
public class MainActivity extends Activity{
	CerberusView m_view;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		m_view=new CerberusView(this);
		setContentView(m_view);
		bb_.bbInit();
		bb_.bbMain();
	}
	@Override
	protected void onPause(){
		super.onPause();
		m_view.m_game.SuspendGame();
	}
	@Override
	protected void onResume(){
		super.onResume();
		m_view.m_game.ResumeGame();
	}
	@Override
	public void onBackPressed(){
		m_view.m_game.KeyEvent(1,BBGame.KEY_BACK);
		m_view.m_game.KeyEvent(2,BBGame.KEY_BACK);
	}
}
