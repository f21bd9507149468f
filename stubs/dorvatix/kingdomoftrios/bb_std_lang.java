// Stand-in for the Cerberus X native runtime (bb_std_lang), written from its callers.
package dorvatix.kingdomoftrios;

import java.util.ArrayList;

public class bb_std_lang{
	public static final int[] emptyIntArray=new int[0];
	public static final float[] emptyFloatArray=new float[0];
	public static final String[] emptyStringArray=new String[0];

	public static int length(boolean[] arr){
		return arr.length;
	}
	public static int length(int[] arr){
		return arr.length;
	}
	public static int length(float[] arr){
		return arr.length;
	}
	// Every object array (String[], c_*[]).
	public static int length(Object[] arr){
		return arr.length;
	}
	// A new String array of the given length, every slot "".
	public static String[] stringArray(int n){
		String[] arr=new String[n];
		for(int i=0;i<n;i++){
			arr[i]="";
		}
		return arr;
	}
	// Split on a literal separator; empty pieces are kept ("a,,b," gives 4 pieces, "" gives 1).
	// An empty separator splits into single characters.
	public static String[] split(String str,String sep){
		if(sep.length()==0){
			String[] bits=new String[str.length()];
			for(int i=0;i<str.length();i++){
				bits[i]=String.valueOf(str.charAt(i));
			}
			return bits;
		}
		ArrayList<String> bits=new ArrayList<String>();
		int i=0;
		for(;;){
			int j=str.indexOf(sep,i);
			if(j==-1){
				break;
			}
			bits.add(str.substring(i,j));
			i=j+sep.length();
		}
		bits.add(str.substring(i));
		return bits.toArray(new String[bits.size()]);
	}
	public static String slice(String str,int from){
		return slice(str,from,str.length());
	}
	// Negative indices count from the end; both ends are clamped to the string, and term<=from
	// gives "".
	public static String slice(String str,int from,int term){
		int len=str.length();
		if(from<0){
			from+=len;
			if(from<0){
				from=0;
			}
		}else if(from>len){
			from=len;
		}
		if(term<0){
			term+=len;
			if(term<0){
				term=0;
			}
		}else if(term>len){
			term=len;
		}
		if(term>from){
			return str.substring(from,term);
		}
		return "";
	}
	// Replaces every occurrence of the literal find.
	public static String replace(String str,String find,String rep){
		return str.replace(find,rep);
	}
	public static void print(String str){
		System.out.println(str);
	}
	public static void error(String err){
		throw new RuntimeException(err);
	}
}
