/*
 * Single callback, getPermissionCallBack, which takes no arguments and returns nothing.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

public interface Mapping {

   void getPermissionCallBack();
}
