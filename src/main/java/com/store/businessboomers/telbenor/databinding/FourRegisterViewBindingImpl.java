/*
 * Binds a form layout with name, email, password, phone and terms views to typed references. The
 * public constructor gathers 24 views from the inflated tree into an array in one pass. The
 * private constructor casts each slot and passes the views to the abstract parent, keeping slot 0
 * (the outer ScrollView) and slot 1 (a RelativeLayout) in its own fields. Slots 2 to 23 are filled
 * through the id table built in the static block. Nothing is bound to data, so mDirtyFlags only
 * marks a requested rebind, and executeBindings clears it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.telbenor.R;

public class FourRegisterViewBindingImpl extends FourRegisterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings: a view carrying one of these ids is stored at the
        // given index. For example, R.id.btnSave goes to slot 21. Slots 0 and 1 have no entries
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.open_gallery, 4);
        sViewsWithIds.put(R.id.et_FirstName, 5);
        sViewsWithIds.put(R.id.et_LastName, 6);
        sViewsWithIds.put(R.id.autoemail, 7);
        sViewsWithIds.put(R.id.companyNa, 8);
        sViewsWithIds.put(R.id.companyName, 9);
        sViewsWithIds.put(R.id.companyCa, 10);
        sViewsWithIds.put(R.id.companyCode, 11);
        sViewsWithIds.put(R.id.txtPassword, 12);
        sViewsWithIds.put(R.id.etPassord, 13);
        sViewsWithIds.put(R.id.etRePassword, 14);
        sViewsWithIds.put(R.id.et_flag, 15);
        sViewsWithIds.put(R.id.et_phone, 16);
        sViewsWithIds.put(R.id.savefingerprint, 17);
        sViewsWithIds.put(R.id.terms_agree, 18);
        sViewsWithIds.put(R.id.terms_check_box, 19);
        sViewsWithIds.put(R.id.terms_link, 20);
        sViewsWithIds.put(R.id.btnSave, 21);
        sViewsWithIds.put(R.id.link, 22);
        sViewsWithIds.put(R.id.linkView, 23);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    // muting SuspiciousAccessibilityCheck lint error
    @SuppressLint("SuspiciousAccessibilityCheck")
    public FourRegisterViewBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The array length 24 spans indices 0 to 23, one more than the largest slot in
        // sViewsWithIds. No includes are passed, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FourRegisterViewBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Zero local fields are declared because nothing observable is watched. A view whose type
        // differs from its cast throws ClassCastException here. The order matches the parent's
        // parameters rather than the slots: bindings[2] (R.id.app_bar) is first, then bindings[7]
        // (R.id.autoemail).
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (EditText) bindings[7]
            , (CircularProgressButton) bindings[21]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            , (Spinner) bindings[15]
            , (EditText) bindings[6]
            , (AutoCompleteTextView) bindings[13]
            , (EditText) bindings[16]
            , (AutoCompleteTextView) bindings[14]
            , (TextView) bindings[22]
            , (View) bindings[23]
            , (ImageView) bindings[4]
            , (AppCompatCheckBox) bindings[17]
            , (ScrollView) bindings[3]
            , (LinearLayout) bindings[18]
            , (AppCompatCheckBox) bindings[19]
            , (TextView) bindings[20]
            , (TextInputLayout) bindings[12]
            );
        // Slots 0 and 1 have no id entries and are kept only in these private fields. Each has its
        // tag reset to null after mapping.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that root finds this
        // instance.
        setRootTag(root);
        // Field initializers have already set every bit of mDirtyFlags. This call reduces the
        // flags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the lock shared with hasPendingBindings and executeBindings, because a long write
        // is not guaranteed to be atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Leaves it to the base class to run executeBindings later rather than inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or any invalidateAll until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and the result is true for any
        // id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no observed change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so resetting the flags is all that completes a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
