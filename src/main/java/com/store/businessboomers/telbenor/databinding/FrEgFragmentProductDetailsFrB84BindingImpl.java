/*
 * Connects an inflated product-details view tree to typed view fields. A static table gives 51
 * view ids a slot each, and mapBindings walks the tree from the root to fill a 52-slot array. The
 * constructor casts those slots to their widget types and passes them to the superclass. No
 * variables or observable fields are bound, so the other methods only track whether a rebind is
 * scheduled. The constructor's invalidateAll sets a dirty flag and requests a rebind, and
 * executeBindings clears that flag.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

/**
 * Concrete binding that holds no binding variables, so its work is done once the views have been
 * looked up and stored.
 */
public class FrEgFragmentProductDetailsFrB84BindingImpl extends FrEgFragmentProductDetailsFrB84Binding  {

    /**
     * Null, so mapBindings creates no child bindings for included layouts while it walks the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; mapBindings stores each view it finds
     * at the index its id maps to. Index 0 is left out of the table because the constructor reads
     * the root RelativeLayout from that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: the view with id cartRelativeLayout lands in bindings[1], and the constructor
        // passes it on cast to RelativeLayout.
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.silderbackground, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 8);
        sViewsWithIds.put(R.id.BestSeller_chart, 9);
        sViewsWithIds.put(R.id.Featured_prod, 10);
        sViewsWithIds.put(R.id.tvProStatus, 11);
        sViewsWithIds.put(R.id.tvProdName, 12);
        sViewsWithIds.put(R.id.shareFace, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.wishListLayout, 15);
        sViewsWithIds.put(R.id.icon_anim, 16);
        sViewsWithIds.put(R.id.prProdRate, 17);
        sViewsWithIds.put(R.id.price_discount, 18);
        sViewsWithIds.put(R.id.tvDiscount, 19);
        sViewsWithIds.put(R.id.price_before, 20);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 21);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 22);
        sViewsWithIds.put(R.id.ratingBar, 23);
        sViewsWithIds.put(R.id.layoutOptions, 24);
        sViewsWithIds.put(R.id.layoutmainOptions, 25);
        sViewsWithIds.put(R.id.mainOptionsTextName, 26);
        sViewsWithIds.put(R.id.spinner_mainOptions, 27);
        sViewsWithIds.put(R.id.layoutsubOptions, 28);
        sViewsWithIds.put(R.id.subOptionsTextName, 29);
        sViewsWithIds.put(R.id.spinner_subOptions, 30);
        sViewsWithIds.put(R.id.layoutAttributs, 31);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 32);
        sViewsWithIds.put(R.id.minus_click, 33);
        sViewsWithIds.put(R.id.item_count, 34);
        sViewsWithIds.put(R.id.plus_click, 35);
        sViewsWithIds.put(R.id.totalpr, 36);
        sViewsWithIds.put(R.id.tvTotallPrice, 37);
        sViewsWithIds.put(R.id.egptotal, 38);
        sViewsWithIds.put(R.id.stockLayout, 39);
        sViewsWithIds.put(R.id.stocknumber, 40);
        sViewsWithIds.put(R.id.desc_view, 41);
        sViewsWithIds.put(R.id.descstatic, 42);
        sViewsWithIds.put(R.id.tvDescription, 43);
        sViewsWithIds.put(R.id.likeProductSect, 44);
        sViewsWithIds.put(R.id.viewt, 45);
        sViewsWithIds.put(R.id.textt, 46);
        sViewsWithIds.put(R.id.likeprogress, 47);
        sViewsWithIds.put(R.id.rvTodayDeals, 48);
        sViewsWithIds.put(R.id.btnSave, 49);
        sViewsWithIds.put(R.id.animatecart, 50);
        // The highest index in the table is 51, so the array size passed to mapBindings is 52; a
        // new id needs the next index and a larger size.
        sViewsWithIds.put(R.id.no_items_layout, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point: it builds the bindings array from the root, then delegates to the
     * private constructor so that the array can be used inside the super call.
     */
    public FrEgFragmentProductDetailsFrB84BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 52 must stay one more than the largest index in sViewsWithIds, or the array has no
        // slot for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional, so they must follow the superclass constructor's parameter order
     * exactly; a swapped slot would store the wrong view or throw ClassCastException.
     */
    private FrEgFragmentProductDetailsFrB84BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (com.store.businessboomers.telbenor.comman.helpers.like.LikeButtonView) bindings[16]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slot 0 holds the root itself, which is kept in a private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag now that mapBindings has walked the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is set: it marks the binding dirty and requests the first
        // rebind.
        invalidateAll();
    }

    /**
     * Overwrites all flags with the single bit 0x1; with no variables, one bit is enough to mean
     * that a pass is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass finds it nonzero.
        requestRebind();
    }

    /**
     * True from any invalidateAll until executeBindings resets the flags; with no included
     * bindings, only the local flag decides.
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
     * Returns true for any variableId and stores nothing; the variable argument is not read.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change notice, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Run by the framework after requestRebind or through executePendingBindings; resetting the
     * flags to 0 is what makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        // no bound variables, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
