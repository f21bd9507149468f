/*
 * Binary tree node keyed by String with a c_XMLAttribute value, a color code and a parent;
 * p_NextNode walks the tree in key order.
 */
package dorvatix.kingdomoftrios;

class c_Node9
{
	String m_key="";
	c_Node9 m_right=null;
	c_Node9 m_left=null;
	c_XMLAttribute m_value=null;
	int m_color=0;
	c_Node9 m_parent=null;
	public final c_Node9 m_Node_new2()
	{
		return this;
	}
	public final c_Node9 m_Node_new(String key,c_XMLAttribute value,int color,c_Node9 parent)
	{
		this.m_key=key;
		this.m_value=value;
		this.m_color=color;
		this.m_parent=parent;
		return this;
	}
	// in-order successor in the tree, or null if this is the last node
	public final c_Node9 p_NextNode()
	{
		c_Node9 node;
		c_Node9 t_parent;
		if(m_right!=null){
			node=m_right;
			while(node.m_left!=null){
				node=node.m_left;
			}
			return node;
		}
		// With no right child, climb while coming up from a right child; the first ancestor
		// reached from its left side is the successor, and null means this node was the last.
		node=this;
		t_parent=m_parent;
		while((((t_parent)!=null) && node==t_parent.m_right)){
			node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
