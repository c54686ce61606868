/*
 * Binds the third level of the category screen into a RecyclerView;
 * Fragment_Category_Sub_Sub_Adapter installs it as the nested list of its rows. In category mode
 * each row shows the localized name, count and first image. Rows with counted children get an
 * arrow and a nested Fragment_Category_Sub_Four_Adapter list that a row tap expands or collapses.
 * In custom mode rows show only the translated name and never nest. Tapping the name, or a row
 * without an arrow, opens MainCategoryActivity or, for custom static pages and external links,
 * CustomMenuWebViewActivity.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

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
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubThreeBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fragment_Category_Sub_Three_Adapter extends RecyclerView.Adapter<Fragment_Category_Sub_Three_Adapter.ViewHolder> {


    private Context context;
    /**
     * Elapsed-realtime of the last accepted tap, shared by all rows and by both listeners of each
     * row.
     */
    private long mLastClickTime = 0;
    /**
     * True only when the custom constructor is called with true; selects which list binding and
     * clicks read.
     */
    private boolean isCustomEnabled = false;
    /**
     * Set only by the custom constructor; getItemCount prefers it whenever it is non-null.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> ChildrenDTO;
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models;


    /**
     * Category mode: ChildrenDTO stays null and the flag stays false.
     */
    Fragment_Category_Sub_Three_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }


    /**
     * Custom mode: the category list stays null, so the flag must be true, or binding would read
     * that null list.
     */
    Fragment_Category_Sub_Three_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> childrenDTO, Context context, boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = childrenDTO;
        this.isCustomEnabled = isCustomEnabled;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ListItemsCategorySubThreeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_three, parent, false);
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


        // Custom entries show only the translated name, with no count and no default-name
        // fallback.
        if (isCustomEnabled) {

            String json_translations = gson.toJson(ChildrenDTO.get(position).getTranslations());
            name = Utility.getTranslations(json_translations, context).getName();
            holder.binding.categoryName.setText(name);
        } else {
            String json_translations = gson.toJson(fragment_category_models.get(position).getTranslations());


            // When the helper reports the default flag, the model's own name is used, or an empty
            // string if it is null; otherwise the translated name.
            if (Utility.getTranslations(json_translations, context).isSetDefault()) {
                if (fragment_category_models.get(position).getName() != null) {
                    name = fragment_category_models.get(position).getName();
                }
            } else {
                name = Utility.getTranslations(json_translations, context).getName();
            }

            // E.g. name Bags with count 4 shows "Bags ( 4 )".
            holder.binding.categoryName.setText(name + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");
        }


        // For custom entries, this bind changes neither the arrow, the nested list nor the image.
        if (!isCustomEnabled) {
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {

                    // Reset first because the holder may be recycled from another row; the arrow
                    // returns only if some child has a positive count.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    holder.binding.subCategoryRecycler.setAdapter(null);
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                        // Counts 0, 2 enable expansion, and counts 0, 0 leave the arrow hidden;
                        // the nested adapter still receives every child, zeros included.
                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {


                            // Fixed size lets RecyclerView skip relayout of the nested list when
                            // its contents change.
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                            if (fragment_category_models.get(position).getChildren() != null) {
                                Fragment_Category_Sub_Four_Adapter adapter = new Fragment_Category_Sub_Four_Adapter(fragment_category_models.get(position).getChildren(), context);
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


            // getImages() must be non-null; an empty list loads the noimage drawable so a recycled
            // row drops its old picture.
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

        // Copied into an effectively final local so both lambdas can capture it along with the
        // bind-time position.
        String finalName = name;
        // A visible arrow means a nested list exists, so the tap toggles it; otherwise the tap
        // navigates like a name tap.
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Preventing multiple clicks, using threshold of 500 ms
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
                    // The URL type must be non-null; types other than the three checked here leave
                    // the tap without effect beyond the timestamp.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        // Takes the text after the last '=', e.g. "id=42" gives "42"; with no '=',
                        // lastIndexOf is -1 and the whole URL is passed.
                        intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                        intent.putExtra("tittle", finalName);
                        context.startActivity(intent);
                    } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {

                        // The raw URL goes as pageCode and its type as pageType to the web view
                        // screen.
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", finalName);
                        context.startActivity(intent);


                    }
                } else {
                    // Category mode passes the model's own code instead of parsing a URL.
                    Intent intent = new Intent(context, MainCategoryActivity.class);

                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalName);
                    context.startActivity(intent);
                }

            }
        });

        // The name tap always navigates, even on an expandable row.
        holder.binding.categoryName.setOnClickListener(view -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (isCustomEnabled) {
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, MainCategoryActivity.class);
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
                Intent intent = new Intent(context, MainCategoryActivity.class);

                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalName);
                context.startActivity(intent);
            }

        });


    }


    @Override
    public int getItemCount() {
        // The custom list wins when present; otherwise the category list, which must then be
        // non-null.
        if (ChildrenDTO != null)
            return ChildrenDTO.size();
        else
            return fragment_category_models.size();
    }


    /**
     * Keeps the data binding so binding code reaches the row's views through fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubThreeBinding binding;

        ViewHolder(ListItemsCategorySubThreeBinding listItemsCategorySubThreeBinding) {
            super(listItemsCategorySubThreeBinding.getRoot());
            binding = listItemsCategorySubThreeBinding;
        }
    }
}
