package dorvatix.kingdomoftrios;

/**
 * A parsed document, which is its root element.
 */
class c_XMLDoc extends c_XMLNode{
	public final c_XMLDoc m_XMLDoc_new(String t_name){
		super.m_XMLNode_new(t_name);
		return this;
	}
}
