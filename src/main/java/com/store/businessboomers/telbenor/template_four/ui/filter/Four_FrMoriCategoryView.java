/*
 * Shows the categories for one taxon code in a one-column list or a two-column grid, and
 * broadcasts the item the user picks. onActivityCreated chooses the layout and reads the code,
 * title and image path from the arguments. Only when arguments exist does it fetch the category
 * tree through GeneralPresenter, whose callback fills rvProducts or shows the empty notice.
 * onResume installs a back-key handler that pops the back stack and restores the activity title.
 * sendIndex is reachable from the adapters, which receive this fragment, and broadcasts the chosen
 * index with this fragment's code, title and image.
 */
package com.store.businessboomers.telbenor.template_four.ui.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.databinding.FragmentFrMoriCategoryViewBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_MoriCategoryAdapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Four_FrMoriCategoryView extends Fragment {
    /**
     * Last category tree returned by the presenter; it is replaced on every response.
     */
    private Category_Model model_prod;
    /**
     * Categories kept from the response. The beverage adapter is given this list itself, so the
     * callback clears and refills it rather than replacing it.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    /**
     * Static, so every instance shares it and it holds the code from the most recently created
     * instance. The filter and sendIndex use this instance's own taxonCode.
     */
    public static String TaxonCode = "";
    private String taxonCode = "";
    private GeneralPresenter presenter;

    /**
     * Set in onCreateView; every later method reaches views through it, so they must run after the
     * view exists.
     */
    FragmentFrMoriCategoryViewBinding binding;
    /**
     * Both start empty but become null when the arguments lack the "tittle" or "IMAGE_PATH" key,
     * which is why the back handler checks title for null.
     */
    String  title = "" , img ="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_mori_category_view, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Catalog mode gets a one-column list; otherwise a vertical grid with two columns is used.
        if (Constants.isViewWithCatalog) {
            binding.rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            binding.rvProducts.setLayoutManager(new GridLayoutManager( getActivity(), 2, GridLayoutManager.VERTICAL, false));
        }

        presenter = new GeneralPresenter(getContext());
        Bundle bundle = this.getArguments();
        // Without arguments nothing is fetched and the list never gets an adapter.
        if (bundle != null){
            taxonCode = bundle.getString("product_code");
            TaxonCode = taxonCode;
            title = bundle.getString("tittle");
            img = bundle.getString("IMAGE_PATH");
            GetTaxonsSlide();

        }
    }

    private void GetTaxonsSlide() {
        // Created before the request so the callback always has a list to clear and fill.
        data_list_prod = new ArrayList<>();

        // The country code is upper-cased, e.g. "us" becomes "US".
        presenter.getCategory(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data_obj, int serviceNumber) {
                model_prod = (Category_Model) data_obj;
                if (data_list_prod != null)
                    data_list_prod.clear();

                if (model_prod.getChildren() != null){
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        // Beverage template: every child is kept, and each pass sets a new adapter
                        // over the same growing list, so the adapter left after the loop holds all
                        // children.
                        if (Utils.IsBeverageTemplate()){
                                data_list_prod.add(model_prod.getChildren().get(i));
                                Four_MoriCategoryAdapter adapter = new Four_MoriCategoryAdapter(data_list_prod, Four_FrMoriCategoryView.this, getActivity(), true);
                                binding.rvProducts.setAdapter(adapter);
                        }
                        else {
                            // Only the category matching the requested taxon code is shown
                            if (model_prod.getChildren().get(i).getCode().equals(taxonCode)) {
                                data_list_prod.add(model_prod.getChildren().get(i));
                            }

                            // Runs on every pass over the children, so each matched category that
                            // has children sets a new adapter over its own children, and the last
                            // such match wins. Example: children A, B and C where only B matches
                            // and B has five children; the five are shown.
                            if (data_list_prod.size() > 0) {
                                for (int k = 0; k < data_list_prod.size(); k++) {
                                    if (data_list_prod.get(k).getChildren() != null && !data_list_prod.get(k).getChildren().isEmpty()) {
                                        List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> data_list = data_list_prod.get(k).getChildren();
                                        Four_MoriCategoryAdapter adapter = new Four_MoriCategoryAdapter(data_list, getActivity(), Four_FrMoriCategoryView.this);
                                        binding.rvProducts.setAdapter(adapter);
                                    }
                                }
                            }
                        }
                    }
                    // Empty here means no child matched the code, or the children list was empty.
                    // A match with no children of its own leaves the notice hidden and sets no
                    // adapter.
                    if (data_list_prod.isEmpty()) {
                        binding.noProductFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Shown when the response has no children list, and above when filtering
                    // leaves nothing.
                    binding.noProductFound.setVisibility(View.VISIBLE);
                }
            }
            // A failed call leaves the screen as it is.
            @Override
            public void onResponseFailed(boolean fromNet, Object code) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener is attached to the view, so nothing is done when there is no view.
        if (getView() == null) {
            return;
        }
        // The root view must be focusable and focused to receive key events such as back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key release is acted on; returning true there consumes the event.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // When this fragment's manager has no entries, the activity's manager is
                    // popped instead.
                    if (getFragmentManager().getBackStackEntryCount() == 0) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        getFragmentManager().popBackStack();
                    }
                    Four_MainActivityView activity = ((Four_MainActivityView) getActivity());
                    // In the beverage template an empty or missing title falls back to the app's
                    // dynamic name; otherwise the stored title is set as it is, even when empty or
                    // null.
                    if (Utils.IsBeverageTemplate()) {
                        if (title != null && !title.equals("")) {
                            Objects.requireNonNull(activity).setTittle(title);
                        } else {
                            Objects.requireNonNull(activity).setTittle(MyApplication.name_Dynamic);
                        }
                    } else {
                        Objects.requireNonNull(activity).setTittle(title);
                    }
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Broadcasts the chosen position with this fragment's taxon code, image path and title; any of
     * the last three may be null if the arguments lacked them.
     */
    public void sendIndex(int index) {
        Intent intent = new Intent("place_order");
        // Reads this instance's code. The index travels as text, e.g. 3 becomes "3".
        intent.putExtra("code", taxonCode);
        intent.putExtra("img_url", (img));
        intent.putExtra("title", title);
        intent.putExtra("index", String.valueOf(index));
        BroadcastHelper.sendInform(getActivity(), "place_ordertamaralebanesebistro", intent);

    }

}
