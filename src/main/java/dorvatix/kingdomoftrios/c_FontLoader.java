package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

/**
 * Reads an AngelCode BMFont text descriptor: "common lineHeight=..", "page id=.. file=\"..\"" and
 * one "char id=.. x=.. y=.. width=.. height=.. xoffset=.. yoffset=.. xadvance=.. page=.." line
 * per character. Page files are relative to the descriptor's folder.
 */
class c_FontLoader{
	public final c_FontLoader m_FontLoader_new(){
		return this;
	}
	// The value of key=value among the fields, without quotes; "" when absent.
	public static String m_Field(String[] t_fields,String t_key){
		for(int t_i=1;t_i<bb_std_lang.length(t_fields);t_i=t_i+1){
			if(t_fields[t_i].startsWith(t_key+"=")){
				return bb_std_lang.replace(bb_std_lang.slice(t_fields[t_i],t_key.length()+1),"\"","");
			}
		}
		return "";
	}
	// False when the text is not such a descriptor (a missing file gives "").
	public boolean p_Load(c_BitmapFont t_font,String t_path,String t_text){
		if(!t_text.startsWith("info ") && !t_text.startsWith("common ")){
			return false;
		}
		String t_folder=bb_std_lang.slice(t_path,0,t_path.lastIndexOf("/")+1);
		String[] t_lines=bb_std_lang.split(bb_std_lang.replace(t_text,"\r",""),"\n");
		for(int t_l=0;t_l<bb_std_lang.length(t_lines);t_l=t_l+1){
			String[] t_fields=bb_std_lang.split(t_lines[t_l].trim()," ");
			String t_tag=t_fields[0];
			if(t_tag.equals("common")){
				t_font.m_LineHeight=LangUtil.parseInt(m_Field(t_fields,"lineHeight"));
				int t_pages=LangUtil.parseInt(m_Field(t_fields,"pages"));
				t_font.m_PageFiles=bb_std_lang.stringArray(t_pages);
				t_font.m_Pages=new c_Image2[t_pages];
			}else if(t_tag.equals("page")){
				t_font.m_PageFiles[LangUtil.parseInt(m_Field(t_fields,"id"))]=t_folder+m_Field(t_fields,"file");
			}else if(t_tag.equals("char")){
				c_Glyph t_glyph=(new c_Glyph()).m_Glyph_new();
				t_glyph.m_X=LangUtil.parseInt(m_Field(t_fields,"x"));
				t_glyph.m_Y=LangUtil.parseInt(m_Field(t_fields,"y"));
				t_glyph.m_Width=LangUtil.parseInt(m_Field(t_fields,"width"));
				t_glyph.m_Height=LangUtil.parseInt(m_Field(t_fields,"height"));
				t_glyph.m_XOffset=LangUtil.parseInt(m_Field(t_fields,"xoffset"));
				t_glyph.m_YOffset=LangUtil.parseInt(m_Field(t_fields,"yoffset"));
				t_glyph.m_XAdvance=LangUtil.parseInt(m_Field(t_fields,"xadvance"));
				t_glyph.m_Page=LangUtil.parseInt(m_Field(t_fields,"page"));
				t_font.m_Glyphs.p_Set(LangUtil.parseInt(m_Field(t_fields,"id")),t_glyph);
			}
		}
		return true;
	}
}
