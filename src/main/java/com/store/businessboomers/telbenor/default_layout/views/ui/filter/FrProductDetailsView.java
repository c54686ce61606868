/*
 * Shows the details screen for one product and lets the user buy, compare, favourite, share or
 * download a catalogue for it. The product code comes from the fragment arguments, and
 * GeneralPresenter fetches the product. Its success callback triggers the rest of the setup:
 * initViews fills the name, prices, description, stock, images, options, attributes and addons,
 * and a second request fills the related-products row. User input reaches the fragment in three
 * ways: click handlers in onClick, the quantity lambdas, and adapter listeners or broadcasts
 * received by the inner Receiver (registered in onResume). Those paths share mutable fields:
 * quantityNum, maxOnStock, new_price/old_price, before/after (read by prices_check),
 * variantPrices/productVariant for options, and the addon selection lists. Most handlers
 * dereference singleProductItem, so they assume the product has already loaded.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.filter;

import android.Manifest;
import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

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
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.ProdShareHelper;
import com.store.businessboomers.telbenor.comman.helpers.RecentHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.comman.helpers.product_animation.CircleAnimationUtil;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.comman.services.models.VariantPrice;
import com.store.businessboomers.telbenor.comman.workmanger.FileDownloadWorker;
import com.store.businessboomers.telbenor.databinding.FragmentProductDetailsFrViewBinding;
import com.store.businessboomers.telbenor.default_layout.viewModels.FrProductDetailsViewModel;
import com.store.businessboomers.telbenor.default_layout.views.adapters.GenericProductsAdapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.HorizontalAttributsRecyclerAdapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.HorizontalOptionsRecyclerAdapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.MainAddonRecyclerAdapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.SlidingImage_Adapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.SubAddonRecyclerAdapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.VerticalAttributsRecyclerAdapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.VerticalOptionsRecyclerAdapter;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.PaymentCheckOut;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import telbenor.Constant;

public class FrProductDetailsView extends Fragment implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance of the fragment; wish_list sets it to false 800 ms
     * after it has possibly replayed the favourite click.
     */
    public static boolean first_vist_check_fav = true;
    /**
     * Storage read and write permissions that are checked before the PDF download starts and
     * requested with request code 112 when missing.
     */
    private final static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private FragmentProductDetailsFrViewBinding binding;
    /**
     * Set only in the getSingleProductData success callback; nearly every other method
     * dereferences it, so they all rely on the load having finished.
     */
    private SingleProduct singleProductItem;
    private FrProductDetailsViewModel viewModel;
    private FrProductDetailsView fragment;
    /**
     * One VariantPrice per option row, indexed by row position. When its size equals the option
     * count, the selection is resolved into productVariant. It stays null until initOptionsViews
     * runs, which is why verticalOptionAdapterClick checks it.
     */
    private ArrayList<VariantPrice> variantPrices;
    private VariantPrice variantPrice;
    /**
     * Quantity sent to the cart: the itemCount text plus any quantity already stored in the local
     * cart under the same code. AddLocal parses it back to an int.
     */
    private String quantityString;
    /**
     * Mirrors the itemCount text. A value of 0 means no usable variant is selected, and the plus
     * button then refuses to increase it.
     */
    private int quantityNum;
    /**
     * Upper bound for the plus button and the cart check. It is 100 when the variant is not
     * stock-tracked or the product has addons; otherwise it is the parsed stock string.
     */
    private int maxOnStock;
    /**
     * Product code returned by the server. It is the key for the wishlist and compare tables,
     * whereas prodCode may carry the "appver_" prefix added before the request.
     */
    private String productCode;
    private VerticalOptionsRecyclerAdapter verticalOptionsRecyclerAdapter;
    /**
     * One int per option row. After a click in row 0, the clicked row holds its own index and
     * every other row holds -1. It is passed to the options adapter's update methods.
     */
    public static ArrayList<Integer> sizeOfOptionRow;
    String title = "";
    String prodCode = null;
    /**
     * Running price of the current addon selection; rebuilt from scratch on every addon click.
     */
    int price = 0;
    /**
     * Base price for products that are not combinations, taken from getCombinationPrice in
     * initAddonsViews; addon prices are added on top of it.
     */
    int comboPrice = 0;

    /**
     * IDs of the selected addon variants. It is rebuilt on every addon click and sent to the cart
     * in place of a variant code for addon products.
     */
    ArrayList<Integer> ArrayOfID = new ArrayList<>();
    /**
     * Minimum and maximum check counts, one entry per non-optional addon group, appended in
     * initAddonsViews; onClick compares the selection against their sums.
     */
    ArrayList<Integer> MandatoryAddonsSizeMinimum = new ArrayList<Integer>();
    ArrayList<Integer> MandatoryAddonsSizeMaximum = new ArrayList<Integer>();
    /**
     * Gets one entry per selected variant inside a non-optional addon group, so its size is the
     * number of mandatory selections.
     */
    ArrayList<Integer> SelectedMandatoryAddonsSize = new ArrayList<Integer>();
    private String optionName;
    /**
     * Selling price (new_price) and original price (old_price) of the current selection; these are
     * the values written to the local cart.
     */
    private int old_price;
    /**
     * Displayed total. The minus handler subtracts one unit price from it instead of recomputing
     * it, so it must always match the quantity shown.
     */
    private double tottallPrice;
    private int new_price;
    /**
     * Wishlist and compare prices, both taken from the first price of the first variant (0 when
     * there is none). checkCompare may overwrite compare_new_price with the lowest variant price.
     */
    private int old_price_wishlist;
    private int new_price_wishlist;
    private int compare_old_price;
    private int compare_new_price;
    private PreferenceHelper helper;
    /**
     * Product name in the language stored in preferences, falling back to getName; used for the
     * title text, recent items, cart, wishlist, compare and sharing.
     */
    private String Local_name = "";
    private Receiver receiver;
    private GeneralPresenter presenter;
    private boolean isReciverRegistered = false;
    /**
     * True only when the wishlist table holds a row whose code column matches this product;
     * Fav_Status keeps it in sync afterwards.
     */
    private boolean fav = false;
    private LinearLayoutManager horizontalLayoutManager;
    private boolean product_found = false;
    /**
     * Original (before) and selling (after) prices that prices_check reads to decide whether a
     * discount is shown.
     */
    private int before = 0, after = 0;
    private String desc = "";
    /**
     * elapsedRealtime of the last accepted click. One shared value debounces every button, so a
     * tap on any button blocks all the others for 500 ms.
     */
    private long mLastClickTime = 0;
    private float ratingValue = 0;
    private WorkManager workManager;
    /**
     * True means the product is not in the compare list and the next compare tap adds it;
     * compare_list and checkCompare flip it.
     */
    public boolean first_compare_click = true;
    /**
     * Variant matched to the full option selection; null until a match. When set, it takes
     * priority over the first variant for stock, cart code and slider images.
     */
    private SingleProduct.VariantsBeanX productVariant;

    public FrProductDetailsView() {
        // Required empty public constructor
    }

    public static boolean click_delay = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding inflation; every view access in this class goes through binding, so it must
        // exist before onActivityCreated runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_fr_view, container, false);
        presenter = new GeneralPresenter(getContext());

        // The two branches differ only in which Resources object supplies DefaultPrimary: the
        // application's copy when online, the fragment's own otherwise.
        if (GlobalClass.isOnline) {
            binding.minusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.plusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.mori.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.save.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.animatecart.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.minusClick.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.plusClick.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.mori.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.save.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.animatecart.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        }
        // For the beverage template, a matching static TaxonCode from FrMoriCategoryView recolours
        // the texts and switches the backgrounds to black.
        if (Utils.IsBeverageTemplate()) {
            if (FrMoriCategoryView.TaxonCode != null && FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
                binding.tvProdName.setTextColor(Color.parseColor("#FF9E18"));
                binding.tvDiscount.setTextColor(Color.parseColor("#FF9E18"));
                binding.savestatic.setTextColor(Color.parseColor("#FF9E18"));
                binding.tvProdPriceBefor.setTextColor(Color.parseColor("#FF9E18"));
                binding.tvProdPriceBefor.setTextColor(Color.parseColor("#FF9E18"));
                binding.tvProdPriceAfter.setTextColor(Color.parseColor("#FF9E18"));
                binding.tvTotallPrice.setTextColor(Color.parseColor("#FF9E18"));
                binding.egptotal.setTextColor(Color.parseColor("#FF9E18"));
                binding.descstatic.setTextColor(Color.parseColor("#FF9E18"));
                binding.tvDescription.setTextColor(Color.parseColor("#FF9E18"));
                binding.textt.setTextColor(Color.parseColor("#FF9E18"));
                binding.totalPriceStatic.setTextColor(Color.parseColor("#FF9E18"));
                binding.shareText.setTextColor(Color.parseColor("#FF9E18"));
                binding.egptotal.setTextColor(Color.parseColor("#FF9E18"));
                binding.stockStatic.setTextColor(Color.parseColor("#FF9E18"));
                binding.errorone.setTextColor(Color.parseColor("#FF9E18"));
                binding.errorTwo.setTextColor(Color.parseColor("#FF9E18"));

                binding.main.setBackgroundColor(Color.parseColor("#000000"));
                binding.btnSaveMori.setBackgroundColor(Color.parseColor("#000000"));
                binding.topMain.setBackgroundColor(Color.parseColor("#000000"));
                binding.amountBackground.setBackgroundColor(Color.parseColor("#000000"));
                binding.pricebackground.setBackgroundColor(Color.parseColor("#000000"));
                binding.cardbackground.setCardBackgroundColor(Color.parseColor("#000000"));
                binding.btnSave.setBackgroundColor(Color.parseColor("#000000"));
                binding.pager.setBackgroundColor(Color.parseColor("#000000"));

            }
        }

        // Kept for startDownloadingFile, which enqueues and observes the PDF download through it.
        workManager = WorkManager.getInstance(getContext());

        helper = new PreferenceHelper(getActivity());
        // A preference value of "1" shows the wishlist block and any other non-empty value hides
        // it; a null or empty value leaves the layout's own default visibility.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                binding.wishListLayout.setVisibility(View.VISIBLE);

            } else {
                binding.wishListLayout.setVisibility(View.GONE);
            }
        }


        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Wires the header listeners. The review link starts hidden and gets an underline by
        // OR-ing the flag into the existing paint flags, so other flags are kept.
        super.onActivityCreated(savedInstanceState);
        binding.shareF.setOnClickListener(this);
        binding.allRate.setOnClickListener(this);
        binding.downloadPdfTv.setOnClickListener(this);
        binding.allRate.setVisibility(View.GONE);
        binding.allRate.setPaintFlags(binding.allRate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Stored so that the adapters and the anonymous callbacks below receive this fragment
        // rather than the inner class instance.
        fragment = this;
        horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        // Resets the shared GlobalClass selection fields before this product loads.
        GlobalClass.horizental_position = -1;
        GlobalClass.Localcode = "";

        // Only one of the two save buttons is shown; onClick handles both ids in the same case.
        if (Utils.IsBeverageTemplate()) {
            binding.btnSaveMori.setVisibility(View.VISIBLE);
        } else {
            binding.btnSave.setVisibility(View.VISIBLE);
        }


        // Asynchronous: everything that depends on the product (initViews, related items,
        // hidePrice) happens in the request callback, not here.
        getSingleProductData();
        if (helper.getFacebookID() == null) {
            binding.shareF.setVisibility(View.GONE);
        } else {
            binding.shareF.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every price, quantity, save and compare control. It is called after initViews, so it
     * overrides the visibility set there when the server marks the price as hidden.
     */
    private void hidePrice() {
        binding.amountBackground.setVisibility(View.GONE);
        binding.quantityTv.setVisibility(View.GONE);
        binding.btnSave.setVisibility(View.GONE);
        binding.priceDiscount.setVisibility(View.GONE);
        binding.totalPriceStatic.setVisibility(View.GONE);
        binding.tvTotallPrice.setVisibility(View.GONE);
        binding.egptotal.setVisibility(View.GONE);
        binding.priceBefore.setVisibility(View.GONE);
        binding.tvProdPriceAfter.setVisibility(View.GONE);
        binding.compare.setVisibility(View.GONE);
    }


    /**
     * Delegates to the host activity. The cast fails if the fragment is hosted by any other
     * activity, and requireNonNull throws when the fragment is detached.
     */
    public void openProductDetails(String prodCode, String prodTitle) {
        ((MainCategoryActivity) Objects.requireNonNull(getActivity())).openProductDetailsFrViewWithoutBack(prodCode, prodTitle);
    }

    /**
     * Only acts when Constant.type is mori: each known taxon string maps to its own colour
     * resource for the buttons and total, and an unknown string only recolours the mori button.
     */
    public void setColors(String MainTaxon) {
        if (Constant.type == ConstantEnum.Type.mori) {
            switch (MainTaxon) {
                case "Morisushi":
                    binding.mori.setBackgroundColor(getResources().getColor(R.color.sushi));
                    binding.plusClick.setBackgroundColor(getResources().getColor(R.color.sushi));
                    binding.minusClick.setBackgroundColor(getResources().getColor(R.color.sushi));
                    binding.tvTotallPrice.setTextColor(getResources().getColor(R.color.sushi));
                    binding.animatecart.setBackgroundColor(getResources().getColor(R.color.sushi));
                    break;

                case "Teds":
                    binding.mori.setBackgroundColor(getResources().getColor(R.color.teds));
                    binding.plusClick.setBackgroundColor(getResources().getColor(R.color.teds));
                    binding.minusClick.setBackgroundColor(getResources().getColor(R.color.teds));
                    binding.tvTotallPrice.setTextColor(getResources().getColor(R.color.teds));
                    binding.animatecart.setBackgroundColor(getResources().getColor(R.color.teds));

                    break;

                case "Mince":
                    binding.mori.setBackgroundColor(getResources().getColor(R.color.mince));
                    binding.plusClick.setBackgroundColor(getResources().getColor(R.color.mince));
                    binding.minusClick.setBackgroundColor(getResources().getColor(R.color.mince));
                    binding.tvTotallPrice.setTextColor(getResources().getColor(R.color.mince));
                    binding.animatecart.setBackgroundColor(getResources().getColor(R.color.mince));
                    break;

                case "Nuwa":
                    binding.mori.setBackgroundColor(getResources().getColor(R.color.nuwa));
                    binding.plusClick.setBackgroundColor(getResources().getColor(R.color.nuwa));
                    binding.minusClick.setBackgroundColor(getResources().getColor(R.color.nuwa));
                    binding.tvTotallPrice.setTextColor(getResources().getColor(R.color.nuwa));
                    binding.animatecart.setBackgroundColor(getResources().getColor(R.color.nuwa));
                    break;

                case "Elna":
                    binding.mori.setBackgroundColor(getResources().getColor(R.color.elna));
                    binding.plusClick.setBackgroundColor(getResources().getColor(R.color.elna));
                    binding.minusClick.setBackgroundColor(getResources().getColor(R.color.elna));

                    binding.tvTotallPrice.setTextColor(getResources().getColor(R.color.elna));
                    binding.animatecart.setBackgroundColor(getResources().getColor(R.color.elna));
                    break;

                case "Tamara":
                    binding.mori.setBackgroundColor(getResources().getColor(R.color.tamara));
                    binding.plusClick.setBackgroundColor(getResources().getColor(R.color.tamara));
                    binding.minusClick.setBackgroundColor(getResources().getColor(R.color.tamara));
                    binding.tvTotallPrice.setTextColor(getResources().getColor(R.color.tamara));
                    binding.animatecart.setBackgroundColor(getResources().getColor(R.color.tamara));
                    break;

                default:
                    binding.mori.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
                    break;


            }
        }
    }

    /**
     * Reads the arguments, applies the theme colours, builds the request code and fetches the
     * product. Failure shows the empty layout; success builds the whole screen.
     */
    private void getSingleProductData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            prodCode = bundle.getString("product_code");
            if (bundle.getString("mainTaxon") != null) {
                // When no mainTaxon argument exists, the product code itself is matched against
                // the taxon names in setColors.
                setColors(bundle.getString("mainTaxon"));
            } else {
                setColors(bundle.getString("product_code"));
            }


            if (bundle.getString("slug") != null &&
                    !bundle.getString("slug").isEmpty()) {
                // A non-empty slug argument makes the request use "appver_" + code. The same
                // prefixed prodCode later goes to the review screen and the fallback share link.
                prodCode = "appver_" + prodCode;
            }
        }


        if (bundle != null) {
            // The argument key is spelled "tittle"; setTittle shows this value in onResume.
            title = bundle.getString("tittle");
        }

        presenter.getSingleProduct(prodCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int position) {
                // The presenter hands back an Object, which is cast here; productCode then takes
                // the server's code rather than the possibly prefixed request code.
                singleProductItem = (SingleProduct) data;
                productCode = singleProductItem.getCode();
                binding.ratingBar.setRating(singleProductItem.getRating());
                ratingValue = singleProductItem.getRating();
                if (singleProductItem.getCatalogPDF() != null && !singleProductItem.getCatalogPDF().isEmpty()) {
                    binding.downloadPdfTv.setVisibility(View.VISIBLE);
                }

                // Wishlist and compare prices come from the first price of the first variant. For
                // example, a first price of 150 with an original price of 200 gives new 150 and
                // old 200; no variants or no prices give zeros.
                if (!singleProductItem.getVariants().isEmpty()) {
                    if (!singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
                        new_price_wishlist = singleProductItem.getVariants().get(0).getPrices()
                                .get(0).getPrice();
                        old_price_wishlist = singleProductItem.getVariants().get(0).getPrices()
                                .get(0).getOriginal_price();
                        compare_new_price = singleProductItem.getVariants().get(0).getPrices()
                                .get(0).getPrice();
                        compare_old_price = singleProductItem.getVariants().get(0).getPrices()
                                .get(0).getOriginal_price();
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

                // Makes the scroll content visible before initViews fills it.
                hideNoItemFound();
                initViews();

                // Related row: if the first association has products, they are shuffled and shown
                // directly; otherwise a filter query for the main taxon fetches page 1 with 12
                // items.
                if (singleProductItem.getAssociations().size() > 0) {
                    if (!singleProductItem.getAssociations().get(0).getAssociated_products().isEmpty()) {
                        // The shuffle reorders the product's own association list in place.
                        Collections.shuffle(singleProductItem.getAssociations().get(0).getAssociated_products());

                        GenericProductsAdapter adapter = new GenericProductsAdapter(getActivity(), fragment,
                                Utility.ssociatedLikeProductGeneric(getActivity(), singleProductItem.getAssociations().get(0).getAssociated_products()), true);
                        binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                        binding.rvTodayDeals.setAdapter(adapter);
                        binding.likeprogress.setVisibility(View.GONE);
                    } else {
                        SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                        sendAdvancedFilterModel.setPage(1);
                        sendAdvancedFilterModel.setLimit(12);
                        ArrayList<String> taxonCode = new ArrayList<>();
                        // An empty main taxon code leaves the taxon list empty instead of adding
                        // "".
                        if (!singleProductItem.getMainTaxon().getCode().equals("")) {
                            taxonCode.add(singleProductItem.getMainTaxon().getCode());
                        }
                        sendAdvancedFilterModel.setTaxons(taxonCode);
                        // The locale language maps to "en_US" or "ar_EG"; any other language sends
                        // an empty string.
                        String lang = "";
                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en")) {
                            lang = "en_US";
                        }
                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar")) {
                            lang = "ar_EG";
                        }
                        listProductResponse(sendAdvancedFilterModel, lang);
                    }

                } else {
                    SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                    sendAdvancedFilterModel.setPage(1);
                    sendAdvancedFilterModel.setLimit(12);
                    ArrayList<String> taxonCode = new ArrayList<>();
                    if (!singleProductItem.getMainTaxon().getCode().equals("")) {
                        taxonCode.add(singleProductItem.getMainTaxon().getCode());
                    }
                    sendAdvancedFilterModel.setTaxons(taxonCode);
                    String lang = "";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en")) {
                        lang = "en_US";
                    }
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar")) {
                        lang = "ar_EG";
                    }
                    listProductResponse(sendAdvancedFilterModel, lang);
                }

                // Runs last in the callback so that the hidden-price state wins over what
                // initViews set.
                if (singleProductItem.isHidePrice()) {
                    hidePrice();
                }
            }

            @Override
            public void onResponseFailed(boolean onFail, Object object) {
                // Any failure swaps the content for the no-items layout and hides the save button.
                showNoItemFound();
            }
        });
    }

    /**
     * Fills the related row from a filtered product list. A null response or a failure hides the
     * whole related-products section.
     */
    private void listProductResponse(SendAdvancedFilterModel sendAdvancedFilterModel, String lang) {
        presenter.getListProduct(sendAdvancedFilterModel, lang, false, new GeneralCallBack() {

            @Override
            public void dataResponse(Object data, int position) {
                FilterModelResponse productList = (FilterModelResponse) data;
                if (productList != null) {
                    // Shuffles the response list in place so the row order changes on every load.
                    Collections.shuffle(productList.getProducts());

                    GenericProductsAdapter adapter = new GenericProductsAdapter(getActivity(), fragment,
                            Utility.productsLikeProductGeneric(getActivity(), productList.getProducts()), true);
                    binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                    binding.rvTodayDeals.setAdapter(adapter);
                    binding.likeprogress.setVisibility(View.GONE);
                } else {
                    binding.likeProductSect.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean onFail, Object object) {
                binding.likeProductSect.setVisibility(View.GONE);
            }

        });

    }

    /**
     * Scans every wishlist row and compares column 2 with the product code, stopping at the first
     * match. A null product code leaves fav false.
     */
    private void wish_list(SingleProduct singleProduct) {

        DB_WishList_Adapter adapter = new DB_WishList_Adapter(getActivity());
        adapter.openDB();
        String con_id = null;
        Cursor cur = adapter.getAllData();
        while (cur.moveToNext()) {
            con_id = cur.getString(2);
            if (singleProduct.getCode() == null) {
                fav = false;
            } else if (singleProduct.getCode().equals(con_id)) {
                fav = true;
                break;
            } else
                fav = false;
        }
        cur.close();
        adapter.close();
        if (fav) {
            // performClick runs iconAnim's own click handling as if the user had tapped it, so a
            // saved favourite is shown as selected.
            binding.iconAnim.performClick();
        }
        // The Handler is bound to the calling thread's looper; after 800 ms the static flag marks
        // the first visit as over.
        new Handler().postDelayed(() -> first_vist_check_fav = false, 800);

    }

    /**
     * Records the product in recent items only when the first variant's first price is above 0.
     * The image is the first image path or "", and the rating is passed as a string.
     */
    private void addToRecentView(SingleProduct singleProduct) {
        String url = "";
        if (singleProduct.getImages().size() > 0) {
            url = singleProduct.getImages().get(0).getPath();
        }
        if (!singleProduct.getVariants().isEmpty()) {
            if (!singleProduct.getVariants().get(0).getPrices().isEmpty()
                    && singleProduct.getVariants().get(0).getPrices().get(0).getPrice() > 0) {
                RecentHelper.AddItemDB(getActivity(), singleProduct.getCode(), Local_name,
                        String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getPrice()),
                        String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price()),
                        url,
                        String.valueOf(singleProduct.getRating()),
                        "100", singleProduct.getMainTaxon().getCode());
            }
        }
    }

    /**
     * Shows the save button for the active template and the scroll content, and hides the empty
     * layout; showNoItemFound does the reverse.
     */
    private void hideNoItemFound() {
        if (Utils.IsBeverageTemplate()) {
            binding.btnSaveMori.setVisibility(View.VISIBLE);
        } else {
            binding.btnSave.setVisibility(View.VISIBLE);
        }
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    private void showNoItemFound() {
        if (Utils.IsBeverageTemplate()) {
            binding.btnSaveMori.setVisibility(View.GONE);
        } else {
            binding.btnSave.setVisibility(View.GONE);
        }
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Null-safe key test used to check for translation entries before reading them.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    /**
     * Builds the screen once the product has loaded. The order matters: Local_name is resolved
     * before wish_list, compare_list and addToRecentView store it, and prices and stock are set
     * before the quantity handlers and the option or addon setup read them.
     */
    private void initViews() {
        binding.btnSave.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.btnSaveMori.setOnClickListener(this);
        binding.shareFace.setOnClickListener(this);
        binding.compare.setOnClickListener(this);
        binding.linearCompare.setOnClickListener(this);

        // Compare controls appear only when the preference is exactly "1"; the summary banner also
        // needs at least one stored compare item.
        if (helper.getCOMPARE() != null) {
            if (!helper.getCOMPARE().equals("")) {
                if (helper.getCOMPARE().equals("1")) {
                    binding.compare.setVisibility(View.VISIBLE);

                    CompareProductHelper compareProductHelper = new CompareProductHelper();
                    if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                        binding.linearCompare.setVisibility(View.VISIBLE);
                        binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                    }
                }
            }
        }

        // Translations are serialised to JSON only to test whether the locale key exists; the name
        // itself is read from the typed object. On a JSONException, Local_name keeps its previous
        // value ("" on first load).
        Gson gson = new Gson();
        String jsonInString = gson.toJson(singleProductItem.getTranslations());
        if (helper.getlanguage() != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonInString);
                switch (helper.getlanguage()) {
                    case "en_US":
                        if (hasKey(jsonObject, "en_US")) {
                            Local_name = singleProductItem.getTranslations().getEn_US().getName();
                        } else {
                            Local_name = singleProductItem.getName();
                        }
                        break;

                    case "ar_EG":
                        if (hasKey(jsonObject, "ar_EG")) {
                            Local_name = singleProductItem.getTranslations().getAr_EG().getName();
                        } else {
                            Local_name = singleProductItem.getName();
                        }
                        break;

                    default:
                        Local_name = singleProductItem.getName();
                        break;
                }
            } catch (JSONException err) {
                err.printStackTrace();
            }
        } else {
            Local_name = singleProductItem.getName();
        }

        wish_list(singleProductItem);
        compare_list(singleProductItem);
        addToRecentView(singleProductItem);

        // The glow type uses a font from assets at size 22; other types use size 14 and a
        // different slider background colour.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            // Setting the Typeface on the TextView
            binding.tvProdName.setTypeface(custom_font);
            binding.tvProdName.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.tvProdName.setTextSize(22);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.glowimagebackground));
        } else {
            binding.tvProdName.setTextSize(14);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.imagebackground));
        }
        binding.tvProdName.setText(Local_name);

        // The price, description and stock block runs only when at least one variant exists; with
        // no variants, the branch further down writes zeros instead.
        if (singleProductItem.getVariants().size() > 0)

        {
            // Missing prices fall back to 0, which prices_check then treats as zero stock.
            boolean hasFirstPrice = !singleProductItem.getVariants().get(0).getPrices().isEmpty();
            int firstPrice = hasFirstPrice ? singleProductItem.getVariants().get(0).getPrices().get(0).getPrice() : 0;
            int firstOriginalPrice = hasFirstPrice ? singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;
            // The total starts at one unit of the first price; the minus handler later subtracts
            // units from this value.
            tottallPrice = firstPrice;

            binding.tvProdPriceAfter.setText(Utils.PriceFormat(firstPrice) + " " + helper.getchannelCurrency());

            if (singleProductItem.getRating() > 0) {
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating(singleProductItem.getRating());

            } else {
                binding.ratingBar.setVisibility(View.GONE);
            }

            // prices_check runs here with the stock value held before the stock section below
            // updates maxOnStock; that section then rewrites stocknumber for tracked products
            // without options.
            before = firstOriginalPrice;
            after = firstPrice;
            prices_check();
            binding.egptotal.setText(helper.getchannelCurrency());


            // desc is reset on every load and filled through the same translation lookup as the
            // name; a null description in the chosen language leaves it empty.
            desc = "";

            String jsonInString_description = gson.toJson(singleProductItem.getTranslations());
            if (helper.getlanguage() != null) {
                try {
                    JSONObject jsonObject_desc = new JSONObject(jsonInString_description);
                    switch (helper.getlanguage()) {
                        case "en_US":
                            if (hasKey(jsonObject_desc, "en_US")) {
                                if (singleProductItem.getTranslations().getEn_US().getDescription() != null) {
                                    desc = singleProductItem.getTranslations().getEn_US().getDescription();
                                }
                            } else {
                                if (singleProductItem.getDescription() != null)
                                    desc = singleProductItem.getDescription();
                            }
                            break;

                        case "ar_EG":
                            if (hasKey(jsonObject_desc, "ar_EG")) {
                                if (singleProductItem.getTranslations().getAr_EG().getDescription() != null) {
                                    desc = singleProductItem.getTranslations().getAr_EG().getDescription();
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
                } catch (JSONException err) {
                    err.printStackTrace();
                }
            } else {
                if (singleProductItem.getDescription() != null)
                    desc = singleProductItem.getDescription();

            }


            // A non-empty description is rendered as HTML in the WebView with a fixed viewport
            // head, and Arabic wraps the body in rtl; an empty description hides both description
            // views.
            if (desc != null && !desc.equals("")) {
                WebView webview = binding.webView;
                WebSettings setting = webview.getSettings();
                webview.getSettings().setUseWideViewPort(true);
                setting.setLoadWithOverviewMode(true);
                if ("ar_EG".equals(helper.getlanguage())) {
                    webview.loadDataWithBaseURL("", "<head><meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no'></head>" + "<body dir=\"rtl\">" + desc + "</body>", "text/html", "UTF-8", "");
                } else {
                    webview.loadDataWithBaseURL("", "<head><meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no'></head>" + desc, "text/html", "UTF-8", "");
                }

            } else {
                binding.descstatic.setVisibility(View.GONE);
                binding.tvDescription.setVisibility(View.GONE);
            }


            // Untracked variants get a limit of 100 and no stock row. Tracked ones parse the stock
            // of productVariant if one is selected, otherwise of the first variant; a non-numeric
            // stock string throws NumberFormatException.
            if (!singleProductItem.getVariants().get(0).isTracked()) {
                maxOnStock = 100;
                binding.stockLayout.setVisibility(View.GONE);

            } else {
                if (productVariant != null) {
                    maxOnStock = Integer.parseInt(productVariant.getStock());
                } else {
                    maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                }


                // The stock row is filled here only for products without options; with options, it
                // waits for a variant match in updatePriceAndQuantity. A stock of 5 or less is
                // shown in red, more in green.
                if (singleProductItem.getOptions().isEmpty()) {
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

            }

            // These become the cart prices for products without options; option products replace
            // them when a variant matches.
            new_price = firstPrice;
            old_price = firstOriginalPrice;

        }


        // First slider fill always uses the product images; a variant match later reloads it with
        // the variant images.
        initSlider(false);
        // Seeds the counter from the layout's itemCount text; a non-numeric text makes
        // Integer.valueOf throw.
        quantityNum = Integer.valueOf(binding.itemCount.getText().toString());
        binding.plusClick.setOnClickListener(v -> {

            // An increase needs room below maxOnStock and a non-zero quantity, so nothing can be
            // added while no variant is matched.
            if (quantityNum < maxOnStock && quantityNum != 0) {
                if (!singleProductItem.getAddons().isEmpty()) {
                    // For addon products, the count only rises once at least one addon is selected
                    // (ArrayOfID non-empty); otherwise the tap does nothing and shows no toast.
                    if (!ArrayOfID.isEmpty()) {
                        quantityNum += 1;

                        NumberFormat nf = NumberFormat.getInstance(Locale.US);
                        Number number = null;
                        try {
                            // The unit price is read back from the displayed text with US number
                            // rules. parse reads the leading number and ignores the rest, so
                            // "1,250 ..." gives 1250, and at quantity 3 the total is 3750.
                            number = nf.parse(binding.tvProdPriceAfter.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tottallPrice = number.doubleValue() * quantityNum;
                        binding.itemCount.setText(String.valueOf(quantityNum));
                        // Arabic locales format the total through Utils.PriceFormat; others use
                        // two decimals via String.format in the default locale.
                        if (Locale.getDefault().getLanguage().contains("ar")) {
                            binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                        } else {
                            binding.tvTotallPrice.setText(String.format("%.02f", tottallPrice));
                        }

                    }
                } else {
                    quantityNum += 1;
                    // Without addons the total is recomputed from new_price; for example, 40 at
                    // quantity 3 gives 120.
                    tottallPrice = new_price * quantityNum;
                    binding.itemCount.setText(String.valueOf(quantityNum));
                    binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                }

            } else {
                // Shown both at the stock limit and when the quantity is 0.
                Toast.makeText(getActivity(), getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
            }


        });

        binding.minusClick.setOnClickListener(v -> {
            // The quantity never drops below 1. The total is reduced by one unit, not recomputed;
            // for example, 120 - 40 = 80 when going from 3 to 2.
            if (quantityNum > 1) {
                quantityNum -= 1;
                if (!singleProductItem.getAddons().isEmpty()) {
                    // As with plus, addon products take the unit price from the tvProdPriceAfter
                    // text, which the addon code fills without a currency suffix.
                    NumberFormat nf = NumberFormat.getInstance(Locale.US);
                    Number number = null;
                    try {
                        number = nf.parse(binding.tvProdPriceAfter.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    tottallPrice = tottallPrice - number.doubleValue();
                    binding.itemCount.setText(String.valueOf(quantityNum));
                    if (Locale.getDefault().getLanguage().contains("ar")) {
                        binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                    } else {
                        binding.tvTotallPrice.setText(String.format("%.02f", tottallPrice));
                    }

                } else {
                    tottallPrice = tottallPrice - new_price;
                    binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                    binding.itemCount.setText(String.valueOf(quantityNum));
                }

            }
        });

        // Products with options wait for a selection. Products with no options and no variants
        // show zeros. A first variant without option values shows new_price as the total.
        if (singleProductItem.getOptions().size() > 0) {
            initOptionsViews();
        } else if (singleProductItem.getVariants().size() == 0) {
            binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(String.valueOf(0));
            binding.itemCount.setText(String.valueOf(0));
        } else if (singleProductItem.getVariants().size() != 0) {
            if (singleProductItem.getVariants().get(0).getOptionValues().isEmpty()) {
                binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
            }
        }

        //init Attributes
        if (singleProductItem.getAttributes().size() > 0) {
            // The attributes section appears only when the first attribute has at least one value.
            if (!singleProductItem.getAttributes().get(0).getValues().isEmpty()) {
                initAttributeViews();
            } else {
                binding.layoutAttributs.setVisibility(View.GONE);
            }

        } else {
            binding.layoutAttributs.setVisibility(View.GONE);
        }
        //init Addons
        if (singleProductItem.getAddons().size() > 0) {
            // Addon products get their own list, which also forces maxOnStock to 100 and the
            // quantity to 1.
            initAddonsViews();
        } else {
            binding.layoutAddons.setVisibility(View.GONE);
        }


    }

    /**
     * Scans the compare table (column 2 holds the code). On a match it marks the product as
     * already compared and shows the remove style; rows before a match reset the text to
     * "compare". first_compare_click is only ever set to false here.
     */
    private void compare_list(SingleProduct singleProduct) {

        DB_Compare_Adapter adapter = new DB_Compare_Adapter(getActivity());

        adapter.openDB();
        String con_id = null;

        Cursor cur = adapter.getAllData();
        if (cur != null) {
            while (cur.moveToNext()) {
                con_id = cur.getString(2);
                if (singleProduct.getCode() == null) {
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                } else if (singleProduct.getCode().equals(con_id)) {
                    first_compare_click = false;
                    binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare_remove));
                    binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.remove_compare_background));
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                    break;
                } else {
                    binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                }
            }

            cur.close();
        }
        adapter.close();

    }

    /**
     * A stock of 0 shows the out-of-stock label in red and hides the number but keeps its space
     * (INVISIBLE). Any other value hides the label, the number and the whole row; callers that
     * then show stockLayout restore only the outer layout.
     */
    void isOutOfStock(int stock) {
        if (stock == 0) {
            binding.stockStatic.setText(R.string.outofstock);
            binding.stockStatic.setTextColor(getResources().getColor(R.color.red));
            binding.stocknumber.setVisibility(View.INVISIBLE);

        } else {
            binding.stocknumber.setVisibility(View.GONE);
            binding.stockStatic.setVisibility(View.GONE);
            binding.stockLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the new, featured and bestseller badges, then writes the prices from before and after.
     * When before is not above after, the original-price and discount rows are hidden and zeros
     * are written.
     */
    private void prices_check() {

        if (singleProductItem.isNewX()) {
            binding.tvProStatus.setVisibility(View.VISIBLE);
        }
        if (singleProductItem.isFeatured()) {
            binding.FeaturedProd.setVisibility(View.VISIBLE);
        }
        if (singleProductItem.isBestseller()) {
            binding.BestSellerChart.setVisibility(View.VISIBLE);
        }

        if (before <= after) {
            binding.priceBefore.setVisibility(View.GONE);
            binding.priceDiscount.setVisibility(View.GONE);
            binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());
            // A selling price of 0 is treated as unavailable: the out-of-stock check runs with the
            // current maxOnStock and the stock number shows 0.
            if (after == 0) {
                isOutOfStock(maxOnStock);
                binding.stocknumber.setText(String.valueOf(0));
            } else {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
            }

            binding.tvProdPaymentStatus.setVisibility(View.GONE);
            return;
        }

        // Discount amount and percentage. For example, before 200 and after 150 give 50 and
        // round(5000 / 200) = 25%; 300 and 200 give 33.33, shown as 33%.
        double value = before - after;
        binding.tvProdPriceBefor.setText(Utils.PriceFormat(before) + " " + helper.getchannelCurrency());
        binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());
        binding.tvDiscount.setText(Utils.PriceFormat(value) + " " + helper.getchannelCurrency());
        binding.tvTotallPrice.setText(Utils.PriceFormat(after));
        binding.priceBefore.setVisibility(View.VISIBLE);
        binding.priceDiscount.setVisibility(View.VISIBLE);
        if (after == 0) {
            isOutOfStock(maxOnStock);
            binding.stocknumber.setText(String.valueOf(0));
        } else {
            binding.stocknumber.setText(String.valueOf(maxOnStock));
        }


        // Math.round of a double returns a long, which is cast to int for display.
        int Discount = (int) (Math.round((value * 100.0) / before));
        binding.tvProdPaymentStatus.setText(getString(R.string.discount) + " " + Discount + "%");
        binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);


    }

    /**
     * Lists the product attributes read-only: both click callbacks are empty, so taps change
     * nothing.
     */
    private void initAttributeViews() {

        binding.recyclerViewAttributes.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewAttributes.setLayoutManager(layoutManager);
        if (singleProductItem.getAttributes().isEmpty()) {
            binding.layoutAttributs.setVisibility(View.GONE);
        } else {
            binding.layoutAttributs.setVisibility(View.VISIBLE);
        }

        VerticalAttributsRecyclerAdapter recyclerAdapter = new VerticalAttributsRecyclerAdapter(singleProductItem.getAttributes());
        recyclerAdapter.SetOnItemClickListener(new HorizontalAttributsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value) {

            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        binding.recyclerViewAttributes.setAdapter(recyclerAdapter);

    }


    /**
     * Sets up the option rows. sizeOfOptionRow starts as 0..n-1 (every row marked with its own
     * index), and variantPrices starts empty. Each click updates the selection, and a complete
     * selection is matched to a variant.
     */
    private void initOptionsViews() {

        binding.recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        sizeOfOptionRow = new ArrayList<>();
        for (int i = 0; i < singleProductItem.getOptions().size(); i++) {
            sizeOfOptionRow.add(i);
        }

        variantPrices = new ArrayList<>();

        if (singleProductItem.getVariants().isEmpty()) {
            binding.layoutOptions.setVisibility(View.GONE);
        } else {
            binding.layoutOptions.setVisibility(View.VISIBLE);
        }

        verticalOptionsRecyclerAdapter = new VerticalOptionsRecyclerAdapter(fragment, singleProductItem.getOptions(),
                singleProductItem.getVariants());
        //Check if click one of the options then update price and stock
        verticalOptionsRecyclerAdapter.SetOnItemClickListener(new HorizontalOptionsRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(String value, int rowPosition, String name) {
                // A click in row 0 restarts the whole selection.
                if (rowPosition == 0) {
                    variantPrices.clear();
                }
                // Update rules: a click in the row right after the last filled one appends, a
                // changed value in a filled row replaces it, and a click further ahead is ignored.
                // With 3 rows: a in row 0 gives [a], b in row 1 gives [a,b], c in row 1 gives
                // [a,c], d in row 2 gives [a,c,d], which is complete.
                if (variantPrices.size() > 0) {
                    if (rowPosition <= variantPrices.size()) {
                        if (rowPosition > variantPrices.size() - 1) {
                            variantPrice = new VariantPrice(value, rowPosition, name);
                            variantPrices.add(rowPosition, variantPrice);
                        } else {
                            if (!value.equals(variantPrices.get(rowPosition).getCode())) {
                                variantPrices.remove(rowPosition);
                                variantPrice = new VariantPrice(value, rowPosition, name);
                                variantPrices.add(rowPosition, variantPrice);
                            }
                        }
                    }
                } else {
                    // With an empty list, any row's value goes to index 0, while VariantPrice
                    // still records the real row position.
                    variantPrice = new VariantPrice(value, rowPosition, name);
                    variantPrices.add(0, variantPrice);
                }

                // Only a complete selection is matched. A match loads its prices, stock and
                // images; no match zeroes the price and quantity, and a row-0 click also makes the
                // adapter redraw for the missing variant.
                if (variantPrices.size() == singleProductItem.getOptions().size()) {
                    productVariant = Utility.updateVariantForOption(variantPrices, singleProductItem);

                    if (productVariant != null) {
                        updatePriceAndQuantity(productVariant);
                        initSlider(true);
                    } else {
                        if (rowPosition == 0) {
                            verticalOptionsRecyclerAdapter.updateVerticalForNullVariant(singleProductItem.getOptions(),
                                    singleProductItem.getVariants(), sizeOfOptionRow);
                        }

                        // Zeroing quantityNum blocks the plus button, and a save tap then shows
                        // the out-of-stock toast because itemCount reads 0.
                        quantityNum = 0;
                        new_price = 0;
                        old_price = 0;
                        before = old_price;
                        after = new_price;
                        prices_check();
                        binding.itemCount.setText(String.valueOf(quantityNum));
                    }
                } else {

                    // An incomplete selection zeroes the price and quantity the same way until
                    // every row is chosen.
                    quantityNum = 0;
                    new_price = 0;
                    old_price = 0;
                    before = old_price;
                    after = new_price;
                    prices_check();
                    binding.itemCount.setText(String.valueOf(quantityNum));
                }

                if (rowPosition == 0) {
                    // first row clicked: refresh the other rows against the selected option
                    selctOtherOptionInVariant(value, rowPosition);
                }

            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        binding.recyclerView.setAdapter(verticalOptionsRecyclerAdapter);
    }

    /**
     * Returns 0 for an empty list; the int total wraps on overflow.
     */
    public int sum(List<Integer> ar) {
        int sum = 0;

        for (int n : ar)
            sum += n;
        return sum;

    }

    /**
     * Recomputes the addon price from scratch; the Receiver calls it. Combination products price
     * as the sum of the selected variants, others as comboPrice plus that sum: comboPrice 100 with
     * selections of 20 and 15 gives 135, or 35 for a combination product.
     */
    private void verticalAddonsClick() {
        ArrayOfID.clear();
        price = 0;
        SelectedMandatoryAddonsSize.clear();
        // Non-combination products start from the base price, so the total stays at comboPrice
        // when nothing is selected.
        if (!singleProductItem.isIsCombination()) {
            price = comboPrice;
        }
        int addonPrice = 0;
        for (int count = 0; count < singleProductItem.getAddons().size(); count++) {

            if (singleProductItem.getAddons() != null) {
                if (!singleProductItem.getAddons().get(count).getVariant().isEmpty()) {
                    for (int i = 0; i < singleProductItem.getAddons().get(count).getVariant().size(); i++) {
                        if (singleProductItem.getAddons().get(count).getVariant().get(i).isSelected()) {
                            addonPrice = addonPrice + singleProductItem.getAddons().get(count).getVariant().get(i).getPrice();
                            if (singleProductItem.isIsCombination()) {
                                price = price + singleProductItem.getAddons().get(count).getVariant().get(i).getPrice();
                            } else {
                                price = comboPrice + addonPrice;
                            }
                            ArrayOfID.add(singleProductItem.getAddons().get(count).getVariant().get(i).getID());
                        }
                        // Counts a selection only inside non-optional groups; onClick compares
                        // this count with the summed group limits.
                        if (!singleProductItem.getAddons().get(count).isOptional()) {
                            if (singleProductItem.getAddons().get(count).getVariant().get(i).isSelected()) {
                                SelectedMandatoryAddonsSize.add(1);
                            }
                        }
                    }
                }

            }

        }

        // Any addon change resets the quantity to 1. The unit price is written without a currency
        // suffix, which is the form the plus and minus handlers parse.
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(price));
        binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));

    }

    /**
     * Broadcast path for option selection. It does nothing before initOptionsViews creates the
     * list. Unlike the adapter listener, it always inserts at rowPosition without clearing or
     * replacing, and List.add throws if rowPosition exceeds the current size.
     */
    private void verticalOptionAdapterClick(String value, int rowPosition, String name) {
        if (variantPrices == null) {
            return;
        }
        variantPrice = new VariantPrice(value, rowPosition, name);
        variantPrices.add(rowPosition, variantPrice);
        if (variantPrices.size() == singleProductItem.getOptions().size()) {
            productVariant = Utility.updateVariantForOption(variantPrices, singleProductItem);

            if (productVariant != null) {
                updatePriceAndQuantity(productVariant);
                initSlider(true);
            } else {
                if (rowPosition == 0) {
                    verticalOptionsRecyclerAdapter.updateVerticalForNullVariant(singleProductItem.getOptions(),
                            singleProductItem.getVariants(), sizeOfOptionRow);
                }

                quantityNum = 0;
                new_price = 0;
                old_price = 0;
                before = old_price;
                after = new_price;
                prices_check();
                binding.itemCount.setText(String.valueOf(quantityNum));
            }
        } else {
            quantityNum = 0;
            new_price = 0;
            old_price = 0;
            before = old_price;
            after = new_price;
            prices_check();
            binding.itemCount.setText(String.valueOf(quantityNum));
        }
    }

    /**
     * Shows the addon list, fixes the limit at 100 and the quantity at 1, and for non-combination
     * products shows the combination price and stores it as comboPrice. The mandatory limits are
     * appended once per call.
     */
    private void initAddonsViews() {

        if (singleProductItem.getAddons().isEmpty()) {
            binding.layoutAddons.setVisibility(View.GONE);
        } else {
            binding.layoutAddons.setVisibility(View.VISIBLE);
        }

        maxOnStock = 100;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));

        if (!singleProductItem.isIsCombination()) {
            binding.tvTotallPrice.setText(Utils.PriceFormat(singleProductItem.getCombinationPrice().getPrice()));

            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getCombinationPrice().getPrice()));
            comboPrice = singleProductItem.getCombinationPrice().getPrice();
        }

        binding.recyclerViewAddon.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewAddon.setLayoutManager(layoutManager);
        for (int j = 0; j < singleProductItem.getAddons().size(); j++) {
            if (!singleProductItem.getAddons().get(j).isOptional()) {
                // Records the limits of each non-optional group. For example, groups with minimums
                // 1 and 2 and maximums 1 and 3 require a total selection count between 3 and 4
                // when saving.
                MandatoryAddonsSizeMinimum.add(Integer.valueOf(singleProductItem.getAddons().get(j).getMinimumChecks()));
                MandatoryAddonsSizeMaximum.add(Integer.valueOf(singleProductItem.getAddons().get(j).getMaximumChecks()));
            }
        }

        MainAddonRecyclerAdapter classAddonRecycler = new MainAddonRecyclerAdapter(singleProductItem.getAddons());
        //Check if click one of the options then update price and stock
        classAddonRecycler.SetOnItemClickListener(new SubAddonRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(String value) {
                // Same recomputation as verticalAddonsClick, triggered directly by the addon
                // adapter.
                ArrayOfID.clear();
                SelectedMandatoryAddonsSize.clear();
                price = 0;
                if (!singleProductItem.isIsCombination()) {
                    price = comboPrice;
                }
                int addonPrice = 0;
                for (int count = 0; count < singleProductItem.getAddons().size(); count++) {
                    if (singleProductItem.getAddons() != null) {
                        if (!singleProductItem.getAddons().get(count).getVariant().isEmpty()) {
                            for (int i = 0; i < singleProductItem.getAddons().get(count).getVariant().size(); i++) {
                                if (singleProductItem.getAddons().get(count).getVariant().get(i).isSelected()) {
                                    addonPrice = addonPrice + singleProductItem.getAddons().get(count).getVariant().get(i).getPrice();
                                    if (singleProductItem.isIsCombination()) {
                                        price = price + singleProductItem.getAddons().get(count).getVariant().get(i).getPrice();
                                    } else {
                                        price = comboPrice + addonPrice;
                                    }
                                    ArrayOfID.add(singleProductItem.getAddons().get(count).getVariant().get(i).getID());
                                }
                                if (!singleProductItem.getAddons().get(count).isOptional()) {
                                    if (singleProductItem.getAddons().get(count).getVariant().get(i).isSelected()) {
                                        SelectedMandatoryAddonsSize.add(1);
                                    }
                                }
                            }
                        }
                    }
                }
                quantityNum = 1;
                binding.itemCount.setText(String.valueOf(quantityNum));
                binding.tvTotallPrice.setText(Utils.PriceFormat(price));
                binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });

        binding.recyclerViewAddon.setAdapter(classAddonRecycler);


    }

    /**
     * Clears the option selection on the "clear_array_case" broadcast; it does nothing before
     * options exist.
     */
    private void updateVariantPrices() {
        if (variantPrices != null) {
            variantPrices.clear();
        }
    }

    /**
     * Applies a matched variant's first price and resets the quantity to 1. Stock is evaluated
     * twice: first by the product's first-variant tracking flag, then by the variant's own flag,
     * and the second pass decides the final maxOnStock.
     */
    private void updatePriceAndQuantity(SingleProduct.VariantsBeanX productVariant) {
        new_price = productVariant.getPrices().get(0).getPrice();
        old_price = productVariant.getPrices().get(0).getOriginal_price();
        before = old_price;
        after = new_price;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
        if (!singleProductItem.getVariants().get(0).isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {
            if (productVariant != null) {
                maxOnStock = Integer.parseInt(productVariant.getStock());
            } else {
                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
            }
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

        // Zero stock writes 0 into the count and price texts. prices_check at the end then
        // rewrites the price texts from before/after; the count stays 0, so saving is refused.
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
                binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvProdPriceAfter.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvTotallPrice.setText(String.valueOf(0));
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


        // Runs last, so the badges, price rows and discount always reflect the selected variant.
        prices_check();
    }


    /**
     * Marks only the clicked row as active and every other row as -1, then asks the adapter to
     * redraw. For example, 3 rows and row 0 give [0, -1, -1].
     */
    private void selctOtherOptionInVariant(String selectedVlaue, int rowPosition) {
        sizeOfOptionRow.clear();
        for (int i = 0; i < singleProductItem.getOptions().size(); i++) {
            if (rowPosition == i) {
                sizeOfOptionRow.add(i);
            } else {
                sizeOfOptionRow.add(-1);
            }
        }
        verticalOptionsRecyclerAdapter.updateVertical(singleProductItem.getOptions(),
                singleProductItem.getVariants(), sizeOfOptionRow);
    }


    /**
     * Strikes through the original price and fills the image pager. Variant images are used when
     * requested and present, with the indicator hidden; product images show the indicator only
     * when there is more than one.
     */
    private void initSlider(boolean useVariantImage) {
        binding.tvProdPriceBefor.setPaintFlags(binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ViewPager mPager;
        if (useVariantImage) {
            if (!productVariant.getImages().isEmpty()) {
                mPager = binding.pager;
                mPager.setAdapter(new SlidingImage_Adapter(productVariant.getImages(), getActivity(), true));
                binding.indicator.setVisibility(View.GONE);
            } else {
                mPager = binding.pager;
                mPager.setAdapter(new SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
                if (singleProductItem.getImages().size() > 1) {
                    binding.indicator.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mPager = binding.pager;
            mPager.setAdapter(new SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
            if (singleProductItem.getImages().size() > 1) {
                binding.indicator.setVisibility(View.VISIBLE);
            }
        }

        CirclePageIndicator indicator = binding.indicator;
        indicator.setViewPager(mPager);
        final float density = getResources().getDisplayMetrics().density;
        // The radius is 5 dp converted to pixels: at density 2 it becomes 10 px.
        indicator.setRadius(5 * density);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Animates the given view into the cart icon over 600 ms; when the animation ends, two
     * broadcasts tell listeners to refresh the cart count and the cart menu.
     */
    private void makeFlyAnimation(ImageView targetView) {
        RelativeLayout destView = binding.cartRelativeLayout;

        new CircleAnimationUtil().attachActivity(getActivity()).setTargetView(targetView).setMoveDuration(600).setDestView(destView).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                BroadcastHelper.sendInform(getActivity(), "CountUpdatetamaralebanesebistro");
                BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatetamaralebanesebistro");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).startAnimation();
    }


    /**
     * Dispatches by view id. Every case except the review link is debounced through the shared
     * mLastClickTime, so a second tap within 500 ms on any of these buttons returns early.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allRate:
                // The review screen gets prodCode, which may carry the "appver_" prefix, and the
                // rating stored at load.
                Intent goReview = new Intent(getActivity(), ListProductReviewActivity.class);
                goReview.putExtra("productCode", prodCode);
                goReview.putExtra("rateProduct", ratingValue);
                startActivity(goReview);
                break;
            case R.id.downloadPdfTv:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Without the storage permissions, this branch only requests them with code 112
                // and does not start the download.
                if (Utility.hasPermissions(getActivity(), PERMISSIONS)) {
                    startDownloadingFile();
                } else {
                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 112);
                }
                break;

            case R.id.share:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The share image is the image base URL plus the first image path, or the base URL
                // alone. Sharing happens in the link callback, and an empty link result shares
                // nothing.
                Uri uri = Uri.parse(Utils.getImageURL() + (singleProductItem.getImages().isEmpty() ? "" : singleProductItem.getImages().get(0).getPath()));
                Utils.returnFirebaseShareLink(getActivity(), getActivity().getPackageName(),
                        singleProductItem.getCode(), result -> {
                            if (!result.equals("")) {
                                ProdShareHelper.shareProduct(getActivity(), uri, result, Local_name);
                            }
                        });
                break;
            case R.id.shareF:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Like share, but the product details are handed to listeners through a broadcast
                // carrying the image URL, description, name and link.
                String shareImgUrl = "";
                if (!singleProductItem.getImages().isEmpty()) {
                    shareImgUrl = Utils.getImageURL() + singleProductItem.getImages().get(0).getPath();
                } else {
                    shareImgUrl = "" + Utils.getImageURL();
                }
                String finalShareImgUrl = shareImgUrl;
                Utils.returnFirebaseShareLink(getActivity(),
                        getActivity().getPackageName(), singleProductItem.getCode(), result -> {
                            if (!result.equals("")) {
                                Intent action_intent = new Intent("shareF");
                                action_intent.putExtra("img_url", finalShareImgUrl);
                                action_intent.putExtra("desc", desc);
                                action_intent.putExtra("name", Local_name);
                                action_intent.putExtra("code", result);
                                BroadcastHelper.sendInform(getActivity(), "shareFtamaralebanesebistro", action_intent);
                            }
                        });
                break;
            case R.id.shareFace:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // When the link callback returns an empty result, a fallback link is built from
                // the host name, the stored language and prodCode, and broadcast with the same
                // extras.
                String img_url = "";
                if (!singleProductItem.getImages().isEmpty()) {
                    img_url = Utils.getImageURL() + singleProductItem.getImages().get(0).getPath();
                } else {
                    img_url = "" + Utils.getImageURL();
                }
                String finalImg_url = img_url;
                Utils.returnFirebaseShareLink(getActivity(),
                        getActivity().getPackageName(), singleProductItem.getCode(), result -> {
                            if (!result.equals("")) {
                                Intent action_intent = new Intent("faceshare");
                                action_intent.putExtra("img_url", finalImg_url);
                                action_intent.putExtra("desc", desc);
                                action_intent.putExtra("name", Local_name);
                                action_intent.putExtra("code", result);
                                BroadcastHelper.sendInform(getActivity(), "facesharetamaralebanesebistro", action_intent);
                            } else {
                                String faceShareLink = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                                Intent action_intent = new Intent("faceshare");
                                action_intent.putExtra("img_url", finalImg_url);
                                action_intent.putExtra("desc", desc);
                                action_intent.putExtra("name", Local_name);
                                action_intent.putExtra("code", faceShareLink);

                                BroadcastHelper.sendInform(getActivity(), "facesharetamaralebanesebistro", action_intent);
                            }
                        });
                break;
            // Three routes to the cart: addon products must have a mandatory selection count
            // within the summed limits; products without options need stock and must respect
            // per-variant quantity limits; products with options need a complete selection and a
            // non-zero count.
            case R.id.btnSaveMori:
            case R.id.btnSave:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (!singleProductItem.getAddons().isEmpty()) {
                    int minSumofaddonschecks = sum(MandatoryAddonsSizeMinimum);
                    int MaxSumofaddonschecks = sum(MandatoryAddonsSizeMaximum);
                    if (SelectedMandatoryAddonsSize.size() >= minSumofaddonschecks && SelectedMandatoryAddonsSize.size() <= MaxSumofaddonschecks) {
                        addToCart();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.selectmandatory), Toast.LENGTH_LONG).show();
                    }
                } else if (singleProductItem.getOptions().size() == 0) {
                    // Placeholder option name stored with cart items of products that have no
                    // options.
                    optionName = getString(R.string.no_item_option);
                    if (!singleProductItem.getVariants().get(0).isTracked()) {
                        maxOnStock = 100;
                    } else {
                        if (productVariant != null) {
                            maxOnStock = Integer.parseInt(productVariant.getStock());
                        } else {
                            maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                        }
                    }
                    // maxOnStock is re-read here, so a tracked variant with stock 0 is refused
                    // before any cart lookup.
                    if (maxOnStock >= 1) {
                        if (productVariant != null) {
                            // For limited variants, the tested quantity is the counter plus what
                            // the cart already holds for that code (column 2 is the code, column
                            // 11 the quantity). For example, 3 in the cart plus 2 on screen gives
                            // 5, which a maximum of 4 refuses.
                            if (productVariant.isLimits()) {
                                String old_variant_quantity = binding.itemCount.getText().toString();
                                String variantCode = "";
                                if (singleProductItem.getAddons().isEmpty()) {
                                    if (singleProductItem.getOptions().size() > 0) {
                                        if (productVariant != null) {
                                            variantCode = productVariant.getCode();
                                        }
                                    } else {
                                        variantCode = singleProductItem.getVariants().get(0).getCode();
                                    }
                                }

                                DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
                                adapter.openDB();
                                Cursor cur = adapter.getAllData();
                                while (cur.moveToNext()) {
                                    if (variantCode.equals(cur.getString(2))) {
                                        old_variant_quantity = String.valueOf(Integer.parseInt(cur.getString(11)) + Integer.parseInt(old_variant_quantity));
                                        break;
                                    }
                                }
                                cur.close();
                                adapter.close();
                                if (Integer.parseInt(old_variant_quantity) >= Integer.parseInt(productVariant.getMinimumChecks()) && (Integer.parseInt(old_variant_quantity) <= Integer.parseInt(productVariant.getMaximumChecks()))) {
                                    addToCart();
                                } else {
                                    Toast.makeText(getActivity(),
                                            getString(R.string.minimumAllowed) + productVariant.getMinimumChecks() + " " + getString(R.string.maximumAllowed) + productVariant.getMaximumChecks(),
                                            Toast.LENGTH_LONG)
                                            .show();
                                }
                            } else {
                                addToCart();
                            }
                        } else {
                            // Same limit check as above, using the first variant's code and limits
                            // when no variant has been matched.
                            if (singleProductItem.getVariants().get(0).isLimits()) {
                                String old_variant_quantity = binding.itemCount.getText().toString();
                                String variantCode = "";
                                if (singleProductItem.getAddons().isEmpty()) {
                                    if (singleProductItem.getOptions().size() > 0) {
                                        if (productVariant != null) {
                                            variantCode = productVariant.getCode();
                                        }
                                    } else {
                                        variantCode = singleProductItem.getVariants().get(0).getCode();
                                    }
                                }
                                DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
                                adapter.openDB();
                                Cursor cur = adapter.getAllData();
                                while (cur.moveToNext()) {
                                    if (variantCode.equals(cur.getString(2))) {
                                        old_variant_quantity = String.valueOf(Integer.parseInt(cur.getString(11)) + Integer.parseInt(old_variant_quantity));
                                        break;
                                    }
                                }
                                cur.close();
                                adapter.close();
                                if (Integer.parseInt(old_variant_quantity) >= Integer.parseInt(singleProductItem.getVariants().get(0).getMinimumChecks()) && Integer.
                                        parseInt(old_variant_quantity) <= Integer.parseInt(singleProductItem.getVariants().get(0).getMaximumChecks())) {
                                    addToCart();
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.minimumAllowed) + singleProductItem.getVariants().get(0).getMinimumChecks() + " " + getString(R.string.maximumAllowed) + singleProductItem.getVariants().get(0).getMaximumChecks(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                addToCart();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The option name concatenates the chosen names with no separator; for
                    // example, rows named "Red" and "L" give "RedL".
                    if (variantPrices != null && variantPrices.size() == singleProductItem.getOptions().size()) {
                        StringBuilder sbOptionName = new StringBuilder();
                        for (int index = 0; index < variantPrices.size(); index++) {
                            sbOptionName.append(variantPrices.get(index).getName());
                        }
                        optionName = sbOptionName.toString();
                        // A count of 0 here means the matched variant has no stock or no variant
                        // matched.
                        if (Integer.parseInt(binding.itemCount.getText().toString()) != 0) {
                            //available quantity to be added to the cart
                            addToCart();

                        } else {
                            // no available quantity to be added to the cart
                            Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.select_option), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.linearCompare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Navigation to the compare screen is left to whoever receives the "goToCompare"
                // broadcast.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;
            case R.id.compare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                checkCompare();
                break;


        }
    }

    /**
     * Enqueues a one-off FileDownloadWorker that waits for a network connection, storage that is
     * not low and a battery that is not low, and passes it the name, URL and type of the
     * catalogue.
     */
    private void startDownloadingFile() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .setRequiresBatteryNotLow(true)
                .build();

        Data.Builder data = new Data.Builder();
        data.putString("file_name", singleProductItem.getName());
        data.putString("file_url", singleProductItem.getCatalogPDF());
        data.putString("file_type", "PDF");

        OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                .setConstraints(constraints)
                .setInputData(data.build())
                .build();
        workManager.enqueue(downloadRequest);
        // The observer is bound to this fragment's lifecycle. RUNNING shows a toast, SUCCEEDED
        // opens the file, FAILED shows a failure toast, and every other state is ignored.
        workManager.getWorkInfoByIdLiveData(downloadRequest.getId()).observe(this, workInfo -> {
            switch (workInfo.getState()) {
                case RUNNING:
                    Toast.makeText(getContext(), R.string.downloadPdf, Toast.LENGTH_SHORT).show();
                    break;
                case SUCCEEDED:
                    // The worker reports the saved file through the "file_uri" output key. The
                    // viewer intent grants read access to it, and a missing PDF viewer ends in an
                    // error toast.
                    String filePath = workInfo.getOutputData().getString("file_uri");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(filePath), "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case FAILED:
                    Toast.makeText(getContext(), R.string.failed, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * Classifies the product for the compare table: "Addon" if it has addons; with several
     * variants, "configurable" when all first prices are equal and "configurableFrom" otherwise;
     * with one variant, "Discount" only when it has a non-zero original price that differs from
     * the selling price, else "Simple".
     */
    private void checkCompare() {
        String product_type = "Simple";

        if (singleProductItem.getAddons().size() > 0) {
            product_type = "Addon";
        } else {
            if (singleProductItem.getVariants().size() > 1) {
                ArrayList<Integer> array = new ArrayList<>();
                for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                    array.add(singleProductItem.getVariants().get(i).getPrices().get(0).getPrice());
                }
                if (!Collections.min(array).equals(Collections.max(array))) {
                    // The lowest variant price is formatted, its commas are stripped and the
                    // result parsed; for example, a formatted "1,500" becomes 1500.
                    compare_new_price = Integer.parseInt(Utils.PriceFormat(Collections.min(array)).replaceAll(",", ""));
                    product_type = "configurableFrom";
                } else {
                    compare_new_price = Integer.parseInt(Utils.PriceFormat(Collections.min(array)).replaceAll(",", ""));
                    product_type = "configurable";
                }
            } else if (singleProductItem.getVariants().isEmpty() || singleProductItem.getVariants().get(0).getPrices().isEmpty() || singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == 0 || singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) {
                product_type = "Simple";
            } else {
                product_type = "Discount";
            }
        }
        // Toggles membership: the first tap adds the product with its name, prices, first image,
        // description, rating, taxon, type and stock; the next tap deletes it by productCode.
        // Either way the banner count is refreshed and a compare-list broadcast is sent.
        if (first_compare_click) {
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {
                CompareProductHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, compare_new_price, compare_old_price, singleProductItem.getImages().get(0).getPath(), desc, binding.prProdRate.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(), product_type, String.valueOf(maxOnStock));
            } else {
                CompareProductHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, compare_new_price, compare_old_price, "", desc, binding.prProdRate.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(), product_type, String.valueOf(maxOnStock));
            }


            first_compare_click = false;

            CompareProductHelper compareProductHelper = new CompareProductHelper();
            if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
            }

            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare_remove));
            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.remove_compare_background));

            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "compare_list_updatetamaralebanesebistro");
        } else {
            CompareProductHelper.Delete_Item_DB(getActivity(), productCode);
            first_compare_click = true;
            CompareProductHelper compareProductHelper = new CompareProductHelper();
            if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
            } else {
                binding.linearCompare.setVisibility(View.GONE);
            }

            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.address_unselected));

            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "compare_list_updatetamaralebanesebistro");
        }
    }

    /**
     * Works out the cart code, merges the on-screen quantity with what the local cart already
     * holds, checks it against maxOnStock, and sends the item to the server; only a successful
     * send stores it locally and plays the animation.
     */
    private void addToCart() {
        String cartCode = "";
        // Addon products use an empty cart code; with options, the matched variant's code (empty
        // if none); otherwise the first variant's code.
        if (singleProductItem.getAddons().isEmpty()) {
            if (singleProductItem.getOptions().size() > 0) {
                if (productVariant != null) {
                    cartCode = productVariant.getCode();
                }
            } else {
                cartCode = singleProductItem.getVariants().get(0).getCode();
            }
        } else {
            cartCode = "";
        }


        quantityString = binding.itemCount.getText().toString();

        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
        adapter.openDB();
        boolean quantityFine = true;

        String old_variant_quantity = "";
        Cursor cur = adapter.getAllData();
        // Matching rows add their column-11 quantity. For example, 4 in the cart plus 3 on screen
        // with a stock of 6 gives 7 > 6, so the send is refused with a toast that shows 4 and 6.
        while (cur.moveToNext()) {
            if (cartCode.equals(cur.getString(2))) {
                quantityString = String.valueOf(Integer.parseInt(cur.getString(11)) + Integer.parseInt(quantityString));
                old_variant_quantity = cur.getString(11);

                if (Integer.parseInt(cur.getString(11)) + Integer.parseInt(binding.itemCount.getText().toString()) > maxOnStock) {
                    quantityFine = false;
                    break;
                }
            }
        }

        // Addon products are sent as the selected addon IDs and skip the stock check that
        // quantityFine represents.
        if (!singleProductItem.getAddons().isEmpty()) {
            PaymentCheckOut.SendCartItemAddon(getActivity(), ArrayOfID, quantityString,
                    false, success -> {
                        if (success) {
                            AddLocal();
                            makeFlyAnimation(binding.animatecart);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else if (quantityFine) {
            PaymentCheckOut.SendCartItemsFirstTime(getActivity(), cartCode, quantityString,
                    false,
                    success -> {
                        if (success) {
                            AddLocal();
                            makeFlyAnimation(binding.animatecart);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Toast.makeText(getActivity(), getString(R.string.quantitynotav) + " " + old_variant_quantity + " " + getString(R.string.totalavailable) + " " + String.valueOf(maxOnStock), Toast.LENGTH_LONG).show();


        }
        // The cursor and database are closed right after the sends start, not inside their
        // callbacks.
        cur.close();
        adapter.close();


    }

    /**
     * Writes the added item into the local cart table. For addon products the product code is
     * stored in place of a variant code, and the quantity is quantityString, which already
     * includes the cart's previous amount.
     */
    private void AddLocal() {


        String variantCode = "";
        String img_url = "";
        if (singleProductItem.getImages() != null) {
            if (singleProductItem.getImages().size() == 0) {
                img_url = "";
            } else {
                if (singleProductItem.getImages().get(0) != null) {
                    img_url = singleProductItem.getImages().get(0).getPath();
                } else {
                    img_url = "";
                }
            }
        }

        if (singleProductItem.getAddons().isEmpty()) {
            if (singleProductItem.getOptions().size() > 0) {
                if (productVariant != null) {
                    variantCode = productVariant.getCode();
                }
            } else {
                variantCode = singleProductItem.getVariants().get(0).getCode();
            }
        } else {
            variantCode = singleProductItem.getCode();
        }

        // Parses the merged quantity that addToCart stored in quantityString; it must run after
        // addToCart sets it.
        int quantityInt = Integer.parseInt(quantityString);
        MyCartHelper.Add_Item_DB(getActivity(), "0", variantCode, Local_name,
                new_price,
                old_price,
                img_url,
                singleProductItem.getDescription(), optionName,
                "ffffff",
                new_price,

                quantityInt, String.valueOf(maxOnStock), helper.getchannelCurrency());

    }


    /**
     * Pushes the title argument to the host activity, or an empty title when there is none; it
     * runs on every resume.
     */
    private void setTittle() {
        if (title != null) {
            ((MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(title);
        } else {
            ((MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle("");

        }

    }

    /**
     * Status 1 adds the product to the wishlist table with the load-time prices; any other value
     * deletes it by productCode. Both paths broadcast a wishlist-menu update and keep fav in step.
     */
    private void Fav_Status(int status) {
        if (status == 1) {
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist, singleProductItem.getImages().get(0).getPath(), singleProductItem.getDescription(), binding.prProdRate.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode());
            } else {
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist, "", singleProductItem.getDescription(), binding.prProdRate.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode());
            }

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

    @Override
    public void onResume() {
        super.onResume();
        // Registers only once per instance because receiver is never reset. The filter action is
        // the quoted text exactly as written, so only broadcasts with that action string arrive,
        // and the receiver is not exported.
        if (receiver == null) {
            receiver = new FrProductDetailsView.Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(requireActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        setTittle();
    }

    /**
     * Unregisters the receiver when it was registered, asks listeners to refresh the cart count,
     * and for the beverage template tells listeners to hide or show the slide depending on whether
     * more than one back-stack entry remains.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null)
                requireActivity().unregisterReceiver(receiver);
        }
        BroadcastHelper.sendInform(getActivity(), "CountUpdatetamaralebanesebistro");
        if (Utils.IsBeverageTemplate()) {
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                BroadcastHelper.sendInform(getActivity(), "ReHideSlidetamaralebanesebistro");

            } else {
                BroadcastHelper.sendInform(getActivity(), "ReshowSlidetamaralebanesebistro");
            }
        }

        super.onDestroy();
    }


    /**
     * Dispatches incoming broadcasts by the string stored under the extra key written in quotes
     * below: compare refresh, option selection, clearing the selection, addon recomputation and
     * favourite status.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("@string/mn");
            if (action != null && action.length() > 0) {
                switch (action) {
                    case "compare_list_updatetamaralebanesebistro":
                        // Rescans the compare table and then sets the banner and button from the
                        // stored item count; an empty table resets the compare button and hides
                        // the banner.
                        compare_list(singleProductItem);
                        CompareProductHelper compareProductHelper = new CompareProductHelper();
                        if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                            binding.linearCompare.setVisibility(View.VISIBLE);
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                        } else {
                            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                            binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.address_unselected));
                            binding.linearCompare.setVisibility(View.GONE);
                        }

                        break;
                    case "setFirstItemstamaralebanesebistro":
                        String selectedVariantCode = intent.getStringExtra("value");
                        // A missing row position defaults to 0, which makes the broadcast behave
                        // like a selection in the first row.
                        int RowPositionOption = intent.getIntExtra("RowPosition", 0);

                        String variantOptionName = intent.getStringExtra("name");

                        verticalOptionAdapterClick(selectedVariantCode, RowPositionOption, variantOptionName);
                        break;
                    case "clear_array_case":

                        updateVariantPrices();
                        break;

                    case "setFirstItemsAddonstamaralebanesebistro":
                        verticalAddonsClick();
                        break;
                    case "fav_clicktamaralebanesebistro":
                        // A missing status defaults to 0, which Fav_Status treats as removing the
                        // product from the wishlist.
                        int status = intent.getIntExtra("status", 0);
                        Fav_Status(status);
                        break;
                }
            }
        }
    }

}
