/*
 * Doubly linked list node for a c_Obj_ShopItem; m_Node_new inserts it between the non-null pred
 * and succ, while m_Node_new2 sets no links.
 */
package dorvatix.kingdomoftrios;

class c_Node53
{
	c_Node53 m__succ=null;
	c_Node53 m__pred=null;
	c_Obj_ShopItem m__data=null;
	public final c_Node53 m_Node_new2()
	{
		return this;
	}
	public final c_Node53 m_Node_new(c_Node53 succ,c_Node53 pred,c_Obj_ShopItem data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
