/*
 * Binds ChildrenBeanX categories, the level nested inside Fr_EG_Fragment_Category_Sub_Sub_Adapter
 * rows, into rows that can expand into their ChildrenBean children through
 * Fr_EG_Fragment_Category_Sub_Four_Adapter. Each bind resolves the row's name, checks the
 * children's counts to set an arrow and a nested adapter, loads the first image, and attaches
 * listeners. The row layout's listener reads the arrow's visibility to choose between toggling the
 * nested list and opening Fr_EG_MainCategoryActivity; the name's listener always opens it. One
 * adapter-wide timestamp debounces all taps.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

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
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubThreeBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_Fragment_Category_Sub_Three_Adapter extends RecyclerView.Adapter<Fr_EG_Fragment_Category_Sub_Three_Adapter.ViewHolder> {
    /**
     * The list is not copied; its size is the item count, so it must be non-null. Every element
     * must return a non-null image list.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models;
    private Context context;
    /**
     * Adapter-wide debounce timestamp, shared by both listeners of every row. Its zero start lets
     * the first tap through, since elapsed realtime then exceeds 500.
     */
    private long mLastClickTime = 0;

    Fr_EG_Fragment_Category_Sub_Three_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> list, Context context) {
        this.context = context;
        this.fragment_category_models = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView adds the view to the parent itself.
        FrEgListItemsCategorySubThreeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_items_category_sub_three, parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemsCategorySubThreeBinding binding;

        ViewHolder(@NonNull FrEgListItemsCategorySubThreeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        String name = "";
        // If the translation lookup is not the default, its name is shown. Otherwise the model's
        // name is used, with an empty string kept when that name is null.
        String json = gson.toJson(fragment_category_models.get(position).getTranslations());
        if (!Utility.getTranslations(json, context).isSetDefault()) {
            name = Utility.getTranslations(json, context).getName();
        } else {
            if (fragment_category_models.get(position).getName() != null) {
                name = "" + fragment_category_models.get(position).getName();
            }
        }

        // For example, name "Shoes" with count 3 is shown as "Shoes ( 3 )".
        holder.binding.categoryName.setText(name + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");
        // Show the arrow and nested list only when some child category has items
        holder.binding.subCategoryRecycler.setAdapter(null);
        // With the nested adapter cleared just before, a row whose children are null, empty or all
        // zero-count ends with no nested adapter and a hidden arrow.
        if (fragment_category_models.get(position).getChildren() != null) {

            if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                holder.binding.categoryArrow.setVisibility(View.GONE);


                // The scan keeps going after the first match, and each positive-count child sets
                // up the same nested adapter and arrow again. The outcome is the same as doing it
                // once, for example counts 2, 0 and 7 give one visible arrow.
                for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {

                    if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (fragment_category_models.get(position).getChildren() != null) {
                            // The leaf adapter gets every child, including zero-count ones, and
                            // shares this adapter's context.
                            Fr_EG_Fragment_Category_Sub_Four_Adapter adapter = new Fr_EG_Fragment_Category_Sub_Four_Adapter(fragment_category_models.get(position).getChildren(), context);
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


        // The image URL is Utils.getImageURL() plus the first stored path. An empty image list
        // falls back to the noimage drawable.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);

        }


        // Effectively final copy of the name for the click lambdas.
        String finalName = name;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The arrow set during binding marks the row as expandable. Accepted taps alternate
            // the nested list between shown and hidden. Otherwise the row behaves like a leaf and
            // opens the category screen.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                Intent i = new Intent(context, Fr_EG_MainCategoryActivity.class);
                i.putExtra("productDetails", "Category");
                // The category code is the key the opened screen receives, with the resolved name,
                // without the count, passed as the title.
                i.putExtra("product_code", fragment_category_models.get(position).getCode());
                i.putExtra("tittle", finalName);
                context.startActivity(i);

            }
        });


        // The name always navigates, so categories with children can still be opened directly. A
        // tap that lands here within 500 ms of a row-layout tap is ignored.
        holder.binding.categoryName.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent i = new Intent(context, Fr_EG_MainCategoryActivity.class);
            i.putExtra("productDetails", "Category");
            i.putExtra("product_code", fragment_category_models.get(position).getCode());
            i.putExtra("tittle", finalName);
            context.startActivity(i);

        });

    }

    @Override
    public int getItemCount() {
        // The count always reflects the current list size.
        return fragment_category_models.size();
    }
}
