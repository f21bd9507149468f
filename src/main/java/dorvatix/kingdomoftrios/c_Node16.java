/*
 * Doubly linked list node for a c_Obj_AttackBoost. The constructor splices it between non-null
 * t_pred and t_succ, and p_Remove3 joins those neighbours to unlink it.
 */
package dorvatix.kingdomoftrios;

class c_Node16 extends Object
{
	c_Node16 m__succ=null;
	c_Node16 m__pred=null;
	c_Obj_AttackBoost m__data=null;
	public final c_Node16 m_Node_new(c_Node16 t_succ,c_Node16 t_pred,c_Obj_AttackBoost t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final int p_Remove3(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
	public final c_Node16 m_Node_new2(){
		return this;
	}
}
