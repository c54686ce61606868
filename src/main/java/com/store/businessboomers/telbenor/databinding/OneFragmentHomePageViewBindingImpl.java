/*
 * Maps the home page layout's views into the typed fields of its binding base class, with no data
 * variables and no observed fields. A static id-to-slot table drives mapBindings in the public
 * constructor. The private constructor casts each slot and hands it to the superclass, then tags
 * the root and requests a first pass. After that, the only state is a dirty flag. invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class OneFragmentHomePageViewBindingImpl extends OneFragmentHomePageViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags appear in this layout, so no nested-binding slots are declared.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 25. Slot 0 is kept for the root, giving 26 slots in
        // total.
        sViewsWithIds.put(R.id.scroll_top_id, 1);
        sViewsWithIds.put(R.id.linearCompare, 2);
        sViewsWithIds.put(R.id.compareNum, 3);
        sViewsWithIds.put(R.id.categoryRecycler, 4);
        sViewsWithIds.put(R.id.banner_view_pager, 5);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.layoutData, 8);
        sViewsWithIds.put(R.id.LayoutCustom, 9);
        sViewsWithIds.put(R.id.Custom, 10);
        sViewsWithIds.put(R.id.rvCustom, 11);
        sViewsWithIds.put(R.id.CustomError, 12);
        sViewsWithIds.put(R.id.LayoutTodayDeal, 13);
        sViewsWithIds.put(R.id.TodayDeal, 14);
        sViewsWithIds.put(R.id.rvTodayDeals, 15);
        sViewsWithIds.put(R.id.TodaysError, 16);
        sViewsWithIds.put(R.id.LayoutBestSeller, 17);
        sViewsWithIds.put(R.id.BestSeller, 18);
        sViewsWithIds.put(R.id.rvBestSeller, 19);
        sViewsWithIds.put(R.id.BestSellerError, 20);
        sViewsWithIds.put(R.id.LayoutNewArrival, 21);
        sViewsWithIds.put(R.id.NewArrival, 22);
        sViewsWithIds.put(R.id.rvNewArrival, 23);
        sViewsWithIds.put(R.id.NewArrivalError, 24);
        sViewsWithIds.put(R.id.no_items_layout, 25);
    }

    public OneFragmentHomePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 passed here must equal the highest slot plus one. If it were smaller, mapBindings
        // would have no room for the later ids such as R.id.no_items_layout at slot 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OneFragmentHomePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument, 0, is the count of observable local fields. The casts follow the
        // superclass parameter order. For example, the NestedScrollView comes last and is taken
        // from bindings[1], the slot of R.id.scroll_top_id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.store.businessboomers.telbenor.comman.helpers.ui.WrapContentViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // mainView is bindings[0], the root. Its layout tag is cleared before the binding itself
        // is stored on it.
        this.mainView.setTag(null);
        // Stores this binding on root so the view can be mapped back to it later.
        setRootTag(root);
        // Ensures an initial pass is scheduled even though there is nothing to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag this class uses to mean rebind everything.
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind so that several invalidations before the next frame lead to one
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set. The argument is ignored and true is returned regardless
        // of variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass; no view properties are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
