/*
 * Equipment item with a type, required level, effect name and two numeric effect parameters.
 * m_Create also builds a readable description from the effect name.
 */
package dorvatix.kingdomoftrios;

class c_Obj_Gear {
	int m_Type = 1;
	int m_RequiredLevel = 0;
	String m_Effect = "";
	int[] m_EffectParameter = { 0, 0};
	String m_EffectDescription = "";
	public final c_Obj_Gear m_Obj_Gear_new() {
		return this;
	}
	public static c_Obj_Gear m_Create(int t_type, int t_requiredLevel, String t_effect, int[] t_effectParameter) {
		c_Obj_Gear t_gear = null;
		t_gear = new c_Obj_Gear().m_Obj_Gear_new();
		t_gear.m_Type = t_type;
		t_gear.m_RequiredLevel = t_requiredLevel;
		t_gear.m_Effect = t_effect;
		t_gear.m_EffectParameter = t_effectParameter;
		// Only ADDHP and ADDXPWIN get a description; any other effect keeps the empty default.
		// ADDHP with parameters {25,0} reads "Adds 25 HP to wearer's starting amount."
		if(t_effect.compareTo("ADDHP")==0){
			t_gear.m_EffectDescription="Adds "+String.valueOf(t_effectParameter[0])+" HP to wearer's starting amount.";
		}else{
			if(t_effect.compareTo("ADDXPWIN")==0){
				t_gear.m_EffectDescription="Grants wearer "+String.valueOf(t_effectParameter[0])+" bonus XP when a match is won.";
			}
		}
		return t_gear;
	}
}
