/*
 * Shader whose p_OnInitMaterial declares ColorTexture (white), AmbientColor (0,0,0,1) and
 * Roughness 1. These become the only names a material using it accepts afterwards.
 */
package dorvatix.kingdomoftrios;

class c_MatteShader extends c_Shader
{
	public final c_MatteShader m_MatteShader_new(String t_script){
		super.m_Shader_new(t_script);
		return this;
	}
	public final c_MatteShader m_MatteShader_new2(){
		super.m_Shader_new2();
		return this;
	}
	public final void p_OnInitMaterial(c_Material t_material){
		t_material.p_SetTexture("ColorTexture",c_Texture.m_White());
		t_material.p_SetVector("AmbientColor",new float[]{0.0f,0.0f,0.0f,1.0f});
		t_material.p_SetScalar("Roughness",1.0f);
	}
}
