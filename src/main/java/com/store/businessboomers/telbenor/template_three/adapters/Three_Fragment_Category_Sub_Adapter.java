/*
 * Binds one level of a category tree into RecyclerView rows, reading either Category_Model
 * children (with product counts and images) or custom navigation-menu children, depending on which
 * constructor built it. Each bound row shows a localized name, may install a
 * Three_Fragment_Category_Sub_Sub_Adapter on its nested recycler for the next level, and shows an
 * arrow when it does. Tapping the row body toggles that nested list when the arrow is visible and
 * otherwise opens a category screen or a web view; tapping the name always navigates. Both click
 * handlers share one debounce timestamp held on the adapter.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.CustomMenuModel;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubOneBinding;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Three_Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Sub_Adapter.ViewHolder> {
    /**
     * Rows in category mode; null when the custom-menu constructor is used.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models;
    /**
     * Rows in custom-menu mode; null when the category constructor is used.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> ChildrenDTO;
    private Context context;
    /**
     * Picks which list onBindViewHolder reads; the other list may be null, so the flag and the
     * filled list must agree.
     */
    private boolean isCustomEnabled;
    /**
     * Sent as the mainTaxon extra, but only by the category-mode navigation.
     */
    String taxon;

    /**
     * Category-mode constructor: ChildrenDTO stays null, so getItemCount counts
     * fragment_category_models.
     */
    Three_Fragment_Category_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models, Context context, String taxon) {
        this.isCustomEnabled=false;
        this.context = context;
        this.fragment_category_models = fragment_category_models;
        this.taxon=taxon;
    }

    /**
     * Custom-menu constructor: fragment_category_models stays null, so rows come only from
     * childrenDTO.
     */
    Three_Fragment_Category_Sub_Adapter(Context context, List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> childrenDTO,String taxon,boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = childrenDTO;
        this.taxon=taxon;
        this.isCustomEnabled=isCustomEnabled;
    }

    @NonNull
    @Override
    public Three_Fragment_Category_Sub_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemsCategorySubOneBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_items_category_sub_one,
                parent,
                false
        );
        return new Three_Fragment_Category_Sub_Adapter.ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListItemsCategorySubOneBinding binding;

        ViewHolder(ListItemsCategorySubOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * True only when object is non-null and contains key, so a missing object counts as a missing
     * key.
     */
    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);
    }

    /**
     * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds. One value serves
     * the whole adapter, so a tap on any row within 500 ms of another accepted tap is dropped.
     * Starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;
    @Override
    public void onBindViewHolder(@NonNull Three_Fragment_Category_Sub_Adapter.ViewHolder holder, final int position) {

        new PreferenceHelper(context);
        Gson gson=new Gson();
        String str_name = "";
        // Custom items always use the translated name. Category items fall back to their own name
        // when the translation reports isSetDefault, and they append the product count; for
        // example, the name Shoes with count 12 shows as "Shoes ( 12 )".
        if(isCustomEnabled){
            String translations= gson.toJson(ChildrenDTO.get(position).getTranslations());
            str_name= Utility.getTranslations(translations,context).getName();
            holder.binding.categoryName.setText(str_name);
        }
        else {
            String translations= gson.toJson(fragment_category_models.get(position).getTranslations());
            if (Utility.getTranslations(translations,context).isSetDefault()){
                // A null default name leaves str_name empty rather than the text "null".
                if (fragment_category_models.get(position).getName()!=null){
                    str_name=fragment_category_models.get(position).getName();
                }
            }else {
                str_name=Utility.getTranslations(translations,context).getName();
            }
            holder.binding.categoryName.setText(str_name + " ( " + fragment_category_models.get(position).getCount() + " )");
        }

        // The row click later reads the arrow's visibility to choose between expanding and
        // navigating, so each branch must set it.
        if(isCustomEnabled){
            if (ChildrenDTO.get(position).getChildren()!=null){
                if (!ChildrenDTO.get(position).getChildren().isEmpty()){
                    // Each pass installs a fresh adapter over the same children list, so after the
                    // loop the recycler shows that list and the arrow is visible.
                    for (int i=0;i<ChildrenDTO.get(position).getChildren().size();i++){
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (ChildrenDTO.get(position).getChildren()!=null){
                            Three_Fragment_Category_Sub_Sub_Adapter adapter = new Three_Fragment_Category_Sub_Sub_Adapter(ChildrenDTO.get(position).getChildren(),context, true);
                            holder.binding.subCategoryRecycler.setAdapter(adapter);
                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }
                }else holder.binding.categoryArrow.setVisibility(View.GONE);
            }else holder.binding.categoryArrow.setVisibility(View.GONE);
        }
        else {
            // Clears any adapter left on a recycled holder from an earlier row, so a row with no
            // countable children shows no stale sub-list.
            holder.binding.subCategoryRecycler.setAdapter(null);
            if (fragment_category_models.get(position).getChildren()!=null){
                if (!fragment_category_models.get(position).getChildren().isEmpty()){
                    // The arrow is hidden first and shown again only if at least one child has a
                    // count above zero. For example, children with counts 0 and 3 show the arrow,
                    // while counts 0 and 0 leave it hidden.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    for (int i=0;i<fragment_category_models.get(position).getChildren().size();i++){
                        if (fragment_category_models.get(position).getChildren().get(i).getCount()>0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren()!=null){
                                // The sub-adapter receives the whole children list, including
                                // children whose count is zero.
                                Three_Fragment_Category_Sub_Sub_Adapter adapter = new Three_Fragment_Category_Sub_Sub_Adapter(fragment_category_models.get(position).getChildren(),context);
                                holder.binding.subCategoryRecycler.setAdapter(adapter);
                            }
                            holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                        }
                    }
                }else holder.binding.categoryArrow.setVisibility(View.GONE);
            }else holder.binding.categoryArrow.setVisibility(View.GONE);
            // Loads the first image path appended to the base from Utils.getImageURL(), or the
            // noimage drawable when the list is empty; custom-menu rows load no image here.
            if (!fragment_category_models.get(position).getImages().isEmpty()){
                Glide.with(context).load(Utils.getImageURL()+fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            }
            else Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
        }
        // Effectively-final copy, so the click lambdas can capture the name shown on this row.
        String finalStr_name = str_name;
        // The lambdas use the position captured at this bind, so they rely on the row being
        // re-bound whenever the lists change.
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // Drops a tap that comes less than 500 ms after the last accepted one, which keeps the
            // same screen from opening twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();



            // A visible arrow means this row has a nested list, so the tap only expands or
            // collapses it instead of navigating.
            if(holder.binding.categoryArrow.getVisibility() == View.VISIBLE){

                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE){
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                }
                else holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
            }else {
                if (isCustomEnabled){
                    // Only the taxon, static_page and external_link url types lead anywhere; any
                    // other type makes the tap do nothing.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        // The code is whatever follows the last '=' in the url; for example,
                        // "list?code=shoes" gives "shoes". With no '=', lastIndexOf returns -1, so
                        // the whole url is used.
                        String part= ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1);
                        intent.putExtra("product_code", part);
                        intent.putExtra("tittle", finalStr_name);
                        context.startActivity(intent);
                    }else {
                        if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")){
                            // Web pages get the url type and the raw url unchanged, with the shown
                            // name as the title.
                            Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                            intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                            intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                            intent.putExtra("title", finalStr_name);
                            context.startActivity(intent);

                        }
                    }

                }
                else {
                        // Category rows pass their own code plus the parent taxon from the
                        // constructor, which custom-menu rows do not send.
                        Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        intent.putExtra("product_code",fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalStr_name);
                    intent.putExtra("mainTaxon", taxon);
                        context.startActivity(intent);
                    }

            }
        });
        // Unlike the row body, a tap on the name always navigates, even when the row has a nested
        // list. It shares mLastClickTime with the row listener, so the two debounce each other.
        holder.binding.categoryName.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();



            {
                if (isCustomEnabled){
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        String part= ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1);
                        intent.putExtra("product_code", part);
                        intent.putExtra("tittle", finalStr_name);
                        context.startActivity(intent);
                    }else {
                        if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")){
                            Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                            intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                            intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                            intent.putExtra("title", finalStr_name);
                            context.startActivity(intent);
                        }
                    }

                }
                else {
                    Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code",fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalStr_name);
                    intent.putExtra("mainTaxon", taxon);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override

    public int getItemCount() {
        // ChildrenDTO decides the count whenever it is non-null, regardless of isCustomEnabled.
        if(ChildrenDTO != null){
            return ChildrenDTO.size();
        }else {
            return fragment_category_models.size();
        }
    }
}
