package com.store.businessboomers.telbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.telbenor.databinding.OneDialogForgotPasswordBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneDialogForgotPasswordBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFrDeliveryRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFrDeliveryRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFrLoginViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFrLoginViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFrPagerSignInBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFrPagerSignInBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFrPagerSignUpBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFrPagerSignUpBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFrRecentViewedViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFrRecentViewedViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFrWishListViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFrWishListViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentConfirmationBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentConfirmationBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentConfirmationRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentConfirmationRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentDeliverToViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentFrEditProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentFrEditProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentFrListOfOrdersViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentFrListOfOrdersViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentFrMyProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentFrMyProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentFrPrintInvoiceBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentFrPrintInvoiceBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentHomePageViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentHomePageViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentMyCartViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentMyCartViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentPaymentRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentPaymentRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentPaymentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentPaymentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneFragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneListAdvancedFilterMainRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneListAdvancedFilterMainRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneListAdvancedFilterSubRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneListAdvancedFilterSubRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneListHomeTaxonsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneListHomeTaxonsBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneListItemInMyOrdersBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneListItemInMyOrdersBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneListItemInTodaysDealBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneListItemRecentViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneListItemRecentViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneListItemsCategoryMenuRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneListItemsCategoryMenuRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.OneMenuPageItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OneMenuPageItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.OnePagesItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OnePagesItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.OptionsAttributesParentItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OptionsAttributesParentItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.OrderImageItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.OrderImageItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.PagesItemBindingArImpl;
import com.store.businessboomers.telbenor.databinding.PagesItemBindingImpl;
import com.store.businessboomers.telbenor.databinding.RecentSearchContainerBindingArImpl;
import com.store.businessboomers.telbenor.databinding.RecentSearchContainerBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoAcMainSignInBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoAcMainSignInBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcAddressBookViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcAddressBookViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcFilterViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcFilterViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcFilterViewBrandRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcFilterViewBrandRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcFilterViewRatingRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcFilterViewRatingRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcFilterViewSizeRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcFilterViewSizeRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcMyOrderViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcMyOrderViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcProfileViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcRecentViewedViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcRecentViewedViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcSearchResultBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcSearchResultBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcSearchResultRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcSearchResultRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcStaticPagesDetailsBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcStaticPagesDetailsBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcWishListRowBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcWishListViewBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoActivityAcWishListViewBindingImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrForgotPasswordBindingArImpl;
import com.store.businessboomers.telbenor.databinding.TwoFrForgotPasswordBindingImpl;

