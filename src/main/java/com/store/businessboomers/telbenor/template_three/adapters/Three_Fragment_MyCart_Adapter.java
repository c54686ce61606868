/*
 * Binds shopping-cart rows to a RecyclerView from one of two sources, chosen by the IsOnline
 * constructor flag: server cart items (with an optional add-on list indexed like the items) or
 * local cart models. In online mode a quantity change or removal first goes to Shopping_Cart. Only
 * when its callback reports true does the code update the in-memory item and the local "mycart"
 * table, send two cart broadcasts and rebind every row. In local mode the buttons write straight
 * to the model and the database, with no server round trip. One mLastClickTime value is shared by
 * every row and button, so a tap anywhere blocks taps on all rows until the threshold passes.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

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
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Shopping_Cart;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.FragmentMyCartViewRowBinding;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Three_Fragment_MyCart_Adapter extends RecyclerView.Adapter<Three_Fragment_MyCart_Adapter.ViewHolder> {

    /**
     * Local cart rows, read only when IsOnline is false; getItemCount treats null as an empty
     * list.
     */
    private ArrayList<MyCart_Local_Model> items;
    /**
     * Server cart items, held by reference, so the quantity, total and removal changes made here
     * are visible to whoever passed the list in.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;
    private Context context;
    /**
     * Debounce timestamp in elapsedRealtime milliseconds, shared by all listeners of all rows;
     * starting at 0 lets the first tap through, since uptime is far above the thresholds.
     */
    private long mLastClickTime = 0;
    /**
     * Picks the data source for both onBindViewHolder and getItemCount; it is set only in the
     * constructors.
     */
    private boolean IsOnline;
    /**
     * Add-on lists indexed by the same position as itemsOnline; null under the three-argument
     * constructor, which skips the add-on label.
     */
    List<Online_MyCart_Model.AddonsBean> addons;

    /**
     * Use this form when add-on labels should appear; addons must hold an entry for every position
     * that binds with a non-default translation.
     */
    public Three_Fragment_MyCart_Adapter(Context context,ArrayList<Online_MyCart_Model.ItemsBean> items,
                                         List<Online_MyCart_Model.AddonsBean> addons,boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
        this.addons = addons;
    }

    /**
     * Leaves addons null, so online rows label size only from variant option values or the
     * no-option text.
     */
    public Three_Fragment_MyCart_Adapter(Context context,ArrayList<Online_MyCart_Model.ItemsBean> items,boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        FragmentMyCartViewRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_my_cart_view_row, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Null-safe key check, so a null object counts as "key absent" instead of throwing.
     */
    private boolean hasKey(JSONObject json, String key){
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        new PreferenceHelper(context);

        // Reset the state the out-of-stock path changes, because rows are recycled. priceTextSize
        // is in pixels, so COMPLEX_UNIT_PX restores it exactly, whereas setTextSize(15) further
        // down uses sp.
        holder.binding.beforecurrency.setVisibility(View.GONE);
        holder.binding.aftercurrency.setVisibility(View.GONE);
        holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);

        // GlobalClass.isOnline is a global flag, separate from this adapter's IsOnline; it only
        // picks which Resources object supplies the same DefaultPrimary color, and this also
        // resets a red out-of-stock price on a recycled row.
        if (GlobalClass.isOnline)
        {
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.minusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.plusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else
        {
            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.minusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.plusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        if (IsOnline) {

            String productName ="", ProductSize ="";

            Gson gson = new Gson();

            // Translations are serialized to JSON so Utility.getTranslations can parse them and
            // return the entry for the current context.
            String translations = gson.toJson(itemsOnline.get(position).getVariant().getProduct().getTranslations());

            // With the default flag set, the row name is the variant code ("" if null). Otherwise
            // it is the translated name, and add-on labels are collected.
            if (Utility.getTranslations(translations,context).isSetDefault())
            {
                if (itemsOnline.get(position).getVariant().getCode()== null)
                                productName ="";
                else
                        productName = itemsOnline.get(position).getVariant().getCode();
            }else
            {
                productName = Utility.getTranslations(translations,context).getName();
                if (addons!=null) {

                    // Joins add-on names with "\n-" and leaves nothing after the last; names A, B,
                    // C give "A\n-B\n-C", which becomes "-A\n-B\n-C" once the "-" prefix is added
                    // below.
                    for (int i = 0; i < addons.get(position).getVariant().size(); i++){
                        String Variant = gson.toJson(addons.get(position).getVariant().get(i).getTranslations());
                        if (i != addons.get(position).getVariant().size()-1)
                        ProductSize = ProductSize + Utility.getTranslations(Variant,context).getName() + "\n-";
                        else
                        ProductSize = ProductSize + Utility.getTranslations(Variant,context).getName();
                    }
                }
            }
                // Channel stocks are serialized so the presence of the APP_STORE and WEB keys can
                // be tested on the JSON, not on the bean.
                String TreanslationJson = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());
                // Repeats the name choice; when the default is set and the code is null,
                // productName keeps its earlier value.
                if (Utility.getTranslations(translations,context).isSetDefault())
                {
                    if (itemsOnline.get(position).getVariant().getCode()!= null)
                            productName = itemsOnline.get(position).getVariant().getCode();
                }else
                    {
                        productName = Utility.getTranslations(translations,context).getName();
                    }
                    int TotalStock = 0;
                    // A tracked variant takes APP_STORE stock first and WEB stock second, and 0 if
                    // neither key exists or parsing fails. An untracked variant gets 100, which
                    // only caps the plus button.
                    if (itemsOnline.get(position).getVariant().isTracked())
                    {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(TreanslationJson);
                            if(hasKey(jsonObject, "APP_STORE")){
                                TotalStock = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();
                            } else if(hasKey(jsonObject, "WEB")) {
                                TotalStock = itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();
                            }else {
                                TotalStock = 0;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            TotalStock = 0;

                        }
                    }else
                        TotalStock = 100;
            // Final copy so the plus listener can capture the stock value.
            final int availableStock = TotalStock;

            // An old price shows only when unitPrice × quantity is above the total: unit 500 × 3 =
            // 1500 against a total of 1200 shows 1500 struck through, while a total of 1500 hides
            // it.
            int price = itemsOnline.get(position).getTotal();
            int oldPrice = itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity();

            if (oldPrice <=price){holder.binding.itemOldPrice.setVisibility(View.GONE);}
            else {holder.binding.itemOldPrice.setVisibility(View.VISIBLE);}

            holder.binding.productName.setText(productName);

                // Both branches show the total as the new price and unitPrice × quantity, struck
                // through, as the old price.
                if (itemsOnline.get(position).getUnits().isEmpty())
                {
                    holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
                    holder.binding.itemOldPrice.setText(Utils.PriceFormat(oldPrice));
                    holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }else
                {
                    holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
                    holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
                    holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }


                    String Variant_name ="";
                // Option values win over add-on labels, and add-on labels win over the
                // no_item_option text. A default-flagged option replaces the whole label with the
                // variant code instead of appending; other options append their names one per
                // line, as "Red\nLarge".
                if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()){
                    for (int i=0; i < itemsOnline.get(position).getVariant().getOptionValues().size(); i++){
                        String TranslationJson = new Gson().toJson(itemsOnline.get(position).getVariant().getOptionValues().get(i).getTranslations());
                        if (Utility.getTranslations(TranslationJson,context).isSetDefault())
                        {

                            if (itemsOnline.get(position).getVariant().getCode()!= null)
                                Variant_name = itemsOnline.get(position).getVariant().getCode();
                        }else
                        {
                            if (i == itemsOnline.get(position).getVariant().getOptionValues().size()-1)
                                Variant_name =Variant_name + Utility.getTranslations(TranslationJson,context).getName();
                            else
                                Variant_name =Variant_name + Utility.getTranslations(TranslationJson,context).getName() + System.getProperty("line.separator");
                        }
                    }
                    holder.binding.productSize.setText(Variant_name);

                }else if (!ProductSize.equals("")){

                        holder.binding.productSize.setText("-" + ProductSize);
                    
                }else {
                holder.binding.productSize.setText(context.getResources().getString(R.string.no_item_option));
            }

            holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));

            // Image order: product thumbnail, then the first gallery image if its path is non-null
            // and non-empty, then the placeholder drawable; each case sets a white background.
            if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null) {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath()).into(holder.binding.productImage);
            } else {
                if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()){
                    if (!(itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() == null || itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals(""))) {
                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath()).into(holder.binding.productImage);
                    } else {
                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                    }
                }else{
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                }
            }
            // One-element array so the lambdas below can change the quantity they captured.
            final int[] counter = {itemsOnline.get(position).getQuantity()};
            // Captured at bind time and refreshed by the rebind after each change.
            int priceBefore = itemsOnline.get(position).getTotal();

            // Decrease quantity on the server, then mirror the change locally once it is
            // confirmed.
            holder.binding.minusClick.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 300 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Quantity never drops below 1 here; going to zero is the removeProduct button's
                // job.
                if (counter[0] > 1) {
                    // The server call gets the new quantity as a string. If its callback reports
                    // false, nothing local changes, so the displayed count stays as it was.
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(counter[0]-1), aBoolean -> {
                        if (aBoolean)
                        {
                            counter[0] = counter[0] - 1;
                            holder.binding.itemCount.setText(String.valueOf(counter[0]));

                            // Unit price comes from the bind-time total divided by the
                            // still-unchanged quantity, which is why setQuantity runs after. Total
                            // 1200 at quantity 3 gives 400, so a count of 2 stores 800. Integer
                            // division truncates: 1000 at 3 gives 333, and 2 stores 666.
                            int singleUnitPrice = priceBefore / itemsOnline.get(position).getQuantity();
                            itemsOnline.get(position).setTotal( counter[0] * singleUnitPrice);

                            itemsOnline.get(position).setQuantity(counter[0]);
                            // The row is keyed by variant code in the "mycart" table, with count
                            // and total passed as strings; the handle is opened and closed on each
                            // change.
                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                            db_cart_adapter.openDB();
                            // Stores count × singleUnitPrice, the same total as the model.
                            db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(counter[0]), String.valueOf(counter[0] * singleUnitPrice), "mycart");
                            db_cart_adapter.close();

                            // Two broadcasts tell other screens the cart changed, so they can
                            // recount or refresh.
                            BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                            BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                            // A full rebind recaptures counter and priceBefore from the updated
                            // model, so the next tap divides by the new quantity.
                            notifyDataSetChanged();
                        }
                    });
                }
            });
            // Out of stock replaces the price with red text at 15 sp and hides the old price; the
            // reset at the top of the method undoes this on rebind.
            if (availableStock == 0)
            {
                holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
                holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
                holder.binding.itemNewPrice.setTextSize(15);
                holder.binding.itemOldPrice.setVisibility(View.GONE);

            }

            // Increase quantity, using the same server-first sequence as the minus button.
            holder.binding.plusClick.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 300 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The cap is the stock found above, so an untracked variant stops at 100 and a
                // tracked one at its channel stock.
                if (counter[0] < availableStock) {
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(counter[0]+1), aBoolean -> {
                        if (aBoolean)
                        {
                            counter[0] = counter[0] + 1;
                            holder.binding.itemCount.setText(String.valueOf(counter[0]));

                            int singleUnitPrice = priceBefore / itemsOnline.get(position).getQuantity();
                            itemsOnline.get(position).setTotal( counter[0] * singleUnitPrice);

                            itemsOnline.get(position).setQuantity(counter[0]);

                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                            db_cart_adapter.openDB();
                            db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(counter[0]), String.valueOf(counter[0] * singleUnitPrice), "mycart");
                            db_cart_adapter.close();

                            BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                            BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                            notifyDataSetChanged();
                        }
                    });

                } else {
                    // Shown when the count has already reached the available stock; no request is
                    // made.
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });

            // Delete the row on the server, then drop it locally once the server confirms.
            holder.binding.removeProduct.setOnClickListener(view -> {
                // mis-clicking prevention, using threshold of 300 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The item object is captured at tap time, so the callback removes that object
                // even if positions have shifted since the bind.
                final Online_MyCart_Model.ItemsBean item = itemsOnline.get(position);
                Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(item.getId()), aBoolean -> {
                    // remove(item) returns false if the item is already gone, so the database
                    // delete and broadcasts run at most once per item; the delete is keyed by
                    // variant code and unit price.
                    if (aBoolean && itemsOnline.remove(item)) {
                        // Delete from Database
                        MyCartHelper.Delete_Item_DB(context, item.getVariant().getCode(), item.getUnitPrice());
                        // The item was captured at tap time. notifyDataSetChanged rebinds
                        // every row so later rows pick up their shifted positions.
                        BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                        BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                        notifyDataSetChanged();
                    }

                });

            });
            // A row tap opens Three_MainCategoryActivity for this product, passing its main taxon
            // and product code with fixed marker extras.
            holder.itemView.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 300 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                intent.putExtra("mainTaxon", itemsOnline.get(position).getVariant().getProduct().getMain_taxon());
                intent.putExtra("product_code", itemsOnline.get(position).getVariant().getProduct().getCode());
                context.startActivity(intent);
            });

        }else {

            // Local rows show the model's stored values directly, with no translation lookup.
            holder.binding.productName.setText(items.get(position).getProdcut_name());
            holder.binding.itemNewPrice.setText(String.valueOf(items.get(position).getProdcut_new_price()));
            holder.binding.itemOldPrice.setText(String.valueOf(items.get(position).getProdcut_old_price()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() |Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productSize.setText(items.get(position).getProduct_size());
            holder.binding.itemCount.setText(String.valueOf(items.get(position).getQuantity()));

            // A non-empty image path loads from the image URL base, while a null or empty path
            // shows the placeholder.
            if (items.get(position).getProdcut_image() != null && !items.get(position).getProdcut_image().isEmpty()){
                if (!(items.get(position).getProdcut_image() == null && !items.get(position).getProdcut_image().equals(""))){
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(Utils.getImageURL() + items.get(position).getProdcut_image()).into(holder.binding.productImage);
                }else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                }
            }else {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
            }



            // newPrice acts as the unit price for totals below. getAvailable_items is a string,
            // and a non-numeric value throws NumberFormatException during binding.
            final int[] counter = {items.get(position).getQuantity()};
            final int newPrice = items.get(position).getProdcut_new_price();
            final int AvailableItems = Integer.parseInt(items.get(position).getAvailable_items());

            // The stored color has no leading "#", so one is prepended ("FF0000" becomes
            // "#FF0000"); Color.parseColor throws IllegalArgumentException on a value it cannot
            // parse.
            String ColorProduct = "#"+items.get(position).getColor();
            // mutate() gives this row its own drawable state, so the tint does not spread to other
            // users of the same resource.
            Drawable background = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorProduct), PorterDuff.Mode.SRC_IN);
            background.setColorFilter(colorFilter);

            holder.binding.layoutColor.setBackground(background);
            // Local decrease with a 200 ms debounce: there is no server call, and the model and
            // database change at once. Total is count × newPrice, so 3 × 250 = 750.
            holder.binding.minusClick.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200)
                {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The count stays at 1 or above. No rebind follows; the count text is updated
                // directly.
                if (counter[0] > 1) {
                    counter[0]--;
                    holder.binding.itemCount.setText(String.valueOf(counter[0]));
                    items.get(position).setAmount(counter[0]);
                    items.get(position).setTotal(counter[0] * newPrice);
                    items.get(position).setQuantity(counter[0]);
                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(counter[0]), String.valueOf(counter[0] * newPrice), "mycart");
                    db_cart_adapter.close();
                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                }

            });

            // Local increase, capped by AvailableItems; at the cap it shows the same toast as the
            // online path.
            holder.binding.plusClick.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200)
                {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (counter[0] < AvailableItems) {
                    counter[0]++;
                    holder.binding.itemCount.setText(String.valueOf(counter[0]));
                    items.get(position).setTotal(counter[0] * newPrice);
                    items.get(position).setAmount(counter[0]);
                    items.get(position).setQuantity(counter[0]);
                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(counter[0]), String.valueOf(counter[0] * newPrice), "mycart");
                    db_cart_adapter.close();
                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });

            // Local removal with a 500 ms debounce deletes by product code and the row's total
            // price, then removes by the bind-time index. The full rebind that follows gives later
            // rows their new positions.
            holder.binding.removeProduct.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Delete from Database
                MyCartHelper.Delete_Item_DB(context, items.get(position).getProdcut_code(), items.get(position).getQuantity_total_price());
                items.remove(position);
                BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                notifyDataSetChanged();
            });
            // A row tap in local mode only moves the shared debounce time forward.
            holder.itemView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


            });



        }

        // Applies pending data-binding changes now, so the row is measured and drawn with this
        // bind's values and not on the next frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Counts the list that IsOnline selects, and treats a null list as empty.
     */
    @Override
    public int getItemCount() {
        if (IsOnline){
            return itemsOnline != null ? itemsOnline.size() : 0;

        }
        else
            return items!=null ? items.size() : 0;


    }

    /**
     * Keeps the row binding and the price text size read once at creation, before any bind changes
     * it, so every bind can restore it.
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
