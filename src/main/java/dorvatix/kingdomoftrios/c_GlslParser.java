package dorvatix.kingdomoftrios;

/**
 * The parser c_Shader scans a shader's own source with, to find its uniforms.
 */
class c_GlslParser extends c_Parser{
	public final c_GlslParser m_GlslParser_new(String t_text){
		super.m_Parser_new(t_text);
		return this;
	}
	/**
	 * A type name such as float, vec4 or sampler2D, after an optional precision qualifier.
	 */
	public final String p_ParseType(){
		if(!p_CParse("lowp") && !p_CParse("mediump")){
			p_CParse("highp");
		}
		return p_ParseIdent();
	}
}
