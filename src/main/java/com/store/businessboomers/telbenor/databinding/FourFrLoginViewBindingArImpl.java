/*
 * Finds the login layout's views, hands them to FourFrLoginViewBinding, and keeps the root
 * ScrollView in a field of its own. The public constructor has mapBindings fill a 15-slot array
 * using the id table below, and the private constructor casts the slots into the superclass
 * fields. A rebind only clears a dirty flag, because the layout has no variables or observable
 * fields to evaluate.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FourFrLoginViewBindingArImpl extends FourFrLoginViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots start at 1 because slot 0 holds the root. The 14 entries give an array size of 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    public FourFrLoginViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must stay one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FourFrLoginViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, R.id.password is slot 3, is
        // cast to AutoCompleteTextView and becomes the ninth argument, the password field. A wrong
        // index or type throws a ClassCastException or links the wrong view.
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
        // The root ScrollView at slot 0 has no superclass field, so this class keeps it. Its plain
        // tag is then cleared, and setRootTag links this binding to root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and the rebind is requested after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings zeroes the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change is never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
