/*
 * Gives the smaller or larger of two floats; ties and NaN give t_y.
 */
package dorvatix.kingdomoftrios;

class bb_math{
	public static float g_Min2(float t_x,float t_y){
		if(t_x<t_y){
			return t_x;
		}
		return t_y;
	}
	public static float g_Max2(float t_x,float t_y){
		if(t_x>t_y){
			return t_x;
		}
		return t_y;
	}
}
