/*
 * Binds the confirm-payment layout by collecting its three views with ids and its root
 * LinearLayout into a four-element array through mapBindings. It passes the three views to the
 * parent constructor and keeps the root privately. Construction ends by tagging the root and
 * requesting a rebind. Because the layout has no variables or observed fields, executeBindings
 * only resets the dirty flag.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class TwoFragmentStoreConfirmPaymentBindingImpl extends TwoFragmentStoreConfirmPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ibCloseDialouge to slot 1, menu_wish_list_number to slot 2 and submit to slot 3; slot 0
     * holds the root, which is why four slots are requested.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibCloseDialouge, 1);
        sViewsWithIds.put(R.id.menu_wish_list_number, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TwoFragmentStoreConfirmPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots 1 to 3 in the parent's parameter order, then stores slot 0 as the root. The
     * root's tag is cleared and this binding is recorded on it before invalidateAll schedules the
     * first pass.
     */
    private TwoFragmentStoreConfirmPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings runs after construction or after an invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
