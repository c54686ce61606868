/*
 * Binds the middle tiers of the category tree, either from catalog categories or from a custom
 * navigation menu. The constructor used decides the mode: only one of the two lists is set, and
 * isCustomEnabled is true only in menu mode. In each mode a row whose arrow is visible holds a
 * nested One_Fragment_Category_Sub_Three_Adapter built from the row's children. Tapping the row
 * body toggles that nested list. Otherwise, and always when the name is tapped, the row navigates:
 * to One_MainCategoryActivity for a category, or to CustomMenuWebViewActivity for a static page or
 * external link.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class One_Fragment_Category_Sub_Sub_Adapter extends RecyclerView.Adapter<One_Fragment_Category_Sub_Sub_Adapter.ViewHolder> {


    private Context context;
    /**
     * This flag is set only by the menu constructor and never changes afterwards. Every branch in
     * onBindViewHolder and in the listeners reads it.
     */
    private boolean isCustomEnabled = false;
    /**
     * One timestamp is shared by all rows and by both listeners on each row. A tap on the name
     * within 500 ms of a tap on any row body is dropped, and the reverse holds too.
     */
    private long mLastClickTime = 0;
    /**
     * The menu list is non-null only in menu mode. getItemCount relies on this to pick which list
     * to count.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> ChildrenDTO;
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models;


    /**
     * Catalog mode leaves ChildrenDTO null and isCustomEnabled false.
     */
    One_Fragment_Category_Sub_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }


    /**
     * Menu mode leaves fragment_category_models null, so no catalog branch may run on an instance
     * built this way.
     */
    One_Fragment_Category_Sub_Sub_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> childrenDTO, Context context, boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = childrenDTO;
        this.isCustomEnabled = isCustomEnabled;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_two, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        Gson gson = new Gson();

        String name = "";

        if (isCustomEnabled) {

            // Menu items always show the translated name, with no product count and no
            // default-name fallback.
            String json_translations = gson.toJson(ChildrenDTO.get(position).getTranslations());
            name = Utility.getTranslations(json_translations, context).getName();
            holder.binding.categoryName.setText(name);
        } else {
            String json_translations = gson.toJson(fragment_category_models.get(position).getTranslations());


            // In catalog mode the stored name is used when translations report the default flag.
            // The name stays "" if that stored name is null.
            if (Utility.getTranslations(json_translations, context).isSetDefault()) {
                if (fragment_category_models.get(position).getName() != null) {
                    name = fragment_category_models.get(position).getName();
                }
            } else {
                name = Utility.getTranslations(json_translations, context).getName();
            }

            // For example, "Shoes" with count 4 shows as "Shoes ( 4 )".
            holder.binding.categoryName.setText(name + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");
        }


        if (isCustomEnabled) {

            // In menu mode the arrow shows whenever the item has at least one child, regardless of
            // any count.
            if (ChildrenDTO.get(position).getChildren() != null) {
                if (!ChildrenDTO.get(position).getChildren().isEmpty()) {

                    for (int i = 0; i < ChildrenDTO.get(position).getChildren().size(); i++) {


                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                        if (ChildrenDTO.get(position).getChildren() != null) {
                            // The adapter is built over the full child list. Each loop pass sets
                            // an equivalent adapter, so the result is the same as setting it once.
                            One_Fragment_Category_Sub_Three_Adapter adapter = new One_Fragment_Category_Sub_Three_Adapter(ChildrenDTO.get(position).getChildren(), context, true);
                            holder.binding.subCategoryRecycler.setAdapter(adapter);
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
            // Clearing the adapter stops a recycled holder from showing the nested list of the row
            // it last displayed.
            holder.binding.subCategoryRecycler.setAdapter(null);
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {

                    // The arrow starts hidden and is turned on below only if some child has a
                    // positive count.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    holder.binding.subCategoryRecycler.setAdapter(null);
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {

                        // For example, children with counts [0, 3] leave the arrow hidden after
                        // the first pass and show it on the second. Counts [0, 0] keep it hidden
                        // with no nested adapter, so a tap navigates instead of expanding.
                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {

                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                            if (fragment_category_models.get(position).getChildren() != null) {
                                // The nested adapter receives every child, including zero-count
                                // ones.
                                One_Fragment_Category_Sub_Three_Adapter adapter = new One_Fragment_Category_Sub_Three_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(adapter);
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


            // The image is loaded only in catalog mode. The first image path is appended to
            // Utils.getImageURL(), or the noimage drawable is used when the list is empty. The
            // list must be non-null.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0))
                        .into(holder.binding.categoryPic);
            } else {
                Glide.with(context)
                        .load(R.drawable.noimage)
                        .into(holder.binding.categoryPic);
            }
        }

        // This effectively final copy is captured by both click lambdas.
        String finalName = name;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // Arrow visibility, set during binding, decides between expanding and navigating. A
            // visible arrow means a nested adapter exists, and the tap flips the nested list
            // between VISIBLE and GONE.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);

                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                if (isCustomEnabled) {
                    // getUrlType must be non-null here. Any type other than taxon, static_page or
                    // external_link makes the tap do nothing.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, One_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        // The code is the text after the last "=" in the URL. For example,
                        // "list?taxon=shoes" gives "shoes". A URL with no "=" gives lastIndexOf
                        // -1, so the whole URL is passed.
                        intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                        intent.putExtra("tittle", finalName);
                        context.startActivity(intent);
                    } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {

                        // Static pages and external links both go to CustomMenuWebViewActivity.
                        // The raw URL is passed as pageCode, and the URL type lets that screen
                        // tell the two apart.
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", finalName);
                        context.startActivity(intent);


                    }
                } else {
                    Intent intent = new Intent(context, One_MainCategoryActivity.class);

                    intent.putExtra("productDetails", "Category");
                    // Catalog rows pass the category code directly, with the same extras as the
                    // leaf level.
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalName);
                    context.startActivity(intent);
                }
            }
        });

        // Tapping the name always navigates, even when the row has an arrow. The expand toggle is
        // reachable only through the row body.
        holder.binding.categoryName.setOnClickListener(view -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (isCustomEnabled) {
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, One_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalName);
                    context.startActivity(intent);
                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {

                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalName);
                    context.startActivity(intent);


                }
            } else {
                Intent intent = new Intent(context, One_MainCategoryActivity.class);

                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalName);
                context.startActivity(intent);
            }

        });
    }


    @Override
    public int getItemCount() {
        // The check relies on ChildrenDTO being non-null only in menu mode. A null menu list falls
        // through to fragment_category_models, which is then null.
        if (ChildrenDTO != null)
            return ChildrenDTO.size();
        else
            return fragment_category_models.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubTwoBinding binding;

        ViewHolder(ListItemsCategorySubTwoBinding listItemsCategorySubTwoBinding) {
            super(listItemsCategorySubTwoBinding.getRoot());
            binding = listItemsCategorySubTwoBinding;
        }
    }
}
