/*
 * Binary tree node keyed by int that holds a c_Glyph, with a parent link and an int color. The
 * constructor sets everything except the child links.
 */
package dorvatix.kingdomoftrios;

class c_Node extends Object
{
	int m_key=0;
	c_Node m_right=null;
	c_Node m_left=null;
	c_Glyph m_value=null;
	int m_color=0;
	c_Node m_parent=null;
	public final c_Node m_Node_new(int t_key,c_Glyph t_value,int t_color,c_Node t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node m_Node_new2(){
		return this;
	}
}
