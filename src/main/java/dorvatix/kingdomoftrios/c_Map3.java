/*
 * Abstract map base with a root node field, a constructor that returns the instance, and an
 * abstract int comparison for subclasses.
 */
package dorvatix.kingdomoftrios;

abstract class c_Map3{
	c_Node4 m_root=null;
	public final c_Map3 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(int t_lhs,int t_rhs);
}
