/*
 * Rebuilds the wishlist from the local wishlist table each time the screen resumes, so changes
 * made elsewhere show on return. Each table row becomes a list-model product through a hand-built
 * JSON object with one variant and at most one image. The products are then handed to a new
 * adapter. The empty view is set once after loading and again whenever the adapter reports a full
 * data change.
 */
package com.store.businessboomers.telbenor.template_three.ui.profile;

import com.store.businessboomers.telbenor.template_three.adapters.Three_Ac_WishList_Adapter;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.ActivityAcWishListViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's wishlist (kept on the device): a row opens its product, the heart removes it.
 */
public class Three_AcWishListView extends AppCompatActivity {

    private ActivityAcWishListViewBinding binding;
    private final List<FilterModelResponse.ProductsBean> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_wish_list_view);
        binding.toolbarTittle.setText(getString(R.string.wishlist));
        binding.btnBack.setOnClickListener(v -> finish());
        getWindow().setStatusBarColor(GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimaryDark) : getResources().getColor(R.color.DefaultPrimaryDark));
        binding.wishListRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first because onResume runs on every return to the screen, and without this the
        // rows would repeat.
        products.clear();
        DB_WishList_Adapter db = new DB_WishList_Adapter(this);
        db.openDB();
        Cursor c = db.getAllData();
        // Columns: 2 code, 3 name, 4 new price, 5 old price, 6 image, 8 rating.
        while (c.moveToNext()) {
            products.add(product(c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(8)));
        }
        c.close();
        db.close();
        // A new adapter is made on each resume and wraps the same list object.
        Three_Ac_WishList_Adapter adapter = new Three_Ac_WishList_Adapter(products, this);
        // Fires only on notifyDataSetChanged, so removing an item shows the empty view only if the
        // adapter makes that call.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                binding.emptyLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        binding.wishListRecycler.setAdapter(adapter);
        // Set directly because attaching an adapter does not fire onChanged.
        binding.emptyLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The stored row in the list model the wishlist rows read. */
    private static FilterModelResponse.ProductsBean product(String code, String name, String price, String oldPrice, String image, String rating) {
        JsonObject prices = new JsonObject();
        // Prices are cut to whole numbers: "1,299.75" becomes 1299.75 once the comma is removed,
        // and then 1299.
        prices.addProperty("price", (int) number(price));
        prices.addProperty("original_price", (int) number(oldPrice));
        JsonObject variant = new JsonObject();
        variant.addProperty("code", code);
        variant.add("prices", array(prices));
        // The variant gets an empty images array, so its only picture data is the product-level
        // images array.
        variant.add("images", new JsonArray());
        JsonObject product = new JsonObject();
        product.addProperty("code", code);
        product.addProperty("name", name);
        // The rating is read as a decimal, and an unreadable or null value gives 0.
        product.addProperty("rating", (float) number(rating));
        product.add("variants", array(variant));
        JsonArray images = new JsonArray();
        // A null or empty path leaves the images array empty rather than adding an entry with no
        // path.
        if (image != null && !image.isEmpty()) {
            JsonObject path = new JsonObject();
            path.addProperty("path", image);
            images.add(path);
        }
        product.add("images", images);
        return new Gson().fromJson(product, FilterModelResponse.ProductsBean.class);
    }

    private static JsonArray array(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static double number(String value) {
        try {
            // Commas are stripped as thousands separators, so " 2,500 " becomes 2500.0. Null,
            // empty or non-numeric text gives 0 instead of throwing.
            return value == null ? 0 : Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
