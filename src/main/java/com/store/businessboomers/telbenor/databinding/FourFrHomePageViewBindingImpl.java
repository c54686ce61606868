/*
 * Finds the home page layout's views and hands them to FourFrHomePageViewBinding, then keeps a
 * dirty flag that never leads to any view updates. The public constructor uses the id-to-slot
 * table below to have mapBindings collect 35 views into an array. The private constructor casts
 * those entries in the order the superclass expects. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, all under a lock on this
 * binding.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FourFrHomePageViewBindingImpl extends FourFrHomePageViewBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 upward; slot 0 is the root, which the table does not list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_top_id, 1);
        sViewsWithIds.put(R.id.elfakhrImage, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.categoryRecycler, 6);
        sViewsWithIds.put(R.id.proCategory, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.layoutData, 9);
        sViewsWithIds.put(R.id.LayoutCustom, 10);
        sViewsWithIds.put(R.id.Custom, 11);
        sViewsWithIds.put(R.id.CustomSeeMore, 12);
        sViewsWithIds.put(R.id.rvCustom, 13);
        sViewsWithIds.put(R.id.proCustom, 14);
        sViewsWithIds.put(R.id.CustomError, 15);
        sViewsWithIds.put(R.id.LayoutTodayDeal, 16);
        sViewsWithIds.put(R.id.TodayDeal, 17);
        sViewsWithIds.put(R.id.TodayDealSeeMore, 18);
        sViewsWithIds.put(R.id.rvTodayDeals, 19);
        sViewsWithIds.put(R.id.proTodayDeals, 20);
        sViewsWithIds.put(R.id.TodaysError, 21);
        sViewsWithIds.put(R.id.LayoutBestSeller, 22);
        sViewsWithIds.put(R.id.BestSeller, 23);
        sViewsWithIds.put(R.id.BestSellerSeeMore, 24);
        sViewsWithIds.put(R.id.rvBestSeller, 25);
        sViewsWithIds.put(R.id.proBestSeller, 26);
        sViewsWithIds.put(R.id.BestSellerError, 27);
        sViewsWithIds.put(R.id.LayoutNewArrival, 28);
        sViewsWithIds.put(R.id.NewArrival, 29);
        sViewsWithIds.put(R.id.NewArrivalSeeMore, 30);
        sViewsWithIds.put(R.id.rvNewArrival, 31);
        sViewsWithIds.put(R.id.proNewArrival, 32);
        sViewsWithIds.put(R.id.NewArrivalError, 33);
        sViewsWithIds.put(R.id.no_items_layout, 34);
    }

    public FourFrHomePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 35 must stay one more than the highest slot in the table, currently 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FourFrHomePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. R.id.rvBestSeller is slot 25 and is
        // passed as a RecyclerView in the thirty-first position. The NestedScrollView at slot 1
        // comes last. Reordering these arguments without changing the superclass parameters links
        // fields to the wrong views or throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (com.example.moeidbannerlibrary.banner.BannerLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Drops the plain tag from mainView after mapping; setRootTag then records this binding on
        // root.
        this.mainView.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is released before requestRebind so that a rebind running elsewhere can take
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, false once executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind only resets the flags, because the layout has nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
