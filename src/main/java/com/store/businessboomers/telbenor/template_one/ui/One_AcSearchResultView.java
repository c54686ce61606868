/*
 * Runs a product search screen whose results refresh as the user types, and a voice button that
 * fills the search box. Each text change cancels any request still running, then TriggerSearch
 * either shows the clear button and calls Get_Search_Server, or, for empty text, brings back the
 * mic icon. Get_Search_Server asks for page 1 of 20 results in the current locale. On success it
 * refills arrayList and installs a fresh adapter in a two-column grid, or it shows the empty
 * layout. Speech input goes from onButtonClick through the permission check to startListening, and
 * onSpeechResult writes the text into the search box, which starts the same search.
 */
package com.store.businessboomers.telbenor.template_one.ui;

import android.Manifest.permission;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.UpdateRecord_Search;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;
import com.store.businessboomers.telbenor.databinding.ActivityAcSearchResultBinding;
import com.store.businessboomers.telbenor.template_one.adapters.One_Ac_Search_Result_Adapter;

import java.util.ArrayList;
import java.util.List;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;
import net.gotev.speech.ui.SpeechProgressView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the back and clear clicks itself and is the SpeechDelegate that receives speech results.
 */
public class One_AcSearchResultView extends AppCompatActivity
        implements View.OnClickListener, SpeechDelegate {

    private ActivityAcSearchResultBinding binding;

    private One_Ac_Search_Result_Adapter adapter;
    private RecyclerView recycler;
    /**
     * Holds only the newest request, because Get_Search_Server replaces it on each search.
     */
    private Call<FilterModelResponse> call;
    private ArrayList<FilterModelResponse.ProductsBean> arrayList;
    private FilterModelResponse searchResponse;
    /**
     * Text of the latest non-empty query. TriggerSearch sets it and Get_Search_Server reads it.
     */
    private String search_text;
    /**
     * onRequestPermissionsResult matches this code to tell the microphone reply apart from other
     * requests.
     */
    private final int PERMISSIONS_REQUEST = 1;
    private LinearLayout linearLayout;
    private LinearLayout button;
    private SpeechProgressView progress;
    private PreferenceHelper helper;
    /**
     * Static, so it outlives this instance until onDestroy sets it to null. It holds the raw text
     * of every change, empty text included.
     */
    public static String userInput;
    /**
     * The clear and back buttons share it, so a tap on one blocks the other for 500 ms.
     */
    private long mLastClickTime = 0;

    private static final String ACTION_VOICE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // get search (voice or text) query from new intent
        handleVoiceSearch(intent);
    }
    /**
     * Shows the query only as a toast and runs no search. Only onNewIntent calls it.
     */
    private void handleVoiceSearch(Intent intent) {
        // if an intent comes from the voice search
        if (intent != null && ACTION_VOICE_SEARCH.equals(intent.getAction())) {
            // get voice/text search query from intent
            String voiceQuery = intent.getStringExtra(SearchManager.QUERY);
            Toast.makeText(this, voiceQuery, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize reads views from binding, so setContentView must run before it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_search_result);
        changeStatusBarColor();
        initialize();
        // The speech engine must exist before the mic button can be tapped. onResume calls init
        // again.
        Speech.init(this, this.getPackageName());

        // Holds the progress view shown while listening. Its visibility is always the opposite of
        // the mic button's.
        linearLayout = findViewById(R.id.linearLayout);
        button = binding.voiceSesarch;
        button.setOnClickListener(view->onButtonClick());

        progress = findViewById(R.id.progress);
        // Colors for the progress view's bars, in order.
        int[] colors = {
                ContextCompat.getColor(this, android.R.color.black),
                ContextCompat.getColor(this, android.R.color.darker_gray),
                ContextCompat.getColor(this, android.R.color.black),
                ContextCompat.getColor(this, android.R.color.holo_orange_dark),
                ContextCompat.getColor(this, android.R.color.holo_red_dark)};
        progress.setColors(colors);

        helper =new PreferenceHelper(this);
    }


    /**
     * A tap while listening stops the engine instead of starting again. If the permission is
     * missing, it asks for it, and onRequestPermissionsResult starts listening once it is granted.
     */
    private void onButtonClick() {
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();
        } else {
            if (ContextCompat.checkSelfPermission(this, permission.RECORD_AUDIO) //
                    == PackageManager.PERMISSION_GRANTED) {
                onRecordAudioPermissionGranted();
            } else {
                ActivityCompat.requestPermissions(this, //
                        new String[] { permission.RECORD_AUDIO }, PERMISSIONS_REQUEST);
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                // An empty grantResults means the request was interrupted, and it is handled as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onRecordAudioPermissionGranted();
                } else {
                    Toast.makeText(this, R.string.permission_required, Toast.LENGTH_LONG) //
                            .show();
                }
                break;
            }
            default:{
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

    }


    private void onRecordAudioPermissionGranted()
    {

        // The mic button stays hidden and the progress view stays shown until onSpeechResult swaps
        // them back, or until listening cannot start.
        button.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        try
        {
            // Any prompt still being spoken, such as the one onSpeechResult plays after an empty
            // result, is stopped before listening starts.
            Speech.getInstance().stopTextToSpeech();
            Speech.getInstance().startListening(progress, this);
        }
        catch (SpeechRecognitionNotAvailable exc)
        {
            // Both failures restore the mic button and hide the progress view, because no result
            // will arrive to swap them back.
            button.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            showSpeechNotSupportedDialog();
        }
        catch (GoogleVoiceTypingDisabledException exc)
        {
            button.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            showEnableGoogleVoiceTyping();
        }
    }

    private void showSpeechNotSupportedDialog()
    {
        // Yes calls SpeechUtil to send the user to the app store. No only closes the dialog.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which)
            {
                case DialogInterface.BUTTON_POSITIVE:
                {
                    SpeechUtil.redirectUserToGoogleAppOnPlayStore(this);
                    break;
                }
                case DialogInterface.BUTTON_NEGATIVE:
                {
                    // nothing
                    break;
                }
            }
        };

        new AlertDialog.Builder(this) //
                .setMessage(R.string.speech_not_available) //
                .setCancelable(false) //
                .setPositiveButton(R.string.yes, dialogClickListener) //
                .setNegativeButton(R.string.no, dialogClickListener) //
                .show();
    }

    /**
     * The single button only closes the dialog, so the dialog just informs the user.
     */
    private void showEnableGoogleVoiceTyping() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    private void changeStatusBarColor()
    {
        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Online, the color comes from MyApplication.res instead of this activity's resources.
        // Both read R.color.DefaultPrimaryDark.
        if (GlobalClass.isOnline)
        {
            window.setStatusBarColor( MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        }
        else
        {
            window.setStatusBarColor( getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    private void initialize()
    {
        arrayList = new ArrayList<>();
        adapter = new One_Ac_Search_Result_Adapter(arrayList, this);
        // The recycler shows nothing until Get_Search_Server installs an adapter after a
        // successful response.
        recycler = binding.searchRecycler;
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(this,2));
        binding.btnBack.setOnClickListener(this);
        binding.clearSearch.setOnClickListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                CharSequence charSequence = s;
                // call is null only before the first search. Cancelling the request still in
                // flight keeps a slower, older response from overwriting newer results. A
                // cancelled Retrofit call ends in onFailure, which ignores it.
                if(call!=null)
                {
                    binding.toolbarProgress.setVisibility(View.GONE);
                    call.cancel();
                    // Both branches search and store the text. The first also hides the toolbar
                    // progress and cancels the older request first.
                    TriggerSearch(s);
                    userInput = charSequence.toString();
                }
                else
                {
                    TriggerSearch(s);
                    userInput = charSequence.toString();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void TriggerSearch(CharSequence s) {
        // One character is enough to search. Empty text, as after the clear button, only resets
        // the icons and sends no request, and the last results stay in the list.
        if (s.length() >= 1)
        {
            binding.clearSearch.setVisibility(View.VISIBLE);
            binding.mic.setVisibility(View.GONE);
            binding.trySearch.setVisibility(View.GONE);
            search_text = String.valueOf(s);
            Get_Search_Server();
        }
        else
        {
            binding.clearSearch.setVisibility(View.GONE);
            binding.mic.setVisibility(View.VISIBLE);
            binding.toolbarProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        // setText fires onTextChanged only when the text actually changes. The direct
        // TriggerSearch call resets the icons even when the box was already empty.
        if (id == R.id.clear_search) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.etSearch.setText("");
                binding.toolbarProgress.setVisibility(View.GONE);
                TriggerSearch("");
                // Hides the empty-results message, which TriggerSearch does not change.
                binding.noSearchLayout.setVisibility(View.GONE);
        } else if (id == R.id.btnBack) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
        }
    }

    public void Get_Search_Server() {
        // Always page 1, so with the page size of 20 only the first 20 matches can appear.
        String page = String.valueOf(1);
        String search_text = this.search_text;
        // Only English and Arabic map to a locale code. Any other language leaves currentLocale
        // empty.
        String currentLocale = "";
        if(Utility.getCurrentLocale(MyApplication.context.getApplicationContext()).getLanguage().equals("en")){
            currentLocale="en_US";
        }
        if(Utility.getCurrentLocale(MyApplication.context.getApplicationContext()).getLanguage().equals("ar")){
            currentLocale="ar_EG";
        }
        binding.toolbarProgress.setVisibility(View.VISIBLE);;
        // The currency code and branch id come from preferences, and the body carries page, size
        // 20 and search_text. The field keeps the call so the next keystroke can cancel it.
        call = ApiClient.create().Search(helper.getchannelCurrencyCODE(),helper.getBranchID(),new UpdateRecord_Search(page, "20", search_text),currentLocale);

        call.enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<FilterModelResponse> call, @NonNull Response<FilterModelResponse> response) {
                if (response.isSuccessful()) {

                    binding.toolbarProgress.setVisibility(View.GONE);

                    searchResponse = response.body();

                    // The list is cleared even when the body is null, and a null body then shows
                    // the empty layout.
                    if (arrayList != null) arrayList.clear();

                    searchResponse = response.body();

                    if (searchResponse != null) {
                        arrayList.addAll(searchResponse.getProducts());
                    }

                    // The null test comes first, so getProducts is never called on a null body.
                    if (searchResponse == null || searchResponse.getProducts().isEmpty()) {
                        binding.noSearchLayout.setVisibility(View.VISIBLE);
                        binding.searchRecycler.setVisibility(View.GONE);
                    } else {
                        binding.searchRecycler.setVisibility(View.VISIBLE);
                        binding.noSearchLayout.setVisibility(View.GONE);
                    }

                    // A new adapter over the same list is made for every response. This is also
                    // how the recycler gets its first adapter.
                    adapter = new One_Ac_Search_Result_Adapter(arrayList, One_AcSearchResultView.this);
                    recycler.setAdapter(adapter);
                } else {
                    binding.toolbarProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FilterModelResponse> call, @NonNull Throwable t) {
                // A cancel only happens after a newer request has shown the progress bar again.
                // Hiding the bar here would hide the newer request's progress.
                if (!call.isCanceled()) {
                    binding.toolbarProgress.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A product list opened from here shuts the shared speech engine down when it closes;
        // init creates it again only in that case.
        Speech.init(this, getPackageName());
    }

    @Override
    protected void onDestroy()
    {

        super.onDestroy();
        if (Speech.getInstance() != null) {
            Speech.getInstance().shutdown();
        }
        // Reset so the static value does not outlive this screen.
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
    public void onSpeechResult(String result)
    {
        button.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);

        // Setting the text fires onTextChanged, which runs the search for the spoken phrase.
        binding.etSearch.setText(result);

        // An empty result leaves the box empty, and the engine asks the user aloud to repeat.
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        }

    }
}
