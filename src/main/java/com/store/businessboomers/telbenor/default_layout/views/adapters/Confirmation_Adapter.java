/*
 * Binds a list of Confirmation_Model items into rows of the fragment_confirmation_row layout for a
 * RecyclerView. Each bind fills the name, the new price, the struck-through old price, the size
 * and the quantity, and puts the channel currency from PreferenceHelper on both sides of the
 * price. It also tints a circle with the item's hex color and loads the product image with Glide,
 * falling back to a placeholder. The list is held by reference and read on every bind, so changes
 * to it must be followed by a notify call on the adapter.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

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

public class Confirmation_Adapter extends RecyclerView.Adapter<Confirmation_Adapter.ViewHolder> {
    private List<Confirmation_Model> items;
    private Context context;

    public Confirmation_Adapter(List<Confirmation_Model> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FragmentConfirmationRowBinding   itemBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_confirmation_row, parent, false);
        return new ViewHolder(itemBinding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentConfirmationRowBinding binding;

        ViewHolder(FragmentConfirmationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only an error drawable is set on these options, so a failed remote load shows
        // placeholder_image; the options are rebuilt on every bind.
        RequestOptions place = new RequestOptions();
        place.error(R.drawable.placeholder_image);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Both branches apply the same DefaultPrimary color to the size background, the new price
        // and the leading currency. They differ only in whether the Resources come from
        // MyApplication.res or from the adapter's context.
        if(GlobalClass.isOnline){
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else {
            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.beforecurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }


        holder.binding.productName.setText(items.get(position).getName());
        holder.binding.itemNewPrice.setText(items.get(position).getNew_price());
        holder.binding.itemOldPrice.setText(items.get(position).getOld_price());
        // The strike-through flag is OR-ed into the existing paint flags, so any other flags
        // already on the old price text survive.
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.productSize.setText(items.get(position).getSize());
        // getAmount is wrapped in String.valueOf so the quantity is set as text; a bare int passed
        // to setText would be read as a string resource id.
        holder.binding.itemCount.setText(String.valueOf(items.get(position).getAmount()));
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

        // The model's color is stored without the leading hash, so for example "FF0000" becomes
        // "#FF0000". Color.parseColor throws IllegalArgumentException when the result is not a
        // valid color string, so a missing or malformed color makes the bind fail.
        String colorV = "#"+items.get(position).getColor();

        //call the drawable, make it mutable and apply color filter

        Drawable buttonDrawable = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
        // Because of the mutate() above, this row has its own drawable state and the filter does
        // not tint other views that share circle_background_inside. SRC_IN keeps the circle's
        // shape and replaces its color.
        buttonDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorV), PorterDuff.Mode.SRC_IN));
        holder.binding.layoutColor.setBackground(buttonDrawable);

        // A null image name loads the placeholder directly. Otherwise the name is appended to
        // Utils.getImageURL() to form the full address.
        if (items.get(position).getImage()!= null  ){
            Glide.with(context).setDefaultRequestOptions(place).load(Utils.getImageURL() + items.get(position).getImage()).into(holder.binding.productImage);

        }else{
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }



}
