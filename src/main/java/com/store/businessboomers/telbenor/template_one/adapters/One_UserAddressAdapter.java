/*
 * Shows a user's saved addresses in one of two modes chosen by the constructor. In address book
 * mode, edit and delete go to the address book view. In delivery mode, tapping a row selects it
 * for checkout, and delete goes through a delivery interactor. The selected row index is shared
 * state: it drives the highlighted backgrounds and is shifted in callback when a row at or before
 * it is removed. A delivery-mode delete ends in callback, which removes the row on status 0 or 1
 * and redraws.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.databinding.ListUserAddressBinding;
import com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery.One_FrDeliverToView;
import com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery.One_FrDeliveryInteractor;
import com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery.One_IFrDelAdapter;
import com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery.One_IFrDeliveryPresenter;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcAddressBookView;

import java.util.List;

/**
 * Implements One_IFrDelAdapter so that delete results can be delivered to callback.
 */
public class One_UserAddressAdapter extends RecyclerView.Adapter<One_UserAddressAdapter.ViewHolder> implements One_IFrDelAdapter {

    private Context context;
    /**
     * Set only by the delivery constructor and null in address book mode.
     */
    private One_IFrDeliveryPresenter Ipresenter;
    private List<UserAddressGetResponse.ResponseBean> items;
    /**
     * Set only by the address book constructor; whether it is non-null decides the mode in
     * onBindViewHolder.
     */
    One_AcAddressBookView bookView;
    /**
     * Position of the selected row, with -1 meaning none.
     */
    private int row_index = -1;

    /**
     * Delivery-mode constructor; the view is stored as the presenter, whose Update receives the
     * chosen address ID.
     */
    public One_UserAddressAdapter(Context context, One_FrDeliverToView presenter,
                                  List<UserAddressGetResponse.ResponseBean> elements) {
        this.context = context;
        this.Ipresenter = presenter;
        this.items = elements;

    }
    /**
     * Address book constructor; Ipresenter stays null, so the delivery branch is never taken.
     */
    public One_UserAddressAdapter(Context context, One_AcAddressBookView presenter,
                                  List<UserAddressGetResponse.ResponseBean> elements) {
        this.context = context;
        this.bookView = presenter;
        this.items = elements;

    }


    @Override
    public One_UserAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ListUserAddressBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_user_address, parent, false);

        return new One_UserAddressAdapter.ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(One_UserAddressAdapter.ViewHolder holder, final int position) {

        // Supplies the access token and user ID sent with delete requests.
        PreferenceHelper mPreference = new PreferenceHelper(context);
        if (bookView != null) {
            holder.binding.edit.setVisibility(View.VISIBLE);
            // The selection circle is made invisible, so it keeps its space, because rows are not
            // selectable in this mode.
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);

            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // City and area names are shown only when both info objects exist and both names are
            // non-empty; otherwise city is cleared, and goverment gets the city name and area code
            // joined by a comma.
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null) {
                if (items.get(position).getCityInfo().getName() != null
                        &&
                        !items.get(position).getCityInfo().getName().equals("") && items.get(position).getAreaInfo().getName() != null
                        &&
                        !items.get(position).getAreaInfo().getName().equals("") ) {
                    holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                    holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
                } else {
                    holder.binding.city.setText("");
                    holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());
                }
            }
            else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());
            }

            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());
            // Records the tapped row and redraws all rows before asking the address book view to
            // open that address ID.
            holder.binding.edit.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                bookView.Update(items.get(position).getID());
            });
            holder.binding.delete.setOnClickListener(view -> {

                    // Passes the bearer token, user ID and address ID as a string to the address
                    // book view; this branch does not change the adapter's list itself.
                    bookView.Delete("Bearer " + mPreference.getAccess_token(), mPreference.getUser_ID(),String.valueOf(items.get(position).getID()));

            });
        } else {
            // Hides edit in delivery mode, where rows are chosen by tapping instead.
            if (holder.binding.edit.getVisibility() == View.VISIBLE) {
                holder.binding.edit.setVisibility(View.GONE);
            }

            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null) {
                if (items.get(position).getCityInfo().getName() != null &&
                        !items.get(position).getCityInfo().getName().equals("") && items.get(position).getAreaInfo().getName() != null
                        && !items.get(position).getAreaInfo().getName().equals("")) {
                    holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                    holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
                } else {
                    holder.binding.city.setText("");
                    holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());
                }
            }
            else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());
            }
            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());
            // Only the row equal to row_index gets the selected circle and border, and every other
            // row is reset, which matters because holders are reused.
            if (row_index == position) {

                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
                holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_selected));
            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
                holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_unselected));
            }
            // A row tap selects it, redraws every row so the old highlight clears, and passes the
            // address ID to the presenter.
            holder.itemView.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());
            });
            holder.binding.delete.setOnClickListener(view -> {
                    // The delete result comes back through callback(), with the row the address
                    // holds when the answer arrives, as earlier deletes may have moved it.
                    UserAddressGetResponse.ResponseBean address = items.get(position);
                    new One_FrDeliveryInteractor(new One_IFrDelAdapter() {
                        @Override
                        public void callback(int row, int status, String message) {
                            // contains and indexOf rely on ResponseBean equality; if the address
                            // is no longer in the list, the result is dropped.
                            if (items.contains(address)) One_UserAddressAdapter.this.callback(items.indexOf(address), status, message);
                        }

                        @Override
                        public void Delete(String token, String email, String id) {
                        }
                    }, position).Delete("Bearer " + mPreference.getAccess_token(), mPreference.getUser_ID(),String.valueOf(items.get(position).getID()));
            });
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void Delete(String token, String email, String id) {

    }

    @Override
    public void callback(int position, int status, String message) {

        // Keeps the selection in step with the removal: with row_index 3, deleting row 1 moves it
        // to 2, deleting row 3 clears it to -1, and deleting row 5 leaves it at 3.
        if ((status == 0 || status == 1) && row_index >= position) {
            row_index = row_index == position ? -1 : row_index - 1;
        }
        // Statuses 0 and 1 both remove the row and redraw, while any other status leaves the list
        // and selection untouched.
        if (status == 0) {
            items.remove(position);
            notifyDataSetChanged();
        } else if (status == 1) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }


    /**
     * Holds the binding so each row's views are reached directly during bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListUserAddressBinding binding;

        ViewHolder(ListUserAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
