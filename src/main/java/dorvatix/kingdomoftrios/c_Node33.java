/*
 * Doubly linked list node holding a c_UI_InputBox; m_Node_new links it between pred and succ and
 * rewires both neighbours, so neither may be null.
 */
package dorvatix.kingdomoftrios;

class c_Node33
{
	c_Node33 m__succ=null;
	c_Node33 m__pred=null;
	c_UI_InputBox m__data=null;
	public final c_Node33 m_Node_new2()
	{
		return this;
	}
	public final c_Node33 m_Node_new(c_Node33 succ,c_Node33 pred,c_UI_InputBox data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
