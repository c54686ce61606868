/*
 * Runs the delivery step of checkout as a fragment whose state lives in shared fields.
 * onCreateView calls initialize, which fills contact fields from saved customer data, loads saved
 * addresses for signed-in users, requests the country tree and shows the map. The country response
 * seeds the flag and country spinners. Each selection then rebuilds the next level through
 * Load_City and loadProvinces and stores ids, names and list positions that the click handlers
 * read later. An area selection redraws the map polygon, and the camera-idle listener tests the
 * map centre against it to set IsLocationValid. The loadShipping button passes all of this to
 * GeneralPresenter.input_check, and a separate broadcast handled by Receiver fills the
 * shipping-method list and reveals the next button.
 */
package com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.telbenor.comman.helpers.AdapterSpinner;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.ui.CustomMapFragment;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.interfaces.Mapping;
import com.store.businessboomers.telbenor.comman.services.models.CountriesList;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.comman.ui.Countries_Adapter;
import com.store.businessboomers.telbenor.databinding.OneFragmentDeliverToViewBinding;
import com.store.businessboomers.telbenor.template_one.adapters.One_FrDeliveryAdapter;
import com.store.businessboomers.telbenor.template_one.adapters.One_UserAddressAdapter;
import com.store.businessboomers.telbenor.template_one.callBack.One_Addressing;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_AcMainPaymentView;
import com.store.businessboomers.telbenor.template_one.ui.home.One_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_one.ui.sign_in.One_AcMainSignIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is the delivery step of checkout. It covers contact and address fields, a country, city and
 * area cascade from the server, an optional map check that the pin lies inside the area, saved
 * addresses for signed-in users, shipping methods, terms and biometric sign-in.
 */
public class One_FrDeliverToView extends Fragment implements View.OnClickListener, One_Addressing, Mapping, One_IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {
    /**
     * Adapter for the horizontal shipping-method list. initialize creates one over the still-empty
     * arrayList but does not attach it. Receiver replaces it with one over the loaded methods and
     * attaches that one to deliveryRecycler.
     */
    private One_FrDeliveryAdapter adapter;
    private OneFragmentDeliverToViewBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    /**
     * Saved addresses of the signed-in user. initialize sets an empty list and GetAddressMethod
     * replaces it with the server list. Update searches it by address ID, onComplete checks
     * whether it is empty, and ClearData empties it before the rebuild.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * IsLocationRequired mirrors the geofence setting and is set once in onCreateView.
     * IsLocationValid is written by UpdateMap and by the camera-idle listener. input_check
     * receives both as plain values at the moment of the click.
     */
    private boolean IsLocationRequired, IsLocationValid;
    /**
     * Shipping methods shown in deliveryRecycler. Receiver assigns it the list returned by
     * shipping.load_shipping, and the adapter built inside Trigger wraps that list.
     */
    private ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean > arrayList;
    /**
     * Adapter of the shipping area spinner, built in loadProvinces. Update reuses it to look up a
     * pending area name, and creates one over prov_array only when no area list has been built
     * yet.
     */
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * Holds one entry per country in response order, with its phone key and flag drawable name.
     * Both flag spinners are bound to this same list, so UpdateFlag can pass a flagsList index
     * straight to setSelection.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    /**
     * Each map turns a spinner label back into the code sent to the server: countries and cities
     * by name, and areas by their formatted label. The shipping and billing maps are filled
     * separately, even when they are built from the same country list.
     */
    private HashMap<String, String> HScountry, HSbillingCountry, HSProvinces, HScity, HSbillingCity,HSBillingProvinces;
    /**
     * Holds the shipping country adapter after the country response and the shipping city adapter
     * after every Load_City call. A lookup through it therefore depends on how far the cascade has
     * run.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter ;
    /**
     * Country labels for the shipping and billing spinners. Each starts with the placeholder at
     * index 0, so spinner position minus one is the response index. ClearData empties both.
     */
    private ArrayList<String> country_array,billing_country_array;
    /**
     * Shipping area labels with the placeholder at index 0, replaced by a new list on each
     * loadProvinces call. Update wraps it in an adapter when the area spinner was never built.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    /**
     * Selected codes and labels for both addresses, where an empty string means nothing is chosen
     * yet. Selecting a country resets its city and area ids. An empty prov_id makes the
     * loadShipping click send an empty coordinate list instead of reading items.
     */
    private String country_id = "", city_id = "", billing_country_id = "", billing_city_id = "",prov_id="", billing_prov_id="",country_name = "", city_name = "", billing_country_name = "", billing_city_name = "",prov_name="",billing_prov_name="";
    /**
     * Timestamp of the last accepted click on the SystemClock.elapsedRealtime scale. It starts at
     * 0, so the first click passes once the device has been up for more than 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * phone_code and phone_code_billing hold a flag's phone key with a trailing "-", ready to
     * prefix a number. PhoneCodeFound and PhoneCodeFoundBilling hold a bare key used to select a
     * flag; it is parsed from saved data or returned by initViewsInTempOne. phone_code stays null
     * until a flag is selected.
     */
    private String phone_code,phone_code_billing ="",PhoneCodeFound,PhoneCodeFoundBilling ="";
    /**
     * Request code passed with both location permission requests in this class.
     */
    public static final int PERMISSIONS_REQUEST = 6969;
    /**
     * Map centre as decimal strings, written on each camera-idle event. Both stay empty until the
     * first idle event, and input_check receives them as they are.
     */
    private String        userLat = "", userLong = "";
    /**
     * Null until onMapReady runs. UpdateMap checks it before drawing, so an area picked before the
     * map is ready still sets polygonStatic but gets no polygon on the map.
     */
    private GoogleMap   mMap;
    /**
     * Vertices of the selected area in server order. It is null until the first area with
     * coordinates is chosen, and it is emptied when an area without coordinates is chosen.
     */
    private List<LatLng>  polygonStatic;
    /**
     * Messaging token sent with the shipping request. It stays empty when Google Play services are
     * missing, because the token is then never requested.
     */
    String    tokenDevice = "";
    private Shipping_Method_Model itemsShipping;
    /**
     * Created in initialize with the same helper and presenter as this fragment. It loads shipping
     * methods for Receiver and runs payment selection for the next button.
     */
    private ShippingGeneric shipping;
    private int Token_Loop_Shipping;
    /**
     * Set only in the signed-in branch of initialize, so it stays null for guests, who never build
     * the address list.
     */
    private One_FrDeliverToView frDeliverToView;
    /**
     * Pending city and area names taken from a saved address by Update. Load_City and
     * loadProvinces each use their name once to preselect the spinner and then set it back to
     * null. While a name is set, the matching dropdown is opened automatically only when that name
     * is not in the list.
     */
    private String spinnerArea_name;
    private String spinnerCity_name;
    /**
     * Country tree from the last accepted response. It is null until a response arrives whose
     * first country has cities. Every cascade method and the loadShipping click index into it.
     */
    private GetCountriesModel items;
    /**
     * Broadcast receiver for shipping loads, created and registered on the first onResume and
     * unregistered in onDestroy. The flag records that registration happened.
     */
    private Receiver receiver;
    private boolean isReciverRegistered = false;
    private int countrySelectedPostion = 0;
    private int citySelectedPostion = 0;
    private int areaSelectedPostion = 0;
    private int Token_Loop;
    /**
     * Stays true until a polygon is drawn while the map is ready. UpdateMap uses it to decide
     * whether the first camera move goes to the saved user location.
     */
    boolean firstTimePolygon = true;