/**
 * Turns a layout id plus the root view's tag into a concrete binding object. Every layout handled
 * here has two binding classes, a plain one and an "Ar" one, under a single case id. Only the tag
 * decides which one is built; the view itself is handed to the constructor and not inspected here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Resolves the generated binding for layout ids 251 to 300 by matching the root tag
     * against the default or the Arabic ("layout-ar") variant; returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Case ids in this block run in ASCII order of the layout names, where an underscore sorts
        // before any lowercase letter. That is why "one_fr_wish_list_view" (257) precedes
        // "one_fragment__my_cart__view" (258), and "two__fr_forgot_password" (286) precedes
        // "two_ac_main_sign_in" (287). Nothing here checks that a case's id, its two tag strings,
        // its message and its two classes belong to the same layout, so keep all five in step when
        // editing a case.
        switch(localizedLayoutId) {
            case 251: {
                // The literal sits on the left of equals, so a null tag yields false rather than a
                // NullPointerException. A view without a tag therefore ends in the
                // IllegalArgumentException below with "Received: null". A tag that is not a
                // String, such as an Integer, can never equal a String and also ends there.
                if ("layout/one_dialog_forgot_password_0".equals(tag)) {
                    // A new binding is constructed on every call and nothing is cached. Two calls
                    // with the same view give two distinct objects.
                    return new OneDialogForgotPasswordBindingImpl(component, view);
                }
                // The match is exact and case-sensitive over the whole string: the "layout/" or
                // "layout-ar/" prefix, the layout name and the "_0" ending. A tag from any other
                // resource directory prefix, or with a different ending, matches neither check.
                if ("layout-ar/one_dialog_forgot_password_0".equals(tag)) {
                    return new OneDialogForgotPasswordBindingArImpl(component, view);
                }
                // A known id with an unrecognised tag throws instead of returning null, so null
                // from this method never means a bad tag. The message names only the bare layout,
                // without directory prefix or "_0", followed by the received tag through string
                // concatenation.
                throw new IllegalArgumentException("The tag for one_dialog_forgot_password is invalid. Received: " + tag);
            }
            case 252: {
                // The Arabic tag is tested first here and second in case 251. The two strings
                // differ in their prefix, so at most one can match, and swapping the two blocks in
                // any case does not change the result.
                if ("layout-ar/one_fr_delivery_row_0".equals(tag)) {
                    return new OneFrDeliveryRowBindingArImpl(component, view);
                }
                if ("layout/one_fr_delivery_row_0".equals(tag)) {
                    return new OneFrDeliveryRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fr_delivery_row is invalid. Received: " + tag);
            }
            case 253: {
                if ("layout-ar/one_fr_login_view_0".equals(tag)) {
                    return new OneFrLoginViewBindingArImpl(component, view);
                }
                if ("layout/one_fr_login_view_0".equals(tag)) {
                    return new OneFrLoginViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fr_login_view is invalid. Received: " + tag);
            }
            case 254: {
                if ("layout/one_fr_pager_sign_in_0".equals(tag)) {
                    return new OneFrPagerSignInBindingImpl(component, view);
                }
                if ("layout-ar/one_fr_pager_sign_in_0".equals(tag)) {
                    return new OneFrPagerSignInBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fr_pager_sign_in is invalid. Received: " + tag);
            }
            case 255: {
                if ("layout/one_fr_pager_sign_up_0".equals(tag)) {
                    return new OneFrPagerSignUpBindingImpl(component, view);
                }
                if ("layout-ar/one_fr_pager_sign_up_0".equals(tag)) {
                    return new OneFrPagerSignUpBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fr_pager_sign_up is invalid. Received: " + tag);
            }
            case 256: {
                if ("layout/one_fr_recent_viewed_view_0".equals(tag)) {
                    return new OneFrRecentViewedViewBindingImpl(component, view);
                }
                if ("layout-ar/one_fr_recent_viewed_view_0".equals(tag)) {
                    return new OneFrRecentViewedViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fr_recent_viewed_view is invalid. Received: " + tag);
            }
            case 257: {
                if ("layout/one_fr_wish_list_view_0".equals(tag)) {
                    return new OneFrWishListViewBindingImpl(component, view);
                }
                if ("layout-ar/one_fr_wish_list_view_0".equals(tag)) {
                    return new OneFrWishListViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fr_wish_list_view is invalid. Received: " + tag);
            }
            case 258: {
                // The tag and the message keep the double underscores of
                // "one_fragment__my_cart__view", while the class name collapses them into
                // OneFragmentMyCartView. When tracing a tag back to its layout, search for the
                // underscore form.
                if ("layout-ar/one_fragment__my_cart__view_0".equals(tag)) {
                    return new OneFragmentMyCartViewBindingArImpl(component, view);
                }
                if ("layout/one_fragment__my_cart__view_0".equals(tag)) {
                    return new OneFragmentMyCartViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment__my_cart__view is invalid. Received: " + tag);
            }
            case 259: {
                if ("layout/one_fragment_confirmation_0".equals(tag)) {
                    return new OneFragmentConfirmationBindingImpl(component, view);
                }
                if ("layout-ar/one_fragment_confirmation_0".equals(tag)) {
                    return new OneFragmentConfirmationBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_confirmation is invalid. Received: " + tag);
            }
            // "one_fragment_confirmation_row" extends the name of case 259. Because equals
            // compares whole strings and the tag ends in "_0", the screen tag of 259 can never
            // match here, nor this row tag in 259.
            case 260: {
                if ("layout-ar/one_fragment_confirmation_row_0".equals(tag)) {
                    return new OneFragmentConfirmationRowBindingArImpl(component, view);
                }
                if ("layout/one_fragment_confirmation_row_0".equals(tag)) {
                    return new OneFragmentConfirmationRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_confirmation_row is invalid. Received: " + tag);
            }
            case 261: {
                if ("layout/one_fragment_deliver_to_view_0".equals(tag)) {
                    return new OneFragmentDeliverToViewBindingImpl(component, view);
                }
                if ("layout-ar/one_fragment_deliver_to_view_0".equals(tag)) {
                    return new OneFragmentDeliverToViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_deliver_to_view is invalid. Received: " + tag);
            }
            case 262: {
                if ("layout-ar/one_fragment_fr_edit_profile_view_0".equals(tag)) {
                    return new OneFragmentFrEditProfileViewBindingArImpl(component, view);
                }
                if ("layout/one_fragment_fr_edit_profile_view_0".equals(tag)) {
                    return new OneFragmentFrEditProfileViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_fr_edit_profile_view is invalid. Received: " + tag);
            }
            case 263: {
                if ("layout/one_fragment_fr_list_of_orders_view_0".equals(tag)) {
                    return new OneFragmentFrListOfOrdersViewBindingImpl(component, view);
                }
                if ("layout-ar/one_fragment_fr_list_of_orders_view_0".equals(tag)) {
                    return new OneFragmentFrListOfOrdersViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_fr_list_of_orders_view is invalid. Received: " + tag);
            }
            case 264: {
                if ("layout/one_fragment_fr_my_profile_view_0".equals(tag)) {
                    return new OneFragmentFrMyProfileViewBindingImpl(component, view);
                }
                if ("layout-ar/one_fragment_fr_my_profile_view_0".equals(tag)) {
                    return new OneFragmentFrMyProfileViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_fr_my_profile_view is invalid. Received: " + tag);
            }
            case 265: {
                if ("layout/one_fragment_fr_print_invoice_0".equals(tag)) {
                    return new OneFragmentFrPrintInvoiceBindingImpl(component, view);
                }
                if ("layout-ar/one_fragment_fr_print_invoice_0".equals(tag)) {
                    return new OneFragmentFrPrintInvoiceBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_fr_print_invoice is invalid. Received: " + tag);
            }
            case 266: {
                if ("layout-ar/one_fragment_home_page_view_0".equals(tag)) {
                    return new OneFragmentHomePageViewBindingArImpl(component, view);
                }
                if ("layout/one_fragment_home_page_view_0".equals(tag)) {
                    return new OneFragmentHomePageViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_home_page_view is invalid. Received: " + tag);
            }
            case 267: {
                if ("layout-ar/one_fragment_list_product_of_category_view_0".equals(tag)) {
                    return new OneFragmentListProductOfCategoryViewBindingArImpl(component, view);
                }
                if ("layout/one_fragment_list_product_of_category_view_0".equals(tag)) {
                    return new OneFragmentListProductOfCategoryViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_list_product_of_category_view is invalid. Received: " + tag);
            }
            case 268: {
                if ("layout/one_fragment_my_cart_view_row_0".equals(tag)) {
                    // The main and sub filter rows (273, 274) are separate layouts with separate
                    // bindings. Their tags differ only in "main" versus "sub".
                    return new OneFragmentMyCartViewRowBindingImpl(component, view);
                }
                if ("layout-ar/one_fragment_my_cart_view_row_0".equals(tag)) {
                    return new OneFragmentMyCartViewRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_my_cart_view_row is invalid. Received: " + tag);
            }
            case 269: {
                if ("layout-ar/one_fragment_payment_row_0".equals(tag)) {
                    return new OneFragmentPaymentRowBindingArImpl(component, view);
                }
                // "pages_item" is a different layout from "one_pages_item" in case 281.
                // PagesItemBinding and OnePagesItemBinding are not interchangeable, even though
                // both names end in pages_item.
                if ("layout/one_fragment_payment_row_0".equals(tag)) {
                    return new OneFragmentPaymentRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_payment_row is invalid. Received: " + tag);
            }
            // Cases 289 to 292 share the "two_activity_ac_filter_view" stem. The full-string match
            // keeps the filter screen tag from being taken for any of its brand, rating or size
            // row tags.
            case 270: {
                if ("layout-ar/one_fragment_payment_view_0".equals(tag)) {
                    return new OneFragmentPaymentViewBindingArImpl(component, view);
                }
                if ("layout/one_fragment_payment_view_0".equals(tag)) {
                    return new OneFragmentPaymentViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_payment_view is invalid. Received: " + tag);
            }
            case 271: {
                // The wish list row (299) and view (300) are adjacent ids with near-identical
                // tags. A tag landing in the wrong case throws rather than building the other
                // layout's binding.
                if ("layout/one_fragment_product_details_fr_view_0".equals(tag)) {
                    return new OneFragmentProductDetailsFrViewBindingImpl(component, view);
                }
                if ("layout-ar/one_fragment_product_details_fr_view_0".equals(tag)) {
                    return new OneFragmentProductDetailsFrViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_fragment_product_details_fr_view is invalid. Received: " + tag);
            }
            case 272: {
                if ("layout-ar/one_item_view_pager_home_banner_0".equals(tag)) {
                    return new OneItemViewPagerHomeBannerBindingArImpl(component, view);
                }
                if ("layout/one_item_view_pager_home_banner_0".equals(tag)) {
                    return new OneItemViewPagerHomeBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_item_view_pager_home_banner is invalid. Received: " + tag);
            }
            case 273: {
                if ("layout-ar/one_list_advanced_filter_main_row_0".equals(tag)) {
                    return new OneListAdvancedFilterMainRowBindingArImpl(component, view);
                }
                if ("layout/one_list_advanced_filter_main_row_0".equals(tag)) {
                    return new OneListAdvancedFilterMainRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_list_advanced_filter_main_row is invalid. Received: " + tag);
            }
            case 274: {
                if ("layout/one_list_advanced_filter_sub_row_0".equals(tag)) {
                    return new OneListAdvancedFilterSubRowBindingImpl(component, view);
                }
                if ("layout-ar/one_list_advanced_filter_sub_row_0".equals(tag)) {
                    return new OneListAdvancedFilterSubRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_list_advanced_filter_sub_row is invalid. Received: " + tag);
            }
            case 275: {
                if ("layout/one_list_home_taxons_0".equals(tag)) {
                    return new OneListHomeTaxonsBindingImpl(component, view);
                }
                if ("layout-ar/one_list_home_taxons_0".equals(tag)) {
                    return new OneListHomeTaxonsBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_list_home_taxons is invalid. Received: " + tag);
            }
            case 276: {
                if ("layout/one_list_item_in_my_orders_0".equals(tag)) {
                    return new OneListItemInMyOrdersBindingImpl(component, view);
                }
                if ("layout-ar/one_list_item_in_my_orders_0".equals(tag)) {
                    return new OneListItemInMyOrdersBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_list_item_in_my_orders is invalid. Received: " + tag);
            }
            case 277: {
                if ("layout-ar/one_list_item_in_todays_deal_0".equals(tag)) {
                    return new OneListItemInTodaysDealBindingArImpl(component, view);
                }
                if ("layout/one_list_item_in_todays_deal_0".equals(tag)) {
                    return new OneListItemInTodaysDealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_list_item_in_todays_deal is invalid. Received: " + tag);
            }
            case 278: {
                if ("layout/one_list_item_recent_view_0".equals(tag)) {
                    return new OneListItemRecentViewBindingImpl(component, view);
                }
                if ("layout-ar/one_list_item_recent_view_0".equals(tag)) {
                    return new OneListItemRecentViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_list_item_recent_view is invalid. Received: " + tag);
            }
            case 279: {
                if ("layout/one_list_items_category_menu_row_0".equals(tag)) {
                    return new OneListItemsCategoryMenuRowBindingImpl(component, view);
                }
                if ("layout-ar/one_list_items_category_menu_row_0".equals(tag)) {
                    return new OneListItemsCategoryMenuRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_list_items_category_menu_row is invalid. Received: " + tag);
            }
            case 280: {
                if ("layout-ar/one_menu_page_item_0".equals(tag)) {
                    return new OneMenuPageItemBindingArImpl(component, view);
                }
                if ("layout/one_menu_page_item_0".equals(tag)) {
                    return new OneMenuPageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_menu_page_item is invalid. Received: " + tag);
            }
            case 281: {
                if ("layout/one_pages_item_0".equals(tag)) {
                    return new OnePagesItemBindingImpl(component, view);
                }
                if ("layout-ar/one_pages_item_0".equals(tag)) {
                    return new OnePagesItemBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for one_pages_item is invalid. Received: " + tag);
            }
            case 282: {
                if ("layout/options_attributes_parent_item_0".equals(tag)) {
                    return new OptionsAttributesParentItemBindingImpl(component, view);
                }
                if ("layout-ar/options_attributes_parent_item_0".equals(tag)) {
                    return new OptionsAttributesParentItemBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for options_attributes_parent_item is invalid. Received: " + tag);
            }
            case 283: {
                if ("layout-ar/order_image_item_0".equals(tag)) {
                    return new OrderImageItemBindingArImpl(component, view);
                }
                if ("layout/order_image_item_0".equals(tag)) {
                    return new OrderImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_image_item is invalid. Received: " + tag);
            }
            case 284: {
                if ("layout-ar/pages_item_0".equals(tag)) {
                    return new PagesItemBindingArImpl(component, view);
                }
                if ("layout/pages_item_0".equals(tag)) {
                    return new PagesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pages_item is invalid. Received: " + tag);
            }
            case 285: {
                if ("layout-ar/recent_search_container_0".equals(tag)) {
                    return new RecentSearchContainerBindingArImpl(component, view);
                }
                if ("layout/recent_search_container_0".equals(tag)) {
                    return new RecentSearchContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for recent_search_container is invalid. Received: " + tag);
            }
            case 286: {
                if ("layout-ar/two__fr_forgot_password_0".equals(tag)) {
                    return new TwoFrForgotPasswordBindingArImpl(component, view);
                }
                if ("layout/two__fr_forgot_password_0".equals(tag)) {
                    return new TwoFrForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two__fr_forgot_password is invalid. Received: " + tag);
            }
            case 287: {
                if ("layout-ar/two_ac_main_sign_in_0".equals(tag)) {
                    return new TwoAcMainSignInBindingArImpl(component, view);
                }
                if ("layout/two_ac_main_sign_in_0".equals(tag)) {
                    return new TwoAcMainSignInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_ac_main_sign_in is invalid. Received: " + tag);
            }
            case 288: {
                if ("layout/two_activity_ac_address_book_view_0".equals(tag)) {
                    return new TwoActivityAcAddressBookViewBindingImpl(component, view);
                }
                if ("layout-ar/two_activity_ac_address_book_view_0".equals(tag)) {
                    return new TwoActivityAcAddressBookViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_address_book_view is invalid. Received: " + tag);
            }
            case 289: {
                if ("layout/two_activity_ac_filter_view_0".equals(tag)) {
                    return new TwoActivityAcFilterViewBindingImpl(component, view);
                }
                if ("layout-ar/two_activity_ac_filter_view_0".equals(tag)) {
                    return new TwoActivityAcFilterViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_filter_view is invalid. Received: " + tag);
            }
            case 290: {
                if ("layout-ar/two_activity_ac_filter_view_brand_row_0".equals(tag)) {
                    return new TwoActivityAcFilterViewBrandRowBindingArImpl(component, view);
                }
                if ("layout/two_activity_ac_filter_view_brand_row_0".equals(tag)) {
                    return new TwoActivityAcFilterViewBrandRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_filter_view_brand_row is invalid. Received: " + tag);
            }
            case 291: {
                if ("layout/two_activity_ac_filter_view_rating_row_0".equals(tag)) {
                    return new TwoActivityAcFilterViewRatingRowBindingImpl(component, view);
                }
                if ("layout-ar/two_activity_ac_filter_view_rating_row_0".equals(tag)) {
                    return new TwoActivityAcFilterViewRatingRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_filter_view_rating_row is invalid. Received: " + tag);
            }
            case 292: {
                if ("layout/two_activity_ac_filter_view_size_row_0".equals(tag)) {
                    return new TwoActivityAcFilterViewSizeRowBindingImpl(component, view);
                }
                if ("layout-ar/two_activity_ac_filter_view_size_row_0".equals(tag)) {
                    return new TwoActivityAcFilterViewSizeRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_filter_view_size_row is invalid. Received: " + tag);
            }
            case 293: {
                if ("layout-ar/two_activity_ac_my_order_view_0".equals(tag)) {
                    return new TwoActivityAcMyOrderViewBindingArImpl(component, view);
                }
                if ("layout/two_activity_ac_my_order_view_0".equals(tag)) {
                    return new TwoActivityAcMyOrderViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_my_order_view is invalid. Received: " + tag);
            }
            case 294: {
                if ("layout/two_activity_ac_profile_view_0".equals(tag)) {
                    return new TwoActivityAcProfileViewBindingImpl(component, view);
                }
                if ("layout-ar/two_activity_ac_profile_view_0".equals(tag)) {
                    return new TwoActivityAcProfileViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_profile_view is invalid. Received: " + tag);
            }
            case 295: {
                if ("layout-ar/two_activity_ac_recent_viewed_view_0".equals(tag)) {
                    return new TwoActivityAcRecentViewedViewBindingArImpl(component, view);
                }
                if ("layout/two_activity_ac_recent_viewed_view_0".equals(tag)) {
                    return new TwoActivityAcRecentViewedViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_recent_viewed_view is invalid. Received: " + tag);
            }
            case 296: {
                if ("layout/two_activity_ac_search_result_0".equals(tag)) {
                    return new TwoActivityAcSearchResultBindingImpl(component, view);
                }
                if ("layout-ar/two_activity_ac_search_result_0".equals(tag)) {
                    return new TwoActivityAcSearchResultBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_search_result is invalid. Received: " + tag);
            }
            case 297: {
                if ("layout/two_activity_ac_search_result_row_0".equals(tag)) {
                    return new TwoActivityAcSearchResultRowBindingImpl(component, view);
                }
                if ("layout-ar/two_activity_ac_search_result_row_0".equals(tag)) {
                    return new TwoActivityAcSearchResultRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_search_result_row is invalid. Received: " + tag);
            }
            case 298: {
                if ("layout/two_activity_ac_static_pages_details_0".equals(tag)) {
                    return new TwoActivityAcStaticPagesDetailsBindingImpl(component, view);
                }
                if ("layout-ar/two_activity_ac_static_pages_details_0".equals(tag)) {
                    return new TwoActivityAcStaticPagesDetailsBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_static_pages_details is invalid. Received: " + tag);
            }
            case 299: {
                if ("layout-ar/two_activity_ac_wish_list_row_0".equals(tag)) {
                    return new TwoActivityAcWishListRowBindingArImpl(component, view);
                }
                if ("layout/two_activity_ac_wish_list_row_0".equals(tag)) {
                    return new TwoActivityAcWishListRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_wish_list_row is invalid. Received: " + tag);
            }
            case 300: {
                if ("layout/two_activity_ac_wish_list_view_0".equals(tag)) {
                    return new TwoActivityAcWishListViewBindingImpl(component, view);
                }
                if ("layout-ar/two_activity_ac_wish_list_view_0".equals(tag)) {
                    return new TwoActivityAcWishListViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for two_activity_ac_wish_list_view is invalid. Received: " + tag);
            }
        }
        // Only ids outside 251 to 300 get here, because every case above either returns a binding
        // or throws. A null result therefore means the id is not in this block, never that the tag
        // was wrong.
        return null;
    }

}
