package dorvatix.kingdomoftrios;

import android.opengl.GLES20;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Draws into the device's back buffer. Draw calls add vertices, transformed by the current 2D
 * matrix and tinted by the current colour and alpha, to batches (c_DrawOp) that render on
 * p_Flush, or earlier when the projection, scissor or clear needs the batches out first.
 */
class c_Canvas{
	static c_Canvas m__active;
	static float[] m__tformInvProj;
	static float[] m__tformT;
	static float[] m__tformP;
	float[] m__projMatrix=bb_math3d.g_Mat4New();
	// The 2D matrix: x'=ix*x+jx*y+tx, y'=iy*x+jy*y+ty.
	float m__ix=1.0f;
	float m__iy=0.0f;
	float m__jx=0.0f;
	float m__jy=1.0f;
	float m__tx=0.0f;
	float m__ty=0.0f;
	float[] m__matStack=new float[384];
	int m__matSp=0;
	float[] m__color=new float[]{1.0f,1.0f,1.0f,1.0f};
	// The colour premultiplied by alpha as the vertex bytes r,g,b,a.
	byte[] m__pmcolor=new byte[]{-1,-1,-1,-1};
	// 1 blends with premultiplied alpha, 0 draws opaque.
	int m__blend=1;
	// x,y,width,height in device pixels from the top-left.
	int[] m__scissor=new int[]{0,0,100000,100000};
	c_Material m__defaultMaterial=null;
	ByteBuffer m__data=ByteBuffer.allocateDirect(bb_graphics2.g_MAX_VERTICES*bb_graphics2.g_BYTES_PER_VERTEX).order(ByteOrder.nativeOrder());
	int m__next=0;
	c_DrawOp m__op=null;
	c_Stack3 m__ops=(new c_Stack3()).m_Stack_new();
	/**
	 * Only the back buffer (a null target) is drawn to. The projection starts as the device's
	 * pixels.
	 */
	public final c_Canvas m_Canvas_new(Object t_target){
		bb_graphics2.g_InitMojo2();
		m__defaultMaterial=bb_graphics2.g_fastShader.p_DefaultMaterial();
		m__op=bb_graphics2.g_nullOp;
		p_SetProjection2d(0.0f,(float)(p_Width()),0.0f,(float)(p_Height()),-1.0f,1.0f);
		return this;
	}
	public final int p_Width(){
		return bb_app.g_DeviceWidth();
	}
	public final int p_Height(){
		return bb_app.g_DeviceHeight();
	}
	/**
	 * Canvas x runs from left to right and y from top to bottom, down the screen.
	 */
	public final void p_SetProjection2d(float t_left,float t_right,float t_top,float t_bottom,float t_znear,float t_zfar){
		p_FlushPrims();
		bb_math3d.g_Mat4Ortho(t_left,t_right,t_top,t_bottom,t_znear,t_zfar,m__projMatrix);
	}
	/**
	 * Mode 0 turns device positions (x,y pairs) into canvas positions, through the inverse of the
	 * projection.
	 */
	public final void p_TransformCoords(float[] t_coords_in,float[] t_coords_out,int t_mode){
		if(t_mode!=0){
			bb_std_lang.error("Invalid TransformCoords mode");
		}
		bb_math3d.g_Mat4Inverse(m__projMatrix,m__tformInvProj);
		float t_w=(float)(p_Width());
		float t_h=(float)(p_Height());
		for(int t_i=0;t_i<t_coords_in.length-1;t_i=t_i+2){
			// To -1..1 across the device; device y=0 (the top) is the projection's top.
			m__tformT[0]=t_coords_in[t_i]/t_w*2.0f-1.0f;
			m__tformT[1]=t_coords_in[t_i+1]/t_h*2.0f-1.0f;
			bb_math3d.g_Mat4Transform(m__tformInvProj,m__tformT,m__tformP);
			t_coords_out[t_i]=m__tformP[0]/m__tformP[3];
			t_coords_out[t_i+1]=m__tformP[1]/m__tformP[3];
		}
	}
	public final void p_SetColor(float t_r,float t_g,float t_b){
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		p_UpdateColor();
	}
	public final void p_SetColor2(float t_r,float t_g,float t_b,float t_a){
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		m__color[3]=t_a;
		p_UpdateColor();
	}
	public final void p_SetAlpha(float t_a){
		m__color[3]=t_a;
		p_UpdateColor();
	}
	public final void p_UpdateColor(){
		float t_a=Math.max(0.0f,Math.min(m__color[3],1.0f));
		for(int t_i=0;t_i<3;t_i=t_i+1){
			m__pmcolor[t_i]=(byte)(Math.max(0.0f,Math.min(m__color[t_i],1.0f))*t_a*255.0f+0.5f);
		}
		m__pmcolor[3]=(byte)(t_a*255.0f+0.5f);
	}
	/**
	 * Clips later drawing to a rectangle in device pixels from the top-left.
	 */
	public final void p_SetScissor(int t_x,int t_y,int t_width,int t_height){
		p_FlushPrims();
		m__scissor[0]=t_x;
		m__scissor[1]=t_y;
		m__scissor[2]=t_width;
		m__scissor[3]=t_height;
	}
	public final void p_PushMatrix(){
		int t_sp=m__matSp;
		m__matStack[t_sp]=m__ix;
		m__matStack[t_sp+1]=m__iy;
		m__matStack[t_sp+2]=m__jx;
		m__matStack[t_sp+3]=m__jy;
		m__matStack[t_sp+4]=m__tx;
		m__matStack[t_sp+5]=m__ty;
		m__matSp=t_sp+6;
	}
	public final void p_PopMatrix(){
		int t_sp=m__matSp-6;
		m__ix=m__matStack[t_sp];
		m__iy=m__matStack[t_sp+1];
		m__jx=m__matStack[t_sp+2];
		m__jy=m__matStack[t_sp+3];
		m__tx=m__matStack[t_sp+4];
		m__ty=m__matStack[t_sp+5];
		m__matSp=t_sp;
	}
	/**
	 * Applies a matrix before the current one: later vertices go through it first.
	 */
	public final void p_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float t_ix2=t_ix*m__ix+t_iy*m__jx;
		float t_iy2=t_ix*m__iy+t_iy*m__jy;
		float t_jx2=t_jx*m__ix+t_jy*m__jx;
		float t_jy2=t_jx*m__iy+t_jy*m__jy;
		float t_tx2=t_tx*m__ix+t_ty*m__jx+m__tx;
		float t_ty2=t_tx*m__iy+t_ty*m__jy+m__ty;
		m__ix=t_ix2;
		m__iy=t_iy2;
		m__jx=t_jx2;
		m__jy=t_jy2;
		m__tx=t_tx2;
		m__ty=t_ty2;
	}
	/**
	 * Moves the origin to (tx,ty), then rotates by rz degrees and scales.
	 */
	public final void p_TranslateRotateScale(float t_tx,float t_ty,float t_rz,float t_sx,float t_sy){
		double t_r=Math.toRadians((double)(t_rz));
		float t_c=(float)Math.cos(t_r);
		float t_s=(float)Math.sin(t_r);
		p_Transform(t_c*t_sx,-t_s*t_sx,t_s*t_sy,t_c*t_sy,t_tx,t_ty);
	}
	/**
	 * Starts a primitive of t_order vertices, joining the current batch when the material, blend
	 * and order match.
	 */
	public final void p_BeginPrim(c_Material t_material,int t_order){
		if(m__next+t_order>bb_graphics2.g_MAX_VERTICES){
			p_FlushPrims();
		}
		if(t_material==m__op.m_material && m__blend==m__op.m_blend && t_order==m__op.m_order){
			m__op.m_count+=1;
			return;
		}
		if(bb_graphics2.g_freeOps.p_Length()!=0){
			m__op=bb_graphics2.g_freeOps.p_Pop();
		}else{
			m__op=(new c_DrawOp()).m_DrawOp_new();
		}
		m__ops.p_Push7(m__op);
		m__op.m_material=t_material;
		m__op.m_blend=m__blend;
		m__op.m_order=t_order;
		m__op.m_count=1;
	}
	public final void p_PrimVert(float t_x,float t_y,float t_s,float t_t){
		m__data.position(m__next*bb_graphics2.g_BYTES_PER_VERTEX);
		m__data.putFloat(t_x*m__ix+t_y*m__jx+m__tx);
		m__data.putFloat(t_x*m__iy+t_y*m__jy+m__ty);
		m__data.putFloat(t_s);
		m__data.putFloat(t_t);
		m__data.put(m__pmcolor);
		m__next+=1;
	}
	/**
	 * A rectangle textured with coordinates s0,t0..s1,t1 of an image (0..1 across the image), or
	 * filled with the colour when the image is null.
	 */
	public final void p_DrawRect(float t_x,float t_y,float t_width,float t_height,c_Image2 t_image,float t_s0,float t_t0,float t_s1,float t_t1){
		c_Material t_material=m__defaultMaterial;
		if(t_image!=null){
			t_material=t_image.m__material;
			float t_sw=t_image.m__s1-t_image.m__s0;
			float t_th=t_image.m__t1-t_image.m__t0;
			t_s0=t_image.m__s0+t_s0*t_sw;
			t_s1=t_image.m__s0+t_s1*t_sw;
			t_t0=t_image.m__t0+t_t0*t_th;
			t_t1=t_image.m__t0+t_t1*t_th;
		}
		p_BeginPrim(t_material,4);
		p_PrimVert(t_x,t_y,t_s0,t_t0);
		p_PrimVert(t_x+t_width,t_y,t_s1,t_t0);
		p_PrimVert(t_x+t_width,t_y+t_height,t_s1,t_t1);
		p_PrimVert(t_x,t_y+t_height,t_s0,t_t1);
	}
	/**
	 * The source rectangle of an image, in pixels from the image's top-left, stretched into a
	 * rectangle.
	 */
	public final void p_DrawRect2(float t_x,float t_y,float t_width,float t_height,c_Image2 t_image,int t_sourceX,int t_sourceY,int t_sourceWidth,int t_sourceHeight){
		c_Material t_material=t_image.m__material;
		float t_tw=(float)(t_material.p_Width());
		float t_th=(float)(t_material.p_Height());
		float t_s0=(float)(t_image.m__x+t_sourceX)/t_tw;
		float t_t0=(float)(t_image.m__y+t_sourceY)/t_th;
		float t_s1=(float)(t_image.m__x+t_sourceX+t_sourceWidth)/t_tw;
		float t_t1=(float)(t_image.m__y+t_sourceY+t_sourceHeight)/t_th;
		p_BeginPrim(t_material,4);
		p_PrimVert(t_x,t_y,t_s0,t_t0);
		p_PrimVert(t_x+t_width,t_y,t_s1,t_t0);
		p_PrimVert(t_x+t_width,t_y+t_height,t_s1,t_t1);
		p_PrimVert(t_x,t_y+t_height,t_s0,t_t1);
	}
	/**
	 * The image with its handle at the origin.
	 */
	public final void p_DrawImage2(c_Image2 t_image){
		p_BeginPrim(t_image.m__material,4);
		p_PrimVert(t_image.m__x0,t_image.m__y0,t_image.m__s0,t_image.m__t0);
		p_PrimVert(t_image.m__x1,t_image.m__y0,t_image.m__s1,t_image.m__t0);
		p_PrimVert(t_image.m__x1,t_image.m__y1,t_image.m__s1,t_image.m__t1);
		p_PrimVert(t_image.m__x0,t_image.m__y1,t_image.m__s0,t_image.m__t1);
	}
	public final void p_DrawImage(c_Image2 t_image,float t_tx,float t_ty){
		p_PushMatrix();
		p_Transform(1.0f,0.0f,0.0f,1.0f,t_tx,t_ty);
		p_DrawImage2(t_image);
		p_PopMatrix();
	}
	/**
	 * The image's handle at (tx,ty), rotated by rz degrees and scaled about the handle; a negative
	 * scale mirrors it.
	 */
	public final void p_DrawImage3(c_Image2 t_image,float t_tx,float t_ty,float t_rz,float t_sx,float t_sy){
		p_PushMatrix();
		p_TranslateRotateScale(t_tx,t_ty,t_rz,t_sx,t_sy);
		p_DrawImage2(t_image);
		p_PopMatrix();
	}
	/**
	 * A filled circle as one polygon, textured like p_DrawRect's full image when one is given.
	 */
	public final void p_DrawCircle(float t_x,float t_y,float t_r,c_Image2 t_image){
		c_Material t_material=m__defaultMaterial;
		float t_s0=0.0f;
		float t_t0=0.0f;
		float t_s1=1.0f;
		float t_t1=1.0f;
		if(t_image!=null){
			t_material=t_image.m__material;
			t_s0=t_image.m__s0;
			t_t0=t_image.m__t0;
			t_s1=t_image.m__s1;
			t_t1=t_image.m__t1;
		}
		int t_segs=Math.max(12,(int)(t_r));
		p_BeginPrim(t_material,t_segs);
		for(int t_i=0;t_i<t_segs;t_i=t_i+1){
			double t_th=(double)(t_i)*Math.PI*2.0/(double)(t_segs);
			float t_c=(float)Math.cos(t_th);
			float t_s=(float)Math.sin(t_th);
			p_PrimVert(t_x+t_c*t_r,t_y+t_s*t_r,t_s0+(t_c+1.0f)*0.5f*(t_s1-t_s0),t_t0+(t_s+1.0f)*0.5f*(t_t1-t_t0));
		}
	}
	/**
	 * Text in the canvas's font, the game's white bitmap font tinted by the colour, with the
	 * handle as a fraction of the text's width. The bitmap font places text by its top, which is
	 * the only y handle (0) the game uses.
	 */
	public final void p_DrawText4(String t_text,float t_x,float t_y,float t_xhandle,float t_yhandle){
		if(bb_graphics2.g_defaultFont==null){
			bb_graphics2.g_defaultFont=bb_.g_font_white;
		}
		t_x-=bb_graphics2.g_defaultFont.p_GetTxtWidth2(t_text)*t_xhandle;
		bb_graphics2.g_defaultFont.p_DrawText2(t_text,t_x,t_y);
	}
	/**
	 * Clears the scissor rectangle to a colour, after drawing what is already batched.
	 */
	public final void p_Clear2(float t_r,float t_g,float t_b,float t_a){
		p_FlushPrims();
		p_Validate();
		GLES20.glClearColor(t_r,t_g,t_b,t_a);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
	}
	public final void p_Flush(){
		p_FlushPrims();
	}
	/**
	 * Sends the canvas's target, viewport, scissor and projection to GL. The render state changes,
	 * so the next material bind rebinds its program.
	 */
	public final void p_Validate(){
		int t_w=p_Width();
		int t_h=p_Height();
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,bb_graphics2.g_defaultFbo);
		GLES20.glViewport(0,0,t_w,t_h);
		int t_x0=Math.max(m__scissor[0],0);
		int t_y0=Math.max(m__scissor[1],0);
		int t_x1=Math.min(m__scissor[0]+m__scissor[2],t_w);
		int t_y1=Math.min(m__scissor[1]+m__scissor[3],t_h);
		GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
		// GL counts scissor rows from the bottom.
		GLES20.glScissor(t_x0,t_h-t_y1,Math.max(t_x1-t_x0,0),Math.max(t_y1-t_y0,0));
		bb_math3d.g_Mat4Multiply(bb_graphics2.g_flipYMatrix,m__projMatrix,bb_graphics2.g_rs_modelViewProjMatrix);
		bb_graphics2.g_rs_program=null;
		m__active=this;
	}
	/**
	 * Renders the batches in order, each with its material bound, then empties them.
	 */
	public final void p_FlushPrims(){
		if(m__ops.p_Length()==0){
			return;
		}
		p_Validate();
		bb_graphics2.g_InitVbos();
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER,bb_graphics2.g_rs_vbo);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER,bb_graphics2.g_rs_ibo);
		int t_first=0;
		for(int t_i=0;t_i<m__ops.p_Length();t_i=t_i+1){
			c_DrawOp t_op=m__ops.p_Get(t_i);
			int t_n=t_op.m_count*t_op.m_order;
			if(t_op.m_blend!=bb_graphics2.g_rs_blend){
				bb_graphics2.g_rs_blend=t_op.m_blend;
				if(t_op.m_blend==0){
					GLES20.glDisable(GLES20.GL_BLEND);
				}else{
					GLES20.glEnable(GLES20.GL_BLEND);
					GLES20.glBlendFunc(GLES20.GL_ONE,GLES20.GL_ONE_MINUS_SRC_ALPHA);
				}
			}
			// A material whose textures are not ready skips its batch.
			if(t_op.m_material.p_Bind()){
				ByteBuffer t_src=m__data.duplicate();
				t_src.position(t_first*bb_graphics2.g_BYTES_PER_VERTEX);
				GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER,0,t_n*bb_graphics2.g_BYTES_PER_VERTEX,t_src);
				if(t_op.m_order==4){
					GLES20.glDrawElements(GLES20.GL_TRIANGLES,t_op.m_count*6,GLES20.GL_UNSIGNED_SHORT,0);
				}else{
					for(int t_j=0;t_j<t_op.m_count;t_j=t_j+1){
						GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN,t_j*t_op.m_order,t_op.m_order);
					}
				}
			}
			t_first+=t_n;
		}
		for(int t_i=0;t_i<m__ops.p_Length();t_i=t_i+1){
			bb_graphics2.g_freeOps.p_Push7(m__ops.p_Get(t_i));
		}
		m__ops.p_Clear();
		m__op=bb_graphics2.g_nullOp;
		m__next=0;
	}
}
