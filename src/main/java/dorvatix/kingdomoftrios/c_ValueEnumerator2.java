/*
 * Walks a linked chain of nodes from a given start and returns each node's virtual file stream;
 * p_NextObject must be called only while p_HasNext is true.
 */
package dorvatix.kingdomoftrios;

class c_ValueEnumerator2 {
	c_Node13 m_node=null;
	public c_ValueEnumerator2() {
	}
	public final c_ValueEnumerator2 m_ValueEnumerator_new(c_Node13 t_node) {
		this.m_node=t_node;
		return this;
	}
	public final boolean p_HasNext() {
		return m_node!=null;
	}
	public final c_VirtualFileStream p_NextObject() {
		c_Node13 t_current=m_node;
		m_node=m_node.p_NextNode();
		return t_current.m_value;
	}
	public final c_ValueEnumerator2 m_ValueEnumerator_new2() {
		return this;
	}
}
