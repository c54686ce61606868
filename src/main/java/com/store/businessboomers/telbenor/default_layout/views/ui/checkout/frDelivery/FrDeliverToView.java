/*
 * Collects the delivery address, and optionally a separate billing address, for checkout. Contact
 * fields are pre-filled from a stored customer JSON. A country, city and area hierarchy loaded
 * through GeneralPresenter feeds cascaded spinners, where each selection rebuilds the next list.
 * When geofencing is enabled, the chosen area's coordinates are drawn as a polygon, and the map
 * camera's center is tested against it on every idle. Signed-in users also get a horizontal list
 * of saved addresses; picking one pre-fills the fields and leaves pending city and area names that
 * the cascaded loaders consume once their lists exist. The Next button hands every field, selected
 * id, name, the camera-center coordinates, the area polygon and the validity flag to
 * GeneralPresenter.input_check.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.checkout.frDelivery;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.NonNull;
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
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.Addressing;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AdapterSpinner;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.ui.CustomMapFragment;
import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.telbenor.comman.interfaces.Mapping;
import com.store.businessboomers.telbenor.comman.services.models.CountriesList;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.comman.ui.Countries_Adapter;
import com.store.businessboomers.telbenor.databinding.FragmentDeliverToViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.adapters.UserAddressAdapter;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.home.AcStaticPagesDetails;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.AcMainSignIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fragment is its own click listener, map-ready target, biometric callback, and the
 * address/presenter callback target. Spinners, the map and the presenters therefore all call back
 * into this one instance and share its fields.
 */
public class FrDeliverToView extends Fragment implements View.OnClickListener, Addressing, Mapping,
        IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {
    /**
     * Maps each billing city label shown in the spinner to its city code. It is rebuilt from
     * scratch every time a billing country is chosen.
     */
    private HashMap<String, String> HSbillingCity;
    /**
     * Static, so it is shared by every instance of this fragment. It is written from the terms
     * checkbox on each Next click.
     */
    public static boolean termsChecked;
    /**
     * Maps each billing country label to its country code. It is filled alongside HScountry from
     * the same response.
     */
    private HashMap<String, String> HSbillingCountry;
    /**
     * Maps each delivery city label to its code. Because the key is the display label, two cities
     * with the same label keep only the code of the later one.
     */
    private HashMap<String, String> HScity;
    /**
     * Maps each delivery country label to its country code. As with the city map, a repeated label
     * keeps only the last code put.
     */
    private HashMap<String, String> HScountry;
    /**
     * The last successfully loaded country model. Every stored spinner position indexes into it as
     * country, then city, then area, so it must be assigned before any city or area list is built.
     */
    private GetCountriesModel items;
    /**
     * Spinner labels with the placeholder at index 0. Spinner position p therefore refers to
     * response index p - 1; for example, position 3 means the third country.
     */
    private ArrayList<String> country_array;
    private ArrayList<String> billing_country_array;
    /**
     * Holds whichever adapter was assigned last: the country list from Load_Country, then the city
     * list once Load_City runs. Update looks labels up through this field.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    private PreferenceHelper helper;
    private FragmentDeliverToViewBinding binding;
    /**
     * Selected ids and display names for delivery and billing. An empty string means nothing has
     * been chosen yet. Choosing a new country or city resets the ids below it, and ClearData
     * resets all of them.
     */
    private String country_id = "", city_id = "", billing_country_id = "", billing_city_id = "", prov_id = "", billing_prov_id = "", country_name = "", city_name = ""
            , billing_country_name = "", billing_city_name = "", prov_name = "", billing_prov_name = "";
    /**
     * Assigned only in the signed-in branch of initialize, before the saved addresses are
     * requested. It is handed to UserAddressAdapter so that a tapped address can call Update.
     */
    private FrDeliverToView frDeliverToView;

    private GeneralPresenter presenter;

    /**
     * One timestamp shared by the back, terms, sign-in and Next handlers. A tap on any of them
     * also blocks the others for the length of the window.
     */
    private long mLastClickTime = 0;
    /**
     * phone_code and phone_code_billing hold the selected dial key followed by "-", so key K
     * becomes "K-". The two ...Found fields hold a bare key read from stored data; UpdateFlag
     * matches that key against flagsList.
     */
    private String phone_code, phone_code_billing = "", PhoneCodeFound, PhoneCodeFoundBilling = "";
    /**
     * The messaging token, filled asynchronously in onCreateView. It stays "" when Google services
     * are absent or when Next is pressed before the token task completes.
     */
    String tokenDevice = "";


    /**
     * Request code passed with both fine-location permission requests made in this class.
     */
    public final static int PERMISSIONS_REQUEST = 6969;
    /**
     * Null until onMapReady runs. UpdateMap checks it before drawing, so an area may be chosen
     * before the map is ready.
     */
    private GoogleMap mMap;
    /**
     * IsLocationRequired turns on the area geofence. IsLocationValid is the result of the last
     * inside-polygon test, or true whenever no test applies.
     */
    private boolean IsLocationValid, IsLocationRequired;
    /**
     * Zero-based indexes into items, each equal to the spinner position minus one. Next uses them
     * to fetch the selected area's coordinates.
     */
    private int countrySelectedPostion = 0, citySelectedPostion = 0, areaSelectedPostion = 0;
    /**
     * Latitude and longitude of the camera center, as strings. They are "" until the map first
     * goes idle, then rewritten on every camera idle, whether or not geofencing is on.
     */
    private String userLat = "", userLong = "";

    /**
     * Vertices of the selected area. When it is null or empty, onCameraIdle skips the inside test
     * and leaves IsLocationValid unchanged.
     */
    private List<LatLng> polygonStatic;

    /**
     * True until the first polygon is drawn. That first draw may zoom to the saved coordinates
     * instead of fitting the polygon's bounds.
     */
    boolean firstTimePolygon = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding, helper and presenter are created before setHintEmailOptional and initialize
        // because both methods read them.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deliver_to_view, container, false);

        helper = new PreferenceHelper(getActivity());

        presenter = new GeneralPresenter(getContext());
        setHintEmailOptional();
        initialize();

        // Only the exact string "true" enables the geofence. A null or any other stored value
        // disables it, and every area then counts as valid.
        if (helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true")) {
            IsLocationRequired = true;
        }else{
            IsLocationRequired = false;
        }

        // The token is requested only when Google services are present, which leaves tokenDevice
        // as "" on other devices.
        if (Utils.IsGMSfound(getActivity())) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            tokenDevice = task.getResult();
                        }
                    });
        }

        return binding.getRoot();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Runs every time TriggerMap requests the map, so the listeners and the starting camera
        // below are set again on each call.
        mMap = googleMap;


        ((CustomMapFragment) Objects.requireNonNull(getChildFragmentManager().findFragmentById(R.id.map)))
                .setListener(() -> binding.scrollView.requestDisallowInterceptTouchEvent(true));

        // The last known GPS fix is read only when fine-location permission is already granted.
        // Without the permission, crntLocation stays null and the my-location layer stays off.
        LocationManager locationManager = (LocationManager)
                requireActivity().getSystemService(Context.LOCATION_SERVICE);

        Location crntLocation = null;

        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            crntLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

