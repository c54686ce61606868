/*
 * Groups the texts of one item by locale. The JSON keys must be exactly en_US and ar_EG; a locale
 * the server omits stays null, and Gson drops any other locale key.
 */
package com.store.businessboomers.telbenor.comman.services.models.translation_text;

import com.store.businessboomers.telbenor.comman.services.models.*;
import com.store.businessboomers.telbenor.comman.services.models.translation_text.TransLang;
import java.io.Serializable;

public class TranslationModel implements Serializable {
    private TransLang en_US;
    private TransLang ar_EG;
    public TransLang getEn_US() { return en_US; }
    public void setEn_US(TransLang en_US) { this.en_US = en_US; }
    public TransLang getAr_EG() { return ar_EG; }
    public void setAr_EG(TransLang ar_EG) { this.ar_EG = ar_EG; }
}
