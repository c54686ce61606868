/*
 * Shows a form for adding a new delivery address: it fetches the country list from the server and
 * fills linked country, city and province spinners, plus a flag spinner that sets the phone
 * prefix. The fetched response is cached in items, and each spinner's listener resolves the chosen
 * display name to a code through a name-to-code map, then fills the next level down. The chosen
 * codes live in country_id, city_id and prov_id until the Save button runs input_check.
 * input_check validates the fields in a fixed order and, if all pass, builds a UserAddressAddBody
 * and posts it through the presenter. On success the fragment broadcasts "addAddressPressedBack"
 * and closes itself, the same as a hardware Back press does.
 */
package com.store.businessboomers.telbenor.template_four.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CountriesList;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.telbenor.comman.ui.Countries_Adapter;
import com.store.businessboomers.telbenor.databinding.FourAddNewAddressBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every method below reads and writes views through binding, so none of them may run before
 * onCreateView has inflated the layout.
 */
public class Four_AcAddressBookView extends Fragment {

    /**
     * Adapter for the province spinner, rebuilt on each loadProvinces call over the shared
     * prov_array list.
     */
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * When non-null, Load_City and loadProvinces select the entry with this name instead of
     * opening the dropdown, then reset the field to null.
     */
    private String spinnerCity_name, spinnerArea_name;
    private FourAddNewAddressBinding binding;
    /**
     * Cached country response; Load_City and loadProvinces index into it by spinner position minus
     * one, so it must be set by Load_Country first.
     */
    private GetCountriesModel items;
    /**
     * Static, so every instance shares it, and each onCreateView replaces it.
     */
    private static PreferenceHelper helper;
    /**
     * Holds the country adapter after Load_Country, then the city adapter after each Load_City
     * call, because Load_City reassigns this same field.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Display name to code maps for each level; a name that appears twice keeps only the code of
     * its later entry.
     */
    private HashMap<String, String> HSCountry, HSCity, HSProvinces;
    private ArrayList<String> country_array;
    /**
     * One entry per country in response order, with no hint row, so a flag spinner position
     * indexes this list directly.
     */
    private ArrayList<CountriesList> flagsList = new ArrayList<>();
    /**
     * Codes of the current selections; "" means nothing is chosen yet, which input_check rejects
     * for country and city but not for province.
     */
    private String country_id = "", city_id = "", prov_id = "";
    private GeneralPresenter presenter;
    /**
     * Time of the last accepted Save tap, from SystemClock.elapsedRealtime, used to drop taps less
     * than 500 ms apart.
     */
    private long mLastClickTime = 0;
    /**
     * Phone key of the selected flag plus "-", put in front of the typed number on save.
     */
    private String phone_code = "";
    /**
     * Reused list that loadProvinces clears and refills in place, so the province adapter always
     * shows its current contents.
     */
    ArrayList<String> prov_array = new ArrayList<>();

