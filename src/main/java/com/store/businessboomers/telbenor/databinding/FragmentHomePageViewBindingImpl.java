/*
 * Binds the home page fragment layout to typed view references; the layout has no data variables
 * or expressions. The public constructor asks ViewDataBinding.mapBindings to walk the inflated
 * tree and fill a 36-slot array, using sViewsWithIds to put each id-bearing view at its index. The
 * private constructor then casts those slots into the superclass constructor. After that, only the
 * dirty flag changes: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FragmentHomePageViewBindingImpl extends FragmentHomePageViewBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_top_id, 1);
        sViewsWithIds.put(R.id.elfakhrImage, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.banner_view_pager, 5);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 6);
        sViewsWithIds.put(R.id.categoryRecycler, 7);
        sViewsWithIds.put(R.id.proCategory, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.layoutData, 10);
        sViewsWithIds.put(R.id.LayoutCustom, 11);
        sViewsWithIds.put(R.id.Custom, 12);
        sViewsWithIds.put(R.id.CustomSeeMore, 13);
        sViewsWithIds.put(R.id.rvCustom, 14);
        sViewsWithIds.put(R.id.proCustom, 15);
        sViewsWithIds.put(R.id.CustomError, 16);
        sViewsWithIds.put(R.id.LayoutTodayDeal, 17);
        sViewsWithIds.put(R.id.TodayDeal, 18);
        sViewsWithIds.put(R.id.TodayDealSeeMore, 19);
        sViewsWithIds.put(R.id.rvTodayDeals, 20);
        sViewsWithIds.put(R.id.proTodayDeals, 21);
        sViewsWithIds.put(R.id.TodaysError, 22);
        sViewsWithIds.put(R.id.LayoutBestSeller, 23);
        sViewsWithIds.put(R.id.BestSeller, 24);
        sViewsWithIds.put(R.id.BestSellerSeeMore, 25);
        sViewsWithIds.put(R.id.rvBestSeller, 26);
        sViewsWithIds.put(R.id.proBestSeller, 27);
        sViewsWithIds.put(R.id.BestSellerError, 28);
        sViewsWithIds.put(R.id.LayoutNewArrival, 29);
        sViewsWithIds.put(R.id.NewArrival, 30);
        sViewsWithIds.put(R.id.NewArrivalSeeMore, 31);
        sViewsWithIds.put(R.id.rvNewArrival, 32);
        sViewsWithIds.put(R.id.proNewArrival, 33);
        sViewsWithIds.put(R.id.NewArrivalError, 34);
        // The highest slot is 35, which is why the constructor asks for an array of 36; a new
        // id-bearing view needs the next free index and a larger count.
        sViewsWithIds.put(R.id.no_items_layout, 35);
    }

    /**
     * Inflation entry point: mapBindings fills the array once, and the private constructor below
     * consumes it.
     */
    public FragmentHomePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view found at that slot and the parameter order of the
     * superclass constructor, or construction fails with a ClassCastException; the 0 is the count
     * of observed local fields.
     */
    private FragmentHomePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.store.businessboomers.telbenor.comman.helpers.ui.WrapContentViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Clears the tag on mainView, then setRootTag stores this binding as the root view's tag
        // for later lookup.
        this.mainView.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock and then schedules executeBindings instead of running it at once;
     * the lock is released before requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or fields that need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from the last invalidateAll, until executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and value, stores nothing, and reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate; this only clears the dirty flag so
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to bit 0; every
     * access in this class happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
