package dorvatix.kingdomoftrios;

/**
 * The part of an image file that c_Image2.m_Load may be given; every caller gives none.
 */
class c_ImageRegion{
}
