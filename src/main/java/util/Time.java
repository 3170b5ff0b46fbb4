/*
 * Clock helpers that turn MOTD templates into current-date text, with add0 keeping fields at two
 * digits.
 */
package util;

import java.util.Calendar;

public class Time {
	public static Calendar cal(){//Get time
		return Calendar.getInstance();
	}
	public static String add0(int time){//Pad with a leading zero
		// 7 becomes "07", while 12 stays "12".
		if(time<=9){
			return "0"+time;
		}else{
			return ""+time;
		}
	}
	public static String translateTime(String motd){//Replace %1%..%6% with the current date and time
		motd=motd.replaceAll("%1%", ""+Time.cal().get(Calendar.YEAR));
		motd=motd.replaceAll("%2%", Time.add0(Time.cal().get(Calendar.HOUR_OF_DAY)));
		motd=motd.replaceAll("%3%", Time.add0(Time.cal().get(Calendar.MINUTE)));
		motd=motd.replaceAll("%4%", Time.add0(Time.cal().get(Calendar.SECOND)));
		// MONTH counts from zero, so January's 0 becomes "01".
		motd=motd.replaceAll("%5%", Time.add0(Time.cal().get(Calendar.MONTH)+1));
		motd=motd.replaceAll("%6%", Time.add0(Time.cal().get(Calendar.DATE)));
		return motd;
	}
}
