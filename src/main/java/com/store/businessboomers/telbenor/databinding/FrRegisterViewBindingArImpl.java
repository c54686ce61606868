/*
 * Concrete binding for fr_register_view that collects the root RelativeLayout and 31 child views
 * with ids in one pass and hands them to FrRegisterViewBinding. The static table maps each view id
 * to a slot in the array that mapBindings fills, and the private constructor casts each slot to
 * its field's type. The layout declares no variables and no observed fields, so the dirty-flag
 * methods only record whether the single initial rebind has run. The constructor sets that flag
 * through invalidateAll, and executeBindings clears it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrRegisterViewBindingArImpl extends FrRegisterViewBinding  {

    /**
     * Null because the layout has no include tags whose bindings need to be built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root. For
     * example, R.id.btnSave maps to 29, so bindings[29] is cast to CircularProgressButton and
     * becomes the btnSave field.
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
     * The root RelativeLayout from slot 0, kept here because the base class has no field for the
     * root.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 32 slots: the root plus the
     * 31 ids in sViewsWithIds.
     */
    public FrRegisterViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing here is observed. The casts follow the base
     * constructor's parameter order, not slot order; for example, slot 7 (autoemail) comes second.
     */
    private FrRegisterViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs on the next rebind pass.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this layout uses, under the lock that guards every access to
     * mDirtyFlags, then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings clears the flags.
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
     * The layout declares no variables; this stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flags to 0, after which
     * hasPendingBindings returns false.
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
