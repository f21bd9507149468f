package dorvatix.kingdomoftrios;

/**
 * What the host calls on the game: it owns the input device, brackets each update with its
 * p_BeginUpdate/p_EndUpdate, and turns the back key and close into p_OnBack/p_OnClose.
 */
class c_GameDelegate extends BBGameDelegate{
	c_InputDevice m__input=null;
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public void StartGame(){
		m__input=(new c_InputDevice()).m_InputDevice_new();
		bb_input.g_device=m__input;
		bb_app.g_ValidateDeviceWindow();
		bb_app.g__app.p_OnCreate();
	}
	public void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	public void UpdateGame(){
		bb_app.g_ValidateDeviceWindow();
		m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	public void RenderGame(){
		bb_app.g__app.p_OnRender();
	}
	public void KeyEvent(int t_event,int t_data){
		m__input.p_KeyEvent(t_event,t_data);
		// Only a press reaches the app.
		if(t_event!=1){
			return;
		}
		if(t_data==BBGame.KEY_CLOSE){
			bb_app.g__app.p_OnClose();
		}else{
			if(t_data==BBGame.KEY_BACK){
				bb_app.g__app.p_OnBack();
			}
		}
	}
	public void MouseEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y,0.0f);
	}
	public void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	public void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
}
