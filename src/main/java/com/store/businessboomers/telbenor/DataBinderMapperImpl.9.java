package com.store.businessboomers.telbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.telbenor.databinding.TwoActivityFrEgAcAddressBookViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityFrEgAcAddressBookViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMainBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMainBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMainCategoryBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMainCategoryBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMainPaymentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMainPaymentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMpgsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMpgsBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMpgsWebViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMpgsWebViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMyInterestsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityMyInterestsBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityPhoneVerificationBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityPhoneVerificationBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoCompareItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoCompareItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogClearCacheBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogClearCacheBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogClearCartBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogClearDataBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogClearDataBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogCouponBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogCouponBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogForgotPasswordBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogForgotPasswordBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogRateAppBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogRateAppBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogThemeBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogThemeBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogWebviewErrorBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoDialogWebviewErrorBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFilterSelectionBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFilterSelectionBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrEgListItemInBestSellerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrEgListItemInBestSellerBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrLoginViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrLoginViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrRegisterViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrRegisterViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrShippingMethodsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrShippingMethodsBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrShippingRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrShippingRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentConfirmationBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentConfirmationBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentConfirmationRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentConfirmationRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentDeliverToViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrEditProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrEditProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrListOfOrdersViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrListOfOrdersViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrMerchantBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrMerchantBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrMyProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrMyProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrOrderDetailsViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrOrderDetailsViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrPrintInvoiceBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrPrintInvoiceBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentHomePageViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentHomePageViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentMyCartViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentMyCartViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentOneAcAddressBookViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentOneAcAddressBookViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentOneMarchentErrorBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentOneMarchentErrorBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentOrderItemsViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentOrderItemsViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentPaymentRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentPaymentRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentPaymentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentPaymentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentProductDetailsFrB84BindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentProductDetailsFrB84BindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentStoreConfirmPaymentBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentStoreConfirmPaymentBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFragmentStoreCredintialBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListAdjustmentsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListAdjustmentsBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterMainRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterMainRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterSubRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListAdvancedFilterSubRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoListHomeTaxonsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoListHomeTaxonsBindingImpl;

