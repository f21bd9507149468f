/*
 * Mutable record that gathers the outcome of one collection: damage entries, origins, counts per
 * collect type, trap damage and a free-turn flag.
 */
package dorvatix.kingdomoftrios;

class c_Obj_CollectionResult {
	c_List34 m_DamageList = new c_List34().m_List_new();
	int m_Horizontal = 0;
	boolean m_Cleared = false;
	int m_Vertical = 0;
	/**
	 * Nine counters, indexed by collect type.
	 */
	int[] m_Collected = new int[9];
	int m_TrapDamageDone = 0;
	int m_TrapDamageTaken = 0;
	int m_AlternateMatch5 = 0;
	boolean m_FreeTurn = false;
	c_List35 m_OriginList = new c_List35().m_List_new();
	public final c_Obj_CollectionResult m_Obj_CollectionResult_new() {
		return this;
	}
}
