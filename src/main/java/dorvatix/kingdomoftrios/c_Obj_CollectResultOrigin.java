/*
 * Plain record of one collection origin: its collect type, amount and the tile it came from.
 */
package dorvatix.kingdomoftrios;

class c_Obj_CollectResultOrigin {
	int m_CollectType = 0;
	int m_Amount = 0;
	c_Obj_Tile m_OriginPoint = null;
}
