package dorvatix.kingdomoftrios;

/**
 * One wrapped line of a c_WordWrappedText: the text from m_InitOffset up to (not including)
 * m_EndOffset.
 */
class c_TxtInterval{
	int m_InitOffset=0;
	int m_EndOffset=0;
	public final c_TxtInterval m_TxtInterval_new(){
		return this;
	}
}
