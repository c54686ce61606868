/*
 * Shows the final checkout step: the cart items, the delivery and billing details, the payment
 * method, the order totals, and a picker for the delivery day and time. Cart rows come from the
 * local cart database once CheckoutGenaric.getCartItems triggers get_Data. get_Data fills the list
 * and a base total, then loadAdjustments fetches the cart from the server and may lower that
 * total. Time slots load in the background in onCreateView, and LoadingTime blocks confirming
 * until they answer. The chosen DATE, Day, from, to and total go to
 * CheckoutGenaric.ConfirmButtonClick. A broadcast receiver registered in onResume routes payment
 * messages to an activity, presenter calls or a follow-up broadcast.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.checkout;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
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
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.interfaces.IFrConfirmAdapter;
import com.store.businessboomers.telbenor.comman.services.models.Confirmation_Model;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.comman.services.models.TimeSlots;
import com.store.businessboomers.telbenor.databinding.FragmentConfirmationBinding;
import com.store.businessboomers.telbenor.default_layout.views.adapters.AdjustmentsAdapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.Confirmation_Adapter;
import com.store.businessboomers.telbenor.default_layout.views.adapters.TimePickerAdapter;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener, as the time-slot adapter's callback, as the payment response
 * callback and as the date picker's listener, so all these events land on the same fields.
 */
