/*
 * Landing screen for a category with a banner area and two buttons. When Constant.type is mori, a
 * fixed banner image is chosen by MyApplication.name_Dynamic. Otherwise home sliders are fetched
 * with Retrofit and shown in a ViewPager that a Timer advances every 7 seconds. The track and
 * place buttons share one click timestamp for a 500 ms debounce, and each sends a broadcast; place
 * also forwards the code, title and image from the arguments. onDestroyView stops the timer, and
 * onResume sets the title and installs the back-key handling for the drawer, the double-press exit
 * and the back stack.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.filter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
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
import com.store.businessboomers.telbenor.default_layout.views.adapters.HomeBannerAdapter;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import telbenor.Constant;

public class LandingPageOfCategoryView extends Fragment {
    FragmentLandingPageOfCategoryViewBinding binding;
    private HomeSliderV5 homeSlider;
    private PreferenceHelper helper;
    /**
     * Shared by both buttons, so a tap on either one within 500 ms of an accepted tap on the other
     * is ignored.
     */
    private long mLastClickTime = 0;
    private Timer mBannerSwitcherTimer;
    /**
     * Set by the first back press in the beverage template and cleared by a delayed handler 3000
     * ms later.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Kept for the place button and the failure fallback; getArguments can return null.
     */
    private Bundle bundle;
    /**
     * True only after a visible response carried no sliders and the pager was hidden.
     */
    private boolean IsSliderEmpty = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_page_of_category_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bundle = getArguments();
        helper = new PreferenceHelper(getActivity());
        // The mori type skips the slider request entirely; a name outside the fixed set falls back
        // to the bundled cart background.
        if (Constant.type == ConstantEnum.Type.mori)
        {
            if (MyApplication.name_Dynamic.equals("Mori-sushi"))
                Picasso.get().load("https://media.storefront.example/appbanners/banner1.jpg").into(binding.image);
            else if (MyApplication.name_Dynamic.equals("Tamara"))
                Picasso.get().load("https://media.storefront.example/appbanners/banner2.jpg").into(binding.image);
            else if (MyApplication.name_Dynamic.equals("Teds"))
                Picasso.get().load("https://media.storefront.example/appbanners/banner3.jpg").into(binding.image);
            else if (MyApplication.name_Dynamic.equals("Elna"))
                Picasso.get().load("http://media.storefront.example/appbanners/banner4.jpg").into(binding.image);
            else
                Picasso.get().load(R.drawable.cart_background).into(binding.image);
        }
        else {
            InitSlider();
        }

        binding.track.setOnClickListener(view -> {
            // A tap at 1000 ms followed by one at 1300 ms is dropped, because 300 < 500. The
            // timestamp is not updated on a dropped tap, so a further tap at 1550 ms passes.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "track_ordertamaralebanesebistro");
        });

        binding.place.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent catogories = new Intent("MoriCategory");
            // The mori type sends an empty code; other types forward "product_code" from the
            // arguments.
            if (Constant.type == ConstantEnum.Type.mori)
                catogories.putExtra("code", "");
            else
                catogories.putExtra("code", bundle.getString("product_code"));
            catogories.putExtra("title", bundle.getString("tittle"));
            catogories.putExtra("img", bundle.getString("IMAGE_PATH"));
            BroadcastHelper.sendInform(getActivity(), "MoriCategorytamaralebanesebistro", catogories);
        });

    }

    private void InitSlider() {
        // The loading dialog shown here is dismissed in both onResponse and onFailure.
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
        ApiClient.createWithoutChannel().HomeSliderV5("APP_STORE", helper.getlanguage()).enqueue(new Callback<HomeSliderV5>() {
            @Override
            public void onResponse(Call<HomeSliderV5> call, Response<HomeSliderV5> response) {
                // The main content is revealed on every response, whether or not it has sliders.
                binding.mainContent.setVisibility(View.VISIBLE);
                AlertDialog.Companion.cancelDialog();
                homeSlider = response.body();
                // When the fragment is not visible, the response is stored in homeSlider but no
                // view is changed and no timer starts.
                if (isVisible()) {
                    if (homeSlider != null && homeSlider.getSliders() != null && !homeSlider.getSliders().isEmpty()) {
                        // The sliders are copied into a new list before being handed to the
                        // adapter.
                        List<HomeSliderV5.SlidersDTO> ListSliderItems = new ArrayList<>(homeSlider.getSliders());
                        ViewPager BannerPager = binding.bannerViewPager;
                        BannerPager.setAdapter(new HomeBannerAdapter(getActivity(), ListSliderItems));
                        BannerPager.setPageTransformer(true, new ZoomOutPageTransformer());
                        binding.bannerDotsTabLayout.setupWithViewPager(BannerPager, true);
                        // The dots appear only for two or more slides; with one slide they keep
                        // their layout visibility.
                        if (ListSliderItems.size() > 1)
                            binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                        // For Arabic the pager is rotated 180 degrees about its Y axis, mirroring
                        // the slides for right-to-left reading.
                        if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar"))
                            BannerPager.setRotationY(180);
                        // Each successful response restarts the switcher, and bannerPageSwitcher
                        // cancels any earlier timer first.
                        bannerPageSwitcher(ListSliderItems.size());
                        IsSliderEmpty = false;
                    } else {
                        binding.bannerDotsTabLayout.setVisibility(View.GONE);
                        binding.bannerViewPager.setVisibility(View.GONE);
                        IsSliderEmpty = true;
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeSliderV5> call, Throwable t) {
                binding.mainContent.setVisibility(View.VISIBLE);
                AlertDialog.Companion.cancelDialog();
                // On failure the banner image comes from the "IMAGE_PATH" argument, or from the
                // bundled drawable when that key is absent. Without arguments nothing is loaded.
                if (bundle != null) {
                    String url = bundle.getString("IMAGE_PATH");
                    if (url == null)
                        Picasso.get().load(R.drawable.cart_background).into(binding.image);
                    else
                        Picasso.get().load(url).into(binding.image);
                }
            }
        });
    }

    public void bannerPageSwitcher(int bannerSize) {
        try {
            // The old timer is cancelled so only one task advances the pager at a time.
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }
            // The first run happens immediately (delay 0) and later runs every 7000 ms.
            mBannerSwitcherTimer = new Timer();
            // we create the timer for changing the index pics
            mBannerSwitcherTimer.scheduleAtFixedRate(new BannerSwitchTimerTask(bannerSize), 0, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The task runs on the Timer's own thread, so every pager change is posted to the UI thread.
     */
    private class BannerSwitchTimerTask extends TimerTask {
        private final int mBannerSize;
        /**
         * The immediate first run keeps the current page, so the first real advance comes 7 s
         * later.
         */
        boolean firstTime = true;

        BannerSwitchTimerTask(int size) {
            mBannerSize = size;
        }

        @Override
        public void run() {
            // requireActivity throws IllegalStateException once the fragment is detached; the
            // catch keeps that from escaping the timer task.
            try {
                requireActivity().runOnUiThread(() -> {
                    // For three slides the pages go 0 (first run), 1 at 7 s, 2 at 14 s, and back
                    // to 0 at 21 s.
                    if (binding.bannerViewPager.getCurrentItem() == mBannerSize - 1)
                        binding.bannerViewPager.setCurrentItem(0);
                    else {
                        if (firstTime) {
                            binding.bannerViewPager.setCurrentItem(
                                    binding.bannerViewPager.getCurrentItem());
                            firstTime = false;
                        } else {
                            binding.bannerViewPager.setCurrentItem(
                                    binding.bannerViewPager.getCurrentItem() + 1);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is stopped before the view goes away, so no later task reaches the pager after
        // its view is gone.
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
        MainActivityView activity = (MainActivityView) getActivity();
        // For the mori type the title is reset to the app name on every resume.
        if (Constant.type == ConstantEnum.Type.mori)
            Objects.requireNonNull(activity).setTittle(MyApplication.name_Dynamic);

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                // An open drawer takes the back press first: it is closed and nothing else
                // happens.
                if (MainActivityView.drawer.isDrawerOpen(GravityCompat.START)) {
                    MainActivityView.drawer.closeDrawer(GravityCompat.START);
                } else {
                    if (Utils.IsBeverageTemplate()) {
                        // A back press at 0 s shows the snackbar and a second one at 2 s finishes
                        // the activity. A press at 4 s instead shows the snackbar again.
                        if (doubleBackToExitPressedOnce) {
                            requireActivity().finish();
                        } else {
                            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.press_back), Snackbar.LENGTH_SHORT)
                                    .setAction(getString(R.string.close), v -> {
                                    })
                                    .setActionTextColor(getResources().getColor(android.R.color.white));
                            snackbar.show();

                            this.doubleBackToExitPressedOnce = true;
                            // new Handler() binds to the current thread's looper, here the UI
                            // thread that delivers key events.
                            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
                        }
                    } else {

                        // When this fragment's manager has no back stack entries, the activity's
                        // support manager is popped instead.
                        if (getFragmentManager().getBackStackEntryCount() == 0)
                            getActivity().getSupportFragmentManager().popBackStack();
                        else
                            getFragmentManager().popBackStack();

                    }

                    // Every back press that does not close the drawer sets the Home title,
                    // including the one that finishes the activity.
                    Objects.requireNonNull(activity).setTittle(getResources().getString(R.string.Home));

                }
                // Consuming the back release keeps the activity from also handling it; every other
                // key event returns false.
                return true;
            }
            return false;
        });
    }
}
