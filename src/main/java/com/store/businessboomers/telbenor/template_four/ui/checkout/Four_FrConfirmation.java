/*
 * Drives the last checkout page. On creation it fills the item list from the local cart table,
 * takes the totals from CheckoutGenaric and the online cart's adjustments, and starts loading time
 * slots. Choosing a delivery day goes through a date picker that offers only the days
 * CheckoutGenaric returns, then through a bottom sheet with that weekday's slots. The chosen slot
 * reaches the static from and to fields through Four_TimePickerAdapter, and the delDay label
 * through callback. Confirm waits until the slot request has answered, then hands the date,
 * weekday, slot and total to CheckoutGenaric. A receiver, kept from the first onResume until
 * onDestroy, turns payment broadcasts into opening Four_LoadPayment or into calls on
 * GeneralPresenter.
 */
package com.store.businessboomers.telbenor.template_four.ui.checkout;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.CheckoutGenaric;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortData;
import com.store.businessboomers.telbenor.comman.helpers.ui.ColorCircleDrawable;
import com.store.businessboomers.telbenor.comman.interfaces.IFrConfirmAdapter;
import com.store.businessboomers.telbenor.comman.services.models.Confirmation_Model;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.comman.services.models.TimeSlots;
import com.store.businessboomers.telbenor.databinding.FourFragmentConfirmationBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_Confirmation_Adapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_TimePickerAdapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Last checkout step of template four: the cart, addresses, payment method and totals, the
 * delivery day and time slot, and the confirm button that places the order through
 * CheckoutGenaric. Payment results come back as app broadcasts.
 */
