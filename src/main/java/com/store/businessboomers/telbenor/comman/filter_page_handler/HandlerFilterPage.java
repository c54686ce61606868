/*
 * Builds product-filter requests for a listing screen, reports outcomes to a HandelFilterView, and
 * drives voice search. fireFilter, loadingBannerData and SaveAdvancedFilterSelections fill the
 * shared filterModel field from a request type, a banner JSON or the user's advanced selections.
 * The first two then call getProductsList, which posts the model through GeneralPresenter and
 * routes the reply to the view; the third only hands the model back as JSON. filterByType and
 * getFilteredFromFilterIntent fill a caller-supplied model and give it to the view without a
 * request. Voice input runs from onButtonClick through a permission check to Speech listening with
 * this object as delegate, and the final text goes to view.voiceTextstandBy.
 */
package com.store.businessboomers.telbenor.comman.filter_page_handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.telbenor.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;
import net.gotev.speech.ui.SpeechProgressView;

public class HandlerFilterPage implements SpeechDelegate {
    Context context;
    GeneralPresenter presenter;
    HandelFilterView view;
    /**
     * Page sent with the next request. fireFilter and loadingBannerData overwrite it, and the sort
     * cases in fireFilter force it back to 1.
     */
    int pageNumber=1;
    Gson gson;
    PreferenceHelper helper;
    /**
     * Last taxon code given to fireFilter. SaveAdvancedFilterSelections falls back to it when no
     * child taxon is selected.
     */
    private String taxonCode;
    private int filterRequestType;
    /**
     * Request model shared by fireFilter, loadingBannerData and SaveAdvancedFilterSelections.
     * Fields set on it are never cleared here, so unless newRequestNoCash is true, a flag or sort
     * order carries over into the next call.
     */
    private SendAdvancedFilterModel filterModel;
    /**
     * Page size for requests built in this class; filterByType and getFilteredFromFilterIntent
     * take their own limit instead.
     */
    private final int pageLimit=36;
    private String tittle="";
    public HandlerFilterPage(HandelFilterView view , Context context) {
        this.view=view;
        this.context=context;
        presenter=new GeneralPresenter(context);
        gson=new Gson();
        helper=new PreferenceHelper(context);
    }

