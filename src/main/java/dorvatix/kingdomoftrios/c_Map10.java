/*
 * Abstract map base that holds a root node field, a constructor that returns the instance, and an
 * int comparison that subclasses must define.
 */
package dorvatix.kingdomoftrios;

abstract class c_Map10{
	c_Node22 m_root=null;
	public final c_Map10 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(int t_lhs,int t_rhs);
}
