/*
 * Concrete binding for fr_register_view that gathers the root RelativeLayout and 31 child views
 * with ids into one array and passes them to FrRegisterViewBinding. A static id-to-slot table
 * drives mapBindings, and the private constructor casts each slot to the type its field expects.
 * With no variables or observed fields in the layout, the dirty flag only tracks whether the
 * initial rebind is still pending. invalidateAll sets the flag from the constructor, and
 * executeBindings clears it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrRegisterViewBindingImpl extends FrRegisterViewBinding  {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each view id is paired with its index in the bindings array, and index 0 is left for the
     * root. For instance, R.id.et_city maps to 19, and bindings[19] is cast to Spinner for the
     * etCity field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.app_bar, 1);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.scrollView, 2);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.open_gallery, 3);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.et_FirstName, 4);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.et_LastName, 5);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.spGender, 6);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.autoemail, 7);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.companyNa, 8);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.companyName, 9);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.companyCa, 10);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.companyCode, 11);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.phoneLayout, 12);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.et_phone, 13);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.etPassord, 14);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.etRePassword, 15);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutStoreName, 16);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.etStoreName, 17);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutCity, 18);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.et_city, 19);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutArea, 20);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.et_provinces, 21);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.savefingerprint, 22);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.spCountry, 23);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.spGouvernment, 24);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.spCity, 25);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.terms_agree, 26);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.terms_check_box, 27);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.terms_link, 28);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.btnSave, 29);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.link, 30);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.linkView, 31);
    }
    /**
     * Slot 0, the root RelativeLayout, held here since FrRegisterViewBinding declares no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    /**
     * Allocates 32 slots, one for the root and one for each of the 31 ids, and lets mapBindings
     * fill them from the view tree under root.
     */
    public FrRegisterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields are tracked. The arguments are ordered by the base constructor's
     * parameters rather than by slot: btnSave's slot 29 is third, right after appBar (1) and
     * autoemail (7).
     */
    private FrRegisterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (android.widget.TextView) bindings[28]);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the inflated root carried, then setRootTag stores this binding on it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending so executeBindings runs once after construction.
        invalidateAll();
    }

    /**
     * Writes flag value 1 under the lock used for every mDirtyFlags access, then requests a rebind
     * from the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings.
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
     * No variables exist in this layout; any id and value are accepted, nothing is kept, and true
     * is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, executing bindings only zeroes the flags under the lock.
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
