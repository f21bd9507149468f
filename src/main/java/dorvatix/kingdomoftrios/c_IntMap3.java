/*
 * Compares int keys for the inherited map by subtraction, so a negative result places lhs first.
 */
package dorvatix.kingdomoftrios;

class c_IntMap3 extends c_Map3{
	public final c_IntMap3 m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
}
