/*
 * Record of one damage event: the tile and grid position it came from, attacker, type, amount and
 * critical value. m_Create fills every field in one call.
 */
package dorvatix.kingdomoftrios;

class c_Obj_Damage {
	c_Obj_Tile m_OriginTile = null;
	int m_OriginX = 0;
	int m_OriginY = 0;
	int m_Attacker = 0;
	int m_Type = 0;
	int m_Amount = 0;
	int m_Critical = 0;
	public final c_Obj_Damage m_Obj_Damage_new() {
		return this;
	}
	/**
	 * Copies each argument directly; the tile reference is shared, not duplicated.
	 */
	public static c_Obj_Damage m_Create(c_Obj_Tile t_originTile, int t_originX, int t_originY, int t_attacker, int t_type, int t_amount, int t_critical) {
		c_Obj_Damage t_d = null;
		t_d = new c_Obj_Damage().m_Obj_Damage_new();
		t_d.m_OriginTile = t_originTile;
		t_d.m_OriginX = t_originX;
		t_d.m_OriginY = t_originY;
		t_d.m_Attacker = t_attacker;
		t_d.m_Type = t_type;
		t_d.m_Amount = t_amount;
		t_d.m_Critical = t_critical;
		return t_d;
	}
}
