package dorvatix.kingdomoftrios;

/**
 * A c_BitmapFont character: its source rectangle on page m_Page, where it is drawn relative to the
 * pen (m_XOffset, m_YOffset from the line top) and how far the pen then moves.
 */
class c_Glyph{
	int m_Page=0;
	int m_X=0;
	int m_Y=0;
	int m_Width=0;
	int m_Height=0;
	int m_XOffset=0;
	int m_YOffset=0;
	int m_XAdvance=0;
	public final c_Glyph m_Glyph_new(){
		return this;
	}
}
