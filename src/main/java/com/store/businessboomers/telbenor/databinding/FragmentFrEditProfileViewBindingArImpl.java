/*
 * Matches the views of fragment_fr_edit_profile_view to the fields of
 * FragmentFrEditProfileViewBinding and tracks only a dirty flag, since there are no variables or
 * expressions. The static table gives twelve ids the indices 1 to 12, and mapBindings fills a
 * 13-slot array from the root. The private constructor casts those slots in the parent's parameter
 * order and keeps slot 0 as the ScrollView root. invalidateAll then sets the flag and requests a
 * rebind, and executeBindings only clears it again.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FragmentFrEditProfileViewBindingArImpl extends FragmentFrEditProfileViewBinding {

    /**
     * Null: mapBindings handles no included layouts here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.autoemail_profile maps to 5, so bindings[5] becomes the first constructor argument, the
     * autoemailProfile EditText. btnSave at 12 is the highest index, which is why 13 slots are
     * allocated.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    private final android.widget.ScrollView rootScrollView;

    public FragmentFrEditProfileViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observable fields are declared. The casts include CircularProgressButton and
     * RoundRectCornerImageView, so each must match the view class in the layout, or construction
     * fails with ClassCastException. Clearing the root's tag and calling setRootTag before
     * invalidateAll links root to this binding before the first pass is scheduled.
     */
    private FragmentFrEditProfileViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 under the lock, then requests the rebind outside it.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, because no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no observed change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, which makes hasPendingBindings return false until the next
     * invalidateAll.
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
