/*
 * Concrete binding for four_fragment_confirmation: it fills the abstract class's view fields and
 * runs the library's rebinding cycle, which here has nothing to bind. A static table gives each
 * view id a slot from 1 to 54. mapBindings walks the inflated tree into a 55-slot array whose slot
 * 0 is the root, and the private constructor casts each slot into the matching superclass
 * parameter. The constructor then clears the root's tag, stores the binding on the root and calls
 * invalidateAll to mark a pass as pending. executeBindings only clears mDirtyFlags, because there
 * are no variables or observed fields.
 */
package com.store.businessboomers.telbenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class FourFragmentConfirmationBindingArImpl extends FourFragmentConfirmationBinding {

    /**
     * No included layouts take part, so mapBindings receives null here and no slot is filled from
     * an included layout's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. For example,
        // R.id.Bil_address maps to 35, and the constructor later casts bindings[35] to the
        // TextView passed as BilAddress. Index 0 is left for the root. A new view in the layout
        // needs an unused index, and the array length passed to mapBindings must stay above the
        // highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.static_head, 2);
        sViewsWithIds.put(R.id.layoutLocation, 3);
        sViewsWithIds.put(R.id.layoutShipping, 4);
        sViewsWithIds.put(R.id.layoutComplete, 5);
        sViewsWithIds.put(R.id.summaryTextView, 6);
        sViewsWithIds.put(R.id.listscroll, 7);
        sViewsWithIds.put(R.id.fragment_item_confirm_recycler, 8);
        sViewsWithIds.put(R.id.amounts_summary, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.del, 11);
        sViewsWithIds.put(R.id.delDay, 12);
        sViewsWithIds.put(R.id.coupon, 13);
        sViewsWithIds.put(R.id.couponNumb, 14);
        sViewsWithIds.put(R.id.egp_coupon, 15);
        sViewsWithIds.put(R.id.ship, 16);
        sViewsWithIds.put(R.id.shipEgp, 17);
        sViewsWithIds.put(R.id.taxRelative, 18);
        sViewsWithIds.put(R.id.tax, 19);
        sViewsWithIds.put(R.id.taxEgp, 20);
        sViewsWithIds.put(R.id.subTotal, 21);
        sViewsWithIds.put(R.id.subEgp, 22);
        sViewsWithIds.put(R.id.total, 23);
        sViewsWithIds.put(R.id.egp, 24);
        sViewsWithIds.put(R.id.payment_method, 25);
        sViewsWithIds.put(R.id.show_address, 26);
        sViewsWithIds.put(R.id.edit_shipping, 27);
        sViewsWithIds.put(R.id.Del_username, 28);
        sViewsWithIds.put(R.id.Del_country, 29);
        sViewsWithIds.put(R.id.Del_address, 30);
        sViewsWithIds.put(R.id.Del_phone, 31);
        sViewsWithIds.put(R.id.edit_billing, 32);
        sViewsWithIds.put(R.id.Bil_username, 33);
        sViewsWithIds.put(R.id.Bil_country, 34);
        sViewsWithIds.put(R.id.Bil_address, 35);
        sViewsWithIds.put(R.id.Bil_phone, 36);
        sViewsWithIds.put(R.id.buttonsBUttom, 37);
        sViewsWithIds.put(R.id.backButton, 38);
        sViewsWithIds.put(R.id.confirm, 39);
        sViewsWithIds.put(R.id.header, 40);
        sViewsWithIds.put(R.id.back_image, 41);
        sViewsWithIds.put(R.id.view_holder, 42);
        sViewsWithIds.put(R.id.items_layout, 43);
        sViewsWithIds.put(R.id.items_show_more, 44);
        sViewsWithIds.put(R.id.txt, 45);
        sViewsWithIds.put(R.id.items_show_less, 46);
        sViewsWithIds.put(R.id.txt3, 47);
        sViewsWithIds.put(R.id.show_item, 48);
        sViewsWithIds.put(R.id.address_layout, 49);
        sViewsWithIds.put(R.id.address_show_more, 50);
        sViewsWithIds.put(R.id.txt1, 51);
        sViewsWithIds.put(R.id.address_show_less, 52);
        sViewsWithIds.put(R.id.txt2, 53);
        sViewsWithIds.put(R.id.et_notes, 54);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // pending rebind flags; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings has to run before the superclass constructor, so it is evaluated as an argument
     * of the this(...) call. 55 is the array length: the highest index in sViewsWithIds (54) plus
     * one.
     */
    public FourFragmentConfirmationBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FourFragmentConfirmationBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed as the local field count because nothing is observed. The views then follow
        // the superclass parameter order, not slot order: the first view argument is slot 35, the
        // second slot 34.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[38]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.Button) bindings[39]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[42]
            );
        // The root is kept in its own field because the abstract class has none for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later return it for that view,
        // as DataBindingUtil.getBinding does.
        setRootTag(root);
        // Comes last so that every field is assigned before a binding pass can be requested.
        invalidateAll();
    }

    /**
     * Replaces the flags with a single bit rather than all bits, then asks the library to schedule
     * executeBindings. Any nonzero value is enough to make hasPendingBindings report true.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings when the
        // two run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until the next executeBindings. The field also starts with
     * every bit set, so a new instance reads as pending even before its first invalidateAll.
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
     * No variables exist, so nothing is stored. The method returns true for every id, including
     * ids this binding never uses.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only clears the flags and changes no view. Widget content stays whatever callers
     * set through the fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
