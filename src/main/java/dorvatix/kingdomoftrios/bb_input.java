package dorvatix.kingdomoftrios;

/**
 * Input on the app's c_InputDevice. Mouse button n is key n+1 and touch n is key 384+n; touch 0
 * and mouse button 0 (key 1) mirror each other there, so a tap reads as a left click.
 */
class bb_input{
	static c_InputDevice g_device;
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	public static int g_MouseHit(int t_button){
		return g_device.p_KeyHit(1+t_button);
	}
	public static int g_MouseDown(int t_button){
		return g_device.p_KeyDown(1+t_button) ? 1 : 0;
	}
	public static float g_MouseX(){
		return g_device.p_MouseX();
	}
	public static float g_MouseY(){
		return g_device.p_MouseY();
	}
	public static int g_TouchDown(int t_index){
		return g_device.p_KeyDown(384+t_index) ? 1 : 0;
	}
	public static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
	/**
	 * Clears every key, button and touch, held or hit.
	 */
	public static int g_ResetInput(){
		g_device.p_Reset();
		return 0;
	}
}
