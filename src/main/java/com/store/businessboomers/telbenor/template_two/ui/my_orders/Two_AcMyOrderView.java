/*
 * Hosts the customer's order screens as a stack of fragments, with a toolbar title, a back button
 * and a cart badge. On first creation it adds the order-list fragment. Detail fragments are pushed
 * later by a broadcast receiver, which is registered in onResume and reads an action string from
 * the intent. The static active flag, true only between onStart and onStop, gates every receiver
 * action so no fragment work runs while the screen is stopped. The cart badge reads the local cart
 * database through Size_Check and Cart_Size_Check. onDestroy unregisters the receiver and clears
 * the orderTrackingStatus preference that the list fragment writes.
 */
package com.store.businessboomers.telbenor.template_two.ui.my_orders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcMyOrderViewBinding;
import com.store.businessboomers.telbenor.template_two.ui.Two_MainActivityView;

import java.util.ArrayList;

public class Two_AcMyOrderView extends AppCompatActivity {
    private TwoActivityAcMyOrderViewBinding binding;
    /**
     * Set to true once the receiver is registered in onResume; onDestroy unregisters only when
     * this is true and the receiver is non-null.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Static, so the value is shared by every instance of this activity rather than held per
     * object.
     */
    private static boolean active = false;
    /**
     * Shared by the back and cart buttons, so a tap on either within 500 ms of the last accepted
     * tap on either is dropped.
     */
    private long mLastClickTime = 0;
    private FragmentManager mFragmentManager;
    private TextView toolbarTittle;
    private PreferenceHelper helper;

    /**
     * Adds up the quantity column (index 11, parsed as an int) over every cart row; for example,
     * rows with quantities 2 and 3 give 5, and an empty cart gives 0. If parsing throws, the
     * finally block still closes the cursor and the database.
     */
    public static int Cart_Size_Check(Context context) {
        int count = 0;
        DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
        dbCartAdapter.openDB();
        Cursor cursor = dbCartAdapter.getAllData();
        try {
        while (cursor.moveToNext()) {
            int quantity = Integer.parseInt(cursor.getString(11));
            count += quantity;
        }
        } finally {
            cursor.close();
            dbCartAdapter.close();
        }
        return count;
    }

