package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

/**
 * A cursor on a virtual file's tokens: each write appends one token, each read takes the next one
 * and converts it. Reading past the end gives "", 0 or false. Bools are stored as "1" and "0",
 * numbers as decimal text.
 */
class c_VirtualFileStream{
	c_Stack m_Data=null;
	int m_Pos=0;
	public final c_VirtualFileStream m_VirtualFileStream_new(c_Stack t_data){
		this.m_Data=t_data;
		return this;
	}
	public final boolean p_AtEOF(){
		return m_Pos>=m_Data.p_Length();
	}
	public final String p_ReadString(){
		if(p_AtEOF()){
			return "";
		}
		m_Pos+=1;
		return m_Data.p_Get(m_Pos-1);
	}
	public final int p_ReadInt(){
		return LangUtil.parseInt(p_ReadString());
	}
	public final float p_ReadFloat(){
		return LangUtil.parseFloat(p_ReadString());
	}
	public final boolean p_ReadBool(){
		return p_ReadString().equals("1");
	}
	public final int p_WriteString(String t_value){
		m_Data.p_Push(t_value);
		return 0;
	}
	public final int p_WriteInt(int t_value){
		return p_WriteString(String.valueOf(t_value));
	}
	public final int p_WriteFloat(float t_value){
		return p_WriteString(String.valueOf(t_value));
	}
	public final int p_WriteBool(boolean t_value){
		return p_WriteString(t_value ? "1" : "0");
	}
}
