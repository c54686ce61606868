/*
 * Lets the signed-in user list, add, edit and delete saved addresses. onCreate loads the address
 * list and, when connected, the country tree. Picking a country fills the city spinner through
 * Load_City, and picking a city fills the province spinner through loadProvinces; each step clears
 * the id chosen one level below. input_check validates the form and either creates an address or,
 * when Update has set is_update, sends an update for address_id, and each successful write reloads
 * the list through getUserAddress. Update prefills the form from a listed row and leaves
 * spinnerCity_name and spinnerArea_name pending, so the cascade selects them once the city and
 * province lists are rebuilt.
 */
package com.store.businessboomers.telbenor.template_one.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CountriesList;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.comman.services.models.UpdateAddressRequest;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.comman.ui.Countries_Adapter;
import com.store.businessboomers.telbenor.databinding.FragmentOneAcAddressBookViewBinding;
import com.store.businessboomers.telbenor.default_layout.viewModels.UserAddressAddVM;
import com.store.businessboomers.telbenor.template_one.adapters.One_UserAddressAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

public class One_AcAddressBookView extends AppCompatActivity {

    private FragmentOneAcAddressBookViewBinding binding;

    /**
     * One entry per country, holding its phone key and a drawable name "flag_" plus the
     * lower-cased country code, in the same order as items.getResponse(). Flag spinner position i
     * therefore matches country i. Load_Country only appends to it.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    /**
     * Full country/city/province response; Load_City and loadProvinces index into it with spinner
     * positions minus the header row.
     */
    private GetCountriesModel items;
    /**
     * Display name to country code; if two countries share a display name, the later code wins.
     */
    private HashMap<String, String> HScountry;
    /**
     * Display name to city code for the cities of the selected country, rebuilt on each Load_City
     * call.
     */
    private HashMap<String, String> HScity;
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    private ArrayList<String> country_array;

    /**
     * Selection state read by input_check and the request bodies; "" means nothing picked.
     * country_id and city_id must be non-empty to save, while prov_id may stay "".
     */
    private String country_id = "";
    private String city_id = "";
    private String country_name = "";
    private String city_name = "";
    private String prov_name = "";
    private String prov_id = "";


    /**
     * elapsedRealtime of the last accepted Save click, for the 500 ms debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Dial-code prefix in the form "<key>-", set by the flag spinner or UpdateFlag and put in
     * front of the phone number; it stays "" until a flag is selected.
     */
    private String phone_code = "";
    /**
     * Phone key of the address being edited; UpdateFlag uses it to pick the matching flag.
     */
    private String PhoneCodeFound = "";

    /**
     * Static, so all instances share it; each onCreate replaces it with a helper bound to the
     * newest activity.
     */
    private static PreferenceHelper helper;
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * The same list object is cleared and refilled by loadProvinces, so any adapter built over it
     * sees the new rows after notifyDataSetChanged.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    private GeneralPresenter presenter;
    UserAddressAddVM model;

    /**
     * Rows from the latest successful fetch; Update searches them by id.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;

    /**
     * Id of the address Update loaded, sent with the update request.
     */
    private String address_id;
    private HashMap<String, String> HSProvinces;

