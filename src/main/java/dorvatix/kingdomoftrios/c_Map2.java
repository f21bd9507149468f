/*
 * Abstract map base with a root node field, a constructor that returns the instance, and an int
 * comparison left to subclasses.
 */
package dorvatix.kingdomoftrios;

abstract class c_Map2{
	c_Node2 m_root=null;
	public final c_Map2 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(int t_lhs,int t_rhs);
}
