// Stand-in for the Cerberus X native runtime (the Android game view), written from its callers:
// the game's view. It creates the host (BBGame) and hands its touches to the game, one event per
// pointer: 7 down, 9 move, 8 up, with the pointer id and the position in view pixels.
package dorvatix.kingdomoftrios;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class CerberusView extends View{
	public final BBGame m_game;

	public CerberusView(Activity activity){
		super(activity);
		m_game=new BBGame(activity,this);
	}
	@Override
	public boolean onTouchEvent(MotionEvent e){
		int t_index=e.getActionIndex();
		switch(e.getActionMasked()){
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			m_game.TouchEvent(7,e.getPointerId(t_index),e.getX(t_index),e.getY(t_index));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			m_game.TouchEvent(8,e.getPointerId(t_index),e.getX(t_index),e.getY(t_index));
			break;
		case MotionEvent.ACTION_MOVE:
			for(int t_i=0;t_i<e.getPointerCount();t_i++){
				m_game.TouchEvent(9,e.getPointerId(t_i),e.getX(t_i),e.getY(t_i));
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			for(int t_i=0;t_i<e.getPointerCount();t_i++){
				m_game.TouchEvent(8,e.getPointerId(t_i),e.getX(t_i),e.getY(t_i));
			}
			break;
		}
		return true;
	}
}
