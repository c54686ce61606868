/*
 * Loads the signed-in customer's profile from the server into the form, validates edits and sends
 * them back. On success it copies the saved values into PreferenceHelper so other screens read
 * them. A photo picked from the gallery is PNG-encoded to Base64 and kept in encodedImage until
 * the next save. The load callback checks binding for null because onDestroyView clears it while a
 * request may still be pending. Taps closer than 500 ms apart count once.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.GetProfileResponse;
import com.store.businessboomers.telbenor.comman.services.models.Profile_Update;
import com.store.businessboomers.telbenor.comman.services.models.User_Update_Send;
import com.store.businessboomers.telbenor.databinding.FragmentFrEditProfileViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.AcMainSignIn;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The customer's profile: loaded from the store, edited (names, email, phone, company, photo, a
 * new password) and saved. An expired sign-in signs out and opens the sign in.
 */
public class FrEditProfileView extends Fragment implements View.OnClickListener {
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;
    private FragmentFrEditProfileViewBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    /**
     * Stays null until a photo is picked. A save without one sends an empty image string.
     */
    private String encodedImage;
    /**
     * Time of the last accepted tap, from elapsedRealtime, used to drop repeats.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_edit_profile_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        binding.btnSave.setOnClickListener(this);
        binding.ivProfileImage.setOnClickListener(this);
        loadProfile();
        return binding.getRoot();
    }

    private void loadProfile() {
        presenter.getUserInfo(String.valueOf(helper.getcustomer_id()), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                GetProfileResponse profile = (GetProfileResponse) data;
                // The view may already be destroyed when the response arrives.
                if (binding == null || profile == null) return;
                binding.etFirstName.setText(profile.getFirstName());
                binding.etSecoundName.setText(profile.getLastName());
                binding.autoemailProfile.setText(profile.getEmail());
                // Strips "null-" and then "null" from the server phone, so "null-0123" becomes
                // "0123". A missing phone falls back to the stored one.
                String phone = profile.getPhoneNumber() != null ? profile.getPhoneNumber().replace("null-", "").replace("null", "") : helper.getPhone();
                binding.etTelephone.setText(phone);
                // Company fields come from local preferences, not from the response.
                binding.companyName.setText(helper.getCompany());
                binding.companyCode.setText(helper.getCompanyCode());
                helper.addData("userProfile", profile.getImage());
                // "Error", empty or null means there is no photo to show.
                if (profile.getImage() != null && !profile.getImage().isEmpty() && !profile.getImage().equals("Error")) {
                    Glide.with(FrEditProfileView.this).load(Utils.getImageURL() + profile.getImage()).into(binding.ivProfileImage);
                }
            }

            @Override
            public void onResponseFailed(boolean isServerError, Object errorMessage) {
                // Only server errors are treated as an expired sign-in. Other failures leave the
                // screen as it is.
                if (isServerError && getActivity() != null) {
                    Toast.makeText(getActivity(), getString(R.string.authority_expire), Toast.LENGTH_LONG).show();
                    helper.signOutUSer();
                    startActivity(new Intent(getActivity(), AcMainSignIn.class));
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Example: a tap at 1000 ms and another at 1300 ms are 300 ms apart, which is under 500,
        // so the second is ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.btnSave) {
            save();
        } else if (v.getId() == R.id.ivProfileImage) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }
    }

    /**
     * Returns `wrong` so the checks chain with ||. Short-circuiting stops at the first failing
     * field, so only one field shows an error.
     */
    private boolean invalid(EditText field, boolean wrong, int message) {
        if (wrong) {
            field.setError(getString(message));
            Utils.showShakeError(getActivity(), field);
        }
        return wrong;
    }

    private void save() {
        String first = binding.etFirstName.getText().toString().trim();
        String last = binding.etSecoundName.getText().toString().trim();
        String email = binding.autoemailProfile.getText().toString().trim();
        String phone = binding.etTelephone.getText().toString().trim();
        String password = binding.password.getText().toString().trim();
        // Checked in order: first name, last name, email, then password. The password must have at
        // least 7 characters after trimming, so "abc1234" passes and "abc123" fails.
        if (invalid(binding.etFirstName, first.length() < 3, R.string.fnameRequire)
                || invalid(binding.etSecoundName, last.length() < 3, R.string.lnameRequire)
                || invalid(binding.autoemailProfile, !Patterns.EMAIL_ADDRESS.matcher(email).matches(), R.string.miss_email)
                || invalid(binding.password, password.length() < 7, R.string.password_6_chr)) {
            return;
        }
        Utils.hideKeyboard(getActivity());
        String company = binding.companyName.getText().toString().trim();
        String companyCode = binding.companyCode.getText().toString().trim();
        // Wrapped as a PNG data URI, matching the format produced in onActivityResult.
        String image = encodedImage != null ? "data:image/png;base64," + encodedImage : "";
        // Sends the stored current password from preferences together with the new one typed in
        // the form.
        presenter.setUserUpdate(new User_Update_Send(first, last, email, image, company, companyCode, helper.getPassword(), password, "u", phone),
                true, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object data, int responseCode) {
                        // Preferences are updated on any success callback. The photo path is
                        // stored only when the response code is 200.
                        helper.setFirst_Name(first);
                        helper.setLast_Name(last);
                        helper.setEmail(email);
                        helper.setPhone(phone);
                        helper.setPassword(password);
                        helper.setCompany(company);
                        helper.setCompanyCode(companyCode);
                        // Saved fingerprint credentials are replaced only if fingerprint login was
                        // already set up, so it keeps matching the new email and password.
                        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                            helper.setBiometricUserName(email);
                            helper.setBiometricPassword(password);
                        }
                        Profile_Update response = (Profile_Update) data;
                        if (response != null && response.getCode() == 200) {
                            helper.addData("userProfile", response.getImage());
                        }
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), getString(R.string.date_updated), Toast.LENGTH_SHORT).show();
                        }
                        // Broadcast under this action name so receivers elsewhere can refresh the
                        // user details.
                        BroadcastHelper.sendInform(getActivity(), "user_update_menutamaralebanesebistro");
                    }

                    @Override
                    public void onResponseFailed(boolean isServerError, Object errorMessage) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results without a content Uri.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = requireActivity().getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                binding.ivProfileImage.setImageBitmap(bitmap);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                encodedImage = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
            } catch (Exception e) {
                Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the profile callback, which checks for null, skips updating a destroyed view.
        binding = null;
    }
}
