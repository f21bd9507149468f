package dorvatix.kingdomoftrios;

/**
 * A c_Font character: its source rectangle on m_image and how far the pen moves after it.
 */
class c_Glyph2{
	c_Image2 m_image=null;
	int m_char=0;
	int m_x=0;
	int m_y=0;
	int m_width=0;
	int m_height=0;
	float m_advance=0.0f;
	public final c_Glyph2 m_Glyph_new(c_Image2 t_image,int t_char,int t_x,int t_y,int t_width,int t_height,float t_advance){
		this.m_image=t_image;
		this.m_char=t_char;
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_width=t_width;
		this.m_height=t_height;
		this.m_advance=t_advance;
		return this;
	}
	public final c_Glyph2 m_Glyph_new2(){
		return this;
	}
}
