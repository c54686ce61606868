package com.store.businessboomers.telbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.telbenor.databinding.FragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentOneAcAddressBookViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentOneAcAddressBookViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentOneMarchentErrorBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentOneMarchentErrorBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentPaymentRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentPaymentRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentPaymentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentPaymentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentProductDetailsFrB84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentProductDetailsFrB84BindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentStoreConfirmPaymentBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentStoreConfirmPaymentBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentStoreCredintialBindingImpl;
import com.store.businessboomers.telbenor.databinding.IncludelikesectionBindingImpl;
import com.store.businessboomers.telbenor.databinding.ItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListAdjustmentsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListAdjustmentsBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListAdvancedFilterMainRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListAdvancedFilterMainRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListAdvancedFilterSubRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListAdvancedFilterSubRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListHomeTaxonsB84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListHomeTaxonsB84BindingImpl;
import com.store.businessboomers.telbenor.databinding.ListHomeTaxonsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListHomeTaxonsBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemCustomMenuRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemCustomMenuRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemGridInTodaysDealBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemGridInTodaysDealBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemGridInTodaysDealSingleBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemGridInTodaysDealSingleBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemHomeB48BindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemHomeB48BindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemInMyOrdersBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemInMyOrdersBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemInTodaysDealBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemMyorderItemsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemMyorderItemsBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemOrderTrackingBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemOrderTrackingBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemRecentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemRecentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemStaticImageB84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemStaticImageB84BindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemSubAddonBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemSubAddonBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategoryMenuRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategoryMenuRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategoryMoriRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategoryMoriRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubFourBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubFourBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubOneBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubOneBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubThreeBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubThreeBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubTwoBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListItemsCategorySubTwoBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListMoriRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListMoriRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListTagsRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListTagsRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListTimePickerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListTimePickerBindingImpl;
import com.store.businessboomers.telbenor.databinding.ListUserAddressBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ListUserAddressBindingImpl;
import com.store.businessboomers.telbenor.databinding.MenuPageItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.MenuPageItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneAcMainSignInBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneAcMainSignInBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcFilterViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcFilterViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcFilterViewColorRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcFilterViewColorRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcFilterViewSizeRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcFilterViewSizeRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcMyOrderViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcMyOrderViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityAcWishListRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityMainBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityMainBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityMainCategoryBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityMainCategoryBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityMainPaymentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityMainPaymentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityMyInterestsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneActivityMyInterestsBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneCompareItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneCompareItemBindingImpl;

