/*
 * Opens the tag database at version 5, creating its table from DB_Tags_Constants on first use and
 * dropping and rebuilding on an upgrade.
 */
package com.store.businessboomers.telbenor.comman.db.db_tags;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DB_Tags_Helper extends SQLiteOpenHelper {

    private static final String DB_NAME = "tag";
    private static final int DB_VERSION = 5;

     private DB_Tags_Adapter dbAdapter;

    public DB_Tags_Helper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Creation errors are printed and ignored, leaving the database without that table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(DB_Tags_Constants.getSqlCreation());
        } catch (SQLException e) {
            e.printStackTrace();

        }
    }

    /**
     * Drops the table named tags, then runs onCreate again, so any rows there are lost whenever
     * the stored version is lower than DB_VERSION.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tags");
        onCreate(db);
    }
}
