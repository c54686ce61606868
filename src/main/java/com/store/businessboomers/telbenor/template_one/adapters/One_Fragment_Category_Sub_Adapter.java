/*
 * Builds the second-level rows of the category list, either from category children or from
 * custom-menu children. onBindViewHolder picks the row label, decides whether the row gets an
 * arrow and a nested One_Fragment_Category_Sub_Sub_Adapter, and then attaches two click listeners.
 * A row tap expands or collapses the nested list when the arrow is visible and navigates
 * otherwise, while a name tap always navigates. Both listeners share one debounce timestamp.
 * Categories and taxon links open One_MainCategoryActivity, and static pages and external links
 * open CustomMenuWebViewActivity.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Second-level rows in one of two modes. Category mode uses fragment_category_models. Custom-menu
 * mode, set by the four-argument constructor, uses ChildrenDTO. Each constructor fills only one of
 * the two lists.
 */
public class One_Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<One_Fragment_Category_Sub_Adapter.ViewHolder> {

    /**
     * Filled only by the three-argument constructor and left null in custom-menu mode.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models;
    private Context context;
    /**
     * The field has the same name as its element type, and it is non-null only when the
     * four-argument constructor ran.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> ChildrenDTO;
    /**
     * Shared by every row and by both click targets of this adapter, so a tap anywhere within 500
     * ms of the last accepted tap is ignored. This clock is separate from the parent adapter's.
     */
    private long mLastClickTime = 0;
    /**
     * Parent category code. It is sent as "mainTaxon" only in category mode; custom-menu intents
     * never include it.
     */
    String taxon;
    /**
     * Selects the branch in both bind and click handling. It defaults to false, so the
     * three-argument constructor gives category mode.
     */
    private boolean isCustomEnabled = false;

