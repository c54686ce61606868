/*
 * Hosts the order screens: on first creation it adds the order-list fragment to the container, and
 * each later screen is pushed on top of the previous one. A receiver registered in onResume
 * handles two broadcast actions, but only while the static active flag is true, between onStart
 * and onStop. One action pushes an order-details fragment built from a JSON string; the other
 * refreshes the cart badge in the app bar. The cart badge is rebuilt from the local cart database
 * on each resume. When the activity is destroyed, the receiver is unregistered and the stored
 * "orderTrackingStatus" preference is cleared.
 */
package com.store.businessboomers.telbenor.template_four.ui.my_orders;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.databinding.ActivityAcMyOrderViewBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;

public class Four_AcMyOrderView extends AppCompatActivity {

    /*WIDGETS*/
    private ActivityAcMyOrderViewBinding binding;
    private TextView toolbarTittle;
    private PreferenceHelper helper;

    /*vars*/
    private FragmentManager mFragmentManager;
    private Receiver receiver;
    /**
     * Set only when the receiver is registered, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * Static, so it is shared by every instance of this activity. It is true from onStart to
     * onStop, and the receiver ignores its actions while it is false.
     */
    private static boolean active = false;

    /**
     * Shared by the back and cart buttons: a click within 500 ms of the last accepted click on
     * either one is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Sums column 11 of every cart row, read as an int, to get the total quantity; rows holding 2
     * and 3 give 5. A non-numeric value throws NumberFormatException, but the finally block still
     * closes the cursor and the database.
     */
    public static int Cart_Size_Check(Context mContext) {
        DB_Cart_Adapter db = new DB_Cart_Adapter( mContext );
        db.openDB();
        Cursor cur = db.getAllData();
        int count = 0;
        try {
        while ( cur.moveToNext()) {
            count = count + Integer.parseInt( cur.getString( 11 ) );
        }
        } finally {
            cur.close();
            db.close();
        }
        return count;
    }

    /**
     * Collects column 1 of each cart row. CountUpdate uses only whether the list is empty.
     */
    public static ArrayList Size_Check(Context mContext) {
        ArrayList mylist = new ArrayList();
        mylist.clear();

        DB_Cart_Adapter db = new DB_Cart_Adapter( mContext );
        db.openDB();
        Cursor cur = db.getAllData();

        while ( cur.moveToNext() ){
            mylist.add( cur.getString( 1 ) );
        }
        cur.close();
        db.close();
        return mylist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_my_order_view);
        changeStatusBarColor();
        initViews();
        // Runs only on a fresh start. On recreation the fragment manager restores its fragments
        // itself, so adding the list again would stack a second copy.
        if (savedInstanceState == null) {
            Four_FrListOfOrdersView Four_frListOfOrderView =
                    new Four_FrListOfOrdersView();
            setTittle(getResources().getString(R.string.my_orders));
            // Passing true also pushes this transaction onto the back stack, which makes the list
            // entry 1; onBackPressed relies on that count.
            showFragment(Four_frListOfOrderView, true);
        }
        // Runs on every creation, including recreation, because the restored fragments do not set
        // the title.
        setTittle(getResources().getString(R.string.my_orders));
        helper= new PreferenceHelper(this);
        // The cart icon opens the main activity with order_complete=visit_cart. finishAffinity
        // then closes this activity and the activities below it in the task.
        binding.appBar.findViewById(R.id.header_cart_sm).setOnClickListener(token -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent=new Intent(Four_AcMyOrderView.this, Four_MainActivityView.class);
            intent.putExtra("order_complete","visit_cart");
            startActivity(intent);
            finishAffinity();

        });

    }

    private void changeStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // With GlobalClass.isOnline set, the color comes from MyApplication.res; otherwise it
        // comes from this activity's own resources.
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        }else{
            window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    private void initViews() {
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else{
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));
        }
        // Must be assigned before showFragment runs in onCreate, which is why initViews is called
        // first.
        mFragmentManager = getSupportFragmentManager();
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setTittle writes to this view, so it has to be found before the first setTittle call in
        // onCreate.
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
    }

    public void setTittle(String title){
        toolbarTittle.setText(title);
    }

    @Override
    public void onBackPressed() {
        // A count of 1 means only the list fragment is left. The activity then finishes instead of
        // popping that fragment, which would leave the container empty.
        int a =  getSupportFragmentManager().getBackStackEntryCount();
        // Every back press restores the list title, since popping a fragment returns toward the
        // list.
        setTittle(getResources().getString(R.string.my_orders));
        if (a == 1) {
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
        // Only passes the event to the superclass; no menu item is handled here.
        return super.onOptionsItemSelected(item);
    }

    /*fragments controller*/
    private void showFragment(Fragment fragment, boolean animate) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out,
                R.anim.pop_out, R.anim.pop_in
        );
        transaction.add(R.id.container, fragment);
        if (animate) transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Passes the JSON string under "orderDetails" as the details fragment's argument and pushes
     * that fragment onto the back stack.
     */
    private void getMyOrderDetails(String customerOrders) {
        Four_FrOrderDetailsView Four_frCheckOutView;
        Four_frCheckOutView = new Four_FrOrderDetailsView();
        Bundle bundle = new Bundle();
        bundle.putString("orderDetails", customerOrders);
        Four_frCheckOutView.setArguments(bundle);
        showFragment(Four_frCheckOutView, true);
    }

    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();
        // Refreshes the badge on each resume, because the cart may have changed in another screen.
        CountUpdate();

        // The receiver is registered once per instance and stays registered until onDestroy.
        // Broadcasts therefore still arrive while the activity is stopped, which is why the
        // handlers check active.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            // Senders must use exactly the same action text.
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver != null)
            unregisterReceiver(receiver);
        // Removes the tracking states that the list fragment saved as JSON.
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

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sub-action is read from an extra; a missing or empty value is ignored.
            String action = intent.getStringExtra("@string/mn");
            if (action != null && action.length() > 0) {
                switch (action) {


                    case "get_my_order_details":
                        if (!active) return;
                        String customerOrders =
                                intent.getStringExtra("@string/bc_e");
                        // The extra holds one order serialized as JSON by the list fragment.
                        getMyOrderDetails(customerOrders);
                        break;

                    case "CountUpdatetamaralebanesebistro":
                        if (!active) return;
                        CountUpdate();
                        break;

                }
            }
        }
    }
    /**
     * Shows either the count badge or the empty-cart icon. The count shown is the total quantity,
     * not the number of rows, so the cart table is read twice.
     */
    public void CountUpdate() {
        FrameLayout cart_items = binding.appBar.findViewById( R.id.header_cart_count_layout);
        FrameLayout empty_cart = binding.appBar.findViewById( R.id.header_cart_Nocount_layout );
        TextView c_no = binding.appBar.findViewById( R.id.cartcount );

        ArrayList mylist = Size_Check( this );

        if (mylist.isEmpty()) {
            cart_items.setVisibility( View.GONE);
            empty_cart.setVisibility( View.VISIBLE);
        } else {
            cart_items.setVisibility( View.VISIBLE);
            empty_cart.setVisibility( View.GONE);
            c_no.setText( String.valueOf( Cart_Size_Check( this ) ) );

        }
    }


}
