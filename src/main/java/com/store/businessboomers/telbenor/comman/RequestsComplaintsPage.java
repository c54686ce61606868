/*
 * Shows a complaint form and sends its fields to the server through the presenter. onCreate
 * inflates the layout with data binding, creates the presenter and preference helper, and routes
 * the three buttons to onClick. Pressing send runs the checks in order, stops at the first failing
 * one with a toast, and otherwise builds a request and hands it to the presenter with a callback.
 * On a "success" status the server's message is toasted and the screen closes, while any other
 * status or a failed call leaves the form open with a toast.
 */
package com.store.businessboomers.telbenor.comman;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.ToastUtil;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.Validator;
import com.store.businessboomers.telbenor.comman.services.models.SendProblemToCustomerRequest;
import com.store.businessboomers.telbenor.comman.services.models.SendProblemToCustomerResponse;
import com.store.businessboomers.telbenor.databinding.ActivityRequestComplaintsBinding;

import java.io.ByteArrayOutputStream;

public class RequestsComplaintsPage extends AppCompatActivity implements View.OnClickListener {
    ActivityRequestComplaintsBinding binding;
    PreferenceHelper helper;
    GeneralPresenter presenter;
    /**
     * Replaced in onCreate by the "checkClick" intent extra, which is null when the extra is
     * absent because getStringExtra returns null then.
     */
    String typeProblem = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_complaints);
        presenter = new GeneralPresenter(this);
        helper = new PreferenceHelper(this);
        // All three buttons share this activity as listener, so onClick tells them apart by view
        // id.
        binding.sendProblemBtn.setOnClickListener(this);
        binding.returnHomeBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        typeProblem = getIntent().getStringExtra("checkClick");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and return-home fall through to the same finish, closing the screen without any
            // confirmation.
            case R.id.backBtn:
            case R.id.returnHomeBtn:
                this.finish();
                break;
            case R.id.sendProblemBtn:

                // Email is optional: an empty field passes, and only a non-empty value must pass
                // Validator. Example: "" moves on to the name check, while "abc" toasts miss_email
                // and nothing is sent.
                if (!binding.emailEt.getText().toString().isEmpty() && !Validator.isEmailValidate(binding.emailEt.getText().toString())) {
                    ToastUtil.showToast(this, R.string.miss_email);
                } else if (binding.fNameTv.getText().toString().isEmpty()) {
                    ToastUtil.showToast(this, R.string.miss_firstname);
                } else if (binding.phoneNumberEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast(this, R.string.enter_phoneNumber);
                } else if (binding.descEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast(this, R.string.desc_problem);
                } else {
                    Utils.hideKeyboard(this);
                    // The request carries the form fields plus the fixed category "General", and
                    // the true flag is passed straight through to the presenter.
                    presenter.sendProblemToCustomer(new SendProblemToCustomerRequest(binding.fNameTv.getText().toString(), binding.phoneNumberEt.getText().toString(), binding.emailEt.getText().toString(), "General", binding.descEt.getText().toString()), true, new GeneralCallBack() {
                        @Override
                        public void dataResponse(Object object, int url) {
                            // The cast relies on the presenter handing back a
                            // SendProblemToCustomerResponse for this call.
                            SendProblemToCustomerResponse response = (SendProblemToCustomerResponse) object;
                            // The status compare is exact and case-sensitive, so "Success" takes
                            // the else branch.
                            if (response.getStatus().equals("success")) {
                                ToastUtil.showToast(RequestsComplaintsPage.this,response.getResponse());
                                RequestsComplaintsPage.this.finish();
                            } else
                                ToastUtil.showToast(RequestsComplaintsPage.this, "faild to send yor report");
                        }

                        @Override
                        public void onResponseFailed(boolean isConnected, Object failedReason) {
                            // The same toast is shown for every failure, whatever isConnected or
                            // failedReason hold.
                            Toast.makeText(RequestsComplaintsPage.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                break;
        }

    }

    /**
     * @param bm The bitmap that you want to upload.
     * @return the bitmap as a Base64-encoded JPEG
     */
    private String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the JPEG maximum, so large images give long Base64 strings.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks into the output.
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // managedQuery is the deprecated Activity query whose cursor lifecycle the activity
        // manages.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Only the first row's DATA column is read.
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
}
