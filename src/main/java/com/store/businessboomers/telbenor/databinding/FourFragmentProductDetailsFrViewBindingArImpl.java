/*
 * Locates every view of the product-details layout once at construction: mapBindings walks the
 * tree, uses a static table from view id to array slot, and the constructor casts each slot to its
 * type before passing all 49 views to the parent constructor. Nothing else is bound: no variable
 * or observable field is tracked. The binding state reduces to a single dirty flag, which
 * invalidateAll sets before requesting a rebind, hasPendingBindings reads, and executeBindings
 * clears. Every access to that flag holds the instance lock.
 */
package com.store.businessboomers.telbenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.R;

public class FourFragmentProductDetailsFrViewBindingArImpl extends FourFragmentProductDetailsFrViewBinding {

  /**
   * Null because there are no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 1 to 48 are each used once, and
    // slot 0 is left for the root. A slot number changed here must also change at the matching
    // cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.main, 2);
    sViewsWithIds.put(R.id.tvProdName, 3);
    sViewsWithIds.put(R.id.silderbackground, 4);
    sViewsWithIds.put(R.id.pager, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.compare, 7);
    sViewsWithIds.put(R.id.compareAdd, 8);
    sViewsWithIds.put(R.id.comparetxt, 9);
    sViewsWithIds.put(R.id.shareFace, 10);
    sViewsWithIds.put(R.id.wishListLayout, 11);
    sViewsWithIds.put(R.id.icon_anim, 12);
    sViewsWithIds.put(R.id.pricebackground, 13);
    sViewsWithIds.put(R.id.priceAndRating, 14);
    sViewsWithIds.put(R.id.tvProdPriceAfter, 15);
    sViewsWithIds.put(R.id.price_before, 16);
    sViewsWithIds.put(R.id.tvProdPriceBefor, 17);
    sViewsWithIds.put(R.id.price_discount, 18);
    sViewsWithIds.put(R.id.savestatic, 19);
    sViewsWithIds.put(R.id.tvDiscount, 20);
    sViewsWithIds.put(R.id.rateLinear, 21);
    sViewsWithIds.put(R.id.ratingBar, 22);
    sViewsWithIds.put(R.id.allRate, 23);
    sViewsWithIds.put(R.id.descLinear, 24);
    sViewsWithIds.put(R.id.shortDescription, 25);
    sViewsWithIds.put(R.id.tvDescription, 26);
    sViewsWithIds.put(R.id.variantLinear, 27);
    sViewsWithIds.put(R.id.layoutOptions, 28);
    sViewsWithIds.put(R.id.recycler_view, 29);
    sViewsWithIds.put(R.id.layoutAttributs, 30);
    sViewsWithIds.put(R.id.recycler_viewAttributes, 31);
    sViewsWithIds.put(R.id.layoutAddons, 32);
    sViewsWithIds.put(R.id.recycler_view_addon, 33);
    sViewsWithIds.put(R.id.stockLayout, 34);
    sViewsWithIds.put(R.id.stockStatic, 35);
    sViewsWithIds.put(R.id.stocknumber, 36);
    sViewsWithIds.put(R.id.minus_click, 37);
    sViewsWithIds.put(R.id.item_count, 38);
    sViewsWithIds.put(R.id.plus_click, 39);
    sViewsWithIds.put(R.id.btnSave, 40);
    sViewsWithIds.put(R.id.save, 41);
    sViewsWithIds.put(R.id.likeProductSect, 42);
    sViewsWithIds.put(R.id.textt, 43);
    sViewsWithIds.put(R.id.likeprogress, 44);
    sViewsWithIds.put(R.id.rvTodayDeals, 45);
    sViewsWithIds.put(R.id.no_items_layout, 46);
    sViewsWithIds.put(R.id.errorone, 47);
    sViewsWithIds.put(R.id.errorTwo, 48);
  }

  public FourFragmentProductDetailsFrViewBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 49 is the 48 id slots plus root slot 0. For example, R.id.allRate maps to 23, so
    // bindings[23] is cast to TextView and becomes the allRate argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }
  private FourFragmentProductDetailsFrViewBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast trusts the view type in the layout; if the layout puts a different widget under
    // one of these ids, the cast throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[40]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[47]
        , (com.store.businessboomers.telbenor.comman.helpers.like.LikeButtonView) bindings[12]
        , (com.viewpagerindicator.CirclePageIndicator) bindings[6]
        , (android.widget.TextView) bindings[38]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[42]
        , (android.widget.ProgressBar) bindings[44]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[37]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[46]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[45]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[10]
        , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[25]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[43]
        , (android.widget.RelativeLayout) bindings[0]
        , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[26]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[11]
        );
    // Clears the root's view tag after mapBindings has read it.
    this.topMain.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // The mDirtyFlags initializer runs only after super(...) returns, so the flag is all ones
    // here; invalidateAll then replaces it with 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is assigned, not combined with OR, because bit 1 is the only flag in use.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; it asks the library to run executeBindings later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // After construction the flag is 1, so this returns true; after executeBindings sets it to
      // 0, it returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag: with no variables there is no view value to set.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered (the local field count is 0).
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set but stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
