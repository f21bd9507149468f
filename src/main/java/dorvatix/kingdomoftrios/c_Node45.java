/*
 * Doubly linked list node for a c_UI_TileEffect; m_Node_new links it between pred and succ, and
 * p_Remove3 joins them directly but does not reset m__succ or m__pred.
 */
package dorvatix.kingdomoftrios;

class c_Node45
{
	c_Node45 m__succ=null;
	c_Node45 m__pred=null;
	c_UI_TileEffect m__data=null;
	public final c_Node45 m_Node_new2()
	{
		return this;
	}
	public final c_Node45 m_Node_new(c_Node45 succ,c_Node45 pred,c_UI_TileEffect data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
	// unlinks this node from its neighbours
	public final int p_Remove3()
	{
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
