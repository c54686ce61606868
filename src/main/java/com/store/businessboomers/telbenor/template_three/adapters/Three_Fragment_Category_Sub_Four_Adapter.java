/*
 * Binds the deepest nested level of Category_Model children into flat RecyclerView rows, with no
 * further sub-list. Each row gets a white background, its localized name followed by its product
 * count, and its first image or a placeholder. A tap on the row opens Three_MainCategoryActivity
 * for that category code. Taps are debounced through one timestamp kept on the adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubFourBinding;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Three_Fragment_Category_Sub_Four_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Sub_Four_Adapter.ViewHolder> {
    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models;

    private Context context;

    Three_Fragment_Category_Sub_Four_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    @NonNull
    @Override
    public Three_Fragment_Category_Sub_Four_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemsCategorySubFourBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_items_category_sub_four,
                parent,
                false
        );
        return new Three_Fragment_Category_Sub_Four_Adapter.ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListItemsCategorySubFourBinding binding;

        ViewHolder(ListItemsCategorySubFourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * True only when object is non-null and holds key.
     */
    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);
    }

    /**
     * Last accepted tap time in elapsedRealtime milliseconds, shared by every row; the starting
     * value of 0 lets the first tap through.
     */
    private long mLastClickTime = 0;
    @Override
    public void onBindViewHolder(@NonNull Three_Fragment_Category_Sub_Four_Adapter.ViewHolder holder, final int position) {

        new PreferenceHelper(context);

        // The background is set on every bind, so recycled rows always start white.
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        Gson gson=new Gson();
        String translations= gson.toJson(fragment_category_models.get(position).getTranslations());
        String str_name= "";
        // Uses the item's own name when the translation reports isSetDefault, and the translated
        // name otherwise. For example, the name Cables with count 4 displays "Cables ( 4 )", and a
        // null default name leaves just " ( 4 )".
        if (Utility.getTranslations(translations,context).isSetDefault()){
            if (fragment_category_models.get(position).getName()!=null){
                str_name=fragment_category_models.get(position).getName();
            }
        }else {
            str_name=Utility.getTranslations(translations,context).getName();
        }
        holder.binding.categoryName.setText(str_name + " ( " + fragment_category_models.get(position).getCount() + " )");

        // The first image path is appended to the base from Utils.getImageURL(); an empty image
        // list falls back to the noimage drawable.
        if (!fragment_category_models.get(position).getImages().isEmpty()){
            Glide.with(context).load(Utils.getImageURL()+fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
        }
        else Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);

        String finalStr_name = str_name;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // Ignores a tap within 500 ms of the previous accepted one on any row.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            {
                // Unlike the upper level, this sends no mainTaxon extra; only the code and the
                // shown name identify the category.
                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code",fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalStr_name);
                context.startActivity(intent);
            }
        });
    }

    @Override

    public int getItemCount() {
        return fragment_category_models.size();
    }
}
