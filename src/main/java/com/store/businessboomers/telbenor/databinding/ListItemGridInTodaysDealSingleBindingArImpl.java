/*
 * Gives typed fields for a product card layout with a CardView root and 19 id'd descendants.
 * mapBindings fills a 20-slot array, placing each view at the slot given in sViewsWithIds. The
 * private constructor casts the slots in the parent's parameter order and tags the root.
 * mDirtyFlags is guarded by this object's lock: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it. No view content is ever written.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemGridInTodaysDealSingleBindingArImpl extends ListItemGridInTodaysDealSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id to slots 1 to 19. The root CardView takes slot 0, which is why mapBindings is
     * asked for 20 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load. Each slot number here has to match the bindings[...] index
        // that the constructor casts.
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

    public ListItemGridInTodaysDealSingleBindingArImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array as a parameter because it must be built in the this(...) call, ahead of
     * super(...).
     */
    private ListItemGridInTodaysDealSingleBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Casts follow the parent's parameter order, so the root
        // bindings[0] is the ninth argument. A wrong view type throws ClassCastException, and a
        // missing view becomes null.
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
        // Clears the card's plain tag before setRootTag attaches this binding to root.
        this.myCardView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // after construction.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then requests a rebind while the binding is dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next executeBindings.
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
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change, matching the 0 observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, so a rebind changes no view.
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
