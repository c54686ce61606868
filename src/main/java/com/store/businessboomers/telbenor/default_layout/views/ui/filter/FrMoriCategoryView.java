/*
 * Shows categories fetched through GeneralPresenter in a RecyclerView, either as a one-column list
 * or a two-column grid. onActivityCreated reads the code, title and image from the arguments and
 * requests categories only when arguments exist. The response either lists every top-level child
 * (beverage template) or only the children of the child whose code equals taxonCode, and reveals
 * the no-product message when nothing was collected. sendIndex broadcasts a position together with
 * this fragment's code, image and title, and onResume installs a back-key handler that pops the
 * back stack and restores the activity title.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.FragmentFrMoriCategoryViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.adapters.MoriCategoryAdapter;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FrMoriCategoryView extends Fragment {
    FragmentFrMoriCategoryViewBinding binding;
    private Category_Model model_prod;
    /**
     * Replaced with a new list before each request and cleared at the start of each response, so a
     * second response does not add the same children twice.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private GeneralPresenter presenter;
    /**
     * Static, so it holds the last code read from any instance's arguments. The filter in the
     * category response and the broadcast in sendIndex use this instance's own taxonCode.
     */
    public static String TaxonCode = "";
    /**
     * Read from the "product_code" argument; it stays empty without arguments and becomes null
     * when the key is absent.
     */
    private String taxonCode = "";
    /**
     * Read from the "tittle" argument key as spelled; used for the title restored on back and for
     * the broadcast in sendIndex.
     */
    String title = "";
    String img = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_mori_category_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When Constants.isViewWithCatalog is set, rows stack vertically one per line; otherwise
        // two items share each row.
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        presenter = new GeneralPresenter(getContext());
        Bundle bundle = getArguments();
        // Without arguments no request is made, so the list gets no adapter and the empty message
        // stays hidden.
        if (bundle != null) {
            taxonCode = bundle.getString("product_code");
            TaxonCode = taxonCode;
            title = bundle.getString("tittle");
            img = bundle.getString("IMAGE_PATH");
            GetTaxonsSlide();
        }

    }

    private void GetTaxonsSlide() {

        data_list_prod = new ArrayList<>();
        // The country code is upper-cased before the request, for example "de" becomes "DE".
        String countryCode = Utils.getDeviceCountryCode(getActivity()).toUpperCase();

        presenter.getCategory(countryCode, true, new GeneralCallBack() {
            // A failed request is ignored: no adapter is set and the empty message is not shown.
            @Override
            public void onResponseFailed(boolean isCalledFromOnResume, Object error) {

            }

            @Override
            public void dataResponse(Object response, int responseCode) {
                model_prod = (Category_Model) response;
                if (data_list_prod != null) {
                    data_list_prod.clear();
                }

                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        // Each pass builds an adapter over the same growing list, so the adapter
                        // set on the last pass lists every top-level child.
                        if (Utils.IsBeverageTemplate()) {
                            data_list_prod.add(model_prod.getChildren().get(i));
                            MoriCategoryAdapter adapter = new MoriCategoryAdapter(data_list_prod, FrMoriCategoryView.this, getActivity(), true);
                            binding.rvProducts.setAdapter(adapter);
                        } else {
                            // Otherwise only the child whose code equals taxonCode is kept, and
                            // its own children are shown. If taxonCode is null, equals returns
                            // false and nothing matches.
                            if (model_prod.getChildren().get(i).getCode().equals(taxonCode)) {
                                data_list_prod.add(model_prod.getChildren().get(i));
                            }
                            // Once the match is in the list, every later pass rebuilds the adapter
                            // from its children. For codes A, B, C and taxonCode B, the adapter is
                            // set on passes 1 and 2. A match with no children sets no adapter, yet
                            // the list is not empty, so the empty message stays hidden.
                            if (data_list_prod.size() > 0) {
                                for (int j = 0; j < data_list_prod.size(); j++) {
                                    if (data_list_prod.get(j).getChildren() != null && !data_list_prod.get(j).getChildren().isEmpty()) {
                                        List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> slides = data_list_prod.get(j).getChildren();
                                        MoriCategoryAdapter adapter = new MoriCategoryAdapter(slides, getActivity(), FrMoriCategoryView.this);
                                        binding.rvProducts.setAdapter(adapter);
                                    }
                                }
                            }
                        }
                    }
                    // Empty here means no child matched, or the children list itself was empty.
                    if (data_list_prod.isEmpty()) {
                        binding.noProductFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The empty message is shown here and when children exist but none match.
                    binding.noProductFound.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no view there is nothing to attach a key listener to.
        if (getView() == null) {
            return;
        }

        // The root must be focusable in touch mode and focused, or its key listener would not
        // receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // When this fragment's manager has no back stack entries, the activity's support
                // manager is popped instead.
                if (getFragmentManager().getBackStackEntryCount() == 0)
                    getActivity().getSupportFragmentManager().popBackStack();
                else
                    getFragmentManager().popBackStack();
                MainActivityView activity = (MainActivityView) getActivity();
                // In the beverage template a null or empty title falls back to the app name;
                // otherwise the title is set as is, even when null.
                if (Utils.IsBeverageTemplate()) {
                    if (title != null && !title.equals("")) {
                        Objects.requireNonNull(activity).setTittle(title);
                    } else {
                        Objects.requireNonNull(activity).setTittle(MyApplication.name_Dynamic);
                    }
                } else {
                    Objects.requireNonNull(activity).setTittle(title);
                }
                // Returning true consumes the back release so the activity does not handle it
                // again; every other key event returns false.
                return true;
            }
            return false;
        });
    }

    /**
     * The index is sent as a string, so 3 becomes "3"; the receiver is chosen by the tag passed to
     * BroadcastHelper.
     */
    public void sendIndex(int index) {
        Intent intent = new Intent("place_order");
        intent.putExtra("code", taxonCode);
        intent.putExtra("img_url", img);
        intent.putExtra("title", title);
        intent.putExtra("index", String.valueOf(index));
        BroadcastHelper.sendInform(getActivity(), "place_ordertamaralebanesebistro", intent);
    }
}
