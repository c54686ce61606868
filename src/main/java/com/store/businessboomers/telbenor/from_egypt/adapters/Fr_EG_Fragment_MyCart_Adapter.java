/*
 * Shows each cart line as a RecyclerView row in one of two modes chosen at construction. Online
 * rows come from server cart items, with an optional addon list indexed by the same position, and
 * offline rows come from local cart models. onBindViewHolder fills the name, options, prices,
 * currency, image and stock state, then wires the minus, plus, remove and row taps. Online
 * quantity changes and removals go to Shopping_Cart first, and only a successful callback updates
 * the in-memory item and the local cart database, sends the two cart broadcasts and rebinds.
 * Offline taps write the local database directly, and every tap in both modes shares one debounce
 * timestamp.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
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
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Shopping_Cart;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentMyCartViewRowBinding;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row count and bind logic both switch on IsOnline, so the list that is read always matches the
 * mode given to the constructor.
 */
public class Fr_EG_Fragment_MyCart_Adapter extends RecyclerView.Adapter<Fr_EG_Fragment_MyCart_Adapter.ViewHolder> {
    private Context context;
    private ArrayList<MyCart_Local_Model> items;
    /**
     * Server cart lines shown in online mode. Removals take items out of this same list, so the
     * caller's list shrinks with it.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;
    /**
     * Read by row position alongside itemsOnline, so entry n holds the addons of cart line n. It
     * stays null when the three-argument constructor is used.
     */
    List<Online_MyCart_Model.AddonsBean> addons;
    /**
     * Shared by every row and every button, so a tap on one row within the debounce window also
     * blocks a tap on another row.
     */
    private long mLastClickTime = 0;
    /**
     * Fixed at construction. It picks which list getItemCount sizes and which branch
     * onBindViewHolder runs.
     */
    private boolean IsOnline;


