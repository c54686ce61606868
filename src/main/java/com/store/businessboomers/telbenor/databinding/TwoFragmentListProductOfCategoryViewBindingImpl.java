/*
 * Binds the product-of-category screen to its views. The root is a FrameLayout that holds two
 * included sub-layouts, one for recent searches and one for filter selection, plus 31 views found
 * by id. The static tables tell mapBindings which array slot each view or include lands in, and
 * the constructor casts those slots into the base class fields in a fixed order. The screen has no
 * variables or expressions of its own. Its dirty flags only record that an include changed or that
 * a full refresh was asked for, and each binding pass clears them and forwards the pass to both
 * includes.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TwoFragmentListProductOfCategoryViewBindingImpl extends TwoFragmentListProductOfCategoryViewBinding  {

    /**
     * Says which include-holding views contain which sub-layouts. It is sized 36 to match the
     * total slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The view at slot 1 holds the include named recent_search_container. That include's
        // binding is stored at slot 3, which the constructor casts to RecentSearchContainerBinding
        // and later uses as linearRecent's child.
        sIncludes.setIncludes(1, 
            new String[] {"recent_search_container"},
            new int[] {3},
            new int[] {com.store.businessboomers.telbenor.R.layout.recent_search_container});
        // Likewise, slot 2 holds the two_filter_selection include, whose binding goes into slot 4
        // and is cast to TwoFilterSelectionBinding.
        sIncludes.setIncludes(2, 
            new String[] {"two_filter_selection"},
            new int[] {4},
            new int[] {com.store.businessboomers.telbenor.R.layout.two_filter_selection});
        // Maps each view id to its slot. The indices start at 5 because slots 0 to 4 are taken by
        // the root, the two include holders and the two includes. A view whose id is left out of
        // this table gets no slot, so the constructor would read null for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.main_content, 5);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.mainLayout, 6);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.searchLinear, 7);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.searchIconIv, 8);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.autoSearchAV, 9);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.linearLayout, 10);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.progress, 11);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.button, 12);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutChangeClick, 13);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutChange, 14);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.progressBarPag, 15);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.dataLinear, 16);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.categoryRecycler, 17);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.totalSearchLayout, 18);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvTotalItem, 19);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.total_Search, 20);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.contact_swipe_refresh_product, 21);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.nestedscroll, 22);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutTaxonDescription, 23);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvMainTaxon, 24);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.ivProdImage, 25);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvCategoryName, 26);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.rvProducts, 27);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.paginateProgress, 28);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.retryPaginateTv, 29);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.no_items_layout, 30);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvCouldnt, 31);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvNoPRoductFoundDetails, 32);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.no_product_found, 33);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvNoProduct, 34);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.filterIconIv, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Entry point used once the layout is inflated. mapBindings walks the view tree once and fills
     * a 36-slot array, which the private constructor then unpacks.
     */
    public TwoFragmentListProductOfCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private TwoFragmentListProductOfCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields, ids 0 and 1, which onFieldChange maps to the
        // two includes. The casts must follow the base constructor's parameter order. For example,
        // bindings[9] is the view registered under autoSearchAV, and bindings[3] is the
        // recent-search include built from sIncludes.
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
        // Registering the include as contained makes a rebind that the include requests go to this
        // parent instead, so all binding passes start here.
        setContainedBinding(this.filterContentLinear);
        // Clears the binding tags that the layout put on the include holders and the root, so none
        // of these views keeps a marker once it is mapped.
        this.filterLinear.setTag(null);
        this.linearRecent.setTag(null);
        // Slot 0 is always the view passed in as root, since mapBindings starts its walk there.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass before the object is
        // returned to the caller.
        invalidateAll();
    }

    /**
     * Assigns flag 0x4 outright, replacing the all-ones start value, rather than OR-ing it in. It
     * then invalidates both includes so a full refresh reaches their views too. requestRebind
     * queues a single executeBindings call instead of running one now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        recentSearchInclude.invalidateAll();
        filterContentLinear.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are set or if either include still has
     * bindings waiting. For example, with its own flags at 0 but the filter include dirty, it
     * returns true.
     */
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
        if (filterContentLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner down so that lifecycle-aware observers inside the includes follow this
     * screen's lifecycle rather than having no owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
        filterContentLinear.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the filter include and 1 is the recent-search include, matching the two
     * observable slots reserved in the constructor. Any other id returns false and changes
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterContentLinear((com.store.businessboomers.telbenor.databinding.TwoFilterSelectionBinding) object, fieldId);
            case 1 :
                return onChangeRecentSearchInclude((com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's id for a change to the whole object. Only that id sets flag 0x1
     * and returns true so that a rebind follows; any other field id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeFilterContentLinear(com.store.businessboomers.telbenor.databinding.TwoFilterSelectionBinding FilterContentLinear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the recent-search include, which sets flag 0x2. For example, flags of 0x4
     * become 0x6 after such a change.
     */
    private boolean onChangeRecentSearchInclude(com.store.businessboomers.telbenor.databinding.RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before any work starts, so a change that arrives
     * mid-pass sets them again and causes another pass instead of being wiped. With no expressions
     * of its own, the pass only runs the pending bindings of the two includes, recent-search
     * first.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recentSearchInclude);
        executeBindingsOn(filterContentLinear);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterContentLinear
        flag 1 (0x2L): recentSearchInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
