/*
 * Binds each Confirmation_Model to a confirmation row: its name, new price, struck-through old
 * price, size and item count, the channel currency on both sides of the price, a color swatch and
 * a product image. The list and context are given at construction and are only read here. Each
 * bind reads the item at its position and sets every view it touches, so a recycled row shows
 * nothing from its previous item.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Confirmation_Model;
import com.store.businessboomers.telbenor.databinding.FourFragmentConfirmationRowBinding;

import java.util.List;

public class Four_Confirmation_Adapter extends RecyclerView.Adapter<Four_Confirmation_Adapter.ViewHolder> {

    private Context context;
    private List<Confirmation_Model> items;

    public Four_Confirmation_Adapter(List<Confirmation_Model> items, Context ctx) {
        context = ctx;
        this.items = items;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FourFragmentConfirmationRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_fragment_confirmation_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The error drawable set here applies only to the Glide request in the non-null image
        // branch; the null branch loads the placeholder directly.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.placeholder_image);
        // A new PreferenceHelper is built on each bind; it supplies the channel currency shown in
        // both currency labels.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Both branches apply the same color resource to the same three views; only the Resources
        // object differs, MyApplication.res when GlobalClass.isOnline is true, otherwise the
        // context's own.
        if (GlobalClass.isOnline) {
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {

            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

        }
        holder.binding.productName.setText(items.get(position).getName());
        holder.binding.itemNewPrice.setText(items.get(position).getNew_price());
        holder.binding.itemOldPrice.setText(items.get(position).getOld_price());
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags and draws a line
        // through the old price.
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.binding.productSize.setText(items.get(position).getSize());
        // The amount and the items string are joined with no space added between them; for
        // example, amount 3 gives "( 3", then the string, then " )".
        holder.binding.itemCount.setText("( " + items.get(position).getAmount() + context.getString(R.string.items) + " )");
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // The model color is stored without a leading '#'. Color.parseColor throws
        // IllegalArgumentException if the result is not a color it can parse.
        String colorCode = "#" + items.get(position).getColor();

        // mutate() gives this row its own drawable state, so the color filter does not tint other
        // drawables loaded from the same resource.
        Drawable buttonDrawable = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
        // SRC_IN keeps the circle's shape and fills its pixels with the parsed color.
        buttonDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN));

        holder.binding.layoutColor.setBackground(buttonDrawable);
        if (items.get(position).getImage() != null) {
            // The item's image field is appended to the base from Utils.getImageURL() to form the
            // load path.
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(Utils.getImageURL() + items.get(position).getImage()).into(holder.binding.productImage);
        } else {
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final FourFragmentConfirmationRowBinding binding;

        ViewHolder(FourFragmentConfirmationRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

    }
}
