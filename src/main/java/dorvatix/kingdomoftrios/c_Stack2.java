/*
 * Growable array of c_GLUniform values, filled by p_Push4 and handed out by p_ToArray.
 */
package dorvatix.kingdomoftrios;

class c_Stack2{
	c_GLUniform[] m_data=new c_GLUniform[0];
	int m_length=0;
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final void p_Push4(c_GLUniform t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_GLUniform[] p_ToArray(){
		// Returns a copy trimmed to m_length, so later pushes leave it unchanged.
		return java.util.Arrays.copyOf(m_data,m_length);
	}
}
