/*
 * Binds navigation menu entries into rows, each with an icon chosen by the entry's URL type, a
 * translated name and, when it has children, a nested list. onBindViewHolder fills each row,
 * attaches a Three_Fragment_Category_Sub_Adapter for non-empty children, and sets a click
 * listener. A tap on a row whose arrow is visible expands or collapses the nested list. Otherwise
 * a "taxon" entry opens Three_MainCategoryActivity with the code after the last '=' in its URL,
 * and a "static_page" or "external_link" entry opens CustomMenuWebViewActivity. One click
 * timestamp is shared by all rows, so a tap within 500 ms of any accepted tap is ignored.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.CustomMenuModel;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.databinding.ListItemCustomMenuRowBinding;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Three_CustomMenuCategoryAdapter extends RecyclerView.Adapter<Three_CustomMenuCategoryAdapter.ViewHolder> {
    /**
     * Time of the last accepted click, taken from SystemClock.elapsedRealtime and shared by every
     * row's listener. It starts at 0, so the first tap passes the 500 ms check.
     */
    private long mLastClickTime = 0;
    private Context context;
    /**
     * Entries shown, one row each in list order. The constructor keeps the caller's list
     * reference.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> category_models;
    private Handler handler = new Handler();

    public Three_CustomMenuCategoryAdapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> category_models, Context context) {
        this.context = context;
        this.category_models = category_models;
    }

    @Override
    public Three_CustomMenuCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemCustomMenuRowBinding listItemsCategoryMenuRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_custom_menu_row, parent, false);
        return new Three_CustomMenuCategoryAdapter.ViewHolder(listItemsCategoryMenuRowBinding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final Three_CustomMenuCategoryAdapter.ViewHolder holder, final int position) {

        // Icon choice: "static_page" gets the web-view icon, "external_link" gets the external
        // icon, and every other type, "taxon" included, gets the category icon. getUrlType() must
        // be non-null here because equals is called on it.
        if (category_models.get(position).getUrlType().equals("static_page")) {
            Glide.with(context).load(R.drawable.open_webview).into(holder.binding.categoryPic);
        } else if (category_models.get(position).getUrlType().equals("external_link")) {
            Glide.with(context).load(R.drawable.open_external).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.b84_category_active).into(holder.binding.categoryPic);
        }
        PreferenceHelper helper = new PreferenceHelper(context);
        // The translations are serialized to JSON so that Utility.getTranslations can pick the
        // name from them. The result is both the row text and the title passed on click.
        String jsonTranslation = new Gson().toJson(category_models.get(position).getTranslations());
        String dynamicName = Utility.getTranslations(jsonTranslation, context).getName();

        holder.binding.categoryName.setText(dynamicName);
        // Null or empty children hide the arrow and the nested list, and detach any adapter left
        // from a recycled row. Non-empty children attach a sub-adapter and show the arrow, but
        // leave the nested list's visibility unchanged so a tap can expand it.
        if (category_models.get(position).getChildren() != null) {
            if (category_models.get(position).getChildren().isEmpty()) {
                holder.binding.categoryArrow.setVisibility(View.GONE);
                holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                holder.binding.subCategoryRecycler.setAdapter(null);
            } else {
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {
                    holder.binding.subCategoryRecycler.setHasFixedSize(true);
                    holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                    if (category_models.get(position).getChildren() != null) {
                        // The sub-adapter gets the children and the part of this entry's URL after
                        // the last '='. For example, "list?code=shoes" gives "shoes", and a URL
                        // with no '=' passes whole because lastIndexOf returns -1.
                        Three_Fragment_Category_Sub_Adapter mAdapter = new Three_Fragment_Category_Sub_Adapter(context, category_models.get(position).getChildren(), category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1),true);
                        holder.binding.subCategoryRecycler.setAdapter(mAdapter);
                    }
                    holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.binding.categoryArrow.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setAdapter(null);
        }

        // The listener captures the position and dynamicName from bind time, so it acts on the
        // entry this row was bound to.
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // Debounce example: a tap at 10,000 ms is accepted, a tap at 10,300 ms is dropped (300
            // < 500), and a tap at 10,600 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // A visible arrow means this entry has children, so the tap only toggles the nested
            // list and never navigates.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                // Leaf entries navigate according to their type. Types other than taxon,
                // static_page and external_link do nothing on tap.
                if (category_models.get(position).getUrlType().equals("taxon")) {
                    Intent taxnoTabs = new Intent(context, Three_MainCategoryActivity.class);
                    taxnoTabs.putExtra("productDetails", "Category");
                    taxnoTabs.putExtra("product_code", category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1));
                    taxnoTabs.putExtra("tittle", dynamicName);
                    context.startActivity(taxnoTabs);
                }
                else if (category_models.get(position).getUrlType().equals("static_page") || category_models.get(position).getUrlType().equals("external_link")) {

                    // The web-view screen receives the raw type and the full URL, whereas the
                    // taxon branch passes only the code after '='.
                    Intent taxnoTabs = new Intent(context, CustomMenuWebViewActivity.class);
                    taxnoTabs.putExtra("pageType", category_models.get(position).getUrlType());
                    taxnoTabs.putExtra("pageCode",category_models.get(position).getUrl());
                    taxnoTabs.putExtra("title", dynamicName);
                    context.startActivity(taxnoTabs);
                }
            }
        });


        // Applies pending data-binding changes now rather than on the next frame, so the row is
        // laid out with its new content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }

    /**
     * Keeps the generated binding so bind code can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemCustomMenuRowBinding binding;

        ViewHolder(ListItemCustomMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
