/*
 * Finds 57 views by id inside an inflated layout, casts each to its widget type and passes them to
 * the parent binding class as its fields, keeping the root RelativeLayout for itself. The public
 * constructor runs mapBindings over the view tree with the static id-to-slot table. The private
 * constructor then reads the resulting array by slot number, so the table and the casts must agree
 * slot for slot. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings only report success or clear one dirty bit. Construction ends with
 * invalidateAll, which schedules a single rebind pass.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class TwoFragmentDeliverToViewBindingImpl extends TwoFragmentDeliverToViewBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Slot 0 is reserved for the root and is
     * not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 57 without gaps, and each must equal the index cast in the
        // private constructor. For example, R.id.next goes to slot 57, which is read back there as
        // a Button.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.static_head, 2);
        sViewsWithIds.put(R.id.layoutLocation, 3);
        sViewsWithIds.put(R.id.layoutShipping, 4);
        sViewsWithIds.put(R.id.layoutPayment, 5);
        sViewsWithIds.put(R.id.layoutComplete, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.activityMain, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.back_image, 10);
        sViewsWithIds.put(R.id.sign_account, 11);
        sViewsWithIds.put(R.id.signInClick, 12);
        sViewsWithIds.put(R.id.address_recycler_layout, 13);
        sViewsWithIds.put(R.id.recyclerLayout, 14);
        sViewsWithIds.put(R.id.loader, 15);
        sViewsWithIds.put(R.id.address_recycler, 16);
        sViewsWithIds.put(R.id.selectAnotherAddressClick, 17);
        sViewsWithIds.put(R.id.addAddressLayout, 18);
        sViewsWithIds.put(R.id.clickrot, 19);
        sViewsWithIds.put(R.id.button, 20);
        sViewsWithIds.put(R.id.rot, 21);
        sViewsWithIds.put(R.id.view_holder, 22);
        sViewsWithIds.put(R.id.lowertext, 23);
        sViewsWithIds.put(R.id.et_FirstName, 24);
        sViewsWithIds.put(R.id.et_LastName, 25);
        sViewsWithIds.put(R.id.et_email, 26);
        sViewsWithIds.put(R.id.et_flag, 27);
        sViewsWithIds.put(R.id.et_phone, 28);
        sViewsWithIds.put(R.id.et_country, 29);
        sViewsWithIds.put(R.id.et_city, 30);
        sViewsWithIds.put(R.id.et_provinces, 31);
        sViewsWithIds.put(R.id.et_governorate, 32);
        sViewsWithIds.put(R.id.mapTextHint, 33);
        sViewsWithIds.put(R.id.mapContainer, 34);
        sViewsWithIds.put(R.id.locationImageError, 35);
        sViewsWithIds.put(R.id.locationImageCorrect, 36);
        sViewsWithIds.put(R.id.et_start_flat, 37);
        sViewsWithIds.put(R.id.et_notes, 38);
        sViewsWithIds.put(R.id.viewMap, 39);
        sViewsWithIds.put(R.id.terms_agree, 40);
        sViewsWithIds.put(R.id.terms_check_box, 41);
        sViewsWithIds.put(R.id.terms_link, 42);
        sViewsWithIds.put(R.id.savecheckbox, 43);
        sViewsWithIds.put(R.id.saveAddressBox, 44);
        sViewsWithIds.put(R.id.checkbox, 45);
        sViewsWithIds.put(R.id.billingaddress, 46);
        sViewsWithIds.put(R.id.billing_et_FirstName, 47);
        sViewsWithIds.put(R.id.billing_et_LastName, 48);
        sViewsWithIds.put(R.id.billing_et_email, 49);
        sViewsWithIds.put(R.id.et_Billingflag, 50);
        sViewsWithIds.put(R.id.billing_et_phone, 51);
        sViewsWithIds.put(R.id.billing_et_country, 52);
        sViewsWithIds.put(R.id.billing_et_city, 53);
        sViewsWithIds.put(R.id.billing_et_provinces, 54);
        sViewsWithIds.put(R.id.billing_et_governorate, 55);
        sViewsWithIds.put(R.id.billing_et_start_flat, 56);
        // The highest slot, 57, plus root slot 0 gives the array length of 58 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.next, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public TwoFragmentDeliverToViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array in which index i holds the
        // view whose id maps to i. The 58 must be at least one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private TwoFragmentDeliverToViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Arguments follow the
        // parent constructor's parameter order rather than slot order, which is why the indices
        // jump (8, 18, 16, 13, ...). A slot holding a view of another type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Spinner) bindings[53]
            , (android.widget.Spinner) bindings[52]
            , (android.widget.AutoCompleteTextView) bindings[49]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[51]
            , (android.widget.Spinner) bindings[54]
            , (android.widget.EditText) bindings[56]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Spinner) bindings[50]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[28]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.EditText) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[57]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[44]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[39]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag then attaches this binding to the
        // root so later lookups on that view return this instance.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags all ones. invalidateAll narrows it to bit 1 and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * Only one dirty bit exists because there are no variables. The flag is written under the
     * lock, and requestRebind runs after the lock is released so the library can schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, and again after each
     * invalidateAll.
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
     * Accepts any variable id, stores nothing and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change is ever handled and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views. Clearing the flag under the same lock ends the pending
     * state that hasPendingBindings reports.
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
