/*
 * Maps each listed language code to a Locale, resolved once per constant by
 * ALocaleHelper.getBestLocale with an empty second argument and returned by getLocale.
 */
package com.quadetro.aris.common.method.utils;

import com.quadetro.utils.locale.ALocaleHelper;

import java.util.Locale;

public enum AMethodLocaleEnum {
	DE("de"), EN("en"), ES("es"), FR("fr"), IT("it"), RU("ru"), ZH("zh"), NL("nl"), 
	PT("pt"), CS("cs"), JA("ja"), FI("fi"), HU("hu"), PL("pl"), SK("sk"), UK("uk"),
	AR("ar");
	
	private Locale m_locale;

    private AMethodLocaleEnum(String p_sLang) {
    	m_locale = ALocaleHelper.getBestLocale(p_sLang, "");
	}

    public Locale getLocale(){
    	return m_locale;
    }
}
