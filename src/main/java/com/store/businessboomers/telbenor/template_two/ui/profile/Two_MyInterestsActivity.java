/*
 * Loads the category tree for the device's country, flattens it into one list of tags, and shows
 * the tags in a wrapping row list with the user's saved tags marked as selected. Control runs from
 * onCreate through initViews to refresh_menu and load_Menu. When the server answers, the top-level
 * categories are filtered and passed down a fixed chain: parseMainBeans, then parseSubBeans, then
 * parseSubSubBeans, then createTags. Each step appends to the shared list fields before it calls
 * the next. The progress, error and content views are switched by the success flag that load_Menu
 * reports. A tap on the error view starts the same load again.
 */
package com.store.businessboomers.telbenor.template_two.ui.profile;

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
import com.store.businessboomers.telbenor.databinding.TwoActivityMyInterestsBinding;
import com.store.businessboomers.telbenor.template_two.adapters.Two_TagsAdapter;
import com.store.businessboomers.telbenor.template_two.callBack.Two_MethodSuccessSM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class Two_MyInterestsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Time of the last accepted tap, shared by the back button and the retry view, so a tap within
     * 500 ms of either one is ignored.
     */
    private long mLastClickTime = 0;
    private TwoActivityMyInterestsBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private Category_Model model_prod;
    private int Token_Loop;

    /**
     * The three category levels gathered during parsing; each parse step appends the children of
     * its own level to the list for the next level.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> BeanMain;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub;
    /**
     * Tags from all three levels in order: every main category, then every sub category, then
     * every sub-sub category. For mains A (children a1, a2) and B (child b1) the list starts A, B,
     * a1, a2, b1.
     */
    private ArrayList<TagsModel> tagsCatList = new ArrayList<>();
    /**
     * Rows given to the adapter, built from tagsCatList in createTags with a selected flag added.
     */
    private ArrayList<TagsAdapterModel> tagsAdapterModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before the steps below, because each of them reaches views
        // through it.
        binding = DataBindingUtil.setContentView(Two_MyInterestsActivity.this, R.layout.two_activity_my_interests);
        changeStatusBarColor();
        initToolBar();
        initViews();
    }

    /**
     * Clearing the translucent flag and asking the window to draw system bar backgrounds are what
     * let setStatusBarColor take effect. Both branches set black; they differ only in which
     * Resources object supplies the color.
     */
    private void changeStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (GlobalClass.isOnline) {
            window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    private void initToolBar() {
        TextView toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        toolbarTittle.setText(getResources().getString(R.string.my_interests));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // Debounce: a second tap within 500 ms of the last accepted tap does nothing.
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
        BeanMain = new ArrayList<>();
        BeanSub = new ArrayList<>();
        BeanSubSub = new ArrayList<>();
        tagsCatList = new ArrayList<>();
        tagsAdapterModels = new ArrayList<>();
        // Starts the first load; the lists above must exist before it runs, because the server
        // callback appends to them.
        refresh_menu();

        binding.errorMenu.setOnClickListener(this);
    }

    /**
     * True only when the object is non-null and contains the key.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Resolves a display name for each main category and records it as a tag. It also gathers all
     * the children of the mains for the next level, then hands them to parseSubBeans.
     */
    private void parseMainBeans() {
        Gson gson = new Gson();
        String Name = "";
        for (int i = 0; i < BeanMain.size(); i++) {
            // The translations are serialized to JSON so Utility.getTranslations can pick the
            // entry for the current locale.
            String translations = gson.toJson(BeanMain.get(i).getTranslations());
            Name = "";
            // When the helper reports the default case, the category's own name is used, or an
            // empty string if that is null; otherwise the translated name is used.
            if (Utility.getTranslations(translations, Two_MyInterestsActivity.this).isSetDefault()) {
                if (BeanMain.get(i).getName() != null) {
                    Name = BeanMain.get(i).getName();
                }
            } else {
                Name = Utility.getTranslations(translations, Two_MyInterestsActivity.this).getName();
            }
            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(Name);
            tagsModel.setCode(BeanMain.get(i).getCode());
            tagsCatList.add(tagsModel);

            // Categories without children add nothing to the next level, but still get their own
            // tag above.
            if (BeanMain.get(i).getChildren() == null || BeanMain.get(i).getChildren().isEmpty()) {
                continue;
            }
            BeanSub.addAll(BeanMain.get(i).getChildren());
        }

        parseSubBeans(BeanSub);
    }

    /**
     * Same name resolution as parseMainBeans, one level down; it collects grandchildren into
     * BeanSubSub and then calls parseSubSubBeans.
     */
    private void parseSubBeans(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> data) {
        Gson gson = new Gson();
        String Name = "";
        for (int i = 0; i < data.size(); i++) {
            String translations = gson.toJson(data.get(i).getTranslations());
            Name = "";
            if (Utility.getTranslations(translations, Two_MyInterestsActivity.this).isSetDefault()) {
                if (data.get(i).getName() != null) {
                    Name = data.get(i).getName();
                }
            } else {
                Name = Utility.getTranslations(translations, Two_MyInterestsActivity.this).getName();
            }
            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(Name);
            tagsModel.setCode(data.get(i).getCode());
            tagsCatList.add(tagsModel);

            if (data.get(i).getChildren() == null || data.get(i).getChildren().isEmpty()) {
                continue;
            }
            BeanSubSub.addAll(data.get(i).getChildren());
        }

        parseSubSubBeans(BeanSubSub);
    }

    /**
     * The last level: it only adds tags and does not descend further, then starts createTags.
     */
    private void parseSubSubBeans(ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> data) {
        Gson gson = new Gson();
        String Name = "";
        for (int i = 0; i < data.size(); i++) {
            String translations = gson.toJson(data.get(i).getTranslations());
            Name = "";
            if (Utility.getTranslations(translations, Two_MyInterestsActivity.this).isSetDefault()) {
                if (data.get(i).getName() != null) {
                    Name = data.get(i).getName();
                }
            } else {
                Name = Utility.getTranslations(translations, Two_MyInterestsActivity.this).getName();
            }
            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(Name);
            tagsModel.setCode(data.get(i).getCode());
            tagsCatList.add(tagsModel);

        }

        createTags();
    }

    /**
     * Builds one adapter row per tag. A row is marked selected when its code matches column 3 of
     * any row in the local tags table.
     */
    private void createTags() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getApplicationContext());
        // Flexbox in ROW direction lays tags left to right and wraps them onto new lines.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        binding.tagsRecycler.setLayoutManager(flexboxLayoutManager);
        if (tagsCatList.size() > 0) {
            for (int i = 0; i < tagsCatList.size(); i++) {
                TagsAdapterModel tagsAdapterModel = new TagsAdapterModel();
                tagsAdapterModel.setCode(tagsCatList.get(i).getCode());
                tagsAdapterModel.setName(tagsCatList.get(i).getName());
                // The database is opened and fully scanned once per tag, then closed, so the cost
                // grows with tags times stored rows.
                DB_Tags_Adapter db = new DB_Tags_Adapter(Two_MyInterestsActivity.this);
                db.openDB();
                Cursor cursor = db.getAllData();
                // The scan stops at the first match with selected set to true. A tag that matches
                // no row is left false after the last row is checked.
                while (cursor.moveToNext()) {
                    String code = cursor.getString(3);
                    if (tagsCatList.get(i).getCode().equals(code)) {
                        tagsAdapterModel.setSelected(true);
                        break;
                    } else {
                        tagsAdapterModel.setSelected(false);
                    }
                }
                tagsAdapterModels.add(tagsAdapterModel);
                cursor.close();
                db.close();
            }
            // The adapter is attached only when there is at least one tag.
            Two_TagsAdapter tagsAdapter = new Two_TagsAdapter(tagsAdapterModels, Two_MyInterestsActivity.this);
            binding.tagsRecycler.setAdapter(tagsAdapter);
        }
    }

    private void refresh_menu() {
        // Empties the category level lists so a retry starts from fresh levels; initViews creates
        // them, so the null check matters only if this runs earlier.
        if (BeanMain != null) {
            BeanMain.clear();
            BeanSub.clear();
            BeanSubSub.clear();
        }
        binding.progressBarMenu.setVisibility(View.VISIBLE);
        binding.errorMenu.setVisibility(View.GONE);
        // The callback runs after the server answers. True shows the content, and false hides it
        // and shows the error view, which is also the retry button.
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

    private void load_Menu(Two_MethodSuccessSM callBack) {

        // The request uses the device country code in upper case.
        presenter.getCategory(Utils.getDeviceCountryCode(Two_MyInterestsActivity.this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int status_code) {
                model_prod = (Category_Model) response;
                Token_Loop = 0;
                // A response without children counts as failure. Otherwise only top-level
                // categories with a count above zero are kept; for counts 3, 0 and 1, the first
                // and third are kept.
                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        if (model_prod.getChildren().get(i).getCount() > 0) {
                            BeanMain.add(model_prod.getChildren().get(i));
                        }
                    }

                    // Parsing and building the list run before success is reported, so the content
                    // view becomes visible with its adapter already set.
                    parseMainBeans();
                    callBack.InterfaceMethod(true);
                } else {
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean onFailure, Object response) {
                if (onFailure) {
                    callBack.InterfaceMethod(false);
                } else {
                    if (((Response) response).code() == 401) {
                        callBack.InterfaceMethod(false);
                    } else {
                        callBack.InterfaceMethod(false);
                    }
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
                // A retry resets the counter and reloads through the same path as the first load.
                Token_Loop = 0;
                refresh_menu();
                break;
        }
    }
}
