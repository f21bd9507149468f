package dorvatix.kingdomoftrios;

/**
 * The part of an image file, in pixels, that c_Image2.m_Load makes the image of.
 */
class c_ImageRegion{
	int m_x=0;
	int m_y=0;
	int m_width=0;
	int m_height=0;
	public final c_ImageRegion m_ImageRegion_new(int t_x,int t_y,int t_width,int t_height){
		m_x=t_x;
		m_y=t_y;
		m_width=t_width;
		m_height=t_height;
		return this;
	}
}
