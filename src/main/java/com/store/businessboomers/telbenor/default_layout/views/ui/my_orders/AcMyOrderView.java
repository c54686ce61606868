/*
 * Hosts the order screens: on first creation it adds an order-list fragment, and order-detail
 * fragments are stacked over it when a broadcast asks for them. A toolbar shows the title, a back
 * button and a cart badge whose visibility and count come from the local cart database. The badge
 * is refreshed on each resume and on a matching broadcast. A non-exported receiver, registered
 * once in onResume and removed in onDestroy, dispatches by a notification-name extra and acts only
 * while the static active flag is set between onStart and onStop.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.my_orders;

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

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.databinding.ActivityAcMyOrderViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;

public class AcMyOrderView extends AppCompatActivity  {
//region feilds
    private boolean isReciverRegistered=false;
    /**
     * Obtained in initViews, so initViews must run before any showFragment call.
     */
    private FragmentManager mFragmentManager;

    private Receiver receiver;
    /**
     * Static, so it is shared by every instance of this activity rather than tracking one screen.
     */
    private static boolean active;
    private PreferenceHelper helper;
    /**
     * Shared by the cart and back listeners, so a tap on either blocks the other for 500 ms; a tap
     * at 1000 ms makes one at 1300 ms return early, since 300 < 500.
     */
    private long mLastClickTime = 0;

    private TextView toolbarTittle;
    private ActivityAcMyOrderViewBinding binding;


    // Custom method to get the cart size through database
    public  static int Cart_Size_Check(Context context) {
        // Sums column 11 of every cart row as an int, so rows holding 2 and 3 give 5, and an empty
        // table gives 0. A non-numeric value makes parseInt throw, but the finally block still
        // closes the cursor and adapter.
        DB_Cart_Adapter DB = new DB_Cart_Adapter(context);
        DB.openDB();
        Cursor allData = DB.getAllData();
        int cartSize = 0;
        try {
        while (allData.moveToNext()) {
            cartSize += Integer.parseInt(allData.getString(11));
        }
        } finally {
            allData.close();
            DB.close();
        }
        return cartSize;
    }

    /**
     * Collects column 1 of each cart row as a raw string list; CountUpdate uses only whether it is
     * empty.
     */
    public static ArrayList Size_Check(Context context) {

        ArrayList check_array_list = new ArrayList();
        check_array_list.clear();
        DB_Cart_Adapter DB = new DB_Cart_Adapter(context);
        DB.openDB();
        Cursor allData = DB.getAllData();
        while (allData.moveToNext()) {
            check_array_list.add(allData.getString(1));
        }
        allData.close();
        DB.close();
        return check_array_list;
    }

//endregion feilds

