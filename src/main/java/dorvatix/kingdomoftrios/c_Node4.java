/*
 * Binary tree node with an int key and int value, a color code and a parent link; m_Node_new sets
 * no children.
 */
package dorvatix.kingdomoftrios;

class c_Node4
{
	int m_key=0;
	c_Node4 m_right=null;
	c_Node4 m_left=null;
	int m_value=0;
	c_Node4 m_parent=null;
	int m_color=0;
	public final c_Node4 m_Node_new2()
	{
		return this;
	}
	public final c_Node4 m_Node_new(int key,int value,int color,c_Node4 parent)
	{
		this.m_key=key;
		this.m_value=value;
		this.m_color=color;
		this.m_parent=parent;
		return this;
	}
}
