// Stand-in for the Cerberus X native runtime (BBGame), written from its callers: the game's host
// on Android. It serves assets, time, date and persistent state, ends the app, and runs the game
// loop on the main looper: each frame calls the delegate's UpdateGame then RenderGame.
package dorvatix.kingdomoftrios;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class BBGame{
	// Key codes sent for the back button and for a close request (KEY_BACK, KEY_CLOSE), above the
	// 32 touch codes 384..415.
	public static final int KEY_BACK=416;
	public static final int KEY_CLOSE=417;

	static BBGame s_game;
	Activity m_activity;
	View m_view;
	BBGameDelegate m_delegate;
	Handler m_handler;
	int m_updateRate;
	boolean m_suspended;
	long m_nextFrame;
	final Runnable m_loop=new Runnable(){
		public void run(){
			Frame();
		}
	};

	// The newest game is the current one; a game with no Activity (engine tests) has no assets or
	// state and takes its size from the display.
	public BBGame(Activity activity,View view){
		m_activity=activity;
		m_view=view;
		s_game=this;
	}
	public static BBGame Game(){
		if(s_game==null){
			new BBGame(null,null);
		}
		return s_game;
	}
	// Starts the game at once (StartGame, so p_OnCreate) and its first frame on the next turn of
	// the main looper.
	public void SetDelegate(BBGameDelegate delegate){
		m_delegate=delegate;
		m_delegate.StartGame();
		m_handler=new Handler(Looper.getMainLooper());
		m_nextFrame=SystemClock.uptimeMillis();
		m_handler.post(m_loop);
	}
	// 0 (as fast as possible) runs at 60 frames a second.
	public void SetUpdateRate(int hertz){
		m_updateRate=hertz;
	}
	void Frame(){
		// A game replaced by a newer one (a new Activity) stops.
		if(s_game!=this || m_suspended){
			return;
		}
		try{
			m_delegate.UpdateGame();
			m_delegate.RenderGame();
		}catch(RuntimeException ex){
			// The end request (EndApp): no more of this frame, no further frame.
			if(!"".equals(ex.getMessage())){
				throw ex;
			}
			m_activity.finish();
			return;
		}
		if(s_game!=this || m_suspended){
			return;
		}
		long t_now=SystemClock.uptimeMillis();
		m_nextFrame+=1000/(m_updateRate!=0 ? m_updateRate : 60);
		if(m_nextFrame<t_now){
			m_nextFrame=t_now;
		}
		m_handler.postAtTime(m_loop,m_nextFrame);
	}
	public void SuspendGame(){
		if(m_delegate==null || m_suspended){
			return;
		}
		m_suspended=true;
		m_handler.removeCallbacks(m_loop);
		m_delegate.SuspendGame();
	}
	public void ResumeGame(){
		if(!m_suspended){
			return;
		}
		m_suspended=false;
		m_delegate.ResumeGame();
		m_nextFrame=SystemClock.uptimeMillis();
		m_handler.post(m_loop);
	}
	public void KeyEvent(int event,int data){
		if(m_delegate!=null){
			m_delegate.KeyEvent(event,data);
		}
	}
	public void TouchEvent(int event,int data,float x,float y){
		if(m_delegate!=null){
			m_delegate.TouchEvent(event,data,x,y);
		}
	}
	// An asset's text (UTF-8), "" when missing.
	public String LoadString(String path){
		try{
			InputStream t_in=m_activity.getAssets().open(path);
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			byte[] t_buf=new byte[4096];
			int t_n;
			while((t_n=t_in.read(t_buf))>0){
				t_out.write(t_buf,0,t_n);
			}
			t_in.close();
			return t_out.toString("UTF-8");
		}catch(IOException e){
			return "";
		}
	}
	// An asset's image, null when missing.
	public Bitmap LoadBitmap(String path){
		try{
			InputStream t_in=m_activity.getAssets().open(path);
			Bitmap t_bitmap=BitmapFactory.decodeStream(t_in);
			t_in.close();
			return t_bitmap;
		}catch(IOException e){
			return null;
		}
	}
	public int Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	// year, month 1-12, day, hour, minute, second and, when there is room, milliseconds.
	public void GetDate(int[] date){
		Calendar t_c=Calendar.getInstance();
		date[0]=t_c.get(Calendar.YEAR);
		date[1]=t_c.get(Calendar.MONTH)+1;
		date[2]=t_c.get(Calendar.DAY_OF_MONTH);
		date[3]=t_c.get(Calendar.HOUR_OF_DAY);
		date[4]=t_c.get(Calendar.MINUTE);
		date[5]=t_c.get(Calendar.SECOND);
		if(date.length>6){
			date[6]=t_c.get(Calendar.MILLISECOND);
		}
	}
	public String LoadState(){
		return m_activity.getSharedPreferences("gamestate",Context.MODE_PRIVATE).getString("state","");
	}
	public void SaveState(String state){
		m_activity.getSharedPreferences("gamestate",Context.MODE_PRIVATE).edit().putString("state",state).commit();
	}
	// As in Cerberus X's runtime, ending the app is an error with an empty message: it unwinds the
	// game code that asked, and the game loop then stops and finishes the Activity.
	public void EndApp(){
		throw new RuntimeException("");
	}
	// The view's size, or the display's before the view is laid out.
	public int GetDeviceWidth(){
		if(m_view!=null && m_view.getWidth()>0){
			return m_view.getWidth();
		}
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}
	public int GetDeviceHeight(){
		if(m_view!=null && m_view.getHeight()>0){
			return m_view.getHeight();
		}
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}
	// No joysticks on this host.
	public boolean PollJoystick(int port,float[] joyx,float[] joyy,float[] joyz,boolean[] buttons){
		return false;
	}
}
