package com.quadetro.aris.server.common;

import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.util.Locale;

public class ALocaleHelper {

    /**
     * Tries the JVM default locale when its language is among the configured locales, then US
     * English when "en" is listed, then the best match for the first configured entry. This last
     * fallback needs at least one configured locale.
     */
    public static Locale getDefaultGUILocale() {

        // first, ask the server configuration for the available locales
        String[] locales = AArisServerCfgReader.theInstance().getAvailableLocales();

        Locale result = Locale.getDefault();

        if (containsLanguage(locales, result.getLanguage()))
            return result;

        if (containsLanguage(locales, "en"))
            return Locale.US;

        assert locales.length > 0;
        return com.quadetro.utils.locale.ALocaleHelper.getBestLocale(locales[0], "");
    }

    private static boolean containsLanguage(String[] locales, String language) {
        // Entries are matched whole and case-insensitively against the bare language code, so an
        // entry such as "de_DE" does not match "de".
        for (String loc : locales)
            if (language.equalsIgnoreCase(loc))
                return true;
        return false;
    }

}
