/*
 * Splits on ':' or '.' and parses each part, so "18:30.25.12" gives [18,30,25,12].
 */
package util;

public class Str {
	public static int[] StringTo(String set){
		String[] time=set.split("\\:|\\."); //Create a list of sections 
		int[] timeint=new int[time.length];
		for(int i=0;i<time.length;i++){
			timeint[i]=Integer.parseInt(time[i]);
		}
		return timeint;
	}
}
