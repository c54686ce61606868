/*
 * Binds the innermost category items (ChildrenBean) into rows that show a name, a product count
 * and a picture, with no nested list below them. onBindViewHolder builds each row from the model
 * at its position. A tap on the row opens Fr_EG_MainCategoryActivity for that category's code.
 * Taps on all rows share one 500 ms debounce timestamp held by the adapter.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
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
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubFourBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_Fragment_Category_Sub_Four_Adapter extends RecyclerView.Adapter<Fr_EG_Fragment_Category_Sub_Four_Adapter.ViewHolder> {
    /**
     * The list is kept by reference and is the only data source. Its size drives getItemCount, so
     * it must be non-null. Each element must return a non-null image list, because
     * onBindViewHolder calls isEmpty on it.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models;
    private Context context;
    /**
     * One timestamp for the whole adapter, so a tap on any row blocks taps on every row for 500
     * ms, not just a repeat on the same row.
     */
    private long mLastClickTime = 0;

    Fr_EG_Fragment_Category_Sub_Four_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> list, Context context) {
        this.context = context;
        this.fragment_category_models = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        FrEgListItemsCategorySubFourBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_items_category_sub_four, parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemsCategorySubFourBinding binding;

        ViewHolder(@NonNull FrEgListItemsCategorySubFourBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        String name = "" ;
        // The translations are serialized to JSON and handed to Utility.getTranslations. A
        // non-default result supplies the name; otherwise the model's own name is used, and the
        // name stays empty if that is null.
        String json = gson.toJson(fragment_category_models.get(position).getTranslations());
        if (!Utility.getTranslations(json,context).isSetDefault()){
            name = Utility.getTranslations(json,context).getName() ;
        }else{
            if (fragment_category_models.get(position).getName() != null){
                name = fragment_category_models.get(position).getName();
            }
        }

        // The count is appended in brackets, for example name "Phones" with count 12 shows "Phones
        // ( 12 )".
        holder.binding.categoryName.setText(name + " ( "+ String.valueOf(fragment_category_models.get(position).getCount()) + " )");

        // Only the first image path is used, prefixed with Utils.getImageURL(). An empty list
        // shows the noimage drawable instead.
        if (!fragment_category_models.get(position).getImages().isEmpty()){
            Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
        }else {
            Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);

        }



        String finalName = name;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // Debounce example: an accepted tap at 10,000 ms and another at 10,300 gives 300 <
            // 500, so the second is dropped. A tap at 10,600 is accepted and resets the timestamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(context, Fr_EG_MainCategoryActivity.class);
            i.putExtra("productDetails", "Category");
            i.putExtra("product_code", fragment_category_models.get(position).getCode());
            // The title extra carries the resolved name without the count suffix; "productDetails"
            // is always "Category" here.
            i.putExtra("tittle", finalName);
            context.startActivity(i);

        });
    }

    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }
}
