package dorvatix.kingdomoftrios;

/**
 * Character classes of the GLSL tokenizer (c_Parser).
 */
class bb_glslparser{
	public static boolean g_IsDigit(char t_ch){
		return t_ch>=48 && t_ch<=57;
	}
	/**
	 * ASCII letters only.
	 */
	public static boolean g_IsAlpha(char t_ch){
		return t_ch>=65 && t_ch<=90 || t_ch>=97 && t_ch<=122;
	}
	public static boolean g_IsIdent(char t_ch){
		return g_IsAlpha(t_ch) || g_IsDigit(t_ch) || t_ch==95;
	}
}
