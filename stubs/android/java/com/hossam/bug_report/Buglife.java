// Stand-in for the bug reporter com.hossam.bug_report (an outside service, not served here): with the
// SHAKE invocation method, shaking the device opens a report form with the configured fields over the
// resumed activity; a submitted report goes to ClientEventReporter.
package com.hossam.bug_report;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.hossam.bug_report.reporting.ClientEventReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Buglife {
    private static final float SHAKE_G = 2.7f;
    private static Application app;
    private static String email;
    private static final Map<String, String> attributes = new LinkedHashMap<>();
    private static List<InputField> inputFields = new ArrayList<>();
    private static Activity resumed;
    private static SensorEventListener shakeListener;

    private Buglife() {}

    public static void initWithEmail(Application application, String reportEmail) {
        app = application;
        email = reportEmail;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity a) { resumed = a; }
            @Override public void onActivityPaused(Activity a) { if (resumed == a) resumed = null; }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    public static void setInvocationMethod(InvocationMethod method) {
        SensorManager sm = app == null ? null : (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null) return;
        if (shakeListener != null) { sm.unregisterListener(shakeListener); shakeListener = null; }
        Sensor accel = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (method != InvocationMethod.SHAKE || accel == null) return;
        shakeListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent e) {
                float x = e.values[0] / SensorManager.GRAVITY_EARTH, y = e.values[1] / SensorManager.GRAVITY_EARTH, z = e.values[2] / SensorManager.GRAVITY_EARTH;
                if (Math.sqrt(x * x + y * y + z * z) > SHAKE_G) showReporter();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {}
        };
        sm.registerListener(shakeListener, accel, SensorManager.SENSOR_DELAY_UI);
    }

    public static void putAttribute(String key, String value) { attributes.put(key, value); }

    public static void setInputFields(InputField... fields) { inputFields = new ArrayList<>(Arrays.asList(fields)); }

    /** Opens the report form over the resumed activity (what a shake does). */
    public static void showReporter() {
        Activity activity = resumed;
        if (activity == null || activity.isFinishing()) return;
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad / 2, pad, 0);
        List<Object> inputs = new ArrayList<>();
        for (InputField f : inputFields) {
            if (f instanceof PickerInputField) {
                Spinner s = new Spinner(activity);
                s.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, ((PickerInputField) f).getOptions()));
                form.addView(s);
                inputs.add(s);
            } else {
                EditText t = new EditText(activity);
                t.setHint(f.getTitle());
                if (f instanceof TextInputField && ((TextInputField) f).isMultiline())
                    t.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                form.addView(t);
                inputs.add(t);
            }
        }
        new AlertDialog.Builder(activity).setTitle("Report a bug").setView(form)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    StringBuilder report = new StringBuilder("\nto: ").append(email).append('\n');
                    for (Map.Entry<String, String> a : attributes.entrySet()) report.append(a.getKey()).append(": ").append(a.getValue()).append('\n');
                    for (int i = 0; i < inputFields.size(); i++) {
                        Object in = inputs.get(i);
                        Object value = in instanceof Spinner ? ((Spinner) in).getSelectedItem() : ((EditText) in).getText();
                        report.append(inputFields.get(i).getTitle()).append(": ").append(value).append('\n');
                    }
                    report.append("screen: ").append(activity.getClass().getName()).append('\n');
                    ClientEventReporter.getInstance(activity).reportClientEvent(activity, report.toString(), "", "", "");
                })
                .show();
    }
}
