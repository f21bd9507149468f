/*
 * Doubly linked list node holding an int; m_Node_new inserts it between pred and succ, and
 * p_Remove3 bridges them again without clearing this node's links.
 */
package dorvatix.kingdomoftrios;

class c_Node43
{
	c_Node43 m__succ=null;
	c_Node43 m__pred=null;
	int m__data=0;
	public final c_Node43 m_Node_new2()
	{
		return this;
	}
	public final c_Node43 m_Node_new(c_Node43 succ,c_Node43 pred,int data)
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
