/*
 * Gathers keyboard, mouse, touch, joystick and motion events into per-frame input state that the
 * game reads through KeyDown, KeyHit, MouseX/Y and TouchX/Y. The event callbacks update a
 * 512-entry key-down table and a hit-count table. Mouse buttons map to codes from 1 upward,
 * touches to codes from 384 upward and joystick buttons to 256–383. Codes 1 and 384 mirror each
 * other, so touch 0 and mouse button 0 read the same. BeginUpdate polls the joysticks at the start
 * of a frame. EndUpdate clears this frame's hits and characters, so it must run after the frame's
 * reads.
 */
package dorvatix.kingdomoftrios;

class c_InputDevice{
	c_JoyState[] m__joyStates=new c_JoyState[4];
	boolean[] m__keyDown=new boolean[512];
	int m__keyHitPut=0;
	/**
	 * Lists the keys hit this frame so EndUpdate resets only those counts. At most 33 hits are
	 * kept per frame.
	 */
	int[] m__keyHitQueue=new int[33];
	int[] m__keyHit=new int[512];
	int m__charGet=0;
	int m__charPut=0;
	/**
	 * Holds characters from event 3, up to 32 per frame, until EndUpdate resets the put index.
	 */
	int[] m__charQueue=new int[32];
	float m__mouseX=.0f;
	float m__mouseY=.0f;
	float m__mouseZ=.0f;
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	float m__accelX=.0f;
	float m__accelY=.0f;
	float m__accelZ=.0f;
	/**
	 * Must run before BeginUpdate, which reads these four joystick states and would fail on null
	 * entries.
	 */
	public final c_InputDevice m_InputDevice_new(){
		for(int t_i=0;t_i<4;t_i=t_i+1){
			m__joyStates[t_i]=(new c_JoyState()).m_JoyState_new();
		}
		return this;
	}
	/**
	 * A full queue drops the hit without counting it, so every nonzero count has a queue entry for
	 * EndUpdate to clear. The key must lie in 0..511 or the array access throws.
	 */
	public final void p_PutKeyHit(int t_key){
		if(m__keyHitPut==bb_std_lang.length(m__keyHitQueue)){
			return;
		}
		m__keyHit[t_key]+=1;
		m__keyHitQueue[m__keyHitPut]=t_key;
		m__keyHitPut+=1;
	}
	public final void p_BeginUpdate(){
		for(int t_i=0;t_i<4;t_i=t_i+1){
			c_JoyState t_state=m__joyStates[t_i];
			// PollJoystick fills the state's arrays in place. The first false return stops the
			// loop, so joysticks after it are not polled this frame.
			if(!BBGame.Game().PollJoystick(t_i,t_state.m_joyx,t_state.m_joyy,t_state.m_joyz,t_state.m_buttons)){
				break;
			}
			for(int t_j=0;t_j<32;t_j=t_j+1){
				// Each joystick owns 32 codes; for example, joystick 1 button 3 gives 256+32+3 =
				// 291.
				int t_key=256+t_i*32+t_j;
				if(t_state.m_buttons[t_j]){
					// Only a change from up to down records a hit, so a held button is counted
					// once.
					if(!m__keyDown[t_key]){
						m__keyDown[t_key]=true;
						p_PutKeyHit(t_key);
					}
				}else{
					m__keyDown[t_key]=false;
				}
			}
		}
	}
	public final void p_EndUpdate(){
		// Resetting only the queued entries avoids clearing all 512 counts each frame.
		for(int t_i=0;t_i<m__keyHitPut;t_i=t_i+1){
			m__keyHit[m__keyHitQueue[t_i]]=0;
		}
		m__keyHitPut=0;
		m__charGet=0;
		m__charPut=0;
	}
	public final void p_KeyEvent(int t_event,int t_data){
		// Event 1 presses a key, 2 releases it and 3 queues a character. A repeated press while
		// already down is ignored.
		if(t_event==1){
			if(!m__keyDown[t_data]){
				m__keyDown[t_data]=true;
				p_PutKeyHit(t_data);
				// Pressing code 1 also presses and hits code 384, and the reverse, so mouse button
				// 0 and touch 0 stay in step.
				if(t_data==1){
					m__keyDown[384]=true;
					p_PutKeyHit(384);
				}else{
					if(t_data==384){
						m__keyDown[1]=true;
						p_PutKeyHit(1);
					}
				}
			}
		}else{
			if(t_event==2){
				if(m__keyDown[t_data]){
					m__keyDown[t_data]=false;
					// Releases mirror the same pair, so neither code stays down after the other is
					// released.
					if(t_data==1){
						m__keyDown[384]=false;
					}else{
						if(t_data==384){
							m__keyDown[1]=false;
						}
					}
				}
			}else{
				if(t_event==3){
					// Characters past 32 in one frame are dropped.
					if(m__charPut<bb_std_lang.length(m__charQueue)){
						m__charQueue[m__charPut]=t_data;
						m__charPut+=1;
					}
				}
			}
		}
	}
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		// Event 4 presses button t_data as key t_data+1 and then falls through to store the
		// position. Event 5 releases the button and returns without moving. Event 6 only moves.
		// Any other event is ignored.
		if(t_event==4){
			p_KeyEvent(1,t_data+1);
		}else{
			if(t_event==5){
				p_KeyEvent(2,1+t_data);
				return;
			}else{
				if(t_event!=6){
					return;
				}
			}
		}
		m__mouseX=t_x;
		m__mouseY=t_y;
		m__mouseZ=t_z;
		// The mouse position is also written to touch slot 0, so TouchX(0) and TouchY(0) follow
		// the mouse.
		m__touchX[0]=t_x;
		m__touchY[0]=t_y;
	}
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		// Finger t_data uses key 384+t_data. t_data must be below 32 because it also indexes the
		// touch arrays; 384+31 = 415 stays within the 512 keys.
		if(t_event==7){
			p_KeyEvent(1,384+t_data);
		}else{
			if(t_event==8){
				p_KeyEvent(2,384+t_data);
				return;
			}else{
				if(t_event!=9){
					return;
				}
			}
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		// Finger 0 also moves the mouse position, but the mouse Z is left as it was.
		if(t_data==0){
			m__mouseX=t_x;
			m__mouseY=t_y;
		}
	}
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		// Only event 10 stores motion values; other motion events are ignored.
		if(t_event==10){
			m__accelX=t_x;
			m__accelY=t_y;
			m__accelZ=t_z;
		}
	}
	/**
	 * Clears all keys, hits and characters but keeps the mouse, touch and accelerometer values.
	 */
	public final void p_Reset(){
		for(int t_i=0;t_i<512;t_i=t_i+1){
			m__keyDown[t_i]=false;
			m__keyHit[t_i]=0;
		}
		m__keyHitPut=0;
		m__charGet=0;
		m__charPut=0;
	}
	public final int p_KeyHit(int t_key){
		// Returns the number of hits since the last EndUpdate. Key 0 and codes outside 1..511
		// return 0.
		if(t_key>0 && t_key<512){
			return m__keyHit[t_key];
		}
		return 0;
	}
	public final float p_MouseX(){
		return m__mouseX;
	}
	public final float p_MouseY(){
		return m__mouseY;
	}
	public final boolean p_KeyDown(int t_key){
		if(t_key>0 && t_key<512){
			return m__keyDown[t_key];
		}
		return false;
	}
	public final float p_TouchX(int t_index){
		// Indexes outside 0..31 return 0 instead of throwing.
		if(t_index>=0 && t_index<32){
			return m__touchX[t_index];
		}
		return .0f;
	}
	public final float p_TouchY(int t_index){
		if(t_index>=0 && t_index<32){
			return m__touchY[t_index];
		}
		return .0f;
	}
}
