/*
 * Binds the login layout to typed view references, with no data variables. The public constructor
 * has mapBindings walk the inflated tree and fill a 17-slot array: the root goes in slot 0 and the
 * 16 views with ids listed in sViewsWithIds go in slots 1 to 16. The private constructor casts
 * each slot into the parent's constructor. One dirty flag tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ui.RoundRectCornerImageView;

public class TwoFrLoginViewBindingArImpl extends TwoFrLoginViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so these
     * slots run from 1 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ImageCircle, 1);
        sViewsWithIds.put(R.id.ImageNormal, 2);
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.autoemail, 4);
        sViewsWithIds.put(R.id.txtPassword, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.btnServerLogin, 7);
        sViewsWithIds.put(R.id.savefingerprint, 8);
        sViewsWithIds.put(R.id.LogWithFinger, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.sign_up_layout, 11);
        sViewsWithIds.put(R.id.forgot_password, 12);
        sViewsWithIds.put(R.id.facebook, 13);
        sViewsWithIds.put(R.id.face, 14);
        sViewsWithIds.put(R.id.google_button, 15);
        sViewsWithIds.put(R.id.button, 16);
    }
    @NonNull
    private final android.widget.ScrollView rootView;

    public TwoFrLoginViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 must be greater than the largest slot in sViewsWithIds (16), or
        // writing slot 16 would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TwoFrLoginViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers; for
        // example, slot 9 (LogWithFinger) is passed third. A view whose class differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RoundRectCornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.gms.common.SignInButton) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.rootView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings uses to recognise the layout root, then setRootTag
        // stores this binding on the root view so it can be looked up from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the flag drops from all ones to 1 and the
        // first rebind is scheduled on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a read of the flag
        // never overlaps a write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
