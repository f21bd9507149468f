/*
 * A c_List4 whose constructor runs c_List4's m_List_new, then returns itself.
 */
package dorvatix.kingdomoftrios;

class c_StringList extends c_List4{
	public final c_StringList m_StringList_new2(){
		super.m_List_new();
		return this;
	}
}
