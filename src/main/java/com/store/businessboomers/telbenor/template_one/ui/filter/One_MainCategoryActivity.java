/*
 * Hosts a stack of product screens, either a filtered or category product list or a product detail
 * page, in a single fragment container. onCreate reads the "productDetails" extra to decide which
 * fragment opens first. Later screens arrive through a broadcast receiver that is registered in
 * onResume and removed in onDestroy. A static active flag, set in onStart and cleared in onStop,
 * gates every broadcast action. The back-stack listener closes the activity once the stack is
 * empty. The toolbar cart badge is recomputed from the local cart database on each resume and on a
 * count-update broadcast. Facebook share results reach the callback field through
 * onActivityResult.
 */
package com.store.businessboomers.telbenor.template_one.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.databinding.OneActivityMainCategoryBinding;
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

public class One_MainCategoryActivity extends AppCompatActivity {

  private Receiver receiver;
  /**
   * This flag is static, so it is shared by every instance of this activity; it is true from
   * onStart to onStop of whichever instance ran last.
   */
  private static boolean active = false;
  /**
   * Guards unregisterReceiver in onDestroy, so an instance that was never resumed does not try to
   * unregister.
   */
  private boolean isReciverRegistered = false;
  private OneActivityMainCategoryBinding binding;
  private CallbackManager callbackManager;
  private FragmentManager mFragmentManager;
  private FragmentTransaction mFragmentTransaction;
  private TextView toolbarTittle;
  private String productDetails;
  Bundle bundle;
  private long mLastClickTime = 0;
  /**
   * Receives the outcome of every ShareDialog created here; a cancelled share is ignored silently.
   */
  private FacebookCallback<Sharer.Result> callback =
      new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
          Toast.makeText(
                  One_MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT)
              .show();
        }

        @Override
        public void onCancel() {}

        @Override
        public void onError(FacebookException error) {
          Toast.makeText(One_MainCategoryActivity.this, error.getMessage(), Toast.LENGTH_SHORT)
              .show();
        }
      };

  /**
   * Adds up column 11 of every cart row as an integer; rows holding 2 and 3 give 5, and an empty
   * cart gives 0. A value that is not a number makes parseInt throw, and the finally block still
   * closes the cursor and the database.
   */
  public static int Cart_Size_Check(Context context) {
    DB_Cart_Adapter adapter = new DB_Cart_Adapter(context);
    adapter.openDB();
    Cursor cursor = adapter.getAllData();
    int size = 0;
    try {
      while (cursor.moveToNext()) {
        size += Integer.parseInt(cursor.getString(11));
      }
    } finally {
      cursor.close();
      adapter.close();
    }
    return size;
  }

  /**
   * Collects column 1 of every cart row; CountUpdate only checks whether this list is empty.
   */
  public static ArrayList Size_Check(Context context) {
    ArrayList<String> size = new ArrayList<>();
    size.clear();
    DB_Cart_Adapter adapter = new DB_Cart_Adapter(context);
    adapter.openDB();
    Cursor cursor = adapter.getAllData();
    while (cursor.moveToNext()) {
      size.add(cursor.getString(1));
    }
    cursor.close();
    adapter.close();
    return size;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.one_activity_main_category);
    initViews();
    changeStatusBarColor();
    bundle = getIntent().getExtras();
    // A missing "productDetails" extra throws here, so every caller must supply it; a value that
    // matches no case below opens no fragment at all.
    productDetails = Objects.requireNonNull(bundle).getString("productDetails");
    switch (Objects.requireNonNull(productDetails)) {
      case "SEARCH_FILTER":
        String title = bundle.getString("tittle");
        setTittle(title);
        openCategoryFrView(bundle.getString("SEARCH_TEXT"), title, Constants.SEARCH_FILTER_CODE);
        break;

      // The toolbar briefly shows the code, but openCategoryFrView then sets it to the title.
      case "Category":
        String tittle = bundle.getString("tittle");
        String code = bundle.getString("product_code");
        setTittle(code);
        openCategoryFrView(code, tittle, Constants.CategoryCode);
        break;

      // The filter type comes from the intent instead of a constant, and the toolbar title is set
      // only inside openCategoryFrView.
      case "Delivered":
        String DeliveredTittle = bundle.getString("tittle");
        openCategoryFrView(
            bundle.getString("product_code"), DeliveredTittle, bundle.getInt("filterType"));
        break;

      // The "filter_model" extra is passed in the product-code slot, with a fixed "Products"
      // title.
      case "CategoryFromFilter":
        openCategoryFrView(bundle.getString("filter_model"), "Products", Constants.filterFromFilterIntent);
        break;

      case "Collection":
        String colTittle = bundle.getString("tittle");
        setTittle(colTittle);
        openCategoryFrView(bundle.getString("product_code"), colTittle, Constants.typeCollection);
        break;

      case "productDetails":
        // Opens the detail page directly; the "tittle" extra must be non-null, because setTittle
        // calls equals on it.
        openProductDetailsFrView(
            bundle.getString("product_code"), bundle.getString("tittle"));
    }

    ((LinearLayout) binding.appBar.findViewById(R.id.header_cart_sm))
        .setOnClickListener(
            view -> {
              // Shares mLastClickTime with the back button, so a tap on either is ignored within
              // 500 ms of a handled tap on the other.
              if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
              }
              mLastClickTime = SystemClock.elapsedRealtime();
              Intent intent = new Intent(One_MainCategoryActivity.this, One_MainActivityView.class);
              intent.putExtra("order_complete", "visit_cart");
              startActivity(intent);
              // Opens the main screen on its cart view and closes this activity and the activities
              // below it in the same task.
              finishAffinity();
            });

    getSupportFragmentManager().addOnBackStackChangedListener(getListener());
  }

  private FragmentManager.OnBackStackChangedListener getListener() {
    // Finishes the activity when the last fragment is popped. Otherwise it runs onResume again on
    // the fragment now on top, so a list or detail page uncovered by a pop refreshes its data.
    return () -> {
      if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
        finish();
      } else {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        if (fragment instanceof One_FrProductDetailsView) {
          fragment.onResume();
        }

        if (fragment instanceof One_FrListProductOfCategoryView) {
          fragment.onResume();
        }
      }
    };
  }

  private void changeStatusBarColor() {
    Window window = getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    if (GlobalClass.isOnline) {
      window.setStatusBarColor(MyApplication.res.getColor(R.color.OnePrimaryDark));
    } else {
      window.setStatusBarColor(getResources().getColor(R.color.OnePrimaryDark));
    }
  }

  private void initViews() {
    setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));
    toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
    binding.appBar
        .findViewById(R.id.btnBack)
        .setOnClickListener(
            view -> {
              if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
              }
              mLastClickTime = SystemClock.elapsedRealtime();
              // While the list's filter panel is open, back sends "hideLayouttamaralebanesebistro"
              // through BroadcastHelper to close the panel, instead of leaving the screen.
              if (One_FrListProductOfCategoryView.FILTER_VISABLE) {
                BroadcastHelper.sendInform(One_MainCategoryActivity.this, "hideLayouttamaralebanesebistro");
              } else {
                super.onBackPressed();
              }
            });

    mFragmentManager = getSupportFragmentManager();
    mFragmentTransaction = mFragmentManager.beginTransaction();

    // The SDK is initialised before the CallbackManager and ShareDialog are created, since both
    // depend on it.
    FacebookSdk.sdkInitialize(getApplicationContext());
    callbackManager = CallbackManager.Factory.create();
    ShareDialog shareDialog = new ShareDialog(this);
    shareDialog.registerCallback(callbackManager, callback);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards the share dialog's result to the CallbackManager, which delivers it to the callback
    // field.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  private void showFragment(Fragment fragment, boolean addToBackStack) {

    // Every fragment is added on top of the container and pushed to the back stack, so the stack
    // count equals the number of screens opened. The state-loss commit lets broadcast-triggered
    // opens run even after state has been saved.
    mFragmentTransaction = mFragmentManager.beginTransaction();
    mFragmentTransaction.setCustomAnimations(
        R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);

    mFragmentTransaction.add(R.id.contentFragment, fragment);
    mFragmentTransaction.addToBackStack(null);

    mFragmentTransaction.commitAllowingStateLoss();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.category_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // Back closes the activity when only the first screen is left instead of popping it, which
    // would leave the container empty.
    if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
      finish();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Broadcast handling depends on this flag, so broadcasts that arrive while the activity is
    // stopped are dropped rather than queued.
    active = true;
  }

  @Override
  public void onStop() {
    super.onStop();
    active = false;
  }

  public void openProductDetailsFrView(String code, String tittle) {
    One_FrProductDetailsView mFrProductDetailsView = new One_FrProductDetailsView();
    Bundle mBundle = new Bundle();
    mBundle.putString("productDetails", "productDetails");
    mBundle.putString("tittle", tittle);
    mBundle.putString("product_code", code);
    // Only whether the activity's own extras carry "slug" matters; the fragment gets the fixed
    // text "slug", not the original value.
    if (bundle.getString("slug") != null) {
      mBundle.putString("slug", "slug");
    }
    mFrProductDetailsView.setArguments(mBundle);
    mFragmentTransaction = mFragmentManager.beginTransaction();
    mFragmentTransaction.setCustomAnimations(
        R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
    mFragmentTransaction.add(R.id.contentFragment, mFrProductDetailsView);
    mFragmentTransaction.addToBackStack(null);
    mFragmentTransaction.commitAllowingStateLoss();
    setTittle(tittle);
  }

  public void openProductDetailsFrViewWithoutBack(String code, String tittle) {
    One_FrProductDetailsView mFrProductDetailsView = new One_FrProductDetailsView();
    Bundle mBundle = new Bundle();
    mBundle.putString("productDetails", "productDetails");
    mBundle.putString("tittle", tittle);
    mBundle.putString("product_code", code);
    // Falls back to the activity's "product_code" extra when no "mainTaxon" was given.
    if (bundle.getString("mainTaxon") != null) {
      mBundle.putString("mainTaxon", bundle.getString("mainTaxon"));
    } else {
      mBundle.putString("mainTaxon", bundle.getString("product_code"));
    }

    mFrProductDetailsView.setArguments(mBundle);
    // Goes through showFragment, so this screen is also pushed to the back stack.
    showFragment(mFrProductDetailsView, false);
    setTittle(tittle);
  }

  private void openCategoryFrView(String code, String tittle, int filterType) {
    One_FrListProductOfCategoryView frListProductOfCategoryView =
        new One_FrListProductOfCategoryView();

    if (getSupportFragmentManager().getFragments().contains(frListProductOfCategoryView)) {
      return;
    }

    setTittle(tittle);
    Bundle bundle = new Bundle();
    bundle.putString("product_code", code);
    bundle.putInt("filterType", filterType);
    bundle.putString("tittle", tittle);

    frListProductOfCategoryView.setArguments(bundle);
    showFragment(frListProductOfCategoryView, true);
  }

  public void setTittle(String tittle) {
    // The marker value "productDetails" is replaced by the localized product-details label; any
    // other text is shown as is, and null throws.
    if (tittle.equals("productDetails")) {
      toolbarTittle.setText(getString(R.string.ProductDetails));
    } else {
      toolbarTittle.setText(tittle);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    CountUpdate();

    // The receiver is created and registered only once per instance, on the first resume; later
    // resumes only refresh the cart badge.
    if (receiver == null) {
      receiver = new One_MainCategoryActivity.Receiver();
      // Only broadcasts whose action equals this exact string reach the receiver.
      IntentFilter filter = new IntentFilter("@string/bc");
      registerReceiver(receiver, filter);
      isReciverRegistered = true;
    }
  }

  @Override
  protected void onDestroy() {
    // The receiver is removed when the activity is destroyed, not when it pauses, so it stays
    // registered while the activity is in the background.
    if (isReciverRegistered && receiver != null) {
      unregisterReceiver(receiver);
    }
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  public void CountUpdate() {
    FrameLayout countLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
    FrameLayout NoCountLayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
    TextView cartCount = binding.appBar.findViewById(R.id.cartcount);

    // An empty cart shows the no-count layout; otherwise the badge shows the summed quantities, so
    // two rows with quantities 2 and 3 show "5", not "2".
    if (Size_Check(One_MainCategoryActivity.this).isEmpty()) {
      countLayout.setVisibility(View.GONE);
      NoCountLayout.setVisibility(View.VISIBLE);
    } else {
      countLayout.setVisibility(View.VISIBLE);
      NoCountLayout.setVisibility(View.GONE);
      cartCount.setText(String.valueOf(Cart_Size_Check(One_MainCategoryActivity.this)));
    }
  }

  // Handles the app's broadcasts (cart count, sharing, opening product details) while active
  private class Receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

      // The message name picks the action; a missing or empty name is ignored.
      String MsgName = intent.getStringExtra("@string/mn");
      if (MsgName != null && MsgName.length() > 0) {

        switch (MsgName) {
          case "ProductDetailsFromListFragment":
            // Pushes a detail page for the tapped product, using the code and title carried in the
            // broadcast.
            if (active) {
              String title = intent.getStringExtra("title");
              String code = intent.getStringExtra("code");
              openProductDetailsFrView(code, title);
            }
            break;

          case "CountUpdatetamaralebanesebistro":
            if (active) {
              CountUpdate();
            }
            break;

          case "facesharetamaralebanesebistro":
            if (active) {
              String img_url = intent.getStringExtra("img_url");
              String desc = intent.getStringExtra("desc");
              intent.getStringExtra("name");
              String code = intent.getStringExtra("code");
              // Shares the "img_url" extra as the link, with "desc" as the quote and a hashtag
              // built from a fixed prefix and the product code.
              ShareLinkContent content =
                  new ShareLinkContent.Builder()
                      .setQuote(desc)
                      .setContentUrl(Uri.parse(img_url))
                      .setShareHashtag(new ShareHashtag.Builder().setHashtag("#zVendo " + code).build())
                      .build();
              ShareDialog shareDialog = new ShareDialog(One_MainCategoryActivity.this);
              // Each share builds a new dialog but registers it with the same CallbackManager and
              // callback, so results still arrive through onActivityResult.
              shareDialog.registerCallback(callbackManager, callback);
              shareDialog.show(content);
            }
            break;
        }
      }
    }
  }
}
