/*
 * Binary tree node keyed by String with a c_List5 value, a color code and a parent link;
 * m_Node_new leaves both children null.
 */
package dorvatix.kingdomoftrios;

class c_Node8
{
	String m_key="";
	c_Node8 m_right=null;
	c_Node8 m_left=null;
	c_List5 m_value=null;
	int m_color=0;
	c_Node8 m_parent=null;
	public final c_Node8 m_Node_new2()
	{
		return this;
	}
	public final c_Node8 m_Node_new(String key,c_List5 value,int color,c_Node8 parent)
	{
		this.m_key=key;
		this.m_value=value;
		this.m_color=color;
		this.m_parent=parent;
		return this;
	}
}
