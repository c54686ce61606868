/*
 * Binds the views of the home page layout to the fields of FourFrHomePageViewBinding and runs a
 * rebind cycle that does no work. A static table maps each view's resource id to a slot in a
 * 35-entry array. The public constructor has mapBindings fill that array from the view tree, and
 * the private constructor casts each slot to its field type and passes it to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the binding's
 * own lock. The layout binds no variables or observable fields, so a rebind only clears that flag.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FourFrHomePageViewBindingArImpl extends FourFrHomePageViewBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * sub-bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 34 because slot 0 is kept for the root view.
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

    public FourFrHomePageViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count: the root at slot 0 plus the 34 ids in the table. Adding a view id
        // needs a new table entry and a larger count, or mapBindings writes past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FourFrHomePageViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.BestSeller is slot 23 and goes first as a TextView, while the root at slot 0 goes
        // in as a RelativeLayout. A wrong index or type throws a ClassCastException or links a
        // field to the wrong view.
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
        // Clears the plain tag on mainView once mapping is done; setRootTag then attaches this
        // binding to root.
        this.mainView.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by a single dirty bit, so the
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bit is written under the lock and the rebind is requested outside it; the bit stays
        // set until executeBindings zeroes it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked so it sees writes made by invalidateAll or executeBindings on other
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; there are no expressions, so no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
