/*
 * Connects the product-list layout's 36 slots to the fields of
 * TwoFragmentListProductOfCategoryViewBinding and manages two nested bindings for included
 * layouts. Static tables tell mapBindings where each id'd view and each include belongs. The
 * constructor then casts the slots, registers the nested bindings and requests the first rebind.
 * One dirty-flag word, guarded by this object's lock, is shared by invalidateAll, the change
 * handlers and executeBindings. Invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to both nested bindings.
 */
package com.store.businessboomers.telbenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class TwoFragmentListProductOfCategoryViewBindingArImpl extends TwoFragmentListProductOfCategoryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 matches the slot count given to mapBindings. Each setIncludes call gives a container
        // slot, the include tag, the slot for the nested binding and its layout. Container slot 1
        // holds recent_search_container in slot 3, and container slot 2 holds two_filter_selection
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"recent_search_container"},
            new int[] {3},
            new int[] {com.store.businessboomers.telbenor.R.layout.recent_search_container});
        sIncludes.setIncludes(2, 
            new String[] {"two_filter_selection"},
            new int[] {4},
            new int[] {com.store.businessboomers.telbenor.R.layout.two_filter_selection});
        // The id'd views take slots 5 through 35. Slots 0 to 4 are the FrameLayout, the two
        // include containers and the two nested bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.searchLinear, 7);
        sViewsWithIds.put(R.id.searchIconIv, 8);
        sViewsWithIds.put(R.id.autoSearchAV, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.layoutChangeClick, 13);
        sViewsWithIds.put(R.id.layoutChange, 14);
        sViewsWithIds.put(R.id.progressBarPag, 15);
        sViewsWithIds.put(R.id.dataLinear, 16);
        sViewsWithIds.put(R.id.categoryRecycler, 17);
        sViewsWithIds.put(R.id.totalSearchLayout, 18);
        sViewsWithIds.put(R.id.tvTotalItem, 19);
        sViewsWithIds.put(R.id.total_Search, 20);
        sViewsWithIds.put(R.id.contact_swipe_refresh_product, 21);
        sViewsWithIds.put(R.id.nestedscroll, 22);
        sViewsWithIds.put(R.id.layoutTaxonDescription, 23);
        sViewsWithIds.put(R.id.tvMainTaxon, 24);
        sViewsWithIds.put(R.id.ivProdImage, 25);
        sViewsWithIds.put(R.id.tvCategoryName, 26);
        sViewsWithIds.put(R.id.rvProducts, 27);
        sViewsWithIds.put(R.id.paginateProgress, 28);
        sViewsWithIds.put(R.id.retryPaginateTv, 29);
        sViewsWithIds.put(R.id.no_items_layout, 30);
        sViewsWithIds.put(R.id.tvCouldnt, 31);
        sViewsWithIds.put(R.id.tvNoPRoductFoundDetails, 32);
        sViewsWithIds.put(R.id.no_product_found, 33);
        sViewsWithIds.put(R.id.tvNoProduct, 34);
        sViewsWithIds.put(R.id.filterIconIv, 35);
    }
    /**
     * This is the FrameLayout from slot 0, kept here because the base class declares no field for
     * it.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TwoFragmentListProductOfCategoryViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private TwoFragmentListProductOfCategoryViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 2 matches the two cases in onFieldChange. Slots 3 and 4 are cast to
        // binding types, not views. Slots 2 and 1 become filterLinear and linearRecent. Indexes
        // must match the tables above, or a cast fails.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (com.store.businessboomers.telbenor.databinding.TwoFilterSelectionBinding) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[28]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            );
        // The filter binding is registered as contained in this one. The recent search binding
        // gets the same call before invalidateAll reaches either of them.
        setContainedBinding(this.filterContentLinear);
        // Slots 0, 1 and 2 have no id-table entry. Their tags are reset to null once the views are
        // captured.
        this.filterLinear.setTag(null);
        this.linearRecent.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        setRootTag(root);
        // This must come after the super call, because it invalidates both nested bindings through
        // fields the base constructor assigns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, while 0x1 and 0x2 come from the change handlers.
                // Plain assignment drops any earlier bits, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings keep their own flags, so each is invalidated directly.
        recentSearchInclude.invalidateAll();
        filterContentLinear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock. The nested checks run outside it and return
        // at the first pending one.
        if (recentSearchInclude.hasPendingBindings()) {
            return true;
        }
        if (filterContentLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted, nothing is stored, and the variable is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both nested bindings, so all three observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
        filterContentLinear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the filter binding and 1 is the recent search binding. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterContentLinear((com.store.businessboomers.telbenor.databinding.TwoFilterSelectionBinding) object, fieldId);
            case 1 :
                return onChangeRecentSearchInclude((com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterContentLinear(com.store.businessboomers.telbenor.databinding.TwoFilterSelectionBinding FilterContentLinear, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, after invalidateAll the flags are 0x4, and a whole-binding
                    // change here raises them to 0x5. Returning true marks the change as handled.
                    // Any other field id returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentSearchInclude(com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is independent of 0x1, so changes to both nested bindings can be
                    // pending at once as 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested bindings run. A change that
            // arrives while they run sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The recent search binding runs first, then the filter binding. The bits just cleared are
        // not consulted here, so both nested bindings are offered a pass on every execution.
        executeBindingsOn(recentSearchInclude);
        executeBindingsOn(filterContentLinear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
