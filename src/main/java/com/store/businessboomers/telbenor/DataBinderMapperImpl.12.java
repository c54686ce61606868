package com.store.businessboomers.telbenor;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps between layout keys and layout resource ids, and between int ids and property names. Both
 * tables sit in nested holder classes, so each is built only when its class is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for the layout table. Java runs a class's static initializers on first use of that
   * class, so this map is created then and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys take the form "<resource folder>/<layout name>_0", and values are the matching R.layout
     * ids. The initial capacity 733 rounds up to a 1024-slot table, and with the default 0.75 load
     * factor the map holds up to 768 entries before resizing. The 233 entries put below fit well
     * within that, so filling the map never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(733);

    /**
     * Fills sKeys with one put per key. Put order carries no meaning, because a HashMap keeps no
     * order, and the "layout" and "layout-ar" lines for a layout may come in either order. A
     * second put with an existing key silently replaces the earlier value. Every key added here is
     * distinct, so each line adds a new entry. HashMap is not synchronized, so this method must
     * finish before any other thread reads sKeys.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // Only the "layout/" form is registered for this layout. Looking up
      // "layout-ar/one_fragment__my_cart__view_0" finds no entry and returns null. A caller that
      // unboxes the Integer result to int must check for null first, or it gets a
      // NullPointerException.
      sKeys.put("layout/one_fragment__my_cart__view_0", com.store.businessboomers.telbenor.R.layout.one_fragment__my_cart__view);
      // From here on, most layouts are registered twice: once under "layout/" and once under
      // "layout-ar/". Both keys map to the same R.layout constant, because a resource id names the
      // layout, not the folder it came from. For example, "layout/one_fragment_confirmation_0" and
      // "layout-ar/one_fragment_confirmation_0" both yield R.layout.one_fragment_confirmation.
      // Code that compares the returned ids therefore does not need to know which folder supplied
      // the view. When adding a layout, add both keys, or a lookup using the missing form returns
      // null.
      sKeys.put("layout/one_fragment_confirmation_0", com.store.businessboomers.telbenor.R.layout.one_fragment_confirmation);
      // Same id as the line above, reached through the "layout-ar" folder prefix.
      sKeys.put("layout-ar/one_fragment_confirmation_0", com.store.businessboomers.telbenor.R.layout.one_fragment_confirmation);
      sKeys.put("layout-ar/one_fragment_confirmation_row_0", com.store.businessboomers.telbenor.R.layout.one_fragment_confirmation_row);
      sKeys.put("layout/one_fragment_confirmation_row_0", com.store.businessboomers.telbenor.R.layout.one_fragment_confirmation_row);
      sKeys.put("layout/one_fragment_deliver_to_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_deliver_to_view);
      sKeys.put("layout-ar/one_fragment_deliver_to_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_deliver_to_view);
      sKeys.put("layout-ar/one_fragment_fr_edit_profile_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_fr_edit_profile_view);
      sKeys.put("layout/one_fragment_fr_edit_profile_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_fr_edit_profile_view);
      sKeys.put("layout/one_fragment_fr_list_of_orders_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_fr_list_of_orders_view);
      sKeys.put("layout-ar/one_fragment_fr_list_of_orders_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_fr_list_of_orders_view);
      sKeys.put("layout/one_fragment_fr_my_profile_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_fr_my_profile_view);
      sKeys.put("layout-ar/one_fragment_fr_my_profile_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_fr_my_profile_view);
      sKeys.put("layout/one_fragment_fr_print_invoice_0", com.store.businessboomers.telbenor.R.layout.one_fragment_fr_print_invoice);
      sKeys.put("layout-ar/one_fragment_fr_print_invoice_0", com.store.businessboomers.telbenor.R.layout.one_fragment_fr_print_invoice);
      sKeys.put("layout-ar/one_fragment_home_page_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_home_page_view);
      sKeys.put("layout/one_fragment_home_page_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_home_page_view);
      sKeys.put("layout-ar/one_fragment_list_product_of_category_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_list_product_of_category_view);
      sKeys.put("layout/one_fragment_list_product_of_category_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_list_product_of_category_view);
      sKeys.put("layout/one_fragment_my_cart_view_row_0", com.store.businessboomers.telbenor.R.layout.one_fragment_my_cart_view_row);
      sKeys.put("layout-ar/one_fragment_my_cart_view_row_0", com.store.businessboomers.telbenor.R.layout.one_fragment_my_cart_view_row);
      sKeys.put("layout-ar/one_fragment_payment_row_0", com.store.businessboomers.telbenor.R.layout.one_fragment_payment_row);
      sKeys.put("layout/one_fragment_payment_row_0", com.store.businessboomers.telbenor.R.layout.one_fragment_payment_row);
      sKeys.put("layout-ar/one_fragment_payment_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_payment_view);
      sKeys.put("layout/one_fragment_payment_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_payment_view);
      sKeys.put("layout/one_fragment_product_details_fr_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_product_details_fr_view);
      sKeys.put("layout-ar/one_fragment_product_details_fr_view_0", com.store.businessboomers.telbenor.R.layout.one_fragment_product_details_fr_view);
      sKeys.put("layout-ar/one_item_view_pager_home_banner_0", com.store.businessboomers.telbenor.R.layout.one_item_view_pager_home_banner);
      sKeys.put("layout/one_item_view_pager_home_banner_0", com.store.businessboomers.telbenor.R.layout.one_item_view_pager_home_banner);
      sKeys.put("layout-ar/one_list_advanced_filter_main_row_0", com.store.businessboomers.telbenor.R.layout.one_list_advanced_filter_main_row);
      sKeys.put("layout/one_list_advanced_filter_main_row_0", com.store.businessboomers.telbenor.R.layout.one_list_advanced_filter_main_row);
      sKeys.put("layout/one_list_advanced_filter_sub_row_0", com.store.businessboomers.telbenor.R.layout.one_list_advanced_filter_sub_row);
      sKeys.put("layout-ar/one_list_advanced_filter_sub_row_0", com.store.businessboomers.telbenor.R.layout.one_list_advanced_filter_sub_row);
      // Each "one_" layout below has a "two_" layout with a matching suffix, further down. The two
      // are separate resources with separate R.layout ids, and they never share a key.
      sKeys.put("layout/one_list_home_taxons_0", com.store.businessboomers.telbenor.R.layout.one_list_home_taxons);
      sKeys.put("layout-ar/one_list_home_taxons_0", com.store.businessboomers.telbenor.R.layout.one_list_home_taxons);
      sKeys.put("layout/one_list_item_in_my_orders_0", com.store.businessboomers.telbenor.R.layout.one_list_item_in_my_orders);
      sKeys.put("layout-ar/one_list_item_in_my_orders_0", com.store.businessboomers.telbenor.R.layout.one_list_item_in_my_orders);
      sKeys.put("layout-ar/one_list_item_in_todays_deal_0", com.store.businessboomers.telbenor.R.layout.one_list_item_in_todays_deal);
      sKeys.put("layout/one_list_item_in_todays_deal_0", com.store.businessboomers.telbenor.R.layout.one_list_item_in_todays_deal);
      sKeys.put("layout/one_list_item_recent_view_0", com.store.businessboomers.telbenor.R.layout.one_list_item_recent_view);
      sKeys.put("layout-ar/one_list_item_recent_view_0", com.store.businessboomers.telbenor.R.layout.one_list_item_recent_view);
      sKeys.put("layout/one_list_items_category_menu_row_0", com.store.businessboomers.telbenor.R.layout.one_list_items_category_menu_row);
      sKeys.put("layout-ar/one_list_items_category_menu_row_0", com.store.businessboomers.telbenor.R.layout.one_list_items_category_menu_row);
      sKeys.put("layout-ar/one_menu_page_item_0", com.store.businessboomers.telbenor.R.layout.one_menu_page_item);
      sKeys.put("layout/one_menu_page_item_0", com.store.businessboomers.telbenor.R.layout.one_menu_page_item);
      sKeys.put("layout/one_pages_item_0", com.store.businessboomers.telbenor.R.layout.one_pages_item);
      sKeys.put("layout-ar/one_pages_item_0", com.store.businessboomers.telbenor.R.layout.one_pages_item);
      sKeys.put("layout/options_attributes_parent_item_0", com.store.businessboomers.telbenor.R.layout.options_attributes_parent_item);
      sKeys.put("layout-ar/options_attributes_parent_item_0", com.store.businessboomers.telbenor.R.layout.options_attributes_parent_item);
      sKeys.put("layout-ar/order_image_item_0", com.store.businessboomers.telbenor.R.layout.order_image_item);
      sKeys.put("layout/order_image_item_0", com.store.businessboomers.telbenor.R.layout.order_image_item);
      sKeys.put("layout-ar/pages_item_0", com.store.businessboomers.telbenor.R.layout.pages_item);
      sKeys.put("layout/pages_item_0", com.store.businessboomers.telbenor.R.layout.pages_item);
      sKeys.put("layout-ar/recent_search_container_0", com.store.businessboomers.telbenor.R.layout.recent_search_container);
      sKeys.put("layout/recent_search_container_0", com.store.businessboomers.telbenor.R.layout.recent_search_container);
      sKeys.put("layout-ar/two__fr_forgot_password_0", com.store.businessboomers.telbenor.R.layout.two__fr_forgot_password);
      sKeys.put("layout/two__fr_forgot_password_0", com.store.businessboomers.telbenor.R.layout.two__fr_forgot_password);
      sKeys.put("layout-ar/two_ac_main_sign_in_0", com.store.businessboomers.telbenor.R.layout.two_ac_main_sign_in);
      sKeys.put("layout/two_ac_main_sign_in_0", com.store.businessboomers.telbenor.R.layout.two_ac_main_sign_in);
      sKeys.put("layout/two_activity_ac_address_book_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_address_book_view);
      sKeys.put("layout-ar/two_activity_ac_address_book_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_address_book_view);
      sKeys.put("layout/two_activity_ac_filter_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_filter_view);
      sKeys.put("layout-ar/two_activity_ac_filter_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_filter_view);
      sKeys.put("layout-ar/two_activity_ac_filter_view_brand_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_filter_view_brand_row);
      sKeys.put("layout/two_activity_ac_filter_view_brand_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_filter_view_brand_row);
      sKeys.put("layout/two_activity_ac_filter_view_rating_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_filter_view_rating_row);
      sKeys.put("layout-ar/two_activity_ac_filter_view_rating_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_filter_view_rating_row);
      sKeys.put("layout/two_activity_ac_filter_view_size_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/two_activity_ac_filter_view_size_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/two_activity_ac_my_order_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_my_order_view);
      sKeys.put("layout/two_activity_ac_my_order_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_my_order_view);
      sKeys.put("layout/two_activity_ac_profile_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_profile_view);
      sKeys.put("layout-ar/two_activity_ac_profile_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_profile_view);
      sKeys.put("layout-ar/two_activity_ac_recent_viewed_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_recent_viewed_view);
      sKeys.put("layout/two_activity_ac_recent_viewed_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_recent_viewed_view);
      sKeys.put("layout/two_activity_ac_search_result_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_search_result);
      sKeys.put("layout-ar/two_activity_ac_search_result_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_search_result);
      sKeys.put("layout/two_activity_ac_search_result_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_search_result_row);
      sKeys.put("layout-ar/two_activity_ac_search_result_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_search_result_row);
      sKeys.put("layout/two_activity_ac_static_pages_details_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_static_pages_details);
      sKeys.put("layout-ar/two_activity_ac_static_pages_details_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_static_pages_details);
      sKeys.put("layout-ar/two_activity_ac_wish_list_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_wish_list_row);
      sKeys.put("layout/two_activity_ac_wish_list_row_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_wish_list_row);
      sKeys.put("layout/two_activity_ac_wish_list_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_wish_list_view);
      sKeys.put("layout-ar/two_activity_ac_wish_list_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_ac_wish_list_view);
      sKeys.put("layout/two_activity_fr__eg__ac_address_book_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_fr__eg__ac_address_book_view);
      sKeys.put("layout-ar/two_activity_fr__eg__ac_address_book_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_fr__eg__ac_address_book_view);
      sKeys.put("layout/two_activity_main_0", com.store.businessboomers.telbenor.R.layout.two_activity_main);
      sKeys.put("layout-ar/two_activity_main_0", com.store.businessboomers.telbenor.R.layout.two_activity_main);
      sKeys.put("layout/two_activity_main_category_0", com.store.businessboomers.telbenor.R.layout.two_activity_main_category);
      sKeys.put("layout-ar/two_activity_main_category_0", com.store.businessboomers.telbenor.R.layout.two_activity_main_category);
      sKeys.put("layout-ar/two_activity_main_payment_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_main_payment_view);
      sKeys.put("layout/two_activity_main_payment_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_main_payment_view);
      sKeys.put("layout-ar/two_activity_mpgs_0", com.store.businessboomers.telbenor.R.layout.two_activity_mpgs);
      sKeys.put("layout/two_activity_mpgs_0", com.store.businessboomers.telbenor.R.layout.two_activity_mpgs);
      sKeys.put("layout/two_activity_mpgs_web_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_mpgs_web_view);
      sKeys.put("layout-ar/two_activity_mpgs_web_view_0", com.store.businessboomers.telbenor.R.layout.two_activity_mpgs_web_view);
      sKeys.put("layout/two_activity_my_interests_0", com.store.businessboomers.telbenor.R.layout.two_activity_my_interests);
      sKeys.put("layout-ar/two_activity_my_interests_0", com.store.businessboomers.telbenor.R.layout.two_activity_my_interests);
      sKeys.put("layout/two_activity_phone_verification_0", com.store.businessboomers.telbenor.R.layout.two_activity_phone_verification);
      sKeys.put("layout-ar/two_activity_phone_verification_0", com.store.businessboomers.telbenor.R.layout.two_activity_phone_verification);
      sKeys.put("layout/two_compare_item_0", com.store.businessboomers.telbenor.R.layout.two_compare_item);
      sKeys.put("layout-ar/two_compare_item_0", com.store.businessboomers.telbenor.R.layout.two_compare_item);
      sKeys.put("layout/two_dialog_clear_cache_0", com.store.businessboomers.telbenor.R.layout.two_dialog_clear_cache);
      sKeys.put("layout-ar/two_dialog_clear_cache_0", com.store.businessboomers.telbenor.R.layout.two_dialog_clear_cache);
      // Only the "layout-ar/" key is registered for two_dialog_clear_cart. A get with
      // "layout/two_dialog_clear_cart_0" returns null. The neighbouring two_dialog_clear_data
      // entries are a different layout with a different id.
      sKeys.put("layout-ar/two_dialog_clear_cart_0", com.store.businessboomers.telbenor.R.layout.two_dialog_clear_cart);
      sKeys.put("layout/two_dialog_clear_data_0", com.store.businessboomers.telbenor.R.layout.two_dialog_clear_data);
      sKeys.put("layout-ar/two_dialog_clear_data_0", com.store.businessboomers.telbenor.R.layout.two_dialog_clear_data);
      sKeys.put("layout/two_dialog_coupon_0", com.store.businessboomers.telbenor.R.layout.two_dialog_coupon);
      sKeys.put("layout-ar/two_dialog_coupon_0", com.store.businessboomers.telbenor.R.layout.two_dialog_coupon);
      sKeys.put("layout/two_dialog_forgot_password_0", com.store.businessboomers.telbenor.R.layout.two_dialog_forgot_password);
      sKeys.put("layout-ar/two_dialog_forgot_password_0", com.store.businessboomers.telbenor.R.layout.two_dialog_forgot_password);
      sKeys.put("layout-ar/two_dialog_rate_app_0", com.store.businessboomers.telbenor.R.layout.two_dialog_rate_app);
      sKeys.put("layout/two_dialog_rate_app_0", com.store.businessboomers.telbenor.R.layout.two_dialog_rate_app);
      sKeys.put("layout-ar/two_dialog_theme_0", com.store.businessboomers.telbenor.R.layout.two_dialog_theme);
      sKeys.put("layout/two_dialog_theme_0", com.store.businessboomers.telbenor.R.layout.two_dialog_theme);
      sKeys.put("layout-ar/two_dialog_webview_error_0", com.store.businessboomers.telbenor.R.layout.two_dialog_webview_error);
      sKeys.put("layout/two_dialog_webview_error_0", com.store.businessboomers.telbenor.R.layout.two_dialog_webview_error);
      sKeys.put("layout-ar/two_filter_selection_0", com.store.businessboomers.telbenor.R.layout.two_filter_selection);
      sKeys.put("layout/two_filter_selection_0", com.store.businessboomers.telbenor.R.layout.two_filter_selection);
      sKeys.put("layout-ar/two_fr_eg_list_item_in_best_seller_0", com.store.businessboomers.telbenor.R.layout.two_fr_eg_list_item_in_best_seller);
      sKeys.put("layout/two_fr_eg_list_item_in_best_seller_0", com.store.businessboomers.telbenor.R.layout.two_fr_eg_list_item_in_best_seller);
      sKeys.put("layout-ar/two_fr_login_view_0", com.store.businessboomers.telbenor.R.layout.two_fr_login_view);
      sKeys.put("layout/two_fr_login_view_0", com.store.businessboomers.telbenor.R.layout.two_fr_login_view);
      sKeys.put("layout-ar/two_fr_register_view_0", com.store.businessboomers.telbenor.R.layout.two_fr_register_view);
      sKeys.put("layout/two_fr_register_view_0", com.store.businessboomers.telbenor.R.layout.two_fr_register_view);
      sKeys.put("layout/two_fr_shipping_methods_0", com.store.businessboomers.telbenor.R.layout.two_fr_shipping_methods);
      sKeys.put("layout-ar/two_fr_shipping_methods_0", com.store.businessboomers.telbenor.R.layout.two_fr_shipping_methods);
      sKeys.put("layout/two_fr_shipping_row_0", com.store.businessboomers.telbenor.R.layout.two_fr_shipping_row);
      sKeys.put("layout-ar/two_fr_shipping_row_0", com.store.businessboomers.telbenor.R.layout.two_fr_shipping_row);
      sKeys.put("layout/two_fragment__my_cart__view_0", com.store.businessboomers.telbenor.R.layout.two_fragment__my_cart__view);
      sKeys.put("layout-ar/two_fragment__my_cart__view_0", com.store.businessboomers.telbenor.R.layout.two_fragment__my_cart__view);
      sKeys.put("layout/two_fragment_confirmation_0", com.store.businessboomers.telbenor.R.layout.two_fragment_confirmation);
      sKeys.put("layout-ar/two_fragment_confirmation_0", com.store.businessboomers.telbenor.R.layout.two_fragment_confirmation);
      sKeys.put("layout/two_fragment_confirmation_row_0", com.store.businessboomers.telbenor.R.layout.two_fragment_confirmation_row);
      sKeys.put("layout-ar/two_fragment_confirmation_row_0", com.store.businessboomers.telbenor.R.layout.two_fragment_confirmation_row);
      sKeys.put("layout-ar/two_fragment_deliver_to_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_deliver_to_view);
      sKeys.put("layout/two_fragment_deliver_to_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_deliver_to_view);
      sKeys.put("layout/two_fragment_fr_edit_profile_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/two_fragment_fr_edit_profile_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/two_fragment_fr_list_of_orders_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_list_of_orders_view);
      sKeys.put("layout/two_fragment_fr_list_of_orders_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_list_of_orders_view);
      sKeys.put("layout-ar/two_fragment_fr_merchant_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_merchant);
      sKeys.put("layout/two_fragment_fr_merchant_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_merchant);
      sKeys.put("layout-ar/two_fragment_fr_my_profile_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_my_profile_view);
      sKeys.put("layout/two_fragment_fr_my_profile_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_my_profile_view);
      sKeys.put("layout/two_fragment_fr_order_details_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_order_details_view);
      sKeys.put("layout-ar/two_fragment_fr_order_details_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_order_details_view);
      sKeys.put("layout/two_fragment_fr_print_invoice_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_print_invoice);
      sKeys.put("layout-ar/two_fragment_fr_print_invoice_0", com.store.businessboomers.telbenor.R.layout.two_fragment_fr_print_invoice);
      sKeys.put("layout/two_fragment_home_page_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_home_page_view);
      sKeys.put("layout-ar/two_fragment_home_page_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_home_page_view);
      sKeys.put("layout/two_fragment_list_product_of_category_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_list_product_of_category_view);
      sKeys.put("layout-ar/two_fragment_list_product_of_category_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_list_product_of_category_view);
      sKeys.put("layout/two_fragment_my_cart_view_row_0", com.store.businessboomers.telbenor.R.layout.two_fragment_my_cart_view_row);
      sKeys.put("layout-ar/two_fragment_my_cart_view_row_0", com.store.businessboomers.telbenor.R.layout.two_fragment_my_cart_view_row);
      sKeys.put("layout-ar/two_fragment_one__ac_address_book_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_one__ac_address_book_view);
      sKeys.put("layout/two_fragment_one__ac_address_book_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_one__ac_address_book_view);
      sKeys.put("layout-ar/two_fragment_one__marchent_error_0", com.store.businessboomers.telbenor.R.layout.two_fragment_one__marchent_error);
      sKeys.put("layout/two_fragment_one__marchent_error_0", com.store.businessboomers.telbenor.R.layout.two_fragment_one__marchent_error);
      sKeys.put("layout-ar/two_fragment_order_items_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_order_items_view);
      sKeys.put("layout/two_fragment_order_items_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_order_items_view);
      sKeys.put("layout-ar/two_fragment_payment_row_0", com.store.businessboomers.telbenor.R.layout.two_fragment_payment_row);
      sKeys.put("layout/two_fragment_payment_row_0", com.store.businessboomers.telbenor.R.layout.two_fragment_payment_row);
      sKeys.put("layout-ar/two_fragment_payment_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_payment_view);
      sKeys.put("layout/two_fragment_payment_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_payment_view);
      // The "_b84" and "_b48" suffixes are part of the resource names themselves. Keys must spell
      // them exactly as the layout file is named, because a HashMap matches String keys by equals.
      sKeys.put("layout/two_fragment_product_details_fr_b84_0", com.store.businessboomers.telbenor.R.layout.two_fragment_product_details_fr_b84);
      sKeys.put("layout-ar/two_fragment_product_details_fr_b84_0", com.store.businessboomers.telbenor.R.layout.two_fragment_product_details_fr_b84);
      sKeys.put("layout-ar/two_fragment_product_details_fr_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_product_details_fr_view);
      sKeys.put("layout/two_fragment_product_details_fr_view_0", com.store.businessboomers.telbenor.R.layout.two_fragment_product_details_fr_view);
      sKeys.put("layout-ar/two_fragment_store_confirm_payment_0", com.store.businessboomers.telbenor.R.layout.two_fragment_store_confirm_payment);
      sKeys.put("layout/two_fragment_store_confirm_payment_0", com.store.businessboomers.telbenor.R.layout.two_fragment_store_confirm_payment);
      // Only the "layout/" key is registered for two_fragment_store_credintial. A get with the
      // "layout-ar/" form returns null.
      sKeys.put("layout/two_fragment_store_credintial_0", com.store.businessboomers.telbenor.R.layout.two_fragment_store_credintial);
      sKeys.put("layout-ar/two_item_view_pager_home_banner_0", com.store.businessboomers.telbenor.R.layout.two_item_view_pager_home_banner);
      sKeys.put("layout/two_item_view_pager_home_banner_0", com.store.businessboomers.telbenor.R.layout.two_item_view_pager_home_banner);
      sKeys.put("layout-ar/two_list_adjustments_0", com.store.businessboomers.telbenor.R.layout.two_list_adjustments);
      sKeys.put("layout/two_list_adjustments_0", com.store.businessboomers.telbenor.R.layout.two_list_adjustments);
      sKeys.put("layout-ar/two_list_advanced_filter_main_row_0", com.store.businessboomers.telbenor.R.layout.two_list_advanced_filter_main_row);
      sKeys.put("layout/two_list_advanced_filter_main_row_0", com.store.businessboomers.telbenor.R.layout.two_list_advanced_filter_main_row);
      sKeys.put("layout/two_list_advanced_filter_sub_row_0", com.store.businessboomers.telbenor.R.layout.two_list_advanced_filter_sub_row);
      sKeys.put("layout-ar/two_list_advanced_filter_sub_row_0", com.store.businessboomers.telbenor.R.layout.two_list_advanced_filter_sub_row);
      sKeys.put("layout/two_list_home_taxons_0", com.store.businessboomers.telbenor.R.layout.two_list_home_taxons);
      sKeys.put("layout-ar/two_list_home_taxons_0", com.store.businessboomers.telbenor.R.layout.two_list_home_taxons);
      sKeys.put("layout/two_list_home_taxons_b84_0", com.store.businessboomers.telbenor.R.layout.two_list_home_taxons_b84);
      sKeys.put("layout-ar/two_list_home_taxons_b84_0", com.store.businessboomers.telbenor.R.layout.two_list_home_taxons_b84);
      sKeys.put("layout-ar/two_list_item_grid_in_todays_deal_0", com.store.businessboomers.telbenor.R.layout.two_list_item_grid_in_todays_deal);
      sKeys.put("layout/two_list_item_grid_in_todays_deal_0", com.store.businessboomers.telbenor.R.layout.two_list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/two_list_item_grid_in_todays_deal_single_0", com.store.businessboomers.telbenor.R.layout.two_list_item_grid_in_todays_deal_single);
      sKeys.put("layout/two_list_item_grid_in_todays_deal_single_0", com.store.businessboomers.telbenor.R.layout.two_list_item_grid_in_todays_deal_single);
      // Note the "_b48" spelling here, unlike the "_b84" used elsewhere. Each key has to repeat
      // its own layout's name exactly.
      sKeys.put("layout/two_list_item_home_b48_0", com.store.businessboomers.telbenor.R.layout.two_list_item_home_b48);
      sKeys.put("layout-ar/two_list_item_home_b48_0", com.store.businessboomers.telbenor.R.layout.two_list_item_home_b48);
      sKeys.put("layout-ar/two_list_item_in_my_orders_0", com.store.businessboomers.telbenor.R.layout.two_list_item_in_my_orders);
      sKeys.put("layout/two_list_item_in_my_orders_0", com.store.businessboomers.telbenor.R.layout.two_list_item_in_my_orders);
      sKeys.put("layout-ar/two_list_item_in_todays_deal_0", com.store.businessboomers.telbenor.R.layout.two_list_item_in_todays_deal);
      sKeys.put("layout/two_list_item_in_todays_deal_0", com.store.businessboomers.telbenor.R.layout.two_list_item_in_todays_deal);
      sKeys.put("layout/two_list_item_myorder_items_0", com.store.businessboomers.telbenor.R.layout.two_list_item_myorder_items);
      sKeys.put("layout-ar/two_list_item_myorder_items_0", com.store.businessboomers.telbenor.R.layout.two_list_item_myorder_items);
      sKeys.put("layout-ar/two_list_item_order_tracking_0", com.store.businessboomers.telbenor.R.layout.two_list_item_order_tracking);
      sKeys.put("layout/two_list_item_order_tracking_0", com.store.businessboomers.telbenor.R.layout.two_list_item_order_tracking);
      sKeys.put("layout/two_list_item_recent_view_0", com.store.businessboomers.telbenor.R.layout.two_list_item_recent_view);
      sKeys.put("layout-ar/two_list_item_recent_view_0", com.store.businessboomers.telbenor.R.layout.two_list_item_recent_view);
      sKeys.put("layout/two_list_item_static_image_b84_0", com.store.businessboomers.telbenor.R.layout.two_list_item_static_image_b84);
      sKeys.put("layout-ar/two_list_item_static_image_b84_0", com.store.businessboomers.telbenor.R.layout.two_list_item_static_image_b84);
      sKeys.put("layout/two_list_item_sub_addon_0", com.store.businessboomers.telbenor.R.layout.two_list_item_sub_addon);
      sKeys.put("layout-ar/two_list_item_sub_addon_0", com.store.businessboomers.telbenor.R.layout.two_list_item_sub_addon);
      sKeys.put("layout-ar/two_list_items_category_menu_row_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_menu_row);
      sKeys.put("layout/two_list_items_category_menu_row_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_menu_row);
      sKeys.put("layout/two_list_items_category_sub_four_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_sub_four);
      sKeys.put("layout-ar/two_list_items_category_sub_four_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_sub_four);
      sKeys.put("layout/two_list_items_category_sub_one_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_sub_one);
      sKeys.put("layout-ar/two_list_items_category_sub_one_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_sub_one);
      sKeys.put("layout/two_list_items_category_sub_three_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_sub_three);
      sKeys.put("layout-ar/two_list_items_category_sub_three_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_sub_three);
      sKeys.put("layout-ar/two_list_items_category_sub_two_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_sub_two);
      sKeys.put("layout/two_list_items_category_sub_two_0", com.store.businessboomers.telbenor.R.layout.two_list_items_category_sub_two);
      sKeys.put("layout-ar/two_list_mori_row_0", com.store.businessboomers.telbenor.R.layout.two_list_mori_row);
      sKeys.put("layout/two_list_mori_row_0", com.store.businessboomers.telbenor.R.layout.two_list_mori_row);
      sKeys.put("layout/two_list_tags_row_0", com.store.businessboomers.telbenor.R.layout.two_list_tags_row);
      sKeys.put("layout-ar/two_list_tags_row_0", com.store.businessboomers.telbenor.R.layout.two_list_tags_row);
      sKeys.put("layout-ar/two_list_time_picker_0", com.store.businessboomers.telbenor.R.layout.two_list_time_picker);
      sKeys.put("layout/two_list_time_picker_0", com.store.businessboomers.telbenor.R.layout.two_list_time_picker);
      sKeys.put("layout-ar/two_list_user_address_0", com.store.businessboomers.telbenor.R.layout.two_list_user_address);
      sKeys.put("layout/two_list_user_address_0", com.store.businessboomers.telbenor.R.layout.two_list_user_address);
      sKeys.put("layout-ar/two_menu_page_item_0", com.store.businessboomers.telbenor.R.layout.two_menu_page_item);
      sKeys.put("layout/two_menu_page_item_0", com.store.businessboomers.telbenor.R.layout.two_menu_page_item);
      sKeys.put("layout/two_pages_item_0", com.store.businessboomers.telbenor.R.layout.two_pages_item);
      sKeys.put("layout-ar/two_pages_item_0", com.store.businessboomers.telbenor.R.layout.two_pages_item);
      sKeys.put("layout/two_recent_search_item_0", com.store.businessboomers.telbenor.R.layout.two_recent_search_item);
      sKeys.put("layout-ar/two_recent_search_item_0", com.store.businessboomers.telbenor.R.layout.two_recent_search_item);
      sKeys.put("layout/two_review_product_item_0", com.store.businessboomers.telbenor.R.layout.two_review_product_item);
      sKeys.put("layout-ar/two_review_product_item_0", com.store.businessboomers.telbenor.R.layout.two_review_product_item);
      sKeys.put("layout-ar/two_slider_item_0", com.store.businessboomers.telbenor.R.layout.two_slider_item);
      sKeys.put("layout/two_slider_item_0", com.store.businessboomers.telbenor.R.layout.two_slider_item);
    }
  }

  /**
   * Holder for the int-to-name table. As with the layout table, it is filled on first use of this
   * class. Java class initialization runs the static block exactly once and blocks other threads
   * until it finishes, so readers never see a partly filled array.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2 matches the two entries put below, so the backing arrays are not grown. A
     * get on any other key, such as 2 or -1, returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // SparseArray keeps its keys sorted. Putting 0 and then 1 appends each entry at the end,
      // with no shifting of existing entries. Id 0 maps to "_all".
      sKeys.put(0, "_all");
      // Id 1 maps to "data". Adding a name means adding a put with the next unused int. Reusing 0
      // or 1 would overwrite the existing name, because put replaces the value for an existing
      // key.
      sKeys.put(1, "data");
    }
  }
}
