package dorvatix.kingdomoftrios;

/**
 * An element: its name, its text (the character data between its tags, outside its children),
 * its attributes and its child elements in document order. A lookup that finds nothing gives an
 * empty node (no name, text, attributes or children) rather than null.
 *
 * A query is "" (or null) or "@key=text": "@value=text" asks for that text, any other key for an
 * attribute with that value. A recursive lookup also searches the children's descendants, depth
 * first in document order.
 */
class c_XMLNode{
	String m_name="";
	String m_value="";
	c_XMLNode m_parent=null;
	c_List5 m_children=(new c_List5()).m_List_new();
	c_StringMap m_attributes=(new c_StringMap()).m_StringMap_new();
	public final c_XMLNode m_XMLNode_new(String t_name){
		this.m_name=t_name;
		return this;
	}
	public final String p_value(){
		return m_value;
	}
	/**
	 * The attribute's value, "" when the node has no such attribute.
	 */
	public final String p_GetAttribute(String t_name){
		c_XMLAttribute t_attribute=m_attributes.p_Get(t_name);
		if(t_attribute==null){
			return "";
		}
		return t_attribute.m_value;
	}
	public final boolean p_Matches(String t_name,String t_query){
		if(!m_name.equals(t_name)){
			return false;
		}
		if(t_query==null || t_query.length()==0){
			return true;
		}
		int t_eq=t_query.indexOf("=");
		String t_key=bb_std_lang.slice(t_query,1,t_eq);
		String t_text=bb_std_lang.slice(t_query,t_eq+1);
		if(t_key.equals("value")){
			return m_value.equals(t_text);
		}
		return p_GetAttribute(t_key).equals(t_text);
	}
	public final c_XMLNode p_FindChild(String t_name,String t_query,boolean t_recursive){
		c_Enumerator2 t_=m_children.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLNode t_child=t_.p_NextObject();
			if(t_child.p_Matches(t_name,t_query)){
				return t_child;
			}
			if(t_recursive){
				c_XMLNode t_found=t_child.p_FindChild(t_name,t_query,true);
				if(t_found!=null){
					return t_found;
				}
			}
		}
		return null;
	}
	public final c_XMLNode p_GetChild3(String t_name,String t_query,boolean t_recursive){
		c_XMLNode t_found=p_FindChild(t_name,t_query,t_recursive);
		if(t_found==null){
			return (new c_XMLNode()).m_XMLNode_new("");
		}
		return t_found;
	}
	public final c_XMLNode p_GetChild2(String t_name,boolean t_recursive){
		return p_GetChild3(t_name,"",t_recursive);
	}
	public final int p_AddChildren(c_List5 t_list,String t_name,String t_query,boolean t_recursive){
		c_Enumerator2 t_=m_children.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLNode t_child=t_.p_NextObject();
			if(t_child.p_Matches(t_name,t_query)){
				t_list.p_AddLast5(t_child);
			}
			if(t_recursive){
				t_child.p_AddChildren(t_list,t_name,t_query,true);
			}
		}
		return 0;
	}
	public final c_List5 p_GetChildren2(String t_name,String t_query,boolean t_recursive){
		c_List5 t_list=(new c_List5()).m_List_new();
		p_AddChildren(t_list,t_name,t_query,t_recursive);
		return t_list;
	}
	/**
	 * Every matching node below this one at any depth, and this one first when t_includeSelf.
	 */
	public final c_List5 p_GetDescendants2(String t_name,String t_query,boolean t_includeSelf){
		c_List5 t_list=(new c_List5()).m_List_new();
		if(t_includeSelf && p_Matches(t_name,t_query)){
			t_list.p_AddLast5(this);
		}
		p_AddChildren(t_list,t_name,t_query,true);
		return t_list;
	}
}
