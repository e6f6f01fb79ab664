/*
 * Builds a display name for a localizable element. It tries the login's database language first,
 * then the fallback language with a language tag appended, and finally a placeholder from the
 * resource bundle. A string overload uses the same placeholder for a null or empty name.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.common;

import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.mt.common.AMTLocalizableElement;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Helper class to get localized names with a fallback
 */
public class AMTNameHelper {
	public static String getNameWithFallback(AMTLocalizableElement localizableElement, IDatabaseContext dbContext,
			IResourceBundle resbundle) {
		IArisLoginInfo loginInfo = (IArisLoginInfo) dbContext.getLoginInfo();
		String name = localizableElement.getName(loginInfo.getDbLanguage().m_localeId);
		if (name != null)
			return name;

		name = localizableElement.getName(loginInfo.getFallbackLanguage().m_localeId);
		// A name found only in the fallback language gets the fallback locale's upper-cased
		// language code in parentheses, so it stands apart from names in the database language.
		if (name != null)
			return name + " (" + ALocaleConverter.getLocale(loginInfo.getFallbackLanguage().m_localeId).getLanguage().toUpperCase()
					+ ")";

		return resbundle.getString("MTADMIN_NODE_UNTITLED.STR");
	}

	public static String getNameWithFallback(String name, IResourceBundle resbundle) {
		// An empty string counts as missing here, while the element overload treats only null as
		// missing.
		if (name != null && name.length() > 0)
			return name;
		return resbundle.getString("MTADMIN_NODE_UNTITLED.STR");
	}

}
