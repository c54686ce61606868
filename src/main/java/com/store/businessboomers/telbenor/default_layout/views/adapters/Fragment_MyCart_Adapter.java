/*
 * Shows each cart line as a RecyclerView row and lets the user change its quantity, remove it or
 * open its product. The IsOnline flag picks where rows come from. In online mode they come from
 * the server cart items, and each change is sent through Shopping_Cart first; it is copied into
 * the local cart database and the in-memory item only after the callback reports success. In
 * offline mode they come from the local model list, and changes go straight to the database. After
 * every change the adapter sends two broadcasts, and all click handlers share one timestamp that
 * drops taps coming too close together.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.Shopping_Cart;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.FragmentMyCartViewRowBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_MyCart_Adapter extends RecyclerView.Adapter<Fragment_MyCart_Adapter.ViewHolder> {
    private Context context;
    private ArrayList<MyCart_Local_Model> items;
    /**
     * Server cart lines. In online mode each row position indexes straight into this list, and
     * quantity changes and removals change it in place.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;
    /**
     * Set once in the constructor and decides which list backs the rows, unlike
     * GlobalClass.isOnline, which only decides where the row colors are read from.
     */
    private boolean IsOnline;
    /**
     * Addon data per cart line, read at the same position as itemsOnline, so whenever it is
     * non-null it must be at least as long as that list.
     */
    List<Online_MyCart_Model.AddonsBean> addons;
    public Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, List<Online_MyCart_Model.AddonsBean> addons, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = itemsOnline;
        this.IsOnline = IsOnline;
        this.addons = addons;
    }
    /**
     * Leaves addons null, so rows built through this constructor never list addon names under the
     * product name.
     */
    public Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = itemsOnline;
        this.IsOnline = IsOnline;
    }

    @NonNull
    @Override
    public Fragment_MyCart_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through data binding without attaching to the parent, since RecyclerView adds
        // the row view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FragmentMyCartViewRowBinding viewRowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_cart_view_row, parent, false);
        return new Fragment_MyCart_Adapter.ViewHolder(viewRowBinding);
    }
    /**
     * Returns false for a null object instead of throwing, so callers need no separate null check.
     */
    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);
    }


    /**
     * Shared by every row and every button, so a tap anywhere within the threshold of any accepted
     * tap is ignored. The threshold depends on the handler: 300 ms online, 200 or 500 ms offline.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(@NonNull Fragment_MyCart_Adapter.ViewHolder holder, final int position) {

        // Recycled rows may still carry the out-of-stock look from an earlier bind, so the
        // currency labels, the size label and the price text size are reset first. The size is
        // restored in pixels because the holder captured it with getTextSize.
        holder.binding.beforecurrency.setVisibility(View.GONE);
        holder.binding.aftercurrency.setVisibility(View.GONE);
        holder.binding.productSize.setVisibility(View.VISIBLE);
        holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);

        // Both branches apply the same primary color; the flag only picks whether resources come
        // from the application holder or from the adapter's context.
        if (GlobalClass.isOnline){
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.minusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.plusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else {
            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.minusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.plusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        if (IsOnline){
            String productName = "";
            String size = "";
            Gson gson = new Gson();
            // The translations are serialized to JSON because Utility.getTranslations takes a
            // string. When its result is marked set-default, the variant code (or an empty string
            // if the code is null) stands in for the name, and addons are not read.
            String productJson = gson.toJson(itemsOnline.get(position).getVariant().getProduct().getTranslations());
            if (Utility.getTranslations(productJson, context).isSetDefault()) {
                if (itemsOnline.get(position).getVariant().getCode() == null) {
                    productName = "";
                    size = "";
                } else {
                    productName = itemsOnline.get(position).getVariant().getCode();
                    size = "";
                }
            } else {
                productName = Utility.getTranslations(productJson, context).getName();
                // Only addon variants that are not default-required are listed, joined by a
                // newline and a dash. For addons A and B the text becomes A, newline, -B, and a
                // leading dash is added when it is shown further down.
                if (addons !=null){
                    for (int i = 0; i < addons.get(position).getVariant().size(); i++) {
                        Gson gsonoptions = new Gson();
                        String addonsString = gsonoptions.toJson(addons.get(position).getVariant().get(i).getTranslations());
                        if (!addons.get(position).getVariant().get(i).isDefaultRequired())
                            if (!size.equals("")) {
                                size += "\n-" + Utility.getTranslations(addonsString, context).getName();
                            } else {
                                size += Utility.getTranslations(addonsString, context).getName();
                            }
                    }
                }

            }
            // Gson leaves out null fields by default, so the JSON has an APP_STORE or WEB key only
            // when that channel's stock object exists. APP_STORE is preferred over WEB. With
            // neither key, or on a JSON error, stock stays 0 and the row is shown as out of stock.
            String json = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());
            int stock = 0;
            if (itemsOnline.get(position).getVariant().isTracked()) {
                try {
                    JSONObject obj = new JSONObject(json);
                    if (hasKey(obj,"APP_STORE")){
                        stock =itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();
                    }else if (hasKey(obj,"WEB")){
                        stock =itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } else {
                // untracked variants get a fixed stock
                stock = 100;
            }
            // The total is what the line costs now, while unit price × quantity is the amount
            // before any reduction. With unit price 500, quantity 2 and total 800, the value 1000
            // is shown struck through; with a total of 1000 or more it is hidden.
            int price = itemsOnline.get(position).getTotal();
            int oldPrice = (itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity());

            if (oldPrice <= price){
                holder.binding.itemOldPrice.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
            }else {

                holder.binding.itemOldPrice.setVisibility(View.VISIBLE);
            }
            holder.binding.productName.setText(productName);
            // Both branches set the same texts. The strike-through flag is ORed into the existing
            // paint flags so the other flags are kept.
            if (itemsOnline.get(position).getUnits().isEmpty()){
                holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
                holder.binding.itemOldPrice.setText(Utils.PriceFormat(oldPrice));
                holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
                holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
                holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Option value names are joined by the line separator, with none after the last. A
            // set-default option replaces everything gathered so far with the variant code and
            // adds no separator. The addon text is used only when the variant has no option
            // values, and an empty result hides the size label.
            if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
                String value = "";
                for (int i = 0; i < itemsOnline.get(position).getVariant().getOptionValues().size(); i++) {
                    Gson gsonoptions = new Gson();
                    String optionsString = gsonoptions.toJson(itemsOnline.get(position).getVariant().getOptionValues().get(i).getTranslations());
                    if (Utility.getTranslations(optionsString, context).isSetDefault()) {
                        if (itemsOnline.get(position).getVariant().getCode() != null){
                            value = itemsOnline.get(position).getVariant().getCode();
                        }
                        continue;
                    } else {
                        if (i == itemsOnline.get(position).getVariant().getOptionValues().size() - 1) {
                            value += Utility.getTranslations(optionsString, context).getName();
                        } else {
                            value += Utility.getTranslations(optionsString, context).getName() + System.getProperty("line.separator");
                        }
                    }
                }
                holder.binding.productSize.setText(value);
            } else {
                if (!size.equals("")) {
                    holder.binding.productSize.setText("-"+size);
                } else
                    holder.binding.productSize.setVisibility(View.GONE);
            }

            holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));
            // The thumbnail is tried first, then the first gallery image if its path is non-empty,
            // else the placeholder. Image paths are appended to Utils.getImageURL().
            if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage()!= null){

                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(Utils.getImageURL()+itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath()).into(holder.binding.productImage);
            }else if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()){
                if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() != null && !itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")) {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath()).into(holder.binding.productImage);
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                }

            }else {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
            }

            // A one-element array lets the click lambdas change the count, since captured locals
            // must be effectively final. The count and the total are both read once, at bind time.
            int[]count = {(itemsOnline.get(position).getQuantity())};
            int prodcut_total_price =itemsOnline.get(position).getTotal();
            // Worked example: a total of 1200 at quantity 3 is 400 a unit, so the local row's
            // total at a count of 2 is written as 2 × 400 = 800.

            holder.binding.minusClick.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 300 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Decreasing stops at 1, and taking a line to zero is left to the remove button.
                // The shown count and the model change only after the server accepts the new
                // quantity.
                if (count[0] > 1) {
                    Shopping_Cart.Update_Item_To_Cart(context,
                            String.valueOf(itemsOnline.get(position).getId()),
                            String.valueOf(count[0] - 1),
                            isSuccess -> {
                                if (isSuccess){
                                    count[0] = count[0] - 1;
                                    holder.binding.itemCount.setText(String.valueOf(count[0]));
                                    // The unit price comes from the bind-time total and the
                                    // quantity before setQuantity runs, so this order matters.
                                    // Integer division truncates: total 1000 at quantity 3 gives
                                    // 333, so a count of 2 writes 666.
                                    int oldUnitPrice = prodcut_total_price/itemsOnline.get(position).getQuantity();
                                    itemsOnline.get(position).setTotal(count[0] * oldUnitPrice);
                                    itemsOnline.get(position).setQuantity(count[0]);
                                    DB_Cart_Adapter detrails = new DB_Cart_Adapter(context);
                                    detrails.openDB();
                                    // The local row is looked up by variant code and receives the
                                    // new count and total as strings.
                                    detrails.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(count[0]), String.valueOf(count[0] * oldUnitPrice), "mycart");
                                    detrails.close();
                                    // notifyDataSetChanged then rebinds every row, so the new
                                    // total and price texts appear and the handlers capture fresh
                                    // values.
                                    BroadcastHelper.sendInform(context,"check_list_carttamaralebanesebistro");
                                    BroadcastHelper.sendInform(context,"MenuCartUpdatetamaralebanesebistro");
                                    notifyDataSetChanged();
                                }
                            });

                }
            });
            // Runs after the price texts are set, so it overrides them. The fixed 15 is in
            // scale-independent pixels, which is why the next bind restores the size from the
            // holder in pixels.
            if (stock == 0){
                holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
                holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
                holder.binding.itemNewPrice.setTextSize(15);
                holder.binding.itemOldPrice.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
            }
            // An effectively final copy, so the plus handler can read the stock computed above.
            final int finalStock = stock;
            holder.binding.plusClick.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 300 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // An increase must stay below the stock. A variant whose limits value is 0 skips
                // the min/max check. Otherwise the current count must be at least the minimum and
                // below the maximum, both parsed from strings.
                if (count[0] < finalStock) {
                    if (itemsOnline.get(position).getVariant().getLimits() == 0) {


                        Shopping_Cart.Update_Item_To_Cart(context,
                                String.valueOf(itemsOnline.get(position).getId()),
                                String.valueOf(count[0] + 1),
                                isSuccess -> {
                                    if (isSuccess) {
                                        count[0] = count[0] + 1;
                                        holder.binding.itemCount.setText(String.valueOf(count[0]));
                                        // Same order as in the decrease: the unit price is derived
                                        // before setQuantity changes the divisor.
                                        int oldUnitPrice = prodcut_total_price/itemsOnline.get(position).getQuantity();
                                        itemsOnline.get(position).setTotal(count[0] * oldUnitPrice);
                                        itemsOnline.get(position).setQuantity(count[0]);

                                        DB_Cart_Adapter detrails = new DB_Cart_Adapter(context);
                                        detrails.openDB();
                                        detrails.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(count[0]), String.valueOf(count[0] * oldUnitPrice), "mycart");
                                        detrails.close();
                                        BroadcastHelper.sendInform(context,"check_list_carttamaralebanesebistro");
                                        BroadcastHelper.sendInform(context,"MenuCartUpdatetamaralebanesebistro");
                                        notifyDataSetChanged();
                                    }
                                });

                    } else {
                        // Holds the current count as text. Integer.parseInt throws
                        // NumberFormatException if the count, minimum or maximum is not a whole
                        // number. With minimum 2 and maximum 5, a count of 4 may rise to 5, while
                        // a count of 5 or of 1 shows the limits toast.
                        String productId = String.valueOf(count[0]);
                        if (Integer.parseInt(productId) >= Integer.parseInt(itemsOnline.get(position).getVariant().getMinimumChecks()) &&
                                Integer.parseInt(productId) < Integer.parseInt(itemsOnline.get(position).getVariant().getMaximumChecks())) {


                            Shopping_Cart.Update_Item_To_Cart(context,
                                    String.valueOf(itemsOnline.get(position).getId()),
                                    String.valueOf(count[0] + 1),
                                    isSuccess -> {
                                        if (isSuccess) {
                                            count[0] = count[0] + 1;
                                            holder.binding.itemCount.setText(String.valueOf(count[0]));
                                            int oldUnitPrice = prodcut_total_price/itemsOnline.get(position).getQuantity();
                                            itemsOnline.get(position).setTotal(count[0] * oldUnitPrice);
                                            itemsOnline.get(position).setQuantity(count[0]);
                                            DB_Cart_Adapter detrails = new DB_Cart_Adapter(context);
                                            detrails.openDB();
                                            detrails.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(count[0]), String.valueOf(count[0] * oldUnitPrice), "mycart");
                                            detrails.close();
                                            BroadcastHelper.sendInform(context,"check_list_carttamaralebanesebistro");
                                            BroadcastHelper.sendInform(context,"MenuCartUpdatetamaralebanesebistro");
                                            notifyDataSetChanged();

                                        }
                                    });

                        } else {
                            // Lists both bounds so the user sees the allowed range.
                            Toast.makeText(context, context.getString(R.string.minimumAllowed) + itemsOnline.get(position).getVariant().getMinimumChecks() + ' ' + context.getString(R.string.maximumAllowed) + itemsOnline.get(position).getVariant().getMaximumChecks(), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Reached when the count already equals or exceeds the stock, which includes
                    // every tap on an out-of-stock row.
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });


            holder.binding.removeProduct.setOnClickListener(v -> {
                // The time check runs before the delete request is sent.
                // mis-clicking prevention, using threshold of 300 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // List.remove with an object drops the first element equal to it, so if positions
                // shift while the request runs, the wrong line is not removed.
                final Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);
                Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(removedItem.getId()),
                        isSuccess -> {
                            if (isSuccess){
                                // The local copy is deleted only after the server confirms the
                                // removal. The item taken at the tap is then removed and the whole
                                // list is rebound so that later positions shift.
                                MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(), removedItem.getUnitPrice());
                                itemsOnline.remove(removedItem);
                                BroadcastHelper.sendInform(context,"check_list_carttamaralebanesebistro");
                                BroadcastHelper.sendInform(context,"MenuCartUpdatetamaralebanesebistro");
                                notifyDataSetChanged();
                            }

                        });
            });
            holder.itemView.setOnClickListener(view -> {
                //condition to prevent multiple clicks of button
                // mis-clicking prevention, using threshold of 300 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Opens the product screen for this line by product code and main taxon. The build
                // extra is added only when Utils.IsBeverageTemplate() is true.
                Intent i = new Intent(context, MainCategoryActivity.class);
                i.putExtra("productDetails", "productDetails");
                i.putExtra("tittle", "productDetails");
                if (Utils.IsBeverageTemplate()){
                    i.putExtra("build", "redirect");
                }
                i.putExtra("mainTaxon",itemsOnline.get(position).getVariant().getProduct().getMain_taxon());
                i.putExtra("product_code", itemsOnline.get(position).getVariant().getProduct().getCode());
                context.startActivity(i);
            });
        }else {

            // Offline rows show the stored values as they are, with prices as plain numbers rather
            // than through Utils.PriceFormat.
            holder.binding.productName.setText(items.get(position).getProdcut_name());

            holder.binding.itemNewPrice.setText(String.valueOf( (items.get(position).getProdcut_new_price())));

            holder.binding.itemOldPrice.setText(String.valueOf(items.get(position).getProdcut_old_price()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.binding.productSize.setText(items.get(position).getProduct_size());

            holder.binding.itemCount.setText(String.valueOf(items.get(position).getQuantity()));

            // A null or empty path leads to the placeholder; otherwise the stored path is appended
            // to the image base URL.
            if (items.get(position).getProdcut_image() != null && !items.get(position).getProdcut_image().isEmpty()) {
                if (items.get(position).getProdcut_image() != null && !items.get(position).getProdcut_image().equals("")) {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(Utils.getImageURL() + items.get(position).getProdcut_image()).into(holder.binding.productImage);
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                }

            } else {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
            }

            final int[] count = {items.get(position).getQuantity()};
            int prodcut_new_price = items.get(position).getProdcut_new_price();
            // Integer.parseInt throws NumberFormatException if the stored available count is not a
            // whole number.
            int Available_Items = Integer.parseInt(items.get(position).getAvailable_items());

            // The stored color is read without a leading hash, and Color.parseColor throws
            // IllegalArgumentException on a malformed value. mutate() gives this row its own
            // drawable state, so the tint does not spread to other views that use the same
            // resource.
            String color = "#" + items.get(position).getColor();
            Drawable background = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
            background.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
            holder.binding.layoutColor.setBackground(background);

            holder.binding.minusClick.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 200 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Offline changes apply at once with no server call. The total is count × new
                // price: a new price of 250 at count 3 gives 750. Nothing is rebound, so only this
                // row's count text changes.
                if (count[0] > 1) {
                    count[0] = count[0] - 1;
                    holder.binding.itemCount.setText(String.valueOf(count[0]));

                    items.get(position).setAmount(count[0]);
                    items.get(position).setTotal(count[0] * prodcut_new_price);
                    items.get(position).setQuantity(count[0]);

                    DB_Cart_Adapter detrails = new DB_Cart_Adapter(context);
                    detrails.openDB();
                    // The local total is count × new price, where the new price already has the
                    // discount taken off.
                    detrails.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(count[0]), String.valueOf(count[0] * prodcut_new_price), "mycart");
                    detrails.close();
                    BroadcastHelper.sendInform(context,"check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context,"MenuCartUpdatetamaralebanesebistro");
                }
            });

            holder.binding.plusClick.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 200 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The ceiling is the stored available count; once the count reaches it, a toast is
                // shown instead.
                if (count[0] < Available_Items) {
                    count[0] = count[0] + 1;
                    holder.binding.itemCount.setText(String.valueOf(count[0]));

                    items.get(position).setTotal(count[0] * prodcut_new_price);
                    items.get(position).setAmount(count[0]);
                    items.get(position).setQuantity(count[0]);

                    DB_Cart_Adapter detrails = new DB_Cart_Adapter(context);
                    detrails.openDB();
                    detrails.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(count[0]), String.valueOf(count[0] * prodcut_new_price), "mycart");
                    detrails.close();
                    BroadcastHelper.sendInform(context,"check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context,"MenuCartUpdatetamaralebanesebistro");

                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });


            holder.binding.removeProduct.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Removes by index at once. notifyDataSetChanged is needed because the positions
                // captured by other rows' handlers are stale until those rows are rebound.
                MyCartHelper.Delete_Item_DB(context, items.get(position).getProdcut_code(), items.get(position).getQuantity_total_price());
                items.remove(position);

                BroadcastHelper.sendInform(context,"check_list_carttamaralebanesebistro");
                BroadcastHelper.sendInform(context,"MenuCartUpdatetamaralebanesebistro");
                notifyDataSetChanged();

            });

            // Offline rows only record the click time and open nothing.
            holder.itemView.setOnClickListener(view -> {

                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            });
        }
        // Applies the pending binding changes now instead of on the next frame, so the row is laid
        // out with this position's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts whichever list IsOnline selects and treats a null list as empty.
        if (IsOnline){
            return itemsOnline != null ? itemsOnline.size() : 0;
        }else {
            return items != null ? items.size() : 0;
        }
    }

    /**
     * Holds the row binding and the price text size in pixels as inflated, before any bind changes
     * it for the out-of-stock look.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentMyCartViewRowBinding binding;
        final float priceTextSize;

        ViewHolder(FragmentMyCartViewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.priceTextSize = binding.itemNewPrice.getTextSize();
        }

    }
}
