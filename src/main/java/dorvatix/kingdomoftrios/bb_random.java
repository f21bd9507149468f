package dorvatix.kingdomoftrios;

/**
 * Random numbers from a linear congruential generator on g_Seed: the same seed always gives the
 * same sequence.
 */
class bb_random{
	static int g_Seed;
	/**
	 * A value in [0,1) from 24 bits of the next seed.
	 */
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>8)&0xffffff)/16777216.0f;
	}
	/**
	 * A value in [low,high). Float rounding of the sum could reach high; it is kept just below.
	 */
	public static float g_Rnd2(float t_low,float t_high){
		float t_r=g_Rnd()*(t_high-t_low)+t_low;
		if(t_r>=t_high && t_high>t_low){
			t_r=Math.nextDown(t_high);
		}
		return t_r;
	}
}
