/*
 * Binds a list of category entries into a RecyclerView of image tiles, and tapping a tile opens
 * Three_MainCategoryActivity for that category. For each row the display name comes from the
 * entry's translations or its plain name. The first image is fetched with Glide from
 * Utils.getImageURL() plus the image path. A fallback drawable is shown when there is no image or
 * the load fails. All rows share one click timestamp, so taps anywhere in the list are throttled
 * together.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.ListHomeTaxonsB84Binding;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class Three_HomeTaxonsAdapterB84 extends RecyclerView.Adapter<Three_HomeTaxonsAdapterB84.ViewHolder> {
    /**
     * Elapsed-realtime of the last accepted tap; one value for the whole adapter, not one per row.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the Looper of the thread that builds the adapter; image-failure fallbacks are
     * posted to it instead of being loaded inside the Glide callback.
     */
    private Handler handler = new Handler();
    public Context context;
    /**
     * Held by reference and read both at bind time and later at click time; a null list gives zero
     * items.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;

    public Three_HomeTaxonsAdapterB84(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {

        this.context = context;
        this.category_models = category_models;
    }

    @Override
    public Three_HomeTaxonsAdapterB84.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListHomeTaxonsB84Binding listHomeTaxonsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_home_taxons_b84, parent, false);

        return new Three_HomeTaxonsAdapterB84.ViewHolder(listHomeTaxonsBinding);
    }


    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(Three_HomeTaxonsAdapterB84.ViewHolder holder, int position) {

        new PreferenceHelper(context);
        String name = "";
        // The translations are turned back into JSON so Utility.getTranslations can parse them;
        // when it reports isSetDefault the entry's own name is used (empty if null), otherwise the
        // translated name.
        String jsonResponse = new Gson().toJson(category_models.get(position).getTranslations());
        if (Utility.getTranslations(jsonResponse, context).isSetDefault()) {
            name = category_models.get(position).getName() != null ? category_models.get(position).getName() : "";
        } else {
            name = Utility.getTranslations(jsonResponse, context).getName();
        }


        // Only the first image is loaded.
        if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
            holder.binding.Taxonimage.layout(0, 0, 0, 0);

            Glide.with(context).load(Utils.getImageURL() + (category_models.get(position).getImages().get(0))).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    // The position check drops the fallback if the holder has been rebound to
                    // another row by the time this runs, so a late failure cannot overwrite a
                    // recycled tile.
                    handler.post(() -> {
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage);
                    });

                    // Returning false leaves Glide to go on with its own failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The tile's layout is made visible only after a successful load; a failed
                    // load leaves its visibility unchanged.
                    holder.binding.layout.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(holder.binding.Taxonimage);

        } else Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage);

        // Copied because the click lambda can only capture an effectively final variable.
        String finalName = name;
        holder.binding.Taxonimage.setOnClickListener(v -> {
            // Debounce: a tap at 10,000 ms is accepted and stored, one at 10,500 is ignored (500 <
            // 700), and one at 10,800 is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            // The code and image are read with the position captured at bind time, not the
            // holder's current adapter position.
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", finalName);

            // IMAGE_PATH is added only when the entry has an image, and is built the same way as
            // the URL loaded above.
            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty())
                intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));

            context.startActivity(intent);

        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        if (category_models == null) return 0;
        return category_models.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The default returns 0 for every position, so all rows use the single layout inflated in
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListHomeTaxonsB84Binding binding;

        public ViewHolder(ListHomeTaxonsB84Binding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
