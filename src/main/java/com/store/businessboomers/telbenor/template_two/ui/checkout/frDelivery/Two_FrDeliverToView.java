/*
 * Runs the checkout delivery-address form. It loads a tree of countries, cities and provinces
 * through GeneralPresenter and builds linked shipping and billing spinners (country, then city,
 * then province) plus phone-code flag spinners. For a signed-in user it also loads saved addresses
 * into a horizontal list: the first one fills the form after a delay, and picking another goes
 * through Update. When the geofence setting is on, choosing a province draws that province's
 * polygon on the map, and each time the camera stops, its centre is checked against it to set
 * IsLocationValid. Next passes all fields, ids, coordinates and the device token to
 * presenter.input_check.
 */
package com.store.businessboomers.telbenor.template_two.ui.checkout.frDelivery;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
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
import com.store.businessboomers.telbenor.databinding.TwoFragmentDeliverToViewBinding;
import com.store.businessboomers.telbenor.template_two.adapters.Two_UserAddressAdapter;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.frDelivery.FrDeliveryPresenter;
import com.store.businessboomers.telbenor.template_two.ui.home.Two_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_two.ui.sign_in.Two_AcMainSignIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Two_FrDeliverToView extends Fragment implements View.OnClickListener, Addressing, Mapping, IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {
    /**
     * Public and static, so other code can read it without a reference to this fragment. It is
     * rewritten from the terms checkbox on each accepted Next tap.
     */
    public static boolean termsChecked;
    /**
     * Maps each displayed city name of the selected country to its city code. It is rebuilt by
     * Load_City; two cities with the same display name keep only the later code.
     */
    private HashMap<String, String> HScity;

    /**
     * The billing counterparts of HScountry and HScity, filled by Load_Country and
     * BillingLoad_City.
     */
    private HashMap<String, String> HSbillingCountry, HSbillingCity;
    /**
     * Display name to code for shipping provinces, billing provinces and countries. Spinner items
     * are strings, so these maps turn a selected name back into its code.
     */
    private HashMap<String, String> HSProvinces, HSBillingProvinces, HScountry;
    /**
     * The country tree from the last successful load, or null before it. UpdateMap, Load_City,
     * loadProvinces and the Next handler index into it using response indices.
     */
    private GetCountriesModel items;
    /**
     * Holds the country adapter after Load_Country, and the city adapter once Load_City has run,
     * because Load_City reuses this field.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Reference to this fragment, set only for signed-in users and handed to the saved-address
     * adapter.
     */
    private Two_FrDeliverToView frDeliverToView;
    private TwoFragmentDeliverToViewBinding binding;
    private PreferenceHelper helper;
    private ArrayList<String> country_array, billing_country_array;
    /**
     * Codes and display names of the current selections. The empty string means nothing has been
     * chosen, and all of them go to input_check as they are.
     */
    private String country_id = "", city_id = "", billing_country_id = "", billing_city_id = "", prov_id = "", billing_prov_id = "",
            country_name = "", city_name = "", billing_country_name = "", billing_city_name = "", prov_name = "", billing_prov_name = "";
    private GeneralPresenter presenter;
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * PhoneCodeFound is the phone key split from a saved number, and PhoneCodeFoundBilling is the
     * value returned by presenter.initViews. UpdateFlag matches each against the country codes in
     * flagsList.
     */
    private String PhoneCodeFound, PhoneCodeFoundBilling = "";
    private GoogleMap mMap;
    private long mLastClickTime = 0;
    /**
     * Firebase messaging token. It stays "" when Play services are missing or the token request
     * fails.
     */
    String tokenDevice = "";
    /**
     * Request code sent with the fine-location permission request.
     */
    public static final int PERMISSIONS_REQUEST = 6969;
    /**
     * Response indices of the chosen country, city and province, that is the spinner position
     * minus one for the header row. The Next handler uses them to look up the province's coords.
     */
    private int countrySelectedPostion = 0, citySelectedPostion = 0, areaSelectedPostion = 0;
    /**
     * Latitude and longitude of the camera centre as strings, updated each time the camera stops.
     * They stay "" until the map has first become idle.
     */
    private String userLat = "";
    private String userLong = "";
    /**
     * Lets the first polygon zoom to the saved user location instead of framing the polygon.
     * UpdateMap clears it after the first polygon.
     */
    boolean firstTimePolygon = true;
    /**
     * One entry per country, in response order, holding its phone key and flag name. A flag
     * spinner position is an index into this list.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    private String phone_code, phone_code_billing = "";
    /**
     * The province spinner's backing list. It is cleared and refilled in place, so any adapter
     * built on it sees the new rows.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    ArrayAdapter<String> provinces_spinnerArrayAdapter;

    private int Token_Loop;
    Geocoder geocoder;
    List<Address> addresses;

    /**
     * Points of the selected province's fence. When it is null or empty, the camera-idle handler
     * leaves IsLocationValid as it is.
     */
    private List<LatLng> polygonStatic;
    /**
     * IsLocationRequired comes from the geofence preference. IsLocationValid is true when no fence
     * applies or the camera centre lies inside the fence.
     */
    private boolean IsLocationRequired, IsLocationValid;

    /**
     * A city name waiting to be selected once Load_City rebuilds the city list. Update and the
     * delayed prefill set it, and Load_City uses it once and then sets it back to null.
     */
    private String spinnerCity_name;
    /**
     * The same for the province list, used and cleared by loadProvinces.
     */
    private String spinnerArea_name;

    public Two_FrDeliverToView() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_deliver_to_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        initialize();
        // Any value other than exactly "true", including null, turns the geofence off. UpdateMap
        // then marks every point as valid.
        if (helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true"))
            IsLocationRequired = true;
         else IsLocationRequired = false;


        // The token is requested only when Play services are present, and it is stored only if the
        // task succeeds.
        if (Utils.IsGMSfound(getActivity())) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) tokenDevice = task.getResult();
                }
            });
        }


        // The prev button may be missing from the layout, so it is looked up and null-checked.
        // Tapping it finishes the whole activity, not just this fragment.
        View prev = binding.getRoot().findViewById(R.id.prev);
        if (prev != null) prev.setOnClickListener(view -> Objects.requireNonNull(getActivity()).finish());

        return binding.getRoot();
    }




    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The map fragment is expected in the child fragment manager under R.id.map. The listener
        // stops the outer scroll view from taking touches while the map is being dragged.
        CustomMapFragment mapFragment = (CustomMapFragment) Objects.requireNonNull(getChildFragmentManager().findFragmentById(R.id.map));
        mapFragment.setListener(this::activateScroll);

        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        Location myLocation = null;
        // Without fine-location permission, the location layer stays off and myLocation stays
        // null, so only the saved coordinates can move the camera below.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            //Enable the location Layer on the map
            mMap.setMyLocationEnabled(true);

            //Enable button that when clicked, the camera centers on the my location on the map
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            // The last GPS fix can be null, for example when the device has no recent GPS reading.
            myLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        // Geocoder results are in Arabic when the current UI language is "ar", and in English
        // otherwise.
        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar")) {
            geocoder = new Geocoder(MyApplication.context, new Locale("ar"));
        } else {
            geocoder = new Geocoder(MyApplication.context, new Locale("en"));
        }


        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // coordinates of the camera center
                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);
                // With a fence present, the camera centre is tested with geodesic edges. A centre
                // inside shows the correct-location icon and sets IsLocationValid to true; a
                // centre outside shows the error icon and sets it to false. Without a fence this
                // handler does not change IsLocationValid.
                if(IsLocationRequired) {
                    if(polygonStatic !=null && !polygonStatic.isEmpty()){
                        if (PolyUtil.containsLocation(mMap.getCameraPosition().target, polygonStatic, true)) {
                            binding.locationImageCorrect.setVisibility(View.VISIBLE);
                            binding.locationImageError.setVisibility(View.GONE);
                            IsLocationValid = true;
                        }
                        else {
                            binding.locationImageCorrect.setVisibility(View.GONE);
                            binding.locationImageError.setVisibility(View.VISIBLE);
                            IsLocationValid = false;
                        }
                    }
                }

            }
        });


        // Saved coordinates take priority over the GPS fix, and both zoom to level 15. The saved
        // values must be numeric strings, because parseDouble throws on anything else.
        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
            CameraUpdate yourLocation = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 15);
            mMap.animateCamera(yourLocation);
        } else if (myLocation != null && mMap != null && myLocation.getLatitude() != 0 && myLocation.getLongitude() != 0) {
            CameraUpdate yourLocation = CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 15);
            mMap.animateCamera(yourLocation);
        }

    }


    /**
     * Precondition: items is loaded and all three indices are valid response indices. A null or
     * empty coords list means the province has no fence, so any point is accepted. Otherwise the polygon
     * is drawn and the location stays invalid until the camera idles inside it.
     */
    private void UpdateMap(int provIndex,int selectedCountryPosition,int selectedCityPosition) {
        // Removes the previous province's polygon before a new one may be drawn.
        if (mMap != null)
            mMap.clear();
        if (IsLocationRequired) {
            if(items.getResponse().get(selectedCountryPosition).getCities().get(selectedCityPosition).getProvinces().get(provIndex).getCoords() == null || items.getResponse().get(selectedCountryPosition).getCities().get(selectedCityPosition).getProvinces().get(provIndex).getCoords().isEmpty()){
                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);
                IsLocationValid = true;
                // With no coords for this province, the old fence is emptied so the camera-idle
                // check stops applying it.
                if(polygonStatic != null)
                    polygonStatic.clear();
            }
            else {
                // The same points go into the fence list for the containment check, into the drawn
                // polygon, and into the bounds used to frame it.
                polygonStatic = new ArrayList<>();
                PolygonOptions rectOptions = new PolygonOptions();
                //zoom on polygon
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int x = 0; x < items.getResponse().get(selectedCountryPosition).getCities().get(selectedCityPosition).getProvinces().get(provIndex).getCoords().size(); x++) {
                    double lat;
                    double lng;
                    lat = items.getResponse().get(selectedCountryPosition).getCities().get(selectedCityPosition).getProvinces().get(provIndex).getCoords().get(x).getLat();
                    lng = items.getResponse().get(selectedCountryPosition).getCities().get(selectedCityPosition).getProvinces().get(provIndex).getCoords().get(x).getLng();
                    polygonStatic.add(new LatLng(lat, lng));
                    rectOptions.add(new LatLng(lat, lng));
                    builder.include(new LatLng(lat, lng));
                }
                // Stays invalid until the camera settles inside. The camera move below ends with
                // an idle event, which runs the containment check again.
                IsLocationValid = false;
                LatLngBounds bounds = builder.build();
                int padding = 15;
                // Frames the whole polygon with 15 pixels of padding.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                if (mMap != null)
                {
                    // Only the first polygon may zoom to the saved user location at level 13
                    // instead of framing the polygon, so a returning user starts near their own
                    // pin. Every later province change frames its polygon.
                    if (firstTimePolygon)
                    {
                        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
                            CameraUpdate yourLocation = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 13);
                            mMap.animateCamera(yourLocation);
                        } else mMap.animateCamera(cu);
                        firstTimePolygon = false;
                    } else mMap.animateCamera(cu);

                }

                rectOptions.strokeColor(Color.RED);
                rectOptions.strokeWidth(3);
                rectOptions.fillColor(Color.parseColor("#7759CF5E"));

                if (mMap != null)
                    mMap.addPolygon(rectOptions);
            }
        } else {
            // Geofence off: every location counts as valid and the correct-location icon is shown.
            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);
            IsLocationValid = true;
        }
    }



    @Override
    public void getPermissionCallBack() {
        // The map is shown only when Play services are present. The scroll to the map section
        // happens either way.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
        }
        Utils.scrollToView(binding.scrollView, binding.viewMap);
    }


    private void TriggerMap() {
        // The map container and hint are made visible before the map is requested. getMapAsync
        // calls onMapReady on this fragment when the map is ready.
        binding.mapContainer.setVisibility(View.VISIBLE);
        binding.mapTextHint.setVisibility(View.VISIBLE);
        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
    }


    private void activateScroll() {
        // Stops the scroll view from intercepting the current touch sequence so map gestures reach
        // the map.
        binding.scrollView.requestDisallowInterceptTouchEvent(true);
    }



    private void initialize() {
        // A null user ID marks a guest. Both branches prefill the name, email, phone, street and
        // notes from stored customer JSON when there is any.
        if (helper.getUser_ID() == null) {
            // guest user
            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
                Gson gsonNew = new Gson();
                CustomerDataAddressing customerDataAddressingNew = gsonNew.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                binding.etFirstName.setText(customerDataAddressingNew.getFirstName());
                binding.etLastName.setText(customerDataAddressingNew.getLastName());
                binding.etEmail.setText(customerDataAddressingNew.getEmail());


                // A number holding "-" is split at its first dash: "12-345678" puts "345678" in
                // the phone field and "12" into PhoneCodeFound. At this point flagsList is
                // normally still empty, so the flag is matched again once Load_Country has filled
                // it.
                if (customerDataAddressingNew.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(customerDataAddressingNew.getPhoneNumber().substring(customerDataAddressingNew.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerDataAddressingNew.getPhoneNumber().substring(0, customerDataAddressingNew.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else
                    binding.etPhone.setText(customerDataAddressingNew.getPhoneNumber());

                binding.etStartFlat.setText(customerDataAddressingNew.getStreet());
                binding.etNotes.setText(customerDataAddressingNew.getNote());

            }
        } else {
            binding.signAccount.setVisibility(View.GONE);
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
                Gson gsonNew = new Gson();
                CustomerDataAddressing customerDataAddressingNew = gsonNew.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                binding.etFirstName.setText(customerDataAddressingNew.getFirstName());
                binding.etLastName.setText(customerDataAddressingNew.getLastName());
                binding.etEmail.setText(customerDataAddressingNew.getEmail());

                if (customerDataAddressingNew.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(customerDataAddressingNew.getPhoneNumber().substring(customerDataAddressingNew.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerDataAddressingNew.getPhoneNumber().substring(0, customerDataAddressingNew.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else
                    binding.etPhone.setText(customerDataAddressingNew.getPhoneNumber());

                binding.etStartFlat.setText(customerDataAddressingNew.getStreet());
                binding.etNotes.setText(customerDataAddressingNew.getNote());
            }
            // Signed-in path: the saved-address request is started here. Its results return
            // through GetAddressMethod, showMessage and onComplete.
            frDeliverToView = this;
            LoadUserAddress();
        }

        binding.termsLink.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.signInClick.setOnClickListener(this);
        // initViews receives the views to set up. Its return value becomes the billing phone key
        // that UpdateFlag later matches against the flag list.
        PhoneCodeFoundBilling = presenter.initViews(getActivity(), binding.appBar, binding.next, binding.header, binding.termsAgree,
                binding.termsCheckBox, binding.termsLink, binding.billingaddress,
                binding.checkbox, binding.billingEtFirstName, binding.billingEtLastName, binding.billingEtPhone,
                binding.billingEtStartFlat, binding.layoutLocation, binding.layoutShipping,
                null, binding.layoutComplete, binding.etNotes, binding.saveAddressBox);

        // The billing section is shown only while the "different billing address" checkbox is
        // checked.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.billingaddress.setVisibility(View.VISIBLE);
            } else binding.billingaddress.setVisibility(View.GONE);

        });
        // Starts empty so that onComplete's isEmpty check has a list to test.
        ListResponses = new ArrayList<>();

        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation1);


        // Online, Load_Country fetches countries and also shows the map. Offline, a snackbar is
        // shown and the map and location permission are handled here directly, so the map still
        // appears without the country list.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {

                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

            if (Utils.IsGMSfound(getActivity())) {
                TriggerMap();
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            getActivity(),
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            PERMISSIONS_REQUEST);
                }
            }
        }
    }

    /**
     * Builds, but does not start, a 300 ms animator that rotates target from `from` to `to`
     * degrees. The caller must start it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.next) {
            // The Next and sign-in taps share one timestamp, so a tap on either within 500 ms of
            // an accepted tap on either is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (String.valueOf(binding.termsCheckBox.isChecked()).equals("false")) {
                termsChecked = false;

            } else {
                termsChecked = true;
            }
            // The billing choice is also stored as the string "true" or "false" in preferences.
            if (binding.checkbox.isChecked()) {
                helper.setIsBillingChecked("true");
            } else
                helper.setIsBillingChecked("false");

            // The three position fields are response indices, not spinner positions. The coords
            // of the chosen province are passed along with the typed fields, and none until a
            // province is chosen. phone_code and phone_code_billing already end in "-".
            presenter.input_check(binding.checkbox, getActivity(), binding.scrollView, binding.getRoot(),
                    binding.etFirstName, binding.etLastName, binding.etEmail, binding.etPhone,
                    binding.etCountry, binding.etCity, binding.etStartFlat, binding.etFirstName.getText().toString().trim(),
                    binding.etLastName.getText().toString().trim(), binding.etEmail.getText().toString().trim(),
                    binding.etStartFlat.getText().toString().trim(), binding.etPhone.getText().toString().trim(), binding.etNotes.getText().toString().trim(), binding.checkbox.isChecked(), IsLocationRequired, IsLocationValid, binding.saveAddressBox.isChecked(),
                    binding.billingEtFirstName,
                    binding.billingEtLastName, binding.billingEtPhone,
                    binding.billingEtCountry, binding.billingEtCity, binding.billingEtStartFlat,
                    phone_code, phone_code_billing, userLat, userLong, tokenDevice,
                    "".equals(prov_id) ? new ArrayList<>() : items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces().get(areaSelectedPostion).getCoords()
                    , binding.billingEtFirstName.getText().toString().trim(), binding.billingEtLastName.getText().toString().trim(),
                    binding.billingEtStartFlat.getText().toString().trim(), binding.billingEtPhone.getText().toString().trim(),
                    country_id, city_id, billing_country_id, billing_city_id, prov_id, billing_prov_id,
                    country_name, city_name, billing_country_name, billing_city_name, prov_name, billing_prov_name,
                    helper.getIsAddressingEmailRequired());

        } else if (id == R.id.signInClick) {
            // When biometric credentials are stored, a dialog offers a choice: option 0 starts
            // fingerprint authentication, whose result comes back through the BiometricCallback
            // methods below, and option 1 opens the normal sign-in screen. Without stored
            // credentials, the sign-in screen opens directly.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                AlertDialog.Companion.warrning(requireActivity(), getString(R.string.sign_in_with), "",
                        getString(R.string.finger_print), getString(R.string.user_credentials), "question", true, which -> {
                            if (which == 0) {
                                new BiometricManager.BiometricBuilder(getContext())
                                        .setTitle(getString(R.string.app_name))
                                        .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                                        .setDescription(getString(R.string.biometric_description))
                                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                        .build()
                                        .authenticate(this);
                                AlertDialog.Companion.cancelDialog();
                            } else if (which == 1) {
                                AlertDialog.Companion.cancelDialog();
                                startActivity(new Intent(getActivity(), Two_AcMainSignIn.class));
                            }
                        });
            } else {
                startActivity(new Intent(getActivity(), Two_AcMainSignIn.class));
            }
        } else if (id == R.id.terms_link) {

            // The terms link uses a longer 1000 ms debounce. Nothing opens while no terms page is
            // stored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                Intent intent = new Intent(getActivity(), Two_AcStaticPagesDetails.class);
                intent.putExtra("pageDetails", helper.getTermsPage());
                intent.putExtra("pageTitle", getActivity().getResources().getString(R.string.terms));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Utils.RestartIntent(getActivity());

        // The key listener needs a view, so a resume without one stops here.
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // A back-key release is passed to the activity's onBackPressed and then consumed.
        getView().setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().onBackPressed();
                    return true;
                }
            }
            return false;
        });
    }

    private void Load_Country() {

        // The request is made only while the fragment is attached. The map is set up after it
        // whether or not the request was sent.
        if (isAdded()) {
            presenter.getCheckOutCountry(true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object result, int loginCode) {
                    GetCountriesModel countriesCount = (GetCountriesModel) result;
                    Utility.printJson("countriesCountnttn", countriesCount);
                    // A response that arrives while the fragment is not visible is dropped. An
                    // empty country list, or a first country with no cities, shows a toast and
                    // leaves items unchanged.
                    if (isVisible()) {
                        if (!countriesCount.getResponse().isEmpty()) {
                            if (!countriesCount.getResponse().get(0).getCities().isEmpty()) {
                                items = countriesCount;
                                if (getActivity() != null) {

                                    HScountry = new HashMap<>();
                                    HSbillingCountry = new HashMap<>();

                                    country_array = new ArrayList<>();
                                    billing_country_array = new ArrayList<>();

                                    // A header row is placed at position 0, so spinner position n
                                    // maps to response index n - 1.
                                    country_array.add(getString(R.string.country));
                                    billing_country_array.add(getString(R.string.country));

                                    Gson gsonNew = new Gson();
                                    // Gson returns null for a null JSON string, which is why every
                                    // use of this object below checks for null first.
                                    CustomerDataAddressing customerDataAddressingNew = gsonNew.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                                    boolean foundCountryRegion = false;
                                    for (int i = 0; i < items.getResponse().size(); i++) {
                                        CountriesList object = new CountriesList();
                                        object.setCode(items.getResponse().get(i).getPhoneKey());
                                        // The flag resource name is "flag_" plus the lowercased
                                        // country code, so code "EG" gives "flag_eg".
                                        object.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());

                                        flagsList.add(object);
                                        String countryName = "";
                                        String id = "";
                                        id = items.getResponse().get(i).getCode();
                                        // The translated name is used when translations exist, and
                                        // the plain name otherwise.
                                        if (items.getResponse().get(i).getTranslations() != null)
                                            countryName = Utility.getTranslations(gsonNew.toJson(items.getResponse().get(i).getTranslations()), MyApplication.context).getName();
                                        else
                                            countryName += items.getResponse().get(i).getName();

                                        country_array.add(countryName);
                                        billing_country_array.add(countryName);
                                        // If two countries share a display name, the later code
                                        // wins in both maps.
                                        HScountry.put(countryName, id);
                                        HSbillingCountry.put(countryName, id);

                                        // The check is gated on a saved country code but matches
                                        // on the saved country name.
                                        if (customerDataAddressingNew != null && customerDataAddressingNew.getCountryCode() != null) {
                                            if (countryName.equals(customerDataAddressingNew.getCountryName()))
                                                foundCountryRegion = true;
                                        }
                                    }

                                    binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                    binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                                            // The phone key is stored with a trailing dash: key
                                            // "12" gives "12-". The billing spinner does the same
                                            // for phone_code_billing.
                                            phone_code = flagsList.get(pos).getCode() + "-";
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });


                                    binding.etBillingflag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                    binding.etBillingflag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                                            phone_code_billing = flagsList.get(pos).getCode() + "-";
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });

                                    //set flag
                                    UpdateFlag();


                                    country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, country_array);
                                    country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                    binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                                    // Spinner delivers selection callbacks on layout, so the
                                    // listener attached below still receives this preselected
                                    // country and loads its cities.
                                    if (foundCountryRegion) {
                                        int spinnerCountryPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressingNew.getCountryName());
                                        binding.etCountry.setSelection(spinnerCountryPosition);
                                    }

                                    binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            String selected = (String) parent.getItemAtPosition(position);
                                            // The header at position 0 is ignored. Choosing
                                            // position 3 stores that country's code and name and
                                            // loads the cities of response index 2.
                                            if (position > 0) {
                                                country_id = HScountry.get(selected);
                                                country_name = selected;
                                                // The city and province ids are reset so that
                                                // neither from the previous country is submitted
                                                // with the new one.
                                                city_id = "";
                                                prov_id = "";

                                                Load_City(position - 1);
                                                countrySelectedPostion = position - 1;
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });

                                    ArrayAdapter<String> billing_spinnerArrayAdapter;
                                    billing_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, billing_country_array);
                                    billing_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                    binding.billingEtCountry.setAdapter(billing_spinnerArrayAdapter);
                                    if (foundCountryRegion) {
                                        // The billing country is preselected from a separately
                                        // stored display name, but only when the shipping country
                                        // was found.
                                        int spinnerBillingCountryPosition = billing_spinnerArrayAdapter.getPosition(helper.getBilling_Country_NameShow());
                                        binding.billingEtCountry.setSelection(spinnerBillingCountryPosition);
                                    }

                                    binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            String selected = (String) parent.getItemAtPosition(position);
                                            if (position > 0) {
                                                billing_country_id = HSbillingCountry.get(selected);
                                                billing_country_name = selected;
                                                billing_city_id = "";

                                                BillingLoad_City(position - 1);
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                }
                            } else
                                Toast.makeText(getActivity(), getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();

                        } else
                            Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onResponseFailed(boolean failure, Object errorMsg) {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

                }
            });
        }

        // Shows the map and asks for fine-location permission if it has not been granted yet.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSIONS_REQUEST);
            }

        }
    }

    /**
     * Rebuilds the city list and HScity for one country response index. It also picks a saved or
     * pending city and wires up loading provinces when a city is chosen.
     */
    private void Load_City(int position) {
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        HScity = new HashMap<>();
        HScity.clear();
        city_array.add(getString(R.string.city));

        Gson gsonNew = new Gson();
        CustomerDataAddressing customerDataAddressingNew = gsonNew.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        boolean foundCityRegion = false;
        String cityName = "";
        for (int i = 0; i < items.getResponse().get(position).getCities().size(); i++) {
            String id = "";
            id = items.getResponse().get(position).getCities().get(i).getCode();
            if (items.getResponse().get(position).getCities().get(i).getTranslations() != null) {
                cityName = Utility.getTranslations(gsonNew.toJson(items.getResponse().get(position).getCities().get(i).getTranslations()), MyApplication.context).getName();
            } else {
                cityName = "" + items.getResponse().get(position).getCities().get(i).getName();
            }

            city_array.add(cityName);
            HScity.put(cityName, id);

            // The check is gated on a saved city value but matches on the saved city name.
            if (customerDataAddressingNew != null && customerDataAddressingNew.getCity() != null) {
                if (cityName.equals(customerDataAddressingNew.getCityName()))
                    foundCityRegion = true;
            }
        }

        // From here on, country_spinnerArrayAdapter holds the city adapter. Update and the delayed
        // prefill look city names up in this field.
        country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        binding.etCity.setAdapter(country_spinnerArrayAdapter);

        if (foundCityRegion) {
            int spinnerCityPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressingNew.getCityName());
            binding.etCity.setSelection(spinnerCityPosition);
        }

        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int currposition, long id) {
                String selected = (String) parent.getItemAtPosition(currposition);
                // `position` here is the country index captured from Load_City's argument, and
                // currposition - 1 is the city index. prov_id is cleared so a province from the
                // old city is not submitted.
                if (currposition > 0) {
                    city_name=selected;
                    city_id = HScity.get(city_name);
                    prov_id="";
                    loadProvinces(position,currposition-1);
                    citySelectedPostion = currposition - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // With neither a saved match nor a pending name, the dropdown opens to prompt the user for
        // a city.
        if(!foundCityRegion && spinnerCity_name == null){
            binding.etCity.performClick();
        }

        // A pending name from a saved address is selected here. getPosition returns -1 when the
        // name is missing, and then the dropdown opens instead. The pending name is used once and
        // then cleared.
        if (spinnerCity_name != null) {
            int cityPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(cityPosition);
            if(cityPosition<0){
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }
    }


    /**
     * Rebuilds the province rows and HSProvinces for a country index and a city index. When the
     * city has a null province list, only the header remains.
     */
    private void loadProvinces(int country_position,int city_position) {
        String code;
        String name = "";
        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));

        Gson gsonNew = new Gson();
        CustomerDataAddressing customerDataAddressingNew = gsonNew.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        boolean foundAreaRegion = false;

        if (items.getResponse().get(country_position).getCities().get(city_position).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(country_position).getCities().get(city_position).getProvinces().size(); i++) {
                code = items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getCode();
                if (items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getTranslations() != null) {
                    name = Utility.getTranslations(gsonNew.toJson(items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getTranslations()), MyApplication.context).getName();
                } else {
                    name = "" + items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getName();
                }
                // Each name goes through capitalize, so pending names looked up later must be
                // normalized the same way to match.
                name = capitalize(name);

                prov_array.add(name);
                HSProvinces.put(name, code);

                if (customerDataAddressingNew != null && customerDataAddressingNew.getProvincesName() != null) {
                    if (name.equals(customerDataAddressingNew.getProvincesName()))
                        foundAreaRegion = true;
                }
            }
        }

        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
        if (foundAreaRegion) {
            int spinnerAreaPosition = provinces_spinnerArrayAdapter.getPosition(customerDataAddressingNew.getProvincesName());
            binding.etProvinces.setSelection(spinnerAreaPosition);
        }

        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = (String) parent.getItemAtPosition(position);
                // Selecting a province stores its code and name and, when Play services are
                // present, draws its fence. Without Play services, UpdateMap is skipped and
                // IsLocationValid keeps its earlier value.
                if (position > 0) {
                    prov_name = selected;
                    prov_id = HSProvinces.get(prov_name);



                    if (Utils.IsGMSfound(getActivity())) {
                        UpdateMap(position - 1,country_position,city_position);
                    }
                    areaSelectedPostion = position - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A pending area name is normalized to match the capitalized rows. When it has a "/",
        // everything up to a "//" is dropped, then every "/" is removed, so "a//b c" becomes "b
        // c". Words starting with a lowercase ASCII letter are then capitalized, giving "B C".
        if(spinnerArea_name !=null && !spinnerArea_name.equals("")){
            if(spinnerArea_name.contains("/")){
                spinnerArea_name = spinnerArea_name.replaceAll(".+//", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer sb = new StringBuffer();
                while (m.find()){
                    m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                }
                spinnerArea_name = m.appendTail(sb).toString();
            } else {
                Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer sb = new StringBuffer();
                while (m.find()){
                    m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                }
                spinnerArea_name = m.appendTail(sb).toString();
            }

        }

        // As with cities: with neither a saved nor a pending province, the dropdown opens. A
        // pending name is then selected and cleared.
        if(!foundAreaRegion && spinnerArea_name == null){
            binding.etProvinces.performClick();
        }

        if (spinnerArea_name != null) {
            int areaPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(areaPosition);
            if(provinces_spinnerArrayAdapter==null) {
                provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;
        }
    }

    // drops a leading "cairo/" prefix and capitalizes the first letter of each word
    private String capitalize(String str) {
        // "cairo/new cairo" becomes "new cairo" and then "New Cairo". "el-tagamoa" becomes
        // "El-Tagamoa", because the hyphen is a word boundary. The Arabic branch removes the same
        // kind of prefix written in Arabic. Only words starting with a lowercase ASCII letter
        // change case, so Arabic text keeps everything except that prefix.
        String string = str;
        if (string.contains("cairo/")) {
            string = str.replace("cairo/", "");
            Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(string);
            StringBuffer res = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(res, matcher.group(1).toUpperCase() + matcher.group(2));
            }
            return  matcher.appendTail(res).toString();
        } else if(string.contains("القاهرة/")){
            string = str.replace("القاهرة/", "");
            Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(string);
            StringBuffer res = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(res, matcher.group(1).toUpperCase() + matcher.group(2));
            }
            return  matcher.appendTail(res).toString();
        }
        else {
            Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(string);
            StringBuffer res = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(res, matcher.group(1).toUpperCase() + matcher.group(2));
            }
            return  matcher.appendTail(res).toString();
        }

    }

    /**
     * Billing version of Load_City. It has no pending-name step and no province reset on a country
     * change.
     */
    private void BillingLoad_City(int position) {
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        city_array.add(getString(R.string.city));

        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();

        Gson gsonNew = new Gson();

        boolean foundCityRegion = false;
        String cityName = "";
        for (int i = 0; i < items.getResponse().get(position).getCities().size(); i++) {
            String id = "";
            id = items.getResponse().get(position).getCities().get(i).getCode();
            if (items.getResponse().get(position).getCities().get(i).getTranslations() != null) {
                cityName = Utility.getTranslations(gsonNew.toJson(items.getResponse().get(position).getCities().get(i).getTranslations()), MyApplication.context).getName();
            } else {
                cityName = "" + items.getResponse().get(position).getCities().get(i).getName();
            }

            city_array.add(cityName);
            HSbillingCity.put(cityName, id);

            // Unlike the shipping side, this matches the city code against the stored billing
            // value and then selects by a separate stored display name.
            if (helper.getBilling_City_Name() != null) {
                if (id.equals(helper.getBilling_City_Name()))
                    foundCityRegion = true;
            }
        }

        ArrayAdapter<String> billing_spinnerArrayAdapter;

        billing_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, city_array);
        billing_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        binding.billingEtCity.setAdapter(billing_spinnerArrayAdapter);

        if (foundCityRegion) {
            int spinnerCityPosition = billing_spinnerArrayAdapter.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(spinnerCityPosition);
        }

        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int currposition, long id) {
                String selected = (String) parent.getItemAtPosition(currposition);
                if (currposition > 0) {
                    billing_city_id = HSbillingCity.get(selected);
                    billing_city_name = selected;
                    billing_prov_id="";
                    loadBillingProvinces(position, currposition-1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // When no stored billing city matched, the dropdown opens to prompt for one.
        if(!foundCityRegion){
            binding.billingEtCity.performClick();
        }
    }

    /**
     * Billing version of loadProvinces, built on a local list. Choosing a billing province sets
     * only its code and name and never touches the map.
     */
    private void loadBillingProvinces(int country_position, int city_position) {
        String code;
        String name = "";

        ArrayList<String> billing_prov_array = new ArrayList<>();
        billing_prov_array.clear();
        billing_prov_array.add(getString(R.string.prov));

        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();


        Gson gsonNew = new Gson();
        boolean foundAreaRegion = false;

        if (items.getResponse().get(country_position).getCities().get(city_position).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(country_position).getCities().get(city_position).getProvinces().size(); i++) {
                code = items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getCode();
                if (items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getTranslations() != null) {
                    name = Utility.getTranslations(gsonNew.toJson(items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getTranslations()), MyApplication.context).getName();
                } else {
                    name = "" + items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(i).getName();
                }

                name = capitalize(name);

                billing_prov_array.add(name);
                HSBillingProvinces.put(name, code);

                if (helper.getBilling_proviance_name() != null) {
                    if (helper.getBilling_proviance_name() != null && name.equals(helper.getBilling_proviance_name()))
                        foundAreaRegion = true;
                }
            }
        }

        ArrayAdapter<String> provinces_spinnerArrayAdapter;

        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, billing_prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        binding.billingEtProvinces.setAdapter(provinces_spinnerArrayAdapter);
        if (foundAreaRegion) {
            int spinnerAreaPosition = provinces_spinnerArrayAdapter.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(spinnerAreaPosition);
        }

        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    billing_prov_name = selected;
                    billing_prov_id = HSBillingProvinces.get(billing_prov_name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if(!foundAreaRegion){
            binding.billingEtProvinces.performClick();
        }
    }


    @Override
    public void GetAddressMethod(UserAddressGetResponse model) {

        // The server's list replaces the local one. It becomes both the adapter data and the
        // source that Update searches by ID.
        ListResponses = model.getResponse();

        setupRecyclerView(ListResponses);

    }

    @Override
    public void showMessage(String msg) {
        // The literal text "null" also shows a failure toast. Any message hides the saved-address
        // list.
        if (msg.equals("null")) {
            Toast.makeText(getActivity(), getString(R.string.failed_to_get_Address), Toast.LENGTH_SHORT).show();
            binding.addressRecyclerLayout.setVisibility(View.GONE);

        } else {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onComplete() {
        // Hides the loader and also hides the saved-address list when it is empty.
        binding.loader.setVisibility(View.GONE);
        if (ListResponses.isEmpty())
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        else
            binding.loader.setVisibility(View.GONE);


        if (ListResponses.isEmpty()) {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Searches flagsList for each stored phone key. For each key, the last matching entry sets
     * both the spinner selection and the dash-suffixed code. Nothing happens while flagsList is
     * empty or a key is null or "".
     */
    private void UpdateFlag() {
        if (PhoneCodeFound != null && !PhoneCodeFound.equals("")) {
            for (int ii = 0; ii < flagsList.size(); ii++) {
                if (flagsList.get(ii).getCode() != null) {
                    if (flagsList.get(ii).getCode().equals(PhoneCodeFound)) {
                        binding.etFlag.setSelection(ii);
                        phone_code = flagsList.get(ii).getCode() + "-";
                    }
                }
            }
        }

        if (PhoneCodeFoundBilling != null && !PhoneCodeFoundBilling.equals("")) {
            for (int ii = 0; ii < flagsList.size(); ii++) {
                if (flagsList.get(ii).getCode() != null) {
                    if (flagsList.get(ii).getCode().equals(PhoneCodeFoundBilling)) {
                        binding.etBillingflag.setSelection(ii);
                        phone_code_billing = flagsList.get(ii).getCode() + "-";
                    }
                }
            }

        }
    }

    /**
     * Fills the form from the saved address with this ID and stops at the first match. A phone
     * number "12345" with key "12" becomes "345" in the field. Without a key, a "null-" prefix is
     * removed.
     */
    @Override
    public void Update(int id) {
        int s = 0;
        String cityName = "";
        String areaName = "";

        for (int x = 0; x < ListResponses.size(); x++) {
            if (ListResponses.get(x).getID() == id) {

                binding.etFirstName.setText(ListResponses.get(x).getFirstName());
                binding.etLastName.setText(ListResponses.get(x).getLastName());

                if (ListResponses.get(x).getPhoneKey() != null && !ListResponses.get(x).getPhoneKey().equals("")) {
                    binding.etPhone.setText(ListResponses.get(x).getPhoneNumber().replace(ListResponses.get(x).getPhoneKey(), ""));

                    PhoneCodeFound = ListResponses.get(x).getPhoneKey();
                    UpdateFlag();
                } else {
                    if (ListResponses.get(x).getPhoneNumber().contains("null-"))
                        binding.etPhone.setText(ListResponses.get(x).getPhoneNumber().replace("null-", ""));
                    else
                        binding.etPhone.setText(ListResponses.get(x).getPhoneNumber());
                }

                binding.etStartFlat.setText(ListResponses.get(x).getStreet());

                if (helper.getEmail() != null)
                    binding.etEmail.setText(helper.getEmail());
                // Only EG and AE are mapped to spinner names, and only for the ar_EG and en_US
                // languages. Any other case leaves s at 0, which selects the header row that the
                // country listener ignores.
                if (helper.getlanguage() != null) {
                    switch (helper.getlanguage()) {
                        case "ar_EG":
                            if (ListResponses.get(x).getCountryCode().equals("EG")) {
                                s = ((ArrayAdapter<String>) binding.etCountry.getAdapter()).getPosition("مصر");
                            } else if (ListResponses.get(x).getCountryCode().equals("AE")) {
                                s = ((ArrayAdapter<String>) binding.etCountry.getAdapter()).getPosition("الإمارات العربية المتحدة");
                            }
                            break;
                        case "en_US":
                            if (ListResponses.get(x).getCountryCode().equals("EG")) {
                                s = ((ArrayAdapter<String>) binding.etCountry.getAdapter()).getPosition("Egypt");
                            } else if (ListResponses.get(x).getCountryCode().equals("AE")) {
                                s = ((ArrayAdapter<String>) binding.etCountry.getAdapter()).getPosition("United Arab Emirates");
                            }
                            break;
                    }
                }

                Gson gsonNew = new Gson();

                binding.etCountry.setSelection(s);

                //Update City
                if (ListResponses.get(x).getCityInfo() != null) {
                    if (ListResponses.get(x).getCityInfo().getTranslations() != null) {
                        cityName = Utility.getTranslations(gsonNew.toJson(ListResponses.get(x).getCityInfo().getTranslations()), MyApplication.context).getName();
                    } else {
                        cityName += ListResponses.get(x).getCityInfo().getName();
                    }

                    // Stored as pending so that Load_City, run again by the country selection, can
                    // select it. It is also tried right away against the current city adapter.
                    spinnerCity_name = cityName;
                    int cityPosition = country_spinnerArrayAdapter.getPosition(cityName);
                    binding.etCity.setSelection(cityPosition);
                    if(cityPosition<0){
                        binding.etCity.performClick();
                    }
                }

                //Update Prov
                if (ListResponses.get(x).getAreaInfo() != null) {
                    if (ListResponses.get(x).getAreaInfo().getTranslations() != null) {
                        areaName = Utility.getTranslations(gsonNew.toJson(ListResponses.get(x).getAreaInfo().getTranslations()), MyApplication.context).getName();
                    } else {
                        areaName += ListResponses.get(x).getAreaInfo().getName();
                    }

                    spinnerArea_name = areaName;

                    // An area name carrying the lowercased city name as a prefix loses "<city>/":
                    // city "Alpha" and area "alpha/beta" give "beta", then "Beta". Area names
                    // always pass through the same capitalization as the province rows.
                    // spinnerCity_name must be non-null at this point.
                    String lowercaseName = spinnerCity_name.toLowerCase();
                    if(spinnerArea_name.contains(lowercaseName)){
                        spinnerArea_name = spinnerArea_name.replace(lowercaseName+"/","");
                        Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer sb = new StringBuffer();
                        while (m.find()){
                            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                        }
                        spinnerArea_name = m.appendTail(sb).toString();
                    } else {
                        Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer sb = new StringBuffer();
                        while (m.find()){
                            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                        }
                        spinnerArea_name = m.appendTail(sb).toString();
                    }

                    // The province adapter may not exist yet, so one is built on prov_array just
                    // for this lookup.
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



    private void LoadUserAddress() {
        // The access token is sent as "Bearer <token>" with the user ID. FrDeliveryPresenter
        // reports back through this fragment's IFrDeliveryPresenter methods.
        new FrDeliveryPresenter(this).getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
    }


    void setupRecyclerView(List<UserAddressGetResponse.ResponseBean> listResponses) {
        // A null list is treated as empty, so the adapter always receives a list.
        if (listResponses == null) {
            listResponses = new ArrayList<>();
        }
        // The layout manager and adapter are attached on the first call only.
        if (binding.addressRecycler.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.addressRecycler.setLayoutManager(linearLayoutManager);
        }
        if (binding.addressRecycler.getAdapter() == null) {
            binding.addressRecycler.setNestedScrollingEnabled(true);
            Two_UserAddressAdapter ad = new Two_UserAddressAdapter(getActivity(), frDeliverToView, listResponses);
            binding.addressRecycler.setAdapter(ad);
            binding.addressRecycler.setVisibility(View.VISIBLE);

        }

        // The first saved address fills the form at once. Country, city and area are selected
        // after a delay.
        if (!listResponses.isEmpty()) {
            binding.etFirstName.setText(listResponses.get(0).getFirstName());
            binding.etLastName.setText(listResponses.get(0).getLastName());
            binding.etEmail.setText(helper.getEmail());

            if (listResponses.get(0).getPhoneNumber().contains("-")) {
                binding.etPhone.setText(listResponses.get(0).getPhoneNumber().substring(listResponses.get(0).getPhoneNumber().indexOf("-") + 1));
                PhoneCodeFound = listResponses.get(0).getPhoneNumber().substring(0, listResponses.get(0).getPhoneNumber().indexOf("-"));
                UpdateFlag();
            } else {
                // With no dash, a number that starts with its phone key has that key removed once.
                if (listResponses.get(0).getPhoneKey() != null && listResponses.get(0).getPhoneNumber().startsWith(listResponses.get(0).getPhoneKey())) {
                    String newPhoneNumber = listResponses.get(0).getPhoneNumber().replaceFirst(listResponses.get(0).getPhoneKey(), "");
                    binding.etPhone.setText(newPhoneNumber);
                } else
                    binding.etPhone.setText(listResponses.get(0).getPhoneNumber());
            }

            binding.etStartFlat.setText(listResponses.get(0).getStreet());

            final List<UserAddressGetResponse.ResponseBean> finalArrayList = listResponses;

            // Deferred by 1500 ms. The lookups below depend on Load_Country having set
            // country_spinnerArrayAdapter. That field holds countries until a city list is loaded,
            // and cities after that.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int s = 0;
                    String cityName = "";
                    String areaName = "";

                    if (helper.getlanguage() != null) {
                        switch (helper.getlanguage()) {
                            case "ar_EG":
                                if (finalArrayList.get(0).getCountryCode().equals("EG")) {
                                    s = country_spinnerArrayAdapter.getPosition("مصر");
                                } else if (finalArrayList.get(0).getCountryCode().equals("AE")) {
                                    s = country_spinnerArrayAdapter.getPosition("الإمارات العربية المتحدة");
                                }
                                break;
                            case "en_US":
                                if (finalArrayList.get(0).getCountryCode().equals("EG")) {
                                    s = country_spinnerArrayAdapter.getPosition("Egypt");
                                } else if (finalArrayList.get(0).getCountryCode().equals("AE")) {
                                    s = country_spinnerArrayAdapter.getPosition("United Arab Emirates");
                                }
                                break;
                        }
                    }

                    binding.etCountry.setSelection(s);

                    Gson gsonNew = new Gson();

                    //Update City
                    if (finalArrayList.get(0).getCityInfo() != null) {
                        if (finalArrayList.get(0).getCityInfo().getTranslations() != null) {
                            cityName = Utility.getTranslations(gsonNew.toJson(finalArrayList.get(0).getCityInfo().getTranslations()), MyApplication.context).getName();
                        } else {
                            cityName += finalArrayList.get(0).getCityInfo().getName();
                        }

                        // Handled the same way as in Update: set as pending for Load_City and
                        // tried at once, with the dropdown opening when the name is not found.
                        spinnerCity_name = cityName;
                        int cityPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                        binding.etCity.setSelection(cityPosition);
                        if(cityPosition<0){
                            binding.etCity.performClick();
                        }
                    }

                    //Update Area
                    if (finalArrayList.get(0).getAreaInfo() != null) {
                        if (finalArrayList.get(0).getAreaInfo().getTranslations() != null) {
                            areaName = Utility.getTranslations(gsonNew.toJson(finalArrayList.get(0).getAreaInfo().getTranslations()), MyApplication.context).getName();
                        } else {
                            areaName += finalArrayList.get(0).getAreaInfo().getName();
                        }

                        spinnerArea_name = areaName;

                        String lowercaseName = spinnerCity_name.toLowerCase();
                        if(spinnerArea_name.contains(lowercaseName)){
                            spinnerArea_name = spinnerArea_name.replace(lowercaseName+"/","");
                            Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                            StringBuffer sb = new StringBuffer();
                            while (m.find()){
                                m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                            }
                            spinnerArea_name = m.appendTail(sb).toString();
                        } else {
                            Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                            StringBuffer sb = new StringBuffer();
                            while (m.find()){
                                m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                            }
                            spinnerArea_name = m.appendTail(sb).toString();
                        }




                        if (provinces_spinnerArrayAdapter == null) {
                            provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
                        }
                        int areaPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                        binding.etProvinces.setSelection(areaPosition);
                        provinces_spinnerArrayAdapter.notifyDataSetChanged();
                    }
                }
            }, 1500);
        }
    }


    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // Offers to open the system settings. From API 28 (P) this is fingerprint enrollment, and
        // below it is security settings. Either option closes the dialog.
        AlertDialog.Companion.warrning(requireActivity(), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available),
                getString(R.string.ok), getString(R.string.Cancels), "warning", true, which -> {
                    if (which == 0) {
                        AlertDialog.Companion.cancelDialog();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        } else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    } else if (which == 1) {
                        AlertDialog.Companion.cancelDialog();
                    }
                });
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
        // A loading dialog covers the login. It is closed here only when the stored username or
        // password is missing.
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);

        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
            if (helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals(""))
                Login(helper.getBiometricUserName(), helper.getBiometricPassword());
            else
                AlertDialog.Companion.cancelDialog();
        } else
            AlertDialog.Companion.cancelDialog();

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

    @Override
    public void getCallBack() {
    }

    /**
     * Does nothing here; saved addresses are requested through FrDeliveryPresenter in
     * LoadUserAddress.
     */
    @Override
    public void getUserAddress(String accessToken, String userId) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }



    public void  Login(String userName, String password) {
        // On success the form is reset and rebuilt as a signed-in user. On failure, sessionExpired
        // chooses between a general login-failed message and a wrong-credentials message.
        presenter.loginUser(userName, password, false,  new GeneralCallBack() {
            @Override
            public void dataResponse(Object responseData, int statusCode) {
                ClearData();
            }
            @Override
            public void onResponseFailed(boolean sessionExpired, Object errorMsg) {
                if (sessionExpired)
                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                else Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Clears every selection and the country and address lists, then runs initialize again. With a
     * user ID now stored, that run takes the signed-in path and reloads addresses and countries.
     */
    private void ClearData(){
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

}
