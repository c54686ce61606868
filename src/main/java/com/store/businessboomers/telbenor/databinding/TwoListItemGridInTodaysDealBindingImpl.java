/*
 * Turns an inflated deal card into the typed view fields of TwoListItemGridInTodaysDealBinding,
 * with the root CardView and two parallel view sets, plain and grid-suffixed. The static id table
 * assigns each view a slot, mapBindings fills a 52-slot array from the root, and the private
 * constructor casts the slots in the base constructor's parameter order. Its table and constructor
 * match TwoListItemGridInTodaysDealBindingArImpl line for line over the same R.id values. Because
 * nothing is bound to variables or observable fields, the dirty-flag methods only record whether a
 * rebind is pending.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.telbenor.R;

public class TwoListItemGridInTodaysDealBindingImpl extends TwoListItemGridInTodaysDealBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; the root is not listed because mapBindings always
     * places it in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Plain-id views fill slots 1 to 28 and grid-suffixed ones fill slots 29 to 51, so
        // layoutContentOfCard at 1 pairs with layoutContentOfCardList at 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentOfCard, 1);
        sViewsWithIds.put(R.id.topid, 2);
        sViewsWithIds.put(R.id.progressBarload, 3);
        sViewsWithIds.put(R.id.ivProdImage, 4);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 5);
        sViewsWithIds.put(R.id.BestSeller_chart, 6);
        sViewsWithIds.put(R.id.Featured_prod, 7);
        sViewsWithIds.put(R.id.tvProStatus, 8);
        sViewsWithIds.put(R.id.ivProdFavourite, 9);
        sViewsWithIds.put(R.id.tvProdName, 10);
        sViewsWithIds.put(R.id.tvProdCode, 11);
        sViewsWithIds.put(R.id.likeIv, 12);
        sViewsWithIds.put(R.id.prProdRate, 13);
        sViewsWithIds.put(R.id.hideOldprice, 14);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 15);
        sViewsWithIds.put(R.id.currencybefore, 16);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 17);
        sViewsWithIds.put(R.id.currencyafter, 18);
        sViewsWithIds.put(R.id.tvaddonText, 19);
        sViewsWithIds.put(R.id.multiVariant, 20);
        sViewsWithIds.put(R.id.staticFrom, 21);
        sViewsWithIds.put(R.id.varFrom, 22);
        sViewsWithIds.put(R.id.staticTo, 23);
        sViewsWithIds.put(R.id.varTo, 24);
        // For example, addToCart sits at slot 25 and addToCartgrid at slot 51, and the constructor
        // reads both as ImageView; the numbers here and the indexes below must change together.
        sViewsWithIds.put(R.id.addToCart, 25);
        sViewsWithIds.put(R.id.layoutRemainig, 26);
        sViewsWithIds.put(R.id.pBarRemaing, 27);
        sViewsWithIds.put(R.id.tvRemaing, 28);
        sViewsWithIds.put(R.id.layoutContentOfCardList, 29);
        sViewsWithIds.put(R.id.progressBarloadgrid, 30);
        sViewsWithIds.put(R.id.ivProdImagegrid, 31);
        sViewsWithIds.put(R.id.tvProdPaymentStatusgrid, 32);
        sViewsWithIds.put(R.id.BestSeller_chartgrid, 33);
        sViewsWithIds.put(R.id.Featured_prodgrid, 34);
        sViewsWithIds.put(R.id.tvProStatusgrid, 35);
        sViewsWithIds.put(R.id.ivProdFavouritegrid, 36);
        sViewsWithIds.put(R.id.tvProdNamegrid, 37);
        sViewsWithIds.put(R.id.tvProdCodegrid, 38);
        sViewsWithIds.put(R.id.prProdRategrid, 39);
        sViewsWithIds.put(R.id.hideOldpricegrid, 40);
        sViewsWithIds.put(R.id.tvProdPriceBeforgrid, 41);
        sViewsWithIds.put(R.id.currencybeforegrid, 42);
        sViewsWithIds.put(R.id.tvProdPriceAftergrid, 43);
        sViewsWithIds.put(R.id.currencyaftergrid, 44);
        sViewsWithIds.put(R.id.tvaddonTextgrid, 45);
        sViewsWithIds.put(R.id.multiVariantgrid, 46);
        sViewsWithIds.put(R.id.staticFromgrid, 47);
        sViewsWithIds.put(R.id.varFromgrid, 48);
        sViewsWithIds.put(R.id.staticTogrid, 49);
        sViewsWithIds.put(R.id.varTogrid, 50);
        sViewsWithIds.put(R.id.addToCartgrid, 51);
    }

    public TwoListItemGridInTodaysDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 52 slots, one more than the highest id slot, 51, so that slot 0 can hold the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private TwoListItemGridInTodaysDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, so the first view is bindings[6]
        // and the root bindings[0] comes much later as the CardView. A cast to a type the view
        // does not have fails with ClassCastException. The 0 before the views means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.RatingBar) bindings[39]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[11]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            );
        // The root tag is cleared, then setRootTag ties this binding to the root view so that it
        // can be found from that view later.
        this.myCardView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks for the first rebind, which only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is enough because hasPendingBindings tests for any nonzero value and
                // executeBindings clears the whole word.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block; it schedules a later executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers use, so a pending invalidateAll is
            // seen from any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without keeping the value, so setting a variable never
        // changes the views or the dirty flag.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every field change, so nothing but invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and does nothing else; no view property is set here, so callers set
            // the public view fields themselves.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
