package com.quadetro.report.output.outputobject.classic;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The charset that HTML output declares for a locale whose language needs a double-byte code page:
 * looked up by language and country, then by language; UTF-8 for all others.
 */
class ACharSetMap {
	private static final ACharSetMap g_instance = new ACharSetMap();

	private final Map<String, String> m_charSets = new HashMap<String, String>();

	private ACharSetMap() {
		m_charSets.put("zh", "gb2312");
		m_charSets.put("zh_TW", "big5");
		m_charSets.put("zh_HK", "big5");
		m_charSets.put("zh_MO", "big5");
		m_charSets.put("ko", "euc-kr");
		m_charSets.put("ja", "shift_jis");
	}

	static ACharSetMap getInstance() {
		return g_instance;
	}

	String getCharSet(Locale locale) {
		if (locale == null) {
			return "UTF-8";
		}
		String charSet = m_charSets.get(locale.getLanguage() + "_" + locale.getCountry());
		if (charSet == null) {
			charSet = m_charSets.get(locale.getLanguage());
		}
		return charSet != null ? charSet : "UTF-8";
	}
}
