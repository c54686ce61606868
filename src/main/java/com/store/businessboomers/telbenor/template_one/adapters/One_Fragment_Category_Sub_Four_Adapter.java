/*
 * Binds the deepest category level, which has no nested list of its own. Each row shows a
 * localized name with its product count and the category's first image. A tap anywhere on the row
 * opens One_MainCategoryActivity for that category's code. One_Fragment_Category_Sub_Three_Adapter
 * creates it with a row's full child list, including children whose count is zero.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class One_Fragment_Category_Sub_Four_Adapter extends RecyclerView.Adapter<One_Fragment_Category_Sub_Four_Adapter.ViewHolder> {


    private Context context;
    /**
     * This field is shared by every row's listener, so the 500 ms guard covers the whole list. A
     * tap on any row within 500 ms of an accepted tap on another row of this adapter is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * The list is held as passed in, not copied. getItemCount and every bind read it directly, so
     * it must be non-null.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models;


    One_Fragment_Category_Sub_Four_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubFourBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_four, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The background is reset to white on every bind, so a recycled row never keeps a colour
        // set elsewhere.
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        Gson gson = new Gson();
        // Translations are serialized to JSON so Utility.getTranslations can read them. Its
        // isSetDefault result decides whether the stored name or the translated name is shown.
        String json_translations = gson.toJson(fragment_category_models.get(position).getTranslations());
        // The name stays empty when the default flag is set but the stored name is null.
        String name = "";
        if (Utility.getTranslations(json_translations, context).isSetDefault()) {
            if (fragment_category_models.get(position).getName() != null) {
                name = fragment_category_models.get(position).getName();
            }
        } else {
            name = Utility.getTranslations(json_translations, context).getName();
        }


        // For example, a name "Shoes" with count 12 shows as "Shoes ( 12 )".
        holder.binding.categoryName.setText(name + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");


        // Only the first image path is used, appended to Utils.getImageURL(). An empty list shows
        // the noimage drawable instead. The image list itself must not be null.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0))
                    .into(holder.binding.categoryPic);
        } else {
            Glide.with(context)
                    .load(R.drawable.noimage)
                    .into(holder.binding.categoryPic);
        }


        // The name is copied into an effectively final local so the click lambda can capture it.
        String finalName = name;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // The time is recorded only after the guard passes, so repeated rapid taps do not push
            // the window forward.
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, One_MainCategoryActivity.class);

            intent.putExtra("productDetails", "Category");
            // The category code is read from the list at the position captured when the row was
            // bound.
            intent.putExtra("product_code", fragment_category_models.get(position).getCode());
            // The extra keys, including "tittle", are the contract with One_MainCategoryActivity
            // and must match what it reads.
            intent.putExtra("tittle", finalName);
            context.startActivity(intent);
        });


    }


    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubFourBinding binding;

        ViewHolder(ListItemsCategorySubFourBinding listItemsCategorySubFourBinding) {
            super(listItemsCategorySubFourBinding.getRoot());
            binding = listItemsCategorySubFourBinding;
        }
    }
}
