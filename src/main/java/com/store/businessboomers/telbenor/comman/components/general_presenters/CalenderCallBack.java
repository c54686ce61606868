/*
 * Callback delivering a status flag and a list of selected calendar days.
 */
package com.store.businessboomers.telbenor.comman.components.general_presenters;

import java.util.Calendar;
import java.util.List;

public interface CalenderCallBack {
    void dataResponse(Boolean status, List<Calendar> selectedDay);
}