    /**
     * Collects the column-1 value of each cart row in cursor order, keeping duplicates, so the
     * size equals the row count; CountUpdate only checks whether the list is empty.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList arrayCheck = new ArrayList();
        arrayCheck.clear();
        DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
        dbCartAdapter.openDB();
        Cursor cursor = dbCartAdapter.getAllData();
        while (cursor.moveToNext()) {
            arrayCheck.add(cursor.getString(1));
        }
        cursor.close();
        dbCartAdapter.close();
        return arrayCheck;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_my_order_view);
        changeStatusBarColor();
        initViews();

        // Adds the list fragment only on a fresh start; after recreation the fragment manager
        // restores its own back stack, and adding here would stack a second list.
        if (savedInstanceState == null) {
            Two_FrListOfOrdersView firstFragment = new Two_FrListOfOrdersView();
            setTittle(getResources().getString(R.string.my_orders));
            showFragment(firstFragment, true);
        }
        // Runs on both paths, so the title is also set when the fragments were restored rather
        // than created.
        setTittle(getResources().getString(R.string.my_orders));
        helper = new PreferenceHelper(this);
        View header = binding.appBar.findViewById(R.id.header_person);
        header.setVisibility(View.GONE);

        LinearLayout btnCart = binding.appBar.findViewById(R.id.header_cart_sm);
        // Opens the main activity with order_complete=visit_cart, then finishAffinity closes this
        // activity and the ones below it in the task.
        btnCart.setOnClickListener(v -> {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent(Two_AcMyOrderView.this, Two_MainActivityView.class);
                    intent.putExtra("order_complete", "visit_cart");
                    startActivity(intent);
                    finishAffinity();
                }
        );
    }

    private void changeStatusBarColor() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both branches apply black; only the source differs: MyApplication.res when
        // GlobalClass.isOnline is true, otherwise this activity's resources.
        if (GlobalClass.isOnline)
            window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
        else
            window.setStatusBarColor(getResources().getColor(R.color.black));
    }

    private void initViews() {
        mFragmentManager = getSupportFragmentManager();

        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);

        View backBtn = binding.appBar.findViewById(R.id.btnBack);
        // Goes through onBackPressed so the toolbar button follows the same finish-at-root rule as
        // the system back key.
        backBtn.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

    }

    public void setTittle(String title) {
        toolbarTittle.setText(title);
    }


    @Override
    public void onBackPressed() {

        // The list fragment is itself added to the back stack, so a count of 1 means only the list
        // is left; finishing then avoids popping it and leaving an empty container.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // Reset before popping because leaving a detail fragment always returns to the list.
        setTittle(getResources().getString(R.string.my_orders));

        if (count == 1) {
            finish();
            return;
        }

        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses add, not replace, so the previous fragment stays under the new one and back pops the
     * top one. The animations are, in order, enter, exit, pop-enter and pop-exit.
     */
    private void showFragment(Fragment fragment, boolean isAddToBackStack) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        transaction.add(R.id.container, fragment);
        if (isAddToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Parses the order JSON only to read its id, then passes both the id and the raw JSON to the
     * detail fragment.
     */
    private void getMyOrderDetails(String prodData) {
        Two_OrderItems detailFragment = new Two_OrderItems();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        CustomerOrdersV2.ItemsBean cusObject = gson.fromJson(prodData, CustomerOrdersV2.ItemsBean.class);
        bundle.putString("itemsID", String.valueOf(cusObject.getId()));
        bundle.putString("orderDetails", prodData);
        detailFragment.setArguments(bundle);
        showFragment(detailFragment, true);
    }


    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();

        CountUpdate();
        // onResume runs many times, so the null check registers the receiver once per instance;
        // not-exported registration limits it to broadcasts from this app.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter iFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, iFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        // Drops the tracking-state JSON saved by Two_FrListOfOrdersView after a successful fetch.
        helper.clearSpecificSharedPreferences("orderTrackingStatus");
        super.onDestroy();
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
     * Shows the no-count layout when the cart has no rows; otherwise it shows the count layout
     * with the summed quantity, which opens the cart database a second time.
     */
    public void CountUpdate(){
        FrameLayout cartSize = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout cartSizeNo = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cartItemNo = binding.appBar.findViewById(R.id.cartcount);
        ArrayList TIMES_Check = Size_Check(this);
        if (TIMES_Check.isEmpty()) {
            cartSize.setVisibility(View.GONE);
            cartSizeNo.setVisibility(View.VISIBLE);
        } else {
            cartSize.setVisibility(View.VISIBLE);
            cartSizeNo.setVisibility(View.GONE);
            int quantity = Cart_Size_Check(Two_AcMyOrderView.this);
            cartItemNo.setText(String.valueOf(quantity));
        }
    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action comes from the "@string/mn" extra and the payload from "@string/bc_e";
            // empty or missing actions are ignored.
            String action = intent.getStringExtra("@string/mn");
            if (action != null && action.length() > 0) {
                switch (action) {
                    // The payload is a full order JSON, as sent by the list fragment's
                    // getOrderInformation.
                    case "get_my_order_details":
                        if (active) {
                            String orders = intent.getStringExtra("@string/bc_e");
                            getMyOrderDetails(orders);
                        }
                        break;
                    // The payload here is only the item id, so this detail fragment gets no
                    // orderDetails argument.
                    case "swish_Order_items":
                        if (active) {
                            String itemId = intent.getStringExtra("@string/bc_e");
                            Two_OrderItems detailFragment = new Two_OrderItems();
                            Bundle bundle = new Bundle();
                            bundle.putString("itemsID", itemId);
                            detailFragment.setArguments(bundle);
                            showFragment(detailFragment, true);
                        }
                        break;
                    case "CountUpdatetamaralebanesebistro":
                        if (active) {
                            CountUpdate();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
