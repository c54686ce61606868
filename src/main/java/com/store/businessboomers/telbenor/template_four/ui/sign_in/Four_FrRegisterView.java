/*
 * Registration screen that collects name, email, phone with a country dial code, password and
 * optional company fields, then passes them to RegistrationGeneric. On start it asks the platform
 * credentials API for a saved Google account or password. If one comes back, either directly or
 * through the picker, it prefills the email and name fields. mIsResolving, which is saved across
 * recreation along with the chosen credential, keeps more than one picker from opening at a time.
 * The country spinner is filled asynchronously by the presenter, and choosing an entry sets the
 * dial-code prefix used on submit. A successful registration opens the main screen and clears the
 * task.
 */
package com.store.businessboomers.telbenor.template_four.ui.sign_in;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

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
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.RegistrationGeneric;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Validator;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.CountriesList;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.comman.ui.Countries_Adapter;
import com.store.businessboomers.telbenor.databinding.FourRegisterViewBinding;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.home.Four_AcStaticPagesDetails;

import java.util.ArrayList;

import telbenor.Constant;

public class Four_FrRegisterView extends AppCompatActivity implements View.OnClickListener {

    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    private ArrayList<CountriesList> flagsList;
    private String phone_code;
    private RegistrationGeneric registrationGeneric;
    private FourRegisterViewBinding binding;
    private Validator validator;
    private GetCountriesModel items;
    private ProgressDialog mProgressDialog;
    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    /**
     * True while a picker started by resolveResult is open. It is saved in onSaveInstanceState so
     * that a recreated activity does not launch a second one.
     */
    private boolean mIsResolving = false;
    /**
     * Set once a credential request completes, whether it succeeded or not. It is not saved, so a
     * recreated activity asks again unless mIsResolving came back true.
     */
    private boolean mCredentialsRequested = false;
    /**
     * Shared by every debounced click on this screen, so a tap is ignored if any other guarded tap
     * happened within its window.
     */
    private long mLastClickTime = 0;
    private PreferenceHelper mSharedPreference;
    private GeneralPresenter presenter;
    /**
     * Mirrors the save-fingerprint checkbox and is passed to register on submit.
     */
    private boolean IsFingerSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.four_register_view);
        presenter = new GeneralPresenter(this);

        flagsList = new ArrayList<>();
        changeStatusBarColor();

        initViews();

        // The verification screen passes the checked number here. The field is then locked so the
        // submitted phone matches the one that was verified.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String phoneNumber = bundle.getString("phoneNumber");
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                binding.etPhone.setText(phoneNumber);
                binding.etPhone.setEnabled(false);
            }
        }

        // Restored before onStart runs, so onStart sees an open picker and does not request again.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }

        // Must run before onStart, because requestCredentials does nothing while
        // mCredentialsClient is null.
        buildClients(null);
    }

    private void changeStatusBarColor() {

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The same colour id is read from MyApplication.res when GlobalClass.isOnline is set, and
        // from this activity's resources otherwise.
        if (GlobalClass.isOnline) {

            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));

        } else {
            window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Credentials are requested on start until one request has completed, unless a picker is
        // already open.
        if (!mIsResolving && !mCredentialsRequested) {
            requestCredentials(true, false);
        }
    }

    @Override
    protected void onStop() {
        // Dismisses the dialog so it does not outlive the visible activity. A request that
        // completes later calls hideProgress again, which does nothing if the dialog is already
        // gone.
        hideProgress();
        super.onStop();
    }

    private void buildClients(String account) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();
        if (account != null) {
            gsoBuilder.setAccountName(account);
        }
        // This client is the only thing requestCredentials uses. The account argument affects only
        // the sign-in options builder.
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        // The chosen credential is parcelled so the prefill source survives recreation.
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The image chooser in onClick is started with request code 1, the same value, so its
            // result also arrives here and nothing is done with it.
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:
                // The flag is cleared whatever the result. The request that led here has
                // completed, so a cancelled picker is not offered again on the next start.
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK the picker returns the chosen credential under
                    // Credential.EXTRA_KEY.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }
    }

    /**
     * The credential id goes into the email field. A missing given or family name clears that
     * field instead of leaving earlier text in place.
     */
    private void handleCredential(Credential cred) {
        mCredential = cred;
        binding.autoemail.setText(cred.getId());
        if (cred.getGivenName() != null) {
            binding.etFirstName.setText(cred.getGivenName());
        } else {
            binding.etFirstName.setText("");
        }
        if (cred.getFamilyName() != null) {
            binding.etLastName.setText(cred.getFamilyName());
        } else {
            binding.etLastName.setText("");
        }
    }

    private void requestCredentials(boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);
        // With onlyPasswords false, Google accounts are requested as well. Every caller here
        // passes false.
        if (!onlyPasswords) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }
        // With no client, no progress is shown and mCredentialsRequested stays false, so the next
        // onStart tries again.
        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(crBuilder.build()).addOnCompleteListener(this,
                    new OnCompleteListener<CredentialRequestResponse>() {
                        public void onComplete(Task<CredentialRequestResponse> task) {
                            hideProgress();
                            // Set on every completion, success or failure, so onStart stops asking
                            // after the first answer.
                            mCredentialsRequested = true;
                            if (task.isSuccessful()) {
                                handleCredential(task.getResult().getCredential());
                                return;
                            }
                            Exception e = task.getException();
                            // Only a resolvable error, with shouldResolve set, opens the picker.
                            // Any other failure is dropped and the fields stay as they are.
                            if (e instanceof ResolvableApiException && shouldResolve) {
                                ResolvableApiException rae = (ResolvableApiException) e;
                                resolveResult(rae, RC_CREDENTIALS_READ);
                            }
                        }
                    });
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // The flag is set only after the resolution actually starts. A SendIntentException leaves
        // it false, so a later request can try again.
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

        binding.btnSave.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);


        setSupportActionBar(binding.appBar.findViewById(R.id.toolbar));
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).setText(getResources().getString(R.string.sign_up));
        validator = new Validator();

        // Starts the asynchronous country load. The spinner stays empty until dataResponse fills
        // it.
        Load_Country();

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            // A tap within 500 ms of the last guarded tap on any control is ignored. For example,
            // back at 10 300 ms after save at 10 000 ms is ignored.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });


        binding.link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens the form in an external viewer, using whatever app handles ACTION_VIEW for
                // the URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/company-registration"));
                startActivity(intent);
            }
        });



        mSharedPreference = new PreferenceHelper(this);
        registrationGeneric = new RegistrationGeneric(this, presenter);

        // Cleared on creation. A credential found later is written in by handleCredential.
        binding.etFirstName.setText("");
        binding.etLastName.setText("");
        binding.autoemail.setText("");

        // Both boxes start checked. IsFingerSave is set by hand because the change listener is
        // attached only below, so this setChecked does not reach it.
        binding.savefingerprint.setChecked(true);
        binding.termsCheckBox.setChecked(true);
        binding.savefingerprint.setVisibility(View.VISIBLE);
        IsFingerSave = true;

        // The terms row is shown only when the stored preference is exactly the string "true".
        if (mSharedPreference.getAllowTerms() != null && mSharedPreference.getAllowTerms().equals("true")) {
            binding.termsAgree.setVisibility(View.VISIBLE);
        }

        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This link uses a 1000 ms window, but it shares the same timestamp as the other
                // debounced controls.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Nothing opens when no terms page is stored.
                if (mSharedPreference.getTermsPage() != null && !mSharedPreference.getTermsPage().equals("")) {
                    Intent intent = new Intent(Four_FrRegisterView.this, Four_AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", mSharedPreference.getTermsPage());
                    intent.putExtra("pageTitle", getResources().getString(R.string.terms));
                    startActivity(intent);
                }
            }
        });
        binding.savefingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> IsFingerSave = isChecked);
        // The company name and code fields and the form link are shown only for the raya type.
        // Otherwise they keep their layout visibility.
        if (Constant.type == ConstantEnum.Type.raya) {
            binding.companyCa.setVisibility(View.VISIBLE);
            binding.companyNa.setVisibility(View.VISIBLE);
            binding.link.setVisibility(View.VISIBLE);
            binding.linkView.setVisibility(View.VISIBLE);
            binding.link.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    private void Load_Country() {

        // The presenter delivers the result through GeneralCallBack. dataResponse receives a
        // GetCountriesModel, and onResponseFailed only shows a toast.
        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int calledWhere) {

                GetCountriesModel response = (GetCountriesModel) data;

                // The spinner is filled only when at least one country exists and the first one
                // has cities. Cities of later countries are not checked.
                if (!response.getResponse().isEmpty() && !response.getResponse().get(0).getCities().isEmpty()) {
                    items = response;


                    for (int i = 0; i < items.getResponse().size(); i++) {
                        CountriesList country = new CountriesList();
                        country.setCode(items.getResponse().get(i).getPhoneKey());
                        // A country code "EG" becomes the resource-style name "flag_eg", which
                        // Countries_Adapter receives with the phone key.
                        country.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                        // Entries are appended, not replaced. This method runs once, from
                        // initViews.
                        flagsList.add(country);
                    }

                    binding.etFlag.setAdapter(new Countries_Adapter(Four_FrRegisterView.this, R.layout.countries_spinner_items, flagsList));

                    binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // A phone key "20" gives "20-". Until the spinner reports a selection,
                            // phone_code is null, and that null is passed to register as is.
                            phone_code = (flagsList.get(position).getCode()+"-");
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
                else if (response.getResponse().isEmpty()) {
                    Toast.makeText(Four_FrRegisterView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
                else if (response.getResponse().get(0).getCities().isEmpty()) {
                    Toast.makeText(Four_FrRegisterView.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean fromApi, Object data) {
                Toast.makeText(Four_FrRegisterView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        switch (viewID) {
            case R.id.btnSave:

                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                String email;
                if (Validator.isEmailValidate(binding.autoemail.getText().toString()) && binding.autoemail.getText().toString().length() != 0) {
                    email = binding.autoemail.getText().toString();
                } else {
                    email = binding.etPhone.getText().toString()+"@gmail.com";
                }
                // Both the text and the views are passed, along with the scroll view and save
                // button. Trigger opens the main screen, and finishAffinity removes this and every
                // activity beneath it in the task, so back does not return to sign-up.
                registrationGeneric.register(view, binding.scrollView, binding.etFirstName.getText().toString(), binding.etFirstName
                        , binding.etLastName.getText().toString(), binding.etLastName
                        , email, binding.autoemail, phone_code, binding.etPhone.getText().toString(), binding.etPhone
                        , binding.etPassord.getText().toString(), binding.etPassord, binding.etRePassword.getText().toString(), binding.etRePassword, binding.companyName.getText().toString(), binding.companyCode.getText().toString(), binding.termsCheckBox, IsFingerSave, binding.btnSave, "u", "", "", "", new CallProcess() {
                    @Override
                    public void Trigger() {
                        Intent intent = new Intent(Four_FrRegisterView.this, Four_MainActivityView.class);
                        startActivity(intent);
                        finishAffinity();
                    }
                });


                break;
            case R.id.open_gallery:
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Picking content needs no runtime permission, so the picker always opens.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Started with request code 1, so onActivityResult handles the result under the
                // RC_SIGN_IN case.
                startActivityForResult(
                        Intent.createChooser(
                                intent, getString(R.string.select_pic)
                        ), 1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showProgress() {
        // Built once and reused on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
