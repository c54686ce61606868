/*
 * Dialog result callback; onChose receives one of the five int constants declared here, 1 through
 * 5.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

public interface DialogClicks {
    int okChose = 1;
    int cancelChose =2;
    int third = 3;
    int four = 4;
    int  five = 5;


    void onChose(int whichChose);
}
