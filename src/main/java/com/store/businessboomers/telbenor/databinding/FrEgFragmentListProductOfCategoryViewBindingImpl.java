/*
 * Creates the concrete binding for the layout: it finds every view from one 38-slot table and then
 * mirrors the state of two nested bindings. The static blocks give mapBindings the include slots
 * and the id-to-slot pairs. The private constructor converts the filled array into the parent's
 * typed fields, clears the tags used for lookup and registers the nested bindings. No view of its
 * own is updated on rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings forward to recentSearchInclude and includeLayout, and mDirtyFlags notes which
 * one reported a change.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FrEgFragmentListProductOfCategoryViewBindingImpl extends FrEgFragmentListProductOfCategoryViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 37 are shared with mapBindings: slot 0 is the root, slots 1 and 2 are tagged
        // containers, slots 3 and 4 hold include roots, and slots 5 to 37 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The include inside slot 1 (mainLayout) is stored at slot 3, which is why bindings[3] is
        // cast to RecentSearchContainerBinding.
        sIncludes.setIncludes(1, 
            new String[] {"recent_search_container"},
            new int[] {3},
            new int[] {R.layout.recent_search_container});
        // The include inside slot 2 (filterLayout) is stored at slot 4 and becomes includeLayout.
        sIncludes.setIncludes(2, 
            new String[] {"fr_eg_activity_ac_filter_view"},
            new int[] {4},
            new int[] {R.layout.fr_eg_activity_ac_filter_view});
        // Each entry maps an R.id to the slot the constructor reads. For example,
        // R.id.layoutFilter maps to slot 37, which the constructor casts to the ImageView passed
        // as layoutFilter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topicFilterFrame, 5);
        sViewsWithIds.put(R.id.fg_logo, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.searchLinear, 8);
        sViewsWithIds.put(R.id.searchIconIv, 9);
        sViewsWithIds.put(R.id.autoSearchAV, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.button, 13);
        sViewsWithIds.put(R.id.relative, 14);
        sViewsWithIds.put(R.id.layoutSort, 15);
        sViewsWithIds.put(R.id.layoutGrid, 16);
        sViewsWithIds.put(R.id.layoutChangeClick, 17);
        sViewsWithIds.put(R.id.totalSearchLayout, 18);
        sViewsWithIds.put(R.id.tvTotalItem, 19);
        sViewsWithIds.put(R.id.total_Search, 20);
        sViewsWithIds.put(R.id.progressBarPag, 21);
        sViewsWithIds.put(R.id.dataLinear, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.nestedscroll, 24);
        sViewsWithIds.put(R.id.layoutTaxonDescription, 25);
        sViewsWithIds.put(R.id.tvMainTaxon, 26);
        sViewsWithIds.put(R.id.ivProdImage, 27);
        sViewsWithIds.put(R.id.tvCategoryName, 28);
        sViewsWithIds.put(R.id.rvProducts, 29);
        sViewsWithIds.put(R.id.paginateProgress, 30);
        sViewsWithIds.put(R.id.retryPaginateTv, 31);
        sViewsWithIds.put(R.id.no_items_layout, 32);
        sViewsWithIds.put(R.id.tvCouldnt, 33);
        sViewsWithIds.put(R.id.tvNoPRoductFoundDetails, 34);
        sViewsWithIds.put(R.id.no_product_found, 35);
        sViewsWithIds.put(R.id.tvNoProduct, 36);
        sViewsWithIds.put(R.id.layoutFilter, 37);
    }

    public FrEgFragmentListProductOfCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once into a 38-element array, so this count must
        // match the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FrEgFragmentListProductOfCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 counts the observed local fields: id 0 is includeLayout and id 1 is
        // recentSearchInclude, matching the cases in onFieldChange. A cast that does not fit the
        // view at its slot throws ClassCastException during construction.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[30]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            );
        // Slots 0 to 2 were located by their tags, and here those tags are removed because the
        // fields now hold the views.
        this.filterLayout.setTag(null);
        // Marks the nested binding as contained here, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeLayout);
        this.main.setTag(null);
        this.mainLayout.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // The field initializer already set mDirtyFlags to all ones; this call narrows it to 0x4
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        recentSearchInclude.invalidateAll();
        includeLayout.invalidateAll();
        // Schedules executeBindings instead of running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recentSearchInclude.hasPendingBindings()) {
            return true;
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewBinding) object, fieldId);
            case 1 :
                return onChangeRecentSearchInclude((com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only when the whole nested binding changed; other field ids return false. For
     * example, flags 0x2 with fieldId 0 become 0x3.
     */
    private boolean onChangeIncludeLayout(com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewBinding IncludeLayout, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 under the same rule: flags 0 with fieldId 0 become 0x2, and the method returns
     * true.
     */
    private boolean onChangeRecentSearchInclude(com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recentSearchInclude);
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): recentSearchInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
