package mellavel.com.github.backgroundservice;

import android.content.Context;
import android.widget.Toast;

/**
 * Keeps the interval of the last scheduled run, so that ServiceReciever can schedule the next one.
 */
final class S_C {
    static final String PREFS = "mellavel_background_service";
    static final String KEY_INTERVAL = "interval";
    static final String KEY_NOTIFY = "notify";

    private S_C() {}

    static void MethodCheck(Context context, int interval, boolean notify) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt(KEY_INTERVAL, interval).putBoolean(KEY_NOTIFY, notify).apply();
        if (notify) Toast.makeText(context, "Next run in " + interval + " s", Toast.LENGTH_SHORT).show();
    }
}
