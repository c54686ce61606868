/*
 * Builds the concrete binding for the product-list layout. It maps the root's view tree into 22
 * slots, casts them into the parent's fields and attaches the filter-selection binding included
 * inside filterLinear. Its slot tables, dirty-bit scheme and forwarding to the child match
 * FourFragmentListProductOfCategoryViewBindingArImpl exactly. Construction ends in invalidateAll,
 * so a rebind is requested as soon as the binding exists, and executeBindings then clears the
 * flags and lets the child bind. Each method that touches the flag word does so while synchronized
 * on this binding.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FourFragmentListProductOfCategoryViewBindingImpl extends FourFragmentListProductOfCategoryViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The three arrays are parallel, one entry per include under slot 1: the layout name, the
        // slot that receives the child binding (2) and the layout id.
        sIncludes.setIncludes(1, 
            new String[] {"four_filter_selection"},
            new int[] {2},
            new int[] {com.store.businessboomers.telbenor.R.layout.four_filter_selection});
        // The ID table gives each looked-up view a fixed slot. For example, rvProducts maps to 14
        // and tvNoProduct to 21, the last of the 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.mainLayout, 3);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.progressBarPag, 4);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.dataLinear, 5);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutFilter, 6);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutSort, 7);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutChangeClick, 8);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.listLinearthree, 9);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.listLineartwo, 10);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.listLinearone, 11);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.contact_swipe_refresh_product, 12);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.nestedscroll, 13);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.rvProducts, 14);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.paginateProgress, 15);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.retryPaginateTv, 16);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.no_items_layout, 17);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvCouldnt, 18);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvNoPRoductFoundDetails, 19);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.no_product_found, 20);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvNoProduct, 21);
    }

    public FourFragmentListProductOfCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 22-slot array that the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FourFragmentListProductOfCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 12 (the swipe
        // layout) comes first, and slot 0, the root, is passed as mainContent.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.store.businessboomers.telbenor.databinding.FourFilterSelectionBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // filterLinear and mainContent are the two views not filled from the ID table, so their
        // tags are cleared here before the root receives this binding as its tag.
        this.filterLinear.setTag(null);
        setContainedBinding(this.fourFilterContentLinear);
        this.mainContent.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. The all-ones start value already makes
        // hasPendingBindings true, but only requestRebind inside invalidateAll actually queues the
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is marked dirty as well, so one full invalidate refreshes both layouts.
        fourFilterContentLinear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in either binding, so a caller waiting on this also waits for the
        // included section.
        if (fourFilterContentLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, LiveData used in the included layout would have no owner tied
        // to this screen.
        fourFilterContentLinear.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot this class declares. Any other id returns false
                // and requests no rebind.
                return onChangeFourFilterContentLinear((com.store.businessboomers.telbenor.databinding.FourFilterSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFourFilterContentLinear(com.store.businessboomers.telbenor.databinding.FourFilterSelectionBinding FourFilterContentLinear, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is kept apart from the invalidate bit 0x2, so the two causes can
                        // coexist in the flags until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings in the same pass, after this
        // binding's own work, which is only the flag reset.
        executeBindingsOn(fourFilterContentLinear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
