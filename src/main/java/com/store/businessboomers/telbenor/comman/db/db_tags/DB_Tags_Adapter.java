/*
 * DB_Tags_Adapter holds an SQLiteDatabase that openDB sets and that add, getAllData and Delete all
 * use. Tags are written with a name, a second name and a code; Delete matches on the code. add and
 * Delete take the table name from the caller.
 */
package com.store.businessboomers.telbenor.comman.db.db_tags;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps the "tag" database that keeps the interests (tags) the customer picked.
 */
public class DB_Tags_Adapter {

    Context context;
    private final DB_Tags_Helper DBhelper;
    private SQLiteDatabase db;

    public DB_Tags_Adapter(Context context) {
        this.context = context;
        this.DBhelper = new DB_Tags_Helper(context);
    }

    /**
     * On SQLException the trace is printed and db may stay null, so later calls would fail.
     */
    public DB_Tags_Adapter openDB() {
        try {
            db = DBhelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * db keeps its reference after closing; call openDB again before more use.
     */
    public void close() {
        try {
            DBhelper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the new row id, or -1 on failure. Adding the same code twice stores two rows.
     */
    public long add(String name, String second_name, String code, String tbName) {
        try {
            ContentValues values = new ContentValues();
            values.put(DB_Tags_Constants.Tag_name, name);
            values.put(DB_Tags_Constants.Tag_name_second, second_name);
            values.put(DB_Tags_Constants.Tag_code, code);
            return db.insert(tbName, DB_Tags_Constants.ROW_ID, values);
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Every stored tag; the caller closes the cursor.
     */
    public Cursor getAllData() {
        // Columns are returned in COLUMNS order, sorted by id, which is insertion order.
        return db.query(DB_Tags_Constants.TB_NAME, DB_Tags_Constants.COLUMNS, null, null, null, null, DB_Tags_Constants.ROW_ID);
    }

    public void Delete(String tb_Name, String code) {
        try {
            // Removes every row with this code.
            db.delete(tb_Name, DB_Tags_Constants.Tag_code + "=?", new String[]{code});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
