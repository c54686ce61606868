/*
 * Concrete binding for the shipping-methods layout that collects the root RelativeLayout and 13
 * child views with ids and hands all of them to FrShippingMethodsBinding. Unlike the register
 * bindings, the root goes to the superclass, which exposes it as activityMain, so no private root
 * field is kept. There are no variables or observed fields, so the dirty flag only marks the one
 * rebind that follows construction.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrShippingMethodsBindingArImpl extends FrShippingMethodsBinding  {

    /**
     * Null since no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a bindings slot, with 0 left for the root; for example, R.id.next maps
     * to 13, which is cast to Button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.app_bar, 1);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.static_head, 2);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutLocation, 3);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.view, 4);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutShipping, 5);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutPayment, 6);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutComplete, 7);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.header, 8);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.back_image, 9);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.view_holder, 10);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.date, 11);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.shipping_method_recycler, 12);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.next, 13);
    }

    /**
     * Fills 14 slots: the root plus the 13 ids listed above.
     */
    public FrShippingMethodsBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root, is the first view argument. After that, the order follows the base
     * constructor rather than the slots, so back_image (9) comes before date (11) and header (8).
     */
    private FrShippingMethodsBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // activityMain holds slot 0, so this clears the root's tag before setRootTag records this
        // binding there.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending so executeBindings runs after construction.
        invalidateAll();
    }

    /**
     * Sets flag 1 under the lock that guards mDirtyFlags and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while that rebind has not yet run.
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
     * No variables are declared; this returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so this only clears the flags.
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
