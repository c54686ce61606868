/*
 * Binds a fragment layout of 44 views, two of them nested layouts, to typed fields, and binds no
 * data expressions of its own. The constructor has mapBindings walk the view tree into a 44-slot
 * array and hands the slots to the superclass as fields. It then registers the two nested bindings
 * and calls invalidateAll. Dirty state lives in mDirtyFlags: bits 0x1 and 0x2 are set when the
 * filter or recent-search nested binding reports a change through onFieldChange, and 0x4 is set by
 * invalidateAll. executeBindings clears the flags and forwards execution to both nested bindings.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.store.businessboomers.telbenor.R;

public class FragmentListProductOfCategoryViewBindingArImpl extends FragmentListProductOfCategoryViewBinding {

    /**
     * Nested-layout table read by mapBindings; the static block builds it once and every instance
     * shares it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array so mapBindings can place id'd views; slots
     * 0, 1 and 2 are not listed here, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity 44 must equal the array length the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Slot 1 holds a single include, filter_selection, whose binding object lands in slot 3
        // and is cast to FilterSelectionBinding in the constructor.
        sIncludes.setIncludes(1, new String[]{"filter_selection"},
                new int[]{3}, new int[]{R.layout.filter_selection});
        // Slot 2 holds recent_search_container, whose binding object lands in slot 4.
        sIncludes.setIncludes(2, new String[]{"recent_search_container"},
                new int[]{4}, new int[]{R.layout.recent_search_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 5 through 43 in order; a new view needs an entry here, a larger count in
        // both places that use 44, and a matching cast in the constructor.
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.layoutFilterSort, 7);
        sViewsWithIds.put(R.id.layoutFilter, 8);
        sViewsWithIds.put(R.id.filter, 9);
        sViewsWithIds.put(R.id.menu_wish_list_number, 10);
        sViewsWithIds.put(R.id.viewFilter, 11);
        sViewsWithIds.put(R.id.layoutSort, 12);
        sViewsWithIds.put(R.id.sortIcon, 13);
        sViewsWithIds.put(R.id.sortText, 14);
        sViewsWithIds.put(R.id.layoutChangeClick, 15);
        sViewsWithIds.put(R.id.layoutChange, 16);
        sViewsWithIds.put(R.id.viewUpProgress, 17);
        sViewsWithIds.put(R.id.searchLinear, 18);
        sViewsWithIds.put(R.id.searchIconIv, 19);
        sViewsWithIds.put(R.id.autoSearchAV, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.progress, 22);
        sViewsWithIds.put(R.id.scannerClick, 23);
        sViewsWithIds.put(R.id.button, 24);
        sViewsWithIds.put(R.id.progressBarPag, 25);
        sViewsWithIds.put(R.id.dataLinear, 26);
        sViewsWithIds.put(R.id.totalSearchLayout, 27);
        sViewsWithIds.put(R.id.tvTotalItem, 28);
        sViewsWithIds.put(R.id.total_Search, 29);
        sViewsWithIds.put(R.id.contact_swipe_refresh_product, 30);
        sViewsWithIds.put(R.id.nestedscroll, 31);
        sViewsWithIds.put(R.id.layoutTaxonDescription, 32);
        sViewsWithIds.put(R.id.tvMainTaxon, 33);
        sViewsWithIds.put(R.id.ivProdImage, 34);
        sViewsWithIds.put(R.id.tvCategoryName, 35);
        sViewsWithIds.put(R.id.rvProducts, 36);
        sViewsWithIds.put(R.id.paginateProgress, 37);
        sViewsWithIds.put(R.id.retryPaginateTv, 38);
        sViewsWithIds.put(R.id.no_items_layout, 39);
        sViewsWithIds.put(R.id.tvCouldnt, 40);
        sViewsWithIds.put(R.id.tvNoPRoductFoundDetails, 41);
        sViewsWithIds.put(R.id.no_product_found, 42);
        sViewsWithIds.put(R.id.tvNoProduct, 43);
    }

    /**
     * Public entry point: the mapped array from both tables goes straight to the private
     * constructor.
     */
    public FragmentListProductOfCategoryViewBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private FragmentListProductOfCategoryViewBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching localFieldId 0 and 1 in
        // onFieldChange. The casts must follow the superclass parameter order; a wrong type throws
        // ClassCastException at construction.
        super(bindingComponent, root, 2
                , (android.widget.AutoCompleteTextView) bindings[20]
                , (android.widget.ImageView) bindings[24]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[9]
                , (com.store.businessboomers.telbenor.databinding.FilterSelectionBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.ProgressBar) bindings[37]
                , (net.gotev.speech.ui.SpeechProgressView) bindings[22]
                , (android.widget.ProgressBar) bindings[25]
                , (com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding) bindings[4]
                , (android.widget.TextView) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[17]
        );
        // Registering the nested binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.filterContentLinear);
        // These three views were located through their tags during mapping; nulling the tags
        // removes the binding markers from them.
        this.filterLinear.setTag(null);
        this.linearRecent.setTag(null);
        this.mainContent.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Stores this binding on the root view so a lookup of the root's binding returns this
        // object.
        setRootTag(root);
        // Leaves everything pending at the end of construction; without this call nothing is
        // scheduled until a nested binding changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than OR-ing it in, which drops any pending 0x1 or 0x2 bits because a
        // full pass covers them.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated too, then one rebind is scheduled for the whole
        // tree.
        filterContentLinear.invalidateAll();
        recentSearchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the nested bindings are asked, so this binding's monitor is
        // not held while they take their own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterContentLinear.hasPendingBindings()) {
            return true;
        }
        if (recentSearchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings follow the same lifecycle owner as this one.
        filterContentLinear.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the filter binding and 1 the recent-search binding; a true result asks
        // the framework for a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFilterContentLinear((com.store.businessboomers.telbenor.databinding.FilterSelectionBinding) object, fieldId);
            case 1:
                return onChangeRecentSearchInclude((com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterContentLinear(com.store.businessboomers.telbenor.databinding.FilterSelectionBinding FilterContentLinear, int fieldId) {
        // Only fieldId 0 counts and sets bit 0x1. Example: after invalidateAll the flags are 0x4,
        // and a filter change before the pass runs makes them 0x5.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentSearchInclude(com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        // Same rule on bit 0x2, so a change in both nested bindings before a pass gives 0x4 | 0x1
        // | 0x2 = 0x7.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first, under the lock, lets a change that arrives while the nested bindings run
        // set a fresh bit and trigger another pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No expressions belong to this binding, so the flags only decide whether a pass happens;
        // the work is the two nested executions, filter first.
        executeBindingsOn(filterContentLinear);
        executeBindingsOn(recentSearchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
