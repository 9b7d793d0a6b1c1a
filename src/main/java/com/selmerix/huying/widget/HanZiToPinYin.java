/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.widget;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text through pinyin4j. The result is the "first" (拼音首字母) that the
 * contact lists group and sort by and that SideBar's letters jump to.
 */
public class HanZiToPinYin {

	/**
	 * The upper-case first letter of the character's pinyin, e.g. '张' gives "Z" and 'b' gives
	 * "B"; a character that is neither a Chinese character nor a Latin letter gives "#".
	 */
	public static String toPinYin(char c) {
		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
			return String.valueOf(Character.toUpperCase(c));
		}
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		try {
			// A polyphone has several readings; the first one is used.
			String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
			if (pinyin != null && pinyin.length > 0 && pinyin[0].length() > 0) {
				return pinyin[0].substring(0, 1);
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		return "#";
	}
}
