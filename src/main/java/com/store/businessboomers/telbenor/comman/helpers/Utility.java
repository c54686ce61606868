/*
 * Static helpers for an Android storefront app. They switch the app locale, check connectivity,
 * and show confirmation dialogs that report a button number through DialogClicks.onChose. They
 * also show progress dialogs and snackbars, slice strings, store recent searches, resolve
 * translations, show a promotional pop-up, and run Facebook login. A family of mappers turns
 * several product response shapes into GenericProductModelResponse lists, and each resolves names
 * through getTranslations, which reads the stored language to pick the en_US or ar_EG branch of a
 * translation JSON. Shared state lives outside the class, in PreferenceHelper values and the
 * Resources configuration. Facebook login runs from iniFacebook's callback to a Graph request,
 * then to sendLoginData, which posts through GeneralPresenter and stores the returned user.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.interfaces.DialogClicks;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.GenericProductModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.telbenor.comman.services.models.LoginModel;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.comman.services.models.SocailLoginModel;
import com.store.businessboomers.telbenor.comman.services.models.StoreIdentityResponse;
import com.store.businessboomers.telbenor.comman.services.models.VariantPrice;
import com.store.businessboomers.telbenor.comman.services.models.translation_text.TransLang;
import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import telbenor.Constant;

/**
 * Holds no fields and only static members, so nothing is carried between calls except what is
 * written to preferences or to the Resources configuration. Methods that need Android services
 * take a Context or Activity argument, apart from setLocalLang and the preference read inside
 * getTranslations, which go through MyApplication.context instead.
 */
public class Utility {

    // The dialogs' callback under the name some screens use; its button number reaches Method_Callback.
    public interface DialogCallBack extends DialogClicks {
        /**
         * Receives exactly the number a dialog passes to onChose: for example 1 for the confirm
         * button of the logout, clear-cart or clear-data dialogs, 1 or 2 for the rate dialog, and
         * 1 to 5 for the theme dialog's rows.
         */
        void Method_Callback(int btntype);
        /**
         * Implementers of this interface override only Method_Callback; the dialogs below call
         * onChose, and this default forwards the number unchanged. An implementer that also
         * overrides onChose would cut that forwarding.
         */
        default void onChose(int whichChose) { Method_Callback(whichChose); }
    }

    /**
     * Method to Set the Local Languages
     *
     * @param context  is a Context type
     * @param language is a String type
     */
    public static void setLocale(Context context, String language) {
        // Changes the shared Resources configuration in place, so every later lookup through these
        // resources uses the new locale and its layout direction. The code is lowercased first, so
        // "EN" and "en" give the same Locale.
        Resources sysRes = context.getResources();
        // The display metrics are passed back to updateConfiguration unchanged alongside the
        // edited configuration; only the locale part of the configuration differs from before.
        DisplayMetrics disMetrics = context.getResources().getDisplayMetrics();
        Configuration eConfig = sysRes.getConfiguration();
        eConfig.setLocale(new Locale(language.toLowerCase()));
        sysRes.updateConfiguration(eConfig, disMetrics);
    }

    /**
     * Reapplies the stored language to the application-wide resources with a two-way choice. A
     * saved code equal to "en" in any letter case gives English, and every other code gives
     * Arabic; for example "EN" maps to en, while "fr" or "ar_EG" maps to ar.
     */
    public static void setLocalLang() {
        // The stored value must be non-null, because equalsIgnoreCase is called on it directly
        // below; a missing key that comes back as null would throw a NullPointerException here.
        String language = new PreferenceHelper(MyApplication.context.getApplicationContext()).getData("LANGUAGE_CODE");
        Resources sysRes = MyApplication.context.getResources();
        DisplayMetrics disMetrics = MyApplication.context.getResources().getDisplayMetrics();
        Configuration eConfig = sysRes.getConfiguration();
        if (language.equalsIgnoreCase("en")) {
            // Assigns the public locale field instead of calling Configuration.setLocale as
            // setLocale(Context, String) does, so this path does not also set the layout direction
            // from the new locale.
            eConfig.locale = new Locale("en");
            sysRes.updateConfiguration(eConfig, disMetrics);
        } else {
            eConfig.locale = new Locale("ar");
            sysRes.updateConfiguration(eConfig, disMetrics);
        }

    }


    /**
     * Returns true when the active network is connected or still connecting, so a link that is
     * partway through its handshake already counts as online. isNetworkAvailable below is stricter
     * and needs a finished connection.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // No active network gives null, which is read as offline instead of throwing; the
        // ConnectivityManager itself is used without a null check here.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    /**
     * The body is empty, so calls to it have no effect beyond evaluating their arguments; the
     * product mapper and the Facebook error handler below call it.
     */
    public static void printJson(String strMsg, Object object) {
    }


    /**
     * From API 24 (N) the configuration holds a locale list, and its first entry is the primary
     * locale; older versions expose only the single locale field, so the version check picks the
     * matching accessor.
     */
    public static Locale getCurrentLocale(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return context.getResources().getConfiguration().getLocales().get(0);
        else
            return context.getResources().getConfiguration().locale;
    }

    /**
     * Reads the whole stream line by line and always closes it in the finally block, even after a
     * read error. Each line gets a '\n' appended, so line endings are normalised and a trailing
     * newline is added. For example "a\r\nb" becomes "a\nb\n". An IOException mid-read is printed
     * and the text read so far is returned.
     */
    public static String convertStreamToString(InputStream is) {
        // The InputStreamReader is built without a charset, so bytes are decoded with the platform
        // default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Unlike isConnectedToInternet, this checks for a null ConnectivityManager and requires
     * isConnected. A network that is still connecting therefore gives false here while the other
     * method gives true.
     */
    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    //LOGOUT DIALOGUE
    public static void LogoutDialogue(Context activity, int animation, final DialogClicks sOnSubmitClick) {
        // Inflates the logout layout with a null parent, so it is attached only when the builder's
        // dialog sets it as content. Only the yes view reports back, with 1; cancel dismisses
        // without firing the callback, so the caller hears nothing when the user backs out.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View customDialogView = inflater.inflate(R.layout.dialog_logout, null);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(customDialogView);
        final android.app.AlertDialog customDialog = builder.create();
        View yes = customDialogView.findViewById(R.id.tvYes);
        yes.setOnClickListener(v -> {
            // The callback runs before dismiss, so the handler executes while the dialog is still
            // showing and can start work such as clearing the session before the dialog closes.
            sOnSubmitClick.onChose(1);
            customDialog.dismiss();
        });
        customDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> customDialog.dismiss());
        // The animation argument is a style resource applied to the dialog window's enter and exit
        // animation. getWindow must be non-null after create, and requireNonNull turns a null into
        // an immediate NullPointerException before show is reached.
        Objects.requireNonNull(customDialog.getWindow()).getAttributes().windowAnimations = animation;
        customDialog.show();
    }

