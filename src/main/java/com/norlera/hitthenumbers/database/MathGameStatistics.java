/*
 * Records one row per finished game and reads stored results back, using the database handle that
 * DBAccess passes in. Every value, including score and question count, is stored and returned as
 * text. insert writes the seven fields of an AbstractMathsStatistics, and getGameStatistics
 * filters by category and level and copies the last matching row into a new object.
 */
package com.norlera.hitthenumbers.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.norlera.hitthenumbers.model.AbstractMathsStatistics;

public class MathGameStatistics {

	final static String TABLE = "mathGameStatistics";
	/**
	 * The statistics table, created by DBAccess.onCreate.
	 */
	final static String CREATE = "CREATE TABLE " + TABLE + " ("
			+ "ID" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "DatePlayed" + " TEXT, "
			+ "Category" + " TEXT, "
			+ "Level" + " TEXT, "
			+ "Type" + " TEXT, "
			+ "TotalQuestion" + " TEXT, "
			+ "Score" + " TEXT, "
			+ "TimeTaken" + " TEXT)";

    private static final String KEY_ID = "ID";
    private static final String KEY_DATE_OF_PLAYED = "DatePlayed";
	private static final String KEY_CATEGORY = "Category";
	private static final String KEY_GAME_LEVEL= "Level";
	private static final String KEY_GAME_TYPE= "Type";
	private static final String KEY_GAME_TOTAL_QUESTION= "TotalQuestion";
	private static final String KEY_GAME_SCORE= "Score";
	private static final String KEY_TIME_TAKEN = "TimeTaken";
	private SQLiteDatabase db;

	MathGameStatistics(SQLiteDatabase db) {
		this.db=db;
	}

	public void insert(AbstractMathsStatistics gameStatistics)  {
		// Placeholders 1 to 7 follow the column list order, so the bind calls below must keep that
		// same order; bindString throws on null, so every getter must return a value.
		SQLiteStatement sql = db.compileStatement("insert into "+TABLE+" ("+KEY_DATE_OF_PLAYED+","+KEY_CATEGORY+","+KEY_GAME_LEVEL+","+KEY_GAME_TYPE+","+KEY_GAME_TOTAL_QUESTION+","+KEY_GAME_SCORE+","+KEY_TIME_TAKEN+")"
				+" values"
				+" (?,?,?,?,?,?,?)");
		sql.bindString(1, gameStatistics.getPlayedDate());
		sql.bindString(2, gameStatistics.getCategory());
		sql.bindString(3, gameStatistics.getLevel());
		sql.bindString(4, gameStatistics.getType());
		sql.bindString(5, gameStatistics.getTotalQuestions());
		sql.bindString(6, gameStatistics.getScore());
		sql.bindString(7, gameStatistics.getTimespent());
		sql.executeInsert();
		sql.clearBindings();
		sql.close();
	}

	public AbstractMathsStatistics getGameStatistics(String category,String level) {
		AbstractMathsStatistics mathsStatistics = new AbstractMathsStatistics();
		// String.valueOf turns a null category or level into the text "null", so such a call
		// matches only rows that store that word; column indexes 0 to 6 below follow this
		// projection order.
		Cursor cur = db.query(TABLE,
				new String[] { KEY_DATE_OF_PLAYED, KEY_CATEGORY, KEY_GAME_LEVEL,KEY_GAME_TYPE,KEY_GAME_TOTAL_QUESTION
				,KEY_GAME_SCORE,KEY_TIME_TAKEN }, KEY_CATEGORY + "=?"
						+ " and "+ KEY_GAME_LEVEL + "=?",
				new String[] { String.valueOf(category), String.valueOf(level) }, null, null,
				null);
		if (cur != null) {
			// Only the last row of the result is read, and with no ORDER BY the database's result
			// order decides which row that is. With no match, the fresh object is returned with
			// nothing set.
			if (cur.moveToLast()) {
				if (cur.getCount() > 0) {
					mathsStatistics.setPlayedDate(cur.getString(0));
					mathsStatistics.setCategory(cur.getString(1));
					mathsStatistics.setLevel(cur.getString(2));
					mathsStatistics.setType(cur.getString(3));
					mathsStatistics.setTotalQuestions(cur.getString(4));
					mathsStatistics.setScore(cur.getString(5));
					mathsStatistics.setTimespent(cur.getString(6));
				}
			}
			cur.close();
		}
		return mathsStatistics;
	}
}
