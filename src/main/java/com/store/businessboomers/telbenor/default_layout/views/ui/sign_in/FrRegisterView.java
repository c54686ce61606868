/*
 * Runs a registration screen that builds the form, prefills email and names from a saved Google or
 * password credential, and passes every field to RegistrationGeneric when save is pressed.
 * onCreate sets up the views and the credentials client, and onStart then requests credentials
 * once. If a picker is needed, its result comes back through onActivityResult into
 * handleCredential, and mIsResolving and mCredential survive recreation through the saved state.
 * For the nahdetmisrtawzeeastore type it loads countries through the presenter, fills a city
 * spinner for the first country, and each chosen city rebuilds a province spinner of title-cased
 * names whose chosen name goes into the register call. One shared mLastClickTime debounces every
 * button.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.RegistrationGeneric;
import com.store.businessboomers.telbenor.comman.helpers.AdapterSpinner;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.databinding.FrRegisterViewBinding;
import com.store.businessboomers.telbenor.default_layout.viewModels.AcRegisterViewModel;
import com.store.businessboomers.telbenor.Splash_View;
import com.store.businessboomers.telbenor.default_layout.views.ui.home.AcStaticPagesDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import telbenor.Constant;

/**
 * The activity is also the click listener for the save and gallery buttons, and onClick tells them
 * apart by view id.
 */
public class FrRegisterView extends AppCompatActivity implements View.OnClickListener {
    private FrRegisterViewBinding binding;
    private AcRegisterViewModel viewModel;
    private ProgressDialog mProgressDialog;
    /**
     * These are the bundle keys under which onSaveInstanceState stores the resolving flag and the
     * last credential; onCreate reads them back.
     */
    private static final String KEY_CREDENTIAL = "key_credential";
    private static final String KEY_IS_RESOLVING = "is_resolving";
    /**
     * Request codes are given to startActivityForResult or to a resolution, and onActivityResult
     * switches on them. The image chooser in onClick is also started with RC_SIGN_IN.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * True from a successful picker launch until its result arrives. It blocks a second picker and
     * the credential request in onStart.
     */
    private boolean mIsResolving = false;
    /**
     * Set when any credential request completes, whether it succeeded or not. It is not saved in
     * the bundle, so a recreated activity requests again unless mIsResolving was restored as true.
     */
    private boolean mCredentialsRequested = false;
    private PreferenceHelper mSharedPreference;
    /**
     * Time of the last accepted tap. It is shared by all buttons, so a tap on one blocks taps on
     * any other within the window.
     */
    private long mLastClickTime = 0;
    /**
     * The fingerprint-save choice sent with registration. It starts true to match the box that
     * initViews checks.
     */
    private boolean IsFingerSave = false;

    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    private GeneralPresenter presenter;
    private RegistrationGeneric registrationGeneric;


    private int countrySelectedPostion = 0, citySelectedPostion = 0, areaSelectedPostion = 0;
    /**
     * The ids come from lookups in HScity and HSProvinces. The register call receives the names
     * city_name and prov_name, not these ids.
     */
    private String country_id = "", city_id = "", prov_id = "";
    private String country_name = "", city_name = "", prov_name = "";
    /**
     * Pending names to preselect in Load_City and loadProvinces. Each is set back to null once it
     * has been applied.
     */
    private String spinnerArea_name, spinnerCity_name;
    /**
     * Each map links a displayed name to its code. Two entries with the same shown name keep only
     * the later code.
     */
    private HashMap<String, String> HScity, HSProvinces;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding, and every view access below goes through
        // binding, so it must be set before initViews runs.
        binding = DataBindingUtil.setContentView(this, R.layout.fr_register_view);
        // The presenter is created before initViews because RegistrationGeneric and Load_Country
        // take it there.
        presenter = new GeneralPresenter(this);
        changeStatusBarColor();
        initViews();
        // get the extras from the intent
        Bundle b = getIntent().getExtras();
        //check if there exist value
        if (b != null) {
            // A phone number passed by the caller is shown and locked, so registration uses that
            // number. A null or empty value leaves the field editable.
            String phoneNumber = b.getString("phoneNumber");
            if (phoneNumber != null) {
                if (!phoneNumber.isEmpty()) { //check if not empty
                    binding.etPhone.setText(phoneNumber);
                    binding.etPhone.setEnabled(false);

                }
            }
        }

