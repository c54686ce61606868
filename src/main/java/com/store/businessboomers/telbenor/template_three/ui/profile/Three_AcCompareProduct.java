/*
 * Reads the saved compare codes, requests each product through GeneralPresenter, and gathers the
 * answers into one list that a horizontal RecyclerView adapter shows. The pending counter tracks
 * requests not yet answered. Each answer, whether it succeeds or fails, lowers the counter and
 * refreshes the adapter, and the progress bar hides once the counter reaches zero. The empty view
 * depends on both the list and the counter, so it appears only after every request has finished
 * with nothing loaded.
 */
package com.store.businessboomers.telbenor.template_three.ui.profile;

import com.store.businessboomers.telbenor.template_three.adapters.Three_CompareAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.databinding.ActivityThreeCompareProductBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Compare list: each product kept for comparison is loaded from the store and shown side by side;
 * one can be removed or opened.
 */
public class Three_AcCompareProduct extends AppCompatActivity {

    private ActivityThreeCompareProductBinding binding;
    /**
     * The adapter holds this same list object, so products added in callbacks show after
     * notifyDataSetChanged without building a new adapter.
     */
    private final List<FilterModelResponse.ProductsBean> products = new ArrayList<>();
    private Three_CompareAdapter adapter;
    /**
     * Number of product requests still unanswered: set in load and lowered in done.
     */
    private int pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_three_compare_product);
        binding.toolbarTittle.setText(getString(R.string.compareList));
        binding.btnBack.setOnClickListener(v -> finish());
        getWindow().setStatusBarColor(GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimaryDark) : getResources().getColor(R.color.DefaultPrimaryDark));
        binding.compareRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new Three_CompareAdapter(products, this);
        // onChanged fires for notifyDataSetChanged, not for item-range notifications, so showEmpty
        // is re-checked only on full refreshes.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showEmpty();
            }
        });
        binding.compareRecycler.setAdapter(adapter);
        load();
    }

    @SuppressWarnings("unchecked")
    private void load() {
        ArrayList<String> codes = new CompareProductHelper().Get_DB_ID_Array(this);
        // Set before any request starts, so every callback, however soon it runs, counts down from
        // the full total. With no saved codes it is 0, the bar stays hidden and showEmpty shows
        // the empty view at once.
        pending = codes.size();
        binding.progressBar.setVisibility(pending > 0 ? View.VISIBLE : View.GONE);
        showEmpty();
        GeneralPresenter presenter = new GeneralPresenter(this);
        for (String code : codes) {
            presenter.getSingleProduct(code, false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int statusCode) {
                    // A null payload still counts as answered but adds nothing. Products are
                    // appended in the order answers arrive, not in the order of the saved codes.
                    if (data != null) {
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
        // With three codes, pending goes 3, 2, 1, 0, and the bar hides on the third answer. Using
        // <= 0 keeps it hidden even if extra callbacks arrive.
        if (--pending <= 0) {
            binding.progressBar.setVisibility(View.GONE);
        }
        // Runs on every answer, so cards appear one by one, and each call also fires the
        // observer's showEmpty.
        adapter.notifyDataSetChanged();
    }

    private void showEmpty() {
        binding.emptyLayout.setVisibility(products.isEmpty() && pending <= 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The store's product in the list model the compare cards read (variant images dropped, as
     * the list model keeps them as plain paths).
     */
    private static FilterModelResponse.ProductsBean product(SingleProduct item) {
        Gson gson = new Gson();
        // The object is turned into a JSON tree so the store model can be read back as the list
        // model by matching field names.
        JsonObject json = gson.toJsonTree(item).getAsJsonObject();
        if (json.has("variants")) {
            for (JsonElement variant : json.getAsJsonArray("variants")) {
                variant.getAsJsonObject().remove("images");
            }
        }
        // addonsCheck is 1 when the product has at least one addon, and 0 when the addons are null
        // or empty.
        json.addProperty("addonsCheck", item.getAddons() != null && !item.getAddons().isEmpty() ? 1 : 0);
        return gson.fromJson(json, FilterModelResponse.ProductsBean.class);
    }
}
