/*
 * Concrete binding for the shipping-methods layout that passes the root RelativeLayout and 13
 * child views with ids to FrShippingMethodsBinding. The root is stored by the superclass as
 * activityMain rather than in a private field here. Because the layout has no variables or
 * observed fields, the dirty flag records only whether the post-construction rebind is still
 * pending.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrShippingMethodsBindingImpl extends FrShippingMethodsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings, with slot 0 kept for the root;
     * R.id.shipping_method_recycler maps to 12, which is cast to RecyclerView.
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
     * mapBindings fills 14 slots under root, one for the root and one for each of the 13 ids.
     */
    public FrShippingMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order: the root from slot 0 comes first,
     * then app_bar (1), then back_image (9).
     */
    private FrShippingMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag on the root, reached through activityMain, so setRootTag can attach this
        // binding.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Schedules the first and only needed executeBindings.
        invalidateAll();
    }

    /**
     * Sets flag 1 inside the lock shared by every mDirtyFlags access, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings runs.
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
     * The layout has no variables; any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A rebind has nothing to evaluate and only resets the flags to 0.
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
