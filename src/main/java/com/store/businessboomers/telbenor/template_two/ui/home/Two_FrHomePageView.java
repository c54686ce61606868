/*
 * Builds the home screen: a rotating banner pager, a category row and grid, a search box with
 * recent-search suggestions, voice input, and a product-comparison bar. On creation it binds the
 * layout and clears the local cart when no cart id is stored. If the device is online, it then
 * requests categories and sliders in parallel, and the callbacks switch between the content and
 * the no-items view. Searches, typed or spoken, go through performSearch, which records the term
 * and opens the category screen in search mode. A broadcast receiver registered in onResume and
 * removed in onDestroy keeps the comparison count current, and a Timer advances the banner every
 * four seconds until the view or fragment is destroyed.
 */
package com.store.businessboomers.telbenor.template_two.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.StaticDataSave;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.databinding.TwoFragmentHomePageViewBinding;
import com.store.businessboomers.telbenor.template_two.adapters.Two_HomeBannerAdapter;
import com.store.businessboomers.telbenor.template_two.adapters.Two_HomeTaxonsAdapter;
import com.store.businessboomers.telbenor.template_two.adapters.Two_SliderAdapter;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;

public class Two_FrHomePageView extends Fragment implements View.OnClickListener, SpeechDelegate {
    /**
     * Time of the last accepted tap, shared by performSearch and by the retry and compare taps. A
     * tap on any of them within 500 ms of another accepted one is ignored; for example, a search
     * at 1000 ms blocks a compare tap at 1300 ms.
     */
    private long mLastClickTime = 0;
    private TwoFragmentHomePageViewBinding binding;
    /**
     * This is the same pager as binding.bannerViewPager; the banner adapter is set through this
     * field, while the timer task reads the binding.
     */
    ViewPager mViewPager;
    private PreferenceHelper preferenceHelper;
    private Receiver receiver;
    private GeneralPresenter generalPresenter;
    private Two_HomeTaxonsAdapter category_adapter;
    private Two_SliderAdapter two_sliderAdapter;
    /**
     * Only one banner timer runs at a time: bannerPageSwitcher cancels the previous one before
     * scheduling a new one, and both destroy callbacks cancel it.
     */
    private Timer mBannerSwitcherTimer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_home_page_view, container, false);
        generalPresenter=new GeneralPresenter(getContext());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        preferenceHelper = new PreferenceHelper(getActivity());

        binding.noItemsLayout.setOnClickListener(this);
        binding.searchIconIv.setOnClickListener(this);

        // Sets up the shared speech engine before the voice button can start listening.
        Speech.init(getContext(), getActivity().getPackageName());
        binding.button.setOnClickListener(view -> onButtonClick());

        mViewPager = binding.bannerViewPager;
        binding.linearCompare.setOnClickListener(this);

        loadDataHome();

        // With no stored cart id, any rows left in the local cart database are cleared; open must
        // come before clear, and close releases the database afterwards.
        if (preferenceHelper.getCart_ID()==null || preferenceHelper.getCart_ID().equals("")){
            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(MyApplication.context);
            db_cart_adapter.open();
            db_cart_adapter.clear();
            db_cart_adapter.close();
        }

        setRecentSearchAdapter();

        // Only the keyboard's search action triggers a search; returning false for other actions
        // lets the field handle them normally.
        binding.autoSearchAV.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

    }

    void setRecentSearchAdapter(){
        // The adapter wraps the list read from preferences at this moment, so it is rebuilt after
        // each search for the new term to appear.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, preferenceHelper.getRecentSearchList());
        Utility.printJson("listRece",preferenceHelper.getRecentSearchList());
        // Suggestions appear after a single typed character.
        binding.autoSearchAV.setThreshold(1);
        binding.autoSearchAV.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as a denial and only
        // shows the toast.
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onRecordAudioPermissionGranted();
                } else {
                    Toast.makeText(getContext(), R.string.permission_required, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    /*************start speech to text**************/
    private final int PERMISSIONS_REQUEST = 1;

    @Override
    public void onStartOfSpeech() {

    }

    @Override
    public void onSpeechRmsChanged(float value) {

    }

    @Override
    public void onSpeechPartialResults(List<String> results) {

    }


    /**
     * Acts as a toggle: a tap while listening stops recognition. Otherwise it starts listening at
     * once if microphone permission is held, or asks for it and continues in
     * onRequestPermissionsResult.
     */
    private void onButtonClick() {
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                onRecordAudioPermissionGranted();
            } else {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST);
            }
        }
    }


    /**
     * The button stays disabled and the listening panel visible until onSpeechResult, or a
     * failure to start listening, restores them. Any text-to-speech playback is stopped before
     * listening starts.
     */
    private void onRecordAudioPermissionGranted() {
        binding.button.setEnabled(false);
        binding.linearLayout.setVisibility(View.VISIBLE);

        try {
            Speech.getInstance().stopTextToSpeech();
            Speech.getInstance().startListening(binding.progress, this);
        } catch (SpeechRecognitionNotAvailable exc) {
            binding.button.setEnabled(true);
            binding.linearLayout.setVisibility(View.GONE);
            showSpeechNotSupportedDialog();

        } catch (GoogleVoiceTypingDisabledException exc) {
            binding.button.setEnabled(true);
            binding.linearLayout.setVisibility(View.GONE);
            showEnableGoogleVoiceTyping();
        }
    }

    private void showSpeechNotSupportedDialog() {
        // The positive answer sends the user to the store listing through SpeechUtil; the negative
        // one only closes the non-cancelable dialog.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    SpeechUtil.redirectUserToGoogleAppOnPlayStore(getActivity());
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.speech_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener)
                .show();
    }

    private void showEnableGoogleVoiceTyping() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSpeechResult(String result) {
        // Restores the controls that onRecordAudioPermissionGranted disabled and showed.
        binding.button.setEnabled(true);
        binding.linearLayout.setVisibility(View.GONE);
        // The text goes into the field first because performSearch reads the query from it.
        binding.autoSearchAV.setText(result);

        // An empty result speaks a prompt to repeat instead of searching, leaving the field empty.
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        }else {
            performSearch();
        }
    }
    /************end speech to text************/

    private void performSearch() {
        // Debounces on the shared mLastClickTime; a rejected call returns before the keyboard is
        // hidden.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Only an empty field is rejected. The text is trimmed just for the SEARCH_TEXT extra,
        // while the recent-search entry keeps it as typed.
        if (TextUtils.isEmpty(binding.autoSearchAV.getText().toString())) {
            Snackbar.make(binding.getRoot(), getString(R.string.searchEmpty),
                    Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
        }
        else {
            Utility.addRecentSearch(binding.autoSearchAV.getText().toString(), getContext());

            Intent intent = new Intent(getContext(), Two_MainCategoryActivity.class);
            // The productDetails extra carries the mode: SEARCH_FILTER here and productDetails in
            // getProductDetails.
            intent.putExtra("productDetails", "SEARCH_FILTER");
            intent.putExtra("tittle", getResources().getString(R.string.Search));
            intent.putExtra("SEARCH_TEXT", binding.autoSearchAV.getText().toString().trim());
            getContext().startActivity(intent);
            // Refreshing suggestions after saving the term makes it selectable next time; the
            // field is then cleared for the next query.
            setRecentSearchAdapter();
            binding.autoSearchAV.setText("");
        }
        // Runs for both the empty and the launched case.
        Utils.hideKeyboard(getContext());
    }

    private void loadDataHome() {
        // When offline, it shows the retry layout and makes no requests; tapping that layout calls
        // this method again.
        if (!ConnectivityReceiver.isConnected()) {
            isDataAvailable(false);
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Categories and sliders load concurrently, and each callback may call isDataAvailable.
        // Whichever finishes last decides between content and the no-items view, and each such
        // call hides the progress bar.
        binding.progressBar.setVisibility(View.VISIBLE);
        loadtaxons();
        generalPresenter.getSliderImagesV5(false,new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int actionCode) {
                // Slider results arriving after the fragment stops being visible are dropped,
                // while a failure updates the views regardless.
                if (!Two_FrHomePageView.this.isVisible())
                    return;
                // The presenter must return a HomeSliderV5 here; any other type fails this cast.
                HomeSliderV5 model = (HomeSliderV5) object;
                setSliderAddapter(model.getSliders());
            }

            @Override
            public void onResponseFailed(boolean isSuccess,Object msg ) {
                isDataAvailable(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops banner switching once the views are gone, since the task works on the binding.
        if (mBannerSwitcherTimer!=null){
            mBannerSwitcherTimer.cancel();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling again is harmless if onDestroyView already did it, because Timer.cancel has
        // no effect on a cancelled timer.
        if (mBannerSwitcherTimer!=null){
            mBannerSwitcherTimer.cancel();
        }
        // The receiver lives from the first onResume until here, not per pause. The flag and the
        // activity check skip unregistering when nothing was registered or there is no activity.
        if (isReciverRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
            isReciverRegistered = false;
            // Nulling the receiver lets a later onResume register a fresh one.
            receiver = null;
        }

    }

    private void setSliderAddapter(List<HomeSliderV5.SlidersDTO> bannerList) {
        List<HomeSliderV5.SlidersDTO> topBannerList = new ArrayList<>();
        // Keeps only sliders whose position is Top, in their original order; each slider needs a
        // non-null position or equals throws. For example, five sliders with two Top entries give
        // a two-page pager cycled by the timer.
        for (int i = 0; i < bannerList.size(); i++) {
            if (bannerList.get(i).getHomePagePosition().equals("Top"))
                topBannerList.add(bannerList.get(i));
        }

        // An empty Top list shows the no-items view even if categories loaded.
        if (!topBannerList.isEmpty()) {
            Two_HomeBannerAdapter adapter = new Two_HomeBannerAdapter(getActivity(), topBannerList);
            mViewPager.setAdapter(adapter);
            bannerPageSwitcher(topBannerList.size());
        } else
            isDataAvailable(false);
    }

    @Override
    public void onResume() { // register receiver here

        super.onResume();
        // Another screen's onDestroy may have shut the shared speech engine down while this one
        // was paused; init creates it again only in that case.
        Speech.init(getContext(), requireActivity().getPackageName());
        // Registers once per fragment lifetime, so the receiver stays registered while paused.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // The receiver is not exported, so broadcasts from other apps are not delivered to it.
            ContextCompat.registerReceiver(requireActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        // The compare bar is only ever shown here, never hidden; the receiver hides it when the
        // list empties.
        if (preferenceHelper.getCOMPARE()!=null && !preferenceHelper.getCOMPARE().equals("") && preferenceHelper.getCOMPARE().equals("1")){
            CompareProductHelper compareProductHelper = new CompareProductHelper();
            if (compareProductHelper.Get_DB_ID_Array(MyApplication.context).size()>0){
                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " "
                        + String.valueOf(compareProductHelper.Get_DB_ID_Array(MyApplication.context).size())  + " "
                        + getActivity().getResources().getString(R.string.product_comparison));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Retry and compare taps share the 500 ms debounce with searches; the search icon
        // debounces inside performSearch.
        switch (v.getId()) {
            case R.id.no_items_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Hides the retry layout before reloading; loadDataHome shows it again if still
                // offline.
                binding.noItemsLayout.setVisibility(View.GONE);
                loadDataHome();
                break;
            case R.id.searchIconIv:
                performSearch();
                break;
            case R.id.linearCompare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends a goToCompare broadcast through BroadcastHelper rather than opening a
                // screen directly.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;
        }
    }


    /**
     * Opens Two_MainCategoryActivity in product-details mode for the given product code.
     */
    public void getProductDetails(String code) {
        Intent intent = new Intent(getActivity(), Two_MainCategoryActivity.class);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", code);
        startActivity(intent);

    }


    /**
     * Set when the receiver is registered in onResume, and cleared in onDestroy after
     * unregistering.
     */
    private boolean isReciverRegistered = false;

    private void loadtaxons() {
        // Requests the category tree for the device country code in upper case. Null children
        // leave the views untouched and failure hides only the category row, so neither path hides
        // the progress bar; that is left to the slider callbacks.
        generalPresenter.getCategory(Utils.getDeviceCountryCode(getContext()).toUpperCase(), false,
                new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object object, int actionCode) {
                        Category_Model category_model= (Category_Model)object;
                        if (category_model.getChildren() != null)
                            setTaxonsAdapter(category_model.getChildren());
                    }

                    @Override
                    public void onResponseFailed(boolean isSuccess,Object msg) {
                        binding.categoryRecycler.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The same category list feeds the horizontal category row and the two-column grid, and is
     * stored in the static StaticDataSave.categoryList. The fragment itself is handed to the row
     * adapter. An empty or null list shows the no-items view.
     */
    private void setTaxonsAdapter(List<Category_Model.ChildrenBeanXXXX> categories) {
        if (categories != null && !categories.isEmpty()) {
            StaticDataSave.categoryList = categories;
            binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.sliderRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            category_adapter = new Two_HomeTaxonsAdapter(getActivity(), categories, this);
            binding.categoryRecycler.setAdapter(category_adapter);
            binding.categoryRecycler.setVisibility(View.VISIBLE);

            two_sliderAdapter = new Two_SliderAdapter(getContext(), categories);
            binding.sliderRv.setAdapter(two_sliderAdapter);

            isDataAvailable(true);
        } else
            isDataAvailable(false);
    }


    /**
     * Restarts banner rotation: the old timer is cancelled and purged, then a new task runs at
     * once and every 4000 ms. Errors are printed rather than thrown.
     */
    public void bannerPageSwitcher(int bannerSize) {
        try {
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }
            mBannerSwitcherTimer = new Timer();
            mBannerSwitcherTimer.scheduleAtFixedRate(new BannerSwitchTimerTask(bannerSize), 0, 4000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches between the banner section and the retry layout, and always hides the progress bar.
     */
    void isDataAvailable(boolean isAvailable) {
        if (isAvailable) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.sliderLinear.setVisibility(View.VISIBLE);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.sliderLinear.setVisibility(View.GONE);
        }
        binding.progressBar.setVisibility(View.GONE);
    }


    /**
     * Handles comparison-list broadcasts keyed by a message extra. The first message refreshes the
     * count and hides the bar when the list is null or empty; the second only shows or updates the
     * bar and never hides it.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("@string/mn");
            // A missing or empty message is ignored.
            if (message != null && message.length() > 0)
                switch (message) {
                    case "check_compare_list_update":
                        CompareProductHelper compareProductHelper = new CompareProductHelper();
                        ArrayList<Integer> array_list = compareProductHelper.Get_DB_ID_Array(MyApplication.context);
                        if (array_list != null && !array_list.isEmpty()) {
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " "
                                    + String.valueOf(compareProductHelper.Get_DB_ID_Array(MyApplication.context).size())  + " "
                                    + getActivity().getResources().getString(R.string.product_comparison));
                            binding.linearCompare.setVisibility(View.VISIBLE);
                        }else
                            binding.linearCompare.setVisibility(View.GONE);
                        break;
                    case "compare_list_updatetamaralebanesebistro":
                        CompareProductHelper compareProductHelper1 = new CompareProductHelper();
                        if (compareProductHelper1.Get_DB_ID_Array(MyApplication.context).size()>0){
                            binding.linearCompare.setVisibility(View.VISIBLE);
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " "
                                    + String.valueOf(compareProductHelper1.Get_DB_ID_Array(MyApplication.context).size())  + " "
                                    + getActivity().getResources().getString(R.string.product_comparison));
                        }

                        break;
                }
        }
    }

    /**
     * Runs on the Timer thread and posts each step to the UI thread.
     */
    private class BannerSwitchTimerTask extends TimerTask {
        /**
         * Makes the first tick, which fires at once, keep the current page instead of advancing.
         */
        boolean isFirsTime = true;
        private final int mBannerSize;

        BannerSwitchTimerTask(int pBannerSize) {
            mBannerSize = pBannerSize;
        }

        @Override
        public void run() {
            // The try covers getActivity() returning null after detach, so the exception is
            // printed instead of ending the Timer thread.
            try {
                getActivity().runOnUiThread(() -> {
                    // At the last page it wraps to 0; otherwise the first tick stays put and later
                    // ticks advance by one. With three banners starting at 0: 0 ms stays at 0,
                    // 4000 ms goes to 1, 8000 ms to 2, and 12000 ms back to 0. With one banner,
                    // every tick sets page 0.
                    if (binding.bannerViewPager.getCurrentItem() == mBannerSize - 1) {
                        binding.bannerViewPager.setCurrentItem(0);
                    } else if (isFirsTime) {
                        binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem());
                        isFirsTime = false;
                    } else {
                        binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
