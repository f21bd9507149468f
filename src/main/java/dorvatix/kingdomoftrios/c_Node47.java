/*
 * Doubly linked list node holding a c_Obj_CollectResultOrigin; m_Node_new inserts it between pred
 * and succ, rewriting both neighbours, so neither may be null.
 */
package dorvatix.kingdomoftrios;

class c_Node47
{
	c_Node47 m__succ=null;
	c_Node47 m__pred=null;
	c_Obj_CollectResultOrigin m__data=null;
	public final c_Node47 m_Node_new2()
	{
		return this;
	}
	public final c_Node47 m_Node_new(c_Node47 succ,c_Node47 pred,c_Obj_CollectResultOrigin data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
