package com.me.kbz;

import java.util.ArrayList;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.me.haopu.MyGameCanvas;

/**
 * The save: one row (rowid 1) of myGameTable with a column per saved value, all stored as
 * INTEGER and read back as decimal strings. The per-entry columns follow the sizes of the
 * canvas arrays they save.
 */
public class MySQL {
	public static String[] NAME;
	public static String[] TYPE;
	static {
		ArrayList<String> names = new ArrayList<String>();
		String[] single = { "Money", "TotalStarNum3", "WarteringNum", "TomatoNum",
				"TeachStep", "isFirstPlayMission2", "is_music", "is_sound" };
		for (String s : single) {
			names.add(s);
		}
		for (int i = 0; i < MyGameCanvas.StarNum.length; i++) {
			names.add("StarNum" + i);
		}
		for (int i = 0; i < MyGameCanvas.EnemyAppear.length; i++) {
			names.add("EnemyAppear" + i + "0");
		}
		for (int i = 0; i < MyGameCanvas.Mission.length; i++) {
			names.add("Mission" + i);
		}
		for (int i = 0; i < MyGameCanvas.isUnLock.length; i++) {
			names.add("isUnLock" + i);
		}
		for (int i = 0; i < MyGameCanvas.isItemPayed.length; i++) {
			names.add("isItemPayed" + i);
		}
		names.add("CurPreMission");
		names.add("ChanziNum");
		NAME = names.toArray(new String[names.size()]);
		TYPE = new String[NAME.length];
		for (int i = 0; i < TYPE.length; i++) {
			TYPE[i] = "INTEGER";
		}
	}

	private static final String TABLE = "myGameTable";
	private SQLiteDatabase db;

	/**
	 * Opens the save and, on first run, writes row 1 with every value 0 except is_music and
	 * is_sound, which start at 1.
	 */
	public MySQL(Context context) {
		db = new SQLiteHelper(context, "plant.db", 1).getWritableDatabase();
		Cursor c = db.rawQuery("SELECT rowid FROM " + TABLE + " WHERE rowid=?",
				new String[] { "1" });
		boolean has = c.moveToFirst();
		c.close();
		if (!has) {
			ContentValues v = new ContentValues();
			v.put("rowid", 1);
			for (String s : NAME) {
				v.put(s, s.equals("is_music") || s.equals("is_sound") ? "1" : "0");
			}
			db.insert(TABLE, null, v);
		}
	}

	public void updateData(int id, String column, String value) {
		ContentValues v = new ContentValues();
		v.put(column, value);
		db.update(TABLE, v, "rowid=?", new String[] { "" + id });
	}

	public String fetchData(int id, String column) {
		Cursor c = db.rawQuery("SELECT " + column + " FROM " + TABLE + " WHERE rowid=?",
				new String[] { "" + id });
		c.moveToFirst();
		String s = c.getString(0);
		c.close();
		return s;
	}
}
