/*
 * Doubly linked list node holding a boolean; m_Node_new splices it between the non-null pred and
 * succ, while m_Node_new2 leaves its links null.
 */
package dorvatix.kingdomoftrios;

class c_Node40
{
	c_Node40 m__succ=null;
	c_Node40 m__pred=null;
	boolean m__data=false;
	public final c_Node40 m_Node_new2()
	{
		return this;
	}
	public final c_Node40 m_Node_new(c_Node40 succ,c_Node40 pred,boolean data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
