/*
 * Creates the game's SQLite table on first open, with one column for each entry of the parallel
 * MySQL.NAME and MySQL.TYPE arrays.
 */
package com.me.kbz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

	public SQLiteHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String strTableGame="CREATE TABLE myGameTable(";
		// Commas go only between columns: names {a,b} with types {INTEGER,TEXT} give CREATE TABLE
		// myGameTable(a INTEGER,b TEXT).
		for(int i=0;i<MySQL.NAME.length;i++){
			if(i==MySQL.NAME.length-1){
				strTableGame+=MySQL.NAME[i]+" "+MySQL.TYPE[i];
			}else{
				strTableGame+=MySQL.NAME[i]+" "+MySQL.TYPE[i]+",";
			}
		}
		strTableGame+=")";
		db.execSQL(strTableGame);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
