/*
 * Binds each online cart item to a row showing its translated or code-based name, its option
 * values or add-on names, its discounted and original prices, its stock state and its image. The
 * plus and minus buttons ask Shopping_Cart to change the quantity on the server. Only after the
 * callback reports success does the adapter update the in-memory item and the local cart database,
 * send two broadcasts and rebind every row. The remove button follows the same order through
 * Delete_Item_From_Cart and MyCartHelper. A single click timestamp is shared by every row and
 * button, so taps anywhere in the list are debounced together.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Shopping_Cart;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.TwoFragmentMyCartViewRowBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Two_Fragment_MyCart_Adapter extends RecyclerView.Adapter<Two_Fragment_MyCart_Adapter.ViewHolder> {

    private Context context;
    private ArrayList<MyCart_Local_Model> items;
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;
    /**
     * Shared by all rows and listeners: a tap within 300 ms of the last accepted tap on any row or
     * button is ignored, not just repeats on the same button.
     */
    private long mLastClickTime = 0;
    /**
     * IsOnline picks which list getItemCount measures; fav is only written and read by wish_list.
     */
    private boolean IsOnline, fav = false;
    /**
     * Read with the same position as itemsOnline, so when non-null it needs at least as many
     * entries as itemsOnline. It is consulted only for items whose name translation is not the
     * default.
     */
    List<Online_MyCart_Model.AddonsBean> addons;

    public Two_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, List<Online_MyCart_Model.AddonsBean> addons, boolean isOnline) {
        this.context = context;
        this.itemsOnline = itemsOnline;
        this.IsOnline = isOnline;
        this.addons = addons;
    }

    /**
     * Leaves addons null, so onBindViewHolder never builds add-on names for rows made by this
     * adapter.
     */
    public Two_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, boolean isOnline) {
        this.context = context;
        this.itemsOnline = itemsOnline;
        this.IsOnline = isOnline;
    }

    @Override
    public Two_Fragment_MyCart_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        TwoFragmentMyCartViewRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.two_fragment_my_cart_view_row, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Returns false for a null object or an absent key, so the stock lookup can fall through to
     * the next channel.
     */
    private boolean hasKey(JSONObject json, String name) {
        if (json == null || !json.has(name))
            return false;

        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        new PreferenceHelper(context);
        String Name = "";
        String addons_name = "";
        int Stock = 0;
        // Recycled holders may carry the out-of-stock styling (red text, size 15) from another
        // row. Restoring the size and colors captured in ViewHolder prevents that styling from
        // leaking onto this item.
        holder.binding.beforecurrency.setVisibility(View.GONE);
        holder.binding.aftercurrency.setVisibility(View.GONE);
        holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
        holder.binding.itemNewPrice.setTextColor(holder.priceTextColors);

        Gson gson = new Gson();
        // Translations are serialized to JSON for Utility.getTranslations. If it reports the
        // default set, the product code (or "" when null) is the name and add-ons are skipped;
        // otherwise the translated name is used and add-on names are collected.
        String json = gson.toJson(itemsOnline.get(position).getVariant().getTranslations());
        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (itemsOnline.get(position).getVariant().getProduct().getCode() == null) {
                Name = "";
            } else {
                Name = itemsOnline.get(position).getVariant().getProduct().getCode();
            }
        } else {
            Name = Utility.getTranslations(json, context).getName();
            if (addons != null) {
                for (int p = 0; p < addons.get(position).getVariant().size(); p++) {
                    Gson gson2 = new Gson();
                    String json2 = gson2.toJson(addons.get(position).getVariant().get(p).getTranslations());
                    if (p != addons.get(position).getVariant().size() - 1)
                        addons_name = addons_name + Utility.getTranslations(json2, context).getName() + "\n-";
                    else
                        addons_name = addons_name + Utility.getTranslations(json2, context).getName();
                }
            }
        }

        Gson gson2 = new Gson();
        String jsonChannelStocks = gson2.toJson(itemsOnline.get(position).getVariant().getChannelStocks());
        // Tracked variants read stock from the APP_STORE channel first, then WEB, else 0; a
        // JSONException also leaves it at 0. Untracked variants get 100, which only serves as the
        // cap for the plus button.
        if (itemsOnline.get(position).getVariant().isTracked()) {
            JSONObject jsonString = null;
            try {
                jsonString = new JSONObject(jsonChannelStocks);
                if (hasKey(jsonString, "APP_STORE")) {
                    Stock = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();
                } else if (hasKey(jsonString, "WEB")) {
                    Stock = itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();
                } else {
                    Stock = 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Stock = 100;
        }
        final int total = itemsOnline.get(position).getTotal();

        // The struck-through old price appears only when unit price times quantity exceeds the
        // total. Example: unit 500, quantity 2, total 900 shows 1000 crossed out above 900.
        if (itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity() > total) {
            holder.binding.itemOldPrice.setVisibility(View.VISIBLE);
        } else {
            holder.binding.itemOldPrice.setVisibility(View.GONE);
        }

        holder.binding.productName.setText(Name);

        // Both branches set the same new price, old price and strike-through flag; only the old
        // price's visibility, set above, differs per item.
        if (itemsOnline.get(position).getUnits().isEmpty()) {
            holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // For Variant Product Size
        String mProductSize = "";
        // Option names are joined with the platform line separator. A default-set translation
        // instead replaces the whole text with the variant code, when the code is non-null. Add-on
        // names appear only when there are no option values; the "no option" string is shown only
        // when there are neither.
        if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
            for (int i = 0; i < itemsOnline.get(position).getVariant().getOptionValues().size(); i++) {
                Gson gson3 = new Gson();
                String json3 = gson3.toJson(itemsOnline.get(position).getVariant().getOptionValues().get(i).getTranslations());
                if (Utility.getTranslations(json3, context).isSetDefault()) {
                    if (itemsOnline.get(position).getVariant().getCode() != null) {
                        mProductSize = itemsOnline.get(position).getVariant().getCode();
                    }
                } else {
                    if (i == itemsOnline.get(position).getVariant().getOptionValues().size() - 1)
                        mProductSize = (mProductSize + Utility.getTranslations(json3, context).getName());
                    else
                        mProductSize = (mProductSize + Utility.getTranslations(json3, context).getName() + System.getProperty("line.separator"));
                }
            }
            holder.binding.productSize.setText(mProductSize);
        } else if (!addons_name.equals("")) {
            holder.binding.productSize.setText("-" + addons_name);
        } else {
            holder.binding.productSize.setText(context.getResources().getString(R.string.no_item_option));
        }

        holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));

        // Tries the thumbnail first, then the first product image, and falls back to the
        // placeholder when there are no images or the first path is null or empty. Paths are
        // appended to Utils.getImageURL().
        if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null) {
            Glide.with(context)
                    .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath())
                    .into(holder.binding.productImage);
        } else if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()) {
            if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() == null
                    || itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")) {
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
            } else {
                Glide.with(context)
                        .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath())
                        .into(holder.binding.productImage);
            }
        } else {
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
        }

        // A one-element array lets the minus and plus lambdas of this bind share and change the
        // count, since captured locals must be effectively final.
        final int[] qty = {itemsOnline.get(position).getQuantity()};
        // The total is fixed at bind time.
        int bindTotal = itemsOnline.get(position).getTotal();
        holder.binding.minusClick.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Quantity never goes below 1 here; taking an item out entirely goes through the
            // remove button.
            if (qty[0] > 1) {
                // The server is asked for the new count first, and nothing local changes unless
                // the callback reports success.
                Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()),
                        String.valueOf(qty[0] - 1), isSuccessUpdate -> {
                            if (isSuccessUpdate) {
                                qty[0] = qty[0] - 1;
                                holder.binding.itemCount.setText(String.valueOf(qty[0]));
                                // The unit price is recovered by integer division of the bind-time
                                // total by the item's stored quantity, which is still the old
                                // count at this point. Example: total 900, quantity 3 gives 300,
                                // and minus stores 600 for 2. A total of 1000 over 3 truncates to
                                // 333, giving 666.
                                int getUnitPrice = bindTotal / itemsOnline.get(position).getQuantity();
                                int getNewPrice = getUnitPrice * qty[0];
                                itemsOnline.get(position).setTotal(getNewPrice);
                                itemsOnline.get(position).setQuantity(qty[0]);

                                // The local row is found by variant code and receives the new
                                // quantity and total as strings; the database is opened and closed
                                // for each change.
                                DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(context);
                                dbAdapter.openDB();

                                dbAdapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(qty[0]),
                                        String.valueOf(getNewPrice), "mycart");
                                dbAdapter.close();
                                // Two broadcasts notify whichever receivers listen for these names
                                // that the cart changed.
                                BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                                BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                                // Rebinding every row re-reads quantity and total from the updated
                                // item, so qty and bindTotal are captured fresh for the next tap.
                                notifyDataSetChanged();
                            }
                        });
            }
        });

        // Out-of-stock rows replace the price with a red label. setTextSize(15) is in sp, unlike
        // the pixel size restored at the top of the next bind.
        if (Stock == 0) {
            holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
            holder.binding.itemNewPrice.setTextSize(15);
            holder.binding.itemOldPrice.setVisibility(View.GONE);
        }

        // Copied into a final local because Stock is reassigned above and cannot be captured by
        // the lambda.
        final int availableStock = Stock;
        holder.binding.plusClick.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The count may grow only while it is below the stock, so the maximum reachable
            // quantity equals the stock. At the limit a toast is shown and no request is sent.
            if (qty[0] < availableStock) {
                Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()),
                        String.valueOf(qty[0] + 1), isSuccessAdd -> {
                            if (isSuccessAdd) {
                                qty[0] = qty[0] + 1;
                                holder.binding.itemCount.setText(String.valueOf(qty[0]));
                                // Same unit-price derivation as the minus button. Example: total
                                // 600 for 2 gives 300, so the third unit stores 900.
                                int getUnitPrice = bindTotal / itemsOnline.get(position).getQuantity();
                                int getNewPrice = getUnitPrice * qty[0];
                                itemsOnline.get(position).setTotal(getNewPrice);
                                itemsOnline.get(position).setQuantity(qty[0]);

                                DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(context);
                                dbAdapter.openDB();

                                dbAdapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(qty[0]),
                                        String.valueOf(getNewPrice), "mycart");
                                dbAdapter.close();
                                BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                                BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                                notifyDataSetChanged();
                            }
                        });
            } else
                Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
        });

        holder.binding.removeProduct.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The item object is kept rather than the position, so the callback works on the
            // tapped item.
            final Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);
            // The server deletion comes first, and the local database and list change only on
            // success.
            Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(removedItem.getId()), isSuccess -> {
                if (isSuccess) {
                    // The local database row is deleted by variant code and unit price before the
                    // item leaves the list. The item is taken when tapped, so a removal that
                    // completed meanwhile cannot shift it to another row.
                    MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(), removedItem.getUnitPrice());
                    // Removing by reference does nothing if the object is already gone, instead of
                    // dropping whatever now sits at that index.
                    itemsOnline.remove(removedItem);
                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                    notifyDataSetChanged();
                }
            });
        });

        // INVISIBLE keeps the button's space in the layout, and its listener does nothing.
        holder.binding.addFav.setVisibility(View.INVISIBLE);
        holder.binding.addFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A row tap opens the product details screen, passing the product's code and main taxon.
        // The extra "build" flag is added only for the beverage template, and the tap shares the
        // same 300 ms debounce.
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            if (Utils.IsBeverageTemplate())
                intent.putExtra("build", "redirect");
            intent.putExtra("mainTaxon", itemsOnline.get(position).getVariant().getProduct().getMain_taxon());
            intent.putExtra("product_code", itemsOnline.get(position).getVariant().getProduct().getCode());
            context.startActivity(intent);
        });
        // Applies pending data-binding changes immediately, so the row is complete before
        // RecyclerView measures and draws it.
        holder.binding.executePendingBindings();
    }

    /**
     * Scans every wishlist row, comparing column 2 with the product id and stopping at the first
     * match; a null id never matches. The icon is set to the full heart only on a match and is
     * never reset to empty.
     */
    private void wish_list(String id_product, ImageView view) {
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(context);
        adapter.openDB();
        Cursor cursor = adapter.getAllData();
        while (cursor.moveToNext()) {
            if (id_product == null) {
                fav = false;
            } else {
                if (id_product.equals(cursor.getString(2))) {
                    fav = true;
                    break;
                } else {
                    fav = false;
                }
            }
        }
        adapter.close();
        if (fav) {//if fav = true
            view.setImageResource(R.drawable.one_heart_full);
        }
    }

    @Override
    public int getItemCount() {
        // Neither constructor assigns items, so with isOnline false the list reports zero rows.
        if (IsOnline) {
            return itemsOnline != null ? itemsOnline.size() : 0;
        } else {
            return items != null ? items.size() : 0;
        }
    }

    /**
     * Holds the row binding plus the price text size and colors the layout had when inflated, so
     * each bind can undo the out-of-stock styling.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoFragmentMyCartViewRowBinding binding;
        final float priceTextSize;
        final ColorStateList priceTextColors;

        ViewHolder(TwoFragmentMyCartViewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // getTextSize returns pixels, which is why onBindViewHolder restores it with
            // COMPLEX_UNIT_PX.
            this.priceTextSize = binding.itemNewPrice.getTextSize();
            this.priceTextColors = binding.itemNewPrice.getTextColors();
        }
    }
}
