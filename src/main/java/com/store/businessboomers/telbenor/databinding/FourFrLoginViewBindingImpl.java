/*
 * Collects the login layout's 15 views into an array through mapBindings and the id table, then
 * casts them into the FourFrLoginViewBinding fields. The root ScrollView is kept separately here
 * because the superclass has no field for it. The rebind cycle only sets and clears a dirty flag
 * under a lock on this binding, since there are no variables or expressions to apply.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FourFrLoginViewBindingImpl extends FourFrLoginViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null.
        sIncludes = null;
        // Maps each view id to its array slot. Ids start at 1 because the root takes slot 0, which
        // leaves 14 listed views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autoemail, 1);
        sViewsWithIds.put(R.id.txtPassword, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.btnServerLogin, 4);
        sViewsWithIds.put(R.id.facebookBtn, 5);
        sViewsWithIds.put(R.id.forgot_password, 6);
        sViewsWithIds.put(R.id.savefingerprint, 7);
        sViewsWithIds.put(R.id.LogWithFinger, 8);
        sViewsWithIds.put(R.id.fb_login_bn, 9);
        sViewsWithIds.put(R.id.socialLinear, 10);
        sViewsWithIds.put(R.id.faceBtn, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.register, 13);
        sViewsWithIds.put(R.id.sign_up_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FourFrLoginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is the root plus the 14 table entries and must grow whenever an id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FourFrLoginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. For example, R.id.sign_up_layout
        // is slot 14 and goes twelfth as a CircularProgressButton. Mixing up indexes links the
        // wrong view or throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Slot 0 is the root ScrollView. Its plain tag is cleared once mapping is done, then
        // setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit, replacing the all-ones initial value, so hasPendingBindings is true
        // until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // requestRebind is called outside the lock so that a rebind can acquire it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The locked read sees the latest flag value written by any thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; nothing in the views changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
