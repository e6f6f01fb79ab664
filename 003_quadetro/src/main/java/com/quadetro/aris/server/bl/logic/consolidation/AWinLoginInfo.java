/*
 * Holds the data of one login, server, database, user name, password, session ID, locale, the
 * selected client GUID and model GUIDs, client text and license key, all set once in the
 * constructor and read back through getters, with no setters.
 */
package com.quadetro.aris.server.bl.logic.consolidation;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Container class for login data.
 * 
 */
public final class AWinLoginInfo
{
    private int m_nSessionId;
    private String m_sServerName;
    private String m_sDatabaseName;
    private String m_sUserName;
    private String m_sPassword;
    private IGUID m_GUID;
    private IGUID[] m_GUIDArray;
    private Locale m_Locale;
    private String m_sClientText;
    private String m_sLicenseKey;
    
    public AWinLoginInfo(
          String sServerName,
          String sDatabaseName,
          String sUserName,
          String sPassword,
          int nSessionId,
          int nLocale,
          IGUID selectedClientGUID,
          IGUID[] selectedModelGUIDs,
          String sClientText,
          String sLicenseKey)
    {
       m_sServerName = sServerName;
       m_sDatabaseName = sDatabaseName;
       m_sUserName = sUserName;
       m_sPassword = sPassword;
       m_nSessionId = nSessionId;
       // The int locale code is narrowed to short before conversion, so values outside the short
       // range wrap; for example 65536 becomes 0.
       m_Locale = ALocaleConverter.getLocale((short)nLocale);
       m_GUID = selectedClientGUID;
       // The array is stored and returned by reference, so later changes to the caller's array
       // show through getGUIDArray.
       m_GUIDArray = selectedModelGUIDs;
       m_sClientText = sClientText;
       m_sLicenseKey = sLicenseKey;
    }

    public IGUID getGUID() { return m_GUID; }
    public IGUID[] getGUIDArray() { return m_GUIDArray; }
    public Locale getLocale() { return m_Locale; }
    public int getSessionId() { return m_nSessionId; }
    public String getDatabaseName() { return m_sDatabaseName; }
    public String getPassword() { return m_sPassword; }
    public String getServerName() { return m_sServerName; }
    public String getUserName() { return m_sUserName; }
    public String getClientText() { return m_sClientText; }
    public String getLicenseKey() { return m_sLicenseKey; }
}
