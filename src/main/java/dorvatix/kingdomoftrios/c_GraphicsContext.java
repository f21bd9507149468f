/*
 * Holds no state; its constructor only returns the instance itself.
 */
package dorvatix.kingdomoftrios;

class c_GraphicsContext{
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
