/*
 * Doubly linked list node carrying a c_Obj_Objective; m_Node_new inserts it between pred and succ
 * and updates both neighbours, while m_Node_new2 leaves the links null.
 */
package dorvatix.kingdomoftrios;

class c_Node37
{
	c_Node37 m__succ=null;
	c_Node37 m__pred=null;
	c_Obj_Objective m__data=null;
	public final c_Node37 m_Node_new2()
	{
		return this;
	}
	public final c_Node37 m_Node_new(c_Node37 succ,c_Node37 pred,c_Obj_Objective data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
