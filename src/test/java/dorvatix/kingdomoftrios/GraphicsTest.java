/*
 * Builds a bare view and a canvas with a 640x1136 projection before each test. The tests then read
 * back the floats the canvas writes into its vertex buffer to check positions and texture
 * coordinates. A last test checks a shader's parsed uniform list and its stage sources.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The canvas as the game uses it: touches mapped into the 640x1136 canvas, images placed by
 * their handle and scale, pixel source rectangles, and the uniforms a shader declares.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphicsTest{
	CerberusView m_view;
	c_Canvas m_canvas;

	@Before
	public void setUp(){
		Activity t_activity=Robolectric.buildActivity(Activity.class).setup().get();
		m_view=new CerberusView(t_activity);
		bb_.bbInit();
		m_canvas=new c_Canvas().m_Canvas_new(null);
		// The projection fixes the canvas at 640 by 1136 units, the size that the expected numbers
		// below use.
		m_canvas.p_SetProjection2d(0.0f,640.0f,0.0f,1136.0f,-1.0f,1.0f);
	}
	/** A 64x32 image with its handle at the top-left. */
	c_Image2 image(){
		c_Material t_material=new c_Material().m_Material_new(null);
		t_material.p_SetTexture("ColorTexture",new c_Texture().m_Texture_new(Bitmap.createBitmap(64,32,Bitmap.Config.ARGB_8888),3));
		return new c_Image2().m_Image_new(t_material,0.0f,0.0f);
	}
	/**
	 * Reads field t_field (4 bytes each) of vertex t_v from the canvas's raw data; in these
	 * checks, fields 0 and 1 are the position and fields 2 and 3 the texture coordinates.
	 */
	float vertex(int t_v,int t_field){
		return m_canvas.m__data.getFloat(t_v*bb_graphics2.g_BYTES_PER_VERTEX+t_field*4);
	}
	@Test
	public void touchMapsIntoTheCanvasWhateverTheDeviceSize(){
		// The centre, origin and quarter points of each view size must land at 320,568, then 0,0,
		// then 160,284.
		int[][] t_sizes=new int[][]{{480,800},{1080,2340}};
		for(int[] t_size : t_sizes){
			m_view.layout(0,0,t_size[0],t_size[1]);
			float[] t_out=new float[6];
			m_canvas.p_TransformCoords(new float[]{t_size[0]/2.0f,t_size[1]/2.0f,0.0f,0.0f,t_size[0]/4.0f,t_size[1]/4.0f},t_out,0);
			assertEquals(320.0f,t_out[0],0.01f);
			assertEquals(568.0f,t_out[1],0.01f);
			assertEquals(0.0f,t_out[2],0.01f);
			assertEquals(0.0f,t_out[3],0.01f);
			assertEquals(160.0f,t_out[4],0.01f);
			assertEquals(284.0f,t_out[5],0.01f);
		}
	}
	@Test
	public void scaledImageSitsOnItsHandleAndLeavesTheMatrixAsItWas(){
		c_Image2 t_image=image();
		// Mirrored at 0.75 as the manager portrait is drawn: it extends left of x.
		m_canvas.p_DrawImage3(t_image,590.0f,550.0f,0.0f,-0.75f,0.75f);
		m_canvas.p_DrawRect(10.0f,20.0f,30.0f,40.0f,null,0.0f,0.0f,1.0f,1.0f);
		// At scale 0.75 the 64x32 image covers 48x24, so the mirrored x runs from 590 to 542 and y
		// from 550 to 574.
		assertEquals(590.0f,vertex(0,0),0.001f);
		assertEquals(550.0f,vertex(0,1),0.001f);
		assertEquals(542.0f,vertex(2,0),0.001f);
		assertEquals(574.0f,vertex(2,1),0.001f);
		// The rectangle follows as vertices 4 to 7, unscaled: 10+30=40 and 20+40=60, so the
		// image's transform did not stay on the matrix.
		assertEquals(10.0f,vertex(4,0),0.001f);
		assertEquals(20.0f,vertex(4,1),0.001f);
		assertEquals(40.0f,vertex(6,0),0.001f);
		assertEquals(60.0f,vertex(6,1),0.001f);
		m_canvas.p_Flush();
	}
	@Test
	public void sourceRectangleIsInPixelsOfTheImage(){
		c_Image2 t_image=image();
		m_canvas.p_DrawRect2(0.0f,0.0f,100.0f,100.0f,t_image,16,8,32,16);
		// Source 16,8,32,16 in a 64x32 image gives u from 16/64=0.25 to 48/64=0.75 and v from
		// 8/32=0.25 to 24/32=0.75.
		assertEquals(0.25f,vertex(0,2),0.0001f);
		assertEquals(0.25f,vertex(0,3),0.0001f);
		assertEquals(0.75f,vertex(2,2),0.0001f);
		assertEquals(0.75f,vertex(2,3),0.0001f);
		// A sub-image's source rectangle starts at the sub-image's own corner.
		c_Image2 t_right=new c_Image2().m_Image_new2(t_image,32,0,32,32,0.0f,0.0f);
		m_canvas.p_DrawRect2(0.0f,0.0f,100.0f,100.0f,t_right,0,0,32,32);
		// The sub-image starts at pixel 32 of 64, so its full width maps to u 0.5 through 1.0.
		assertEquals(0.5f,vertex(4,2),0.0001f);
		assertEquals(1.0f,vertex(6,2),0.0001f);
	}
	@Test
	public void shaderFindsTheUniformsItsSourceDeclares(){
		c_Shader t_shader=new c_Shader().m_Shader_new("uniform sampler2D ColorTexture;\nuniform mediump vec4 AmbientColor;\nuniform float Roughness;\nvoid shader(){\n\tb3d_Albedo=texture2D(ColorTexture,b3d_Texcoord0)*AmbientColor*Roughness;\n}\n");
		assertTrue(t_shader.m__uniforms.p_Contains3("ColorTexture"));
		assertTrue(t_shader.m__uniforms.p_Contains3("AmbientColor"));
		assertTrue(t_shader.m__uniforms.p_Contains3("Roughness"));
		// b3d_Albedo is assigned in the body but not declared as a uniform, so it is not listed.
		assertFalse(t_shader.m__uniforms.p_Contains3("b3d_Albedo"));
		// The fragment stage is the main program's fragment chunk around this source.
		assertTrue(t_shader.m__fsource.contains("uniform float Roughness;"));
		assertTrue(t_shader.m__fsource.contains("gl_FragColor"));
		assertFalse(t_shader.m__fsource.contains("${SHADER}"));
		assertFalse(t_shader.m__vsource.contains("Roughness"));
	}
}
