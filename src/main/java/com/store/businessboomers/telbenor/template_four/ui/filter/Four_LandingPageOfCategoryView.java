/*
 * Category landing screen that, depending on Constant.type, shows either a fixed banner image
 * chosen by store name or a server-fed banner slider that advances by itself. InitSlider fetches
 * the slider asynchronously. A non-empty result sets up the pager and indicator and starts
 * bannerPageSwitcher, whose Timer thread posts page changes to the UI thread until onDestroyView
 * cancels it. Two buttons broadcast requests to track an order or to open the category list, and
 * they share one half-second tap guard. onResume sets the title and a back-key handler that either
 * asks for a second press to close the activity or pops the back stack.
 */
package com.store.businessboomers.telbenor.template_four.ui.filter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.ui.ZoomOutPageTransformer;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;
import com.store.businessboomers.telbenor.databinding.FragmentLandingPageOfCategoryViewBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_HomeBannerAdapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import telbenor.Constant;

public class Four_LandingPageOfCategoryView extends Fragment {

    FragmentLandingPageOfCategoryViewBinding binding;
    /**
     * Body of the last slider response; null when the call returned no body.
     */
    private HomeSliderV5 homeSlider;
    private PreferenceHelper helper;
    /**
     * Fragment arguments, read again later by the place button and by the failure fallback; both
     * allow them to be null.
     */
    private Bundle bundle;
    /**
     * Shared by both buttons, so a tap on one also blocks the other for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * True for three seconds after a first back press in the beverage template; a second press in
     * that window finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Set true when a response had no sliders and false when it had some; left unchanged if the
     * fragment was not visible when the response arrived.
     */
    private boolean IsSliderEmpty = false;
    /**
     * At most one timer is kept: bannerPageSwitcher cancels the old one before making another, and
     * onDestroyView clears it.
     */
    private Timer mBannerSwitcherTimer;

    /**
     * Runs on the Timer's background thread, so every pager change is posted to the UI thread.
     * With four banners starting at page 0, the ticks give 0 (no move), 1, 2, 3, then back to 0.
     */
    private class BannerSwitchTimerTask extends TimerTask {
        boolean firstTime = true;

        private final int mBannerSize;

        BannerSwitchTimerTask(int mBannerSize) {
            this.mBannerSize = mBannerSize;
        }

