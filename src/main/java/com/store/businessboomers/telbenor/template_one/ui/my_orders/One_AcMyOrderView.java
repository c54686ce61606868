/*
 * Hosts the my-orders flow. On first creation it adds an order-list fragment to its container, and
 * when a broadcast reports a chosen order it adds an order-details fragment above it. A receiver
 * registered in onResume routes messages by a string extra. The static active flag, set in onStart
 * and cleared in onStop, gates both actions to the visible period. The static helpers read the
 * local cart database to drive the toolbar cart badge in CountUpdate. onDestroy unregisters the
 * receiver and clears the tracking states the list fragment stored.
 */
package com.store.businessboomers.telbenor.template_one.ui.my_orders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.databinding.ActivityAcMyOrderViewBinding;

import java.util.ArrayList;

public class One_AcMyOrderView extends AppCompatActivity {
  private TextView toolbarTittle;
  private ActivityAcMyOrderViewBinding binding;
  private FragmentManager mFragmentManager;
  private Receiver receiver;
  private boolean isReciverRegistered = false;
  /**
   * The flag is static, so every instance of this activity shares it, and the receiver checks it
   * instead of instance state.
   */
  private static boolean active = false;
  private PreferenceHelper helper;
  /**
   * Holds the time of the last accepted back tap, used by the 500 ms double-tap guard in
   * initViews.
   */
  private long mLastClickTime = 0;
  /**
   * Sums the quantity column over every cart row, so quantities 2 and 3 give 5 and an empty cart
   * gives 0. A non-numeric quantity makes parseInt throw, but the finally block still closes the
   * cursor and database.
   */
  public static int Cart_Size_Check(Context context) {
    DB_Cart_Adapter db = new DB_Cart_Adapter(context);
    db.openDB();
    Cursor c = db.getAllData();
    int total = 0;
    try {
    while (c.moveToNext()) {
      // column 11 holds the quantity
      total =
        total + Integer.parseInt(c.getString(11));
    }
    } finally {
      c.close();
      db.close();
    }
    return total;
  }

