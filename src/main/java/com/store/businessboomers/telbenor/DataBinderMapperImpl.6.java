package com.store.businessboomers.telbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentStoreConfirmPaymentBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentStoreConfirmPaymentBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentStoreCredintialBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListAdjustmentsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListAdjustmentsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListAdvancedFilterMainRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListAdvancedFilterMainRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListAdvancedFilterSubRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListAdvancedFilterSubRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListHomeTaxonsB84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListHomeTaxonsB84BindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListHomeTaxonsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListHomeTaxonsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemGridInTodaysDealBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemGridInTodaysDealBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemGridInTodaysDealSingleBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemGridInTodaysDealSingleBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemHomeB48BindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemHomeB48BindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemInBestSellerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemInBestSellerBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemInMyOrdersBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemInMyOrdersBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemInTodaysDealBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemMyorderItemsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemMyorderItemsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemOrderTrackingBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemOrderTrackingBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemRecentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemRecentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemStaticImageB84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemStaticImageB84BindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategoryMenuRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategoryMenuRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubFourBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubFourBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubOneBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubOneBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubThreeBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubThreeBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubTwoBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListItemsCategorySubTwoBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListTagsRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListTagsRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListTimePickerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListTimePickerBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListUserAddressBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgListUserAddressBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgMenuPageItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgMenuPageItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgPagesItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgPagesItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrLoginViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrLoginViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrRegisterViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrRegisterViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrShippingMethodsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrShippingMethodsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrShippingRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrShippingRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentConfirmationBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentConfirmationBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentConfirmationRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentConfirmationRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentDeliverToViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFourSendProblemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFourSendProblemBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrEditProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrEditProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrEgFrEditAddressViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrEgFrEditAddressViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrEgFrMyAddressViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrEgFrMyAddressViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrListOfOrdersViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrListOfOrdersViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrMerchantBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrMerchantBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrMoriCategoryViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrMyProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrMyProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrOrderDetailsViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrOrderDetailsViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrPrintInvoiceBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentFrPrintInvoiceBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentHomePageViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentHomePageViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentLandingPageOfCategoryViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentLandingPageOfCategoryViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FragmentMyCartViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FragmentMyCartViewBindingImpl;

