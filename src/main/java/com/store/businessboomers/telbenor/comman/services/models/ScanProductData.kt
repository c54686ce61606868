/*
 * Holds a scanned product's code and its optional Arabic and English translations, all nullable
 * and unset until assigned.
 */
package com.store.businessboomers.telbenor.comman.services.models

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TransLang

class ScanProductData {

    var code: String? = null
    var translations: TranslationsBean? = null

    class TranslationsBean {
        var ar_EG: TransLang? = null
        var en_US: TransLang? = null
    }

}
