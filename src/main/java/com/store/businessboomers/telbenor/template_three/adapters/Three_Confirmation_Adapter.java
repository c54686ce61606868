/*
 * Lists the order lines shown on the confirmation screen, one row per Confirmation_Model, with
 * name, prices, size, amount, currency, a colour swatch and a product image. Prices arrive from
 * the model as ready-made strings and are shown unchanged, with the old price struck through. The
 * currency from PreferenceHelper is set on both currency labels of each row.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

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
import com.store.businessboomers.telbenor.databinding.FragmentConfirmationRowBinding;

import java.util.List;

public class Three_Confirmation_Adapter extends RecyclerView.Adapter<Three_Confirmation_Adapter.ViewHolder> {
    private Context context;
    private List<Confirmation_Model> items;

    public Three_Confirmation_Adapter(List<Confirmation_Model> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentConfirmationRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fragment_confirmation_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Error drawable for the remote image load; a null image path skips the network and shows
        // the placeholder directly.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.placeholder_image);
        PreferenceHelper helper = new PreferenceHelper(context);
        // Both branches apply the same colour resource to the size badge, the new price and the
        // leading currency. The flag only decides whether MyApplication.res or the context's
        // resources resolve it.
        if(GlobalClass.isOnline){
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        }else{
            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }

        holder.binding.productName.setText(items.get(position).getName());
        holder.binding.itemNewPrice.setText(items.get(position).getNew_price());
        holder.binding.itemOldPrice.setText(items.get(position).getOld_price());
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.productSize.setText(items.get(position).getSize());
        // The amount is numeric, so it is converted with String.valueOf before being set.
        holder.binding.itemCount.setText(String.valueOf(items.get(position).getAmount()));
        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());

        // The model's colour must be hex digits without a '#', e.g. "FF0000" becomes "#FF0000".
        // Color.parseColor throws IllegalArgumentException for anything else, including a null
        // colour, which turns into "#null".
        String colorHex = "#" + items.get(position).getColor();

        // mutate gives this row its own drawable state, so the colour filter does not tint the
        // shared circle that other rows use.
        Drawable drawable = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
        // SRC_IN keeps the circle's shape and fills its pixels with the product colour.
        drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN));

        holder.binding.layoutColor.setBackground(drawable);

        if (items.get(position).getImage() != null) {
            // The URL is the base from Utils.getImageURL followed by the model's relative image
            // path, and the error drawable is used if that load fails.
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(Utils.getImageURL() + items.get(position).getImage()).into(holder.binding.productImage);
        } else
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentConfirmationRowBinding binding;

        ViewHolder(FragmentConfirmationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
