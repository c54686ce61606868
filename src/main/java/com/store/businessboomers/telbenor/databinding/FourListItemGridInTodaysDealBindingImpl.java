/*
 * Concrete binding for the four_list_item_grid_in_todays_deal layout, the same as
 * FourListItemGridInTodaysDealBindingArImpl in every statement. sViewsWithIds assigns each view id
 * a slot, and mapBindings collects the matching views into a 51-entry array. The private
 * constructor casts each slot into the base class constructor. The binding has no variables to set
 * and no fields to observe, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags.
 */
package com.store.businessboomers.telbenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class FourListItemGridInTodaysDealBindingImpl extends FourListItemGridInTodaysDealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because mapBindings puts the root view in slot 0, and the root has
        // no entry here.
        sViewsWithIds.put(R.id.layoutContentOfCard, 1);
        sViewsWithIds.put(R.id.topid, 2);
        sViewsWithIds.put(R.id.progressBarload, 3);
        sViewsWithIds.put(R.id.ivProdImage, 4);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 5);
        sViewsWithIds.put(R.id.outStockLabelTv, 6);
        sViewsWithIds.put(R.id.BestSeller_chart, 7);
        sViewsWithIds.put(R.id.Featured_prod, 8);
        sViewsWithIds.put(R.id.tvProStatus, 9);
        sViewsWithIds.put(R.id.ivProdFavourite, 10);
        sViewsWithIds.put(R.id.tvProdName, 11);
        sViewsWithIds.put(R.id.tvProdCode, 12);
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
        // Example: addToCart is placed in slot 25, and the constructor passes bindings[25] as the
        // ImageView for the addToCart field.
        sViewsWithIds.put(R.id.addToCart, 25);
        sViewsWithIds.put(R.id.layoutContentOfCardList, 26);
        sViewsWithIds.put(R.id.progressBarloadgrid, 27);
        sViewsWithIds.put(R.id.ivProdImagegrid, 28);
        sViewsWithIds.put(R.id.tvProdPaymentStatusgrid, 29);
        sViewsWithIds.put(R.id.outStockLabelTvGrid, 30);
        sViewsWithIds.put(R.id.BestSeller_chartgrid, 31);
        sViewsWithIds.put(R.id.Featured_prodgrid, 32);
        sViewsWithIds.put(R.id.tvProStatusgrid, 33);
        sViewsWithIds.put(R.id.ivProdFavouritegrid, 34);
        sViewsWithIds.put(R.id.tvProdNamegrid, 35);
        sViewsWithIds.put(R.id.tvProdCodegrid, 36);
        sViewsWithIds.put(R.id.prProdRategrid, 37);
        sViewsWithIds.put(R.id.hideOldpricegrid, 38);
        sViewsWithIds.put(R.id.tvProdPriceBeforgrid, 39);
        sViewsWithIds.put(R.id.currencybeforegrid, 40);
        sViewsWithIds.put(R.id.tvProdPriceAftergrid, 41);
        sViewsWithIds.put(R.id.currencyaftergrid, 42);
        sViewsWithIds.put(R.id.tvaddonTextgrid, 43);
        sViewsWithIds.put(R.id.multiVariantgrid, 44);
        sViewsWithIds.put(R.id.staticFromgrid, 45);
        sViewsWithIds.put(R.id.varFromgrid, 46);
        sViewsWithIds.put(R.id.staticTogrid, 47);
        sViewsWithIds.put(R.id.varTogrid, 48);
        sViewsWithIds.put(R.id.line_divider, 49);
        // 50 is the last slot used, so the array must hold 51 entries.
        sViewsWithIds.put(R.id.addToCartgrid, 50);
    }

    public FourListItemGridInTodaysDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count 51 is one more than the largest slot in the table; a new slot number
        // outside this range would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FourListItemGridInTodaysDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot and passed in the base constructor's parameter order, which
        // differs from slot order. For example, bindings[0], the root view, arrives in the
        // myCardView position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[50]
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
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[0]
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
        // Removes the root view's existing tag so that setRootTag can put this binding there
        // instead.
        this.myCardView.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, to mark the binding dirty and queue its first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit this class uses; the field starts with all bits set.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, reporting true while ignoring the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; after this, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
