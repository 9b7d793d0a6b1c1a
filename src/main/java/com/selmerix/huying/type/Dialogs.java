/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * A saved dialog text, a row of the local dialogs table (DialogsDao).
 */
public class Dialogs {
	public int id;
	public String content = null;
	public String time = null;			//createtime

	public Dialogs(int id, String content, String time) {
		this.id = id;
		this.content = content;
		this.time = time;
	}
}
