package com.store.businessboomers.telbenor;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layout tags to layout resource ids through the nested table below. Every key
 * string has to match the tag text exactly. A lookup that differs by one character, such as a
 * missing "_0" or a different folder prefix, finds no entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for one static lookup table. Its keys are strings of the form "<folder>/<layout
   * name>_0", and its values are R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 733 makes HashMap round up to 1024 buckets. With the default load
     * factor of 0.75, that gives a resize threshold of 768 entries. The 500 puts below stay under
     * it, so filling the table never triggers a rehash. Adding more than 268 further keys would.
     * The map is a plain HashMap with no locking, so it must be fully populated before any thread
     * reads from it. Concurrent writes and reads are not safe on this type.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(733);

    /**
     * Fills the lookup table that maps layout tags, for the default and Arabic layouts,
     * to their layout resource ids.
     */
    private static void internalPopulateLayoutIdLookup0() {
      sKeys.put("layout/ac_main_sign_in_0", R.layout.ac_main_sign_in);
      // Arabic-folder twin of the key above. It carries the same id, so a view inflated from
      // either folder resolves the same way.
      sKeys.put("layout-ar/ac_main_sign_in_0", R.layout.ac_main_sign_in);
      sKeys.put("layout/activity_ac_address_book_view_0", R.layout.activity_ac_address_book_view);
      sKeys.put("layout-ar/activity_ac_address_book_view_0", R.layout.activity_ac_address_book_view);
      // Here the "layout-ar" key comes before the default one. This reversal does not change
      // lookup results.
      sKeys.put("layout-ar/activity_ac_filter_view_0", R.layout.activity_ac_filter_view);
      sKeys.put("layout/activity_ac_filter_view_0", R.layout.activity_ac_filter_view);
      sKeys.put("layout-ar/activity_ac_filter_view_brand_row_0", R.layout.activity_ac_filter_view_brand_row);
      sKeys.put("layout/activity_ac_filter_view_brand_row_0", R.layout.activity_ac_filter_view_brand_row);
      sKeys.put("layout/activity_ac_filter_view_rating_row_0", R.layout.activity_ac_filter_view_rating_row);
      sKeys.put("layout-ar/activity_ac_filter_view_rating_row_0", R.layout.activity_ac_filter_view_rating_row);
      sKeys.put("layout/activity_ac_filter_view_size_row_0", R.layout.activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/activity_ac_filter_view_size_row_0", R.layout.activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/activity_ac_my_order_view_0", R.layout.activity_ac_my_order_view);
      sKeys.put("layout/activity_ac_my_order_view_0", R.layout.activity_ac_my_order_view);
      sKeys.put("layout/activity_ac_profile_view_0", R.layout.activity_ac_profile_view);
      sKeys.put("layout-ar/activity_ac_profile_view_0", R.layout.activity_ac_profile_view);
      sKeys.put("layout-ar/activity_ac_recent_viewed_view_0", R.layout.activity_ac_recent_viewed_view);
      sKeys.put("layout/activity_ac_recent_viewed_view_0", R.layout.activity_ac_recent_viewed_view);
      sKeys.put("layout/activity_ac_search_result_0", R.layout.activity_ac_search_result);
      sKeys.put("layout-ar/activity_ac_search_result_0", R.layout.activity_ac_search_result);
      sKeys.put("layout/activity_ac_search_result_row_0", R.layout.activity_ac_search_result_row);
      sKeys.put("layout-ar/activity_ac_search_result_row_0", R.layout.activity_ac_search_result_row);
      sKeys.put("layout-ar/activity_ac_static_pages_details_0", R.layout.activity_ac_static_pages_details);
      sKeys.put("layout/activity_ac_static_pages_details_0", R.layout.activity_ac_static_pages_details);
      sKeys.put("layout-ar/activity_ac_wish_list_row_0", R.layout.activity_ac_wish_list_row);
      sKeys.put("layout/activity_ac_wish_list_row_0", R.layout.activity_ac_wish_list_row);
      sKeys.put("layout/activity_ac_wish_list_view_0", R.layout.activity_ac_wish_list_view);
      sKeys.put("layout-ar/activity_ac_wish_list_view_0", R.layout.activity_ac_wish_list_view);
      sKeys.put("layout-ar/activity_compare_product_0", R.layout.activity_compare_product);
      sKeys.put("layout/activity_compare_product_0", R.layout.activity_compare_product);
      sKeys.put("layout/activity_fr__eg__ac_address_book_view_0", R.layout.activity_fr__eg__ac_address_book_view);
      sKeys.put("layout-ar/activity_fr__eg__ac_address_book_view_0", R.layout.activity_fr__eg__ac_address_book_view);
      // This layout is registered only under the default "layout" folder and has no "layout-ar"
      // key. A root view tagged "layout-ar/activity_fr__eg__web_view_0" would find no entry here.
      sKeys.put("layout/activity_fr__eg__web_view_0", R.layout.activity_fr__eg__web_view);
      sKeys.put("layout-ar/activity_fr__eg_add_address_0", R.layout.activity_fr__eg_add_address);
      sKeys.put("layout/activity_fr__eg_add_address_0", R.layout.activity_fr__eg_add_address);
      sKeys.put("layout/activity_fr_eg_compare_0", R.layout.activity_fr_eg_compare);
      sKeys.put("layout-ar/activity_fr_eg_compare_0", R.layout.activity_fr_eg_compare);
      // Only the default-folder key is registered for activity_imp2.
      sKeys.put("layout/activity_imp2_0", R.layout.activity_imp2);
      // Only the default-folder key is registered for activity_invoice_web_view.
      sKeys.put("layout/activity_invoice_web_view_0", R.layout.activity_invoice_web_view);
      sKeys.put("layout/activity_list_product_review_0", R.layout.activity_list_product_review);
      sKeys.put("layout-ar/activity_list_product_review_0", R.layout.activity_list_product_review);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-ar/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-ar/activity_main_category_0", R.layout.activity_main_category);
      sKeys.put("layout/activity_main_category_0", R.layout.activity_main_category);
      sKeys.put("layout-ar/activity_main_payment_view_0", R.layout.activity_main_payment_view);
      sKeys.put("layout/activity_main_payment_view_0", R.layout.activity_main_payment_view);
      // Only the default-folder key is registered for this layout, and there is no "layout-ar"
      // entry.
      sKeys.put("layout/activity_meza_web_view_0", R.layout.activity_meza_web_view);
      sKeys.put("layout-ar/activity_mpgs_0", R.layout.activity_mpgs);
      sKeys.put("layout/activity_mpgs_0", R.layout.activity_mpgs);
      sKeys.put("layout/activity_mpgs_web_view_0", R.layout.activity_mpgs_web_view);
      sKeys.put("layout-ar/activity_mpgs_web_view_0", R.layout.activity_mpgs_web_view);
      sKeys.put("layout-ar/activity_my_interests_0", R.layout.activity_my_interests);
      sKeys.put("layout/activity_my_interests_0", R.layout.activity_my_interests);
      // The double underscore and the trailing underscore before "_0" come from the layout file
      // name itself. The key must keep them exactly, because the tag string is built from the file
      // name. Only the default-folder key is present.
      sKeys.put("layout/activity_one__meeza__0", R.layout.activity_one__meeza_);
      sKeys.put("layout/activity_one_ac_compare_product_0", R.layout.activity_one_ac_compare_product);
      sKeys.put("layout-ar/activity_one_ac_compare_product_0", R.layout.activity_one_ac_compare_product);
      sKeys.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
      sKeys.put("layout-ar/activity_phone_verification_0", R.layout.activity_phone_verification);
      sKeys.put("layout/activity_request_complaints_0", R.layout.activity_request_complaints);
      sKeys.put("layout-ar/activity_request_complaints_0", R.layout.activity_request_complaints);
      sKeys.put("layout/activity_send_problem_0", R.layout.activity_send_problem);
      sKeys.put("layout-ar/activity_send_problem_0", R.layout.activity_send_problem);
      // Only the default-folder key is registered for this layout. The "one" and "two"
      // compare-product layouts nearby have both folder keys.
      sKeys.put("layout/activity_three_compare_product_0", R.layout.activity_three_compare_product);
      sKeys.put("layout/activity_two__list_product_review_0", R.layout.activity_two__list_product_review);
      sKeys.put("layout-ar/activity_two__list_product_review_0", R.layout.activity_two__list_product_review);
      sKeys.put("layout/activity_two_ac_compare_product_0", R.layout.activity_two_ac_compare_product);
      sKeys.put("layout-ar/activity_two_ac_compare_product_0", R.layout.activity_two_ac_compare_product);
      sKeys.put("layout/activity_two_change_password_0", R.layout.activity_two_change_password);
      sKeys.put("layout-ar/activity_two_change_password_0", R.layout.activity_two_change_password);
      sKeys.put("layout/activity_webview_aaib_0", R.layout.activity_webview_aaib);
      sKeys.put("layout-ar/activity_webview_aaib_0", R.layout.activity_webview_aaib);
      // Only the default-folder key is registered for coming_soon. In contrast, coming_soon_p on
      // the following lines has both folder keys.
      sKeys.put("layout/coming_soon_0", R.layout.coming_soon);
      sKeys.put("layout-ar/coming_soon_p_0", R.layout.coming_soon_p);
      sKeys.put("layout/coming_soon_p_0", R.layout.coming_soon_p);
      sKeys.put("layout-ar/compare_item_0", R.layout.compare_item);
      sKeys.put("layout/compare_item_0", R.layout.compare_item);
      sKeys.put("layout-ar/dialog_clear_cache_0", R.layout.dialog_clear_cache);
      sKeys.put("layout/dialog_clear_cache_0", R.layout.dialog_clear_cache);
      // Only the "layout-ar" key is registered for dialog_clear_cart. A root tagged from the
      // default folder, "layout/dialog_clear_cart_0", has no entry. The neighbouring
      // dialog_clear_data has both folder keys.
      sKeys.put("layout-ar/dialog_clear_cart_0", R.layout.dialog_clear_cart);
      sKeys.put("layout/dialog_clear_data_0", R.layout.dialog_clear_data);
      sKeys.put("layout-ar/dialog_clear_data_0", R.layout.dialog_clear_data);
      sKeys.put("layout/dialog_cocacola_0", R.layout.dialog_cocacola);
      sKeys.put("layout-ar/dialog_cocacola_0", R.layout.dialog_cocacola);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout-ar/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout-ar/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout-ar/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout-ar/dialog_multiple_locations_0", R.layout.dialog_multiple_locations);
      sKeys.put("layout/dialog_multiple_locations_0", R.layout.dialog_multiple_locations);
      sKeys.put("layout-ar/dialog_multiple_stores_0", R.layout.dialog_multiple_stores);
      sKeys.put("layout/dialog_multiple_stores_0", R.layout.dialog_multiple_stores);
      sKeys.put("layout-ar/dialog_rate_app_0", R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_theme_0", R.layout.dialog_theme);
      sKeys.put("layout-ar/dialog_theme_0", R.layout.dialog_theme);
      sKeys.put("layout/dialog_webview_error_0", R.layout.dialog_webview_error);
      sKeys.put("layout-ar/dialog_webview_error_0", R.layout.dialog_webview_error);
      sKeys.put("layout/filter_selection_0", R.layout.filter_selection);
      sKeys.put("layout-ar/filter_selection_0", R.layout.filter_selection);
      sKeys.put("layout-ar/filter_selection_p84_0", R.layout.filter_selection_p84);
      sKeys.put("layout/filter_selection_p84_0", R.layout.filter_selection_p84);
      sKeys.put("layout-ar/four_ac_main_sign_in_0", R.layout.four_ac_main_sign_in);
      sKeys.put("layout/four_ac_main_sign_in_0", R.layout.four_ac_main_sign_in);
      sKeys.put("layout/four_activity_ac_profile_view_0", R.layout.four_activity_ac_profile_view);
      sKeys.put("layout-ar/four_activity_ac_profile_view_0", R.layout.four_activity_ac_profile_view);
      sKeys.put("layout/four_activity_ac_recent_viewed_view_0", R.layout.four_activity_ac_recent_viewed_view);
      sKeys.put("layout-ar/four_activity_ac_recent_viewed_view_0", R.layout.four_activity_ac_recent_viewed_view);
      sKeys.put("layout-ar/four_activity_ac_wish_list_row_0", R.layout.four_activity_ac_wish_list_row);
      sKeys.put("layout/four_activity_ac_wish_list_row_0", R.layout.four_activity_ac_wish_list_row);
      sKeys.put("layout/four_activity_ac_wish_list_view_0", R.layout.four_activity_ac_wish_list_view);
      sKeys.put("layout-ar/four_activity_ac_wish_list_view_0", R.layout.four_activity_ac_wish_list_view);
      sKeys.put("layout/four_activity_main_0", R.layout.four_activity_main);
      sKeys.put("layout-ar/four_activity_main_0", R.layout.four_activity_main);
      sKeys.put("layout-ar/four_add_new_address_0", R.layout.four_add_new_address);
      sKeys.put("layout/four_add_new_address_0", R.layout.four_add_new_address);
      sKeys.put("layout-ar/four_addresses_my_profile_0", R.layout.four_addresses_my_profile);
      sKeys.put("layout/four_addresses_my_profile_0", R.layout.four_addresses_my_profile);
      sKeys.put("layout/four_compare_item_0", R.layout.four_compare_item);
      sKeys.put("layout-ar/four_compare_item_0", R.layout.four_compare_item);
      sKeys.put("layout/four_compare_page_0", R.layout.four_compare_page);
      sKeys.put("layout-ar/four_compare_page_0", R.layout.four_compare_page);
      sKeys.put("layout/four_filter_selection_0", R.layout.four_filter_selection);
      sKeys.put("layout-ar/four_filter_selection_0", R.layout.four_filter_selection);
      sKeys.put("layout/four_fr_home_page_view_0", R.layout.four_fr_home_page_view);
      sKeys.put("layout-ar/four_fr_home_page_view_0", R.layout.four_fr_home_page_view);
      sKeys.put("layout-ar/four_fr_login_view_0", R.layout.four_fr_login_view);
      sKeys.put("layout/four_fr_login_view_0", R.layout.four_fr_login_view);
      sKeys.put("layout-ar/four_fr_shipping_row_0", R.layout.four_fr_shipping_row);
      sKeys.put("layout/four_fr_shipping_row_0", R.layout.four_fr_shipping_row);
      sKeys.put("layout-ar/four_fr_shippingandpayment_0", R.layout.four_fr_shippingandpayment);
      sKeys.put("layout/four_fr_shippingandpayment_0", R.layout.four_fr_shippingandpayment);
      // Only the default-folder key is registered for four_fr_shippings_payments.
      // four_fr_shippingandpayment, just above, is a different file with both keys.
      sKeys.put("layout/four_fr_shippings_payments_0", R.layout.four_fr_shippings_payments);
      sKeys.put("layout-ar/four_fragment_confirmation_0", R.layout.four_fragment_confirmation);
      sKeys.put("layout/four_fragment_confirmation_0", R.layout.four_fragment_confirmation);
      // Only the default-folder key is registered for this confirmation row.
      // four_fragment_confirmation, just above, has both keys.
      sKeys.put("layout/four_fragment_confirmation_row_0", R.layout.four_fragment_confirmation_row);
      sKeys.put("layout/four_fragment_deliver_to_view_0", R.layout.four_fragment_deliver_to_view);
      sKeys.put("layout-ar/four_fragment_deliver_to_view_0", R.layout.four_fragment_deliver_to_view);
      sKeys.put("layout/four_fragment_edit_profile_view_0", R.layout.four_fragment_edit_profile_view);
      sKeys.put("layout-ar/four_fragment_edit_profile_view_0", R.layout.four_fragment_edit_profile_view);
      sKeys.put("layout-ar/four_fragment_list_of_orders_view_0", R.layout.four_fragment_list_of_orders_view);
      sKeys.put("layout/four_fragment_list_of_orders_view_0", R.layout.four_fragment_list_of_orders_view);
      sKeys.put("layout-ar/four_fragment_list_product_of_category_view_0", R.layout.four_fragment_list_product_of_category_view);
      sKeys.put("layout/four_fragment_list_product_of_category_view_0", R.layout.four_fragment_list_product_of_category_view);
      sKeys.put("layout/four_fragment_my_cart_view_0", R.layout.four_fragment_my_cart_view);
      sKeys.put("layout-ar/four_fragment_my_cart_view_0", R.layout.four_fragment_my_cart_view);
      sKeys.put("layout/four_fragment_my_cart_view_row_0", R.layout.four_fragment_my_cart_view_row);
      sKeys.put("layout-ar/four_fragment_my_cart_view_row_0", R.layout.four_fragment_my_cart_view_row);
      sKeys.put("layout/four_fragment_my_order_details_0", R.layout.four_fragment_my_order_details);
      sKeys.put("layout-ar/four_fragment_my_order_details_0", R.layout.four_fragment_my_order_details);
      sKeys.put("layout-ar/four_fragment_product_details_fr_view_0", R.layout.four_fragment_product_details_fr_view);
      sKeys.put("layout/four_fragment_product_details_fr_view_0", R.layout.four_fragment_product_details_fr_view);
      sKeys.put("layout/four_item_in_my_orders_0", R.layout.four_item_in_my_orders);
      sKeys.put("layout-ar/four_item_in_my_orders_0", R.layout.four_item_in_my_orders);
      sKeys.put("layout-ar/four_item_order_tracking_0", R.layout.four_item_order_tracking);
      sKeys.put("layout/four_item_order_tracking_0", R.layout.four_item_order_tracking);
      sKeys.put("layout/four_item_view_pager_home_banner_0", R.layout.four_item_view_pager_home_banner);
      sKeys.put("layout-ar/four_item_view_pager_home_banner_0", R.layout.four_item_view_pager_home_banner);
      sKeys.put("layout/four_list_category_parent_0", R.layout.four_list_category_parent);
      sKeys.put("layout-ar/four_list_category_parent_0", R.layout.four_list_category_parent);
      sKeys.put("layout-ar/four_list_home_taxons_0", R.layout.four_list_home_taxons);
      sKeys.put("layout/four_list_home_taxons_0", R.layout.four_list_home_taxons);
      sKeys.put("layout/four_list_item_grid_in_todays_deal_0", R.layout.four_list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/four_list_item_grid_in_todays_deal_0", R.layout.four_list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/four_list_item_in_todays_deal_0", R.layout.four_list_item_in_todays_deal);
      sKeys.put("layout/four_list_item_in_todays_deal_0", R.layout.four_list_item_in_todays_deal);
      sKeys.put("layout-ar/four_list_item_recent_view_0", R.layout.four_list_item_recent_view);
      sKeys.put("layout/four_list_item_recent_view_0", R.layout.four_list_item_recent_view);
      sKeys.put("layout/four_list_sub_category_0", R.layout.four_list_sub_category);
      sKeys.put("layout-ar/four_list_sub_category_0", R.layout.four_list_sub_category);
      sKeys.put("layout-ar/four_more_0", R.layout.four_more);
      sKeys.put("layout/four_more_0", R.layout.four_more);
      sKeys.put("layout/four_more_pages_itms_0", R.layout.four_more_pages_itms);
      sKeys.put("layout-ar/four_more_pages_itms_0", R.layout.four_more_pages_itms);
      sKeys.put("layout/four_options_attributes_parent_item_0", R.layout.four_options_attributes_parent_item);
      sKeys.put("layout-ar/four_options_attributes_parent_item_0", R.layout.four_options_attributes_parent_item);
      sKeys.put("layout/four_print_invoice_0", R.layout.four_print_invoice);
      sKeys.put("layout-ar/four_print_invoice_0", R.layout.four_print_invoice);
      sKeys.put("layout/four_register_view_0", R.layout.four_register_view);
      sKeys.put("layout-ar/four_register_view_0", R.layout.four_register_view);
      sKeys.put("layout/four_search_page_0", R.layout.four_search_page);
      sKeys.put("layout-ar/four_search_page_0", R.layout.four_search_page);
      sKeys.put("layout-ar/four_setting_page_0", R.layout.four_setting_page);
      sKeys.put("layout/four_setting_page_0", R.layout.four_setting_page);
      sKeys.put("layout/four_static_page_0", R.layout.four_static_page);
      sKeys.put("layout-ar/four_static_page_0", R.layout.four_static_page);
      sKeys.put("layout/four_static_page_item_0", R.layout.four_static_page_item);
      sKeys.put("layout-ar/four_static_page_item_0", R.layout.four_static_page_item);
      sKeys.put("layout/fr_eg_ac_main_sign_in_0", R.layout.fr_eg_ac_main_sign_in);
      sKeys.put("layout-ar/fr_eg_ac_main_sign_in_0", R.layout.fr_eg_ac_main_sign_in);
      sKeys.put("layout/fr_eg_activity_ac_filter_view_0", R.layout.fr_eg_activity_ac_filter_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_filter_view_0", R.layout.fr_eg_activity_ac_filter_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_filter_view_brand_row_0", R.layout.fr_eg_activity_ac_filter_view_brand_row);
      sKeys.put("layout/fr_eg_activity_ac_filter_view_brand_row_0", R.layout.fr_eg_activity_ac_filter_view_brand_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_filter_view_rating_row_0", R.layout.fr_eg_activity_ac_filter_view_rating_row);
      sKeys.put("layout/fr_eg_activity_ac_filter_view_rating_row_0", R.layout.fr_eg_activity_ac_filter_view_rating_row);
      sKeys.put("layout/fr_eg_activity_ac_filter_view_size_row_0", R.layout.fr_eg_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_filter_view_size_row_0", R.layout.fr_eg_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_my_order_view_0", R.layout.fr_eg_activity_ac_my_order_view);
      sKeys.put("layout/fr_eg_activity_ac_my_order_view_0", R.layout.fr_eg_activity_ac_my_order_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_profile_view_0", R.layout.fr_eg_activity_ac_profile_view);
      sKeys.put("layout/fr_eg_activity_ac_profile_view_0", R.layout.fr_eg_activity_ac_profile_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_recent_viewed_view_0", R.layout.fr_eg_activity_ac_recent_viewed_view);
      sKeys.put("layout/fr_eg_activity_ac_recent_viewed_view_0", R.layout.fr_eg_activity_ac_recent_viewed_view);
      sKeys.put("layout/fr_eg_activity_ac_search_result_0", R.layout.fr_eg_activity_ac_search_result);
      sKeys.put("layout-ar/fr_eg_activity_ac_search_result_0", R.layout.fr_eg_activity_ac_search_result);
      sKeys.put("layout/fr_eg_activity_ac_search_result_row_0", R.layout.fr_eg_activity_ac_search_result_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_search_result_row_0", R.layout.fr_eg_activity_ac_search_result_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_settings_view_0", R.layout.fr_eg_activity_ac_settings_view);
      sKeys.put("layout/fr_eg_activity_ac_settings_view_0", R.layout.fr_eg_activity_ac_settings_view);
      sKeys.put("layout/fr_eg_activity_ac_static_pages_details_0", R.layout.fr_eg_activity_ac_static_pages_details);
      sKeys.put("layout-ar/fr_eg_activity_ac_static_pages_details_0", R.layout.fr_eg_activity_ac_static_pages_details);
      sKeys.put("layout-ar/fr_eg_activity_ac_wish_list_row_0", R.layout.fr_eg_activity_ac_wish_list_row);
      sKeys.put("layout/fr_eg_activity_ac_wish_list_row_0", R.layout.fr_eg_activity_ac_wish_list_row);
      sKeys.put("layout/fr_eg_activity_ac_wish_list_view_0", R.layout.fr_eg_activity_ac_wish_list_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_wish_list_view_0", R.layout.fr_eg_activity_ac_wish_list_view);
      sKeys.put("layout/fr_eg_activity_main_0", R.layout.fr_eg_activity_main);
      sKeys.put("layout-ar/fr_eg_activity_main_0", R.layout.fr_eg_activity_main);
      sKeys.put("layout/fr_eg_activity_main_category_0", R.layout.fr_eg_activity_main_category);
      sKeys.put("layout-ar/fr_eg_activity_main_category_0", R.layout.fr_eg_activity_main_category);
      sKeys.put("layout-ar/fr_eg_activity_main_payment_view_0", R.layout.fr_eg_activity_main_payment_view);
      sKeys.put("layout/fr_eg_activity_main_payment_view_0", R.layout.fr_eg_activity_main_payment_view);
      sKeys.put("layout-ar/fr_eg_activity_mpgs_0", R.layout.fr_eg_activity_mpgs);
      sKeys.put("layout/fr_eg_activity_mpgs_0", R.layout.fr_eg_activity_mpgs);
      sKeys.put("layout/fr_eg_activity_mpgs_web_view_0", R.layout.fr_eg_activity_mpgs_web_view);
      sKeys.put("layout-ar/fr_eg_activity_mpgs_web_view_0", R.layout.fr_eg_activity_mpgs_web_view);
      sKeys.put("layout/fr_eg_activity_my_interests_0", R.layout.fr_eg_activity_my_interests);
      sKeys.put("layout-ar/fr_eg_activity_my_interests_0", R.layout.fr_eg_activity_my_interests);
      sKeys.put("layout-ar/fr_eg_compare_item_0", R.layout.fr_eg_compare_item);
      sKeys.put("layout/fr_eg_compare_item_0", R.layout.fr_eg_compare_item);
      sKeys.put("layout-ar/fr_eg_dialog_clear_cache_0", R.layout.fr_eg_dialog_clear_cache);
      sKeys.put("layout/fr_eg_dialog_clear_cache_0", R.layout.fr_eg_dialog_clear_cache);
      // Only the "layout-ar" key is registered for fr_eg_dialog_clear_cart. This mirrors
      // dialog_clear_cart, which likewise has only its "layout-ar" key.
      sKeys.put("layout-ar/fr_eg_dialog_clear_cart_0", R.layout.fr_eg_dialog_clear_cart);
      sKeys.put("layout-ar/fr_eg_dialog_clear_data_0", R.layout.fr_eg_dialog_clear_data);
      sKeys.put("layout/fr_eg_dialog_clear_data_0", R.layout.fr_eg_dialog_clear_data);
      sKeys.put("layout-ar/fr_eg_dialog_coupon_0", R.layout.fr_eg_dialog_coupon);
      sKeys.put("layout/fr_eg_dialog_coupon_0", R.layout.fr_eg_dialog_coupon);
      sKeys.put("layout/fr_eg_dialog_forgot_password_0", R.layout.fr_eg_dialog_forgot_password);
      sKeys.put("layout-ar/fr_eg_dialog_forgot_password_0", R.layout.fr_eg_dialog_forgot_password);
      sKeys.put("layout-ar/fr_eg_dialog_rate_app_0", R.layout.fr_eg_dialog_rate_app);
      sKeys.put("layout/fr_eg_dialog_rate_app_0", R.layout.fr_eg_dialog_rate_app);
      sKeys.put("layout-ar/fr_eg_dialog_theme_0", R.layout.fr_eg_dialog_theme);
      sKeys.put("layout/fr_eg_dialog_theme_0", R.layout.fr_eg_dialog_theme);
      sKeys.put("layout-ar/fr_eg_dialog_webview_error_0", R.layout.fr_eg_dialog_webview_error);
      sKeys.put("layout/fr_eg_dialog_webview_error_0", R.layout.fr_eg_dialog_webview_error);
      sKeys.put("layout-ar/fr_eg_fr_login_view_0", R.layout.fr_eg_fr_login_view);
      sKeys.put("layout/fr_eg_fr_login_view_0", R.layout.fr_eg_fr_login_view);
      sKeys.put("layout/fr_eg_fr_register_view_0", R.layout.fr_eg_fr_register_view);
      sKeys.put("layout-ar/fr_eg_fr_register_view_0", R.layout.fr_eg_fr_register_view);
      sKeys.put("layout/fr_eg_fr_shipping_methods_0", R.layout.fr_eg_fr_shipping_methods);
      sKeys.put("layout-ar/fr_eg_fr_shipping_methods_0", R.layout.fr_eg_fr_shipping_methods);
      sKeys.put("layout/fr_eg_fr_shipping_row_0", R.layout.fr_eg_fr_shipping_row);
      sKeys.put("layout-ar/fr_eg_fr_shipping_row_0", R.layout.fr_eg_fr_shipping_row);
      // A double underscore in the file name carries straight into the key.
      // "fr_eg_fragment__my_cart__view" and "fr_eg_fragment_my_cart_view_row" are two distinct
      // files with distinct ids.
      sKeys.put("layout/fr_eg_fragment__my_cart__view_0", R.layout.fr_eg_fragment__my_cart__view);
      sKeys.put("layout-ar/fr_eg_fragment__my_cart__view_0", R.layout.fr_eg_fragment__my_cart__view);
      sKeys.put("layout/fr_eg_fragment_confirmation_0", R.layout.fr_eg_fragment_confirmation);
      sKeys.put("layout-ar/fr_eg_fragment_confirmation_0", R.layout.fr_eg_fragment_confirmation);
      sKeys.put("layout/fr_eg_fragment_confirmation_row_0", R.layout.fr_eg_fragment_confirmation_row);
      sKeys.put("layout-ar/fr_eg_fragment_confirmation_row_0", R.layout.fr_eg_fragment_confirmation_row);
      sKeys.put("layout/fr_eg_fragment_deliver_to_view_0", R.layout.fr_eg_fragment_deliver_to_view);
      sKeys.put("layout-ar/fr_eg_fragment_deliver_to_view_0", R.layout.fr_eg_fragment_deliver_to_view);
      sKeys.put("layout/fr_eg_fragment_fr_edit_profile_view_0", R.layout.fr_eg_fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_edit_profile_view_0", R.layout.fr_eg_fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_list_of_orders_view_0", R.layout.fr_eg_fragment_fr_list_of_orders_view);
      sKeys.put("layout/fr_eg_fragment_fr_list_of_orders_view_0", R.layout.fr_eg_fragment_fr_list_of_orders_view);
      sKeys.put("layout/fr_eg_fragment_fr_merchant_0", R.layout.fr_eg_fragment_fr_merchant);
      sKeys.put("layout-ar/fr_eg_fragment_fr_merchant_0", R.layout.fr_eg_fragment_fr_merchant);
      sKeys.put("layout/fr_eg_fragment_fr_my_profile_view_0", R.layout.fr_eg_fragment_fr_my_profile_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_my_profile_view_0", R.layout.fr_eg_fragment_fr_my_profile_view);
      sKeys.put("layout/fr_eg_fragment_fr_order_details_view_0", R.layout.fr_eg_fragment_fr_order_details_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_order_details_view_0", R.layout.fr_eg_fragment_fr_order_details_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_print_invoice_0", R.layout.fr_eg_fragment_fr_print_invoice);
      sKeys.put("layout/fr_eg_fragment_fr_print_invoice_0", R.layout.fr_eg_fragment_fr_print_invoice);
      sKeys.put("layout/fr_eg_fragment_home_page_view_0", R.layout.fr_eg_fragment_home_page_view);
      sKeys.put("layout-ar/fr_eg_fragment_home_page_view_0", R.layout.fr_eg_fragment_home_page_view);
      sKeys.put("layout-ar/fr_eg_fragment_list_product_of_category_view_0", R.layout.fr_eg_fragment_list_product_of_category_view);
      sKeys.put("layout/fr_eg_fragment_list_product_of_category_view_0", R.layout.fr_eg_fragment_list_product_of_category_view);
      sKeys.put("layout-ar/fr_eg_fragment_my_cart_view_row_0", R.layout.fr_eg_fragment_my_cart_view_row);
      sKeys.put("layout/fr_eg_fragment_my_cart_view_row_0", R.layout.fr_eg_fragment_my_cart_view_row);
      sKeys.put("layout-ar/fr_eg_fragment_one__marchent_error_0", R.layout.fr_eg_fragment_one__marchent_error);
      sKeys.put("layout/fr_eg_fragment_one__marchent_error_0", R.layout.fr_eg_fragment_one__marchent_error);
      sKeys.put("layout-ar/fr_eg_fragment_payment_row_0", R.layout.fr_eg_fragment_payment_row);
      sKeys.put("layout/fr_eg_fragment_payment_row_0", R.layout.fr_eg_fragment_payment_row);
      sKeys.put("layout/fr_eg_fragment_payment_view_0", R.layout.fr_eg_fragment_payment_view);
      sKeys.put("layout-ar/fr_eg_fragment_payment_view_0", R.layout.fr_eg_fragment_payment_view);
      sKeys.put("layout-ar/fr_eg_fragment_product_details_fr_b84_0", R.layout.fr_eg_fragment_product_details_fr_b84);
      sKeys.put("layout/fr_eg_fragment_product_details_fr_b84_0", R.layout.fr_eg_fragment_product_details_fr_b84);
      sKeys.put("layout/fr_eg_fragment_product_details_fr_view_0", R.layout.fr_eg_fragment_product_details_fr_view);
      sKeys.put("layout-ar/fr_eg_fragment_product_details_fr_view_0", R.layout.fr_eg_fragment_product_details_fr_view);
      sKeys.put("layout-ar/fr_eg_fragment_store_confirm_payment_0", R.layout.fr_eg_fragment_store_confirm_payment);
      sKeys.put("layout/fr_eg_fragment_store_confirm_payment_0", R.layout.fr_eg_fragment_store_confirm_payment);
      // Only the default-folder key is registered for fr_eg_fragment_store_credintial. The
      // spelling follows the layout file name and must stay as written for the tag to match.
      sKeys.put("layout/fr_eg_fragment_store_credintial_0", R.layout.fr_eg_fragment_store_credintial);
      sKeys.put("layout/fr_eg_item_view_pager_home_banner_0", R.layout.fr_eg_item_view_pager_home_banner);
      sKeys.put("layout-ar/fr_eg_item_view_pager_home_banner_0", R.layout.fr_eg_item_view_pager_home_banner);
      sKeys.put("layout/fr_eg_list_adjustments_0", R.layout.fr_eg_list_adjustments);
      sKeys.put("layout-ar/fr_eg_list_adjustments_0", R.layout.fr_eg_list_adjustments);
      sKeys.put("layout/fr_eg_list_advanced_filter_main_row_0", R.layout.fr_eg_list_advanced_filter_main_row);
      sKeys.put("layout-ar/fr_eg_list_advanced_filter_main_row_0", R.layout.fr_eg_list_advanced_filter_main_row);
      sKeys.put("layout/fr_eg_list_advanced_filter_sub_row_0", R.layout.fr_eg_list_advanced_filter_sub_row);
      sKeys.put("layout-ar/fr_eg_list_advanced_filter_sub_row_0", R.layout.fr_eg_list_advanced_filter_sub_row);
      sKeys.put("layout/fr_eg_list_home_taxons_0", R.layout.fr_eg_list_home_taxons);
      sKeys.put("layout-ar/fr_eg_list_home_taxons_0", R.layout.fr_eg_list_home_taxons);
      // The "_b84" suffix is part of the file name. fr_eg_list_home_taxons and
      // fr_eg_list_home_taxons_b84 are separate layouts with separate ids, and each has both
      // folder keys.
      sKeys.put("layout-ar/fr_eg_list_home_taxons_b84_0", R.layout.fr_eg_list_home_taxons_b84);
      sKeys.put("layout/fr_eg_list_home_taxons_b84_0", R.layout.fr_eg_list_home_taxons_b84);
      sKeys.put("layout/fr_eg_list_item_grid_in_todays_deal_0", R.layout.fr_eg_list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/fr_eg_list_item_grid_in_todays_deal_0", R.layout.fr_eg_list_item_grid_in_todays_deal);
      sKeys.put("layout/fr_eg_list_item_grid_in_todays_deal_single_0", R.layout.fr_eg_list_item_grid_in_todays_deal_single);
      sKeys.put("layout-ar/fr_eg_list_item_grid_in_todays_deal_single_0", R.layout.fr_eg_list_item_grid_in_todays_deal_single);
      // This file's name uses "b48", while nearby names use "b84". The key must match the actual
      // file name character for character, so neither spelling may be aligned to the other here.
      sKeys.put("layout-ar/fr_eg_list_item_home_b48_0", R.layout.fr_eg_list_item_home_b48);
      sKeys.put("layout/fr_eg_list_item_home_b48_0", R.layout.fr_eg_list_item_home_b48);
      sKeys.put("layout-ar/fr_eg_list_item_in_best_seller_0", R.layout.fr_eg_list_item_in_best_seller);
      sKeys.put("layout/fr_eg_list_item_in_best_seller_0", R.layout.fr_eg_list_item_in_best_seller);
      sKeys.put("layout-ar/fr_eg_list_item_in_my_orders_0", R.layout.fr_eg_list_item_in_my_orders);
      sKeys.put("layout/fr_eg_list_item_in_my_orders_0", R.layout.fr_eg_list_item_in_my_orders);
      sKeys.put("layout/fr_eg_list_item_in_todays_deal_0", R.layout.fr_eg_list_item_in_todays_deal);
      sKeys.put("layout-ar/fr_eg_list_item_in_todays_deal_0", R.layout.fr_eg_list_item_in_todays_deal);
      sKeys.put("layout-ar/fr_eg_list_item_myorder_items_0", R.layout.fr_eg_list_item_myorder_items);
      sKeys.put("layout/fr_eg_list_item_myorder_items_0", R.layout.fr_eg_list_item_myorder_items);
      sKeys.put("layout-ar/fr_eg_list_item_order_tracking_0", R.layout.fr_eg_list_item_order_tracking);
      sKeys.put("layout/fr_eg_list_item_order_tracking_0", R.layout.fr_eg_list_item_order_tracking);
      sKeys.put("layout/fr_eg_list_item_recent_view_0", R.layout.fr_eg_list_item_recent_view);
      sKeys.put("layout-ar/fr_eg_list_item_recent_view_0", R.layout.fr_eg_list_item_recent_view);
      sKeys.put("layout-ar/fr_eg_list_item_static_image_b84_0", R.layout.fr_eg_list_item_static_image_b84);
      sKeys.put("layout/fr_eg_list_item_static_image_b84_0", R.layout.fr_eg_list_item_static_image_b84);
      sKeys.put("layout-ar/fr_eg_list_items_category_menu_row_0", R.layout.fr_eg_list_items_category_menu_row);
      sKeys.put("layout/fr_eg_list_items_category_menu_row_0", R.layout.fr_eg_list_items_category_menu_row);
      sKeys.put("layout/fr_eg_list_items_category_sub_four_0", R.layout.fr_eg_list_items_category_sub_four);
      sKeys.put("layout-ar/fr_eg_list_items_category_sub_four_0", R.layout.fr_eg_list_items_category_sub_four);
      sKeys.put("layout/fr_eg_list_items_category_sub_one_0", R.layout.fr_eg_list_items_category_sub_one);
      sKeys.put("layout-ar/fr_eg_list_items_category_sub_one_0", R.layout.fr_eg_list_items_category_sub_one);
      sKeys.put("layout/fr_eg_list_items_category_sub_three_0", R.layout.fr_eg_list_items_category_sub_three);
      sKeys.put("layout-ar/fr_eg_list_items_category_sub_three_0", R.layout.fr_eg_list_items_category_sub_three);
      sKeys.put("layout-ar/fr_eg_list_items_category_sub_two_0", R.layout.fr_eg_list_items_category_sub_two);
      sKeys.put("layout/fr_eg_list_items_category_sub_two_0", R.layout.fr_eg_list_items_category_sub_two);
      sKeys.put("layout/fr_eg_list_tags_row_0", R.layout.fr_eg_list_tags_row);
      sKeys.put("layout-ar/fr_eg_list_tags_row_0", R.layout.fr_eg_list_tags_row);
      sKeys.put("layout-ar/fr_eg_list_time_picker_0", R.layout.fr_eg_list_time_picker);
      sKeys.put("layout/fr_eg_list_time_picker_0", R.layout.fr_eg_list_time_picker);
      sKeys.put("layout/fr_eg_list_user_address_0", R.layout.fr_eg_list_user_address);
      sKeys.put("layout-ar/fr_eg_list_user_address_0", R.layout.fr_eg_list_user_address);
      sKeys.put("layout/fr_eg_menu_page_item_0", R.layout.fr_eg_menu_page_item);
      sKeys.put("layout-ar/fr_eg_menu_page_item_0", R.layout.fr_eg_menu_page_item);
      sKeys.put("layout/fr_eg_pages_item_0", R.layout.fr_eg_pages_item);
      sKeys.put("layout-ar/fr_eg_pages_item_0", R.layout.fr_eg_pages_item);
      sKeys.put("layout/fr_login_view_0", R.layout.fr_login_view);
      sKeys.put("layout-ar/fr_login_view_0", R.layout.fr_login_view);
      sKeys.put("layout/fr_register_view_0", R.layout.fr_register_view);
      sKeys.put("layout-ar/fr_register_view_0", R.layout.fr_register_view);
      sKeys.put("layout-ar/fr_shipping_methods_0", R.layout.fr_shipping_methods);
      sKeys.put("layout/fr_shipping_methods_0", R.layout.fr_shipping_methods);
      sKeys.put("layout/fr_shipping_row_0", R.layout.fr_shipping_row);
      sKeys.put("layout-ar/fr_shipping_row_0", R.layout.fr_shipping_row);
      // "fragment__my_cart__view" keeps its double underscores. It is a different file from
      // "fragment_my_cart_view_row" a few lines below.
      sKeys.put("layout-ar/fragment__my_cart__view_0", R.layout.fragment__my_cart__view);
      sKeys.put("layout/fragment__my_cart__view_0", R.layout.fragment__my_cart__view);
      sKeys.put("layout-ar/fragment_confirmation_0", R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_confirmation_row_0", R.layout.fragment_confirmation_row);
      sKeys.put("layout-ar/fragment_confirmation_row_0", R.layout.fragment_confirmation_row);
      sKeys.put("layout-ar/fragment_deliver_to_view_0", R.layout.fragment_deliver_to_view);
      sKeys.put("layout/fragment_deliver_to_view_0", R.layout.fragment_deliver_to_view);
      sKeys.put("layout/fragment_four_send_problem_0", R.layout.fragment_four_send_problem);
      sKeys.put("layout-ar/fragment_four_send_problem_0", R.layout.fragment_four_send_problem);
      sKeys.put("layout/fragment_fr__eg__fr_edit_address_view_0", R.layout.fragment_fr__eg__fr_edit_address_view);
      sKeys.put("layout-ar/fragment_fr__eg__fr_edit_address_view_0", R.layout.fragment_fr__eg__fr_edit_address_view);
      sKeys.put("layout/fragment_fr__eg__fr_my_address_view_0", R.layout.fragment_fr__eg__fr_my_address_view);
      sKeys.put("layout-ar/fragment_fr__eg__fr_my_address_view_0", R.layout.fragment_fr__eg__fr_my_address_view);
      sKeys.put("layout/fragment_fr_edit_profile_view_0", R.layout.fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/fragment_fr_edit_profile_view_0", R.layout.fragment_fr_edit_profile_view);
      sKeys.put("layout/fragment_fr_list_of_orders_view_0", R.layout.fragment_fr_list_of_orders_view);
      sKeys.put("layout-ar/fragment_fr_list_of_orders_view_0", R.layout.fragment_fr_list_of_orders_view);
      sKeys.put("layout/fragment_fr_merchant_0", R.layout.fragment_fr_merchant);
      sKeys.put("layout-ar/fragment_fr_merchant_0", R.layout.fragment_fr_merchant);
      sKeys.put("layout/fragment_fr_mori_category_view_0", R.layout.fragment_fr_mori_category_view);
      // Only the default-folder key is registered for fragment_fr_mori_category_view.
      // list_items_category_mori_row and list_mori_row further down have both keys.
      sKeys.put("layout/fragment_fr_my_profile_view_0", R.layout.fragment_fr_my_profile_view);
      sKeys.put("layout-ar/fragment_fr_my_profile_view_0", R.layout.fragment_fr_my_profile_view);
      sKeys.put("layout/fragment_fr_order_details_view_0", R.layout.fragment_fr_order_details_view);
      sKeys.put("layout-ar/fragment_fr_order_details_view_0", R.layout.fragment_fr_order_details_view);
      sKeys.put("layout/fragment_fr_print_invoice_0", R.layout.fragment_fr_print_invoice);
      sKeys.put("layout-ar/fragment_fr_print_invoice_0", R.layout.fragment_fr_print_invoice);
      sKeys.put("layout-ar/fragment_home_page_view_0", R.layout.fragment_home_page_view);
      sKeys.put("layout/fragment_home_page_view_0", R.layout.fragment_home_page_view);
      sKeys.put("layout-ar/fragment_landing_page_of_category_view_0", R.layout.fragment_landing_page_of_category_view);
      sKeys.put("layout/fragment_landing_page_of_category_view_0", R.layout.fragment_landing_page_of_category_view);
      sKeys.put("layout/fragment_list_product_of_category_view_0", R.layout.fragment_list_product_of_category_view);
      sKeys.put("layout-ar/fragment_list_product_of_category_view_0", R.layout.fragment_list_product_of_category_view);
      sKeys.put("layout-ar/fragment_my_cart_view_row_0", R.layout.fragment_my_cart_view_row);
      sKeys.put("layout/fragment_my_cart_view_row_0", R.layout.fragment_my_cart_view_row);
      sKeys.put("layout-ar/fragment_one__ac_address_book_view_0", R.layout.fragment_one__ac_address_book_view);
      sKeys.put("layout/fragment_one__ac_address_book_view_0", R.layout.fragment_one__ac_address_book_view);
      sKeys.put("layout/fragment_one__marchent_error_0", R.layout.fragment_one__marchent_error);
      sKeys.put("layout-ar/fragment_one__marchent_error_0", R.layout.fragment_one__marchent_error);
      sKeys.put("layout/fragment_payment_row_0", R.layout.fragment_payment_row);
      sKeys.put("layout-ar/fragment_payment_row_0", R.layout.fragment_payment_row);
      sKeys.put("layout/fragment_payment_view_0", R.layout.fragment_payment_view);
      sKeys.put("layout-ar/fragment_payment_view_0", R.layout.fragment_payment_view);
      sKeys.put("layout/fragment_product_details_fr_b84_0", R.layout.fragment_product_details_fr_b84);
      sKeys.put("layout-ar/fragment_product_details_fr_b84_0", R.layout.fragment_product_details_fr_b84);
      sKeys.put("layout/fragment_product_details_fr_view_0", R.layout.fragment_product_details_fr_view);
      sKeys.put("layout-ar/fragment_product_details_fr_view_0", R.layout.fragment_product_details_fr_view);
      sKeys.put("layout-ar/fragment_store_confirm_payment_0", R.layout.fragment_store_confirm_payment);
      sKeys.put("layout/fragment_store_confirm_payment_0", R.layout.fragment_store_confirm_payment);
      // Only the default-folder key is registered for fragment_store_credintial. The same holds
      // for its fr_eg counterpart.
      sKeys.put("layout/fragment_store_credintial_0", R.layout.fragment_store_credintial);
      // Only the default-folder key is registered for includelikesection. The name has no
      // separators, and the key keeps it exactly so.
      sKeys.put("layout/includelikesection_0", R.layout.includelikesection);
      sKeys.put("layout/item_view_pager_home_banner_0", R.layout.item_view_pager_home_banner);
      sKeys.put("layout-ar/item_view_pager_home_banner_0", R.layout.item_view_pager_home_banner);
      sKeys.put("layout/list_adjustments_0", R.layout.list_adjustments);
      sKeys.put("layout-ar/list_adjustments_0", R.layout.list_adjustments);
      sKeys.put("layout-ar/list_advanced_filter_main_row_0", R.layout.list_advanced_filter_main_row);
      sKeys.put("layout/list_advanced_filter_main_row_0", R.layout.list_advanced_filter_main_row);
      sKeys.put("layout/list_advanced_filter_sub_row_0", R.layout.list_advanced_filter_sub_row);
      sKeys.put("layout-ar/list_advanced_filter_sub_row_0", R.layout.list_advanced_filter_sub_row);
      sKeys.put("layout/list_home_taxons_0", R.layout.list_home_taxons);
      sKeys.put("layout-ar/list_home_taxons_0", R.layout.list_home_taxons);
      sKeys.put("layout-ar/list_home_taxons_b84_0", R.layout.list_home_taxons_b84);
      sKeys.put("layout/list_home_taxons_b84_0", R.layout.list_home_taxons_b84);
      sKeys.put("layout-ar/list_item_custom_menu_row_0", R.layout.list_item_custom_menu_row);
      sKeys.put("layout/list_item_custom_menu_row_0", R.layout.list_item_custom_menu_row);
      sKeys.put("layout-ar/list_item_grid_in_todays_deal_0", R.layout.list_item_grid_in_todays_deal);
      sKeys.put("layout/list_item_grid_in_todays_deal_0", R.layout.list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/list_item_grid_in_todays_deal_single_0", R.layout.list_item_grid_in_todays_deal_single);
      sKeys.put("layout/list_item_grid_in_todays_deal_single_0", R.layout.list_item_grid_in_todays_deal_single);
      // As with the fr_eg variant, this file uses "b48" rather than "b84" in its name. The key
      // must follow the file as it is.
      sKeys.put("layout-ar/list_item_home_b48_0", R.layout.list_item_home_b48);
      sKeys.put("layout/list_item_home_b48_0", R.layout.list_item_home_b48);
      sKeys.put("layout/list_item_in_my_orders_0", R.layout.list_item_in_my_orders);
      sKeys.put("layout-ar/list_item_in_my_orders_0", R.layout.list_item_in_my_orders);
      sKeys.put("layout-ar/list_item_in_todays_deal_0", R.layout.list_item_in_todays_deal);
      sKeys.put("layout/list_item_in_todays_deal_0", R.layout.list_item_in_todays_deal);
      sKeys.put("layout/list_item_myorder_items_0", R.layout.list_item_myorder_items);
      sKeys.put("layout-ar/list_item_myorder_items_0", R.layout.list_item_myorder_items);
      sKeys.put("layout-ar/list_item_order_tracking_0", R.layout.list_item_order_tracking);
      sKeys.put("layout/list_item_order_tracking_0", R.layout.list_item_order_tracking);
      sKeys.put("layout/list_item_recent_view_0", R.layout.list_item_recent_view);
      sKeys.put("layout-ar/list_item_recent_view_0", R.layout.list_item_recent_view);
      sKeys.put("layout/list_item_static_image_b84_0", R.layout.list_item_static_image_b84);
      sKeys.put("layout-ar/list_item_static_image_b84_0", R.layout.list_item_static_image_b84);
      sKeys.put("layout/list_item_sub_addon_0", R.layout.list_item_sub_addon);
      sKeys.put("layout-ar/list_item_sub_addon_0", R.layout.list_item_sub_addon);
      sKeys.put("layout-ar/list_items_category_menu_row_0", R.layout.list_items_category_menu_row);
      sKeys.put("layout/list_items_category_menu_row_0", R.layout.list_items_category_menu_row);
      sKeys.put("layout/list_items_category_mori_row_0", R.layout.list_items_category_mori_row);
      sKeys.put("layout-ar/list_items_category_mori_row_0", R.layout.list_items_category_mori_row);
      sKeys.put("layout/list_items_category_sub_four_0", R.layout.list_items_category_sub_four);
      sKeys.put("layout-ar/list_items_category_sub_four_0", R.layout.list_items_category_sub_four);
      sKeys.put("layout/list_items_category_sub_one_0", R.layout.list_items_category_sub_one);
      sKeys.put("layout-ar/list_items_category_sub_one_0", R.layout.list_items_category_sub_one);
      sKeys.put("layout/list_items_category_sub_three_0", R.layout.list_items_category_sub_three);
      sKeys.put("layout-ar/list_items_category_sub_three_0", R.layout.list_items_category_sub_three);
      sKeys.put("layout-ar/list_items_category_sub_two_0", R.layout.list_items_category_sub_two);
      sKeys.put("layout/list_items_category_sub_two_0", R.layout.list_items_category_sub_two);
      sKeys.put("layout-ar/list_mori_row_0", R.layout.list_mori_row);
      sKeys.put("layout/list_mori_row_0", R.layout.list_mori_row);
      sKeys.put("layout/list_tags_row_0", R.layout.list_tags_row);
      sKeys.put("layout-ar/list_tags_row_0", R.layout.list_tags_row);
      sKeys.put("layout/list_time_picker_0", R.layout.list_time_picker);
      sKeys.put("layout-ar/list_time_picker_0", R.layout.list_time_picker);
      sKeys.put("layout/list_user_address_0", R.layout.list_user_address);
      sKeys.put("layout-ar/list_user_address_0", R.layout.list_user_address);
      sKeys.put("layout-ar/menu_page_item_0", R.layout.menu_page_item);
      sKeys.put("layout/menu_page_item_0", R.layout.menu_page_item);
      // Keys beginning "one_", "four_" and "fr_eg_" belong to their own layout files. Each maps to
      // its own R.layout id, never to the id of the unprefixed layout with the same remaining
      // name.
      sKeys.put("layout-ar/one_ac_main_sign_in_0", R.layout.one_ac_main_sign_in);
      sKeys.put("layout/one_ac_main_sign_in_0", R.layout.one_ac_main_sign_in);
      sKeys.put("layout-ar/one_activity_ac_filter_view_0", R.layout.one_activity_ac_filter_view);
      sKeys.put("layout/one_activity_ac_filter_view_0", R.layout.one_activity_ac_filter_view);
      sKeys.put("layout-ar/one_activity_ac_filter_view_color_row_0", R.layout.one_activity_ac_filter_view_color_row);
      sKeys.put("layout/one_activity_ac_filter_view_color_row_0", R.layout.one_activity_ac_filter_view_color_row);
      sKeys.put("layout/one_activity_ac_filter_view_size_row_0", R.layout.one_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/one_activity_ac_filter_view_size_row_0", R.layout.one_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/one_activity_ac_my_order_view_0", R.layout.one_activity_ac_my_order_view);
      sKeys.put("layout/one_activity_ac_my_order_view_0", R.layout.one_activity_ac_my_order_view);
      sKeys.put("layout/one_activity_ac_profile_view_0", R.layout.one_activity_ac_profile_view);
      sKeys.put("layout-ar/one_activity_ac_profile_view_0", R.layout.one_activity_ac_profile_view);
      sKeys.put("layout-ar/one_activity_ac_wish_list_row_0", R.layout.one_activity_ac_wish_list_row);
      sKeys.put("layout/one_activity_ac_wish_list_row_0", R.layout.one_activity_ac_wish_list_row);
      sKeys.put("layout/one_activity_main_0", R.layout.one_activity_main);
      sKeys.put("layout-ar/one_activity_main_0", R.layout.one_activity_main);
      sKeys.put("layout/one_activity_main_category_0", R.layout.one_activity_main_category);
      sKeys.put("layout-ar/one_activity_main_category_0", R.layout.one_activity_main_category);
      sKeys.put("layout/one_activity_main_payment_view_0", R.layout.one_activity_main_payment_view);
      sKeys.put("layout-ar/one_activity_main_payment_view_0", R.layout.one_activity_main_payment_view);
      sKeys.put("layout-ar/one_activity_my_interests_0", R.layout.one_activity_my_interests);
      sKeys.put("layout/one_activity_my_interests_0", R.layout.one_activity_my_interests);
      sKeys.put("layout/one_compare_item_0", R.layout.one_compare_item);
      sKeys.put("layout-ar/one_compare_item_0", R.layout.one_compare_item);
      sKeys.put("layout/one_dialog_forgot_password_0", R.layout.one_dialog_forgot_password);
      sKeys.put("layout-ar/one_dialog_forgot_password_0", R.layout.one_dialog_forgot_password);
      sKeys.put("layout-ar/one_fr_delivery_row_0", R.layout.one_fr_delivery_row);
      sKeys.put("layout/one_fr_delivery_row_0", R.layout.one_fr_delivery_row);
      sKeys.put("layout-ar/one_fr_login_view_0", R.layout.one_fr_login_view);
      sKeys.put("layout/one_fr_login_view_0", R.layout.one_fr_login_view);
      sKeys.put("layout/one_fr_pager_sign_in_0", R.layout.one_fr_pager_sign_in);
      sKeys.put("layout-ar/one_fr_pager_sign_in_0", R.layout.one_fr_pager_sign_in);
      sKeys.put("layout/one_fr_pager_sign_up_0", R.layout.one_fr_pager_sign_up);
      sKeys.put("layout-ar/one_fr_pager_sign_up_0", R.layout.one_fr_pager_sign_up);
      sKeys.put("layout/one_fr_recent_viewed_view_0", R.layout.one_fr_recent_viewed_view);
      sKeys.put("layout-ar/one_fr_recent_viewed_view_0", R.layout.one_fr_recent_viewed_view);
      sKeys.put("layout/one_fr_wish_list_view_0", R.layout.one_fr_wish_list_view);
      sKeys.put("layout-ar/one_fr_wish_list_view_0", R.layout.one_fr_wish_list_view);
      // Only the "layout-ar" key is registered for one_fragment__my_cart__view. A root tagged from
      // the default folder, "layout/one_fragment__my_cart__view_0", has no entry. This is the last
      // of the 500 entries filled by this method.
      sKeys.put("layout-ar/one_fragment__my_cart__view_0", R.layout.one_fragment__my_cart__view);
    }
  }
}
