/*
 * Fills a horizontal compare list with the products whose codes CompareProductHelper keeps. load
 * asks GeneralPresenter for each code, and each answer is turned into the list model by product().
 * Products are added in the order the answers arrive. Every answer, success or failure, goes
 * through done(), which lowers the pending count, hides the spinner once it reaches zero and
 * refreshes the adapter. The adapter's observer then re-checks the empty view. The binding is
 * nulled in onDestroyView, so answers that arrive after that touch no views.
 */
package com.store.businessboomers.telbenor.template_four.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.databinding.FourComparePageBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_CompareProductAdapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * Compare list of template four: each product kept for comparison is loaded from the store and
 * shown side by side (name, description, price, rating, options); one can be removed or opened.
 */
public class Four_AcCompareProduct extends Fragment {

    private FourComparePageBinding binding;
    /**
     * Filled only by load's callbacks and handed to the adapter when the adapter is created.
     */
    private final List<FilterModelResponse.ProductsBean> products = new ArrayList<>();
    private Four_CompareProductAdapter adapter;
    /**
     * Number of product requests not yet answered. load sets it to the code count and done lowers
     * it; the empty view waits until it is zero or less, so it does not flash while loading.
     */
    private int pending;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_compare_page, container, false);
        binding.compareRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        adapter = new Four_CompareProductAdapter(products, getActivity());
        // Only onChanged is overridden, so the empty state is re-checked each time a full data-set
        // change is signalled, as done() does after every answer.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showEmpty();
            }
        });
        binding.compareRecycler.setAdapter(adapter);
        // Runs after the adapter exists, because done() calls adapter.notifyDataSetChanged and
        // could run as soon as a request is answered.
        load();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title and page id are set again when the user comes back to
        // this screen.
        Four_MainActivityView.setTittle(getString(R.string.compareList));
        ((Four_MainActivityView) requireActivity()).updatePageId(360);
    }

    @SuppressWarnings("unchecked")
    private void load() {
        // With no stored codes, pending becomes 0: the spinner stays hidden and showEmpty shows
        // the empty layout at once. With 3 codes, pending is 3, the spinner shows and the empty
        // layout stays hidden.
        ArrayList<String> codes = new CompareProductHelper().Get_DB_ID_Array(requireActivity());
        // Cleared so a reload does not append to the previous results.
        products.clear();
        pending = codes.size();
        binding.progressBar.setVisibility(pending > 0 ? View.VISIBLE : View.GONE);
        showEmpty();
        GeneralPresenter presenter = new GeneralPresenter(getActivity());
        for (String code : codes) {
            presenter.getSingleProduct(code, false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int statusCode) {
                    // A null answer adds nothing but still counts as answered, so the spinner can
                    // still finish.
                    if (data != null) {
                        // Assumes the presenter hands back a SingleProduct for this request.
                        products.add(product((SingleProduct) data));
                    }
                    done();
                }

                @Override
                public void onResponseFailed(boolean isFailure, Object data) {
                    done();
                }
            });
        }
    }

    private void done() {
        // An answer can arrive after onDestroyView; it is then dropped without touching views, and
        // the next onCreateView runs load again, which resets pending.
        if (binding == null) {
            return;
        }
        // Pre-decrement: with pending 3, the third answer brings it to 0 and hides the spinner.
        // Using <= keeps extra answers from leaving the spinner visible.
        if (--pending <= 0) {
            binding.progressBar.setVisibility(View.GONE);
        }
        // Refreshed after each answer, so products appear one by one rather than all at the end.
        adapter.notifyDataSetChanged();
    }

    private void showEmpty() {
        if (binding != null) {
            // Empty is shown only when nothing loaded and no request is still pending.
            binding.emptyLayout.setVisibility(products.isEmpty() && pending <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The store's product in the list model the compare cards read: the same fields, with the
     * variants' images dropped (the list model keeps them as plain paths) and addonsCheck set.
     */
    private static FilterModelResponse.ProductsBean product(SingleProduct item) {
        Gson gson = new Gson();
        // Turned into a tree so fields can be edited before the result is mapped to the other
        // model.
        JsonObject json = gson.toJsonTree(item).getAsJsonObject();
        if (json.has("variants")) {
            for (JsonElement variant : json.getAsJsonArray("variants")) {
                variant.getAsJsonObject().remove("images");
            }
        }
        // For example, two addons give 1, while a null or empty addon list gives 0.
        json.addProperty("addonsCheck", item.getAddons() != null && !item.getAddons().isEmpty() ? 1 : 0);
        // Gson fills ProductsBean by field name and ignores JSON properties the class does not
        // declare.
        return gson.fromJson(json, FilterModelResponse.ProductsBean.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so that done() and showEmpty, which check it, skip view work for late answers.
        binding = null;
    }
}
