/*
 * Shows a menu screen that is filled from one of two sources: a custom navigation menu from
 * CustomMenuViewModel, or a category tree from GeneralPresenter filtered to non-empty categories.
 * The source is chosen the same way on first load and on retry: the custom menu only when
 * Utils.IsCustomMenu() is true and the stored preference equals "True". Every load shows the
 * progress bar and hides the list and error panel, then its callback shows either the filled list
 * or the error panel. Tapping the error panel reruns the load. While resumed, the fragment
 * intercepts the back key and broadcasts a fixed action instead.
 */
package com.store.businessboomers.telbenor.template_three.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.CustomMenuModel;
import com.store.businessboomers.telbenor.comman.services.viewModels.CustomMenuViewModel;
import com.store.businessboomers.telbenor.template_three.adapters.Three_CustomMenuCategoryAdapter;
import com.store.businessboomers.telbenor.template_three.adapters.Three_Fragment_Category_Adapter;
import com.store.businessboomers.telbenor.template_three.callBack.Three_MethodSuccessSM;

import java.util.ArrayList;

import retrofit2.Response;

public class Three_FrCategoryView extends Fragment implements View.OnClickListener {


    /**
     * Root of the inflated layout, set in onCreateView; initialize() finds every child view
     * through it, so inflation must come first.
     */
    private View view;
    private RecyclerView fragment_category_recycler, custom_menu_recycler;
    private Category_Model model_prod;
    /**
     * Holds only categories whose count is above zero and backs the category adapter; it is
     * emptied on each refresh and on each non-null response.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Three_Fragment_Category_Adapter category_adapter;
    private LinearLayout error;
    private int Token_Loop;
    private ProgressBar bar;
    private PreferenceHelper helper;
    private Three_CustomMenuCategoryAdapter customMenuCategoryAdapter;
    private GeneralPresenter presenter;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Elapsed-realtime timestamp of the last accepted error-panel tap, used to drop taps that
     * arrive less than 500 ms later.
     */
    private long mLastClickTime = 0;

    public Three_FrCategoryView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView() is null whenever the fragment has no view, and the focus and listener calls
        // below would then throw.
        if (getView() == null) {
            return;
        }
        // The view has to hold focus to receive key events, so the listener below only fires after
        // this request.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of the back key is handled: it sends the broadcast and returns true
            // to consume the event, while every other event, including the key-down, returns false
            // and passes on.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacktamaralebanesebistro");
                return true;
            }
            return false;
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_category_view, container, false);

        // These must exist before initialize(), which reads the custom-menu preference and leads
        // to load_Menu, which calls the presenter.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        RelativeLayout linearLayout = view.findViewById(R.id.main);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.body_background));
        initialize();


        return view;
    }

    private void initialize() {

        data_list_prod = new ArrayList<>();
        // This adapter is not attached here; the recycler receives an adapter only inside
        // load_Menu once categories arrive.
        category_adapter = new Three_Fragment_Category_Adapter(data_list_prod, getActivity());

        bar = view.findViewById(R.id.progressBarMenu);
        error = view.findViewById(R.id.error_menu);
        // The error panel doubles as the retry button handled in onClick.
        error.setOnClickListener(this);
        fragment_category_recycler = view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        fragment_category_recycler.setLayoutManager(layoutmanager);

        custom_menu_recycler = view.findViewById(R.id.custom_menu_recycler);
        custom_menu_recycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        custom_menu_recycler.setLayoutManager(linearLayoutManager);

        // The preference must equal "True" exactly, so null, "true" or "False" all fall back to
        // the category menu.
        if (Utils.IsCustomMenu()) {
            if (helper.getIsCustomMenu() != null && helper.getIsCustomMenu().equals("True")) {
                GetCustomMenu();
            } else {
                refresh_menu();
            }
        } else {
            refresh_menu();
        }
    }

    private void GetCustomMenu() {
        bar.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        custom_menu_recycler.setVisibility(View.GONE);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so a retry reuses
        // the same instance.
        CustomMenuViewModel customMenuViewModel = ViewModelProviders.of(this).get(CustomMenuViewModel.class);
        customMenuViewModel.getCustomMenu((isSuccess, ErrorCode, data) -> {

            // On success the payload is cast to CustomMenuModel and a fresh adapter is built from
            // its navigation menu; on failure the error panel is shown for retry.
            if (isSuccess) {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                custom_menu_recycler.setVisibility(View.VISIBLE);
                CustomMenuModel customMenuModel = (CustomMenuModel) data;
                customMenuCategoryAdapter = new Three_CustomMenuCategoryAdapter(customMenuModel.getResponse().getNavigationMenu(), getActivity());
                custom_menu_recycler.setAdapter(customMenuCategoryAdapter);
            } else {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                custom_menu_recycler.setVisibility(View.GONE);
            }
        });
    }

    private void refresh_menu() {
        if (data_list_prod != null)
            data_list_prod.clear();
        bar.setVisibility(View.VISIBLE);
        fragment_category_recycler.setVisibility(View.GONE);
        error.setVisibility(View.GONE);

        // The callback's flag decides the final state: true shows the category list, false shows
        // the error panel.
        load_Menu(isDone -> {

            if (isDone) {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                fragment_category_recycler.setVisibility(View.VISIBLE);
            } else {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                fragment_category_recycler.setVisibility(View.GONE);
            }

        });
    }

    private void load_Menu(Three_MethodSuccessSM callBack) {

        // The device country code is uppercased before it is passed to the presenter.
        presenter.getCategory(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int statusCode) {

                model_prod = (Category_Model) data;
                Token_Loop = 0;

                // A null model or a null children list both report failure, so the error panel
                // appears.
                if (model_prod != null) {
                    model_prod = model_prod;
                    data_list_prod.clear();

                    if (model_prod.getChildren() != null) {
                        // Example: children with counts 3, 0 and 5 keep two entries. The adapter
                        // is rebuilt and reattached after each kept child, so the last one holds
                        // them all; if none qualify, success is still reported and the list is
                        // shown with no entries.
                        for (int i = 0; i < model_prod.getChildren().size(); i++) {
                            //here check for categories have count bigger than 0
                            if (model_prod.getChildren().get(i).getCount() > 0) {
                                data_list_prod.add(model_prod.getChildren().get(i));
                                category_adapter = new Three_Fragment_Category_Adapter(data_list_prod, getActivity());
                                fragment_category_recycler.setAdapter(category_adapter);
                            }
                        }
                        callBack.InterfaceMethod(true);
                    } else {
                        callBack.InterfaceMethod(false);
                    }
                } else {
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean isTokenExpire , Object errorBody) {


                // Token expiry, a 401 and any other failure all report false; when the token has
                // not expired, errorBody is cast to a Retrofit Response to read its code.
                if (isTokenExpire) {
                    callBack.InterfaceMethod(false);

                } else {
                    //failed response
                    if (((Response) errorBody).code() == 401) {
                        callBack.InterfaceMethod(false);
                    } else {
                        callBack.InterfaceMethod(false);
                    }
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.error_menu:
                // Debounce: with an accepted tap at 1000 ms, a tap at 1300 ms is ignored (300 <
                // 500) and one at 1600 ms is accepted (600 ≥ 500).
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Token_Loop = 0;
                // Uses the same source choice as initialize(), so a retry reloads whichever menu
                // failed.
                if (Utils.IsCustomMenu()) {
                    if (helper.getIsCustomMenu() != null && helper.getIsCustomMenu().equals("True")) {
                        GetCustomMenu();
                    } else {
                        refresh_menu();
                    }
                } else {
                    refresh_menu();
                }
                break;
        }
    }
}
