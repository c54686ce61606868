/*
 * Connects an inflated product-details layout to typed view fields. A static table maps each view
 * id to a slot number. The data binding framework fills a 75-slot array from the view tree, and
 * the private constructor casts each slot to its widget type and passes them to the parent
 * binding. No variables or expressions are bound. A single long of dirty flags only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it. The public
 * constructor builds the array before the private one reads it, so instances come only through it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class FragmentProductDetailsFrViewBindingArImpl extends FragmentProductDetailsFrViewBinding {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to the array slot where mapBindings stores the matching view. Slots 1 to
     * 74 come from this table, and slot 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor casts. For example,
        // R.id.pager is put at 19, so mapBindings stores the ViewPager at bindings[19], and the
        // constructor reads that slot as a ViewPager. If a number here and an index there drift
        // apart, the cast fails or a field gets the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.tvProdName, 7);
        sViewsWithIds.put(R.id.sharelayout, 8);
        sViewsWithIds.put(R.id.shareFace, 9);
        sViewsWithIds.put(R.id.shareIcon, 10);
        sViewsWithIds.put(R.id.shareText, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.shareF, 13);
        sViewsWithIds.put(R.id.wishlayout, 14);
        sViewsWithIds.put(R.id.prProdRate, 15);
        sViewsWithIds.put(R.id.wishListLayout, 16);
        sViewsWithIds.put(R.id.icon_anim, 17);
        sViewsWithIds.put(R.id.silderbackground, 18);
        sViewsWithIds.put(R.id.pager, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 21);
        sViewsWithIds.put(R.id.BestSeller_chart, 22);
        sViewsWithIds.put(R.id.Featured_prod, 23);
        sViewsWithIds.put(R.id.tvProStatus, 24);
        sViewsWithIds.put(R.id.pricebackground, 25);
        sViewsWithIds.put(R.id.priceAndRating, 26);
        sViewsWithIds.put(R.id.price_before, 27);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 28);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 29);
        sViewsWithIds.put(R.id.ratingBar, 30);
        sViewsWithIds.put(R.id.allRate, 31);
        sViewsWithIds.put(R.id.price_discount, 32);
        sViewsWithIds.put(R.id.savestatic, 33);
        sViewsWithIds.put(R.id.tvDiscount, 34);
        sViewsWithIds.put(R.id.layoutOptions, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.layoutAttributs, 37);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 38);
        sViewsWithIds.put(R.id.layoutAddons, 39);
        sViewsWithIds.put(R.id.recycler_view_addon, 40);
        sViewsWithIds.put(R.id.quantityTv, 41);
        sViewsWithIds.put(R.id.amountBackground, 42);
        sViewsWithIds.put(R.id.minus_click, 43);
        sViewsWithIds.put(R.id.item_count, 44);
        sViewsWithIds.put(R.id.plus_click, 45);
        sViewsWithIds.put(R.id.totalPriceStatic, 46);
        sViewsWithIds.put(R.id.tvTotallPrice, 47);
        sViewsWithIds.put(R.id.egptotal, 48);
        sViewsWithIds.put(R.id.stockLayout, 49);
        sViewsWithIds.put(R.id.stockStatic, 50);
        sViewsWithIds.put(R.id.stocknumber, 51);
        sViewsWithIds.put(R.id.descstatic, 52);
        sViewsWithIds.put(R.id.shortDescription, 53);
        sViewsWithIds.put(R.id.tvDescription, 54);
        sViewsWithIds.put(R.id.webView, 55);
        sViewsWithIds.put(R.id.downloadPdfTv, 56);
        sViewsWithIds.put(R.id.viewt, 57);
        sViewsWithIds.put(R.id.compare, 58);
        sViewsWithIds.put(R.id.compareAdd, 59);
        sViewsWithIds.put(R.id.comparetxt, 60);
        sViewsWithIds.put(R.id.likeProductSect, 61);
        sViewsWithIds.put(R.id.textt, 62);
        sViewsWithIds.put(R.id.likeprogress, 63);
        sViewsWithIds.put(R.id.rvTodayDeals, 64);
        sViewsWithIds.put(R.id.btnSaveMori, 65);
        sViewsWithIds.put(R.id.cardbackground, 66);
        sViewsWithIds.put(R.id.mori, 67);
        sViewsWithIds.put(R.id.btnSave, 68);
        sViewsWithIds.put(R.id.addcardbackground, 69);
        sViewsWithIds.put(R.id.save, 70);
        sViewsWithIds.put(R.id.animatecart, 71);
        sViewsWithIds.put(R.id.no_items_layout, 72);
        sViewsWithIds.put(R.id.errorone, 73);
        sViewsWithIds.put(R.id.errorTwo, 74);
    }

    /**
     * Builds the slot array by walking the view tree under root, then delegates. The count 75 is
     * one more than the highest slot in the id table, because slot 0 is taken by the root.
     */
    public FragmentProductDetailsFrViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and casts each entry, in the order the parent constructor's
     * parameters expect. The 0 passed to super declares that no observable fields are tracked,
     * which matches onFieldChange never reacting.
     */
    private FragmentProductDetailsFrViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (com.store.businessboomers.telbenor.comman.helpers.like.LikeButtonView) bindings[17]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.ProgressBar) bindings[63]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RatingBar) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[62]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[46]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[54]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[57]
            , (android.webkit.WebView) bindings[55]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the tag on topMain, which the framework uses while mapping to mark layout roots,
        // so the view no longer carries that marker after binding.
        this.topMain.setTag(null);
        // Stores this binding on root, so the binding can be looked up again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so a rebind is pending as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flags happen under this instance's lock, as do the reads in
        // hasPendingBindings and the clear in executeBindings. This keeps a pending state set from
        // one thread visible to another.
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. Any
                // nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit remains set, for example the starting all-ones value or
        // the 0x1 set by invalidateAll. It turns false only after executeBindings zeroes the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId, since the layout declares no
        // variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, nothing routes here to request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass consists only of clearing the pending
        // state under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Until invalidateAll narrows it to 0x1 in the constructor,
     * hasPendingBindings reports true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
