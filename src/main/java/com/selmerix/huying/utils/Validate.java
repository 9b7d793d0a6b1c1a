/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Checks of what the user types and the texts of the server's times. The server gives times as
 * seconds since 1970 (createtime, starttime, ...); the callers pass them as text, e.g.
 * String.valueOf(createtime). Text that is not a number gives "".
 */
public class Validate {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	// Any country's number, the area code is chosen apart: 6 to 15 digits.
	private static final Pattern MOBILE = Pattern.compile("^\\d{6,15}$");

	public static boolean isEmail(String email) {
		return email != null && EMAIL.matcher(email.trim()).matches();
	}

	public static boolean isMobile(String mobile) {
		return mobile != null && MOBILE.matcher(mobile.trim()).matches();
	}

	/**
	 * yyyy-MM-dd, e.g. "2015-03-08".
	 */
	public static String timeToString(String seconds) {
		return format(seconds, "yyyy-MM-dd");
	}

	/**
	 * yyyy-MM-dd HH:mm, the form the release screens also type times in.
	 */
	public static String timeToString3(String seconds) {
		return format(seconds, "yyyy-MM-dd HH:mm");
	}

	/**
	 * MM-dd HH:mm, for a start—end range on one line.
	 */
	public static String timeToString4(String seconds) {
		return format(seconds, "MM-dd HH:mm");
	}

	/**
	 * The time of a message list row: HH:mm for today, MM-dd for an earlier day.
	 */
	public static String timeToString5(String seconds) {
		Date date = toDate(seconds);
		if (date == null) {
			return "";
		}
		Calendar then = Calendar.getInstance();
		then.setTime(date);
		Calendar now = Calendar.getInstance();
		boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
				&& then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
		return new SimpleDateFormat(today ? "HH:mm" : "MM-dd").format(date);
	}

	/**
	 * The date of an evaluation: yyyy-MM-dd.
	 */
	public static String timeTo(String seconds) {
		return format(seconds, "yyyy-MM-dd");
	}

	private static String format(String seconds, String pattern) {
		Date date = toDate(seconds);
		return date == null ? "" : new SimpleDateFormat(pattern).format(date);
	}

	private static Date toDate(String seconds) {
		if (seconds == null) {
			return null;
		}
		try {
			return new Date(Long.parseLong(seconds.trim()) * 1000L);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
