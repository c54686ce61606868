/*
 * Lists navigation-menu entries, each with an icon chosen by its URL type and a translated name,
 * and entries that have children get a nested list built with Two_Fragment_Category_Sub_Adapter.
 * Tapping a row whose arrow is visible opens or closes the nested list. Tapping any other row
 * opens Two_MainCategoryActivity for a taxon, or CustomMenuWebViewActivity for a static page or
 * external link. All rows share one click timestamp, so taps less than 500 ms apart are ignored
 * across the whole list.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Two_CustomMenuCategoryAdapter extends RecyclerView.Adapter<Two_CustomMenuCategoryAdapter.ViewHolder> {
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> category_models;
    /**
     * Belongs to the adapter rather than to a row, so a tap on one row also blocks taps on every
     * other row for 500 ms.
     */
    private long mLastClickTime = 0;
    private Context context;
    private Handler handler = new Handler();

    public Two_CustomMenuCategoryAdapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> category_models, Context context) {
        this.context = context;
        this.category_models = category_models;
    }

    @NonNull
    @Override
    public Two_CustomMenuCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemCustomMenuRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_custom_menu_row, parent, false);
        return new Two_CustomMenuCategoryAdapter.ViewHolder(binding);
    }
    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull Two_CustomMenuCategoryAdapter.ViewHolder holder, final int index) {
        final int position = index;
        // static_page and external_link get their own icons, and every other type, taxon included,
        // gets the category icon.
        if(category_models.get(position).getUrlType().equals("static_page")){
            Glide.with(context).load(R.drawable.open_webview).into(holder.binding.categoryPic);
        }else if(category_models.get(position).getUrlType().equals("external_link")) {
            Glide.with(context).load(R.drawable.open_external).into(holder.binding.categoryPic);
        }else {
            Glide.with(context).load(R.drawable.b84_category_active).into(holder.binding.categoryPic);
        }

        PreferenceHelper preference=new PreferenceHelper(context);

        // Serializes the translations to JSON with Gson and takes the name from
        // Utility.getTranslations. That name labels the row and is also the title passed to either
        // activity.
        String name = Utility.getTranslations(new Gson().toJson(category_models.get(position).getTranslations()), context).getName();

        holder.binding.categoryName.setText(name);

        // A null or empty children list hides the arrow and the nested list and detaches its
        // adapter, which resets a recycled row.
        if(category_models.get(position).getChildren()!=null){
            if(!category_models.get(position).getChildren().isEmpty()) {
                // Every pass of this loop sets the same layout manager and a new sub-adapter, so
                // the row ends up in the same state as after a single pass.
                for (int i = 0;  i< category_models.get(position).getChildren().size(); i++) {
                    holder.binding.subCategoryRecycler.setHasFixedSize(true);
                    holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                    if (category_models.get(position).getChildren() != null) {
                        // The sub-adapter gets the part of the URL after the last '='. For
                        // example, "...?code=shoes" gives "shoes"; with no '=', lastIndexOf
                        // returns -1 and the whole URL is passed.
                        Two_Fragment_Category_Sub_Adapter temp = new Two_Fragment_Category_Sub_Adapter(context, category_models.get(position).getChildren(),
                                category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=")+1), true);
                        holder.binding.subCategoryRecycler.setAdapter(temp);
                    }

                    // A visible arrow marks the row as expandable, and the click handler checks it
                    // to decide between toggling and navigating.
                    holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                }
            }else{
                holder.binding.categoryArrow.setVisibility(View.GONE);
                holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                holder.binding.subCategoryRecycler.setAdapter(null);
            }
        }else{
            holder.binding.categoryArrow.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setAdapter(null);
        }


        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Example: a tap at 1000 ms sets the timestamp, and a tap at 1300 ms on any row
            // returns here because only 300 ms have passed.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                return;
            mLastClickTime = SystemClock.elapsedRealtime();
            // Expandable rows only show or hide their children and never navigate.
            if(holder.binding.categoryArrow.getVisibility()==View.VISIBLE){
                if(holder.binding.subCategoryRecycler.getVisibility()==View.VISIBLE){
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                }else{
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            }else {

                // A taxon opens Two_MainCategoryActivity with the code from the url. Types other
                // than the three handled here do nothing on tap.
                if (category_models.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    // The category code is taken from the URL with the same last-'=' rule the
                    // sub-adapter uses.
                    intent.putExtra("product_code", category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=")+1));
                    intent.putExtra("tittle", name);
                    context.startActivity(intent);
                } else if (category_models.get(position).getUrlType().equals("static_page") || category_models.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    // The web view receives the full URL and the URL type, not the substring used
                    // for taxons.
                    intent.putExtra("pageType", category_models.get(position).getUrlType());
                    intent.putExtra("pageCode", category_models.get(position).getUrl());
                    intent.putExtra("title", name);
                    context.startActivity(intent);
                }
            }
        });


        // Applies pending binding changes now, so the recycled row is drawn with this item's data.
        holder.binding.executePendingBindings();

    }


    @Override
    public int getItemCount() {
        return category_models.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemCustomMenuRowBinding binding;

        ViewHolder(ListItemCustomMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }



}
