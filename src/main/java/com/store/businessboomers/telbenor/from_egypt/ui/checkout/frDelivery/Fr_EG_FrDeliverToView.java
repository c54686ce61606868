/*
 * Runs the delivery-address step of checkout. It shows a form for contact details, a shipping
 * address and an optional billing address, with country, city and province spinners fed by one
 * country tree fetched through GeneralPresenter, plus a map whose camera centre becomes the
 * delivery point. Picks cascade: a country rebuilds the city list, a city rebuilds the province
 * list, and a province draws its zone polygon, after which each camera stop tests whether the
 * centre lies inside it. Shared fields hold the chosen codes, names, list positions, coordinates
 * and device token, and the Next button hands them all to presenter.input_check. Signed-in users
 * also get a saved-address list whose entries refill the form through Update. Guests can sign in
 * by password or by biometric prompt, and a successful login resets and rebuilds the form through
 * ClearData.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.checkout.frDelivery;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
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
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AdapterSpinner;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.ui.CustomMapFragment;
import com.store.businessboomers.telbenor.comman.interfaces.Mapping;
import com.store.businessboomers.telbenor.comman.services.models.CountriesList;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.comman.ui.Countries_Adapter;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentDeliverToViewBinding;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_UserAddressAdapter;
import com.store.businessboomers.telbenor.from_egypt.callBack.Fr_EG_Addressing;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_AcMainPaymentView;
import com.store.businessboomers.telbenor.from_egypt.ui.home.Fr_EG_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the callback target for clicks, the address adapter, the map permission callback, the
 * delivery presenter, the biometric prompt and the asynchronous map load, so much of the code
 * below runs from those callbacks rather than from direct calls.
 */
@SuppressWarnings({"unused"})
public class Fr_EG_FrDeliverToView extends Fragment implements View.OnClickListener, Fr_EG_Addressing, Mapping, Fr_EG_IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {
    // Request code passed to ActivityCompat.requestPermissions when fine location access is
    // missing, both from initialize's offline path and from Load_Country.
    public static final int PERMISSIONS_REQUEST = 6969;
    // Static, so it is shared by every instance and readable from other classes; it is rewritten
    // from the terms checkbox on each Next click that gets past the debounce, before the form is
    // handed to the presenter.
    public static boolean termsChecked;
    // Codes of the current picks, where an empty string means nothing is chosen yet. Choosing a
    // country blanks city_id and prov_id, choosing a city blanks prov_id, and an empty prov_id
    // makes Next send an empty coordinate list.
    private String country_id = "", city_id = "", billing_country_id = "", billing_city_id = "", prov_id = "", billing_prov_id = "";
    // Display names matching the codes above, sent alongside them by Next.
    private String country_name = "", city_name = "", billing_country_name = "", billing_city_name = "", prov_name = "", billing_prov_name = "";
    // Lookups from a displayed name to its server code, rebuilt each time the matching spinner
    // list is rebuilt; because they are keyed by name, two entries with the same display name keep
    // only the later code.
    private HashMap<String, String> HScountry, HSbillingCountry, HScity, HSbillingCity, HSProvinces, HSBillingProvinces;
    // Saved addresses of the signed-in user, replaced by GetAddressMethod and searched by ID in
    // Update.
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    // Spinner rows for the shipping and billing country; index 0 holds the hint text, so row n
    // maps to items.getResponse().get(n - 1).
    private ArrayList<String> country_array, billing_country_array;
    // Holds the adapter built last, either for countries by Load_Country or for cities by
    // Load_City, since Load_City reuses this field.
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    // The country tree from the last accepted response; every lookup by position indexes into it,
    // so stored positions stay meaningful only while this object is unchanged.
    private GetCountriesModel items;
    private FrEgFragmentDeliverToViewBinding binding;
    private GeneralPresenter presenter;
    // Set from the stored geofence setting in onCreateView; when false, UpdateMap accepts any
    // location and the camera listener skips the polygon test.
    private boolean IsLocationRequired;
    // Result of the latest inside-polygon test, or true when no zone applies; passed to
    // input_check on Next.
    private boolean IsLocationValid;
    // Shared by all debounced buttons, so a tap on one button within the window also blocks a tap
    // on another.
    private long mLastClickTime = 0;
    // Phone-code entries in the same order as the countries, so a flag spinner position indexes
    // straight into this list.
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    // phone_code and phone_code_billing carry a trailing dash, e.g. code "20" is stored as "20-";
    // the PhoneCodeFound values are bare codes waiting for UpdateFlag to match them to a flag row.
    private String phone_code, PhoneCodeFound, phone_code_billing = "", PhoneCodeFoundBilling = "";
    // Reference to this fragment handed to the address adapter; set only on the signed-in path of
    // initialize.
    private Fr_EG_FrDeliverToView frDeliverToView;
    private PreferenceHelper helper;
    // Messaging token filled in asynchronously; it stays empty if the fetch fails or has not
    // finished when Next is pressed.
    String tokenDevice = "";
    private int Token_Loop;
    // City name queued by Update for Load_City to select once the city list is rebuilt; cleared
    // after it is applied.
    private String spinnerCity_name;
    // Province display names for the shipping spinner, index 0 being the hint; kept as a field so
    // Update can build an adapter from it.
    ArrayList<String> prov_array = new ArrayList<>();

