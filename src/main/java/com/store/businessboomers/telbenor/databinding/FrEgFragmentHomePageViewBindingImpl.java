/*
 * Binds the home page layout in the same way as its Ar sibling, with the same slot table and
 * casts. It gathers the 39 views through mapBindings, stores them in the superclass fields, then
 * marks itself dirty. A later binding pass only resets the dirty flag. No variables or observable
 * fields exist, so that flag is all the state it keeps. The flag is guarded by the instance lock.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class FrEgFragmentHomePageViewBindingImpl extends FrEgFragmentHomePageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null includes table tells mapBindings that no nested layouts need binding objects.
        sIncludes = null;
        // Index 0 is left out and holds the root, which later becomes mainView. For example,
        // R.id.error_menu maps to 37, which the constructor casts to LinearLayout for errorMenu.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliderContainerRl, 1);
        sViewsWithIds.put(R.id.banner_view_pager, 2);
        sViewsWithIds.put(R.id.silder, 3);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 4);
        sViewsWithIds.put(R.id.proCategory, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.scroll_top_id, 7);
        sViewsWithIds.put(R.id.linearCompare, 8);
        sViewsWithIds.put(R.id.compareNum, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.layoutData, 11);
        sViewsWithIds.put(R.id.categoryRecycler, 12);
        sViewsWithIds.put(R.id.LayoutCustom, 13);
        sViewsWithIds.put(R.id.Custom, 14);
        sViewsWithIds.put(R.id.CustomSeeMore, 15);
        sViewsWithIds.put(R.id.rvCustom, 16);
        sViewsWithIds.put(R.id.proCustom, 17);
        sViewsWithIds.put(R.id.CustomError, 18);
        sViewsWithIds.put(R.id.LayoutTodayDeal, 19);
        sViewsWithIds.put(R.id.TodayDeal, 20);
        sViewsWithIds.put(R.id.TodayDealSeeMore, 21);
        sViewsWithIds.put(R.id.rvTodayDeals, 22);
        sViewsWithIds.put(R.id.proTodayDeals, 23);
        sViewsWithIds.put(R.id.TodaysError, 24);
        sViewsWithIds.put(R.id.LayoutBestSeller, 25);
        sViewsWithIds.put(R.id.BestSeller, 26);
        sViewsWithIds.put(R.id.BestSellerSeeMore, 27);
        sViewsWithIds.put(R.id.rvBestSeller, 28);
        sViewsWithIds.put(R.id.proBestSeller, 29);
        sViewsWithIds.put(R.id.BestSellerError, 30);
        sViewsWithIds.put(R.id.LayoutNewArrival, 31);
        sViewsWithIds.put(R.id.NewArrival, 32);
        sViewsWithIds.put(R.id.NewArrivalSeeMore, 33);
        sViewsWithIds.put(R.id.rvNewArrival, 34);
        sViewsWithIds.put(R.id.proNewArrival, 35);
        sViewsWithIds.put(R.id.NewArrivalError, 36);
        sViewsWithIds.put(R.id.error_menu, 37);
        sViewsWithIds.put(R.id.no_items_layout, 38);
    }

    public FrEgFragmentHomePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 39 must cover the highest slot, 38, plus the root slot 0. A smaller size would
        // leave no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FrEgFragmentHomePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Each argument casts the slot that matches the superclass
        // parameter in the same position, so moving an argument would wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Removes the binding tag left on the root, which mapBindings used to find it.
        this.mainView.setTag(null);
        // Attaches this binding to the root, so lookups on that view return this instance.
        setRootTag(root);
        // Forces the first pass, even though no variables have been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A write under the instance lock, the same lock that hasPendingBindings reads and
                // executeBindings clears under.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment of construction until executeBindings has cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, though nothing is kept, because the layout binds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag. Apart from that reset, the pass writes nothing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
