/*
 * Record of one data change, made of five strings: category, target, sub-target, change type and
 * value. m_Create sets them all at once.
 */
package dorvatix.kingdomoftrios;

class c_Obj_DataChange {
	String m_Category = "";
	String m_Target = "";
	String m_SubTarget = "";
	String m_ChangeType = "";
	String m_Value = "";
	public final c_Obj_DataChange m_Obj_DataChange_new() {
		return this;
	}
	public static c_Obj_DataChange m_Create(String t_category, String t_target, String t_subTarget, String t_changeType, String t_value) {
		c_Obj_DataChange t_dataChange = null;
		t_dataChange = new c_Obj_DataChange().m_Obj_DataChange_new();
		t_dataChange.m_Category = t_category;
		t_dataChange.m_Target = t_target;
		t_dataChange.m_SubTarget = t_subTarget;
		t_dataChange.m_ChangeType = t_changeType;
		t_dataChange.m_Value = t_value;
		return t_dataChange;
	}
}
