/*
 * Fills a RecyclerView of category tiles from a list of category models. Each bind works out the
 * display name from the model's translations. It then picks one of two blocks by Constant.type,
 * makes that block visible and loads the category's first image with Glide, falling back to a
 * bundled drawable when there is no image or the load fails. Once a bitmap is shown, a Palette
 * pass can colour the tile background and label. A tap on either block opens MainCategoryActivity
 * for the category's code, throttled through one click time shared by all rows.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.ListHomeTaxonsBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import telbenor.Constant;

public class HomeTaxonsAdapter extends RecyclerView.Adapter<HomeTaxonsAdapter.ViewHolder> {

  /**
   * Holds the data-binding object for one row, so bind code reaches every view of list_home_taxons
   * through it.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {

    final ListHomeTaxonsBinding binding;
    public ViewHolder(ListHomeTaxonsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Kept by reference as passed to the constructor; a null list gives zero items in getItemCount.
   */
  private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
  public Context context;
  /**
   * elapsedRealtime of the last accepted tap, shared by every row, so an accepted tap on any tile
   * blocks taps on all tiles for 500 ms.
   */
  private long mLastClickTime = 0;

  /**
   * Built without a Looper argument, so it posts to the looper of the thread that creates the
   * adapter; the Glide callbacks use it to run view work after the callback has returned.
   */
  private Handler handler = new Handler();

  public HomeTaxonsAdapter(
      Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {
    this.context = context;
    this.category_models = category_models;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // attachToRoot is false because RecyclerView attaches the row view itself.
    ListHomeTaxonsBinding listHomeTaxonsBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.list_home_taxons,
            parent,
            false);
    return new ViewHolder(listHomeTaxonsBinding);
  }

  /**
   * Gives true only when the object is non-null and has the key; a null object yields false
   * instead of throwing.
   */
  private boolean hasKey(JSONObject item, String str) {
    if (item == null || !item.has(str)) {
      return false;
    }
    return true;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    PreferenceHelper mPreferenceHelper = new PreferenceHelper(context);
    String name = "";
    Gson gson = new Gson();
    // The translations are turned back into JSON for Utility.getTranslations; when its result
    // reports isSetDefault, the model's own name is shown, and a null model name leaves the label
    // empty.
    String translations = gson.toJson(category_models.get(position).getTranslations());

    if (Utility.getTranslations(translations, context).isSetDefault()) {
      if (category_models.get(position).getName() != null) {
        name = category_models.get(position).getName();
      }
    } else {
      name = Utility.getTranslations(translations, context).getName();
    }
    // One template value uses the shell block and every other value uses the default block; only
    // the chosen block is made visible here.
    if (Constant.type == ConstantEnum.Type.shell_helix) {
      holder.binding.shell.setVisibility(View.VISIBLE);
      holder.binding.shellName.setText(name);
      // Only the first image path is used, prefixed with the base URL from Utils.getImageURL().
      if (!category_models.get(position).getImages().isEmpty()) {

        Glide.with(context)
                .asBitmap()
                .load(
                    Utils.getImageURL()
                        + category_models.get(position).getImages().get(0))
                .listener(
                    new RequestListener<Bitmap>() {

                      @Override
                      public boolean onLoadFailed(
                          @Nullable GlideException e,
                          Object model,
                          Target<Bitmap> target,
                          boolean isFirstResource) {

                        // Returning false lets Glide go on with its own failure handling for the
                        // target; the posted load of the placeholder then runs afterwards and
                        // replaces whatever is shown.
                        handler.post(
                            () -> {
                              Glide.with(context)
                                  .load(R.drawable.dyn_cat)
                                  .into(holder.binding.shellTaxonimage);
                            });
                        return false;
                      }

                      @Override
                      public boolean onResourceReady(
                          Bitmap resource,
                          Object model,
                          Target<Bitmap> target,
                          DataSource dataSource,
                          boolean isFirstResource) {

                        // When the listener returns false, Glide calls onResourceReady before it
                        // hands the bitmap to the ImageView, so reading the view's drawable is
                        // posted to run after the bitmap has been set.
                        handler.post(
                            () -> {
                              if (((BitmapDrawable) holder.binding.shellTaxonimage.getDrawable())
                                      .getBitmap()
                                  != null) {
                                Bitmap bitmap =
                                    ((BitmapDrawable) holder.binding.shellTaxonimage.getDrawable())
                                        .getBitmap();
                                if (bitmap != null) {
                                  // Palette.generate works in the background and hands its result
                                  // to this listener; a null dominant swatch falls back to a dark
                                  // gray background with white text.
                                  Palette.from(bitmap)
                                      .generate(
                                          palette -> {
                                            Palette.Swatch vibrantSwatch =
                                                Objects.requireNonNull(palette).getDominantSwatch();
                                            if (vibrantSwatch != null) {
                                              // getTitleTextColor is a text colour picked to read
                                              // well on the swatch's own RGB, so the label stays
                                              // legible on the derived background.
                                              holder.binding.shellBackground.setBackgroundColor(vibrantSwatch.getRgb());
                                              holder.binding.shellName.setTextColor(vibrantSwatch.getTitleTextColor());
                                            } else {
                                              holder.binding.shellBackground.setBackgroundColor(
                                                  context
                                                      .getResources()
                                                      .getColor(R.color.dark_gray));
                                              holder.binding.shellName.setTextColor(
                                                  context.getResources().getColor(R.color.white));
                                            }
                                          });
                                }
                              }
                            });

                        // false lets Glide put the bitmap into shellTaxonimage itself.
                        return false;
                      }
                    })
                .into(holder.binding.shellTaxonimage);

      } else{
        // The scale type is set only on this placeholder path and is not reset on the image path,
        // so a recycled row keeps FIT_XY.
        holder.binding.shellTaxonimage.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
            .load(R.drawable.dyn_cat)
            .into(holder.binding.shellTaxonimage);
      }

    } else {
      holder.binding.layout.setVisibility(View.VISIBLE);
      holder.binding.name.setText(name);

      // Zeroes the image view's bounds before the load; the next layout pass measures and places
      // it again.
      holder.binding.Taxonimage.layout(0, 0, 0, 0);

      if (!category_models.get(position).getImages().isEmpty()) {

        Glide.with(context)
            .asBitmap()
            .load(
                Utils.getImageURL()
                    + category_models.get(position).getImages().get(0))
            .listener(
                new RequestListener<Bitmap>() {

                  @Override
                  public boolean onLoadFailed(
                      @Nullable GlideException e,
                      Object model,
                      Target<Bitmap> target,
                      boolean isFirstResource) {

                    handler.post(
                        () -> {
                          Glide.with(context)
                              .load(R.drawable.dyn_cat)
                              .into(holder.binding.Taxonimage);
                        });

                    return false;
                  }

                  @Override
                  public boolean onResourceReady(
                      Bitmap resource,
                      Object model,
                      Target<Bitmap> target,
                      DataSource dataSource,
                      boolean isFirstResource) {
                    // For this template the bitmap is trimmed by Utils.TrimBitmap and set
                    // directly, and the listener returns true at the end so Glide does not replace
                    // the trimmed image with the untrimmed one.
                    if (Constant.type == ConstantEnum.Type.fromthefarm) {
                      holder.binding.Taxonimage.setImageBitmap(
                              Utils.TrimBitmap(resource));
                    }

                    // This template uses fixed theme colours, so no Palette pass runs and the
                    // label is white on DefaultPrimary.
                    if (Constant.type == ConstantEnum.Type.glow) {
                      holder.binding.background.setBackgroundColor(
                          context.getResources().getColor(R.color.DefaultPrimary));
                      holder.binding.name.setTextColor(
                          context.getResources().getColor(R.color.white));
                    } else {

                      // The posted Palette pass reads whatever bitmap the view holds when it runs:
                      // the trimmed one set above, or the one Glide has set by then when false is
                      // returned.
                      handler.post(
                          () -> {
                            if (((BitmapDrawable) holder.binding.Taxonimage.getDrawable())
                                    .getBitmap()
                                != null) {
                              Bitmap bitmap =
                                  ((BitmapDrawable) holder.binding.Taxonimage.getDrawable())
                                      .getBitmap();
                              if (bitmap != null) {
                                Palette.from(bitmap)
                                    .generate(
                                        palette -> {
                                          Palette.Swatch vibrantSwatch =
                                              Objects.requireNonNull(palette).getDominantSwatch();
                                          if (vibrantSwatch != null) {
                                            holder.binding.background.setBackgroundColor(
                                                vibrantSwatch.getRgb());
                                            holder.binding.name.setTextColor(
                                                vibrantSwatch.getTitleTextColor());
                                          } else {
                                            holder.binding.background.setBackgroundColor(
                                                context
                                                    .getResources()
                                                    .getColor(R.color.dark_gray));
                                            holder.binding.name.setTextColor(
                                                context.getResources().getColor(R.color.white));
                                          }
                                        });
                              }
                            }
                          });
                    }

                    // Example: under the trimming template this returns true and Glide leaves the
                    // view as set above; under any other template it returns false and Glide sets
                    // resource itself.
                    return Constant.type == ConstantEnum.Type.fromthefarm;
                  }
                })
            .into(holder.binding.Taxonimage);

      } else {
        holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
            .load(R.drawable.dyn_cat)
            .into(holder.binding.Taxonimage);
      }
      // This template gives view2 a random colour from Utils.getRandomColorCode on each bind, and
      // pads the image by 20 on every side in raw pixels, not dp.
      if (Constant.type == ConstantEnum.Type.samirandali) {
        holder.binding.view2.setBackgroundColor(Utils.getRandomColorCode());
        holder.binding.Taxonimage.setPadding(20, 20, 20, 20);
      }
    }
    // Copied into an effectively final local because the click lambdas capture it.
    String finalName = name;
    // Both blocks get a click listener on every bind, whichever one is visible.
    holder.binding.layout.setOnClickListener(
        v -> {
          // Example: after an accepted tap at 10,000 ms, a tap at 10,300 ms gives 300 < 500 and is
          // dropped, while a tap at 10,600 ms gives 600 and opens the screen.
          if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
          }
          mLastClickTime = SystemClock.elapsedRealtime();

          Intent i = new Intent(context, MainCategoryActivity.class);
          i.putExtra("productDetails", "Category");
          // Reads the list with the position captured at bind time, not the holder's current
          // adapter position.
          i.putExtra("product_code", category_models.get(position).getCode());
          i.putExtra("tittle", finalName);
          context.startActivity(i);
        });

    holder.binding.shell.setOnClickListener(
        v -> {
          if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
          }
          mLastClickTime = SystemClock.elapsedRealtime();

          Intent i = new Intent(context, MainCategoryActivity.class);
          i.putExtra("productDetails", "Category");
          i.putExtra("product_code", category_models.get(position).getCode());
          i.putExtra("tittle", finalName);
          context.startActivity(i);
        });

    // Applies pending binding changes at once instead of on the next frame, so the row is complete
    // before RecyclerView measures it.
    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return category_models == null ? 0 : category_models.size();
  }

  /**
   * Returns the superclass default, so every row uses the single layout from onCreateViewHolder.
   */
  @Override
  public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

}
