/*
 * Doubly linked list node carrying a c_UI_ShopItemButton; m_Node_new splices it between pred and
 * succ by pointing both of them at this node.
 */
package dorvatix.kingdomoftrios;

class c_Node54
{
	c_Node54 m__succ=null;
	c_Node54 m__pred=null;
	c_UI_ShopItemButton m__data=null;
	public final c_Node54 m_Node_new2()
	{
		return this;
	}
	public final c_Node54 m_Node_new(c_Node54 succ,c_Node54 pred,c_UI_ShopItemButton data)
	{
		this.m__succ=succ;
		this.m__pred=pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=data;
		return this;
	}
}