    /**
     * Same shape as the logout dialog with the clear-cart layout: tvYes reports 1 through onChose
     * and then dismisses, and tvCancel only dismisses without any callback.
     */
    public static void ClearCart(Context activity, int animation, final DialogClicks sOnSubmitClick) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View customDialogView = inflater.inflate(R.layout.dialog_clear_cart, null);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(customDialogView);
        final android.app.AlertDialog customDialog = builder.create();
        View yes = customDialogView.findViewById(R.id.tvYes);
        yes.setOnClickListener(v -> {
            sOnSubmitClick.onChose(1);
            customDialog.dismiss();
        });
        customDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> customDialog.dismiss());
        Objects.requireNonNull(customDialog.getWindow()).getAttributes().windowAnimations = animation;
        customDialog.show();
    }

    /**
     * Reuses one layout for both cancelling and returning an order. A type of exactly "return"
     * (case-sensitive) picks the return message, and any other text picks the cancel message. The
     * note typed into et_notes is stored through setCancelReason before the callback fires, so the
     * handler that receives 1 can read the reason from preferences.
     */
    public static void cancelOrder(Context activity, String type, int animation, final DialogClicks sOnSubmitClick) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View customDialogView = inflater.inflate(R.layout.dialog_cancel_order, null);
        TextView cancelMessage = customDialogView.findViewById(R.id.cancelMessage);
        // type.equals throws on a null type, and a value such as "Return" with a capital letter
        // falls through to the cancel text.
        if (type.equals("return")) {
            cancelMessage.setText(activity.getResources().getString(R.string.return_order_dialog));
        } else {
            cancelMessage.setText(activity.getResources().getString(R.string.cancel_order_dialog));
        }
        EditText notes = customDialogView.findViewById(R.id.et_notes);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(customDialogView);
        final android.app.AlertDialog customDialog = builder.create();
        View confirm = customDialogView.findViewById(R.id.confirm);
        confirm.setOnClickListener(v -> {
            // Stored first so the reason is already saved when onChose(1) runs; an empty note
            // field is saved as an empty string, not skipped.
            preferenceHelper.setCancelReason(notes.getText().toString());
            sOnSubmitClick.onChose(1);
            customDialog.dismiss();
        });
        customDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> customDialog.dismiss());
        Objects.requireNonNull(customDialog.getWindow()).getAttributes().windowAnimations = animation;
        customDialog.show();
    }

    //cleard cash Dialogue
    public static void ClearCashDialogue(Context activity, int animation, final DialogClicks sOnSubmitClick) {
        // Same confirm pattern as the logout dialog with the clear-cache layout: 1 on yes, a
        // silent dismiss on cancel.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View customDialogView = inflater.inflate(R.layout.dialog_clear_cache, null);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(customDialogView);
        final android.app.AlertDialog customDialog = builder.create();
        View yes = customDialogView.findViewById(R.id.tvYes);
        yes.setOnClickListener(v -> {
            sOnSubmitClick.onChose(1);
            customDialog.dismiss();
        });
        customDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> customDialog.dismiss());
        Objects.requireNonNull(customDialog.getWindow()).getAttributes().windowAnimations = animation;
        customDialog.show();
    }

    /**
     * Shows the clear-cache layout with both buttons wired only to dismiss and no callback. It
     * uses the fixed DialogAnimation style rather than an animation supplied by the caller.
     */
    public static void InternetDialogue(Context activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View customDialogView = inflater.inflate(R.layout.dialog_clear_cache, null);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(customDialogView);
        final android.app.AlertDialog customDialog = builder.create();
        View yes = customDialogView.findViewById(R.id.tvYes);
        yes.setOnClickListener(v -> customDialog.dismiss());
        customDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> customDialog.dismiss());
        Objects.requireNonNull(customDialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
        customDialog.show();
    }

    //All Rate DIALOGUE
    public static void RateAppDialogue(Context activity, int animation, final DialogClicks sOnSubmitClick) {
        // Has three exits: rateNow reports 1, reportIssue reports 2, and close dismisses without a
        // callback. The handler must therefore tell 1 and 2 apart and should expect no call at all
        // when the user closes.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View customDialogView = inflater.inflate(R.layout.dialog_rate_app, null);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(customDialogView);
        final android.app.AlertDialog customDialog = builder.create();
        View yes = customDialogView.findViewById(R.id.rateNow);
        View cancel = customDialogView.findViewById(R.id.reportIssue);
        View close = customDialogView.findViewById(R.id.close);
        yes.setOnClickListener(v -> {
            sOnSubmitClick.onChose(1);
            customDialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            sOnSubmitClick.onChose(2);
            customDialog.dismiss();
        });
        close.setOnClickListener(v -> customDialog.dismiss());
        Objects.requireNonNull(customDialog.getWindow()).getAttributes().windowAnimations = animation;
        customDialog.show();
    }

    //All THEME DIALOGUE
    public static void ThemeDialogue(Context activity, int animation, final DialogClicks sOnSubmitClick) {
        // A theme is stored as one of the strings "0" to "4" and reported through onChose as 1 to
        // 5, so the reported number is always the stored code plus one. For example, picking the
        // fr row stores "2" and reports 3.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View customDialogView = inflater.inflate(R.layout.dialog_theme, null);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(customDialogView);
        final PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        final CheckBox defaultbutton = customDialogView.findViewById(R.id.defaultbutton);
        final CheckBox lightbutton = customDialogView.findViewById(R.id.lightbutton);
        final CheckBox frbutton = customDialogView.findViewById(R.id.frbutton);
        final CheckBox twobutton = customDialogView.findViewById(R.id.twobutton);
        final CheckBox threebutton = customDialogView.findViewById(R.id.threebutton);

        // Preselects the box for the saved code, and a null or empty code falls back to the
        // default box. An unknown code such as "7" matches no branch and leaves every box
        // unchecked.
        if (preferenceHelper.getTheme() != null) {
            if (!preferenceHelper.getTheme().equals("")) {
                if (preferenceHelper.getTheme().equals("0")) {
                    defaultbutton.setChecked(true);
                } else if (preferenceHelper.getTheme().equals("1")) {
                    lightbutton.setChecked(true);
                } else if (preferenceHelper.getTheme().equals("2")) {
                    frbutton.setChecked(true);
                } else if (preferenceHelper.getTheme().equals("3")) {
                    twobutton.setChecked(true);
                } else if (preferenceHelper.getTheme().equals("4")) {
                    threebutton.setChecked(true);
                }
            } else {
                defaultbutton.setChecked(true);
            }
        } else {
            defaultbutton.setChecked(true);
        }
        // The dialog is created here, before the listeners are attached, so every lambda below can
        // capture it and dismiss it.
        final android.app.AlertDialog customDialog = builder.create();
        View defaultbuttonLayout = customDialogView.findViewById(R.id.defaultbuttonLayout);
        View light = customDialogView.findViewById(R.id.lightbuttonLayout);
        View fr = customDialogView.findViewById(R.id.frbuttonLayout);
        View two = customDialogView.findViewById(R.id.twobuttonLayout);
        View three = customDialogView.findViewById(R.id.threebuttonLayout);
        // Each option has two listeners with identical bodies, one on the row layout and one on
        // the check box itself, so that a tap on either gives the same result. A change to one
        // body must be copied to its twin.
        defaultbuttonLayout.setOnClickListener(v -> {
            // The callback fires before the boxes and the stored theme are updated, so a handler
            // that reads getTheme at this moment still sees the previous code, not "0".
            sOnSubmitClick.onChose(1);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(true);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            preferenceHelper.setTheme("0");
            customDialog.dismiss();
        });
        defaultbutton.setOnClickListener(v -> {
            sOnSubmitClick.onChose(1);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(true);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            preferenceHelper.setTheme("0");
            customDialog.dismiss();
        });
        light.setOnClickListener(v -> {
            sOnSubmitClick.onChose(2);
            lightbutton.setChecked(true);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            preferenceHelper.setTheme("1");
            customDialog.dismiss();
        });
        lightbutton.setOnClickListener(v -> {
            sOnSubmitClick.onChose(2);
            lightbutton.setChecked(true);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            preferenceHelper.setTheme("1");
            customDialog.dismiss();
        });
        fr.setOnClickListener(v -> {
            sOnSubmitClick.onChose(3);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(true);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            preferenceHelper.setTheme("2");
            customDialog.dismiss();
        });
        frbutton.setOnClickListener(v -> {
            sOnSubmitClick.onChose(3);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(true);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            preferenceHelper.setTheme("2");
            customDialog.dismiss();
        });
        two.setOnClickListener(v -> {
            sOnSubmitClick.onChose(4);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(true);
            threebutton.setChecked(false);
            preferenceHelper.setTheme("3");
            customDialog.dismiss();
        });
        twobutton.setOnClickListener(v -> {
            sOnSubmitClick.onChose(4);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(true);
            threebutton.setChecked(false);
            preferenceHelper.setTheme("3");
            customDialog.dismiss();
        });

        // The last option stores "4" and reports 5, keeping the code-plus-one rule that holds for
        // all five rows.
        three.setOnClickListener(v -> {
            sOnSubmitClick.onChose(5);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(true);
            preferenceHelper.setTheme("4");
            customDialog.dismiss();
        });
        threebutton.setOnClickListener(v -> {
            sOnSubmitClick.onChose(5);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(true);
            preferenceHelper.setTheme("4");
            customDialog.dismiss();
        });
        Objects.requireNonNull(customDialog.getWindow()).getAttributes().windowAnimations = animation;
        customDialog.show();
    }

    //CLEAR DATA DIALOGUE

    public static void ClearDataDialogue(Context activity, int animation, final DialogClicks sOnSubmitClick) {
        // Same confirm pattern as the logout dialog with the clear-data layout: yes reports 1,
        // cancel dismisses silently.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View customDialogView = inflater.inflate(R.layout.dialog_clear_data, null);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setView(customDialogView);
        final android.app.AlertDialog customDialog = builder.create();
        View yes = customDialogView.findViewById(R.id.tvYes);
        yes.setOnClickListener(v -> {
            sOnSubmitClick.onChose(1);
            customDialog.dismiss();
        });
        customDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> customDialog.dismiss());
        Objects.requireNonNull(customDialog.getWindow()).getAttributes().windowAnimations = animation;
        customDialog.show();
    }

    /**
     * Builds the dialog but does not show it, so the caller calls show and later hideProgress. It
     * uses the ProgressTheme style and the Loading string, and cancelable decides whether back
     * press can close it.
     */
    public static ProgressDialog generateProgressDialog(Context c, boolean cancelable) {
        ProgressDialog progressDialog = new ProgressDialog(c, R.style.ProgressTheme);
        progressDialog.setMessage(c.getString(R.string.Loading));
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    /**
     * Public entry point that resolves to a non-cancelable dialog which is already on screen; keep
     * the returned dialog to pass to hideProgress later.
     */
    public static ProgressDialog showProgressDialog(Context activity, int resource) {
        return showProgressDialog(activity, resource, false);
    }

    /**
     * Resolves the string resource id to text with the given context before delegating to the
     * String overload.
     */
    private static ProgressDialog showProgressDialog(Context activity, int resource, boolean cancelable) {
        return showProgressDialog(activity, activity.getString(resource), cancelable);
    }

    /**
     * Sets both cancel-on-touch-outside and back-button cancel from the same flag, then shows at
     * once, so the caller receives a dialog that is already visible.
     */
    private static ProgressDialog showProgressDialog(Context activity, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Tolerates null and skips dialogs that are not showing, so it can be called more than once or
     * before any dialog was created, without throwing.
     */
    public static void hideProgress(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }


    /**
     * Trims only the first argument and compares case-sensitively. For example stringMatch(" ab ",
     * "ab") is true but stringMatch("ab", " ab ") is false. str must be non-null, and a null s
     * simply gives false.
     */
    public static boolean stringMatch(String str, String s) {
        if (str.trim().equals(s)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Wraps plain text as a request body whose media type is OkHttp's multipart/form-data
     * constant, for use as a text field in a Retrofit multipart call.
     */
    public static RequestBody createPartFromString(String data) {
        return RequestBody.create(MultipartBody.FORM, data);
    }


    /**
     * Keeps everything before the first space, so "day time" gives "day". With no space, indexOf
     * returns -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static String getDateFromString(String date) {
        return date.substring(0, date.indexOf(" "));
    }

    /**
     * Same cut at the first "T", the date-time separator of ISO-8601 timestamps; input without a
     * "T" throws the same way as above.
     */
    public static String getDateFromString2(String date) {
        return date.substring(0, date.indexOf("T"));
    }

    /**
     * Returns the text between the first "T" and the first "+", so "dT10:30:00+02:00" yields
     * "10:30:00". A timestamp with no "+" offset, such as one ending in Z or carrying a minus
     * offset, gives -1 as the end index and substring throws.
     */
    public static String getTimeFromString(String date) {
        return date.substring(date.indexOf("T") + 1, date.indexOf("+"));
    }

    /**
     * Narrows to float, which keeps about seven significant digits, and boxes the result. For
     * example 0.1 becomes 0.1f, which reads back as 0.100000001490116 when widened to double
     * again.
     */
    public static Float convertDoubleToFloat(double value) {
        return (float) value;
    }


    /**
     * Shows the store confirm-payment layout as a dialog. The close image button dismisses
     * silently, while the submit button starts its progress animation, dismisses the dialog, and
     * then reports 1.
     */
    public static void customDialogForDemoApp(Context context, int animation, final DialogClicks dialogClicks) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View customDialogView = inflater.inflate(R.layout.fragment_store_confirm_payment, null);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setView(customDialogView);
        ImageButton ibCloseDialouge = customDialogView.findViewById(R.id.ibCloseDialouge);
        CircularProgressButton continueButton = customDialogView.findViewById(R.id.submit);

        final android.app.AlertDialog customDialog = builder.create();

        ibCloseDialouge.setOnClickListener(v -> customDialog.dismiss());

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other dialogs here, this one dismisses before calling back, so the
                // handler of onChose(1) runs with the dialog already closed.
                continueButton.startAnimation();
                customDialog.dismiss();
                dialogClicks.onChose(1);
            }
        });

        Objects.requireNonNull(customDialog.getWindow()).getAttributes().windowAnimations = animation;
        customDialog.show();

    }

    /**
     * Styles the snackbar's own message view, found under the Material library's snackbar_text id:
     * white text at 18sp (setTextSize takes sp), centred, and shown for LENGTH_LONG.
     */
    public static void ShowSnake(View view, Context context, String message) {
        Snackbar snackbar =
                Snackbar.make(view, message,
                        Snackbar.LENGTH_LONG);


        TextView textView =
                snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(18);

        textView.setGravity(Gravity.CENTER);

        snackbar.show();
    }

    /**
     * Same styling as ShowSnake, but with red text and the fixed no-connection string taken from
     * the context's resources.
     */
    public static void NOConnecting(View view, Context context) {
        Snackbar snackbar =
                Snackbar.make(view, context.getString(R.string.pf_no_connection),
                        Snackbar.LENGTH_LONG);


        TextView textView =
                snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.RED);
        textView.setTextSize(18);

        textView.setGravity(Gravity.CENTER);

        snackbar.show();
    }

    /**
     * Scans every network the system reports, not only the active one, and returns true at the
     * first one in state CONNECTED. A null manager, a null array or no connected network gives
     * false.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Null-safe check: a null object gives false instead of a NullPointerException.
     * getTranslations uses it to test for the locale keys.
     */
    public static boolean hasKey(JSONObject obj, String key){
        return obj != null && obj.has(key);
    }

    /**
     * Shows a plain Dialog holding only a title and a message, with no buttons wired.
     * ColorDrawable(0) is fully transparent, so the layout's own background shape shows through,
     * and setCancelable(true) lets back press close it.
     */
    public static void showDialog(String title, final String message, Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_dialog_empty);
        TextView textView = dialog.findViewById(R.id.empty_dialog_title);
        TextView textView2 = dialog.findViewById(R.id.empty_dialog_message);
        textView.setText(title);
        textView2.setText(message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Sends description as the shared text and tittle as the subject through the system chooser,
     * with the text/plain type. If no activity can handle the chooser, a short toast is shown
     * instead of the ActivityNotFoundException escaping.
     */
    public static void shareAppWithSocial(Context context, String tittle, String txt, String description) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, tittle);
        sendIntent.putExtra(Intent.EXTRA_TEXT, description);
        try {
            context.startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Some thing went wrong , try again", Toast.LENGTH_SHORT).show();
        }
    }
    /*Recent Search*/

    public static void addRecentSearch(String product_name, final Context context) {

        // Appends a term to the stored recent-search list unless an exact, case-sensitive
        // duplicate is already there, then writes the whole list back. The newest entries go at
        // the end, and a repeated search leaves both the list and its order untouched; for example
        // searching "Shoes" after "shoes" adds a second entry.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Copied into a fresh ArrayList, so the list edited below is a separate object from the
        // one getRecentSearchList returned.
        ArrayList<String> recent_list = new ArrayList<String>(preferenceHelper.getRecentSearchList());

        for (int i = 0; i < recent_list.size(); i++) {
            if (recent_list.get(i).equals(product_name)) {
                // Returns before anything is written, so a duplicate costs no preference write and
                // does not move the term to the end.
                return;
            }
        }

        recent_list.add(product_name);

        Gson gson = new Gson();
        // drop the oldest entry once the list grows past 100
        if(recent_list.size()>100){
            // Only one entry is added per call, so removing a single head entry keeps the cap: 100
            // stored plus 1 new gives 101, trimmed back to 100 by dropping index 0.
            recent_list.remove(0);
        }
        // Gson writes the list as a JSON array of strings, for example ["shoes","bags"], which
        // replaces the previous stored value.
        preferenceHelper.setRecentSearch(gson.toJson(recent_list));
    }
    /**
     * Parses one translation JSON twice: Gson maps it to TranslationModel for the locale entries,
     * and org.json checks which locale keys are present. The stored language picks en_US or ar_EG.
     * When that key exists and its entry is non-null, the entry itself is returned. A missing key,
     * another language code or no stored language returns an empty TransLang with
     * setSetDefault(true). A present key whose parsed entry is null, or a JSON error, returns an
     * empty TransLang without that flag.
     */
    public static TransLang getTranslations(String model, Context context) {
        Gson gson = new Gson();
        // The language is read through MyApplication.context, not through the context argument, so
        // the result depends only on the app-wide preference.
        PreferenceHelper helper= new PreferenceHelper(MyApplication.context);
        TransLang translationTmp = new TransLang();
        TranslationModel res = null;
        // When callers pass gson.toJson of a null object, the text is "null" and res becomes null.
        // The JSONObject constructor then throws on that text, so the catch returns the empty
        // TransLang before res is dereferenced.
        res = gson.fromJson(model, TranslationModel.class);
        translationTmp = new TransLang();
        if (helper.getlanguage() != null) {
            try {
                JSONObject mydata = new JSONObject(model);
                // A switch on a String compares with equals, so codes must match exactly: "en_US"
                // and "ar_EG" are handled, while "en" or "en_us" fall to the default branch and
                // set the flag.
                switch (helper.getlanguage()) {
                    case "en_US":
                        // Example: language "ar_EG" with a payload that holds only an en_US key
                        // takes the ar_EG case, finds no key, and returns a flagged empty
                        // TransLang.
                        if (hasKey(mydata, "en_US")) {
                            if (res.getEn_US() != null)
                                translationTmp =res.getEn_US();
                        } else {
                            translationTmp.setSetDefault(true);

                            break;
                        }
                        break;
                    case "ar_EG":
                        if (hasKey(mydata, "ar_EG")) {
                            if (res.getAr_EG() != null)
                                translationTmp =res.getAr_EG();
                        } else {
                            translationTmp.setSetDefault(true);
                            break;
                        }
                        break;

                    default:
                        translationTmp.setSetDefault(true);
                        break;
                }
            } catch (JSONException err) {
                err.printStackTrace();

            }
        } else {
            translationTmp.setSetDefault(true);
        }
        return translationTmp;
    }

    /**
     * Returns Settings.Secure.ANDROID_ID for the device. Any exception leaves the starting value
     * "0", so callers get "0" instead of an error, while a null returned by getString itself
     * passes through unchanged.
     */
    public static String getUuId(Activity activity) {
        String uuid = "0";

        try {
            uuid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        return uuid;
    }

    /**
     * Shows the promotional pop-up at most once per stored payload. It runs only while getPopData
     * is non-null and clears that value right after show, so the next call does nothing until new
     * data is stored. The image loads through Glide from Utils.getImageURL() plus the pop-up's
     * img, and a failed load closes the dialog. A tap on the layout routes by link type: External
     * opens the web view, Product opens product details, and Collection either runs the callable
     * or opens a filtered category.
     */
    public static void show_PopUpDialog(StoreIdentityResponse.Popup popup, Activity activity, PreferenceHelper preferenceHelper, Callable < Void > callable) {
        if (preferenceHelper.getPopData() != null) {
            View customLayout = activity.getLayoutInflater().inflate(R.layout.pop_up_dialog, null);

            final TextView textView = customLayout.findViewById(R.id.popTitle);
            final ImageView imageView = customLayout.findViewById(R.id.popIv);
            final ImageView cancelIV = customLayout.findViewById(R.id.cancelIv);
            ProgressBar progressBarload = customLayout.findViewById(R.id.progressBarload);

            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);

            builder.setView(customLayout);
            // Not cancelable, so back press does not close it. It is dismissed by the cancel icon,
            // by a failed image load, and on the Collection path that runs the callable; the
            // External and Product paths leave it open behind the new screen.
            builder.setCancelable(false);
            final android.app.AlertDialog dialogCustom = builder.create();

            // Both listener methods return false, so Glide still applies its default handling and
            // puts the drawable into imageView on success.
            Glide.with(activity).load(Utils.getImageURL() + popup.getImg()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBarload.setVisibility(View.GONE);
                    // A pop-up whose image cannot load is closed, and the spinner is hidden in
                    // both the failure and success paths.
                    dialogCustom.dismiss();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(imageView);

            // The title keeps the layout's default text when the pop-up title is missing or empty.
            if (popup.getTitle() != null && !popup.getTitle().isEmpty()) {
                textView.setText(popup.getTitle());
            }


            cancelIV.setOnClickListener(view -> dialogCustom.dismiss());

            // The whole layout, not a dedicated button, triggers the routing below. A null link
            // type makes the tap do nothing, and an unknown link type also falls through every
            // branch.
            customLayout.setOnClickListener(view -> {
                if (popup.getLinkType() != null) {
                    // For External links the URL is passed both as pageCode and as the screen
                    // title, with pageType set to external_link for CustomMenuWebViewActivity.
                    if (popup.getLinkType().equals("External") && popup.getUrl() != null) {
                        Intent urlIntent = new Intent(activity, CustomMenuWebViewActivity.class);
                        urlIntent.putExtra("pageType", "external_link");
                        urlIntent.putExtra("pageCode", popup.getUrl());
                        urlIntent.putExtra("title", popup.getUrl());
                        activity.startActivity(urlIntent);
                    } else if (popup.getLinkType().equals("Product") && popup.getProduct().getProductCode() != null) {
                        Intent intent = new Intent(activity, MainCategoryActivity.class);
                        intent.putExtra("productDetails", "productDetails");
                        intent.putExtra("tittle", "productDetails");
                        intent.putExtra("product_code", popup.getProduct().getProductCode());
                        activity.startActivity(intent);
                    } else if (popup.getLinkType().equals("Collection")) {
                        // For the tager_el_sa3ada build type the caller's callable handles the
                        // collection instead of a new screen. Any exception it throws is rethrown
                        // unchecked, and the dismiss after it is then skipped, leaving the dialog
                        // open.
                        if (Constant.type == ConstantEnum.Type.tager_el_sa3ada) {
                            try {
                                callable.call();
                                dialogCustom.dismiss();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            Intent intent = new Intent(activity, MainCategoryActivity.class);
                            intent.putExtra("productDetails", "Collection");
                            // The filter object travels to MainCategoryActivity as a JSON string
                            // under the product_code extra, with productDetails set to
                            // "Collection" to tell that screen which mode to use.
                            intent.putExtra("product_code", new Gson().toJson(popup.getFilter()));
                            intent.putExtra("tittle", activity.getString(R.string.category));
                            activity.startActivity(intent);
                        }
                    }

                }
            });

            dialogCustom.show();
            // Cleared after show, so the pop-up appears once per stored payload even if this
            // method is called again on a later screen.
            preferenceHelper.setPoPData(null);
        }
    }

    /**
     * Returns the last standalone run of exactly four digits in the text, or "" when there is
     * none. The word boundaries rule out digits inside longer numbers: "code 1234, ref 98765 and
     * 5678" gives "5678", and "12345" alone gives "". A null text throws.
     */
    public static String parseCode(String text) {

        Pattern regexPattern = Pattern.compile("\\b\\d{4}\\b");
        Matcher m = regexPattern.matcher(text);
        String number = "";

        while (m.find()) {
            number = m.group(0);
        }
        return number;
    }

    /**
     * The version text is written into this line next to the localized label and is not read from
     * the package, so it changes only when this line is edited.
     */
    public static String returnVersionName(Context context) {
        return context.getString(R.string.version_text) + " 3.6.8.4.1";
    }

    /**
     * Returns the first variant all of whose option values appear among the selected options,
     * matched by code, or null when none does. count adds one for each matching pair of variant
     * option and selection, so a code selected twice counts twice. Extra selections do not block a
     * match: options [red, L] match the selection [red, L, cotton] with count 2 equal to size 2. A
     * variant with no option values has size 0 and count 0, so it is returned at once.
     */
    public static SingleProduct.VariantsBeanX updateVariantForOption(ArrayList<VariantPrice> selectedoption, SingleProduct product) {
        for (int i = 0; i < product.getVariants().size(); i++) {
            int count = 0;
            for (int option = 0; option < product.getVariants().get(i).getOptionValues().size(); option++) {
                for (int s = 0; s < selectedoption.size(); s++) {
                    if (product.getVariants().get(i).getOptionValues().get(option).getValue().getCode().equals(selectedoption.get(s).getCode())) {
                        count = count + 1;
                    }
                }
            }
            if (product.getVariants().get(i).getOptionValues().size() == count) {
                return product.getVariants().get(i);
            }
        }
        return null;
    }

    /**
     * Maps the associated products of a SingleProduct into the GenericProductModelResponse list.
     * Each variant gets its code, its first price entry, its stock as a string, its tracked flag,
     * and a name and description resolved through getTranslations for the stored language. Each
     * product gets its flags, rating, first image path, raw name and translated name and
     * description.
     */
    public static List<GenericProductModelResponse> ssociatedLikeProductGeneric(Context context, List<SingleProduct.AssociationsBean.AssociatedProductsBean> modelResponse) {
        List<GenericProductModelResponse> genericProductModelResponse = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < modelResponse.size(); i++) {
            GenericProductModelResponse item = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variants = new ArrayList<>();
            for (int k = 0; k < modelResponse.get(i).getVariants().size(); k++) {
                GenericProductModelResponse.VariantsBean variant = new GenericProductModelResponse.VariantsBean();
                variant.setCode(modelResponse.get(i).getVariants().get(k).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean prices = new GenericProductModelResponse.VariantsBean.PricesBean();
                // Only the first price entry is used, so an empty prices list throws
                // IndexOutOfBoundsException here.
                prices.setOriginalPrice(modelResponse.get(i).getVariants().get(k).getPrices().get(0).getOriginal_price());
                prices.setPrice(modelResponse.get(i).getVariants().get(k).getPrices().get(0).getPrice());
                variant.setPrices(prices);
                variant.setStock(String.valueOf(modelResponse.get(i).getVariants().get(k).getStock()));
                variant.setTracked(modelResponse.get(i).getVariants().get(k).isTracked());
                // Every variant takes the images of variant 0, not its own, whenever variant 0 has
                // any; otherwise the variant's images stay unset.
                if (modelResponse.get(i).getVariants().get(0).getImages() != null && !modelResponse.get(i).getVariants().get(0).getImages().isEmpty()) {
                    variant.setImages(modelResponse.get(i).getVariants().get(0).getImages());
                }
                String data = gson.toJson(modelResponse.get(i).getVariants().get(k).getTranslations());
                TransLang translations = new TransLang();
                // getTranslations runs twice at each such site, once for the name and once for the
                // description, and each call reparses the same JSON string.
                translations.setName(getTranslations(data, context).getName());
                translations.setDescription(getTranslations(data, context).getDescription());
                variant.setTranslation(translations);
                variants.add(variant);
            }
            item.setVariants(variants);
            String data = gson.toJson(modelResponse.get(i).getTranslations());
            TransLang translations = new TransLang();
            translations.setName(getTranslations(data, context).getName());
            translations.setDescription(getTranslations(data, context).getDescription());
            item.setTranslation(translations);
            item.setCode(modelResponse.get(i).getCode());
            item.setAverageRating(modelResponse.get(i).getRating());
            item.setBestseller(modelResponse.get(i).isBestseller());
            item.setFeatured(modelResponse.get(i).isFeatured());
            item.setLimitedQuantity(modelResponse.get(i).isLimited_quantity());
            // Only the first image path is kept. getImages must be non-null here, and an empty
            // list leaves the product's images unset.
            if (!modelResponse.get(i).getImages().isEmpty()) {
                item.setImages(modelResponse.get(i).getImages().get(0).getPath());
            }
            item.setDiscounted(modelResponse.get(i).isDiscounted());
            item.setNewX(modelResponse.get(i).isNewX());
            item.setCode(modelResponse.get(i).getCode());
            // name is the raw product name, while the translation set above holds the localized
            // name and description.
            item.setName(modelResponse.get(i).getName());
            item.setHidePrice(modelResponse.get(i).isHidePrice());
            genericProductModelResponse.add(item);
        }
        return genericProductModelResponse;
    }


    /**
     * Applies the same mapping as the associated-product mapper to filter results. It adds the
     * per-variant limits flag with the minimum and maximum checks and the product's addons flag.
     * It does not copy limited quantity or any variant images.
     */
    public static List<GenericProductModelResponse> productsLikeProductGeneric(Context context, List<FilterModelResponse.ProductsBean> modelResponse) {
        List<GenericProductModelResponse> genericProductModelResponse = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < modelResponse.size(); i++) {
            GenericProductModelResponse item = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variants = new ArrayList<>();
            for (int k = 0; k < modelResponse.get(i).getVariants().size(); k++) {
                GenericProductModelResponse.VariantsBean variant = new GenericProductModelResponse.VariantsBean();
                variant.setCode(modelResponse.get(i).getVariants().get(k).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean prices = new GenericProductModelResponse.VariantsBean.PricesBean();
                // As in the associated-product mapper, only the first price entry is read, so each
                // variant needs at least one price.
                prices.setOriginalPrice(modelResponse.get(i).getVariants().get(k).getPrices().get(0).getOriginal_price());
                prices.setPrice(modelResponse.get(i).getVariants().get(k).getPrices().get(0).getPrice());
                variant.setPrices(prices);
                variant.setStock(String.valueOf(modelResponse.get(i).getVariants().get(k).getStock()));
                variant.setTracked(modelResponse.get(i).getVariants().get(k).isTracked());
                variant.setLimits(modelResponse.get(i).getVariants().get(k).isLimits());
                variant.setMaximumChecks(modelResponse.get(i).getVariants().get(k).getMaximumChecks());
                variant.setMinimumChecks(modelResponse.get(i).getVariants().get(k).getMinimumChecks());
                String data = gson.toJson(modelResponse.get(i).getVariants().get(k).getTranslations());
                TransLang translations = new TransLang();
                translations.setName(getTranslations(data, context).getName());
                translations.setDescription(getTranslations(data, context).getDescription());
                variant.setTranslation(translations);
                variants.add(variant);
            }
            item.setVariants(variants);
            String data = gson.toJson(modelResponse.get(i).getTranslations());
            TransLang translations = new TransLang();
            translations.setName(getTranslations(data, context).getName());
            translations.setDescription(getTranslations(data, context).getDescription());
            item.setTranslation(translations);
            item.setCode(modelResponse.get(i).getCode());
            item.setAverageRating(modelResponse.get(i).getRating());
            item.setBestseller(modelResponse.get(i).isBestseller());
            item.setFeatured(modelResponse.get(i).isFeatured());
            item.setAddonsCheck(modelResponse.get(i).getAddonsCheck());
            if (!modelResponse.get(i).getImages().isEmpty()) {
                item.setImages(modelResponse.get(i).getImages().get(0).getPath());
            }
            item.setDiscounted(modelResponse.get(i).isDiscounted());
            item.setNewX(modelResponse.get(i).isNewX());
            item.setCode(modelResponse.get(i).getCode());
            item.setName(modelResponse.get(i).getName());
            item.setHidePrice(modelResponse.get(i).isHidePrice());

            genericProductModelResponse.add(item);
        }
        return genericProductModelResponse;
    }


    /**
     * Maps home-page best sellers. Here each variant's prices are a single object rather than a
     * list. The product translation is read straight from its fields, with shortDescription as the
     * description, instead of through getTranslations, and the product name also comes from the
     * translation rather than from a raw name field.
     */
    public static List<GenericProductModelResponse> BestSellerProductGeneric(Context context, List<HomePageMultiFilter.ItemsBean.BestsellerBean> modelResponse) {
        List<GenericProductModelResponse> genericProductModelResponse = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < modelResponse.size(); i++) {
            GenericProductModelResponse item = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variants = new ArrayList<>();
            for (int k = 0; k < modelResponse.get(i).getVariants().size(); k++) {
                GenericProductModelResponse.VariantsBean variant = new GenericProductModelResponse.VariantsBean();
                variant.setCode(modelResponse.get(i).getVariants().get(k).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean prices = new GenericProductModelResponse.VariantsBean.PricesBean();
                prices.setOriginalPrice(modelResponse.get(i).getVariants().get(k).getPrices().getOriginalPrice());
                prices.setPrice(modelResponse.get(i).getVariants().get(k).getPrices().getPrice());
                variant.setPrices(prices);
                variant.setStock(String.valueOf(modelResponse.get(i).getVariants().get(k).getStock()));
                variant.setTracked(modelResponse.get(i).getVariants().get(k).isTracked());
                variant.setLimits(modelResponse.get(i).getVariants().get(k).isLimits());
                variant.setMaximumChecks(modelResponse.get(i).getVariants().get(k).getMaximumChecks());
                variant.setMinimumChecks(modelResponse.get(i).getVariants().get(k).getMinimumChecks());
                String data = gson.toJson(modelResponse.get(i).getVariants().get(k).getTranslation());
                TransLang translations = new TransLang();
                translations.setName(getTranslations(data, context).getName());
                translations.setDescription(getTranslations(data, context).getDescription());
                variant.setTranslation(translations);
                // Variant 0's images are copied onto every variant of the product when variant 0
                // has any.
                if (modelResponse.get(i).getVariants().get(0).getImages() != null && !modelResponse.get(i).getVariants().get(0).getImages().isEmpty()) {
                    variant.setImages(modelResponse.get(i).getVariants().get(0).getImages());
                }
                variants.add(variant);
            }
            item.setVariants(variants);
            TransLang translations = new TransLang();
            translations.setName(modelResponse.get(i).getTranslation().getName());
            translations.setDescription(modelResponse.get(i).getTranslation().getShortDescription());
            item.setTranslation(translations);
            item.setCode(modelResponse.get(i).getCode());
            item.setAverageRating(modelResponse.get(i).getAverageRating());
            item.setBestseller(modelResponse.get(i).isBestseller());
            item.setFeatured(modelResponse.get(i).isFeatured());
            // Picks the image whose type is "MainImage"; when several match the last one wins, and
            // when none match index 0 is used. Example: types [null, MainImage, Gallery,
            // MainImage] give pos 3, and [Gallery, null] give pos 0.
            if (modelResponse.get(i).getImages() != null && !modelResponse.get(i).getImages().isEmpty()) {
                int pos = 0;
                for (int s = 0; s < modelResponse.get(i).getImages().size(); s++) {
                    if (modelResponse.get(i).getImages().get(s).getType() != null && modelResponse.get(i).getImages().get(s).getType().equals("MainImage")) {
                        pos = s;
                    }
                }
                item.setImages(modelResponse.get(i).getImages().get(pos).getPath());
            } else {
                // A product with no images gets an empty path instead of leaving images unset, so
                // later reads of the image path find a string.
                item.setImages("");
            }
            item.setNewX(modelResponse.get(i).isNewX());
            item.setCode(modelResponse.get(i).getCode());
            item.setName(modelResponse.get(i).getTranslation().getName());
            item.setAddonsCheck(modelResponse.get(i).getAddonsCheck());
            item.setHidePrice(modelResponse.get(i).isHidePrice());
            genericProductModelResponse.add(item);
        }
        return genericProductModelResponse;
    }

    /**
     * Same mapping as the best-seller mapper for featured items, with the same MainImage choice
     * and empty-path fallback for the product image.
     */
    public static List<GenericProductModelResponse> featureProductGeneric(Context context, List<HomePageMultiFilter.ItemsBean.FeaturedBean> modelResponse) {
        List<GenericProductModelResponse> genericProductModelResponse = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < modelResponse.size(); i++) {
            GenericProductModelResponse item = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variants = new ArrayList<>();
            for (int k = 0; k < modelResponse.get(i).getVariants().size(); k++) {
                GenericProductModelResponse.VariantsBean variant = new GenericProductModelResponse.VariantsBean();
                variant.setCode(modelResponse.get(i).getVariants().get(k).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean prices = new GenericProductModelResponse.VariantsBean.PricesBean();
                prices.setOriginalPrice(modelResponse.get(i).getVariants().get(k).getPrices().getOriginalPrice());
                prices.setOriginalPrice(modelResponse.get(i).getVariants().get(k).getPrices().getOriginalPrice());
                prices.setPrice(modelResponse.get(i).getVariants().get(k).getPrices().getPrice());
                variant.setPrices(prices);
                variant.setStock(String.valueOf(modelResponse.get(i).getVariants().get(k).getStock()));
                variant.setTracked(modelResponse.get(i).getVariants().get(k).isTracked());
                variant.setLimits(modelResponse.get(i).getVariants().get(k).isLimits());
                variant.setMaximumChecks(modelResponse.get(i).getVariants().get(k).getMaximumChecks());
                variant.setMinimumChecks(modelResponse.get(i).getVariants().get(k).getMinimumChecks());

                String data = gson.toJson(modelResponse.get(i).getVariants().get(k).getTranslation());
                TransLang translations = new TransLang();
                translations.setName(getTranslations(data, context).getName());
                translations.setDescription(getTranslations(data, context).getDescription());
                variant.setTranslation(translations);
                if (modelResponse.get(i).getVariants().get(0).getImages() != null && !modelResponse.get(i).getVariants().get(0).getImages().isEmpty()) {
                    variant.setImages(modelResponse.get(i).getVariants().get(0).getImages());
                }


                variants.add(variant);
            }
            item.setVariants(variants);
            TransLang translations = new TransLang();
            translations.setName(modelResponse.get(i).getTranslation().getName());
            translations.setDescription(modelResponse.get(i).getTranslation().getShortDescription());
            item.setTranslation(translations);
            item.setCode(modelResponse.get(i).getCode());
            item.setAverageRating(modelResponse.get(i).getAverageRating());
            item.setBestseller(modelResponse.get(i).isBestseller());
            item.setFeatured(modelResponse.get(i).isFeatured());

            if (modelResponse.get(i).getImages() != null && !modelResponse.get(i).getImages().isEmpty()) {
                int pos = 0;
                for (int s = 0; s < modelResponse.get(i).getImages().size(); s++) {
                    if (modelResponse.get(i).getImages().get(s).getType() != null && modelResponse.get(i).getImages().get(s).getType().equals("MainImage")) {
                        pos = s;
                    }
                }
                item.setImages(modelResponse.get(i).getImages().get(pos).getPath());
            } else {
                item.setImages("");
            }
            item.setNewX(modelResponse.get(i).isNewX());
            item.setCode(modelResponse.get(i).getCode());
            item.setName(modelResponse.get(i).getTranslation().getName());
            item.setAddonsCheck(modelResponse.get(i).getAddonsCheck());
            item.setHidePrice(modelResponse.get(i).isHidePrice());

            genericProductModelResponse.add(item);
        }
        return genericProductModelResponse;
    }

    /**
     * Same mapping for new arrivals, with two differences. setFeatured is not copied. The
     * variant-image step tests the product's own image list but copies variant 0's images, so
     * variants get variant 0's list, possibly null, whenever the product has images.
     */
    public static List<GenericProductModelResponse> newArrivalProductGeneric(Context context, List<HomePageMultiFilter.ItemsBean.NewBean> modelResponse) {
        List<GenericProductModelResponse> genericProductModelResponse = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < modelResponse.size(); i++) {
            GenericProductModelResponse item = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variants = new ArrayList<>();
            for (int k = 0; k < modelResponse.get(i).getVariants().size(); k++) {
                GenericProductModelResponse.VariantsBean variant = new GenericProductModelResponse.VariantsBean();
                variant.setCode(modelResponse.get(i).getVariants().get(k).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean prices = new GenericProductModelResponse.VariantsBean.PricesBean();
                prices.setOriginalPrice(modelResponse.get(i).getVariants().get(k).getPrices().getOriginalPrice());
                prices.setPrice(modelResponse.get(i).getVariants().get(k).getPrices().getPrice());
                variant.setPrices(prices);
                variant.setStock(String.valueOf(modelResponse.get(i).getVariants().get(k).getStock()));
                variant.setTracked(modelResponse.get(i).getVariants().get(k).isTracked());
                variant.setLimits(modelResponse.get(i).getVariants().get(k).isLimits());
                variant.setMaximumChecks(modelResponse.get(i).getVariants().get(k).getMaximumChecks());
                variant.setMinimumChecks(modelResponse.get(i).getVariants().get(k).getMinimumChecks());
                String data = gson.toJson(modelResponse.get(i).getVariants().get(k).getTranslation());
                TransLang translations = new TransLang();
                translations.setName(getTranslations(data, context).getName());
                translations.setDescription(getTranslations(data, context).getDescription());
                variant.setTranslation(translations);
                if (modelResponse.get(i).getImages() != null && !modelResponse.get(i).getImages().isEmpty()) {
                    variant.setImages(modelResponse.get(i).getVariants().get(0).getImages());
                }
                variants.add(variant);
            }
            item.setVariants(variants);
            TransLang translations = new TransLang();
            translations.setName(modelResponse.get(i).getTranslation().getName());
            translations.setDescription(modelResponse.get(i).getTranslation().getShortDescription());
            item.setTranslation(translations);
            item.setCode(modelResponse.get(i).getCode());
            item.setAverageRating(modelResponse.get(i).getAverageRating());
            item.setBestseller(modelResponse.get(i).isBestseller());
            if (modelResponse.get(i).getImages() != null && !modelResponse.get(i).getImages().isEmpty()) {
                int pos = 0;
                for (int s = 0; s < modelResponse.get(i).getImages().size(); s++) {
                    if (modelResponse.get(i).getImages().get(s).getType() != null && modelResponse.get(i).getImages().get(s).getType().equals("MainImage")) {
                        pos = s;
                    }
                }
                item.setImages(modelResponse.get(i).getImages().get(pos).getPath());
            } else {
                item.setImages("");
            }
            item.setNewX(modelResponse.get(i).isNewX());
            item.setCode(modelResponse.get(i).getCode());
            item.setName(modelResponse.get(i).getTranslation().getName());
            item.setAddonsCheck(modelResponse.get(i).getAddonsCheck());
            item.setHidePrice(modelResponse.get(i).isHidePrice());

            genericProductModelResponse.add(item);
        }
        return genericProductModelResponse;
    }

    /**
     * Takes the same filter input as productsLikeProductGeneric but copies no limits or addons
     * flags. It uses the MainImage choice with the empty-path fallback for the product image.
     */
    public static List<GenericProductModelResponse> customProductGeneric(Context context, List<FilterModelResponse.ProductsBean> modelResponse) {
        List<GenericProductModelResponse> genericProductModelResponse = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < modelResponse.size(); i++) {
            GenericProductModelResponse item = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variants = new ArrayList<>();
            for (int k = 0; k < modelResponse.get(i).getVariants().size(); k++) {
                GenericProductModelResponse.VariantsBean variant = new GenericProductModelResponse.VariantsBean();
                variant.setCode(modelResponse.get(i).getVariants().get(k).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean prices = new GenericProductModelResponse.VariantsBean.PricesBean();
                prices.setOriginalPrice(modelResponse.get(i).getVariants().get(k).getPrices().get(0).getOriginal_price());
                prices.setPrice(modelResponse.get(i).getVariants().get(k).getPrices().get(0).getPrice());
                variant.setPrices(prices);
                variant.setStock(String.valueOf(modelResponse.get(i).getVariants().get(k).getStock()));
                variant.setTracked(modelResponse.get(i).getVariants().get(k).isTracked());
                String data = gson.toJson(modelResponse.get(i).getVariants().get(k).getTranslations());
                TransLang translations = new TransLang();
                translations.setName(getTranslations(data, context).getName());
                translations.setDescription(getTranslations(data, context).getDescription());
                variant.setTranslation(translations);
                variants.add(variant);
            }
            item.setVariants(variants);
            String data = gson.toJson(modelResponse.get(i).getTranslations());
            TransLang translations = new TransLang();
            translations.setName(getTranslations(data, context).getName());
            translations.setDescription(getTranslations(data, context).getDescription());
            item.setTranslation(translations);
            item.setCode(modelResponse.get(i).getCode());
            item.setAverageRating(modelResponse.get(i).getRating());
            item.setBestseller(modelResponse.get(i).isBestseller());
            item.setFeatured(modelResponse.get(i).isFeatured());
            if (modelResponse.get(i).getImages() != null && !modelResponse.get(i).getImages().isEmpty()) {
                int pos = 0;
                for (int s = 0; s < modelResponse.get(i).getImages().size(); s++) {
                    if (modelResponse.get(i).getImages().get(s).getType() != null && modelResponse.get(i).getImages().get(s).getType().equals("MainImage")) {
                        pos = s;
                    }
                }
                item.setImages(modelResponse.get(i).getImages().get(pos).getPath());
            } else {
                item.setImages("");
            }
            item.setDiscounted(modelResponse.get(i).isDiscounted());
            item.setNewX(modelResponse.get(i).isNewX());
            item.setCode(modelResponse.get(i).getCode());
            item.setName(modelResponse.get(i).getName());
            item.setHidePrice(modelResponse.get(i).isHidePrice());

            genericProductModelResponse.add(item);
        }
        return genericProductModelResponse;
    }

    /**
     * Maps the filter-and-products list, where each product carries one variant and one image, so
     * each result holds exactly one variant. The variant's name comes straight from the variant,
     * with no description and no getTranslations call, and the product-level translation is not
     * set.
     */
    public static List<GenericProductModelResponse> filterProductGeneric(Context context, List<ProductAndFilterListModel.ProductsDTO> modelResponse) {
        List<GenericProductModelResponse> genericProductModelResponse = new ArrayList<>();
        Gson gson = new Gson();
        Utility.printJson("dasdasdasd", modelResponse);

        for (int i = 0; i < modelResponse.size(); i++) {
            GenericProductModelResponse item = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variants = new ArrayList<>();

            GenericProductModelResponse.VariantsBean variant = new GenericProductModelResponse.VariantsBean();
            variant.setCode(modelResponse.get(i).getVariant().getCode());
            GenericProductModelResponse.VariantsBean.PricesBean prices = new GenericProductModelResponse.VariantsBean.PricesBean();
            prices.setOriginalPrice(modelResponse.get(i).getVariant().getOriginalPrice());
            prices.setPrice(modelResponse.get(i).getVariant().getPrice());
            variant.setPrices(prices);
            variant.setStock(String.valueOf(modelResponse.get(i).getVariant().getStock()));
            variant.setTracked(modelResponse.get(i).getVariant().getTracked());

            List<String> imgList = new ArrayList<>();

            // getImage() must be non-null. A null path leaves images unset on both the variant and
            // the product, and the check is repeated for the product below.
            if (modelResponse.get(i).getImage().getPath() != null) {
                imgList.add(modelResponse.get(i).getImage().getPath());
                variant.setImages(imgList);
            }
            TransLang translations = new TransLang();
            translations.setName(modelResponse.get(i).getVariant().getName());
            variant.setTranslation(translations);
            variants.add(variant);


            item.setVariants(variants);
            item.setCode(modelResponse.get(i).getCode());
            // intValue drops any fractional part of the rating, so 4.7 would become 4; a null
            // rating throws on this call.
            item.setAverageRating(modelResponse.get(i).getRating().intValue());
            item.setBestseller(modelResponse.get(i).getBestseller());
            item.setFeatured(modelResponse.get(i).getFeatured());
            item.setLimitedQuantity(modelResponse.get(i).getLimitedQuantity());

            if (modelResponse.get(i).getImage().getPath() != null) {
                item.setImages(modelResponse.get(i).getImage().getPath());
            }

            item.setDiscounted(modelResponse.get(i).getDiscounted());
            item.setNewX(modelResponse.get(i).getNewX());
            item.setCode(modelResponse.get(i).getCode());
            item.setName(modelResponse.get(i).getName());
            item.setHidePrice(modelResponse.get(i).getHidePrice());

            genericProductModelResponse.add(item);
        }

        return genericProductModelResponse;
    }

    /**
     * Each call registers a login callback on the shared LoginManager for the given
     * CallbackManager, and the activity must forward its results to that manager for the callback
     * to fire. On success it asks the Graph API for the user's fields and then passes them to
     * sendLoginData. A cancel does nothing, and an error shows a toast with its message.
     */
    public static void iniFacebook(Activity activity, CallbackManager facebookCallbackManager) {


        LoginManager.getInstance().registerCallback(facebookCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        // This access token string is what later goes to the server, passed
                        // through sendLoginData's parameter named ImageUrl into setAccessToken.
                        final String token = loginResult.getAccessToken().getToken();
                        // getApplicationId gives the Facebook app id, not the user's id, and this
                        // value becomes the identifier sent with the login.
                        final String ID = loginResult.getAccessToken().getApplicationId();

                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {

                                        try {
                                            // A missing field, such as an absent email, makes
                                            // getString throw a JSONException. The catch then
                                            // prints it and skips sendLoginData, so no login
                                            // request is sent.
                                            String first_name = object.getString("first_name");
                                            String last_name = object.getString("last_name");
                                            String email = object.getString("email");

                                            sendLoginData(activity, email, token, first_name, last_name, ID, "FACEBOOK");


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                        // We set parameters to the GraphRequest using a Bundle.
                        Bundle parameters = new Bundle();
                        // Without an explicit fields list the Graph /me request returns only id
                        // and name, so first_name, last_name and email would all be missing from
                        // the response.
                        parameters.putString("fields", "id,first_name,last_name,email");
                        request.setParameters(parameters);
                        // Initiate the GraphRequest
                        request.executeAsync();

                    }


                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Here we specify what we should do when the error happens
                        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
                        Utility.printJson("dsadasdasda", exception.toString());
                    }
                });

    }

    /**
     * Builds a SocailLoginModel from the Facebook data and posts it through
     * GeneralPresenter.socialLogin. On success it casts the result to LoginModel, stores the user
     * id, email, names, customer id, phone and, when present, the JWT token in preferences, and
     * broadcasts close_Sign 200 ms later. Failures show a toast chosen by the failure kind.
     */
    private static void sendLoginData(Activity mActivity, String email, String ImageUrl, String first_name, String last_name, String ID, String LoginType) {
        final PreferenceHelper helper = new PreferenceHelper(mActivity);
        GeneralPresenter presenter = new GeneralPresenter(mActivity);
        Utils.hideKeyboard(mActivity);

        SocailLoginModel model = new SocailLoginModel();
        // setAccessToken receives the Facebook token, which arrives in the parameter named
        // ImageUrl.
        model.setAccessToken(ImageUrl);
        model.setEmail(email);
        model.setFirstName(first_name);
        model.setLastName(last_name);
        model.setIdentifier(ID);
        model.setLoginType(LoginType);

        presenter.socialLogin(model, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int responseType) {
                LoginModel loginModel = (LoginModel) object;
                // requireNonNull fails fast when the presenter delivers a null result. The shop
                // user id is written through addData here as well as through setUser_ID on the
                // next line.
                helper.addData("", String.valueOf(Objects.requireNonNull(loginModel).getShopUserId()));
                helper.setUser_ID(String.valueOf(loginModel.getShopUserId()));
                helper.setEmail(loginModel.getEmail());
                helper.setFirst_Name(loginModel.getFirstName());
                helper.setcustomer_id(loginModel.getCustomerId());
                helper.setLast_Name(loginModel.getLastName());
                helper.setPhone(loginModel.getPhoneNumber());
                // A null token leaves whatever JWT was stored before in place.
                if (loginModel.getToken() != null) {
                    helper.setJWT_token(loginModel.getToken());
                }

                // The no-argument Handler binds to the current thread's Looper, so this callback
                // must run on a thread that has one; the close_Sign broadcast is posted there
                // after 200 ms.
                new Handler().postDelayed(() -> BroadcastHelper.sendInform(mActivity, "close_Sign"), 200);


            }

            @Override
            public void onResponseFailed(boolean isFailure, Object object) {
                // isFailure true gives the login-failed message. Otherwise object is cast to
                // a retrofit Response: 401 means wrong credentials and any other code means login
                // failed.
                if (isFailure) {
                    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else {
                    if (((Response) object).code() == 401) {
                        Toast.makeText(mActivity, mActivity.getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mActivity, mActivity.getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }

    /**
     * True only when both a Facebook id and a Google value are stored and non-empty; the two
     * methods below test each value on its own.
     */
    public static Boolean checkSupportSocialLogin(Activity mActivity) {
        PreferenceHelper helper = new PreferenceHelper(mActivity);
        return (helper.getFacebookID() != null && !helper.getFacebookID().isEmpty()
                && helper.getGoogle() != null && !helper.getGoogle().isEmpty());
    }

    public static Boolean checkSupportFacebookLogin(Activity mActivity) {
        PreferenceHelper helper = new PreferenceHelper(mActivity);
        return (helper.getFacebookID() != null && !helper.getFacebookID().isEmpty());
    }

    public static Boolean checkSupportGmailLogin(Activity mActivity) {
        PreferenceHelper helper = new PreferenceHelper(mActivity);
        return (helper.getGoogle() != null && !helper.getGoogle().isEmpty());
    }

    /**
     * Revokes the app's permissions with a DELETE on /me/permissions. The local logout happens in
     * the completion callback, which runs whether the request succeeds or fails, so LoginManager
     * is logged out only after the network call returns.
     */
    public static void disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }
        new GraphRequest(
                AccessToken.getCurrentAccessToken(), "/me/permissions/",
                null, HttpMethod.DELETE, new GraphRequest
                .Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }

    /**
     * Builds a WhatsApp click-to-chat URL from the given number and opens it only if the
     * com.whatsapp package is installed; otherwise a short toast is shown. Both branches of the
     * country check build the same URL, and getData must not return null, since equals is called
     * on it.
     */
    public static void openWhatsApp(PreferenceHelper helper, Activity activity,String whats_app) {

        String url = "";

        if (helper.getData("country_code").equals("EGP")) {
            url = "https://api.whatsapp.com/send?phone=" + whats_app;
        } else {
            url = "https://api.whatsapp.com/send?phone=" + whats_app;
        }

        try {
            PackageManager pm = activity.getPackageManager();
            // getPackageInfo is used only as an existence test: it throws NameNotFoundException
            // when the package is absent, which routes to the toast in the catch.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    /**
     * Returns true when every listed permission is granted and false at the first one that is
     * denied. For example, with CAMERA granted and LOCATION denied the answer is false. A null
     * context, a null array or an empty list returns true without checking anything.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {

                    return false;
                }

            }
        }
        return true;
    }

}
