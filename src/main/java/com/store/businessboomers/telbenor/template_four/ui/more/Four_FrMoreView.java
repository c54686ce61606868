/*
 * Builds the more tab from two lists. The app menu is rebuilt in onResume so sign-in state and the
 * wishlist and compare counts stay current. The static pages are loaded once per view through
 * GeneralPresenter. Each menu entry carries an integer code that sendPageName turns into an
 * activity or a home page. A tapped static page reaches OnItemClick, which opens
 * Four_AcStaticPagesDetails. onDestroyView clears the binding, and the page callback checks it
 * before touching views.
 */
package com.store.businessboomers.telbenor.template_four.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.services.models.MenuPagesModel;
import com.store.businessboomers.telbenor.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.telbenor.databinding.FourMoreBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_MenuPageAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_StaticPagesAdapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.home.Four_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_four.ui.my_orders.Four_AcMyOrderView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_AcRecentViewedView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_AcWishListView;
import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_AcMainSignIn;

import java.util.ArrayList;

/**
 * The "more" tab of template four: the customer's name, the app's menu (wishlist, compare, orders,
 * recently viewed, settings, sign in or out, WhatsApp) and the store's static pages.
 */
public class Four_FrMoreView extends Fragment {

    private FourMoreBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_more, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getActivity());
        binding.appPagesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.pagesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Static pages load once per created view; the menu is left to onResume, which runs after
        // this.
        loadStaticPages();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and page id 25 are reported to the home activity on every resume.
        Four_MainActivityView.setTittle(getString(R.string.more));
        ((Four_MainActivityView) requireActivity()).updatePageId(25);
        // Rebuilt on every resume so a sign-in, sign-out or wishlist change made on another screen
        // shows on return.
        setMenu();
    }

    private boolean signedIn() {
        // A non-null, non-empty user id is the sign-in test used both for the header and in
        // sendPageName.
        return helper.getUser_ID() != null && !helper.getUser_ID().equals("");
    }

    /** Builds the menu; the codes are those Four_MenuPageAdapter draws and sendPageName handles. */
    private void setMenu() {
        if (signedIn()) {
            // A null first name or email from the preferences shows as empty text.
            binding.username.setText(helper.getFirst_Name() != null ? helper.getFirst_Name() : "");
            binding.userEmail.setText(helper.getEmail() != null ? helper.getEmail() : "");
        } else {
            binding.username.setText(getString(R.string.sign_in));
            binding.userEmail.setText("");
        }
        ArrayList<MenuPagesModel> pages = new ArrayList<>();
        // The wishlist entry appears only when the stored flag is exactly "1"; its badge is the
        // number of ids WishlistHelper returns, so 3 saved products give "3".
        if ("1".equals(helper.getWISH_LIST())) {
            MenuPagesModel wishList = page(R.string.wishlist, 0);
            wishList.setWishListNum(String.valueOf(new WishlistHelper().Get_DB_ID_Array(getActivity()).size()));
            pages.add(wishList);
        }
        // Compare follows the same rule, with the count from CompareProductHelper.
        if ("1".equals(helper.getCOMPARE())) {
            MenuPagesModel compare = page(R.string.compareList, 1);
            compare.setCompareListNum(String.valueOf(new CompareProductHelper().Get_DB_ID_Array(getActivity()).size()));
            pages.add(compare);
        }
        // Orders, recently viewed and settings are added unconditionally, so the list holds at
        // least four entries: these three plus either sign in or sign out.
        pages.add(page(R.string.my_orders, 2));
        pages.add(page(R.string.recent_viewed, 3));
        pages.add(page(R.string.settings, 4));
        // Code 6 (sign out) is offered when signed in and code 5 (sign in) otherwise, so only one
        // of them appears.
        pages.add(signedIn() ? page(R.string.sign_out, 6) : page(R.string.sign_in, 5));
        // WhatsApp (code 7) is listed only when a number is stored; its name is fixed text rather
        // than a string resource.
        if (helper.getWhatsapp() != null && !helper.getWhatsapp().equals("")) {
            MenuPagesModel whatsapp = new MenuPagesModel();
            whatsapp.setName("WhatsApp");
            whatsapp.setCode(7);
            pages.add(whatsapp);
        }
        // Each rebuild sets a new adapter instead of updating the old one.
        binding.appPagesList.setAdapter(new Four_MenuPageAdapter(getActivity(), pages, this));
    }

    private MenuPagesModel page(int name, int code) {
        MenuPagesModel model = new MenuPagesModel();
        model.setName(getString(name));
        model.setCode(code);
        return model;
    }

    /** One list entry per page, each holding the whole response, as Four_StaticPagesAdapter reads it. */
    private void loadStaticPages() {
        presenter.getStaticPage(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                StaticPagesResponse response = (StaticPagesResponse) data;
                // The reply can arrive after the view is destroyed, when binding is null, and then
                // nothing is drawn; a missing response or items list leaves the pages list empty.
                if (binding == null || response == null || response.getItems() == null) {
                    return;
                }
                ArrayList<StaticPagesResponse> list = new ArrayList<>();
                // The same response object is added once per item, so 4 items give a list of 4
                // references to it and the list size equals the item count.
                for (int i = 0; i < response.getItems().size(); i++) {
                    list.add(response);
                }
                binding.pagesList.setAdapter(new Four_StaticPagesAdapter(getActivity(), list, Four_FrMoreView.this));
            }

            // A failed load is ignored and the pages list stays empty.
            @Override
            public void onResponseFailed(boolean isFailure, Object data) {
            }
        });
    }

    /**
     * Takes the code and title of a tapped static page and passes them on as the extras
     * Four_AcStaticPagesDetails reads.
     */
    public void OnItemClick(String page, String pageTitle) {
        Intent intent = new Intent(getActivity(), Four_AcStaticPagesDetails.class);
        intent.putExtra("pageDetails", page);
        intent.putExtra("pageTitle", pageTitle);
        startActivity(intent);
    }

    public void sendPageName(int code) {
        Four_MainActivityView activity = (Four_MainActivityView) requireActivity();
        switch (code) {
            case 0:
                startActivity(new Intent(activity, Four_AcWishListView.class));
                break;
            case 1:
                activity.displayView(Constants.FOUR_COMPARE_PAGE, true);
                break;
            case 2:
                // Orders need an account, so without one the sign-in screen opens instead.
                startActivity(new Intent(activity, signedIn() ? Four_AcMyOrderView.class : Four_AcMainSignIn.class));
                break;
            case 3:
                startActivity(new Intent(activity, Four_AcRecentViewedView.class));
                break;
            case 4:
                activity.displayView(Constants.SETTINGS_FRAGMENT_PAGE, true);
                break;
            case 5:
                startActivity(new Intent(activity, Four_AcMainSignIn.class));
                break;
            case 6:
                // Sign-out runs only when the dialog reports 1. The session and stored profile are
                // cleared, a broadcast is sent, and the menu is rebuilt at once so it shows sign
                // in.
                Utility.LogoutDialogue(activity, R.style.DialogAnimation, which -> {
                    if (which == 1) {
                        helper.signOutUSer();
                        helper.addData("userProfile", "");
                        BroadcastHelper.sendInform(activity, "user_update_menutamaralebanesebistro");
                        setMenu();
                    }
                });
                break;
            case 7:
                presenter.openwhatsapp(activity);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks, such as the static pages load, can tell the view is
        // gone.
        binding = null;
    }
}
