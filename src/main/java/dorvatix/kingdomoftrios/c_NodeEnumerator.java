/*
 * Forward iterator over c_Node21 nodes that follows p_NextNode; p_NextObject returns the current
 * node and advances, so call it only while p_HasNext is true.
 */
package dorvatix.kingdomoftrios;

class c_NodeEnumerator
{
	c_Node21 m_node=null;
	public final c_NodeEnumerator m_NodeEnumerator_new2()
	{
		return this;
	}
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node21 node)
	{
		this.m_node=node;
		return this;
	}
	public final boolean p_HasNext()
	{
		return m_node!=null;
	}
	public final c_Node21 p_NextObject()
	{
		c_Node21 t=m_node;
		m_node=m_node.p_NextNode();
		return t;
	}
}