/*
 * the camera center is taken as the chosen location and checked against the area polygon
 * */
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);


                // The inside test runs only when geofencing is on and an area polygon exists.
                // PolyUtil is called with geodesic edges, and its result switches the correct and
                // error icons and updates IsLocationValid.
                if (IsLocationRequired && polygonStatic != null && !polygonStatic.isEmpty()) {

                    if (PolyUtil.containsLocation(mMap.getCameraPosition().target, polygonStatic, true)) {
                        binding.locationImageCorrect.setVisibility(View.VISIBLE);
                        binding.locationImageError.setVisibility(View.GONE);
                        IsLocationValid = true;
                    } else {
                        binding.locationImageCorrect.setVisibility(View.GONE);
                        binding.locationImageError.setVisibility(View.VISIBLE);
                        IsLocationValid = false;
                    }
                }
            }
        });

        // Saved user coordinates take priority, at zoom 15. Otherwise the last GPS fix is used,
        // unless it is exactly 0,0. If neither applies, the camera is left where the map starts.
        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()),
                    Double.parseDouble(helper.getUserLng())), 15));
        } else if (crntLocation != null && mMap != null && crntLocation.getLatitude() != 0.0 && crntLocation.getLongitude() != 0.0) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(crntLocation.getLatitude(),
                    crntLocation.getLongitude()), 15));
        }


    }


    /*
     * update the map using the province coordinates
     * */
    private void UpdateMap(int provincePosition, int countryPosition, int cityPosition) {

        // Clearing the map removes the previous area's polygon before the new one is drawn.
        if (mMap != null) {
            mMap.clear();
        }

        if (IsLocationRequired) {

            // An area with null or empty coordinates has no geofence. The location then counts as
            // valid, and any old polygon list is emptied so that onCameraIdle stops testing
            // against it.
            if (items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces()
                    .get(provincePosition).getCoords() == null || items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces()
                    .get(provincePosition).getCoords().isEmpty()) {

                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);
                IsLocationValid = true;

                if (polygonStatic != null) {
                    polygonStatic.clear();
                }

            } else {
                // A fresh list is built from the selected area's coordinates. The same points feed
                // the drawn polygon and a bounds builder, so the camera can fit the whole area.
                polygonStatic = new ArrayList<>();
                final PolygonOptions polygonOptions = new PolygonOptions();
                final LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (int i = 0; i < items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().
                        get(provincePosition).getCoords().size(); i++) {

                    double lat = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().
                            get(provincePosition).getCoords().get(i).getLat();

                    double lng = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().
                            get(provincePosition).getCoords().get(i).getLng();

                    polygonStatic.add(new LatLng(lat, lng));

                    polygonOptions.add(new LatLng(lat, lng));
                    builder.include(new LatLng(lat, lng));

                }

                // Validity is reset to false until the next camera idle re-tests the center
                // against the new polygon; the camera moves below lead to that idle.
                IsLocationValid = false;

                LatLngBounds bounds = builder.build();
                // The bounds are fitted with 15 pixels of padding around the polygon.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 15);

                if (mMap != null) {
                    // On the first polygon only, saved user coordinates, if any, win and the
                    // camera zooms to them at 13. Every later area change fits the new polygon
                    // instead.
                    if (firstTimePolygon) {

                        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()),
                                    Double.parseDouble(helper.getUserLng())), 13));
                        } else {
                            mMap.animateCamera(cu);
                        }

                        firstTimePolygon = false;
                    } else {
                        mMap.animateCamera(cu);
                    }
                }

                // The polygon gets a red 3-pixel outline and a fixed fill color, then is added
                // only when the map exists.
                polygonOptions.strokeColor(Color.RED);
                polygonOptions.strokeWidth(3);
                polygonOptions.fillColor(Color.parseColor("#7759CF5E"));

                if (mMap != null) {
                    mMap.addPolygon(polygonOptions);

                }


            }
        } else {
            // With geofencing off, any position counts as valid and the correct icon is shown.
            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);
            IsLocationValid = true;
        }
    }


    @Override
    public void getPermissionCallBack() {
        // After permission is granted, the map is shown again and the scroll view is brought to
        // the map section.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
        }
        Utils.scrollToView(binding.scrollView, binding.viewMap);


    }

    private void TriggerMap() {
        // The map container and hint are made visible before the map is requested. getMapAsync
        // then delivers the map to onMapReady; if the map fragment is not found, nothing is
        // requested.
        binding.mapContainer.setVisibility(View.VISIBLE);
        binding.mapTextHint.setVisibility(View.VISIBLE);

        SupportMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

    }


    private void initialize() {

        // A null user id marks a guest: the sign-in prompt is shown and no saved addresses are
        // loaded. Both branches pre-fill the contact fields from the stored customer JSON in the
        // same way.
        if (helper.getUser_ID() == null) {
            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);

            if (helper.getCustomerDataObject() != null) {
                CustomerDataAddressing response;
                Gson gson = new Gson();
                response = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(response.getFirstName());
                binding.etLastName.setText(response.getLastName());
                binding.etEmail.setText(response.getEmail());

                // A number such as "K-12345" is split at the first "-": "12345" goes into the
                // phone field and "K" becomes PhoneCodeFound. UpdateFlag selects the flag only if
                // flagsList is already filled; Load_Country calls it again after filling the list.
                if (response.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(response.getPhoneNumber().substring(response.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = response.getPhoneNumber().substring(0, response.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(response.getPhoneNumber());
                }

                binding.etStartFlat.setText(response.getStreet());

                binding.etNotes.setText(response.getNote());


            }


        } else {
            binding.signAccount.setVisibility(View.GONE);
            binding.lowertext.setVisibility(View.GONE);
            // Signed-in users see the saved-address area with its loader showing until the address
            // request reports back.
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);

            if (helper.getCustomerDataObject() != null) {
                CustomerDataAddressing response;
                Gson gson = new Gson();
                response = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(response.getFirstName());
                binding.etLastName.setText(response.getLastName());
                binding.etEmail.setText(response.getEmail());

                if (response.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(response.getPhoneNumber().substring(response.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = response.getPhoneNumber().substring(0, response.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(response.getPhoneNumber());
                }

                binding.etStartFlat.setText(response.getStreet());
                binding.etNotes.setText(response.getNote());


            }

            // Set before LoadUserAddress so that setupRecyclerView hands a non-null callback to
            // the address adapter.
            frDeliverToView = this;
            LoadUserAddress();
        }

        binding.termsLink.setOnClickListener(this);
        binding.next.setOnClickListener(this);

        binding.signInClick.setOnClickListener(this);

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The back button pops the activity's framework fragment back stack, then sends an
            // inform broadcast with this fixed key.
            requireActivity().getFragmentManager().popBackStack();
            BroadcastHelper.sendInform(getActivity(), "Close_Deltamaralebanesebistro");

        });

        // initViews wires the shared checkout views. Its return value becomes the billing dial key
        // that UpdateFlag later selects in the billing flag spinner.
        PhoneCodeFoundBilling = presenter.initViews(getActivity(), binding.appBar, binding.next
                , binding.header, binding.termsAgree, binding.termsCheckBox, binding.termsLink, binding.billingaddress, binding.checkbox,
                binding.billingEtFirstName, binding.billingEtLastName, binding.billingEtPhone, binding.billingEtStartFlat,
                binding.layoutLocation, binding.layoutShipping, binding.layoutPayment, binding.layoutComplete,
                binding.etNotes, binding.saveAddressBox);


        // The checkbox only controls whether the billing section is visible. Its checked state is
        // also stored and passed along on Next.
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.billingaddress.setVisibility(View.VISIBLE);
            } else {
                binding.billingaddress.setVisibility(View.GONE);
            }
        });

        // The address list starts empty, so onComplete, Update and ClearData have a list to read
        // before any addresses arrive.
        ListResponses = new ArrayList<>();

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation);

        // Online, Load_Country fills the spinners and also brings up the map. Offline, a snackbar
        // warns, but the map and the location permission request are still triggered so a position
        // can be picked.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar snackbar = Snackbar
                    .make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    });

            snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
            snackbar.show();

            if (Utils.IsGMSfound(getActivity())) {
                //offline GPS detector
                TriggerMap();
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.
                        ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            PERMISSIONS_REQUEST);
                }
            }
        }
    }

    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        // Builds, but does not start, a 300 ms animator of the view's rotation property from the
        // from angle to the to angle.
        final ObjectAnimator animator
                = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.terms_link:
                // The terms link uses a 1000 ms debounce, while the other buttons use 500 ms. The
                // static page opens only when a terms page is stored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                    Intent intent_Terms = new Intent(getActivity(), AcStaticPagesDetails.class);
                    intent_Terms.putExtra("pageDetails", helper.getTermsPage());
                    intent_Terms.putExtra("pageTitle", getActivity().getResources().getString(R.string.terms));
                    startActivity(intent_Terms);
                }
                break;

            case R.id.signInClick:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // With stored biometric credentials, a dialog offers two choices. Button 0 starts
                // the biometric prompt with this fragment as its callback; button 1 opens the
                // regular sign-in screen. Without stored credentials, the sign-in screen opens
                // directly.
                if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {

                    AlertDialog.Companion.warrning(
                            requireActivity(),
                            getString(R.string.sign_in_with),
                            "",
                            getString(R.string.finger_print),
                            getString(R.string.user_credentials),
                            "question",
                            true,
                            dialogButton -> {

                                if (dialogButton == 0) {
                                    new BiometricManager.BiometricBuilder(getContext())
                                            .setTitle(getString(R.string.app_name))
                                            .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                                            .setDescription(getString(R.string.biometric_description))
                                            .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                            .build()
                                            .authenticate(FrDeliverToView.this);


                                    AlertDialog.Companion.cancelDialog();
                                } else if (dialogButton == 1) {
                                    AlertDialog.Companion.cancelDialog();
                                    Intent i = new Intent(getActivity(), AcMainSignIn.class);
                                    startActivity(i);
                                }
                            }
                    );

                } else {
                    Intent i = new Intent(getActivity(), AcMainSignIn.class);
                    startActivity(i);
                }

                break;

            case R.id.next:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Comparing the text form with "false" gives the same result as negating
                // isChecked().
                if (String.valueOf(binding.termsCheckBox.isChecked()).equals("false")) {
                    termsChecked = false;

                } else {
                    termsChecked = true;

                }

                if (binding.checkbox.isChecked()) {
                    // The billing choice is saved as the string "true" or "false", not as a
                    // boolean.
                    helper.setIsBillingChecked("true");
                } else {
                    helper.setIsBillingChecked("false");
                }

                // The coordinates sent belong to the chosen area, and there are none until an
                // area has been chosen.
                presenter.input_check(binding.checkbox, getActivity(), binding.scrollView, binding.getRoot(), binding.etFirstName,
                        binding.etLastName, binding.etEmail, binding.etPhone, binding.etCountry, binding.etCity,
                        binding.etStartFlat,
                        binding.etFirstName.getText().toString().trim(), binding.etLastName.getText().toString().trim(),
                        binding.etEmail.getText().toString().trim(),
                        binding.etStartFlat.getText().toString().trim(), binding.etPhone.getText().toString().trim(),
                        binding.etNotes.getText().toString().trim(), binding.checkbox.isChecked(), IsLocationRequired,
                        IsLocationValid, binding.saveAddressBox.isChecked(), binding.billingEtFirstName,
                        binding.billingEtLastName, binding.billingEtPhone, binding.billingEtCountry, binding.billingEtCity,
                        binding.billingEtStartFlat, phone_code, phone_code_billing, userLat, userLong, tokenDevice,
                        "".equals(prov_id) ? new ArrayList<>() : items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces()
                                .get(areaSelectedPostion).getCoords(),
                        binding.billingEtFirstName.getText().toString().trim(), binding.billingEtLastName.getText().toString().trim(),
                        binding.billingEtStartFlat.getText().toString().trim(), binding.billingEtPhone.getText().toString().trim(),
                        country_id, city_id, billing_country_id, billing_city_id, prov_id, billing_prov_id, country_name, city_name,
                        billing_country_name, billing_city_name, prov_name, billing_prov_name, helper.getIsAddressingEmailRequired()

                );
                break;
        }
    }

    @Override
    public void onResume() {
        // Utils.RestartIntent runs before super.onResume(). The "set_deliver_to" broadcast is sent
        // on every resume, not only the first.
        Utils.RestartIntent(getActivity());
        super.onResume();
        BroadcastHelper.sendInform(getActivity(), "set_deliver_to");
    }


    private void Load_Country() {


        // The request starts only while the fragment is attached. The response is then applied
        // only if the fragment is still visible, so a late reply after leaving the screen is
        // dropped.
        if (isAdded()) {
            presenter.getCheckOutCountry(true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object object, int statusCode) {
                    GetCountriesModel countriesCount = (GetCountriesModel) object;

                    Utility.printJson("countriesCountnttn", countriesCount);
                    if (isVisible()) {
                        // Loading goes on only when there is at least one country and the first
                        // country has cities. Otherwise a toast reports which level failed, and
                        // items is left unchanged.
                        if (!countriesCount.getResponse().isEmpty()) {
                            if (!countriesCount.getResponse().get(0).getCities().isEmpty()) {

                                items = countriesCount;
                                if (getActivity() != null) {
                                    HScountry = new HashMap<>();
                                    HSbillingCountry = new HashMap<>();

                                    country_array = new ArrayList<>();
                                    billing_country_array = new ArrayList<>();

                                    country_array.add(getString(R.string.country));
                                    billing_country_array.add(getString(R.string.country));

                                    Gson gson = new Gson();
                                    String json;
                                    CustomerDataAddressing response = null;
                                    boolean IsFound_Country = false;
                                    if (helper.getCustomerDataObject() != null) {
                                        json = helper.getCustomerDataObject();
                                        response = gson.fromJson(json, CustomerDataAddressing.class);
                                    }
                                    // For each country, one flag entry is added with the phone key
                                    // and "flag_" plus the lowercased code. One label is added to
                                    // both spinner lists and both label-to-code maps. A null name
                                    // becomes the text "null" through the + "" concatenation.
                                    for (int i = 0; i < items.getResponse().size(); i++) {

                                        CountriesList flags = new CountriesList();
                                        flags.setCode(items.getResponse().get(i).getPhoneKey());
                                        flags.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                                        flagsList.add(flags);


                                        String key_value = items.getResponse().get(i).getCode();
                                        String Value;
                                        if (items.getResponse().get(i).getTranslations() != null) {
                                            Value = Utility.getTranslations(gson.toJson(items.getResponse().get(i).getTranslations()),
                                                    MyApplication.context).getName();
                                        } else {
                                            Value = items.getResponse().get(i).getName() + "";
                                        }


                                        country_array.add(Value);
                                        billing_country_array.add(Value);
                                        HScountry.put(Value, key_value);
                                        HSbillingCountry.put(Value, key_value);
                                        // The stored country counts as found only when the stored
                                        // country code is non-null and the stored country name
                                        // equals one of the built labels.
                                        if (response != null) {
                                            if (response.getCountryCode() != null && Value.equals(response.getCountryName())) {
                                                IsFound_Country = true;
                                            }
                                        }
                                    }

                                    /*
                                     * flags parts
                                     */
                                    binding.etFlag.setAdapter(new Countries_Adapter(getActivity(),
                                            R.layout.countries_spinner_items, flagsList));


                                    binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // The chosen flag's key plus "-" becomes the delivery
                                            // dial prefix that Next sends.
                                            phone_code = flagsList.get(position).getCode() + "-";
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                                    binding.etBillingflag.setAdapter(new Countries_Adapter(getActivity(),
                                            R.layout.countries_spinner_items, flagsList));


                                    binding.etBillingflag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            phone_code_billing = flagsList.get(position).getCode() + "-";

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });


                                    // Called again now that flagsList is filled, so a key parsed
                                    // earlier in initialize can finally be selected.
                                    UpdateFlag();

                                    country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, country_array);
                                    country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                    binding.etCountry.setAdapter(country_spinnerArrayAdapter);

                                    int selectedPosition;
                                    if (IsFound_Country) {
                                        // Pre-selecting the stored country fires the listener
                                        // below, which cascades into Load_City for that country.
                                        selectedPosition = country_spinnerArrayAdapter.getPosition(response.getCountryName());
                                        binding.etCountry.setSelection(selectedPosition);

                                    }

                                    binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            String item = (String) parent.getItemAtPosition(position);

                                            // Position 0 is the placeholder and is ignored, so the
                                            // previous ids stay as they were.
                                            if (position > 0) {

                                                country_id = HScountry.get(item);
                                                country_name = item;

                                                // Both ids are cleared before the city list is
                                                // rebuilt, so a city or area id from the previous
                                                // country is never sent with the new one.
                                                city_id = "";
                                                prov_id = "";
                                                // city_id and prov_id are reset before the city
                                                // list is rebuilt, so neither from the previous
                                                // country is submitted with the new one.
                                                Load_City(position - 1);
                                                countrySelectedPostion = position - 1;
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });


                                    ArrayAdapter<String> country_spinnerArrayAdapter_Billing = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, billing_country_array);
                                    country_spinnerArrayAdapter_Billing.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                    binding.billingEtCountry.setAdapter(country_spinnerArrayAdapter_Billing);

                                    // The billing country is pre-selected by the helper's billing
                                    // display name, but only when the delivery country was found
                                    // in the stored data.
                                    if (IsFound_Country) {
                                        selectedPosition = country_spinnerArrayAdapter_Billing.getPosition(helper.getBilling_Country_NameShow());
                                        binding.billingEtCountry.setSelection(selectedPosition);
                                    }


                                    binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            String item = (String) parent.getItemAtPosition(position);

                                            if (position > 0) {

                                                billing_country_id = HSbillingCountry.get(item);
                                                billing_country_name = item;

                                                // Changing the billing country clears the billing
                                                // city id before the billing city list is rebuilt.
                                                billing_city_id = "";
                                                BillingLoad_City(position - 1);

                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });

                                }
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                        }

                    }
                }

                @Override
                public void onResponseFailed(boolean isLoginAttempt, Object object) {

                    // The failure message is the same as the one for an empty country response.
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            });
        }


        // The map is triggered after the request is issued, whatever the attachment state or the
        // response. Fine-location permission is requested only if it is still missing.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.
                    ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSIONS_REQUEST);
            }
        }
    }

    /**
     * The area adapter, read by Update to find a saved area's label. It is null until
     * loadProvinces runs, in which case Update builds one over prov_array.
     */
    ArrayAdapter<String> provinces_spinnerArrayAdapter;


    /**
     * Has no placeholder: index i is the i-th country. The flag spinners' positions therefore line
     * up with it directly, unlike country_array.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();

    /**
     * Builds the city labels of one country into a new list with a placeholder first, and maps
     * each label to its city code. The first stored city whose name matches a label is then
     * pre-selected.
     */
    private void Load_City(int country_position) {
        ArrayList<String> country_array;

        country_array = new ArrayList<>();
        country_array.clear();
        HScity = new HashMap<>();
        HScity.clear();
        country_array.add(getString(R.string.city));
        Gson gson = new Gson();
        CustomerDataAddressing response = null;
        String json = null;
        boolean IsFound_City = false;
        if (helper.getCustomerDataObject() != null) {
            json = helper.getCustomerDataObject();
            response = gson.fromJson(json, CustomerDataAddressing.class);
        }

        for (int j = 0; j < items.getResponse().get(country_position).getCities().size(); j++) {

            String Item_key = items.getResponse().get(country_position).getCities().get(j).getCode();
            String Value;

            if (items.getResponse().get(country_position).getCities().get(j).getTranslations() != null) {
                Value = Utility.getTranslations(gson.toJson(items.getResponse().get(country_position).getCities().
                        get(j).getTranslations()), MyApplication.context).getName();
            } else {
                Value = items.getResponse().get(country_position).getCities().get(j).getName() + "";
            }

            country_array.add(Value);

            HScity.put(Value, Item_key);
            if (response != null) {
                if (response.getCity() != null && Value.equals(response.getCityName())) {
                    IsFound_City = true;
                }
            }


        }
        int selectedPosition;
        // Replaces the country adapter reference with this city adapter, so later lookups through
        // the field search city labels.
        country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, country_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (IsFound_City) {
            selectedPosition = country_spinnerArrayAdapter.getPosition(response.getCityName());
            binding.etCity.setSelection(selectedPosition);
        }


        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);

                // Choosing a real city clears the area id before the area list is rebuilt, then
                // records the city index for Next.
                if (position > 0) {
                    city_name = item;
                    city_id = HScity.get(item);
                    prov_id = "";
                    loadProvinces(country_position, position - 1);
                    citySelectedPostion = position - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // When neither the stored data nor a saved address picks a city, the dropdown is opened to
        // prompt the user.
        if (!IsFound_City && spinnerCity_name == null) {
            binding.etCity.performClick();
        }

        // A city name left by Update is selected here once the list exists. If it is absent,
        // getPosition gives -1 and the dropdown opens instead. The name is then cleared so a later
        // country change does not reuse it.
        if (spinnerCity_name != null) {
            int position = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(position);

            if (position < 0) {
                binding.etCity.performClick();
            }

            spinnerCity_name = null;

        }


    }

    /**
     * A field cleared and refilled in place on each call, so an adapter that Update built over it
     * earlier sees the new labels.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    private HashMap<String, String> HSProvinces;

    /**
     * Builds the area labels for one city, preferring translated names. Each label is normalized
     * before it is used as a key, so the id lookup on selection uses the same normalized text.
     */
    private void loadProvinces(int country_position, int city_position) {
        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        Gson gson = new Gson();
        CustomerDataAddressing response = null;
        String json;

        boolean IsFound_City = false;
        if (helper.getCustomerDataObject() != null) {
            json = helper.getCustomerDataObject();
            response = gson.fromJson(json, CustomerDataAddressing.class);
        }

        if (items.getResponse().get(country_position).getCities().get(city_position).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(country_position).getCities().get(city_position).
                    getProvinces().size(); i++) {

                String item_key = items.getResponse().get(country_position).getCities().get(city_position)
                        .getProvinces().get(i).getCode();
                String Value;

                if (items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getTranslations() != null) {
                    Value = Utility.getTranslations(gson.toJson(items.getResponse().get(country_position).getCities().get(city_position).
                            getProvinces().get(i).getTranslations()), MyApplication.context).getName();
                } else {
                    Value = items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).
                            getName() + "";
                }

                // A leading "cairo/" prefix is removed, or the Arabic-script prefix in the next
                // branch. Then the first lowercase ASCII letter of each word is capitalized:
                // "cairo/new town" becomes "New Town", and "el-maadi" becomes "El-Maadi" because
                // "-" is not a word character.
                if (Value.contains("cairo/")) {
                    Value = Value.replace("cairo/", "");
                    Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher matcher = pattern.matcher(Value);
                    StringBuffer buf = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buf, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    Value = matcher.appendTail(buf).toString();
                } else if (Value.contains("القاهرة/")) {
                    Value = Value.replace("القاهرة/", "");
                    Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher matcher = pattern.matcher(Value);
                    StringBuffer buf = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buf, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    Value = matcher.appendTail(buf).toString();
                } else {
                    // The same capitalization without prefix removal. Labels with no ASCII
                    // lowercase letters at word starts, such as Arabic text, pass through
                    // unchanged.
                    Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher matcher = pattern.matcher(Value);
                    StringBuffer buf = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buf, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    Value = matcher.appendTail(buf).toString();
                }


                prov_array.add(Value);


                HSProvinces.put(Value, item_key);

                // The stored area counts as found when the stored province name equals a
                // normalized label.
                if (response != null) {
                    if (response.getProvincesName() != null && Value.equals(response.getProvincesName())) {
                        IsFound_City = true;
                    }
                }


            }
        }

        int selectedPosition;
        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
        if (IsFound_City) {
            selectedPosition = provinces_spinnerArrayAdapter.getPosition(response.getProvincesName());
            binding.etProvinces.setSelection(selectedPosition);
        }


        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);

                // Choosing a real area records its name and id, redraws the map for it when Google
                // services exist, and stores its index for Next.
                if (position > 0) {
                    prov_name = item;
                    prov_id = HSProvinces.get(item);

                    if (Utils.IsGMSfound(getActivity())) {
                        UpdateMap(position - 1, country_position, city_position);
                    }

                    areaSelectedPostion = (position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The pending area name from Update is normalized to match the labels. Text up to and
        // including a double slash is dropped, then every remaining slash, then words are
        // capitalized.
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".+//", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher matcher = pattern.matcher(spinnerArea_name);
                StringBuffer buf = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(buf, matcher.group(1).toUpperCase() + matcher.group(2));
                }

                spinnerArea_name = matcher.appendTail(buf).toString();
            } else {
                Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher matcher = pattern.matcher(spinnerArea_name);
                StringBuffer buf = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(buf, matcher.group(1).toUpperCase() + matcher.group(2));
                }

                spinnerArea_name = matcher.appendTail(buf).toString();
            }
        }

        // When neither the stored data nor a saved address picks an area, the dropdown opens to
        // prompt the user.
        if (!IsFound_City && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }


        // The pending saved-address area is selected by label and then cleared, so it applies only
        // to this one list rebuild.
        if (spinnerArea_name != null) {
            int position = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(position);
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;

        }

    }


    /**
     * Works like Load_City for the billing spinner, but reads no customer JSON. The stored billing
     * city is found by code, through getBilling_City_Name, and then selected by the separate
     * display label from getBilling_City_NameShow.
     */
    private void BillingLoad_City(int country_position) {
        ArrayList<String> country_array;

        country_array = new ArrayList<>();
        country_array.clear();
        country_array.add(getString(R.string.city));

        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();

        Gson gson = new Gson();

        boolean IsFound_City = false;

        for (int j = 0; j < items.getResponse().get(country_position).getCities().size(); j++) {

            String Item_key = items.getResponse().get(country_position).getCities().get(j).getCode();
            String Value;

            if (items.getResponse().get(country_position).getCities().get(j).getTranslations() != null) {
                Value = Utility.getTranslations(gson.toJson(items.getResponse().get(country_position).getCities().
                        get(j).getTranslations()), MyApplication.context).getName();
            } else {
                Value = items.getResponse().get(country_position).getCities().get(j).getName() + "";
            }

            country_array.add(Value);

            HSbillingCity.put(Value, Item_key);
            if (helper.getBilling_City_Name() != null && Item_key.equals(helper.getBilling_City_Name())) {
                IsFound_City = true;

            }


        }
        ArrayAdapter<String> country_spinnerArrayAdapter_billing = new AdapterSpinner(getActivity(), R.layout.spinner_header, country_array);
        country_spinnerArrayAdapter_billing.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtCity.setAdapter(country_spinnerArrayAdapter_billing);
        int selectedPosition;
        if (IsFound_City) {
            selectedPosition = country_spinnerArrayAdapter_billing.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(selectedPosition);
        }


        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);

                if (position > 0) {
                    // Choosing a billing city clears the billing area id before the billing area
                    // list is rebuilt.
                    billing_city_id = HSbillingCity.get(item);
                    billing_city_name = item;
                    billing_prov_id = "";
                    loadBillingProvinces(country_position, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With no stored billing city match, the billing city dropdown always opens. There is no
        // pending-name path here.
        if (!IsFound_City) {
            binding.billingEtCity.performClick();
        }


    }

    private HashMap<String, String> HSBillingProvinces;

    /**
     * Builds the billing area list from untranslated names. Only the "cairo/" prefix is stripped
     * before capitalization. The list is local and rebuilt on each call.
     */
    private void loadBillingProvinces(int country_position, int city_position) {
        ArrayList<String> prov_array_billing = new ArrayList<>();
        prov_array_billing.clear();
        prov_array_billing.add(getString(R.string.prov));


        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();

        boolean IsFound_City = false;

        if (items.getResponse().get(country_position).getCities().get(city_position).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(country_position).getCities().get(city_position).
                    getProvinces().size(); i++) {

                String item_key = items.getResponse().get(country_position).getCities().get(city_position)
                        .getProvinces().get(i).getCode();
                String Value = items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getName();

                if (Value.contains("cairo/")) {
                    Value = Value.replace("cairo/", "");
                    Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher matcher = pattern.matcher(Value);
                    StringBuffer buf = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buf, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    Value = matcher.appendTail(buf).toString();
                } else {
                    Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher matcher = pattern.matcher(Value);
                    StringBuffer buf = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buf, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    Value = matcher.appendTail(buf).toString();
                }


                prov_array_billing.add(Value);


                HSBillingProvinces.put(Value, item_key);

                // The stored billing province counts as found when it equals a normalized label.
                // It is then selected by that same name.
                if (helper.getBilling_proviance_name() != null) {
                    if (helper.getBilling_proviance_name() != null && Value.equals(helper.getBilling_proviance_name())) {
                        IsFound_City = true;
                    }
                }


            }
        }


        ArrayAdapter<String> country_spinnerArrayAdapter_billing = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array_billing);
        country_spinnerArrayAdapter_billing.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtProvinces.setAdapter(country_spinnerArrayAdapter_billing);
        int selectedPosition;
        if (IsFound_City) {
            selectedPosition = country_spinnerArrayAdapter_billing.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(selectedPosition);
        }


        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);

                // Only real areas set the billing area name and id; the placeholder is ignored.
                if (position > 0) {
                    billing_prov_name = item;
                    billing_prov_id = HSBillingProvinces.get(item);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        if (!IsFound_City) {
            binding.billingEtProvinces.performClick();
        }


    }

    /**
     * A one-shot hand-off from Update to Load_City and loadProvinces. Each loader selects the name
     * once its list exists, then sets it back to null.
     */
    private String spinnerCity_name, spinnerArea_name;

    @Override
    public void getCallBack() {

        // Copies the static email and names held by AcMainPaymentView into the contact fields.
        binding.etEmail.setText(AcMainPaymentView.email);
        binding.etFirstName.setText(AcMainPaymentView.getGivenName);
        binding.etLastName.setText(AcMainPaymentView.getFamilyName);


    }


    /**
     * Saved addresses for a signed-in user. Update searches them by id, and ClearData empties the
     * list.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;

    @Override
    public void GetAddressMethod(UserAddressGetResponse userAddress_getResponse) {
        // Stores the returned list, then builds the horizontal address list from it.
        ListResponses = userAddress_getResponse.getResponse();
        setupRecyclerView(ListResponses);
    }

    @Override
    public void showMessage(String message) {


        // Only the literal message "null" shows the failure toast. Any message hides the
        // saved-address list.
        if (message.equals("null")) {
            Toast.makeText(getActivity(), getString(R.string.failed_to_get_Address), Toast.LENGTH_SHORT).show();
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onComplete() {
        // Hides the loader, and hides the saved-address list when there are no addresses. This
        // reads ListResponses without a null check, so it relies on the list set in initialize or
        // GetAddressMethod.
        binding.loader.setVisibility(View.GONE);
        if (ListResponses.isEmpty()) {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else {
            binding.loader.setVisibility(View.GONE);
        }
        if (ListResponses.isEmpty()) {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }
    }


    private void UpdateFlag() {

        // Scans flagsList for an entry whose key equals PhoneCodeFound and selects it. The loop
        // does not stop at a match, so if two countries share a key the last one wins. With
        // flagsList still empty, nothing happens.
        if (PhoneCodeFound != null && !PhoneCodeFound.equals("")) {
            for (int i = 0; i < flagsList.size(); i++) {

                if (flagsList.get(i).getCode() != null && flagsList.get(i).getCode().equals(PhoneCodeFound)) {
                    binding.etFlag.setSelection(i);
                    phone_code = flagsList.get(i).getCode() + "-";
                }
            }
        }

        // The same scan for the billing dial key returned by initViews.
        if (PhoneCodeFoundBilling != null && !PhoneCodeFoundBilling.equals("")) {
            for (int i = 0; i < flagsList.size(); i++) {

                if (flagsList.get(i).getCode() != null && flagsList.get(i).getCode().equals(PhoneCodeFoundBilling)) {
                    binding.etBillingflag.setSelection(i);
                    phone_code_billing = flagsList.get(i).getCode() + "-";
                }
            }
        }

    }

    @Override
    public void Update(int position) {


        // The argument is compared with each address's getID(), not with a list position. Only the
        // first matching address is applied, through the break at the end.
        for (int i = 0; i < ListResponses.size(); i++) {
            if (ListResponses.get(i).getID() == position) {
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());

                // With a phone key present, every occurrence of the key text is removed from the
                // number. For example, key "44" and number "44555" leave "555". Without a key, a
                // literal "null-" prefix is stripped instead.
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey(), ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();
                } else {

                    if (ListResponses.get(i).getPhoneNumber().contains("null-")) {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                    } else {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                    }
                }

                binding.etStartFlat.setText(ListResponses.get(i).getStreet());


                // The email comes from the helper, not from the address, and is set only when one
                // is stored.
                if (helper.getEmail() != null) {
                    binding.etEmail.setText(helper.getEmail());
                }

                int selectedPosition = 0;

                // Only the ar_EG and en_US languages, and only the country codes EG and AE, map to
                // a fixed country label. In every other case the position stays 0, the
                // placeholder, which the country listener ignores.
                if (helper.getlanguage() != null) {
                    switch (helper.getlanguage()) {
                        case "ar_EG":
                            if (ListResponses.get(i).getCountryCode().equals("EG")) {
                                selectedPosition = country_spinnerArrayAdapter.getPosition("مصر");
                            } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                                selectedPosition = country_spinnerArrayAdapter.getPosition("الإمارات العربية المتحدة");
                            }

                            break;
                        case "en_US":
                            if (ListResponses.get(i).getCountryCode().equals("EG")) {
                                selectedPosition = country_spinnerArrayAdapter.getPosition("Egypt");
                            } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                                selectedPosition = country_spinnerArrayAdapter.getPosition("United Arab Emirates");
                            }

                            break;
                    }
                }
                Gson gson = new Gson();

                // The country listener, on firing, calls Load_City. That call then picks up
                // spinnerCity_name set just below.
                binding.etCountry.setSelection(selectedPosition);


                if (ListResponses.get(i).getCityInfo() != null) {

                    if (ListResponses.get(i).getCityInfo() != null) {

                        String Value;

                        if (ListResponses.get(i).getCityInfo().getTranslations() != null) {
                            Value = Utility.getTranslations(gson.toJson(ListResponses.get(i).getCityInfo().getTranslations()),
                                    MyApplication.context).getName();
                        } else {
                            Value = ListResponses.get(i).getCityInfo().getName() + "";

                        }

                        // The city label is stored for Load_City and also selected in the adapter
                        // the field holds now. When it is missing there, the city dropdown opens.
                        spinnerCity_name = Value;
                        int cityPosition = country_spinnerArrayAdapter.getPosition(Value);
                        binding.etCity.setSelection(cityPosition);

                        if (cityPosition < 0) {
                            binding.etCity.performClick();
                        }


                    }
                }

                if (ListResponses.get(i).getAreaInfo() != null) {

                    String Value;

                    if (ListResponses.get(i).getAreaInfo().getTranslations() != null) {
                        Value = Utility.getTranslations(gson.toJson(ListResponses.get(i).getAreaInfo().getTranslations()),
                                MyApplication.context).getName();
                    } else {
                        Value = ListResponses.get(i).getAreaInfo().getName() + "";

                    }

                    // When the area label contains the lowercased city name, the "city/" prefix is
                    // removed before capitalization. For example, city "Cairo" and area "cairo/new
                    // town" give "New Town".
                    spinnerArea_name = Value;

                    String cityName = spinnerCity_name.toLowerCase();

                    if (spinnerArea_name.contains(cityName)) {
                        spinnerArea_name = spinnerArea_name.replace(cityName + "/", "");
                        Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher matcher = pattern.matcher(spinnerArea_name);
                        StringBuffer buf = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(buf, matcher.group(1).toUpperCase() + matcher.group(2));
                        }

                        spinnerArea_name = matcher.appendTail(buf).toString();

                    } else {
                        Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher matcher = pattern.matcher(spinnerArea_name);
                        StringBuffer buf = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(buf, matcher.group(1).toUpperCase() + matcher.group(2));
                        }

                        spinnerArea_name = matcher.appendTail(buf).toString();

                    }


                    // If no area list has been built yet, an adapter is made over prov_array so
                    // the lookup below has something to search. loadProvinces later consumes
                    // spinnerArea_name again.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
                    }
                    int areaPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(areaPosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();


                }
                break;
            }
        }
    }

    /**
     * Left empty. The actual fetch goes through FrDeliveryPresenter in LoadUserAddress, with this
     * fragment as the callback target.
     */
    @Override
    public void getUserAddress(String user_login_key, String user_id) {
    }

    private void LoadUserAddress() {

        // Sends the stored access token as a Bearer value together with the stored user id.
        new FrDeliveryPresenter(this).getUserAddress
                ("Bearer " + helper.getAccess_token(), helper.getUser_ID());
    }

    void setupRecyclerView(List<UserAddressGetResponse.ResponseBean> list) {
        // A null list is replaced by an empty one. The layout manager and adapter are created only
        // once, so later calls with another list keep the first adapter.
        if (list == null) {
            list = new ArrayList<>();

        }
        if (binding.addressRecycler.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.addressRecycler.setLayoutManager(linearLayoutManager);

        }

        if (binding.addressRecycler.getAdapter() == null) {
            binding.addressRecycler.setNestedScrollingEnabled(true);
            UserAddressAdapter adapter = new UserAddressAdapter(getActivity(), frDeliverToView, list);
            binding.addressRecycler.setAdapter(adapter);
            binding.addressRecycler.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Nothing happens on unsupported SDK versions.
     */
    @Override
    public void onSdkVersionNotSupported() {
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        // Tells the user the device has no biometric hardware.
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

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
                dialogButton -> {
                    // On API 28 (P) and above, button 0 opens fingerprint enrollment; on older
                    // versions it opens the security settings. Button 1 only closes the dialog.
                    if (dialogButton == 0) {
                        AlertDialog.Companion.cancelDialog();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        } else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    } else if (dialogButton == 1) {
                        AlertDialog.Companion.cancelDialog();
                    }
                }

        );
    }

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

    @Override
    public void onAuthenticationSuccessful() {
        // A loading dialog is shown first. Login runs only when both the stored biometric user
        // name and password are present; otherwise the dialog is closed.
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);

        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
            if (helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
                Login(helper.getBiometricUserName(), helper.getBiometricPassword());
            } else {
                AlertDialog.Companion.cancelDialog();
            }
        } else {
            AlertDialog.Companion.cancelDialog();
        }


    }

    public void Login(String email, String password) {
        // A successful login resets the form through ClearData. A failure shows one of two toasts,
        // chosen by isLoginAttempt.
        presenter.loginUser(email, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int statusCode) {
                ClearData();
            }

            @Override
            public void onResponseFailed(boolean isLoginAttempt, Object object) {
                if (isLoginAttempt) {
                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * All selected ids and names are reset to "". The country label lists and the saved addresses
     * are emptied in place. initialize then runs again, rebuilding the form for the new signed-in
     * state, reloading countries and requesting addresses.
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

        country_array.clear();
        billing_country_array.clear();

        ListResponses.clear();


        initialize();

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {


    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {


    }

    void setHintEmailOptional() {
        // When email is not required, the hint marks the field as optional. The hint is otherwise
        // left as the layout sets it.
        if (!helper.getIsAddressingEmailRequired()) {
            binding.etEmail.setHint(R.string.EmailOptional);
        }
    }

    /**
     * Nothing from this fragment, not even the selections, is written to the bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }
}
