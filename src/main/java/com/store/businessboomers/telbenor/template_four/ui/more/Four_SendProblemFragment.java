/*
 * Collects a problem report and sends it through GeneralPresenter. The screenshot picker fills
 * imageBase64, and the delete button empties it. send checks the form, packs app, build, device
 * and network details into a CreateClientReport, and swaps the form for a success panel when the
 * server answers success. The report type is read once from the "type" argument in onCreateView.
 * Callbacks check the binding, which onDestroyView clears, before touching views.
 */
package com.store.businessboomers.telbenor.template_four.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.telbenor.BuildConfig;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Connectivity;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.ToastUtil;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.Validator;
import com.store.businessboomers.telbenor.comman.services.models.CreateClientReport;
import com.store.businessboomers.telbenor.comman.services.models.TechSupportResponse;
import com.store.businessboomers.telbenor.databinding.FragmentFourSendProblemBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Help and support of template four: a problem report ("type" argument: "bug" or "improvment")
 * with a description, an optional email and screenshot, and the device and install details.
 */
public class Four_SendProblemFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code that ties the gallery result in onActivityResult to the pick started in
     * onClick.
     */
    private static final int PICK_IMAGE = 1;
    private FragmentFourSendProblemBinding binding;
    /**
     * Empty means no screenshot; the value is passed to the report as it is.
     */
    private String imageBase64 = "";
    /**
     * Stays empty when no type argument is given, and is sent with the report unchanged.
     */
    private String typeProblem = "";
    private PreferenceHelper helper;
    private GeneralPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_four_send_problem, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getActivity());
        if (getArguments() != null && getArguments().getString("type") != null) {
            typeProblem = getArguments().getString("type");
        }
        binding.addScreenshotTv.setOnClickListener(this);
        binding.sendProblemBtn.setOnClickListener(this);
        binding.deleteImage.setOnClickListener(this);
        binding.returnHomeBtn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.returnHomeBtn) {
            // Going home is left to whatever receives the goToHome broadcast.
            BroadcastHelper.sendInform(getActivity(), "goToHome");
        } else if (id == R.id.addScreenshotTv) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        } else if (id == R.id.deleteImage) {
            // Removing the screenshot clears its preview and the encoded data, so the next send
            // carries no image.
            binding.pathTv.setText("");
            binding.uploadedIv.setImageBitmap(null);
            binding.imageLinear.setVisibility(View.GONE);
            imageBase64 = "";
        } else if (id == R.id.sendProblemBtn) {
            send();
        }
    }

    /** The email is checked only when filled in; a description is required. */
    private void send() {
        String email = binding.emailEt.getText().toString();
        String description = binding.descEt.getText().toString();
        // An invalid non-empty email stops first, then an empty description; a blank email with
        // the text "app closes" passes both checks.
        if (!email.isEmpty() && !Validator.isEmailValidate(email)) {
            ToastUtil.showToast(getActivity(), R.string.miss_email);
            return;
        }
        if (description.isEmpty()) {
            ToastUtil.showToast(getActivity(), R.string.desc_problem);
            return;
        }
        Utils.hideKeyboard(getActivity());
        // Cart and user ids that are missing or non-numeric are sent as 0, so a guest with no user
        // id sends userId 0.
        int cartId = parse(helper.getCart_ID());
        int userId = parse(helper.getUser_ID());
        String firstInstalled = "";
        try {
            // Install time as milliseconds since the epoch, in text; it stays empty if the package
            // lookup fails.
            firstInstalled = String.valueOf(requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).firstInstallTime);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // "1" on Wi-Fi and "0" otherwise.
        String wifi = Connectivity.isConnectedWifi(getActivity()) ? "1" : "0";
        // The constructor takes its values by position, so their order here must match the
        // parameters of CreateClientReport.
        presenter.createTechSupportProblem(new CreateClientReport("android", BuildConfig.BUILD_TYPE, BuildConfig.default_name, userId, cartId,
                BuildConfig.VERSION_NAME, firstInstalled, String.valueOf(BuildConfig.VERSION_CODE), Build.VERSION.RELEASE, Build.MANUFACTURER,
                Build.MODEL, Build.MANUFACTURER, wifi, getResources().getConfiguration().locale.toString(), typeProblem, imageBase64,
                email, description), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                // A reply that comes after the view is gone is dropped.
                if (binding == null) {
                    return;
                }
                // Only status "success" hides the form and shows the success panel; any other
                // status keeps the form filled in for another try.
                if ("success".equals(((TechSupportResponse) object).getStatus())) {
                    binding.postLinear.setVisibility(View.GONE);
                    binding.successPostLinear.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isConnected, Object failedReason) {
                if (binding == null) {
                    return;
                }
                // A network or server failure keeps the form as filled in.
                Toast.makeText(getActivity(), getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static int parse(String number) {
        try {
            // Null or empty text gives 0 without an exception, and text such as "12a" gives 0
            // through the catch.
            return number == null || number.isEmpty() ? 0 : Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than a successful pick from this request with an image URI is ignored,
        // and any earlier screenshot is kept.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri imageUri = data.getData();
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imageUri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The picked image is re-encoded as JPEG at quality 100, whatever its original format,
            // and then as Base64 with line breaks because of the DEFAULT flag.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            imageBase64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
            binding.uploadedIv.setImageBitmap(bitmap);
            // The last path segment of the URI is shown as the file name next to the preview.
            binding.pathTv.setText(imageUri.getLastPathSegment());
            binding.imageLinear.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            // On a read failure imageBase64 keeps its earlier value.
            Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
