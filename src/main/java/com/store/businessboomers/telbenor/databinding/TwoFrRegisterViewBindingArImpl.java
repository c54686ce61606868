/*
 * Binds the registration layout to typed view references, with no data variables. mapBindings
 * walks the tree under the root and fills a 33-slot array: the root goes in slot 0 and the 32
 * views with ids in sViewsWithIds go in slots 1 to 32. The private constructor then casts each
 * slot into the parent's constructor in parameter order. A single dirty flag carries the rebind
 * state: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class TwoFrRegisterViewBindingArImpl extends TwoFrRegisterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the views' ids in layout order from 1 to 32; slot 0 is kept for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ImageNormal, 2);
        sViewsWithIds.put(R.id.open_gallery, 3);
        sViewsWithIds.put(R.id.et_FirstName, 4);
        sViewsWithIds.put(R.id.et_LastName, 5);
        sViewsWithIds.put(R.id.autoemail, 6);
        sViewsWithIds.put(R.id.phoneLayout, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.companyNa, 9);
        sViewsWithIds.put(R.id.companyName, 10);
        sViewsWithIds.put(R.id.companyCa, 11);
        sViewsWithIds.put(R.id.companyCode, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.etPassord, 14);
        sViewsWithIds.put(R.id.etRePassword, 15);
        sViewsWithIds.put(R.id.savefingerprint, 16);
        sViewsWithIds.put(R.id.spCountry, 17);
        sViewsWithIds.put(R.id.spGouvernment, 18);
        sViewsWithIds.put(R.id.spCity, 19);
        sViewsWithIds.put(R.id.men, 20);
        sViewsWithIds.put(R.id.menView, 21);
        sViewsWithIds.put(R.id.women, 22);
        sViewsWithIds.put(R.id.womenView, 23);
        sViewsWithIds.put(R.id.other, 24);
        sViewsWithIds.put(R.id.otherView, 25);
        sViewsWithIds.put(R.id.terms_agree, 26);
        sViewsWithIds.put(R.id.terms_check_box, 27);
        sViewsWithIds.put(R.id.terms_link, 28);
        sViewsWithIds.put(R.id.btnSave, 29);
        sViewsWithIds.put(R.id.login, 30);
        sViewsWithIds.put(R.id.link, 31);
        sViewsWithIds.put(R.id.linkView, 32);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public TwoFrRegisterViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 equals the root plus 32 mapped views, so it must be raised whenever an id with a
        // higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TwoFrRegisterViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, btnSave is
        // slot 29 but is passed third. etPhone takes slot 8 (id etPhone), while etPhone1 takes
        // slot 13 (id et_phone), an EditText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        // The root is a RelativeLayout, while the scrollView field is a separate child from slot
        // 1, so the two must not be swapped.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, then setRootTag stores this binding on the
        // root so it can be found from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, so the flag goes from all ones to 1 and the rebind is scheduled only after
        // every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so each sees a consistent
        // flag.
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
        // Keeps nothing and returns true, so any variable id is reported as set.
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
