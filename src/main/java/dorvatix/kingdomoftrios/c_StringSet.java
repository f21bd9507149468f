/*
 * A c_Set built over a fresh c_StringMap10, whose p_Compare is String.compareTo.
 */
package dorvatix.kingdomoftrios;

class c_StringSet extends c_Set{
	public final c_StringSet m_StringSet_new(){
		super.m_Set_new((new c_StringMap10()).m_StringMap_new());
		return this;
	}
}
