/*
 * Fills the settings screen and connects each row to its action. The language spinner stores the
 * choice and restarts the home activity in a fresh task. The theme row refreshes the shown name
 * after its dialog closes. The cache and data rows act only when their dialog reports 1, and
 * clearing data wipes preferences, databases and cache before Splash_View starts a new task. The
 * shown language and theme are read back from PreferenceHelper, so they reflect what is stored
 * rather than what was last tapped.
 */
package com.store.businessboomers.telbenor.template_four.ui.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.telbenor.BuildConfig;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.Splash_View;
import com.store.businessboomers.telbenor.comman.RequestsComplaintsPage;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.databinding.FourSettingPageBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_MyInterestsActivity;
import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_AcMainSignIn;

import java.io.File;

/**
 * Settings of template four: language (English or Arabic), theme, account, clear the cache, clear
 * all data (the app starts again at its launcher), rate the app, and the version.
 */
public class Four_AcSettingsView extends Fragment {

    /**
     * Index 0 is English and 1 is Arabic; the spinner position is compared with isArabic() using
     * this same indexing.
     */
    private static final String[] LANGUAGES = {"English", "العربية"};
    private FourSettingPageBinding binding;
    private PreferenceHelper helper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_setting_page, container, false);
        helper = new PreferenceHelper(getActivity());
        binding.version.setText(BuildConfig.VERSION_NAME);
        // The currency row and the progress bar are hidden here, and nothing in this class shows
        // them again.
        binding.changeCurrencyLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        initLanguage();
        showTheme();
        binding.layoutTheme.setOnClickListener(v -> Utility.ThemeDialogue(getActivity(), R.style.DialogAnimation, which -> {
            // The dialog stores the new theme after this call, so the name is refreshed afterwards.
            binding.getRoot().post(this::showTheme);
        }));
        binding.accountSettingsLayout.setOnClickListener(v -> {
            // A non-null, non-empty user id counts as signed in; then view 8 opens in the home
            // activity, otherwise the sign-in screen opens.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                ((Four_MainActivityView) requireActivity()).displayView(8, true);
            } else {
                startActivity(new Intent(getActivity(), Four_AcMainSignIn.class));
            }
        });
        binding.getRoot().findViewById(R.id.layoutInterests).setOnClickListener(v -> startActivity(new Intent(getActivity(), Four_MyInterestsActivity.class)));
        // The cache is deleted only when the dialog's callback passes 1; any other value leaves it
        // as it is.
        binding.layoutClearCache.setOnClickListener(v -> Utility.ClearCashDialogue(getActivity(), R.style.DialogAnimation, which -> {
            if (which == 1) {
                deleteDir(requireActivity().getCacheDir());
            }
        }));
        // Clear data reuses the cache dialog, so the same value 1 triggers clearData.
        binding.layoutClearData.setOnClickListener(v -> Utility.ClearCashDialogue(getActivity(), R.style.DialogAnimation, which -> {
            if (which == 1) {
                clearData();
            }
        }));
        binding.layoutRateApp.setOnClickListener(v -> Utility.RateAppDialogue(getActivity(), R.style.DialogAnimation, which -> {
            if (which == 1) {
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireActivity().getPackageName()));
                // If no installed app handles market: links, the same listing is opened through
                // the https store address instead.
                if (market.resolveActivity(requireActivity().getPackageManager()) == null) {
                    market.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName()));
                }
                startActivity(market);
            } else if (which == 2) {
                // Choice 2 sends a broadcast asking for the bug report form instead of rating.
                BroadcastHelper.sendInform(getActivity(), "openFourProblemFragmentBug");
            }
        }));
        binding.getRoot().findViewById(R.id.layoutSuggestImprovement).setOnClickListener(v -> BroadcastHelper.sendInform(getActivity(), "openFourProblemFragmentImprovement"));
        binding.getRoot().findViewById(R.id.layoutRequestsComplaints).setOnClickListener(v -> startActivity(new Intent(getActivity(), RequestsComplaintsPage.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Each time the screen returns to the front, it reports page id 150 to the home activity.
        super.onResume();
        ((Four_MainActivityView) requireActivity()).updatePageId(150);
    }

    private boolean isArabic() {
        // Either the locale value ar_EG or the short code ar in LANGUAGE_CODE counts as Arabic;
        // setLanguage writes both, so they normally agree.
        return "ar_EG".equals(helper.getlanguage()) || "ar".equalsIgnoreCase(helper.getData("LANGUAGE_CODE"));
    }

    private void initLanguage() {
        binding.spLanguage.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, LANGUAGES));
        int current = isArabic() ? 1 : 0;
        binding.tvLanguage.setText(LANGUAGES[current]);
        // The spinner may still call onItemSelected with the current position; the comparison
        // there ignores that, so only a real change restarts the app.
        binding.spLanguage.setSelection(current, false);
        binding.changeLanguageLayout.setOnClickListener(v -> binding.spLanguage.performClick());
        binding.spLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With English stored, position 1 gives true != false, so Arabic is applied;
                // position 0 gives false == false and nothing happens.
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
        // Both keys are written so that isArabic, and any reader of either key, sees the new
        // language.
        helper.setlanguage(arabic ? "ar_EG" : "en_US");
        helper.addData("LANGUAGE_CODE", arabic ? "ar" : "en");
        Utility.setLocale(requireActivity().getApplicationContext(), arabic ? "ar" : "en");
        Intent intent = new Intent(getActivity(), Four_MainActivityView.class);
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so no screen built in the old
        // language stays behind.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    private void showTheme() {
        String[] names = {"Default", "Light", "Fr", "Two", "Three"};
        int theme = 0;
        try {
            // A missing or non-numeric theme keeps 0, and the index is clamped, so "7" or "-1"
            // both show Default.
            theme = Integer.parseInt(helper.getTheme());
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        binding.themeName.setText(names[theme >= 0 && theme < names.length ? theme : 0]);
    }

    /** Removes the stored settings, account, databases and cache, then starts the app again. */
    private void clearData() {
        helper.clearAllSharedPreferences();
        // Preferences are cleared first; then each database the activity lists is deleted by name.
        for (String db : requireActivity().databaseList()) {
            requireActivity().deleteDatabase(db);
        }
        deleteDir(requireActivity().getCacheDir());
        // Splash_View starts in a new task with the old one cleared, so the app begins again on
        // emptied storage.
        Intent intent = new Intent(getActivity(), Splash_View.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void deleteDir(File dir) {
        // Recursion empties each subfolder before child.delete() removes it, because File.delete
        // fails on a non-empty folder. A null dir or a failed listFiles ends quietly, and failed
        // deletes are not reported.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
                child.delete();
            }
        }
    }
}
