package dorvatix.kingdomoftrios;

/**
 * 4x4 matrices as float[16] in column-major order (element [col*4+row]), as GL reads them.
 */
class bb_math3d{
	public static float[] g_Mat4New(){
		return new float[]{1.0f,0.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,0.0f,1.0f};
	}
	/**
	 * Maps left..right to -1..1 in x, bottom..top to -1..1 in y and znear..zfar to -1..1 in z.
	 */
	public static void g_Mat4Ortho(float t_left,float t_right,float t_bottom,float t_top,float t_znear,float t_zfar,float[] t_r){
		float t_w=t_right-t_left;
		float t_h=t_top-t_bottom;
		float t_d=t_zfar-t_znear;
		for(int t_i=0;t_i<16;t_i=t_i+1){
			t_r[t_i]=0.0f;
		}
		t_r[0]=2.0f/t_w;
		t_r[5]=2.0f/t_h;
		t_r[10]=-2.0f/t_d;
		t_r[12]=-(t_right+t_left)/t_w;
		t_r[13]=-(t_top+t_bottom)/t_h;
		t_r[14]=-(t_zfar+t_znear)/t_d;
		t_r[15]=1.0f;
	}
	/**
	 * r=m*n, so n applies first. r may not be m or n.
	 */
	public static void g_Mat4Multiply(float[] t_m,float[] t_n,float[] t_r){
		for(int t_c=0;t_c<4;t_c=t_c+1){
			for(int t_i=0;t_i<4;t_i=t_i+1){
				float t_s=0.0f;
				for(int t_k=0;t_k<4;t_k=t_k+1){
					t_s+=t_m[t_k*4+t_i]*t_n[t_c*4+t_k];
				}
				t_r[t_c*4+t_i]=t_s;
			}
		}
	}
	/**
	 * r=m*v for a 4 component vector. r may not be v.
	 */
	public static void g_Mat4Transform(float[] t_m,float[] t_v,float[] t_r){
		for(int t_i=0;t_i<4;t_i=t_i+1){
			t_r[t_i]=t_m[t_i]*t_v[0]+t_m[4+t_i]*t_v[1]+t_m[8+t_i]*t_v[2]+t_m[12+t_i]*t_v[3];
		}
	}
	/**
	 * Gauss-Jordan elimination with partial pivoting; a singular m leaves r undefined.
	 */
	public static void g_Mat4Inverse(float[] t_m,float[] t_r){
		float[] t_a=new float[16];
		System.arraycopy(t_m,0,t_a,0,16);
		float[] t_id=g_Mat4New();
		System.arraycopy(t_id,0,t_r,0,16);
		for(int t_c=0;t_c<4;t_c=t_c+1){
			int t_p=t_c;
			for(int t_i=t_c+1;t_i<4;t_i=t_i+1){
				if(Math.abs(t_a[t_c*4+t_i])>Math.abs(t_a[t_c*4+t_p])){
					t_p=t_i;
				}
			}
			// Swap rows c and p in both matrices.
			for(int t_k=0;t_k<4;t_k=t_k+1){
				float t_t=t_a[t_k*4+t_c];
				t_a[t_k*4+t_c]=t_a[t_k*4+t_p];
				t_a[t_k*4+t_p]=t_t;
				t_t=t_r[t_k*4+t_c];
				t_r[t_k*4+t_c]=t_r[t_k*4+t_p];
				t_r[t_k*4+t_p]=t_t;
			}
			float t_d=t_a[t_c*4+t_c];
			for(int t_k=0;t_k<4;t_k=t_k+1){
				t_a[t_k*4+t_c]/=t_d;
				t_r[t_k*4+t_c]/=t_d;
			}
			for(int t_i=0;t_i<4;t_i=t_i+1){
				if(t_i==t_c){
					continue;
				}
				float t_f=t_a[t_c*4+t_i];
				for(int t_k=0;t_k<4;t_k=t_k+1){
					t_a[t_k*4+t_i]-=t_f*t_a[t_k*4+t_c];
					t_r[t_k*4+t_i]-=t_f*t_r[t_k*4+t_c];
				}
			}
		}
	}
}
