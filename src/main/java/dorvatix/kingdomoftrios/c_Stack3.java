/*
 * Growable stack of c_DrawOp values: push on top, pop from the top, read by index, or clear in
 * place.
 */
package dorvatix.kingdomoftrios;

class c_Stack3{
	static c_DrawOp m_NIL;
	c_DrawOp[] m_data=new c_DrawOp[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final void p_Push7(c_DrawOp t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	/**
	 * The freed slot is reset to NIL.
	 */
	public final c_DrawOp p_Pop(){
		// Callers must pop only while p_Length is above zero; from empty the index becomes -1 and
		// the array access throws.
		m_length-=1;
		c_DrawOp t_v=m_data[m_length];
		m_data[m_length]=m_NIL;
		return t_v;
	}
	public final int p_Length(){
		return m_length;
	}
	public final void p_Clear(){
		// Only slots below m_length are reset, and the capacity is kept for reuse.
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			m_data[t_i]=m_NIL;
		}
		m_length=0;
	}
	public final c_DrawOp p_Get(int t_index){
		return m_data[t_index];
	}
}