public class FrConfirmation extends Fragment implements View.OnClickListener,
        IFrConfirmAdapter, IPaymentRequestCallBack, DatePickerDialog.OnDateSetListener {

    private ArrayList<Confirmation_Model> arrayList;
    private Confirmation_Adapter adapter;
    private FragmentConfirmationBinding binding;
    private RecyclerView fragment_item_confirm_recycler;
    private FrConfirmation frConfirmation;
    private BottomSheetDialog mBottomSheetDialog;
    private String DATE = "";
    /**
     * Amount sent when confirming: set by get_Data from setAdjustmentsInfo, then lowered by
     * loadAdjustments when discounts apply.
     */
    double total = 0;
    /**
     * Result of applying the non-shipping, non-tax adjustments to total; stays 0 when there are
     * none, which keeps loadAdjustments from replacing the total.
     */
    double Befor_Discount_Total = 0;
    /**
     * Static, so the value outlives this fragment instance; it is cleared in onCreateView and read
     * when confirm is pressed.
     */
    public static String from = "";
    public static String to = "";
    /**
     * Read in TimePickerMethod to choose between reusing slotsArrayList and rebuilding it for the
     * chosen weekday.
     */
    boolean IsTimeFound;
    /**
     * Backs the time picker list; cleared and refilled with the slots of the selected weekday.
     */
    ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList = new ArrayList<>();
    /**
     * Null until the getTime callback delivers; the date click and onDateSet both check it and
     * show a toast while it is null.
     */
    private TimeSlots slots;
    /**
     * Created on the first date click and re-initialized on later ones, so one dialog object is
     * reused.
     */
    private DatePickerDialog dpd;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Localized weekday name set in onDateSet; used in the slot label and passed on confirm.
     */
    private String Day = "";
    private PreferenceHelper Helper;
    /**
     * One timestamp shared by the date, confirm and edit buttons, so a click on one also delays
     * the others. For example, a date click 800 ms after a confirm press is ignored, because it is
     * under the 1000 ms limit.
     */
    private long mLastClickTime = 0L;

    private Receiver receiver;
    private CompositeDisposable disposables;
    private GeneralPresenter presenter;
    /**
     * Set once the receiver is registered; onDestroy unregisters only when it is true.
     */
    private boolean isReciverRegistered = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initialize runs, because every view access below goes
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation, container, false);
        Helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        binding.layoutLocation.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutShipping.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutPayment.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutComplete.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        frConfirmation = this;
        initialize();

        // Static values from an earlier confirmation screen would otherwise be sent with this
        // order.
        from = "";
        to = "";
        // Both callbacks clear LoadingTime, so confirm unblocks even when loading fails. On
        // failure slots stays null and the date click reports that no dates are available.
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


    /**
     * Colors the screen, fills the addresses and payment method, wires the clicks, and starts the
     * cart load whose callback fills the item list.
     */
    private void initialize() {
        // Both branches apply the same color id; online it comes from MyApplication.res, offline
        // from this fragment's own resources.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view2.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view3.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.txt.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.txt1.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.txt2.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.txt3.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.total.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.confirm.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.BilPhone.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.DelPhone.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view3.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.txt.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.txt1.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.txt2.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.txt3.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.total.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.confirm.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.BilPhone.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.DelPhone.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        }
        CheckoutGenaric.SetAddressingInfoUI(getActivity(), binding.DelUsername, binding.DelCountry,
                binding.DelAddress, binding.DelPhone, binding.BilUsername, binding.BilCountry,
                binding.BilAddress, binding.BilPhone);

        binding.paymentMethod.setText(Helper.getPaymentMethod());

        binding.itemsLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.date.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.editShipping.setOnClickListener(this);
        binding.editBilling.setOnClickListener(this);


        //set adapter
        arrayList = new ArrayList<>();
        // Placeholder adapter; get_Data builds the one actually attached to the recycler.
        adapter = new Confirmation_Adapter(arrayList, getActivity());
        //init recycler
        fragment_item_confirm_recycler = binding.fragmentItemConfirmRecycler;
        fragment_item_confirm_recycler.setHasFixedSize(true);
        fragment_item_confirm_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // get_Data, and with it the totals and adjustments, runs only after the cart load triggers
        // this callback.
        new CheckoutGenaric(getActivity(), presenter, getActivity()).getCartItems(new CallProcess() {
            @Override
            public void Trigger() {
                get_Data();
            }
        });

        // Kept for the navigation handlers, which each begin a fresh transaction before replacing
        // the content.
        mFragmentManager = requireActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).
                setText(getResources().getString(R.string.confirm));
        // Back clears the whole back stack, first entry by entry and then inclusively from the
        // bottom, and shows FrPaymentView in contentFragment, so the checkout steps are not
        // stacked again.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FrPaymentView contactFragment = new FrPaymentView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, contactFragment);
            mFragmentTransaction.commit();
        });
    }

    /**
     * Filled by loadAdjustments with each adjustment that is not of type shipping, for the
     * adjustments list.
     */
    ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES = new ArrayList<>();

    /**
     * Fetches the cart from the presenter, lists the non-shipping adjustments, and applies the
     * non-shipping, non-tax amounts to total. It relies on get_Data having set total first.
     */
    private void loadAdjustments() {
        binding.fragmentMyAdjustments.setHasFixedSize(true);
        binding.fragmentMyAdjustments.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.getCartItem(false, new GeneralCallBack() {
            @Override
            public void dataResponse(@NonNull Object data, int statusCode) {
                try {
                    // An empty adjustment list leaves the totals and the hidden adjustments list
                    // unchanged.
                    if (!((Online_MyCart_Model) data).getAdjustments().isEmpty()) {
                        double adjustedTotal = total;
                        for (int i = 0; i < ((Online_MyCart_Model) data).getAdjustments().size(); i++) {
                            if (!((Online_MyCart_Model) data).getAdjustments().get(i).getType().equals("shipping")) {
                                adjustmentsBeanXES.add(((Online_MyCart_Model) data).getAdjustments().get(i));
                            }
                            if (!((Online_MyCart_Model) data).getAdjustments().get(i).getType().equals("shipping") && !((Online_MyCart_Model) data).getAdjustments().get(i).getType().equals("tax")) {
                                // The tax is in total already (setAdjustmentsInfo adds it).
                                // Each pass adds to the previous result, so every adjustment that
                                // is not shipping or tax counts. With a total of 100 and
                                // adjustments of -5 then -3, the result is 92.
                                adjustedTotal += ((Online_MyCart_Model) data).getAdjustments().get(i).getAmount();
                                Befor_Discount_Total = adjustedTotal;
                                binding.total.setText(Utils.PriceFormat(Befor_Discount_Total));
                            }
                        }
                        // With total 100 and adjustments of -5 and -3, Befor_Discount_Total is 92.
                        // The old 100 appears struck through in newtotal, 92 shows in green, and
                        // total becomes 92 for confirming. With no qualifying adjustment the value
                        // stays 0, so this block is skipped.
                        if (Befor_Discount_Total > 0) {
                            binding.total.setTextColor(getResources().getColor(R.color.green));
                            binding.newtotal.setText(Utils.PriceFormat(total));
                            binding.newtotal.setVisibility(View.VISIBLE);
                            total = Befor_Discount_Total;
                            binding.newtotal.setPaintFlags(binding.newtotal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        AdjustmentsAdapter myAdapter = new AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                        binding.fragmentMyAdjustments.setAdapter(myAdapter);
                        binding.fragmentMyAdjustments.setVisibility(View.VISIBLE);
                    }
                } catch (Throwable t) {
                    Log.e("error", t.toString());
                }
            }

            // A failed cart fetch leaves the totals from get_Data in place.
            @Override
            public void onResponseFailed(boolean no_connection, @NonNull Object data) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The item and address sections toggle by reading the show-more indicator. The date,
        // confirm and edit buttons each have their own debounce window against mLastClickTime.
        switch (v.getId()) {
            case R.id.items_layout:
                // While show-more is visible the section is collapsed, so this click expands it
                // and swaps the indicators; otherwise it collapses again.
                if (binding.itemsShowMore.getVisibility() == View.VISIBLE) {
                    binding.itemsShowMore.setVisibility(View.GONE);
                    binding.itemsShowLess.setVisibility(View.VISIBLE);
                    binding.showItem.setVisibility(View.VISIBLE);
                } else {
                    binding.itemsShowMore.setVisibility(View.VISIBLE);
                    binding.itemsShowLess.setVisibility(View.GONE);
                    binding.showItem.setVisibility(View.GONE);
                }
                break;
            case R.id.address_layout:
                if (binding.addressShowMore.getVisibility() == View.VISIBLE) {
                    binding.addressShowMore.setVisibility(View.GONE);
                    binding.addressShowLess.setVisibility(View.VISIBLE);
                    binding.showAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.addressShowMore.setVisibility(View.VISIBLE);
                    binding.addressShowLess.setVisibility(View.GONE);
                    binding.showAddress.setVisibility(View.GONE);
                }
                break;
            case R.id.date:
                // Ignores presses within 1000 ms of any earlier recorded click, so the picker is
                // not opened twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Without loaded slots, or with a response that has no days, only a toast appears.
                if (slots != null) {
                    if (!slots.getResponse().getDays().isEmpty()) {
                        // The picker opens only when the helper reports found times and a
                        // non-empty list of dates.
                        CheckoutGenaric.PickerTimeSlots(getActivity(), (IsTimeFounded, array) -> {
                            if (IsTimeFounded) {
                                if (!array.isEmpty()) {
                                    // These dates become the selectable days. CalanderShow then
                                    // supplies the days to disable before the dialog is shown.
                                    Calendar[] disabledDate = array.toArray(new Calendar[array.size()]);
                                    Calendar now = Calendar.getInstance();
                                    // Re-initializing the existing dialog keeps the single
                                    // instance that onResume can find again by tag.
                                    if (dpd == null) {
                                        dpd = DatePickerDialog.newInstance(FrConfirmation.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                    } else {
                                        dpd.initialize(FrConfirmation.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                                    }
                                    dpd.setThemeDark(true);
                                    dpd.vibrate(true);
                                    dpd.dismissOnPause(false);
                                    dpd.showYearPickerFirst(false);
                                    dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                                    dpd.setTitle(getString(R.string.selectdelvDay));
                                    dpd.setSelectableDays(disabledDate);
                                    Calendar minDate = Calendar.getInstance();
                                    // Today is the earliest date the user can pick.
                                    dpd.setMinDate(minDate);
                                    CheckoutGenaric.CalanderShow(IsTimeFounded, array, slots, calendar -> {
                                        dpd.setDisabledDays(calendar);
                                        dpd.setOnCancelListener(dialog -> {
                                            Log.d("DatePickerDialog", "Dialog was cancelled");
                                        });
                                        // Shown through the activity's framework fragment manager
                                        // under the tag that onResume looks up.
                                        dpd.show(requireActivity().getFragmentManager(), "Datepickerdialog");
                                    });
                                }
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.confirm:
                // A 5000 ms window. The timestamp is recorded before the LoadingTime check, so a
                // press blocked while slots load still starts the wait: a press at 0 s with slots
                // arriving at 1 s means a new press works only from 5 s.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                //wait until the time slots are loaded
                if (LoadingTime) {
                    return;
                }
                // Hands over the date view, the dd-MM-yyyy DATE, the static from and to, the
                // weekday and the total view with its amount.
                new CheckoutGenaric(getActivity(), presenter, getActivity()).ConfirmButtonClick(binding.date, DATE, from, to, Day, binding.total, total);
                break;
            // Both edit buttons clear the back stack like the back button and open
            // FrDeliverToView, with a 500 ms debounce.
            case R.id.edit_shipping:
            case R.id.edit_billing:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                //Go back
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FrDeliverToView contactFragment = new FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, contactFragment);
                mFragmentTransaction.commit();
                break;
        }
    }

    /**
     * Stays true until the getTime callback answers, whether it succeeds or fails.
     */
    private boolean LoadingTime = true;

    /**
     * Opens a bottom sheet listing the time slots of the chosen weekday. date is in yyyy-MM-dd
     * form and day is the localized weekday name from onDateSet.
     */
    private void TimePickerMethod(String day, String date) {
        View view = getLayoutInflater().inflate(R.layout.custom_dialog_time_picker, null);
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(view);
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (!mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.show();
        }
        //OnDismissListener if Dialog closed
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            mBottomSheetDialog = null;
        });
        TextView dayname = view.findViewById(R.id.dayname);
        RecyclerView recyclerView = view.findViewById(R.id.timesRecylcer);
        dayname.setText(day);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // For the delivery start date, with IsTimeFound set, the current slotsArrayList is reused.
        // Every other case rebuilds the list from the server's days.
        if (date.equals(slots.getResponse().getDeliveryStartDate().getDay())) {
            if (IsTimeFound) {
                TimePickerAdapter timePickerAdapter = new TimePickerAdapter(slotsArrayList, getActivity(), frConfirmation);
                recyclerView.setAdapter(timePickerAdapter);
            } else {
                slotsArrayList.clear();
                for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                    // equals compares the device-locale weekday name with the server's day
                    // strings, so only an exact match adds slots. Each matching day adds all of
                    // its durations.
                    if (slots.getResponse().getDays().get(i).getDay().equals(day)) {
                        slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                    }
                }
                TimePickerAdapter timePickerAdapter = new TimePickerAdapter(slotsArrayList, getActivity(), frConfirmation);
                recyclerView.setAdapter(timePickerAdapter);
            }
        } else {
            slotsArrayList.clear();
            for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                if (slots.getResponse().getDays().get(i).getDay().equals(day)) {
                    slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                }
            }
            TimePickerAdapter timePickerAdapter = new TimePickerAdapter(slotsArrayList, getActivity(), frConfirmation);
            recyclerView.setAdapter(timePickerAdapter);
        }
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if (slots == null) {
            Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
            return;
        }
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
        // Get the day of the week
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String dayOfWeekString = dfs.getWeekdays()[dayOfWeek];
        Day = dayOfWeekString;
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        String day = String.valueOf(dayOfMonth);
        // monthOfYear is zero-based. Day 5 of month index 2 gives "05" and "03" after padding, so
        // DATE starts with "05-03-".
        String month = String.valueOf(monthOfYear + 1);
        if (dayOfMonth < 10) {
            day = String.format(Locale.US, "%02d", dayOfMonth);
        }
        if (monthOfYear + 1 < 10) {
            month = String.format(Locale.US, "%02d", monthOfYear + 1);
        }
        DATE = day + "-" + month + "-" + year;
        String date1 = year + "-" + month + "-" + day;
        // When the server gives a delivery start day, today's date in the same dd-MM-yyyy form is
        // compared with DATE and same-day delivery is refused with a toast. Without a start day
        // the picker opens for any date.
        if (slots.getResponse().getDeliveryStartDate().getDay() != null) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            String currentDateandTime = simpleFormat.format(new Date());
            if (currentDateandTime != null) {
                if (!currentDateandTime.equals(DATE)) {
                    TimePickerMethod(dayOfWeekString, date1);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.cantSelectDay), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            TimePickerMethod(dayOfWeekString, date1);
        }
    }

    //function to hide view with animation
    public void slideDown(View view) {
        // Moves the view down by its own height over 500 ms. fillAfter keeps it drawn at the end
        // position, while its layout bounds stay where they were.
        TranslateAnimation animate = new TranslateAnimation(0,
                0,
                0,
                view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    //get all cart items
    private void get_Data() {
        // Reads every cart row from the local database. Column 3 is the name, 4 and 5 the new and
        // old prices, 6 the image, 8 the size and 11 the amount.
        DB_Cart_Adapter databaseAccess = new DB_Cart_Adapter(MyApplication.context);
        databaseAccess.openDB();
        Cursor c = databaseAccess.getAllData();
        arrayList.clear();
        try {
            while (c.moveToNext()) {
                Confirmation_Model contacts;
                contacts = new Confirmation_Model();
                contacts.setName(c.getString(3));
                contacts.setNew_price(c.getString(4));
                contacts.setOld_price(c.getString(5));
                contacts.setImage(c.getString(6));
                contacts.setSize(c.getString(8));
                // The same fixed color string is set on every item.
                contacts.setColor("2992e0");
                // A non-numeric amount throws here. The finally block still closes the cursor and
                // the database.
                contacts.setAmount(Integer.parseInt(c.getString(11)));
                arrayList.add(contacts);
            }
        } finally {
            c.close();
            databaseAccess.close();
        }
        adapter = new Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler.setAdapter(adapter);
        //set total paid text
        total = CheckoutGenaric.setAdjustmentsInfo(getActivity(), binding.taxRelative, binding.taxEgp, binding.tax,
                binding.ship, binding.shipEgp, binding.subTotal, binding.subEgp, binding.total,
                binding.egpCoupon, binding.coupon, binding.couponNumb);

        binding.egp.setText(Helper.getchannelCurrency());
        loadAdjustments();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();

        // The one bundle is overwritten each pass, so each cart item logs its own event with that
        // item's name and price.
        for (int i = 0; i < arrayList.size(); i++) {
            bundle.putString("productName", arrayList.get(i).getName());
            bundle.putString("productPrice", arrayList.get(i).getNew_price());
            mFirebaseAnalytics.logEvent("share_image", bundle);
        }
    }

    @Override
    public void onResume() {
        // Runs before super.onResume.
        Utils.RestartIntent(getActivity());
        super.onResume();
        // A date dialog that survived from an earlier instance is found by tag and given this
        // fragment as its listener, so onDateSet reaches the current fields.
        DatePickerDialog dpd = (DatePickerDialog) requireActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
        // Registered only once per instance. RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering to it.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(getActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        // A new container on each resume; onDestroy disposes the latest one.
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        // Unregisters only a receiver this instance registered in onResume.
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }


    @Override
    public void callback(int position, String startTime, String endTime) {
        if (mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog = null;
        }
        binding.delDay.setText(Day + " - " + startTime + " - " + endTime);
    }


    //for delay
    private void receiver() {
        // Emits one item with zero delay, subscribed on the io scheduler and observed on the main
        // thread. Completion then sends a broadcast that Receiver routes to
        // presenter.orderPayFortCallBack.
        getObservable()
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    private Observable<String> getObservable() {
        return Observable.just("observ");
    }


    /**
     * Only completion acts; the subscription, the item and any error are ignored.
     */
    private Observer<String> getObserver() {
        return new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String aLong) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                BroadcastHelper.sendInform(getActivity(), "ClosePaymentVisatamaralebanesebistro");
            }
        };
    }

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        if (responseType == 222) {
            Toast.makeText(getActivity(), "RESPONSE_PURCHASE", Toast.LENGTH_SHORT).show();
        }
        if (responseType == 111) {
            Toast.makeText(getActivity(), "Token not generated", Toast.LENGTH_SHORT).show();
        }
        if (responseType == 333) {
            getActivity().finish();
        }
        //Success
        if (responseType == 444) {
            BroadcastHelper.sendInform(getActivity(), "Complete_ordertamaralebanesebistro");
        }
        //Failed
        if (responseType == 555) {
            Toast.makeText(getActivity(), getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Reads the message extra and ignores null, empty or unmatched values. The payment-saved
     * message leads, through receiver(), to a second broadcast that this same receiver handles.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "open_payment_ontamaralebanesebistro":
                        // Opens the LoadPayment activity from this fragment.
                        startActivity(new Intent(getActivity(), LoadPayment.class));
                        break;
                    case "onlinePaymentConfirm":
                        // Asks the presenter for the order status, passing true.
                        presenter.getOrderStatus(true);
                        break;
                    case "payment_success_saved":
                        receiver();
                        break;
                    case "ClosePaymentVisatamaralebanesebistro":
                        presenter.orderPayFortCallBack(true);
                        break;
                }
            }
        }
    }

}
