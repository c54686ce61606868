// Stand-in for Android Speech (net.gotev:speech), not served here.
package net.gotev.speech;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SpeechUtil {
    private static final String GOOGLE_APP = "com.google.android.googlequicksearchbox";

    private SpeechUtil() {}

    public static void redirectUserToGoogleAppOnPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GOOGLE_APP)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + GOOGLE_APP))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
