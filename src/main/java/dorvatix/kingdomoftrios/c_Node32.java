/*
 * Doubly linked list node holding a c_UI_StableButton; m_Node_new splices it between the given
 * non-null pred and succ, while m_Node_new2 leaves both links null.
 */
package dorvatix.kingdomoftrios;

class c_Node32
{
	c_Node32 m__succ=null;
	c_Node32 m__pred=null;
	c_UI_StableButton m__data=null;
	public final c_Node32 m_Node_new2()
	{
		return this;
	}
	public final c_Node32 m_Node_new(c_Node32 succ,c_Node32 pred,c_UI_StableButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
