/*
 * Doubly linked list node for a c_UI_RecruitButton; m_Node_new places it between pred and succ, so
 * both must already exist and be linked.
 */
package dorvatix.kingdomoftrios;

class c_Node52
{
	c_Node52 m__succ=null;
	c_Node52 m__pred=null;
	c_UI_RecruitButton m__data=null;
	public final c_Node52 m_Node_new2()
	{
		return this;
	}
	public final c_Node52 m_Node_new(c_Node52 succ,c_Node52 pred,c_UI_RecruitButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
