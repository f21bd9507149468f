/*
 * Doubly linked list node carrying a c_UI_ContenderButton; m_Node_new splices it between pred and
 * succ, and both must be non-null because their links are rewritten.
 */
package dorvatix.kingdomoftrios;

class c_Node36
{
	c_Node36 m__succ=null;
	c_Node36 m__pred=null;
	c_UI_ContenderButton m__data=null;
	public final c_Node36 m_Node_new2()
	{
		return this;
	}
	public final c_Node36 m_Node_new(c_Node36 succ,c_Node36 pred,c_UI_ContenderButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
