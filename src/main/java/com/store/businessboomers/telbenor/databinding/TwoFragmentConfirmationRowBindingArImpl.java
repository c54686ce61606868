/*
 * Binds one confirmation row layout whose root is a LinearLayout. A static table gives ten view
 * ids their slots in a binding array. The constructor walks the inflated tree once through
 * mapBindings and hands the views it finds to the superclass. A single dirty-flag word tracks
 * whether a rebind is pending, and since no variables or observed fields are bound,
 * executeBindings only clears it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class TwoFragmentConfirmationRowBindingArImpl extends TwoFragmentConfirmationRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ten ids take slots 1 to 10, and the array built
        // from this map needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.item_old_price, 2);
        sViewsWithIds.put(R.id.aftercurrency, 3);
        sViewsWithIds.put(R.id.item_new_price, 4);
        sViewsWithIds.put(R.id.beforecurrency, 5);
        sViewsWithIds.put(R.id.product_name, 6);
        sViewsWithIds.put(R.id.layout_color, 7);
        sViewsWithIds.put(R.id.SCROLLER_ID, 8);
        sViewsWithIds.put(R.id.product_size, 9);
        sViewsWithIds.put(R.id.item_count, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TwoFragmentConfirmationRowBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the view whose id maps to i into bindings[i]; for example, the view
        // with R.id.SCROLLER_ID lands in bindings[8], which the private constructor casts to
        // NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TwoFragmentConfirmationRowBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange can always
        // return false; the casts after it must match the order and types the superclass
        // constructor declares.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared, and setRootTag then stores this binding on the
        // root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super() and set all 64 flag bits, so
        // invalidateAll replaces that value with 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from invalidateAll until executeBindings sets the flags back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, yet every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so resetting the flags under the same lock as
            // invalidateAll is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
