package dorvatix.kingdomoftrios;

import android.opengl.GLES20;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * The mojo2 module's globals: its shaders, the GL render state (rs_*) last sent to GL, and the
 * shared vertex and index buffers. bbInit sets them all.
 */
class bb_graphics2{
	// Vertices in one flush: 4096 quads, so quad indices fit in unsigned shorts.
	static final int g_MAX_VERTICES=16384;
	// Bytes per vertex: position x,y and texcoord s,t as floats, then r,g,b,a as bytes.
	static final int g_BYTES_PER_VERTEX=20;
	static boolean g_inited;
	static int g_vbosSeq;
	static int g_rs_vbo;
	static int g_rs_ibo;
	static int[] g_tmpi;
	static int g_defaultFbo;
	static String g_mainShader;
	static c_Shader g_fastShader;
	static c_Shader g_bumpShader;
	static c_Shader g_matteShader;
	static c_Shader g_shadowShader;
	static c_Shader g_lightMapShader;
	static c_Shader g_defaultShader;
	static c_BitmapFont g_defaultFont;
	static float[] g_flipYMatrix;
	static c_GLProgram g_rs_program;
	static int g_rs_numLights;
	static c_Material g_rs_material;
	static float[] g_rs_modelViewProjMatrix;
	static float[] g_rs_modelViewMatrix;
	static float[] g_rs_clipPosScale;
	static float[] g_rs_globalColor;
	static float[] g_rs_fogColor;
	static float[] g_rs_ambientLight;
	static float[] g_rs_lightColors;
	static float[] g_rs_lightVectors;
	static c_Texture g_rs_shadowTexture;
	static int g_rs_blend;
	static c_Stack3 g_freeOps;
	static c_DrawOp g_nullOp;
	static float[] g_rs_projMatrix;
	/**
	 * Runs once: the buffers, the main program text (mojo2_program.glsl, with its //@vertex and
	 * //@fragment chunks) and the shader every canvas draws with (mojo2_fastshader.glsl), which is
	 * also the default for loaded images. The game uses no lights, so no lit shaders are built.
	 */
	public static void g_InitMojo2(){
		if(g_inited){
			return;
		}
		g_inited=true;
		g_InitVbos();
		// The host's own framebuffer is the back buffer.
		GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING,g_tmpi,0);
		g_defaultFbo=g_tmpi[0];
		g_mainShader=bb_app.g_LoadString("mojo2_program.glsl");
		g_fastShader=(new c_Shader()).m_Shader_new(bb_app.g_LoadString("mojo2_fastshader.glsl"));
		g_defaultShader=g_fastShader;
		// Canvas y runs down the screen; GL's runs up.
		g_flipYMatrix[5]=-1.0f;
	}
	/**
	 * Creates the vertex buffer and the quad index buffer once per GL context, and points the
	 * attributes (0 Position, 1 Texcoord0, 3 Color) into the vertex buffer.
	 */
	public static void g_InitVbos(){
		if(g_vbosSeq==gxtkGraphics.seq){
			return;
		}
		g_vbosSeq=gxtkGraphics.seq;
		GLES20.glGenBuffers(1,g_tmpi,0);
		g_rs_vbo=g_tmpi[0];
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER,g_rs_vbo);
		GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,g_MAX_VERTICES*g_BYTES_PER_VERTEX,null,GLES20.GL_DYNAMIC_DRAW);
		GLES20.glEnableVertexAttribArray(0);
		GLES20.glVertexAttribPointer(0,2,GLES20.GL_FLOAT,false,g_BYTES_PER_VERTEX,0);
		GLES20.glEnableVertexAttribArray(1);
		GLES20.glVertexAttribPointer(1,2,GLES20.GL_FLOAT,false,g_BYTES_PER_VERTEX,8);
		GLES20.glEnableVertexAttribArray(3);
		GLES20.glVertexAttribPointer(3,4,GLES20.GL_UNSIGNED_BYTE,true,g_BYTES_PER_VERTEX,16);
		// Quad q is the triangles (4q,4q+1,4q+2) and (4q,4q+2,4q+3).
		int t_quads=g_MAX_VERTICES/4;
		ShortBuffer t_idxs=ByteBuffer.allocateDirect(t_quads*12).order(ByteOrder.nativeOrder()).asShortBuffer();
		for(int t_q=0;t_q<t_quads;t_q=t_q+1){
			int t_v=t_q*4;
			t_idxs.put((short)t_v).put((short)(t_v+1)).put((short)(t_v+2));
			t_idxs.put((short)t_v).put((short)(t_v+2)).put((short)(t_v+3));
		}
		t_idxs.position(0);
		GLES20.glGenBuffers(1,g_tmpi,0);
		g_rs_ibo=g_tmpi[0];
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER,g_rs_ibo);
		GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER,t_quads*12,t_idxs,GLES20.GL_STATIC_DRAW);
	}
}
