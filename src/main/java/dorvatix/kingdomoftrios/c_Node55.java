/*
 * Doubly linked list node carrying a c_UI_GearCategoryButton; m_Node_new links it between two
 * non-null neighbours and rewrites their m__succ and m__pred.
 */
package dorvatix.kingdomoftrios;

class c_Node55
{
	c_Node55 m__succ=null;
	c_Node55 m__pred=null;
	c_UI_GearCategoryButton m__data=null;
	public final c_Node55 m_Node_new2()
	{
		return this;
	}
	public final c_Node55 m_Node_new(c_Node55 succ,c_Node55 pred,c_UI_GearCategoryButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
