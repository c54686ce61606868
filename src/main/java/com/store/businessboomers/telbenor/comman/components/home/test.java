/*
 * Counts the clock times from start to end, both inclusive, whose six-digit HHMMSS form uses at
 * most two distinct characters. solution parses both times and walks hours, minutes and seconds in
 * three nested loops. For each time it builds the HHMMSS string and passes it to
 * countUniqueCharacters. Two flags shared across the loops, isStartH and isStartS, decide where
 * each range begins: the first hour starts at startMinute, the first minute at startSecond, and
 * later ones at zero. The final hour stops at endMinute, its end minute stops at endSecond, and
 * the total is kept in index.
 */
package com.store.businessboomers.telbenor.comman.components.home;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds no fields, so both methods depend only on their arguments and can be called in any order
 * on any instance.
 */
public class test {

    /**
     * Expects start and end as colon-separated hour, minute and second, such as "11:11:10" and
     * "11:11:12", and returns how many seconds in that closed range qualify. For that pair it
     * checks 111110, 111111 and 111112, and each has at most two distinct digits, so the result is
     * 3.
     */
    public int solution(String start, String end)
    {
        // Each colon-separated part goes through Integer.parseInt, so a non-numeric part throws
        // NumberFormatException. Fewer than three parts makes the get(2) below throw
        // IndexOutOfBoundsException, and parts after the third are ignored.
        List<Integer>startSplit = Arrays.stream(start.split(":")).map(Integer::parseInt).collect(Collectors.toList());

        // No range check is made, so a minute or second above 59 is taken as it stands and only
        // changes the loop bounds below.
        int startH = startSplit.get(0);
        int startMinute = startSplit.get(1);
        int startSecond = startSplit.get(2);

        // Parsed the same way as start and with the same failure cases; the three end values are
        // used only as upper loop bounds.
        List<Integer>endSplit = Arrays.stream(end.split(":")).map(Integer::parseInt).collect(Collectors.toList());

        int endH = endSplit.get(0);
        int endMinute = endSplit.get(1);
        int endSecond = endSplit.get(2);

        // Running count of qualifying times, incremented once per HHMMSS string whose
        // distinct-character count is 2 or less, and returned at the end.
        int index = 0;
        // True until the first hour iteration finishes, so only the starting hour begins its
        // minutes at startMinute and every later hour begins at 0.
        boolean isStartH =true;
        // True until the first minute iteration finishes anywhere in the walk, so only the very
        // first minute begins its seconds at startSecond.
        boolean isStartS =true;
        // Walks hours inclusively from startH to endH. If startH is greater than endH the loop
        // never runs and solution returns 0.
        for(int i = startH ;i <= endH;i++)
        {
            // Hours before endH run their minutes up to 59. The final hour, in the else branch,
            // stops its minutes at endMinute.
            if(i < endH)
            {
                // Only the first hour of a multi-hour range takes this branch, because isStartH is
                // cleared at the end of it.
                if(isStartH)
                {
                    // Covers the rest of the starting hour, from startMinute through 59. With
                    // startMinute 58 that is two minutes, 58 and 59.
                    for(int j=startMinute;j<=59 ;j++)
                    {
                        // Every minute of an hour before endH runs seconds up to 59. Only the
                        // final hour stops the end minute at endSecond.
                        if(j<=59)
                        {
                            // Picks the starting second for this minute: startSecond for the very
                            // first minute, 0 for the rest.
                            if(isStartS)
                            {
                                // Only the very first minute begins its seconds at startSecond.
                                for(int k=startSecond ;k<=59;k++)
                                {
                                    // Pads hours below 10 with a leading zero so the string always
                                    // has two hour digits, for example 7 becomes "07" and 23 stays
                                    // "23".
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    // Appends the minute, padded the same way, to the hour text,
                                    // so hour 7 and minute 5 give "0705".
                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    // Appends the padded second, giving the full six-character
                                    // key, for example "070509" for 07:05:09.
                                    String S = "";
                                    if(k<10)
                                       S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    // A time qualifies when its key uses one or two distinct
                                    // characters, so "111110" (1 and 0) counts and "123456" (six
                                    // characters) does not.
                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }

                            }
                            else {

                                // Later minutes below endMinute take all 60 seconds, 0 to 59.
                                for(int k=0 ;k<=59;k++)
                                {
                                    // Same padding as in the first minute; only the second range
                                    // differs between the two inner loops.
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    // Same two-character test as for the first minute, adding one
                                    // to index per match.
                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }
                            }
                        }
                        else
                        {
                            if(isStartS)
                            {
                                // If startSecond is above endSecond, this loop runs zero times and
                                // nothing is counted for this minute.
                                for(int k=startSecond ;k<=endSecond;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }

                            }
                            else {

                                for(int k=0 ;k<=endSecond;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }
                            }
                        }
                        // Cleared after each minute, so from the second minute on every inner loop
                        // starts its seconds at 0.
                        isStartS = false;
                    }
                    // Cleared once the starting hour is done, so the next hours take the full-hour
                    // branch and the final hour starts its minutes at 0.
                    isStartH = false;
                }
                else {

                    // A middle hour between the start and end hours covers all 60 minutes, each
                    // with all 60 seconds, so 3600 keys are checked per hour.
                    for(int j=0 ;j<=59;j++)
                    {
                        // As in the first hour, every minute here runs seconds up to 59.
                        if(j<=59)
                        {
                            // isStartS can still be true here only if the starting hour ran no
                            // minute at all, as when startMinute is above 59.
                            if(isStartS)
                            {
                                for(int k=startSecond ;k<=59;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }

                            }
                            else {

                                // Full 60-second sweep for a minute inside a middle hour,
                                // producing keys such as "100000" through "100059" for minute 0 of
                                // hour 10.
                                for(int k=0 ;k<=59;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }
                            }
                        }
                        else
                        {
                            if(isStartS)
                            {
                                for(int k=startSecond ;k<=endSecond;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }

                            }
                            else {

                                for(int k=0 ;k<=endSecond;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }
                            }
                        }
                        // Cleared on every pass so that only the first minute ever uses
                        // startSecond.
                        isStartS = false;
                    }
                }
            }
            else
            {
                // Final hour, equal to endH. When start and end share an hour, only this branch
                // runs, with minutes from startMinute to endMinute.
                if(isStartH)
                {
                    // If startMinute is above endMinute, no minute runs and this hour adds nothing.
                    for(int j=startMinute;j<=endMinute ;j++)
                    {
                        // Only minutes before the end minute take all seconds up to 59. The end
                        // minute itself stops at endSecond.
                        if(j<endMinute)
                        {
                            // In the final hour reached directly, the first minute still begins at
                            // startSecond, and later minutes begin at 0.
                            if(isStartS)
                            {
                                // Covers the starting minute when the range goes on into later
                                // minutes. From 10:58:30 to 10:59:10, this runs seconds 30 to 59
                                // of minute 58 (30 keys), then minute 59 runs 0 to 10 (11 keys),
                                // 41 checks in all.
                                for(int k=startSecond ;k<=59;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }

                            }
                            else {

                                // Full sweep of a minute that lies between the start minute and
                                // the end minute in the same hour.
                                for(int k=0 ;k<=59;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }
                            }
                        }
                        else
                        {
                            // Taken at the end minute when start and end share hour and minute, so
                            // both ends of the range come from the inputs.
                            if(isStartS)
                            {
                                // When start and end share both hour and minute, only this loop
                                // runs, over seconds startSecond to endSecond.
                                for(int k=startSecond ;k<=endSecond;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }

                            }
                            else {

                                // Taken at the end minute after at least one earlier minute has
                                // run, so the range opens at 0 and closes at endSecond inclusive.
                                for(int k=0 ;k<=endSecond;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }
                            }
                        }
                        // Cleared here as in the other branches, so a following end minute takes
                        // the branch that starts at 0.
                        isStartS = false;
                    }
                    // No later hour follows this branch, since it handles endH itself.
                    isStartH = false;
                }
                else
                {
                    // The final hour after earlier hours covers minutes 0 to endMinute.
                    for(int j=0 ;j<=endMinute;j++)
                    {
                        // In the final hour after earlier hours, a minute before endMinute is
                        // swept fully; only endMinute is cut at endSecond.
                        if(j<endMinute)
                        {
                            // isStartS can still be true here only when no minute ran in any
                            // earlier hour, which leaves the start second to this hour.
                            if(isStartS)
                            {
                                for(int k=startSecond ;k<=59;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }

                            }
                            else {

                                // Full 60-second sweep of a minute before endMinute in the final
                                // hour of a multi-hour range.
                                for(int k=0 ;k<=59;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }
                            }
                        }
                        else
                        {
                            if(isStartS)
                            {
                                // Runs only when the end minute is also the first minute
                                // processed, bounding seconds on both sides.
                                for(int k=startSecond ;k<=endSecond;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }

                            }
                            else {

                                // The end minute of a multi-hour range runs seconds 0 to endSecond.
                                for(int k=0 ;k<=endSecond;k++)
                                {
                                    String h = "";
                                    if(i<10)
                                        h = "0" + String.valueOf(i);
                                    else
                                        h = String.valueOf(i);

                                    String M = "";
                                    if(j<10)
                                        M = h + "0" + String.valueOf(j);
                                    else
                                        M = h + String.valueOf(j);

                                    String S = "";
                                    if(k<10)
                                        S = M + "0" + String.valueOf(k);
                                    else
                                        S = M + String.valueOf(k);

                                    int count =countUniqueCharacters(S);
                                    if(count <=2)
                                        index = index + 1;
                                }
                            }
                        }
                        // Same per-minute clearing as in the other branches, keeping startSecond
                        // limited to the first minute.
                        isStartS = false;
                    }
                }
            }
        }

        // Example across an hour boundary: from "09:59:59" to "10:00:01" the first hour checks
        // 095959 (three digits, not counted), then the final hour checks 100000 and 100001 (digits
        // 1 and 0), so 2 is returned.
        return index;
    }


    /**
     * Returns how many different char values occur in str, regardless of how often each repeats.
     * For "070509" it finds 0, 7, 5 and 9 and returns 4; for an empty string it returns 0.
     */
    public int countUniqueCharacters(String str) {
            // One flag per possible char code below Character.MAX_VALUE, indexed directly by the
            // character, so no hashing or sorting is needed.
            boolean[] charSet = new boolean[Character.MAX_VALUE];
            // Each occurrence sets the flag for its character; a repeat only sets the same flag
            // again, which is why duplicates are counted once.
            for (int i = 0; i < str.length(); i++) {
                charSet[str.charAt(i)] = true;
            }
            // Number of flags found set, which equals the number of distinct characters in str.
            int uniqueCount = 0;
            // Scans the whole flag array on every call, so the cost of this second loop depends on
            // the array size rather than on the length of str.
            for (int i = 0; i < Character.MAX_VALUE; i++) {
                if (charSet[i]) {
                    uniqueCount++;
                }
            }
            // Returned to solution, which counts a time only when this value is 2 or less.
            return uniqueCount;
    }

}
