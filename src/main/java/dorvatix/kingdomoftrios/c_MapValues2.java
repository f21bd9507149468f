/*
 * Wraps a c_Map6 so it can be enumerated: p_ObjectEnumerator starts a new c_ValueEnumerator2 at
 * the map's first node.
 */
package dorvatix.kingdomoftrios;

class c_MapValues2 extends Object
{
	c_Map6 m_map=null;
	public final c_MapValues2 m_MapValues_new(c_Map6 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator2 p_ObjectEnumerator(){
		return new c_ValueEnumerator2().m_ValueEnumerator_new(m_map.p_FirstNode());
	}
	public final c_MapValues2 m_MapValues_new2(){
		return this;
	}
}