        // Restoring these stops a rotation during an open picker from starting a second request or
        // picker in onStart.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }

        // The client must exist before onStart, since requestCredentials does nothing while
        // mCredentialsClient is null.
        buildClients(null);
    }



    private void changeStatusBarColor() {
        Window window = getWindow();
        // setStatusBarColor only takes effect when translucency is cleared and the window draws
        // the bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both branches use the same color id; isOnline only picks which resources object it is
        // read from.
        if (GlobalClass.isOnline) {
            window.setStatusBarColor((MyApplication.res.getColor(R.color.DefaultPrimaryDark)));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }


    }

    @Override
    protected void onStart() {
        super.onStart();

        // Credentials are requested on start until one request has completed, unless a picker is
        // already showing. shouldResolve lets a picker appear when the result needs the user.
        if (!mIsResolving && !mCredentialsRequested) {
            requestCredentials(true /* shouldResolve */, false /* onlyPasswords */);
        }
    }

    @Override
    protected void onStop() {
        // Dismissing here keeps the progress dialog from staying attached to a window that is no
        // longer visible.
        hideProgress();
        super.onStop();
    }

    /**
     * accountName only goes into a sign-in options builder. The credentials client is created from
     * this activity whatever the argument is.
     */
    private void buildClients(String accountName) {
        // Build sign-in options
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }

        // Create the credentials client
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        out.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    /**
     * Process credential resolution results. This will be called
     * if the user responds to a dialog prompt to choose an account.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case RC_SIGN_IN:
                break;

            // Credentials.API Activity Request Codes
            case RC_CREDENTIALS_READ:
                // The flag is cleared whatever the result. The request that led here has
                // completed, so the next onStart does not request again.
                // The credential is read only on RESULT_OK.
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    // Credential.EXTRA_KEY holds the account the user picked in the resolution UI.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            // A save resolution only clears the flag; nothing else happens with its result.
            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }
    }

    private void handleCredential(Credential credential) {
        // Kept here so that onSaveInstanceState can carry it across recreation.
        mCredential = credential;

        // Credential could be a traditional username/password or an account with a
        // specified account type.
        boolean isPasswordCredential = "https://accounts.google.com".equals(credential.getAccountType());


        // The credential id fills the email field. A missing given or family name clears that
        // field instead of leaving older text in it.
        binding.autoemail.setText(credential.getId());
        if (credential.getGivenName() != null) {
            binding.etFirstName.setText(credential.getGivenName());
        } else {
            binding.etFirstName.setText("");
        }

        if (credential.getFamilyName() != null) {
            binding.etLastName.setText(credential.getFamilyName());
        } else {
            binding.etLastName.setText("");
        }
    }

    private void requestCredentials(boolean shouldResolve, boolean onlyPasswords) {
        // Password sign-ins are always accepted, and Google accounts are added unless
        // onlyPasswords is true. From onStart, shouldResolve is true and onlyPasswords is false,
        // so both kinds are requested.
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);

        if (!onlyPasswords) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }
        if (mCredentialsClient != null) {
            // Progress shows for the whole request. onComplete hides it first, whatever the
            // outcome.
            showProgress();
            mCredentialsClient.request(crBuilder.build())
                    .addOnCompleteListener(this, new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(Task<CredentialRequestResponse> task) {
                            hideProgress();
                            // Set on every completion, so onStart does not ask again when the user
                            // comes back from another screen.
                            mCredentialsRequested = true;
                            if (task.isSuccessful()) {
                                // Credential retrieved, fill the form with it
                                Credential credential = task.getResult().getCredential();
                                handleCredential(credential);
                                return;
                            }

                            // A failure that is not resolvable, or one that arrives with
                            // shouldResolve false, ends silently and leaves the form as typed.
                            Exception e = task.getException();
                            if (e instanceof ResolvableApiException && shouldResolve) {
                                // Show UI so the user can pick a saved credential.
                                ResolvableApiException rae = (ResolvableApiException) e;
                                resolveResult(rae, RC_CREDENTIALS_READ);
                            }
                        }
                    });
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // The flag is set only after the launch succeeds. If sending the intent throws, the flag
        // stays false and no picker appears.
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                mIsResolving = false;
            }
        }
    }


    private void initViews() {
        viewModel = ViewModelProviders.of(this).get(AcRegisterViewModel.class);

        binding.btnSave.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);

        setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));

        TextView tvTitle = binding.appBar.findViewById(R.id.toolbarTittle);
        tvTitle.setText(getResources().getString(R.string.register));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // A tap within BUTTON_CLICK_TIME (500 ms) of the last accepted tap on any button is
            // dropped. For example, a tap at 1200 ms after one at 1000 ms is ignored, and one at
            // 1600 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < (BUTTON_CLICK_TIME))
                return;
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        binding.link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < (BUTTON_CLICK_TIME))
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens the registration form address in whichever app handles ACTION_VIEW.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://forms.example/register"));
                startActivity(i);
            }
        });

        if (GlobalClass.isOnline) {
            binding.appBar.setBackgroundColor((MyApplication.res.getColor(R.color.DefaultPrimary)));
            binding.btnSave.setBackgroundColor((MyApplication.res.getColor(R.color.DefaultPrimary)));

        } else {
            binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.btnSave.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        }

        // Preferences and RegistrationGeneric are created here because the terms link, the flavor
        // checks below and the save button need them.
        mSharedPreference = new PreferenceHelper(this);
        registrationGeneric = new RegistrationGeneric(this, presenter);
        binding.etFirstName.setText("");
        binding.etLastName.setText("");
        binding.autoemail.setText("");
        // Both boxes start checked and the name and email fields start empty. A credential that
        // arrives later through handleCredential overwrites the name and email fields.
        binding.savefingerprint.setChecked(true);
        binding.termsCheckBox.setChecked(true);
        binding.savefingerprint.setVisibility(View.VISIBLE);
        IsFingerSave = true;
        // The agreement row is shown only when the stored flag is exactly "true". A null or any
        // other value leaves the row at its layout default.
        if (mSharedPreference.getAllowTerms() != null) {
            if (mSharedPreference.getAllowTerms().equals("true")) {
                binding.termsAgree.setVisibility(View.VISIBLE);
            }
        }
        // The underline flag is ORed into the existing paint flags, so the other flags are kept.
        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This link uses twice the window, 1000 ms, and still updates the timestamp shared
                // with the other buttons.
                if (SystemClock.elapsedRealtime() - mLastClickTime < (BUTTON_CLICK_TIME * 2))
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // When no terms page is stored, the tap does nothing.
                if (mSharedPreference.getTermsPage() == null || mSharedPreference.getTermsPage().equals("")) {
                    return;
                }
                Intent intent = new Intent(FrRegisterView.this, AcStaticPagesDetails.class);
                intent.putExtra("pageDetails", mSharedPreference.getTermsPage());
                intent.putExtra("pageTitle", (getResources().getString(R.string.terms)));
                startActivity(intent);
            }
        });
        // Keeps IsFingerSave equal to the checkbox, since the save click reads the field rather
        // than the view.
        binding.savefingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            IsFingerSave = isChecked;
        });

        // Only the nahdetmisrtawzeeastore type shows the store name, city and area fields and
        // loads countries. For other types, city_name and prov_name stay empty in the register
        // call.
        if (Constant.type == ConstantEnum.Type.nahdetmisrtawzeeastore) {
            binding.layoutStoreName.setVisibility(View.VISIBLE);
            binding.layoutCity.setVisibility(View.VISIBLE);
            binding.layoutArea.setVisibility(View.VISIBLE);

        }
        // The raya type shows the company fields and the form link. LinkMovementMethod makes links
        // inside the text clickable.
        if (Constant.type == ConstantEnum.Type.raya) {
            binding.companyCa.setVisibility(View.VISIBLE);
            binding.companyNa.setVisibility(View.VISIBLE);
            binding.link.setVisibility(View.VISIBLE);
            binding.linkView.setVisibility(View.VISIBLE);
            binding.link.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (Constant.type == ConstantEnum.Type.nahdetmisrtawzeeastore) {
            Load_Country();
        }
    }
    /**
     * Holds the countries response for Load_City and loadProvinces, which index into it. They run
     * only after Load_Country has stored it.
     */
    private GetCountriesModel items;
    private void Load_Country() {
        // Outcomes: an empty list gives the country toast, and a first country with no cities
        // gives the city toast. A failed request also gives the country toast; otherwise the city
        // spinner is built for country index 0.
        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int errorTag) {
                GetCountriesModel response = (GetCountriesModel) data;
                // Only the first country is checked and used. items is stored only when that
                // country has cities, so later index lookups find at least one.
                if (!response.getResponse().isEmpty()) {
                    if (!response.getResponse().get(0).getCities().isEmpty()) {
                        items = response;
                        Load_City(0);
                    } else {
                        Toast.makeText(FrRegisterView.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();


                    }
                } else {
                    Toast.makeText(FrRegisterView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onResponseFailed(boolean try_again, Object data) {
                Toast.makeText(FrRegisterView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();


            }
        });
    }

    private void Load_City(int postion) {
        ArrayList<String> City_array = new ArrayList<>();
        City_array.clear();
        HScity = new HashMap<String, String>();
        HScity.clear();

        // Position 0 is a placeholder header, so spinner position pos maps to city index pos - 1.
        // For example, pos 3 is cities index 2.
        City_array.add(getString(R.string.city));
        Gson gson = new Gson();
        // The saved customer address is parsed from its stored JSON. Gson returns null for a null
        // string, and the checks below allow for that.
        CustomerDataAddressing customerDataAddressing = gson.fromJson(mSharedPreference.getCustomerDataObject(), CustomerDataAddressing.class);
        boolean virtualCity_check = false;
        for (int index = 0; index < items.getResponse().get(postion).getCities().size(); index++) {

            String City_id = items.getResponse().get(postion).getCities().get(index).getCode();
            String city_na = "";
            // The translated name from Utility is used when translations exist; otherwise the
            // plain name is used.
            if (items.getResponse().get(postion).getCities().get(index).getTranslations() != null) {
                city_na = Utility.getTranslations(gson.toJson(items.getResponse().get(postion).getCities().get(index).getTranslations())
                        , MyApplication.context).getName();
            } else {
                city_na += items.getResponse().get(postion).getCities().get(index).getName();
            }
            City_array.add(city_na);
            HScity.put(city_na, City_id);
            // A saved city name equal to a listed name marks that city for preselection.
            if (customerDataAddressing != null && customerDataAddressing.getCity() != null) {
                if (city_na.equals(customerDataAddressing.getCityName())) {
                    virtualCity_check = true;
                }
            }
        }
        city_spinnerArrayAdapter = new AdapterSpinner(this, R.layout.spinner_header, City_array);
        city_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(city_spinnerArrayAdapter);
        // getPosition searches the adapter list, which includes the header, so the index it
        // returns matches the spinner position.
        if (virtualCity_check) {
            binding.etCity.setSelection(city_spinnerArrayAdapter.getPosition(customerDataAddressing.getCityName()));
        }
        // The header at position 0 is ignored. Picking a city clears prov_id and rebuilds the
        // provinces for the same country, with citySelectedPostion set to the city's list index.
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String item = (String) parent.getItemAtPosition(pos);
                if (pos > 0) {
                    city_name = item;
                    city_id = HScity.get(item);
                    prov_id = "";
                    loadProvinces(postion, pos - 1);
                    citySelectedPostion = pos - 1;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // When there is neither a saved match nor a pending name, the dropdown opens itself to
        // prompt a choice.
        if (!virtualCity_check) {
            if (spinnerCity_name == null) {
                binding.etCity.performClick();
            }
        }
        // A pending name is selected. If it is absent from the list, getPosition returns -1 and
        // the dropdown opens instead. The name is then cleared, so it is applied only once.
        if (spinnerCity_name != null) {
            int cityPosition = city_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(cityPosition);
            if (cityPosition < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }


    }


    /**
     * prov_array is reused across calls and cleared at the start of loadProvinces, while the
     * adapters are replaced on each rebuild.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    private ArrayAdapter<String> city_spinnerArrayAdapter;

    /**
     * Rebuilds the province spinner for city cityIndex of country postion, then preselects the saved
     * province or a pending name.
     */
    private void loadProvinces(int postion, int cityIndex) {
        prov_array.clear();
        HSProvinces = new HashMap<String, String>();
        HSProvinces.clear();

        prov_array.add(getString(R.string.prov));
        Gson gson = new Gson();
        CustomerDataAddressing customerDataAddressing = gson.fromJson(mSharedPreference.getCustomerDataObject(), CustomerDataAddressing.class);

        boolean virtualProv_check = false;
        // A city whose provinces are null yields a spinner that holds only the header.
        if (items.getResponse().get(postion).getCities().get(cityIndex).getProvinces() != null) {
            for (int index = 0; index < items.getResponse().get(postion).getCities().get(cityIndex).getProvinces().size(); index++) {

                String prov_id = items.getResponse().get(postion).getCities().get(cityIndex).getProvinces().get(index).getCode();

                String prov_na = "";
                if (items.getResponse().get(postion).getCities().get(cityIndex).getProvinces().get(index).getTranslations() != null) {
                    prov_na = Utility.getTranslations(gson.toJson(items.getResponse().get(postion).getCities().get(cityIndex).getProvinces().get(index).getTranslations()), MyApplication.context).getName();


                } else {
                    prov_na += items.getResponse().get(postion).getCities().get(cityIndex).getProvinces().get(index).getName();
                }

                // A name with either prefix has it removed before title-casing; other names are
                // title-cased as they are.
                if (prov_na.contains("cairo/")) {
                    prov_na = prov_na.replace("cairo/", "");

                    // The pattern upper-cases the first letter of each word that starts with a
                    // lowercase ASCII letter. For example, "nasr city" becomes "Nasr City", and
                    // words in other scripts stay unchanged.
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");

                    Matcher m = p.matcher(prov_na);
                    StringBuffer sb = new StringBuffer();

                    while (m.find()) {

                        // appendReplacement copies the text between matches along with each
                        // replacement, and appendTail adds what follows the last match.
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));

                    }

                    prov_na = m.appendTail(sb).toString();

                } else if (prov_na.contains("القاهرة/")) {
                    prov_na = prov_na.replace("القاهرة/", "");

                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");

                    Matcher m = p.matcher(prov_na);
                    StringBuffer sb = new StringBuffer();

                    while (m.find()) {

                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));

                    }

                    prov_na = m.appendTail(sb).toString();

                } else {

                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");

                    Matcher m = p.matcher(prov_na);
                    StringBuffer sb = new StringBuffer();

                    while (m.find()) {

                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));

                    }

                    prov_na = m.appendTail(sb).toString();

                }

                prov_array.add(prov_na);
                // The title-cased name is the key, so the text picked in the spinner finds its
                // code.
                HSProvinces.put(prov_na, prov_id);
                // A saved province name equal to this processed name marks it for preselection.
                if (customerDataAddressing != null && customerDataAddressing.getProvincesName() != null) {
                    if (prov_na.equals(customerDataAddressing.getProvincesName())) {
                        virtualProv_check = true;
                    }
                }
            }
        }
        provinces_spinnerArrayAdapter = new AdapterSpinner(this, R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

        if (virtualProv_check) {
            binding.etProvinces.setSelection(provinces_spinnerArrayAdapter.getPosition(customerDataAddressing.getProvincesName()));
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The header is ignored. Province position pos maps to list index pos - 1, which
                // is stored as areaSelectedPostion.
                String item = (String) parent.getItemAtPosition(pos);
                if (pos > 0) {
                    prov_name = item;

                    prov_id = HSProvinces.get(item);


                    areaSelectedPostion = pos - 1;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        // A pending area name is normalized the same way as the listed names before matching. With
        // a "/", everything up to the last "//" is dropped and any remaining slashes are removed.
        // For example, "x//nasr city" becomes "Nasr City".
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".+//", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");

                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer sb = new StringBuffer();

                while (m.find()) {

                    m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));

                }

                spinnerArea_name = m.appendTail(sb).toString();

            } else {
                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");

                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer sb = new StringBuffer();

                while (m.find()) {

                    m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));

                }

                spinnerArea_name = m.appendTail(sb).toString();

            }
        }
        // With no saved match and no pending name, the province dropdown opens to prompt a choice.
        if (!virtualProv_check) {
            if (spinnerArea_name == null) {
                binding.etProvinces.performClick();
            }
        }
        // The pending name is selected by its adapter position and then cleared, so it is applied
        // only once.
        if (spinnerArea_name != null) {
            binding.etProvinces.setSelection(provinces_spinnerArrayAdapter.getPosition(spinnerArea_name));
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new AdapterSpinner(this, R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;
        }
    }

    /**
     * Returns true when the text is empty or only whitespace, because the pattern must match the
     * whole string. For example, "" and "  " give true and " a" gives false. A null argument
     * throws NullPointerException.
     */
    public boolean isEmpty(String etText) {
        String regex = "\\s*";
        return (etText.matches(regex));
    }

    /**
     * Debounce window in milliseconds, doubled for the terms link.
     */
    private static final int BUTTON_CLICK_TIME = 500;//in milliSec

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < (BUTTON_CLICK_TIME))
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // register receives each value with its view, plus the scroll view, the terms box,
                // the fingerprint choice and the button. city_name and prov_name are empty unless
                // they were chosen in the spinners. On success, register calls Trigger.
                registrationGeneric.register(v, binding.scrollView, binding.etFirstName.getText().toString(),
                        binding.etFirstName, binding.etLastName.getText().toString(),
                        binding.etLastName, binding.autoemail.getText().toString(),
                        binding.autoemail, "", binding.etPhone.getText().toString(),
                        binding.etPhone, binding.etPassord.getText().toString(),
                        binding.etPassord, binding.etRePassword.getText().toString(),
                        binding.etRePassword, binding.companyName.getText().toString(), binding.companyCode.getText().toString(),
                        binding.termsCheckBox, IsFingerSave, binding.btnSave, "u",binding.etStoreName.getText().toString(),city_name,prov_name, new CallProcess() {
                            @Override
                            public void Trigger() {
                                // The home activity class is chosen from
                                // MyApplication.templateNumber. finishAffinity then closes this
                                // activity and those below it in the task, so pressing back does
                                // not return to registration.
                                Intent intent = new Intent(FrRegisterView.this, Splash_View.home(MyApplication.templateNumber));
                                startActivity(intent);
                                finishAffinity();
                            }
                        });


            }
            break;
            case R.id.open_gallery: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < (BUTTON_CLICK_TIME))
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Picking content needs no runtime permission, so the picker always opens.
                Intent intent = new Intent();
                // A chooser over any image type, started with RC_SIGN_IN as its request code.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult
                        (Intent.createChooser(intent, getString(R.string.select_pic)), RC_SIGN_IN);
            }
            break;
        }


    }




    @Override
    public void onResume() {
        super.onResume();

    }

    private void showProgress() {
        // A single dialog is created lazily and reused for later requests.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }

        mProgressDialog.show();
    }

    private void hideProgress() {
        // The isShowing check makes repeated hides harmless, such as onStop running after
        // onComplete has already hidden the dialog.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
