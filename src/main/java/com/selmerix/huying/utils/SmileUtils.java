/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.selmerix.huying.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat expressions. Each picture R.drawable.ee_N has a text code, the field of the same name
 * (ExpressionItemClickListener reads it by that name): "[ee_N]". The code is what a message
 * carries; getSmiledText shows each code in a text as its picture.
 */
public class SmileUtils {
	/**
	 * Each constant's value is its own name inside square brackets. It needs a matching entry in
	 * codes, or getSmiledText leaves it as plain text.
	 */
	public static final String ee_1 = "[ee_1]";
	public static final String ee_2 = "[ee_2]";
	public static final String ee_3 = "[ee_3]";
	public static final String ee_4 = "[ee_4]";
	public static final String ee_5 = "[ee_5]";
	public static final String ee_6 = "[ee_6]";
	public static final String ee_7 = "[ee_7]";
	public static final String ee_8 = "[ee_8]";
	public static final String ee_9 = "[ee_9]";
	public static final String ee_10 = "[ee_10]";
	public static final String ee_11 = "[ee_11]";
	public static final String ee_12 = "[ee_12]";
	public static final String ee_13 = "[ee_13]";
	public static final String ee_14 = "[ee_14]";
	public static final String ee_15 = "[ee_15]";
	public static final String ee_16 = "[ee_16]";
	public static final String ee_17 = "[ee_17]";
	public static final String ee_18 = "[ee_18]";
	public static final String ee_19 = "[ee_19]";
	public static final String ee_20 = "[ee_20]";
	public static final String ee_21 = "[ee_21]";
	public static final String ee_22 = "[ee_22]";
	public static final String ee_23 = "[ee_23]";
	public static final String ee_24 = "[ee_24]";
	public static final String ee_25 = "[ee_25]";
	public static final String ee_26 = "[ee_26]";
	public static final String ee_27 = "[ee_27]";
	public static final String ee_28 = "[ee_28]";
	public static final String ee_29 = "[ee_29]";
	public static final String ee_30 = "[ee_30]";
	public static final String ee_31 = "[ee_31]";
	public static final String ee_32 = "[ee_32]";
	public static final String ee_33 = "[ee_33]";
	public static final String ee_34 = "[ee_34]";
	/**
	 * Adding an expression takes three parts: a new constant, a drawable of the same name, and a
	 * codes.put line in the static block.
	 */
	public static final String ee_35 = "[ee_35]";

	/**
	 * Matches any "[ee_" plus digits plus "]", including numbers that have no picture, such as
	 * "[ee_99]". The map lookup later skips those.
	 */
	private static final Pattern CODE = Pattern.compile("\\[ee_\\d+\\]");
	/**
	 * Filled once by the static block and only read afterwards, so it maps each of the 35 codes to
	 * its drawable id.
	 */
	private static final Map<String, Integer> codes = new HashMap<String, Integer>();

	static {
		// Every constant is put here with its drawable. A constant left out of this block never
		// turns into a picture.
		codes.put(ee_1, R.drawable.ee_1);
		codes.put(ee_2, R.drawable.ee_2);
		codes.put(ee_3, R.drawable.ee_3);
		codes.put(ee_4, R.drawable.ee_4);
		codes.put(ee_5, R.drawable.ee_5);
		codes.put(ee_6, R.drawable.ee_6);
		codes.put(ee_7, R.drawable.ee_7);
		codes.put(ee_8, R.drawable.ee_8);
		codes.put(ee_9, R.drawable.ee_9);
		codes.put(ee_10, R.drawable.ee_10);
		codes.put(ee_11, R.drawable.ee_11);
		codes.put(ee_12, R.drawable.ee_12);
		codes.put(ee_13, R.drawable.ee_13);
		codes.put(ee_14, R.drawable.ee_14);
		codes.put(ee_15, R.drawable.ee_15);
		codes.put(ee_16, R.drawable.ee_16);
		codes.put(ee_17, R.drawable.ee_17);
		codes.put(ee_18, R.drawable.ee_18);
		codes.put(ee_19, R.drawable.ee_19);
		codes.put(ee_20, R.drawable.ee_20);
		codes.put(ee_21, R.drawable.ee_21);
		codes.put(ee_22, R.drawable.ee_22);
		codes.put(ee_23, R.drawable.ee_23);
		codes.put(ee_24, R.drawable.ee_24);
		codes.put(ee_25, R.drawable.ee_25);
		codes.put(ee_26, R.drawable.ee_26);
		codes.put(ee_27, R.drawable.ee_27);
		codes.put(ee_28, R.drawable.ee_28);
		codes.put(ee_29, R.drawable.ee_29);
		codes.put(ee_30, R.drawable.ee_30);
		codes.put(ee_31, R.drawable.ee_31);
		codes.put(ee_32, R.drawable.ee_32);
		codes.put(ee_33, R.drawable.ee_33);
		codes.put(ee_34, R.drawable.ee_34);
		codes.put(ee_35, R.drawable.ee_35);
	}

	/**
	 * The text with each expression code shown as its picture; other text stays as it is.
	 */
	public static Spannable getSmiledText(Context context, CharSequence text) {
		// The spans go on this new Spannable. Because it holds the same characters as text, the
		// matcher's offsets also fit it.
		Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
		Matcher matcher = CODE.matcher(text);
		while (matcher.find()) {
			// The lookup uses the whole matched code, so only the exact strings of the 35
			// constants find a drawable.
			Integer resource = codes.get(matcher.group());
			if (resource != null) {
				// For "hi[ee_3]" the match runs from 2 to 8, so the picture covers those 6
				// characters. With EXCLUSIVE_EXCLUSIVE, text typed at either edge does not join
				// the span.
				spannable.setSpan(new ImageSpan(context, resource), matcher.start(), matcher.end(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		// Text without codes comes back as a Spannable with no spans.
		return spannable;
	}

	/**
	 * Whether key is exactly one expression code, e.g. "[ee_3]".
	 */
	public static boolean containsKey(String key) {
		// True only for an exact code. "x[ee_3]" and null give false because the map holds
		// neither.
		return codes.containsKey(key);
	}
}
