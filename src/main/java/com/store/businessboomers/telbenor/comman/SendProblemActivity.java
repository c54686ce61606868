/*
 * Collects a technical-problem report, with an optional screenshot, and submits it together with
 * app and device details through the presenter. onClick opens the gallery picker, clears the
 * picked image, closes the screen, or validates and sends; onActivityResult receives the picked
 * image, stores it as Base64 and shows a preview. imageBase64 is the state shared between picking,
 * deleting and sending: whatever it holds at send time is posted, and it is an empty string when
 * no image is attached. A "success" status swaps the form for a success panel instead of closing
 * the screen.
 */
package com.store.businessboomers.telbenor.comman;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.BuildConfig;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.Connectivity;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.ToastUtil;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.Validator;
import com.store.businessboomers.telbenor.comman.services.models.CreateClientReport;
import com.store.businessboomers.telbenor.comman.services.models.TechSupportResponse;
import com.store.businessboomers.telbenor.databinding.ActivitySendProblemBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SendProblemActivity extends AppCompatActivity implements View.OnClickListener {
    ActivitySendProblemBinding binding;
    /**
     * Empty means no screenshot; set by onActivityResult and reset by the delete button.
     */
    String imageBase64 = "";
    PreferenceHelper helper;
    GeneralPresenter presenter;
    String typeProblem = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_problem);
        presenter = new GeneralPresenter(this);
        helper = new PreferenceHelper(this);
        binding.addScreenshotTv.setOnClickListener(this);
        binding.sendProblemBtn.setOnClickListener(this);
        binding.deleteImage.setOnClickListener(this);
        binding.returnHomeBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        // Passed as the problem-type argument of the report, and null when the "checkClick" extra
        // is absent.
        typeProblem = getIntent().getStringExtra("checkClick");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
            case R.id.returnHomeBtn:
                this.finish();
                break;
            case R.id.addScreenshotTv:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 1 is what onActivityResult checks to recognise the picker's result.
                startActivityForResult(intent, 1);
                break;
            case R.id.deleteImage:
                // Clearing preview, path and Base64 together keeps the next send from posting an
                // image the user removed.
                binding.pathTv.setText("");
                binding.uploadedIv.setImageBitmap(null);
                binding.imageLinear.setVisibility(View.GONE);
                imageBase64 = "";
                break;

            case R.id.sendProblemBtn:

                // Email is optional here as well: only a non-empty value is validated.
                if (!binding.emailEt.getText().toString().isEmpty() && !Validator.isEmailValidate(binding.emailEt.getText().toString())) {
                    ToastUtil.showToast(this, R.string.miss_email);
                } else if (binding.descEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast(this, R.string.desc_problem);
                } else {
                    Utils.hideKeyboard(this);
                    int cartId;
                    int userId;
                    // Ids are stored as strings, and a missing or empty value maps to 0. Example:
                    // "" gives cartId 0, while "15" gives 15.
                    if (helper.getCart_ID() != null && !helper.getCart_ID().isEmpty())
                        cartId = Integer.parseInt(helper.getCart_ID());
                    else
                        cartId = 0;
                    if (helper.getUser_ID() != null && !helper.getUser_ID().isEmpty())
                        userId = Integer.parseInt(helper.getUser_ID());
                    else
                        userId = 0;
                    // The Wi-Fi state is sent as the string "1" when connected over Wi-Fi,
                    // otherwise "0".
                    String checkWifiS = "0";
                    if (Connectivity.isConnectedWifi(this))
                        checkWifiS = "1";
                    Configuration config = getResources().getConfiguration();
                    String firstInstalled = "";
                    // firstInstallTime is in milliseconds since the epoch; if the package lookup
                    // fails the value stays "" and the report is still sent.
                    try {
                        firstInstalled = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Arguments must follow CreateClientReport's constructor order: platform name,
                    // build type and name from BuildConfig, user and cart ids, version name,
                    // install time, version code as a string, OS release, manufacturer and model
                    // values, Wi-Fi flag, locale string such as "en_US", problem type, Base64
                    // image, email and description.
                    presenter.createTechSupportProblem(new CreateClientReport("android", BuildConfig.BUILD_TYPE, BuildConfig.default_name, userId, cartId, BuildConfig.VERSION_NAME, firstInstalled, String.valueOf(BuildConfig.VERSION_CODE), Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, Build.MANUFACTURER, checkWifiS, config.locale.toString(), typeProblem, imageBase64, binding.emailEt.getText().toString(), binding.descEt.getText().toString()), true, new GeneralCallBack() {
                        @Override
                        public void dataResponse(Object object, int url) {
                            TechSupportResponse response = (TechSupportResponse) object;
                            if (response.getStatus().equals("success")) {
                                // The form is hidden and the success panel shown; the activity
                                // stays open until the user leaves it.
                                binding.postLinear.setVisibility(View.GONE);
                                binding.successPostLinear.setVisibility(View.VISIBLE);
                            } else
                                ToastUtil.showToast(SendProblemActivity.this, "faild to send yor report");
                        }

                        @Override
                        public void onResponseFailed(boolean isConnected, Object failedReason) {
                            // The same toast is shown for every failure, whatever isConnected or
                            // failedReason hold.
                            Toast.makeText(SendProblemActivity.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                        }
                    });

                }

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, so imageBase64 keeps its previous
        // value.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            try {
                // If decoding throws IOException, the trace is printed and nothing below runs, so
                // the earlier image state is kept.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                imageBase64 = encodeImage(bitmap);
                binding.uploadedIv.setImageBitmap(bitmap);
                // The path is only shown as a label and is "" when the provider gives no usable
                // DATA column.
                String personalImagePath = getPath(imageUri);
                binding.pathTv.setText(personalImagePath);
                binding.imageLinear.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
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
        return Base64.encodeToString(b, Base64.DEFAULT);
    }


    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        // A null cursor, a missing column or an empty result each yield "" instead of throwing.
        if (cursor == null)
            return "";
        int column_index = cursor
                .getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0 || !cursor.moveToFirst())
            return "";
        return cursor.getString(column_index);
    }
}
