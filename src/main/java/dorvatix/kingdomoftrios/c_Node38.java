/*
 * Doubly linked list node holding a c_UI_MatchParticipantButton; m_Node_new splices it between the
 * non-null pred and succ by redirecting their m__succ and m__pred links to it.
 */
package dorvatix.kingdomoftrios;

class c_Node38
{
	c_Node38 m__succ=null;
	c_Node38 m__pred=null;
	c_UI_MatchParticipantButton m__data=null;
	public final c_Node38 m_Node_new2()
	{
		return this;
	}
	public final c_Node38 m_Node_new(c_Node38 succ,c_Node38 pred,c_UI_MatchParticipantButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
