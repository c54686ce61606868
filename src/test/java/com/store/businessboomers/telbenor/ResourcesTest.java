/*
 * Opens every activity the app's manifest declares, one after another under Robolectric, and
 * collects each one that throws instead of stopping at the first. Before each screen it makes sure
 * the launcher has left its preferences and a language behind, stores the customer data, and adds
 * the extras listed for that screen. It then gives the stub store's answers time to arrive, and
 * lays out the window so lists build their rows. The single assertion at the end lists every
 * failure with its root cause and the app's own frame.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubhost.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** The extras that the callers in the code pass to the screens that need some, by the end of the screen's class name. */
    private static final Map<String, String[]> EXTRAS = Map.of(
            "MainCategoryActivity", new String[] {"productDetails", "Category", "product_code", "clothing", "tittle", "Clothing"},
            "CustomMenuWebViewActivity", new String[] {"pageType", "static_page", "pageCode", "/page/about-us", "title", "About us"});

    /** The customer data that the checkout's addressing step keeps, which the card payment page hands to the gateway. */
    private static final String ADDRESSING = "{\"firstName\":\"Demo\",\"lastName\":\"Customer\",\"email\":\"demo@samplestore.example\","
            + "\"phoneNumber\":\"1001234567\",\"countryCode\":\"EG\",\"city\":\"NASR\",\"street\":\"12 Tahrir St\"}";

    @Before
    public void server() throws Exception {
        // The stub host must be up before any screen or the launcher makes its first request.
        AppHost.start();
    }

    @Test
    public void everyDeclaredScreenOpensWithoutAMissingResource() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceHelper prefs = new PreferenceHelper(app);
        // GET_ACTIVITIES fills the activities array from the manifest, so any new screen is tested
        // without changing this list.
        ActivityInfo[] screens = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo screen : screens) {
            try {
                if (prefs.getPopData() == null || prefs.getlanguage() == null) {
                    // the state after the launcher ran (some screens clear it), with English chosen
                    AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get());
                    prefs.setlanguage("en_US");
                }
                // This is stored again before every screen, so whatever an earlier screen did to
                // the customer data, the next screen still finds it.
                prefs.setCustomerDataObject(ADDRESSING);
                Intent intent = new Intent(app, Class.forName(screen.name));
                EXTRAS.forEach((name, extras) -> {
                    // The loop condition applies only the entries whose key ends the screen's
                    // class name, and it walks them two at a time. Screens with no matching key
                    // get no extras.
                    for (int i = 0; screen.name.endsWith(name) && i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
                });
                // setup() runs the activity through create, start and resume, so a missing layout,
                // string or drawable fails here.
                Activity shown = Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class), intent).setup().get();
                // This waits for a fixed 400 ms of wall time rather than for a condition. Each 20
                // ms pass idles the main looper so that queued callbacks run.
                for (long end = System.currentTimeMillis() + 400; System.currentTimeMillis() < end; Thread.sleep(20)) {
                    shadowOf(Looper.getMainLooper()).idle(); // the store's answers arrive and get bound
                }
                View root = shown.getWindow().getDecorView();
                // The window is measured at an exact 480 by 800, so the views get a real size even
                // though no window shows them.
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800); // lists make their rows
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                // It walks to the deepest cause, because a failure inside a lifecycle call usually
                // arrives wrapped.
                Throwable c = e;
                while (c.getCause() != null) c = c.getCause();
                failed.add(screen.name + ": " + e + (c == e ? "" : "\n    caused by " + c) + "\n    at " + where(c));
            }
        }
        // The message carries the number of screens tried and one block for each failure, so a
        // single run reports them all.
        assertTrue(screens.length + " screens, failing:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** The app's own line where a fault arose. */
    private static StackTraceElement where(Throwable fault) {
        // It returns the first frame inside the app's packages that isn't a test class. If there
        // is none, it falls back to the top frame, or to null when the stack trace is empty.
        for (StackTraceElement line : fault.getStackTrace()) {
            if (line.getClassName().startsWith("com.store.") && !line.getClassName().endsWith("Test")) return line;
        }
        return fault.getStackTrace().length > 0 ? fault.getStackTrace()[0] : null;
    }
}
