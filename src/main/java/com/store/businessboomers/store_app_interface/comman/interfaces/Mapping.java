package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * Callback invoked once a permission request has been handled.
 */
public interface Mapping {

   void getPermissionCallBack();
}
