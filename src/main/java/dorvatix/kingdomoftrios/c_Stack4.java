/*
 * Holds only a static c_ShadowCaster m_NIL and a constructor returning itself.
 */
package dorvatix.kingdomoftrios;

class c_Stack4{
	static c_ShadowCaster m_NIL;
	public final c_Stack4 m_Stack_new(){
		return this;
	}
}
