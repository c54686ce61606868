/*
 * Loads one product by code from the fragment arguments, draws its price, stock, description,
 * images, options, attributes and addons, and lets the user add it to the cart, the wishlist or
 * the compare list. getSingleProductData fetches the product, and its callback seeds the wishlist
 * and compare prices, calls initViews, and fills a related-products row from the product's
 * associations or from a taxon-filtered product query. The option, addon and quantity handlers
 * share the fields new_price, old_price, before, after, maxOnStock and quantityNum, and
 * prices_check redraws the price block from before and after. A private BroadcastReceiver
 * registered in onResume routes option picks, addon picks, wishlist toggles and compare updates
 * into the same handlers, and onDestroy unregisters it. The buy button checks mandatory addon
 * counts, stock and per-variant quantity limits; addToCart then sends the item to the server, and
 * AddLocal copies it into the local cart database.
 */
package com.store.businessboomers.telbenor.template_four.ui.filter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.telbenor.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.CompareProductHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.RecentHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.comman.services.models.VariantPrice;
import com.store.businessboomers.telbenor.databinding.FourFragmentProductDetailsFrViewBinding;
import com.store.businessboomers.telbenor.default_layout.viewModels.FrProductDetailsViewModel;
import com.store.businessboomers.telbenor.template_four.adapters.Four_GenericProductsAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_HorizontalAttributsRecyclerAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_HorizontalOptionsRecyclerAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_MainAddonRecyclerAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_SlidingImage_Adapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_SubAddonRecyclerAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_VerticalAttributsRecyclerAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_VerticalOptionsRecyclerAdapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_PaymentCheckOut;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import telbenor.Constant;

/**
 * Serves as the click listener for the rating link, the buy button, the compare view and the share
 * view; onClick dispatches on the clicked view's id, so any new clickable view must be registered
 * with this listener and given a case there.
 */
public class Four_FrProductDetailsView extends Fragment implements View.OnClickListener {
    private PreferenceHelper helper;
    /**
     * Screen title read from the "tittle" argument; setTittle sends an empty string when it is
     * null.
     */
    String title = "";
    /**
     * Code used to fetch the product, to open reviews and to build the fallback share link; it
     * stays null when the fragment has no arguments.
     */
    String prodCode = null;
    /**
     * price is the running total drawn when addon variants are picked; comboPrice is the base
     * combination price, set only for products that are not combinations.
     */
    int price = 0, comboPrice = 0;
    private GeneralPresenter presenter;
    /**
     * Holds this fragment so adapters built inside anonymous callbacks can receive it; it is set
     * in onActivityCreated before any load starts.
     */
    private Four_FrProductDetailsView fragment;

    //  For Addon
    ArrayList<Integer> ArrayOfID = new ArrayList<>();
    /**
     * One entry per non-optional addon with its minimum and maximum checks, appended in
     * initAddonsViews and summed on the buy click. SelectedMandatoryAddonsSize gets a 1 for each
     * selected variant of a non-optional addon, so only its size matters.
     */
    ArrayList<Integer> MandatoryAddonsSizeMinimum = new ArrayList<>();
    ArrayList<Integer> MandatoryAddonsSizeMaximum = new ArrayList<>();
    ArrayList<Integer> SelectedMandatoryAddonsSize = new ArrayList<>();

    /**
     * The *_wishlist and compare_* prices come from the first price of the first variant when the
     * product loads (0 when there is none); checkCompare may overwrite compare_new_price.
     */
    private int old_price, old_price_wishlist, compare_old_price;
    /**
     * new_price follows the resolved variant and feeds the quantity handlers and AddLocal; each
     * handler that finds no variant sets it to 0.
     */
    private int new_price, new_price_wishlist, compare_new_price;
    /**
     * quantityNum mirrors the itemCount text. maxOnStock is 100 for untracked variants, the parsed
     * stock for tracked ones, and 100 after the addon list is set up.
     */
    private int quantityNum, maxOnStock;
    private SingleProduct singleProductItem;
    private LinearLayoutManager horizontalLayoutManager;
    private Four_VerticalOptionsRecyclerAdapter verticalOptionsRecyclerAdapter;
    private VariantPrice variantPrice;
    /**
     * Holds one VariantPrice per option row in pick order; when its size equals the number of
     * options, the picks are resolved to a variant.
     */
    private ArrayList<VariantPrice> variantPrices;
    /**
     * The variant matched by the current option picks; null until every row is picked and a match
     * exists, and buy, stock and slider logic branch on it.
     */
    private SingleProduct.VariantsBeanX productVariant;
    private String productCode, optionName, quantityString, Local_name = "";
    private Receiver receiver;
    /**
     * Line total kept in step with the plus and minus buttons; it is seeded with the first
     * variant's price in initViews.
     */
    private double tottallPrice;
    /**
     * fav is set by the wishlist scan and by Fav_Status. isReciverRegistered guards the unregister
     * call in onDestroy.
     */
    private boolean isReciverRegistered = false, fav = false, product_found = false;
    /**
     * before is the original price and after the current price; prices_check reads only these two
     * to draw the price block.
     */
    private int before = 0, after = 0;
    /**
     * Localised description drawn as HTML and reused as the share text.
     */
    private String desc = "";
    private FourFragmentProductDetailsFrViewBinding binding;
    private FrProductDetailsViewModel viewModel;
    /**
     * Static, so these values are shared by every instance of this screen. first_vist_check_fav is
     * cleared 800 ms after the wishlist check, and sizeOfOptionRow is the per-row selection list
     * passed to the options adapter.
     */
    public static boolean first_vist_check_fav = true;
    public static boolean click_delay = false;
    public static ArrayList<Integer> sizeOfOptionRow;
    /**
     * Timestamp of the last accepted buy, compare or share tap, used for a 500 ms debounce that
     * the three buttons share.
     */
    private long mLastClickTime = 0;
    private float ratingValue = 0;
    /**
     * True while the product is not in the compare list; checkCompare flips it and compare_list
     * sets it to false when it finds the product.
     */
    public boolean first_compare_click = true;

    /**
     * Inflates the data-binding layout and creates the presenter and preference helper that later
     * steps depend on. The wishlist block is shown when the preference equals "1" and hidden for
     * any other non-empty value; a null or empty preference leaves the layout's default
     * visibility.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

            binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_product_details_fr_view, container, false);

           // Created here because getSingleProductData, which runs from onActivityCreated, calls
           // this presenter.
           presenter = new GeneralPresenter(getContext());
           helper = new PreferenceHelper(getActivity());
           if (helper.getWISH_LIST()!=null&&(!helper.getWISH_LIST().equals("")))
           {
               if((helper.getWISH_LIST()).equals("1"))
                   binding.wishListLayout.setVisibility(View.VISIBLE);
               else
                   binding.wishListLayout.setVisibility(View.GONE);

           }


        return binding.getRoot();
    }

    /**
     * Wires the rating link, underlines it, prepares the horizontal layout manager for the
     * related-products row, resets the shared selection state, and only then starts the product
     * load, because the load callback uses both the binding and that layout manager.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.allRate.setOnClickListener(this);
        binding.allRate.setPaintFlags(binding.allRate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        fragment = this;
        horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Resets static selection state in GlobalClass so a previous product screen's picks do not
        // carry over into this one.
        GlobalClass.horizental_position = -1;
        GlobalClass.Localcode = "";
        binding.btnSave.setVisibility(View.VISIBLE);
         getSingleProductData();

    }

    /**
     * Casts the host context to Four_MainActivityView, so the fragment must be hosted by that
     * activity; any other host throws ClassCastException. Related-product adapters call this
     * through the fragment reference.
     */
    public void openProductDetails(String code, String title) {
        ((Four_MainActivityView) getContext()).openProductDetailsFrView(code, title);
    }

