/*
 * Concrete binding for the category landing page layout; its code matches
 * FragmentLandingPageOfCategoryViewBindingImpl line for line. mapBindings fills six slots, the
 * root plus five views looked up by id, and the private constructor casts them into the abstract
 * class. After that only a dirty flag changes: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ui.WrapContentViewPager;

public class FragmentLandingPageOfCategoryViewBindingArImpl extends FragmentLandingPageOfCategoryViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root view, which the constructor passes
        // on as mainContent.
        sViewsWithIds.put(R.id.banner_view_pager, 1);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.track, 4);
        sViewsWithIds.put(R.id.place, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to bit 0; every access
     * is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentLandingPageOfCategoryViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLandingPageOfCategoryViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass constructor: tab layout, pager, image, then the three
        // LinearLayouts.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (WrapContentViewPager) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            );
        // Clears mainContent's tag, then stores this binding on the root so it can be found from
        // the view.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Reports any variable as set without storing it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a binding pass only marks the view clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
