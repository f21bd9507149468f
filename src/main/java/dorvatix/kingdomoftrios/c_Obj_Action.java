/*
 * Record for one action, made by m_Create from an action string, int parameters and temporary
 * string values; m_Create stores the passed arrays by reference without copying, so later changes
 * to them show through.
 */
package dorvatix.kingdomoftrios;

class c_Obj_Action
{
	String m_Action="";
	String[] m_TempValues=bb_std_lang.emptyStringArray;
	int[] m_ActionParameter=bb_std_lang.emptyIntArray;
	public static c_Obj_Action m_Create(String action,int[] actionParameter,String[] tempValues)
	{
		c_Obj_Action t_newAction=new c_Obj_Action().m_Obj_Action_new();
		t_newAction.m_Action=action;
		t_newAction.m_TempValues=tempValues;
		t_newAction.m_ActionParameter=actionParameter;
		return t_newAction;
	}
	public final c_Obj_Action m_Obj_Action_new()
	{
		return this;
	}
}
