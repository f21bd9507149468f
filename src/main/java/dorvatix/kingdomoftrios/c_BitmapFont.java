package dorvatix.kingdomoftrios;

/**
 * A bitmap font: glyphs by character code and the page images they are cut from, drawn through
 * m_DrawingTarget in its current colour. The descriptor is read by the first loader in
 * m_FontLoaders that takes it; a default loader is registered while the list is empty.
 */
class c_BitmapFont{
	static c_List13 m_FontLoaders;
	c_Canvas m_DrawingTarget=null;
	c_IntMap m_Glyphs=(new c_IntMap()).m_IntMap_new();
	String[] m_PageFiles=bb_std_lang.emptyStringArray;
	c_Image2[] m_Pages=new c_Image2[0];
	int m_LineHeight=0;
	/**
	 * With t_dynamicLoad the page images are loaded when first drawn, else at once.
	 */
	public final c_BitmapFont m_BitmapFont_new(String t_path,boolean t_dynamicLoad){
		if(m_FontLoaders.p_IsEmpty()){
			m_FontLoaders.p_AddLast13((new c_FontLoader()).m_FontLoader_new());
		}
		String t_text=bb_app.g_LoadString(t_path);
		c_Enumerator12 t_=m_FontLoaders.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			if(t_.p_NextObject().p_Load(this,t_path,t_text)){
				if(!t_dynamicLoad){
					for(int t_p=0;t_p<bb_std_lang.length(m_Pages);t_p=t_p+1){
						p_GetPage(t_p);
					}
				}
				return this;
			}
		}
		bb_std_lang.error("Can't load font "+t_path);
		return this;
	}
	public final c_Image2 p_GetPage(int t_page){
		if(m_Pages[t_page]==null){
			m_Pages[t_page]=c_Image2.m_Load(m_PageFiles[t_page],0.0f,0.0f,0,null);
		}
		return m_Pages[t_page];
	}
	public final int p_GetFontHeight(){
		return m_LineHeight;
	}
	/**
	 * The advance of the widest line; "\n" starts a new line.
	 */
	public final float p_GetTxtWidth2(String t_text){
		float t_max=0.0f;
		float t_width=0.0f;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int t_char=(int)t_text.charAt(t_i);
			if(t_char==10){
				t_width=0.0f;
				continue;
			}
			c_Glyph t_glyph=m_Glyphs.p_Get(t_char);
			if(t_glyph!=null){
				t_width+=(float)t_glyph.m_XAdvance;
				if(t_width>t_max){
					t_max=t_width;
				}
			}
		}
		return t_max;
	}
	public void p_DrawGlyph(c_Glyph t_glyph,float t_x,float t_y){
		m_DrawingTarget.p_DrawRect2(t_x,t_y,(float)t_glyph.m_Width,(float)t_glyph.m_Height,p_GetPage(t_glyph.m_Page),t_glyph.m_X,t_glyph.m_Y,t_glyph.m_Width,t_glyph.m_Height);
	}
	/**
	 * t_y is the top of the first line; each "\n" starts a line one line height lower. t_align 1
	 * puts the lines' left ends at t_x, 2 their centres, 3 their right ends.
	 */
	public final int p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		for(int t_l=0;t_l<bb_std_lang.length(t_lines);t_l=t_l+1){
			String t_line=t_lines[t_l];
			float t_penX=t_x;
			if(t_align==2){
				t_penX=t_x-p_GetTxtWidth2(t_line)/2.0f;
			}else if(t_align==3){
				t_penX=t_x-p_GetTxtWidth2(t_line);
			}
			for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
				c_Glyph t_glyph=m_Glyphs.p_Get((int)t_line.charAt(t_i));
				if(t_glyph!=null){
					if(t_glyph.m_Width>0){
						p_DrawGlyph(t_glyph,t_penX+(float)t_glyph.m_XOffset,t_y+(float)t_glyph.m_YOffset);
					}
					t_penX+=(float)t_glyph.m_XAdvance;
				}
			}
			t_y+=(float)m_LineHeight;
		}
		return 0;
	}
	public final int p_DrawText2(String t_text,float t_x,float t_y){
		p_DrawText3(t_text,t_x,t_y,1);
		return 0;
	}
}
