package com.store.businessboomers.store_app_interface.comman.services.models

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TransLang

class ScanProductData {

    var code: String? = null
    var translations: TranslationsBean? = null

    class TranslationsBean {
        var ar_EG: TransLang? = null
        var en_US: TransLang? = null
    }

}
