/*
 * Ties the views of a home-page layout to the fields of TwoFragmentHomePageViewBinding through
 * numbered slots. A static id table places 14 views at slots 1 to 14, and mapBindings builds a
 * 15-element array that the constructor casts field by field. No variables or observed fields
 * exist, so a single dirty-flag word is all the state. invalidateAll writes it, hasPendingBindings
 * tests it and executeBindings resets it, all while holding this object's lock.
 */
package com.store.businessboomers.telbenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class TwoFragmentHomePageViewBindingImpl extends TwoFragmentHomePageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is absent from the table and is still cast
        // to LinearLayout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearCompare, 1);
        sViewsWithIds.put(R.id.compareNum, 2);
        sViewsWithIds.put(R.id.searchLinear, 3);
        sViewsWithIds.put(R.id.searchIconIv, 4);
        sViewsWithIds.put(R.id.autoSearchAV, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.categoryRecycler, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.sliderLinear, 11);
        sViewsWithIds.put(R.id.banner_view_pager, 12);
        sViewsWithIds.put(R.id.sliderRv, 13);
        sViewsWithIds.put(R.id.no_items_layout, 14);
    }

    public TwoFragmentHomePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TwoFragmentHomePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observed fields. Each index must match the slot table
        // and each cast must match the layout's widget type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mainView.setTag(null);
        setRootTag(root);
        // This is called after the tags are set, so the first rebind is requested with every view
        // already captured.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses only the 0x1 bit. hasPendingBindings treats any nonzero word
                // as pending.
                mDirtyFlags = 0x1L;
        }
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
        // Any variable id is reported as set, but the value is not kept anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags completes the rebind
            // and makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
