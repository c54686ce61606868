/*
 * Fills a RecyclerView of category tiles from the list_home_taxons_b84 layout. Each bind works out
 * the translated name and loads the category's first image with Glide, or a bundled placeholder
 * when there is none. It also sets a tap handler on the image, throttled through one click time
 * shared by all rows. Under the beverage template, only the item with one fixed category code is
 * shown, with zero margins and a 350 px height. There a tap sends a broadcast carrying the
 * category instead of opening MainCategoryActivity.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.ListHomeTaxonsB84Binding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import telbenor.Constant;

public class HomeTaxonsAdapterB84 extends RecyclerView.Adapter<HomeTaxonsAdapterB84.ViewHolder> {

  static class ViewHolder extends RecyclerView.ViewHolder {

    final ListHomeTaxonsB84Binding binding;

    public ViewHolder(ListHomeTaxonsB84Binding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
  public Context context;
  /**
   * Shared by all rows: a tap within 700 ms of the last accepted tap on any tile is dropped.
   */
  private long mLastClickTime = 0;

  /**
   * Bound to the looper of the thread that creates the adapter; it defers the fallback image load
   * out of the Glide callback.
   */
  private Handler handler = new Handler();

  public HomeTaxonsAdapterB84(
      Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {
    this.context = context;
    this.category_models = category_models;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    ListHomeTaxonsB84Binding listHomeTaxonsBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.list_home_taxons_b84,
            parent,
            false);

    return new ViewHolder(listHomeTaxonsBinding);
  }

  private boolean hasKey(JSONObject item, String str) {
    if (item == null || !item.has(str)) {
      return false;
    }
    return true;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    // Under the beverage template every other code is hidden and the bind stops here, so those
    // rows get no image load and no click listener, yet they still count in getItemCount.
    if (Utils.IsBeverageTemplate()) {
      if (!category_models.get(position).getCode().equals("Mince")) {
        holder.binding.layout.setVisibility(View.GONE);
        return;
      }
      // Holders are reused, so a holder hidden for another item must be made visible again here.
      holder.binding.layout.setVisibility(View.VISIBLE);
    }

    PreferenceHelper mPreferenceHelper = new PreferenceHelper(context);
    String name = "";
    Gson gson = new Gson();
    String translations = gson.toJson(category_models.get(position).getTranslations());

    if (Utility.getTranslations(translations, context).isSetDefault()) {
      if (category_models.get(position).getName() != null) {
        name = category_models.get(position).getName();
      }
    } else {
      name = Utility.getTranslations(translations, context).getName();
    }

    // A null image list is handled like an empty one and gets the placeholder.
    if (category_models.get(position).getImages() != null
        && !category_models.get(position).getImages().isEmpty()) {
      if (Utils.IsBeverageTemplate()) {

        // Margins are cleared first, then the same params are read again and given a fixed height
        // of 350 pixels; the cast expects the parent to supply margin layout params.
        ViewGroup.MarginLayoutParams mlp =
            (ViewGroup.MarginLayoutParams) holder.binding.layout.getLayoutParams();
        mlp.setMargins(0, 0, 0, 0);
        holder.binding.layout.setLayoutParams(mlp);

        ViewGroup.LayoutParams params = holder.binding.layout.getLayoutParams();
        params.height = 350;
        holder.binding.layout.setLayoutParams(params);

        holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.FIT_XY);
      }

      if (Constant.type == ConstantEnum.Type.b84) {
        // Zeroes the image view's bounds before the load; the next layout pass measures and places
        // it again.
        holder.binding.Taxonimage.layout(0, 0, 0, 0);
      }

      Glide.with(context)
          .load(
              Utils.getImageURL()
                  + category_models.get(position).getImages().get(0))
          .listener(
              new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(
                    GlideException e,
                    Object model,
                    Target<Drawable> target,
                    boolean isFirstResource) {
                  handler.post(
                      () -> {
                        // The row may be bound to another item by the time the post runs, so the
                        // placeholder is drawn only if the holder still sits at the position this
                        // load started for.
                        if (holder.getAdapterPosition() != position) {
                          return;
                        }
                        Glide.with(context)
                            .load(R.drawable.dyn_cat)
                            .into(holder.binding.Taxonimage);
                      });

                  // false lets Glide go on with its own failure handling for the target before the
                  // posted placeholder load runs.
                  return false;
                }

                @Override
                public boolean onResourceReady(
                    Drawable resource,
                    Object model,
                    Target<Drawable> target,
                    final DataSource dataSource,
                    boolean isFirstResource) {
                  // The tile is made visible here too. Outside the beverage template, after a
                  // failed load or with no image, visibility stays whatever the layout left it.
                  holder.binding.layout.setVisibility(View.VISIBLE);
                  // false lets Glide put the drawable into Taxonimage itself.
                  return false;
                }
              })
          .into(holder.binding.Taxonimage);

    } else {
      Glide.with(context)
          .load(R.drawable.dyn_cat)
          .into(holder.binding.Taxonimage);
    }

    String finalName = name;
    holder.binding.Taxonimage.setOnClickListener(
        v -> {
          // Example: after an accepted tap at 5,000 ms, a tap at 5,600 ms gives 600 < 700 and is
          // ignored, while one at 5,800 ms gives 800 and goes through.
          if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
            return;
          }
          mLastClickTime = SystemClock.elapsedRealtime();

          if (Utils.IsBeverageTemplate()) {
            // The broadcast uses the update_filter action and goes out through
            // BroadcastHelper.sendInform under a fixed name; its extras match those on the
            // activity path, with IMAGE_PATH only when an image exists.
            Intent intent = new Intent("update_filter");
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", finalName);
            if (category_models.get(position).getImages() != null &&
                    !category_models.get(position).getImages().isEmpty()) {
              intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
            }
            BroadcastHelper.sendInform(context, "Mori_adaptertamaralebanesebistro", intent);
          } else {
              Intent i =
                          new Intent(context, MainCategoryActivity.class);
                      i.putExtra("productDetails", "Category");
                      i.putExtra("product_code", category_models.get(position).getCode());
                      i.putExtra("tittle", finalName);
                      if (category_models.get(position).getImages() != null &&
                              !category_models.get(position).getImages().isEmpty()) {
                          i.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                      }
                      context.startActivity(i);
          }
        });

    // Applies pending binding changes at once so the row is complete before it is measured.
    holder.binding.executePendingBindings();
  }
  @Override
  public int getItemCount() {
    return category_models == null ? 0 : category_models.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Returns the superclass default, so every row shares one layout.
    return super.getItemViewType(position);
  }

}
