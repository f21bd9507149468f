/*
 * Keeps an ordered list of text intervals, each holding a start and end offset, appended in call
 * order by AddInterval and dropped all at once by Clear.
 */
package dorvatix.kingdomoftrios;

class c_IntervalsList{
	c_List m_contents=(new c_List()).m_List_new();
	public final int p_Clear(){
		m_contents.p_Clear();
		return 0;
	}
	/**
	 * Offsets are stored as given, with no ordering or range check. The method always returns 0.
	 */
	public final int p_AddInterval(int t_initOffset,int t_endOffset){
		c_TxtInterval t_newInterval=(new c_TxtInterval()).m_TxtInterval_new();
		t_newInterval.m_InitOffset=t_initOffset;
		t_newInterval.m_EndOffset=t_endOffset;
		m_contents.p_AddLast(t_newInterval);
		return 0;
	}
	public final c_IntervalsList m_IntervalsList_new(){
		return this;
	}
}
