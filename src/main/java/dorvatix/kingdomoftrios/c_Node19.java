/*
 * String-keyed binary tree node that holds any Object value, with parent and child links and an
 * int color.
 */
package dorvatix.kingdomoftrios;

class c_Node19 extends Object
{
	String m_key="";
	c_Node19 m_right=null;
	c_Node19 m_left=null;
	Object m_value=null;
	int m_color=0;
	c_Node19 m_parent=null;
	public final c_Node19 m_Node_new(String t_key,Object t_value,int t_color,c_Node19 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * Returns the in-order successor: the leftmost node under the right child, or else the first
	 * ancestor whose left subtree contains this node. Returns null at the end.
	 */
	public final c_Node19 p_NextNode(){
		c_Node19 t_node=null;
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node19 t_parent=this.m_parent;
		while(((t_parent)!=null) && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final c_Node19 m_Node_new2(){
		return this;
	}
}
