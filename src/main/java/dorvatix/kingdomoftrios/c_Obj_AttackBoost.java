/*
 * Record tying a wrestler and attack to an expiration, all held as strings; m_Create stores the
 * three values exactly as given.
 */
package dorvatix.kingdomoftrios;

class c_Obj_AttackBoost
{
	String m_Wrestler="";
	String m_Attack="";
	String m_Expiration="";
	public static c_Obj_AttackBoost m_Create(String wrestler,String attack,String expiration)
	{
		c_Obj_AttackBoost t_attackBoost=new c_Obj_AttackBoost().m_Obj_AttackBoost_new();
		t_attackBoost.m_Wrestler=wrestler;
		t_attackBoost.m_Attack=attack;
		t_attackBoost.m_Expiration=expiration;
		return t_attackBoost;
	}
	public final c_Obj_AttackBoost m_Obj_AttackBoost_new()
	{
		return this;
	}
}
