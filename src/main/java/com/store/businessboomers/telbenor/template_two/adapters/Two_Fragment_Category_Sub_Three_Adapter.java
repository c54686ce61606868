/*
 * Binds the third category level, with the same two modes as the Sub_Sub adapter that creates it:
 * store categories with product counts, or custom menu entries routed by urlType. In category
 * mode, a row whose children include one with products gets an inner list built by
 * Two_Fragment_Category_Sub_Four_Adapter and a visible arrow. Custom rows get no inner list, arrow
 * handling or image here. Row taps toggle the inner list when the arrow is visible and otherwise
 * navigate, name taps skip the toggle, and both share one 500 ms tap timestamp.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.CustomMenuModel;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubThreeBinding;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Two_Fragment_Category_Sub_Three_Adapter extends RecyclerView.Adapter<Two_Fragment_Category_Sub_Three_Adapter.ViewHolder> {
    private Context context;

    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX>
            fragment_category_models;
    /**
     * Custom menu items at this depth; set only by the three-argument constructor and preferred by
     * getItemCount whenever non-null.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> ChildrenDTO;
    private boolean isCustomEnabled = false ;
    private long mLastClickTime = 0 ;

    /**
     * Category mode: leaves ChildrenDTO null and isCustomEnabled false.
     */
    Two_Fragment_Category_Sub_Three_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    /**
     * Custom mode: the flag passed in, not the list, selects the binding path, while getItemCount
     * checks only the list.
     */
    Two_Fragment_Category_Sub_Three_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> childrenDTO, Context context,boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = childrenDTO;
        this.isCustomEnabled = isCustomEnabled;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the item view itself.
        TwoListItemsCategorySubThreeBinding mBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_items_category_sub_three,
                        parent, false);
        return new ViewHolder(mBinding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder mainCategoryHolder, int i) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Every bind resets the background to white, so a recycled row starts from the same color.
        mainCategoryHolder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        Gson gson = new Gson();
        String title = "";
        // Custom titles are the translated name alone. Category titles use the plain name when the
        // translation reports a default, with null becoming empty, and always append the count,
        // for example "Shirts ( 7 )".
        if(isCustomEnabled){
            String jsonInString = gson.toJson(ChildrenDTO.get(i).getTranslations());
            title = Utility.getTranslations(jsonInString, context).getName();
            mainCategoryHolder.binding.categoryName.setText(title );
        }else{
            String jsonInString = gson.toJson(fragment_category_models.get(i).getTranslations());
            if(Utility.getTranslations(jsonInString, context).isSetDefault()){
                title = fragment_category_models.get(i).getName()!=null ? fragment_category_models.get(i).getName():"";
            }else{
                title = Utility.getTranslations(jsonInString, context).getName();
            }
            mainCategoryHolder.binding.categoryName.setText(title + " ( " + fragment_category_models.get(i).getCount() + " )" );
        }

        // Everything in this block applies to category mode only. In custom mode this adapter
        // never changes categoryArrow, so the row tap's branch depends on the arrow's visibility
        // as set in the layout.
        if(!isCustomEnabled) {
            if(fragment_category_models.get(i).getChildren() != null) {
                if (!fragment_category_models.get(i).getChildren().isEmpty()) {
                    // Cleared before the scan so a recycled row drops the arrow and inner list of
                    // the item it showed before.
                    mainCategoryHolder.binding.categoryArrow.setVisibility(View.GONE);
                    mainCategoryHolder.binding.subCategoryRecycler.setAdapter(null);
                    for (int j = 0; j < fragment_category_models.get(i).getChildren().size(); j++) {

                        // Any child with a count above zero makes the row expandable, and the
                        // inner Sub_Four adapter then lists all children, including those with a
                        // zero count. Repeated matches rebuild the same adapter, so counts [2, 0,
                        // 5] still end with one inner adapter and a visible arrow.
                        if (fragment_category_models.get(i).getChildren().get(j).getCount() > 0) {
                            mainCategoryHolder.binding.subCategoryRecycler.setHasFixedSize(true);
                            mainCategoryHolder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if(fragment_category_models.get(i).getChildren() != null){
                                Two_Fragment_Category_Sub_Four_Adapter adapter = new Two_Fragment_Category_Sub_Four_Adapter(fragment_category_models.get(i).getChildren(), context);
                                mainCategoryHolder.binding.subCategoryRecycler.setAdapter(adapter);
                            }

                            mainCategoryHolder.binding.categoryArrow.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    mainCategoryHolder.binding.categoryArrow.setVisibility(View.GONE);
                }
            }else{
                mainCategoryHolder.binding.categoryArrow.setVisibility(View.GONE);
            }

            // getImages must be non-null; the first entry is appended to Utils.getImageURL(), and
            // an empty list loads the noimage drawable.
            if (!fragment_category_models.get(i).getImages().isEmpty()) {
                Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(i).getImages().get(0)).into(mainCategoryHolder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.noimage).into(mainCategoryHolder.binding.categoryPic);
            }
        }


        // Captured by both click lambdas, which need an effectively final value.
        String finalTitle = title;
        mainCategoryHolder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Ignore repeated taps within half a second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // An expandable row only flips the inner list between VISIBLE and GONE; this tap opens
            // a screen only when the arrow is hidden.
            if(mainCategoryHolder.binding.categoryArrow.getVisibility() == View.VISIBLE){
                int visibility = mainCategoryHolder.binding.subCategoryRecycler.getVisibility();
                if(visibility == View.VISIBLE){
                    mainCategoryHolder.binding.subCategoryRecycler.setVisibility(View.GONE);
                }else{
                    mainCategoryHolder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            }else{
                if(isCustomEnabled){
                    if(ChildrenDTO.get(i).getUrlType().equals("taxon")){
                        Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                        intent.putExtra("productDetails","Category");
                        // The code is the url text after its last "=": "...?id=9" yields "9", and
                        // a url without "=" is passed whole because lastIndexOf gives -1.
                        intent.putExtra("product_code",ChildrenDTO.get(i).getUrl().substring(ChildrenDTO.get(i).getUrl().lastIndexOf("=") + 1));
                        intent.putExtra("tittle", finalTitle);
                        context.startActivity(intent);
                    }
                    else if(ChildrenDTO.get(i).getUrlType().equals("static_page") || ChildrenDTO.get(i).getUrlType().equals("external_link")){

                        // Only "static_page" and "external_link" open the web view, with the raw
                        // url as "pageCode"; any other urlType leaves the tap without effect, and
                        // getUrlType must not be null.
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType",ChildrenDTO.get(i).getUrlType());
                        intent.putExtra("pageCode",ChildrenDTO.get(i).getUrl());
                        intent.putExtra("title", finalTitle);
                        context.startActivity(intent);
                    }
                }else{

                    Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(i).getCode());
                    intent.putExtra("tittle", finalTitle);
                    context.startActivity(intent);
                }

            }
        });

        // The name opens the target even when the row is expandable. It checks and updates the
        // same mLastClickTime as the row listener, so either tap blocks the other for 500 ms.
        mainCategoryHolder.binding.categoryName.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if(isCustomEnabled){
                if(ChildrenDTO.get(i).getUrlType().equals("taxon")){
                    Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                    intent.putExtra("productDetails","Category");
                    intent.putExtra("product_code",ChildrenDTO.get(i).getUrl().substring(ChildrenDTO.get(i).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalTitle);
                    context.startActivity(intent);
                }
                else if(ChildrenDTO.get(i).getUrlType().equals("static_page") || ChildrenDTO.get(i).getUrlType().equals("external_link")){

                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType",ChildrenDTO.get(i).getUrlType());
                    intent.putExtra("pageCode",ChildrenDTO.get(i).getUrl());
                    intent.putExtra("title", finalTitle);
                    context.startActivity(intent);
                }
            }else{

                Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(i).getCode());
                intent.putExtra("tittle", finalTitle);
                context.startActivity(intent);
            }
        });

    }



    @Override
    public int getItemCount() {
        // The custom list is used whenever it is non-null; otherwise the category list must be
        // set.
        if(ChildrenDTO != null){
            return ChildrenDTO.size();
        }else{
            return fragment_category_models.size();
        }
    }

    /* ViewHolder that keeps the inflated item binding */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemsCategorySubThreeBinding binding;
        ViewHolder(TwoListItemsCategorySubThreeBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
