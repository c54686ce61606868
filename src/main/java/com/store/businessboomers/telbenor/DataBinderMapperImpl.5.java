package com.store.businessboomers.telbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.telbenor.databinding.FrEgAcMainSignInBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgAcMainSignInBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewBrandRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewBrandRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewRatingRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewRatingRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewSizeRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcFilterViewSizeRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcMyOrderViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcMyOrderViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcRecentViewedViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcRecentViewedViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcSearchResultBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcSearchResultBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcSearchResultRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcSearchResultRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcSettingsViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcSettingsViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcStaticPagesDetailsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcStaticPagesDetailsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcWishListRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcWishListViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityAcWishListViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMainBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMainBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMainCategoryBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMainCategoryBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMainPaymentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMainPaymentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMpgsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMpgsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMpgsWebViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMpgsWebViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMyInterestsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgActivityMyInterestsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgCompareItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgCompareItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogClearCacheBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogClearCacheBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogClearCartBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogClearDataBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogClearDataBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogCouponBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogCouponBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogForgotPasswordBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogForgotPasswordBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogRateAppBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogRateAppBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogThemeBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogThemeBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogWebviewErrorBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgDialogWebviewErrorBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFrLoginViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFrLoginViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFrRegisterViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFrRegisterViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFrShippingMethodsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFrShippingMethodsBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFrShippingRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFrShippingRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentConfirmationBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentConfirmationBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentConfirmationRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentConfirmationRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentDeliverToViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrEditProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrEditProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrListOfOrdersViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrListOfOrdersViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrMerchantBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrMerchantBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrMyProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrMyProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrOrderDetailsViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrOrderDetailsViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrPrintInvoiceBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrPrintInvoiceBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentHomePageViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentHomePageViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentMyCartViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentMyCartViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentOneMarchentErrorBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentOneMarchentErrorBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentPaymentRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentPaymentRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentPaymentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentPaymentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentProductDetailsFrB84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentProductDetailsFrB84BindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the generated binding class for it.
 * Most layouts here have two binding classes: the Impl class for the tag under "layout/" and the
 * ArImpl class for the tag under "layout-ar/". Every successful lookup constructs a new binding
 * over the given view, and nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks the generated binding for a layout id and its tag; an unknown id gives null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only ids 101 to 150 have a case. Any other id skips the switch and gets null, but a listed
    // id with a tag that doesn't match throws. That gives two different failure results: null for
    // an unknown id and an exception for a bad tag.
    switch(localizedLayoutId) {
      case 101: {
        // The literal is the receiver of equals, so a null or non-String tag fails the match
        // without a NullPointerException and ends in the exception below. Tags must match exactly,
        // including the folder prefix and the "_0" suffix. Here and in every case below, a tag
        // from any other resource folder is rejected.
        if ("layout/fr_eg_ac_main_sign_in_0".equals(tag)) {
          return new FrEgAcMainSignInBindingImpl(component, view);
        }
        // The two tags differ only in their folder prefix, so at most one test can match. The
        // order of the two checks, which changes from case to case, never changes the result.
        if ("layout-ar/fr_eg_ac_main_sign_in_0".equals(tag)) {
          return new FrEgAcMainSignInBindingArImpl(component, view);
        }
        // Reached for a listed id whose tag is neither variant, including a null tag, which shows
        // up as "Received: null". The message names the layout and echoes the tag it got.
        throw new IllegalArgumentException("The tag for fr_eg_ac_main_sign_in is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fr_eg_activity_ac_filter_view_0".equals(tag)) {
          return new FrEgActivityAcFilterViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_filter_view_0".equals(tag)) {
          return new FrEgActivityAcFilterViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_filter_view is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout-ar/fr_eg_activity_ac_filter_view_brand_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewBrandRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_filter_view_brand_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewBrandRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_filter_view_brand_row is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout-ar/fr_eg_activity_ac_filter_view_rating_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewRatingRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_filter_view_rating_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewRatingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_filter_view_rating_row is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fr_eg_activity_ac_filter_view_size_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewSizeRowBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_filter_view_size_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewSizeRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_filter_view_size_row is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout-ar/fr_eg_activity_ac_my_order_view_0".equals(tag)) {
          return new FrEgActivityAcMyOrderViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_my_order_view_0".equals(tag)) {
          return new FrEgActivityAcMyOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_my_order_view is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout-ar/fr_eg_activity_ac_profile_view_0".equals(tag)) {
          return new FrEgActivityAcProfileViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_profile_view_0".equals(tag)) {
          return new FrEgActivityAcProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_profile_view is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout-ar/fr_eg_activity_ac_recent_viewed_view_0".equals(tag)) {
          return new FrEgActivityAcRecentViewedViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_recent_viewed_view_0".equals(tag)) {
          return new FrEgActivityAcRecentViewedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_recent_viewed_view is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fr_eg_activity_ac_search_result_0".equals(tag)) {
          return new FrEgActivityAcSearchResultBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_search_result_0".equals(tag)) {
          return new FrEgActivityAcSearchResultBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_search_result is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fr_eg_activity_ac_search_result_row_0".equals(tag)) {
          return new FrEgActivityAcSearchResultRowBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_search_result_row_0".equals(tag)) {
          return new FrEgActivityAcSearchResultRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_search_result_row is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout-ar/fr_eg_activity_ac_settings_view_0".equals(tag)) {
          return new FrEgActivityAcSettingsViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_settings_view_0".equals(tag)) {
          return new FrEgActivityAcSettingsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_settings_view is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fr_eg_activity_ac_static_pages_details_0".equals(tag)) {
          return new FrEgActivityAcStaticPagesDetailsBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_static_pages_details_0".equals(tag)) {
          return new FrEgActivityAcStaticPagesDetailsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_static_pages_details is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout-ar/fr_eg_activity_ac_wish_list_row_0".equals(tag)) {
          return new FrEgActivityAcWishListRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_wish_list_row_0".equals(tag)) {
          return new FrEgActivityAcWishListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_wish_list_row is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fr_eg_activity_ac_wish_list_view_0".equals(tag)) {
          return new FrEgActivityAcWishListViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_wish_list_view_0".equals(tag)) {
          return new FrEgActivityAcWishListViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_wish_list_view is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fr_eg_activity_main_0".equals(tag)) {
          return new FrEgActivityMainBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_main_0".equals(tag)) {
          return new FrEgActivityMainBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_main is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fr_eg_activity_main_category_0".equals(tag)) {
          return new FrEgActivityMainCategoryBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_main_category_0".equals(tag)) {
          return new FrEgActivityMainCategoryBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_main_category is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout-ar/fr_eg_activity_main_payment_view_0".equals(tag)) {
          return new FrEgActivityMainPaymentViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_main_payment_view_0".equals(tag)) {
          return new FrEgActivityMainPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_main_payment_view is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout-ar/fr_eg_activity_mpgs_0".equals(tag)) {
          return new FrEgActivityMpgsBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_mpgs_0".equals(tag)) {
          return new FrEgActivityMpgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_mpgs is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fr_eg_activity_mpgs_web_view_0".equals(tag)) {
          return new FrEgActivityMpgsWebViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_mpgs_web_view_0".equals(tag)) {
          return new FrEgActivityMpgsWebViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_mpgs_web_view is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fr_eg_activity_my_interests_0".equals(tag)) {
          return new FrEgActivityMyInterestsBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_my_interests_0".equals(tag)) {
          return new FrEgActivityMyInterestsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_my_interests is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout-ar/fr_eg_compare_item_0".equals(tag)) {
          return new FrEgCompareItemBindingArImpl(component, view);
        }
        if ("layout/fr_eg_compare_item_0".equals(tag)) {
          return new FrEgCompareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_compare_item is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout-ar/fr_eg_dialog_clear_cache_0".equals(tag)) {
          return new FrEgDialogClearCacheBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_clear_cache_0".equals(tag)) {
          return new FrEgDialogClearCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_clear_cache is invalid. Received: " + tag);
      }
      case 123: {
        // This layout exists only in the Arabic resources
        if ("layout-ar/fr_eg_dialog_clear_cart_0".equals(tag)) {
          // In this case the Arabic tag is served by the plain Impl class, the only binding this
          // case constructs.
          return new FrEgDialogClearCartBindingImpl(component, view);
        }
        // A tag from the default "layout/" folder fails the single check above and lands here.
        throw new IllegalArgumentException("The tag for fr_eg_dialog_clear_cart is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout-ar/fr_eg_dialog_clear_data_0".equals(tag)) {
          return new FrEgDialogClearDataBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_clear_data_0".equals(tag)) {
          return new FrEgDialogClearDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_clear_data is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout-ar/fr_eg_dialog_coupon_0".equals(tag)) {
          return new FrEgDialogCouponBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_coupon_0".equals(tag)) {
          return new FrEgDialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_coupon is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fr_eg_dialog_forgot_password_0".equals(tag)) {
          return new FrEgDialogForgotPasswordBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_dialog_forgot_password_0".equals(tag)) {
          return new FrEgDialogForgotPasswordBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_forgot_password is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout-ar/fr_eg_dialog_rate_app_0".equals(tag)) {
          return new FrEgDialogRateAppBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_rate_app_0".equals(tag)) {
          return new FrEgDialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_rate_app is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout-ar/fr_eg_dialog_theme_0".equals(tag)) {
          return new FrEgDialogThemeBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_theme_0".equals(tag)) {
          return new FrEgDialogThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_theme is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout-ar/fr_eg_dialog_webview_error_0".equals(tag)) {
          return new FrEgDialogWebviewErrorBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_webview_error_0".equals(tag)) {
          return new FrEgDialogWebviewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_webview_error is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout-ar/fr_eg_fr_login_view_0".equals(tag)) {
          return new FrEgFrLoginViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fr_login_view_0".equals(tag)) {
          return new FrEgFrLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fr_login_view is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fr_eg_fr_register_view_0".equals(tag)) {
          return new FrEgFrRegisterViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fr_register_view_0".equals(tag)) {
          return new FrEgFrRegisterViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fr_register_view is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fr_eg_fr_shipping_methods_0".equals(tag)) {
          return new FrEgFrShippingMethodsBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fr_shipping_methods_0".equals(tag)) {
          return new FrEgFrShippingMethodsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fr_shipping_methods is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fr_eg_fr_shipping_row_0".equals(tag)) {
          return new FrEgFrShippingRowBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fr_shipping_row_0".equals(tag)) {
          return new FrEgFrShippingRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fr_shipping_row is invalid. Received: " + tag);
      }
      case 134: {
        // The tag keeps the double underscores of the resource name, but the class name drops
        // them. A tag written with single underscores would not match and would throw.
        if ("layout/fr_eg_fragment__my_cart__view_0".equals(tag)) {
          return new FrEgFragmentMyCartViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment__my_cart__view_0".equals(tag)) {
          return new FrEgFragmentMyCartViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment__my_cart__view is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fr_eg_fragment_confirmation_0".equals(tag)) {
          return new FrEgFragmentConfirmationBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_confirmation_0".equals(tag)) {
          return new FrEgFragmentConfirmationBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_confirmation is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fr_eg_fragment_confirmation_row_0".equals(tag)) {
          return new FrEgFragmentConfirmationRowBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_confirmation_row_0".equals(tag)) {
          return new FrEgFragmentConfirmationRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_confirmation_row is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fr_eg_fragment_deliver_to_view_0".equals(tag)) {
          return new FrEgFragmentDeliverToViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_deliver_to_view_0".equals(tag)) {
          return new FrEgFragmentDeliverToViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_deliver_to_view is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fr_eg_fragment_fr_edit_profile_view_0".equals(tag)) {
          return new FrEgFragmentFrEditProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_fr_edit_profile_view_0".equals(tag)) {
          return new FrEgFragmentFrEditProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_edit_profile_view is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout-ar/fr_eg_fragment_fr_list_of_orders_view_0".equals(tag)) {
          return new FrEgFragmentFrListOfOrdersViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_fr_list_of_orders_view_0".equals(tag)) {
          return new FrEgFragmentFrListOfOrdersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_list_of_orders_view is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fr_eg_fragment_fr_merchant_0".equals(tag)) {
          return new FrEgFragmentFrMerchantBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_fr_merchant_0".equals(tag)) {
          return new FrEgFragmentFrMerchantBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_merchant is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fr_eg_fragment_fr_my_profile_view_0".equals(tag)) {
          return new FrEgFragmentFrMyProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_fr_my_profile_view_0".equals(tag)) {
          return new FrEgFragmentFrMyProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_my_profile_view is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fr_eg_fragment_fr_order_details_view_0".equals(tag)) {
          return new FrEgFragmentFrOrderDetailsViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_fr_order_details_view_0".equals(tag)) {
          return new FrEgFragmentFrOrderDetailsViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_order_details_view is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout-ar/fr_eg_fragment_fr_print_invoice_0".equals(tag)) {
          return new FrEgFragmentFrPrintInvoiceBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_fr_print_invoice_0".equals(tag)) {
          return new FrEgFragmentFrPrintInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_print_invoice is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fr_eg_fragment_home_page_view_0".equals(tag)) {
          return new FrEgFragmentHomePageViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_home_page_view_0".equals(tag)) {
          return new FrEgFragmentHomePageViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_home_page_view is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout-ar/fr_eg_fragment_list_product_of_category_view_0".equals(tag)) {
          return new FrEgFragmentListProductOfCategoryViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_list_product_of_category_view_0".equals(tag)) {
          return new FrEgFragmentListProductOfCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_list_product_of_category_view is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout-ar/fr_eg_fragment_my_cart_view_row_0".equals(tag)) {
          return new FrEgFragmentMyCartViewRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_my_cart_view_row_0".equals(tag)) {
          return new FrEgFragmentMyCartViewRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_my_cart_view_row is invalid. Received: " + tag);
      }
      case 147: {
        // As with the cart view above, the tag keeps "one__marchent" exactly as the resource name
        // spells it, double underscore included, while the class name drops the underscores.
        if ("layout-ar/fr_eg_fragment_one__marchent_error_0".equals(tag)) {
          return new FrEgFragmentOneMarchentErrorBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_one__marchent_error_0".equals(tag)) {
          return new FrEgFragmentOneMarchentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_one__marchent_error is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout-ar/fr_eg_fragment_payment_row_0".equals(tag)) {
          return new FrEgFragmentPaymentRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_payment_row_0".equals(tag)) {
          return new FrEgFragmentPaymentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_payment_row is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fr_eg_fragment_payment_view_0".equals(tag)) {
          return new FrEgFragmentPaymentViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_payment_view_0".equals(tag)) {
          return new FrEgFragmentPaymentViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_payment_view is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout-ar/fr_eg_fragment_product_details_fr_b84_0".equals(tag)) {
          return new FrEgFragmentProductDetailsFrB84BindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_product_details_fr_b84_0".equals(tag)) {
          return new FrEgFragmentProductDetailsFrB84BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_product_details_fr_b84 is invalid. Received: " + tag);
      }
    }
    // Only ids without a case reach this line. Every case that is entered either returns a binding
    // or throws.
    return null;
  }

}
