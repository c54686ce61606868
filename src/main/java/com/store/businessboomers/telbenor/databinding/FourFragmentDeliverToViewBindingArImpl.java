/*
 * Maps the 56 identified views of an address form layout, plus its root RelativeLayout, into the
 * fields declared by FourFragmentDeliverToViewBinding; the layout has delivery fields, a second
 * billing set, terms checkboxes and navigation rows. The public constructor hands the id-to-slot
 * table to mapBindings, which searches the inflated tree and returns a 57-slot array. The private
 * constructor casts each slot into the base constructor and then calls invalidateAll. No variables
 * or observable fields exist, so binding amounts to setting and clearing mDirtyFlags under the
 * instance lock.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FourFragmentDeliverToViewBindingArImpl extends FourFragmentDeliverToViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slots run
        // from 1 for R.id.app_bar to 56 for R.id.prev because slot 0 holds the root. Adding a view
        // means giving it the next free slot and raising the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.activityMain, 3);
        sViewsWithIds.put(R.id.static_head, 4);
        sViewsWithIds.put(R.id.layoutLocation, 5);
        sViewsWithIds.put(R.id.layoutShipping, 6);
        sViewsWithIds.put(R.id.layoutComplete, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.back_image, 9);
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
        sViewsWithIds.put(R.id.lowertext, 22);
        sViewsWithIds.put(R.id.et_FirstName, 23);
        sViewsWithIds.put(R.id.et_LastName, 24);
        sViewsWithIds.put(R.id.et_email, 25);
        sViewsWithIds.put(R.id.et_flag, 26);
        sViewsWithIds.put(R.id.et_phone, 27);
        sViewsWithIds.put(R.id.et_country, 28);
        sViewsWithIds.put(R.id.et_city, 29);
        sViewsWithIds.put(R.id.et_provinces, 30);
        sViewsWithIds.put(R.id.et_governorate, 31);
        sViewsWithIds.put(R.id.et_start_flat, 32);
        sViewsWithIds.put(R.id.mapTextHint, 33);
        sViewsWithIds.put(R.id.mapContainer, 34);
        sViewsWithIds.put(R.id.locationImageError, 35);
        sViewsWithIds.put(R.id.locationImageCorrect, 36);
        sViewsWithIds.put(R.id.et_notes, 37);
        sViewsWithIds.put(R.id.viewMap, 38);
        sViewsWithIds.put(R.id.terms_agree, 39);
        sViewsWithIds.put(R.id.terms_check_box, 40);
        sViewsWithIds.put(R.id.terms_link, 41);
        sViewsWithIds.put(R.id.saveAddressBox, 42);
        sViewsWithIds.put(R.id.checkbox, 43);
        sViewsWithIds.put(R.id.billingaddress, 44);
        sViewsWithIds.put(R.id.billing_et_FirstName, 45);
        sViewsWithIds.put(R.id.billing_et_LastName, 46);
        sViewsWithIds.put(R.id.billing_et_email, 47);
        sViewsWithIds.put(R.id.et_Billingflag, 48);
        sViewsWithIds.put(R.id.billing_et_phone, 49);
        sViewsWithIds.put(R.id.billing_et_country, 50);
        sViewsWithIds.put(R.id.billing_et_city, 51);
        sViewsWithIds.put(R.id.billing_et_provinces, 52);
        sViewsWithIds.put(R.id.billing_et_governorate, 53);
        sViewsWithIds.put(R.id.billing_et_start_flat, 54);
        sViewsWithIds.put(R.id.next, 55);
        sViewsWithIds.put(R.id.prev, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FourFragmentDeliverToViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 57 must be one more than the largest slot in sViewsWithIds, so it covers slots
        // 0 through 56.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FourFragmentDeliverToViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name-sorted order, not slot order. For example,
        // slot 3 (R.id.activityMain) goes first and lands in activityMain, while slot 51
        // (R.id.billing_et_city) is seventh and lands in billingEtCity. Each cast must match the
        // widget type in the layout, or construction throws ClassCastException. A wrong index that
        // still has the right type, such as slot 50 instead of 51, compiles and silently binds the
        // wrong Spinner.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.Spinner) bindings[50]
            , (android.widget.AutoCompleteTextView) bindings[47]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[49]
            , (android.widget.Spinner) bindings[52]
            , (android.widget.EditText) bindings[54]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Spinner) bindings[48]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[27]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[42]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[38]
            );
        // Slot 0 is always the root passed to mapBindings, which is why it can be cast to the
        // root's RelativeLayout type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's own tag is cleared, setRootTag attaches this binding to the root so
        // that it can be found from that view later.
        setRootTag(root);
        // This must run last, after every field is assigned, because it requests a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks the whole binding stale. The field starts with every bit
                // set, and this call narrows it to bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction or any invalidateAll call until executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set without storing anything, since the layout
        // declares no variables.
        return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values flow into views, so a bind pass only clears the flags, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
