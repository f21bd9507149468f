/*
 * Doubly linked list node for a c_UI_DamageMessage; m_Node_new splices it in between two non-null
 * neighbours, and p_Remove3 reconnects them while this node keeps its stale links.
 */
package dorvatix.kingdomoftrios;

class c_Node44
{
	c_Node44 m__succ=null;
	c_Node44 m__pred=null;
	c_UI_DamageMessage m__data=null;
	public final c_Node44 m_Node_new2()
	{
		return this;
	}
	public final c_Node44 m_Node_new(c_Node44 succ,c_Node44 pred,c_UI_DamageMessage data)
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