//region override method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_ac_my_order_view);
        // Runs after setContentView, so the window and binding exist before they are styled.
        changeStatusBarColor();
        initViews();

        // Only on a fresh start; after recreation the fragment manager restores the previous
        // stack, and adding again would duplicate the list.
        if (savedInstanceState == null) {
            FrListOfOrdersView listOfOrdersView = new FrListOfOrdersView();
            setTittle( getResources().getString(R.string.my_orders));
            showFragment(listOfOrdersView,true);
        }
        // Set again outside the branch so the title also appears after recreation, when the branch
        // is skipped.
        setTittle( getResources().getString(R.string.my_orders));

        helper =new PreferenceHelper( this);

        LinearLayout cartLin=binding.appBar.findViewById(R.id.header_cart_sm);
        cartLin.setOnClickListener(v -> {

            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            Intent intent = new Intent(  this, MainActivityView.class);
            intent.putExtra("order_complete","visit_cart");
            startActivity(intent);
            // Closes this activity and the ones below it in the task, so the main screen opened
            // with the visit_cart extra becomes the root.
            finishAffinity();
        });
    }


    @Override
    protected void onResume() {
        Utils.RestartIntent(this);

        super.onResume();
        CountUpdate();
        // The receiver field stays set after the first resume, so later resumes neither create nor
        // register a second receiver.
        if (receiver == null) {
            receiver = new Receiver();
            final IntentFilter intFilt = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, intFilt, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }


    @Override
    protected void onDestroy() {
        // The flag guards against unregistering when onResume never ran, which would throw
        // IllegalArgumentException.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        // Removes the tracking states that FrListOfOrdersView saved under this key.
        helper.clearSpecificSharedPreferences("orderTrackingStatus");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    public void onStop() {
        super.onStop();
        active = false;
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mNotificationName = intent.getStringExtra("@string/mn");
            if (mNotificationName == null || mNotificationName.length() <= 0)
                return;

            switch (mNotificationName) {
                case "get_my_order_details":
                    // Broadcasts arriving while the activity is stopped are dropped, not queued.
                    if (active) {
                        // This extra carries the order JSON sent by
                        // FrListOfOrdersView.getOrderInformation.
                        String order = intent.getStringExtra("@string/bc_e");
                        getMyOrderDetails(order);
                    }

                    break;
                case "CountUpdatetamaralebanesebistro":
                    if (active) {
                        CountUpdate();
                    }
                    break;

                default:
                    // others
                    break;
            }
        }
    }


    //endregion

    private void changeStatusBarColor() {
        Window window = getWindow();
        // Clearing the translucent flag and requesting system bar drawing are needed before
        // setStatusBarColor has any visible effect.
        window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // When GlobalClass.isOnline is set the colour is read through MyApplication.res; otherwise
        // the activity's own resources are used. initViews makes the same choice.
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        }
        else {
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }


    private void initViews() {
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }
        else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        mFragmentManager = getSupportFragmentManager();
        //----------------setup toolbar---------------------------------
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so onCreateOptionsMenu inflates its menu into it.
        setSupportActionBar(toolbar);
        //toolbarTittle Object for display title and other options from the toolbar just call setTittle method
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        View backImage=binding.appBar.findViewById(R.id.btnBack);
        backImage.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
         }

    //region helping methods
    //---set title function----
    public void setTittle(String tittle) {
        toolbarTittle.setText(tittle);
    }

    @Override
    public void onBackPressed() {

        int count = getSupportFragmentManager().getBackStackEntryCount();
        // Reset before either branch, so returning from a detail fragment shows the list title
        // again.
        setTittle( getResources().getString(R.string.my_orders));
        // The list fragment was added to the back stack, so popping that last entry would leave an
        // empty container; the activity finishes instead.
        if (count == 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Despite its name, the flag only decides whether the transaction joins the back stack. add
     * keeps earlier fragments underneath instead of replacing them. The four animations are enter,
     * exit, pop-enter and pop-exit.
     */
    private void showFragment(Fragment fragment, boolean allowStateLoss) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        ft.add(R.id.container, fragment);
        if (allowStateLoss) ft.addToBackStack(null);
        ft.commit();
    }

    private void getMyOrderDetails(String order) {
        FrOrderDetailsView orderDetailsFragment = new FrOrderDetailsView();
        Bundle args = new Bundle();
        // The detail fragment reads the order string back from its arguments under this key.
        args.putString("orderDetails", order);
        orderDetailsFragment.setArguments(args);
        showFragment(orderDetailsFragment, true);
    }

    //------------------set count For Cart Update----
    public void CountUpdate() {
        FrameLayout relativeLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);

        FrameLayout relativeLayoutNo = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);

        TextView textView = binding.appBar.findViewById(R.id.cartcount);
        // Emptiness picks which header layout shows; only a non-empty cart triggers the second
        // database pass that sums the quantities for the badge text.
        if (Size_Check( this).isEmpty()) {
            relativeLayout.setVisibility(View.GONE);
            relativeLayoutNo.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayoutNo.setVisibility(View.GONE);
            textView.setText(String.valueOf( Cart_Size_Check( this)));
        }
    }
//endregion
}
