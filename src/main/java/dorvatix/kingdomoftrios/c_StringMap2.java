/*
 * Gives c_Map6 a p_Compare that is String.compareTo: negative, zero or positive by char value.
 */
package dorvatix.kingdomoftrios;

class c_StringMap2 extends c_Map6{
	public final c_StringMap2 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
