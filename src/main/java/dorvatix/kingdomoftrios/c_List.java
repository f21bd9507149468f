/*
 * Keeps text intervals in a circular doubly linked ring around a sentinel head node. AddLast
 * inserts at the end, Clear empties the ring and ObjectEnumerator iterates over it.
 */
package dorvatix.kingdomoftrios;

class c_List{
	c_Node3 m__head=(new c_HeadNode()).m_HeadNode_new();
	public final c_Node3 p_AddLast(c_TxtInterval t_data){
		// The node is built with the head and the head's predecessor, the current last node, so
		// each new node lands at the end.
		return (new c_Node3()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_TxtInterval[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_TxtInterval t_t2=t_data[t_t];
			p_AddLast(t_t2);
		}
		return this;
	}
	public final int p_Clear(){
		// Pointing the head back at itself empties the ring in one step without visiting the
		// nodes.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator17 p_ObjectEnumerator(){
		return (new c_Enumerator17()).m_Enumerator_new(this);
	}
	public final c_List m_List_new(){
		return this;
	}
}
