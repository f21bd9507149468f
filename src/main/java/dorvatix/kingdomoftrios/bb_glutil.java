package dorvatix.kingdomoftrios;

import android.opengl.GLES20;

class bb_glutil{
	static int[] g_tmpi;
	/**
	 * Compiles one stage (vertex or fragment); a failure is fatal. GLSL ES needs a
	 * default float precision in the fragment stage, so every source gets one first.
	 */
	public static int g_glCompile(int t_type,String t_source){
		t_source="precision mediump float;\n"+t_source;
		int t_shader=GLES20.glCreateShader(t_type);
		GLES20.glShaderSource(t_shader,t_source);
		GLES20.glCompileShader(t_shader);
		bb_opengl_gles20._glGetShaderiv(t_shader,GLES20.GL_COMPILE_STATUS,g_tmpi);
		if(g_tmpi[0]==0){
			bb_std_lang.print("Failed to compile shader:"+GLES20.glGetShaderInfoLog(t_shader));
			bb_std_lang.error("Compile shader failed");
		}
		return t_shader;
	}
	public static void g_glLink(int t_program){
		GLES20.glLinkProgram(t_program);
		bb_opengl_gles20._glGetProgramiv(t_program,GLES20.GL_LINK_STATUS,g_tmpi);
		if(g_tmpi[0]==0){
			bb_std_lang.error("Failed to link program:"+GLES20.glGetProgramInfoLog(t_program));
		}
	}
}
