/*
 * A ring of c_Node55 entries around one head node; this type offers only enumeration and clearing.
 */
package dorvatix.kingdomoftrios;

class c_List43{
	c_Node55 m__head=(new c_HeadNode46()).m_HeadNode_new();
	public final c_List43 m_List_new(){
		return this;
	}
	public final c_Enumerator43 p_ObjectEnumerator(){
		return (new c_Enumerator43()).m_Enumerator_new(this);
	}
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
}
