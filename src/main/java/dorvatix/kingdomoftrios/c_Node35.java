/*
 * Doubly linked list node for a c_UI_ChallengeButton; m_Node_new places it between the non-null
 * pred and succ and updates their links to point here.
 */
package dorvatix.kingdomoftrios;

class c_Node35
{
	c_Node35 m__succ=null;
	c_Node35 m__pred=null;
	c_UI_ChallengeButton m__data=null;
	public final c_Node35 m_Node_new2()
	{
		return this;
	}
	public final c_Node35 m_Node_new(c_Node35 succ,c_Node35 pred,c_UI_ChallengeButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
