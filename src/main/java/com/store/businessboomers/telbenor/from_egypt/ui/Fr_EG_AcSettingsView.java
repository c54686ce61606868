/*
 * Builds the settings screen: each row's click opens a dialog or another screen, and confirmed
 * choices change stored preferences, files or the running task. Language is picked from a
 * two-entry spinner and stored in two preference forms, and a change restarts the home screen in a
 * cleared task. Clearing data wipes preferences, databases and cache before relaunching from the
 * splash screen, while clearing the cache only empties the cache folder. The theme label is read
 * back from preferences whenever the theme dialog reports a choice.
 */
package com.store.businessboomers.telbenor.from_egypt.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;

import com.store.businessboomers.telbenor.BuildConfig;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.Splash_View;
import com.store.businessboomers.telbenor.comman.RequestsComplaintsPage;
import com.store.businessboomers.telbenor.comman.SendProblemActivity;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcSettingsViewBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_AcProfileView;
import com.store.businessboomers.telbenor.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;

import java.io.File;

/**
 * Settings of the from_egypt template: language (English or Arabic), theme, account, clear the cache, clear
 * all data (the app starts again at its launcher), rate the app, and the version.
 */
public class Fr_EG_AcSettingsView extends AppCompatActivity {

    /**
     * Spinner position equals the index here, and position 1 is the only one treated as Arabic.
     */
    private static final String[] LANGUAGES = {"English", "العربية"};
    private FrEgActivityAcSettingsViewBinding binding;
    /**
     * Created in onCreate before any listener that reads it is attached.
     */
    private PreferenceHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_ac_settings_view);
        helper = new PreferenceHelper(this);
        binding.version.setText(BuildConfig.VERSION_NAME);
        binding.changeCurrencyLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        initLanguage();
        showTheme();
        binding.layoutTheme.setOnClickListener(v -> Utility.ThemeDialogue(this, R.style.DialogAnimation, which -> {
            // The dialog stores the new theme after this call, so the name is refreshed afterwards.
            binding.getRoot().post(this::showTheme);
        }));
        binding.accountSettingsLayout.setOnClickListener(v -> {
            // A null or empty stored user ID counts as signed out and opens sign-in instead of the
            // profile.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                startActivity(new Intent(this, Fr_EG_AcProfileView.class));
            } else {
                startActivity(new Intent(this, Fr_EG_AcMainSignIn.class));
            }
        });
        binding.layoutClearCache.setOnClickListener(v -> Utility.ClearCashDialogue(this, R.style.DialogAnimation, which -> {
            // Only choice 1 acts; any other answer from the dialog leaves the cache as it is.
            if (which == 1) {
                deleteDir(this.getCacheDir());
            }
        }));
        // Uses the same confirm dialog as clearing the cache, but choice 1 here wipes everything
        // through clearData.
        binding.layoutClearData.setOnClickListener(v -> Utility.ClearCashDialogue(this, R.style.DialogAnimation, which -> {
            if (which == 1) {
                clearData();
            }
        }));
        binding.layoutRateApp.setOnClickListener(v -> Utility.RateAppDialogue(this, R.style.DialogAnimation, which -> {
            if (which == 1) {
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                // If no installed app handles the market scheme, the same intent is pointed at the
                // store's web page so it can open in a browser instead.
                if (market.resolveActivity(this.getPackageManager()) == null) {
                    market.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                }
                startActivity(market);
            } else if (which == 2) {
                // Choice 2 opens the problem report marked as a bug instead of rating.
                startActivity(new Intent(this, SendProblemActivity.class).putExtra(Constants.CHECK_PROBLEM_CLICK, "bug"));
            }
        }));
        binding.layoutRequestsComplaints.setOnClickListener(v -> startActivity(new Intent(this, RequestsComplaintsPage.class)));
    }

    private boolean isArabic() {
        // Either stored form marks Arabic: the locale tag "ar_EG", or the code "ar" compared
        // without case.
        return "ar_EG".equals(helper.getlanguage()) || "ar".equalsIgnoreCase(helper.getData("LANGUAGE_CODE"));
    }

    private void initLanguage() {
        binding.spLanguage.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, LANGUAGES));
        int current = isArabic() ? 1 : 0;
        binding.tvLanguage.setText(LANGUAGES[current]);
        // The selection is set before the listener is attached, and false skips the animation.
        binding.spLanguage.setSelection(current, false);
        binding.changeLanguageLayout.setOnClickListener(v -> binding.spLanguage.performClick());
        binding.spLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a change against the stored language restarts; a selection callback that
                // matches the current language, such as the spinner's first one, does nothing, so
                // the restarted screen does not restart again.
                if ((position == 1) != isArabic()) {
                    setLanguage(position == 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Stores the language, applies it and opens the home again in it. */
    private void setLanguage(boolean arabic) {
        // Both forms are written, for example Arabic stores "ar_EG" and "ar", since isArabic
        // accepts either.
        helper.setlanguage(arabic ? "ar_EG" : "en_US");
        helper.addData("LANGUAGE_CODE", arabic ? "ar" : "en");
        Utility.setLocale(this.getApplicationContext(), arabic ? "ar" : "en");
        Intent intent = new Intent(this, Fr_EG_MainActivityView.class);
        // Clearing the task removes screens drawn in the old language, so back does not return to
        // them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void showTheme() {
        String[] names = {"Default", "Light", "Fr", "Two", "Three"};
        int theme = 0;
        try {
            // A null or non-numeric value leaves the index at 0, "Default".
            theme = Integer.parseInt(helper.getTheme());
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        // Out-of-range values also fall back to 0; for example "2" shows "Fr" while "7" shows
        // "Default".
        binding.themeName.setText(names[theme >= 0 && theme < names.length ? theme : 0]);
    }

    /** Removes the stored settings, account, databases and cache, then starts the app again. */
    private void clearData() {
        helper.clearAllSharedPreferences();
        // Each database named by databaseList is deleted by name.
        for (String db : this.databaseList()) {
            this.deleteDatabase(db);
        }
        deleteDir(this.getCacheDir());
        // The splash screen starts in a cleared task so nothing from before the wipe stays on the
        // back stack, then this activity finishes.
        Intent intent = new Intent(this, Splash_View.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void deleteDir(File dir) {
        // A null folder, or one whose listing is null (not a directory or unreadable), does
        // nothing; this also ends the recursion at plain files.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied before it is deleted, since File.delete fails on a
                // non-empty directory.
                deleteDir(child);
                child.delete();
            }
        }
    }
}
