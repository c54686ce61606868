/*
 * Resolves the twenty views of the single deal card into the
 * TwoListItemGridInTodaysDealSingleBinding fields. A static table gives each view id a slot,
 * mapBindings fills a 20-slot array with the root CardView at slot 0, and the private constructor
 * casts each slot in the base constructor's parameter order. No variables or observable fields are
 * bound, so the remaining methods keep only the dirty flag that says whether a rebind is pending.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class TwoListItemGridInTodaysDealSingleBindingArImpl extends TwoListItemGridInTodaysDealSingleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id slots run from 1 to 19, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentOfCard, 1);
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.progressBarload, 3);
        sViewsWithIds.put(R.id.ivProdImage, 4);
        sViewsWithIds.put(R.id.tvProStatus, 5);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 6);
        sViewsWithIds.put(R.id.ivProdFavourite, 7);
        sViewsWithIds.put(R.id.right, 8);
        sViewsWithIds.put(R.id.tvProdName, 9);
        sViewsWithIds.put(R.id.tvProdCode, 10);
        sViewsWithIds.put(R.id.prProdRate, 11);
        sViewsWithIds.put(R.id.hideOldprice, 12);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 13);
        sViewsWithIds.put(R.id.currencybefore, 14);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 15);
        // For example, currencyafter takes slot 16, and the first view argument below is
        // bindings[16] cast to TextView, matching the base parameter currencyafter.
        sViewsWithIds.put(R.id.currencyafter, 16);
        sViewsWithIds.put(R.id.layoutRemainig, 17);
        sViewsWithIds.put(R.id.pBarRemaing, 18);
        sViewsWithIds.put(R.id.tvRemaing, 19);
    }

    public TwoListItemGridInTodaysDealSingleBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TwoListItemGridInTodaysDealSingleBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's sorted parameter order; a slot whose view is
        // not of the cast type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the root card's tag, then setRootTag stores this binding on the root view.
        this.myCardView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so bit 0 is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flag, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value without storing them, returning true each time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change ever makes this binding dirty, which matches the zero field count passed to
        // super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the views are set by code that uses the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
