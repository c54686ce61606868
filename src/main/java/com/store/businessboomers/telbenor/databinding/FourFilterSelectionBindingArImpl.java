/*
 * A concrete binding for four_filter_selection. Its constructor has the data binding library walk
 * the inflated tree and place the root and 32 id-bearing views into a 33-slot array, using the
 * indexes in sViewsWithIds, then passes those views to the parent constructor. The layout has no
 * variables or observable fields. invalidateAll sets a dirty bit and requestRebind schedules
 * executeBindings, which clears the bit. Nothing is written to the views; the cycle only lets
 * hasPendingBindings report a pending pass.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class FourFilterSelectionBindingArImpl extends FourFilterSelectionBinding  {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is reserved for the root, which is why
     * numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are slots; for example, R.id.TaxonBar goes to 25, and
        // bindings[25] later becomes the TaxonBar argument.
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
     * mapBindings runs inside the this(...) call because Java allows no statement before
     * delegating. The resulting array is built first and then handed to the private constructor.
     */
    public FourFilterSelectionBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: slot 0 for the root plus slots 1 through 32 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FourFilterSelectionBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] is cast to the type at that parameter position, so n must equal the
        // slot given in sViewsWithIds. For example, slot 30 feeds the first parameter,
        // MainAttributesRecycler. The leading 0 is the local field count, because nothing
        // observable is tracked.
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
        // Slot 0 holds the root LinearLayout; it gets no public field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings recognized the root by its tag; clearing that tag leaves the view's plain
        // tag free for the app.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows the flags to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads go through the instance lock, so an invalidate and a rebind
        // clearing the flags cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidate has happened since the last executeBindings; after
            // invalidateAll the flags are 0x1, so this returns true until the rebind clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id, known or not, gets true and the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to evaluate and no views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
