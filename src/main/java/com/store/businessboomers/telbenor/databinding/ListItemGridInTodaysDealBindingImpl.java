/*
 * Binds a product card layout to typed view fields: the CardView root plus 49 id'd descendants
 * found in a single tree walk. mapBindings uses sViewsWithIds to place each view at a fixed slot
 * of a 50-entry array. The private constructor casts those slots into the parent's parameter order
 * and then tags the root with this binding. mDirtyFlags is the only mutable state, guarded by this
 * object's monitor. invalidateAll raises it and requests a rebind, executeBindings lowers it
 * without touching any view, and hasPendingBindings reads it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares no binding variables or expressions of its own. After construction it only tracks
 * whether a rebind is pending.
 */
public class ListItemGridInTodaysDealBindingImpl extends ListItemGridInTodaysDealBinding  {

    /**
     * A null IncludedLayouts tells mapBindings that no sub-layout has to be bound, so ids and the
     * root are the only slot sources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id to array slot for every id'd view except the root, which the constructor reads
     * from slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once at class load and only read afterwards. Renumbering an entry without changing
        // the matching bindings[...] cast below would hand a field the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutContentOfCard, 1);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.topid, 2);
        // Plain and grid ids pair up 24 slots apart from this entry onward. For example,
        // ivProdImage is at 4 and ivProdImagegrid at 28, and addToCart is at 25 and addToCartgrid
        // at 49.
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.progressBarload, 3);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.ivProdImage, 4);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdPaymentStatus, 5);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.outStockLabelTv, 6);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.BestSeller_chart, 7);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.Featured_prod, 8);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProStatus, 9);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.ivProdFavourite, 10);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdName, 11);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdCode, 12);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.prProdRate, 13);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.hideOldprice, 14);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdPriceBefor, 15);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.currencybefore, 16);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdPriceAfter, 17);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.currencyafter, 18);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvaddonText, 19);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.multiVariant, 20);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.staticFrom, 21);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.varFrom, 22);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.staticTo, 23);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.varTo, 24);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.addToCart, 25);
        // This id is the exception to that spacing: it sits 25 slots after layoutContentOfCard at
        // 1, and topid at 2 has no grid partner.
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutContentOfCardList, 26);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.progressBarloadgrid, 27);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.ivProdImagegrid, 28);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdPaymentStatusgrid, 29);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.outStockLabelTvGrid, 30);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.BestSeller_chartgrid, 31);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.Featured_prodgrid, 32);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProStatusgrid, 33);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.ivProdFavouritegrid, 34);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdNamegrid, 35);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdCodegrid, 36);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.prProdRategrid, 37);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.hideOldpricegrid, 38);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdPriceBeforgrid, 39);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.currencybeforegrid, 40);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvProdPriceAftergrid, 41);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.currencyaftergrid, 42);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvaddonTextgrid, 43);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.multiVariantgrid, 44);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.staticFromgrid, 45);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.varFromgrid, 46);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.staticTogrid, 47);
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.varTogrid, 48);
        // Slot 49 is the largest index, so the array passed to mapBindings needs 50 entries.
        sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.addToCartgrid, 49);
    }

    /**
     * Expects the inflated card as root. mapBindings makes one pass over its tree and returns the
     * 50-slot array that the private constructor unpacks.
     */
    public ListItemGridInTodaysDealBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array as a parameter because no code may run before super(...) in Java,
     * so the walk happens inside the this(...) call.
     */
    private ListItemGridInTodaysDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which fits onFieldChange
        // returning false. Casts run in the parent's parameter order: bindings[7] comes first, and
        // the root bindings[0] comes twenty-first. A wrong view type in a slot throws
        // ClassCastException here, and a view not found in the tree becomes a null field.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[40]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[44]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.RatingBar) bindings[13]
                , (android.widget.RatingBar) bindings[37]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.ProgressBar) bindings[27]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[47]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[33]
                , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[12]
                , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[36]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[48]
        );
        // Clears the card's plain tag, then setRootTag on the next line attaches this binding to
        // root for later lookup from the view.
        this.myCardView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true as
        // soon as construction ends.
        invalidateAll();
    }

    /**
     * Overwrites the flag with 1 instead of setting a bit, which is enough because executeBindings
     * never tests individual bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called once the flag is already set, so the rebind it requests finds the binding dirty.
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next executeBindings. There are no
     * child bindings to consult.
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
     * Accepts any variableId and keeps no value, so every call returns true while no view changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, matching the zero observable fields given to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is its only step, so after a rebind hasPendingBindings
     * returns false and every view keeps the content it already had.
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
