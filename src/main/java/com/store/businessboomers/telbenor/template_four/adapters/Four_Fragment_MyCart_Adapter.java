/*
 * Binds each server-side cart item into a RecyclerView row, working out the display name, the
 * option or addon text, the stock, the price and the image. Row names come from
 * Utility.getTranslations, which reads Gson-serialised translation data. The plus, minus and
 * remove buttons first call Shopping_Cart. Only when that call succeeds does the handler change
 * the in-memory item, update the local cart database, send two broadcasts and rebind the whole
 * list. All click handlers in the adapter share a single timestamp, so one 300 ms debounce covers
 * every row.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.graphics.Paint;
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
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Shopping_Cart;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.FourFragmentMyCartViewRowBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Four_Fragment_MyCart_Adapter extends RecyclerView.Adapter<Four_Fragment_MyCart_Adapter.ViewHolder> {
    /**
     * Shared by every row and every button, so a tap is dropped if any handler in this adapter ran
     * less than 300 ms earlier.
     */
    private long mLastClickTime = 0;
    private Context context;
    private ArrayList<MyCart_Local_Model> items;
    /**
     * The only data source for the rows; the remove handler deletes from this same list object, so
     * whoever passed it in sees the shrink too.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;
    private boolean IsOnline;
    /**
     * Read by row position in parallel with itemsOnline; it stays null under the three-argument
     * constructor, and then no addon text is built.
     */
    List<Online_MyCart_Model.AddonsBean> addons;

    /**
     * Keeps the passed lists by reference rather than copying them.
     */
    public Four_Fragment_MyCart_Adapter(Context ctx, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, List<Online_MyCart_Model.AddonsBean> addons, boolean isOnline) {
        this.context = ctx;
        this.itemsOnline = itemsOnline;
        this.IsOnline = isOnline;
        this.addons = addons;
    }

    /**
     * Leaves addons null, so rows show option names or the no-option string but never addon names.
     */
    public Four_Fragment_MyCart_Adapter(Context ctx, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, boolean isOnline) {
        this.context = ctx;
        this.itemsOnline = itemsOnline;
        this.IsOnline = isOnline;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        FourFragmentMyCartViewRowBinding fourFragmentMyCartViewRowBinding = DataBindingUtil.
                inflate(LayoutInflater.from(parent.getContext()), R.layout.four_fragment_my_cart_view_row, parent, false);
        return new ViewHolder(fourFragmentMyCartViewRowBinding);

    }

    /**
     * Null-safe key check used on the channel-stock JSON, so a null object counts as missing the
     * key.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    /**
     * Rebuilds the whole row for one item: colours, name, stock, prices, option text and image,
     * then fresh click listeners that capture this position and the quantity as it was at bind
     * time.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FourFragmentMyCartViewRowBinding binding = holder.binding;

        PreferenceHelper preferenceHelper;
        preferenceHelper = new PreferenceHelper(context);
        int stock;
        String name = "";
        String optionNames = "";
        String addonNames = "";
        // Restores the size captured at inflation, because the out-of-stock branch below shrinks
        // this view and the holder may be recycled for an in-stock item.
        binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
        // Picks the resource source from the static GlobalClass.isOnline flag, not from the
        // IsOnline field; only the offline branch recolours the currency label.
        if (GlobalClass.isOnline) {


            binding.minusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.plusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

            binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));


        } else {
            binding.minusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            binding.plusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));

            binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        Gson gson = new Gson();
        // Translations are serialised back to JSON for Utility.getTranslations; when it reports
        // isSetDefault, the variant code becomes the name and no addon text is built.
        String json = gson.toJson(itemsOnline.get(position).getVariant().getProduct().getTranslations());
        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (itemsOnline.get(position).getVariant().getCode() != null) {
                name = itemsOnline.get(position).getVariant().getCode();
            }
        } else {
            name = Utility.getTranslations(json, context).getName();
            if(addons!=null) {
                // Joins addon names with "\n-"; the caller later adds a leading "-", so names A
                // and B become "A\n-B" and then display as "-A" and "-B" on two lines.
                for (int z = 0; z < addons.get(position).getVariant().size(); z++) {
                    String json1 = gson.toJson(addons.get(position).getVariant().get(z).getTranslations());
                    if (z != addons.get(position).getVariant().size() - 1) {
                        addonNames += Utility.getTranslations(json1, context).getName() + "\n-";
                    } else {
                        addonNames += Utility.getTranslations(json1, context).getName();
                    }
                }
            }
        }


        Gson gson1 = new Gson();


        // The channel stocks are serialised so the JSON keys can show which channel entries are
        // present before their getters are called.
        String json1 = gson1.toJson(itemsOnline.get(position).getVariant().getChannelStocks());

        // An untracked variant gets a stock of 100, which only acts as the ceiling for the plus
        // button below.
        if (itemsOnline.get(position).getVariant().isTracked()) {
            try {
                JSONObject jsonObject = new JSONObject(json1);

                // APP_STORE stock wins over WEB stock; if neither key is present or the JSON fails
                // to parse, the stock is 0 and the row shows as out of stock.
                if (hasKey(jsonObject, "APP_STORE")) {
                    stock = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();
                } else if (hasKey(jsonObject, "WEB")) {
                    stock = itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();
                } else {
                    stock=0;
                }
            }catch (JSONException err){
                stock=0;
                err.printStackTrace();
            }

        } else {
            stock = 100;
        }
        // A discount is detected when the list price exceeds the billed total: for a unit price of
        // 500, quantity 3 and total 1200, 1500 > 1200, so the struck-through old price is shown.
        if ((itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity())
                > itemsOnline.get(position).getTotal()) {
            binding.itemOldPrice.setVisibility(View.VISIBLE);
            binding.beforecurrency.setVisibility(View.VISIBLE);
        } else {
            binding.itemOldPrice.setVisibility(View.GONE);
            binding.beforecurrency.setVisibility(View.GONE);
        }


        binding.productName.setText(name);

        // The old-price text and strike-through are set whether or not the item has units.
        if (itemsOnline.get(position).getUnits().isEmpty()) {
            binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
            binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
            binding.itemOldPrice.setPaintFlags(binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
            binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
            binding.itemOldPrice.setPaintFlags(binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Option names are joined with the platform line separator. If an option's translation
        // isSetDefault, the text built so far is replaced by the variant code, and any later
        // options still append to it.
        if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
            optionNames = "";
            for (int z = 0; z < itemsOnline.get(position).getVariant().getOptionValues().size(); z++) {
                Gson gson2 = new Gson();
                String json2 = gson2.toJson(itemsOnline.get(position).getVariant().getOptionValues().get(z).getTranslations());


                if (Utility.getTranslations(json2, context).isSetDefault()) {
                    if (itemsOnline.get(position).getVariant().getCode() != null) {
                        optionNames = itemsOnline.get(position).getVariant().getCode();
                    }
                } else {
                    if (z == itemsOnline.get(position).getVariant().getOptionValues().size() - 1) {
                        optionNames += Utility.getTranslations(json2, context).getName();
                    } else
                        optionNames += Utility.getTranslations(json2, context).getName() + System.getProperty("line.separator");
                }
            }

            binding.productSize.setText(optionNames);
        } else {

            // Used only when the variant has no option values: the addon list is shown if there is
            // one, otherwise the localised no-option string.
            if (!addonNames.equals("")) {
                binding.productSize.setText("-" + addonNames);
            } else {

                binding.productSize.setText(context.getResources().getString(R.string.no_item_option));
            }
        }
        binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));

        // The currency label comes from the stored channel currency rather than from the item.
        binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // The image is the thumbnail if there is one, else the first product image with a
        // non-empty path, else the bundled placeholder; every branch sets a white background
        // first.
        if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null) {
            binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
            Glide.with(context)
                    .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath())
                    .into(binding.productImage);
        } else {
            if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()) {
                if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() != null && !itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")) {
                    binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context)
                            .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath())
                            .into(binding.productImage);
                } else {
                    binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(binding.productImage);
                }

            } else {
                binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(binding.productImage);
            }


        }
        // One-element arrays let the click lambdas change the captured quantity; price keeps the
        // total as it was at bind time, to derive the unit amount.
        final int[] quant = {itemsOnline.get(position).getQuantity()};
        final int[] price = {itemsOnline.get(position).getTotal()};

        binding.minusClick.setOnClickListener(view -> {
            // Debounce against the shared timestamp, so double taps do not send duplicate server
            // updates.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The minus button stops at 1; taking the item out of the cart goes through the remove
            // button.
            if (quant[0] > 1) {
                // The server is asked for the new quantity first, and local state changes only
                // inside the success callback.
                Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quant[0] - 1), success -> {
                    if (success) {
                        quant[0] = quant[0] - 1;
                        binding.itemCount.setText(String.valueOf(quant[0]));

                        // Unit amount uses integer division of the bind-time total by the stored
                        // quantity: total 1200, quantity 3 gives 400, so minus stores quantity 2
                        // and total 800; total 1000 and quantity 3 give 333, so the new total is
                        // 666.
                        int unitAmount = price[0] / itemsOnline.get(position).getQuantity();
                        itemsOnline.get(position).setTotal(quant[0] * unitAmount);
                        itemsOnline.get(position).setQuantity(quant[0]);
                        DB_Cart_Adapter cartAdapter = new DB_Cart_Adapter(context);
                        cartAdapter.openDB();
                        // The local cart row is found by variant code and gets the new quantity
                        // and the recomputed total as strings.
                        cartAdapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quant[0]), String.valueOf(quant[0] * unitAmount), "mycart");
                        cartAdapter.close();
                        // Two broadcasts tell other screens to refresh their cart views after the
                        // change.
                        BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                        BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                        // A full rebind rebuilds every row, so quant and price are recaptured from
                        // the updated item.
                        notifyDataSetChanged();
                    }
                });
            }

        });
        // Out-of-stock text replaces the price and hides both currency labels; the plus button is
        // then blocked as well, since no quantity is below a limit of 0.
        if (stock == 0) {
            binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
            binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
            binding.itemNewPrice.setTextSize(15);
            binding.itemOldPrice.setVisibility(View.GONE);
            binding.beforecurrency.setVisibility(View.GONE);
            binding.aftercurrency.setVisibility(View.GONE);


        } else {
            binding.aftercurrency.setVisibility(View.VISIBLE);
        }
        // An effectively final copy of the stock, so the plus lambda can capture it.
        final int stockLimit = stock;
        binding.plusClick.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Plus is refused once the quantity reaches the stock: with stock 5 and quantity 5,
            // only the cant_extend toast appears.
            if (quant[0] < stockLimit) {
                // A limits value of 0 skips the minimum and maximum checks; any other value
                // enforces them.
                if (itemsOnline.get(position).getVariant().getLimits() == 0) {
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quant[0] + 1), success -> {
                        if (success) {
                            quant[0] = quant[0] + 1;
                            binding.itemCount.setText(String.valueOf(quant[0]));
                            int unitAmount = price[0] / itemsOnline.get(position).getQuantity();
                            itemsOnline.get(position).setTotal(quant[0] * unitAmount);
                            itemsOnline.get(position).setQuantity(quant[0]);
                            DB_Cart_Adapter cartAdapter = new DB_Cart_Adapter(context);
                            cartAdapter.openDB();
                            cartAdapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quant[0]), String.valueOf(quant[0] * unitAmount), "mycart");
                            cartAdapter.close();
                            BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                            BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    String strng = String.valueOf(quant[0]);
                    // The bounds are parsed from strings, and an increase is allowed only when min
                    // <= current < max: with min 1 and max 4, quantity 3 may go to 4, but quantity
                    // 4 gets the toast.
                    if (Integer.parseInt(strng) >= Integer.parseInt(itemsOnline.get(position).getVariant().getMinimumChecks()) &&
                            Integer.parseInt(strng) < Integer.parseInt(itemsOnline.get(position).getVariant().getMaximumChecks())) {
                        Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quant[0] + 1), success -> {
                            if (success) {
                                quant[0] = quant[0] + 1;
                                binding.itemCount.setText(String.valueOf(quant[0]));
                                int unitAmount = price[0] / itemsOnline.get(position).getQuantity();
                                itemsOnline.get(position).setTotal(quant[0] * unitAmount);
                                itemsOnline.get(position).setQuantity(quant[0]);
                                DB_Cart_Adapter cartAdapter = new DB_Cart_Adapter(context);
                                cartAdapter.openDB();
                                cartAdapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quant[0]), String.valueOf(quant[0] * unitAmount), "mycart");
                                cartAdapter.close();
                                BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                                BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        // The toast shows both bounds so the user sees the allowed range.
                        Toast.makeText(context, context.getString(R.string.minimumAllowed) + itemsOnline.get(position).getVariant().getMinimumChecks() + " "
                                + context.getString(R.string.maximumAllowed) + itemsOnline.get(position).getVariant().getMaximumChecks(), Toast.LENGTH_LONG).show();
                    }
                }

            } else {
                Toast.makeText(context, context.getString(R.string.cant_extend),
                        Toast.LENGTH_LONG).show();
            }


        });


        binding.removeProduct.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The item object is captured before the async call, so the success callback removes
            // that object rather than whatever sits at the index by then.
            final Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);
            Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(removedItem.getId()), success -> {
                if (success) {
                    // The local database entry is deleted by variant code and unit price before
                    // the item leaves the in-memory list.
                    MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(), removedItem.getUnitPrice());
                    itemsOnline.remove(removedItem);
                    BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                    notifyDataSetChanged();
                }
            });
        });
        // Tapping the row opens product details by product code; this cast requires the adapter's
        // context to be a Four_MainActivityView.
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            ((Four_MainActivityView) context).openProductDetailsFrView(itemsOnline.get(position).getVariant().getProduct().getCode(), "productDetails");
        });

        // Applies the binding changes now, so the row is fully drawn in this layout pass rather
        // than a frame later.
        binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty cart, giving zero rows.
        return itemsOnline == null ? 0 : itemsOnline.size();
    }

    /**
     * Holds the row binding and the price text size read when the row was inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourFragmentMyCartViewRowBinding binding;
        /**
         * Held in pixels, matching the COMPLEX_UNIT_PX unit used when onBindViewHolder restores
         * the size.
         */
        final float priceTextSize;

        ViewHolder(FourFragmentMyCartViewRowBinding itemview) {
            super(itemview.getRoot());
            this.binding = itemview;
            this.priceTextSize = itemview.itemNewPrice.getTextSize();


        }
    }
}
