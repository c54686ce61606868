/*
 * Binds a product card layout to typed view fields: the CardView root and 19 id'd descendants,
 * found in one tree walk. sViewsWithIds tells mapBindings which of the 20 array slots each view
 * fills. The private constructor casts those slots in the parent's parameter order, then tags the
 * root with this binding. The only mutable state is mDirtyFlags under this object's monitor,
 * raised by invalidateAll, lowered by executeBindings and read by hasPendingBindings. No view
 * content is written.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds no binding variables or expressions. After construction it only tracks whether a rebind is
 * pending.
 */
public class ListItemGridInTodaysDealSingleBindingImpl extends ListItemGridInTodaysDealSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds id-to-slot entries for slots 1 through 19, and bindings[0] holds the root. This gives
     * the array size of 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once and then only read. Renumbering an entry without changing the matching cast
        // below gives a field the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutContentOfCard, 1);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.left, 2);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.progressBarload, 3);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.ivProdImage, 4);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProStatus, 5);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdPaymentStatus, 6);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.ivProdFavourite, 7);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.right, 8);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdName, 9);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdCode, 10);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.prProdRate, 11);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.hideOldprice, 12);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdPriceBefor, 13);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.currencybefore, 14);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdPriceAfter, 15);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.currencyafter, 16);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutRemainig, 17);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.pBarRemaing, 18);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvRemaing, 19);
    }

    /**
     * Expects the inflated card as root. One mapBindings pass fills the 20-slot array.
     */
    public ListItemGridInTodaysDealSingleBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array because no statement may run before super(...).
     */
    private ListItemGridInTodaysDealSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The order follows the parent's parameters, not the slots, so
        // bindings[0] comes ninth. A wrong view type fails with ClassCastException, and a missing
        // view becomes null.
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
        // Drops the card's plain tag before setRootTag attaches this binding to root.
        this.myCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flag with 1 under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until the next executeBindings.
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
     * Accepts any variableId, keeps nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, consistent with the zero observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is its only effect, so hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
