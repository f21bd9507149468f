/*
 * Splits text into tokens while keeping one token of lookahead: p_Bump reads the next token into
 * m__toke and m__tokeType, and p_SetText resets the position and loads the first token at once.
 * The parse helpers test or take the current token and then advance. The type codes are 0 at end
 * of text, 1 identifier, 2 digit run, 4 quoted string and 5 any other symbol.
 */
package dorvatix.kingdomoftrios;

class c_Parser{
	String m__text;
	int m__pos;
	int m__len;
	String m__toke;
	int m__tokeType;

	public c_Parser(){
		m__text="";
		m__pos=0;
		m__len=0;
		m__toke="";
		m__tokeType=0;
	}
	public final String p_Bump(){
		// skip whitespace and ' line comments
		for(;;){
			// Any character with code 32 or lower counts as whitespace. An apostrophe starts a
			// comment that runs to the newline, and the loop repeats so that comments and
			// whitespace in any order are all skipped.
			while(m__pos<m__len && m__text.charAt(m__pos)<=32){
				m__pos+=1;
			}
			if(m__pos==m__len || !((m__text.charAt(m__pos)==39))){
				break;
			}
			m__pos+=1;
			while(m__pos<m__len && m__text.charAt(m__pos)!=10){
				m__pos+=1;
			}
		}
		if(m__pos==m__len){
			m__toke="";
			m__tokeType=0;
			return m__toke;
		}
		int t_start=m__pos;
		char t_chr=m__text.charAt(m__pos);
		m__pos+=1;
		boolean t_isAlpha=bb_glslparser.g_IsAlpha(t_chr);
		boolean t_isIdentStart;
		if(t_isAlpha){
			t_isIdentStart=true;
		}else{
			t_isIdentStart=t_chr==95;
		}
		if(t_isIdentStart){
			while(m__pos<m__len && bb_glslparser.g_IsIdent(m__text.charAt(m__pos))){
				m__pos+=1;
			}
			m__tokeType=1;
		}else{
			if(bb_glslparser.g_IsDigit(t_chr)){
				while(m__pos<m__len && bb_glslparser.g_IsDigit(m__text.charAt(m__pos))){
					m__pos+=1;
				}
				m__tokeType=2;
			}else{
				// The token keeps both quote marks, because the slice runs from the opening quote
				// to the position after the closing one.
				if(t_chr==34){
					while(m__pos<m__len && m__text.charAt(m__pos)!=34){
						m__pos+=1;
					}
					if(m__pos==m__len){
						bb_std_lang.error("String literal missing closing quote");
					}
					m__tokeType=4;
					m__pos+=1;
				}else{
					// two-character operators: consume the second character if it matches
					String[] t_toks=new String[]{":="};
					if(m__pos<m__len){
						char t_next=m__text.charAt(m__pos);
						for(int t_i=0;t_i<bb_std_lang.length(t_toks);t_i=t_i+1){
							// Only the second character is checked, so any symbol followed by '='
							// becomes one token, for example ':=' or '<='.
							if(t_next==t_toks[t_i].charAt(1)){
								m__pos+=1;
								break;
							}
						}
					}
					m__tokeType=5;
				}
			}
		}
		m__toke=bb_std_lang.slice(m__text,t_start,m__pos);
		return m__toke;
	}
	public final void p_SetText(String t_text){
		m__text=t_text;
		m__pos=0;
		m__len=m__text.length();
		p_Bump();
	}
	public final c_Parser m_Parser_new(String t_text){
		p_SetText(t_text);
		return this;
	}
	public final String p_Toke(){
		return m__toke;
	}
	/**
	 * Takes the current token only if it matches the given text exactly, and returns whether it
	 * did so.
	 */
	public final boolean p_CParse(String t_str){
		if(m__toke.compareTo(t_str)!=0){
			return false;
		}
		p_Bump();
		return true;
	}
	/**
	 * Returns "" without advancing when the current token is not an identifier, so p_ParseIdent
	 * can treat an empty result as a failure.
	 */
	public final String p_CParseIdent(){
		if(m__tokeType!=1){
			return "";
		}
		String t_t=m__toke;
		p_Bump();
		return t_t;
	}
	public final String p_ParseIdent(){
		String t_t=p_CParseIdent();
		if(t_t.length()==0){
			bb_std_lang.error("Expecting identifier");
		}
		return t_t;
	}
	public final String p_Parse(){
		String t_s=m__toke;
		p_Bump();
		return t_s;
	}
	public final void p_Parse2(String t_t){
		if(!p_CParse(t_t)){
			bb_std_lang.error("Expecting '"+t_t+"'");
		}
	}
	/**
	 * Unlike m_Parser_new, this sets no text, so the current token stays "" with type 0 until
	 * p_SetText is called.
	 */
	public final c_Parser m_Parser_new2(){
		return this;
	}
}
