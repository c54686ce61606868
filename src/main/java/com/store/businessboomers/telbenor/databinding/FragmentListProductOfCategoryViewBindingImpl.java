/*
 * Binds a 44-view product-list fragment layout, with two nested layouts, to typed fields without
 * evaluating any expressions of its own. mapBindings walks the root into a 44-slot array using the
 * include and id tables. The private constructor passes the slots to the superclass, registers
 * both nested bindings and invalidates everything. mDirtyFlags carries bit 0x4 from invalidateAll
 * plus 0x1 and 0x2 from changes reported by the filter and recent-search nested bindings.
 * executeBindings resets the flags and runs both nested bindings.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.store.businessboomers.telbenor.R;

import net.gotev.speech.ui.SpeechProgressView;

public class FragmentListProductOfCategoryViewBindingImpl extends FragmentListProductOfCategoryViewBinding {

    /**
     * Nested-layout table built once in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; slots 0 to 2 are absent because those views are located by
     * tag and cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 44 must match the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The view in slot 1 contains the filter_selection include, whose binding goes to slot 3
        // and is cast to FilterSelectionBinding below.
        sIncludes.setIncludes(1, new String[]{"filter_selection"},
                new int[]{3}, new int[]{R.layout.filter_selection});
        // The view in slot 2 contains recent_search_container, bound into slot 4.
        sIncludes.setIncludes(2, new String[]{"recent_search_container"},
                new int[]{4}, new int[]{R.layout.recent_search_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 through 43 follow in order; adding a view means a new entry, larger 44 counts
        // and an extra cast in the constructor.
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
     * Builds the slot array from both tables and hands it to the private constructor.
     */
    public FragmentListProductOfCategoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private FragmentListProductOfCategoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable local fields, the two nested bindings handled in
        // onFieldChange. The cast order must match the superclass parameters, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 2
                , (AutoCompleteTextView) bindings[20]
                , (ImageView) bindings[24]
                , (SwipeRefreshLayout) bindings[30]
                , (LinearLayout) bindings[26]
                , (ImageView) bindings[9]
                , (FilterSelectionBinding) bindings[3]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[34]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[42]
                , (ProgressBar) bindings[37]
                , (SpeechProgressView) bindings[22]
                , (ProgressBar) bindings[25]
                , (RecentSearchContainerBinding) bindings[4]
                , (TextView) bindings[38]
                , (RecyclerView) bindings[36]
                , (ImageView) bindings[23]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[18]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[29]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[35]
                , (TextView) bindings[40]
                , (TextView) bindings[33]
                , (TextView) bindings[41]
                , (TextView) bindings[43]
                , (TextView) bindings[28]
                , (View) bindings[11]
                , (View) bindings[17]
        );
        // A contained binding forwards its rebind requests to this binding.
        setContainedBinding(this.filterContentLinear);
        // Clears the tags that let mapBindings find these three views.
        this.filterLinear.setTag(null);
        this.linearRecent.setTag(null);
        this.mainContent.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Makes the first pass pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment of 0x4 replaces any pending 0x1 or 0x2 bits, since a full pass covers
        // them.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated before the single rebind request.
        filterContentLinear.invalidateAll();
        recentSearchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then asks each nested binding outside it.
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
        // Returns true for any variableId and value and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings share this lifecycle owner.
        filterContentLinear.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the filter binding and 1 the recent-search binding; true triggers a rebind, and
        // other ids give false.
        switch (localFieldId) {
            case 0:
                return onChangeFilterContentLinear((FilterSelectionBinding) object, fieldId);
            case 1:
                return onChangeRecentSearchInclude((RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterContentLinear(FilterSelectionBinding FilterContentLinear, int fieldId) {
        // fieldId 0 sets bit 0x1; from 0x4 the flags become 0x5. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentSearchInclude(RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        // fieldId 0 sets bit 0x2; with the filter bit also set the flags reach 0x7.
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
        // Resetting before the nested passes means a change arriving during them sets a new bit
        // instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Filter bindings run first, then recent-search; nothing else is bound here.
        executeBindingsOn(filterContentLinear);
        executeBindingsOn(recentSearchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
