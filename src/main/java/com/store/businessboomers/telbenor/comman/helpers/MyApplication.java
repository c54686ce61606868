/*
 * Application entry point that sets up process-wide state shared through static fields: the
 * singleton instance and context, store URLs and credentials, the current user ID and install
 * details. At startup it loads saved credentials and configures a shake-invoked bug-report form.
 * It then registers a lifecycle handler and installs template-specific default fonts. The handler
 * receives this object as its callback, and through it onAppBackground schedules alarms while
 * onAppForeground cancels them and reloads credentials and the user ID. Static values read
 * elsewhere can therefore change each time the app returns to the foreground.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.hossam.bug_report.Buglife;
import com.hossam.bug_report.InvocationMethod;
import com.hossam.bug_report.PickerInputField;
import com.hossam.bug_report.TextInputField;
import com.store.businessboomers.telbenor.comman.helpers.background.KillProcess;
import com.store.businessboomers.telbenor.comman.helpers.cart_alarm.AlarmHelper;
import com.store.businessboomers.telbenor.comman.helpers.version_check.AlarmHelperVersionCheck;

import telbenor.Constant;

public class MyApplication extends Application implements AppLifeCycleHandler.AppLifeCycleCallback {

    public static final String TAG = "MyApplication";
    /**
     * Stays empty if the package lookup in onCreate fails.
     */
    public static String FirstInstalled = "";
    public static Res res;
    public static MyApplication mInstance;
    public  static Context context;

    //////////////////   1-Base_Url Dynamic API
    public static String Base_Url_Dynamic = "";
    /**
     * Like Base_Url_Dynamic above, these dynamic fields stay empty until CredentialsUpdate copies
     * stored values into them.
     */
    public static String mpgs_url_Dynamic = "";
    public static String default_hostname_Dynamic = "";
    public static String default_username_Dynamic = "";
    public  static String default_password_Dynamic = "";
    public static String Image_URL_Online_Dynamic = "";
    public static String name_Dynamic = "";
    //////////////////// 2-Base_Url Sheet
    public  static String Base_Url = "https://samplestore.example/store/web/app.php/api/";
    public  static String mpgs_url = "https://samplestore.example/store/web/app.php/";
    public  static String default_hostname = "samplestore.example";
    public  static String default_username = "api@samplestore.example";
    public  static String default_password = "PASSWORD_PLACEHOLDER";
    public static String Image_URL_Online = "https://cdn.samplestore.example/";
    ////////////////////
    public static String DefaultValue;
    /**
     * Empty until onAppForeground finds a non-empty stored user ID; an empty stored value leaves
     * the previous one in place.
     */
    public static String user_id = "";
    public static int templateNumber = -1;
    public static boolean IsForceRestart = false;
    private PreferenceHelper helper;


    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public static void CredentialsUpdate(PreferenceHelper helper) {
        if (Utils.IsDynamicURL() && helper.getdefault_name() != null) {
            //////////////////// Dynamic
            name_Dynamic = helper.getdefault_name();
            default_hostname_Dynamic = helper.getdefault_hostname();
            default_username_Dynamic = helper.getdefault_username();
            default_password_Dynamic = helper.getdefault_password();
            Base_Url_Dynamic = "https://" + default_hostname_Dynamic + "/store/web/app.php/api/";
            mpgs_url_Dynamic = "https://" + default_hostname_Dynamic + "/store/web/app.php/";
            Image_URL_Online_Dynamic = "https://" + default_hostname_Dynamic + "/store/web/media/image/";
        }
    }

    @Override
    public Resources getResources() {
        // Wraps the platform resources in Res on the first call and returns that same cached
        // wrapper on every later call, since res is static.
        if (res == null) {
            res = new Res(super.getResources());
        }
        return res;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Instance and context are set first because CredentialsUpdate below builds its
        // PreferenceHelper from context.
        mInstance = this;
        context = this;
        IsForceRestart = false;
        DefaultValue = "Found";
        CredentialsUpdate(new PreferenceHelper(context));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Records the install time in epoch milliseconds followed by the installer check
            // result.
            FirstInstalled = packageInfo.firstInstallTime + "   -   IsInstalledFromPlayStore: " + Utils.verifyInstallerId(context);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Bug reports are opened by shaking the device and are tagged with build-type and variant
        // attributes.
        Buglife.initWithEmail(this, "bugreports@mail.example");
        Buglife.setInvocationMethod(InvocationMethod.SHAKE);
        Buglife.putAttribute("Build_Type", "release");
        Buglife.putAttribute("Variant", "samplestore");


        TextInputField emailInputField = new TextInputField("Email");
        emailInputField.setMultiline(false);
        PickerInputField typeInputField = new PickerInputField("Report Type");
        typeInputField.addOption("Reporting bug");
        typeInputField.addOption("Requesting feature");
        TextInputField stepsInputField = new TextInputField("Steps");
        stepsInputField.setMultiline(true);
        TextInputField resultsInputField = new TextInputField("Expected results");
        resultsInputField.setMultiline(true);
        TextInputField resultsInputField2 = new TextInputField("Actual results");
        resultsInputField2.setMultiline(true);
        // The report form shows these five fields in this order; only Email is single-line.
        Buglife.setInputFields(emailInputField, typeInputField, stepsInputField, resultsInputField, resultsInputField2);

        // Register to be notified of lifecycle events
        AppLifeCycleHandler appLifeCycleHandler = new AppLifeCycleHandler(this);
        // A single handler instance is registered for both activity lifecycle and component
        // callbacks.
        registerActivityLifecycleCallbacks(appLifeCycleHandler);
        registerComponentCallbacks(appLifeCycleHandler);

        // glow and any unmatched type get the same four overrides through FontsOverride, while
        // pico and swish use TypefaceUtil to replace only DEFAULT and SERIF with one font each.
        if (Constant.type == ConstantEnum.Type.glow) {
            FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/MisterRoosterFree-Regular.otf");
            FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/Museo 500.otf");
            FontsOverride.setDefaultFont(this, "SERIF", "fonts/Museo 500.otf");
            FontsOverride.setDefaultFont(this, "SANS_SERIF", "fonts/Museo 700.otf");
        } else if (Constant.type == ConstantEnum.Type.pico) {
            TypefaceUtil.overrideFont(getApplicationContext(), "DEFAULT", "fonts/Uniform.ttf");
            TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Uniform.ttf");
        } else if (Constant.type == ConstantEnum.Type.swish) {
            TypefaceUtil.overrideFont(getApplicationContext(), "DEFAULT", "fonts/Poppins-Regular.ttf");
            TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Poppins-Regular.ttf");
        } else {
            FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/MisterRoosterFree-Regular.otf");
            FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/Museo 500.otf");
            FontsOverride.setDefaultFont(this, "SERIF", "fonts/Museo 500.otf");
            FontsOverride.setDefaultFont(this, "SANS_SERIF", "fonts/Museo 700.otf");
        }


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate runs, so classes in secondary dex files can
        // load on platforms without built-in multidex support.
        MultiDex.install(this);
    }

    @Override
    public void onAppBackground() {
        // Every move to the background schedules the process-kill and version-check alarms;
        // onAppForeground cancels them.
        KillProcess.scheduleAlarm(context);
        AlarmHelperVersionCheck.scheduleAlarm(context);
        helper = new PreferenceHelper(context);
        // The cart reminder is scheduled only when there is a non-empty cart ID and no recorded
        // first notification. For example, cart "42" with first-notify null schedules it, while
        // first-notify "1" does not.
        if (helper.getCart_ID() != null && !helper.getCart_ID().equals("") && (helper.getFirstNotifyPerOrder() == null || helper.getFirstNotifyPerOrder().equals(""))) {
            AlarmHelper.scheduleAlarm(this);
        }
    }

    @Override
    public void onAppForeground() {
        Utils.RestartIntent(this);
        helper = new PreferenceHelper(context);
        // Credentials are reloaded on every return, so values saved to preferences while in the
        // background take effect.
        MyApplication.CredentialsUpdate(helper);
        if (helper != null && helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            user_id = helper.getUser_ID();
        }
        // All three alarms are cancelled on return whether or not each was scheduled; the cart
        // alarm may not have been.
        KillProcess.cancelAlarm(this);
        AlarmHelper.cancelAlarm(this);
        AlarmHelperVersionCheck.cancelAlarm(this);
    }

}
