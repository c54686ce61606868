/*
 * Opens or creates the "wishlist" SQLite file at version 1 and builds its table from
 * DB_WishList_Constants.
 */
package com.store.businessboomers.telbenor.comman.db.db_wishlist;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database file "wishlist": the local wishlist, kept across restarts of the app.
 */
public class DB_WishList_Helper extends SQLiteOpenHelper {

    private static final String DB_NAME = "wishlist";
    /**
     * Bumping this runs onUpgrade, which empties the wishlist.
     */
    private static final int DB_VERSION = 1;

    public DB_WishList_Helper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // A failed CREATE is only printed, so later queries hit a missing table.
            db.execSQL(DB_WishList_Constants.getSqlCreation());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and recreates the table, so every saved wishlist row is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + DB_WishList_Constants.TB_NAME);
        onCreate(db);
    }
}
