/*
 * Lists the user's saved addresses on the edit-profile screen, numbering them from one and showing
 * street, area, city and country joined by hyphens. The delete icon on each row hands the address
 * ID, with the stored access token and user ID, to Four_FrEditProfileView.Delete, which does the
 * removal.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.databinding.FourAddressesMyProfileBinding;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_FrEditProfileView;

import java.util.List;

public class FourAddressesMyProfile extends RecyclerView.Adapter<FourAddressesMyProfile.ViewHolder> {
    /**
     * Holds only the most recently inflated binding; each row uses the binding kept in its own
     * ViewHolder.
     */
    private FourAddressesMyProfileBinding binding;
    private Context context;
    private Four_FrEditProfileView four_frEditProfileView;
    private List<UserAddressGetResponse.ResponseBean> response;

    public FourAddressesMyProfile(Context context, Four_FrEditProfileView four_frEditProfileView, List<UserAddressGetResponse.ResponseBean> response) {
        this.context = context;
        this.four_frEditProfileView = four_frEditProfileView;
        this.response = response;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_addresses_my_profile, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Numbers rows by position plus one, so the first row reads the address label followed by
        // 1.
        holder.binding.addressesNumber.setText(context.getResources().getString(R.string.address) + " " + String.valueOf(position + 1));
        // Looked-up area and city names are used only when both info objects exist and both names
        // are non-empty. Otherwise the row falls back to the raw area code and city name fields,
        // and the country code is shown either way.
        if (response.get(position).getCityInfo() != null && response.get(position).getAreaInfo() != null &&
                response.get(position).getCityInfo().getName() != null && !response.get(position).getCityInfo().getName().equals("")&&
                response.get(position).getAreaInfo().getName() != null && !response.get(position).getAreaInfo().getName().equals("")){
            holder.binding.addresses.setText(response.get(position).getStreet() + "-" +
                    response.get(position).getAreaInfo().getName() + "-" +
                    response.get(position).getCityInfo().getName() + "-" +
                    response.get(position).getCountryCode());
        }else {
            holder.binding.addresses.setText(response.get(position).getStreet() + "-" +
                    response.get(position).getAreaCode() + "-" +
                    response.get(position).getCityName() + "-" +
                    response.get(position).getCountryCode());
        }
        // The token and user ID are read from preferences when the icon is tapped, and the token
        // gets the Bearer prefix used in an authorization header.
        holder.binding.delete.setOnClickListener(v -> four_frEditProfileView.Delete("Bearer " + preferenceHelper.getAccess_token(),
                preferenceHelper.getUser_ID(), String.valueOf(response.get(position).getID())));
    }

    @Override
    public int getItemCount() {
        // The list passed in must not be null, since its size is read directly.
        return response.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final FourAddressesMyProfileBinding binding;

        ViewHolder(FourAddressesMyProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