    // Builds the view and runs initialize before the geofence flag is read. That order holds
    // because initialize only attaches listeners and starts asynchronous loads, and the flag is
    // consulted later by UpdateMap and the camera listener. A device token is fetched in the
    // background for Next to send.
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrEgFragmentDeliverToViewBinding.inflate(inflater, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        initialize();
        // Only the exact string "true" turns the delivery-zone check on; null or any other value
        // turns it off.
        if (helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true")) {
            IsLocationRequired = true;
        } else {
            IsLocationRequired = false;
        }
        // Lets the window draw under the system bars; the same flag is re-applied after several
        // interactions below.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The token is requested only when Google Play services are present; otherwise tokenDevice
        // keeps its empty initial value.
        if (Utils.IsGMSfound(getActivity())) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete (@NonNull Task<String> task) {
                            // On failure the token is reset to empty so Next never sends a stale
                            // value from an earlier fetch.
                            if (!task.isSuccessful()) {
                                tokenDevice = "";
                                return;
                            }
                            // Get new FCM registration token
                            tokenDevice = task.getResult();
                        }
                    });
        }
        return binding.getRoot();
    }

    // Set in onMapReady and null until the map loads, which is why UpdateMap checks it before
    // drawing.
    private GoogleMap mMap;
    // Latitude and longitude of the camera centre as strings, updated on each camera stop and
    // empty until the first one.
    private String userLat = "";
    private String userLong = "";
    // Vertices of the selected province's zone; null or empty means the camera listener makes no
    // inside test.
    private List<LatLng> polygonStatic;
    // Lets only the first drawn zone centre on a stored user position instead of on the zone
    // itself.
    boolean firstTimePolygon = true;

    // Runs after TriggerMap's getMapAsync. It stores the map, wires the camera listener, then
    // moves the camera to a saved point or, failing that, to the last GPS fix.
    @Override
    public void onMapReady (GoogleMap googleMap) {
        mMap = googleMap;
        // requireNonNull makes a missing map fragment fail here with an exception instead of
        // later.
        CustomMapFragment mapFragment = (CustomMapFragment) Objects.requireNonNull(getChildFragmentManager().findFragmentById(R.id.map));
        // The map sits inside a scroll view; when the custom fragment fires its listener, the
        // scroll view is told not to intercept touches, so map drags are not taken over by
        // scrolling.
        mapFragment.setListener(() -> binding.scrollView.requestDisallowInterceptTouchEvent(true));
        Location location = null;
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // The my-location layer and the last GPS fix are used only when fine location is granted;
        // otherwise location stays null and only a saved point can move the camera.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle () {
                // The camera target, not the device location, becomes the delivery point sent on
                // Next.
                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);
                if (IsLocationRequired) {
                    // With no zone loaded, IsLocationValid keeps whatever value UpdateMap last
                    // set.
                    if (polygonStatic != null && !polygonStatic.isEmpty()) {
                        // Geodesic test: the target counts as inside when it falls within the
                        // polygon drawn along great-circle edges.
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
            }
        });
        // A stored position wins over the GPS fix, and both use zoom 15; the stored strings must
        // parse as doubles. A fix with latitude or longitude exactly 0 is treated as absent.
        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 15));
        } else if (location != null && mMap != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
        }
    }

    // Restarts the map load when Play services exist, then scrolls the form so the map section is
    // in view.
    @Override
    public void getPermissionCallBack () {
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
        }
        Utils.scrollToView(binding.scrollView, binding.viewMap);
    }

    // Shows the map container and asks the child map fragment for its map, with onMapReady
    // following asynchronously; if the fragment is not found, only the container is shown.
    @SuppressLint("PotentialBehaviorOverride")
    private void TriggerMap () {
        binding.mapContainer.setVisibility(View.VISIBLE);
        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    // Sets up the form. A null user ID means a guest, who sees the sign-in prompt; otherwise the
    // saved-address section and loader appear and the addresses are requested. On both paths a
    // stored customer JSON prefills the fields. ClearData calls this again after a login to
    // rebuild the form.
    @SuppressLint("ClickableViewAccessibility")
    private void initialize () {

        if (helper.getUser_ID() == null) {
            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
                CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(customerDataAddressing.getFirstName());
                binding.etLastName.setText(customerDataAddressing.getLastName());
                binding.etEmail.setText(customerDataAddressing.getEmail());
                // A stored number is split at its first dash into code and local part, e.g.
                // "20-1001234567" gives code "20" and number "1001234567"; without a dash the
                // whole string goes into the phone field.
                if (customerDataAddressing.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber().substring(customerDataAddressing.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerDataAddressing.getPhoneNumber().substring(0, customerDataAddressing.getPhoneNumber().indexOf("-"));
                    // On the first run flagsList is still empty, so no flag is matched here;
                    // Load_Country calls UpdateFlag again once the flags exist.
                    UpdateFlag();

                } else {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber());

                }
                binding.etStartFlat.setText(customerDataAddressing.getStreet());
                binding.etNotes.setText(customerDataAddressing.getNote());
            }
        } else {
            binding.signAccount.setVisibility(View.GONE);
            binding.lowertext.setVisibility(View.GONE);
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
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
            // Stored before LoadUserAddress so that setupRecyclerView can hand this fragment to
            // the address adapter.
            frDeliverToView = this;
            LoadUserAddress();

        }
        binding.termsLink.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.signInClick.setOnClickListener(this);
        // Back is debounced to one tap per 500 ms; it pops the activity's framework fragment back
        // stack, then broadcasts an inform message with the given key.
        binding.back.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            requireActivity().getFragmentManager().popBackStack();
            BroadcastHelper.sendInform(getActivity(), "Close_Deltamaralebanesebistro");
        });

        // The presenter wires the terms, billing and save-address views and returns a billing
        // phone code, which UpdateFlag later selects in the billing flag spinner.
        PhoneCodeFoundBilling = presenter.initViewsInFromEgypt(getActivity(), binding.next, binding.termsAgree, binding.termsCheckBox, binding.termsLink, binding.billingaddress, binding.checkbox, binding.billingEtFirstName, binding.billingEtLastName, binding.billingEtPhone, binding.billingEtStartFlat, binding.saveAddressBox);

        // Re-applies the full-screen flags and shows the billing section only while the box is
        // checked.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

            if (b) {
                binding.billingaddress.setVisibility(View.VISIBLE);
            } else {
                binding.billingaddress.setVisibility(View.GONE);
            }
        });

        // Starts empty so onComplete and Update can read it before any addresses arrive.
        ListResponses = new ArrayList<>();
        // With no email prefilled, the host activity is asked for its account data; getCallBack
        // copies that data from the activity's static fields. The host must be
        // Fr_EG_AcMainPaymentView for this cast.
        if (binding.etEmail.getText().toString().matches("")) {
            Fr_EG_AcMainPaymentView a = (Fr_EG_AcMainPaymentView) getActivity();
            if (a != null) {
                a.getAddCallBack();
            }
        }

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation);

        binding.layoutLocation.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        // Online, Load_Country fetches the country tree and then starts the map; offline, a
        // snackbar is shown and the map is started here instead, so the map loads on both paths.
        if (ConnectivityReceiver.isConnected())
            Load_Country();
        else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            if (Utils.IsGMSfound(getActivity())) {
                TriggerMap();
                if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST);

                }
            }
        }
        // Returns false so the touch still reaches the views inside after the full-screen flags
        // are re-applied.
        binding.viewHolder.setOnTouchListener((v, event) -> {
            Objects.requireNonNull(getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
            return false;
        });

    }

    // Builds a 300 ms rotation of the given view between two angles; the caller must start it.
    public ObjectAnimator createRotateAnimator (final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }

    // Dispatches the three buttons registered in initialize. Next and sign-in use a 500 ms
    // debounce and the terms link 1000 ms, all through the shared mLastClickTime.
    @Override
    public void onClick (View view) {
        int id = view.getId();
        if (id == R.id.next) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Copies the terms checkbox into the static flag before validation runs.
            if (String.valueOf(binding.termsCheckBox.isChecked()).equals("false")) {
                termsChecked = false;
            } else {
                termsChecked = true;
            }

            // Hands every field, pick and coordinate to the presenter, which checks and submits
            // them. Zone coordinates are fetched through the three stored positions only when a
            // province is chosen; an empty prov_id sends an empty list instead. Each position is
            // its spinner row minus one for the hint row.
            presenter.input_check(binding.checkbox, getActivity(), binding.scrollView, binding.getRoot(), binding.etFirstName, binding.etLastName, binding.etEmail, binding.etPhone, binding.etCountry, binding.etCity, binding.etStartFlat, binding.etFirstName.getText().toString().trim(), binding.etLastName.getText().toString().trim(), binding.etEmail.getText().toString().trim(), binding.etStartFlat.getText().toString().trim(), binding.etPhone.getText().toString().trim(), binding.etNotes.getText().toString().trim(), binding.checkbox.isChecked(), IsLocationRequired, IsLocationValid, binding.saveAddressBox.isChecked(), binding.billingEtFirstName, binding.billingEtLastName, binding.billingEtPhone, binding.billingEtCountry, binding.billingEtCity, binding.billingEtStartFlat, phone_code, phone_code_billing, userLat, userLong,
                    tokenDevice, "".equals(prov_id) ? new ArrayList<>() : items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces().get(areaSelectedPostion).getCoords(), binding.billingEtFirstName.getText().toString().trim(), binding.billingEtLastName.getText().toString().trim(), binding.billingEtStartFlat.getText().toString().trim(), binding.billingEtPhone.getText().toString().trim(), country_id, city_id, billing_country_id, billing_city_id, prov_id, billing_prov_id, country_name, city_name, billing_country_name, billing_city_name, prov_name, billing_prov_name, helper.getIsAddressingEmailRequired());

        } else if (id == R.id.terms_link) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The terms page opens only when one has been configured; otherwise the tap does
            // nothing.
            if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                Intent intent = new Intent(getActivity(), Fr_EG_AcStaticPagesDetails.class);
                intent.putExtra("pageDetails", helper.getTermsPage());
                intent.putExtra("pageName", getActivity().getResources().getString(R.string.terms));
                startActivity(intent);
            }
        } else if (id == R.id.signInClick) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // A stored biometric user name offers a choice: 0 starts the biometric prompt with
            // this fragment as its callback, 1 opens the password sign-in screen. Without a stored
            // name the sign-in screen opens directly.
            if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                AlertDialog.Companion.warrning(requireActivity(), getString(R.string.sign_in_with), "", getString(R.string.finger_print), getString(R.string.user_credentials), "question", true, choise -> {
                    if (choise == 0) {
                        new BiometricManager.BiometricBuilder(getContext())
                                .setTitle(getString(R.string.app_name))
                                .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                                .setDescription(getString(R.string.biometric_description))
                                .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                .build()
                                .authenticate(this);
                        AlertDialog.Companion.cancelDialog();
                    } else if (choise == 1) {
                        AlertDialog.Companion.cancelDialog();
                        Intent intent_main = new Intent(getActivity(), Fr_EG_AcMainSignIn.class);
                        startActivity(intent_main);
                    }
                });
            } else {
                Intent intent_main = new Intent(getActivity(), Fr_EG_AcMainSignIn.class);
                startActivity(intent_main);
            }
        }
    }

    // Takes focus again on each resume so the key listener receives Back; releasing Back finishes
    // the whole activity rather than stepping back one screen.
    @Override
    public void onResume () {
        super.onResume();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((view, keyCode, event) -> {

            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().finish();
                return true;
            }

            return false;
        });
    }


    // Fetches the country tree through the presenter and builds the flag, country and
    // billing-country spinners from it. After the request is sent, and without waiting for the
    // response, the map is started and fine location permission is requested if missing; that part
    // also runs when the fragment is not added.
    @SuppressWarnings("ConstantConditions")
    private void Load_Country () {
        if (isAdded()) {
            presenter.getCheckOutCountry(true, new GeneralCallBack() {
                @Override
                public void dataResponse (Object response, int statusCode) {
                    GetCountriesModel responseUser = (GetCountriesModel) response;
                    // Checked first, so a response that arrives after the screen is no longer
                    // visible changes no state.
                    if (!isVisible()) {
                        return;
                    }
                    // The tree is accepted only if it has a country and the first country has
                    // cities; otherwise a toast names the missing part and items keeps its
                    // previous value.
                    if (!responseUser.getResponse().isEmpty()) {
                        if (!responseUser.getResponse().get(0).getCities().isEmpty()) {
                            items = responseUser;
                            if (getActivity() != null) {
                                // Both lists start with the hint row, which keeps row n equal to
                                // country n - 1.
                                HScountry = new HashMap<>();
                                HSbillingCountry = new HashMap<>();
                                country_array = new ArrayList<>();
                                billing_country_array = new ArrayList<>();
                                country_array.add(getString(R.string.country));
                                billing_country_array.add(getString(R.string.country));
                                // Null when no customer data is stored, since Gson returns null
                                // for null input; each use below checks for that first.
                                CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                                boolean IsloadLocal = false;
                                // For each country, appends a flag entry, adds the name to both
                                // lists and maps the name to its code; IsloadLocal becomes true
                                // when a saved country name equals one of the names.
                                for (int x = 0; x < items.getResponse().size(); x++) {
                                    CountriesList flags = new CountriesList();
                                    flags.setCode(items.getResponse().get(x).getPhoneKey());
                                    // The flag resource name is built from the lowercased country
                                    // code.
                                    flags.setFlag("flag_" + items.getResponse().get(x).getCode().toLowerCase());
                                    flagsList.add(flags);

                                    String countryCode = items.getResponse().get(x).getCode();
                                    String countryName = "" + items.getResponse().get(x).getName();
                                    country_array.add(countryName);
                                    billing_country_array.add(countryName);
                                    HScountry.put(countryName, countryCode);
                                    HSbillingCountry.put(countryName, countryCode);


                                    if (customerDataAddressing != null) {
                                        if (customerDataAddressing.getCountryCode() != null) {
                                            if (countryName.equals(customerDataAddressing.getCountryName())) {
                                                IsloadLocal = true;
                                            }

                                        }
                                    }


                                }
                                //========================= flag
                                binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected (AdapterView<?> adapterView, View v, int position, long id) {
                                        // The position maps straight into flagsList because both
                                        // flag spinners show that list in order; the code is
                                        // stored with a trailing dash.
                                        phone_code = flagsList.get(position).getCode() + "-";

                                    }

                                    @Override
                                    public void onNothingSelected (AdapterView<?> adapterView) {

                                    }
                                });
                                //========================= billing flag
                                binding.etBillingflag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                binding.etBillingflag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected (AdapterView<?> adapterView, View v, int position, long id) {
                                        phone_code_billing = flagsList.get(position).getCode() + "-";
                                    }

                                    @Override
                                    public void onNothingSelected (AdapterView<?> adapterView) {

                                    }
                                });
                                // Now that flagsList is filled, the bare codes found earlier can
                                // be matched to flag rows.
                                UpdateFlag();

                                country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, country_array);
                                country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                                // Preselects the saved country. The spinner reports a selection in
                                // a later layout pass, so the listener attached below still
                                // receives it and loads the cities.
                                if (IsloadLocal) {
                                    int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCountryName());
                                    binding.etCountry.setSelection(spinnerPosition);
                                }

                                binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected (AdapterView<?> adapterView, View v, int position, long id) {
                                        // -- with selected drop Down value
                                        String item = (String) adapterView.getItemAtPosition(position);
                                        // Row 0 is the hint, which the spinner also reports when
                                        // first shown, so only real rows act. A country pick
                                        // clears the dependent codes and rebuilds the city list
                                        // for index position - 1.
                                        if (position > 0) {
                                            country_id = HScountry.get(item);//--- selected item country_id
                                            country_name = item;
                                            city_id = "";
                                            prov_id = "";
                                            Load_City(position - 1);
                                            countrySelectedPostion = position - 1;
                                        }
                                    }


                                    @Override
                                    public void onNothingSelected (AdapterView<?> adapterView) {

                                    }
                                });
