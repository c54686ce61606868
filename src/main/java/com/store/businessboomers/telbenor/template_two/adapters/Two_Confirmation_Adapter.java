/*
 * Binds a read-only list of Confirmation_Model lines into rows that show name, new price,
 * struck-through old price, size, quantity, channel currency, a colour swatch and a product image.
 * Price and size colours come from MyApplication.res when GlobalClass.isOnline is true and from
 * the context's resources otherwise. Rows have no click handling.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.databinding.TwoFragmentConfirmationRowBinding;

import java.util.List;

public class Two_Confirmation_Adapter extends RecyclerView.Adapter<Two_Confirmation_Adapter.ViewHolder> {
    private Context context;
    private List<Confirmation_Model> items;
    public Two_Confirmation_Adapter(List<Confirmation_Model> items, Context context) {
        this.context = context;
        this.items=items;
    }

    @NonNull
    @Override
    public Two_Confirmation_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoFragmentConfirmationRowBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_fragment_confirmation_row, parent, false);
        return new Two_Confirmation_Adapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Two_Confirmation_Adapter.ViewHolder holder, final int index) {
        final int position = index;
        // The error drawable applies only to the remote-image load below, where it replaces an
        // image that fails to load.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.placeholder_image);
        // Created on each bind to read the channel currency shown before and after the price.
        PreferenceHelper helper=new PreferenceHelper(context);
        if (GlobalClass.isOnline){
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor( R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor( R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(MyApplication.res.getColor( R.color.DefaultPrimary));
        }else {
            holder.binding.productSize.setBackgroundColor(this.context.getResources().getColor( R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(this.context.getResources().getColor( R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(this.context.getResources().getColor( R.color.DefaultPrimary));
        }


        holder.binding.productName.setText(items.get(position).getName());
        holder.binding.itemNewPrice.setText(items.get(position).getNew_price());
        holder.binding.itemOldPrice.setText(items.get(position).getOld_price());
        // The OR keeps the paint flags the view already has and adds strike-through, so the old
        // price appears crossed out.
        holder.binding.itemOldPrice.setPaintFlags( holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.productSize.setText(items.get(position).getSize());
        // The amount is turned into a String because TextView.setText(int) would treat a bare int
        // as a resource id.
        holder.binding.itemCount.setText(String.valueOf(items.get(position).getAmount()));


        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());


        // The model's colour has no '#', so for example "FF0000" becomes "#FF0000";
        // Color.parseColor throws IllegalArgumentException if the result is not a colour it can
        // parse.
        String colorCode="#"+items.get(position).getColor();

        // mutate() gives this row its own drawable state, so tinting it does not recolour other
        // views that use the same resource.
        Drawable mDrawable =  this.context.getResources().getDrawable( R.drawable.circle_background_inside).mutate();

        // SRC_IN keeps the circle's shape from its alpha and fills it with the item colour.
        mDrawable.setColorFilter(new
                PorterDuffColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN));
        holder.binding.layoutColor.setBackground(mDrawable);



        // A non-null image path is loaded from Utils.getImageURL() plus the path. A null path
        // loads the placeholder directly.
        if(items.get(position).getImage()!=null) {
            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load(Utils.getImageURL() + items.get(position).getImage())
                    .into(holder.binding.productImage);
        }
        else {
            Glide.with(context).load( R.drawable.placeholder_image).into( holder.binding.productImage);
        }


    }




    @Override
    public int getItemCount() {
        return items.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        final TwoFragmentConfirmationRowBinding binding;

        ViewHolder(TwoFragmentConfirmationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
