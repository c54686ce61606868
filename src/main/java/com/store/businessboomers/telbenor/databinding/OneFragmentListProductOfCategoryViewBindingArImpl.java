/*
 * Binds the category product list layout for one resource configuration, including two included
 * layouts that carry their own bindings. A static table reserves slots for the root, the two
 * include containers, the two nested bindings and 28 id'd views. mapBindings fills those slots,
 * and the constructor hands them to the base class. The two nested bindings are registered as
 * observed local fields 0 and 1. Invalidation, pending checks, lifecycle owners and binding passes
 * are all forwarded to both nested bindings, while a per-instance dirty mask records which side
 * changed.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class OneFragmentListProductOfCategoryViewBindingArImpl extends OneFragmentListProductOfCategoryViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three slots: slot 0 is the root, 1 and 2 are the views that hold the includes, 3
        // and 4 are the nested bindings, and 5 to 32 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The include inside the slot-1 container is bound as a nested binding stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"one_activity_ac_filter_view"},
            new int[] {3},
            new int[] {R.layout.one_activity_ac_filter_view});
        // Likewise, the container at slot 2 hosts recent_search_container, whose binding goes into
        // slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"recent_search_container"},
            new int[] {4},
            new int[] {R.layout.recent_search_container});
        // Ids start at slot 5 because slots 0 to 4 are already used by the root, the containers
        // and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.layoutFilterSort, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.layoutFilter, 8);
        sViewsWithIds.put(R.id.menu_wish_list_number, 9);
        sViewsWithIds.put(R.id.viewFilter, 10);
        sViewsWithIds.put(R.id.layoutSort, 11);
        sViewsWithIds.put(R.id.layoutChangeClick, 12);
        sViewsWithIds.put(R.id.layoutChange, 13);
        sViewsWithIds.put(R.id.searchLinear, 14);
        sViewsWithIds.put(R.id.searchIconIv, 15);
        sViewsWithIds.put(R.id.autoSearchAV, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.button, 19);
        sViewsWithIds.put(R.id.progressBarPag, 20);
        sViewsWithIds.put(R.id.dataLinear, 21);
        sViewsWithIds.put(R.id.totalSearchLayout, 22);
        sViewsWithIds.put(R.id.tvTotalItem, 23);
        sViewsWithIds.put(R.id.total_Search, 24);
        sViewsWithIds.put(R.id.contact_swipe_refresh_product, 25);
        sViewsWithIds.put(R.id.nestedscroll, 26);
        sViewsWithIds.put(R.id.rvProducts, 27);
        sViewsWithIds.put(R.id.paginateProgress, 28);
        sViewsWithIds.put(R.id.retryPaginateTv, 29);
        sViewsWithIds.put(R.id.no_items_layout, 30);
        sViewsWithIds.put(R.id.tvNoPRoductFoundDetails, 31);
        sViewsWithIds.put(R.id.no_product_found, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OneFragmentListProductOfCategoryViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots by id, and it builds nested bindings for the two includes at
        // slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private OneFragmentListProductOfCategoryViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields, the included bindings. onFieldChange
        // dispatches them by index 0 and 1. Casts follow the base constructor's alphabetical
        // parameter order, so filterLayout takes bindings[1] and linearRecent takes bindings[2].
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (com.store.businessboomers.telbenor.databinding.OneActivityAcFilterViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[28]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[10]
            );
        // The include containers and the root have no id in the table. They are found through
        // layout tags, which are cleared here once mapped.
        this.filterLayout.setTag(null);
        // Makes includeLayout a child of this binding, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.includeLayout);
        this.linearRecent.setTag(null);
        // The root has no field in the base class, so it is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        setRootTag(root);
        // Called last, after both nested bindings are registered, because invalidateAll calls into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the two include flags. It marks a full rebind without
                // claiming that either include changed.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated as well, so a full rebind reaches their views too.
        includeLayout.invalidateAll();
        recentSearchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one, even when this
        // binding's own mask is 0.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        if (recentSearchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so that lifecycle-aware observers inside each include follow the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is includeLayout and index 1 is recentSearchInclude. An unknown index falls
        // through and returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.store.businessboomers.telbenor.databinding.OneActivityAcFilterViewBinding) object, fieldId);
            case 1 :
                return onChangeRecentSearchInclude((com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.store.businessboomers.telbenor.databinding.OneActivityAcFilterViewBinding IncludeLayout, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set. For example, after the constructor's
                    // invalidateAll the mask is 0x4, and a change in includeLayout makes it 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentSearchInclude(com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        // Only fieldId 0, meaning any property changed, marks this binding dirty; a change to a
        // single named property is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 1, so a mask of 0x5 becomes 0x7 if both includes and a full rebind
                    // are pending.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the nested passes run. A change that
            // arrives during them therefore sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending pass here, in the same frame as this binding, rather
        // than leaving it to its own schedule.
        executeBindingsOn(includeLayout);
        executeBindingsOn(recentSearchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeLayout
        flag 1 (0x2L): RecentSearchInclude
    flag mapping end*/
}
