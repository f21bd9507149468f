/*
 * String-keyed binary tree node that holds a float array, which starts as
 * bb_std_lang.emptyFloatArray rather than null. The constructor sets everything except the child
 * links.
 */
package dorvatix.kingdomoftrios;

class c_Node24 extends Object
{
	String m_key="";
	c_Node24 m_right=null;
	c_Node24 m_left=null;
	float[] m_value=bb_std_lang.emptyFloatArray;
	int m_color=0;
	c_Node24 m_parent=null;
	public final c_Node24 m_Node_new(String t_key,float[] t_value,int t_color,c_Node24 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node24 m_Node_new2(){
		return this;
	}
}
