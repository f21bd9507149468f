/*
 * Wraps a c_Map7 so its keys can be enumerated from the map's first node.
 */
package dorvatix.kingdomoftrios;

class c_MapKeys{
	c_Map7 m_map=null;
	public final c_MapKeys m_MapKeys_new(c_Map7 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return (new c_KeyEnumerator()).m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
