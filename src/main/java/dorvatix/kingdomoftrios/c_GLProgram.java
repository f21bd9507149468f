package dorvatix.kingdomoftrios;

import android.opengl.GLES20;

/**
 * A linked program with its material uniforms, and the locations of the render-state uniforms
 * of the main program (-1 when a program lacks one).
 */
class c_GLProgram{
	int m_program=0;
	c_GLUniform[] m_matuniforms=new c_GLUniform[0];
	int m_mvpMatrix=-1;
	int m_globalColor=-1;
	public final c_GLProgram m_GLProgram_new(int t_program,c_GLUniform[] t_matuniforms){
		m_program=t_program;
		m_matuniforms=t_matuniforms;
		m_mvpMatrix=GLES20.glGetUniformLocation(t_program,"ModelViewProjectionMatrix");
		m_globalColor=GLES20.glGetUniformLocation(t_program,"GlobalColor");
		return this;
	}
	/**
	 * Uses the program and loads the render state into it.
	 */
	public final void p_Bind(){
		GLES20.glUseProgram(m_program);
		if(m_mvpMatrix!=-1){
			bb_opengl_gles20._glUniformMatrix4fv(m_mvpMatrix,1,false,bb_graphics2.g_rs_modelViewProjMatrix);
		}
		if(m_globalColor!=-1){
			bb_opengl_gles20._glUniform4fv(m_globalColor,1,bb_graphics2.g_rs_globalColor);
		}
	}
}
