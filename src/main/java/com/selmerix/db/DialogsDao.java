/*
 * Reads and writes rows of the dialogs table as Dialogs objects, with each object's time stored in
 * the createtime column. Every method gets its database from the shared DbOpenHelper, and writes
 * run in a transaction that commits only if the statement did not throw. All DAOs therefore share
 * one database until closeDB is called.
 */
package com.selmerix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selmerix.huying.type.Dialogs;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 保存内容
 */
public class DialogsDao {
	private DbOpenHelper dbHelper;
	private Context context;

	public DialogsDao(Context context) {
		dbHelper = DbOpenHelper.getInstance(context);
		this.context = context;
	}

	public void saveContent(Dialogs n) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction(); // 开始事务
		try {
			// Values go in by position, so they must follow the column order id, content,
			// createtime; an id already present makes execSQL throw, and the transaction ends
			// without commit.
			db.execSQL("INSERT INTO dialogs VALUES (?, ?, ?)",
					new Object[] { n.id, n.content, n.time });
			db.setTransactionSuccessful(); // 设置事务成功完成
		} finally {
			db.endTransaction(); // 结束事务
		}
	}

	public void updateContent(Dialogs n) {
		PrintStream out = System.out;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("content", n.content);
		values.put("createtime", n.time);
		db.beginTransaction(); // 开始事务
		try {
			// Only the row with a matching id changes; an unknown id updates nothing and raises no
			// error.
			db.update("dialogs", values, "id = ?",
					new String[] { String.valueOf(n.id) });
			db.setTransactionSuccessful(); // 设置事务成功完成
		} finally {
			db.endTransaction(); // 结束事务
		}
	}

	public Dialogs getContent(int id) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM dialogs WHERE id = ?", new String[] { String.valueOf(id) });
		// Stays null when no row has the id, so callers must handle a null result.
		Dialogs n = null;
		if (cursor.moveToNext()) {
			int id2 = cursor.getInt(cursor.getColumnIndex("id"));
			String getContent = cursor.getString(cursor.getColumnIndex("content"));
			String time = cursor.getString(cursor.getColumnIndex("createtime"));
			n = new Dialogs(id2, getContent, time);
		}
		cursor.close();
		return n;
	}

	/**
	 * 删除一个对话
	 * 
	 * @param id
	 */
	public void deleteContent(int id) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction(); // 开始事务
		try {
			db.delete("dialogs", "id = ?", new String[] { String.valueOf(id) });
			db.setTransactionSuccessful(); // 设置事务成功完成
		} finally {
			db.endTransaction(); // 结束事务
		}
	}

	public List<Dialogs> getContents() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		List<Dialogs> notices = new ArrayList<Dialogs>();
		// With no ORDER BY, row order is not guaranteed; an empty table gives an empty list, never
		// null.
		Cursor cursor = db.rawQuery("SELECT * FROM dialogs", null);
		while (cursor.moveToNext()) {
			int id2 = cursor.getInt(cursor.getColumnIndex("id"));
			String getContent = cursor.getString(cursor.getColumnIndex("content"));
			String time = cursor.getString(cursor.getColumnIndex("createtime"));
			notices.add(new Dialogs(id2, getContent, time));
		}

		cursor.close();
		return notices;
	}

}