    /**
     * Reads the product code and title from the arguments and requests the product. When a
     * non-empty "slug" argument exists, the code gets an "appver_" prefix, so code "X12" is
     * requested as "appver_X12". Without arguments prodCode stays null and is still passed to the
     * presenter.
     */
    private void getSingleProductData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            prodCode = bundle.getString("product_code");
            String slug = bundle.getString("slug");
            if (slug!= null && !slug.isEmpty()){
                prodCode = "appver_"+prodCode;
            }
        }
        if (bundle != null)
            title = bundle.getString("tittle");


        // On success the callback fills every view; on failure only the empty state is shown, and
        // initViews never runs.
        presenter.getSingleProduct(prodCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object obj, int responseCode) {
                singleProductItem = ((SingleProduct) obj);
                productCode = singleProductItem.getCode();
                binding.ratingBar.setRating(singleProductItem.getRating());
                ratingValue = singleProductItem.getRating();
                // The labelled block only groups the price defaults: when the product has no
                // variant, or its first variant has no price, all four wishlist and compare prices
                // become 0.
                results:
                {
                    if (!singleProductItem.getVariants().isEmpty()) {
                        if (!singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
                            new_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
                            old_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
                            compare_new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
                            compare_old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
                        } else {
                            new_price_wishlist = 0;
                            old_price_wishlist = 0;
                            compare_new_price = 0;
                            compare_old_price = 0;
                        }
                    } else {
                        new_price_wishlist = 0;
                        old_price_wishlist = 0;
                        compare_new_price = 0;
                        compare_old_price = 0;
                    }
                }
                // The empty state must be hidden before initViews, because a previous failed load
                // may have hidden the scroll view and the buy button.
                hideNoItemFound();
                initViews();
                // The related row uses the first association's products, shuffled in place, when
                // there are any; otherwise it asks for 12 products on page 1 from the product's
                // main taxon.
                if (singleProductItem.getAssociations().size() > 0) {
                    if (!singleProductItem.getAssociations().get(0).getAssociated_products().isEmpty()) {
                        Collections.shuffle(singleProductItem.getAssociations().get(0).getAssociated_products());
                        Four_GenericProductsAdapter genericProductsAdapter = new Four_GenericProductsAdapter(getActivity(), fragment, Utility.ssociatedLikeProductGeneric(getActivity(), singleProductItem.getAssociations().get(0).getAssociated_products()), true);
                        binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                        binding.rvTodayDeals.setAdapter(genericProductsAdapter);
                        binding.likeprogress.setVisibility(View.GONE);
                    } else {
                        // get products like this product
                        SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                        sendAdvancedFilterModel.setPage(1);
                        sendAdvancedFilterModel.setLimit(12);

                        // selectedLang becomes "en_US" for an English locale and "ar_EG" for an
                        // Arabic one; any other language sends an empty string. The taxon list
                        // stays empty when the main taxon code is "".
                        String selectedLang = "";
                        ArrayList<String> arrayList = new ArrayList<>();
                        if (!singleProductItem.getMainTaxon().getCode().equals(""))
                            arrayList.add(singleProductItem.getMainTaxon().getCode());
                        sendAdvancedFilterModel.setTaxons(arrayList);

                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en"))
                            selectedLang = "en_US";
                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar"))
                            selectedLang = "ar_EG";
                        listProductResponse(sendAdvancedFilterModel, selectedLang);
                    }
                } else {
                    // get products like this product
                    SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                    sendAdvancedFilterModel.setPage(1);
                    sendAdvancedFilterModel.setLimit(12);
                    String selectedLang = "";
                    ArrayList<String> arrayList = new ArrayList<>();
                    if (!singleProductItem.getMainTaxon().getCode().equals(""))
                        arrayList.add(singleProductItem.getMainTaxon().getCode());
                    sendAdvancedFilterModel.setTaxons(arrayList);

                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en"))
                        selectedLang = "en_US";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar"))
                        selectedLang = "ar_EG";
                    listProductResponse(sendAdvancedFilterModel, selectedLang);
                }
            }

            @Override
            public void onResponseFailed(boolean isFailed, Object object) {
                // A failed load hides the content and the buy button and shows the no-items
                // layout.
                showNoItemFound();
            }
        });

    }

    /**
     * Fetches products for the related row. A null response or a failure hides the whole section;
     * a response is shuffled in place and shown, and the progress view is hidden.
     */
    private void listProductResponse(SendAdvancedFilterModel sendAdvancedFilterModel, String selectedLang)
    {
        presenter.getListProduct(sendAdvancedFilterModel, selectedLang, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object obj, int responseCode) {
                FilterModelResponse model = (FilterModelResponse) obj;
                if (model != null) {
                    Collections.shuffle(model.getProducts());
                    Four_GenericProductsAdapter genericProductsAdapter = new Four_GenericProductsAdapter(getActivity(), fragment, Utility.productsLikeProductGeneric(getActivity(), model.getProducts()), true);
                    binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                    binding.rvTodayDeals.setAdapter(genericProductsAdapter);
                    binding.likeprogress.setVisibility(View.GONE);
                } else binding.likeProductSect.setVisibility(View.GONE);
            }

            @Override
            public void onResponseFailed(boolean isFailed, Object object) {
                binding.likeProductSect.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Scans every wishlist row and compares column 2 with the product code. The loop stops at the
     * first match with fav true; a non-matching last row leaves it false, and an empty table
     * leaves fav unchanged. A match triggers a click on the heart icon so it shows as selected.
     */
    private void wish_list(SingleProduct singleProductModel) {
        DB_WishList_Adapter dbAdapter = new DB_WishList_Adapter(getActivity());
        dbAdapter.openDB();
        Cursor c = dbAdapter.getAllData();
        while (c.moveToNext()) {
            String cur_pro_id = c.getString(2);
            if (singleProductModel.getCode() == null) {
                fav = false;
            } else {
                if (singleProductModel.getCode().equals(cur_pro_id)) {
                    fav = true;
                    break;
                } else {
                    fav = false;
                }
            }
        }
        c.close();
        dbAdapter.close();
        // check if fav
        if (fav){
            // click the favourite icon to show it as selected
            binding.iconAnim.performClick();
        }
        // Posted on the current thread's looper, so first_vist_check_fav stays true for 800 ms
        // after the check and is then cleared.
        new Handler().postDelayed(() -> {
            first_vist_check_fav = false;
        }, 800);
    }

    /**
     * Records the product in the recent list only when the first variant has a positive price. The
     * rating goes in the product_rating slot, the quantity is fixed at "100", and product_old_price holds
     * the original price.
     */
    private void addToRecentView(SingleProduct singleProductModel) {
        // Local_name is set by initViews before this call; calling this any earlier would store an
        // empty name.
        String product_code = singleProductModel.getCode();
        String product_name = Local_name;
        String product_price = "0";
        String product_old_price = "0";
        String product_image_url = "";
        // With no images the recent entry keeps an empty image path.
        if (singleProductModel.getImages().size() > 0) {
            product_image_url = singleProductModel.getImages().get(0).getPath();
        }
        String product_rating = String.valueOf(singleProductModel.getRating());
        String product_quantity = "100";
        if (!singleProductModel.getVariants().isEmpty()) {
            if (!singleProductModel.getVariants().get(0).getPrices().isEmpty()) {
                if ((singleProductModel.getVariants().get(0).getPrices().get(0).getPrice() > 0)) {
                    product_price = String.valueOf(singleProductModel.getVariants().get(0).getPrices().get(0).getPrice());
                    product_old_price = String.valueOf(singleProductModel.getVariants().get(0).getPrices().get(0).getOriginal_price());
                    // The main taxon code is stored as the category of the recent entry.
                    String Category = singleProductModel.getMainTaxon().getCode();
                    RecentHelper.AddItemDB(getActivity(), product_code, product_name, product_price, product_old_price, product_image_url, product_rating, product_quantity, Category);
                }
            }
        }
    }

    /**
     * Shows the content and the buy button and hides the empty state; showNoItemFound below does
     * the reverse.
     */
    private void hideNoItemFound() {
        binding.btnSave.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    private void showNoItemFound() {
        binding.btnSave.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }



    /**
     * Returns false for a null object, so callers can test a parsed translation map without their
     * own null check.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Fills the whole product screen once the product is loaded: listeners, localised name,
     * wishlist, compare and recent checks, font, price and rating, description, stock, slider,
     * quantity buttons, and then the option, attribute and addon lists. The later steps read
     * prices and stock seeded earlier in this method.
     */
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    private void initViews() {
        binding.btnSave.setOnClickListener(this);
        binding.compare.setOnClickListener(this);
        binding.shareFace.setOnClickListener(this);
        // The compare button is shown only when the compare preference equals "1"; otherwise it
        // keeps its layout visibility.
        if(helper.getCOMPARE()!=null&&(!helper.getCOMPARE().equals("")))
        if((helper.getCOMPARE()).equals("1"))
        {

                binding.compare.setVisibility(View.VISIBLE);

            CompareProductHelper compareHelper = new CompareProductHelper();
        }

        // Get Translation

        Gson gson = new Gson();
        // Translations are turned into JSON only to test which locale keys exist; the name itself
        // is read from the typed object. For "ar_EG" or "en_US" with that key present the
        // translated name is used, any other case falls back to getName, and a JSONException
        // leaves Local_name as it was.
        String Translation = gson.toJson(singleProductItem.getTranslations());
        String locale_string = helper.getlanguage();
        if (locale_string != null) {
            try {
                JSONObject Local = new JSONObject(Translation);
                String locale = helper.getlanguage();
                switch (locale) {

                    case "ar_EG":
                        if (hasKey(Local, "ar_EG"))
                            Local_name = singleProductItem.getTranslations().getAr_EG().getName();
                        else Local_name = singleProductItem.getName();
                        break;

                    case "en_US":
                        if (hasKey(Local, "en_US"))
                            Local_name = singleProductItem.getTranslations().getEn_US().getName();
                        else Local_name = singleProductItem.getName();

                        break;
                    default:
                        Local_name = singleProductItem.getName();
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else Local_name = singleProductItem.getName();


        // End Translation

        // check fav
        wish_list(singleProductItem);
        //
        compare_list(singleProductItem);

        //Add to Recent view list
        addToRecentView(singleProductItem);


        // The glow type uses a font from the assets folder and a larger name text; all other types
        // use size 14 and the default image background.
        if (Constant.type == ConstantEnum.Type.glow)
        {
            Typeface mytypeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            binding.tvProdName.setTypeface(mytypeface);
            binding.tvProdName.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.tvProdName.setTextSize(22);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.glowimagebackground));
        }
        else
        {
            binding.tvProdName.setTextSize(14);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.imagebackground));
        }
        binding.tvProdName.setText(Local_name);

        // A first variant without prices counts as price 0.
        if (singleProductItem.getVariants().size() > 0) {
            boolean hasFirstPrice = !singleProductItem.getVariants().get(0).getPrices().isEmpty();
            int firstPrice = hasFirstPrice ? singleProductItem.getVariants().get(0).getPrices().get(0).getPrice() : 0;
            int firstOriginalPrice = hasFirstPrice ? singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;
            // For example, a first variant priced 100 with original price 120 sets tottallPrice
            // 100, before 120 and after 100, so prices_check shows a discount of 20.
            tottallPrice = firstPrice;
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(firstPrice) + " "+helper.getchannelCurrency());
            // Rating stars and the rating row show only for a positive rating.
            if (singleProductItem.getRating() > 0) {
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.rateLinear.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating(singleProductItem.getRating());
            } else {
                binding.ratingBar.setVisibility(View.GONE);
                binding.rateLinear.setVisibility(View.GONE);
            }
            before = firstOriginalPrice;
            after = firstPrice;
            prices_check();

            // Description follows the same locale rules as the name. desc stays "" when the chosen
            // description is null or the JSON parse fails, and an empty desc hides the description
            // view.
            desc = "";

            // Translations.Description
            String jsonInString_description = gson.toJson(singleProductItem.getTranslations());
            if (helper.getlanguage() != null) {
                try {
                    JSONObject Local = new JSONObject(jsonInString_description);
                    String locale = helper.getlanguage();
                    switch (locale) {

                        case "ar_EG":
                            if (hasKey(Local, "ar_EG")) {
                                if ((singleProductItem.getTranslations().getAr_EG().getDescription() != null)) {
                                    desc = singleProductItem.getTranslations().getAr_EG().getDescription();
                                }
                            } else {
                                if (singleProductItem.getDescription() != null)
                                    desc = singleProductItem.getDescription();
                            }
                            break;

                        case "en_US":
                            if (hasKey(Local, "en_US")) {
                                if ((singleProductItem.getTranslations().getEn_US().getDescription() != null)) {
                                    desc = singleProductItem.getTranslations().getEn_US().getDescription();
                                }
                            } else {
                                if (singleProductItem.getDescription() != null)
                                    desc = singleProductItem.getDescription();
                            }
                            break;

                        default:
                            if (singleProductItem.getDescription() != null)
                                desc = singleProductItem.getDescription();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                if (singleProductItem.getDescription() != null)
                    desc = singleProductItem.getDescription();
            }

            if (desc == null || desc.equals("")) {
                binding.tvDescription.setVisibility(View.GONE);
            } else {
                // The HTML view loads images over HTTP; if HTML rendering throws, the raw text is
                // shown instead.
                try {


                    binding.tvDescription.setHtml(desc, new HtmlHttpImageGetter(binding.tvDescription));
                } catch (Exception e) {
                    binding.tvDescription.setText(desc);
                }
            }

            // Untracked variants get a ceiling of 100 and a hidden stock row. Tracked ones parse
            // the stock string, which must hold a whole number. The stock label is drawn here only
            // when there are no options; with options it is drawn once a variant is resolved. At 5
            // or fewer units the count is red, above that green.
            if (!singleProductItem.getVariants().get(0).isTracked()) {
                maxOnStock = 100;
                binding.stockLayout.setVisibility(View.GONE);
            } else {
                if (productVariant != null)
                    maxOnStock = Integer.parseInt(productVariant.getStock());
                else
                    maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                if (singleProductItem.getOptions().isEmpty()) {
                    isOutOfStock(maxOnStock);
                    if (maxOnStock <= 5) {
                        binding.stocknumber.setText(String.valueOf(maxOnStock));
                        binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        binding.stocknumber.setText(String.valueOf(maxOnStock));
                        binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
                    }
                }
            }
            // Seeds the prices that the quantity buttons and AddLocal read until an option or
            // addon handler replaces them.
            new_price = firstPrice;
            old_price = firstOriginalPrice;
        }

        // Shows the product's own images; option handlers later call initSlider(true) to switch to
        // a variant's images.
        initSlider(false);
                // Starts the counter from the laid-out itemCount text, which must be numeric.
                quantityNum = Integer.valueOf(binding.itemCount.getText().toString());

        // Increment is allowed only below maxOnStock and while the count is not 0, since handlers
        // set 0 when no variant matches. For addon products it also needs at least one selected
        // addon variant, and the total is the drawn price parsed with US grouping times the count:
        // "1,250" at quantity 2 gives 2500. Otherwise the total is new_price times the count.
        binding.plusClick.setOnClickListener(view -> {

            if (quantityNum < maxOnStock && quantityNum != 0) {
                if (!singleProductItem.getAddons().isEmpty()) {
                    if (!ArrayOfID.isEmpty()) {
                        quantityNum += 1;
                        Number AfterPlus = null;
                        try {
                            NumberFormat formatter = NumberFormat.getInstance(Locale.US);

                            AfterPlus = formatter.parse(binding.tvProdPriceAfter.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tottallPrice = (AfterPlus.doubleValue() * quantityNum);
                        binding.itemCount.setText(String.valueOf(quantityNum));
                    }
                } else {
                    quantityNum += 1;
                    tottallPrice = (new_price * quantityNum);
                    binding.itemCount.setText(String.valueOf(quantityNum));
                }

            } else
                Toast.makeText(getActivity(), getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
        });
        // Decrement stops at 1 and subtracts one unit price from the total, using the same price
        // source as the plus button.
        binding.minusClick.setOnClickListener(view -> {
            if (quantityNum > 1) {
                quantityNum -= 1;
                if (!singleProductItem.getAddons().isEmpty()) {
                    Number AfterPlus = null;
                    try {
                        NumberFormat formatter = NumberFormat.getInstance(Locale.US);

                        AfterPlus = formatter.parse(binding.tvProdPriceAfter.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tottallPrice -= AfterPlus.doubleValue();
                    binding.itemCount.setText(String.valueOf(quantityNum));
                } else {
                    tottallPrice -= new_price;
                    binding.itemCount.setText(String.valueOf(quantityNum));
                }
            }
        });

        // With options the option list takes over price handling; a product with no variants shows
        // zeros for every price and for the count.
        if (singleProductItem.getOptions().size() > 0)
            initOptionsViews();
        else if (singleProductItem.getVariants().size() == 0) {
            binding.tvProdPriceBefor.setText(String.valueOf(0) + " "+helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(String.valueOf(0) + " "+helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0) + " "+helper.getchannelCurrency());
            binding.itemCount.setText(String.valueOf(0));
        } else if (singleProductItem.getVariants().size() == 0 || singleProductItem.getVariants().get(0).getOptionValues().isEmpty()) {
        }
        // The attribute list is shown only when the first attribute has values; otherwise the
        // section is hidden.
        if (singleProductItem.getAttributes().size() > 0) {
            if (!singleProductItem.getAttributes().get(0).getValues().isEmpty())
            initAttributeViews();
            else binding.layoutAttributs.setVisibility(View.GONE);
        } else
            binding.layoutAttributs.setVisibility(View.GONE);

        // With addons, initAddonsViews resets the count to 1 and the stock ceiling to 100.
        if (singleProductItem.getAddons().size() > 0)
            initAddonsViews();
        else
            binding.layoutAddons.setVisibility(View.GONE);
    }


    /**
     * Scans the compare database and compares column 2 with the product code. A match sets
     * first_compare_click false, shows the remove label and stops the scan; each non-matching row
     * shows the plain compare label. It never sets first_compare_click back to true, and a null
     * cursor skips the scan.
     */
    private void compare_list(SingleProduct singleProductdetails) {
        DB_Compare_Adapter dbAdapter = new DB_Compare_Adapter(getActivity());
        dbAdapter.openDB();
        Cursor c = dbAdapter.getAllData();
        if (c != null) {
            while (c.moveToNext()) {
                String cur_pro_id = c.getString(2);
                if (singleProductdetails.getCode() == null) {
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.compare_temp_four));
                } else {
                    if (singleProductdetails.getCode().equals(cur_pro_id)) {
                        first_compare_click = false;
                        binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare_remove));
                        binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.compare_temp_four));
                        break;
                    } else {
                        binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                        binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.compare_temp_four));
                    }
                }
            }

            c.close();
        }
        dbAdapter.close();
    }

    /**
     * A stock of 0 shows the red out-of-stock label and keeps the number's space with INVISIBLE;
     * any other value, including a negative one, hides the number, the label and the whole stock
     * row.
     */
    @SuppressLint("SetTextI18n")
    void isOutOfStock(int qty) {
        if (qty == 0) {
            binding.stockStatic.setText(R.string.outofstock);
            binding.stockStatic.setTextColor(getResources().getColor(R.color.red));
            binding.stocknumber.setVisibility(View.INVISIBLE);
            binding.stockLayout.setVisibility(View.VISIBLE);
        } else {
            binding.stocknumber.setVisibility(View.GONE);
            binding.stockStatic.setVisibility(View.GONE);
            binding.stockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the price block from before and after. When before is not above after, the old-price
     * and discount rows are hidden and set to 0. Otherwise the discount is before minus after, so
     * 150 and 120 show 30. A current price of 0 shows stock 0 and runs the out-of-stock check on
     * maxOnStock.
     */
    private void prices_check() {
        if (before <= after) {

            binding.priceBefore.setVisibility(View.GONE);
            binding.priceDiscount.setVisibility(View.GONE);
            binding.tvProdPriceBefor.setText(String.valueOf(0) + " "+helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0) + " "+helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " "+helper.getchannelCurrency());
            if (after == 0) {
                isOutOfStock(maxOnStock);
                binding.stocknumber.setText(String.valueOf(0));
            } else {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
            }
        } else {
            double discount = (before - after);
            binding.tvProdPriceBefor.setText(Utils.PriceFormat(before) + " "+helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " "+helper.getchannelCurrency());
            binding.tvDiscount.setText(Utils.PriceFormat(discount) + " "+helper.getchannelCurrency());
            binding.priceBefore.setVisibility(View.VISIBLE);
            binding.priceDiscount.setVisibility(View.VISIBLE);
            if (after == 0) {
                isOutOfStock(maxOnStock);
                binding.stocknumber.setText(String.valueOf(0));
            } else {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
            }
            discount = Math.round((discount * 100) / before);

        }
    }

    //    Functions to handle the data
    private void initAttributeViews() {
        binding.recyclerViewAttributes.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewAttributes.setLayoutManager(linearLayoutManager);
        if (!singleProductItem.getAttributes().isEmpty())
        binding.layoutAttributs.setVisibility(View.VISIBLE);
        else binding.layoutAttributs.setVisibility(View.GONE);
        Four_VerticalAttributsRecyclerAdapter horizontalRecyclerAdapter = new Four_VerticalAttributsRecyclerAdapter(singleProductItem.getAttributes());
        horizontalRecyclerAdapter.SetOnItemClickListener(new Four_HorizontalAttributsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemClick(String name) {
            }
        });
        binding.recyclerViewAttributes.setAdapter(horizontalRecyclerAdapter);
    }

    /**
     * Sets up the option rows, gives sizeOfOptionRow one entry per option holding its own index,
     * and starts an empty pick list. The click callback keeps variantPrices ordered by row and
     * resolves a variant once every row has a pick.
     */
    private void initOptionsViews() {

        binding.recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        sizeOfOptionRow = new ArrayList<>();
        for (int i = 0; i < this.singleProductItem.getOptions().size(); i++) {
            sizeOfOptionRow.add(i);
        }
        variantPrices = new ArrayList<>();
        if (singleProductItem.getVariants().isEmpty())
        binding.layoutOptions.setVisibility(View.GONE);
        else binding.layoutOptions.setVisibility(View.VISIBLE);
        verticalOptionsRecyclerAdapter = new Four_VerticalOptionsRecyclerAdapter(fragment, singleProductItem.getOptions(), singleProductItem.getVariants());
        verticalOptionsRecyclerAdapter.SetOnItemClickListener(new Four_HorizontalOptionsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemClick(String name, int postion, String VariantName) {

                // A pick in row 0 clears all picks. For example, with colour and size options,
                // picking a colour leaves one entry (prices zeroed), and then picking a size
                // appends a second entry and resolves the variant.
                if (postion == 0)
                    variantPrices.clear();
                if (variantPrices.size() > 0)

                {
                    // A row equal to the list size is appended; a smaller row replaces its entry
                    // only when the code differs; a row beyond the list size is ignored.
                    if (postion <= variantPrices.size()) {
                        if (postion > variantPrices.size() - 1) {
                            variantPrice = new VariantPrice(name, postion, VariantName);
                            variantPrices.add(postion, variantPrice);
                        } else {
                            // update array
                            // replace the stored value when another one was picked in this row
                            if (!name.equals(variantPrices.get(postion).getCode())) {
                                variantPrices.remove(postion);
                                variantPrice = new VariantPrice(name, postion, VariantName);
                                variantPrices.add(postion, variantPrice);
                            }
                        }
                    }
                } else {
                    // With an empty list the pick is stored at index 0, whatever its row.
                    variantPrice = new VariantPrice(name, postion, VariantName);
                    variantPrices.add(0, variantPrice);
                }

                // With all rows picked, a matched variant updates prices, stock and images. With
                // no match, or with rows still open, prices and the count go to 0, which blocks
                // the plus button and the buy step.
                if (variantPrices.size() == singleProductItem.getOptions().size()) {
                    productVariant = Utility.updateVariantForOption(variantPrices, singleProductItem);
                    if (productVariant != null) {
                        updatePriceAndQuantity(productVariant);
                        initSlider(true);
                    } else {
                        // Only a row 0 pick with no matching variant makes the adapter refresh the
                        // rows for the missing variant.
                        if (postion == 0)
                            verticalOptionsRecyclerAdapter.updateVerticalForNullVariant(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);

                        quantityNum = 0;
                        new_price = 0;
                        old_price = 0;
                        before = old_price;
                        after = new_price;
                        prices_check();
                        binding.itemCount.setText(String.valueOf(0));
                    }
                } else {
                    quantityNum = 0;
                    new_price = 0;
                    old_price = 0;
                    before = old_price;
                    after = new_price;
                    prices_check();
                    binding.itemCount.setText(String.valueOf(0));
                }


                // A row 0 pick also marks row 0 as selected and the other rows as -1 in the
                // adapter.
                if (postion == 0)
                    selctOtherOptionInVariant(name, postion);
            }
        });
        binding.recyclerView.setAdapter(verticalOptionsRecyclerAdapter);
    }

    /**
     * Recomputes the addon total from every selected addon variant, records their ids, and counts
     * selected variants of non-optional addons. A combination product's total is the sum of the
     * selected variant prices; otherwise it is comboPrice plus that sum, so base 50 with picks 10
     * and 5 gives 65. The count resets to 1 and the price is drawn without the currency.
     */
    private void verticalAddonsClick() {

        ArrayOfID.clear();
        price = 0;
        SelectedMandatoryAddonsSize.clear();
        if (!singleProductItem.isIsCombination())
            price = comboPrice;
        int addonPrice = 0;

        for (int i = 0; i < singleProductItem.getAddons().size(); i++) //Read Addons Main Array
        {
            if (singleProductItem.getAddons() != null && !singleProductItem.getAddons().get(i).getVariant().isEmpty()) //Read AddonsBeanVariant
            {
                for (int j = 0; j < singleProductItem.getAddons().get(i).getVariant().size(); j++) {
                    if (singleProductItem.getAddons().get(i).getVariant().get(j).isSelected()) {
                        addonPrice += singleProductItem.getAddons().get(i).getVariant().get(j).getPrice();

                        if (singleProductItem.isIsCombination()) {
                            price += singleProductItem.getAddons().get(i).getVariant().get(j).getPrice();
                        } else {
                            price = comboPrice + addonPrice;
                        }
                        ArrayOfID.add(singleProductItem.getAddons().get(i).getVariant().get(j).getID());

                    }
                    // Each selected variant of a non-optional addon adds one entry, so the buy
                    // check compares the number of such picks with the summed limits.
                    if (!singleProductItem.getAddons().get(i).isOptional() && singleProductItem.getAddons().get(i).getVariant().get(j).isSelected()) {
                        SelectedMandatoryAddonsSize.add(1);
                    }
                }
            }
        }

        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));
    }

    /**
     * Handles an option pick sent by broadcast. It does nothing until initOptionsViews has created
     * the list, and it inserts at the given row without the clear or replace steps, so the row
     * must not exceed the current list size or List.add throws.
     */
    private void verticalOptionAdapterClick(String name, int position, String VariantName) {
        if (variantPrices == null) return;
        variantPrice = new VariantPrice(name, position, VariantName);
        variantPrices.add(position, variantPrice);
        if (variantPrices.size() == singleProductItem.getOptions().size()) {

            productVariant = Utility.updateVariantForOption(variantPrices, singleProductItem);
            if (productVariant != null) {
                updatePriceAndQuantity(productVariant);
                initSlider(true);
            } else {
                if (position == 0)
                    verticalOptionsRecyclerAdapter.updateVerticalForNullVariant(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);

                quantityNum = 0;
                new_price = 0;
                old_price = 0;
                before = old_price;
                after = new_price;
                prices_check();
                binding.itemCount.setText(String.valueOf(0));
            }
        } else {
            quantityNum = 0;
            new_price = 0;
            old_price = 0;
            before = old_price;
            after = new_price;
            prices_check();
            binding.itemCount.setText(String.valueOf(0));
        }
    }

    /**
     * Shows the addon section, sets the stock ceiling to 100 and the count to 1, and for
     * non-combination products draws the combination price as the base. The minimum and maximum
     * lists gain one entry per non-optional addon; the checks arrive as strings and must be
     * numeric.
     */
    private void initAddonsViews() {
        if (singleProductItem.getAddons().isEmpty()){
            binding.layoutAddons.setVisibility(View.GONE);
        }else{
            binding.layoutAddons.setVisibility(View.VISIBLE);
        }

        maxOnStock = 100;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));

        if (!singleProductItem.isIsCombination()) {
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getCombinationPrice().getPrice()));
            comboPrice = singleProductItem.getCombinationPrice().getPrice();

        }

        binding.recyclerViewAddon.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        binding.recyclerViewAddon.setLayoutManager(linearLayoutManager2);

        for (int i = 0; i < singleProductItem.getAddons().size(); i++) {
            if (!singleProductItem.getAddons().get(i).isOptional()) {
                MandatoryAddonsSizeMinimum.add(Integer.valueOf(singleProductItem.getAddons().get(i).getMinimumChecks()));
                MandatoryAddonsSizeMaximum.add(Integer.valueOf(singleProductItem.getAddons().get(i).getMaximumChecks()));
            }
        }

        // The main addon adapter reports picks by name only, so the callback rescans every addon's
        // selected flags instead of applying a single change.
        Four_MainAddonRecyclerAdapter mainAddonRecyclerAdapter = new Four_MainAddonRecyclerAdapter(singleProductItem.getAddons());
        mainAddonRecyclerAdapter.SetOnItemClickListener(new Four_SubAddonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemClick(String name) {

                ArrayOfID.clear();
                SelectedMandatoryAddonsSize.clear();
                price = 0;
                if (!singleProductItem.isIsCombination())
                    price = comboPrice;
                int addonPrice = 0;
                for (int i = 0; i < singleProductItem.getAddons().size(); i++) //Read Addons Main Array
                {
                    if (singleProductItem.getAddons() != null && !singleProductItem.getAddons().get(i).getVariant().isEmpty()) //Read AddonsBeanVariant
                    {
                        for (int j = 0; j < singleProductItem.getAddons().get(i).getVariant().size(); j++) {
                            if (singleProductItem.getAddons().get(i).getVariant().get(j).isSelected()) {
                                addonPrice += singleProductItem.getAddons().get(i).getVariant().get(j).getPrice();

                                if (singleProductItem.isIsCombination()) {
                                    price += singleProductItem.getAddons().get(i).getVariant().get(j).getPrice();
                                } else {
                                    price = comboPrice + addonPrice;
                                }

                                ArrayOfID.add(singleProductItem.getAddons().get(i).getVariant().get(j).getID());

                            }
                            if (!singleProductItem.getAddons().get(i).isOptional() && singleProductItem.getAddons().get(i).getVariant().get(j).isSelected()) {
                                SelectedMandatoryAddonsSize.add(1);
                            }
                        }
                    }
                }
                quantityNum = 1;
                binding.itemCount.setText(String.valueOf(quantityNum));
                binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));
            }
        });
        binding.recyclerViewAddon.setAdapter(mainAddonRecyclerAdapter);
    }

    //update Variant Prices
    private void updateVariantPrices() {
        if (variantPrices != null)
            variantPrices.clear();
    }


    /**
     * Applies a resolved variant: its first price sets before and after, and the count resets to
     * 1. Stock is drawn twice, first by the first variant's tracking and then by this variant's
     * tracking, and the second pass decides the final state. A stock of 0 blanks the counter.
     * prices_check runs last, so the price texts it writes are the ones left on screen.
     */
    private void updatePriceAndQuantity(SingleProduct.VariantsBeanX productVariant) {
        new_price = productVariant.getPrices().get(0).getPrice();
        old_price = productVariant.getPrices().get(0).getOriginal_price();
        before = old_price;
        after = new_price;

        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        if (!singleProductItem.getVariants().get(0).isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {
            if (productVariant != null)
                maxOnStock = Integer.parseInt(productVariant.getStock());
            else
                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());

            isOutOfStock(maxOnStock);
            if (maxOnStock <= 5) {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
            } else {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
            }
            binding.stockLayout.setVisibility(View.VISIBLE);
        }

        if (!productVariant.isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {
            maxOnStock = Integer.parseInt(productVariant.getStock());
            if (maxOnStock == 0) {
                isOutOfStock(maxOnStock);
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                binding.itemCount.setText(String.valueOf(0));
                binding.tvProdPriceBefor.setText(String.valueOf(0) + " "+helper.getchannelCurrency());
                binding.tvProdPriceAfter.setText(String.valueOf(0) + " "+helper.getchannelCurrency());
                binding.tvDiscount.setText(String.valueOf(0) + " "+helper.getchannelCurrency());
            } else {
                isOutOfStock(maxOnStock);
                if (maxOnStock <= 5) {
                    binding.stocknumber.setText(String.valueOf(maxOnStock));
                    binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                } else {
                    binding.stocknumber.setText(String.valueOf(maxOnStock));
                    binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
                }
                binding.itemCount.setText(String.valueOf(quantityNum));
            }
            binding.stockLayout.setVisibility(View.VISIBLE);
        }
        prices_check();
    }

    /**
     * Builds the row state for the adapter: the picked row keeps its index and the others get -1,
     * so position 0 with three options gives [0, -1, -1].
     */
    private void selctOtherOptionInVariant(String name, int position) {
        // Remove old Which Selected
        // and update the new which option selected

        sizeOfOptionRow.clear();
        for (int i = 0; i < singleProductItem.getOptions().size(); i++) {
            if (position == i)
                sizeOfOptionRow.add(i);
            else
                sizeOfOptionRow.add(-1);
        }
        verticalOptionsRecyclerAdapter.updateVertical(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);
    }

    /**
     * Strikes through the old price and fills the pager. With true and a variant that has images,
     * those images are shown without the indicator; otherwise the product images are shown, with
     * the indicator only for more than one image. true needs a non-null productVariant. The
     * indicator radius is 5 dp, or 10 px at density 2.
     */
    private void initSlider(boolean hasVariantImageList) {
        binding.tvProdPriceBefor.setPaintFlags(binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (hasVariantImageList) {
            if (!productVariant.getImages().isEmpty()) {
                binding.pager.setAdapter(new Four_SlidingImage_Adapter(productVariant.getImages(), getActivity(), true));
                binding.indicator.setVisibility(View.GONE);
            } else {
                binding.pager.setAdapter(new Four_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
                if (singleProductItem.getImages().size() > 1)
                    binding.indicator.setVisibility(View.VISIBLE);
            }
        } else {
            binding.pager.setAdapter(new Four_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
            if (singleProductItem.getImages().size() > 1)
                binding.indicator.setVisibility(View.VISIBLE);
        }
        final float density = getResources().getDisplayMetrics().density;
        binding.indicator.setViewPager(binding.pager);
//Set circle indicator radius
        binding.indicator.setRadius(5 * density);
        binding.indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Adds the boxed values, giving 0 for an empty list; a null element would fail on unboxing.
     */
    public int sum(List<Integer> list) {
        int sum = 0;
        for (Integer i : list) {
            sum += i;
        }
        return sum;
    }

    /**
     * All three tappable actions share mLastClickTime, so a compare or share tap within 500 ms of
     * a buy tap is ignored.
     */
    @SuppressLint({"NonConstantResourceId", "SdCardPath"})
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            // Opens the review list with the requested product code and the loaded rating.
            case R.id.allRate:
                intent = new Intent(getActivity(), Four_ListProductReviewActivity.class);
                intent.putExtra("productCode", prodCode);
                intent.putExtra("rateProduct", ratingValue);
                startActivity(intent);
                break;

            case R.id.btnSave:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The number of selected mandatory addon variants must lie between the sum of the
                // minimums and the sum of the maximums over all mandatory addons. For example,
                // minimums 1 and 1 with maximums 2 and 3 allow 2 to 5 selections.
                if (!singleProductItem.getAddons().isEmpty()) {
                    int minSumofaddonschecks = sum(MandatoryAddonsSizeMinimum);
                    int MaxSumofaddonschecks = sum(MandatoryAddonsSizeMaximum);
                    if (SelectedMandatoryAddonsSize.size() >= minSumofaddonschecks && SelectedMandatoryAddonsSize.size() <= MaxSumofaddonschecks) {
                        addToCart();
                    } else
                        Toast.makeText(getActivity(), getString(R.string.selectmandatory), Toast.LENGTH_LONG).show();

                } else {
                    // For a product without options the option name is a fixed string and the
                    // ceiling is recomputed: 0 with no variant, 100 when untracked, otherwise the
                    // parsed stock. At least one unit must be in stock.
                    if (singleProductItem.getOptions().size() == 0) {
                        optionName = getString(R.string.no_item_option);
                        if (singleProductItem.getVariants().isEmpty()) {
                            maxOnStock = 0;
                        } else if (!singleProductItem.getVariants().get(0).isTracked()) {
                            maxOnStock = 100;
                        } else {
                            if (productVariant != null)
                                maxOnStock = Integer.parseInt(productVariant.getStock());
                            else
                                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                        }
                        if (maxOnStock >= 1)
                            if (productVariant != null) {
                                // When the variant has limits, the amount checked is the counter
                                // plus any quantity already in the local cart row whose column 2
                                // matches the variant code (column 11 holds that quantity). With 3
                                // in the cart, 2 picked and limits 1 to 4, the total of 5 is
                                // refused with a toast.
                                if (productVariant.isLimits()) {

                                    String myQty = binding.itemCount.getText().toString();
                                    String productId = "";
                                    //Check if addons found
                                    if (singleProductItem.getAddons().isEmpty()) {
                                        if (singleProductItem.getOptions().size() > 0) {
                                            if (productVariant != null) {
                                                productId = productVariant.getCode();
                                            }
                                        } else {
                                            productId = singleProductItem.getVariants().get(0).getCode();
                                        }
                                    }
                                    DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(getActivity());
                                    dbAdapter.openDB();
                                    Cursor c = dbAdapter.getAllData();
                                    while (c.moveToNext()) {

                                        String cur_pro_id = c.getString(2);

                                        if (productId.equals(cur_pro_id)) {
                                            myQty = String.valueOf(Integer.parseInt(c.getString(11)) + Integer.parseInt(myQty));
                                            break;
                                        }
                                    }
                                    c.close();
                                    dbAdapter.close();


                                    if (Integer.parseInt(myQty) >= Integer.parseInt(productVariant.getMinimumChecks()) && Integer.parseInt(myQty) <= Integer.parseInt(productVariant.getMaximumChecks())) {
                                        addToCart();
                                    } else {
                                        Toast.makeText(getActivity(), (getString(R.string.minimumAllowed) + productVariant.getMinimumChecks() + " " + getString(R.string.maximumAllowed) + productVariant.getMaximumChecks()), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    addToCart();
                                }

                            } else {

                                // Same limit check, applied to the first variant when no
                                // option-resolved variant exists.
                                if (singleProductItem.getVariants().get(0).isLimits()) {

                                    String myQty = binding.itemCount.getText().toString();
                                    String productId = "";
                                    //Check if addons found
                                    if (singleProductItem.getAddons().isEmpty()) {
                                        if (singleProductItem.getOptions().size() > 0) {
                                            if (productVariant != null) {
                                                productId = productVariant.getCode();
                                            }
                                        } else {
                                            productId = singleProductItem.getVariants().get(0).getCode();
                                        }
                                    }
                                    DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(getActivity());
                                    dbAdapter.openDB();
                                    Cursor c = dbAdapter.getAllData();
                                    while (c.moveToNext()) {

                                        String cur_pro_id = c.getString(2);

                                        if (productId.equals(cur_pro_id)) {
                                            myQty = String.valueOf(Integer.parseInt(c.getString(11)) + Integer.parseInt(myQty));
                                            break;
                                        }
                                    }
                                    c.close();
                                    dbAdapter.close();

                                    if (Integer.parseInt(myQty) >= Integer.parseInt(singleProductItem.getVariants().get(0).getMinimumChecks()) && Integer.parseInt(myQty) <= Integer.parseInt(singleProductItem.getVariants().get(0).getMaximumChecks())) {
                                        addToCart();
                                    } else {
                                        Toast.makeText(getActivity(), (getString(R.string.minimumAllowed) + singleProductItem.getVariants().get(0).getMinimumChecks() + " " + getString(R.string.maximumAllowed) + singleProductItem.getVariants().get(0).getMaximumChecks()), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    addToCart();
                                }

                            }
                        else
                            Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    } else {
                        // Every option row must have a pick. The option name joins the picked
                        // names with no separator, so "Red" and "XL" become "RedXL". A count of 0,
                        // set when no variant matched or stock is 0, blocks the add.
                        if ((variantPrices != null) && (variantPrices.size() == singleProductItem.getOptions().size())) {
                            // Generate name with multi Varient
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < variantPrices.size(); i++) {
                                stringBuilder.append(variantPrices.get(i).getName());
                            }
                            optionName = stringBuilder.toString();

                            if (Integer.parseInt(binding.itemCount.getText().toString()) != 0) {
                                addToCart();
                            } else
                                Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(getActivity(), getString(R.string.select_option), Toast.LENGTH_LONG).show();
                    }
                }


                break;
// end Buy Click

            case R.id.compare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                checkCompare();

                break;

            case R.id.shareFace:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The share image is the image host plus the first image path, or the host alone
                // when there are no images.
                String image_url;
                if (!singleProductItem.getImages().isEmpty()) {
                    image_url = Utils.getImageURL() + singleProductItem.getImages().get(0).getPath();
                } else {
                    image_url = "" + Utils.getImageURL();
                }
                // An empty short link falls back to a product URL built from the host name, the
                // saved language and prodCode. Both cases broadcast the same image, description
                // and name extras.
                Utils.returnFirebaseShareLink(getActivity(), getActivity().getPackageName(), singleProductItem.getCode(), shortLink -> {
                    if (!shortLink.equals("")) {
                        Intent ShareProduct = new Intent("faceshare");
                        ShareProduct.putExtra("img_url", image_url);
                        ShareProduct.putExtra("desc", desc);
                        ShareProduct.putExtra("name", Local_name);
                        ShareProduct.putExtra("code", shortLink);
                        BroadcastHelper.sendInform(getActivity(), "facesharetamaralebanesebistro", ShareProduct);
                    } else {
                        String link = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                        Intent ShareProduct = new Intent("faceshare");
                        ShareProduct.putExtra("img_url", image_url);
                        ShareProduct.putExtra("desc", desc);
                        ShareProduct.putExtra("name", Local_name);
                        ShareProduct.putExtra("code", link);
                        BroadcastHelper.sendInform(getActivity(), "facesharetamaralebanesebistro", ShareProduct);
                    }
                });

                break;
        }
    }

    /**
     * Classifies the product for the compare list and toggles its entry. Products with addons are
     * "Addon". Several variants are "configurableFrom" when their first prices differ and
     * "configurable" otherwise. A single variant is "Simple" when its original price is 0 or
     * equals its price, and "Discount" otherwise. The single-variant branch needs at least one
     * variant with a price.
     */
    private void checkCompare() {
        String compare_type = "";

        //Check if has Addon
        if (singleProductItem.getAddons().size() > 0) {
            compare_type = "Addon";
            //Check if configurable

        } else if (singleProductItem.getVariants().size() > 1) {
            ArrayList<Integer> getPriceList = new ArrayList<>();
            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                getPriceList.add(singleProductItem.getVariants().get(i).getPrices().get(0).getPrice());
            }

            if (Collections.min(getPriceList) != Collections.max(getPriceList)) {
                compare_type = "configurableFrom";
                // The minimum price is formatted, stripped of commas and parsed back, so the
                // formatted text must not contain a decimal part.
                compare_new_price = Integer.parseInt(Utils.PriceFormat(Collections.min(getPriceList)).replaceAll(",", ""));
            } else {
                compare_type = "configurable";
                compare_new_price = Integer.parseInt(Utils.PriceFormat(Collections.min(getPriceList)).replaceAll(",", ""));

            }
        } else {
            if (singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == 0 || singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == singleProductItem.getVariants().get(0).getPrices().get(0).getPrice())
                compare_type = "Simple";
            else
                compare_type = "Discount";
        }


        // The first tap adds the entry with an image path, or "" when there is none, and switches
        // to the remove label; the next tap deletes it and restores the compare label. Both taps
        // broadcast a compare-list update.
        if (first_compare_click) {
            if (!singleProductItem.getImages().isEmpty()&&singleProductItem.getImages().get(0).getPath()!=null)
                CompareProductHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, compare_new_price, compare_old_price, singleProductItem.getImages().get(0).getPath(), desc, binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(), compare_type, String.valueOf(maxOnStock));
            else
                CompareProductHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, compare_new_price, compare_old_price, "", desc, binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(), compare_type, String.valueOf(maxOnStock));

            first_compare_click = false;
            CompareProductHelper compareHelper = new CompareProductHelper();
            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare_remove));
            binding.compare.setBackgroundDrawable(
                    getActivity().getResources().getDrawable(R.drawable.remove_compare_background));
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(compareHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "compare_list_updatedemoshop");
        } else {
            CompareProductHelper.Delete_Item_DB(getActivity(), productCode);
            first_compare_click = true;
            CompareProductHelper compareHelper = new CompareProductHelper();
            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
            binding.compare.setBackgroundDrawable(
                    getActivity().getResources().getDrawable(R.drawable.address_unselected));
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(compareHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "compare_list_updatedemoshop");
        }
    }

    /**
     * The product id is the variant code for products without addons (the resolved variant with
     * options, otherwise the first variant) and empty for addon products. A cart row with that id
     * adds its stored quantity to quantityString and fails the stock check when stored plus picked
     * exceeds maxOnStock: 4 plus 3 against 5 is refused.
     */
    private void addToCart() {
        String productId = "";
        //Check if addons found
        if (singleProductItem.getAddons().isEmpty()) {
            if (singleProductItem.getOptions().size() > 0) {
                if (productVariant != null) {
                    productId = productVariant.getCode();
                }
            } else {
                productId = singleProductItem.getVariants().get(0).getCode();
            }
        }
        quantityString = binding.itemCount.getText().toString();
        boolean isQuantityAvailable = true;
        DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(getActivity());
        dbAdapter.openDB();
        Cursor c = dbAdapter.getAllData();
        while (c.moveToNext()) {

            String cur_pro_id = c.getString(2);

            if (productId.equals(cur_pro_id)) {
                quantityString = String.valueOf(Integer.parseInt(c.getString(11)) + Integer.parseInt(quantityString));
                if ((Integer.parseInt(c.getString(11)) + Integer.parseInt(binding.itemCount.getText().toString())) > maxOnStock) {
                    isQuantityAvailable = false;
                    break;
                }
            }
        }

        // Addon products send the selected addon ids and skip the stock check; the local copy is
        // written only after the server reports success.
        if (!singleProductItem.getAddons().isEmpty()) {

            Four_PaymentCheckOut.SendCartItemAddon(getActivity(), ArrayOfID, quantityString, false, status -> {
                if (status) {
                    AddLocal();
                    Toast.makeText(getActivity(), getString(R.string.item_added), Toast.LENGTH_SHORT).show();

                } else
                    Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            });
        } else {
            if (isQuantityAvailable)
                Four_PaymentCheckOut.SendCartItemsFirstTime(getActivity(), productId, quantityString, false, status -> {
                    if (status) {
                        AddLocal();
                        Toast.makeText(getActivity(), getString(R.string.item_added), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    }
                });
            else {
                // The cursor is still on the matching row because the scan stopped there, which is
                // why it is closed only after this message.
                Toast.makeText(getActivity(), getString(R.string.quantitynotav) + " " + (c.getString(11)) + " " + getString(R.string.totalavailable) + " " + String.valueOf(maxOnStock), Toast.LENGTH_LONG).show();
            }
        }

        c.close();
        dbAdapter.close();
    }

    /**
     * Writes the added item to the local cart. The id follows the same rules as addToCart, except
     * that addon products use the product code. The quantity is the combined amount addToCart put
     * in quantityString, the unit price is new_price, the colour is fixed, and new_price and
     * old_price fill the two price slots in that order.
     */
    private void AddLocal() {
        String product_id = "";
        String prod_image_url = "";
        int prices_before = new_price, prices_after = old_price;
        String quantity = "";
        String color = "ffffff";

        if (singleProductItem.getImages() != null && (singleProductItem.getImages().size() != 0)) {
            if (singleProductItem.getImages().get(0) != null) {
                prod_image_url = singleProductItem.getImages().get(0).getPath();
            }
        }

        //Check if addons found
        if (singleProductItem.getAddons().isEmpty()) {
            if (singleProductItem.getOptions().size() > 0) {
                if (productVariant != null) {
                    product_id = productVariant.getCode();
                }
            } else {
                product_id = singleProductItem.getVariants().get(0).getCode();
            }
        } else {
            product_id = singleProductItem.getCode();
        }


        int price_for_cart = new_price;

        quantity = quantityString;

        int quant = Integer.parseInt(quantity);

        int current_product_qt = maxOnStock;

        MyCartHelper.Add_Item_DB(getActivity(), "0", product_id, Local_name, prices_before, prices_after, prod_image_url, singleProductItem.getDescription(), optionName, color, price_for_cart, quant, String.valueOf(current_product_qt), helper.getchannelCurrency());
    }

    /**
     * Sends the argument title to the host activity's static setter, or "" when it is null.
     */
    private void setTittle() {
        if (title != null) Four_MainActivityView.setTittle(title);
        else Four_MainActivityView.setTittle("");
    }

    /**
     * Status 1 adds the product to the wishlist with the prices captured at load time and an empty
     * image path when there is none; any other status deletes it. Both paths broadcast a
     * wishlist-count update.
     */
    private void Fav_Status(int status) {
        if (status == 1) {
            if (!singleProductItem.getImages().isEmpty()&&singleProductItem.getImages().get(0).getPath()!=null)
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist, singleProductItem.getImages().get(0).getPath(), singleProductItem.getDescription(), binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode());
            else
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist, "", singleProductItem.getDescription(), binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode());

            WishlistHelper wishlistHelper = new WishlistHelper();
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(wishlistHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatetamaralebanesebistro");
            fav = true;
        } else {
            WishlistHelper.Delete_Item_DB(getActivity(), productCode);
            fav = false;
            WishlistHelper wishlistHelper = new WishlistHelper();
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(wishlistHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatetamaralebanesebistro");
        }
    }

    /**
     * The receiver is created and registered once, as not exported, and reused on later resumes;
     * the title is reset on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(requireActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;

        }
        setTittle();
    }






    /**
     * Unregisters the receiver only if it was registered, then broadcasts a count refresh. In the
     * beverage template the host is told to reshow its slide when at most one back-stack entry
     * remains, and to hide it otherwise.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null) {
                requireActivity().unregisterReceiver(receiver);
            }
        }
        BroadcastHelper.sendInform(getActivity(), "CountUpdatetamaralebanesebistro");
        if (Utils.IsBeverageTemplate()) {

            if (getFragmentManager().getBackStackEntryCount() <= 1) {
                BroadcastHelper.sendInform(getActivity(), "ReshowSlidetamaralebanesebistro");
            } else {
                BroadcastHelper.sendInform(getActivity(), "ReHideSlidetamaralebanesebistro");
            }
        }

        super.onDestroy();
    }
    /**
     * Dispatches on a string extra. A missing or empty action is ignored, and each known action
     * calls the matching handler: option pick, addon pick, pick reset, wishlist toggle, or compare
     * refresh.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

                String action = intent.getStringExtra("@string/mn");
                if (action == null || action.length() <= 0) return;
                switch (action) {
                    case "setFirstItemsdemoshop": {
                        String name = intent.getStringExtra("value");
                        // A missing row extra defaults to 0, which inserts the pick at the front
                        // of the list.
                        int position = intent.getIntExtra("RowPosition", 0);
                        String VariantName = intent.getStringExtra("name");
                        verticalOptionAdapterClick(name, position, VariantName);
                        break;
                    }
                    case "setFirstItemsAddonsdemoshop": {
                        verticalAddonsClick();
                        break;
                    }
                    case "clear_array_case": {
                        updateVariantPrices();
                        break;
                    }
                    case "fav_clickdemoshop": {
                        int status = intent.getIntExtra("status", 0);
                        Fav_Status(status);

                        break;
                    }
                    // Reloads the compare label from the database, then shows the plain compare
                    // label and background when the compare list is empty.
                    case "compare_list_updatedemoshop": {

                        compare_list(singleProductItem);
                        CompareProductHelper compareHelper = new CompareProductHelper();
                        if (compareHelper.Get_DB_ID_Array(getActivity()).size() <= 0) {
                            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                            binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.compare_temp_four));
                        }
                        break;
                    }

                    default:
                        break;
                }
        }
    }

}