public class Four_FrConfirmation extends Fragment implements View.OnClickListener,
        IFrConfirmAdapter, IPaymentRequestCallBack, DatePickerDialog.OnDateSetListener {

    /**
     * The chosen time slot, set by Four_TimePickerAdapter and reset when checkout ends.
     */
    public static String from = "";
    /**
     * Paired with from. Both are cleared in onCreateView so that no slot carries over from an
     * earlier checkout.
     */
    public static String to = "";
    private FourFragmentConfirmationBinding binding;
    private final ArrayList<Confirmation_Model> arrayList = new ArrayList<>();
    /**
     * Reused list behind the slot sheet, cleared each time the sheet opens.
     */
    private final ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList = new ArrayList<>();
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Created on the first date tap and re-initialized on later taps.
     */
    private DatePickerDialog dpd;
    /**
     * Set once the slot request succeeds. It stays null on failure, and a date tap then shows a
     * toast.
     */
    private TimeSlots slots;
    /**
     * The chosen delivery date as dd-MM-yyyy, empty until a date is set.
     */
    private String DATE = "";
    /**
     * Weekday name in the device locale, used both to find slots and in the delDay label.
     */
    private String Day = "";
    /**
     * Set by CheckoutGenaric.setAdjustmentsInfo in get_Data and possibly changed by
     * loadAdjustments.
     */
    private double total = 0;
    /**
     * Stays true until the slot request answers either way; confirm is ignored while it is true.
     */
    private boolean LoadingTime = true;
    /**
     * One stamp is shared by the date, confirm and edit buttons, so each guard also counts recent
     * taps on the others: a confirm within 5 s of a date tap is dropped.
     */
    private long mLastClickTime = 0L;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    /**
     * Created in the first onResume and unregistered in onDestroy.
     */
    private Receiver receiver;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_confirmation, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        binding.layoutLocation.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutShipping.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutComplete.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        initialize();
        // Cleared with every new view, before the slot request starts.
        from = "";
        to = "";
        // Either answer ends LoadingTime, so confirm still works when slots fail to load.
        CheckoutGenaric.getTime(getActivity(), presenter, binding.date, new GeneralCallBack() {
            @Override
            public void dataResponse(@NonNull Object data, int statusCode) {
                slots = (TimeSlots) data;
                LoadingTime = false;
            }

            @Override
            public void onResponseFailed(boolean no_connection, @NonNull Object data) {
                LoadingTime = false;
            }
        });
        return binding.getRoot();
    }

    private void initialize() {
        // The primary color comes from MyApplication.res when online, otherwise from this
        // fragment's resources.
        int primary = GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimary) : getResources().getColor(R.color.DefaultPrimary);
        binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(primary);
        binding.header.setBackgroundColor(primary);
        binding.txt.setTextColor(primary);
        binding.total.setTextColor(primary);
        binding.confirm.setBackgroundColor(primary);
        binding.BilPhone.setTextColor(primary);
        binding.DelPhone.setTextColor(primary);
        CheckoutGenaric.SetAddressingInfoUI(getActivity(), binding.DelUsername, binding.DelCountry,
                binding.DelAddress, binding.DelPhone, binding.BilUsername, binding.BilCountry,
                binding.BilAddress, binding.BilPhone);
        binding.paymentMethod.setText(helper.getPaymentMethod());
        binding.itemsLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.date.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.editShipping.setOnClickListener(this);
        binding.editBilling.setOnClickListener(this);
        binding.backButton.setOnClickListener(v -> backToPayment());
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> backToPayment());
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).setText(getResources().getString(R.string.confirm));
        binding.fragmentItemConfirmRecycler.setHasFixedSize(true);
        binding.fragmentItemConfirmRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // get_Data runs as a callback once CheckoutGenaric has the cart items.
        new CheckoutGenaric(getActivity(), presenter, getActivity()).getCartItems(this::get_Data);
    }

    /** Shows the payment step again (shipping & payment in the main screen). */
    private void backToPayment() {
        replaceWith(new Four_FrPaymentView(), 21);
    }

    /**
     * In the main screen, the step comes back by its page id (17 delivery, 21 shipping & payment), in
     * place of its earlier copy and the steps after it; in the checkout activity, the fragment
     * replaces the checkout back stack in contentFragment.
     */
    private void replaceWith(Fragment fragment, int step) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (requireActivity() instanceof Four_MainActivityView) {
            // Pops back to and including the entry named after the step, so that step and every
            // step after it leave before displayView adds the step again. The fragment argument is
            // placed only in the other branch.
            fm.popBackStack(String.valueOf(step), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ((Four_MainActivityView) requireActivity()).displayView(step, false);
            return;
        }
        // popBackStack queues asynchronous pops, one per entry, and the inclusive pop with a null
        // name then clears the whole stack before the new fragment goes in.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction().replace(R.id.contentFragment, fragment).commit();
    }

    /** Applies the non-shipping adjustments of the online cart to the total shown. */
    private void loadAdjustments() {
        // Starts from the total that get_Data has just set, so it must run after
        // setAdjustmentsInfo.
        presenter.getCartItem(false, new GeneralCallBack() {
            @Override
            public void dataResponse(@NonNull Object data, int statusCode) {
                Online_MyCart_Model cart = (Online_MyCart_Model) data;
                if (cart.getAdjustments() == null) {
                    return;
                }
                // Example: a total of 100 with a promotion of -10 and shipping of 15 gives 90,
                // because shipping is skipped and the other amount is added.
                double adjusted = total;
                for (Online_MyCart_Model.AdjustmentsBeanX adjustment : cart.getAdjustments()) {
                    if (!"shipping".equals(adjustment.getType()) && !"tax".equals(adjustment.getType())) { // the tax is in total already
                        adjusted += adjustment.getAmount();
                    }
                }
                // A result of zero or less, or an unchanged result, keeps the total already shown;
                // an answer without adjustments returns early.
                if (adjusted > 0 && adjusted != total) {
                    total = adjusted;
                    binding.total.setText(Utils.PriceFormat(total));
                }
            }

            @Override
            public void onResponseFailed(boolean no_connection, @NonNull Object data) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.items_layout) {
            // Each section toggles on tap. While its show-more icon is visible, a tap shows the
            // content and the show-less icon and hides show-more; the next tap reverses this.
            boolean show = binding.itemsShowMore.getVisibility() == View.VISIBLE;
            binding.itemsShowMore.setVisibility(show ? View.GONE : View.VISIBLE);
            binding.itemsShowLess.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.showItem.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (id == R.id.address_layout) {
            boolean show = binding.addressShowMore.getVisibility() == View.VISIBLE;
            binding.addressShowMore.setVisibility(show ? View.GONE : View.VISIBLE);
            binding.addressShowLess.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.showAddress.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (id == R.id.date) {
            // Limited to one handled tap per second.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Without loaded slots, no picker is shown.
            if (slots == null || slots.getResponse() == null || slots.getResponse().getDays() == null || slots.getResponse().getDays().isEmpty()) {
                Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                return;
            }
            // PickerTimeSlots reports whether any day was found, along with the selectable days;
            // when there are none, nothing is shown.
            CheckoutGenaric.PickerTimeSlots(getActivity(), (IsTimeFounded, array) -> {
                if (IsTimeFounded && !array.isEmpty()) {
                    Calendar now = Calendar.getInstance();
                    if (dpd == null) {
                        // The dialog is reused, and initialize resets it to today each time.
                        dpd = DatePickerDialog.newInstance(Four_FrConfirmation.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                    } else {
                        dpd.initialize(Four_FrConfirmation.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                    }
                    dpd.setThemeDark(true);
                    dpd.dismissOnPause(false);
                    dpd.showYearPickerFirst(false);
                    dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                    dpd.setTitle(getString(R.string.selectdelvDay));
                    // Only the days from PickerTimeSlots can be chosen, and none earlier than
                    // today.
                    dpd.setSelectableDays(array.toArray(new Calendar[0]));
                    dpd.setMinDate(Calendar.getInstance());
                    // CalanderShow supplies the disabled days, and the dialog is shown only after
                    // that. It is shown through the activity's framework fragment manager under
                    // the tag that onResume looks up.
                    CheckoutGenaric.CalanderShow(IsTimeFounded, array, slots, calendar -> {
                        dpd.setDisabledDays(calendar);
                        dpd.show(requireActivity().getFragmentManager(), "Datepickerdialog");
                    });
                }
            });
        } else if (id == R.id.confirm) {
            // A 5 s guard keeps a double tap from confirming twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Wait until the time slots are loaded.
            if (LoadingTime) {
                return;
            }
            // from and to are the static slot fields, and they hold empty strings until a slot is
            // chosen. CheckoutGenaric receives both the total view and the numeric total.
            new CheckoutGenaric(getActivity(), presenter, getActivity()).ConfirmButtonClick(binding.date, DATE, from, to, Day, binding.total, total);
        } else if (id == R.id.edit_shipping || id == R.id.edit_billing) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Both edit buttons lead back to the delivery step, page 17.
            replaceWith(new Four_FrDeliverToView(), 17);
        }
    }

    /** Shows the slots of the chosen weekday in a bottom sheet. */
    private void TimePickerMethod(String day) {
        // A new sheet is built for each chosen date, replacing the previous reference.
        View view = getLayoutInflater().inflate(R.layout.custom_dialog_time_picker, null);
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(view);
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBottomSheetDialog.show();
        ((TextView) view.findViewById(R.id.dayname)).setText(day);
        RecyclerView recyclerView = view.findViewById(R.id.timesRecylcer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        slotsArrayList.clear();
        // A day matches only when its name equals the weekday name exactly as onDateSet built it
        // in the device locale. The durations of every matching entry are added.
        for (TimeSlots.ResponseBean.DaysBean days : slots.getResponse().getDays()) {
            if (days.getDay().equals(day)) {
                slotsArrayList.addAll(days.getDuration());
            }
        }
        recyclerView.setAdapter(new Four_TimePickerAdapter(slotsArrayList, getActivity(), this));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        // getWeekdays is indexed by the Calendar day constants, so DAY_OF_WEEK works directly as
        // the index; index 0 is empty.
        Day = new DateFormatSymbols(Locale.getDefault()).getWeekdays()[calendar.get(Calendar.DAY_OF_WEEK)];
        // monthOfYear is zero-based, so day 5 with monthOfYear 2 becomes "05-03-" followed by the
        // four-digit year.
        DATE = String.format(Locale.ENGLISH, "%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year);
        // With a delivery start day, today cannot be picked.
        if (slots.getResponse().getDeliveryStartDate().getDay() != null) {
            // Today is formatted the same way as DATE, so the strings match only for today.
            // Returning here skips the slot sheet, but Day and DATE already hold the rejected
            // date.
            @SuppressLint("SimpleDateFormat") String today = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
            if (today.equals(DATE)) {
                Toast.makeText(getActivity(), getString(R.string.cantSelectDay), Toast.LENGTH_LONG).show();
                return;
            }
        }
        TimePickerMethod(Day);
    }

    /** Fills the item list from the local cart table and the totals from the stored cart. */
    private void get_Data() {
        // Cart columns read below: 3 name, 4 new price, 5 old price, 6 image, 8 size, 11 quantity.
        DB_Cart_Adapter db = new DB_Cart_Adapter(MyApplication.context);
        db.openDB();
        Cursor c = db.getAllData();
        arrayList.clear();
        try {
            while (c.moveToNext()) {
                Confirmation_Model item = new Confirmation_Model();
                item.setName(c.getString(3));
                item.setNew_price(c.getString(4));
                item.setOld_price(c.getString(5));
                item.setImage(c.getString(6));
                item.setSize(c.getString(8));
                item.setColor("2992e0");
                // A non-numeric quantity throws, and the finally block still closes the cursor and
                // the database.
                item.setAmount(Integer.parseInt(c.getString(11)));
                arrayList.add(item);
            }
        } finally {
            c.close();
            db.close();
        }
        binding.fragmentItemConfirmRecycler.setAdapter(new Four_Confirmation_Adapter(arrayList, getActivity()));
        // total comes from the stored adjustments, and loadAdjustments then adjusts it using the
        // online cart.
        total = CheckoutGenaric.setAdjustmentsInfo(getActivity(), binding.taxRelative, binding.taxEgp, binding.tax,
                binding.ship, binding.shipEgp, binding.subTotal, binding.subEgp, binding.total,
                binding.egpCoupon, binding.coupon, binding.couponNumb);
        binding.egp.setText(helper.getchannelCurrency());
        loadAdjustments();
    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
        // After recreation, the date picker may still be on screen; pointing it back at this
        // fragment keeps onDateSet working.
        DatePickerDialog shown = (DatePickerDialog) requireActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (shown != null) {
            shown.setOnDateSetListener(this);
        }
        // Registered once and left in place across onPause, so broadcasts still arrive while
        // Four_LoadPayment covers this screen. From Android 13 on, it is registered as not
        // exported, so broadcasts from other apps don't reach it.
        if (receiver == null) {
            receiver = new Receiver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(receiver, new IntentFilter("@string/bc"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                requireActivity().registerReceiver(receiver, new IntentFilter("@string/bc"));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            // Unregistered from the same activity it was registered on.
            requireActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /** The slot chosen in Four_TimePickerAdapter, shown as "Day - start - end". */
    @Override
    public void callback(int position, String startTime, String endTime) {
        // Closes the slot sheet once a slot is picked; the label combines Day from onDateSet with
        // the slot's start and end.
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
        }
        mBottomSheetDialog = null;
        binding.delDay.setText(Day + " - " + startTime + " - " + endTime);
    }

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        // Each code has its own action: 333 closes the activity, 444 sends an inform broadcast,
        // and 555 shows a failure toast and then closes. Any other code is ignored.
        if (responseType == 333) {
            requireActivity().finish();
        } else if (responseType == 444) {
            BroadcastHelper.sendInform(getActivity(), "Complete_ordertamaralebanesebistro");
        } else if (responseType == 555) {
            Toast.makeText(getActivity(), getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
            requireActivity().finish();
        }
    }

    /**
     * Left empty and without the super call, so this fragment writes nothing into the saved state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Maps the message extra of each broadcast to a payment action.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("@string/mn");
            // Broadcasts without the message extra are ignored, and so are messages that match no
            // case.
            if (message == null) {
                return;
            }
            switch (message) {
                case "open_payment_ontamaralebanesebistro":
                    startActivity(new Intent(getActivity(), Four_LoadPayment.class));
                    break;
                // onlinePaymentConfirm asks for the order status, and both payment-finished
                // messages below call orderPayFortCallBack.
                case "onlinePaymentConfirm":
                    presenter.getOrderStatus(true);
                    break;
                case "payment_success_saved":
                case "ClosePaymentVisatamaralebanesebistro":
                    presenter.orderPayFortCallBack(true);
                    break;
            }
        }
    }
}
