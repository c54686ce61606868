/*
 * Shows the store's product categories in a RecyclerView that the user can switch between a
 * one-column list and a two-column grid, with the choice kept in preferences and mirrored in the
 * static flag Constants.isViewWithCatalog. onCreateView restores that choice, and initialize binds
 * the views and picks the layout manager before calling refresh_menu. refresh_menu shows the
 * progress bar and calls load_Menu, which asks the presenter for categories by country code, keeps
 * only those with products in the static data_list_prod and attaches a new adapter. Its true/false
 * result through MethodSuccessSM decides whether the list or the error view is shown. A tap on the
 * error view retries the load, and onResume takes over the back key.
 */
package com.store.businessboomers.telbenor.template_four.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.template_four.adapters.Four_Fragment_Category_Adapter;

import java.util.ArrayList;

public class Four_FrCategoryView extends Fragment implements View.OnClickListener {

    private View view;
    private Category_Model model_prod;
    private ProgressBar bar;
    private LinearLayout error, layoutChangeClick, gridLinear, listLinear;
    private RecyclerView fragment_category_recycler;
    private Four_Fragment_Category_Adapter category_adapter;
    private GeneralPresenter presenter;
    /**
     * Elapsed-realtime stamp of the last accepted retry tap; starting at 0 lets the first tap
     * through once the device has been up more than 500 ms.
     */
    private long mLastClickTime = 0;
    private PreferenceHelper helper;
    /**
     * Static, so it is shared by every instance of this fragment; initialize replaces it with a
     * new list, and the adapter is given this same list object.
     */
    public static ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.four_fragment_category_view, container, false);
        presenter = new GeneralPresenter(getContext());
        ((Four_MainActivityView)  getContext()).updatePageId(3);
        helper = new PreferenceHelper(getActivity());
        // A null or empty preference keeps the current static flag; otherwise parseBoolean turns
        // the stored "true"/"false" written by onClick back into the flag, and any other text
        // becomes false.
        if (helper.getCategLayoutSelect() != null && !helper.getCategLayoutSelect().equals("")) {
            Constants.isViewWithCatalog = Boolean.parseBoolean(helper.getCategLayoutSelect());
        }
        initialize();
        return view;
    }

    private void initialize() {
        data_list_prod = new ArrayList<>();
        bar = view.findViewById(R.id.progressBarMenu);
        error = view.findViewById(R.id.error_menu);
        layoutChangeClick = view.findViewById(R.id.layoutChangeClick);
        gridLinear = view.findViewById(R.id.gridLinear);
        listLinear = view.findViewById(R.id.listLinear);
        error.setOnClickListener(this);
        layoutChangeClick.setOnClickListener(this);
        fragment_category_recycler = view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = null;
        // True gives a single-column LinearLayoutManager; false gives a two-column vertical grid.
        if (Constants.isViewWithCatalog) {
            layoutManager = new LinearLayoutManager(getActivity());
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        }
        fragment_category_recycler.setLayoutManager(layoutManager);
        // The button for the active mode is tinted DefaultPrimary and the other lighter_gray, so
        // in list mode listLinear is highlighted.
        if (Constants.isViewWithCatalog) {
            gridLinear.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
            listLinear.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
        } else {
            gridLinear.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
            listLinear.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
        }
        refresh_menu();
    }

    private void refresh_menu() {
        if (data_list_prod!= null) {
           data_list_prod.clear();
        }
        // Only the progress bar stays visible until the callback reports, so a stale list or error
        // view is not shown during the reload.
        bar.setVisibility(View.VISIBLE);
        fragment_category_recycler.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        load_Menu(success -> {
            if (success) {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                fragment_category_recycler.setVisibility(View.VISIBLE);
                // The layout toggle appears only after a successful load; on failure INVISIBLE
                // hides it but keeps its space in the layout.
                layoutChangeClick.setVisibility(View.VISIBLE);
            } else {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                fragment_category_recycler.setVisibility(View.GONE);
                layoutChangeClick.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void load_Menu(MethodSuccessSM callBack) {
        // The country code is upper-cased before it is sent, and the response arrives in one of
        // the two callbacks below.
        presenter.getCategory(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int statusCode) {
                // The cast assumes the presenter returns a Category_Model; any other type throws
                // ClassCastException here.
                model_prod = (Category_Model) data;
                if (model_prod != null) {
                    model_prod = model_prod;
                    // Cleared again on each response, so a repeated response refills the list
                    // rather than appending to it.
                    data_list_prod.clear();
                    if (model_prod.getChildren() != null) {
                        // Only categories that contain products are shown
                        for (int i = 0; i < model_prod.getChildren().size(); i++) {
                            // Categories with a count of 0 are dropped; for example, counts [3, 0,
                            // 5] leave two entries.
                            if (model_prod.getChildren().get(i).getCount() > 0) 
                                data_list_prod.add(model_prod.getChildren().get(i));
                        }
                        // A new adapter is built on each successful response, wrapping the static
                        // list.
                        category_adapter = new Four_Fragment_Category_Adapter(data_list_prod, getActivity());
                        fragment_category_recycler.setAdapter(category_adapter);
                        callBack.InterfaceMethod(true);
                    } else {
                        callBack.InterfaceMethod(false);
                    }
                } else {
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean success,Object data) {
                callBack.InterfaceMethod(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView is null when the fragment has no view, and then no key handling is installed.
        if (getView() == null) {
            return;
        }
        // The root view must be focusable in touch mode and hold focus, or it will not receive the
        // back key event.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of the back key is handled; returning true consumes it, so the
            // default back handling does not run and a broadcast is sent instead.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacktamaralebanesebistro");
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layoutChangeClick) {
               // The flag is flipped first, because every branch below reads the new value.
               Constants.isViewWithCatalog = !Constants.isViewWithCatalog;
                fragment_category_recycler.setHasFixedSize(true);
                GridLayoutManager mLayoutManager2 = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
                mLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return (position == 0) ? 2 : 1;
                    }
                });
                RecyclerView.LayoutManager layoutManager = null;
                if (Constants.isViewWithCatalog) {
                    layoutManager = new LinearLayoutManager(getActivity());
                } else {
                    layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
                }
                fragment_category_recycler.setLayoutManager(layoutManager);
                if (Constants.isViewWithCatalog) {
                    gridLinear.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                    listLinear.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
                } else {
                    gridLinear.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
                    listLinear.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                }
                // Rebinds all items after the layout manager swap.
                category_adapter.notifyDataSetChanged();
                // Saved as the string "true" or "false", which onCreateView parses on the next
                // start.
                helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));
        } else if (id == R.id.error_menu) {
                // Taps within 500 ms of the last accepted one are ignored; for example, taps at
                // 10000 and 10300 ms run only one reload.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                refresh_menu();
        }
    }
}
