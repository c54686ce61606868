/*
 * Looks up the views of the product details layout by id and passes them to
 * FragmentProductDetailsFrB84Binding, with a rebind cycle that has no variables or expressions to
 * evaluate. A static table gives each of 57 view ids a slot from 1 to 57. mapBindings uses it to
 * fill a 58-slot array, and slot 0 holds the root RelativeLayout. The private constructor casts
 * the slots in the parent's parameter order. One long of dirty flags, read and written under the
 * instance lock, links invalidateAll, hasPendingBindings and executeBindings: the first sets it,
 * the second tests it against zero and the third zeroes it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

/**
 * Concrete binding that fills the parent's view fields; it has no bound variables and no
 * expressions to run.
 */
public class FragmentProductDetailsFrB84BindingImpl extends FragmentProductDetailsFrB84Binding {

    /**
     * Null since the layout uses no include entries that mapBindings would need to follow.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id a slot in the bindings array; slot 0 belongs to the root and has no
     * entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once at class load and shared by all instances, because the mapping from id to
        // slot is fixed.
        sViewsWithIds = new SparseIntArray();
        // The slots cover 1 through 57 with no gaps, which, together with slot 0, matches the 58
        // passed to mapBindings; a new view needs an entry here, a larger count and a cast in the
        // constructor.
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.linearCompare, 5);
        sViewsWithIds.put(R.id.compareNum, 6);
        sViewsWithIds.put(R.id.silderbackground, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 10);
        sViewsWithIds.put(R.id.BestSeller_chart, 11);
        sViewsWithIds.put(R.id.Featured_prod, 12);
        sViewsWithIds.put(R.id.tvProStatus, 13);
        sViewsWithIds.put(R.id.tvProdName, 14);
        sViewsWithIds.put(R.id.shareFace, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.wishListLayout, 17);
        sViewsWithIds.put(R.id.icon_anim, 18);
        sViewsWithIds.put(R.id.prProdRate, 19);
        sViewsWithIds.put(R.id.price_discount, 20);
        sViewsWithIds.put(R.id.tvDiscount, 21);
        sViewsWithIds.put(R.id.price_before, 22);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 23);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 24);
        sViewsWithIds.put(R.id.ratingBar, 25);
        sViewsWithIds.put(R.id.layoutOptions, 26);
        sViewsWithIds.put(R.id.layoutmainOptions, 27);
        sViewsWithIds.put(R.id.mainOptionsTextName, 28);
        sViewsWithIds.put(R.id.spinner_mainOptions, 29);
        // Slot 30 holds layoutsubOptions, which the constructor passes as the layoutsubOptions
        // argument, just after layoutmainOptions from slot 27.
        sViewsWithIds.put(R.id.layoutsubOptions, 30);
        sViewsWithIds.put(R.id.subOptionsTextName, 31);
        sViewsWithIds.put(R.id.spinner_subOptions, 32);
        sViewsWithIds.put(R.id.layoutAttributs, 33);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 34);
        sViewsWithIds.put(R.id.minus_click, 35);
        sViewsWithIds.put(R.id.item_count, 36);
        sViewsWithIds.put(R.id.plus_click, 37);
        sViewsWithIds.put(R.id.totalpr, 38);
        sViewsWithIds.put(R.id.tvTotallPrice, 39);
        sViewsWithIds.put(R.id.egptotal, 40);
        sViewsWithIds.put(R.id.stockLayout, 41);
        sViewsWithIds.put(R.id.stocknumber, 42);
        sViewsWithIds.put(R.id.desc_view, 43);
        sViewsWithIds.put(R.id.descstatic, 44);
        sViewsWithIds.put(R.id.shortDescription, 45);
        sViewsWithIds.put(R.id.tvDescription, 46);
        sViewsWithIds.put(R.id.compare, 47);
        sViewsWithIds.put(R.id.compareAdd, 48);
        sViewsWithIds.put(R.id.comparetxt, 49);
        sViewsWithIds.put(R.id.likeProductSect, 50);
        sViewsWithIds.put(R.id.viewt, 51);
        sViewsWithIds.put(R.id.textt, 52);
        sViewsWithIds.put(R.id.likeprogress, 53);
        sViewsWithIds.put(R.id.rvTodayDeals, 54);
        sViewsWithIds.put(R.id.btnSave, 55);
        sViewsWithIds.put(R.id.animatecart, 56);
        // no_items_layout takes the final slot, 57, and becomes noItemsLayout in the parent.
        sViewsWithIds.put(R.id.no_items_layout, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProductDetailsFrB84BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 58 is the array size mapBindings allocates; a slot whose id does not occur under
        // root stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent constructor's parameter type, so a mismatched view class
     * throws ClassCastException during construction. Example: R.id.price_discount maps to 20, and
     * bindings[20] is cast to LinearLayout and stored as priceDiscount.
     */
    private FragmentProductDetailsFrB84BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, matching onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (com.store.businessboomers.telbenor.comman.helpers.like.LikeButtonView) bindings[18]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RatingBar) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[46]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Slot 0 is the outermost view of the layout, which mapBindings fills without an id entry;
        // the cast needs it to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root view's plain tag, then setRootTag records this binding on root so the
        // view can later be resolved back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 bits of mDirtyFlags; invalidateAll replaces
        // them with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block, so this object is not locked while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
