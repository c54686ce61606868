package com.store.businessboomers.telbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.telbenor.databinding.DialogMultipleStoresBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogMultipleStoresBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogRateAppBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogRateAppBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogThemeBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogThemeBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogWebviewErrorBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogWebviewErrorBindingImpl;
import com.store.businessboomers.telbenor.databinding.FilterSelectionBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FilterSelectionBindingImpl;
import com.store.businessboomers.telbenor.databinding.FilterSelectionP84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.FilterSelectionP84BindingImpl;
import com.store.businessboomers.telbenor.databinding.FourAcMainSignInBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourAcMainSignInBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityAcProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityAcRecentViewedViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityAcRecentViewedViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityAcWishListRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityAcWishListViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityAcWishListViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityMainBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourActivityMainBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourAddNewAddressBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourAddNewAddressBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourAddressesMyProfileBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourAddressesMyProfileBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourCompareItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourCompareItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourComparePageBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourComparePageBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFilterSelectionBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFilterSelectionBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFrHomePageViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFrHomePageViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFrLoginViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFrLoginViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFrShippingRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFrShippingRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFrShippingandpaymentBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFrShippingandpaymentBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFrShippingsPaymentsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentConfirmationBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentConfirmationBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentConfirmationRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentDeliverToViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentEditProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentEditProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentListOfOrdersViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentListOfOrdersViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentMyCartViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentMyCartViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentMyOrderDetailsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentMyOrderDetailsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourFragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourItemInMyOrdersBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourItemInMyOrdersBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourItemOrderTrackingBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourItemOrderTrackingBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourListCategoryParentBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourListCategoryParentBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourListHomeTaxonsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourListHomeTaxonsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourListItemGridInTodaysDealBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourListItemGridInTodaysDealBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourListItemInTodaysDealBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourListItemRecentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourListItemRecentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourListSubCategoryBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourListSubCategoryBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourMoreBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourMoreBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourMorePagesItmsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourMorePagesItmsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourOptionsAttributesParentItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourOptionsAttributesParentItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourPrintInvoiceBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourPrintInvoiceBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourRegisterViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourRegisterViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourSearchPageBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourSearchPageBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourSettingPageBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourSettingPageBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourStaticPageBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourStaticPageBindingImpl;
import com.store.businessboomers.telbenor.databinding.FourStaticPageItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FourStaticPageItemBindingImpl;

