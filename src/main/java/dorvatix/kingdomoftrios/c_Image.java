package dorvatix.kingdomoftrios;

/**
 * The mojo1 image; only its default flags are kept (the game draws c_Image2).
 */
class c_Image{
	static int m_DefaultFlags;
}
