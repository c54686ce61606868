/*
 * Lists a user's saved addresses in one of two modes, picked by the constructor. In address-book
 * mode (bookView set), each row shows edit and delete actions that pass the address ID to the book
 * view. In delivery mode (Ipresenter set), the user picks one row as the selection. row_index
 * marks the highlighted row, and the pick is reported to the presenter. Delete in delivery mode
 * goes through a Three_FrDeliveryInteractor, whose answer returns to callback. callback removes
 * the row from the shared items list and shifts row_index to match.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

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
import com.store.businessboomers.telbenor.template_three.ui.checkout.frDelivery.Three_FrDeliverToView;
import com.store.businessboomers.telbenor.template_three.ui.checkout.frDelivery.Three_FrDeliveryInteractor;
import com.store.businessboomers.telbenor.template_three.ui.checkout.frDelivery.Three_IFrDelAdapter;
import com.store.businessboomers.telbenor.template_three.ui.checkout.frDelivery.Three_IFrDeliveryPresenter;
import com.store.businessboomers.telbenor.template_three.ui.profile.Three_AcAddressBookView;

import java.util.List;

public class Three_UserAddressAdapter extends RecyclerView.Adapter<Three_UserAddressAdapter.ViewHolder> implements Three_IFrDelAdapter {
    /**
     * The caller's list is kept by reference; callback removes entries from it, so the caller's
     * list shrinks too. It must not be null, as getItemCount reads its size.
     */
    private List<UserAddressGetResponse.ResponseBean> items;
    /**
     * Index of the highlighted address, or -1 when no row is selected.
     */
    private int row_index = -1;
    private Context context;
    private Three_IFrDeliveryPresenter Ipresenter;
    private Three_AcAddressBookView bookView;


    /**
     * Leaves bookView null, so every row binds in delivery mode. The view is stored as the
     * presenter, so it must implement Three_IFrDeliveryPresenter.
     */
    public Three_UserAddressAdapter(Context context, Three_FrDeliverToView frDeliverToView, List<UserAddressGetResponse.ResponseBean> items) {
        this.context = context;
        this.Ipresenter = frDeliverToView;
        this.items = items;
    }

    /**
     * Leaves Ipresenter null, so every row binds in address-book mode.
     */
    public Three_UserAddressAdapter(Context context, Three_AcAddressBookView acAddressBookView, List<UserAddressGetResponse.ResponseBean> items) {
        this.context = context;
        this.bookView = acAddressBookView;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListUserAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_user_address, parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PreferenceHelper prefs = new PreferenceHelper(context);


        // The mode is fixed for the adapter's life by which constructor set its view.
        if (bookView != null) {

            holder.binding.edit.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the selection circle keeps its space and the rows stay
            // aligned.
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);

            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // When the city and area objects are both present with non-empty names, the row shows
            // "A," and "B". Otherwise it falls back to the raw city name and area code joined as
            // "name,code", and the city field is cleared.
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

            holder.binding.edit.setOnClickListener(view -> {
                // Records the row and redraws every row before asking the book view to edit this
                // address ID.
                row_index = position;
                notifyDataSetChanged();
                bookView.Update(items.get(position).getID());
            });

            // The token is the stored access token with a "Bearer " prefix, sent with the user ID
            // and address ID; what happens to the list afterwards is up to the book view.
            holder.binding.delete.setOnClickListener(view -> bookView.Delete("Bearer " + prefs.getAccess_token(), prefs.getUser_ID(), items.get(position).getID() + ""));
        } else {
            // Recycled rows may come from earlier binds, so the edit button is hidden here.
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


            // Both the highlighted branch and the default branch set backgrounds, so a reused view
            // never keeps another row's highlight.
            if (row_index == position) {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));

                holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_selected));


            } else {
                holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
                holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_unselected));

            }

            // notifyDataSetChanged rebinds all rows, so the old highlight clears and each row's
            // captured position is refreshed.
            holder.itemView.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());
            });

            holder.binding.delete.setOnClickListener(view -> {
                // The delete result comes back through callback, with the row the address holds
                // when the answer arrives, as earlier deletes may have moved it.
                UserAddressGetResponse.ResponseBean address = items.get(position);
                // This throwaway listener only forwards the result. Its Delete does nothing,
                // because the request is sent by the interactor itself.
                Three_FrDeliveryInteractor presenter = new Three_FrDeliveryInteractor(new Three_IFrDelAdapter() {
                    @Override
                    public void callback(int row, int type, String message) {
                        // If the address has already left the list, the result is dropped, so a
                        // late answer cannot remove the wrong row.
                        if (items.contains(address)) Three_UserAddressAdapter.this.callback(items.indexOf(address), type, message);
                    }

                    @Override
                    public void Delete(String token, String UserID, String UserAddressID) {
                    }
                }, position);

                // The ID is turned into a string by concatenation; the token gets the same "Bearer
                // " prefix as in address-book mode.
                presenter.Delete("Bearer " + prefs.getAccess_token(), prefs.getUser_ID(), items.get(position).getID() + "");
            });
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void callback(int position, int type, String message) {
        // Moves the selection with the deletion. For example, with row_index 3, deleting row 1
        // gives 2, deleting row 3 gives -1, and deleting row 5 leaves 3. Types other than 0 and 1
        // change nothing.
        if ((type == 0 || type == 1) && row_index >= position) {
            row_index = row_index == position ? -1 : row_index - 1;
        }
        if (type == 0) {
            items.remove(position);
            // A full refresh is used so that every row rebinds and its click lambdas pick up the
            // shifted positions.
            notifyDataSetChanged();

        } else if (type == 1) {
            items.remove(position);
            notifyDataSetChanged();

        }
    }

    /**
     * Required by Three_IFrDelAdapter; it has no body here.
     */
    @Override
    public void Delete(String token, String UserID, String UserAddressID) {

    }

    /**
     * Holds the address-row binding for use in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListUserAddressBinding binding;

        ViewHolder(ListUserAddressBinding binding1) {
            super(binding1.getRoot());
            this.binding = binding1;
        }
    }
}
