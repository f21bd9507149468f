/*
 * Doubly linked list node holding a c_UI_StoryMatchButton; m_Node_new inserts it between pred and
 * succ and updates both neighbours to point here.
 */
package dorvatix.kingdomoftrios;

class c_Node50
{
	c_Node50 m__succ=null;
	c_Node50 m__pred=null;
	c_UI_StoryMatchButton m__data=null;
	public final c_Node50 m_Node_new2()
	{
		return this;
	}
	public final c_Node50 m_Node_new(c_Node50 succ,c_Node50 pred,c_UI_StoryMatchButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
