package dorvatix.kingdomoftrios;

/**
 * A small XML reader: elements, attributes and text. Declarations, comments and DOCTYPEs are
 * skipped; entities are not decoded.
 */
class bb_xml{
	/**
	 * With option 1 each piece of text between tags is trimmed, blank pieces are dropped and the
	 * rest of an element's pieces joined with a space; otherwise the pieces are kept as they are.
	 * Gives null for text that is not one well-formed root element. t_error is not used.
	 */
	public static c_XMLDoc g_ParseXML(String t_raw,Object t_error,int t_options){
		c_XMLDoc t_doc=null;
		c_XMLNode t_node=null;
		int t_i=0;
		while(t_i<t_raw.length()){
			if(t_raw.charAt(t_i)!='<'){
				int t_next=t_raw.indexOf("<",t_i);
				if(t_next==-1){
					t_next=t_raw.length();
				}
				String t_text=bb_std_lang.slice(t_raw,t_i,t_next);
				if(t_node!=null){
					if((t_options&1)!=0){
						t_text=t_text.trim();
						if(t_text.length()>0 && t_node.m_value.length()>0){
							t_node.m_value=t_node.m_value+" ";
						}
					}
					t_node.m_value=t_node.m_value+t_text;
				}else if(t_text.trim().length()>0){
					return null;
				}
				t_i=t_next;
				continue;
			}
			String t_close=">";
			if(t_raw.startsWith("<?",t_i)){
				t_close="?>";
			}else if(t_raw.startsWith("<!--",t_i)){
				t_close="-->";
			}
			int t_end=t_raw.indexOf(t_close,t_i);
			if(t_end==-1){
				return null;
			}
			String t_tag=bb_std_lang.slice(t_raw,t_i+1,t_end);
			t_i=t_end+t_close.length();
			if(t_tag.startsWith("?") || t_tag.startsWith("!")){
				continue;
			}
			if(t_tag.startsWith("/")){
				if(t_node==null || !t_node.m_name.equals(t_tag.substring(1).trim())){
					return null;
				}
				t_node=t_node.m_parent;
				continue;
			}
			boolean t_empty=t_tag.endsWith("/");
			if(t_empty){
				t_tag=bb_std_lang.slice(t_tag,0,-1);
			}
			int t_n=0;
			while(t_n<t_tag.length() && !Character.isWhitespace(t_tag.charAt(t_n))){
				t_n+=1;
			}
			c_XMLNode t_child=null;
			if(t_doc==null){
				t_doc=(new c_XMLDoc()).m_XMLDoc_new(bb_std_lang.slice(t_tag,0,t_n));
				t_child=t_doc;
			}else if(t_node!=null){
				t_child=(new c_XMLNode()).m_XMLNode_new(bb_std_lang.slice(t_tag,0,t_n));
				t_child.m_parent=t_node;
				t_node.m_children.p_AddLast5(t_child);
			}else{
				return null;
			}
			// attributes: key="value" or key='value'
			while(true){
				int t_eq=t_tag.indexOf("=",t_n);
				if(t_eq==-1){
					break;
				}
				int t_q=t_eq+1;
				while(t_q<t_tag.length() && Character.isWhitespace(t_tag.charAt(t_q))){
					t_q+=1;
				}
				if(t_q==t_tag.length()){
					return null;
				}
				int t_qEnd=t_tag.indexOf(t_tag.charAt(t_q),t_q+1);
				if(t_qEnd==-1){
					return null;
				}
				String t_key=bb_std_lang.slice(t_tag,t_n,t_eq).trim();
				t_child.m_attributes.p_Set(t_key,(new c_XMLAttribute()).m_XMLAttribute_new(t_key,bb_std_lang.slice(t_tag,t_q+1,t_qEnd)));
				t_n=t_qEnd+1;
			}
			if(!t_empty){
				t_node=t_child;
			}
		}
		if(t_doc==null || t_node!=null){
			return null;
		}
		return t_doc;
	}
}
