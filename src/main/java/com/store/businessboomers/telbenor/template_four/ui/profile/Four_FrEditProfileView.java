/*
 * Lets a signed-in user view and edit their profile and saved addresses. When the view is created
 * it fetches three things independently: the country list for the phone-code spinner, the profile
 * that fills the form fields and photo, and the address list, whose rows can call back into
 * Delete. Saving runs validation_check, which either goes straight to callUpdate or first asks the
 * server about the phone number and may route through the OTP verification screen, whose result
 * comes back in onActivityResult before callUpdate runs. The state shared along that path is
 * phone_code (set by the spinner), encodedImage (set by the gallery result) and the
 * loginOnProgress flag. The host is told to leave the screen by the "editProfilePressedBack"
 * broadcast, sent from Cancel, the back key and a successful update.
 */
package com.store.businessboomers.telbenor.template_four.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CountriesList;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.comman.services.models.GetProfileResponse;
import com.store.businessboomers.telbenor.comman.services.models.OtpResponse;
import com.store.businessboomers.telbenor.comman.services.models.Profile_Update;
import com.store.businessboomers.telbenor.comman.services.models.User_Update_Send;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.comman.ui.Countries_Adapter;
import com.store.businessboomers.telbenor.databinding.FourFragmentEditProfileViewBinding;
import com.store.businessboomers.telbenor.template_four.adapters.FourAddressesMyProfile;
import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_AcMainSignIn;
import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_PhoneVerificationActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The fragment is its own click listener for the profile image, Save, Cancel and add-address
 * views, and onClick tells them apart by view id.
 */
public class Four_FrEditProfileView extends Fragment implements View.OnClickListener{

    // get data
    private GeneralPresenter presenter;


    // preferences
    private PreferenceHelper helper;
    /**
     * Set to true when Update starts. It is cleared on success, on most failures, when the OTP
     * screen returns without RESULT_OK, and on any OTP reply other than 405 or 406. After a 401
     * update failure it stays true.
     */
    private boolean loginOnProgress = false;


    // view binding
    private FourFragmentEditProfileViewBinding binding;


    // image pick
    private String encodedImage;


    // flag
    private ArrayList<CountriesList> flagsList;


    // flag and phone
    private String phone_code;

    /**
     * Request code that separates the verification screen's result from the gallery pick, which
     * uses request code 1.
     */
    private final int REQUEST_OTP = 200;


    // click
    private long mLastClickTime = 0;

