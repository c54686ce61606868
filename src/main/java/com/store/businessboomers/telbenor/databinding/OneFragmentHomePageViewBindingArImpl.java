/*
 * Binds the home page layout's views to typed fields without any data variables or observed
 * fields. The static table maps each view id to a slot in the array that the two-argument
 * constructor fills from the inflated tree. The private constructor then passes those slots to the
 * base class in its parameter order. Because no expressions exist, the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears one bit.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class OneFragmentHomePageViewBindingArImpl extends OneFragmentHomePageViewBinding  {

    /**
     * Null because this layout contains no include tags, so no slots are reserved for nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 25 in layout order; slot 0 is always the root view, which is
        // why the array size below is 26.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public OneFragmentHomePageViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id appears in
        // sViewsWithIds at the matching slot. For example, the view with R.id.progressBar ends up
        // at bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OneFragmentHomePageViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match the base constructor's
        // parameter order, not slot order, so bindings[18] (R.id.BestSeller) goes first and the
        // root RelativeLayout at bindings[0] sits near the end.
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
        // Clears the tag placed on the root in the layout so that setRootTag can store this
        // binding there instead.
        this.mainView.setTag(null);
        // Attaches this binding to the root view so that later lookups on the same view return
        // this instance rather than building a new one.
        setRootTag(root);
        // Forces one initial binding pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists because the layout has no variables; any nonzero value means
                // a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings on the next frame rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; with no expressions there are no view updates to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
