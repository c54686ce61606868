/*
 * Hosts the customer's orders screen. On a fresh start it adds Fr_EG_FrListOfOrdersView to the
 * container. A non-exported broadcast receiver, registered in onResume, turns
 * "get_my_order_details" messages like those the list fragment sends into an
 * Fr_EG_FrOrderDetailsView pushed on the back stack. A static active flag set in onStart and
 * onStop limits those messages to when the screen is visible. Two static helpers read the local
 * cart database for quantity totals and column values.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.my_orders;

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
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcMyOrderViewBinding;

import java.util.ArrayList;

public class Fr_EG_AcMyOrderView extends AppCompatActivity {

    private FragmentManager mFragmentManager;

    private Receiver receiver;
    private boolean isReciverRegistered = false;
    private TextView toolbarTittle;
    private PreferenceHelper helper;
    /**
     * Static, so it holds whatever state the most recently started or stopped instance set.
     */
    private static boolean active;
    private FrEgActivityAcMyOrderViewBinding binding;


    /**
     * Sums column 11 of every cart row as an integer, e.g. rows holding "2" and "3" give 5. An
     * empty table gives 0.
     */
    public static int Cart_Size_Check(Context context) {
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        int QTY_Check = 0;
        // A non-numeric quantity throws NumberFormatException, but the finally block still closes
        // the cursor and the database.
        try {
            while (cursor.moveToNext()) {
                QTY_Check = QTY_Check + Integer.parseInt(cursor.getString(11));
            }
        } finally {
            cursor.close();
            db_cart_adapter.close();
        }
        return QTY_Check;
    }


    /**
     * Returns column 1 of each cart row in cursor order, keeping duplicates. An empty table gives
     * an empty list.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList CheckList = new ArrayList();
        CheckList.clear();
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        while (cursor.moveToNext()) {
            CheckList.add(cursor.getString(1));
        }
        cursor.close();
        db_cart_adapter.close();
        return CheckList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_ac_my_order_view);
        changeStatusBarColor();
        initViews();
        // After recreation the fragment manager restores the existing fragment, so it is added
        // only on first creation to avoid a duplicate list.
        if (savedInstanceState == null)
            showFragment(new Fr_EG_FrListOfOrdersView(), true);
        // onDestroy relies on this helper to clear stored tracking states.
        helper=new PreferenceHelper(this);

    }

    private void changeStatusBarColor() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both branches use the same color id; the online branch resolves it through
        // MyApplication.res rather than the activity's resources.
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));

        }
    }

    private void initViews() {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        mFragmentManager = getSupportFragmentManager();

        // Taps within 500 ms of the last accepted tap are ignored. For example, taps at 1000 ms
        // and 1300 ms run back only once.
        binding.back.setOnClickListener((view) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {

                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();

        });
    }


    @Override
    public void onBackPressed() {
        // The list fragment is itself on the back stack, so a count of 1 means only the list is
        // showing. Popping it would leave an empty container, so the activity finishes instead.
        // With details showing (count 2), super pops back to the list.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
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
     * Uses add, not replace, so the previous fragment stays under the new one. The four animations
     * are enter, exit, pop enter and pop exit, in that order.
     */
    private void showFragment(Fragment targetFragment, boolean add) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        fragmentTransaction.add(R.id.container, targetFragment);
        if (add)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * The order arrives as a JSON string and is passed unchanged to the details fragment under the
     * "orderDetails" argument.
     */
    private void getMyOrderDetails(String orderDetails) {
        Fr_EG_FrOrderDetailsView frOrderDetailsView = new Fr_EG_FrOrderDetailsView();
        Bundle bundle = new Bundle();
        bundle.putString("orderDetails", orderDetails);
        frOrderDetailsView.setArguments(bundle);
        showFragment(frOrderDetailsView, true);


    }

    private long mLastClickTime = 0;


    @Override
    protected void onResume() {
        super.onResume();

        // The null check makes each instance register only once, however many times it resumes.
        // isReciverRegistered then tells onDestroy that unregistering is needed.
        if (receiver == null) {
            receiver = new Receiver();

            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters only if registration happened, since unregistering a receiver that was never
        // registered throws.
        if (isReciverRegistered) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        // Clears the tracking states the list fragment saved, so they do not outlive this screen.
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

            Intent data = intent;
            String message = null;
            message = data.getStringExtra("@string/mn");

            // Broadcasts without a message, or with an empty one, are ignored.
            if (message == null || message.length() <= 0)
                return;

            switch (message) {
                case "get_my_order_details":
                    // Details open only while the activity is started, so a message received in
                    // the background opens nothing.
                    if (active) {
                        String orderDetails = data.getStringExtra("@string/bc_e");
                        getMyOrderDetails(orderDetails);
                    }
                    break;
                case "CountUpdatetamaralebanesebistro":
                    if (active) {

                        boolean finish = true;
                    }
                    break;
            }
        }

    }




}
