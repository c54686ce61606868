/*
 * Shows the signed-in user's profile page inside Four_MainActivityView. onCreateView fills the
 * name, phone, email, optional avatar and wishlist row from PreferenceHelper values, then asks
 * GeneralPresenter for the user's stored addresses and writes the first one into the address text.
 * Click listeners are attached in onActivityCreated, after the binding exists. Edit-profile and
 * my-orders taps are sent out as broadcasts through BroadcastHelper, while wishlist and
 * recently-viewed taps start their own activities. Once the view has focus in onResume, the back
 * key is also turned into a broadcast.
 */
package com.store.businessboomers.telbenor.template_four.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.databinding.FourActivityAcProfileViewBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

public class Four_FrMyProfileView extends Fragment implements View.OnClickListener {
    private FourActivityAcProfileViewBinding binding;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. Every case in onClick
     * shares it, so a tap on any item within 500 ms of the previous accepted tap is dropped, even
     * if it lands on a different item.
     */
    private long mLastClickTime = 0;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_activity_ac_profile_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getActivity());

        ((Four_MainActivityView) getContext()).updatePageId(Constants.FOUR_MY_PROFILE_PAGE);

        binding.tvUserName.setText(helper.getFirst_Name() + " " + helper.getLast_Name());
        // A stored phone containing the text "null" has every occurrence removed before display,
        // so "null12345" is shown as "12345".
        if (helper.getPhone().contains("null")) {
            binding.tvMobileNum.setText(helper.getPhone().replace("null", ""));
        } else
            binding.tvMobileNum.setText(helper.getPhone());
        binding.email.setText(helper.getEmail());

        // The avatar loads only when "userProfile" is non-null, non-empty and not "Error". The
        // stored value is appended to Utils.getImageURL() to form the URL. In any other case the
        // image view keeps whatever its layout shows.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")
                && !helper.getData("userProfile").equals("Error")) {

            Glide.with(getActivity()).load("" + Utils.getImageURL() + helper.getData("userProfile"))
                    .into(binding.ivProfileImage);
        }

        // "1" shows the wishlist row and any other non-empty value hides it. A null or empty value
        // skips the block, leaving the layout's own visibility in place.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {

            if (helper.getWISH_LIST().equals("1")) {
                binding.layoutWishlist.setVisibility(View.VISIBLE);
            } else {
                binding.layoutWishlist.setVisibility(View.GONE);
            }

        }

        binding.ivProfileImage.setVisibility(View.VISIBLE);


        // The access token is sent as a Bearer value. The address request is only started here, so
        // its result arrives after this method has already returned the root view.
        String token = "Bearer "
                + helper.getAccess_token();
        getUserAddress(token, helper.getUser_ID());
        return binding.getRoot();
    }


    /**
     * The callback writes straight into the binding. A "failure" status or a failed request hides
     * the address. Otherwise the address is shown, but its text is set only while the fragment is
     * attached, because getResources throws on a detached fragment.
     */
    public void getUserAddress(String token, String userID) {

        presenter.getAddress(token, userID, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object responseBody, int code) {
                UserAddressGetResponse model = (UserAddressGetResponse) responseBody;
                if (model.getStatus().equals("failure")) {
                    binding.address.setVisibility(View.GONE);
                } else {
                    binding.address.setVisibility(View.VISIBLE);
                    if (isAdded()) {
                        if (model.getResponse().size() > 0) {
                            // Only the first address is used, formatted as street-area-city; for
                            // example, street "Road 5", area "North" and city "Central" give "Road
                            // 5-North-Central".
                            binding.address.setText(model.getResponse().get(0).getStreet() + "-" + model.getResponse().get(0).getAreaInfo().getName() + "-" + model.getResponse().get(0).getCityInfo().getName());
                        } else {
                            binding.address.setText(getResources().getString(R.string.no_addressess));
                        }
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean failure, Object obj) {
                binding.address.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are set here rather than in onCreateView, once the activity exists; the
        // fragment itself handles every click.
        binding.ibEditProfile.setOnClickListener(this);
        binding.layoutMyOrders.setOnClickListener(this);
        binding.layoutWishlist.setOnClickListener(this);
        binding.layoutRecentViews.setOnClickListener(this);
        binding.ivProfileImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each case checks the shared debounce before acting. The edit-profile and my-orders cases
        // only send a broadcast, and this fragment does no navigation of its own for them.
        switch (v.getId()) {
            case R.id.ibEditProfile:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");
                break;
            case R.id.layoutMyOrders:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(getActivity(), "openMyOrdersFragment");
                break;
            case R.id.layoutWishlist:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Four_AcWishListView.class));
                break;
            case R.id.layoutRecentViews:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Four_AcRecentViewedView.class));

                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView is null when no view is attached, and then no key listener can be installed.
        if (getView() == null) {
            return;
        }
        // The view must be focusable in touch mode and hold focus, or its OnKeyListener never
        // receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of back is consumed and turned into a broadcast. The key-down and
            // all other keys return false and pass on unchanged.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                BroadcastHelper.sendInform(getActivity(), "cartPressedBacktamaralebanesebistro");
                return true;

            }
            return false;
        });
    }


}
