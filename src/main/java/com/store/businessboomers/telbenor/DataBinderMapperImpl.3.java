package com.store.businessboomers.telbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.telbenor.databinding.AcMainSignInBindingArImpl;
import com.store.businessboomers.telbenor.databinding.AcMainSignInBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcAddressBookViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcAddressBookViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcFilterViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcFilterViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcFilterViewBrandRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcFilterViewBrandRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcFilterViewRatingRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcFilterViewRatingRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcFilterViewSizeRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcFilterViewSizeRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcMyOrderViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcMyOrderViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcRecentViewedViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcRecentViewedViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcSearchResultBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcSearchResultBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcSearchResultRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcSearchResultRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcStaticPagesDetailsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcStaticPagesDetailsBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcWishListRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcWishListViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityAcWishListViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityCompareProductBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityCompareProductBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityFrEgAcAddressBookViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityFrEgAcAddressBookViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityFrEgAddAddressBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityFrEgAddAddressBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityFrEgCompareBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityFrEgCompareBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityFrEgWebViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityImp2BindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityInvoiceWebViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityListProductReviewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityListProductReviewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMainBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMainBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMainCategoryBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMainCategoryBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMainPaymentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMainPaymentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMezaWebViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMpgsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMpgsBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMpgsWebViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMpgsWebViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMyInterestsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityMyInterestsBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityOneAcCompareProductBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityOneAcCompareProductBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityOneMeezaBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityPhoneVerificationBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityPhoneVerificationBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityRequestComplaintsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityRequestComplaintsBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivitySendProblemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivitySendProblemBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityThreeCompareProductBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityTwoAcCompareProductBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityTwoAcCompareProductBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityTwoChangePasswordBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityTwoChangePasswordBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityTwoListProductReviewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityTwoListProductReviewBindingImpl;
import com.store.businessboomers.telbenor.databinding.ActivityWebviewAaibBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ActivityWebviewAaibBindingImpl;
import com.store.businessboomers.telbenor.databinding.ComingSoonBindingImpl;
import com.store.businessboomers.telbenor.databinding.ComingSoonPBindingArImpl;
import com.store.businessboomers.telbenor.databinding.ComingSoonPBindingImpl;
import com.store.businessboomers.telbenor.databinding.CompareItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.CompareItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogClearCacheBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogClearCacheBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogClearCartBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogClearDataBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogClearDataBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogCocacolaBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogCocacolaBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogCouponBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogCouponBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogForgotPasswordBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogForgotPasswordBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogLanguageBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogLanguageBindingImpl;
import com.store.businessboomers.telbenor.databinding.DialogMultipleLocationsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.DialogMultipleLocationsBindingImpl;