  /**
   * Collects column 1 of each cart row; CountUpdate only checks whether the list is empty.
   */
  public static ArrayList Size_Check(Context context) {
    ArrayList<String> arrayList = new ArrayList<>();
    arrayList.clear();
    DB_Cart_Adapter db = new DB_Cart_Adapter(context);
    db.openDB();
    Cursor c = db.getAllData();
    while (c.moveToNext()) {
      arrayList.add(c.getString(1));
    }
    c.close();
    db.close();
    return arrayList;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_my_order_view);
    changeStatusBarColor();
    initViews();
    // Adds the list only on a fresh start, because after recreation the FragmentManager restores
    // the existing fragments and adding again would stack a second list.
    if (savedInstanceState == null) {
      One_FrListOfOrdersView frOrderView = new One_FrListOfOrdersView();
      showFragment(frOrderView, true);
    }
    // onDestroy uses helper, so it must be set here before the activity can be destroyed.
    helper = new PreferenceHelper(this);
  }

  private void changeStatusBarColor() {
    Window window = getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // GlobalClass.isOnline decides whether colors come from MyApplication.res or from this
    // activity's own resources; initViews makes the same choice.
    if (GlobalClass.isOnline) {
      window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
    } else {
      window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
    }
  }

  private void initViews() {
    if (GlobalClass.isOnline) {
      binding
          .appBar
          .findViewById(R.id.toolbarlin)
          .setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
    } else {
      binding
          .appBar
          .findViewById(R.id.toolbarlin)
          .setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
    }
    mFragmentManager = getSupportFragmentManager();
    // Making the toolbar the action bar is what lets the menu from onCreateOptionsMenu appear on
    // it.
    setSupportActionBar(binding.appBar.findViewById(R.id.toolbar));
    toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
    binding
        .appBar
        .findViewById(R.id.btnBack)
        .setOnClickListener(
            v -> {
              // Taps within 500 ms of the last accepted one are ignored. For example, after a tap
              // accepted at 10000 ms, a tap at 10300 is dropped and one at 10600 goes through.
              if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                return;
              }
              mLastClickTime = SystemClock.elapsedRealtime();
              onBackPressed();
            });
  }

  /**
   * Fragments call this to set the toolbar title; it needs initViews to have run.
   */
  public void setTittle(String tittle) {
    toolbarTittle.setText(tittle);
  }

  @Override
  public void onBackPressed() {
    // The list fragment is the first back-stack entry, so at a count of 1 popping would leave an
    // empty container, and the activity finishes instead. With the details fragment on top (count
    // 2), super pops back to the list.
    int Count = getSupportFragmentManager().getBackStackEntryCount();
    if (Count == 1) {
      finish();
      return;
    }
    super.onBackPressed();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.category_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /**
   * Uses add, not replace, so the earlier fragment stays under the new one. The animations apply
   * to enter, exit, pop-enter and pop-exit, in that order.
   */
  private void showFragment(Fragment fragment, boolean isAddTobackStakc) {
    FragmentTransaction transaction = mFragmentManager.beginTransaction();
    transaction.setCustomAnimations(
        R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
    transaction.add(R.id.container, fragment);
    if (isAddTobackStakc) {
      transaction.addToBackStack(null);
    }
    transaction.commit();
  }

  /**
   * Hands the order JSON to the details fragment under the "orderDetails" argument.
   */
  private void getMyOrderDetails(String order) {
    One_FrOrderDetailsView orderDetailsView = new One_FrOrderDetailsView();
    Bundle bundle = new Bundle();
    bundle.putString("orderDetails", order);
    orderDetailsView.setArguments(bundle);
    showFragment(orderDetailsView, true);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Registers once per instance and stays registered across pause and resume until onDestroy, so
    // broadcasts arriving while stopped are dropped by the active checks.
    if (receiver == null) {
      receiver = new Receiver();
      IntentFilter filter = new IntentFilter("@string/bc");
      ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
      isReciverRegistered = true;
    }
  }

  @Override
  protected void onDestroy() {
    if (isReciverRegistered && receiver != null) {
      unregisterReceiver(receiver);
    }
    // Removes the tracking states that One_FrListOfOrdersView cached, so they do not outlive this
    // screen.
    helper.clearSpecificSharedPreferences("orderTrackingStatus");
    super.onDestroy();
  }

  private class Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // This extra selects the action; null or empty messages and unmatched values do nothing.
      String message = intent.getStringExtra("@string/mn");
      if (message != null && message.length() > 0) {
        switch (message) {
          case "get_my_order_details":
            if (active) {
              // The order JSON here is the one produced by
              // One_FrListOfOrdersView.getOrderInformation.
              String order = intent.getStringExtra("@string/bc_e");
              getMyOrderDetails(order);
            }
            break;


          case "CountUpdatetamaralebanesebistro":
            if (active) {
              CountUpdate();
            }
            break;
        }
      }
    }
  }


  @Override
  public void onStart() {
    super.onStart();
    active = true;
  }

  @Override
  public void onStop() {
    super.onStop();
    active = false;
  }

  /**
   * Shows the count layout when the cart has any row, otherwise the empty layout. For example, two
   * rows with quantities 1 and 4 show "5", which means the cart database is opened twice.
   */
  public void CountUpdate() {
    FrameLayout rlLayout;
    FrameLayout rlNOLayout;
    TextView count;
    rlLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
    rlNOLayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
    count = binding.appBar.findViewById(R.id.cartcount);
    if (Size_Check(this).isEmpty()) {
      rlLayout.setVisibility(View.GONE);
      rlNOLayout.setVisibility(View.VISIBLE);
    } else {
      rlLayout.setVisibility(View.VISIBLE);
      rlNOLayout.setVisibility(View.GONE);
      count.setText(String.valueOf(Cart_Size_Check(this)));
    }
  }
}
