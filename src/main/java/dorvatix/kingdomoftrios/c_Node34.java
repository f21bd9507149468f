/*
 * Doubly linked list node for a c_UI_KeyButton; m_Node_new inserts it between pred and succ by
 * pointing both neighbours at it, while m_Node_new2 sets no links.
 */
package dorvatix.kingdomoftrios;

class c_Node34
{
	c_Node34 m__succ=null;
	c_Node34 m__pred=null;
	c_UI_KeyButton m__data=null;
	public final c_Node34 m_Node_new2()
	{
		return this;
	}
	public final c_Node34 m_Node_new(c_Node34 succ,c_Node34 pred,c_UI_KeyButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
