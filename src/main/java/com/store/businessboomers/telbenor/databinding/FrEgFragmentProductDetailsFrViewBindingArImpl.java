/*
 * Builds the binding for one variant of the product-details layout. A static table gives 61 view
 * ids their slots, and mapBindings fills a 62-slot array by walking the view tree from the root.
 * The constructor casts those slots to their widget types and passes them up to the shared base
 * class. Nothing is bound to variables, so the remaining methods only set and clear a dirty flag.
 * The constructor's invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

/**
 * Supplies the base class with views found in its own tree and adds no public view fields of its
 * own.
 */
public class FrEgFragmentProductDetailsFrViewBindingArImpl extends FrEgFragmentProductDetailsFrViewBinding  {

    /**
     * Null, so mapBindings handles no included layouts for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the bindings array; index 0 is kept for the root RelativeLayout,
     * which the constructor reads separately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: cartRelativeLayout maps to 1, and the constructor passes bindings[1] in the
        // cartRelativeLayout position, cast to RelativeLayout.
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.relative, 7);
        sViewsWithIds.put(R.id.backlayout, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.sharelayout, 10);
        sViewsWithIds.put(R.id.shareFace, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.wishlayout, 13);
        sViewsWithIds.put(R.id.wishListLayout, 14);
        sViewsWithIds.put(R.id.icon_anim, 15);
        sViewsWithIds.put(R.id.silderbackground, 16);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 17);
        // BestSeller_chart gets slot 18, which the constructor passes first, into the
        // BestSellerChart parameter.
        sViewsWithIds.put(R.id.BestSeller_chart, 18);
        sViewsWithIds.put(R.id.Featured_prod, 19);
        sViewsWithIds.put(R.id.tvProStatus, 20);
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.main, 22);
        sViewsWithIds.put(R.id.tvProdName, 23);
        sViewsWithIds.put(R.id.tvProdPrice, 24);
        sViewsWithIds.put(R.id.ratingBar, 25);
        sViewsWithIds.put(R.id.allRate, 26);
        sViewsWithIds.put(R.id.descstatic, 27);
        sViewsWithIds.put(R.id.shortDescription, 28);
        sViewsWithIds.put(R.id.tvDescription, 29);
        sViewsWithIds.put(R.id.price_discount, 30);
        sViewsWithIds.put(R.id.tvDiscount, 31);
        sViewsWithIds.put(R.id.price_before, 32);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 33);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 34);
        sViewsWithIds.put(R.id.layoutOptions, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.layoutAttributs, 37);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 38);
        sViewsWithIds.put(R.id.layoutAddons, 39);
        sViewsWithIds.put(R.id.recycler_view_addon, 40);
        sViewsWithIds.put(R.id.minus_click, 41);
        sViewsWithIds.put(R.id.item_count, 42);
        sViewsWithIds.put(R.id.plus_click, 43);
        sViewsWithIds.put(R.id.tvTotallPrice, 44);
        sViewsWithIds.put(R.id.egptotal, 45);
        sViewsWithIds.put(R.id.stockLayout, 46);
        sViewsWithIds.put(R.id.stocknumber, 47);
        sViewsWithIds.put(R.id.viewt, 48);
        sViewsWithIds.put(R.id.compare, 49);
        sViewsWithIds.put(R.id.compareAdd, 50);
        sViewsWithIds.put(R.id.comparetxt, 51);
        sViewsWithIds.put(R.id.likeProductSect, 52);
        sViewsWithIds.put(R.id.textt, 53);
        sViewsWithIds.put(R.id.likeprogress, 54);
        sViewsWithIds.put(R.id.rvTodayDeals, 55);
        sViewsWithIds.put(R.id.animatecart, 56);
        sViewsWithIds.put(R.id.no_items_layout, 57);
        sViewsWithIds.put(R.id.bottomCard, 58);
        sViewsWithIds.put(R.id.btnSave, 59);
        sViewsWithIds.put(R.id.cart, 60);
        // 61 is the highest index, so the array needs 62 slots.
        sViewsWithIds.put(R.id.cartcount, 61);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point: it fills the slot array from the root view and forwards it to the
     * private constructor.
     */
    public FrEgFragmentProductDetailsFrViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 62 must stay one more than the largest index in sViewsWithIds; adding an id means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Positional casts: each bindings[n] must line up with the base constructor parameter of the
     * same type and name, or the cast throws ClassCastException.
     */
    private FrEgFragmentProductDetailsFrViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (com.store.businessboomers.telbenor.comman.helpers.like.LikeButtonView) bindings[15]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[53]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[48]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // The root view at slot 0 is kept privately and has no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings no longer needs it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Sets the flags to the single bit 0x1, enough to mark a pass as pending when no variables
     * exist.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released and the flag is already set.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit remains, that is, between invalidateAll and the next
     * executeBindings.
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
     * Accepts any variableId, returns true and keeps nothing; the variable argument is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so every change notice is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The framework calls this when the requested rebind runs; resetting the flags to zero ends
     * the pending state.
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
