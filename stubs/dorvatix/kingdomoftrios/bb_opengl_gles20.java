// Stand-in for the Cerberus X native runtime (bb_opengl_gles20), written from its callers:
// GLES20 calls whose arguments need adapting, on android.opengl.GLES20.
package dorvatix.kingdomoftrios;

import android.opengl.GLES20;

public class bb_opengl_gles20{
	public static void _glGetShaderiv(int shader,int pname,int[] params){
		GLES20.glGetShaderiv(shader,pname,params,0);
	}
	public static void _glGetProgramiv(int program,int pname,int[] params){
		// A host that does not answer this pname leaves 0, not what the array held before.
		params[0]=0;
		GLES20.glGetProgramiv(program,pname,params,0);
	}
	public static void _glGetActiveUniform(int program,int index,int[] size,int[] type,String[] name){
		int[] tmp=new int[3];
		byte[] namebuf=new byte[1024];
		GLES20.glGetActiveUniform(program,index,1024,tmp,0,tmp,1,tmp,2,namebuf,0);
		size[0]=tmp[1];
		type[0]=tmp[2];
		name[0]=new String(namebuf,0,tmp[0]);
	}
	public static void _glUniform4fv(int location,int count,float[] v){
		GLES20.glUniform4fv(location,count,v,0);
	}
	public static void _glUniformMatrix4fv(int location,int count,boolean transpose,float[] value){
		GLES20.glUniformMatrix4fv(location,count,transpose,value,0);
	}
}
