package dorvatix.kingdomoftrios;

/**
 * A batch of m_count primitives of m_order vertices each, drawn with one material and blend.
 */
class c_DrawOp{
	c_Material m_material=null;
	int m_blend=0;
	int m_order=0;
	int m_count=0;
	public final c_DrawOp m_DrawOp_new(){
		return this;
	}
}
