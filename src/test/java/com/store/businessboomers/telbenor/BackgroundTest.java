/*
 * Robolectric tests that move screens to the background with pause and stop and back with restart
 * and resume, then read the shadow AlarmManager to see which receivers have pending alarms. The
 * alarms helper turns each scheduled PendingIntent back into its receiver's class name, so the
 * tests compare class names. The version test runs a local store server, fires the version-check
 * alarm by hand in two rounds and restores the server's version in finally. The shake test re-runs
 * the application's onCreate after adding an accelerometer, sends one reading and inspects the
 * dialog that follows.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.cart_alarm.CartAlarmReceiver;
import com.store.businessboomers.telbenor.comman.helpers.version_check.VersionCheckReceiver;
import com.store.businessboomers.telbenor.template_two.ui.profile.Two_AcWishListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import stubhost.AppHost;
import stubserver.StoreServer;

/** What MyApplication does when the app leaves and comes back, and the shake that opens the bug report. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * The runner's application must be a MyApplication, or this cast throws when the test class is
     * built.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final PreferenceHelper prefs = new PreferenceHelper(app);

    /** Receivers of the alarms now set. */
    private List<String> alarms() {
        List<String> receivers = new ArrayList<>();
        for (ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Each scheduled alarm must carry an intent with an explicit component, since its
            // class name is read directly.
            receivers.add(shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
        }
        return receivers;
    }

    @Test
    public void cartReminderIsSetInTheBackgroundWithACartAndCancelledOnReturn() {
        // The cart id is stored before setup, so the screen already has a cart when it stops.
        prefs.setCart_ID("77");
        ActivityController<Two_AcWishListView> screen = Robolectric.buildActivity(Two_AcWishListView.class).setup();
        // While the screen is in the foreground, no alarm at all is expected.
        assertTrue(alarms().isEmpty());
        screen.pause().stop();
        assertTrue(alarms().contains(CartAlarmReceiver.class.getName()));
        screen.restart().resume();
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void noCartReminderWithoutACartOrAfterTheFirstReminder() {
        ActivityController<Two_AcWishListView> screen = Robolectric.buildActivity(Two_AcWishListView.class).setup();
        screen.pause().stop();
        assertEquals(2, alarms().size()); // the kill-process and version-check alarms
        assertFalse(alarms().contains(CartAlarmReceiver.class.getName()));
        screen.restart().resume();
        prefs.setCart_ID("77");
        // With the first-reminder flag set to "1", no cart alarm is expected even though a cart
        // exists.
        prefs.setFirstNotifyPerOrder("1");
        screen.pause().stop();
        // A second trip to the background must still leave exactly two alarms, so they are not
        // added twice.
        assertEquals(2, alarms().size());
        assertFalse(alarms().contains(CartAlarmReceiver.class.getName()));
    }

    /** With a newer version on the store, the version notice is posted once, when the alarm set in the background fires. */
    @Test
    public void aNewerVersionOnTheStoreIsToldOnceAfterTheAppGoesToTheBackground() throws Exception {
        StoreServer server = AppHost.start();
        // "9.0" is meant to be newer than the build's own version.
        server.setAppVersion("9.0");
        try {
            ActivityController<Splash_View> splash = Robolectric.buildActivity(Splash_View.class).setup();
            Intent home = AppHost.awaitStarted(splash.get());
            // The next screen is built from the intent the splash launched, so the test follows
            // the app's real start path.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup();
            splash.pause().stop();
            NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The second round checks that the notice count stays at 1, so it is not posted again.
            for (int i = 0; i < 2; i++) {
                screen.pause().stop();
                for (ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
                    // Robolectric does not fire alarms as time passes, so only the version-check
                    // alarm is sent by hand.
                    if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(VersionCheckReceiver.class.getName())) a.operation.send();
                }
                // Running the main looper lets the work queued by the receiver finish before the
                // count is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(1, shadowOf(notices).size());
                screen.restart().resume();
            }
            assertTrue(shadowOf(shadowOf(notices).getAllNotifications().get(0)).getContentText().toString().endsWith("9.0"));
        } finally {
            AppHost.settle();
            // Restoring the build's version keeps later tests from seeing a newer version on the
            // store.
            server.setAppVersion(BuildConfig.VERSION_NAME);
        }
    }

    @Test
    public void shakeOpensTheBugReportWithTheAppsFields() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor has to be registered before onCreate runs again, so the app finds it.
        shadowOf(sensors).addSensor(accelerometer);
        app.onCreate(); // as on a device with an accelerometer (Robolectric's has none when the app starts)
        Robolectric.buildActivity(Two_AcWishListView.class).setup();
        // The reading has a magnitude of about 37.4 m/s², roughly 3.8 times gravity.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30f, 20f, 9.8f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(report != null && report.isShowing());
        ViewGroup form = (ViewGroup) shadowOf(report).getView();
        assertEquals(5, form.getChildCount());
        // The field at index 2 of the five-field form must carry the hint "Steps".
        assertEquals("Steps", ((TextView) form.getChildAt(2)).getHint().toString());
    }
}
