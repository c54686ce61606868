package com.store.businessboomers.telbenor;

/**
 * Trigger Data Binding classes
 */
public class DataBindingTriggerClass {
}
