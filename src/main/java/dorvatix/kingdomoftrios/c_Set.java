/*
 * Provides a string set on top of a map, using the map's keys as members. Insert stores each value
 * with a null entry, and enumeration walks the keys.
 */
package dorvatix.kingdomoftrios;

class c_Set
{
	c_Map7 m_map=null;
	public final c_Set m_Set_new(c_Map7 t_map){
		m_map=t_map;
		return this;
	}
	public final boolean p_Contains3(String t_value){
		return m_map.p_Contains3(t_value);
	}
	public final int p_Insert5(String t_value){
		// Inserting a value that is already present writes the same key again, so the value stays
		// a single member.
		m_map.p_Insert6(t_value,null);
		return 0;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return m_map.p_Keys().p_ObjectEnumerator();
	}
	public final c_Set m_Set_new2(){
		return this;
	}
}