    private ApiInterface apiInterface;
    private Retrofit retrofit;
    /**
     * True from Update until a successful update; getUserAddress, Delete and createAddress set it
     * back to false.
     */
    boolean is_update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_one__ac_address_book_view);
        presenter = new GeneralPresenter(this);
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);

        helper = new PreferenceHelper(this);
        ListResponses = new ArrayList<>();
        // The layout manager is set only if none exists, giving a horizontal address list.
        if (binding.addressesList.getLayoutManager() == null) {
            LinearLayoutManager mmLayoutManager = new LinearLayoutManager(One_AcAddressBookView.this, LinearLayoutManager.HORIZONTAL, false);
            binding.addressesList.setLayoutManager(mmLayoutManager);
        }
        // The address list is requested even when offline; only the country tree waits for a
        // connection.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            // The action listener is empty; tapping the action only dismisses the snackbar.
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
        }

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Toggles the add/edit form between shown and hidden.
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.add.getVisibility() == View.GONE) {
                    binding.add.setVisibility(View.VISIBLE);
                } else {
                    binding.add.setVisibility(View.GONE);
                }
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preventing multiple clicks, using threshold of half a second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Validation and the network call run only for clicks at least 500 ms apart.
                input_check();
            }
        });

    }


    /**
     * Hides the list, error and empty views first, so only the outcome's view is shown. A
     * "failure" status or a failed request shows the error view; an empty list clears the text
     * fields and shows the no-address view. Calling it also sets is_update back to false.
     */
    public void getUserAddress(String auth, String user_id) {
        is_update = false;
        binding.addressesList.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.noAddress.setVisibility(View.GONE);
        presenter.getAddress(auth, user_id, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {

                UserAddressGetResponse userAddressResponse = (UserAddressGetResponse) data;
                if (userAddressResponse.getStatus().equals("failure")) {
                    binding.error.setVisibility(View.VISIBLE);
                } else {
                    if (userAddressResponse.getResponse().size() > 0) {
                        // Replacing ListResponses means Update looks up ids in the rows now on
                        // screen.
                        ListResponses = userAddressResponse.getResponse();

                        binding.addressesList.setVisibility(View.VISIBLE);
                        One_UserAddressAdapter addressAdapter = new One_UserAddressAdapter(One_AcAddressBookView.this, One_AcAddressBookView.this, ListResponses);
                        binding.addressesList.setAdapter(addressAdapter);

                    } else {
                        binding.etFirstName.setText("");
                        binding.etLastName.setText("");
                        binding.etStartFlat.setText("");
                        binding.etPhone.setText("");
                        binding.noAddress.setVisibility(View.VISIBLE);
                    }
                }


            }

            @Override
            public void onResponseFailed(boolean isLoaded, Object message) {
                binding.error.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * A "failure" status shows the address_delete message; any other status reloads the list. A
     * failed request shows the generic error.
     */
    public void Delete(String auth, String user_id, String id) {
        is_update = false;
        presenter.deleteAddress(auth, user_id, id, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                UserAddressDeleteResponse userAddressDeleteResponse = (UserAddressDeleteResponse) data;
                if (userAddressDeleteResponse.getStatus().equals("failure")) {
                    Toast.makeText(One_AcAddressBookView.this, getResources().getString(R.string.address_delete), Toast.LENGTH_LONG).show();
                } else {
                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                }
            }

            @Override
            public void onResponseFailed(boolean isLoaded, Object message) {
                Toast.makeText(One_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Selects the flag whose phone key equals PhoneCodeFound and sets phone_code to match. The
     * loop has no break, so if several countries share the key the last one wins; with the country
     * list not loaded, nothing changes.
     */
    private void UpdateFlag() {
        if (PhoneCodeFound != null && !PhoneCodeFound.equals("")) {
            for (int i = 0; i < flagsList.size(); i++) {
                if (flagsList.get(i).getCode().equals(PhoneCodeFound)) {
                    binding.etFlag.setSelection(i);
                    phone_code = flagsList.get(i).getCode() + "-";
                }
            }
        }


    }

    /**
     * Switches the form to edit mode and fills it from the row whose ID equals id. If no row
     * matches, the fields keep their text but is_update stays true.
     */
    public void Update(int id) {
        is_update = true;
        binding.addAddress.setText(getResources().getString(R.string.update_address));
        if (binding.add.getVisibility() == View.GONE) {
            binding.add.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < ListResponses.size(); i++) {
            if (ListResponses.get(i).getID() == id) {
                address_id = String.valueOf(id);
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    // Strips the leading phone key and an optional "-"; Pattern.quote keeps a key
                    // such as "+20" literal, so "+20-1234567" becomes "1234567".
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replaceFirst("^" + Pattern.quote(ListResponses.get(i).getPhoneKey()) + "-?", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();
                } else {
                    // Without a key, a literal "null-" in the stored number is removed before
                    // display.
                    if (ListResponses.get(i).getPhoneNumber().contains("null-")) {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                    } else {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                    }
                }

                binding.etStartFlat.setText(ListResponses.get(i).getStreet());
                // Only the codes EG and AE are mapped to a country name; any other code leaves
                // position 0, the header row, as does a country list that failed to load.
                int countryPosition = 0;
                // The cast assumes the country spinner holds the string adapter Load_Country set;
                // null means countries never loaded.
                ArrayAdapter<String> countryAdapter = (ArrayAdapter<String>) binding.etCountry.getAdapter();
                if (countryAdapter != null && ListResponses.get(i).getCountryCode().equals("EG")) {
                    countryPosition = countryAdapter.getPosition("Egypt");
                } else if (countryAdapter != null && ListResponses.get(i).getCountryCode().equals("AE")) {
                    countryPosition = countryAdapter.getPosition("United Arab Emirates");
                }
                binding.etCountry.setSelection(countryPosition);
                if (ListResponses.get(i).getCityInfo() != null) {
                    // Kept as a pending name so that Load_City, which the country selection
                    // triggers, selects this city once the city list is rebuilt.
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();
                    // -1 when the adapter is null or the name isn't listed; a miss opens the city
                    // dropdown for the user to choose.
                    int cityPosition = country_spinnerArrayAdapter != null ? country_spinnerArrayAdapter.getPosition(spinnerCity_name) : -1;
                    binding.etCity.setSelection(cityPosition);
                    if (cityPosition < 0) {
                        binding.etCity.performClick();
                    }
                }
                if (ListResponses.get(i).getAreaInfo() != null) {
                    // Area names may carry a "<city in lower case>/" prefix. It is removed and
                    // every word starting with a lower-case Latin letter is capitalised. With city
                    // "Cairo", "cairo/nasr city" becomes "nasr city" and then "Nasr City"; words
                    // already capitalised or in other scripts are left unchanged.
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();
                    if (spinnerCity_name != null && spinnerArea_name.contains(spinnerCity_name.toLowerCase())) {
                        spinnerArea_name = spinnerArea_name.replace(spinnerCity_name.toLowerCase() + "/", "");
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer result = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(result).toString();
                    } else {
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer result = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(result).toString();
                    }
                    // Builds an adapter over prov_array if none exists yet, so getPosition works
                    // before loadProvinces has run; this adapter is not attached to the spinner.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new adapter_spinner(this, R.layout.spinner_header, prov_array);
                    }
                    // -1 when the name is not among the current province rows.
                    int provincePosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(provincePosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();
                }

                // Ids are unique per row, so the search stops at the first match.
                break;
            }
        }

    }

    /**
     * True for "" and for whitespace-only text.
     */
    public boolean isEmpty(String text) {
        if (text.matches("\\s*")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks run in this order: first name, last name, phone, country, city, street. The first
     * failure scrolls to its field, shows a snackbar, shakes the field and returns. Names and
     * street need at least 3 characters after trimming, so "  Al " trims to "Al" (2) and is
     * rejected. The phone needs 5 to 20 characters.
     */
    private void input_check() {
        String first_name = binding.etFirstName.getText().toString().trim();
        String last_name = binding.etLastName.getText().toString().trim();
        String address = binding.etStartFlat.getText().toString().trim();
        String photo = binding.etPhone.getText().toString().trim();

        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etFirstName);
            return;
        }
        if (binding.etLastName.getText().toString().trim().length() < 3 || isEmpty(binding.etLastName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etLastName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etLastName);
            return;
        }
        if (binding.etPhone.getText().toString().trim().length() > 20 || binding.etPhone.getText().toString().trim().length() < 5) {
            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etPhone);
            return;
        }
        if (country_id == null || country_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCountry);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etCountry);
            return;
        }
        if (city_id == null || city_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCity);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etCity);
            return;
        }
        if (binding.etStartFlat.getText().toString().trim().length() < 3 || isEmpty(binding.etStartFlat.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etStartFlat);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etStartFlat);
            return;
        }
        Utils.hideKeyboard(this);

        // The update body takes the raw field text, while the create body below uses the trimmed
        // copies.
        if (is_update) {
            UpdateAddressRequest obj = new UpdateAddressRequest();
            obj.setFirstName(binding.etFirstName.getText().toString());
            obj.setLastName(binding.etLastName.getText().toString());
            // City, country and area fields carry the codes looked up from the hash maps, not the
            // display names.
            obj.setCityName(city_id);
            obj.setCountryCode(country_id);
            obj.setAreaCode(prov_id);
            obj.setStreet(binding.etStartFlat.getText().toString());
            // phone_code may be "", in which case the number is sent without a key prefix.
            obj.setPhoneNumber(phone_code + binding.etPhone.getText().toString());
            updateAddress(obj, address_id);
        } else {

            UserAddressAddBody UserAddressAddBody = new UserAddressAddBody();
            UserAddressAddBody.setFirstName(first_name);
            UserAddressAddBody.setLastName(last_name);
            UserAddressAddBody.setCityName(city_id);
            UserAddressAddBody.setCountryCode(country_id);
            UserAddressAddBody.setAreaCode(prov_id);
            UserAddressAddBody.setStreet(address);
            UserAddressAddBody.setPhoneNumber(phone_code + photo);
            createAddress(UserAddressAddBody);
        }

    }


    /**
     * Needs a non-empty response whose first country has cities; otherwise it shows a toast and
     * leaves the spinners unset. Row 0 of the country spinner is a header, so spinner row i maps
     * to items index i-1.
     */
    private void Load_Country() {
        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                GetCountriesModel model = (GetCountriesModel) data;
                if (!model.getResponse().isEmpty()) {
                    if (!model.getResponse().get(0).getCities().isEmpty()) {
                        items = model;
                        HScountry = new HashMap<>();
                        country_array = new ArrayList<>();
                        country_array.add(getString(R.string.country));
                        boolean loaded = false;
                        Gson gson = new Gson();
                        // Saved customer data from preferences; if its country name equals a built
                        // name, that country is preselected.
                        CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                        for (int i = 0; i < items.getResponse().size(); i++) {
                            CountriesList flag = new CountriesList();
                            String code = items.getResponse().get(i).getPhoneKey();
                            flag.setCode(code);
                            String flagCode = items.getResponse().get(i).getCode();

                            // For code "EG" this gives the drawable name "flag_eg".
                            flag.setFlag("flag_" + flagCode.toLowerCase());
                            flagsList.add(flag);
                            String id = items.getResponse().get(i).getCode();

                            String name  = "";

                            if (items.getResponse().get(i).getTranslations() != null) {
                                // Translated names come from Utility.getTranslations; otherwise
                                // the plain name is used.
                                name = Utility.getTranslations(gson.toJson(items.getResponse().get(i).getTranslations()), MyApplication.context).getName();
                            } else {
                                name = name + items.getResponse().get(i).getName();
                            }
                            country_array.add(name);
                            HScountry.put(name, id);
                            if (customerDataAddressing != null && customerDataAddressing.getCountryCode() != null && name.equals(customerDataAddressing.getCountryName())) {
                                loaded = true;
                            }
                        }
                        Countries_Adapter adapter = new Countries_Adapter(One_AcAddressBookView.this, R.layout.countries_spinner_items, flagsList);
                        binding.etFlag.setAdapter(adapter);
                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                                // Choosing a flag sets the prefix to that country's phone key plus
                                // "-".
                                phone_code = flagsList.get(position).getCode() + "-";
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                        country_spinnerArrayAdapter = new adapter_spinner(One_AcAddressBookView.this, R.layout.spinner_header, country_array);
                        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                        binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                        if (loaded) {
                            int countryPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCountryName());
                            // Selecting programmatically also fires the country listener below,
                            // which loads that country's cities.
                            binding.etCountry.setSelection(countryPosition);
                        }

                        binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> adapter, View v,
                                                       int i, long lng) {
                                String selected_value = (String) adapter.getItemAtPosition(i);

                                // The header row is ignored. city_id is cleared so a city from the
                                // previous country can't pass validation, and picking row 2 loads
                                // the cities of items index 1.
                                if (i > 0) {
                                    country_id = HScountry.get(selected_value);
                                    country_name = selected_value;
                                    city_id = "";
                                    Load_City(i - 1);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });


                    } else {
                        Toast.makeText(One_AcAddressBookView.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(One_AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isLoaded, Object message) {
                Toast.makeText(One_AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the city spinner for country index position, with a header row and HScity. It
     * preselects the saved customer city when the names match, then applies any city name Update
     * left pending.
     */
    private void Load_City(int position) {
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        HScity = new HashMap<>();
        HScity.clear();
        city_array.add(getString(R.string.city));
        boolean loaded = false;
        Gson gson = new Gson();
        CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        for (int i = 0; i < items.getResponse().get(position).getCities().size(); i++) {
            String id = items.getResponse().get(position).getCities().get(i).getCode();
            String name="";
            if(items.getResponse().get(position).getCities().get(i).getTranslations()!=null) {
                name = Utility.getTranslations(gson.toJson(items.getResponse().get(position).getCities().get(i).getTranslations()), MyApplication.context).getName();
            }
            else{
                name=name+items.getResponse().get(position).getCities().get(i).getName();
            }
            city_array.add(name);
            HScity.put(name, id);
            // The check is on getCity() but the comparison uses getCityName().
            if (customerDataAddressing != null && customerDataAddressing.getCity() != null && name.equals(customerDataAddressing.getCityName())) {
                loaded = true;
            }
        }
        // The country adapter field is reused for the city list; after this call it holds city
        // names, and Update's city lookup reads from it.
        country_spinnerArrayAdapter = new adapter_spinner(One_AcAddressBookView.this, R.layout.spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (loaded) {
            int cityPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCityName());
            binding.etCity.setSelection(cityPosition);
        }
        // Copy for the anonymous listener, which needs an effectively final value.
        int finalPosition = position;
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v,
                                       int i, long lng) {

                String selected_value = (String) adapter.getItemAtPosition(i);
                // The header row is ignored; prov_id is cleared before the province list for city
                // index i-1 is built.
                if (i > 0) {
                    city_name = selected_value;
                    city_id = HScity.get(selected_value);
                    prov_id = "";
                    loadProvinces(finalPosition, i - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // With nothing to preselect, the dropdown is opened to prompt a choice.
        if (!loaded && spinnerCity_name == null) {
            binding.etCity.performClick();
        }
        // A pending name is used once and then cleared, so a later country change doesn't select
        // it again.
        if (spinnerCity_name != null) {
            int cityPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(cityPosition);
            if (cityPosition < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }


    }


    /**
     * Fills the province spinner for city cityPosition of country position. When the city has no province
     * list, only the header row is shown.
     */
    private void loadProvinces(int position, int cityPosition) {
        // The shared list is cleared in place, so an adapter Update built over it stays in step.
        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        boolean loaded = false;
        Gson gson = new Gson();
        CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        if (items.getResponse().get(position).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(position).getCities().get(cityPosition).getProvinces().size(); i++) {

                String id = items.getResponse().get(position).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String name = "";

                if (items.getResponse().get(position).getCities().get(cityPosition).getProvinces().get(i).getTranslations() != null) {
                    name = Utility.getTranslations(gson.toJson(items.getResponse().get(position).getCities().get(cityPosition).getProvinces().get(i).getTranslations()), MyApplication.context).getName();
                } else {
                    name = name + items.getResponse().get(position).getCities().get(cityPosition).getProvinces().get(i).getName();
                }
                String provinces_name;
                // Drops a "cairo/" prefix, or its Arabic-script counterpart, then capitalises
                // lower-case-led words. "cairo/maadi" becomes "Maadi", and HSProvinces is keyed by
                // that displayed form.
                if (name.contains("cairo/")) {
                    provinces_name = name.replace("cairo/", "");
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(provinces_name);
                    StringBuffer result = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    provinces_name = matcher.appendTail(result).toString();

                } else if (name.contains("القاهرة/")) {
                    provinces_name = name.replace("القاهرة/", "");
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(provinces_name);
                    StringBuffer result = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    provinces_name = matcher.appendTail(result).toString();
                } else {
                    provinces_name = name;
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(provinces_name);
                    StringBuffer result = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));

                    }
                    provinces_name = matcher.appendTail(result).toString();
                }
                prov_array.add(provinces_name);
                HSProvinces.put(provinces_name, id);
                // The saved province name is compared after capitalisation, so it must match the
                // displayed form.
                if (customerDataAddressing != null && customerDataAddressing.getProvincesName() != null && provinces_name.equals(customerDataAddressing.getProvincesName())) {
                    loaded = true;
                }
            }
        }
        provinces_spinnerArrayAdapter = new adapter_spinner(One_AcAddressBookView.this, R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
        if (loaded) {
            int areaPosition = provinces_spinnerArrayAdapter.getPosition(customerDataAddressing.getProvincesName());
            binding.etProvinces.setSelection(areaPosition);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v,
                                       int i, long lng) {
                String selected_value = (String) adapter.getItemAtPosition(i);

                // The header row is ignored; otherwise the displayed name is mapped back to its
                // province code.
                if (i > 0) {
                    prov_name = selected_value;
                    prov_id = HSProvinces.get(selected_value);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The pending area name is normalised the same way. The greedy ".+/" removes everything up
        // to the last slash that has a character before it, so "giza/dokki" becomes "dokki" and
        // then "Dokki"; a lone leading slash, as in "/dokki", is removed by the plain replace.
        if (this.spinnerArea_name != null && !this.spinnerArea_name.equals("")) {
            if (this.spinnerArea_name.contains("/")) {
                this.spinnerArea_name = this.spinnerArea_name.replaceAll(".+/", "");
                this.spinnerArea_name = this.spinnerArea_name.replace("/", "");
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(this.spinnerArea_name);
                StringBuffer result = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                this.spinnerArea_name = matcher.appendTail(result).toString();
            } else {
                Matcher matcher1 = Pattern.compile("\\b([a-z])([\\w]*)").matcher(this.spinnerArea_name);
                StringBuffer result2 = new StringBuffer();
                while (matcher1.find()) {
                    matcher1.appendReplacement(result2, matcher1.group(1).toUpperCase() + matcher1.group(2));
                }
                this.spinnerArea_name = matcher1.appendTail(result2).toString();
            }
        }
        // With no saved match and no pending area, the dropdown is opened to prompt a choice.
        if (!loaded && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }
        if (spinnerArea_name != null) {
            // -1 when the pending name is not in the rebuilt list.
            int areaPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(areaPosition);
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new adapter_spinner(One_AcAddressBookView.this, R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            // The pending area is used once, then cleared.
            spinnerArea_name = null;
        }

    }

    /**
     * Pending names set by Update and consumed, then cleared, by loadProvinces and Load_City.
     */
    private String spinnerArea_name;
    private String spinnerCity_name;

    /**
     * Spinner adapter whose row 0 is a header: it can't be picked and uses its own drop-down
     * colour. getView inflates a fresh spinner_text_start view each time, without reusing
     * convertView.
     */
    public class adapter_spinner extends ArrayAdapter<String> {

        ArrayList<String> arrayList;

        private adapter_spinner(@NonNull Context context, int resource, ArrayList<String> arrayList) {
            super(context, resource, arrayList);
            this.arrayList = arrayList;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            View mView = super.getDropDownView(position, convertView, parent);
            TextView mTextView = (TextView) mView;
            if (position == 0) {
                mTextView.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            } else {
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            }

            return mView;
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            return getCustomView(position, parent);
        }

        private View getCustomView(final int position, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(One_AcAddressBookView.this);
            View view = inflater.inflate(R.layout.spinner_text_start, parent, false);
            TextView label = view.findViewById(R.id.spinner_textView);
            // Reads the same list passed to super, so edits to a shared list show after
            // notifyDataSetChanged.
            label.setText(arrayList.get(position));
            // Enabled rows get black text; the header keeps the layout's colour.
            if (isEnabled(position)) {
                label.setTextColor(getResources().getColor(R.color.black));

            }
            return view;
        }

        @Override
        public boolean isEnabled(int position) {
            // Returning false for row 0 keeps the header from being chosen in the dropdown.
            if (position == 0) {
                return false;
            } else {
                return true;
            }


        }
    }

    /**
     * On success it reloads the list and clears the four text fields; spinner selections and
     * phone_code are kept. On failure the form is left as it was.
     */
    public void createAddress(UserAddressAddBody UserAddressAddBody) {
        is_update = false;
        presenter.createAddress(UserAddressAddBody, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                Toast.makeText(One_AcAddressBookView.this, getResources().getString(R.string.address_add), Toast.LENGTH_LONG).show();
                getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                binding.etFirstName.setText("");
                binding.etLastName.setText("");
                binding.etStartFlat.setText("");
                binding.etPhone.setText("");
            }

            @Override
            public void onResponseFailed(boolean isLoaded, Object message) {
                Toast.makeText(One_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * On success it leaves edit mode, restores the add label and reloads the list. On failure
     * is_update stays true, so pressing Save again resends the update for the same address_id.
     */
    public void updateAddress(UpdateAddressRequest obj, String id) {
        presenter.updateAddress(obj, id, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                is_update = false;
                binding.addAddress.setText(getResources().getString(R.string.add_address));
                Toast.makeText(One_AcAddressBookView.this, getResources().getString(R.string.address_update), Toast.LENGTH_LONG).show();
                getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                binding.etFirstName.setText("");
                binding.etLastName.setText("");
                binding.etStartFlat.setText("");
                binding.etPhone.setText("");
            }

            @Override
            public void onResponseFailed(boolean isLoaded, Object message) {
                is_update = true;
                Toast.makeText(One_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });


    }

}
