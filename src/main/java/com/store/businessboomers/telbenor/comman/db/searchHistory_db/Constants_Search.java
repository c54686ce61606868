/*
 * Names the search history table and its two columns and builds the statement that creates it.
 */
package com.store.businessboomers.telbenor.comman.db.searchHistory_db;

public class Constants_Search {

    public static final String TB_NAME = "adding_list";

    public static final String ROW_ID = "id";
    public static final String SEARCH_TEXT = "search_Text";

    public Constants_Search() {
    }

    /**
     * Yields "CREATE TABLE IF NOT EXISTS adding_list (id INTEGER PRIMARY KEY
     * AUTOINCREMENT,search_Text TEXT NOT NULL)".
     */
    public static String getSqlCreation() {
        String str = "CREATE TABLE IF NOT EXISTS" + " ";
        str += TB_NAME + " ";
        str += "(" + ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + SEARCH_TEXT + " TEXT NOT NULL" + ")";
        return str;
    }
}
