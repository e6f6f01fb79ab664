/*
 * Turns an export language string such as "de_DE" into a locale. It then picks the database
 * language with that locale ID and falls back to the context's maintenance language when none
 * matches.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils;

import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class BRDesignerUtils
{
	public static ILanguage getDbMaintainanceLanguage(IArisContext p_arisContext, String p_exportLanguage) {
		ILanguage dbMaintainLang;

		int langID = ALocaleConverter.getLocaleId(getLocale(p_exportLanguage));

		// A null language still gets a locale ID from the US fallback, but this guard skips the
		// search. A language already equal to the maintenance language also skips the search, and
		// both cases return the maintenance language.
		if ((null != p_exportLanguage) && (langID != p_arisContext.getDbMaintainanceLanguage().getLocaleID())) {
			// look for a database language matching the export locale
			dbMaintainLang = null;
			for (ILanguage curLang : p_arisContext.getLanguages()) {
				if (curLang.getLocaleID() == langID) {
					dbMaintainLang = curLang;
					break;
				}
			}
			if (dbMaintainLang == null) {
				dbMaintainLang = p_arisContext.getDbMaintainanceLanguage();
			}
		}
		else {
			dbMaintainLang = p_arisContext.getDbMaintainanceLanguage();
		}

		return dbMaintainLang;
	}

	public static Locale getLocale(String p_language) {
		Locale locale;

		if (null != p_language) {
			// Only a two-part value like "en_GB" builds its own locale; "en" or "en_GB_x" fall
			// back to US.
			String[] tokensVal = p_language.trim().split("_");
			if (2 == tokensVal.length) {
				locale = new Locale(tokensVal[0], tokensVal[1]);
			}
			else {
				locale = Locale.US;
			}
		}
		else {
			locale = Locale.US;
		}

		return locale;
	}
}
