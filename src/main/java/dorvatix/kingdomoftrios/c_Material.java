/*
 * Keeps a shader together with named textures, scalars and vectors, and uploads them to the
 * material uniforms of the current GL program. During construction the shader's p_OnInitMaterial
 * calls the setters while m__inited is still false, which fixes the set of names. After that, the
 * setters only replace values under names that already exist. p_Bind shares the bb_graphics2
 * globals g_rs_material and g_rs_program and skips the upload when this material is already
 * current.
 */
package dorvatix.kingdomoftrios;

import android.opengl.GLES20;

class c_Material extends c_RefCounted
{
	c_Shader m__shader=null;
	boolean m__inited=false;
	c_StringMap5 m__textures=(new c_StringMap5()).m_StringMap_new();
	c_Texture m__colorTexture=null;
	c_StringMap6 m__scalars=(new c_StringMap6()).m_StringMap_new();
	c_StringMap7 m__vectors=(new c_StringMap7()).m_StringMap_new();
	/**
	 * Null textures are ignored. The new texture is retained before the old one is released, so
	 * setting the texture that is already stored never releases it before retaining it again.
	 */
	public final void p_SetTexture(String t_name,c_Texture t_texture){
		if(t_texture==null){
			return;
		}
		if(m__inited && !m__textures.p_Contains3(t_name)){
			return;
		}
		c_Texture t_t=m__textures.p_Get2(t_name);
		t_texture.p_Retain();
		m__textures.p_Set9(t_name,t_texture);
		if(t_t!=null){
			t_t.p_Release();
		}
		// Only this name is mirrored into m__colorTexture, which p_Width, p_Height and
		// p_ColorTexture read.
		if(t_name.compareTo("ColorTexture")==0){
			m__colorTexture=t_texture;
		}
	}
	/**
	 * The setters called by p_OnInitMaterial run before m__inited becomes true, so they may add
	 * new names. A null shader falls back to the global default shader.
	 */
	public final c_Material m_Material_new(c_Shader t_shader){
		super.m_RefCounted_new();
		bb_graphics2.g_InitMojo2();
		m__shader=t_shader;
		if(m__shader==null){
			m__shader=bb_graphics2.g_defaultShader;
		}
		m__shader.p_OnInitMaterial(this);
		m__inited=true;
		return this;
	}
	public final c_Shader p_Shader(){
		return m__shader;
	}
	public static c_Material m_Load(String t_path,int t_flags,c_Shader t_shader){
		c_Material t_material=(new c_Material()).m_Material_new(t_shader);
		return t_material.p_Shader().p_OnLoadMaterial(t_material,t_path,t_flags);
	}
	/**
	 * Returns 0 while no ColorTexture is set, and p_Height does the same.
	 */
	public final int p_Width(){
		if(m__colorTexture!=null){
			return m__colorTexture.m__width;
		}
		return 0;
	}
	public final int p_Height(){
		if(m__colorTexture!=null){
			return m__colorTexture.m__height;
		}
		return 0;
	}
	public final c_Texture p_ColorTexture(){
		return m__colorTexture;
	}
	public final float p_GetScalar(String t_name,float t_defval){
		if(!m__scalars.p_Contains3(t_name)){
			return t_defval;
		}
		return m__scalars.p_Get2(t_name);
	}
	public final float[] p_GetVector(String t_name,float[] t_defval){
		if(!m__vectors.p_Contains3(t_name)){
			return t_defval;
		}
		return m__vectors.p_Get2(t_name);
	}
	public final c_Texture p_GetTexture(String t_name,c_Texture t_defval){
		if(!m__textures.p_Contains3(t_name)){
			return t_defval;
		}
		return m__textures.p_Get2(t_name);
	}
	/**
	 * Always binds the shader, then uploads every material uniform unless this material is already
	 * current. Returns false when a sampler's texture is still loading.
	 */
	public final boolean p_Bind(){
		m__shader.p_Bind();
		if(bb_graphics2.g_rs_material==this){
			return true;
		}
		// The material is marked current before uploading so that the loading case below can undo
		// it. Uniforms set earlier in the loop stay set.
		bb_graphics2.g_rs_material=this;
		int t_n=0;
		c_GLUniform[] tmpArray0=bb_graphics2.g_rs_program.m_matuniforms;
		// Missing scalars default to 1.0, missing vectors to (1,1,1,1).
		for(int t_i=0;t_i<bb_std_lang.length(tmpArray0);t_i=t_i+1){
			c_GLUniform t_u=tmpArray0[t_i];
			if(t_u.m_type==GLES20.GL_FLOAT){
				GLES20.glUniform1f(t_u.m_location,p_GetScalar(t_u.m_name,1.0f));
			}else{
				if(t_u.m_type==GLES20.GL_FLOAT_VEC4){
					bb_opengl_gles20._glUniform4fv(t_u.m_location,1,p_GetVector(t_u.m_name,new float[]{1.0f,1.0f,1.0f,1.0f}));
				}else{
					if(t_u.m_type==GLES20.GL_SAMPLER_2D){
						c_Texture t_t=p_GetTexture(t_u.m_name,null);
						// Clearing the mark makes the next p_Bind retry the full upload instead of
						// taking the early return.
						if(t_t.p_Loading()){
							bb_graphics2.g_rs_material=null;
							break;
						}
						// Samplers take consecutive units from TEXTURE0; e.g. the third
						// sampler uses unit 2.
						GLES20.glActiveTexture(GLES20.GL_TEXTURE0+t_n);
						GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,t_t.p_GLTexture());
						GLES20.glUniform1i(t_u.m_location,t_n);
						t_n+=1;
					}else{
						bb_std_lang.error("Unsupported uniform type: name="+t_u.m_name+", location="+String.valueOf(t_u.m_location)+", size="+String.valueOf(t_u.m_size)+", type="+String.valueOf(t_u.m_type));
					}
				}
			}
		}
		// Leaves unit 0 active after the samplers have moved it.
		if(t_n!=0){
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		}
		if(bb_graphics2.g_rs_material!=this){
			return false;
		}
		return true;
	}
	public final void p_SetVector(String t_name,float[] t_val){
		if(m__inited && !m__vectors.p_Contains3(t_name)){
			return;
		}
		m__vectors.p_Set11(t_name,t_val);
	}
	public final void p_SetScalar(String t_name,float t_val){
		if(m__inited && !m__scalars.p_Contains3(t_name)){
			return;
		}
		m__scalars.p_Set10(t_name,t_val);
	}
	/**
	 * Releases every stored texture but leaves the entries in the map.
	 */
	public final void p_Destroy(){
		c_NodeEnumerator t_enumerator=m__textures.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_Texture t_t=t_enumerator.p_NextObject().p_Value();
			t_t.p_Release();
		}
	}
}
