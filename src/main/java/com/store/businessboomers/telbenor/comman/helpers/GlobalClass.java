/*
 * Keeps mutable static values shared app-wide; all start empty, false or -1 except Localcode,
 * which starts null.
 */
package com.store.businessboomers.telbenor.comman.helpers;

public class GlobalClass {
    public static boolean isOnline = false;
    public static String accessToken = "";
    public static String Localcode ;
    public static String primary = "" ,accent = "" , mainColor = "" ,darkPrimary = "";
    public static int horizental_position = -1 ;
}