    /**
     * Inflates the layout, builds the form, reads the geofence setting and starts the messaging
     * token request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fragment_deliver_to_view, container, false);
        // helper and presenter must exist before initialize, which reads preferences and passes
        // presenter into ShippingGeneric and initViewsInTempOne.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        // initialize runs before IsLocationRequired is set. The flag is read only in map and
        // spinner callbacks that fire later.
        initialize();


        // The geofence setting is stored as a string. Any value other than "true", including null,
        // disables the area check.
        if(helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true")){
            IsLocationRequired = true;
        } else {
            IsLocationRequired = false;
        }
        // Firebase Messaging needs Google Play services, so the token is requested only when
        // Utils.IsGMSfound reports them present.
        if (Utils.IsGMSfound(getActivity())) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // The token arrives asynchronously, so a click before it completes submits
                        // tokenDevice as an empty string.
                        tokenDevice = task.getResult();
                    });
        }

        return binding.getRoot();
    }

    /**
     * Receives the map requested by TriggerMap. It stores the map, connects touch handling to the
     * scroll view, installs the camera-idle check and moves the camera to a known location.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap; //map is ready here
        // requireNonNull throws if the map fragment is not in the layout.
        CustomMapFragment mapFragment = (CustomMapFragment) ((Objects.requireNonNull(getChildFragmentManager().findFragmentById(R.id.map))));
        // While the map is touched, the scroll view stops intercepting, so dragging pans the map
        // instead of scrolling the page.
        mapFragment.setListener(() -> binding.scrollView.requestDisallowInterceptTouchEvent(true));
        // The location service is fetched even without permission, but it is read only inside the
        // permission check below.
        LocationManager locationManager = (LocationManager)
                requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location myLocations =null;
        // setMyLocationEnabled and getLastKnownLocation need the fine location permission at
        // runtime, so both run only after this check.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            // Only the last known GPS fix is read. It may be null, and then the camera stays where
            // it is unless a saved location exists.
            myLocations = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // The listener is attached before the camera moves below. The idle event after that
        // animation therefore already records a centre and tests it against the polygon.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                // The camera target is stored as strings on every idle event, even when no
                // geofence applies, and these strings are what input_check submits.
                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);
                if(IsLocationRequired)
                {
                    if (polygonStatic != null && !polygonStatic.isEmpty()) {

                        // The map centre, not the device position, is the delivery point. It is
                        // valid only when that point lies inside the area polygon, checked along
                        // geodesic edges.
                        if(PolyUtil.containsLocation(mMap.getCameraPosition().target, polygonStatic, true)==true)
                        {
                            binding.locationImageCorrect.setVisibility(View.VISIBLE);
                            binding.locationImageError.setVisibility(View.GONE);
                            IsLocationValid = true;
                        }
                        else {
                            binding.locationImageCorrect.setVisibility(View.GONE);
                            binding.locationImageError.setVisibility(View.VISIBLE);
                            IsLocationValid  = false;
                        }
                    }
                }
            }
        });

        // A saved user location takes priority over the device's last GPS fix.
        if(helper.getUserLat() !=null && !helper.getUserLat().equals("") && helper.getUserLng() !=null && !helper.getUserLng().equals("") ){
            // The saved coordinates must be numeric strings, because Double.parseDouble throws
            // otherwise. Zoom 15 shows street level.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 15));
        }else if(myLocations !=null && mMap !=null && myLocations.getLatitude() != 0.0 && myLocations.getLongitude() != 0.0 ){
            // Reached only when no saved location exists and the GPS fix is present with non-zero
            // latitude and longitude. A fix at exactly 0.0 on either axis is treated as no fix.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(myLocations.getLatitude(), myLocations.getLongitude()), 15));
        }

    }

    /**
     * Shows the map when Play services exist, then scrolls the page so the map view is on screen.
     * The scroll happens even without Play services.
     */
    @Override
    public void getPermissionCallBack() {

        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
        }
        Utils.scrollToView(binding.scrollView, binding.viewMap);
    }
    /**
     * Each call makes the map section visible and asks for the map again. getMapAsync then calls
     * onMapReady, which resets the listeners and the camera. Load_Country and
     * getPermissionCallBack both call this.
     */
    private void TriggerMap() {
        binding.mapContainer.setVisibility(View.VISIBLE);
        binding.mapTextHint.setVisibility(View.VISIBLE);
        // Without the map fragment in the layout, the map is not requested and only the empty
        // container becomes visible.
        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(One_FrDeliverToView.this);
        }
    }
    /**
     * Builds the form from scratch. It chooses the guest or signed-in layout by
     * helper.getUser_ID(), fills in saved customer data, wires listeners, starts the country
     * request and sets up the shipping list. ClearData calls it again after login, so each step
     * must tolerate running a second time on the same views.
     */
    private void initialize() {
        shipping = new ShippingGeneric(getActivity(), helper, presenter);
        // A null user ID marks a guest: the sign-in prompt is shown and no saved addresses are
        // loaded.
        if(helper.getUser_ID() == null) {
            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
                // The customer data is a JSON string in preferences. Its phone number must not be
                // null, because contains is called on it directly.
                CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(customerDataAddressing.getFirstName());
                binding.etLastName.setText(customerDataAddressing.getLastName());
                binding.etEmail.setText(customerDataAddressing.getEmail());
                // Stored numbers use the form "code-number", split at the first '-'. For example,
                // "44-7700900123" gives code "44" and number "7700900123".
                if (customerDataAddressing.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber().substring(customerDataAddressing.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerDataAddressing.getPhoneNumber().substring(0, customerDataAddressing.getPhoneNumber().indexOf("-"));
                    // On the first pass flagsList is still empty, so no flag is selected yet. The
                    // country response reapplies the selection at UpdateFlag below.
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber());
                }
                binding.etStartFlat.setText(customerDataAddressing.getStreet());
                binding.etNotes.setText(customerDataAddressing.getNote());

            }
        } else {
            // Signed-in users get the saved-address area. The loader stays visible until
            // onComplete hides it.
            binding.signAccount.setVisibility(View.GONE);
            binding.lowertext.setVisibility(View.GONE);
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);

            if (helper.getCustomerDataObject() != null) {
                // Same prefill as the guest branch, parsed again from the same JSON string, so
                // both kinds of user start with the last entered contact details.
                CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(customerDataAddressing.getFirstName());
                binding.etLastName.setText(customerDataAddressing.getLastName());
                binding.etEmail.setText(customerDataAddressing.getEmail());
                if (customerDataAddressing.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber().substring(customerDataAddressing.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerDataAddressing.getPhoneNumber().substring(0, customerDataAddressing.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber());
                }
                binding.etStartFlat.setText(customerDataAddressing.getStreet());
                binding.etNotes.setText(customerDataAddressing.getNote());

            }
            // frDeliverToView must be set before LoadUserAddress, because the address adapter
            // receives it as its callback target.
            frDeliverToView = this;
            LoadUserAddress();
        }
        // These four views share onClick, which tells them apart by view ID.
        binding.termsLink.setOnClickListener(this);
        binding.loadShipping.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.signInClick.setOnClickListener(this);
        // The back button sits inside the included app bar, so it is found there and not through a
        // binding field.
        View btnBack = binding.appBar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(view -> {

            // All buttons share mLastClickTime, so any guarded click within 500 ms of another is
            // ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The back stack is popped first, then a close broadcast is sent through
            // BroadcastHelper.
            requireActivity().getFragmentManager().popBackStack();
            BroadcastHelper.sendInform(getActivity(), "Close_Deltamaralebanesebistro");
        });
        // initViewsInTempOne wires the app bar, terms and billing views. Its return value is the
        // billing phone key that UpdateFlag later selects in the billing flag spinner.
        PhoneCodeFoundBilling = presenter.initViewsInTempOne(
                getActivity(),
                binding.appBar,
                binding.termsAgree,
                binding.etNotes,
                binding.termsCheckBox,
                binding.termsLink,
                binding.billingaddress,
                binding.checkbox,
                binding.billingEtFirstName,
                binding.billingEtLastName,
                binding.billingEtPhone,
                binding.billingEtStartFlat,
                binding.saveAddressBox

        );
        // The billing section shows only while the checkbox is checked. input_check receives the
        // same checked state as a separate argument.
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.billingaddress.setVisibility(View.VISIBLE);
            } else {
                binding.billingaddress.setVisibility(View.GONE);
            }
        });
        // This empty list lets onComplete and Update read ListResponses before any address
        // response has replaced it.
        ListResponses = new ArrayList<>();
        // An empty email asks the payment activity for account data, which it returns through
        // getCallBack.
        if(binding.etEmail.getText().toString().matches("")){
            // The cast requires the host activity to be One_AcMainPaymentView. A null activity
            // skips the request.
            One_AcMainPaymentView myActivity = ((One_AcMainPaymentView) getActivity());
            if (myActivity != null) {
                myActivity.getAddCallBack();
            }
        }
        // The slide-up animation plays each time initialize runs, including the rebuild after
        // login.
        Animation animSlideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animSlideUp);

        // Offline, the countries are not loaded, but the map is still shown and location
        // permission requested, as Load_Country does at its end.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {

            // The close action has an empty handler, so tapping it only dismisses the snackbar.
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            // Mirrors the end of Load_Country so the map and the permission request appear even
            // when offline.
            if (Utils.IsGMSfound(getActivity())) {
                TriggerMap();
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},PERMISSIONS_REQUEST);
                }

            }
        }

        // Shipping methods scroll horizontally. setHasFixedSize tells the list that its own size
        // does not change with its content.
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.deliveryRecycler.setLayoutManager(linearLayout);
        binding.deliveryRecycler.setHasFixedSize(true);
        arrayList = new ArrayList<>();
        // This adapter is not attached. deliveryRecycler has no adapter until Receiver builds a
        // new one.
        adapter = new One_FrDeliveryAdapter(arrayList, getActivity());
    }

    /**
     * Each case first applies the shared 500 ms guard and then updates mLastClickTime, so a
     * rejected click leaves the timestamp unchanged.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loadShipping: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Views and their trimmed text are both passed, together with the ids, names,
                // location flags and phone prefixes stored by the spinners. The area coordinates
                // come from items through the three stored positions. For example, country
                // position 1, city 0 and area 2 read
                // items.getResponse().get(1).getCities().get(0).getProvinces().get(2).getCoords().
                presenter.input_check(
                        binding.checkbox,
                        getActivity(),
                        binding.scrollView,
                        binding.getRoot(),
                        binding.etFirstName,
                        binding.etLastName,
                        binding.etEmail,
                        binding.etPhone,
                        binding.etCountry,
                        binding.etCity,
                        binding.etStartFlat,
                        binding.etFirstName.getText().toString().trim(),
                        binding.etLastName.getText().toString().trim(),
                        binding.etEmail.getText().toString().trim(),
                        binding.etStartFlat.getText().toString().trim(),
                        binding.etPhone.getText().toString().trim(),
                        binding.etNotes.getText().toString().trim(),
                        binding.checkbox.isChecked(),
                        IsLocationRequired,
                        IsLocationValid,
                        binding.saveAddressBox.isChecked(),
                        binding.billingEtFirstName,
                        binding.billingEtLastName,
                        binding.billingEtPhone,
                        binding.billingEtCountry,
                        binding.billingEtCity,
                        binding.billingEtStartFlat,
                        phone_code,
                        phone_code_billing,
                        userLat,
                        userLong,
                        tokenDevice,
                        "".equals(prov_id) ? new ArrayList<>() : items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces().get(areaSelectedPostion).getCoords(),
                        binding.billingEtFirstName.getText().toString().trim(),
                        binding.billingEtLastName.getText().toString().trim(),
                        binding.billingEtStartFlat.getText().toString().trim(),
                        binding.billingEtPhone.getText().toString().trim(),
                        country_id,
                        city_id,
                        billing_country_id,
                        billing_city_id,
                        prov_id,
                        billing_prov_id,
                        country_name,
                        city_name,
                        billing_country_name,
                        billing_city_name,
                        prov_name,
                        billing_prov_name,
                        helper.getIsAddressingEmailRequired()
                        );
                break;
            }
            case R.id.next: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The terms setting is a string. Only "true" makes the checkbox mandatory before
                // payment selection.
                if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {
                    if (String.valueOf(binding.termsCheckBox.isChecked()).equals("true")) {
                        // String.valueOf of a boolean is "true" exactly when the box is checked,
                        // so this is the checked test.
                        shipping.selectPayment();
                    } else {
                        Snackbar.make(binding.getRoot(), getString(R.string.acceptTerms), Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.close), v -> {
                                })
                                .setActionTextColor(getResources().getColor(android.R.color.white))
                                .show();
                    }
                } else {
                    shipping.selectPayment();

                }
                break;
            }
            // A saved biometric username turns the sign-in link from a direct activity start into
            // a choice dialog.
            case R.id.signInClick: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The fingerprint option is offered only when a username was saved for biometric
                // login.
                if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                    // Two buttons are offered, fingerprint first and user credentials second, and
                    // the callback receives the index of the pressed one.
                    AlertDialog.Companion.warrning(
                            requireActivity(),
                            getString(R.string.sign_in_with),
                            "",
                            getString(R.string.finger_print),
                            getString(R.string.user_credentials),
                            "question",
                            true,
                            which -> {
                                // which is the pressed button: 0 is fingerprint, and 1 is user
                                // credentials.
                                if (which == 0) {

                                // The fragment itself is the callback, so success leads to
                                // onAuthenticationSuccessful, which logs in with the saved
                                // credentials.
                                new BiometricManager.BiometricBuilder(getContext())
                                        .setTitle(getString(R.string.app_name))
                                        .setSubtitle(getString(R.string.biometric_subtitle) + " "+getString(R.string.app_name)+" "+getString(R.string.biometric_subtitleAccount))
                                        .setDescription(getString(R.string.biometric_description))
                                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                        .build()
                                        .authenticate(this);
                                // The dialog closes right after authentication starts. The result
                                // comes back through the BiometricCallback methods of this
                                // fragment.
                                AlertDialog.Companion.cancelDialog();
                                } else if(which == 1){
                                    AlertDialog.Companion.cancelDialog();
                                    startActivity(new Intent(getActivity(), One_AcMainSignIn.class));
                                }
                            });

                } else {
                    // Without a saved biometric username, the sign-in screen opens directly.
                    startActivity(new Intent(getActivity(), One_AcMainSignIn.class));
                }

                break;
            }
            case R.id.terms_link: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The terms link does nothing when no terms page is stored.
                if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                    // The static page screen receives the stored terms content and the localized
                    // title as extras.
                    Intent intent = new Intent(getActivity(), One_AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", helper.getTermsPage());
                    intent.putExtra("pageTitle", getActivity().getResources().getString(R.string.terms));
                    startActivity(intent);
                }

                break;
            }
        }
    }

    /**
     * Utils.RestartIntent runs on every resume, before super.onResume.
     */
    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
        // The receiver is registered once per fragment instance and removed only in onDestroy, so
        // it also receives broadcasts while paused.
        if(receiver==null) {
            receiver = new Receiver();
            // The action is the literal text "@string/bc", not a resource lookup, so a sender must
            // use exactly that string to reach this receiver.
            IntentFilter filter = new IntentFilter("@string/bc");
            getActivity().registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }

        // Sent on every resume, after the receiver is registered.
        BroadcastHelper.sendInform(getActivity(), "set_deliver_to");

    }

    /**
     * This is true for an empty or whitespace-only string. A null argument throws.
     */
    public boolean isEmpty(String str) {
        return str.matches("\\s*");
    }

    /**
     * Fetches the country tree for the branch. On success it builds both flag spinners and both
     * country spinners and reselects the saved country. After starting the request it shows the
     * map and asks for location permission without waiting for the response.
     */
    private void Load_Country() {
        // getString and requireActivity below need an attached fragment, so the request is skipped
        // while detached.
        if (isAdded()) {

            AlertDialog.Companion.loading(
                    requireActivity(),
                    getString(R.string.loading),
                    getString(R.string.pleasewait),
                    false
            );
            ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);
            // Retrofit runs the request in the background and delivers the callbacks on the main
            // thread, so the views can be touched inside them.
            apiInterface.get_checkout_country(helper.getBranchID()).enqueue(new Callback<GetCountriesModel>() {
                @Override
                public void onResponse(Call<GetCountriesModel> call, Response<GetCountriesModel> response) {
                    int i;
                    if (response.isSuccessful()) {
                        // The response is dropped when the fragment is not visible.
                        if (!isVisible()) {
                            return;
                        }
                        AlertDialog.Companion.cancelDialog();
                        // An empty country list gives the same toast as a failed request.
                        if (!response.body().getResponse().isEmpty()) {

                            List<GetCountriesModel.ResponseBean> check_countries = response.body().getResponse();
                            // Only the first country's city list is checked. If it is empty, the
                            // whole response is rejected and items is not set.
                            if (!check_countries.get(0).getCities().isEmpty()) {
                                items = response.body();
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                                return;
                            }


                            // The activity is checked here, after items is set, because the string
                            // and adapter calls below need it.
                            if (getActivity() == null) {
                                return;
                            }

                            // Fresh maps and label lists are made each time, so a repeated
                            // response does not mix country labels with an earlier one.
                            HScountry = new HashMap<>();
                            HSbillingCountry = new HashMap<>();
                            country_array = new ArrayList<>();
                            billing_country_array = new ArrayList<>();

                            // This placeholder at index 0 is why every country listener subtracts
                            // one from the position.
                            country_array.add(getString(R.string.country));
                            billing_country_array.add(getString(R.string.country));
                            // Gson returns null for a null string, so customerDataAddressing may
                            // be null here. Every use below checks for that.
                            CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                            boolean positionFound = false;
                            for (i = 0; i < items.getResponse().size(); i++) {
                                CountriesList temp = new CountriesList();
                                temp.setCode(items.getResponse().get(i).getPhoneKey());
                                // The flag drawable name comes from the lowercased country code.
                                // For example, "EG" gives "flag_eg".
                                temp.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());

                                flagsList.add(temp);

                                String id = items.getResponse().get(i).getCode();
                                // Concatenating with "" turns a null name into the label "null"
                                // instead of storing null.
                                String name = items.getResponse().get(i).getName() + "";
                                country_array.add(name);
                                billing_country_array.add(name);
                                // The maps are keyed by display name, so two countries with the
                                // same name keep only the last code.
                                HScountry.put(name, id);

                                HSbillingCountry.put(name, id);
                                // The saved country is matched by name, but only when a country
                                // code was saved too.
                                if (customerDataAddressing != null && customerDataAddressing.getCountryCode() != null && name.equals(customerDataAddressing.getCountryName())) {
                                    positionFound = true;
                                }


                            }

                            // Both flag spinners bind the same flagsList, so a position means the
                            // same country in each.
                            binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                            binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // flagsList is bound with no placeholder row, so a spinner
                                    // position here is a direct flagsList index, unlike the
                                    // country spinners.
                                    phone_code = flagsList.get(position).getCode() + "-";

                                }

                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });

                            binding.etBillingflag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                            binding.etBillingflag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    phone_code_billing = flagsList.get(position).getCode() + "-";

                                }

                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                            // This runs again now that flagsList is filled, so a phone code found
                            // earlier can select its flag.
                            UpdateFlag();



                            // The country spinner uses the header layout for its closed state and
                            // spinner_item rows for its dropdown.
                            country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, country_array);
                            country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                            binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                            if (positionFound) {
                                int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCountryName());
                                binding.etCountry.setSelection(spinnerPosition);
                            }
                            binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    String item = (String) adapterView.getItemAtPosition(i);
                                    // Index 0 is the placeholder label, so i - 1 is the index into
                                    // items.getResponse(). Spinner position 3 maps to response
                                    // index 2.
                                    if (i > 0) {
                                        country_id = HScountry.get(item);
                                        country_name = item;
                                        city_id = "";
                                        prov_id = "";
                                        Load_City(i - 1);
                                        // These three indices are already shifted past the
                                        // placeholder. The loadShipping click reads the chosen
                                        // area's coordinates through them, and each starts at 0.
                                        countrySelectedPostion = i - 1;
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });


                            ArrayAdapter<String> billingCountry_stringArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, billing_country_array);
                            billingCountry_stringArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                            binding.billingEtCountry.setAdapter(billingCountry_stringArrayAdapter);
                            if (positionFound) {
                                // The billing country is chosen by a separately saved display
                                // name, but only when the shipping country matched.
                                int spinnerPosition = billingCountry_stringArrayAdapter.getPosition(helper.getBilling_Country_NameShow());
                                binding.billingEtCountry.setSelection(spinnerPosition);
                            }
                            binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    String item = (String) adapterView.getItemAtPosition(i);
                                    if (i > 0) {
                                        billing_country_id = HSbillingCountry.get(item);
                                        billing_country_name = item;
                                        billing_city_id = "";
                                        // Billing selections do not touch countrySelectedPostion
                                        // or the other shipping positions, so the coordinates sent
                                        // depend only on the shipping choices.
                                        BillingLoad_City(i - 1);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });

                        } else {
                            // This toast covers an empty country list. A response whose first
                            // country has no cities returns earlier with its own toast.
                            Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        AlertDialog.Companion.cancelDialog();
                        // An unsuccessful HTTP status, like a network failure below, closes the
                        // dialog and shows the same toast.
                        Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<GetCountriesModel> call, Throwable t) {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            });
        }
        // This runs whether or not the request above started, and before its response arrives.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST);
            }
        }
    }

    /**
     * Rebuilds the shipping city spinner for one country, where countrySpinnerSelected is already
     * an index into items.getResponse(). It reselects the saved city or a pending one from Update,
     * and opens the dropdown when neither applies.
     */
    private void Load_City(int countrySpinnerSelected) {
        int i;
        // A new list and map are made on each call, so cities from the previous country never
        // remain.
        ArrayList<String> city_array = new ArrayList<>();

        city_array.clear();
        city_array.add(getString(R.string.city));
        HScity = new HashMap<>();
        HScity.clear();
        // The saved customer data is parsed on each call. A null JSON string yields null and skips
        // the saved-city match.
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        boolean positionFound = false;

        for (i = 0; i < items.getResponse().get(countrySpinnerSelected).getCities().size(); i++) {

            String id = items.getResponse().get(countrySpinnerSelected).getCities().get(i).getCode();
            String name = items.getResponse().get(countrySpinnerSelected).getCities().get(i).getName();
            city_array.add(name);
            HScity.put(name, id);
            // The saved city is matched by its display name, but the non-null test is on getCity,
            // so both must be saved for a match.
            if (customerDataAddressing != null && customerDataAddressing.getCity() != null && name.equals(customerDataAddressing.getCityName())) {
                positionFound = true;
            }


        }

        // This reuses the country_spinnerArrayAdapter field, so from here on it holds the city
        // labels rather than the country labels.
        country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (positionFound) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCityName());
            binding.etCity.setSelection(spinnerPosition);
        }

        // Replacing the listener on each call ties it to this call's country index, which it
        // passes on to loadProvinces.
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String item = (String) adapterView.getItemAtPosition(i);
                if (i > 0) {
                    city_name = item;
                    // The area id is reset because the area list is rebuilt for the new city.
                    city_id = HScity.get(item);
                    prov_id = "";
                    // The captured country index and the city index i - 1 select the area list.
                    // For example, city position 2 reads city index 1.
                    loadProvinces(countrySpinnerSelected, i -1);
                    citySelectedPostion = i -1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The dropdown opens to prompt the user when neither saved data nor a pending address
        // picked a city.
        if (!positionFound && spinnerCity_name == null) {
            binding.etCity.performClick();
        }

        // The pending city from a saved address is used once and then cleared. An unknown name
        // gives -1 and opens the dropdown instead.
        if (spinnerCity_name != null) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPosition);
            if (spinnerPosition < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }
    }

    /**
     * Builds the shipping area spinner for one city and turns each area name into a display label.
     * It reselects the saved area or a pending one from Update. Its listener records the area and
     * redraws the map polygon.
     */
    private void loadProvinces(int countrySpinnerSelected, int citySelected) {
        int i;
        prov_array = new ArrayList<>();

        prov_array.clear();
        prov_array.add(getString(R.string.prov));
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        boolean provFound = false;

        // A null area list leaves only the placeholder, and prov_id then stays empty.
        List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> areasBeans = items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces();
        if(areasBeans != null) {
            for (i = 0; i < items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().size(); i++) {

                String id = items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().get(i).getCode();
                String name = items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().get(i).getName();
                String fin=null;
                // A leading "cairo/" is removed, then every word starting with a lowercase letter
                // gets a capital. For example, "cairo/nasr city" becomes "Nasr City".
                if(name.contains("cairo/")) {
                    String result = name.replace("cairo/", "");

                    // Only words beginning with a-z are changed. Words already capitalised or
                    // starting with a digit pass through unchanged.
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(result);
                    StringBuffer resultString = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(resultString, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    fin = matcher.appendTail(resultString).toString();
                }else{
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(name);
                    StringBuffer resultString = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(resultString, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                     fin = matcher.appendTail(resultString).toString();
                }

                // The spinner shows the formatted label, not the raw server name.
                prov_array.add(fin);
                // Keys are the formatted labels shown in the spinner. Any name compared against
                // them must get the same prefix stripping and capitalisation.
                HSProvinces.put(fin, id);
                // The saved area name must already be in the formatted form to match.
                if (customerDataAddressing != null && customerDataAddressing.getProvincesName() != null && fin.equals(customerDataAddressing.getProvincesName())) {
                    provFound = true;
                }

            }
        }
        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
        // The saved data applies first, and a pending name below can still replace this selection.
        if (provFound) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(customerDataAddressing.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);
        }

        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String item = (String) adapterView.getItemAtPosition(i);
                if (i > 0) {
                    prov_name = item;
                    prov_id = HSProvinces.get(item);
                    // The map polygon follows the shipping area only. The billing area never
                    // touches the map.
                    if(Utils.IsGMSfound(getActivity())) {
                        // UpdateMap takes the area index first and then country and city, which
                        // differs from the argument order used elsewhere.
                        UpdateMap(i - 1, countrySpinnerSelected, citySelected);
                    }
                    areaSelectedPostion = i - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // With no saved match and no pending name, the dropdown opens so the user picks an area.
        if (!provFound && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }

        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if(spinnerArea_name.contains("/")) {
                // Everything up to the last "//" is dropped, and then each remaining "/" is
                // removed. After that the words are capitalised the same way as the list labels.
                spinnerArea_name = spinnerArea_name.replaceAll(".+//", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)")
                        .matcher(spinnerArea_name);

                StringBuffer resultString = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(resultString, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(resultString).toString();
            }else{
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)")
                        .matcher(spinnerArea_name);
                StringBuffer resultString = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(resultString, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(resultString).toString();
            }
        }

        // The pending area name from a saved address is applied once and cleared, so later city
        // changes fall back to prompting.
        if (spinnerArea_name != null) {
            // getPosition returns -1 for a name that is not in the list.
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerPosition);
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
            }
            // notifyDataSetChanged redraws the spinner rows from the adapter's current list.
            provinces_spinnerArrayAdapter.notifyDataSetChanged();

            spinnerArea_name = null;
        }
    }

    /**
     * Billing counterpart of Load_City, which fills HSbillingCity and reselects a saved billing
     * city from preferences. It has no pending-name handling, so saved addresses from Update never
     * reach it.
     */
    private void BillingLoad_City(int countrySpinnerSelected) {
        int i;
        ArrayList<String> city_array = new ArrayList<>();

        city_array.clear();
        city_array.add(getString(R.string.city));
        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();
        boolean positionFound = false;

        for (i = 0; i < items.getResponse().get(countrySpinnerSelected).getCities().size(); i++) {
            String id = items.getResponse().get(countrySpinnerSelected).getCities().get(i).getCode();
            String name = items.getResponse().get(countrySpinnerSelected).getCities().get(i).getName();
            city_array.add(name);
            HSbillingCity.put(name, id);
            // The saved billing city value is compared with the city code, while the selection
            // looks up the separate display name.
            if (helper.getBilling_City_Name() != null && id.equals(helper.getBilling_City_Name())) {
                positionFound = true;
            }
        }

        // The billing city adapter is local and is not kept in a field.
        ArrayAdapter<String> billingCity_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, city_array);
        billingCity_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtCity.setAdapter(billingCity_spinnerArrayAdapter);
        if (positionFound) {
            int spinnerPosition = billingCity_spinnerArrayAdapter.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(spinnerPosition);
        }

        // The listener passes the captured country index and i - 1 to loadBillingProvinces.
        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String item = (String) adapterView.getItemAtPosition(i);
                if (i > 0) {
                    billing_city_id = HSbillingCity.get(item);
                    billing_city_name = item;
                    billing_prov_id = "";
                    loadBillingProvinces(countrySpinnerSelected, i - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // With no saved billing city, the dropdown opens so the user picks one.
        if (!positionFound) {
            // Opens on every call that finds no saved billing city, including each new billing
            // country selection.
            binding.billingEtCity.performClick();
        }
    }



    /**
     * Billing counterpart of loadProvinces, with the same name formatting but without a map update
     * or a pending area.
     */
    private void loadBillingProvinces(int countrySpinnerSelected, int citySelected) {
        int i;
        // This local list hides the prov_array field, so billing labels never replace the shipping
        // area list.
        ArrayList<String> prov_array = new ArrayList<>();

        prov_array.clear();
        prov_array.add(getString(R.string.prov));
        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();
        boolean provFound = false;

        // A null area list leaves only the placeholder.
        List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> areasBeans = items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces();
        if (areasBeans != null) {
            for (i = 0; i < items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().size(); i++) {

                String id = items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().get(i).getCode();
                String name = items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().get(i).getName();

                String fin=null;
                if(name.contains("cairo/")) {
                    String result = name.replace("cairo/", "");

                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(result);
                    StringBuffer resultString = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(resultString, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    fin = matcher.appendTail(resultString).toString();
                }else{
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(name);
                    StringBuffer resultString = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(resultString, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    fin = matcher.appendTail(resultString).toString();
                }

                prov_array.add(fin);
                HSBillingProvinces.put(fin, id);
                // The saved billing area must be stored in formatted form to match a label.
                if (helper.getBilling_proviance_name() != null && fin.equals(helper.getBilling_proviance_name())) {
                    provFound = true;
                }

            }
        }

        ArrayAdapter<String> billingProvinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
        billingProvinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtProvinces.setAdapter(billingProvinces_spinnerArrayAdapter);
        if (provFound) {
            int spinnerPosition = billingProvinces_spinnerArrayAdapter.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(spinnerPosition);
        }

        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String item = (String) adapterView.getItemAtPosition(i);
                if (i > 0) {
                    billing_prov_name = item;
                    // Only the name and code are stored, and no billing position is kept.
                    billing_prov_id = HSBillingProvinces.get(item);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The dropdown opens whenever no saved billing area matched.
        if (!provFound) {
            binding.billingEtProvinces.performClick();
        }
    }


    @Override
    public void getCallBack() {
        // The values come from static fields of the payment activity.
        binding.etEmail.setText(One_AcMainPaymentView.email);
        // The names are replaced along with the email, even when the fields already hold text.
        binding.etFirstName.setText(One_AcMainPaymentView.getGivenName);
        binding.etLastName.setText(One_AcMainPaymentView.getFamilyName);
    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse userAddressResponse) {
        // ListResponses keeps the list so that Update can find an address by its ID.
        setupRecyclerView(ListResponses = userAddressResponse.getResponse());
    }

    /**
     * equals is called on the message, so it must not be null.
     */
    @Override
    public void showMessage(String message) {
        // The literal string "null" marks a failed address fetch. Any other message just hides the
        // address section.
        if(message.equals("null")){
            Toast.makeText(getActivity(), getString(R.string.failed_to_get_Address), Toast.LENGTH_SHORT).show();
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else{
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the address request finishes. It hides the loader, and it hides the section when
     * no addresses were returned.
     */
    @Override
    public void onComplete() {
        binding.loader.setVisibility(View.GONE);
        // An empty address list hides the saved-address section.
        if(ListResponses.isEmpty()){
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else {
            binding.loader.setVisibility(View.GONE);
        }

        if(ListResponses.isEmpty()){
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Redraws the map for the chosen area and recomputes IsLocationValid. prov_index,
     * countrySpinnerSelected and citySelected index items.getResponse() the same way as the
     * cascade does.
     */
    private void UpdateMap(int prov_index, int countrySpinnerSelected, int citySelected) {
        if(mMap != null) {
            // Clearing removes the previous area's polygon before the new one is drawn.
            mMap.clear();
        }

        // With the geofence off, the area is accepted at once and nothing is drawn.
        if(IsLocationRequired) {
            // an area without coordinates has no delivery restriction
            if (items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().get(prov_index).getCoords() == null || items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().get(prov_index).getCoords().isEmpty()) {
                // The correct mark shows and the error mark hides, matching IsLocationValid.
                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);
                IsLocationValid = true;
                if(polygonStatic!=null) {
                    // With the polygon list empty, the camera-idle listener skips the containment
                    // check, so IsLocationValid stays true for an area without coordinates.
                    polygonStatic.clear();
                }
            } else {
                // A fresh list replaces the previous polygon, so the camera-idle listener always
                // tests against the most recently selected area.
                polygonStatic = new ArrayList<>();
                // polygonStatic is what the camera-idle listener tests, polygonCoords is what gets
                // drawn, and builder collects the bounds for the camera.
                PolygonOptions polygonCoords = new PolygonOptions();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // Vertices keep the order of the server coordinates. The polygon is treated as
                // closed from the last vertex back to the first.
                for (int i = 0; i < items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().get(prov_index).getCoords().size(); i++) {
                    double lat, lng;
                    lat = items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().get(prov_index).getCoords().get(i).getLat();
                    lng = items.getResponse().get(countrySpinnerSelected).getCities().get(citySelected).getProvinces().get(prov_index).getCoords().get(i).getLng();
                    polygonStatic.add(new LatLng(lat, lng));
                    polygonCoords.add(new LatLng(lat, lng));
                    builder.include(new LatLng(lat, lng));
                }
                // A new area polygon always starts invalid. Only a later camera-idle event with
                // the centre inside the polygon sets IsLocationValid back to true.
                IsLocationValid = false;
                // builder.build needs at least one point, and the non-empty coordinate list
                // provides it. The 15 here is padding in pixels around the area bounds.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 15);
                if (mMap != null) {
                    // The first polygon centres on the saved user location at zoom 13 when one
                    // exists. Every later polygon fits the camera to the area with 15 px padding.
                    if(firstTimePolygon) {
                        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 13));
                        }else{
                            mMap.animateCamera(cu);
                        }
                        firstTimePolygon = false;
                    } else {
                        mMap.animateCamera(cu);
                    }
                }
                // The outline is red and 3 px wide.
                polygonCoords.strokeColor(Color.RED);
                polygonCoords.strokeWidth(3);
                // The first byte of this ARGB value is alpha, so the area fill is partly
                // transparent.
                polygonCoords.fillColor(Color.parseColor("#7759CF5E"));
                // Without a ready map the polygon is not drawn, though polygonStatic still holds
                // it for later idle checks.
                if (mMap != null) {
                    mMap.addPolygon(polygonCoords);
                }
            }
        } else {
            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);
            IsLocationValid = true;
        }
    }


    /**
     * Selects the flag whose phone key equals PhoneCodeFound, and the billing flag for
     * PhoneCodeFoundBilling. While flagsList is empty the loops do nothing.
     */
    private void UpdateFlag() {
        if(PhoneCodeFound != null && !PhoneCodeFound.equals("")){
            for (int i = 0; i < flagsList.size(); i++) {
                if (flagsList.get(i).getCode() != null && flagsList.get(i).getCode().equals(PhoneCodeFound)) {
                    binding.etFlag.setSelection(i);
                    // phone_code is set here as well as in the listener, because the listener
                    // reacts to setSelection only later. If codes repeat, the last match wins.
                    phone_code = flagsList.get(i).getCode() + "-";
                }
            }
        }

        // The billing key comes from initViewsInTempOne and is matched the same way.
        if(PhoneCodeFoundBilling != null && !PhoneCodeFoundBilling.equals("")){
            for (int i = 0; i < flagsList.size(); i++) {
                if (flagsList.get(i).getCode() != null && flagsList.get(i).getCode().equals(PhoneCodeFoundBilling)) {
                    binding.etBillingflag.setSelection(i);
                    phone_code_billing = flagsList.get(i).getCode() + "-";
                }
            }
        }
    }
    /**
     * Fills the shipping form from the saved address whose ID equals the argument. The country is
     * selected directly. City and area are set both as pending names for the cascade and as direct
     * selections, so the result does not depend on whether the country selection changed.
     */
    @Override
    public void Update(int position) {
        for (int i = 0; i < ListResponses.size(); i++) {
            // The argument is compared with the address ID, not with a list index.
            if (ListResponses.get(i).getID() == position) {
                // The fields are written directly and replace the contact data from the prefill.
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());
                if(ListResponses.get(i).getPhoneKey() !=null && !ListResponses.get(i).getPhoneKey().equals("")){
                    // Every occurrence of the phone key in the number is removed, not only a
                    // leading one.
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey(), ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();
                } else {
                    // A number saved without a key carries a "null-" prefix, which is stripped
                    // before display.
                    if(ListResponses.get(i).getPhoneNumber().contains("null-"))
                    {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                    }else{
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                    }
                }
                binding.etStartFlat.setText(ListResponses.get(i).getStreet());
                // The email comes from the signed-in profile, not from the address.
                if(helper.getEmail() != null){
                    binding.etEmail.setText(helper.getEmail());
                }
                int spinnerPosition = 0;
                // Only the codes EG and AE map to a country label. Any other code leaves position
                // 0, the placeholder, which the country listener ignores.
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    spinnerPosition = country_spinnerArrayAdapter.getPosition("Egypt");
                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    spinnerPosition = country_spinnerArrayAdapter.getPosition("United Arab Emirates");
                }
                // When the country spinner already shows this position, no new selection is
                // delivered and Load_City does not run again. The direct city selection below is
                // then what applies.
                binding.etCountry.setSelection(spinnerPosition);
                if(ListResponses.get(i).getCityInfo()!= null)
                {
                    // spinnerCity_name is left set so that Load_City, run when the country
                    // selection is delivered, can pick this city from the rebuilt list and then
                    // clear it.
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();
                    // After Load_City has run, country_spinnerArrayAdapter holds the city list, so
                    // this looks the name up among city labels. It returns -1 when the name is
                    // absent.
                    spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(spinnerPosition);
                    if (spinnerPosition < 0) {
                        binding.etCity.performClick();
                    }
                }
                if(ListResponses.get(i).getAreaInfo()!= null) {
                    // spinnerCity_name must be set here because it is lowercased. It comes from
                    // this address's city info or from a pending name not yet used.
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();
                    // An area name prefixed with the lowercased city and "/" loses that prefix.
                    // With city "Cairo", "cairo/maadi" becomes "Maadi".
                    String spinnerCityName_Validation = spinnerCity_name.toLowerCase();
                    if(spinnerArea_name.contains(spinnerCityName_Validation)) {
                        spinnerArea_name = spinnerArea_name.replace(spinnerCityName_Validation + "/", "");
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)")
                                .matcher(spinnerArea_name);
                        StringBuffer resultString = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(resultString, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(resultString).toString();
                    }else{
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)")
                                .matcher(spinnerArea_name);
                        StringBuffer resultString = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(resultString, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(resultString).toString();
                    }
                    // When no area list was ever built, the lookup runs against prov_array, which
                    // then holds no area labels.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
                    }
                    // getPosition returns -1 when the label is absent.
                    spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(spinnerPosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();
                }
                // Stops at the first address with the matching ID.
                break;
            }
        }
    }
    /**
     * Fetches saved addresses through One_FrDeliveryPresenter, which gets this fragment as its
     * view.
     */
    private void LoadUserAddress() {
        One_FrDeliveryPresenter frDeliveryPresenter= new One_FrDeliveryPresenter(this);
        // The access token is sent as a Bearer authorization value.
        String Header_Token = "Bearer " + helper.getAccess_token();

        frDeliveryPresenter.getUserAddress(Header_Token, helper.getUser_ID());
    }
    /**
     * Creates the layout manager and the adapter only when missing, and shows the list.
     */
    void setupRecyclerView(List<UserAddressGetResponse.ResponseBean> userAddressResponse) {
        // A null response is treated as an empty list.
        if(userAddressResponse==null)userAddressResponse = new ArrayList<>();
        // The layout manager is set once and kept across later responses.
        if (binding.addressRecycler.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.addressRecycler.setLayoutManager(layoutManager);
        }
        // The adapter is created only once. A later address response does not replace the list
        // already shown.
        if (binding.addressRecycler.getAdapter() == null) {
            {
                binding.addressRecycler.setNestedScrollingEnabled(true);
                One_UserAddressAdapter adapter = new One_UserAddressAdapter(getActivity(), frDeliverToView, userAddressResponse);
                binding.addressRecycler.setAdapter(adapter);
                binding.addressRecycler.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    /**
     * Offers to open the fingerprint enrolment or security settings, and closes the dialog on
     * either button.
     */
    @Override
    public void onBiometricAuthenticationNotAvailable() {
        AlertDialog.Companion.warrning(
                requireActivity(),
                getString(R.string.biometric_enroll),
                getString(R.string.biometric_error_fingerprint_not_available),
                getString(R.string.ok),
                getString(R.string.Cancels),
                "warning",
                true,
                which -> {
                    if (which == 0) {
                        AlertDialog.Companion.cancelDialog();
                        // The fingerprint enrolment screen is opened on API 28 and above, and the
                        // security settings screen on earlier versions.
                        final int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= Build.VERSION_CODES.P) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        } else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    }else if(which == 1){
                        AlertDialog.Companion.cancelDialog();
                    }
                });
    }

    /**
     * This callback and the error, failure, cancel, help and version callbacks below take no
     * action, so the form stays as it was.
     */
    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {

    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationCancelled() {

    }

    /**
     * Shows a loading dialog, then logs in with the credentials saved for biometric sign-in.
     * Login's callbacks decide what happens next.
     */
    @Override
    public void onAuthenticationSuccessful() {
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);

        // Login runs only when both username and password are saved. Otherwise the loading dialog
        // is dismissed.
        if(helper.getBiometricUserName() !=null && !helper.getBiometricUserName().equals("")) {
            if(helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
                // The stored credentials go straight to GeneralPresenter.loginUser.
                Login(helper.getBiometricUserName(), helper.getBiometricPassword());
            } else {
                AlertDialog.Companion.cancelDialog();
            }
        } else {
            AlertDialog.Companion.cancelDialog();
        }

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    /**
     * The interface method is left empty. Addresses are requested through One_FrDeliveryPresenter
     * in LoadUserAddress.
     */
    @Override
    public void getUserAddress(String header_token, String user_id) {

    }


    /**
     * As an inner class, it reads and writes the fragment's fields and views directly.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only one operation is handled. Any other value, or a missing extra, is ignored.
            String operation = intent.getStringExtra("@string/mn");
            // A switch on a null string would throw, so the null check comes first.
            if (operation != null && operation.length() > 0) {
                switch (operation) {
                    case "LOAD_SHAPINGtamaralebanesebistro":
                        // Trigger reads arrayList, which is set from the return value of this same
                        // call.
                        arrayList = shipping.load_shipping(new CallProcess() {
                            @Override
                            public void Trigger() {
                                // A new adapter is built over the loaded list instead of updating
                                // the one from initialize.
                                adapter = new One_FrDeliveryAdapter(arrayList, getActivity());
                                binding.deliveryRecycler.setAdapter(adapter);
                                // The button label changes once shipping methods have loaded.
                                binding.loadShipping.setText(getResources().getString(R.string.updateinfo));
                                binding.deliveryTxt.setVisibility(View.VISIBLE);
                                binding.deliveryRecycler.setVisibility(View.VISIBLE);
                                binding.nextLayout.setVisibility(View.VISIBLE);
                                binding.next.setVisibility(View.VISIBLE);
                                // The page scrolls to the shipping methods once they are shown.
                                Utils.scrollToView(binding.scrollView, binding.deliveryRecycler);
                            }
                        });
                        break;
                }
            }
        }
    }
    /**
     * This resets all selected ids and names, then rebuilds the whole form through initialize.
     */
    private void ClearData() {
        country_id = "";
        city_id = "";
        billing_country_id = "";
        billing_city_id = "";
        prov_id = "";
        billing_prov_id = "";
        country_name = "";
        city_name = "";
        billing_country_name = "";
        billing_city_name = "";
        prov_name = "";
        billing_prov_name = "";
        // The label lists are emptied, and initialize then starts a fresh country request to
        // refill them.
        country_array.clear();
        billing_country_array.clear();
        ListResponses.clear();
        initialize();
    }
    /**
     * Logs in through GeneralPresenter and rebuilds the form on success. A failure only shows a
     * toast.
     */
    public void Login(String username, String password) {
        presenter.loginUser(username, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int statusCode) {
                // After login the screen is rebuilt, so initialize picks its branch from the
                // current helper.getUser_ID().
                ClearData();
            }

            @Override
            public void onResponseFailed(boolean success, Object message) {
                // success true shows the generic failure message. false means the username or
                // password was rejected.
                if(success) {
                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering happens only after a registration in onResume.
        if(isReciverRegistered && receiver != null)
        {
            requireActivity().unregisterReceiver(receiver);
        }
        // A broadcast is sent through BroadcastHelper before super.onDestroy.
        BroadcastHelper.sendInform(getActivity(), "CountUpdatetamaralebanesebistro");
        super.onDestroy();
    }

    /**
     * Nothing is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
