/*
 * Doubly linked list node for a c_UI_MiniAttackBoost; m_Node_new splices it between pred and succ,
 * while m_Node_new2 leaves the links null.
 */
package dorvatix.kingdomoftrios;

class c_Node49
{
	c_Node49 m__succ=null;
	c_Node49 m__pred=null;
	c_UI_MiniAttackBoost m__data=null;
	public final c_Node49 m_Node_new2()
	{
		return this;
	}
	public final c_Node49 m_Node_new(c_Node49 succ,c_Node49 pred,c_UI_MiniAttackBoost data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
