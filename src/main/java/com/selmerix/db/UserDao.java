/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selmerix.huying.type.User;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地联系人: the chat contacts kept in the uers table (nick, username) of DbOpenHelper.
 */
public class UserDao {
	private DbOpenHelper dbHelper;

	public UserDao(Context context) {
		dbHelper = DbOpenHelper.getInstance(context);
	}

	/**
	 * 获取好友list, keyed by username. An empty table gives an empty map, never null.
	 */
	public Map<String, User> getContactList() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Map<String, User> users = new HashMap<String, User>();
		Cursor cursor = db.rawQuery("SELECT * FROM uers", null);
		while (cursor.moveToNext()) {
			String username = cursor.getString(cursor.getColumnIndex("username"));
			User user = new User(username);
			user.setNick(cursor.getString(cursor.getColumnIndex("nick")));
			users.put(username, user);
		}
		cursor.close();
		return users;
	}
}