        @Override
        public void run() {
            try {
                requireActivity().runOnUiThread(() -> {
                    if (binding.bannerViewPager.getCurrentItem() == mBannerSize - 1) {
                        binding.bannerViewPager.setCurrentItem(0);
                    } else {
                        // The first tick fires at once because the delay is zero, so it re-selects
                        // the current page and the first real move comes one period later.
                        if (firstTime) {
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem());
                            firstTime = false;
                        } else {
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_page_of_category_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bundle = this.getArguments();

         helper = new PreferenceHelper(getActivity());

        // The trailing else binds to this outer if. The mori type gets a fixed image chosen by the
        // app's dynamic name, with a drawable for any other name, and every other type loads the
        // slider.
        if (Constant.type == ConstantEnum.Type.mori)
            if (MyApplication.name_Dynamic.equals("Harbor-grill")) {
                Picasso.get().load("https://media.example/store/web/media/image/brand/appbanners/harbor.jpg").into(binding.image);
            } else if (MyApplication.name_Dynamic.equals("Cedar")) {
                Picasso.get().load("https://media.example/store/web/media/image/brand/appbanners/cedar.jpg").into(binding.image);
            } else if (MyApplication.name_Dynamic.equals("Oakview")) {
                Picasso.get().load("https://media.example/store/web/media/image/brand/appbanners/oakview.jpg").into(binding.image);
            } else if (MyApplication.name_Dynamic.equals("Birchway")) {
                Picasso.get().load("http://media.example/store/web/media/image/brand/appbanners/birchway.jpg").into(binding.image);
            } else {
                Picasso.get().load(R.drawable.cart_background).into(binding.image);
            }
        else
            InitSlider();

        binding.track.setOnClickListener(v -> {
            // Taps within 500 ms of the last accepted tap on either button are ignored;
            // elapsedRealtime counts from boot, so wall-clock changes do not affect it.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "track_ordertamaralebanesebistro");
        });

        binding.place.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent("MoriCategory");
            // Falls back to an empty Bundle, so the getString calls below return null instead of
            // failing when there are no arguments.
            Bundle args = bundle != null ? bundle : new Bundle();
            // The mori type sends an empty code; other types forward the product code from the
            // arguments.
            if (Constant.type == ConstantEnum.Type.mori)
                intent.putExtra("code", "");
            else
                intent.putExtra("code", args.getString("product_code"));
            intent.putExtra("title", args.getString("tittle"));
            intent.putExtra("img", args.getString("IMAGE_PATH"));
            BroadcastHelper.sendInform(getActivity(), "MoriCategorytamaralebanesebistro", intent);
        });
    }

    private void InitSlider() {
        // Both callbacks close this loading dialog.
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
        ApiClient.createWithoutChannel().HomeSliderV5("APP_STORE", helper.getlanguage())
                .enqueue(new Callback<HomeSliderV5>() {
                    @Override
                    public void onResponse(@NonNull Call<HomeSliderV5> call, @NonNull Response<HomeSliderV5> response) {
                        // Content is shown and the dialog closed before the visibility check, so
                        // both happen even when the fragment is no longer visible.
                        binding.mainContent.setVisibility(View.VISIBLE);
                        AlertDialog.Companion.cancelDialog();
                        homeSlider = response.body();

                        // Results are applied only while the fragment is visible; otherwise this
                        // response is dropped.
                        if (isVisible()) {
                            if (homeSlider != null && homeSlider.getSliders() != null && !homeSlider.getSliders().isEmpty()) {
                                // The sliders are copied, so the adapter does not hold the
                                // response's own list.
                                List<HomeSliderV5.SlidersBean> dataList = new ArrayList<>(homeSlider.getSliders());
                                ViewPager mPager = binding.bannerViewPager;
                                mPager.setAdapter(new Four_HomeBannerAdapter(getActivity(), dataList));
                                mPager.setPageTransformer(true, new ZoomOutPageTransformer());
                                TabLayout mIndicator = binding.bannerDotsTabLayout;
                                mIndicator.setupWithViewPager(mPager, true);
                                // Dots are shown only for two or more banners.
                                if (dataList.size() > 1) {
                                    mIndicator.setVisibility(View.VISIBLE);
                                }
                                // Mirror the slider for right-to-left language
                                if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
                                    mPager.setRotationY(180);
                                }
                                // Restarts auto-advance for the new page count, replacing any
                                // running timer.
                                bannerPageSwitcher(dataList.size());
                                IsSliderEmpty = false;
                            } else {
                                // Reached for an empty or missing slider list, and also for the
                                // null body Retrofit gives on a non-success response; both pager
                                // and dots are hidden.
                                binding.bannerDotsTabLayout.setVisibility(View.GONE);
                                binding.bannerViewPager.setVisibility(View.GONE);
                                IsSliderEmpty = true;
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<HomeSliderV5> call, @NonNull Throwable t) {
                        binding.mainContent.setVisibility(View.VISIBLE);
                        AlertDialog.Companion.cancelDialog();
                        // After a failed call the fixed image loads the argument image path, or
                        // the drawable when that key is missing; without arguments nothing is
                        // loaded.
                        if (bundle != null) {
                            String img = bundle.getString("IMAGE_PATH");
                            if (img == null) {
                                Picasso.get().load(R.drawable.cart_background).into(binding.image);
                            } else
                                Picasso.get().load(img).into(binding.image);
                        }
                    }
                });
    }

    public void bannerPageSwitcher(int mBannerSize) {
        try {
            // Cancelling first keeps a second call from leaving two timers advancing the same
            // pager.
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }
            mBannerSwitcherTimer = new Timer(); // At this line a new Thread will be created
            // Starts at once and repeats every 7000 ms; at a fixed rate, ticks that run late are
            // executed back to back to catch up.
            mBannerSwitcherTimer.scheduleAtFixedRate(new BannerSwitchTimerTask(mBannerSize), 0,
                    7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // The timer must stop here because its task reads binding, whose views are being torn
        // down.
        if (mBannerSwitcherTimer != null) {
            mBannerSwitcherTimer.cancel();
            mBannerSwitcherTimer.purge();
            mBannerSwitcherTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        Four_MainActivityView activity = ((Four_MainActivityView) getActivity());
        // Only the mori type resets the title on resume.
        if (Constant.type == ConstantEnum.Type.mori) {
            Objects.requireNonNull(activity).setTittle(MyApplication.name_Dynamic);
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // Beverage template: the first back press shows a hint and arms the flag, and
                    // a second press within 3000 ms finishes the activity.
                    if (Utils.IsBeverageTemplate()) {
                        if (doubleBackToExitPressedOnce) {
                            requireActivity().finish();
                        } else {
                            Snackbar snackbar = Snackbar
                                    .make(binding.getRoot(), getString(R.string.press_back), Snackbar.LENGTH_SHORT)
                                    .setAction(getString(R.string.close), view -> {

                                    }).setActionTextColor(getResources().getColor(android.R.color.white));
                            snackbar.show();
                            doubleBackToExitPressedOnce = true;
                            // Created on the UI thread, where key events arrive, so the flag reset
                            // also runs there after three seconds.
                            new Handler().postDelayed(() -> {
                                doubleBackToExitPressedOnce = false;
                            }, 3000);
                        }
                    } else {
                        // Other templates pop this fragment's back stack, or the activity's stack
                        // when this one is empty.
                        if (getFragmentManager().getBackStackEntryCount() == 0) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        } else {
                            getFragmentManager().popBackStack();
                        }
                    }
                    // Runs after every back press handled above, including the one that finishes
                    // the activity.
                    Objects.requireNonNull(activity).setTittle(getResources().getString(R.string.Home));
                    return true;
                }
            }
            // Other keys, and the back key's press-down event, are passed on unhandled.
            return false;
        });
    }
}
