/*
 * Connects the views of one fragment layout to the typed view fields of its parent binding. This
 * binding has no data variables or expressions. A static table gives each view id a slot in the
 * array that mapBindings fills from the root. The private constructor casts those slots into the
 * parent's fields and keeps slot 0 as the root layout. The dirty-flag methods share one long
 * guarded by this object: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it, so a rebind only marks the binding clean.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class FragmentDeliverToViewBindingImpl extends FragmentDeliverToViewBinding  {

    /**
     * Null tells mapBindings that this binding handles no included layouts separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indices run from 1 to 56 with no gaps,
     * and 0 is kept for the root, so the array needs 57 slots; a new view would take index 57 and
     * raise the size to 58.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.et_start_flat, 33);
        sViewsWithIds.put(R.id.mapTextHint, 34);
        sViewsWithIds.put(R.id.mapContainer, 35);
        sViewsWithIds.put(R.id.locationImageError, 36);
        sViewsWithIds.put(R.id.locationImageCorrect, 37);
        sViewsWithIds.put(R.id.et_notes, 38);
        sViewsWithIds.put(R.id.viewMap, 39);
        sViewsWithIds.put(R.id.terms_agree, 40);
        sViewsWithIds.put(R.id.terms_check_box, 41);
        sViewsWithIds.put(R.id.terms_link, 42);
        sViewsWithIds.put(R.id.saveAddressBox, 43);
        sViewsWithIds.put(R.id.checkbox, 44);
        sViewsWithIds.put(R.id.billingaddress, 45);
        sViewsWithIds.put(R.id.billing_et_FirstName, 46);
        sViewsWithIds.put(R.id.billing_et_LastName, 47);
        sViewsWithIds.put(R.id.billing_et_email, 48);
        sViewsWithIds.put(R.id.et_Billingflag, 49);
        sViewsWithIds.put(R.id.billing_et_phone, 50);
        sViewsWithIds.put(R.id.billing_et_country, 51);
        sViewsWithIds.put(R.id.billing_et_city, 52);
        sViewsWithIds.put(R.id.billing_et_provinces, 53);
        sViewsWithIds.put(R.id.billing_et_governorate, 54);
        sViewsWithIds.put(R.id.billing_et_start_flat, 55);
        sViewsWithIds.put(R.id.next, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the root's view tree and returns a 57-element array. Each view whose id is
     * in sViewsWithIds lands at its mapped index (for example R.id.next at 56), and the root lands
     * at 0; the private constructor then consumes that array.
     */
    public FragmentDeliverToViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked. The casts follow
     * the parent constructor's parameter order, not index order, so each cast type must match the
     * view stored at that index: bindings[8] is cast to RelativeLayout and bindings[56] to Button.
     * A wrong type fails here with ClassCastException.
     */
    private FragmentDeliverToViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Spinner) bindings[52]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.AutoCompleteTextView) bindings[48]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[50]
            , (android.widget.Spinner) bindings[53]
            , (android.widget.EditText) bindings[55]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Spinner) bindings[49]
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
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[56]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[21]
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
        // mapBindings put the root itself in slot 0. Its tag is cleared after mapBindings has read
        // it, and setRootTag then stores this binding on root so the view leads back to its
        // binding. invalidateAll runs last, so the first pass is scheduled only after every field
        // is set.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 under the lock. It then asks the library to schedule executeBindings outside
     * the synchronized block, so the lock is not held while scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The field starts with every bit set, but the constructor's invalidateAll narrows it to 0x1.
     * This stays true from construction until executeBindings runs, and again after each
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
     * Accepts every variable id and returns true without storing anything, because this binding
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for any field, so a change to an observed object never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag. There are no variables or expressions, so no view property is
     * updated and a scheduled rebind just marks the binding clean.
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
