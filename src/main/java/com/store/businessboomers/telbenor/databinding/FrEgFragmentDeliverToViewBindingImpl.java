/*
 * Connects the delivery-address layout to the typed view fields of
 * FrEgFragmentDeliverToViewBinding. A fixed id table feeds mapBindings, which collects 55 views
 * into an array indexed 0 to 54. The private constructor casts those entries and forwards them to
 * the superclass. Once the views are stored, the root is tagged with this binding and a first
 * rebind is requested. With no variables and no observed fields, the dirty flag is the only state:
 * it is set by invalidateAll and cleared by executeBindings.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FrEgFragmentDeliverToViewBindingImpl extends FrEgFragmentDeliverToViewBinding  {

    
    /**
     * No included layouts are bound, so this stays null and mapBindings builds no child bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Translates each R.id value into the array index where mapBindings places that view. Index 0
     * has no entry because it holds the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer with indices 1 to 54, each used exactly once, so
        // no two views share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.activityMain, 4);
        sViewsWithIds.put(R.id.static_head, 5);
        sViewsWithIds.put(R.id.layoutLocation, 6);
        sViewsWithIds.put(R.id.layoutShipping, 7);
        sViewsWithIds.put(R.id.layoutPayment, 8);
        sViewsWithIds.put(R.id.layoutComplete, 9);
        sViewsWithIds.put(R.id.sign_account, 10);
        sViewsWithIds.put(R.id.signInClick, 11);
        sViewsWithIds.put(R.id.address_recycler_layout, 12);
        sViewsWithIds.put(R.id.recyclerLayout, 13);
        sViewsWithIds.put(R.id.loader, 14);
        sViewsWithIds.put(R.id.address_recycler, 15);
        sViewsWithIds.put(R.id.selectAnotherAddressClick, 16);
        sViewsWithIds.put(R.id.addAddressLayout, 17);
        sViewsWithIds.put(R.id.clickrot, 18);
        sViewsWithIds.put(R.id.button, 19);
        sViewsWithIds.put(R.id.rot, 20);
        sViewsWithIds.put(R.id.view_holder, 21);
        sViewsWithIds.put(R.id.et_FirstName, 22);
        sViewsWithIds.put(R.id.et_LastName, 23);
        sViewsWithIds.put(R.id.et_email, 24);
        sViewsWithIds.put(R.id.et_flag, 25);
        sViewsWithIds.put(R.id.et_phone, 26);
        sViewsWithIds.put(R.id.lowertext, 27);
        sViewsWithIds.put(R.id.et_country, 28);
        sViewsWithIds.put(R.id.et_city, 29);
        sViewsWithIds.put(R.id.et_provinces, 30);
        sViewsWithIds.put(R.id.et_governorate, 31);
        sViewsWithIds.put(R.id.et_start_flat, 32);
        sViewsWithIds.put(R.id.mapContainer, 33);
        sViewsWithIds.put(R.id.locationImageError, 34);
        sViewsWithIds.put(R.id.locationImageCorrect, 35);
        sViewsWithIds.put(R.id.et_notes, 36);
        sViewsWithIds.put(R.id.viewMap, 37);
        sViewsWithIds.put(R.id.terms_agree, 38);
        sViewsWithIds.put(R.id.terms_check_box, 39);
        sViewsWithIds.put(R.id.terms_link, 40);
        sViewsWithIds.put(R.id.saveAddressBox, 41);
        sViewsWithIds.put(R.id.checkbox, 42);
        sViewsWithIds.put(R.id.billingaddress, 43);
        sViewsWithIds.put(R.id.billing_et_FirstName, 44);
        sViewsWithIds.put(R.id.billing_et_LastName, 45);
        sViewsWithIds.put(R.id.billing_et_email, 46);
        sViewsWithIds.put(R.id.et_Billingflag, 47);
        sViewsWithIds.put(R.id.billing_et_phone, 48);
        sViewsWithIds.put(R.id.billing_et_country, 49);
        sViewsWithIds.put(R.id.billing_et_city, 50);
        sViewsWithIds.put(R.id.billing_et_provinces, 51);
        sViewsWithIds.put(R.id.billing_et_governorate, 52);
        sViewsWithIds.put(R.id.billing_et_start_flat, 53);
        sViewsWithIds.put(R.id.next, 54);
    }

    public FrEgFragmentDeliverToViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 55 slots: the 54 table entries plus slot 0. A view missing from the inflated
        // tree leaves its slot null. The array is built in the argument list because the
        // delegating this(...) call has to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor. For example, slot 15
     * (R.id.address_recycler) is passed third as a RecyclerView, and slot 54 (R.id.next) near the
     * end as a LinearLayout. A mismatched widget type fails with ClassCastException during
     * construction.
     */
    private FrEgFragmentDeliverToViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked for this binding.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[50]
            , (android.widget.Spinner) bindings[49]
            , (android.widget.AutoCompleteTextView) bindings[46]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[48]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.EditText) bindings[53]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Spinner) bindings[47]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[26]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[37]
            );
        // Removes the tag left on main now that mapping is done, so the view no longer holds it.
        this.main.setTag(null);
        // Records this binding on root, which is how DataBindingUtil finds an existing binding for
        // the view later.
        setRootTag(root);
        // Must come after the view fields are assigned. It changes the flag from its initial -1L,
        // with every bit set, to 0x1 and asks for a rebind.
        invalidateAll();
    }

    /**
     * The lock on this binding orders the write below against the reads in hasPendingBindings and
     * the reset in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field is tracked separately; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Done outside the synchronized block. requestRebind schedules executeBindings for later
        // instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, 0x1 set by invalidateAll makes this true; after executeBindings writes
            // 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId without keeping the value, so no variable ever affects the
     * views.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always reports no change, so observed-field updates never trigger a rebind; none is
     * registered with a local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate, so the only work is resetting the flag to 0 under the
     * lock.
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
