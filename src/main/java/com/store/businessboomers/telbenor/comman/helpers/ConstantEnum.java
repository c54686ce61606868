/*
 * Groups one enum, Type, whose constant names serve as identifiers.
 */
package com.store.businessboomers.telbenor.comman.helpers;

public class ConstantEnum {

    /**
     * valueOf is case-sensitive, so "Solotex" must keep its capital letter; inserting or
     * reordering constants shifts the ordinal() of every constant after that point.
     */
    public enum Type {
        demo, glow, quanta, b84, samirandali, from_egypt, dokan, jansport, dukes, mori, bastela,
        raya, elmaayergy, salesucreegypt, salesucreuae, pico, honeyanddough, mince,
        buffaloburger, moriuae, gaballah, facelookx, fromthefarm, swish, gahezmarket, sonoegy,
        mohm_furniture, egplast, rihamiat, femi9, nahdet_misr, al_agha, shell_helix, greenolc,
        spinneys_market, holidayapp, mandarine_koueider, istanbul_park, yas, mahmoudtestfl,
        koshary_el_tahrir, dalydress, ticker, lg_katemeya, meatzilla, heartattack, audiotec,
        kokishop, wagu, swishglobal, tager_el_sa3ada, weeasy, tamaralebanesebistro, tawfeqea,
        tawzeea, cairodrop, Solotex, nahdetmisrtawzeeastore, kanawat_stores, template
    }

}
