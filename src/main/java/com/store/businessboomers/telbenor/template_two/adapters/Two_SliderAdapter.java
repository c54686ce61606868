/*
 * Renders category tiles for a slider. Each tile shows the category's first image, or a local
 * drawable when it has none, and a name taken from its translations. Tapping a tile opens
 * Two_MainCategoryActivity in category mode with the category code and that name as the title.
 * Taps within 500 ms of the last accepted tap on any tile are ignored.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.databinding.TwoSliderItemBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

public class Two_SliderAdapter extends RecyclerView.Adapter<Two_SliderAdapter.VH> {
    private List<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * One timestamp shared by all tiles for the 500 ms tap guard.
     */
    private  long  mLastClickTime = 0;

    private Context context;


    public Two_SliderAdapter(Context context, List<Category_Model.ChildrenBeanXXXX> category_models) {
        this.context = context;
        this.category_models =  category_models;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        TwoSliderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_slider_item, parent, false);

        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        // The images list must be non-null; only its first entry is used, appended to the
        // Utils.getImageURL() base.
        if (!category_models.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .load(Utils.getImageURL() + category_models.get(position).getImages().get(0))
                    .into(holder.binding.image);

        } else {
            Glide
                    .with(context)
                    .load(R.drawable.dyn_cat_white)
                    .into(holder.binding.image);

        }
        PreferenceHelper preferenceHelper=new PreferenceHelper(context);
        // The translations are serialized with Gson and handed to Utility.getTranslations, whose
        // result supplies the name; the same string later becomes the title extra.
        String taxonName = Utility.getTranslations(new Gson().toJson(category_models.get(position).getTranslations()), context).getName();


        holder.binding.taxonTv.setText(taxonName);

        // The listener sits on the inner layout rather than the row root and captures position and
        // taxonName from this bind.
        holder.binding.layout.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            // The recent-view adapter sends "productDetails" in this extra; this adapter sends
            // "Category".
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", taxonName);
            context.startActivity(intent);

        });




    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return category_models == null ? 0 : category_models.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        final TwoSliderItemBinding binding;

        public VH(TwoSliderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
