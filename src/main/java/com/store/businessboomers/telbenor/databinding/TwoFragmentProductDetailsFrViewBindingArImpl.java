/*
 * Builds the concrete binding for the product details layout: it walks the inflated view tree
 * once, collects each view that has an id into a 72-slot array, and hands the slots to the parent
 * constructor in field order. The static table sViewsWithIds fixes which slot each id lands in,
 * and the private constructor casts every slot to its field's declared type. There are no binding
 * variables or expressions, so the dirty-flag methods only track whether a rebind is pending:
 * invalidateAll sets a flag and schedules a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class TwoFragmentProductDetailsFrViewBindingArImpl extends TwoFragmentProductDetailsFrViewBinding {

    /**
     * Null, so mapBindings creates no bindings for included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because it is
        // kept for the root view, so the listed slots run from 1 to 71. Example: R.id.pager is put
        // at 8, mapBindings stores the ViewPager it finds with that id in bindings[8], and the
        // constructor casts bindings[8] to ViewPager for the pager field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.silderbackground, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 10);
        sViewsWithIds.put(R.id.BestSeller_chart, 11);
        sViewsWithIds.put(R.id.Featured_prod, 12);
        sViewsWithIds.put(R.id.tvProStatus, 13);
        sViewsWithIds.put(R.id.swishHeader, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.header_cart_count_layout, 16);
        sViewsWithIds.put(R.id.cart, 17);
        sViewsWithIds.put(R.id.cartcount, 18);
        sViewsWithIds.put(R.id.sharelayout, 19);
        sViewsWithIds.put(R.id.shareFace, 20);
        sViewsWithIds.put(R.id.shareIcon, 21);
        sViewsWithIds.put(R.id.shareText, 22);
        sViewsWithIds.put(R.id.share, 23);
        sViewsWithIds.put(R.id.shareF, 24);
        sViewsWithIds.put(R.id.wishlayout, 25);
        sViewsWithIds.put(R.id.prProdRate, 26);
        sViewsWithIds.put(R.id.wishListLayout, 27);
        sViewsWithIds.put(R.id.icon_anim, 28);
        sViewsWithIds.put(R.id.tvProdName, 29);
        sViewsWithIds.put(R.id.pricebackground, 30);
        sViewsWithIds.put(R.id.ratingBar, 31);
        sViewsWithIds.put(R.id.allRate, 32);
        sViewsWithIds.put(R.id.price_discount, 33);
        sViewsWithIds.put(R.id.savestatic, 34);
        sViewsWithIds.put(R.id.tvDiscount, 35);
        sViewsWithIds.put(R.id.price_before, 36);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 37);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 38);
        sViewsWithIds.put(R.id.shortDescription, 39);
        sViewsWithIds.put(R.id.tvDescription, 40);
        sViewsWithIds.put(R.id.layoutOptions, 41);
        sViewsWithIds.put(R.id.recycler_view, 42);
        sViewsWithIds.put(R.id.layoutAttributs, 43);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 44);
        sViewsWithIds.put(R.id.layoutAddons, 45);
        sViewsWithIds.put(R.id.recycler_view_addon, 46);
        sViewsWithIds.put(R.id.totalPriceStatic, 47);
        sViewsWithIds.put(R.id.tvTotallPrice, 48);
        sViewsWithIds.put(R.id.egptotal, 49);
        sViewsWithIds.put(R.id.stockLayout, 50);
        sViewsWithIds.put(R.id.stockStatic, 51);
        sViewsWithIds.put(R.id.stocknumber, 52);
        sViewsWithIds.put(R.id.linear, 53);
        sViewsWithIds.put(R.id.amountBackground, 54);
        sViewsWithIds.put(R.id.minus_click, 55);
        sViewsWithIds.put(R.id.item_count, 56);
        sViewsWithIds.put(R.id.plus_click, 57);
        sViewsWithIds.put(R.id.btnSave, 58);
        sViewsWithIds.put(R.id.addcardbackground, 59);
        sViewsWithIds.put(R.id.save, 60);
        sViewsWithIds.put(R.id.compare, 61);
        sViewsWithIds.put(R.id.compareAdd, 62);
        sViewsWithIds.put(R.id.comparetxt, 63);
        sViewsWithIds.put(R.id.likeProductSect, 64);
        sViewsWithIds.put(R.id.textt, 65);
        sViewsWithIds.put(R.id.likeprogress, 66);
        sViewsWithIds.put(R.id.rvTodayDeals, 67);
        sViewsWithIds.put(R.id.animatecart, 68);
        sViewsWithIds.put(R.id.no_items_layout, 69);
        sViewsWithIds.put(R.id.errorone, 70);
        sViewsWithIds.put(R.id.errorTwo, 71);
    }

    /**
     * mapBindings scans root and its descendants and fills a 72-element array from sViewsWithIds;
     * the size must exceed the highest slot, 71, or storing that view would run past the end of
     * the array.
     */
    public TwoFragmentProductDetailsFrViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type of its parameter, so a view whose class doesn't
     * match its field's type throws ClassCastException here; the 0 tells the base class no
     * observable objects are watched.
     */
    private TwoFragmentProductDetailsFrViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.FrameLayout) bindings[16]
            , (com.store.businessboomers.telbenor.comman.helpers.like.LikeButtonView) bindings[28]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[9]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.ProgressBar) bindings[66]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[55]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.RatingBar) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[65]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[47]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            );
        // topMain holds bindings[0], the root slot; once mapBindings has run, the root's tag is
        // cleared so that setRootTag can use the view next.
        this.topMain.setTag(null);

        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this object instead of mapping the tree again.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single flag and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the flag under this object's lock pairs with the locked reads in
        // hasPendingBindings and executeBindings; requestRebind is called after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or any invalidateAll until executeBindings clears the flag;
     * there are no child bindings to ask.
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
     * Stores nothing, since this binding has no variables; it returns true for every variableId
     * and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the constructor passes 0), so there is no change to
     * react to, and false tells the base class not to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the flags to 0, after which
     * hasPendingBindings reports false; views keep whatever values other code has set on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero means a rebind is pending; the all-ones start value becomes 0x1 in the constructor's
     * invalidateAll and 0 after each executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
