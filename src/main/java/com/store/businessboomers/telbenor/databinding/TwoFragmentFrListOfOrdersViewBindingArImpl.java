/*
 * Concrete binding for the order-list layout, whose root is a FrameLayout. It finds five views by
 * id, casts them into the parent's fields and tracks no variables. mapBindings fills a six-slot
 * array, and the constructor reads slots 1 to 5, attaches the binding to the root and schedules
 * one rebind. Later calls only set or clear a single dirty bit.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class TwoFragmentFrListOfOrdersViewBindingArImpl extends TwoFragmentFrListOfOrdersViewBinding {

    /**
     * Null because the layout includes nothing.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 1 to 5; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spLastDays, 1);
        sViewsWithIds.put(R.id.no_items_layout, 2);
        sViewsWithIds.put(R.id.tvNoPRoductFoundDetails, 3);
        sViewsWithIds.put(R.id.no_order_found, 4);
        sViewsWithIds.put(R.id.rvMyOrders, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public TwoFragmentFrListOfOrdersViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TwoFragmentFrListOfOrdersViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent parameter order: slot 2 (no_items_layout) fills noItemsLayout and
        // slot 5 fills rvMyOrders as a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The FrameLayout root is untagged and then linked to this binding through setRootTag.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 under the lock and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flag.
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
     * Returns true for any id without storing it.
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
     * Only clears the dirty flag; no view changes.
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
