/*
 * Holds only a static float m_NIL, zero until assigned, and a constructor.
 */
package dorvatix.kingdomoftrios;

class c_Stack5{
	static float m_NIL;
	public final c_Stack5 m_Stack_new(){
		return this;
	}
}
