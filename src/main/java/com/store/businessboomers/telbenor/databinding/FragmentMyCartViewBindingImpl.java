/*
 * Binds the 22 views of a cart fragment layout to typed fields, with no nested layouts, observed
 * fields or expressions. mapBindings builds a 22-slot array from the id table. The constructor
 * passes every slot to the superclass and makes a pass pending, and executeBindings just clears
 * mDirtyFlags.
 */
package com.store.businessboomers.telbenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;

public class FragmentMyCartViewBindingImpl extends FragmentMyCartViewBinding {

    /**
     * Null since the layout has no nested layouts; it is passed to mapBindings unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids occupy slots 1 to 21 and the root takes slot 0 by tag; a new entry requires raising
        // the 22 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_cart_recycler, 1);
        sViewsWithIds.put(R.id.fragment_my_adjustments, 2);
        sViewsWithIds.put(R.id.no_items_layout, 3);
        sViewsWithIds.put(R.id.cart_light, 4);
        sViewsWithIds.put(R.id.cart_dark, 5);
        sViewsWithIds.put(R.id.noitemsincart, 6);
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.offline_show, 8);
        sViewsWithIds.put(R.id.add_cop, 9);
        sViewsWithIds.put(R.id.starttext, 10);
        sViewsWithIds.put(R.id.endtext, 11);
        sViewsWithIds.put(R.id.below_box, 12);
        sViewsWithIds.put(R.id.below_box_java, 13);
        sViewsWithIds.put(R.id.total_money, 14);
        sViewsWithIds.put(R.id.checkout_price, 15);
        sViewsWithIds.put(R.id.checkout_egp, 16);
        sViewsWithIds.put(R.id.check_View, 17);
        sViewsWithIds.put(R.id.b84promot, 18);
        sViewsWithIds.put(R.id.checkout_layout, 19);
        sViewsWithIds.put(R.id.checkout, 20);
        sViewsWithIds.put(R.id.clearCart, 21);
    }

    /**
     * Builds the 22-slot array and forwards it to the private constructor.
     */
    public FragmentMyCartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentMyCartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. Each cast must match the superclass parameter in
        // position and type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (View) bindings[17]
                , (Button) bindings[20]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[15]
                , (Button) bindings[21]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]
                , (ProgressBar) bindings[7]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[14]
        );
        // Removes the root tag left for mapping, then setRootTag stores this binding on the root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the only flag, 0x1, and requests a rebind; hasPendingBindings stays true until the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every input, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass binds nothing and only resets the flags under the shared lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
