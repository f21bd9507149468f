/*
 * Growable array of strings: p_Push appends at m_length, and p_Get and p_Length read back.
 */
package dorvatix.kingdomoftrios;

class c_Stack{
	String[] m_data=bb_std_lang.emptyStringArray;
	int m_length=0;
	public final c_Stack m_Stack_new(){
		return this;
	}
	public final int p_Push(String t_value){
		if(m_length==m_data.length){
			// When full, capacity grows to twice plus ten: 0 to 10, then 30, then 70.
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
		return 0;
	}
	public final String p_Get(int t_index){
		return m_data[t_index];
	}
	public final int p_Length(){
		return m_length;
	}
}
