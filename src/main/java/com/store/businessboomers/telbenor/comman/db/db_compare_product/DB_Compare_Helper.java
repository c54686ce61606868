/*
 * Opens the compare database file at version 1, creating its single table on first use and
 * rebuilding it on a version change.
 */
package com.store.businessboomers.telbenor.comman.db.db_compare_product;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DB_Compare_Helper extends SQLiteOpenHelper {

    private static final String DB_NAME = "compare";
    private static final int DB_VERSION = 1;

    public DB_Compare_Helper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * A failed CREATE is only printed, so the database would open without the compare table and
     * later queries on it would fail.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(DB_Compare_Constants.getSqlCreation());
        } catch (SQLException e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs only when DB_VERSION exceeds the stored version; it drops the table and recreates it
     * empty, so saved comparisons are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + DB_Compare_Constants.TB_NAME);
        onCreate(db);
    }
}