    /**
     * Category mode: ChildrenDTO stays null, which makes getItemCount read
     * fragment_category_models.
     */
    One_Fragment_Category_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models, Context context, String taxon) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
        this.taxon = taxon;

    }

    /**
     * Custom-menu mode. getItemCount relies on ChildrenDTO being non-null here and null in
     * category mode.
     */
    One_Fragment_Category_Sub_Adapter(Context context, List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> childrenDTO, String taxon, boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = childrenDTO;
        this.taxon = taxon;
        this.isCustomEnabled = isCustomEnabled;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemsCategorySubOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_one, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holds the resolved label, which is later captured as categoryTitle and sent with the
        // navigation intents.
        String data="";
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        if (isCustomEnabled) {
             // Custom mode always uses the translated name, with no isSetDefault check and no
             // count suffix.
             data = Utility.getTranslations(gson.toJson(ChildrenDTO.get(position).getTranslations()), context).getName();
            holder.binding.categoryName.setText(data);
        } else {
            // The same JSON is passed to Utility.getTranslations twice, once for the isSetDefault
            // flag and once for the translated name. When the flag is set, the model's own name is
            // used and a null name becomes "".
            String translation = gson.toJson(fragment_category_models.get(position).getTranslations());
            if (Utility.getTranslations(translation, context).isSetDefault()) {
                data = (fragment_category_models.get(position).getName() != null) ? fragment_category_models.get(position).getName() : "";
            } else {
                data = Utility.getTranslations(translation, context).getName();
            }
            // Appends the count to the label, e.g. name "Boots" with count 3 gives "Boots ( 3 )".
            holder.binding.categoryName.setText(data + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");
        }

        if (isCustomEnabled) {
            // Custom mode shows the arrow whenever there are children, with no count filter. The
            // true flag puts the sub-sub adapter into custom mode.
            if (ChildrenDTO.get(position).getChildren() != null && !ChildrenDTO.get(position).getChildren().isEmpty()) {
                // Each pass sets a new layout manager and a new adapter built from the same full
                // child list. A row with three children therefore builds three adapters, and the
                // last one stays attached.
                for (int i = 0; i < ChildrenDTO.get(position).getChildren().size(); i++) {
                    holder.binding.subCategoryRecycler.setHasFixedSize(true);
                    holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                    if (ChildrenDTO.get(position).getChildren() != null) {
                        // The true flag puts the nested adapter into custom mode, so it reads
                        // custom-menu children rather than category children.
                        One_Fragment_Category_Sub_Sub_Adapter adapter = new One_Fragment_Category_Sub_Sub_Adapter(ChildrenDTO.get(position).getChildren(), context, true);
                        holder.binding.subCategoryRecycler.setAdapter(adapter);
                    }
                    holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
        } else {
            // Clearing the nested adapter first stops a recycled row from still showing the
            // sub-list of the row it last displayed when this row gets no new adapter.
            holder.binding.subCategoryRecycler.setAdapter(null);
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // The arrow is hidden before the scan, so it stays hidden when every child
                    // count is zero. For example, counts 0 and 0 leave it hidden, while counts 0
                    // and 4 show it.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                        // Category mode shows the arrow only when at least one child has a count
                        // above zero.
                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren() != null) {
                                // The two-argument constructor keeps the nested adapter in
                                // category mode. It still receives every child, including children
                                // whose count is zero.
                                One_Fragment_Category_Sub_Sub_Adapter adapter = new One_Fragment_Category_Sub_Sub_Adapter(fragment_category_models.get(position).getChildren(), context);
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
            // Images are handled only in category mode; custom rows leave categoryPic as inflated.
            // getImages() must be non-null, and an empty list falls back to noimage.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                // The first image path is appended to the base image URL. Unlike the top-level
                // adapter, no failure listener is attached, so a failed load gets no fallback
                // image.
                Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
            }
        }

        // Captured for the click lambdas, so the title sent is the one resolved at bind time.
        final String categoryTitle = data;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or
            // lengthen the 500 ms window.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Arrow visibility alone chooses between toggling the nested list and navigating. Each
            // accepted tap flips the nested list between VISIBLE and GONE.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                // In custom mode, URL types other than "taxon", "static_page" and "external_link"
                // start no activity at all.
                if (isCustomEnabled) {
                    // getUrlType() must be non-null. The code is the text after the last '=':
                    // "list?taxon=shoes" gives "shoes". A URL with no '=' gives lastIndexOf -1, so
                    // the whole URL is used.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, One_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring((ChildrenDTO.get(position).getUrl().lastIndexOf("=")) + 1));
                        intent.putExtra("tittle", categoryTitle);
                        context.startActivity(intent);
                    } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                        // The web view gets the URL type and the raw URL without parsing. The
                        // title extra key here is "title", whereas One_MainCategoryActivity
                        // receives "tittle"; both keys are used exactly as spelled.
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", categoryTitle);
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, One_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", categoryTitle);
                    // In category mode the parent category code is passed along, so the opened
                    // list knows which top-level category it came from.
                    intent.putExtra("mainTaxon", taxon);
                    context.startActivity(intent);
                }
            }
        });

        // Tapping the name always navigates, even when the row could expand.
        holder.binding.categoryName.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the same routing as the row tap's navigation branch, but without checking the
            // arrow.
            if (isCustomEnabled) {
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, One_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring((ChildrenDTO.get(position).getUrl().lastIndexOf("=")) + 1));
                    intent.putExtra("tittle", categoryTitle);
                    context.startActivity(intent);
                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", categoryTitle);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", categoryTitle);
                intent.putExtra("mainTaxon", taxon);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A non-null ChildrenDTO selects custom mode; otherwise fragment_category_models must be
        // non-null.
        if (ChildrenDTO != null) {
            return ChildrenDTO.size();
        } else {
            return fragment_category_models.size();
        }
    }


    /**
     * Keeps the generated binding so that bind and click code reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubOneBinding binding;


        ViewHolder(ListItemsCategorySubOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