/**
 * Maps a layout id and the tag on an inflated root view to the binding class for that layout. Each
 * layout may exist as a default resource and as an Arabic-locale resource (the "layout-ar"
 * folder), and each variant has its own binding class, so the id alone does not settle which class
 * to build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Covers only ids 151 to 200. The id picks the layout and the tag picks the variant. A new
   * binding is built on every call and nothing is cached, so each call returns a fresh object
   * bound to the given view. Ids outside this range fall through to the null at the end rather
   * than throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is keyed by a fixed integer tied to one layout name. If layouts are renamed or
    // renumbered, the id, the tag strings and the class names must all change together, or a known
    // id will start throwing on a tag it no longer recognises.
    switch(internalId) {
        // The pattern used by every case below is the same: compare the tag against each variant
        // string, return the matching binding, and throw if none matches.
        case 151: {
          // equals is called on the string literal, so a null tag cannot cause a
          // NullPointerException here. It simply matches nothing and reaches the throw, with
          // "null" in the message.
          if ("layout/fr_eg_fragment_product_details_fr_view_0".equals(tag)) {
            return new FrEgFragmentProductDetailsFrViewBindingImpl(component, view);
          }
          // The Arabic variant gets its own binding class because its view tree can differ from
          // the default one. Building the default class over an Arabic view could bind the wrong
          // child views.
          if ("layout-ar/fr_eg_fragment_product_details_fr_view_0".equals(tag)) {
            return new FrEgFragmentProductDetailsFrViewBindingArImpl(component, view);
          }
          // Reached when the id is known but the tag is neither variant string, for example a null
          // tag, a missing "_0" suffix or a mismatched layout name. Failing loudly keeps a binding
          // from being built over a view it was not made for.
          throw new IllegalArgumentException("The tag for fr_eg_fragment_product_details_fr_view is invalid. Received: " + tag);
        }
        case 152: {
          // Here the Arabic check comes first. The two strings are distinct exact values, so the
          // order of the checks never changes which binding is returned.
          if ("layout-ar/fr_eg_fragment_store_confirm_payment_0".equals(tag)) {
            return new FrEgFragmentStoreConfirmPaymentBindingArImpl(component, view);
          }
          if ("layout/fr_eg_fragment_store_confirm_payment_0".equals(tag)) {
            return new FrEgFragmentStoreConfirmPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_fragment_store_confirm_payment is invalid. Received: " + tag);
        }
        case 153: {
          // This layout has only a default variant. A view tagged "layout-ar/..." for it does not
          // fall back to the default class; it throws below.
          if ("layout/fr_eg_fragment_store_credintial_0".equals(tag)) {
            return new FrEgFragmentStoreCredintialBindingImpl(component, view);
          }
          // Also the path taken by any Arabic-tagged view for this layout, since no Arabic binding
          // class is mapped for it.
          throw new IllegalArgumentException("The tag for fr_eg_fragment_store_credintial is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fr_eg_item_view_pager_home_banner_0".equals(tag)) {
            return new FrEgItemViewPagerHomeBannerBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_item_view_pager_home_banner_0".equals(tag)) {
            return new FrEgItemViewPagerHomeBannerBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_item_view_pager_home_banner is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/fr_eg_list_adjustments_0".equals(tag)) {
            return new FrEgListAdjustmentsBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_adjustments_0".equals(tag)) {
            return new FrEgListAdjustmentsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_adjustments is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fr_eg_list_advanced_filter_main_row_0".equals(tag)) {
            return new FrEgListAdvancedFilterMainRowBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_advanced_filter_main_row_0".equals(tag)) {
            return new FrEgListAdvancedFilterMainRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_advanced_filter_main_row is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fr_eg_list_advanced_filter_sub_row_0".equals(tag)) {
            return new FrEgListAdvancedFilterSubRowBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_advanced_filter_sub_row_0".equals(tag)) {
            return new FrEgListAdvancedFilterSubRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_advanced_filter_sub_row is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/fr_eg_list_home_taxons_0".equals(tag)) {
            return new FrEgListHomeTaxonsBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_home_taxons_0".equals(tag)) {
            return new FrEgListHomeTaxonsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_home_taxons is invalid. Received: " + tag);
        }
        case 159: {
          // Tags are compared as exact strings, including case and the trailing "_0". Changing
          // either side of the match alone makes this case throw for every view.
          if ("layout-ar/fr_eg_list_home_taxons_b84_0".equals(tag)) {
            return new FrEgListHomeTaxonsB84BindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_home_taxons_b84_0".equals(tag)) {
            return new FrEgListHomeTaxonsB84BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_home_taxons_b84 is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/fr_eg_list_item_grid_in_todays_deal_0".equals(tag)) {
            return new FrEgListItemGridInTodaysDealBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_item_grid_in_todays_deal_0".equals(tag)) {
            return new FrEgListItemGridInTodaysDealBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_grid_in_todays_deal is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fr_eg_list_item_grid_in_todays_deal_single_0".equals(tag)) {
            return new FrEgListItemGridInTodaysDealSingleBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_item_grid_in_todays_deal_single_0".equals(tag)) {
            return new FrEgListItemGridInTodaysDealSingleBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_grid_in_todays_deal_single is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout-ar/fr_eg_list_item_home_b48_0".equals(tag)) {
            return new FrEgListItemHomeB48BindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_item_home_b48_0".equals(tag)) {
            return new FrEgListItemHomeB48BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_home_b48 is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout-ar/fr_eg_list_item_in_best_seller_0".equals(tag)) {
            return new FrEgListItemInBestSellerBindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_item_in_best_seller_0".equals(tag)) {
            return new FrEgListItemInBestSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_in_best_seller is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout-ar/fr_eg_list_item_in_my_orders_0".equals(tag)) {
            return new FrEgListItemInMyOrdersBindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_item_in_my_orders_0".equals(tag)) {
            return new FrEgListItemInMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_in_my_orders is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/fr_eg_list_item_in_todays_deal_0".equals(tag)) {
            return new FrEgListItemInTodaysDealBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_item_in_todays_deal_0".equals(tag)) {
            return new FrEgListItemInTodaysDealBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_in_todays_deal is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout-ar/fr_eg_list_item_myorder_items_0".equals(tag)) {
            return new FrEgListItemMyorderItemsBindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_item_myorder_items_0".equals(tag)) {
            return new FrEgListItemMyorderItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_myorder_items is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout-ar/fr_eg_list_item_order_tracking_0".equals(tag)) {
            return new FrEgListItemOrderTrackingBindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_item_order_tracking_0".equals(tag)) {
            return new FrEgListItemOrderTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_order_tracking is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/fr_eg_list_item_recent_view_0".equals(tag)) {
            return new FrEgListItemRecentViewBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_item_recent_view_0".equals(tag)) {
            return new FrEgListItemRecentViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_recent_view is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout-ar/fr_eg_list_item_static_image_b84_0".equals(tag)) {
            return new FrEgListItemStaticImageB84BindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_item_static_image_b84_0".equals(tag)) {
            return new FrEgListItemStaticImageB84BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_item_static_image_b84 is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout-ar/fr_eg_list_items_category_menu_row_0".equals(tag)) {
            return new FrEgListItemsCategoryMenuRowBindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_items_category_menu_row_0".equals(tag)) {
            return new FrEgListItemsCategoryMenuRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_items_category_menu_row is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/fr_eg_list_items_category_sub_four_0".equals(tag)) {
            return new FrEgListItemsCategorySubFourBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_items_category_sub_four_0".equals(tag)) {
            return new FrEgListItemsCategorySubFourBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_items_category_sub_four is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/fr_eg_list_items_category_sub_one_0".equals(tag)) {
            return new FrEgListItemsCategorySubOneBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_items_category_sub_one_0".equals(tag)) {
            return new FrEgListItemsCategorySubOneBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_items_category_sub_one is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/fr_eg_list_items_category_sub_three_0".equals(tag)) {
            return new FrEgListItemsCategorySubThreeBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_items_category_sub_three_0".equals(tag)) {
            return new FrEgListItemsCategorySubThreeBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_items_category_sub_three is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout-ar/fr_eg_list_items_category_sub_two_0".equals(tag)) {
            return new FrEgListItemsCategorySubTwoBindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_items_category_sub_two_0".equals(tag)) {
            return new FrEgListItemsCategorySubTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_items_category_sub_two is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/fr_eg_list_tags_row_0".equals(tag)) {
            return new FrEgListTagsRowBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_tags_row_0".equals(tag)) {
            return new FrEgListTagsRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_tags_row is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout-ar/fr_eg_list_time_picker_0".equals(tag)) {
            return new FrEgListTimePickerBindingArImpl(component, view);
          }
          if ("layout/fr_eg_list_time_picker_0".equals(tag)) {
            return new FrEgListTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_time_picker is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/fr_eg_list_user_address_0".equals(tag)) {
            return new FrEgListUserAddressBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_list_user_address_0".equals(tag)) {
            return new FrEgListUserAddressBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_list_user_address is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/fr_eg_menu_page_item_0".equals(tag)) {
            return new FrEgMenuPageItemBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_menu_page_item_0".equals(tag)) {
            return new FrEgMenuPageItemBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_menu_page_item is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/fr_eg_pages_item_0".equals(tag)) {
            return new FrEgPagesItemBindingImpl(component, view);
          }
          if ("layout-ar/fr_eg_pages_item_0".equals(tag)) {
            return new FrEgPagesItemBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_eg_pages_item is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/fr_login_view_0".equals(tag)) {
            return new FrLoginViewBindingImpl(component, view);
          }
          if ("layout-ar/fr_login_view_0".equals(tag)) {
            return new FrLoginViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_login_view is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/fr_register_view_0".equals(tag)) {
            return new FrRegisterViewBindingImpl(component, view);
          }
          if ("layout-ar/fr_register_view_0".equals(tag)) {
            return new FrRegisterViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_register_view is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout-ar/fr_shipping_methods_0".equals(tag)) {
            return new FrShippingMethodsBindingArImpl(component, view);
          }
          if ("layout/fr_shipping_methods_0".equals(tag)) {
            return new FrShippingMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_shipping_methods is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/fr_shipping_row_0".equals(tag)) {
            return new FrShippingRowBindingImpl(component, view);
          }
          if ("layout-ar/fr_shipping_row_0".equals(tag)) {
            return new FrShippingRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_shipping_row is invalid. Received: " + tag);
        }
        case 184: {
          // The layout name has double underscores ("fragment__my_cart__view"), but the class name
          // collapses them. The tag comparison must keep the double underscores; matching it
          // against the class-style name would always fail.
          if ("layout-ar/fragment__my_cart__view_0".equals(tag)) {
            return new FragmentMyCartViewBindingArImpl(component, view);
          }
          if ("layout/fragment__my_cart__view_0".equals(tag)) {
            return new FragmentMyCartViewBindingImpl(component, view);
          }
          // The message quotes the layout name with its double underscores, which is the form the
          // tag must carry.
          throw new IllegalArgumentException("The tag for fragment__my_cart__view is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout-ar/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBindingArImpl(component, view);
          }
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/fragment_confirmation_row_0".equals(tag)) {
            return new FragmentConfirmationRowBindingImpl(component, view);
          }
          if ("layout-ar/fragment_confirmation_row_0".equals(tag)) {
            return new FragmentConfirmationRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_row is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout-ar/fragment_deliver_to_view_0".equals(tag)) {
            return new FragmentDeliverToViewBindingArImpl(component, view);
          }
          if ("layout/fragment_deliver_to_view_0".equals(tag)) {
            return new FragmentDeliverToViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deliver_to_view is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/fragment_four_send_problem_0".equals(tag)) {
            return new FragmentFourSendProblemBindingImpl(component, view);
          }
          if ("layout-ar/fragment_four_send_problem_0".equals(tag)) {
            return new FragmentFourSendProblemBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four_send_problem is invalid. Received: " + tag);
        }
        case 189: {
          // This name also has double underscores, around "eg". The tag keeps them even though the
          // class name FragmentFrEgFrEditAddressView does not.
          if ("layout/fragment_fr__eg__fr_edit_address_view_0".equals(tag)) {
            return new FragmentFrEgFrEditAddressViewBindingImpl(component, view);
          }
          if ("layout-ar/fragment_fr__eg__fr_edit_address_view_0".equals(tag)) {
            return new FragmentFrEgFrEditAddressViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr__eg__fr_edit_address_view is invalid. Received: " + tag);
        }
        case 190: {
          // Same double-underscore rule as the edit-address case above. The tag and the class name
          // are spelled differently, and only the tag form is matched.
          if ("layout/fragment_fr__eg__fr_my_address_view_0".equals(tag)) {
            return new FragmentFrEgFrMyAddressViewBindingImpl(component, view);
          }
          if ("layout-ar/fragment_fr__eg__fr_my_address_view_0".equals(tag)) {
            return new FragmentFrEgFrMyAddressViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr__eg__fr_my_address_view is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/fragment_fr_edit_profile_view_0".equals(tag)) {
            return new FragmentFrEditProfileViewBindingImpl(component, view);
          }
          if ("layout-ar/fragment_fr_edit_profile_view_0".equals(tag)) {
            return new FragmentFrEditProfileViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr_edit_profile_view is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/fragment_fr_list_of_orders_view_0".equals(tag)) {
            return new FragmentFrListOfOrdersViewBindingImpl(component, view);
          }
          if ("layout-ar/fragment_fr_list_of_orders_view_0".equals(tag)) {
            return new FragmentFrListOfOrdersViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr_list_of_orders_view is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/fragment_fr_merchant_0".equals(tag)) {
            return new FragmentFrMerchantBindingImpl(component, view);
          }
          if ("layout-ar/fragment_fr_merchant_0".equals(tag)) {
            return new FragmentFrMerchantBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr_merchant is invalid. Received: " + tag);
        }
        case 194: {
          // Like the credential layout, this one maps only a default variant. An Arabic-tagged
          // view with id 194 throws instead of receiving this binding.
          if ("layout/fragment_fr_mori_category_view_0".equals(tag)) {
            return new FragmentFrMoriCategoryViewBindingImpl(component, view);
          }
          // Any tag other than the single default string ends here, including an Arabic-locale
          // tag.
          throw new IllegalArgumentException("The tag for fragment_fr_mori_category_view is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/fragment_fr_my_profile_view_0".equals(tag)) {
            return new FragmentFrMyProfileViewBindingImpl(component, view);
          }
          if ("layout-ar/fragment_fr_my_profile_view_0".equals(tag)) {
            return new FragmentFrMyProfileViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr_my_profile_view is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/fragment_fr_order_details_view_0".equals(tag)) {
            return new FragmentFrOrderDetailsViewBindingImpl(component, view);
          }
          if ("layout-ar/fragment_fr_order_details_view_0".equals(tag)) {
            return new FragmentFrOrderDetailsViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr_order_details_view is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/fragment_fr_print_invoice_0".equals(tag)) {
            return new FragmentFrPrintInvoiceBindingImpl(component, view);
          }
          if ("layout-ar/fragment_fr_print_invoice_0".equals(tag)) {
            return new FragmentFrPrintInvoiceBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr_print_invoice is invalid. Received: " + tag);
        }
        case 198: {
          // The order of the Arabic and default checks varies from case to case with no effect on
          // behaviour. Keep the two literals distinct, because if they were equal only the first
          // branch could ever be reached.
          if ("layout-ar/fragment_home_page_view_0".equals(tag)) {
            return new FragmentHomePageViewBindingArImpl(component, view);
          }
          if ("layout/fragment_home_page_view_0".equals(tag)) {
            return new FragmentHomePageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_view is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout-ar/fragment_landing_page_of_category_view_0".equals(tag)) {
            return new FragmentLandingPageOfCategoryViewBindingArImpl(component, view);
          }
          if ("layout/fragment_landing_page_of_category_view_0".equals(tag)) {
            return new FragmentLandingPageOfCategoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_page_of_category_view is invalid. Received: " + tag);
        }
        case 200: {
          // Last id handled here. A new layout added past 200 needs its own case, or its id will
          // reach the null below.
          if ("layout/fragment_list_product_of_category_view_0".equals(tag)) {
            return new FragmentListProductOfCategoryViewBindingImpl(component, view);
          }
          if ("layout-ar/fragment_list_product_of_category_view_0".equals(tag)) {
            return new FragmentListProductOfCategoryViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_product_of_category_view is invalid. Received: " + tag);
        }
    }
    // Returned only when the id matches no case. It is not used for a bad tag on a known id, which
    // always throws instead. Callers must treat null as "not handled here" rather than as a
    // binding.
    return null;
  }

}
