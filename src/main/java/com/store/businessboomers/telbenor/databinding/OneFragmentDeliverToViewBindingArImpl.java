/*
 * Maps the one_fragment_deliver_to_view layout onto the parent binding's fields. A static table
 * assigns 71 view ids to slots 1 through 71. ViewDataBinding.mapBindings fills a 72-slot array
 * from the inflated hierarchy, with slot 0 holding the root. The private constructor casts each
 * slot and passes it to the parent constructor in the parent's field order. No binding variables
 * or expressions are present, so setVariable stores nothing, no observable fields are tracked, and
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class OneFragmentDeliverToViewBindingArImpl extends OneFragmentDeliverToViewBinding {

    /**
     * Null tells mapBindings that no included layouts are bound as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it to decide where
     * each view found in the hierarchy is stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot here must stay below the array size 72 passed to mapBindings; the highest
        // slot, 71 for R.id.next, fits exactly. Adding an id means raising that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.shipping, 3);
        sViewsWithIds.put(R.id.checkShipping, 4);
        sViewsWithIds.put(R.id.payment, 5);
        sViewsWithIds.put(R.id.checkPayment, 6);
        sViewsWithIds.put(R.id.confirmation, 7);
        sViewsWithIds.put(R.id.checkConfirmation, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.activityMain, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.back_image, 12);
        sViewsWithIds.put(R.id.sign_account, 13);
        sViewsWithIds.put(R.id.signInClick, 14);
        sViewsWithIds.put(R.id.address_recycler_layout, 15);
        sViewsWithIds.put(R.id.recyclerLayout, 16);
        sViewsWithIds.put(R.id.loader, 17);
        sViewsWithIds.put(R.id.address_recycler, 18);
        sViewsWithIds.put(R.id.selectAnotherAddressClick, 19);
        sViewsWithIds.put(R.id.addAddressLayout, 20);
        sViewsWithIds.put(R.id.clickrot, 21);
        sViewsWithIds.put(R.id.button, 22);
        sViewsWithIds.put(R.id.rot, 23);
        sViewsWithIds.put(R.id.view_holder, 24);
        sViewsWithIds.put(R.id.lowertext, 25);
        sViewsWithIds.put(R.id.txtFirstName, 26);
        // Example of the id-to-slot path: R.id.et_FirstName is stored in slot 27, and bindings[27]
        // is cast to AutoCompleteTextView and becomes the parent's etFirstName.
        sViewsWithIds.put(R.id.et_FirstName, 27);
        sViewsWithIds.put(R.id.txtLastName, 28);
        sViewsWithIds.put(R.id.et_LastName, 29);
        sViewsWithIds.put(R.id.txtAddress, 30);
        sViewsWithIds.put(R.id.et_start_flat, 31);
        sViewsWithIds.put(R.id.et_flag, 32);
        sViewsWithIds.put(R.id.txtPhone, 33);
        sViewsWithIds.put(R.id.et_phone, 34);
        sViewsWithIds.put(R.id.txtEmail, 35);
        sViewsWithIds.put(R.id.et_email, 36);
        sViewsWithIds.put(R.id.et_country, 37);
        sViewsWithIds.put(R.id.et_city, 38);
        sViewsWithIds.put(R.id.et_provinces, 39);
        sViewsWithIds.put(R.id.et_governorate, 40);
        sViewsWithIds.put(R.id.mapTextHint, 41);
        sViewsWithIds.put(R.id.mapContainer, 42);
        sViewsWithIds.put(R.id.locationImageError, 43);
        sViewsWithIds.put(R.id.locationImageCorrect, 44);
        sViewsWithIds.put(R.id.et_notes, 45);
        sViewsWithIds.put(R.id.viewMap, 46);
        sViewsWithIds.put(R.id.terms_agree, 47);
        sViewsWithIds.put(R.id.terms_check_box, 48);
        sViewsWithIds.put(R.id.terms_link, 49);
        sViewsWithIds.put(R.id.saveAddressBox, 50);
        sViewsWithIds.put(R.id.checkbox, 51);
        sViewsWithIds.put(R.id.billingaddress, 52);
        sViewsWithIds.put(R.id.txt_billing_firstName, 53);
        sViewsWithIds.put(R.id.billing_et_FirstName, 54);
        sViewsWithIds.put(R.id.txt_billing_lastName, 55);
        sViewsWithIds.put(R.id.billing_et_LastName, 56);
        sViewsWithIds.put(R.id.txt_billing_flat, 57);
        sViewsWithIds.put(R.id.billing_et_start_flat, 58);
        sViewsWithIds.put(R.id.billing_et_email, 59);
        sViewsWithIds.put(R.id.et_Billingflag, 60);
        sViewsWithIds.put(R.id.txt_billing_phone, 61);
        sViewsWithIds.put(R.id.billing_et_phone, 62);
        sViewsWithIds.put(R.id.billing_et_country, 63);
        sViewsWithIds.put(R.id.billing_et_city, 64);
        sViewsWithIds.put(R.id.billing_et_provinces, 65);
        sViewsWithIds.put(R.id.billing_et_governorate, 66);
        sViewsWithIds.put(R.id.loadShipping, 67);
        sViewsWithIds.put(R.id.deliveryTxt, 68);
        sViewsWithIds.put(R.id.deliveryRecycler, 69);
        sViewsWithIds.put(R.id.nextLayout, 70);
        sViewsWithIds.put(R.id.next, 71);
    }
    /**
     * The root RelativeLayout from slot 0, kept privately because the parent declares no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OneFragmentDeliverToViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and returns the 72-slot array that the
        // private constructor below consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private OneFragmentDeliverToViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the table above. For example, bindings[10] is passed as
        // activityMain because R.id.activityMain was put at 10. A wrong index fails with a
        // ClassCastException when the types differ, or binds the wrong view silently when they
        // match.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.Spinner) bindings[64]
            , (android.widget.Spinner) bindings[63]
            , (android.widget.AutoCompleteTextView) bindings[59]
            , (android.widget.AutoCompleteTextView) bindings[54]
            , (android.widget.EditText) bindings[66]
            , (android.widget.AutoCompleteTextView) bindings[56]
            , (android.widget.AutoCompleteTextView) bindings[62]
            , (android.widget.Spinner) bindings[65]
            , (android.widget.AutoCompleteTextView) bindings[58]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.Spinner) bindings[60]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[27]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.EditText) bindings[40]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (android.widget.EditText) bindings[45]
            , (android.widget.AutoCompleteTextView) bindings[34]
            , (android.widget.Spinner) bindings[39]
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[67]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[50]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[46]
            );
        // Clears the root's view tag, then setRootTag stores this binding on the root view so it
        // can be retrieved from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, because no variables need their own bits. requestRebind schedules the
     * pending-binding pass that ends in executeBindings below.
     */
    @Override
    public void invalidateAll() {
        // The dirty flags are read and written under this object's lock in invalidateAll,
        // hasPendingBindings and executeBindings.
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
    /**
     * Starts with every bit set so that a binding is pending from the start. Field initializers
     * run after the parent constructor, and the constructor's invalidateAll then narrows the value
     * to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
