/*
 * Shows the reviews of one product and lets the user post a new review from a bottom sheet.
 * onCreate inflates the bound layout, then initView reads the product code and rating from the
 * intent extras and asks the presenter for the review list, whose callback fills the recycler or
 * shows a no-reviews message. Each click on the floating button builds a fresh sheet whose submit
 * button passes the typed title, notes, rating and an email to the presenter, and the sheet is
 * dismissed on either reply. The presenter, helper and product code set in initView are read later
 * by the sheet; productCode stays null when the intent has no extras.
 */
package com.store.businessboomers.telbenor.template_four.ui.filter;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.ToastUtil;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.ProductReviewRespose;
import com.store.businessboomers.telbenor.databinding.ActivityListProductReviewBinding;
import com.store.businessboomers.telbenor.template_two.adapters.Two_ReviewsAdapter;

/**
 * Besides clicks, the activity receives presenter service errors through errorService.
 */
public class Four_ListProductReviewActivity extends AppCompatActivity implements GeneralPresenter.ConnectionChecked, View.OnClickListener {

    GeneralPresenter presenter;
    Two_ReviewsAdapter adapter;
    private float ratingValue = 5.0f;
    ActivityListProductReviewBinding binding;
    private PreferenceHelper helper;
    private TextView toolbarTittle;
    String productCode;
    /**
     * Holds the most recently built sheet; the submit callbacks dismiss whatever this field refers
     * to when the reply arrives.
     */
    BottomSheetDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_product_review);
        initView();
    }

    private void initView() {
        helper = new PreferenceHelper(this);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.ReviewsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.floatingAction.setOnClickListener(this);
        toolbarTittle.setText(getString(R.string.reviews));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(this);
        presenter = new GeneralPresenter(this, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            productCode = bundle.getString("productCode");
            // Bundle.getFloat returns 0.0 when the key is absent, so the header then shows a 0.0
            // rating and text such as "0.0 " plus the rate-of-five string.
            Float rateProduct = bundle.getFloat("rateProduct");
            initView(productCode);
            binding.postRating.setRating(rateProduct);
            binding.averageReviewTv.setText(rateProduct + " " + getString(R.string.rete_of_five));
        }

    }

    private void initView(String productCode) {
        presenter.getProductReview(productCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int type) {
                ProductReviewRespose productReview = (ProductReviewRespose) data;
                // The count is the list size joined to the reviews label, for example 3 items give
                // "3 " plus that label; an empty list gives "0 " and takes the else branch.
                binding.numReviewTv.setText(productReview.getResponse().size() + " " +
                        Four_ListProductReviewActivity.this.getString(R.string.reviews));
                if (productReview.getResponse().size() > 0) {
                    // A new adapter is built on every response rather than updating an existing
                    // one.
                    adapter = new Two_ReviewsAdapter(productReview.getResponse(), Four_ListProductReviewActivity.this);
                    binding.ReviewsRv.setAdapter(adapter);
                    binding.resultResponseTv.setVisibility(View.GONE);
                    binding.ReviewsRv.setVisibility(View.VISIBLE);

                } else {
                    binding.resultResponseTv.setText(getString(R.string.noReviews));
                    binding.resultResponseTv.setVisibility(View.VISIBLE);
                    binding.ReviewsRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isNetworkFailed, Object response) {

                // Only the text changes here; the visibility of the message and list is left as it
                // was.
                binding.resultResponseTv.setText(getString(R.string.frame_load_failed));
            }
        });
    }


    /**
     * Shows the presenter's message in place of the list.
     */
    @Override
    public void errorService(String message) {
        binding.resultResponseTv.setVisibility(View.VISIBLE);
        binding.ReviewsRv.setVisibility(View.GONE);
        binding.resultResponseTv.setText(message);
    }

    @Override
    public void onClick(View v) {
        // Only the back and floating buttons are handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.floatingAction:
                ShowDialog();
                break;
        }
    }

    public void ShowDialog() {
        // Inflated without a parent and wrapped in a new dialog on every call, so no sheet state
        // carries over between openings.
        View sheetView = getLayoutInflater().inflate(R.layout.two_add_review_sheet, null);
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheetView);
        // Resizes the sheet's window when the keyboard opens so the fields and submit button can
        // stay reachable.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
        final EditText title = sheetView.findViewById(R.id.et_FirstName);
        final EditText email = sheetView.findViewById(R.id.autoemail);
        final EditText et_notes = sheetView.findViewById(R.id.et_notes);
        final RatingBar postRating = sheetView.findViewById(R.id.postRating);
        final Button button = sheetView.findViewById(R.id.submitReviewBT);
        // A non-null, non-empty stored user id counts as signed in, and the email field is hidden
        // because the stored email is used instead.
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            email.setVisibility(View.GONE);
        } else {
            email.setVisibility(View.VISIBLE);
        }
        // The submit handler reads this field, not the bar, so the field must follow every change
        // to the bar. It is taken from the new bar each time a sheet is built.
        ratingValue = postRating.getRating();
        postRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> ratingValue = postRating.getRating());

        button.setOnClickListener(v -> {
            Utils.hideKeyboard(Four_ListProductReviewActivity.this);
            String semail;
            // The check is repeated at submit time, so it uses the stored user id as it is when
            // the button is pressed.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                semail = helper.getEmail();
            } else {
                semail = email.getText().toString();
            }
            presenter.sendProductReview(productCode, title.getText().toString(), et_notes.getText().toString(), ratingValue, semail, true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int type) {
                    // Clears the form after a successful send.
                    title.setText("");
                    et_notes.setText("");
                    email.setText("");
                    // The change listener fires on this programmatic change as well, so
                    // ratingValue is also reset to 5.0.
                    postRating.setRating(5.0f);
                    Utility.showDialog(Four_ListProductReviewActivity.this.getString(R.string.appliedSuccess), Four_ListProductReviewActivity.this.
                            getString(R.string.submitted_reviews), Four_ListProductReviewActivity.this);
                    // The confirmation dialog is shown first, then the sheet is closed.
                    dialog.dismiss();
                }

                @Override
                public void onResponseFailed(boolean isNetworkFailed, Object response) {
                    // The same failure toast is shown whether or not the failure came from the
                    // network.
                    ToastUtil.showToast(Four_ListProductReviewActivity.this, getString(R.string.frame_load_failed));
                    dialog.dismiss();
                }
            });
        });

    }
}
