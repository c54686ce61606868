/*
 * Fills the nested list under a top-level category row and works in one of two modes, chosen by
 * the constructor. In category mode, rows come from Category_Model children and show a name with
 * count and an image. Their own children go into a Two_Fragment_Category_Sub_Sub_Adapter, and a
 * tap opens Two_MainCategoryActivity with the parent taxon attached. In custom-menu mode, rows
 * come from CustomMenuModel navigation children and show only a translated name. A tap is sent by
 * the item's URL type either to the category screen or to CustomMenuWebViewActivity. getItemCount
 * reads whichever list the constructor filled.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.CustomMenuModel;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubOneBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Two_Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<Two_Fragment_Category_Sub_Adapter.ViewHolder> {
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models;
    /**
     * Filled only by the custom-menu constructor. getItemCount uses it whenever it is non-null,
     * and otherwise uses fragment_category_models.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> ChildrenDTO;
    private Context context;
    private long mLastClickTime = 0;
    /**
     * Parent category code. In category mode it is sent as "mainTaxon". The custom-menu click
     * paths do not send it.
     */
    String taxon;
    /**
     * Decides the mode in bind and in both click handlers. Only the custom-menu constructor sets
     * it, so the category constructor leaves it false.
     */
    private boolean isCustomEnabled = false;

    /**
     * Custom-menu mode. fragment_category_models stays null here, so every bind and click path
     * must take the isCustomEnabled branch.
     */
    Two_Fragment_Category_Sub_Adapter(Context context, List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> list, String taxon, boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = list;
        this.taxon = taxon;
        this.isCustomEnabled = isCustomEnabled;
    }

    /**
     * Category mode. The taxon value is forwarded as the "mainTaxon" extra when a row opens
     * Two_MainCategoryActivity.
     */
    Two_Fragment_Category_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models, Context context, String taxon
    ) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
        this.taxon = taxon;

    }

    @Override
    public Two_Fragment_Category_Sub_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListItemsCategorySubOneBinding binding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        binding = DataBindingUtil.inflate(inflater,
                R.layout.two_list_items_category_sub_one,
                parent,
                false);


        return new Two_Fragment_Category_Sub_Adapter.ViewHolder(binding);

    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(Two_Fragment_Category_Sub_Adapter.ViewHolder holder, int position) {
        String name;
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();

        // In custom-menu mode the name always comes from Utility.getTranslations, with no
        // default-name fallback and no count suffix.
        if (isCustomEnabled) {
            String json = gson.toJson(ChildrenDTO.get(position).getTranslations());
            name = Utility.getTranslations(json, context).getName();
            holder.binding.categoryName.setText(name);
        } else {
            // Category mode uses the same name rule as the top-level adapter: the translation,
            // unless it is marked isSetDefault, in which case the plain name or an empty string is
            // used. The count is then appended, as in "Boots ( 4 )".
            String json = gson.toJson(fragment_category_models.get(position).getTranslations());
            if (Utility.getTranslations(json, context).isSetDefault()) {
                if (fragment_category_models.get(position).getName() != null) {
                    name = fragment_category_models.get(position).getName();
                } else {
                    name = "";
                }

            } else {
                name = Utility.getTranslations(json, context).getName();
            }
            holder.binding.categoryName.setText(name + " ( " + fragment_category_models.get(position).getCount() + " )");
        }


        if (isCustomEnabled) {
            // In custom-menu mode, any non-empty child list shows the arrow and attaches a Sub_Sub
            // adapter in custom mode (flag true). No count is checked, unlike category mode.
            if (ChildrenDTO.get(position).getChildren() != null) {

                if (!ChildrenDTO.get(position).getChildren().isEmpty()) {
                    for (int i = 0; i < ChildrenDTO.get(position).getChildren().size(); i++) {

                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                        if (ChildrenDTO.get(position).getChildren() != null) {

                            Two_Fragment_Category_Sub_Sub_Adapter sub_menuAdapter = new Two_Fragment_Category_Sub_Sub_Adapter(ChildrenDTO.get(position).getChildren(), context, true);
                            holder.binding.subCategoryRecycler.setAdapter(sub_menuAdapter);

                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);


                    }
                } else {
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                }

            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
        } else {
            // This clears a nested adapter left by a recycled row before deciding again whether
            // this category gets one.
            holder.binding.subCategoryRecycler.setAdapter(null);
            if (fragment_category_models.get(position).getChildren() != null) {

                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // only shown again below when a child has products
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    // Any child with a positive count attaches a Sub_Sub adapter over all of this
                    // row's children and shows the arrow. If every child has count 0, the arrow
                    // stays hidden.
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {

                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {


                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                            if (fragment_category_models.get(position).getChildren() != null) {

                                Two_Fragment_Category_Sub_Sub_Adapter sub_menuAdapter = new Two_Fragment_Category_Sub_Sub_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(sub_menuAdapter);

                            }
                            holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                        }


                    }
                } else {
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                }

            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
            // The first image is appended to Utils.getImageURL(). An empty list shows the noimage
            // drawable. Custom-menu rows load no image here.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into((holder.binding.categoryPic));
            } else
                Glide.with(context).load(R.drawable.noimage).into((holder.binding.categoryPic));
        }

        // A copy of the name is made so the click lambdas can capture it as the title extra.
        String finalName = name;
        // Rapid repeat taps are dropped through mLastClickTime, which is shared by every row and
        // both listeners of this adapter.
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {

            // ignore repeated clicks within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // With the arrow shown, a tap only expands or collapses the nested list. The screens
            // below open only for rows without sub-items.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                if (isCustomEnabled) {
                    // For a "taxon" item, the product code is the text after the last '=' in its
                    // URL, so "list?code=shoes" gives "shoes". With no '=', lastIndexOf returns
                    // -1, so the whole URL is used.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent i = new Intent(context, Two_MainCategoryActivity.class);
                        i.putExtra("productDetails", "Category");
                        i.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                        i.putExtra("tittle", finalName);
                        context.startActivity(i);
                    } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                        Intent i = new Intent(context, CustomMenuWebViewActivity.class);
                        i.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        i.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        i.putExtra("title", finalName);
                        context.startActivity(i);
                    }
                } else {
                    // Category mode adds the parent's taxon as "mainTaxon" next to the child's own
                    // code.
                    Intent i = new Intent(context, Two_MainCategoryActivity.class);
                    i.putExtra("productDetails", "Category");
                    i.putExtra("product_code", fragment_category_models.get(position).getCode());
                    i.putExtra("tittle", finalName);
                    i.putExtra("mainTaxon", taxon);
                    context.startActivity(i);
                }
            }
        });


        // A tap on the name always takes the open-screen path, even when the row has a nested
        // list, and uses the same routing as the row body.
        holder.binding.categoryName.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (isCustomEnabled) {
                // Same routing as the row body: the code after the last '=' for "taxon", the web
                // view for static pages and external links, and no action for other types.
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent i = new Intent(context, Two_MainCategoryActivity.class);
                    i.putExtra("productDetails", "Category");
                    i.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                    i.putExtra("tittle", finalName);
                    context.startActivity(i);
                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent i = new Intent(context, CustomMenuWebViewActivity.class);
                    i.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    i.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    i.putExtra("title", finalName);
                    context.startActivity(i);
                }
            } else {
                Intent i = new Intent(context, Two_MainCategoryActivity.class);
                i.putExtra("productDetails", "Category");
                i.putExtra("product_code", fragment_category_models.get(position).getCode());
                i.putExtra("tittle", finalName);
                i.putExtra("mainTaxon", taxon);
                context.startActivity(i);
            }

        });

    }


    @Override
    public int getItemCount() {
        // The mode is told apart by which list is non-null rather than by isCustomEnabled. The two
        // agree, since each constructor fills only its own list.
        if (ChildrenDTO != null) {
            return ChildrenDTO.size();

        } else {
            return fragment_category_models.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemsCategorySubOneBinding binding;

        ViewHolder(TwoListItemsCategorySubOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
