/*
 * Lets the user search the store's products as they type: each text change cancels the call still
 * in flight and starts a new Retrofit search for the first 20 products, whose answer fills a
 * two-column grid. An empty field instead lists the remembered searches from the search-history
 * database, newest first, in the same RecyclerView, so the layout manager and adapter are swapped
 * on each switch. A search is saved to history when the keyboard's search key is pressed and on
 * each voice result. Voice input goes through the Speech library, which is set up in onCreate and
 * shut down in onDestroy, and writes into the search field, so it starts a search just as typing
 * does.
 */
package com.store.businessboomers.telbenor.template_two.ui;

import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.searchHistory_db.Constants_Search;
import com.store.businessboomers.telbenor.comman.db.searchHistory_db.DBAdapter_Search;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.UpdateRecord_Search;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcSearchResultBinding;
import com.store.businessboomers.telbenor.template_two.adapters.Two_Ac_Search_Result_Adapter;
import com.store.businessboomers.telbenor.template_two.adapters.Two_RecentSearchAdapter;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search of template four: each change of the text asks the store (first page of 20) and shows the
 * results in a two-column grid. With an empty field the recent searches are listed; a search is
 * remembered when the keyboard's search key is pressed. Voice input fills the same field.
 */
public class Two_AcSearchResultView extends AppCompatActivity implements View.OnClickListener, SpeechDelegate,
        Two_RecentSearchAdapter.RecentSearchView {

    /**
     * The text last typed, read by Two_Ac_Search_Result_Adapter to highlight it; cleared in
     * onDestroy.
     */
    public static CharSequence userInput;
    /**
     * Request code for the microphone permission, matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST = 1;
    private TwoActivityAcSearchResultBinding binding;
    /**
     * Products from the latest answer; cleared and refilled on each response, then handed to a new
     * grid adapter.
     */
    private final ArrayList<FilterModelResponse.ProductsBean> arrayList = new ArrayList<>();
    /**
     * The newest search call, kept so the next keystroke can cancel it; only the latest text's
     * answer then reaches onResponse, because a cancelled Retrofit call reports to onFailure
     * instead.
     */
    private Call<FilterModelResponse> call;
    private PreferenceHelper helper;
    /**
     * Time of the last accepted click, from elapsedRealtime, for the 500 ms guard in onClick.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_search_result);
        helper = new PreferenceHelper(this);
        // The status bar colour comes from MyApplication.res when GlobalClass.isOnline is set,
        // else from this activity's own resources.
        getWindow().setStatusBarColor(GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimaryDark) : getResources().getColor(R.color.DefaultPrimaryDark));
        // Must run before any Speech.getInstance() call in onVoiceClick,
        // onRecordAudioPermissionGranted or onDestroy.
        Speech.init(this, getPackageName());
        // Colours for the bars of binding.progress, the level view passed to startListening.
        int[] colors = {ContextCompat.getColor(this, android.R.color.black), ContextCompat.getColor(this, android.R.color.darker_gray),
                ContextCompat.getColor(this, android.R.color.black), ContextCompat.getColor(this, android.R.color.holo_orange_dark),
                ContextCompat.getColor(this, android.R.color.holo_red_dark)};
        binding.progress.setColors(colors);
        binding.cam.setVisibility(View.GONE);
        binding.voiceSesarch.setOnClickListener(v -> onVoiceClick());
        binding.btnBack.setOnClickListener(this);
        binding.clearSearch.setOnClickListener(this);
        binding.searchRecycler.setHasFixedSize(true);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling first keeps an answer for older text from overwriting the grid; the
                // spinner is hidden here because a cancelled call's onFailure leaves it alone.
                if (call != null) {
                    call.cancel();
                }
                binding.toolbarProgress.setVisibility(View.GONE);
                // Stored before searching so the result adapter highlights the current text.
                userInput = s;
                TriggerSearch(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only non-blank text is saved, and it is trimmed first; returning false leaves the
            // editor's own handling of the action in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.etSearch.getText().toString().trim().length() > 0) {
                saveRecent(binding.etSearch.getText().toString().trim());
            }
            return false;
        });
        // The field starts empty, so the history list is shown first.
        showRecent();
    }

    /**
     * Any non-empty text, even a single space, is searched untrimmed; empty text hides the clear
     * button, brings back the mic and shows the history list.
     */
    private void TriggerSearch(CharSequence s) {
        if (s.length() >= 1) {
            binding.clearSearch.setVisibility(View.VISIBLE);
            binding.mic.setVisibility(View.GONE);
            binding.trySearch.setVisibility(View.GONE);
            Get_Search_Server(String.valueOf(s));
        } else {
            binding.clearSearch.setVisibility(View.GONE);
            binding.mic.setVisibility(View.VISIBLE);
            binding.noSearchLayout.setVisibility(View.GONE);
            showRecent();
        }
    }

    /** Lists the remembered searches, newest first; a tap searches that text again. */
    private void showRecent() {
        // Each row's text is removed and then put at the front, so a text saved several times
        // appears once, at the place of its last row: rows A, B, A give [A], then [B, A], then [A,
        // B].
        List<String> recent = new ArrayList<>();
        DBAdapter_Search db = new DBAdapter_Search(this);
        db.open();
        Cursor c = db.getAllData();
        while (c.moveToNext()) {
            // Column 1 holds the saved search text.
            String text = c.getString(1);
            recent.remove(text);
            recent.add(0, text);
        }
        c.close();
        db.close();
        // The recycler is shared with the results grid, so its layout manager is reset to a plain
        // list here.
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.searchRecycler.setAdapter(new Two_RecentSearchAdapter(this, recent, this));
        // With no history, the try-search hint takes the list's place.
        binding.searchRecycler.setVisibility(recent.isEmpty() ? View.GONE : View.VISIBLE);
        binding.trySearch.setVisibility(recent.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void saveRecent(String text) {
        DBAdapter_Search db = new DBAdapter_Search(this);
        db.open();
        db.add(text, Constants_Search.TB_NAME);
        db.close();
    }

    @Override
    public void recentSearchListner(String text) {
        // Setting the text fires onTextChanged, which runs the search; the cursor is then moved to
        // the end.
        binding.etSearch.setText(text);
        binding.etSearch.setSelection(text.length());
    }

    @Override
    public void onClick(View v) {
        // Taps within 500 ms of the last accepted one are dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.clear_search) {
            // Empty text goes through onTextChanged, which cancels any call and shows the history
            // list.
            binding.etSearch.setText("");
        } else if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    public void Get_Search_Server(String searchText) {
        // Only English and Arabic map to a locale code; any other language sends an empty string.
        String language = Utility.getCurrentLocale(MyApplication.context.getApplicationContext()).getLanguage();
        String locale = language.equals("en") ? "en_US" : language.equals("ar") ? "ar_EG" : "";
        binding.toolbarProgress.setVisibility(View.VISIBLE);
        // Page 1 with 20 items, for the stored currency and branch; the call is stored before
        // enqueueing so a keystroke can cancel it.
        call = ApiClient.create().Search(helper.getchannelCurrencyCODE(), helper.getBranchID(), new UpdateRecord_Search("1", "20", searchText), locale);
        call.enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<FilterModelResponse> call, @NonNull Response<FilterModelResponse> response) {
                binding.toolbarProgress.setVisibility(View.GONE);
                // An answer that arrives after the field was cleared is dropped, so the history
                // list stays on screen.
                if (!response.isSuccessful() || binding.etSearch.getText().length() == 0) {
                    return;
                }
                FilterModelResponse result = response.body();
                // A null body or product list leaves the list empty, which shows the no-results
                // layout.
                arrayList.clear();
                if (result != null && result.getProducts() != null) {
                    arrayList.addAll(result.getProducts());
                }
                binding.noSearchLayout.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
                binding.searchRecycler.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
                // Each answer puts the grid back in place of the history list's layout manager.
                binding.searchRecycler.setLayoutManager(new GridLayoutManager(Two_AcSearchResultView.this, 2));
                binding.searchRecycler.setAdapter(new Two_Ac_Search_Result_Adapter(arrayList, Two_AcSearchResultView.this));
            }

            @Override
            public void onFailure(@NonNull Call<FilterModelResponse> call, @NonNull Throwable t) {
                // A cancelled call leaves the spinner alone, since the keystroke that cancelled it
                // has already set it.
                if (!call.isCanceled()) {
                    binding.toolbarProgress.setVisibility(View.GONE);
                }
            }
        });
    }

    /** Starts or stops listening; asks for the microphone first when needed. */
    private void onVoiceClick() {
        // A tap while listening stops listening instead of starting again.
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();
        } else if (ContextCompat.checkSelfPermission(this, permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            onRecordAudioPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission.RECORD_AUDIO}, PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST) {
            // An empty result array counts as refused, the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onRecordAudioPermissionGranted();
            } else {
                Toast.makeText(this, R.string.permission_required, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void onRecordAudioPermissionGranted() {
        // The mic button is hidden and the level bars shown while listening; onSpeechResult
        // restores both.
        binding.voiceSesarch.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        try {
            // Any text-to-speech output is stopped before the recogniser starts.
            Speech.getInstance().stopTextToSpeech();
            Speech.getInstance().startListening(binding.progress, this);
        } catch (SpeechRecognitionNotAvailable exc) {
            new AlertDialog.Builder(this).setMessage(R.string.speech_not_available).setCancelable(false)
                    .setPositiveButton(R.string.yes, (d, w) -> SpeechUtil.redirectUserToGoogleAppOnPlayStore(this))
                    .setNegativeButton(R.string.no, null).show();
            // An empty result only restores the mic button and panel, because onSpeechResult
            // returns before touching the field.
            onSpeechResult("");
        } catch (GoogleVoiceTypingDisabledException exc) {
            new AlertDialog.Builder(this).setMessage(R.string.enable_google_voice_typing).setCancelable(false)
                    .setPositiveButton(R.string.yes, null).show();
            onSpeechResult("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what Speech.init set up; userInput is static, so it is cleared to drop the last
        // text.
        if (Speech.getInstance() != null) {
            Speech.getInstance().shutdown();
        }
        userInput = null;
    }

    @Override
    public void onStartOfSpeech() {
    }

    @Override
    public void onSpeechRmsChanged(float rmsdB) {
    }

    @Override
    public void onSpeechPartialResults(List<String> results) {
    }

    @Override
    public void onSpeechResult(String result) {
        binding.voiceSesarch.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.GONE);
        if (result.isEmpty()) {
            return;
        }
        // Setting the text starts the search through the text watcher; a voice result is saved to
        // history at once, while typed text is saved only on the search key.
        binding.etSearch.setText(result);
        saveRecent(result);
    }
}
