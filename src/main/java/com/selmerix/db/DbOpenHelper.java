/*
 * Keeps one shared SQLite helper whose database file is named after the current user, and creates
 * its three tables when that file is first made.
 */
package com.selmerix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selmerix.huying.MainApplication;

public class DbOpenHelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	/**
	 * Built on the first getInstance call and cleared by closeDB, so the next call builds a fresh
	 * helper.
	 */
	private static DbOpenHelper instance;

	private DbOpenHelper(Context context) {
		// The file name is the user name plus "_demo.db", e.g. user u1 opens u1_demo.db, so each
		// user gets a separate database.
		super(context, MainApplication.getInstance().getUserName() + "_demo.db", null, DATABASE_VERSION);
	}

	public static DbOpenHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DbOpenHelper(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 创建user表
		db.execSQL("CREATE TABLE uers (nick TEXT, username TEXT PRIMARY KEY);");
		db.execSQL("CREATE TABLE new_friends_msgs (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, groupid TEXT, groupname TEXT, reason TEXT, status INTEGER, isInviteFromMe INTEGER, time TEXT); ");
		db.execSQL("CREATE TABLE dialogs (id INTEGER PRIMARY KEY AUTOINCREMENT,content varchar(222),createtime varchar(15))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void closeDB() {
		if (instance != null) {
			try {
				SQLiteDatabase db = instance.getWritableDatabase();
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Cleared even if closing threw, so a later getInstance reads the user name again.
			instance = null;
		}
	}
}
