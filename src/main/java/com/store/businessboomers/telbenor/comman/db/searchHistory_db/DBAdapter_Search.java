/*
 * Saves and reads search terms in the search database through DBHelper_Search. open or openDB must
 * set db before add, getAllData, clear or Delete, since all of them use it directly. close
 * releases it.
 */
package com.store.businessboomers.telbenor.comman.db.searchHistory_db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DBAdapter_Search {

    Context context;
    private DBHelper_Search DBhelper;
    private SQLiteDatabase db;

    public DBAdapter_Search(Context context) {
        this.context = context;
        this.DBhelper = new DBHelper_Search(this.context);
    }

    /**
     * Open failures are printed, not thrown, so db stays null after a failed first open; isCreated
     * reports that case.
     */
    public DBAdapter_Search openDB() {
        try {
            db = DBhelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return this;
    }

    public DBAdapter_Search open() throws SQLiteException {
        db = DBhelper.getWritableDatabase();
        return this;
    }

    public boolean isCreated() {
        return db != null ? db.isOpen() : false;
    }

    /**
     * Throws NullPointerException if no open has set db.
     */
    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        try {
            DBhelper.close();
            db.close();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the new row id, or -1 from insert itself on failure. A null searchText violates the
     * NOT NULL column and yields -1.
     */
    public long add(String searchText,String tbName) {
        try {
            ContentValues values = new ContentValues();
            values.put(Constants_Search.SEARCH_TEXT, searchText);

            return db.insert(tbName, Constants_Search.ROW_ID, values);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns all saved terms with their ids, unordered; the caller closes the cursor.
     */
    public Cursor getAllData() {
        String[] columns =
                {
                        Constants_Search.ROW_ID,
                        Constants_Search.SEARCH_TEXT
                };
        return db.query(Constants_Search.TB_NAME, columns, null, null, null, null, null);
    }

    /**
     * Empties adding_list; AUTOINCREMENT ids keep counting from the last used value.
     */
    public void clear() {
        db.execSQL("delete from " + Constants_Search.TB_NAME);
    }

    /**
     * The int key is concatenated into the clause, so key 7 gives "id=7" and removes at most one
     * row.
     */
    public void Delete(String tb_Name,int key) {
        try {
            db.delete(tb_Name, Constants_Search.ROW_ID + "=" + key, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