/**
 * Maps a layout id and a view's tag to the binding class for that layout and resource folder. Each
 * case returns a new binding built from the given component and view, or throws when the tag does
 * not fit the id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id and its tag to the matching generated binding class,
     * for layouts numbered 301 to 350, and returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Every case compares the tag with String.equals on a literal, so a null tag never throws
        // NullPointerException; it matches nothing and ends in the IllegalArgumentException, with
        // "Received: null" in the message. The matching is exact and case-sensitive: folder
        // prefix, layout name and the trailing "_0" must all match. The ids run in the sort order
        // of the layout names, where '_' sorts before letters. For example, "two_fr_shipping_row"
        // is 323, ahead of "two_fragment__my_cart__view" at 324, because the character after
        // "two_fr" is '_' in the first and 'a' in the second. For the same reason
        // "two_fragment__my_cart__view" at 324 comes before "two_fragment_confirmation" at 325.
        switch(internalId) {
                case  301: {
                    // "layout/" is the default resource folder and "layout-ar/" is the
                    // Arabic-language qualifier. Each folder's copy of a layout has its own
                    // binding class, and the layout-ar copy uses the Ar suffix. The same view id
                    // therefore yields a different class depending on which copy the view was
                    // inflated from.
                    if ("layout/two_activity_fr__eg__ac_address_book_view_0".equals(tag)) {
                        return new TwoActivityFrEgAcAddressBookViewBindingImpl(component, view);
                    }
                    if ("layout-ar/two_activity_fr__eg__ac_address_book_view_0".equals(tag)) {
                        return new TwoActivityFrEgAcAddressBookViewBindingArImpl(component, view);
                    }
                    // Reaching this line means the id is known but the tag is from neither folder
                    // copy, for example a view whose tag belongs to a different layout. The
                    // message gives the bare layout name, without folder or "_0", along with the
                    // tag actually received.
                    throw new IllegalArgumentException("The tag for two_activity_fr__eg__ac_address_book_view is invalid. Received: " + tag);
                }
                case  302: {
                    if ("layout/two_activity_main_0".equals(tag)) {
                        return new TwoActivityMainBindingImpl(component, view);
                    }
                    if ("layout-ar/two_activity_main_0".equals(tag)) {
                        return new TwoActivityMainBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_activity_main is invalid. Received: " + tag);
                }
                case  303: {
                    if ("layout/two_activity_main_category_0".equals(tag)) {
                        return new TwoActivityMainCategoryBindingImpl(component, view);
                    }
                    if ("layout-ar/two_activity_main_category_0".equals(tag)) {
                        return new TwoActivityMainCategoryBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_activity_main_category is invalid. Received: " + tag);
                }
                case  304: {
                    // The layout-ar branch is tested first here, while other cases test the
                    // default first. The order has no effect: the two literals differ in their
                    // prefix, so at most one branch can match, and each returns at once.
                    if ("layout-ar/two_activity_main_payment_view_0".equals(tag)) {
                        return new TwoActivityMainPaymentViewBindingArImpl(component, view);
                    }
                    if ("layout/two_activity_main_payment_view_0".equals(tag)) {
                        return new TwoActivityMainPaymentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_activity_main_payment_view is invalid. Received: " + tag);
                }
                case  305: {
                    if ("layout-ar/two_activity_mpgs_0".equals(tag)) {
                        return new TwoActivityMpgsBindingArImpl(component, view);
                    }
                    if ("layout/two_activity_mpgs_0".equals(tag)) {
                        return new TwoActivityMpgsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_activity_mpgs is invalid. Received: " + tag);
                }
                case  306: {
                    if ("layout/two_activity_mpgs_web_view_0".equals(tag)) {
                        return new TwoActivityMpgsWebViewBindingImpl(component, view);
                    }
                    if ("layout-ar/two_activity_mpgs_web_view_0".equals(tag)) {
                        return new TwoActivityMpgsWebViewBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_activity_mpgs_web_view is invalid. Received: " + tag);
                }
                case  307: {
                    if ("layout/two_activity_my_interests_0".equals(tag)) {
                        return new TwoActivityMyInterestsBindingImpl(component, view);
                    }
                    if ("layout-ar/two_activity_my_interests_0".equals(tag)) {
                        return new TwoActivityMyInterestsBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_activity_my_interests is invalid. Received: " + tag);
                }
                case  308: {
                    if ("layout/two_activity_phone_verification_0".equals(tag)) {
                        return new TwoActivityPhoneVerificationBindingImpl(component, view);
                    }
                    if ("layout-ar/two_activity_phone_verification_0".equals(tag)) {
                        return new TwoActivityPhoneVerificationBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_activity_phone_verification is invalid. Received: " + tag);
                }
                case  309: {
                    if ("layout/two_compare_item_0".equals(tag)) {
                        return new TwoCompareItemBindingImpl(component, view);
                    }
                    if ("layout-ar/two_compare_item_0".equals(tag)) {
                        return new TwoCompareItemBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_compare_item is invalid. Received: " + tag);
                }
                case  310: {
                    if ("layout/two_dialog_clear_cache_0".equals(tag)) {
                        return new TwoDialogClearCacheBindingImpl(component, view);
                    }
                    if ("layout-ar/two_dialog_clear_cache_0".equals(tag)) {
                        return new TwoDialogClearCacheBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_dialog_clear_cache is invalid. Received: " + tag);
                }
                case  311: {
                    // Although this tag has the layout-ar prefix, the class built has no Ar
                    // suffix, because it is the only class for this layout.
                    if ("layout-ar/two_dialog_clear_cart_0".equals(tag)) {
                        return new TwoDialogClearCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_dialog_clear_cart is invalid. Received: " + tag);
                }
                case  312: {
                    if ("layout/two_dialog_clear_data_0".equals(tag)) {
                        return new TwoDialogClearDataBindingImpl(component, view);
                    }
                    if ("layout-ar/two_dialog_clear_data_0".equals(tag)) {
                        return new TwoDialogClearDataBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_dialog_clear_data is invalid. Received: " + tag);
                }
                case  313: {
                    if ("layout/two_dialog_coupon_0".equals(tag)) {
                        return new TwoDialogCouponBindingImpl(component, view);
                    }
                    if ("layout-ar/two_dialog_coupon_0".equals(tag)) {
                        return new TwoDialogCouponBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_dialog_coupon is invalid. Received: " + tag);
                }
                case  314: {
                    if ("layout/two_dialog_forgot_password_0".equals(tag)) {
                        return new TwoDialogForgotPasswordBindingImpl(component, view);
                    }
                    if ("layout-ar/two_dialog_forgot_password_0".equals(tag)) {
                        return new TwoDialogForgotPasswordBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_dialog_forgot_password is invalid. Received: " + tag);
                }
                case  315: {
                    if ("layout-ar/two_dialog_rate_app_0".equals(tag)) {
                        return new TwoDialogRateAppBindingArImpl(component, view);
                    }
                    if ("layout/two_dialog_rate_app_0".equals(tag)) {
                        return new TwoDialogRateAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_dialog_rate_app is invalid. Received: " + tag);
                }
                case  316: {
                    if ("layout-ar/two_dialog_theme_0".equals(tag)) {
                        return new TwoDialogThemeBindingArImpl(component, view);
                    }
                    if ("layout/two_dialog_theme_0".equals(tag)) {
                        return new TwoDialogThemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_dialog_theme is invalid. Received: " + tag);
                }
                case  317: {
                    if ("layout-ar/two_dialog_webview_error_0".equals(tag)) {
                        return new TwoDialogWebviewErrorBindingArImpl(component, view);
                    }
                    if ("layout/two_dialog_webview_error_0".equals(tag)) {
                        return new TwoDialogWebviewErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_dialog_webview_error is invalid. Received: " + tag);
                }
                case  318: {
                    if ("layout-ar/two_filter_selection_0".equals(tag)) {
                        return new TwoFilterSelectionBindingArImpl(component, view);
                    }
                    if ("layout/two_filter_selection_0".equals(tag)) {
                        return new TwoFilterSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_filter_selection is invalid. Received: " + tag);
                }
                case  319: {
                    if ("layout-ar/two_fr_eg_list_item_in_best_seller_0".equals(tag)) {
                        return new TwoFrEgListItemInBestSellerBindingArImpl(component, view);
                    }
                    if ("layout/two_fr_eg_list_item_in_best_seller_0".equals(tag)) {
                        return new TwoFrEgListItemInBestSellerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fr_eg_list_item_in_best_seller is invalid. Received: " + tag);
                }
                case  320: {
                    if ("layout-ar/two_fr_login_view_0".equals(tag)) {
                        return new TwoFrLoginViewBindingArImpl(component, view);
                    }
                    if ("layout/two_fr_login_view_0".equals(tag)) {
                        return new TwoFrLoginViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fr_login_view is invalid. Received: " + tag);
                }
                case  321: {
                    if ("layout-ar/two_fr_register_view_0".equals(tag)) {
                        return new TwoFrRegisterViewBindingArImpl(component, view);
                    }
                    if ("layout/two_fr_register_view_0".equals(tag)) {
                        return new TwoFrRegisterViewBindingImpl(component, view);
                    }
                    // The double underscores in "two_activity_fr__eg__ac_address_book_view" are
                    // part of the tag and must be kept, even though the class name has none.
                    throw new IllegalArgumentException("The tag for two_fr_register_view is invalid. Received: " + tag);
                }
                case  322: {
                    if ("layout/two_fr_shipping_methods_0".equals(tag)) {
                        return new TwoFrShippingMethodsBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fr_shipping_methods_0".equals(tag)) {
                        return new TwoFrShippingMethodsBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fr_shipping_methods is invalid. Received: " + tag);
                }
                case  323: {
                    if ("layout/two_fr_shipping_row_0".equals(tag)) {
                        return new TwoFrShippingRowBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fr_shipping_row_0".equals(tag)) {
                        return new TwoFrShippingRowBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fr_shipping_row is invalid. Received: " + tag);
                }
                case  324: {
                    // The tag keeps the double underscores of the layout file name,
                    // "two_fragment__my_cart__view", while the class name drops them. Id 336 is a
                    // different layout spelled with single underscores. A tag that collapses or
                    // adds an underscore will not match either branch and throws.
                    if ("layout/two_fragment__my_cart__view_0".equals(tag)) {
                        return new TwoFragmentMyCartViewBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment__my_cart__view_0".equals(tag)) {
                        return new TwoFragmentMyCartViewBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment__my_cart__view is invalid. Received: " + tag);
                }
                case  325: {
                    if ("layout/two_fragment_confirmation_0".equals(tag)) {
                        return new TwoFragmentConfirmationBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment_confirmation_0".equals(tag)) {
                        return new TwoFragmentConfirmationBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_confirmation is invalid. Received: " + tag);
                }
                case  326: {
                    if ("layout/two_fragment_confirmation_row_0".equals(tag)) {
                        return new TwoFragmentConfirmationRowBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment_confirmation_row_0".equals(tag)) {
                        return new TwoFragmentConfirmationRowBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_confirmation_row is invalid. Received: " + tag);
                }
                case  327: {
                    if ("layout-ar/two_fragment_deliver_to_view_0".equals(tag)) {
                        return new TwoFragmentDeliverToViewBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_deliver_to_view_0".equals(tag)) {
                        return new TwoFragmentDeliverToViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_deliver_to_view is invalid. Received: " + tag);
                }
                case  328: {
                    if ("layout/two_fragment_fr_edit_profile_view_0".equals(tag)) {
                        return new TwoFragmentFrEditProfileViewBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment_fr_edit_profile_view_0".equals(tag)) {
                        return new TwoFragmentFrEditProfileViewBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_fr_edit_profile_view is invalid. Received: " + tag);
                }
                case  329: {
                    if ("layout-ar/two_fragment_fr_list_of_orders_view_0".equals(tag)) {
                        return new TwoFragmentFrListOfOrdersViewBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_fr_list_of_orders_view_0".equals(tag)) {
                        return new TwoFragmentFrListOfOrdersViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_fr_list_of_orders_view is invalid. Received: " + tag);
                }
                case  330: {
                    if ("layout-ar/two_fragment_fr_merchant_0".equals(tag)) {
                        return new TwoFragmentFrMerchantBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_fr_merchant_0".equals(tag)) {
                        return new TwoFragmentFrMerchantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_fr_merchant is invalid. Received: " + tag);
                }
                case  331: {
                    if ("layout-ar/two_fragment_fr_my_profile_view_0".equals(tag)) {
                        return new TwoFragmentFrMyProfileViewBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_fr_my_profile_view_0".equals(tag)) {
                        return new TwoFragmentFrMyProfileViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_fr_my_profile_view is invalid. Received: " + tag);
                }
                case  332: {
                    if ("layout/two_fragment_fr_order_details_view_0".equals(tag)) {
                        return new TwoFragmentFrOrderDetailsViewBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment_fr_order_details_view_0".equals(tag)) {
                        return new TwoFragmentFrOrderDetailsViewBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_fr_order_details_view is invalid. Received: " + tag);
                }
                case  333: {
                    if ("layout/two_fragment_fr_print_invoice_0".equals(tag)) {
                        return new TwoFragmentFrPrintInvoiceBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment_fr_print_invoice_0".equals(tag)) {
                        return new TwoFragmentFrPrintInvoiceBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_fr_print_invoice is invalid. Received: " + tag);
                }
                case  334: {
                    if ("layout/two_fragment_home_page_view_0".equals(tag)) {
                        return new TwoFragmentHomePageViewBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment_home_page_view_0".equals(tag)) {
                        return new TwoFragmentHomePageViewBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_home_page_view is invalid. Received: " + tag);
                }
                case  335: {
                    if ("layout/two_fragment_list_product_of_category_view_0".equals(tag)) {
                        return new TwoFragmentListProductOfCategoryViewBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment_list_product_of_category_view_0".equals(tag)) {
                        return new TwoFragmentListProductOfCategoryViewBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_list_product_of_category_view is invalid. Received: " + tag);
                }
                case  336: {
                    if ("layout/two_fragment_my_cart_view_row_0".equals(tag)) {
                        return new TwoFragmentMyCartViewRowBindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment_my_cart_view_row_0".equals(tag)) {
                        return new TwoFragmentMyCartViewRowBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_my_cart_view_row is invalid. Received: " + tag);
                }
                case  337: {
                    // "two_fragment_one__ac_address_book_view" keeps its double underscore in both
                    // tags. "one__ac" sorts before "one__marchent" at 338, which in turn sorts
                    // before "order_items" at 339.
                    if ("layout-ar/two_fragment_one__ac_address_book_view_0".equals(tag)) {
                        return new TwoFragmentOneAcAddressBookViewBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_one__ac_address_book_view_0".equals(tag)) {
                        return new TwoFragmentOneAcAddressBookViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_one__ac_address_book_view is invalid. Received: " + tag);
                }
                case  338: {
                    if ("layout-ar/two_fragment_one__marchent_error_0".equals(tag)) {
                        return new TwoFragmentOneMarchentErrorBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_one__marchent_error_0".equals(tag)) {
                        return new TwoFragmentOneMarchentErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_one__marchent_error is invalid. Received: " + tag);
                }
                case  339: {
                    if ("layout-ar/two_fragment_order_items_view_0".equals(tag)) {
                        return new TwoFragmentOrderItemsViewBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_order_items_view_0".equals(tag)) {
                        return new TwoFragmentOrderItemsViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_order_items_view is invalid. Received: " + tag);
                }
                case  340: {
                    if ("layout-ar/two_fragment_payment_row_0".equals(tag)) {
                        return new TwoFragmentPaymentRowBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_payment_row_0".equals(tag)) {
                        return new TwoFragmentPaymentRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_payment_row is invalid. Received: " + tag);
                }
                case  341: {
                    if ("layout-ar/two_fragment_payment_view_0".equals(tag)) {
                        return new TwoFragmentPaymentViewBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_payment_view_0".equals(tag)) {
                        return new TwoFragmentPaymentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_payment_view is invalid. Received: " + tag);
                }
                case  342: {
                    // "fr_b84" and "fr_view" are separate layouts with separate classes. "b84"
                    // sorts before "view", so this one takes 342 and the other takes 343.
                    if ("layout/two_fragment_product_details_fr_b84_0".equals(tag)) {
                        return new TwoFragmentProductDetailsFrB84BindingImpl(component, view);
                    }
                    if ("layout-ar/two_fragment_product_details_fr_b84_0".equals(tag)) {
                        return new TwoFragmentProductDetailsFrB84BindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_product_details_fr_b84 is invalid. Received: " + tag);
                }
                case  343: {
                    if ("layout-ar/two_fragment_product_details_fr_view_0".equals(tag)) {
                        return new TwoFragmentProductDetailsFrViewBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_product_details_fr_view_0".equals(tag)) {
                        return new TwoFragmentProductDetailsFrViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_product_details_fr_view is invalid. Received: " + tag);
                }
                case  344: {
                    if ("layout-ar/two_fragment_store_confirm_payment_0".equals(tag)) {
                        return new TwoFragmentStoreConfirmPaymentBindingArImpl(component, view);
                    }
                    if ("layout/two_fragment_store_confirm_payment_0".equals(tag)) {
                        return new TwoFragmentStoreConfirmPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_store_confirm_payment is invalid. Received: " + tag);
                }
                case  345: {
                    // This id accepts only the default-folder tag, since the layout has no
                    // layout-ar copy and no Ar binding class. A view tagged
                    // "layout-ar/two_fragment_store_credintial_0" would throw rather than fall
                    // back to this class.
                    if ("layout/two_fragment_store_credintial_0".equals(tag)) {
                        return new TwoFragmentStoreCredintialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_fragment_store_credintial is invalid. Received: " + tag);
                }
                case  346: {
                    if ("layout-ar/two_item_view_pager_home_banner_0".equals(tag)) {
                        return new TwoItemViewPagerHomeBannerBindingArImpl(component, view);
                    }
                    if ("layout/two_item_view_pager_home_banner_0".equals(tag)) {
                        return new TwoItemViewPagerHomeBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_item_view_pager_home_banner is invalid. Received: " + tag);
                }
                case  347: {
                    if ("layout-ar/two_list_adjustments_0".equals(tag)) {
                        return new TwoListAdjustmentsBindingArImpl(component, view);
                    }
                    if ("layout/two_list_adjustments_0".equals(tag)) {
                        return new TwoListAdjustmentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_list_adjustments is invalid. Received: " + tag);
                }
                case  348: {
                    if ("layout-ar/two_list_advanced_filter_main_row_0".equals(tag)) {
                        return new TwoListAdvancedFilterMainRowBindingArImpl(component, view);
                    }
                    if ("layout/two_list_advanced_filter_main_row_0".equals(tag)) {
                        return new TwoListAdvancedFilterMainRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_list_advanced_filter_main_row is invalid. Received: " + tag);
                }
                case  349: {
                    if ("layout/two_list_advanced_filter_sub_row_0".equals(tag)) {
                        return new TwoListAdvancedFilterSubRowBindingImpl(component, view);
                    }
                    if ("layout-ar/two_list_advanced_filter_sub_row_0".equals(tag)) {
                        return new TwoListAdvancedFilterSubRowBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_list_advanced_filter_sub_row is invalid. Received: " + tag);
                }
                case  350: {
                    // This is the last id in the range the method handles. Any id above 350 skips
                    // the switch and returns null.
                    if ("layout/two_list_home_taxons_0".equals(tag)) {
                        return new TwoListHomeTaxonsBindingImpl(component, view);
                    }
                    if ("layout-ar/two_list_home_taxons_0".equals(tag)) {
                        return new TwoListHomeTaxonsBindingArImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_list_home_taxons is invalid. Received: " + tag);
                }
        }
        // Ids outside 301 to 350 return null instead of throwing. This keeps "not an id this
        // method maps" apart from "an id it maps, with a tag it does not recognise", which always
        // throws inside the switch.
        return null;
    }

}
