/*
 * Doubly linked list node for a c_Obj_Challenge. The constructor splices it between t_pred and
 * t_succ, so both must be non-null.
 */
package dorvatix.kingdomoftrios;

class c_Node15 extends Object
{
	c_Node15 m__succ=null;
	c_Node15 m__pred=null;
	c_Obj_Challenge m__data=null;
	public final c_Node15 m_Node_new(c_Node15 t_succ,c_Node15 t_pred,c_Obj_Challenge t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node15 m_Node_new2(){
		return this;
	}
}
