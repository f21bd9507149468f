package dorvatix.kingdomoftrios;

/**
 * The mojo1 graphics module's state that bbInit resets; drawing goes through c_Canvas.
 */
class bb_graphics{
	static gxtkGraphics g_device;
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context;
}