/**
 * Maps a layout id plus the tag on an inflated root view to the generated binding class for that
 * layout, in its default or its layout-ar variant. Every binding is constructed around a view that
 * is already inflated. Nothing here inflates or caches, so each successful call returns a new
 * binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 1..50: picks the binding class matching the view's layout tag
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case numbers run in the character order of the layout names, ac_main_sign_in at 1 through
    // dialog_multiple_locations at 50. '_' sorts before letters, so activity_fr__eg__web_view at
    // 17 precedes activity_fr__eg_add_address at 18. Each case has to carry the same id the caller
    // passes for that layout, or the tag check below fails for it.
    switch (internalId) {
      case 1: {
        // Tags are compared by exact string equality, and the folder prefix, the layout name and
        // the "_0" root-view suffix are all part of the key. If the layout file is renamed or
        // moved without updating this string, every inflation of it falls through to the throw
        // below.
        if ("layout/ac_main_sign_in_0".equals(tag)) {
          // The binding class is chosen from the tag alone and the view is handed over as it is. A
          // view tree from a different file that carries a matching tag is not detected here.
          return new AcMainSignInBindingImpl(component, view);
        }
        // layout-ar is the Android resource qualifier picked for an Arabic locale. A view inflated
        // under that locale carries this tag and gets the separate Ar binding class. The two
        // bindings are not interchangeable: each is built for the views in its own layout file, so
        // swapping the class names between the two branches would bind the wrong view tree.
        if ("layout-ar/ac_main_sign_in_0".equals(tag)) {
          return new AcMainSignInBindingArImpl(component, view);
        }
        // Reached when the tag matches neither variant, including a null tag. The literal sits on
        // the left of equals, so a null tag compares false rather than raising
        // NullPointerException, and the message then reads "Received: null". The message carries
        // the tag actually found, so a mismatch in the folder prefix, the name or the "_0" suffix
        // shows up in the log.
        throw new IllegalArgumentException("The tag for ac_main_sign_in is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_ac_address_book_view_0".equals(tag)) {
          return new ActivityAcAddressBookViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_address_book_view_0".equals(tag)) {
          return new ActivityAcAddressBookViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_address_book_view is invalid. Received: " + tag);
      }
      case 3: {
        // Within a case the two tags can never both match, so the order of the checks has no
        // effect. Here the Ar check comes first while case 1 checks the default first, and either
        // order returns the same binding for a given tag.
        if ("layout-ar/activity_ac_filter_view_0".equals(tag)) {
          return new ActivityAcFilterViewBindingArImpl(component, view);
        }
        if ("layout/activity_ac_filter_view_0".equals(tag)) {
          return new ActivityAcFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_filter_view is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout-ar/activity_ac_filter_view_brand_row_0".equals(tag)) {
          return new ActivityAcFilterViewBrandRowBindingArImpl(component, view);
        }
        if ("layout/activity_ac_filter_view_brand_row_0".equals(tag)) {
          return new ActivityAcFilterViewBrandRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_filter_view_brand_row is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_ac_filter_view_rating_row_0".equals(tag)) {
          return new ActivityAcFilterViewRatingRowBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_filter_view_rating_row_0".equals(tag)) {
          return new ActivityAcFilterViewRatingRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_filter_view_rating_row is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_ac_filter_view_size_row_0".equals(tag)) {
          return new ActivityAcFilterViewSizeRowBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_filter_view_size_row_0".equals(tag)) {
          return new ActivityAcFilterViewSizeRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_filter_view_size_row is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_ac_my_order_view_0".equals(tag)) {
          return new ActivityAcMyOrderViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_my_order_view_0".equals(tag)) {
          return new ActivityAcMyOrderViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_my_order_view is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_ac_profile_view_0".equals(tag)) {
          return new ActivityAcProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_profile_view_0".equals(tag)) {
          return new ActivityAcProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_profile_view is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout-ar/activity_ac_recent_viewed_view_0".equals(tag)) {
          return new ActivityAcRecentViewedViewBindingArImpl(component, view);
        }
        if ("layout/activity_ac_recent_viewed_view_0".equals(tag)) {
          return new ActivityAcRecentViewedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_recent_viewed_view is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_ac_search_result_0".equals(tag)) {
          return new ActivityAcSearchResultBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_search_result_0".equals(tag)) {
          return new ActivityAcSearchResultBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_search_result is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_ac_search_result_row_0".equals(tag)) {
          return new ActivityAcSearchResultRowBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_search_result_row_0".equals(tag)) {
          return new ActivityAcSearchResultRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_search_result_row is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout-ar/activity_ac_static_pages_details_0".equals(tag)) {
          return new ActivityAcStaticPagesDetailsBindingArImpl(component, view);
        }
        if ("layout/activity_ac_static_pages_details_0".equals(tag)) {
          return new ActivityAcStaticPagesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_static_pages_details is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout-ar/activity_ac_wish_list_row_0".equals(tag)) {
          return new ActivityAcWishListRowBindingArImpl(component, view);
        }
        if ("layout/activity_ac_wish_list_row_0".equals(tag)) {
          return new ActivityAcWishListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_wish_list_row is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_ac_wish_list_view_0".equals(tag)) {
          return new ActivityAcWishListViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_wish_list_view_0".equals(tag)) {
          return new ActivityAcWishListViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_wish_list_view is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout-ar/activity_compare_product_0".equals(tag)) {
          return new ActivityCompareProductBindingArImpl(component, view);
        }
        if ("layout/activity_compare_product_0".equals(tag)) {
          return new ActivityCompareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compare_product is invalid. Received: " + tag);
      }
      case 16: {
        // Underscores, doubled or single, disappear from the class name.
        // "activity_fr__eg__ac_address_book_view" gives ActivityFrEgAcAddressBookView, the same
        // FrEg prefix that "activity_fr__eg_add_address" and "activity_fr_eg_compare" produce in
        // cases 18 and 19. Differently spelled file names therefore share a class prefix, so the
        // tag strings must follow the file spelling, not the class name.
        if ("layout/activity_fr__eg__ac_address_book_view_0".equals(tag)) {
          return new ActivityFrEgAcAddressBookViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_fr__eg__ac_address_book_view_0".equals(tag)) {
          return new ActivityFrEgAcAddressBookViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fr__eg__ac_address_book_view is invalid. Received: " + tag);
      }
      case 17: {
        // This case, like 20, 21, 26, 30, 35 and 40, accepts only the default layout folder. If a
        // layout-ar copy of this file is added, its views arrive tagged "layout-ar/..." and throw
        // here until a matching branch and Ar binding class are added.
        if ("layout/activity_fr__eg__web_view_0".equals(tag)) {
          return new ActivityFrEgWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fr__eg__web_view is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout-ar/activity_fr__eg_add_address_0".equals(tag)) {
          return new ActivityFrEgAddAddressBindingArImpl(component, view);
        }
        if ("layout/activity_fr__eg_add_address_0".equals(tag)) {
          return new ActivityFrEgAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fr__eg_add_address is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_fr_eg_compare_0".equals(tag)) {
          return new ActivityFrEgCompareBindingImpl(component, view);
        }
        if ("layout-ar/activity_fr_eg_compare_0".equals(tag)) {
          return new ActivityFrEgCompareBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fr_eg_compare is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_imp2_0".equals(tag)) {
          return new ActivityImp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_imp2 is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_invoice_web_view_0".equals(tag)) {
          return new ActivityInvoiceWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_web_view is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_list_product_review_0".equals(tag)) {
          return new ActivityListProductReviewBindingImpl(component, view);
        }
        if ("layout-ar/activity_list_product_review_0".equals(tag)) {
          return new ActivityListProductReviewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_product_review is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        if ("layout-ar/activity_main_0".equals(tag)) {
          return new ActivityMainBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout-ar/activity_main_category_0".equals(tag)) {
          return new ActivityMainCategoryBindingArImpl(component, view);
        }
        if ("layout/activity_main_category_0".equals(tag)) {
          return new ActivityMainCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_category is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout-ar/activity_main_payment_view_0".equals(tag)) {
          return new ActivityMainPaymentViewBindingArImpl(component, view);
        }
        if ("layout/activity_main_payment_view_0".equals(tag)) {
          return new ActivityMainPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_payment_view is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_meza_web_view_0".equals(tag)) {
          return new ActivityMezaWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meza_web_view is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout-ar/activity_mpgs_0".equals(tag)) {
          return new ActivityMpgsBindingArImpl(component, view);
        }
        if ("layout/activity_mpgs_0".equals(tag)) {
          return new ActivityMpgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mpgs is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_mpgs_web_view_0".equals(tag)) {
          return new ActivityMpgsWebViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_mpgs_web_view_0".equals(tag)) {
          return new ActivityMpgsWebViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mpgs_web_view is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout-ar/activity_my_interests_0".equals(tag)) {
          return new ActivityMyInterestsBindingArImpl(component, view);
        }
        if ("layout/activity_my_interests_0".equals(tag)) {
          return new ActivityMyInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_interests is invalid. Received: " + tag);
      }
      case 30: {
        // The layout name itself ends in an underscore, so the tag is the name plus "_0":
        // "activity_one__meeza_" becomes "activity_one__meeza__0". The error message below uses
        // the bare name, which is why its ending differs from the tag.
        if ("layout/activity_one__meeza__0".equals(tag)) {
          return new ActivityOneMeezaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one__meeza_ is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_one_ac_compare_product_0".equals(tag)) {
          return new ActivityOneAcCompareProductBindingImpl(component, view);
        }
        if ("layout-ar/activity_one_ac_compare_product_0".equals(tag)) {
          return new ActivityOneAcCompareProductBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_ac_compare_product is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_phone_verification_0".equals(tag)) {
          return new ActivityPhoneVerificationBindingImpl(component, view);
        }
        if ("layout-ar/activity_phone_verification_0".equals(tag)) {
          return new ActivityPhoneVerificationBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_request_complaints_0".equals(tag)) {
          return new ActivityRequestComplaintsBindingImpl(component, view);
        }
        if ("layout-ar/activity_request_complaints_0".equals(tag)) {
          return new ActivityRequestComplaintsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_complaints is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_send_problem_0".equals(tag)) {
          return new ActivitySendProblemBindingImpl(component, view);
        }
        if ("layout-ar/activity_send_problem_0".equals(tag)) {
          return new ActivitySendProblemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_problem is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_three_compare_product_0".equals(tag)) {
          return new ActivityThreeCompareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_three_compare_product is invalid. Received: " + tag);
      }
      case 36: {
        // This is a different layout from activity_list_product_review in case 22. The extra
        // "two__" gives the distinct class ActivityTwoListProductReview, so the two ids must not
        // be swapped.
        if ("layout/activity_two__list_product_review_0".equals(tag)) {
          return new ActivityTwoListProductReviewBindingImpl(component, view);
        }
        if ("layout-ar/activity_two__list_product_review_0".equals(tag)) {
          return new ActivityTwoListProductReviewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_two__list_product_review is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_two_ac_compare_product_0".equals(tag)) {
          return new ActivityTwoAcCompareProductBindingImpl(component, view);
        }
        if ("layout-ar/activity_two_ac_compare_product_0".equals(tag)) {
          return new ActivityTwoAcCompareProductBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_two_ac_compare_product is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_two_change_password_0".equals(tag)) {
          return new ActivityTwoChangePasswordBindingImpl(component, view);
        }
        if ("layout-ar/activity_two_change_password_0".equals(tag)) {
          return new ActivityTwoChangePasswordBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_two_change_password is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_webview_aaib_0".equals(tag)) {
          return new ActivityWebviewAaibBindingImpl(component, view);
        }
        if ("layout-ar/activity_webview_aaib_0".equals(tag)) {
          return new ActivityWebviewAaibBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_aaib is invalid. Received: " + tag);
      }
      case 40: {
        // coming_soon and coming_soon_p in case 41 are separate layouts with separate ids. A tag
        // for one never satisfies the other's check, and only coming_soon_p has a layout-ar
        // branch.
        if ("layout/coming_soon_0".equals(tag)) {
          return new ComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coming_soon is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout-ar/coming_soon_p_0".equals(tag)) {
          return new ComingSoonPBindingArImpl(component, view);
        }
        if ("layout/coming_soon_p_0".equals(tag)) {
          return new ComingSoonPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coming_soon_p is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout-ar/compare_item_0".equals(tag)) {
          return new CompareItemBindingArImpl(component, view);
        }
        if ("layout/compare_item_0".equals(tag)) {
          return new CompareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_item is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout-ar/dialog_clear_cache_0".equals(tag)) {
          return new DialogClearCacheBindingArImpl(component, view);
        }
        if ("layout/dialog_clear_cache_0".equals(tag)) {
          return new DialogClearCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_cache is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout-ar/dialog_clear_cart_0".equals(tag)) {
          return new DialogClearCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_cart is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dialog_clear_data_0".equals(tag)) {
          return new DialogClearDataBindingImpl(component, view);
        }
        if ("layout-ar/dialog_clear_data_0".equals(tag)) {
          return new DialogClearDataBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_data is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_cocacola_0".equals(tag)) {
          return new DialogCocacolaBindingImpl(component, view);
        }
        if ("layout-ar/dialog_cocacola_0".equals(tag)) {
          return new DialogCocacolaBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cocacola is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        if ("layout-ar/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        if ("layout-ar/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingImpl(component, view);
        }
        if ("layout-ar/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout-ar/dialog_multiple_locations_0".equals(tag)) {
          return new DialogMultipleLocationsBindingArImpl(component, view);
        }
        if ("layout/dialog_multiple_locations_0".equals(tag)) {
          return new DialogMultipleLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multiple_locations is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases, for example 0 or 51. The switch has
    // no default branch, so the caller gets null instead of an exception and has to treat null as
    // "no binding for this id". An id that does match a case never gets here, because every case
    // either returns a binding or throws.
    return null;
  }

}
