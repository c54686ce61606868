/*
 * Declares an empty public class that has no fields or methods.
 */
package com.store.businessboomers.telbenor.comman.services.webApi;

public class StoreServiceClassDemo {
}
