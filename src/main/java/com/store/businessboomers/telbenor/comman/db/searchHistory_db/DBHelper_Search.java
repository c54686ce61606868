/*
 * Opens the search database file at version 1 and creates the adding_list table on first use.
 */
package com.store.businessboomers.telbenor.comman.db.searchHistory_db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper_Search extends SQLiteOpenHelper {

    private static final String DB_NAME = "search";
    private static final int DB_VERSION = 1;

     private DBAdapter_Search dbAdapter;

    public DBHelper_Search(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * A creation error is only printed, leaving the file without adding_list.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(Constants_Search.getSqlCreation());
        } catch (SQLException e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs only on a version increase; it drops adding_list and recreates it empty, discarding the
     * saved search history.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Constants_Search.TB_NAME);
        onCreate(db);
    }
}
