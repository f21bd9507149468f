package dorvatix.kingdomoftrios;

/**
 * A rectangle of a material's colour texture, m__width x m__height pixels from (m__x,m__y), with
 * a handle: the point drawn at the draw position, as a fraction of the size (0,0 top-left, 0.5,0.5
 * centre).
 */
class c_Image2{
	// Image flags kept by m_Load: 1 filter, 2 mipmap, 256 managed.
	static int m__flagsMask;
	c_Material m__material=null;
	int m__x=0;
	int m__y=0;
	int m__width=0;
	int m__height=0;
	float m__x0=0.0f;
	float m__y0=0.0f;
	float m__x1=0.0f;
	float m__y1=0.0f;
	float m__s0=0.0f;
	float m__t0=0.0f;
	float m__s1=0.0f;
	float m__t1=0.0f;
	/**
	 * The whole of the material's colour texture.
	 */
	public final c_Image2 m_Image_new(c_Material t_material,float t_xhandle,float t_yhandle){
		m__material=t_material;
		m__width=t_material.p_Width();
		m__height=t_material.p_Height();
		p_SetHandle(t_xhandle,t_yhandle);
		return this;
	}
	/**
	 * A part of another image, (t_x,t_y) relative to that image's own rectangle.
	 */
	public final c_Image2 m_Image_new2(c_Image2 t_image,int t_x,int t_y,int t_width,int t_height,float t_xhandle,float t_yhandle){
		m__material=t_image.m__material;
		m__material.p_Retain();
		m__x=t_image.m__x+t_x;
		m__y=t_image.m__y+t_y;
		m__width=t_width;
		m__height=t_height;
		p_SetHandle(t_xhandle,t_yhandle);
		return this;
	}
	/**
	 * Sets the corners relative to the handle and the texture coordinates of the rectangle.
	 */
	public final void p_SetHandle(float t_xhandle,float t_yhandle){
		m__x0=(float)(m__width)*-t_xhandle;
		m__x1=(float)(m__width)*(1.0f-t_xhandle);
		m__y0=(float)(m__height)*-t_yhandle;
		m__y1=(float)(m__height)*(1.0f-t_yhandle);
		float t_tw=(float)(m__material.p_Width());
		float t_th=(float)(m__material.p_Height());
		m__s0=(float)(m__x)/t_tw;
		m__t0=(float)(m__y)/t_th;
		m__s1=(float)(m__x+m__width)/t_tw;
		m__t1=(float)(m__y+m__height)/t_th;
	}
	public final int p_Width(){
		return m__width;
	}
	public final int p_Height(){
		return m__height;
	}
	/**
	 * Loads an image file from the assets with the default shader; null when it is missing. Every
	 * caller passes no region, so the image is the whole file.
	 */
	public static c_Image2 m_Load(String t_path,float t_xhandle,float t_yhandle,int t_flags,c_ImageRegion t_region){
		// 12 is the texture's clamp in s and t.
		c_Material t_material=c_Material.m_Load(t_path,t_flags&m__flagsMask|12,null);
		if(t_material==null){
			return null;
		}
		return (new c_Image2()).m_Image_new(t_material,t_xhandle,t_yhandle);
	}
}
