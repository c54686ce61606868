package com.store.businessboomers.telbenor.comman.components.authentication;

/**
 * Marks a call-back that a screen hands to GenericData; GenericData looks the screen's methods up
 * by this parameter type.
 */
public interface OnCallBack {
}