/**
 * Maps a layout id and the tag on the root view to the binding class for that layout. Each layout
 * name has a plain class. Most also have an Arabic class ending in ArImpl, and the tag's "layout/"
 * or "layout-ar/" prefix decides which one is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding implementation for layout ids 201 to 250, checking the layout tag
   * (plain or Arabic variant) and throwing when the tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each id from 201 to 250 has one case. Every case either returns a new binding or throws, so
    // no case falls through into the next. An id outside this range matches no case and reaches
    // the null return at the end.
    switch (localizedLayoutId) {
      case 201: {
        // The tag is compared with equals on a string literal, so the match must be exact,
        // including the prefix, the layout name and the "_0" suffix. A null tag, or a tag that is
        // not a String, never matches and ends in the throw.
        if ("layout-ar/fragment_my_cart_view_row_0".equals(tag)) {
          // The component and view are passed on unchanged. The tag only chooses which binding
          // class receives them.
          return new FragmentMyCartViewRowBindingArImpl(component, view);
        }
        // Testing the Arabic tag before the plain one gives the same result as the reverse order,
        // because the two strings differ and at most one can match. The order varies from case to
        // case and carries no meaning.
        if ("layout/fragment_my_cart_view_row_0".equals(tag)) {
          return new FragmentMyCartViewRowBindingImpl(component, view);
        }
        // Reached when the id is known but the tag fits neither variant, for example a view
        // inflated from a different layout than the one the id names. The message includes the
        // received tag, which prints as "null" when the tag is null.
        throw new IllegalArgumentException("The tag for fragment_my_cart_view_row is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout-ar/fragment_one__ac_address_book_view_0".equals(tag)) {
          return new FragmentOneAcAddressBookViewBindingArImpl(component, view);
        }
        if ("layout/fragment_one__ac_address_book_view_0".equals(tag)) {
          return new FragmentOneAcAddressBookViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one__ac_address_book_view is invalid. Received: " + tag);
      }
      case 203: {
        // The same two checks as above, with the plain tag tested first.
        if ("layout/fragment_one__marchent_error_0".equals(tag)) {
          return new FragmentOneMarchentErrorBindingImpl(component, view);
        }
        if ("layout-ar/fragment_one__marchent_error_0".equals(tag)) {
          return new FragmentOneMarchentErrorBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one__marchent_error is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_payment_row_0".equals(tag)) {
          return new FragmentPaymentRowBindingImpl(component, view);
        }
        if ("layout-ar/fragment_payment_row_0".equals(tag)) {
          return new FragmentPaymentRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_row is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_payment_view_0".equals(tag)) {
          return new FragmentPaymentViewBindingImpl(component, view);
        }
        if ("layout-ar/fragment_payment_view_0".equals(tag)) {
          return new FragmentPaymentViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_view is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_product_details_fr_b84_0".equals(tag)) {
          return new FragmentProductDetailsFrB84BindingImpl(component, view);
        }
        if ("layout-ar/fragment_product_details_fr_b84_0".equals(tag)) {
          return new FragmentProductDetailsFrB84BindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_fr_b84 is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_product_details_fr_view_0".equals(tag)) {
          return new FragmentProductDetailsFrViewBindingImpl(component, view);
        }
        if ("layout-ar/fragment_product_details_fr_view_0".equals(tag)) {
          return new FragmentProductDetailsFrViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_fr_view is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout-ar/fragment_store_confirm_payment_0".equals(tag)) {
          return new FragmentStoreConfirmPaymentBindingArImpl(component, view);
        }
        if ("layout/fragment_store_confirm_payment_0".equals(tag)) {
          return new FragmentStoreConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_confirm_payment is invalid. Received: " + tag);
      }
      // A layout that gains a "layout-ar/" version needs its own ArImpl branch in its case. Until
      // that branch exists, views carrying that tag throw instead of falling back to the plain
      // binding.
      case 209: {
        // Only the plain "layout/" tag is accepted here because fragment_store_credintial has no
        // Arabic class. A view tagged "layout-ar/fragment_store_credintial_0" throws.
        if ("layout/fragment_store_credintial_0".equals(tag)) {
          return new FragmentStoreCredintialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_credintial is invalid. Received: " + tag);
      }
      case 210: {
        // Like fragment_store_credintial, includelikesection has only a plain binding, so a
        // "layout-ar/" tag for it ends in the throw below.
        if ("layout/includelikesection_0".equals(tag)) {
          return new IncludelikesectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for includelikesection is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_view_pager_home_banner_0".equals(tag)) {
          return new ItemViewPagerHomeBannerBindingImpl(component, view);
        }
        if ("layout-ar/item_view_pager_home_banner_0".equals(tag)) {
          return new ItemViewPagerHomeBannerBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_home_banner is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/list_adjustments_0".equals(tag)) {
          return new ListAdjustmentsBindingImpl(component, view);
        }
        if ("layout-ar/list_adjustments_0".equals(tag)) {
          return new ListAdjustmentsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_adjustments is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout-ar/list_advanced_filter_main_row_0".equals(tag)) {
          return new ListAdvancedFilterMainRowBindingArImpl(component, view);
        }
        if ("layout/list_advanced_filter_main_row_0".equals(tag)) {
          return new ListAdvancedFilterMainRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_advanced_filter_main_row is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/list_advanced_filter_sub_row_0".equals(tag)) {
          return new ListAdvancedFilterSubRowBindingImpl(component, view);
        }
        if ("layout-ar/list_advanced_filter_sub_row_0".equals(tag)) {
          return new ListAdvancedFilterSubRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_advanced_filter_sub_row is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/list_home_taxons_0".equals(tag)) {
          return new ListHomeTaxonsBindingImpl(component, view);
        }
        if ("layout-ar/list_home_taxons_0".equals(tag)) {
          return new ListHomeTaxonsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_taxons is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout-ar/list_home_taxons_b84_0".equals(tag)) {
          return new ListHomeTaxonsB84BindingArImpl(component, view);
        }
        if ("layout/list_home_taxons_b84_0".equals(tag)) {
          return new ListHomeTaxonsB84BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_taxons_b84 is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout-ar/list_item_custom_menu_row_0".equals(tag)) {
          return new ListItemCustomMenuRowBindingArImpl(component, view);
        }
        if ("layout/list_item_custom_menu_row_0".equals(tag)) {
          return new ListItemCustomMenuRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_menu_row is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout-ar/list_item_grid_in_todays_deal_0".equals(tag)) {
          return new ListItemGridInTodaysDealBindingArImpl(component, view);
        }
        if ("layout/list_item_grid_in_todays_deal_0".equals(tag)) {
          return new ListItemGridInTodaysDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grid_in_todays_deal is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout-ar/list_item_grid_in_todays_deal_single_0".equals(tag)) {
          return new ListItemGridInTodaysDealSingleBindingArImpl(component, view);
        }
        if ("layout/list_item_grid_in_todays_deal_single_0".equals(tag)) {
          return new ListItemGridInTodaysDealSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grid_in_todays_deal_single is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout-ar/list_item_home_b48_0".equals(tag)) {
          return new ListItemHomeB48BindingArImpl(component, view);
        }
        if ("layout/list_item_home_b48_0".equals(tag)) {
          return new ListItemHomeB48BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_b48 is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/list_item_in_my_orders_0".equals(tag)) {
          return new ListItemInMyOrdersBindingImpl(component, view);
        }
        if ("layout-ar/list_item_in_my_orders_0".equals(tag)) {
          return new ListItemInMyOrdersBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_in_my_orders is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout-ar/list_item_in_todays_deal_0".equals(tag)) {
          return new ListItemInTodaysDealBindingArImpl(component, view);
        }
        if ("layout/list_item_in_todays_deal_0".equals(tag)) {
          return new ListItemInTodaysDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_in_todays_deal is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/list_item_myorder_items_0".equals(tag)) {
          return new ListItemMyorderItemsBindingImpl(component, view);
        }
        if ("layout-ar/list_item_myorder_items_0".equals(tag)) {
          return new ListItemMyorderItemsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_myorder_items is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout-ar/list_item_order_tracking_0".equals(tag)) {
          return new ListItemOrderTrackingBindingArImpl(component, view);
        }
        if ("layout/list_item_order_tracking_0".equals(tag)) {
          return new ListItemOrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_tracking is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/list_item_recent_view_0".equals(tag)) {
          return new ListItemRecentViewBindingImpl(component, view);
        }
        if ("layout-ar/list_item_recent_view_0".equals(tag)) {
          return new ListItemRecentViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recent_view is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/list_item_static_image_b84_0".equals(tag)) {
          return new ListItemStaticImageB84BindingImpl(component, view);
        }
        if ("layout-ar/list_item_static_image_b84_0".equals(tag)) {
          return new ListItemStaticImageB84BindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_static_image_b84 is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/list_item_sub_addon_0".equals(tag)) {
          return new ListItemSubAddonBindingImpl(component, view);
        }
        if ("layout-ar/list_item_sub_addon_0".equals(tag)) {
          return new ListItemSubAddonBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sub_addon is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout-ar/list_items_category_menu_row_0".equals(tag)) {
          return new ListItemsCategoryMenuRowBindingArImpl(component, view);
        }
        if ("layout/list_items_category_menu_row_0".equals(tag)) {
          return new ListItemsCategoryMenuRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_items_category_menu_row is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/list_items_category_mori_row_0".equals(tag)) {
          return new ListItemsCategoryMoriRowBindingImpl(component, view);
        }
        if ("layout-ar/list_items_category_mori_row_0".equals(tag)) {
          return new ListItemsCategoryMoriRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_items_category_mori_row is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/list_items_category_sub_four_0".equals(tag)) {
          return new ListItemsCategorySubFourBindingImpl(component, view);
        }
        if ("layout-ar/list_items_category_sub_four_0".equals(tag)) {
          return new ListItemsCategorySubFourBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_items_category_sub_four is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/list_items_category_sub_one_0".equals(tag)) {
          return new ListItemsCategorySubOneBindingImpl(component, view);
        }
        if ("layout-ar/list_items_category_sub_one_0".equals(tag)) {
          return new ListItemsCategorySubOneBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_items_category_sub_one is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/list_items_category_sub_three_0".equals(tag)) {
          return new ListItemsCategorySubThreeBindingImpl(component, view);
        }
        if ("layout-ar/list_items_category_sub_three_0".equals(tag)) {
          return new ListItemsCategorySubThreeBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_items_category_sub_three is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout-ar/list_items_category_sub_two_0".equals(tag)) {
          return new ListItemsCategorySubTwoBindingArImpl(component, view);
        }
        if ("layout/list_items_category_sub_two_0".equals(tag)) {
          return new ListItemsCategorySubTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_items_category_sub_two is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout-ar/list_mori_row_0".equals(tag)) {
          return new ListMoriRowBindingArImpl(component, view);
        }
        if ("layout/list_mori_row_0".equals(tag)) {
          return new ListMoriRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mori_row is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/list_tags_row_0".equals(tag)) {
          return new ListTagsRowBindingImpl(component, view);
        }
        if ("layout-ar/list_tags_row_0".equals(tag)) {
          return new ListTagsRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tags_row is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/list_time_picker_0".equals(tag)) {
          return new ListTimePickerBindingImpl(component, view);
        }
        if ("layout-ar/list_time_picker_0".equals(tag)) {
          return new ListTimePickerBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_time_picker is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/list_user_address_0".equals(tag)) {
          return new ListUserAddressBindingImpl(component, view);
        }
        if ("layout-ar/list_user_address_0".equals(tag)) {
          return new ListUserAddressBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_address is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout-ar/menu_page_item_0".equals(tag)) {
          return new MenuPageItemBindingArImpl(component, view);
        }
        if ("layout/menu_page_item_0".equals(tag)) {
          return new MenuPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_page_item is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout-ar/one_ac_main_sign_in_0".equals(tag)) {
          return new OneAcMainSignInBindingArImpl(component, view);
        }
        if ("layout/one_ac_main_sign_in_0".equals(tag)) {
          return new OneAcMainSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_ac_main_sign_in is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout-ar/one_activity_ac_filter_view_0".equals(tag)) {
          return new OneActivityAcFilterViewBindingArImpl(component, view);
        }
        if ("layout/one_activity_ac_filter_view_0".equals(tag)) {
          return new OneActivityAcFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_ac_filter_view is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout-ar/one_activity_ac_filter_view_color_row_0".equals(tag)) {
          return new OneActivityAcFilterViewColorRowBindingArImpl(component, view);
        }
        if ("layout/one_activity_ac_filter_view_color_row_0".equals(tag)) {
          return new OneActivityAcFilterViewColorRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_ac_filter_view_color_row is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/one_activity_ac_filter_view_size_row_0".equals(tag)) {
          return new OneActivityAcFilterViewSizeRowBindingImpl(component, view);
        }
        if ("layout-ar/one_activity_ac_filter_view_size_row_0".equals(tag)) {
          return new OneActivityAcFilterViewSizeRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_ac_filter_view_size_row is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout-ar/one_activity_ac_my_order_view_0".equals(tag)) {
          return new OneActivityAcMyOrderViewBindingArImpl(component, view);
        }
        if ("layout/one_activity_ac_my_order_view_0".equals(tag)) {
          return new OneActivityAcMyOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_ac_my_order_view is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/one_activity_ac_profile_view_0".equals(tag)) {
          return new OneActivityAcProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/one_activity_ac_profile_view_0".equals(tag)) {
          return new OneActivityAcProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_ac_profile_view is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout-ar/one_activity_ac_wish_list_row_0".equals(tag)) {
          return new OneActivityAcWishListRowBindingArImpl(component, view);
        }
        if ("layout/one_activity_ac_wish_list_row_0".equals(tag)) {
          return new OneActivityAcWishListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_ac_wish_list_row is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/one_activity_main_0".equals(tag)) {
          return new OneActivityMainBindingImpl(component, view);
        }
        if ("layout-ar/one_activity_main_0".equals(tag)) {
          return new OneActivityMainBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_main is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/one_activity_main_category_0".equals(tag)) {
          return new OneActivityMainCategoryBindingImpl(component, view);
        }
        if ("layout-ar/one_activity_main_category_0".equals(tag)) {
          return new OneActivityMainCategoryBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_main_category is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/one_activity_main_payment_view_0".equals(tag)) {
          return new OneActivityMainPaymentViewBindingImpl(component, view);
        }
        if ("layout-ar/one_activity_main_payment_view_0".equals(tag)) {
          return new OneActivityMainPaymentViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_main_payment_view is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout-ar/one_activity_my_interests_0".equals(tag)) {
          return new OneActivityMyInterestsBindingArImpl(component, view);
        }
        if ("layout/one_activity_my_interests_0".equals(tag)) {
          return new OneActivityMyInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_activity_my_interests is invalid. Received: " + tag);
      }
      // 250 is the top of this method's range. Higher ids match no case and return null.
      case 250: {
        if ("layout/one_compare_item_0".equals(tag)) {
          return new OneCompareItemBindingImpl(component, view);
        }
        if ("layout-ar/one_compare_item_0".equals(tag)) {
          return new OneCompareItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_compare_item is invalid. Received: " + tag);
      }
    }
    // Only ids outside 201 to 250 get here, because every case above returns or throws. A null
    // result therefore means the id is not in this range. It never means the tag was wrong, since
    // a wrong tag always throws.
    return null;
  }
}
