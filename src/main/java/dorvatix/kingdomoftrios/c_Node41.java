/*
 * Doubly linked list node for a c_UI_WrestlerButton; m_Node_new inserts it between pred and succ
 * by pointing both neighbours at this node.
 */
package dorvatix.kingdomoftrios;

class c_Node41
{
	c_Node41 m__succ=null;
	c_Node41 m__pred=null;
	c_UI_WrestlerButton m__data=null;
	public final c_Node41 m_Node_new2()
	{
		return this;
	}
	public final c_Node41 m_Node_new(c_Node41 succ,c_Node41 pred,c_UI_WrestlerButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
