/*
 * Binds second-level category rows for the third template's category screen, reading either a
 * catalogue category list or a custom navigation-menu list, depending on which constructor built
 * the adapter. onBindViewHolder sets each row's label and decides whether the row gets an arrow
 * and a nested list of its own children, backed by a Three_Fragment_Category_Sub_Three_Adapter. It
 * then attaches two click listeners. Tapping a row that shows an arrow folds or unfolds its nested
 * list; otherwise, and whenever the name itself is tapped, the row opens a category listing or a
 * web page activity. Both listeners share one debounce timestamp held by the adapter.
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
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubTwoBinding;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Three_Fragment_Category_Sub_Sub_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Sub_Sub_Adapter.ViewHolder> {
    private final Context context;
    /**
     * Catalogue children used in non-custom mode; set to null by the custom-menu constructor.
     */
    private final List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models;
    /**
     * Custom-menu children, assigned only by the three-argument constructor. getItemCount counts
     * this list whenever it is non-null, and falls back to fragment_category_models otherwise.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> ChildrenDTO;
    /**
     * Chooses which of the two lists onBindViewHolder and the click listeners read. It stays false
     * unless the three-argument constructor sets it.
     */
    private boolean isCustomEnabled = false;
    /**
     * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds. Every row and
     * both listeners of this adapter share it, so a tap anywhere within 500 ms of the previous
     * accepted tap is dropped.
     */
    private long mLastClickTime = 0;

    /**
     * Catalogue mode: ChildrenDTO stays null and isCustomEnabled stays false.
     */
    Three_Fragment_Category_Sub_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models,
                                            Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    /**
     * Custom-menu mode. The flag passed in decides the binding path, while getItemCount goes by
     * ChildrenDTO being non-null.
     */
    Three_Fragment_Category_Sub_Sub_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> ChildrenDTO,
                                            Context context, boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = ChildrenDTO;
        this.isCustomEnabled = isCustomEnabled;
        fragment_category_models = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubTwoBinding binding;
        // Inflates the row through data binding without attaching it to the parent, because
        // RecyclerView attaches the view itself.
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_two, parent, false);

        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        new PreferenceHelper(context);

        // The background is set on every bind, so a recycled row always starts white.
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        String category;
        Gson gson = new Gson();
        if (isCustomEnabled) {
            // Custom rows show only the translated name, with no item count appended.
            category = Utility.getTranslations(gson.toJson(ChildrenDTO.get(position).getTranslations()), context).getName();


            holder.binding.categoryName.setText(category);
        } else {
            String value = gson.toJson(fragment_category_models.get(position).getTranslations());
            // If the translation result reports the default as set, the model's own name is used,
            // or an empty string when that name is null; otherwise the translated name is used.
            if (Utility.getTranslations(value, context).isSetDefault()) {
                if (fragment_category_models.get(position).getName() != null)
                    category = fragment_category_models.get(position).getName();
                else category = "";
            } else {
                category = Utility.getTranslations(value, context).getName();
            }

            // The catalogue label appends the product count: name "Shoes" with count 12 gives
            // "Shoes ( 12 )".
            holder.binding.categoryName.setText(category + " ( " + fragment_category_models.get(position).getCount() + " )");
        }

        if (isCustomEnabled) {
            // In custom mode the arrow and nested list appear whenever the item has at least one
            // child; no count is checked.
            if (ChildrenDTO.get(position).getChildren() != null) {
                if (!ChildrenDTO.get(position).getChildren().isEmpty()) {

                    // The loop body does not depend on i. Each pass sets the same kind of layout
                    // manager and a fresh nested adapter over the whole child list, and the
                    // adapter from the last pass is the one that remains.
                    for (int i = 0; i < ChildrenDTO.get(position).getChildren().size(); i++) {

                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (ChildrenDTO.get(position).getChildren() != null) {
                            Three_Fragment_Category_Sub_Three_Adapter homeAdapter =
                                    new Three_Fragment_Category_Sub_Three_Adapter(ChildrenDTO.get(position).getChildren(), context, true);
                            holder.binding.subCategoryRecycler.setAdapter(homeAdapter);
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
            // In catalogue mode the arrow appears only if at least one child has a count above
            // zero.
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // The arrow is hidden and the nested adapter cleared first. This keeps a
                    // recycled holder from showing the previous row's arrow or child list when
                    // none of this row's children qualifies.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    holder.binding.subCategoryRecycler.setAdapter(null);
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                        // Example: with children counts 0 and 3, the first pass is skipped and the
                        // second attaches an adapter and shows the arrow. With counts 0 and 0, the
                        // arrow stays hidden and no adapter is set.
                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren() != null) {
                                Three_Fragment_Category_Sub_Three_Adapter homeAdapter =
                                        new Three_Fragment_Category_Sub_Three_Adapter(fragment_category_models.get(position).getChildren(), context);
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


            // Only the category's first image is shown, as a path appended to the base from
            // Utils.getImageURL(). A category with an empty image list gets the bundled
            // placeholder drawable.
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
        // The lambdas need an effectively final copy of the label, which is also passed on as the
        // opened screen's title.
        String finalCategory = category;
        // Row tap: a visible arrow means the row owns a nested list, so the tap toggles that list
        // instead of navigating.
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Debounce example: after a click accepted at 1000 ms, a tap at 1300 ms returns here,
            // while a tap at 1600 ms is accepted and stores 1600.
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
                    // Custom items route by URL type. A type other than "taxon", "static_page" or
                    // "external_link" does nothing.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        // The category code is the text after the last "=", so "list?code=abc"
                        // gives "abc". A URL with no "=" passes whole, because lastIndexOf returns
                        // -1 and substring then starts at 0.
                        intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().
                                substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                        intent.putExtra("tittle", finalCategory);
                        context.startActivity(intent);
                    } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                        // Static pages and external links both open the web view activity, which
                        // receives the raw URL together with its type.
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", finalCategory);
                        context.startActivity(intent);
                    }
                } else {
                    // Catalogue rows open the category listing using the model's code.
                    Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalCategory);
                    context.startActivity(intent);
                }
            }
        });

        // Tapping the name always navigates, even on rows whose arrow is visible; only taps
        // elsewhere on the row toggle the nested list. It uses the same 500 ms debounce and the
        // same shared timestamp.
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
        // Returns the custom list's size whenever that list is non-null, and the catalogue list's
        // size otherwise.
        if (ChildrenDTO != null) {
            return ChildrenDTO.size();
        } else {
            return fragment_category_models.size();
        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views through fields rather than
     * view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubTwoBinding binding;

        ViewHolder(ListItemsCategorySubTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
