package dorvatix.kingdomoftrios;

/**
 * The game's base. Creating it registers it as the one app and starts it through the host, which
 * calls p_OnCreate and then p_OnUpdate/p_OnRender every frame.
 */
class c_App{
	public c_App m_App_new(){
		bb_app.g__app=this;
		bb_app.g__delegate=(new c_GameDelegate()).m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	/**
	 * By default closing ends the app, and back closes.
	 */
	public int p_OnClose(){
		bb_app.g_EndApp();
		return 0;
	}
	public int p_OnBack(){
		p_OnClose();
		return 0;
	}
}
