/*
 * Ring head for c_Node16 lists: when new, its successor and predecessor are itself.
 */
package dorvatix.kingdomoftrios;

class c_HeadNode10 extends c_Node16{
	public final c_HeadNode10 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
