/*
 * Callback delivering the selected days as an array of Calendar values.
 */
package com.store.businessboomers.telbenor.comman.components.general_presenters;

import java.util.Calendar;

public interface DisplayDaysCallBack {
    void dataResponse(Calendar[] selectedDay);
}
