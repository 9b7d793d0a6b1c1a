/*
 * Holds one contact's name, its sort letters and its avatar Uri with plain getters and setters;
 * nothing in it computes or checks the sort letters.
 */
package com.selmerix.huying.contacts;

import android.net.Uri;

/*
 * 用于设置所有联系人排序的类
 */
public class SortModel {
	/*
	 * 昵称
	 */
	private String name;
	/*
	 * 昵称的首字母
	 */
	private String sortLetters;
	/*
	 * 头像
	 */
	private Uri url;
	public Uri getUrl() {
		return url;
	}
	public void setUrl(Uri url) {
		this.url = url;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSortLetters() {
		return sortLetters;
	}
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

}
