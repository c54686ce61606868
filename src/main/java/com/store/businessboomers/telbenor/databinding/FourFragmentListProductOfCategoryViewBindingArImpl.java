/*
 * Concrete binding for the product-list layout: it maps 22 view slots, including the
 * filter-selection layout included inside filterLinear, and wires that included binding to this
 * one. A long of dirty bits tracks the work. invalidateAll sets one bit and invalidates the child,
 * a change notice for the child sets another, and executeBindings clears both and then runs the
 * child's pending bindings. Rebind, pending-check and lifecycle calls all travel from this binding
 * to the child, so callers only deal with the outer binding.
 */
package com.store.businessboomers.telbenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FourFragmentListProductOfCategoryViewBindingArImpl extends FourFragmentListProductOfCategoryViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // IncludedLayouts(22) matches the slot count. setIncludes states that the view in slot 1
    // contains the four_filter_selection layout, and that its binding goes in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, 
            new String[] {"four_filter_selection"},
            new int[] {2},
            new int[] {com.store.businessboomers.telbenor.R.layout.four_filter_selection});
    // Views found by ID fill slots 3 to 21. Slot 0 is the root, and slots 1 and 2 are taken by the
    // include above.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.mainLayout, 3);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.progressBarPag, 4);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.dataLinear, 5);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutFilter, 6);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutSort, 7);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.layoutChangeClick, 8);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.listLinearthree, 9);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.listLineartwo, 10);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.listLinearone, 11);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.contact_swipe_refresh_product, 12);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.nestedscroll, 13);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.rvProducts, 14);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.paginateProgress, 15);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.retryPaginateTv, 16);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.no_items_layout, 17);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvCouldnt, 18);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvNoPRoductFoundDetails, 19);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.no_product_found, 20);
    sViewsWithIds.put(com.store.businessboomers.telbenor.R.id.tvNoProduct, 21);
  }

  public FourFragmentListProductOfCategoryViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FourFragmentListProductOfCategoryViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, and onFieldChange treats id 0 as the included binding. The
    // root in slot 0 becomes mainContent, and slot 2 becomes the child binding.
    super(bindingComponent, root, 1
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[1]
      , (com.store.businessboomers.telbenor.databinding.FourFilterSelectionBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.ProgressBar) bindings[15]
      , (android.widget.ProgressBar) bindings[4]
      , (android.widget.TextView) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[21]
      );
    this.filterLinear.setTag(null);
    // Links the child so that its rebind requests are passed up to this binding.
    setContainedBinding(this.fourFilterContentLinear);
    this.mainContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 stands for a full invalidate. The child is invalidated too, so its
            // expressions are also evaluated again on the next pass.
            mDirtyFlags = 0x2L;
    }
    fourFilterContentLinear.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags are checked first. For example, if those flags are 0 but the child
    // is still dirty, the method still returns true.
    if (fourFilterContentLinear.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that observers inside the included layout follow the same owner as this
    // binding.
    fourFilterContentLinear.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFourFilterContentLinear((com.store.businessboomers.telbenor.databinding.FourFilterSelectionBinding) object, fieldId);
    }
    return false;
  }
  /**
   * For field id 0 this ORs in bit 0x1 under the lock and returns true, which tells the library a
   * rebind is needed. For example, after invalidateAll has set 0x2, the flags become 0x3. Any
   * other field id changes nothing and returns false.
   */
  private boolean onChangeFourFilterContentLinear(com.store.businessboomers.telbenor.databinding.FourFilterSelectionBinding FourFilterContentLinear, int fieldId) {
    switch (fieldId) {
      // 0 means the whole included binding changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared before the child runs, so a change raised during the child's pass sets
    // fresh bits that survive into the next cycle.
    executeBindingsOn(fourFilterContentLinear);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
