/*
 * Builds and caches the OpenGL ES 2.0 programs for a material shader at 0 to 4 lights. p_Build2
 * scans the source for uniform declarations and for gl_ or b3d_ identifiers, turns the identifiers
 * into #define lines, and splices the source into the shared main shader. p_Build then compiles
 * one program per light count. p_GLProgram rebuilds everything when the graphics sequence number
 * changes and returns the program for the current light count. p_Bind makes that program current.
 */
package dorvatix.kingdomoftrios;

import android.opengl.GLES20;

class c_Shader
{
	String m__source="";
	String m__vsource="";
	String m__fsource="";
	c_StringSet m__uniforms=(new c_StringSet()).m_StringSet_new();
	/**
	 * Indexed by light count, 0 to 4, which must cover every value of g_rs_numLights.
	 */
	c_GLProgram[] m__glPrograms=new c_GLProgram[5];
	c_Material m__defaultMaterial=null;
	/**
	 * The last graphics sequence number built against; the initial 0 is compared with
	 * gxtkGraphics.seq.
	 */
	int m__seq=0;
	public final c_GLProgram p_Build(int t_nlights){
		// Each build sets NUM_LIGHTS ahead of both sources.
		String t_prefix="#define NUM_LIGHTS "+String.valueOf(t_nlights)+"\n";
		int t_vshader=bb_glutil.g_glCompile(GLES20.GL_VERTEX_SHADER,t_prefix+m__vsource);
		int t_fshader=bb_glutil.g_glCompile(GLES20.GL_FRAGMENT_SHADER,t_prefix+m__fsource);
		int t_program=GLES20.glCreateProgram();
		GLES20.glAttachShader(t_program,t_vshader);
		GLES20.glAttachShader(t_program,t_fshader);
		GLES20.glDeleteShader(t_vshader);
		GLES20.glDeleteShader(t_fshader);
		// Attribute locations are bound before the link, because GL applies glBindAttribLocation
		// only at link time.
		GLES20.glBindAttribLocation(t_program,0,"Position");
		GLES20.glBindAttribLocation(t_program,1,"Texcoord0");
		GLES20.glBindAttribLocation(t_program,2,"Tangent");
		GLES20.glBindAttribLocation(t_program,3,"Color");
		bb_glutil.g_glLink(t_program);
		c_Stack2 t_uniforms=(new c_Stack2()).m_Stack_new();
		int[] t_sizep=new int[1];
		int[] t_typep=new int[1];
		String[] t_namep=bb_std_lang.stringArray(1);
		bb_opengl_gles20._glGetProgramiv(t_program,GLES20.GL_ACTIVE_UNIFORMS,bb_graphics2.g_tmpi);
		for(int t_i=0;t_i<bb_graphics2.g_tmpi[0];t_i=t_i+1){
			bb_opengl_gles20._glGetActiveUniform(t_program,t_i,t_sizep,t_typep,t_namep);
			// Only uniforms declared in this shader's own source are kept. Others, and any with
			// location -1, are left out of the program's uniform array.
			if(!m__uniforms.p_Contains3(t_namep[0])){
			}else{
				int t_location=GLES20.glGetUniformLocation(t_program,t_namep[0]);
				if(t_location!=-1){
					t_uniforms.p_Push4((new c_GLUniform()).m_GLUniform_new(t_namep[0],t_location,t_sizep[0],t_typep[0]));
				}
			}
		}
		return (new c_GLProgram()).m_GLProgram_new(t_program,t_uniforms.p_ToArray());
	}
	public final void p_Build2(){
		bb_graphics2.g_InitMojo2();
		c_GlslParser t_p=(new c_GlslParser()).m_GlslParser_new(m__source);
		c_StringSet t_defs=(new c_StringSet()).m_StringSet_new();
		while(t_p.p_Toke().length()!=0){
			if(t_p.p_CParse("uniform")){
				t_p.p_ParseType();
				String t_id=t_p.p_ParseIdent();
				t_p.p_Parse2(";");
				m__uniforms.p_Insert5(t_id);
			}else{
				String t_id2=t_p.p_CParseIdent();
				if(t_id2.length()!=0){
					// For example, gl_FragColor becomes the define B3D_GL_FRAGCOLOR, and
					// b3d_Diffuse becomes B3D_DIFFUSE.
					if(t_id2.startsWith("gl_")){
						t_defs.p_Insert5("B3D_"+t_id2.toUpperCase());
					}else{
						if(t_id2.startsWith("b3d_")){
							t_defs.p_Insert5(t_id2.toUpperCase());
						}
					}
				}else{
					// A token that is neither a uniform nor an identifier is skipped, so the scan
					// keeps moving until p_Toke returns an empty string.
					t_p.p_Bump();
				}
			}
		}
		String t_prefix="";
		c_KeyEnumerator t_defIter=t_defs.p_ObjectEnumerator();
		while(t_defIter.p_HasNext()){
			String t_name=t_defIter.p_NextObject();
			t_prefix=t_prefix+("#define "+t_name+" 1\n");
		}
		// The tag is built from two parts, so this source text does not itself contain the marker
		// string.
		String t_vertexTag="//@"+"vertex";
		String t_shaderSource=bb_graphics2.g_mainShader;
		int t_vp=t_shaderSource.indexOf(t_vertexTag,0);
		if(t_vp==-1){
			bb_std_lang.error("Can't find //@"+"vertex chunk");
		}
		String t_fragmentTag="//@"+"fragment";
		String t_shaderSource2=bb_graphics2.g_mainShader;
		int t_fp=t_shaderSource2.indexOf(t_fragmentTag,0);
		if(t_fp==-1){
			bb_std_lang.error("Can't find //@"+"fragment chunk");
		}
		String t_t=t_prefix;
		t_t=t_t+bb_std_lang.slice(bb_graphics2.g_mainShader,0,t_vp);
		// The vertex source is the prefix, then the main shader text before the vertex tag, then
		// the vertex chunk. The fragment source shares the same head, with ${SHADER} replaced by
		// this shader's source.
		m__vsource=t_t+bb_std_lang.slice(bb_graphics2.g_mainShader,t_vp,t_fp);
		m__fsource=t_t+bb_std_lang.replace(bb_std_lang.slice(bb_graphics2.g_mainShader,t_fp),"${SHADER}",m__source);
		for(int t_nlights=0;t_nlights<=4;t_nlights=t_nlights+1){
			m__glPrograms[t_nlights]=p_Build(t_nlights);
			// Shaders with no B3D_DIFFUSE or B3D_SPECULAR are built only once, at 0 lights.
			if(t_nlights!=0 || t_defs.p_Contains3("B3D_DIFFUSE") || t_defs.p_Contains3("B3D_SPECULAR")){
			}else{
				// Shaders without lighting share the unlit program for every light count
				for(int t_i=1;t_i<=4;t_i=t_i+1){
					m__glPrograms[t_i]=m__glPrograms[0];
				}
				break;
			}
		}
	}
	public final void p_Build3(String t_source_){
		m__source=t_source_;
		p_Build2();
	}
	public final c_Shader m_Shader_new(String t_source){
		p_Build3(t_source);
		return this;
	}
	public final c_Shader m_Shader_new2(){
		return this;
	}
	public void p_OnInitMaterial(c_Material t_material){
		t_material.p_SetTexture("ColorTexture",c_Texture.m_White());
	}
	public c_Material p_OnLoadMaterial(c_Material t_material,String t_path,int t_flags){
		// Returns null when the texture cannot be loaded, leaving the material without a color
		// texture.
		c_Texture t_texture=c_Texture.m_Load(t_path,4,t_flags);
		if(t_texture==null){
			return null;
		}
		t_material.p_SetTexture("ColorTexture",t_texture);
		if(t_texture!=null){
			// The texture is released after it has been set on the material.
			t_texture.p_Release();
		}
		return t_material;
	}
	public final c_Material p_DefaultMaterial(){
		if(m__defaultMaterial==null){
			m__defaultMaterial=(new c_Material()).m_Material_new(this);
		}
		return m__defaultMaterial;
	}
	public final c_GLProgram p_GLProgram(){
		// Rebuild programs after the graphics context has been recreated
		if(m__seq!=gxtkGraphics.seq){
			m__seq=gxtkGraphics.seq;
			bb_graphics2.g_rs_program=null;
			p_Build2();
		}
		// The cached array is reused until the sequence number changes, and the entry is picked by
		// the current light count.
		return m__glPrograms[bb_graphics2.g_rs_numLights];
	}
	public final void p_Bind(){
		c_GLProgram t_program=p_GLProgram();
		// Skipping the rebind when the program is already current avoids a redundant GL program
		// switch.
		if(t_program==bb_graphics2.g_rs_program){
			return;
		}
		bb_graphics2.g_rs_program=t_program;
		// Clearing the current material makes the next material bind run again against the new
		// program.
		bb_graphics2.g_rs_material=null;
		t_program.p_Bind();
	}
}