//========================== Billing ====================================================================================================


                                ArrayAdapter<String> billing_country_Adapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, billing_country_array);
                                billing_country_Adapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                binding.billingEtCountry.setAdapter(billing_country_Adapter);
                                // The billing country is preselected from its own stored name, but
                                // only when the shipping country matched a saved one.
                                if (IsloadLocal) {
                                    int spinnerPosition = billing_country_Adapter.getPosition(helper.getBilling_Country_NameShow());
                                    binding.billingEtCountry.setSelection(spinnerPosition);
                                }

                                binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected (AdapterView<?> adapterView, View v, int position, long id) {
                                        // -- with selected drop Down value
                                        String item = (String) adapterView.getItemAtPosition(position);
                                        // A billing country pick clears the billing city code and
                                        // rebuilds the billing city list.
                                        if (position > 0) {

                                            billing_country_id = HSbillingCountry.get(item);//--- seceted item country_id
                                            billing_country_name = item;
                                            billing_city_id = "";

                                            BillingLoad_City(position - 1);
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected (AdapterView<?> adapterView) {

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

                @Override
                public void onResponseFailed (boolean error, Object errorObject) {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            });
        }
        // Runs whether or not the fragment is added, so the map is requested even when no
        // countries are fetched.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST);
            }
        }

    }

    // Rebuilds the city spinner for the country at index postion of items. Selection priority: a
    // saved customer city name, then a name queued by Update in spinnerCity_name; with neither,
    // the dropdown opens so the user has to choose.
    private void Load_City (int postion) {
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        city_array.add(getString(R.string.city));
        HScity = new HashMap<>();
        HScity.clear();
        boolean IsloadLocal = false;
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing
                .class);

        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String City_id = items.getResponse().get(postion).getCities().get(i).getCode();
            String City = items.getResponse().get(postion).getCities().get(i).getName();
            city_array.add(City);
            HScity.put(City, City_id);
            // The match compares the saved city name, guarded by the saved city field being
            // non-null.
            if (customerDataAddressing != null) {
                if (customerDataAddressing.getCity() != null) {
                    if (City.equals(customerDataAddressing.getCityName())) {
                        IsloadLocal = true;
                    }

                }
            }
        }
        // Reassigns the shared adapter field, so from here on lookups through
        // country_spinnerArrayAdapter see city names.
        country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);

        if (IsloadLocal) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCityName());
            binding.etCity.setSelection(spinnerPosition);
        }

        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected (AdapterView<?> adapterView, View v, int position, long id) {
                // -- with selected drop Down value
                String item = (String) adapterView.getItemAtPosition(position);
                // A real city pick stores its name and code, clears the province code and rebuilds
                // the province list for this country and city index.
                if (position > 0) {
                    city_name = item;
                    city_id = HScity.get(item);//--- selected item city_id
                    prov_id = "";
                    loadProvinces(postion, position - 1);
                    citySelectedPostion = position - 1;
                }
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {

            }
        });
        if (!IsloadLocal) {
            if (spinnerCity_name == null) {
                binding.etCity.performClick();
            }
        }
        // A queued name is applied once: if found it is selected, and if getPosition returns -1
        // the dropdown opens. Clearing it stops later country changes from reusing it.
        if (spinnerCity_name != null) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPosition);
            if (spinnerPosition < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }


    }

    ArrayAdapter<String> provinces_spinnerArrayAdapter;

    // Rebuilds the shipping province spinner for one city. Names are shown title-cased with any
    // "cairo/" text dropped, and the lookup map is keyed by that shown form, so saved or queued
    // names must be in the same form to match.
    private void loadProvinces (int countyPositon, int cityPosition) {
        prov_array = new ArrayList<>();
        prov_array.clear();
        prov_array.add(getString(R.string.prov));
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        boolean IsloadLocal = false;

        // A city without a province list still gets a spinner holding only the hint row.
        if (items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().size(); i++) {
                String PROV_id = items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String PROV = items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().get(i).getName();
                // Example: "cairo/new cairo" becomes "new cairo" and then "New Cairo"; the pattern
                // capitalises the first letter of each word that starts with a lowercase letter
                // and leaves other words as they are.
                if (PROV.contains("cairo/")) {
                    String provinceName = PROV.replace("cairo/", "");
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(provinceName);
                    StringBuffer s = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    PROV = matcher.appendTail(s).toString();
                } else {
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(PROV);
                    StringBuffer s = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    PROV = matcher.appendTail(s).toString();
                }

                prov_array.add(PROV);
                HSProvinces.put(PROV, PROV_id);
                if (customerDataAddressing != null) {
                    if (customerDataAddressing.getProvincesName() != null) {
                        if (PROV.equals(customerDataAddressing.getProvincesName())) {
                            IsloadLocal = true;
                        }
                    }
                }
            }

        }

        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);


        if (IsloadLocal) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(customerDataAddressing.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);
        }


        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected (AdapterView<?> adapterView, View v, int position, long id) {
                // -- with selected drop Down value
                String item = (String) adapterView.getItemAtPosition(position);
                // A real province pick stores name and code, redraws the zone when Play services
                // exist, and records the index Next uses to fetch the zone coordinates.
                if (position > 0) {
                    prov_name = item;
                    prov_id = HSProvinces.get(item);//--- selected item province_id
                    if (Utils.IsGMSfound(getActivity())) {
                        UpdateMap(position - 1, countyPositon, cityPosition);
                    }
                    areaSelectedPostion = position - 1;

                }
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {
            }
        });
        // A queued area name is normalised like the list entries: everything up to the last double
        // slash is removed, then every remaining slash, then words are capitalised. For example
        // "a//new area" becomes "new area" and then "New Area". Capitalising a name that is
        // already capitalised changes nothing, so names prepared by Update pass through unchanged.
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".+//", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer s = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(s).toString();
            } else {
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer s = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(s).toString();
            }
        }
        // Same rule as for cities: with no saved match and nothing queued, the dropdown opens.
        if (!IsloadLocal) {
            if (spinnerArea_name == null) {
                binding.etProvinces.performClick();
            }
        }
        // The queued name is selected once and then cleared.
        if (spinnerArea_name != null) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerPosition);
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;
        }


    }

    // Draws the chosen province's zone and sets IsLocationValid, clearing earlier overlays first.
    // With the zone check off, or a province without coordinates, any position is accepted;
    // otherwise validity is false until a camera stop lands inside the new polygon.
    private void UpdateMap (int Prov_Postion, int countyPositon, int cityPosition) {

        if (mMap != null)
            mMap.clear();
        if (IsLocationRequired) {
            // Without coordinates the location is marked valid and the old polygon emptied, so the
            // camera listener stops testing against a previous zone.
            if (items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().get(Prov_Postion).getCoords() == null || items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().get(Prov_Postion).getCoords().isEmpty()) {
                //IsLocationEmpty
                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);
                IsLocationValid = true;
                if (polygonStatic != null) {
                    polygonStatic.clear();
                }
            } else {
                // A new list replaces the old one so that the camera listener tests only against
                // this province; the same points feed the drawn polygon and the bounds used to
                // frame it.
                polygonStatic = new ArrayList<>();
                PolygonOptions polygonOptions = new PolygonOptions();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().get(Prov_Postion).getCoords().size(); i++) {
                    double lat = items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().get(Prov_Postion).getCoords().get(i).getLat();
                    double lng = items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().get(Prov_Postion).getCoords().get(i).getLng();
                    polygonStatic.add(new LatLng(lat, lng));
                    polygonOptions.add(new LatLng(lat, lng));
                    builder.include(new LatLng(lat, lng));
                }
                IsLocationValid = false;
                LatLngBounds bounds = builder.build();
                // Frames the whole zone with 15 pixels of padding.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 15);
                if (mMap != null) {
                    // Only the first zone drawn may centre on a stored user position, at zoom 13;
                    // each later province is framed by its bounds. The camera move ends in a
                    // camera stop, which reruns the inside test.
                    if (firstTimePolygon) {
                        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 13));
                        } else {
                            mMap.animateCamera(cu);
                        }
                        firstTimePolygon = false;
                    } else {
                        mMap.animateCamera(cu);
                    }


                }
                // Red outline 3 pixels wide with the fill colour parsed from the hex string; the
                // polygon is added only once a map exists.
                polygonOptions.strokeColor(Color.RED);
                polygonOptions.strokeWidth(3);
                polygonOptions.fillColor(Color.parseColor("#7759CF5E"));
                if (mMap != null) {
                    mMap.addPolygon(polygonOptions);
                }
            }
        } else {
            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);
            IsLocationValid = true;
        }


    }


    // Hides the soft keyboard for the focused view, if there is one, then re-applies the
    // full-screen flags.
    void hideKeyboard () {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View currenetfocus = getActivity().getCurrentFocus();

        if (currenetfocus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    currenetfocus.getWindowToken(), InputMethodManager
                            .HIDE_NOT_ALWAYS);
        }
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

    }

    // Billing counterpart of Load_City with its own adapter and lookup map. It preselects when a
    // city code equals the stored billing city value, choosing the row by the stored billing
    // display name; without that match the dropdown opens.
    private void BillingLoad_City (int postion) {
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        city_array.add(getString(R.string.city));
        ArrayAdapter<String> cityAdapter;
        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();
        boolean Load = false;
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String City_id = items.getResponse().get(postion).getCities().get(i).getCode();
            String City = items.getResponse().get(postion).getCities().get(i).getName();
            city_array.add(City);
            HSbillingCity.put(City, City_id);

            if (helper.getBilling_City_Name() != null) {
                if (City_id.equals(helper.getBilling_City_Name())) {
                    Load = true;
                }
            }

        }
        cityAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, city_array);
        cityAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
        binding.billingEtCity.setAdapter(cityAdapter);
        if (Load) {
            int spinnerPosition = cityAdapter.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(spinnerPosition);
        }

        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected (AdapterView<?> adapterView, View v, int position, long id) {
                // -- with selected drop Down value
                String item = (String) adapterView.getItemAtPosition(position);
                // A real pick stores code and name, clears the billing province code and rebuilds
                // the billing province list.
                if (position > 0) {
                    billing_city_id = HSbillingCity.get(item);//--- selected item city_id
                    billing_city_name = item;
                    billing_prov_id = "";
                    loadBillingProvinces(postion, position - 1);

                }
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {

            }
        });
        if (!Load) {
            binding.billingEtCity.performClick();
        }


    }

    // Billing counterpart of loadProvinces: the same name normalisation and hint row, a local
    // adapter for the billing spinner, and preselection by the stored billing province name. It
    // draws no zone, since only the shipping province affects the map.
    private void loadBillingProvinces (int countyPositon, int cityPosition) {
        ArrayList<String> province_array = new ArrayList<>();
        ArrayAdapter<String> provinces_spinnerArrayAdapter;
        province_array.clear();
        province_array.add(getString(R.string.prov));
        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();

        boolean Load = false;

        if (items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().size(); i++) {
                String PROV_id = items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String PROV = items.getResponse().get(countyPositon).getCities().get(cityPosition).getProvinces().get(i).getName();
                if (PROV.contains("cairo/")) {
                    String provinceName = PROV.replace("cairo/", "");
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(provinceName);
                    StringBuffer s = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    PROV = matcher.appendTail(s).toString();
                } else {
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(PROV);
                    StringBuffer s = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    PROV = matcher.appendTail(s).toString();
                }
                province_array.add(PROV);
                HSBillingProvinces.put(PROV, PROV_id);
                if (helper.getBilling_proviance_name() != null) {
                    if (helper.getBilling_proviance_name() != null) {
                        if (PROV.equals(helper.getBilling_proviance_name())) {
                            Load = true;
                        }
                    }
                }
            }

        }


        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, province_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
        binding.billingEtProvinces.setAdapter(provinces_spinnerArrayAdapter);

        if (Load) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(spinnerPosition);
        }
        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected (AdapterView<?> adapterView, View v, int position, long id) {
                // -- with selected drop Down value
                String item = (String) adapterView.getItemAtPosition(position);
                // Only code and name are recorded, with no position, because Next takes zone
                // coordinates from the shipping province alone.
                if (position > 0) {
                    billing_prov_name = item;
                    billing_prov_id = HSBillingProvinces.get(item);//--- selected item province_id
                }
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {

            }
        });
        if (!Load) {
            binding.billingEtProvinces.performClick();
        }

    }

    // Addresses are requested through LoadUserAddress instead, so this interface method has no
    // body.
    @Override
    public void getUserAddress (String access_token, String id) {

    }

    // Copies email and names from the payment activity's static fields into the form, overwriting
    // what is there.
    @Override
    public void getCallBack () {
        binding.etEmail.setText(Fr_EG_AcMainPaymentView.email);
        binding.etFirstName.setText(Fr_EG_AcMainPaymentView.getGivenName);
        binding.etLastName.setText(Fr_EG_AcMainPaymentView.getFamilyName);
    }

    // Keeps the returned list for Update to search and hands it to the address list.
    @Override
    public void GetAddressMethod (UserAddressGetResponse response) {
        ListResponses = response.getResponse();
        setupRecyclerView(ListResponses);
    }

    // Hides the saved-address section for any message; only the literal text "null" also shows the
    // load-failure toast.
    @Override
    public void showMessage (String message) {
        if (message.equals("null")) {
            Toast.makeText(getActivity(), getString(R.string.failed_to_get_Address), Toast.LENGTH_SHORT).show();
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }

    }

    // Ends the address load: hides the loader, and hides the address section when no addresses
    // came back.
    @Override
    public void onComplete () {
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

    // Selects the flag rows whose codes equal the bare codes found for shipping and billing, and
    // sets the matching dashed codes. The loops do not stop at a match, so with duplicate codes
    // the last one wins. Nothing happens while flagsList is empty.
    private void UpdateFlag () {
        if (PhoneCodeFound != null && !PhoneCodeFound.equals("")) {
            for (int f = 0; f < flagsList.size(); f++) {
                if (flagsList.get(f).getCode() != null)
                    if (flagsList.get(f).getCode().equals(PhoneCodeFound)) {
                        binding.etFlag.setSelection(f);
                        phone_code = flagsList.get(f).getCode() + "-";
                    }
            }
        }
        if (PhoneCodeFoundBilling != null && !PhoneCodeFoundBilling.equals("")) {
            for (int f = 0; f < flagsList.size(); f++) {
                if (flagsList.get(f).getCode() != null)
                    if (flagsList.get(f).getCode().equals(PhoneCodeFoundBilling)) {
                        binding.etBillingflag.setSelection(f);
                        phone_code_billing = flagsList.get(f).getCode() + "-";
                    }
            }
        }
    }

    // Fills the form from the saved address with the given ID. The country is selected at once,
    // while the city and area names are queued in spinnerCity_name and spinnerArea_name so that
    // Load_City and loadProvinces can select them after the spinners rebuild their lists.
    @Override
    public void Update (int ID) {
        for (int u = 0; u < ListResponses.size(); u++) {
            if (ListResponses.get(u).getID() == ID) {
                binding.etFirstName.setText(ListResponses.get(u).getFirstName());
                binding.etLastName.setText(ListResponses.get(u).getLastName());
                // With a phone key, every occurrence of the key is removed from the stored number
                // and the key becomes the flag to select; without one, any "null-" text in the
                // number is removed.
                if (ListResponses.get(u).getPhoneKey() != null && !ListResponses.get(u).getPhoneKey().equals("")) {
                    binding.etPhone.setText(ListResponses.get(u).getPhoneNumber().replace(ListResponses.get(u).getPhoneKey(), ""));
                    PhoneCodeFound = ListResponses.get(u).getPhoneKey();
                    UpdateFlag();
                } else {
                    if (ListResponses.get(u).getPhoneNumber().contains("null-")) {
                        binding.etPhone.setText(ListResponses.get(u).getPhoneNumber().replace("null-", ""));
                    } else {
                        binding.etPhone.setText(ListResponses.get(u).getPhoneNumber());
                    }
                }
                binding.etStartFlat.setText(ListResponses.get(u).getStreet());
                if (helper.getEmail() != null) {
                    binding.etEmail.setText(helper.getEmail());
                }

                int spinnerPosition = 0;
                // Only the codes EG and AE map to spinner names; any other code keeps position 0,
                // the hint row. The lookup uses country_spinnerArrayAdapter, which holds whichever
                // list Load_Country or Load_City built last.
                if (ListResponses.get(u).getCountryCode().equals("EG")) {
                    spinnerPosition = country_spinnerArrayAdapter.getPosition("Egypt");
                } else if (ListResponses.get(u).getCountryCode().equals("AE")) {
                    spinnerPosition = country_spinnerArrayAdapter.getPosition("United Arab Emirates");
                }
                binding.etCountry.setSelection(spinnerPosition);

                // Also tries the city on the current adapter at once; if it is not found, the
                // dropdown opens.
                if (ListResponses.get(u).getCityInfo() != null) {
                    spinnerCity_name = ListResponses.get(u).getCityInfo().getName();
                    spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(spinnerPosition);
                    if (spinnerPosition < 0) {
                        binding.etCity.performClick();
                    }
                }
                if (ListResponses.get(u).getAreaInfo() != null) {
                    spinnerArea_name = ListResponses.get(u).getAreaInfo().getName();
                    // The area name drops a "<lowercased city>/" prefix and is title-cased to
                    // match the province rows, e.g. with city "Cairo", "cairo/maadi" becomes
                    // "Maadi".
                    String cityName = spinnerCity_name.toLowerCase();
                    if (spinnerArea_name.contains(cityName)) {
                        spinnerArea_name = spinnerArea_name.replace(cityName + "/", "");
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer s = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(s).toString();
                    } else {
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer s = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(s).toString();
                    }
                    // When the adapter is created here, prov_array may hold only the hint or the
                    // list of an earlier city.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
                    }
                    spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(spinnerPosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();
                }

                // Stops at the first address with this ID.
                break;

            }
        }
    }

    // Creates a delivery presenter with this fragment as its view and requests the user's
    // addresses with a bearer token built from the stored access token.
    private void LoadUserAddress () {
        Fr_EG_FrDeliveryPresenter frDeliveryPresenter = new Fr_EG_FrDeliveryPresenter(this);
        frDeliveryPresenter.getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

    }

    // Shows saved addresses in a horizontal list. The layout manager and adapter are each set only
    // when missing, so only the first call creates the adapter; later calls leave the existing
    // adapter and its list in place.
    void setupRecyclerView (List<UserAddressGetResponse.ResponseBean> ListResponses) {
        if (ListResponses == null) {
            ListResponses = new ArrayList<>();
        }


        if (binding.addressRecycler.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.addressRecycler.setLayoutManager(layoutManager);
        }
        if (binding.addressRecycler.getAdapter() == null) {
            binding.addressRecycler.setNestedScrollingEnabled(true);
            Fr_EG_UserAddressAdapter adapter = new Fr_EG_UserAddressAdapter(getActivity(), frDeliverToView, ListResponses);
            binding.addressRecycler.setAdapter(adapter);
            binding.addressRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSdkVersionNotSupported () {

    }

    // Hardware without biometric support gets only a toast.
    @Override
    public void onBiometricAuthenticationNotSupported () {
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    // Offers enrolment: choice 0 opens the fingerprint enrolment screen on Android 9 and later and
    // the security settings before that; choice 1 just closes the dialog.
    @Override
    public void onBiometricAuthenticationNotAvailable () {
        AlertDialog.Companion.warrning(requireActivity(), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available), getString(R.string.ok), getString(R.string.Cancels), "warning", true, choise -> {
            if (choise == 0) {
                AlertDialog.Companion.cancelDialog();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Intent intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                    startActivity(intent);
                } else {
                    Intent intentSec = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                    startActivity(intentSec);
                }
            } else if (choise == 1) {
                AlertDialog.Companion.cancelDialog();
            }
        });
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted () {

    }

    @Override
    public void onBiometricAuthenticationInternalError (String error) {

    }

    @Override
    public void onAuthenticationFailed () {

    }

    @Override
    public void onAuthenticationCancelled () {

    }

    // A passed biometric check signs in with the stored user name and password; if either is
    // missing or empty, the loading dialog is closed and nothing else happens.
    @Override
    public void onAuthenticationSuccessful () {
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

    @Override
    public void onAuthenticationHelp (int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationError (int errorCode, CharSequence errString) {

    }

    // On success the form is cleared and rebuilt; on failure, error true shows the general
    // login-failure toast and false the wrong-credentials toast.
    public void Login (String email, String password) {
        presenter.loginUser(email, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse (Object response, int statusCode) {
                ClearData();
            }

            @Override
            public void onResponseFailed (boolean error, Object errorObject) {
                if (error) {
                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    // Area name queued by Update for loadProvinces, which normalises it, applies it once and
    // clears it.
    private String spinnerArea_name;
    // Zero-based indices into items for the picked country, city and province, each being its
    // spinner row minus the hint row; Next uses them to reach the zone coordinates.
    private int countrySelectedPostion = 0, citySelectedPostion = 0, areaSelectedPostion = 0;

    // Resets every picked code and name, empties the spinner lists and saved addresses, then
    // reruns initialize, which chooses the guest or signed-in layout again from the current user
    // ID and reloads countries and addresses.
    private void ClearData () {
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
