/*
 * Binary tree node keyed by int that holds a c_Glyph2, with a parent link and an int color. The
 * constructor sets everything except the child links.
 */
package dorvatix.kingdomoftrios;

class c_Node22 extends Object
{
	int m_key=0;
	c_Node22 m_right=null;
	c_Node22 m_left=null;
	c_Glyph2 m_value=null;
	int m_color=0;
	c_Node22 m_parent=null;
	public final c_Node22 m_Node_new(int t_key,c_Glyph2 t_value,int t_color,c_Node22 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node22 m_Node_new2(){
		return this;
	}
}
