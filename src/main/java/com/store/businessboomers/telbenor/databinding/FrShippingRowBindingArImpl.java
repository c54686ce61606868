/*
 * Concrete binding for one shipping row that collects the root CardView and 8 child views with
 * ids, passes the children to FrShippingRowBinding, and keeps the root itself. mapBindings fills a
 * 9-slot array using the static id table, and the private constructor casts each slot. The layout
 * has no variables or observed fields, so the dirty flag only marks the rebind queued by the
 * constructor until executeBindings clears it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrShippingRowBindingArImpl extends FrShippingRowBinding  {

    /**
     * Null since the row layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each row view id to a bindings slot, with 0 reserved for the root; R.id.desc_shipping
     * maps to 8, which is cast to HtmlTextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layout_circle, 1);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.shipping_name, 2);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.price_Staticc, 3);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.main_price, 4);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.price_Static, 5);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.price_shipping, 6);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.estimate_time, 7);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.desc_shipping, 8);
    }
    /**
     * The root CardView from slot 0, kept here because the base constructor receives only the
     * child views.
     */
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    /**
     * Nine slots: the root plus the eight ids above.
     */
    public FrShippingRowBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's order, not ascending: desc_shipping (8) comes
     * first and shipping_name (2) comes last.
     */
    private FrShippingRowBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag, and then setRootTag stores this binding on it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 under the lock guarding mDirtyFlags and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * No variables exist; this returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to evaluate, so this only zeroes the flags, and hasPendingBindings then returns
     * false.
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
