package dorvatix.kingdomoftrios;

/**
 * The audio module's device; the game plays no sound, so it stays null.
 */
class bb_audio{
	static Object g_device;
}
