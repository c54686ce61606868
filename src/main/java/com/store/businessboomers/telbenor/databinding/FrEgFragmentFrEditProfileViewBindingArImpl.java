/*
 * Connects the edit-profile layout's views to the typed fields of
 * FrEgFragmentFrEditProfileViewBinding. A static table maps 13 view ids to slots 1 to 13, and
 * mapBindings fills a 14-slot array from root. The private constructor casts the slots in the
 * superclass's parameter order. With no variables or observed fields, the dirty flag only records
 * whether the first requested rebind has run.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FrEgFragmentFrEditProfileViewBindingArImpl extends FrEgFragmentFrEditProfileViewBinding  {

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Supplies slots 1 to 13. Slot 0 is left for root, which is passed on as main.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ivProfileImage, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.etSecoundName, 5);
        sViewsWithIds.put(R.id.etTelephone, 6);
        sViewsWithIds.put(R.id.autoemail_profile, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.spGender, 9);
        sViewsWithIds.put(R.id.spCountry, 10);
        sViewsWithIds.put(R.id.spCity, 11);
        sViewsWithIds.put(R.id.save, 12);
        sViewsWithIds.put(R.id.cancel, 13);
    }

    public FrEgFragmentFrEditProfileViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the 13 table entries plus slot 0; a view that is not found leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrEgFragmentFrEditProfileViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in table order. For instance, slot 7 (R.id.autoemail_profile) is
        // the first argument, autoemailProfile, and slot 9 (R.id.spGender) is the last, spGender.
        // A wrong widget type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.store.businessboomers.telbenor.comman.helpers.ui.RoundRectCornerImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[9]
            );
        // main is slot 0, the root view; its tag is cleared once mapping is finished.
        this.main.setTag(null);
        setRootTag(root);
        // Runs after every field is set, narrowing the initial all-ones flag to 0x1 and scheduling
        // the first rebind.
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
        synchronized(this) {
            // Returns true until executeBindings has reset the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, so the views never depend on a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, so no field change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, executing the bindings only clears the flag under the lock.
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