    public Four_AcAddressBookView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.four_add_new_address, container, false);
        // The presenter and the preference helper are built per view here, before
        // onActivityCreated uses them.
        presenter = new GeneralPresenter(getActivity());
        helper = new PreferenceHelper(getActivity());
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Connectivity is checked only once, at this point; when offline the countries are never
        // loaded, so country_id stays "" and every save stops at the country check.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        // The close action has no body; tapping a Snackbar action dismisses the
                        // bar by itself.
                        @Override
                        public void onClick(View view) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();


        }
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // preventing double, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // All validation and the network call happen in input_check, so the debounce
                // covers the whole save path.
                input_check();
            }
        });

    }

    /**
     * True for an empty string or one made only of whitespace, since the pattern must match the
     * whole string.
     */
    public boolean isEmpty(String s) {
        return s.matches("\\s*");
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure: it scrolls to the
     * field, shows a Snackbar and shakes the field, then returns without saving.
     */
    private void input_check() {
        String first_name = binding.etFirstName.getText().toString().trim();
        String last_name = binding.etSecoundName.getText().toString().trim();
        String start_adress = binding.etStartFlat.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();

        // A first name must have at least 3 characters after trimming; for example, "  Al " trims
        // to "Al" (2 characters) and fails.
        if (!(binding.etFirstName.getText().toString().trim().length() >= 3) || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etFirstName);

        } else if (!(binding.etSecoundName.getText().toString().trim().length() >= 3) || isEmpty(binding.etSecoundName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etSecoundName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etSecoundName);

        } else if (!(binding.etPhone.getText().toString().trim().length() <= 20 && binding.etPhone.getText().toString().trim().length() >= 5)) {
            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etPhone);

        } else if (!(country_id != null) || country_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCountry);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etCountry);

        } else if (!(city_id != null) || city_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCity);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etCity);

        } else if (!(binding.etStartFlat.getText().toString().trim().length() >= 3) || isEmpty(binding.etStartFlat.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etStartFlat);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etStartFlat);

        } else {

            // Only reached when every check passed; the province is optional, so prov_id may still
            // be "" here.
            Utils.hideKeyboard(getActivity());
            UserAddressAddBody userAddressAddBody = new UserAddressAddBody();
            userAddressAddBody.setFirstName(first_name);
            userAddressAddBody.setLastName(last_name);
            // The city field of the body gets the city code from HSCity, not the name shown in the
            // spinner.
            userAddressAddBody.setCityName(city_id);
            userAddressAddBody.setCountryCode(country_id);
            userAddressAddBody.setAreaCode(prov_id);
            userAddressAddBody.setStreet(start_adress);
            // For example, a phone key of "123" and a typed number of "4567890" produce
            // "123-4567890"; if no flag was ever selected, phone_code is "" and the number is sent
            // bare.
            userAddressAddBody.setPhoneNumber(phone_code + phone);
            createAddress(userAddressAddBody);

        }
    }

    private void Load_Country() {
        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int which) {

                // The presenter's callback delivers an Object, so it is cast to the expected
                // response model here.
                GetCountriesModel itemsbody = (GetCountriesModel) data;
                if (!itemsbody.getResponse().isEmpty()) {
                    // The response is rejected when the first country has no cities, even if later
                    // countries have some; the user then sees the city-load failure toast.
                    if (!itemsbody.getResponse().get(0).getCities().isEmpty()) {
                        items = itemsbody;
                        HSCountry = new HashMap<String, String>();
                        country_array = new ArrayList<String>();
                        // Index 0 is a hint row, which is why every real country sits one position
                        // after its index in items.getResponse().
                        country_array.add(getString(R.string.country));
                        boolean isThereSelectedAddress = false;
                        Gson gson = new Gson();
                        // Saved customer data, parsed from a JSON string in preferences, is used
                        // only to preselect a country whose display name matches.
                        CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                        flagsList.clear();
                        // One pass builds three parallel collections in response order: flag
                        // entries, spinner names and the name-to-code map.
                        for (int i = 0; i < items.getResponse().size(); i++) {
                            CountriesList flagsModel = new CountriesList();
                            flagsModel.setCode(items.getResponse().get(i).getPhoneKey());
                            // The flag name comes from the lowercased country code, so code "AB"
                            // gives "flag_ab".
                            flagsModel.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                            // flagsList is cleared before this loop and only appended to here.
                            flagsList.add(flagsModel);

                            String country_code = items.getResponse().get(i).getCode();
                            String country_name;
                            // A translated name is used when translations exist; otherwise the
                            // plain name, where concatenating with "" turns a null name into the
                            // text "null".
                            if (items.getResponse().get(i).getTranslations() != null) {
                                country_name = Utility.getTranslations(gson.toJson(items.getResponse().get(i).getTranslations()), MyApplication.context).getName();
                            } else {
                                country_name = items.getResponse().get(i).getName() + "";
                            }
                            country_array.add(country_name);
                            HSCountry.put(country_name, country_code);

                            // Preselection needs a stored country code to be present, but the
                            // match itself compares display names.
                            if (customerDataAddressing != null && customerDataAddressing.getCountryCode() != null) {
                                if (country_name.equals(customerDataAddressing.getCountryName())) {
                                    isThereSelectedAddress = true;
                                }
                            }
                        }

                        Countries_Adapter adapter = new Countries_Adapter(getActivity(),
                                R.layout.countries_spinner_items, flagsList);
                        binding.etFlag.setAdapter(adapter);
                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                // The flag list has no hint row, so the position maps straight to
                                // flagsList.
                                phone_code = flagsList.get(position).getCode() + "-";
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });

                        country_spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_header, country_array);
                        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

                        binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                        if (isThereSelectedAddress) {
                            // getPosition finds the first row with that name; the hint at 0 means
                            // a real match is always 1 or more.
                            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCountryName());
                            binding.etCountry.setSelection(spinnerPosition);
                        }
                        binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                String country_name = (String) parent.getItemAtPosition(position);
                                // Position 0 is the hint and is ignored; for example, position 3
                                // maps to response index 2 when cities are loaded.
                                if (position > 0) {
                                    country_id = HSCountry.get(country_name);
                                    // Clearing city_id forces a new city choice, because a city
                                    // code from another country no longer applies.
                                    city_id = "";
                                    Load_City(position - 1);

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    } else {
                        // Shown when the first country has an empty city list.
                        Toast.makeText(getActivity(), getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }


            }

            @Override
            public void onResponseFailed(boolean cancel, Object data) {
                // Any failed request shows the same message as an empty country list.
                Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills the city spinner from the country at countryPosition in items; the caller has already
     * removed the hint offset.
     */
    private void Load_City(int countryPosition) {

        ArrayList<String> city_array = new ArrayList<String>();
        city_array.clear();
        // A new map is built on each call, so codes from the previously chosen country cannot leak
        // into a lookup.
        HSCity = new HashMap<String, String>();
        HSCity.clear();
        city_array.add(getString(R.string.city));
        boolean isThereSelectedAddress = false;
        Gson gson = new Gson();
        CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        // Same name rules as for countries: translation first, then the plain name.
        for (int i = 0; i < items.getResponse().get(countryPosition).getCities().size(); i++) {
            String city_code = items.getResponse().get(countryPosition).getCities().get(i).getCode();
            String city_name;
            if (items.getResponse().get(countryPosition).getCities().get(i).getTranslations() != null) {
                city_name = Utility.getTranslations(gson.toJson(items.getResponse().get(countryPosition).getCities().get(i).getTranslations()), MyApplication.context).getName();
            } else {
                city_name = items.getResponse().get(countryPosition).getCities().get(i).getName() + "";
            }
            city_array.add(city_name);
            HSCity.put(city_name, city_code);

            if (customerDataAddressing != null && customerDataAddressing.getCity() != null) {
                if (city_name.equals(customerDataAddressing.getCityName())) {
                    isThereSelectedAddress = true;
                }
            }
        }
        // A new adapter over a fresh list replaces the old one, so earlier cities disappear from
        // the spinner.
        country_spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (isThereSelectedAddress) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCityName());
            binding.etCity.setSelection(spinnerPosition);
        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String city_name = (String) parent.getItemAtPosition(position);
                // As with countries, position minus one is the city index passed on to
                // loadProvinces together with the country index.
                if (position > 0) {
                    city_id = HSCity.get(city_name);
                    // A province chosen under the old city is cleared so it cannot be sent with
                    // the new city.
                    prov_id = "";
                    loadProvinces(countryPosition, position - 1);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // With no saved city to preselect and no name to apply, the dropdown is opened right away
        // to prompt the user.
        if (!isThereSelectedAddress && spinnerCity_name == null) {
            binding.etCity.performClick();
        }

        if (spinnerCity_name != null) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPosition);

            // getPosition returns -1 when the name is absent, and then the dropdown is opened so
            // the user can choose.
            if (spinnerPosition < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }
    }

    /**
     * Fills the province spinner for one city; a null province list leaves only the hint row.
     */
    private void loadProvinces(int countryPosition, int cityPosition) {

        // Clearing the shared list in place, rather than replacing it, keeps it the same object
        // that the new adapter is given.
        prov_array.clear();
        HSProvinces = new HashMap<String, String>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        boolean isThereSelectedAddress = false;
        Gson gson = new Gson();
        CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        if (items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String prov_code = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String prov_name;
                if (items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().get(i).getTranslations() != null) {
                    prov_name = Utility.getTranslations(gson.toJson(items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().get(i).getTranslations()),
                            MyApplication.context).getName();
                } else {
                    prov_name = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().get(i).getName() + "";
                }

                // Strips the "cairo/" prefix, then capitalises each word that starts with a
                // lowercase ASCII letter; for example, "cairo/nasr city" becomes "nasr city" and
                // then "Nasr City".
                if (prov_name.contains("cairo/")) {
                    prov_name = prov_name.replace("cairo/", "");
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(prov_name);
                    StringBuffer sb = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(sb, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    prov_name = matcher.appendTail(sb).toString();
                } else if (prov_name.contains("القاهرة/")) {
                    prov_name = prov_name.replace("القاهرة/", "");
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(prov_name);
                    StringBuffer sb = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(sb, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    prov_name = matcher.appendTail(sb).toString();
                } else {
                    // Names without either prefix are only capitalised, so the spinner text
                    // matches the cleaned names stored in HSProvinces.
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(prov_name);
                    StringBuffer sb = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(sb, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    prov_name = matcher.appendTail(sb).toString();
                }


                prov_array.add(prov_name);
                // The map is keyed by the cleaned name, because that is the text the listener
                // reads back from the spinner.
                HSProvinces.put(prov_name, prov_code);

                if (customerDataAddressing != null && customerDataAddressing.getProvincesName() != null) {
                    if (prov_name.equals(customerDataAddressing.getProvincesName())) {
                        isThereSelectedAddress = true;
                    }
                }
            }
        }
        // Built on prov_array, so a later clear-and-refill of that list changes this adapter's
        // data.
        provinces_spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
        if (isThereSelectedAddress) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(customerDataAddressing.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String prov_name = (String) parent.getItemAtPosition(position);
                // Unlike country and city, choosing a province only records its code and loads no
                // further level.
                if (position > 0) {
                    prov_id = HSProvinces.get(prov_name);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The name to apply is cleaned the same way as the province names so the lookup can match;
        // for example, "x//nasr city" drops everything through the last "//" and becomes "Nasr
        // City".
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".+//", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer sb = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(sb, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(sb).toString();
            } else {
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer sb = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(sb, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(sb).toString();
            }

        }

        // The province dropdown opens on its own only when nothing was preselected and no name is
        // waiting to be applied.
        if (!isThereSelectedAddress && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }

        // The pending name is applied once, and then the field is reset so later calls go back to
        // the normal prompt behaviour.
        if (spinnerArea_name != null) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerPosition);
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();

            spinnerArea_name = null;

        }
    }

    /**
     * Posts the body through the presenter; the result arrives in the callback, not from this
     * method.
     */
    public void createAddress(UserAddressAddBody userAddressAddBody) {
        presenter.createAddress(userAddressAddBody, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int which) {
                UserAddressAddResponse userAddressAddResponse = (UserAddressAddResponse) data;
                // Only the status "success" acts; any other status leaves the form open and shows
                // no message.
                if (userAddressAddResponse.getStatus().equals("success")) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.address_add), Toast.LENGTH_LONG).show();
                    // The listener of this broadcast is told the same way on success and on a
                    // hardware Back press, and then the fragment is popped.
                    BroadcastHelper.sendInform(getActivity(), "addAddressPressedBack");
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onResponseFailed(boolean cancel, Object data) {
                Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Spinner adapter that treats row 0 as a non-selectable hint and styles it apart from the real
     * rows.
     */
    public class adapter_spinner extends ArrayAdapter<String> {

        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int spinner_header, ArrayList<String> arrayList) {
            super(context, spinner_header, arrayList);
            this.arrayList = arrayList;

        }

        /**
         * In the open dropdown the hint row uses the primary colour and the real rows use gray.
         */
        @Override
        public View getDropDownView(int position, View convertView,
                                    @NonNull ViewGroup parent) {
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
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, parent);
        }

        private View getCustomView(int position, ViewGroup parent) {

            View v = LayoutInflater.from(getActivity()).inflate(R.layout.spinner_text_start, parent, false);
            TextView mTextView = v.findViewById(R.id.spinner_textView);
            mTextView.setText(arrayList.get(position));

            // Real rows are shown in black; the hint row keeps the text colour set in the layout.
            if (isEnabled(position)) {
                mTextView.setTextColor(getResources().getColor(R.color.black));
            }

            return v;
        }


        // The first item is the hint and cannot be selected
        @Override
        public boolean isEnabled(int position) {
            return position != 0;
        }
    }

    /**
     * Installs a Back key handler on the root view each time the fragment resumes; the handler
     * needs focus, so focus is requested first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Acting only on ACTION_UP means one Back press triggers the broadcast once, not on both
        // key down and key up.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    BroadcastHelper.sendInform(getActivity(), "addAddressPressedBack");
                    getActivity().onBackPressed();
                    // Returning true consumes the key, so the activity does not also handle this
                    // Back press on its own.
                    return true;
                }
            }
            return false;
        });

    }
}
