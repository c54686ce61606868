/*
 * Lists a user's saved addresses in one of two modes, chosen by the constructor. With an
 * AcAddressBookView, the rows show edit and delete buttons that hand the address ID to that view.
 * With the checkout view as presenter, rows can be selected, highlighted through row_index and
 * reported to the presenter, while delete goes through FrDeliveryInteractor. The result of that
 * delete comes back through callback, which drops the row from items and moves row_index so the
 * highlight stays on the same address.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;



import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.interfaces.IFrDelAdapter;
import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.databinding.FrEgListUserAddressBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.frDelivery.Fr_EG_FrDeliverToView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.frDelivery.FrDeliveryInteractor;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcAddressBookView;

import java.util.List;

public class Fr_EG_UserAddressAdapter extends RecyclerView.Adapter<Fr_EG_UserAddressAdapter.ViewHolder> implements IFrDelAdapter {
    /**
     * Held by reference and edited in place by callback. It must not be null, since getItemCount
     * reads its size.
     */
    private List<UserAddressGetResponse.ResponseBean> items;
    private Context context;
    /**
     * Set only by the checkout constructor; it is null in address-book mode.
     */
    private IFrDeliveryPresenter Ipresenter;

    // Index of the selected address, -1 when none is selected
    private int row_index = -1;
    /**
     * Non-null only with the address-book constructor, and onBindViewHolder tests it to pick the
     * mode.
     */
    private AcAddressBookView bookView;

    /**
     * The checkout view is stored as the presenter, so it must implement IFrDeliveryPresenter.
     */
    public Fr_EG_UserAddressAdapter(Context context, Fr_EG_FrDeliverToView presenter, List<UserAddressGetResponse.ResponseBean> aaddressesList) {
        this.context = context;
        this.Ipresenter = presenter;
        items = aaddressesList;
    }

    public Fr_EG_UserAddressAdapter(Context context, AcAddressBookView bookView, List<UserAddressGetResponse.ResponseBean> aaddressesList) {
        this.context = context;
        this.bookView = bookView;
        items = aaddressesList;
    }

    @NonNull
    @Override
    public Fr_EG_UserAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListUserAddressBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_user_address,
                parent,
                false);
        return new Fr_EG_UserAddressAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Supplies the access token and user ID for the delete calls.
        PreferenceHelper pref = new PreferenceHelper(context);
        if (bookView != null) {

            holder.binding.edit.setVisibility(View.VISIBLE);
            // The selection circle is made invisible but keeps its space, since address-book rows
            // are not selectable.
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);

            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // City and area names are used only when both info objects and both names are present
            // and non-empty. Example: city "Cairo" and area "Nasr" show "Cairo," and "Nasr".
            // Otherwise the city field is blanked and the second field shows cityName and areaCode
            // joined by a comma.
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null && items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("") && items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {

                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());

            }

            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());

            // Records the tapped row and redraws all rows before asking the book view to update
            // that address by ID.
            holder.binding.edit.setOnClickListener(v -> {
                row_index = position;
                notifyDataSetChanged();
                bookView.Update(items.get(position).getID());
            });
            holder.binding.delete.setOnClickListener(v -> {
                // In this mode deletion is left to the book view, and items is not changed here.
                bookView.Delete("Bearer " + pref.getAccess_token(), pref.getUser_ID(), String.valueOf(items.get(position).getID()));
            });
        } else {
            // A holder can be recycled from either mode, so the edit button is hidden here.
            if (holder.binding.edit.getVisibility() == View.VISIBLE) {
                holder.binding.edit.setVisibility(View.GONE);
            }
            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null && items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("") && items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {

                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());

            }
            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());

            // Only the row matching row_index gets the selected drawables, and every other row is
            // reset. This is why a change of selection redraws all rows.
            if (row_index == position) {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
                holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_selected));

            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
                holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_unselected));

            }
            // notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new
            // one drawn before the presenter gets the ID.
            holder.itemView.setOnClickListener(v -> {
                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());
            });

            holder.binding.delete.setOnClickListener(v -> {
                // The interactor reports back through callback() on this adapter, with the row the
                // address holds when the answer arrives, as earlier deletes may have moved it.
                UserAddressGetResponse.ResponseBean address = items.get(position);
                new FrDeliveryInteractor(new IFrDelAdapter() {
                    @Override
                    public void callback(int row, int errorCode, String errorMessage) {
                        if (items.contains(address)) Fr_EG_UserAddressAdapter.this.callback(items.indexOf(address), errorCode, errorMessage);
                    }

                    @Override
                    public void Delete(String token, String userID, String addressID) {
                    }
                }, position).Delete("Bearer " + pref.getAccess_token(), pref.getUser_ID(), String.valueOf(items.get(position).getID()));
            });
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListUserAddressBinding binding;

        ViewHolder(@NonNull FrEgListUserAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Codes 0 and 1 both remove the row; any other code leaves the list as it is. The selection is
     * shifted before removal, while row_index still uses the old indices.
     */
    @Override
    public void callback(int position, int errorCode, String errorMessage) {
        if (errorCode == 0) {
            shiftSelection(position);
            items.remove(position);
            notifyDataSetChanged();
        } else if (errorCode == 1) {
            shiftSelection(position);
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps row_index on the same address after a removal. With row 3 selected: removing row 1
     * moves it to 2, removing row 3 clears it to -1, and removing row 5 leaves it at 3.
     */
    private void shiftSelection(int removed) {
        if (row_index == removed) {
            row_index = -1;
        } else if (removed < row_index) {
            row_index--;
        }
    }

    /**
     * Does nothing, because deletes start from each row's delete button instead.
     */
    @Override
    public void Delete(String token, String userID, String addressID) {

    }
}
