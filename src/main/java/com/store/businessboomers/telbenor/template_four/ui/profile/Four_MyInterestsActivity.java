/*
 * Builds an interests screen from the category tree that GeneralPresenter returns for the device's
 * country code. It flattens up to three levels of categories into one list of name and code tags.
 * A tag is marked selected when its code already appears in the local tags database, and the tags
 * are shown in a wrapping RecyclerView through Four_TagsAdapter. Loading runs as one chain:
 * refresh_menu, load_Menu, parseMainBeans, parseSubBeans, parseSubSubBeans, createTags. Each level
 * collects the children for the next into the shared lists BeanMain, BeanSub and BeanSubSub. A
 * progress view covers the load, and tapping the error view restarts the chain.
 */
package com.store.businessboomers.telbenor.template_four.ui.profile;

import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.TagsAdapterModel;
import com.store.businessboomers.telbenor.comman.services.models.TagsModel;
import com.store.businessboomers.telbenor.databinding.ActivityMyInterestsBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_TagsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class Four_MyInterestsActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityMyInterestsBinding binding;
    private long mLastClickTime = 0;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private Category_Model model_prod;
    private int Token_Loop;
    /**
     * Flat tag list in level order: all kept top-level categories, then all their children, then
     * all grandchildren.
     */
    private ArrayList<TagsModel> tagsCatList = new ArrayList<TagsModel>();
    /**
     * Adapter rows built from tagsCatList, each with a selection flag read from the local tags
     * database.
     */
    private ArrayList<TagsAdapterModel> tagsAdapterModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_interests);
        binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        changeStatusBarColor();
        initToolBar();
        initViews();

    }

    /**
     * FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, or
     * setStatusBarColor has no visible effect. Both branches use the same colour id, read from
     * MyApplication.res when GlobalClass.isOnline is true and from this activity's resources
     * otherwise.
     */
    private void changeStatusBarColor() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        } else
            window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
    }

    private void initToolBar() {
        TextView title = binding.appBar.findViewById(R.id.toolbarTittle);
        title.setText(getResources().getString(R.string.my_interests));

        // Back is debounced with the same 500 ms timestamp as onClick, then simply finishes the
        // activity.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

    private void initViews() {
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        // These lists must exist before refresh_menu runs, since the parse methods append to them.
        // Because BeanMain is non-null here, refresh_menu's clear also runs on the first load.
        BeanMain = new ArrayList<>();
        BeanSub = new ArrayList<>();
        BeanSubSub = new ArrayList<>();
        tagsCatList = new ArrayList<TagsModel>();
        tagsAdapterModels = new ArrayList<>();
        refresh_menu();


        binding.errorMenu.setOnClickListener(this);

    }


    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }


    /**
     * BeanMain holds top-level categories with a positive count, BeanSub their children, and
     * BeanSubSub the children of those.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> BeanMain;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub;

    /**
     * For each entry, when Utility.getTranslations reports isSetDefault, the category's own name
     * is used, or an empty string if that name is null; otherwise the translated name is used.
     * Each entry adds one tag. A top-level entry with two children adds one tag and appends both
     * children to BeanSub.
     */
    private void parseMainBeans() {
        String TitleLang = "";

        Gson gson = new Gson();
        for (int i = 0; i < BeanMain.size(); i++) {

            TitleLang = "";
            if (Utility.getTranslations(gson.toJson(BeanMain.get(i).getTranslations()), this).isSetDefault()) {
                if (BeanMain.get(i).getName() != null)
                    TitleLang = BeanMain.get(i).getName();
            } else
                TitleLang = Utility.getTranslations(gson.toJson(BeanMain.get(i).getTranslations()), this).getName();
            TagsModel tagsCatData = new TagsModel();
            tagsCatData.setName(TitleLang);
            tagsCatData.setCode(BeanMain.get(i).getCode());
            tagsCatList.add(tagsCatData);
            // Null or empty children add nothing, so that branch ends at this level.
            if (BeanMain.get(i).getChildren() != null) {
                if (!BeanMain.get(i).getChildren().isEmpty())
                    BeanSub.addAll(BeanMain.get(i).getChildren());
            }


        }
        // The next level runs even when BeanSub is empty, so the chain always reaches createTags.
        parseSubBeans(BeanSub);
    }

    /**
     * Uses the same title rule as parseMainBeans for second-level entries, and collects their
     * children into BeanSubSub.
     */
    private void parseSubBeans(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> beanSub) {
        String TitleLang = "";

        Gson gson = new Gson();
        for (int i = 0; i < beanSub.size(); i++) {

            TitleLang = "";
            if (Utility.getTranslations(gson.toJson(beanSub.get(i).getTranslations()), this).isSetDefault()) {
                if (beanSub.get(i).getName() != null)
                    TitleLang = beanSub.get(i).getName();
            } else
                TitleLang = Utility.getTranslations(gson.toJson(beanSub.get(i).getTranslations()), this).getName();
            TagsModel tagsCatData = new TagsModel();
            tagsCatData.setName(TitleLang);
            tagsCatData.setCode(beanSub.get(i).getCode());
            tagsCatList.add(tagsCatData);
            if (beanSub.get(i).getChildren() != null) {
                if (!beanSub.get(i).getChildren().isEmpty())
                    BeanSubSub.addAll(beanSub.get(i).getChildren());
            }

        }
        parseSubSubBeans(BeanSubSub);
    }

    /**
     * Handles the deepest level. Children of these entries are not read, and the chain ends by
     * building the adapter.
     */
    private void parseSubSubBeans(ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> beanSubSub) {
        String TitleLang = "";

        Gson gson = new Gson();
        for (int i = 0; i < beanSubSub.size(); i++) {
            TitleLang = "";
            if (Utility.getTranslations(gson.toJson(beanSubSub.get(i).getTranslations()), this).isSetDefault()) {
                if (beanSubSub.get(i).getName() != null)
                    TitleLang = beanSubSub.get(i).getName();
            } else
                TitleLang = Utility.getTranslations(gson.toJson(beanSubSub.get(i).getTranslations()), this).getName();
            TagsModel tagsCatData = new TagsModel();
            tagsCatData.setName(TitleLang);
            tagsCatData.setCode(beanSubSub.get(i).getCode());
            tagsCatList.add(tagsCatData);


        }
        createTags();


    }


    /**
     * Row-direction FlexboxLayoutManager wraps the tags across lines. For each tag the database is
     * opened and every row is scanned, comparing column 3 with the tag's code, so work grows with
     * tags times stored rows.
     */
    private void createTags() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.tagsRecycler.setLayoutManager(layoutManager);
        // With no tags, no adapter is set and the recycler has only its layout manager.
        if (tagsCatList.size() > 0) {
            for (int x = 0; x < tagsCatList.size(); x++) {

                TagsAdapterModel tagsAdaperdata = new TagsAdapterModel();
                tagsAdaperdata.setCode(tagsCatList.get(x).getCode());
                tagsAdaperdata.setName(tagsCatList.get(x).getName());

                DB_Tags_Adapter db_Tags_Adapter = new DB_Tags_Adapter(this);
                db_Tags_Adapter.openDB();

                Cursor cur = db_Tags_Adapter.getAllData();
                while (cur.moveToNext()) {
                    String cat_code = cur.getString(3);
                    // The first matching row marks the tag selected and stops the scan. Each
                    // mismatch sets false, and an empty table leaves the model's default flag.
                    if (tagsCatList.get(x).getCode().equals(cat_code)) {
                        tagsAdaperdata.setSelected(true);
                        break;
                    } else
                        tagsAdaperdata.setSelected(false);
                }
                tagsAdapterModels.add(tagsAdaperdata);
                // The cursor and database are closed before moving to the next tag, which reopens
                // them.
                cur.close();
                db_Tags_Adapter.close();

            }
            Four_TagsAdapter tagsAdapter = new Four_TagsAdapter(tagsAdapterModels, this);
            binding.tagsRecycler.setAdapter(tagsAdapter);
        }

    }

    private void refresh_menu() {
        // The three level lists are cleared before a new request so a retry starts from empty
        // levels.
        if (BeanMain != null) {
            BeanMain.clear();
            BeanSub.clear();
            BeanSubSub.clear();
        }

        binding.progressBarMenu.setVisibility(View.VISIBLE);
        binding.errorMenu.setVisibility(View.GONE);

        /*Load Menu*/
        load_Menu(success -> {
            // The callback's flag is true only when the response had children. True reveals
            // AllLayout; false shows the error view, which is also the retry button.
            if (success) {
                binding.progressBarMenu.setVisibility(View.GONE);
                binding.errorMenu.setVisibility(View.GONE);
                binding.AllLayout.setVisibility(View.VISIBLE);


            } else {
                binding.progressBarMenu.setVisibility(View.GONE);
                binding.errorMenu.setVisibility(View.VISIBLE);
                binding.AllLayout.setVisibility(View.GONE);

            }

        });
    }

    private void load_Menu(MethodSuccessSM callBack) {

        // The device country code is upper-cased before it is passed to getCategory.
        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object responseBody, int responseCode) {
                model_prod = (Category_Model) responseBody;
                Token_Loop = 0;
                /*Items*/
                if (model_prod.getChildren() != null) {
                    // Top-level categories with a count of 0 or less are dropped here, along with
                    // all their descendants.
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        if (model_prod.getChildren().get(i).getCount() > 0) {
                            BeanMain.add(model_prod.getChildren().get(i));
                        }
                    }
                    // The whole parse chain, including the database scan and adapter setup, runs
                    // before success is reported.
                    parseMainBeans();
                    callBack.InterfaceMethod(true);
                } else
                    callBack.InterfaceMethod(false);
            }

            @Override
            public void onResponseFailed(boolean failure, Object object) {
                // Every failure path reports false, whether it is a transport failure or an HTTP
                // error such as 401. The cast to Response happens only in the non-failure branch.
                if (failure) {
                    callBack.InterfaceMethod(false);
                } else {
                    Response errorResponse = (Response) object;
                    if (errorResponse.code() == 401) {
                        callBack.InterfaceMethod(false);
                    } else
                        callBack.InterfaceMethod(false);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.error_menu:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // A debounced tap on the error view resets Token_Loop and reloads the categories
                // through refresh_menu.
                Token_Loop = 0;
                refresh_menu();

                break;


            default:
                break;
        }

    }
}