/**
 * Turns a layout id plus the root view's tag into the concrete ViewDataBinding subclass. Most
 * layouts have two implementations sharing one id: an Impl for the "layout/" tag and an ArImpl for
 * the "layout-ar/" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for the view whose layout is identified by internalId. The view's tag
   * then chooses between the "layout/" and "layout-ar/" implementations of that layout. The tag
   * must equal the expected string exactly, including folder prefix, layout name and the trailing
   * "_0". A case, prefix or suffix difference is a mismatch and throws. Every successful branch
   * constructs a new object, so nothing is cached or reused between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id selects the layout and the tag selects the variant. The same id maps to two different
    // classes depending on the tag. Ids 51 to 100 each have exactly one case, and a given id must
    // always mean the same layout for the tag strings below to line up with it.
    switch(internalId) {
      case  51: {
        // Calling equals on the literal, not on tag, means a null tag cannot cause a
        // NullPointerException. A null tag matches no branch and ends at the throw, whose message
        // then reads "Received: null". The same holds for every case below.
        if ("layout-ar/dialog_multiple_stores_0".equals(tag)) {
          // Worked example: internalId 51 with tag "layout-ar/dialog_multiple_stores_0" yields
          // DialogMultipleStoresBindingArImpl. The same id with "layout/dialog_multiple_stores_0"
          // yields DialogMultipleStoresBindingImpl. Any other tag under 51 throws.
          return new DialogMultipleStoresBindingArImpl(component, view);
        }
        if ("layout/dialog_multiple_stores_0".equals(tag)) {
          return new DialogMultipleStoresBindingImpl(component, view);
        }
        // Reached when the id is known but the tag matches neither expected string, including a
        // null or non-String tag. The message names the layout the id stands for, so a wrong
        // id-and-tag pairing shows up as a layout name that differs from the received tag.
        throw new IllegalArgumentException("The tag for dialog_multiple_stores is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout-ar/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBindingArImpl(component, view);
        }
        if ("layout/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
      case  53: {
        // The order of the two checks differs from case to case. Because the two tag strings
        // always differ, at most one branch can match, so swapping them does not change the
        // result.
        if ("layout/dialog_theme_0".equals(tag)) {
          return new DialogThemeBindingImpl(component, view);
        }
        if ("layout-ar/dialog_theme_0".equals(tag)) {
          return new DialogThemeBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_webview_error_0".equals(tag)) {
          return new DialogWebviewErrorBindingImpl(component, view);
        }
        if ("layout-ar/dialog_webview_error_0".equals(tag)) {
          return new DialogWebviewErrorBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview_error is invalid. Received: " + tag);
      }
      case  55: {
        // Comparison is of the whole string, so a tag from a similarly named layout never matches
        // here. "layout/filter_selection_p84_0" under id 55 throws, and
        // "layout/filter_selection_0" under id 56 throws as well.
        if ("layout/filter_selection_0".equals(tag)) {
          return new FilterSelectionBindingImpl(component, view);
        }
        if ("layout-ar/filter_selection_0".equals(tag)) {
          return new FilterSelectionBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection is invalid. Received: " + tag);
      }
      case  56: {
        // filter_selection_p84 has its own id and its own pair of classes, separate from
        // filter_selection at 55 and four_filter_selection at 67. Each of the three accepts only
        // its own tags.
        if ("layout-ar/filter_selection_p84_0".equals(tag)) {
          return new FilterSelectionP84BindingArImpl(component, view);
        }
        if ("layout/filter_selection_p84_0".equals(tag)) {
          return new FilterSelectionP84BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection_p84 is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout-ar/four_ac_main_sign_in_0".equals(tag)) {
          return new FourAcMainSignInBindingArImpl(component, view);
        }
        if ("layout/four_ac_main_sign_in_0".equals(tag)) {
          return new FourAcMainSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_ac_main_sign_in is invalid. Received: " + tag);
      }
      // From here the order of the "layout/" and "layout-ar/" checks alternates between cases. As
      // with case 53, it has no effect because the strings never overlap.
      case  58: {
        if ("layout/four_activity_ac_profile_view_0".equals(tag)) {
          return new FourActivityAcProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/four_activity_ac_profile_view_0".equals(tag)) {
          return new FourActivityAcProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_ac_profile_view is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/four_activity_ac_recent_viewed_view_0".equals(tag)) {
          return new FourActivityAcRecentViewedViewBindingImpl(component, view);
        }
        if ("layout-ar/four_activity_ac_recent_viewed_view_0".equals(tag)) {
          return new FourActivityAcRecentViewedViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_ac_recent_viewed_view is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout-ar/four_activity_ac_wish_list_row_0".equals(tag)) {
          return new FourActivityAcWishListRowBindingArImpl(component, view);
        }
        if ("layout/four_activity_ac_wish_list_row_0".equals(tag)) {
          return new FourActivityAcWishListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_ac_wish_list_row is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/four_activity_ac_wish_list_view_0".equals(tag)) {
          return new FourActivityAcWishListViewBindingImpl(component, view);
        }
        if ("layout-ar/four_activity_ac_wish_list_view_0".equals(tag)) {
          return new FourActivityAcWishListViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_ac_wish_list_view is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/four_activity_main_0".equals(tag)) {
          return new FourActivityMainBindingImpl(component, view);
        }
        if ("layout-ar/four_activity_main_0".equals(tag)) {
          return new FourActivityMainBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_main is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout-ar/four_add_new_address_0".equals(tag)) {
          return new FourAddNewAddressBindingArImpl(component, view);
        }
        if ("layout/four_add_new_address_0".equals(tag)) {
          return new FourAddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_add_new_address is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout-ar/four_addresses_my_profile_0".equals(tag)) {
          return new FourAddressesMyProfileBindingArImpl(component, view);
        }
        if ("layout/four_addresses_my_profile_0".equals(tag)) {
          return new FourAddressesMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_addresses_my_profile is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/four_compare_item_0".equals(tag)) {
          return new FourCompareItemBindingImpl(component, view);
        }
        if ("layout-ar/four_compare_item_0".equals(tag)) {
          return new FourCompareItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_compare_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/four_compare_page_0".equals(tag)) {
          return new FourComparePageBindingImpl(component, view);
        }
        if ("layout-ar/four_compare_page_0".equals(tag)) {
          return new FourComparePageBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_compare_page is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/four_filter_selection_0".equals(tag)) {
          return new FourFilterSelectionBindingImpl(component, view);
        }
        if ("layout-ar/four_filter_selection_0".equals(tag)) {
          return new FourFilterSelectionBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_filter_selection is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/four_fr_home_page_view_0".equals(tag)) {
          return new FourFrHomePageViewBindingImpl(component, view);
        }
        if ("layout-ar/four_fr_home_page_view_0".equals(tag)) {
          return new FourFrHomePageViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fr_home_page_view is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout-ar/four_fr_login_view_0".equals(tag)) {
          return new FourFrLoginViewBindingArImpl(component, view);
        }
        if ("layout/four_fr_login_view_0".equals(tag)) {
          return new FourFrLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fr_login_view is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout-ar/four_fr_shipping_row_0".equals(tag)) {
          return new FourFrShippingRowBindingArImpl(component, view);
        }
        if ("layout/four_fr_shipping_row_0".equals(tag)) {
          return new FourFrShippingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fr_shipping_row is invalid. Received: " + tag);
      }
      case  71: {
        // four_fr_shippingandpayment (id 71) and four_fr_shippings_payments (id 72) are distinct
        // layouts with distinct bindings. Only this one accepts a "layout-ar/" tag.
        if ("layout-ar/four_fr_shippingandpayment_0".equals(tag)) {
          return new FourFrShippingandpaymentBindingArImpl(component, view);
        }
        if ("layout/four_fr_shippingandpayment_0".equals(tag)) {
          return new FourFrShippingandpaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fr_shippingandpayment is invalid. Received: " + tag);
      }
      // Only the plain "layout/" tag is accepted for four_fr_shippings_payments. A view tagged
      // "layout-ar/four_fr_shippings_payments_0" does not get a binding here; it reaches the
      // IllegalArgumentException below. A layout-ar copy of this layout would be accepted only
      // after it gets its own branch and binding class, as case 71 has.
      case  72: {
        if ("layout/four_fr_shippings_payments_0".equals(tag)) {
          return new FourFrShippingsPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fr_shippings_payments is invalid. Received: " + tag);
      }
      case  73: {
        // four_fragment_confirmation accepts both folders. Its row layout at id 74 accepts only
        // "layout/", so the two must not be treated alike when adding variants.
        if ("layout-ar/four_fragment_confirmation_0".equals(tag)) {
          return new FourFragmentConfirmationBindingArImpl(component, view);
        }
        if ("layout/four_fragment_confirmation_0".equals(tag)) {
          return new FourFragmentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_confirmation is invalid. Received: " + tag);
      }
      // Like case 72, this layout accepts only the "layout/" tag, and there is no ArImpl class for
      // it. A tag of "layout-ar/four_fragment_confirmation_row_0" throws. Case 73 accepts both
      // folders, even though its name shares a prefix with this one.
      case  74: {
        if ("layout/four_fragment_confirmation_row_0".equals(tag)) {
          return new FourFragmentConfirmationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_confirmation_row is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/four_fragment_deliver_to_view_0".equals(tag)) {
          return new FourFragmentDeliverToViewBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_deliver_to_view_0".equals(tag)) {
          return new FourFragmentDeliverToViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_deliver_to_view is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/four_fragment_edit_profile_view_0".equals(tag)) {
          return new FourFragmentEditProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_edit_profile_view_0".equals(tag)) {
          return new FourFragmentEditProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_edit_profile_view is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout-ar/four_fragment_list_of_orders_view_0".equals(tag)) {
          return new FourFragmentListOfOrdersViewBindingArImpl(component, view);
        }
        if ("layout/four_fragment_list_of_orders_view_0".equals(tag)) {
          return new FourFragmentListOfOrdersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_list_of_orders_view is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout-ar/four_fragment_list_product_of_category_view_0".equals(tag)) {
          return new FourFragmentListProductOfCategoryViewBindingArImpl(component, view);
        }
        // The name is long and close to others. A single character difference in the tag, for
        // example a missing "_view", means no match, and the call throws instead of returning
        // either class.
        if ("layout/four_fragment_list_product_of_category_view_0".equals(tag)) {
          return new FourFragmentListProductOfCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_list_product_of_category_view is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/four_fragment_my_cart_view_0".equals(tag)) {
          return new FourFragmentMyCartViewBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_my_cart_view_0".equals(tag)) {
          return new FourFragmentMyCartViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_my_cart_view is invalid. Received: " + tag);
      }
      case  80: {
        // four_fragment_my_cart_view_row has id 80, next to four_fragment_my_cart_view at 79. A
        // row tag passed with id 79 throws rather than producing the row binding.
        if ("layout/four_fragment_my_cart_view_row_0".equals(tag)) {
          return new FourFragmentMyCartViewRowBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_my_cart_view_row_0".equals(tag)) {
          return new FourFragmentMyCartViewRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_my_cart_view_row is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/four_fragment_my_order_details_0".equals(tag)) {
          return new FourFragmentMyOrderDetailsBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_my_order_details_0".equals(tag)) {
          return new FourFragmentMyOrderDetailsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_my_order_details is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout-ar/four_fragment_product_details_fr_view_0".equals(tag)) {
          return new FourFragmentProductDetailsFrViewBindingArImpl(component, view);
        }
        if ("layout/four_fragment_product_details_fr_view_0".equals(tag)) {
          return new FourFragmentProductDetailsFrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_product_details_fr_view is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/four_item_in_my_orders_0".equals(tag)) {
          return new FourItemInMyOrdersBindingImpl(component, view);
        }
        if ("layout-ar/four_item_in_my_orders_0".equals(tag)) {
          return new FourItemInMyOrdersBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_item_in_my_orders is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout-ar/four_item_order_tracking_0".equals(tag)) {
          return new FourItemOrderTrackingBindingArImpl(component, view);
        }
        if ("layout/four_item_order_tracking_0".equals(tag)) {
          return new FourItemOrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_item_order_tracking is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/four_item_view_pager_home_banner_0".equals(tag)) {
          return new FourItemViewPagerHomeBannerBindingImpl(component, view);
        }
        if ("layout-ar/four_item_view_pager_home_banner_0".equals(tag)) {
          return new FourItemViewPagerHomeBannerBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_item_view_pager_home_banner is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/four_list_category_parent_0".equals(tag)) {
          return new FourListCategoryParentBindingImpl(component, view);
        }
        if ("layout-ar/four_list_category_parent_0".equals(tag)) {
          return new FourListCategoryParentBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_category_parent is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout-ar/four_list_home_taxons_0".equals(tag)) {
          return new FourListHomeTaxonsBindingArImpl(component, view);
        }
        if ("layout/four_list_home_taxons_0".equals(tag)) {
          return new FourListHomeTaxonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_home_taxons is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/four_list_item_grid_in_todays_deal_0".equals(tag)) {
          return new FourListItemGridInTodaysDealBindingImpl(component, view);
        }
        if ("layout-ar/four_list_item_grid_in_todays_deal_0".equals(tag)) {
          return new FourListItemGridInTodaysDealBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_item_grid_in_todays_deal is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout-ar/four_list_item_in_todays_deal_0".equals(tag)) {
          return new FourListItemInTodaysDealBindingArImpl(component, view);
        }
        if ("layout/four_list_item_in_todays_deal_0".equals(tag)) {
          return new FourListItemInTodaysDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_item_in_todays_deal is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout-ar/four_list_item_recent_view_0".equals(tag)) {
          return new FourListItemRecentViewBindingArImpl(component, view);
        }
        if ("layout/four_list_item_recent_view_0".equals(tag)) {
          return new FourListItemRecentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_item_recent_view is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/four_list_sub_category_0".equals(tag)) {
          return new FourListSubCategoryBindingImpl(component, view);
        }
        if ("layout-ar/four_list_sub_category_0".equals(tag)) {
          return new FourListSubCategoryBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_sub_category is invalid. Received: " + tag);
      }
      case  92: {
        // Worked example: id 92 with "layout-ar/four_more_0" yields FourMoreBindingArImpl. Id 92
        // with "layout/four_more_pages_itms_0" throws, because that tag belongs to id 93 even
        // though the name starts with four_more.
        if ("layout-ar/four_more_0".equals(tag)) {
          return new FourMoreBindingArImpl(component, view);
        }
        if ("layout/four_more_0".equals(tag)) {
          return new FourMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_more is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/four_more_pages_itms_0".equals(tag)) {
          return new FourMorePagesItmsBindingImpl(component, view);
        }
        if ("layout-ar/four_more_pages_itms_0".equals(tag)) {
          return new FourMorePagesItmsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_more_pages_itms is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/four_options_attributes_parent_item_0".equals(tag)) {
          return new FourOptionsAttributesParentItemBindingImpl(component, view);
        }
        if ("layout-ar/four_options_attributes_parent_item_0".equals(tag)) {
          return new FourOptionsAttributesParentItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_options_attributes_parent_item is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/four_print_invoice_0".equals(tag)) {
          return new FourPrintInvoiceBindingImpl(component, view);
        }
        if ("layout-ar/four_print_invoice_0".equals(tag)) {
          return new FourPrintInvoiceBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_print_invoice is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/four_register_view_0".equals(tag)) {
          return new FourRegisterViewBindingImpl(component, view);
        }
        if ("layout-ar/four_register_view_0".equals(tag)) {
          return new FourRegisterViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_register_view is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/four_search_page_0".equals(tag)) {
          return new FourSearchPageBindingImpl(component, view);
        }
        if ("layout-ar/four_search_page_0".equals(tag)) {
          return new FourSearchPageBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_search_page is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout-ar/four_setting_page_0".equals(tag)) {
          return new FourSettingPageBindingArImpl(component, view);
        }
        if ("layout/four_setting_page_0".equals(tag)) {
          return new FourSettingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_setting_page is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/four_static_page_0".equals(tag)) {
          return new FourStaticPageBindingImpl(component, view);
        }
        if ("layout-ar/four_static_page_0".equals(tag)) {
          return new FourStaticPageBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_static_page is invalid. Received: " + tag);
      }
      // Highest id handled here. A new layout needs a new case with an unused id and tag strings
      // that follow the same "<folder>/<name>_0" pattern. Otherwise its id falls through to the
      // null return above.
      case  100: {
        if ("layout/four_static_page_item_0".equals(tag)) {
          return new FourStaticPageItemBindingImpl(component, view);
        }
        if ("layout-ar/four_static_page_item_0".equals(tag)) {
          return new FourStaticPageItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_static_page_item is invalid. Received: " + tag);
      }
    }
    // An internalId outside 51 to 100 returns null here instead of throwing. The two failures look
    // different to a caller: an unknown id gives null quietly, while a known id with a mismatched
    // tag always throws IllegalArgumentException. Callers must check for null and must not read it
    // as a bad tag.
    return null;
  }
}
