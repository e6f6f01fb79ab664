package com.quadetro.aris.common.versioninfo;

import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * This class is to provide the formatted version number for display purposes
 */
public class ADisplayVersionInfoProvider {

    private static String m_versionInfo = null;
    private static String m_versionShort = null;
    private static String m_serviceRelease = null;
    private static IResourceBundle m_versionBundle = null;

    /**
     * Always uses the English bundle, whatever the default locale. It is synchronized so the
     * bundle is created only once.
     */
    protected synchronized static IResourceBundle getBundle() {
        if (m_versionBundle == null) {
            m_versionBundle = AVersionInfoBundle.getBundle(Locale.ENGLISH);
        }

        return m_versionBundle;
    }

    /**
     * @return
     *          the version text of the version info bundle
     */
    public static String getDisplayVersionInfo() {
        // Not synchronized. Concurrent first calls may both look the value up, and the last write
        // wins.
        if (m_versionInfo == null) {
            m_versionInfo = getBundle().getString("VERSION_TEXT");
        }
        return m_versionInfo;
    }

    /**
     * @return
     *          the service release of the version info bundle
     */
    public static String getServiceRelease() {
        if (m_serviceRelease == null) {
            m_serviceRelease = getBundle().getString("VERSION_SERVICERELEASE");
        }
        return m_serviceRelease;
    }

    /**
     * Return the version number without its last two parts
     *
     * @return
     *   e.g 1.4 for version 1.4.0.10067
     */
    public static String getDisplayVersionShort() {
        // Cuts at the second-to-last dot, so "1.4.0.10067" gives "1.4". With one dot or none the
        // full text is kept, so "1.4" stays "1.4".
        if (m_versionShort == null) {
            int pos = getDisplayVersionInfo().lastIndexOf('.');

            if (pos == -1) {
                m_versionShort = getDisplayVersionInfo();
            } else {
                pos = getDisplayVersionInfo().substring(0, pos).lastIndexOf('.');
                if (pos == -1) {
                    m_versionShort = getDisplayVersionInfo();
                } else {
                    m_versionShort = getDisplayVersionInfo().substring(0, pos);
                }
            }
        }
        return m_versionShort;
    }

}