    /**
     * Replaced by every address fetch, whatever status that fetch returns.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // this is a data binding layout
        binding = DataBindingUtil.inflate(
                inflater, R.layout.four_fragment_edit_profile_view, container, false);

        // The helper and presenter are created here because onActivityCreated uses them straight
        // away to start its requests.
        helper = new PreferenceHelper(getActivity());

        presenter = new GeneralPresenter(getContext());

        flagsList = new ArrayList<>();
        ListResponses = new ArrayList<>();
        // The layout manager is set once here; getUserAddress sets a fresh adapter after each
        // successful fetch.
        binding.addressesList.setLayoutManager(new LinearLayoutManager(getActivity()));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Listeners are wired first, then three requests are started that do not depend on one
        // another, so their callbacks can arrive in any order.
        super.onActivityCreated(savedInstanceState);

        // click listener
        binding.ivProfileImage.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.add.setOnClickListener(this);

        // load countries
        Load_Country();

        getUserProfileData();

        // The stored access token goes out with a "Bearer " prefix, the same form that Delete's
        // reload uses.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

    }

    private void getUserProfileData() {

        presenter.getUserInfo(String.valueOf(helper.getcustomer_id()), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                // Responses that arrive while the fragment is not visible are dropped, so the
                // binding is not touched after the user has left.
                if(Four_FrEditProfileView.this.isVisible()) {
                    GetProfileResponse getProfileResponse = (GetProfileResponse) data;

                    if (getProfileResponse != null) {

                        binding.etFirstName.setText(getProfileResponse.getFirstName());
                        binding.etSecoundName.setText(getProfileResponse.getLastName());
                        binding.autoemailProfile.setText(getProfileResponse.getEmail());

                        // save image to preference
                        helper.addData("userProfile", getProfileResponse.getImage());

                        // check image in json object
                        String json = new Gson().toJson(getProfileResponse);
                        JSONObject jsonObject;

                        try {
                            jsonObject = new JSONObject(json);
                            // A null image hides the upload view. An empty or "Error" value also
                            // hides it; any other value is loaded with Glide from the image base
                            // URL plus that path.
                            if (hasKey(jsonObject, "image")) {
                                binding.upload.setVisibility(View.VISIBLE);
                                if (getProfileResponse.getImage() != null && !getProfileResponse.getImage().equals("") && !getProfileResponse.getImage().equals("Error")) {
                                    Glide.with(getActivity())
                                            .load(Utils.getImageURL() + getProfileResponse.getImage())
                                            .into(binding.ivProfileImage);
                                } else {
                                    binding.upload.setVisibility(View.GONE);
                                }
                            } else {
                                binding.upload.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            jsonObject = new JSONObject(json);
                            // A null phone number falls back to the phone stored in preferences.
                            if (hasKey(jsonObject, "phoneNumber")) {
                                // Traced: "null-7000" becomes "7000", "null7000" becomes "7000",
                                // and "44-7000" keeps only the text after the first dash, giving
                                // "7000". The field therefore holds the number without its phone
                                // key, which callUpdate adds back from phone_code.
                                if (getProfileResponse.getPhoneNumber().contains("null-")) {
                                    binding.etTelephone.setText(getProfileResponse.getPhoneNumber().replace("null-", ""));
                                } else if (getProfileResponse.getPhoneNumber().contains("null")) {
                                    binding.etTelephone.setText(getProfileResponse.getPhoneNumber().replace("null", ""));
                                } else if (getProfileResponse.getPhoneNumber().contains("-")) {
                                    binding.etTelephone.setText(getProfileResponse.getPhoneNumber().substring(getProfileResponse.getPhoneNumber().indexOf("-") + 1));
                                } else {
                                    binding.etTelephone.setText(getProfileResponse.getPhoneNumber());
                                }
                            } else {
                                binding.etTelephone.setText(helper.getPhone());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean isServerError, Object errorMessage) {
                // Only a server error signs the user out. It clears the stored session, opens
                // sign-in and finishes the host activity. Other failures are ignored, which leaves
                // the form empty.
                if(isServerError) {
                    // authority expired: sign out
                    Toast.makeText(getActivity(), getString(R.string.authority_expire), Toast.LENGTH_LONG).show();
                    helper.signOutUSer();
                    Intent intent = new Intent(getActivity(), Four_AcMainSignIn.class);
                    startActivity(intent);
                    // requireNonNull throws if the fragment has already been detached when this
                    // failure arrives.
                    Objects.requireNonNull(getActivity()).finish();
                }
            }
        });
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        // Null-safe wrapper, so callers need no separate null check on the parsed object.
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.add:
                // A tap less than 500 ms after the last accepted tap on any of the four views is
                // ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // ask to open the add address fragment
                BroadcastHelper.sendInform(getActivity(),"openAddAddressFragment");
                break;

            case R.id.btnCancel:
                // avoid rapid repeated clicks
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // leave profile editing
                BroadcastHelper.sendInform(getActivity(),"editProfilePressedBack");

                getActivity().onBackPressed();
                break;

            case R.id.btnSave:
                // avoid rapid repeated clicks
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                validation_check();

                break;

            case R.id.ivProfileImage:
                // avoid rapid repeated clicks
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Request code 1 is the value onActivityResult checks before decoding the picked
                // picture.
                startActivityForResult(new Intent(
                        Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                break;
        }
    }
    private void getUserAddress(String access_token, String id) {
        // Both the list and the empty label are hidden while loading. If the status is not
        // "success", or the request fails, neither becomes visible again.
        binding.addressesList.setVisibility(View.GONE);
        binding.noAddress.setVisibility(View.GONE);
        presenter.getAddress(access_token, id, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                UserAddressGetResponse userAddressGetResponse = (UserAddressGetResponse) data;
                ListResponses = userAddressGetResponse.getResponse();
                if (userAddressGetResponse.getStatus().equals("success")) {


                    if (ListResponses.size() > 0) {
                        binding.addressesList.setVisibility(View.VISIBLE);
                        // The adapter gets this fragment so that its rows can call Delete.
                        FourAddressesMyProfile four_addressesMyProfile = new FourAddressesMyProfile(getActivity(), Four_FrEditProfileView.this, userAddressGetResponse.getResponse());
                        binding.addressesList.setAdapter(four_addressesMyProfile);

                    } else {
                        binding.addressesList.setVisibility(View.GONE);
                        binding.noAddress.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean isServerError, Object errorMessage) {

            }
        });
    }

    /**
     * Public so the address adapter can call it. A "failure" status shows a toast. Any other
     * status reloads the list with the current stored token and user id, not with the arguments
     * passed in.
     */
    public void Delete(String access_token, String id, String address_id) {

        presenter.deleteAddress(access_token, id, address_id, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                UserAddressDeleteResponse userAddressDeleteResponse = (UserAddressDeleteResponse) data;
                if (userAddressDeleteResponse.getStatus().equals("failure")) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.address_delete), Toast.LENGTH_LONG).show();
                } else {
                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                }
            }

            @Override
            public void onResponseFailed(boolean isServerError, Object errorMessage) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void Load_Country() {

        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int responseCode) {
                // The callback can arrive after the fragment is detached, and then getString and
                // the binding cannot be used, so it returns early.
                if (getActivity() == null) {
                    return;
                }

                GetCountriesModel getCountriesModel = (GetCountriesModel) object;

                if (!getCountriesModel.getResponse().isEmpty()) {

                    List<GetCountriesModel.ResponseBean> response = getCountriesModel.getResponse();

                    // Only the first country's city list is checked. If that list is empty, the
                    // whole country list is rejected with the city-load toast.
                    if (!response.get(0).getCities().isEmpty()) {

                        for (int i = 0; i < getCountriesModel.getResponse().size(); i++) {
                            CountriesList flag = new CountriesList();
                            flag.setCode(getCountriesModel.getResponse().get(i).getPhoneKey());
                            // The flag name is "flag_" plus the lower-cased country code. For
                            // example, code "EG" gives "flag_eg".
                            flag.setFlag("flag_" + getCountriesModel.getResponse().get(i).getCode().toLowerCase());
                            flagsList.add(flag);
                        }

                        Countries_Adapter adapter = new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList);
                        binding.etFlag.setAdapter(adapter);

                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                // Each selection overwrites phone_code, so the most recent
                                // selection is what callUpdate prefixes to the number.
                                phone_code = flagsList.get(position).getCode() + "-";

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }

                        });

                    } else {

                        Toast.makeText(getActivity(), getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();


                    }

                } else {

                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();


                }

            }

            @Override
            public void onResponseFailed(boolean isServerError, Object errorMessage) {
                if (getActivity() == null) {
                    return;
                }

                Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

            }
        });
    }

    public boolean isEmpty(String str) {
        // True when the whole string is zero or more whitespace characters, for example "" or "
        // ".
        return str.matches("\\s*");
    }

    private void validation_check() {

        // The trimmed first name must have at least 3 characters. For example, "  Al " trims to
        // "Al" and is rejected.
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {

            Snackbar.make(binding.getRoot(), getString(R.string.fnameRequire), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

            Utils.showShakeError(getActivity(), binding.etFirstName);
            return;
        }

        if (binding.etSecoundName.getText().toString().trim().length() < 3 || isEmpty(binding.etSecoundName.getText().toString().trim())) {

            Snackbar.make(binding.getRoot(), getString(R.string.lnameRequire), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

            Utils.showShakeError(getActivity(), binding.etSecoundName);
            return;
        }

        // The phone is only validated when the stored login-by-mobile value is the string "true".
        // It must then be exactly 11 characters long, counted before trimming.
        if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true")) {

            if (binding.etTelephone.getText().length() != 11 || isEmpty(binding.etTelephone.getText().toString().trim())) {

                Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.close), view -> {
                        })
                        .setActionTextColor(getResources().getColor(android.R.color.white))
                        .show();

                Utils.showShakeError(getActivity(), binding.etTelephone);
                return;
            }
        }

        // An empty email is marked on the field itself with setError, not with a snackbar, before
        // the format check runs.
        if (binding.autoemailProfile.getText().length() == 0) {
            binding.autoemailProfile.setError(getString(R.string.field_is_required));
            Utils.showShakeError(getActivity(), binding.autoemailProfile);
            return;
        }

        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                        "\\@" +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                        "(" +
                        "\\." +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                        ")+"
        );

        if (!EMAIL_ADDRESS_PATTERN.matcher(binding.autoemailProfile.getText().toString().trim()).matches()) {

            Snackbar.make(binding.getRoot(), getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

            Utils.showShakeError(getActivity(), binding.autoemailProfile);
            return;
        }

        // The password length is counted untrimmed, so "      7" passes here, but callUpdate sends
        // it trimmed.
        if (binding.password.getText().length() < 7) {


            Snackbar.make(binding.getRoot(), getString(R.string.password_6_chr), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

            Utils.showShakeError(getActivity(), binding.password);
            return;
        }

        Utils.hideKeyboard(getActivity());
        // The OTP path is taken only for mobile-login users whose stored OTP status is true; every
        // other user saves directly.
        if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true") && helper.getOtpStatus()) {
            checkPhoneNumber();
        } else {
            callUpdate();
        }
    }

    void callUpdate() {

        // The fields are read when this runs, so after the OTP screen returns, the update uses
        // whatever text the form holds at that moment.
        String first = binding.etFirstName.getText().toString().trim();
        String last = binding.etSecoundName.getText().toString().trim();
        String phone = binding.etTelephone.getText().toString().trim();
        String email = binding.autoemailProfile.getText().toString().trim();
        String password = binding.password.getText().toString().trim();

        // For example, phone_code "44-" and field text "7000" give "44-7000", the same shape
        // getUserProfileData splits at the first dash.
        String fullPhone = phone_code != null ? phone_code + phone : phone;

        if (encodedImage != null) {
            // The encoded picture is sent as a data URI with a PNG type prefix. Company and
            // company code always go out empty from this screen.
            Update(first, last, fullPhone, email, "data:image/png;base64," + encodedImage, "", "", password);
        } else {
            Update(first, last, fullPhone, email, "", "", "", password);
        }
    }

    //upload image to ImageView from gallery
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A gallery result is decoded, shown at once and kept encoded for the next save.
        // try-with-resources closes the stream even when decoding throws.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            try (InputStream inputStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                binding.ivProfileImage.setImageBitmap(bitmap);
                encodedImage = encodeImage(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A verified phone continues straight into the update. A cancelled or failed verification
        // only clears the progress flag.
        if (requestCode == REQUEST_OTP) {
            if (resultCode == Activity.RESULT_OK) {
                callUpdate();
            } else {
                loginOnProgress = false;
            }
        }
    }

    private String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts line
        // breaks into the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
    }

    // Update profile
    private void Update(final String first, final String last, final String phone, final String email,
                        String image, String company, String companyCode, final String password) {
        // The request carries both the stored current password from preferences and the new one,
        // along with a fixed "u" argument and the phone number that already has its key prefixed.
        loginOnProgress = true;

        presenter.setUserUpdate(new User_Update_Send(first, last, email, image, company, companyCode, helper.getPassword(), password, "u", phone),
                false, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object data, int responseCode) {
                        // update stored user data
                        helper.setFirst_Name(first);
                        helper.setLast_Name(last);
                        helper.setEmail(email);
                        helper.setPhone(phone);
                        helper.setPassword(password);
                        helper.setCompany(company);
                        helper.setCompanyCode(companyCode);

                        // Stored biometric credentials are replaced only when a biometric user
                        // name already exists, so this never turns biometric login on for a user
                        // who did not have it.
                        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                            helper.setBiometricUserName(email);
                            helper.setBiometricPassword(password);
                        }

                        Profile_Update response = (Profile_Update) data;

                        // The new image path is stored only when the body's code is 200.
                        if (response.getCode() == 200) {
                            helper.addData("userProfile", response.getImage());
                        }


                        new Handler();

                        loginOnProgress = false;

                        // The toast and the leave-screen broadcast are skipped when the fragment
                        // is detached, but the preferences above are still updated.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), getString(R.string.date_updated), Toast.LENGTH_SHORT).show();

                            BroadcastHelper.sendInform(getActivity(),"editProfilePressedBack");
                        }


                    }

                    @Override
                    public void onResponseFailed(boolean isServerError, Object errorMessage) {
                        if (getActivity() == null) {
                            return;
                        }
                        // Non-server failures carry the Retrofit Response. HTTP 401 shows an
                        // authentication toast and leaves loginOnProgress set, while any other
                        // code clears it.
                        if (!isServerError) {
                            Response<Profile_Update> response = (Response<Profile_Update>) errorMessage;
                            if (response.code() == 401) {
                                Toast.makeText(getActivity(), getString(R.string.error_in_authentication), Toast.LENGTH_SHORT).show();
                            } else {
                                loginOnProgress = false;
                                Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            loginOnProgress = false;
                            Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    private void checkPhoneNumber() {
        Utils.hideKeyboards(getActivity());
        // The number goes to the server without its phone key, together with the device id from
        // Utility.getUuId and the customer id.
        presenter.validatePhoneForOtp(binding.etTelephone.getText().toString().trim(), Utility.getUuId(getActivity()), String.valueOf(helper.getcustomer_id()),
                true, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object data, int responseCode) {
                        OtpResponse otpResponse = (OtpResponse) data;
                        // When the fragment is detached, every reply except code 405 is dropped,
                        // so a 405 still goes on to callUpdate.
                        if (getContext() == null && otpResponse.getCode() != 405) {
                            return;
                        }

                        // Code 405 saves at once. Code 406 shows the server message and opens the
                        // verification screen with the number, and its result returns under
                        // REQUEST_OTP. Any other code clears the flag and shows the message.
                        switch (otpResponse.getCode()) {
                            case 405:
                                callUpdate();
                                break;
                            case 406:
                                Toast.makeText(getContext(), otpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getContext(), Four_PhoneVerificationActivity.class);
                                intent.putExtra("editPhone", binding.etTelephone.getText().toString().trim());
                                startActivityForResult(intent, REQUEST_OTP);
                                break;
                            default:
                                loginOnProgress = false;
                                Toast.makeText(getContext(), otpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                break;

                        }

                    }

                    @Override
                    public void onResponseFailed(boolean isServerError, Object errorMessage) {
                        loginOnProgress = false;
                        if (getContext() != null) {
                            Toast.makeText(getContext(), getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        // The root view must be focusable in touch mode and focused to receive key events. It is
        // focused again on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Only ACTION_UP of the back key is handled and returns true, so the host does not
            // also treat it as a back press. The matching ACTION_DOWN and all other keys return
            // false and pass through.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // handle back button
                BroadcastHelper.sendInform(getActivity(), "editProfilePressedBack");
                getActivity().onBackPressed();
                return true;
            }

            return false;
        });

    }
}
