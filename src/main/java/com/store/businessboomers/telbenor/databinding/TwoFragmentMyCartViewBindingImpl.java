/*
 * Connects the cart screen layout's views to the fields of its abstract binding. There are no data
 * variables, expressions or included sub-layouts. The views are found in one tree walk using a
 * table of view ids, placed in a 23-slot array whose slot 0 is the root, and handed to the base
 * constructor. A single dirty bit tracks whether a refresh was requested, and executing bindings
 * just resets it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TwoFragmentMyCartViewBindingImpl extends TwoFragmentMyCartViewBinding  {

    /**
     * Null because the layout has no include tags for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 22. The constructor reads views back by these same
        // numbers, so changing a slot here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.fragment_my_cart_recycler, 1);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.no_items_layout, 2);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.cart_light, 3);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.cart_dark, 4);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.gotoShoppingButton, 5);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.loader, 6);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.offline_show, 7);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.add_cop, 8);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.starttext, 9);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.couponCode, 10);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.endtext, 11);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.below_box, 12);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.below_box_java, 13);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.fragment_my_adjustments, 14);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.total_money, 15);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.checkout_price, 16);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.checkout_egp, 17);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.check_View, 18);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.b84promot, 19);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.checkout_layout, 20);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.clearCart, 21);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.checkout, 22);
    }

    /**
     * The 23 passed to mapBindings must cover slots 0 to 22, which is the highest index above plus
     * one. A smaller count would leave no room for the last views.
     */
    public TwoFragmentMyCartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TwoFragmentMyCartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked. The casts follow the base
        // parameter order: for instance, bindings[22] (the checkout id) becomes checkout, and
        // bindings[1] becomes fragmentMyCartRecycler.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // The root arrives through bindings[0] as main. Clearing its tag leaves no binding marker
        // on the view.
        this.main.setTag(null);
        // Stores this binding on the root so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x1 outright is enough because it is the only flag. requestRebind defers the pass
     * to a later frame instead of binding immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only the local flag is checked, since there are no included bindings to ask.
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
     * Nothing is observed, so no change is ever accepted and no rebind is triggered from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, resetting the flag is all the pass does.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
