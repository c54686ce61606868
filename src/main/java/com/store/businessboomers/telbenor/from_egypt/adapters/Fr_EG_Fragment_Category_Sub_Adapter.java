/*
 * Binds second-level category rows. Each row shows a translated name with its product count and an
 * image, and opens products through Fr_EG_MainCategoryActivity. A row with any positive-count
 * child gets a nested Fr_EG_Fragment_Category_Sub_Sub_Adapter and a visible arrow. The arrow's
 * visibility later tells the row click whether to toggle that nested list or open the category.
 * Both click listeners share one timestamp, so a tap anywhere within 500 ms of the last accepted
 * tap is dropped.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;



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
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubOneBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;

/**
 * Second-level category rows: a row with counted children expands to them, otherwise (or on a
 * tap on its name) it opens the category's products.
 */
public class Fr_EG_Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<Fr_EG_Fragment_Category_Sub_Adapter.ViewHolder> {

    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models;
    private Context context;
    /**
     * Elapsed-realtime of the last accepted tap, shared by every row and by both listeners of a
     * row.
     */
    private long mLastClickTime = 0;
    /**
     * Parent category code, sent as "mainTaxon".
     */
    String taxon;

    Fr_EG_Fragment_Category_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models, Context context, String taxon) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
        this.taxon = taxon;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListItemsCategorySubOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_items_category_sub_one, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX item = fragment_category_models.get(position);
        String translation = new Gson().toJson(item.getTranslations());
        // When the translation helper reports the default, the model's own name is shown, with
        // null turned into an empty string. Otherwise the translated name is used.
        String data = Utility.getTranslations(translation, context).isSetDefault()
                ? (item.getName() != null ? item.getName() : "") : Utility.getTranslations(translation, context).getName();
        // For example, name Shoes with count 12 gives "Shoes ( 12 )". The bare name in data, not
        // this label, is later passed on as the title.
        holder.binding.categoryName.setText(data + " ( " + item.getCount() + " )");

        // A row expands only if at least one child has a count above zero. A null child list, or
        // children all at zero, leave it as a plain link.
        boolean expandable = false;
        if (item.getChildren() != null) {
            for (int i = 0; i < item.getChildren().size(); i++) {
                if (item.getChildren().get(i).getCount() > 0) expandable = true;
            }
        }
        // The expandable branch does not set the nested list's visibility, so the list keeps its
        // current state, which a tap on the row then toggles.
        if (expandable) {
            holder.binding.subCategoryRecycler.setHasFixedSize(true);
            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.subCategoryRecycler.setAdapter(new Fr_EG_Fragment_Category_Sub_Sub_Adapter(item.getChildren(), context));
        } else {
            holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        }
        // The row click handler reads this visibility to choose between toggling and opening, so
        // it is set on every bind.
        holder.binding.categoryArrow.setVisibility(expandable ? View.VISIBLE : View.GONE);
        // The first image path is appended to the base URL from Utils. A null or empty list loads
        // the bundled noimage drawable.
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + item.getImages().get(0)).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
        }

        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                holder.binding.subCategoryRecycler.setVisibility(holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else {
                openCategory(item.getCode(), data);
            }
        });
        // A tap on the name opens the category even when the row is expandable.
        holder.binding.categoryName.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            openCategory(item.getCode(), data);
        });
    }

    /**
     * Starts the activity in category mode with the code, the display title under "tittle", and
     * the parent taxon given to the constructor.
     */
    private void openCategory(String code, String title) {
        Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
        intent.putExtra("productDetails", "Category");
        intent.putExtra("product_code", code);
        intent.putExtra("tittle", title);
        intent.putExtra("mainTaxon", taxon);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return fragment_category_models == null ? 0 : fragment_category_models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemsCategorySubOneBinding binding;

        ViewHolder(FrEgListItemsCategorySubOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
