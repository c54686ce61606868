/*
 * Binds the profile-editing layout with the same 12-entry id table and ScrollView root as the Ar
 * class. mapBindings fills a 13-slot array from the view tree, and the private constructor casts
 * slots 1 to 12 into the parent's fields. The root then gets this binding through setRootTag, and
 * invalidateAll schedules one pass. That pass, like every later call, does nothing beyond clearing
 * the dirty flag.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class TwoFragmentFrEditProfileViewBindingImpl extends TwoFragmentFrEditProfileViewBinding {

    /**
     * Null, as no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 12 that the private constructor reads back by number, for
        // example spGender at 9 becomes the parent's spGender Spinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfileImage, 1);
        sViewsWithIds.put(R.id.etFirstName, 2);
        sViewsWithIds.put(R.id.etSecoundName, 3);
        sViewsWithIds.put(R.id.etTelephone, 4);
        sViewsWithIds.put(R.id.autoemail_profile, 5);
        sViewsWithIds.put(R.id.companyName, 6);
        sViewsWithIds.put(R.id.companyCode, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.spGender, 9);
        sViewsWithIds.put(R.id.spCountry, 10);
        sViewsWithIds.put(R.id.spCity, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;

    public TwoFragmentFrEditProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TwoFragmentFrEditProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slot 1 becomes ivProfileImage as a RoundRectCornerImageView, and
        // slots 9 to 11 fill spGender, spCountry and spCity in reverse order of their parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.store.businessboomers.telbenor.comman.helpers.ui.RoundRectCornerImageView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[9]
            );
        // Slot 0 is the ScrollView root; it is untagged and then linked back to this binding.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves exactly bit 1 set and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is non-zero.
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
     * Returns true for any id and keeps nothing.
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
     * Clears the flag under the lock; there are no expressions to apply.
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