    //TODO =============== Get Products ================
    public void getProductsList(SendAdvancedFilterModel  sendModel, String  q, Context context, boolean  openProgress,boolean returnFilter) {
        // Without a network the view gets the error text, and neither whileLoad nor the presenter
        // is called.
        if(!Utility.isNetworkAvailable(context)){
            view.errorService(context.getString(R.string.no_internet));
            return;
        }
        view.whileLoad(openProgress);
        Utility.printJson("printFilterResult",sendModel);
        Utils.hideKeyboard(context);
        // Mutates the passed model, so the query and return flags stay on the shared filterModel
        // for later calls.
        sendModel.setQ(q);

        // The two flags are exclusive: a filter-only request asks for filter data and no products,
        // and a normal request asks for the reverse.
        if(returnFilter){
            sendModel.setReturn_product(0);
            sendModel.setReturn_filter(1);
        }else {
            sendModel.setReturn_product(1);
            sendModel.setReturn_filter(0);
        }

        presenter.getProductFilterList(sendModel , openProgress, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int requestCode) {
                ProductAndFilterListModel model =(ProductAndFilterListModel) data;
                // A filter-only request counts as success even with no products. Otherwise a null
                // or empty product list, for example products = [] with returnFilter false, is
                // reported as noFilterProduct.
                if( (model.getProducts() != null && (model.getProducts().size()>0)) || returnFilter){
                    view.filterSuccessResponse(model,openProgress, sendModel,  returnFilter);
                }else {
                    view.noFilterProduct();
                }


            }
            @Override
            public void onResponseFailed(boolean connectionError, Object message) {
                // The failure reason is dropped; the view only learns which progress mode to
                // close.
                view.filterFailResponse(openProgress);
            }
        });


    }




    //TODO =============== Get Type Filter ================
    public void fireFilter(int filterRequestType, String taxonCode1Banner, String title, List<String> selectedTaxons, String filterType
            , String serachQuery, int currentSelectedPageNumber, boolean isOpenProgress, boolean newRequestNoCash) {

        // pageNumber starts as the caller's page. newRequestNoCash resets it to 1 and discards the
        // accumulated model.
        this.pageNumber=currentSelectedPageNumber;
        if(newRequestNoCash) {
            this.pageNumber = 1;
            filterModel=new SendAdvancedFilterModel();
        }
        this.filterRequestType=filterRequestType;
        this.taxonCode=taxonCode1Banner;

        if(filterModel==null)
            filterModel=new SendAdvancedFilterModel();

        // Each request type sets the title, and the bestseller, new-arrival and deals types also
        // set one server flag on the model. Types not listed keep the previous title.
        if(filterRequestType==Constants.CategoryCode){
            tittle=title;
        }else if(filterRequestType==Constants.filterFromFilterIntent){
            tittle=context.getString(R.string.list_product);
        }else if(filterRequestType==Constants.SEARCH_FILTER_CODE){
            tittle=title;
            tittle=context.getString(R.string.Search);
            //TODO recycler list recent
            if(serachQuery==null || serachQuery.equals("")) {
                List<String> list =  helper.getRecentSearchList();
                if (list != null && !list.isEmpty()) {
                    // Takes the last three entries, or fewer, and reverses them: for [a,b,c,d,e]
                    // the sublist is [c,d,e] and the view gets [e,d,c]. A null or empty list sends
                    // null.
                    List<String> listIndex  = list.subList((list.size()-  Math.min(list.size(),3)), list.size());
                    Collections.reverse(listIndex);
                    view.recentListResult(listIndex);
                }else {
                    view.recentListResult(null);
                }
            }
        }else if(filterRequestType==Constants.bestSellerFilter){
            filterModel.setBestseller("true");
            tittle=context.getString(R.string.bestSeller);
        }else if(filterRequestType==Constants.newArrivalFilter){
            filterModel.setSort("date");
            filterModel.setOrder("asc");
            tittle=context.getString(R.string.newArrival);
        }else if(filterRequestType==Constants.todaDealsFilter){
            filterModel.setFeatured("true");
            tittle=context.getString(R.string.todayDeals);
        }


       //general
        filterModel.setPage(currentSelectedPageNumber);
        filterModel.setLimit(pageLimit);



        //set taxons
        if(selectedTaxons !=null && !selectedTaxons.isEmpty()) {
            filterModel.setTaxons(selectedTaxons);
        }else if(taxonCode1Banner!=null && !taxonCode1Banner.equals("")){
            if(taxonCode1Banner.contains("taxons")){
                // Gson throws here if a string containing "taxons" is not valid FilterDTO JSON.
                HomeSliderV5.SlidersDTO.FilterDTO filterDTO=new Gson().fromJson(taxonCode1Banner, HomeSliderV5.SlidersDTO.FilterDTO.class);
                if(filterDTO.getTaxons() !=null && !filterDTO.getTaxons().isEmpty()) {
                    List<String> listTaxon=new ArrayList<>();
                    for (int i = 0; i <filterDTO.getTaxons().size() ; i++) {
                        listTaxon.add(filterDTO.getTaxons().get(i));
                    }
                    filterModel.setTaxons(listTaxon);
                }
            }else {
                if(taxonCode1Banner!=null && !taxonCode1Banner.equals("")) {
                    List<String> listTaxon = new ArrayList<>();
                    listTaxon.add(taxonCode1Banner);
                    filterModel.setTaxons(listTaxon);
                }

            }




        }
        // Normalised after its last null-sensitive use so the search check below can call equals
        // directly.
        if(taxonCode1Banner==null)
            taxonCode1Banner="";

        //Sort Filter
        if(filterType!=null && !filterType.isEmpty()){
            switch (filterType){
                case "ChangeLayout":
                    pageNumber=1;
                    break;
                case "LowPrice":
                    pageNumber=1;
                    filterModel.setOrder("asc");
                    filterModel.setSort("price");
                    break;
                case "HighPrice":
                    pageNumber=1;
                    filterModel.setOrder("desc");
                    filterModel.setSort("price");
                    break;
                case "Popularirty":
                    pageNumber=1;
                    filterModel.setRecentView(true);
                    break;
                // BestRated returns before any request is sent, leaving the model updated but not
                // posted.
                case "BestRated":
                    pageNumber=1;
                    return;
            }
        }
        // Overrides the page set earlier from currentSelectedPageNumber: page 3 with LowPrice
        // becomes page 1, while page 3 with no sort case and no reset stays 3.
        filterModel.setPage(pageNumber);

        // Only a search with neither a query nor a taxon code skips the request; the recent-search
        // list sent above is then the only update.
        if(taxonCode1Banner.equals("") && (serachQuery==null || serachQuery.equals("")) && filterRequestType==Constants.SEARCH_FILTER_CODE){
            //no request
        }else {
            getProductsList(filterModel,serachQuery,context,isOpenProgress,false);
        }

    }

    /**
     * Rebuilds the request from advanced-filter selections into a fresh shared model and returns
     * it, with its JSON, through confermFilterResult; nothing is sent to the server here. A
     * selectedRate of -1 leaves the rating unset.
     */
    public void SaveAdvancedFilterSelections( List<FilterOptionSelectionModel> optionSelected
            , List<FilterAttributeSelectionModel> listSelected,int page,int limit,int filterType,float selectedRate,
                                             String selectedPrice,   List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> taxonModel) {

        filterModel=new SendAdvancedFilterModel();

        List<String> selectedTaxons=new ArrayList<>();
        List<HashMap<String, String>> filterAttribute=new ArrayList<>();
        List<HashMap<String, String>> filterOption=new ArrayList<>();
        // Each selected option value becomes its own one-entry map {optionCode: valueCode}, so
        // values of one option stay separate. For example, color with red and blue selected gives
        // [{color:red},{color:blue}].
        for (int i = 0; i < optionSelected.size(); i++) {
            for (int j = 0; j < optionSelected.get(i).getOption_values().size(); j++) {
                if(   optionSelected.get(i).getOption_values().get(j).getSelected()){
                    HashMap<String,String> mapOptions = new HashMap<>();
                    mapOptions.put(optionSelected.get(i).getCode(),optionSelected.get(i).getOption_values().get(j).getCode());
                    filterOption.add(mapOptions);
                }


            }
        }
        // Attributes are flattened the same way as options.
        for (int i = 0; i < listSelected.size(); i++) {
            for (int j = 0; j < listSelected.get(i).getValues().size(); j++) {
                if(   listSelected.get(i).getValues().get(j).getSelected()){
                    HashMap<String,String> mapAttribute = new HashMap<>();
                    mapAttribute.put(listSelected.get(i).getCode(),listSelected.get(i).getValues().get(j).getCode());
                    filterAttribute.add(mapAttribute);
                }

            }
        }
        // A null taxonModel yields no selected taxons.
        if(taxonModel !=null){
            for (int i = 0; i < taxonModel.size(); i++) {
                if(taxonModel.get(i).getSelected()){
                    selectedTaxons.add(taxonModel.get(i).getCode());
                }
            }
        }


        filterModel.setLimit(limit);
        filterModel.setPage(page);
        filterModel.setPrice(selectedPrice);
        if(!selectedTaxons.isEmpty()) {
            filterModel.setTaxons(selectedTaxons);
         }else {
            // With no child taxon selected, the taxon code from the last fireFilter call keeps the
            // listing in the same category.
            if(taxonCode!=null && !taxonCode.equals("")) {
                List<String> listTaxon = new ArrayList<>();
                listTaxon.add(taxonCode);
                filterModel.setTaxons(listTaxon);
            }

        }
        if(!filterOption.isEmpty())
            filterModel.setOptions(filterOption);

        if(!filterAttribute.isEmpty())
            filterModel.setAttributes(filterAttribute);


        if(!selectedTaxons.isEmpty())
            filterModel.setTaxons(selectedTaxons);

        if(filterType==Constants.bestSellerFilter){
            filterModel.setBestseller("true");
        }else if(filterType==Constants.newArrivalFilter){
            filterModel.setSort("date");
            filterModel.setOrder("asc");
        }else if(filterType==Constants.todaDealsFilter){
            filterModel.setFeatured("true");
        }

        if(selectedRate != -1){
            filterModel.setRating(selectedRate);
        }


        // The JSON and the model describe the same state. selectedTaxons is empty when the user
        // picked no child taxon, even if the fallback code was set on the model.
        String filterModelJson=gson.toJson(filterModel);
        view.confermFilterResult(filterModelJson,filterModel,selectedTaxons);




    }


    /**
     * Builds a request from a banner's FilterDTO JSON and sends it with an empty query.
     * taxonModelString must parse to a FilterDTO for the getters below to work.
     */
    public void loadingBannerData(int filterRequestType, String taxonModelString, String tittle, int currentSelectedPageNumber,
                                  boolean isOpenProgress, boolean newRequestNoCash) {

        this.pageNumber=currentSelectedPageNumber;
        if(newRequestNoCash) {
            this.pageNumber = 1;
            filterModel=new SendAdvancedFilterModel();
        }
        this.filterRequestType=filterRequestType;

        if(filterModel==null) {
            filterModel = new SendAdvancedFilterModel();
        }

        // Only the first present flag is applied, in the order bestseller, featured, new; a banner
        // with both bestseller and featured gets only bestseller.
        HomeSliderV5.SlidersDTO.FilterDTO filterDTO = new Gson().fromJson(taxonModelString, HomeSliderV5.SlidersDTO.FilterDTO.class);
        if(filterDTO.getBestseller() !=null){
            filterModel.setBestseller("true");
        }else if(filterDTO.getFeatured() !=null){
            filterModel.setFeatured("true");
        }else if(filterDTO.getNewX() !=null){
            filterModel.setNewX("true");
        }
        this.tittle=tittle;


        //general
        filterModel.setPage(pageNumber);
        filterModel.setLimit(pageLimit);

        List<String> listTaxon=new ArrayList<>();
        List<HashMap<String, String>> filterAttribute=new ArrayList<>();
        List<HashMap<String, String>> filterOption=new ArrayList<>();

        if(filterDTO.getTaxons() !=null && !filterDTO.getTaxons().isEmpty()) {
            for (int i = 0; i <filterDTO.getTaxons().size() ; i++) {
                listTaxon.add(filterDTO.getTaxons().get(i));
            }
        }

        // Banner options and attributes become one-entry maps {code: codeValue}, the same shape
        // SaveAdvancedFilterSelections produces.
        if(filterDTO.getOptions() !=null && !filterDTO.getOptions().isEmpty()) {
            for (int i = 0; i < filterDTO.getOptions().size(); i++) {
                HashMap<String,String> mapOptions = new HashMap<>();
                mapOptions.put(filterDTO.getOptions().get(i).getCode(),filterDTO.getOptions().get(i).getCodeValue());
                filterOption.add(mapOptions);
            }
        }

        if(filterDTO.getAttributes() !=null && !filterDTO.getAttributes().isEmpty()) {
            for (int j = 0; j < filterDTO.getAttributes().size(); j++) {
                HashMap<String,String> mapAttribute = new HashMap<>();
                mapAttribute.put(filterDTO.getAttributes().get(j).getCode(),filterDTO.getAttributes().get(j).getCodeValue());
                filterAttribute.add(mapAttribute);
            }
        }


        filterModel.setLimit(pageLimit);
        filterModel.setPage(pageNumber);
        if(filterDTO.getPrice() != null){
            filterModel.setPrice(filterDTO.getPrice());
        }
        if(!filterOption.isEmpty())
            filterModel.setOptions(filterOption);

        if(!filterAttribute.isEmpty())
            filterModel.setAttributes(filterAttribute);


        // Without taxons in the banner, the model keeps taxons from an earlier request unless
        // newRequestNoCash reset it.
        if(!listTaxon.isEmpty())
            filterModel.setTaxons(listTaxon);

        if(filterDTO.getRating() != null){
            // Converted through intValue, so any fractional part is dropped before the float is
            // sent.
            filterModel.setRating((float) filterDTO.getRating().intValue());
        }



        //send req
        getProductsList(filterModel,"",context,isOpenProgress,false);

    }

    /**
     * Toggles voice input, so a press while listening stops it. Speech.init runs on every press.
     * Without RECORD_AUDIO permission this call only requests it, with request code 1, and
     * listening does not start.
     */
    public void onButtonClick(Activity activity, SpeechProgressView progressBar) {
        Speech.init(context, activity.getPackageName());
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                onRecordAudioPermissionGranted(progressBar);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
    }
    private void onRecordAudioPermissionGranted(SpeechProgressView progressBar) {
        view.StartRecordAudio();

         try {
            // Any speech output is stopped before listening starts. This object is the delegate,
            // so only onSpeechResult reaches the view.
            Speech.getInstance().stopTextToSpeech();
            Speech.getInstance().startListening(progressBar, this);

        } catch (SpeechRecognitionNotAvailable exc) {
            showSpeechNotSupportedDialog();

        } catch (GoogleVoiceTypingDisabledException exc) {
            showEnableGoogleVoiceTyping();
        }
    }

    private void showEnableGoogleVoiceTyping() {
        // Non-cancelable notice whose single button only closes it.
        new AlertDialog.Builder(context)
                .setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    private void showSpeechNotSupportedDialog() {
        // Yes sends the user to the Google app's Play Store page; No just closes the dialog.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    SpeechUtil.redirectUserToGoogleAppOnPlayStore(context);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        };

        new AlertDialog.Builder(context)
                .setMessage(R.string.speech_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener)
                .show();
    }


    /**
     * Start, volume and partial-result events are ignored.
     */
    @Override
    public void onStartOfSpeech() {

    }

    @Override
    public void onSpeechRmsChanged(float value) {

    }

    @Override
    public void onSpeechPartialResults(List<String> results) {

    }

    @Override
    public void onSpeechResult(String result) {
        // The final recognized text goes to the view unchanged; no search starts here.
        view.voiceTextstandBy(result);
    }

    /**
     * Fills the given model, or a new one when null, for a request type and hands it to the view
     * with a title; no request is sent. The parameters shadow the filterModel and pageLimit
     * fields, so shared state is untouched. An unlisted type leaves the model as it was, with an
     * empty title.
     */
    public void filterByType(int requestType, SendAdvancedFilterModel filterModel, String taxonCode, int currentSelectedPageNumber, int pageLimit) {

        if(filterModel==null){
            filterModel=new SendAdvancedFilterModel();
        }

        String bannerText = "";
        if(requestType==Constants.bestSellerFilter){
            filterModel.setPage(currentSelectedPageNumber);
            filterModel.setLimit(pageLimit);
            filterModel.setBestseller("true");
            // A non-empty taxon code replaces the model's taxons with that single code.
            if(taxonCode!=null && ! taxonCode.equals("")){
                List<String> listTaxon=new ArrayList<>();
                listTaxon.add(taxonCode);
                filterModel.setTaxons(listTaxon);
            }
            bannerText=context.getString(R.string.bestSeller);
        }else if(requestType==Constants.newArrivalFilter){
            filterModel.setPage(currentSelectedPageNumber);
            filterModel.setLimit(pageLimit);
            filterModel.setSort("date");
            filterModel.setOrder("asc");
            if(taxonCode!=null && ! taxonCode.equals("")){
                List<String> listTaxon=new ArrayList<>();
                listTaxon.add(taxonCode);
                filterModel.setTaxons(listTaxon);
            }
            bannerText=context.getString(R.string.newArrival);
        }else if(requestType==Constants.todaDealsFilter){
            filterModel.setPage(currentSelectedPageNumber);
            filterModel.setLimit(pageLimit);
            filterModel.setFeatured("true");
            if(taxonCode!=null && ! taxonCode.equals("")){
                List<String> listTaxon=new ArrayList<>();
                listTaxon.add(taxonCode);
                filterModel.setTaxons(listTaxon);
            }
            bannerText=context.getString(R.string.todayDeals);
        }else if(requestType==Constants.SEARCH_FILTER_CODE){
            filterModel.setPage(currentSelectedPageNumber);
            filterModel.setLimit(pageLimit);
            bannerText=context.getString(R.string.Search);
        }
        view.filterByTypeResult(bannerText,filterModel);

    }

    /**
     * Filter-intent variant of filterByType with taxon precedence of selectedTaxons first, then
     * the single taxonCode; otherwise existing taxons are kept. The taxon code itself is passed to
     * the view as the title argument, and no request is sent.
     */
    public void getFilteredFromFilterIntent(String taxonCode, SendAdvancedFilterModel filterModel, int currentSelectedPageNumber, int pageLimit, List<String> selectedTaxons) {
        if(filterModel==null){
            filterModel=new SendAdvancedFilterModel();
        }

        filterModel.setPage(currentSelectedPageNumber);
        filterModel.setLimit(pageLimit);

        if(selectedTaxons !=null && !selectedTaxons.isEmpty()){
            filterModel.setTaxons(selectedTaxons);
        }else if(taxonCode!=null && ! taxonCode.equals("")){
            List<String> listTaxon=new ArrayList<>();
            listTaxon.add(taxonCode);
            filterModel.setTaxons(listTaxon);
        }
        view.confermFilterIntentAndProduct(taxonCode,filterModel);

    }
}
