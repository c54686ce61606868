package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.view.InflateException;

import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubhost.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Before
    public void server() throws Exception {
        AppHost.start();
    }

    @Test
    public void everyDeclaredScreenOpensWithoutAMissingResource() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceHelper prefs = new PreferenceHelper(app);
        ActivityInfo[] screens = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> missing = new ArrayList<>(), other = new ArrayList<>();
        for (ActivityInfo screen : screens) {
            try {
                if (prefs.getPopData() == null || prefs.getlanguage() == null) {
                    // the state after the launcher ran (some screens clear it), with English chosen
                    AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get());
                    prefs.setlanguage("en_US");
                }
                Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class)).setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                Throwable c = e;
                while (c.getCause() != null && !layoutFault(c)) c = c.getCause();
                (layoutFault(c) ? missing : other).add(screen.name + ": " + c);
            }
        }
        System.out.println("ResourcesTest, screens failing for other causes (intent extras, state):\n" + String.join("\n", other));
        assertTrue(screens.length + " screens, missing resources:\n" + String.join("\n", missing), missing.isEmpty());
    }

    /** A missing resource, or a layout view that is missing or of another type than the code casts it to. */
    private static boolean layoutFault(Throwable c) {
        String m = String.valueOf(c.getMessage());
        return c instanceof Resources.NotFoundException || c instanceof InflateException
                || c instanceof ClassCastException && m.matches("class androidx?\\..* cannot be cast to class androidx?\\..*")
                || c instanceof NullPointerException && m.contains("findViewById");
    }
}
