/*
 * Returns the device default time zone's total offset from UTC in milliseconds at a given
 * "yyyy-MM-dd HH:mm" time, including any daylight-saving shift.
 */
package com.selmerix.huying.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeZoneUtils {
	/*** 获得本地时区在指定时间的偏移量（毫秒） */
	public static int getTimeOffset(String dbTime){
		
		int offset = 0 ;
		//1.取得本地时区：   
		TimeZone tz1 = TimeZone.getDefault();   
		//2.取得时间   
		Calendar cal = Calendar.getInstance();   
		cal.setTimeZone(tz1) ;   
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm") ;
		Date dt = null;
		try {
			dt = sdf.parse(dbTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		cal.setTime(dt);
		int hours = dt.getHours();   
		int dstOffset = cal.get(Calendar.DST_OFFSET) ;   
		//3.取得时区偏移量：   
		int ro = tz1.getRawOffset() ;   
		// Raw offset plus the DST offset in effect at the parsed moment; for UTC+8 with no
		// daylight saving this is 8 × 3,600,000 = 28,800,000.
		offset = dstOffset + ro;
		return offset;
	}
	
}
