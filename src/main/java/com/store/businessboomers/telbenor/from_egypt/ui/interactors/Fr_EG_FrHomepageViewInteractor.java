/*
 * Connects the home page view to the network layer through the Fr_EG_IHomeSetMethods slider, taxon
 * and filter requests. The constructor takes one Fr_EG_FrHomePageView and keeps it under three
 * callback interfaces. It also builds the ApiInterface that requests go through.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.interactors;

import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.from_egypt.callBack.Fr_EG_IHomeSetMethods;
import com.store.businessboomers.telbenor.from_egypt.callBack.Fr_EG_IgetMethodResponse;
import com.store.businessboomers.telbenor.from_egypt.ui.home.Fr_EG_FrHomePageView;
import com.store.businessboomers.telbenor.from_egypt.ui.home.Fr_EG_IFrHomePageCustomView;
import com.store.businessboomers.telbenor.from_egypt.ui.home.Fr_EG_IFrHomepageView;

public class Fr_EG_FrHomepageViewInteractor implements Fr_EG_IHomeSetMethods {

    private Fr_EG_IFrHomepageView callback;
    private Fr_EG_IFrHomePageCustomView customView;
    private Fr_EG_IgetMethodResponse Response_callback;

    private ApiInterface apiInterface;

    /**
     * Interactors class parameters for handling and
     * send data between view and interactors class
     *
     * @param callback requires Fr_EG_FrHomePageView
     */
    public Fr_EG_FrHomepageViewInteractor(Fr_EG_FrHomePageView callback) {
        // The same object is stored in all three callback fields, so Fr_EG_FrHomePageView must
        // implement every one of these interfaces for this to compile.
        this.callback = callback;
        Response_callback=callback;
        customView=callback;
        // The returned client is discarded, so only the call's side effects matter before the
        // ApiInterface is created.
        DataServiceGenerator.getClient();
        apiInterface = ApiClient.createWithoutChannel();
    }

    @Override
    public void SetSlider(String SliderID) {

    }

    @Override
    public void GetTaxons(String input,String CountryLang, SendAdvancedFilterModel sendAdvancedFilterModel) {

    }

    @Override
    public void GetFilter(String CountryLang, String filterType, String filterDepth, String slug) {

    }
}
