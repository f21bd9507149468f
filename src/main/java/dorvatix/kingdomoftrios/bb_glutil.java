package dorvatix.kingdomoftrios;

import android.opengl.GLES20;

class bb_glutil{
	static int[] g_tmpi;
	/**
	 * Compiles one stage (35633 vertex, 35632 fragment); a failure is fatal. GLSL ES needs a
	 * default float precision in the fragment stage, so every source gets one first.
	 */
	public static int g_glCompile(int t_type,String t_source){
		t_source="precision mediump float;\n"+t_source;
		int t_shader=GLES20.glCreateShader(t_type);
		GLES20.glShaderSource(t_shader,t_source);
		GLES20.glCompileShader(t_shader);
		// 35713 is GL_COMPILE_STATUS.
		bb_opengl_gles20._glGetShaderiv(t_shader,35713,g_tmpi);
		if(g_tmpi[0]==0){
			bb_std_lang.print("Failed to compile shader:"+GLES20.glGetShaderInfoLog(t_shader));
			bb_std_lang.error("Compile shader failed");
		}
		return t_shader;
	}
	public static void g_glLink(int t_program){
		GLES20.glLinkProgram(t_program);
		// 35714 is GL_LINK_STATUS.
		bb_opengl_gles20._glGetProgramiv(t_program,35714,g_tmpi);
		if(g_tmpi[0]==0){
			bb_std_lang.error("Failed to link program:"+GLES20.glGetProgramInfoLog(t_program));
		}
	}
}
