/*
 * Names of the tags table and the statement that creates it.
 */
package com.store.businessboomers.telbenor.comman.db.db_tags;

/**
 * The "tags" table of the customer's chosen interests: 1 name, 2 second name, 3 tag code.
 */
public class DB_Tags_Constants {

    public static final String TB_NAME = "tags";

    public static final String ROW_ID = "id";
    public static final String Tag_name = "tag_name";
    public static final String Tag_name_second = "tag_name_second";
    public static final String Tag_code = "tag_code";

    public static final String[] COLUMNS = {ROW_ID, Tag_name, Tag_name_second, Tag_code};

    /**
     * The column list is written out here rather than built from COLUMNS, so a new column must be
     * added both to COLUMNS and to this string.
     */
    public static String getSqlCreation() {
        return "CREATE TABLE IF NOT EXISTS " + TB_NAME + " (" + ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Tag_name + " TEXT, " + Tag_name_second + " TEXT, " + Tag_code + " TEXT)";
    }
}
