/*
 * Doubly linked list node holding a c_Obj_Damage; m_Node_new splices it between the non-null pred
 * and succ.
 */
package dorvatix.kingdomoftrios;

class c_Node46
{
	c_Node46 m__succ=null;
	c_Node46 m__pred=null;
	c_Obj_Damage m__data=null;
	public final c_Node46 m_Node_new2()
	{
		return this;
	}
	public final c_Node46 m_Node_new(c_Node46 succ,c_Node46 pred,c_Obj_Damage data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
