/*
 * Each time the screen resumes, it reads every saved wishlist row from the local database into
 * product beans and gives them to a fresh list adapter. The activity and the adapter share one
 * products list. An empty-state layout is shown whenever that list is empty. It is set once after
 * loading and again on each full data-changed notification from the adapter.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.profile;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.ActivityAcWishListViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.adapters.Ac_WishList_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's wishlist (kept on the device): a row opens its product, the heart removes it.
 */
public class AcWishListView extends AppCompatActivity {

    private ActivityAcWishListViewBinding binding;
    /**
     * This is the same list instance passed to the adapter, so the observer's size check sees
     * whatever the adapter has removed from it.
     */
    private final List<FilterModelResponse.ProductsBean> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_wish_list_view);
        binding.toolbarTittle.setText(getString(R.string.wishlist));
        binding.btnBack.setOnClickListener(v -> finish());
        // The same colour id is read from MyApplication.res when GlobalClass.isOnline is true, and
        // from this activity's own resources otherwise.
        getWindow().setStatusBarColor(GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimaryDark) : getResources().getColor(R.color.DefaultPrimaryDark));
        binding.wishListRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before reloading so that returning to the screen does not append a second copy
        // of every row. Reloading here also picks up changes made on other screens.
        products.clear();
        DB_WishList_Adapter db = new DB_WishList_Adapter(this);
        db.openDB();
        Cursor c = db.getAllData();
        // Columns: 2 code, 3 name, 4 new price, 5 old price, 6 image, 8 rating.
        while (c.moveToNext()) {
            products.add(AcRecentViewedView.product(c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(8)));
        }
        // The cursor is closed before the database that produced it.
        c.close();
        db.close();
        Ac_WishList_Adapter adapter = new Ac_WishList_Adapter(products, this);
        // Only full notifications such as notifyDataSetChanged reach onChanged. Item-range
        // notifications go to the default handlers, which do nothing.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                binding.emptyLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        binding.wishListRecycler.setAdapter(adapter);
        // Set directly because attaching an adapter does not call onChanged.
        binding.emptyLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
