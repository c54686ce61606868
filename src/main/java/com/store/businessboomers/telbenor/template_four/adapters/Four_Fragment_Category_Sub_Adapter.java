/*
 * Fills RecyclerView rows with sub-categories, each row showing a name with its item count and one
 * picture loaded through Glide. A failed load is replaced through a shared Handler, but only if
 * the holder still shows the same position. One click timestamp, shared by all rows, throttles
 * taps. A tap on a category flagged as having children broadcasts its code under the
 * visitSubCategory action, and any other tap asks the hosting Four_MainActivityView to open that
 * category.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CategoryModelSub;
import com.store.businessboomers.telbenor.databinding.FourListSubCategoryBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.List;

/**
 * Holds the caller's list by reference, so list changes appear only after the caller notifies the
 * adapter.
 */
public class Four_Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<Four_Fragment_Category_Sub_Adapter.ViewHolder> {
    private Context context;
    /**
     * Shared by every row, so an accepted tap anywhere blocks taps on all rows for the next 500
     * ms.
     */
    private long mLastClickTime = 0;

    private List<CategoryModelSub> fragment_category_models;

    public Four_Fragment_Category_Sub_Adapter(List<CategoryModelSub> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    @Override
    public Four_Fragment_Category_Sub_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FourListSubCategoryBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_list_sub_category, parent, false);
        return new ViewHolder(binding);
    }
    /**
     * Bound to the looper of the thread that constructs the adapter, so posted work runs on that
     * thread's queue after the Glide callback returns.
     */
    private Handler handler = new Handler();

    @Override
    public void onBindViewHolder(@NonNull final Four_Fragment_Category_Sub_Adapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // For example, the name "Tea" with a count of 4 shows as "Tea ( 4 )". The name is used as
        // stored, with no translation lookup.
        holder.binding.categoryName.setText(fragment_category_models.get(position).getName() + " ( " + fragment_category_models.get(position).getCount() + " )");
        // Here the images value is treated as a single path. It is loaded only when it is non-null
        // and non-empty, and otherwise dyn_cat is shown.
        if (fragment_category_models.get(position).getImages() != null && !fragment_category_models.get(position).getImages().isEmpty() && !fragment_category_models.get(position).getImages().equals("")) {

            Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            handler.post(() -> {
                                // The holder may already be rebound to another item, so a stale
                                // failure must not replace that item's picture.
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic);
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide place the loaded drawable into
                            // categoryPic itself, and no colour is taken from it.
                            return false;
                        }
                    }).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic);
        }
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // ignore repeated clicks within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // For example, a tap at 5,000 ms is stored, a tap at 5,400 ms is dropped, and a tap at
            // 5,500 ms is accepted, because the gap is no longer under 500.
            mLastClickTime = SystemClock.elapsedRealtime();
            // The isHasChildren flag decides the route, not a children list. The direct route
            // requires the context to be a Four_MainActivityView, or the cast throws.
            if (fragment_category_models.get(position).isHasChildren()) {
                Intent intent = new Intent("visitSubCategory");
                intent.putExtra("SubModelCategory", fragment_category_models.get(position).getCode());
                BroadcastHelper.sendInform(context, "visitSubCategorytamaralebanesebistro", intent);
            } else {
                ((Four_MainActivityView) context).openCategoryFrView(fragment_category_models.get(position).getCode(), fragment_category_models.get(position).getName(), Constants.CategoryCode, "");
            }
        });

    }

    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }

    /**
     * Keeps the row's generated binding, so onBindViewHolder can reach categoryName, categoryPic
     * and mainCategoryLayout directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourListSubCategoryBinding binding;

        ViewHolder(FourListSubCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
