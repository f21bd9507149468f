// Stand-in for the Cerberus X native runtime (LangUtil), written from its callers.
package com.cerberus;

public class LangUtil{
	// Int(str): surrounding spaces are ignored and a string that is not a number gives 0.
	public static int parseInt(String str){
		try{
			return Integer.parseInt(str.trim());
		}catch(NumberFormatException e){
			return 0;
		}
	}
	// Float(str): surrounding spaces are ignored and a string that is not a number gives 0.
	public static float parseFloat(String str){
		try{
			return Float.parseFloat(str.trim());
		}catch(NumberFormatException e){
			return 0;
		}
	}
}
