/*
 * Lists the line items of an order, showing quantity, translated product name, price, option text
 * and the first product image. Names and option labels come from Utility.getTranslations on
 * translations serialised with Gson. The price is the APP_STORE channel price divided by 100,
 * followed by the currency stored in PreferenceHelper. An image path is loaded with Picasso, and a
 * missing image or path falls back to a Glide placeholder.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.OrderItemsModel;
import com.store.businessboomers.telbenor.databinding.TwoListItemOrderTrackingBinding;

import java.util.List;

import org.json.JSONObject;

public class Two_OrderTrackingAdapter extends RecyclerView.Adapter<Two_OrderTrackingAdapter.ViewHolder> {

	private List<OrderItemsModel.ItemsBeanX> list;
	private Context context;
	private PreferenceHelper helper;

	public Two_OrderTrackingAdapter(List<OrderItemsModel.ItemsBeanX> list,Context context) {
		this.context = context;
		this.list = list;
		helper = new PreferenceHelper(context);
	}

	/**
	 * Returns false for a null object rather than calling has on it.
	 */
	private boolean hasKey(JSONObject jsonObject, String key) {
		return jsonObject != null && jsonObject.has(key);
	}

	@NonNull
	@Override
	public Two_OrderTrackingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		TwoListItemOrderTrackingBinding twoListItemOrderTrackingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.two_list_item_order_tracking, parent, false);
		return new ViewHolder(twoListItemOrderTrackingBinding);
	}

	@Override
	public void onBindViewHolder(Two_OrderTrackingAdapter.ViewHolder holder, int position) {

		holder.binding.number.setText(String.valueOf(list.get(position).getQuantity()));

		PreferenceHelper preferenceHelper=new PreferenceHelper(context);
		String productName = Utility.getTranslations(new Gson().toJson(list.get(position).getVariant().getTranslations()), context).getName();
		holder.binding.productName.setText(productName);
		// The raw channel price is divided by 100 before display and followed by the channel
		// currency kept in preferences.
		holder.binding.price.setText(String.valueOf(list.get(position).getVariant().getChannelPricings().getAPP_STORE().getPrice()/100) + " " + preferenceHelper.getchannelCurrency());


		// Option labels are joined with the line separator, with none after the last one. Two
		// translated values, Red then Large, give "Red" and "Large" on two lines. Any value marked
		// default replaces all the text so far with the variant code, and later values are added
		// to it. A default first value followed by a last value B gives the code followed by "B".
		String Options="";
		// The option text is built only when the variant has option values. Otherwise the code view
		// is cleared.
		if (!(list.get(position).getVariant().getOptionValues().isEmpty())) {
			for (int k = 0; k < list.get(position).getVariant().getOptionValues().size(); k++) {
				String optionsStr = new Gson().toJson(list.get(position).getVariant().getOptionValues().get(k).getTranslations());
				if (Utility.getTranslations(optionsStr,context).isSetDefault()) {
					if (list.get(position).getVariant().getCode()!=null){
						Options = list.get(position).getVariant().getCode();
					}
				} else if(k==list.get(position).getVariant().getOptionValues().size()-1) {
					Options = Options+Utility.getTranslations(optionsStr,context).getName();

				}else{
					Options = Options+Utility.getTranslations(optionsStr,context).getName() + System.getProperty("line.separator");
				}


			}
		}
		holder.binding.code.setText(Options);
		// No images, or a first image with a null path, shows the placeholder.
		if (list.get(position).getVariant().getProduct().getImages().size()>0){
			if (list.get(position).getVariant().getProduct().getImages().get(0).getPath()!=null) {
				Picasso.get()
						.load(Utils.getImageURL() + list.get(position).getVariant().getProduct().getImages().get(0).getPath())
						.into(holder.binding.img);
			}else {
				Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.img);
			}

		} else {
			// Cancels any Picasso load still pending for this recycled view, so it cannot land
			// over the placeholder.
			Picasso.get().cancelRequest(holder.binding.img);
			Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.img);
		}

	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		TwoListItemOrderTrackingBinding binding;

		public ViewHolder(TwoListItemOrderTrackingBinding twoListItemOrderTrackingBinding) {
			super(twoListItemOrderTrackingBinding.getRoot());
			binding = twoListItemOrderTrackingBinding;
		}
	}

}
