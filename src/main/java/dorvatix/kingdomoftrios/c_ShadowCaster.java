/*
 * Holds one float array of vertices, initially empty, with no methods.
 */
package dorvatix.kingdomoftrios;

class c_ShadowCaster
{
	float[] m__verts=bb_std_lang.emptyFloatArray;
}
