/*
 * Renders navigation menu entries. Each row gets an icon chosen by its URL type and a translated
 * name, and a row with children also gets a nested list built with Fragment_Category_Sub_Adapter.
 * Tapping a row with children expands or collapses that nested list. Tapping a leaf opens
 * MainCategoryActivity for a "taxon" entry, or CustomMenuWebViewActivity for a "static_page" or
 * "external_link" entry. One click timestamp, shared by all rows, throttles taps.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class CustomMenuCategoryAdapter extends RecyclerView.Adapter<CustomMenuCategoryAdapter.ViewHolder> {
    private Context context;
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> category_models;
    /**
     * Time of the last accepted tap on any row, taken from SystemClock.elapsedRealtime.
     */
    private long mLastClickTime = 0;
    private Handler handler = new Handler();

    public CustomMenuCategoryAdapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> category_models, Context context) {
        this.context = context;
        this.category_models = category_models;

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemCustomMenuRowBinding itemBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.list_item_custom_menu_row, parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemCustomMenuRowBinding binding;

        ViewHolder(ListItemCustomMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    /**
     * Returns true only when the object is non-null and contains the key, so a null object yields
     * false instead of throwing.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // getUrlType must be non-null because equals is called on it. Any type other than the two
        // named here gets the category icon.
        if (category_models.get(position).getUrlType().equals("static_page")) {
            Glide.with(context).load(R.drawable.open_webview).into(holder.binding.categoryPic);
        } else if (category_models.get(position).getUrlType().equals("external_link")) {
            Glide.with(context).load(R.drawable.open_external).into(holder.binding.categoryPic);
        } else {
           Glide.with(context).load(R.drawable.b84_category_active).into(holder.binding.categoryPic);
        }

        new PreferenceHelper(context);

        // The translations are serialized to JSON with Gson and passed to Utility.getTranslations.
        // The name it returns is both shown in the row and passed on as the title of the screen
        // that is opened.
        String categoryName = Utility.getTranslations(new Gson().toJson(category_models.get(position).getTranslations()), context).getName();
        holder.binding.categoryName.setText(categoryName);



        // A null or empty child list hides the arrow and the nested list and clears the nested
        // adapter, so a recycled holder does not keep the previous row's children.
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
                        // The code passed on is the text after the last '=' in the URL: for
                        // "list?code=shoes" it is "shoes". With no '=', lastIndexOf gives -1 and
                        // the whole URL is used.
                        Fragment_Category_Sub_Adapter category_list_adapter = new Fragment_Category_Sub_Adapter(context, category_models.get(position).getChildren(),category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1),true);
                        holder.binding.subCategoryRecycler.setAdapter(category_list_adapter);
                    }

                    // The click handler checks whether this arrow is visible to choose between
                    // toggling the nested list and navigating.
                    holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.binding.categoryArrow.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setAdapter(null);
        }

        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // A tap within 500 ms of the last accepted tap on any row is ignored, because
            // mLastClickTime is shared across the whole adapter.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                // A leaf row navigates by its URL type. A taxon entry sends the same after-'='
                // code as product_code, while the web page types send the full URL as pageCode.
                // Any other type does nothing.
                if(category_models.get(position).getUrlType().equals("taxon")){
                    Intent intent = new Intent(context, MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", categoryName);
                    context.startActivity(intent);
                }
                else if(category_models.get(position).getUrlType().equals("static_page") ||category_models.get(position).getUrlType().equals("external_link")){

                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", category_models.get(position).getUrlType());
                    intent.putExtra("pageCode", category_models.get(position).getUrl());
                    intent.putExtra("title", categoryName);
                    context.startActivity(intent);
                }
            }
        });

        // Applies pending data-binding changes now rather than on the next frame, so the row is
        // complete before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }


}
