/*
 * Binds third-level category rows inside a second-level row's nested list, reading either
 * catalogue children or custom navigation-menu children depending on the constructor. Catalogue
 * rows may carry their own nested list, backed by Three_Fragment_Category_Sub_Four_Adapter and
 * flagged by an arrow. Tapping such a row toggles that list when the arrow shows and otherwise
 * opens a category listing; tapping the name always navigates. Custom rows show only a translated
 * name and navigate according to their URL type. Both click listeners share one debounce timestamp
 * kept by the adapter.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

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
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubThreeBinding;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Three_Fragment_Category_Sub_Three_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Sub_Three_Adapter.ViewHolder> {
    private final Context context;
    /**
     * Catalogue children for non-custom mode; set to null by the custom-menu constructor.
     */
    private final List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models;
    /**
     * Custom-menu children. They are only assigned by the three-argument constructor, and
     * getItemCount prefers this list whenever it is non-null.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> ChildrenDTO;
    /**
     * Selects which list binding and clicks read; it is false unless the three-argument
     * constructor passes true.
     */
    private boolean isCustomEnabled = false;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap, shared across all rows and both
     * listeners of this adapter instance.
     */
    private long mLastClickTime = 0;

    Three_Fragment_Category_Sub_Three_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models,
                                              Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    /**
     * Custom-menu mode: binding follows the flag passed in, while counting follows ChildrenDTO
     * being non-null.
     */
    Three_Fragment_Category_Sub_Three_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> ChildrenDTO,
                                              Context context, boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = ChildrenDTO;
        this.isCustomEnabled = isCustomEnabled;
        fragment_category_models = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubThreeBinding binding;
        // Inflated unattached, because RecyclerView adds the row view to its parent itself.
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_three, parent, false);

        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        new PreferenceHelper(context);

        // Reset on every bind, so recycled rows always start with a white background.
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        Gson gson = new Gson();
        String category;
        if (isCustomEnabled) {
            // Custom rows take their label from the translated name alone and show no count.
            category = Utility.getTranslations(gson
                    .toJson(ChildrenDTO.get(position).getTranslations()), context).getName();

            holder.binding.categoryName.setText(category);
        } else {
            String value = gson.toJson(fragment_category_models.get(position).getTranslations());
            // If the translation result reports the default as set, the model's name is used, or
            // an empty string when it is null; otherwise the translated name is used.
            if (Utility.getTranslations(value, context).isSetDefault()) {
                if (fragment_category_models.get(position).getName() != null)
                    category = fragment_category_models.get(position).getName();
                else category = "";
            } else {
                category = Utility.getTranslations(value, context).getName();
            }

            // Example: name "Bags" with count 4 is shown as "Bags ( 4 )".
            holder.binding.categoryName.setText(category + " ( " + fragment_category_models.get(position).getCount() + " )");
        }

        // The arrow, nested list and picture are set only for catalogue rows. Custom rows keep
        // whatever the inflated layout or an earlier bind of the same holder left in those views.
        if (!isCustomEnabled) {
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // The arrow is hidden and the adapter dropped up front, so a recycled holder
                    // does not carry over a previous row's nested list when no child of this row
                    // qualifies.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    holder.binding.subCategoryRecycler.setAdapter(null);
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                        // A single child with a count above zero is enough. With counts 0, 5 and
                        // 2, the second and third passes each attach a fresh adapter over the
                        // whole list and show the arrow.
                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren() != null) {
                                Three_Fragment_Category_Sub_Four_Adapter homeAdapter =
                                        new Three_Fragment_Category_Sub_Four_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(homeAdapter);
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
            // The first image path is appended to the base from Utils.getImageURL(); an empty
            // image list falls back to the bundled placeholder drawable.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0))
                        .into(holder.binding.categoryPic);
            } else {
                Glide
                        .with(context).load(R.drawable.noimage)
                        .into(holder.binding.categoryPic);
            }
        }
        // The label is copied into an effectively final local for the lambdas and reused as the
        // opened screen's title.
        String finalCategory = category;
        // Row tap: when the arrow is visible the tap only flips the nested list between VISIBLE
        // and GONE; otherwise it navigates.
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Taps less than 500 ms after the last accepted one are ignored; with a last tap at
            // 2000 ms, a tap at 2400 ms is dropped and one at 2500 ms goes through.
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
                if (isCustomEnabled) {
                    // Only "taxon", "static_page" and "external_link" URL types lead anywhere; any
                    // other type makes the tap do nothing.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        // Takes the code after the last "=": "list?code=xyz" yields "xyz", and a
                        // URL without "=" is passed whole, since lastIndexOf returns -1 and
                        // substring starts at 0.
                        intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().
                                substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                        intent.putExtra("tittle", finalCategory);
                        context.startActivity(intent);
                    } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                        // Both page types go to the web view activity with the unmodified URL and
                        // its type.
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", finalCategory);
                        context.startActivity(intent);
                    }
                } else {
                    // Catalogue rows open the category listing using the model's own code.
                    Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalCategory);
                    context.startActivity(intent);
                }
            }
        });

        // The name has its own listener, so tapping it always navigates, even on rows that have a
        // nested list; it is debounced on the same shared timestamp.
        holder.binding.categoryName.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (isCustomEnabled) {
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().
                            substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalCategory);
                    context.startActivity(intent);
                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalCategory);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalCategory);
                context.startActivity(intent);
            }

        });
    }

    @Override
    public int getItemCount() {
        // The custom list is counted whenever it is non-null; otherwise the catalogue list is
        // counted.
        if (ChildrenDTO != null) {
            return ChildrenDTO.size();
        } else {
            return fragment_category_models.size();
        }
    }

    /**
     * Holds the row's binding so views are reached through fields on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubThreeBinding binding;

        ViewHolder(ListItemsCategorySubThreeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
