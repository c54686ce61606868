package com.store.businessboomers.telbenor;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.telbenor.databinding.TwoListHomeTaxonsB84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListHomeTaxonsB84BindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemGridInTodaysDealBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemGridInTodaysDealBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemGridInTodaysDealSingleBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemGridInTodaysDealSingleBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemHomeB48BindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemHomeB48BindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemInMyOrdersBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemInMyOrdersBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemInTodaysDealBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemMyorderItemsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemMyorderItemsBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemOrderTrackingBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemOrderTrackingBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemRecentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemRecentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemStaticImageB84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemStaticImageB84BindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemSubAddonBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemSubAddonBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategoryMenuRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategoryMenuRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubFourBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubFourBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubOneBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubOneBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubThreeBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubThreeBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubTwoBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListItemsCategorySubTwoBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListMoriRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListMoriRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListTagsRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListTagsRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListTimePickerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListTimePickerBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListUserAddressBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListUserAddressBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoMenuPageItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoMenuPageItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoPagesItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoPagesItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoRecentSearchItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoRecentSearchItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoReviewProductItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoReviewProductItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoSliderItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoSliderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes. Every layout here exists in a default and a
 * layout-ar variant, so each one resolves to one of two binding classes, chosen by the root view's
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are app layout ids and values are dense ids from 1 up. The capacity of 375 matches the
   * highest dense id handled below (375), so the array should not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(375);

  /**
   * Handles dense ids 351 to 375. The tag records which resource folder the view came from:
   * "layout/..._0" selects the default binding and "layout-ar/..._0" selects the Ar binding. The
   * order of the two checks varies between cases, but the strings are distinct, so the order has
   * no effect on which binding is built.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent componentRef, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 351: {
        // The comparison is made from the literal, so a tag that is not a String never matches.
        // Such a tag ends in the IllegalArgumentException below rather than a ClassCastException.
        if ("layout/two_list_home_taxons_b84_0".equals(tag)) {
          return new TwoListHomeTaxonsB84BindingImpl(componentRef, view);
        }
        // A tag from any other layout, or from a folder other than layout and layout-ar, is
        // rejected here. This stops a binding from being built over a view hierarchy it was not
        // written for.
        if (!"layout-ar/two_list_home_taxons_b84_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_home_taxons_b84 is invalid. Received: " + tag);
        }
        return new TwoListHomeTaxonsB84BindingArImpl(componentRef, view);
      }
      case 352: {
        if ("layout-ar/two_list_item_grid_in_todays_deal_0".equals(tag)) {
          return new TwoListItemGridInTodaysDealBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_item_grid_in_todays_deal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_grid_in_todays_deal is invalid. Received: " + tag);
        }
        return new TwoListItemGridInTodaysDealBindingImpl(componentRef, view);
      }
      case 353: {
        if ("layout-ar/two_list_item_grid_in_todays_deal_single_0".equals(tag)) {
          return new TwoListItemGridInTodaysDealSingleBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_item_grid_in_todays_deal_single_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_grid_in_todays_deal_single is invalid. Received: " + tag);
        }
        return new TwoListItemGridInTodaysDealSingleBindingImpl(componentRef, view);
      }
      case 354: {
        if ("layout/two_list_item_home_b48_0".equals(tag)) {
          return new TwoListItemHomeB48BindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_list_item_home_b48_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_home_b48 is invalid. Received: " + tag);
        }
        return new TwoListItemHomeB48BindingArImpl(componentRef, view);
      }
      case 355: {
        if ("layout-ar/two_list_item_in_my_orders_0".equals(tag)) {
          return new TwoListItemInMyOrdersBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_item_in_my_orders_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_in_my_orders is invalid. Received: " + tag);
        }
        return new TwoListItemInMyOrdersBindingImpl(componentRef, view);
      }
      case 356: {
        if ("layout-ar/two_list_item_in_todays_deal_0".equals(tag)) {
          return new TwoListItemInTodaysDealBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_item_in_todays_deal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_in_todays_deal is invalid. Received: " + tag);
        }
        return new TwoListItemInTodaysDealBindingImpl(componentRef, view);
      }
      case 357: {
        if ("layout/two_list_item_myorder_items_0".equals(tag)) {
          return new TwoListItemMyorderItemsBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_list_item_myorder_items_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_myorder_items is invalid. Received: " + tag);
        }
        return new TwoListItemMyorderItemsBindingArImpl(componentRef, view);
      }
      case 358: {
        if ("layout-ar/two_list_item_order_tracking_0".equals(tag)) {
          return new TwoListItemOrderTrackingBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_item_order_tracking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_order_tracking is invalid. Received: " + tag);
        }
        return new TwoListItemOrderTrackingBindingImpl(componentRef, view);
      }
      case 359: {
        if ("layout/two_list_item_recent_view_0".equals(tag)) {
          return new TwoListItemRecentViewBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_list_item_recent_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_recent_view is invalid. Received: " + tag);
        }
        return new TwoListItemRecentViewBindingArImpl(componentRef, view);
      }
      case 360: {
        if ("layout/two_list_item_static_image_b84_0".equals(tag)) {
          return new TwoListItemStaticImageB84BindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_list_item_static_image_b84_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_static_image_b84 is invalid. Received: " + tag);
        }
        return new TwoListItemStaticImageB84BindingArImpl(componentRef, view);
      }
      case 361: {
        if ("layout/two_list_item_sub_addon_0".equals(tag)) {
          return new TwoListItemSubAddonBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_list_item_sub_addon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_item_sub_addon is invalid. Received: " + tag);
        }
        return new TwoListItemSubAddonBindingArImpl(componentRef, view);
      }
      case 362: {
        if ("layout-ar/two_list_items_category_menu_row_0".equals(tag)) {
          return new TwoListItemsCategoryMenuRowBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_items_category_menu_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_items_category_menu_row is invalid. Received: " + tag);
        }
        return new TwoListItemsCategoryMenuRowBindingImpl(componentRef, view);
      }
      case 363: {
        if ("layout/two_list_items_category_sub_four_0".equals(tag)) {
          return new TwoListItemsCategorySubFourBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_list_items_category_sub_four_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_items_category_sub_four is invalid. Received: " + tag);
        }
        return new TwoListItemsCategorySubFourBindingArImpl(componentRef, view);
      }
      case 364: {
        if ("layout/two_list_items_category_sub_one_0".equals(tag)) {
          return new TwoListItemsCategorySubOneBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_list_items_category_sub_one_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_items_category_sub_one is invalid. Received: " + tag);
        }
        return new TwoListItemsCategorySubOneBindingArImpl(componentRef, view);
      }
      case 365: {
        if ("layout/two_list_items_category_sub_three_0".equals(tag)) {
          return new TwoListItemsCategorySubThreeBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_list_items_category_sub_three_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_items_category_sub_three is invalid. Received: " + tag);
        }
        return new TwoListItemsCategorySubThreeBindingArImpl(componentRef, view);
      }
      case 366: {
        if ("layout-ar/two_list_items_category_sub_two_0".equals(tag)) {
          return new TwoListItemsCategorySubTwoBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_items_category_sub_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_items_category_sub_two is invalid. Received: " + tag);
        }
        return new TwoListItemsCategorySubTwoBindingImpl(componentRef, view);
      }
      case 367: {
        if ("layout-ar/two_list_mori_row_0".equals(tag)) {
          return new TwoListMoriRowBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_mori_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_mori_row is invalid. Received: " + tag);
        }
        return new TwoListMoriRowBindingImpl(componentRef, view);
      }
      case 368: {
        if ("layout/two_list_tags_row_0".equals(tag)) {
          return new TwoListTagsRowBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_list_tags_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_tags_row is invalid. Received: " + tag);
        }
        return new TwoListTagsRowBindingArImpl(componentRef, view);
      }
      case 369: {
        if ("layout-ar/two_list_time_picker_0".equals(tag)) {
          return new TwoListTimePickerBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_time_picker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_time_picker is invalid. Received: " + tag);
        }
        return new TwoListTimePickerBindingImpl(componentRef, view);
      }
      case 370: {
        if ("layout-ar/two_list_user_address_0".equals(tag)) {
          return new TwoListUserAddressBindingArImpl(componentRef, view);
        }
        if (!"layout/two_list_user_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_list_user_address is invalid. Received: " + tag);
        }
        return new TwoListUserAddressBindingImpl(componentRef, view);
      }
      case 371: {
        if ("layout-ar/two_menu_page_item_0".equals(tag)) {
          return new TwoMenuPageItemBindingArImpl(componentRef, view);
        }
        if (!"layout/two_menu_page_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_menu_page_item is invalid. Received: " + tag);
        }
        return new TwoMenuPageItemBindingImpl(componentRef, view);
      }
      case 372: {
        if ("layout/two_pages_item_0".equals(tag)) {
          return new TwoPagesItemBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_pages_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_pages_item is invalid. Received: " + tag);
        }
        return new TwoPagesItemBindingArImpl(componentRef, view);
      }
      case 373: {
        if ("layout/two_recent_search_item_0".equals(tag)) {
          return new TwoRecentSearchItemBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_recent_search_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_recent_search_item is invalid. Received: " + tag);
        }
        return new TwoRecentSearchItemBindingArImpl(componentRef, view);
      }
      case 374: {
        if ("layout/two_review_product_item_0".equals(tag)) {
          return new TwoReviewProductItemBindingImpl(componentRef, view);
        }
        if (!"layout-ar/two_review_product_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_review_product_item is invalid. Received: " + tag);
        }
        return new TwoReviewProductItemBindingArImpl(componentRef, view);
      }
      case 375: {
        if ("layout-ar/two_slider_item_0".equals(tag)) {
          return new TwoSliderItemBindingArImpl(componentRef, view);
        }
        if (!"layout/two_slider_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for two_slider_item is invalid. Received: " + tag);
        }
        return new TwoSliderItemBindingImpl(componentRef, view);
      }
      // An id in this group's range (351 to 400) that has no case, such as 376, yields null rather
      // than an exception.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentRef, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and dense ids start at 1. A result of 0
    // therefore means the layout is not known to this mapper, and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only known layouts need a tag. An unknown layout id returns null even when the view has no
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split into groups of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(componentRef, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(componentRef, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(componentRef, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(componentRef, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(componentRef, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(componentRef, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(componentRef, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(componentRef, view, localizedLayoutId, tag);
        // A group above 7 would need dense ids over 400, which this lookup does not hold. It
        // returns null like an unknown layout.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known id, a missing tag still throws, the same
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload ends here. A layout with several root views gets null from
    // this mapper whether or not its id is known.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "not found" value as an unknown tag. A null key never reaches
    // the HashMap.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so the null check on the next line is required for tags
    // not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned as is, with no fallback for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base adapters mapper as a dependency. Bindings and BR ids
    // that the library supplies can then be resolved alongside this app's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class delays filling the tag map until getLayoutId first touches sKeys. Java runs
   * the static block only when the class is first initialised.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds one entry per layout tag, across both the layout and layout-ar folders. The
     * capacity of 733 is sized so these entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(733);

    static {
      // The two populate calls together fill the whole map. Both must run before sKeys is read,
      // and the static block guarantees that order.
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }
  }
}
