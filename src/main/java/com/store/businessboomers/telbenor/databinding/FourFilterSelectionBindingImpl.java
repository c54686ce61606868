/*
 * Binds the four_filter_selection layout. The constructor calls mapBindings with the id-to-slot
 * table in sViewsWithIds, gathers the root plus 32 views into a 33-entry array, and passes them by
 * position to FourFilterSelectionBinding. No variables or observables exist, so the dirty-flag
 * cycle does no view work. invalidateAll sets bit 0x1 and asks for a rebind, executeBindings
 * resets the flags to zero, and hasPendingBindings reports whether that reset is still
 * outstanding. The table and behavior match FourFilterSelectionBindingArImpl.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class FourFilterSelectionBindingImpl extends FourFilterSelectionBinding  {

    /**
     * Left null since no included layouts carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Translates a view id into its index in the bindings array; index 0 belongs to the root, so
     * ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.click_price maps to 10, and bindings[10] becomes the clickPrice argument
        // of the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sortByLinear, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.popularityTv, 3);
        sViewsWithIds.put(R.id.highPriceTv, 4);
        sViewsWithIds.put(R.id.lowPriceTv, 5);
        sViewsWithIds.put(R.id.applyFilterBn, 6);
        sViewsWithIds.put(R.id.filterLinear, 7);
        sViewsWithIds.put(R.id.containerPrice, 8);
        sViewsWithIds.put(R.id.linearPrice, 9);
        sViewsWithIds.put(R.id.click_price, 10);
        sViewsWithIds.put(R.id.showHidePriceIv, 11);
        sViewsWithIds.put(R.id.priceLayout, 12);
        sViewsWithIds.put(R.id.range_top, 13);
        sViewsWithIds.put(R.id.min_price, 14);
        sViewsWithIds.put(R.id.max_price, 15);
        sViewsWithIds.put(R.id.seekBar, 16);
        sViewsWithIds.put(R.id.seekbarRange, 17);
        sViewsWithIds.put(R.id.filterRateLayout, 18);
        sViewsWithIds.put(R.id.rateTv, 19);
        sViewsWithIds.put(R.id.showHideRateIv, 20);
        sViewsWithIds.put(R.id.ratingBar, 21);
        sViewsWithIds.put(R.id.catLayout, 22);
        sViewsWithIds.put(R.id.showHideCatIv, 23);
        sViewsWithIds.put(R.id.catLine, 24);
        sViewsWithIds.put(R.id.TaxonBar, 25);
        sViewsWithIds.put(R.id.name, 26);
        sViewsWithIds.put(R.id.color_checked, 27);
        sViewsWithIds.put(R.id.catRv, 28);
        sViewsWithIds.put(R.id.MainOptionsRecycler, 29);
        sViewsWithIds.put(R.id.MainAttributesRecycler, 30);
        sViewsWithIds.put(R.id.reset, 31);
        sViewsWithIds.put(R.id.update, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Java permits no statement ahead of this(...), so the view array from mapBindings is computed
     * as the argument itself.
     */
    public FourFilterSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 33 entries, index 0 for the root and 1 to 32 for the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FourFilterSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the parent's parameter order, while each index follows
        // sViewsWithIds. For example, bindings[1], sortByLinear, is next to last; an index that
        // does not match its slot binds the wrong view or fails the cast. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RatingBar) bindings[21]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[31]
            , (com.lpphan.rangeseekbar.RangeSeekBar) bindings[16]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[32]
            );
        // Index 0 is the root LinearLayout, which has no public field and is kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its tag during mapping; the tag is cleared now that mapping is
        // done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // By now the initializer has set all dirty bits; this drops them to 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates from racing with executeBindings clearing them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is queued and runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; it turns false once executeBindings
            // sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept: every variable id returns true and the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no bound expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
