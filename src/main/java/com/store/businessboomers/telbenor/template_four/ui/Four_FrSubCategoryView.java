/*
 * Shows the subcategories of one category, whose code comes in the fragment arguments under
 * "SubModelCategory", in a two-column grid. Each time the fragment resumes it also sets the
 * activity title to that code. The list is built only when the argument is present. initialize
 * wraps the code as the single taxon of a SendAdvancedFilterModel and passes it to
 * Utils.returnSubCategory with a language code. The resulting list comes back through the
 * FourCategory callback and is placed in a new adapter.
 */
package com.store.businessboomers.telbenor.template_four.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.interfaces.FourCategory;
import com.store.businessboomers.telbenor.comman.services.models.CategoryModelSub;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.template_four.adapters.Four_Fragment_Category_Sub_Adapter;

import java.util.ArrayList;
import java.util.List;

public class Four_FrSubCategoryView extends Fragment {

    private View view;
    private ProgressBar bar;
    private GeneralPresenter presenter;
    /**
     * Stays empty when the argument is missing, and onResume still passes it to setTittle.
     */
    private String subModelCategory = "";
    private List<String> codes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.four_fr_sub_category, container, false);
        Bundle bundle = getArguments();
        presenter = new GeneralPresenter(getActivity());
        if (bundle != null) {
            // Without this argument initialize is skipped, so the view is returned as inflated
            // with no adapter and no request.
            if (bundle.getString("SubModelCategory") != null) {
                subModelCategory = bundle.getString("SubModelCategory");
                initialize();
            }
        }
        return view;
    }

    private void initialize() {
        bar = view.findViewById(R.id.progressBarMenu);
        RecyclerView fragment_category_recycler = view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        fragment_category_recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Map the device language to the locale code expected by the service
        String language = "";
        // A device locale such as ar-SA has language "ar" and maps to "ar_EG"; any other language
        // leaves the variable empty.
        if (Utility.getCurrentLocale(getActivity()).getLanguage().equals("en")) {
            language = "en_US";
        }
        if (Utility.getCurrentLocale(getActivity()).getLanguage().equals(("ar"))) {
            language = "ar_EG";
        }

        SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
        codes = new ArrayList<>();
        // The request carries only this one category code.
        codes.add(subModelCategory);
        sendAdvancedFilterModel.setTaxons(codes);
        sendAdvancedFilterModel.setReturn_filter(1);
        sendAdvancedFilterModel.setReturn_product(0);
        // Asks for page 1 with a limit of 36.
        sendAdvancedFilterModel.setLimit(36);
        sendAdvancedFilterModel.setPage(1);
        sendAdvancedFilterModel.setReturn_product(0);


        // The result arrives asynchronously in dataResponse, which builds the adapter for the list
        // captured from initialize.
        Utils.returnSubCategory(sendAdvancedFilterModel, language, presenter, getActivity(), new FourCategory() {
            @Override
            public void dataResponse(ArrayList<CategoryModelSub> categoryModelSubs) {
                Four_Fragment_Category_Sub_Adapter category_adapter = new Four_Fragment_Category_Sub_Adapter(categoryModelSubs, getActivity());
                fragment_category_recycler.setAdapter(category_adapter);

            }

            @Override
            public void onResponseFailed(boolean success, Object message) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is restored when the user returns to this fragment.
        Four_MainActivityView.setTittle(subModelCategory);
    }
}
