/*
 * Binds the deepest category level as a flat list: each row shows a localized name with its
 * product count and the category's first image, and tapping the row opens Two_MainCategoryActivity
 * for that category's code. Rows here have no inner list, unlike the Sub_Sub and Sub_Three
 * adapters; Sub_Three creates this adapter for its children. One click timestamp is shared by all
 * rows, so when two rows are tapped less than 500 ms apart, only the first tap starts an activity.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubFourBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Two_Fragment_Category_Sub_Four_Adapter extends RecyclerView.Adapter<Two_Fragment_Category_Sub_Four_Adapter.ViewHolder> {
    private Context context;

    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean>
            fragment_category_models;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds, shared by every row of this
     * adapter instance.
     */
    private long mLastClickTime = 0 ;

    /**
     * Keeps the caller's list by reference, so getItemCount and binding read its current contents.
     */
    Two_Fragment_Category_Sub_Four_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoListItemsCategorySubFourBinding mBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_items_category_sub_four,
                        parent, false);
        return new ViewHolder(mBinding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder mainCategoryHolder, int i) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        mainCategoryHolder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        Gson gson = new Gson();
        // The translations object is turned back into a JSON string for Utility.getTranslations;
        // when that reports the default is set, the plain name is used, with null shown as an
        // empty string. For example, name "Shoes" with count 12 shows "Shoes ( 12 )".
        String jsonInString = gson.toJson(fragment_category_models.get(i).getTranslations());
        String title = "";
        if(Utility.getTranslations(jsonInString, context).isSetDefault()){
            title = fragment_category_models.get(i).getName()!=null ? fragment_category_models.get(i).getName():"";
        }else{
            title = Utility.getTranslations(jsonInString, context).getName();
        }
        mainCategoryHolder.binding.categoryName.setText(title + " ( " + fragment_category_models.get(i).getCount() + " )" );


        // Only the first image is shown, as Utils.getImageURL() followed by the stored path; an
        // empty list loads the noimage drawable, which also replaces a picture left on a recycled
        // row.
        if (!fragment_category_models.get(i).getImages().isEmpty()){
            Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(i).getImages().get(0)).into(mainCategoryHolder.binding.categoryPic);
        }else {
            Glide.with(context).load(R.drawable.noimage).into(mainCategoryHolder.binding.categoryPic);
        }


        // Copied into an effectively final local so the click lambda can capture it, since title
        // is assigned more than once.
        String finalTitle = title;
        mainCategoryHolder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Ignore repeated taps within half a second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            intent.putExtra("productDetails","Category");
            intent.putExtra("product_code",fragment_category_models.get(i).getCode());
            // The extra key is spelled "tittle", the same key the sibling adapters use for the
            // category screen; the item read is the one at the position captured when this row was
            // bound.
            intent.putExtra("tittle",finalTitle);
            context.startActivity(intent);


        });


    }


    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }

    /* ViewHolder that keeps the inflated item binding */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemsCategorySubFourBinding binding;
        ViewHolder(TwoListItemsCategorySubFourBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
