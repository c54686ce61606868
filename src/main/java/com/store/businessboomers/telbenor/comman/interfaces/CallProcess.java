/*
 * Single no-argument callback; implementers run their action when Trigger is called.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

public interface CallProcess {
    void Trigger();
}
