/*
 * Keeps one SQLite helper for the "mathGame" database, which holds the game statistics table;
 * callers get it through with(), then either wrap its writable database in a MathGameStatistics or
 * call logOut to delete every stored result.
 */
package com.norlera.hitthenumbers.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBAccess extends SQLiteOpenHelper {

	private static DBAccess dba;
	private static String DATABASE_NAME= "mathGame";
	private static final int DATABASE_VERSION = 1;

	private Context context;

	/**
	 * Synchronized so that racing first calls build only one instance, which holds the application
	 * context rather than the caller's.
	 */
	public static synchronized DBAccess with(Context context) {
		if (dba == null) {
			dba = new DBAccess(context.getApplicationContext());
		}
		return dba;
	}

	private DBAccess(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}



	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(MathGameStatistics.CREATE);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	public MathGameStatistics getMathGameStatistics() {
		return new MathGameStatistics(getWritableDatabase());
	}

	public void logOut(){
		SQLiteDatabase db=getWritableDatabase();
		// A null where clause deletes every row but keeps the table itself.
		db.delete(MathGameStatistics.TABLE,null,null);
		db.close();
	}
}
