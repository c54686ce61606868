/*
 * Shows the product categories as selectable tags on the my-interests screen. refresh_menu clears
 * the category buffers, shows the progress view and calls load_Menu. load_Menu asks
 * GeneralPresenter for the category tree for the device country and keeps only top-level
 * categories whose count is above zero. parseMainBeans, parseSubBeans and parseSubSubBeans then
 * run as a chain, flattening three levels into tagsCatList. createTags marks each tag as selected
 * when its code is found in the local tags database, then binds the list to a flexbox
 * RecyclerView. The load callback switches between the content layout and a tappable error view
 * that retries.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.profile;



import android.annotation.SuppressLint;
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
import com.google.gson.GsonBuilder;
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
import com.store.businessboomers.telbenor.databinding.FrEgActivityMyInterestsBinding;
import com.store.businessboomers.telbenor.default_layout.views.adapters.TagsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class Fr_EG_MyInterestsActivity extends AppCompatActivity implements View.OnClickListener {
    private FrEgActivityMyInterestsBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private Category_Model model_prod;
    private int Token_Loop;
    /**
     * Shared by the back button and the error view, so a tap on either within 500 ms of the last
     * accepted tap on either is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * The three buffers hold one level of the tree each: top-level categories with products, all
     * children of those, then all grandchildren.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> BeanMain;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub;
    /**
     * Flattened tags in level order, so every top-level tag comes before any second-level tag,
     * which in turn comes before any third-level tag.
     */
    private ArrayList<TagsModel> tagsCatList = new ArrayList<>();
    /**
     * One entry per tag in tagsCatList, with the selected flag added, in the same order; this is
     * the list handed to TagsAdapter.
     */
    private ArrayList<TagsAdapterModel> tagsAdapterModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_my_interests);
        binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        changeStatusBarColor();
        initToolBar();
        initViews();
    }

    private void changeStatusBarColor() {
        Window window = getWindow();
        // Clearing the translucent flag and enabling system bar drawing is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both branches use the same colour id; only the Resources object it is read from differs
        // with the online flag.
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));

        } else {
            window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));

        }
    }

    private void initToolBar() {
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).setText(getResources().getString(R.string.my_interests));

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // Debounce: a second tap within 500 ms of the last accepted tap is dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

    private void initViews() {
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);// init  Presenter
        BeanMain = new ArrayList<>();
        BeanSub = new ArrayList<>();
        BeanSubSub = new ArrayList<>();
        // Replaces the instances created by the field initialisers, so both tag lists start empty
        // here.
        tagsCatList = new ArrayList<>();
        tagsAdapterModels = new ArrayList<>();
        // Must run after the lists above exist, because refresh_menu clears them and the load
        // callback appends to them.
        refresh_menu();

        binding.errorMenu.setOnClickListener(this);
    }

    /**
     * True only when the object is non-null and contains the key; a null object gives false rather
     * than an exception.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.error_menu:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Retry path: reset the counter and start the whole load again, reusing the same
                // progress and error handling.
                Token_Loop = 0;
                refresh_menu();
                break;
        }
    }

    /**
     * First step of the chain; it reports no result itself and hands the collected children to
     * parseSubBeans, which in turn calls parseSubSubBeans and then createTags.
     */
    private void parseMainBeans() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        String category_name = "";
        TagsModel tagsModel;
        for (int i = 0; i < BeanMain.size(); i++) {
            String tr = gson.toJson(BeanMain.get(i).getTranslations());
            category_name = "";
            // Name rule: when the translation lookup says to use the default, the bean's own name
            // is used, or "" if that is null; otherwise the translated name is used.
            // Utility.getTranslations is called twice on the same JSON.
            if (Utility.getTranslations(tr, this).isSetDefault()) {
                if (BeanMain.get(i).getName() != null)
                    category_name = BeanMain.get(i).getName();
            } else {
                category_name = Utility.getTranslations(tr, this).getName();
            }

            tagsModel = new TagsModel();
            tagsModel.setName(category_name);
            tagsModel.setCode(BeanMain.get(i).getCode());
            tagsCatList.add(tagsModel);

            // Children are gathered across all top-level categories before the next level is
            // parsed. Example: A has A1 and A2, B has B1, so tags come out as A, B, A1, A2, B1.
            if (BeanMain.get(i).getChildren() != null && !BeanMain.get(i).getChildren().isEmpty()) {
                BeanSub.addAll(BeanMain.get(i).getChildren());
            }
        }
        parseSubBeans(BeanSub);

    }

    /**
     * Same naming rule as the top level. It queues grandchildren into BeanSubSub for the last
     * step.
     */
    private void parseSubBeans(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> beans) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        String category_name = "";
        TagsModel tagsModel;
        for (int i = 0; i < beans.size(); i++) {
            category_name = "";
            String tr = gson.toJson(beans.get(i).getTranslations());
            if (Utility.getTranslations(tr, this).isSetDefault()) {
                if (beans.get(i).getName() != null)
                    category_name = beans.get(i).getName();
            } else {
                category_name = Utility.getTranslations(tr, this).getName();
            }

            tagsModel = new TagsModel();
            tagsModel.setName(category_name);
            tagsModel.setCode(beans.get(i).getCode());
            tagsCatList.add(tagsModel);

            if (beans.get(i).getChildren() != null && !beans.get(i).getChildren().isEmpty()) {
                BeanSubSub.addAll(beans.get(i).getChildren());
            }
        }
        parseSubSubBeans(BeanSubSub);
    }

    /**
     * Last level of the tree: it adds tags but does not descend further, then builds the tag
     * views.
     */
    private void parseSubSubBeans(ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> beans) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        String category_name = "";
        TagsModel tagsModel;
        for (int i = 0; i < beans.size(); i++) {
            category_name = "";
            String tr = gson.toJson(beans.get(i).getTranslations());
            if (Utility.getTranslations(tr, this).isSetDefault()) {
                if (beans.get(i).getName() != null)
                    category_name = beans.get(i).getName();
            } else {
                category_name = Utility.getTranslations(tr, this).getName();
            }

            tagsModel = new TagsModel();
            tagsModel.setName(category_name);
            tagsModel.setCode(beans.get(i).getCode());
            tagsCatList.add(tagsModel);
        }
        createTags();
    }

    private void createTags() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getApplicationContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        binding.tagsRecycler.setLayoutManager(flexboxLayoutManager);

        // With no tags, the layout manager is set but no adapter is attached, so the list stays
        // empty.
        if (tagsCatList.size() > 0) {
            TagsAdapterModel tagsAdapterModel;
            for (int i = 0; i < tagsCatList.size(); i++) {
                tagsAdapterModel = new TagsAdapterModel();

                tagsAdapterModel.setCode(tagsCatList.get(i).getCode());
                tagsAdapterModel.setName(tagsCatList.get(i).getName());

                // The database is opened and scanned once for every tag, so the work grows with
                // tags times stored rows.
                DB_Tags_Adapter adapter = new DB_Tags_Adapter(Fr_EG_MyInterestsActivity.this);
                adapter.openDB();
                //get data from the database
                Cursor cursor = adapter.getAllData();
                // Column 3 holds the stored code. The loop stops at the first match with selected
                // true, so a later non-matching row cannot reset it. With an empty table, the loop
                // never assigns the flag.
                while (cursor.moveToNext()) {
                    @SuppressLint("Range")
                    String code = cursor.getString(3); // get code
                    if (tagsCatList.get(i).getCode().equals(code)) {//the tag's code is stored, so it is selected
                        tagsAdapterModel.setSelected(true);
                        break;
                    } else {
                        tagsAdapterModel.setSelected(false);
                    }
                }

                tagsAdapterModels.add(tagsAdapterModel);
                cursor.close();
                adapter.close();
            }
            TagsAdapter tagsAdapter = new TagsAdapter(tagsAdapterModels, Fr_EG_MyInterestsActivity.this);
            binding.tagsRecycler.setAdapter(tagsAdapter);
        }
    }

    /**
     * Only the three bean buffers are cleared here; tagsCatList and tagsAdapterModels keep what
     * they already hold.
     */
    private void refresh_menu() {
        if (BeanMain != null) {
            BeanMain.clear();
            BeanSub.clear();
            BeanSubSub.clear();
        }

        binding.progressBarMenu.setVisibility(View.VISIBLE);
        binding.errorMenu.setVisibility(View.GONE);

        // Success shows the content and hides both the progress and error views. Failure shows
        // only the error view, which the user can tap to retry.
        load_Menu(success -> {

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

    /**
     * Reports through callBack: true after the tags have been built, false when the tree has no
     * children or the request fails.
     */
    private void load_Menu(final MethodSuccessSM callBack) {

        // The country code is upper-cased before it is sent as the category filter.
        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object model, int requestCode) {

                model_prod = ((Category_Model) model);
                Token_Loop = 0;

                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {

                        // Categories with a count of zero or less are dropped together with their
                        // whole subtree, because later levels come only from BeanMain.
                        if (model_prod.getChildren().get(i).getCount() > 0) {// get categories which contains products only
                            BeanMain.add(model_prod.getChildren().get(i));

                        }
                    }
                    // The tags are built before success is reported, so the content layout becomes
                    // visible with the adapter already set.
                    parseMainBeans();//init categories
                    callBack.InterfaceMethod(true);

                } else {
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean networkFailure, Object response) {
                // All three branches report false, so a 401 is treated like any other failure; the
                // 401 branch assumes that a non-network failure carries a retrofit Response.
                if (networkFailure) {
                    callBack.InterfaceMethod(false);

                } else if (((Response) response).code() == 401) {
                    callBack.InterfaceMethod(false);

                } else {
                    callBack.InterfaceMethod(false);

                }
            }
        });
    }
}
