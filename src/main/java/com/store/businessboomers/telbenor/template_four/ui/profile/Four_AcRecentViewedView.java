/*
 * Lists recently viewed products read from RecentHelper. Each stored row is rebuilt into the list
 * model by product(), which builds a JSON tree holding one variant with one price entry and at
 * most one image. The list and the adapter are rebuilt on every onResume, so changes made
 * elsewhere show on return. openOnTap and product are static and package-visible. The wishlist
 * screen reuses both, so a change to either affects both screens.
 */
package com.store.businessboomers.telbenor.template_four.ui.profile;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.RecentHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.databinding.FourActivityAcRecentViewedViewBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_RecentViewAdapter;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The products the customer viewed lately (kept on the device, newest first). A tap opens the
 * product.
 */
public class Four_AcRecentViewedView extends AppCompatActivity {

    private FourActivityAcRecentViewedViewBinding binding;
    /**
     * The tap handler from openOnTap reads this same instance, so onResume clears and refills it
     * rather than replacing it.
     */
    private final List<FilterModelResponse.ProductsBean> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.four_activity_ac_recent_viewed_view);
        binding.toolbarTittle.setText(getString(R.string.recent_viewed));
        binding.btnBack.setOnClickListener(v -> finish());
        // Takes the color from MyApplication.res when GlobalClass.isOnline is set, and from this
        // activity's resources otherwise; both read the same color id.
        getWindow().setStatusBarColor(GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimaryDark) : getResources().getColor(R.color.DefaultPrimaryDark));
        binding.recentRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Installed once here, while the adapter is set later in each onResume; the listener does
        // not depend on which adapter is attached.
        openOnTap(this, binding.recentRecycler, products);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so that returning to the screen does not duplicate rows.
        products.clear();
        // ContentValues.getAsString gives null for a missing key; product() and number() turn a
        // null price or rating into 0 and a null image into no image.
        for (ContentValues item : RecentHelper.getItems(this)) {
            products.add(product(item.getAsString("code"), item.getAsString("name"), item.getAsString("price"),
                    item.getAsString("old_price"), item.getAsString("image"), item.getAsString("rating")));
        }
        // A new adapter on each resume picks up the refilled list.
        binding.recentRecycler.setAdapter(new Four_RecentViewAdapter(this, products));
        binding.emptyLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Each row opens its product in Four_MainCategoryActivity when tapped. */
    static void openOnTap(Context context, RecyclerView recycler, List<FilterModelResponse.ProductsBean> products) {
        // A click listener is set each time a row attaches, so recycled rows also get one; the
        // position is looked up at click time, not at attach time.
        recycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    int position = recycler.getChildAdapterPosition(v);
                    // getChildAdapterPosition returns -1 for a row with no adapter position; the
                    // size check also keeps get() within the list.
                    if (position < 0 || position >= products.size()) {
                        return;
                    }
                    Intent intent = new Intent(context, Four_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "productDetails");
                    intent.putExtra("tittle", products.get(position).getName());
                    intent.putExtra("product_code", products.get(position).getCode());
                    context.startActivity(intent);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /** A product row from what the device keeps of it: one variant with its price, one image. */
    static FilterModelResponse.ProductsBean product(String code, String name, String price, String oldPrice, String image, String rating) {
        JsonObject prices = new JsonObject();
        // Prices are truncated to int after parsing: "1,299.99" becomes 1299.99 and then 1299.
        prices.addProperty("price", (int) number(price));
        prices.addProperty("original_price", (int) number(oldPrice));
        JsonObject variant = new JsonObject();
        variant.addProperty("code", code);
        variant.add("prices", array(prices));
        // The variant keeps an empty images array; any image goes on the product itself.
        variant.add("images", new JsonArray());
        JsonObject product = new JsonObject();
        product.addProperty("code", code);
        product.addProperty("name", name);
        // Kept as a float, so "4.5" stays 4.5.
        product.addProperty("rating", (float) number(rating));
        product.add("variants", array(variant));
        JsonArray images = new JsonArray();
        // A null or empty path leaves the images array empty instead of holding a blank entry.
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
            // Commas are removed before parsing: " 12,000 " becomes "12000" after the trim, which
            // parses to 12000.0. A null value gives 0.
            return value == null ? 0 : Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            // Text that cannot be parsed, such as "abc", counts as 0 instead of failing the whole
            // row.
            return 0;
        }
    }
}
