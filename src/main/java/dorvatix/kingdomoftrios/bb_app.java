package dorvatix.kingdomoftrios;

/**
 * The app module: the one app, its delegate and its host (BBGame), and the host's services.
 */
class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	/**
	 * An asset's text, "" when it is missing.
	 */
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	/**
	 * 0 runs as fast as the host allows (60 a second on Android).
	 */
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	/**
	 * Year, month 1-12, day, hour, minute, second, millisecond.
	 */
	public static int[] g_GetDate2(){
		int[] t_date=new int[7];
		g__game.GetDate(t_date);
		return t_date;
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_SaveState(String t_state){
		g__game.SaveState(t_state);
		return 0;
	}
	public static int g_EndApp(){
		g__game.EndApp();
		return 0;
	}
	/**
	 * Reads the device size from the host into g__devWidth/g__devHeight.
	 */
	public static void g_ValidateDeviceWindow(){
		g__devWidth=g__game.GetDeviceWidth();
		g__devHeight=g__game.GetDeviceHeight();
	}
	public static int g_DeviceWidth(){
		g_ValidateDeviceWindow();
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		g_ValidateDeviceWindow();
		return g__devHeight;
	}
}
