package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Login data of the export session.
 */

public class AXMILoginInfo {

    /**
     * This is a holder without setters. Every value is fixed in the constructor.
     */
    private Locale m_DbLocale = null;
    private long m_SessionID = 0;
    private String m_sServerName = null;
    private String m_sDBName = null;
    private String m_sUserName = null;
    private String m_sClientName = null;
    private IGUID m_FilterGUID = null;
    private IGUID[] m_SystemFilterGUIDs = null;
    private String m_sLicenseKey = null;

    /**
     * Constructor using all necessary values
     * @param sServerName name of ims server
     * @param sDBName name for database instance
     * @param sUserName name for user session
     * @param sClientName name for client computer
     * @param sLicenseKey optional ARIS-Server License Key
     * @param iSessionID id for aris session
     * @param iDbLocale database locale
     * @param oFilterGUID GUID for user filter
     * @param oSystemFilterGUIDs GUID array for system filter
     */
    public AXMILoginInfo(String sServerName, String sDBName, String sUserName, String sClientName, String sLicenseKey, long iSessionID, long iDbLocale, IGUID oFilterGUID, IGUID[] oSystemFilterGUIDs) {
        this.m_sServerName = sServerName;
        this.m_sDBName = sDBName;
        this.m_sUserName = sUserName;
        this.m_sClientName = sClientName;
        this.m_SessionID = iSessionID;
        // The locale code arrives as a long and is cast to short before conversion, so values
        // outside the short range wrap. For example, 65543 becomes 7.
        this.m_DbLocale = ALocaleConverter.getLocale((short)iDbLocale);
        this.m_FilterGUID = oFilterGUID;
        this.m_SystemFilterGUIDs = oSystemFilterGUIDs;
        // The license key is optional and may be stored as null.
        this.m_sLicenseKey = sLicenseKey;
    }

    public IGUID getFilterGUID() {
        return m_FilterGUID;
    }

    public IGUID[] getSystemFilterGUIDs() {
        // This returns the same array passed to the constructor, not a copy, so changes made by
        // callers are visible here.
        return m_SystemFilterGUIDs;
    }

    /**
     * Get IMS server name
     * @return ims server name
     */
    public String getServerName() {
        return this.m_sServerName;
    }

    /**
     * Get database schema name
     * @return database name
     */
    public String getDBName() {
        return this.m_sDBName;
    }

    /**
     * Get login user name
     * @return user name
     */
    public String getUserName() {
        return this.m_sUserName;
    }

    /**
     * Get token name for passed client
     * @return client name
     */
    public String getClientName() {
        return this.m_sClientName;
    }

    /**
     * Get assigned session ID
     * @return session id
     */
    public long getSessionID() {
        return this.m_SessionID;
    }

    /**
     * Get locale for current database connection
     * @return database locale
     */
    public Locale getDbLocale() {
        return this.m_DbLocale;
    }

    public String getLicenseKey() {
        return this.m_sLicenseKey;
    }
}