    public Fr_EG_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline,
                                         List<Online_MyCart_Model.AddonsBean> addons,
                                         boolean isOnline) {
        this.context = context;
        this.itemsOnline = itemsOnline;
        IsOnline = isOnline;
        this.addons = addons;
    }

    /**
     * Leaves addons null, so no addon text is ever built and the size line falls back to option
     * values or the no-option string.
     */
    public Fr_EG_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline,
                                         boolean isOnline) {
        this.context = context;
        this.itemsOnline = itemsOnline;
        IsOnline = isOnline;
    }

    @NonNull
    @Override
    public Fr_EG_Fragment_MyCart_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated through data binding, and ViewHolder records the layout's default
        // price style at this point.
        FrEgFragmentMyCartViewRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_fragment_my_cart_view_row, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Null-safe key test, so a JSON object that failed to build counts as having no channel.
     */
    private boolean hasKey(JSONObject jo, String key) {
        return jo != null && jo.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Used only to read the channel currency shown before and after the prices.
        PreferenceHelper helper = new PreferenceHelper(context);
        boolean isOnline = GlobalClass.isOnline;
        if (IsOnline) {
            String Product_name;
            String Product_addons;
            Gson gson = new Gson();
            // Translations are serialised back to JSON because Utility.getTranslations takes a
            // JSON string. Its isSetDefault flag picks between the variant code and the translated
            // name.
            String proTranslations = gson.toJson(itemsOnline.get(position).getVariant().getProduct().getTranslations());
            if (Utility.getTranslations(proTranslations, context).isSetDefault()) {
                // With no variant code the name is left empty rather than null, so setText and the
                // later addon test both get a string.
                if (itemsOnline.get(position).getVariant().getCode() == null) {
                    Product_name = "";
                    Product_addons = "";

                } else {
                    Product_name = itemsOnline.get(position).getVariant().getCode();
                    Product_addons = "";

                }
            } else {
                Product_name = Utility.getTranslations(proTranslations, context).getName();
                Product_addons = "";
                if (addons!=null){
                    for (int i = 0; i < addons.get(position).getVariant().size(); i++) {
                        String transTranslations = gson.toJson(addons.get(position).getVariant().get(i).getTranslations());
                        if (i != addons.get(position).getVariant().size() - 1) {
                            Product_addons += Utility.getTranslations(transTranslations, context).getName() + "\n-";
                        } else {
                            Product_addons += Utility.getTranslations(transTranslations, context).getName();
                        }
                    }
                }

            }


            // Stock is read per channel. APP_STORE wins over WEB, and a tracked variant with
            // neither key, or JSON that fails to parse, keeps 0 and is shown as out of stock.
            String channelStocks = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());
            int mainStock = 0;
            if (itemsOnline.get(position).getVariant().isTracked()) {
                try {
                    JSONObject jObject = new JSONObject(channelStocks);
                    if (hasKey(jObject, "APP_STORE"))
                        mainStock = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();
                    else if (hasKey(jObject, "WEB"))
                        mainStock = itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Untracked variants are not limited by stock
                mainStock = 100;
            }
            // Copied into a local so the plus lambda can capture it as the upper limit for the
            // quantity.
            int stockQty = mainStock;
            int mtotal = itemsOnline.get(position).getTotal();
            // The struck-through old price only appears when the total is below unit price times
            // quantity. For example, a unit price of 50 with quantity 2 gives 100; a total of 80
            // shows the old 100, and a total of 100 hides it.
            if (itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity() <= mtotal) {
                holder.binding.itemOldPrice.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
            } else {
                holder.binding.itemOldPrice.setVisibility(View.VISIBLE);
                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
            }

            holder.binding.productName.setText(Product_name);
            // Both branches set the same new price and the struck-through old price text.
            if (itemsOnline.get(position).getUnits().isEmpty()) {
                holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
                holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() *
                        itemsOnline.get(position).getQuantity()));
                holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
                holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() *
                        itemsOnline.get(position).getQuantity()));

                holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Option names are joined with the system line separator. If any option has a default
            // translation and the variant has a code, the text built so far is replaced by that
            // code; later translated options are then appended straight after the code with no
            // separator.
            if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
                String OptionValuesName = "";
                for (int i = 0; i < itemsOnline.get(position).getVariant().getOptionValues().size(); i++) {
                    String maintTranslations = new Gson().toJson(itemsOnline.get(position).getVariant().getOptionValues().get(i).getTranslations());
                    if (Utility.getTranslations(maintTranslations, context).isSetDefault()) {
                        if (itemsOnline.get(position).getVariant().getCode() != null) {
                            OptionValuesName = itemsOnline.get(position).getVariant().getCode();
                        }
                    } else {
                        if (i == itemsOnline.get(position).getVariant().getOptionValues().size() - 1) {
                            OptionValuesName += Utility.getTranslations(maintTranslations, context).getName();
                        } else {
                            OptionValuesName += Utility.getTranslations(maintTranslations, context).getName() + System.getProperty("line.separator");
                        }
                    }
                }
                holder.binding.productSize.setText(OptionValuesName);
            } else if (!Product_addons.equals("")) {
                holder.binding.productSize.setText("-" + Product_addons);
            } else {
                // Falls back to a fixed string so a recycled row never keeps the option text of an
                // earlier item.
                holder.binding.productSize.setText(context.getResources().getString(R.string.no_item_option));
            }
            holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));
            holder.binding.beforecurrency.setText(helper.getchannelCurrency());
            holder.binding.aftercurrency.setText(helper.getchannelCurrency());
            // Image source in order of preference: thumbnail path, then the first gallery image's
            // path, then the local placeholder. A null or empty first path also uses the
            // placeholder, and the background is set to white in every case.
            if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage()!=null){
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath()).into(holder.binding.productImage);
            }else if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()) {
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

            // A one-element array lets the click lambdas change the count they captured. It starts
            // from the bound quantity and is reset on every rebind.
            int[] Amount = {itemsOnline.get(position).getQuantity()};
            // The line total captured at bind time. The callbacks divide it by the current
            // quantity to get a unit price.
            int Item_Price = itemsOnline.get(position).getTotal();
            holder.binding.minusClick.setOnClickListener(view -> {
                // Taps within 300 ms of the last accepted tap on any row are ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The count never goes below 1 here; to drop an item the user taps remove.
                if (Amount[0] > 1) {
                    // The server is asked for the new count first, and local state changes only
                    // when the callback reports success, so a failed request leaves the row
                    // unchanged.
                    Shopping_Cart.Update_Item_To_Cart(context,
                            String.valueOf(itemsOnline.get(position).getId()),
                            String.valueOf(Amount[0] - 1), success -> {
                                if (success) {
                                    Amount[0]--;
                                    holder.binding.itemCount.setText(String.valueOf(Amount[0]));
                                    // Uses integer division. For example, a total of 300 at
                                    // quantity 3 gives 100, and going down to 2 stores a total of
                                    // 200. A total of 250 at quantity 3 gives 83, so the new total
                                    // becomes 166.
                                    int singleUnitPrice = Item_Price / itemsOnline.get(position).getQuantity();
                                    itemsOnline.get(position).setTotal(Amount[0] * singleUnitPrice);
                                    itemsOnline.get(position).setQuantity(Amount[0]);
                                    // The local cart row is keyed by the variant code and gets the
                                    // new count and total, so screens reading the database see the
                                    // same values as the list.
                                    DB_Cart_Adapter helper1 = new DB_Cart_Adapter(context);
                                    helper1.openDB();
                                    helper1.Update_quantity(itemsOnline.get(position).getVariant().getCode(),
                                            String.valueOf(Amount[0]),
                                            String.valueOf(Amount[0] * singleUnitPrice), "mycart");
                                    helper1.close();
                                    // Two broadcasts tell other cart screens to reload. Rebinding
                                    // then rebuilds this row from the updated item, so Amount and
                                    // Item_Price are captured again.
                                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                                    BroadcastHelper.sendInform(context, "MenuCartUpdateexamplestore");
                                    notifyDataSetChanged();
                                }
                            });
                }
            });
            // A zero stock replaces the price with the out-of-stock text in red at 15 sp, hiding
            // the old price and both currencies.
            if (stockQty == 0) {
                holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
                holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
                holder.binding.itemNewPrice.setTextSize(15);
                holder.binding.itemOldPrice.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
            } else {
                // Restores the style recorded in ViewHolder, because a recycled row may still
                // carry the red out-of-stock style of an earlier item. getTextSize returns pixels,
                // so the unit is given as pixels.
                holder.binding.itemNewPrice.setTextColor(holder.defaultPriceColors);
                holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultPriceSize);
                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
            }
            // Increase follows the same order as minus: debounce, then server update, then local
            // update on success.
            holder.binding.plusClick.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Amounts can only rise while below the stock read above. For example, a stock of
                // 3 allows counts 1 to 3, and at 3 the toast is shown with no request sent.
                // Untracked variants stop at 100.
                if (Amount[0] < stockQty) {
                    Shopping_Cart.Update_Item_To_Cart(context,
                            String.valueOf(itemsOnline.get(position).getId()),
                            String.valueOf(Amount[0] + 1), success -> {
                                if (success) {
                                    Amount[0]++;
                                    holder.binding.itemCount.setText(String.valueOf(Amount[0]));
                                    // Same integer split as in minus. A total of 300 at quantity 3
                                    // gives 100, so going up to 4 stores 400.
                                    int singleUnitPrice = Item_Price / itemsOnline.get(position).getQuantity();
                                    itemsOnline.get(position).setTotal(Amount[0] * singleUnitPrice);
                                    itemsOnline.get(position).setQuantity(Amount[0]);
                                    DB_Cart_Adapter helper1 = new DB_Cart_Adapter(context);
                                    helper1.openDB();
                                    helper1.Update_quantity(itemsOnline.get(position).getVariant().getCode(),
                                            String.valueOf(Amount[0]),
                                            String.valueOf(Amount[0] * singleUnitPrice), "mycart");
                                    helper1.close();
                                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                                    BroadcastHelper.sendInform(context, "MenuCartUpdateexamplestore");
                                    notifyDataSetChanged();
                                }
                            });
                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });

            // The debounce check runs before the delete request is sent, so only one request is
            // sent per accepted tap.
            holder.binding.removeProduct.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The item object is held rather than its index, so the removal still hits the
                // tapped item if the list shifted before the callback arrives.
                final Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);
                    Shopping_Cart.Delete_Item_From_Cart(context,
                            String.valueOf(removedItem.getId()), success -> {
                                if (success) {
                                    // The local cart row is removed by variant code and unit price
                                    // before the item leaves the list.
                                    MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(), removedItem.getUnitPrice());
                                    // Removes the item taken at the tap.
                                    // notifyDataSetChanged then rebinds the remaining rows with
                                    // their new positions.
                                    itemsOnline.remove(removedItem);
                                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                                    BroadcastHelper.sendInform(context, "MenuCartUpdateexamplestore");
                                    notifyDataSetChanged();
                                }
                            });
            });

            // A longer one-second window guards the row tap so that repeated taps do not open the
            // detail screen more than once.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens the product detail flow, passing the product code of the tapped line with
                // marker extras naming the detail view.
                Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                intent.putExtra("product_code", itemsOnline.get(position).getVariant().getProduct().getCode());
                context.startActivity(intent);
            });
        } else {
            // Offline rows show the stored values as they are, with no currency formatting and no
            // stock check on the price.
            holder.binding.productName.setText(items.get(position).getProdcut_name());
            holder.binding.itemNewPrice.setText(String.valueOf(items.get(position).getProdcut_new_price()));
            holder.binding.itemOldPrice.setText(String.valueOf(items.get(position).getProdcut_old_price()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productSize.setText(items.get(position).getProduct_size());
            holder.binding.itemCount.setText(String.valueOf(items.get(position).getQuantity()));
            holder.binding.beforecurrency.setText(helper.getchannelCurrency());
            holder.binding.aftercurrency.setText(helper.getchannelCurrency());
            // A null or empty image name uses the placeholder. Otherwise the name is appended to
            // the base image URL.
            if (items.get(position).getProdcut_image() != null && !items.get(position).getProdcut_image().isEmpty()) {
                if (items.get(position).getProdcut_image() != null || items.get(position).getProdcut_image().equals("")) {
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

            // Amount starts from the stored quantity, and Item_Price is the stored new price,
            // which the totals multiply directly.
            int[] Amount = {items.get(position).getQuantity()};
            int Item_Price = items.get(position).getProdcut_new_price();
            // The available item count is stored as a string and must parse as an integer, or
            // parseInt throws while binding.
            int stock = Integer.parseInt(items.get(position).getAvailable_items());
            // The stored colour is hex without the leading "#", which is added here so
            // Color.parseColor can read it.
            String productColor = "#" + items.get(position).getColor();
            context.getResources().getDrawable(R.drawable.circle_background_inside)
                    .mutate().setColorFilter(new PorterDuffColorFilter(Color.parseColor(productColor), PorterDuff.Mode.SRC_IN));
            // Offline taps use a shorter 200 ms window and change only local state, with no server
            // call.
            holder.binding.minusClick.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Down to a minimum of 1. Both total and amount are set to count times unit price,
                // so a price of 40 at count 3 gives a total of 120.
                if (Amount[0] > 1) {
                    Amount[0]--;
                    holder.binding.itemCount.setText(String.valueOf(Amount[0]));
                    items.get(position).setAmount(Amount[0]);
                    items.get(position).setTotal(Amount[0] * Item_Price);
                    items.get(position).setQuantity(Amount[0]);
                    DB_Cart_Adapter helper1 = new DB_Cart_Adapter(context);
                    helper1.openDB();
                    // The local row is keyed by product code. The list is not rebound here,
                    // because the count text was already set directly on the view.
                    helper1.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(Amount[0]),
                            String.valueOf(Amount[0] * Item_Price), "mycart");
                    helper1.close();
                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context, "MenuCartUpdateexamplestore");
                }
            });

            holder.binding.plusClick.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Increases stop at the parsed available count, and a tap at the limit shows the
                // toast instead.
                if (Amount[0] < stock) {
                    Amount[0]++;
                    holder.binding.itemCount.setText(String.valueOf(Amount[0]));
                    items.get(position).setTotal(Amount[0] * Item_Price);
                    items.get(position).setAmount(Amount[0]);
                    items.get(position).setQuantity(Amount[0]);
                    DB_Cart_Adapter helper1 = new DB_Cart_Adapter(context);
                    helper1.openDB();
                    helper1.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(Amount[0]),
                            String.valueOf(Amount[0] * Item_Price), "mycart");
                    helper1.close();
                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context, "MenuCartUpdateexamplestore");
                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });
            // Offline removal uses a 500 ms window and deletes straight from the database by
            // product code and line total.
            holder.binding.removeProduct.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                MyCartHelper.Delete_Item_DB(context, items.get(position).getProdcut_code(),
                        items.get(position).getQuantity_total_price());
                // Removes by the position captured at bind time, then rebinds every row so the
                // remaining listeners capture their new positions.
                items.remove(position);
                BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                BroadcastHelper.sendInform(context, "MenuCartUpdateexamplestore");
                notifyDataSetChanged();
            });

            // The offline row tap only updates the shared timestamp, which also delays other
            // buttons for the debounce window.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            });
        }
        // Forces pending data-binding changes onto the views now, so the row is complete before it
        // is drawn or measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list in the active mode counts as zero rows instead of throwing.
        if (IsOnline) {
            return itemsOnline != null ?
                    itemsOnline.size() : 0;
        } else {
            return items != null ?
                    items.size() : 0;
        }
    }


    /**
     * Holds the row binding plus the price style read from the layout when the row is first
     * created, before any bind changes it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgFragmentMyCartViewRowBinding binding;
        // Price text style from the layout, restored for rows that are in stock.
        final ColorStateList defaultPriceColors;
        final float defaultPriceSize;

        ViewHolder(FrEgFragmentMyCartViewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured once per row, before any out-of-stock styling, so the style restored for
            // in-stock rows is always the layout's own.
            defaultPriceColors = binding.itemNewPrice.getTextColors();
            defaultPriceSize = binding.itemNewPrice.getTextSize();
        }
    }
}
