package dorvatix.kingdomoftrios;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import java.nio.ByteBuffer;

/**
 * A GL texture made from an asset bitmap or from one colour. It keeps its pixels and uploads them
 * when first bound in each GL context (gxtkGraphics.seq). Flags: 1 filter, 2 mipmap; it always
 * clamps at the edges, which GLES 2.0 requires of the game's non power of two art.
 */
class c_Texture extends c_RefCounted{
	static c_Texture m__white;
	static c_IntMap4 m__colors;
	static c_Texture m__black;
	static c_Texture m__flat;
	int m__width=0;
	int m__height=0;
	int m__flags=0;
	Bitmap m__bitmap=null;
	int m__color=0;
	int m__glTexture=0;
	int m__seq=0;
	public final c_Texture m_Texture_new(Bitmap t_bitmap,int t_flags){
		m__bitmap=t_bitmap;
		m__width=t_bitmap.getWidth();
		m__height=t_bitmap.getHeight();
		m__flags=t_flags;
		return this;
	}
	/**
	 * A 1x1 texture of an ARGB colour such as 0xffffffff.
	 */
	public final c_Texture m_Texture_new2(int t_color,int t_flags){
		m__color=t_color;
		m__width=1;
		m__height=1;
		m__flags=t_flags;
		return this;
	}
	/**
	 * Null when the asset is missing. Bitmaps are always RGBA, the format (4) shaders ask for.
	 */
	public static c_Texture m_Load(String t_path,int t_format,int t_flags){
		Bitmap t_bitmap=BBGame.Game().LoadBitmap(t_path);
		if(t_bitmap==null){
			return null;
		}
		return (new c_Texture()).m_Texture_new(t_bitmap,t_flags);
	}
	/**
	 * One shared texture per colour.
	 */
	public static c_Texture m_Color(int t_color){
		c_Texture t_tex=m__colors.p_Get(t_color);
		if(t_tex!=null){
			return t_tex;
		}
		t_tex=(new c_Texture()).m_Texture_new2(t_color,0);
		m__colors.p_Set5(t_color,t_tex);
		return t_tex;
	}
	public static c_Texture m_White(){
		if(m__white==null){
			m__white=m_Color(-1);
		}
		return m__white;
	}
	/**
	 * Textures load at once, so none is ever still loading.
	 */
	public final boolean p_Loading(){
		return false;
	}
	public final int p_GLTexture(){
		if(m__seq!=gxtkGraphics.seq){
			p_Upload();
		}
		return m__glTexture;
	}
	public final void p_Upload(){
		m__seq=gxtkGraphics.seq;
		GLES20.glGenTextures(1,bb_graphics2.g_tmpi,0);
		m__glTexture=bb_graphics2.g_tmpi[0];
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,m__glTexture);
		boolean t_pot=(m__width&(m__width-1))==0 && (m__height&(m__height-1))==0;
		boolean t_mipmap=(m__flags&2)!=0 && t_pot;
		int t_filter=GLES20.GL_NEAREST;
		if((m__flags&1)!=0){
			t_filter=GLES20.GL_LINEAR;
		}
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,t_filter);
		if(t_mipmap){
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR_MIPMAP_LINEAR);
		}else{
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,t_filter);
		}
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		if(m__bitmap!=null){
			GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,m__bitmap,0);
		}else{
			ByteBuffer t_px=ByteBuffer.allocateDirect(4);
			t_px.put((byte)(m__color>>16)).put((byte)(m__color>>8)).put((byte)m__color).put((byte)(m__color>>>24));
			t_px.position(0);
			GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D,0,GLES20.GL_RGBA,1,1,0,GLES20.GL_RGBA,GLES20.GL_UNSIGNED_BYTE,t_px);
		}
		if(t_mipmap){
			GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
		}
	}
	public final void p_Destroy(){
		if(m__seq==gxtkGraphics.seq){
			bb_graphics2.g_tmpi[0]=m__glTexture;
			GLES20.glDeleteTextures(1,bb_graphics2.g_tmpi,0);
		}
		m__glTexture=0;
		m__bitmap=null;
	}
}
