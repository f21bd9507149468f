package dorvatix.kingdomoftrios;

class c_DeltaTimer{
	int m_lastticks=0;
	public final c_DeltaTimer m_DeltaTimer_new2(){
		m_lastticks=bb_app.g_Millisecs();
		return this;
	}
	/**
	 * Returns the time since the last call in frames of 60 per second: 1 for one frame at 60
	 * updates per second, 6 at 10.
	 */
	public final float p_UpdateDelta(){
		int t_currentticks=bb_app.g_Millisecs();
		float t_delta=(float)(t_currentticks-m_lastticks)/(1000.0f/60.0f);
		m_lastticks=t_currentticks;
		return t_delta;
	}
}
