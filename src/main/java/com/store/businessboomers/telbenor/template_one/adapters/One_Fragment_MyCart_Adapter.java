/*
 * Binds shopping-cart rows in a RecyclerView from one of two sources, chosen by the IsOnline flag
 * given at construction: server cart items or local cart records. Each bind fills the name, option
 * text, prices, quantity and image, then wires the minus, plus, remove and row-click listeners. In
 * online mode, a quantity change or removal first goes through Shopping_Cart. Only when its
 * callback reports success does the code update the item, the local cart database, two broadcasts
 * and the list. Offline mode writes the local database directly. Every listener in every row
 * shares one last-click timestamp, which is used to drop rapid taps.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Shopping_Cart;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.OneFragmentMyCartViewRowBinding;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class One_Fragment_MyCart_Adapter extends RecyclerView.Adapter<One_Fragment_MyCart_Adapter.ViewHolder> {

    /**
     * Picks which list getItemCount and onBindViewHolder read: itemsOnline when true, items when
     * false.
     */
    private boolean IsOnline;
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;
    private ArrayList<MyCart_Local_Model> items;
    private Context context;
    /**
     * Shared by every button and row, so a tap anywhere within the debounce window of any earlier
     * accepted tap is ignored. For example, a plus tap 250 ms after a remove tap on another row
     * does nothing in online mode, where the window is 300 ms.
     */
    private long mLastClickTime = 0;
    /**
     * When set, addons is indexed by the same position as itemsOnline, so it needs at least as
     * many entries as the cart has rows.
     */
    List<Online_MyCart_Model.AddonsBean> addons;

    public One_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, List<Online_MyCart_Model.AddonsBean> addons, boolean IsOnline
    ) {
        this.context = context;
        this.itemsOnline = itemsOnline;
        this.IsOnline = IsOnline;
        this.addons = addons;

    }

    /**
     * Leaves addons null, so rows built through this constructor never show add-on names.
     */
    public One_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, boolean IsOnline
    ) {
        this.context = context;
        this.itemsOnline = itemsOnline;
        this.IsOnline = IsOnline;

    }

    /**
     * Records the price view's original text size and colors at creation, so a recycled row can be
     * restored after an out-of-stock bind has changed them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final OneFragmentMyCartViewRowBinding binding;
        final ColorStateList newPriceColors;
        final float priceTextSize;

        ViewHolder(OneFragmentMyCartViewRowBinding v) {
            super(v.getRoot());
            binding = v;
            priceTextSize = v.itemNewPrice.getTextSize();
            newPriceColors = v.itemNewPrice.getTextColors();
        }
    }


    @Override
    public One_Fragment_MyCart_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row view itself.
        OneFragmentMyCartViewRowBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.one_fragment_my_cart_view_row, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Returns false for a null object instead of throwing, so a missing stock map counts as no
     * channel.
     */
    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        new PreferenceHelper(context);
        // Rows are recycled, so every bind first resets the state that an earlier bind may have
        // changed.
        holder.binding.beforecurrency.setVisibility(View.GONE);
        holder.binding.aftercurrency.setVisibility(View.GONE);
        // Restores the pixel size saved in the holder, undoing the smaller size set for an
        // out-of-stock row.
        holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
        if (IsOnline) {
            String product_name = "";
            String product_size = "";
            String addonsname = "";
            Gson gson = new Gson();
            // The translations are serialized back to JSON because Utility.getTranslations takes a
            // JSON string.
            String json = gson.toJson(itemsOnline.get(position).getVariant().getTranslations());

            // When the default flag is set, the variant code serves as the name (empty if the code
            // is null), and add-on names are not collected.
            if (Utility.getTranslations(json, context).isSetDefault()) {
                if (itemsOnline.get(position).getVariant().getCode() == null) {
                    product_name = "";
                } else {
                    product_name = itemsOnline.get(position).getVariant().getCode();
                }

            } else {
                product_name = Utility.getTranslations(json, context).getName();
                if (addons != null) {
                    // Joins the add-on names with a newline and a dash, with none after the last.
                    // For example, add-ons A and B give "A\n-B", which becomes "-A\n-B" when shown
                    // below as the option text.
                    for (int i = 0; i < addons.get(position).getVariant().size(); i++) {
                        String json1 = gson.toJson(addons.get(position).getVariant().get(i).getTranslations());
                        if (i == addons.get(position).getVariant().size() - 1) {
                            addonsname += Utility.getTranslations(json1, context).getName();
                        } else {
                            addonsname += Utility.getTranslations(json1, context).getName() + "\n" + "-";
                        }

                    }
                }
            }

            // Stays 0 when the variant is tracked but neither channel key is present or the JSON
            // fails to parse. That row then shows as out of stock, and plus is refused.
            int Instock = 0;
            String jsonchannge = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());
            if (itemsOnline.get(position).getVariant().isTracked()) {
                try {
                    JSONObject jsonObj = null;
                    jsonObj = new JSONObject(jsonchannge);

                    // APP_STORE stock takes priority; WEB stock is used only when the APP_STORE
                    // key is absent.
                    if (hasKey(jsonObj, "APP_STORE")) {
                        Instock = (itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock());
                    } else if (hasKey(jsonObj, "WEB")) {
                        Instock = (itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Untracked variants get a fixed cap of 100, which limits how far plus can raise
                // the quantity.
                Instock = 100;
            }
            // Totals and unit prices are shown as they come, as the cart's sum shows them. The
            // parseInt(valueOf) round trip yields the same int.
            int Actually_Price = Integer.parseInt(String.valueOf(itemsOnline.get(position).getTotal()));
            // This is the price before discount: unit price times quantity. For example, a
            // unit price of 1250 with quantity 3 gives 12 * 3 = 36. The old price is shown struck
            // through only when this exceeds the line total.
            int oldPrice = Integer.parseInt(String.valueOf(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
            // The struck-through old price shows only when unit price times quantity exceeds the
            // line total. For example, a unit price of 10, quantity 2 and total 18 show 20 struck
            // through; a total of 20 hides it.
            if (oldPrice <= Actually_Price) {
                holder.binding.itemOldPrice.setVisibility(View.GONE);
            } else {
                holder.binding.itemOldPrice.setVisibility(View.VISIBLE);
            }
            holder.binding.productName.setText(product_name);
            // Both branches set the line total as the new price and unit price times quantity as
            // the struck-through old price.
            if (itemsOnline.get(position).getUnits().isEmpty()) {
                holder.binding.itemNewPrice.setText(String.valueOf(itemsOnline.get(position).getTotal()));
                holder.binding.itemOldPrice.setText(String.valueOf(oldPrice));
                holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.binding.itemNewPrice.setText(String.valueOf(itemsOnline.get(position).getTotal()));

                holder.binding.itemOldPrice.setText(String.valueOf(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
                holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Option text comes from the first option value's code if there is one, else from the
            // add-on names, else from the no-option string resource.
            if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
                product_size = itemsOnline.get(position).getVariant().getOptionValues().get(0).getCode();
                holder.binding.productSize.setText(product_size);
            } else {
                if (!addonsname.equals("")) {
                    product_size = "-" + addonsname;
                    holder.binding.productSize.setText(product_size);
                } else {
                    holder.binding.productSize.setText(context.getResources().getString(R.string.no_item_option));
                }

            }
            holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));

            // Image choice: the product thumbnail first, then the first gallery image if its path
            // is non-empty, else the placeholder drawable. Each case sets a white background.
            if ((itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null)) {

                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath()).into(holder.binding.productImage);
            } else {
                if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()) {
                    if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() == null || itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")) {

                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                    } else {


                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath()).into(holder.binding.productImage);
                    }
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                }
            }


            // A one-element array, so the lambdas below can change the count they share for this
            // bind even though captured locals must be effectively final.
            int[] itemcount_task = {itemsOnline.get(position).getQuantity()};
            // The line total as it stood at bind time. The listeners divide it by the current
            // quantity to get a unit price.
            int price = itemsOnline.get(position).getTotal();

            holder.binding.minusClick.setOnClickListener((View v) -> {
                // Drops a tap that comes less than 300 ms after the last accepted tap on any row.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Quantity never goes below 1 here; removing the row is the only way to drop an
                // item.
                if (itemcount_task[0] > 1) {
                    // Sends the new quantity to the server. Local state changes only inside the
                    // success callback, so a failed request leaves the row unchanged.
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(itemcount_task[0] - 1), success -> {
                        if (success) {
                            itemcount_task[0] = itemcount_task[0] - 1;
                            holder.binding.itemCount.setText(String.valueOf(itemcount_task[0]));
                            // Computed before setQuantity below, so it divides by the old
                            // quantity. With integer division, a total of 30 at quantity 3 gives
                            // 10 and a new total of 20, while a total of 31 also gives 10.
                            int singleUnitPrice = price / itemsOnline.get(position).getQuantity();

                            // This writes back as the server sends it. For example, 2 units at 10
                            // gives 20.
                            itemsOnline.get(position).setTotal(itemcount_task[0] * singleUnitPrice);
                            // Only after the total has been written from the old-quantity unit
                            // price is the quantity updated.
                            itemsOnline.get(position).setQuantity(itemcount_task[0]);

                            // Mirrors the new quantity and total into the local cart table, keyed
                            // by the variant code. The database is opened and closed around each
                            // single update.
                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                            db_cart_adapter.openDB();
                            db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(itemcount_task[0]), String.valueOf(itemcount_task[0] * singleUnitPrice), "mycart");

                            db_cart_adapter.close();
                            // Tells other screens listening for these actions that the cart
                            // changed.
                            BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                            BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                            // Rebinds every row, so each listener captures the updated total and
                            // quantity.
                            notifyDataSetChanged();

                        }
                    });
                }
            });
            // An out-of-stock row replaces the price with a red label and hides the old price. The
            // later binds of recycled rows restore size and color.
            if (Instock == 0) {
                holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
                holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
                // setTextSize with a single argument uses sp units. The reset at the start of each
                // bind uses the saved pixel value instead.
                holder.binding.itemNewPrice.setTextSize(15);
                holder.binding.itemOldPrice.setVisibility(View.GONE);
            } else {
                holder.binding.itemNewPrice.setTextColor(holder.newPriceColors);
            }
            // Copied into an effectively final local, because Instock is reassigned above and the
            // lambda cannot capture it.
            int finalInstock = Instock;
            holder.binding.plusClick.setOnClickListener((View v) -> {


                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Allows increases only while the count stays below the stock found at bind time.
                // Otherwise a toast is shown.
                if (itemcount_task[0] < finalInstock) {
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(itemcount_task[0] + 1), success -> {
                        if (success) {
                            itemcount_task[0] = itemcount_task[0] + 1;
                            holder.binding.itemCount.setText(String.valueOf(itemcount_task[0]));
                            int singleUnitPrice = price / itemsOnline.get(position).getQuantity();
                            itemsOnline.get(position).setTotal(itemcount_task[0] * singleUnitPrice);
                            itemsOnline.get(position).setQuantity(itemcount_task[0]);
                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                            db_cart_adapter.openDB();
                            db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(itemcount_task[0]), String.valueOf(itemcount_task[0] * singleUnitPrice), "mycart");

                            db_cart_adapter.close();
                            BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                            BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });
            holder.binding.removeProduct.setOnClickListener((View v) -> {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The item object is captured before the asynchronous delete, so the callback
                // removes that object rather than whatever sits at this index by then.
                final Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);
                Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(removedItem.getId()), success -> {
                    if (success) {
                        // The local delete is keyed by the variant code and the unit price.
                        MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(), removedItem.getUnitPrice());
                        itemsOnline.remove(removedItem);
                        BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                        BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                        notifyDataSetChanged();
                    }
                });
            });
            // Opens the product details screen, passing the product code of this row's variant.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                intent.putExtra("product_code", itemsOnline.get(position).getVariant().getProduct().getCode());
                context.startActivity(intent);
            });
        } else {

            // Offline rows take the name, prices, option text and count straight from the local
            // record.
            holder.binding.productName.setText(items.get(position).getProdcut_name());
            holder.binding.itemNewPrice.setText(String.valueOf(items.get(position).getProdcut_new_price()));
            holder.binding.itemOldPrice.setText(String.valueOf(items.get(position).getProdcut_old_price()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productSize.setText(items.get(position).getProduct_size());
            holder.binding.itemCount.setText(String.valueOf(items.get(position).getQuantity()));

            // Any non-empty image path is loaded from the image base URL; a null or empty path
            // loads the placeholder.
            if (items.get(position).getProdcut_image() != null && !items.get(position).getProdcut_image().isEmpty()) {
                if (items.get(position).getProdcut_image() == null && !items.get(position).getProdcut_image().equals("")) {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(Utils.getImageURL() + items.get(position).getProdcut_image()).into(holder.binding.productImage);
                }
            } else {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
            }
            int[] itemcount_task = {items.get(position).getQuantity()};
            int product_price = items.get(position).getProdcut_new_price();
            // Integer.parseInt throws NumberFormatException if the stored available count is not a
            // plain integer.
            int stock = Integer.parseInt(items.get(position).getAvailable_items());

            // The stored color has no leading '#', so one is added. Color.parseColor throws
            // IllegalArgumentException on a malformed value.
            String color = "#" + items.get(position).getColor();
            // mutate() gives this row its own drawable state, so the color filter does not tint
            // other users of the same resource.
            Drawable bgShape = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
            bgShape.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
            holder.binding.layoutColor.setBackground(bgShape);

            holder.binding.minusClick.setOnClickListener((View v) -> {
                // Offline plus and minus use a 200 ms window, while remove and row click use 500
                // ms.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Offline changes apply immediately with no server call. The count text is set
                // directly and the list is not rebound.
                if (itemcount_task[0] > 1) {
                    itemcount_task[0] = itemcount_task[0] - 1;
                    holder.binding.itemCount.setText(String.valueOf(itemcount_task[0]));
                    items.get(position).setAmount(itemcount_task[0]);
                    // The total is the count times the new price read at bind time. For example, 3
                    // units at 15 store 45.
                    items.get(position).setTotal(itemcount_task[0] * product_price);
                    items.get(position).setQuantity(itemcount_task[0]);

                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(itemcount_task[0]), String.valueOf(itemcount_task[0] * product_price), "mycart");

                    db_cart_adapter.close();
                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                }
            });

            holder.binding.plusClick.setOnClickListener((View v) -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The upper bound is the parsed available-item count. At the limit a toast is
                // shown instead.
                if (itemcount_task[0] < stock) {
                    itemcount_task[0] = itemcount_task[0] + 1;
                    holder.binding.itemCount.setText(String.valueOf(itemcount_task[0]));

                    items.get(position).setTotal(itemcount_task[0] * product_price);
                    items.get(position).setAmount(itemcount_task[0]);
                    items.get(position).setQuantity(itemcount_task[0]);
                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(itemcount_task[0]), String.valueOf(itemcount_task[0] * product_price), "mycart");

                    db_cart_adapter.close();
                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });
            holder.binding.removeProduct.setOnClickListener((View v) -> {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Deletes by product code and the record's total price, then removes by index and
                // rebinds all rows so the remaining positions shift.
                MyCartHelper.Delete_Item_DB(context, items.get(position).getProdcut_code(), items.get(position).getQuantity_total_price());
                items.remove(position);

                BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                notifyDataSetChanged();
            });
            // Offline rows have no detail navigation; a tap only records the click time.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            });
        }
        // Applies the binding's pending changes at once, so the row is measured with this bind's
        // values.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // Counts the list for the current mode and treats a null list as empty.
        if (IsOnline) {
            return itemsOnline != null ? itemsOnline.size() : 0;
        } else {
            return items != null ? items.size() : 0;
        }
    }


}
