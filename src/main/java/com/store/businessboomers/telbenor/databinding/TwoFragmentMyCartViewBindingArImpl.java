/*
 * Binds the cart layout to its views. The layout has no variables, expressions or includes, so the
 * only real work is mapping the views once. The static id table gives each view a slot in a
 * 23-entry array, with slot 0 being the root RelativeLayout, and the constructor casts those slots
 * into the base fields. Its dirty flag only records that a refresh was asked for, and a binding
 * pass just clears it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TwoFragmentMyCartViewBindingArImpl extends TwoFragmentMyCartViewBinding  {

    /**
     * This layout has no includes, so sIncludes stays null and mapBindings does no include
     * handling.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 are assigned by view id. Slot 0 is left for the root, which mapBindings
        // fills from its starting view.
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
     * mapBindings fills 23 slots: the root plus the 22 ids listed above. Any id that the layout
     * lacks leaves its slot null.
     */
    public TwoFragmentMyCartViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TwoFragmentMyCartViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so nothing can report through onFieldChange.
        // Each cast matches the base parameter order. For example, the first argument, addCop,
        // takes slot 8 from add_cop, and main takes slot 0, the root.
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
        // Removes the root's binding tag after mapping, so the root holds no leftover marker.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, dropping the all-ones start value, and queues one binding
     * pass instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has run after construction or after invalidateAll, since
     * nothing else sets the flag.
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
     * Always returns false: with zero local fields, there is no observed object whose change could
     * call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, because the layout has no expressions to evaluate.
     * After this, hasPendingBindings returns false.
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
