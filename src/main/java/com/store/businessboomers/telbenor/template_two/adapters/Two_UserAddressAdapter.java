/*
 * Lists a user's saved addresses in one of two modes, chosen by which constructor is used. With an
 * AcAddressBookView, rows show the edit control and hide the selection circle. With a
 * Two_FrDeliverToView, which must be an IFrDeliveryPresenter, a tapped row is highlighted through
 * row_index and its address ID is passed to the presenter's Update. In that mode, delete sends a
 * request through Four_FrDeliveryInteractor, and callback removes the row and shifts row_index
 * when the result code is 0 or 1.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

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
import com.store.businessboomers.telbenor.databinding.TwoListUserAddressBinding;
import com.store.businessboomers.telbenor.template_two.ui.checkout.frDelivery.Two_FrDeliverToView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.frDelivery.Four_FrDeliveryInteractor;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcAddressBookView;

import java.util.List;

@SuppressWarnings({"ALL", "unchecked"})
public class Two_UserAddressAdapter extends RecyclerView.Adapter<Two_UserAddressAdapter.ViewHolder> implements IFrDelAdapter {
    // Set only by the delivery constructor and null in address-book mode, where it is never
    // called.
    private IFrDeliveryPresenter Ipresenter;
    private Context context;
    // When non-null, onBindViewHolder uses address-book mode; otherwise it uses delivery mode.
    private AcAddressBookView bookView;
    // The caller's list itself is kept, so removals made in callback change the caller's list as
    // well.
    private List<UserAddressGetResponse.ResponseBean> items;
    // Index in items of the highlighted row, or -1 for none. callback keeps it in step with
    // removals.
    private int row_index = -1;


    public Two_UserAddressAdapter(Context context, Two_FrDeliverToView fr, List<UserAddressGetResponse.ResponseBean> items) {
        this.context = context;
        this.Ipresenter = fr;
        this.items = items;
    }

    public Two_UserAddressAdapter(Context context, AcAddressBookView fr, List<UserAddressGetResponse.ResponseBean> items) {
        this.context = context;
        this.bookView = fr;
        this.items = items;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoListUserAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_user_address, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Supplies the access token and user ID for the delete request.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        if (bookView != null) {

            holder.binding.edit.setVisibility(View.VISIBLE);
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);
            // The full name is first and last name joined with a space.
            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // The nested city and area names are used only when both are present and non-empty.
            // Otherwise the raw city name and area code go into goverment, and the city view is
            // cleared.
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

            // Stores the tapped row and redraws every row. In this mode the drawing does not read
            // row_index.
            holder.binding.edit.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
            });

            holder.binding.delete.setOnClickListener(view -> {
            });

        } else {// come from delivery fr
            // The edit control is hidden in delivery mode.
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
            // Only the row equal to row_index gets the selected circle and background; every other
            // row is reset, since holders are reused.
            if (row_index == position) {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
                holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_selected));
            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
                holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_unselected));
            }
            // The lambda captures the position at bind time. notifyDataSetChanged rebinds every
            // row, so the captured positions are refreshed after each change.
            holder.itemView.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());
            });

            holder.binding.delete.setOnClickListener(view -> {
                // The interactor reports back through callback on this adapter, with the row the
                // address holds when the answer arrives, as earlier deletes may have moved it. The
                // token is sent with a "Bearer " prefix.
                UserAddressGetResponse.ResponseBean address = items.get(position);
                new Four_FrDeliveryInteractor(new IFrDelAdapter() {
                    @Override
                    public void callback(int row, int code, String message) {
                        // If the address was removed while the request was pending, the reply is
                        // ignored. Otherwise its current index is looked up again.
                        if (items.contains(address)) Two_UserAddressAdapter.this.callback(items.indexOf(address), code, message);
                    }

                    @Override
                    public void Delete(String access_token, String user_ID, String AddressId) {
                    }
                }, position).Delete("Bearer " + preferenceHelper.getAccess_token(), preferenceHelper.getUser_ID(), String.valueOf(items.get(position).getID()));
            });
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void Delete(String access_token, String user_ID, String AddressId) {

    }

    @Override
    public void callback(int position, int code, String message) {
        // Row_index is adjusted only for codes that remove a row. Example: with row_index 3,
        // deleting row 1 gives 2, deleting row 3 gives -1, and deleting row 5 leaves 3.
        if ((code == 0 || code == 1) && row_index >= position) {
            row_index = row_index == position ? -1 : row_index - 1;
        }
        // Codes 0 and 1 both remove the row by index. Any other code leaves the list and the
        // selection unchanged.
        if (code == 0) {
            items.remove(position);
            notifyDataSetChanged();
        } else if (code == 1) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    // Holds the data binding for one address row.
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListUserAddressBinding binding;

        ViewHolder(TwoListUserAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
