/*
 * Holds three lists, attributes, amounts and owners, which start empty and are created along with
 * each instance.
 */
package dorvatix.kingdomoftrios;

class c_Obj_TileAttributePreserver{

 c_List4 m_AttributeList=new c_List4().m_List_new();
 c_List31 m_AttributeAmountList=new c_List31().m_List_new();
 c_List31 m_AttributeOwnerList=new c_List31().m_List_new();

 public c_Obj_TileAttributePreserver(){
 }
 public final c_Obj_TileAttributePreserver m_Obj_TileAttributePreserver_new(){
  return this;
 }
}
