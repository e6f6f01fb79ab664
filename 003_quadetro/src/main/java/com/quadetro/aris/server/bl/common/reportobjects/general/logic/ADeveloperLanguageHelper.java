/*
 * Switches report language choices to the fixed developer locale when the server configuration
 * enables developer language; otherwise both overloads return their argument unchanged.
 */
package com.quadetro.aris.server.bl.common.reportobjects.general.logic;

import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.util.Locale;

public class ADeveloperLanguageHelper {

    /**
     * Read once when the class is initialised, so later changes to the configuration setting are
     * not seen by these methods.
     */
    private static final boolean m_DeveloperLanguageActive = AArisServerCfgReader.theInstance().isReportDeveloperLanguageActive();

    public static boolean isDeveloperLanguageActive() {
        return m_DeveloperLanguageActive;
    }

    public static String changeToDeveloperLangauge(String language) {
        if (m_DeveloperLanguageActive) {
            return ADeveloperLanguage.DEVELOPER_LOCALE.toString();
        }
        return language;
    }

    public static Locale changeToDeveloperLangauge(Locale locale) {
        if (m_DeveloperLanguageActive) {
            return ADeveloperLanguage.DEVELOPER_LOCALE;
        }
        return locale;
    }

}
