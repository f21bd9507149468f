package dorvatix.kingdomoftrios;

/**
 * Text broken into lines no wider than m__width as measured with m__font: "\n" ends a line, and
 * a line ends before the first word that would not fit (a word wider than the whole width is cut
 * where it stops fitting). The lines are offsets into the text, redone whenever the text, the
 * width or the font changes; without a font or a width there are none.
 */
class c_WordWrappedText{
	String m__text="";
	int m__width=0;
	c_BitmapFont m__font=null;
	c_IntervalsList m_Lines=(new c_IntervalsList()).m_IntervalsList_new();
	public final c_WordWrappedText m_WordWrappedText_new(){
		return this;
	}
	public final String p_Text(){
		return m__text;
	}
	public final int p_Text2(String t_text){
		m__text=t_text;
		p_Wrap();
		return 0;
	}
	public final int p_Width(){
		return m__width;
	}
	public final int p_Width2(int t_width){
		m__width=t_width;
		p_Wrap();
		return 0;
	}
	public final int p_Font2(c_BitmapFont t_font){
		m__font=t_font;
		p_Wrap();
		return 0;
	}
	public final int p_Wrap(){
		m_Lines.p_Clear();
		if(m__font==null || m__width<=0 || m__text.length()==0){
			return 0;
		}
		int t_start=0;
		while(t_start<=m__text.length()){
			int t_end=m__text.indexOf("\n",t_start);
			if(t_end==-1){
				t_end=m__text.length();
			}
			p_WrapParagraph(t_start,t_end);
			t_start=t_end+1;
		}
		return 0;
	}
	public final int p_WrapParagraph(int t_start,int t_end){
		int t_lineStart=t_start;
		do{
			int t_lineEnd=t_lineStart;
			int t_pos=t_lineStart;
			while(t_pos<t_end){
				int t_wordEnd=t_pos;
				while(t_wordEnd<t_end && m__text.charAt(t_wordEnd)==' '){
					t_wordEnd+=1;
				}
				while(t_wordEnd<t_end && m__text.charAt(t_wordEnd)!=' '){
					t_wordEnd+=1;
				}
				if(m__font.p_GetTxtWidth2(bb_std_lang.slice(m__text,t_lineStart,t_wordEnd))<=(float)m__width){
					t_lineEnd=t_wordEnd;
					t_pos=t_wordEnd;
				}else{
					if(t_lineEnd==t_lineStart){
						t_lineEnd=t_lineStart+1;
						while(m__font.p_GetTxtWidth2(bb_std_lang.slice(m__text,t_lineStart,t_lineEnd+1))<=(float)m__width){
							t_lineEnd+=1;
						}
					}
					break;
				}
			}
			m_Lines.p_AddInterval(t_lineStart,t_lineEnd);
			t_lineStart=t_lineEnd;
			while(t_lineStart<t_end && m__text.charAt(t_lineStart)==' '){
				t_lineStart+=1;
			}
		}while(t_lineStart<t_end);
		return 0;
	}
	public final int p_WrappedTextHeight(){
		if(m__font==null){
			return 0;
		}
		int t_count=0;
		c_Enumerator17 t_=m_Lines.m_contents.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject();
			t_count+=1;
		}
		return t_count*m__font.p_GetFontHeight();
	}
	/**
	 * t_y is the top of the first line; t_align is c_BitmapFont's: 1 left ends at t_x, 2 centres,
	 * 3 right ends.
	 */
	public final int p_Draw2(float t_x,float t_y,int t_align){
		c_Enumerator17 t_=m_Lines.m_contents.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TxtInterval t_line=t_.p_NextObject();
			m__font.p_DrawText3(bb_std_lang.slice(m__text,t_line.m_InitOffset,t_line.m_EndOffset),t_x,t_y,t_align);
			t_y+=(float)m__font.p_GetFontHeight();
		}
		return 0;
	}
}
