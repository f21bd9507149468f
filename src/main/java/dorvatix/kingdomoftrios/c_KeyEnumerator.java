/*
 * Walks map nodes from a starting node, returning each node's string key and stepping with
 * NextNode until the node becomes null.
 */
package dorvatix.kingdomoftrios;

class c_KeyEnumerator{
	c_Node19 m_node=null;
	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node19 t_node){
		this.m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	/**
	 * Calling this after HasNext returns false throws a NullPointerException, because the current
	 * node is null.
	 */
	public final String p_NextObject(){
		c_Node19 t_t=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_t.m_key;
	}
	public final c_KeyEnumerator m_KeyEnumerator_new2(){
		return this;
	}
}
