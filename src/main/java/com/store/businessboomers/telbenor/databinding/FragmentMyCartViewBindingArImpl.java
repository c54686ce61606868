/*
 * Binds a 22-view cart fragment layout to typed fields, with no nested layouts, no observed fields
 * and no data expressions. mapBindings fills a 22-slot array from the id table. The constructor
 * passes each slot to the superclass and schedules one pass, and executeBindings only resets
 * mDirtyFlags.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class FragmentMyCartViewBindingArImpl extends FragmentMyCartViewBinding {

    /**
     * Stays null because no nested layouts are declared; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 1 through 21; slot 0, the root, is found by tag, and the size 22 passed
        // to mapBindings must grow with any new entry.
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Maps the tree into 22 slots and hands them to the private constructor.
     */
    public FragmentMyCartViewBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentMyCartViewBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The casts follow the superclass
        // parameter order, and a wrong type throws ClassCastException at construction.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[17]
                , (android.widget.Button) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.Button) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
        );
        // Clears the root's tag used during mapping; setRootTag then ties this binding to the root
        // view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1 and schedules a rebind; hasPendingBindings reports true until
     * executeBindings resets it.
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
        // Keeps nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every input, so no field change schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only resets the flags to 0, under the same lock invalidateAll
        // and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
