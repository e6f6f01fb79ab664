/*
 * Immutable record describing one connected client: identity, network address, user, locale,
 * license, time zone, client type, OEM profile and version. All fields are assigned once in the
 * constructor and only read through getters, so an instance can be shared without copying.
 */
package com.quadetro.aris.common.siteadmin;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.utils.guidgen.AGUID;

import java.util.Locale;

public final class AClientInfo
{
    private AGUID           m_ClientID;

    private String          m_IPAddr;
    private String          m_HostName;
    private String          m_User;
    private Locale          m_GUILocale;
    private String          m_LicenseKey;
    private String          m_ClientText;
    private long            m_ClientTimeZone;

    private AClientType     m_ClientType;
    private AOEMProfile     m_oemProfile;
    private String          m_ClientVersion;

    /**
     * Parameters arrive in a different order from the fields, such as hostName before IPAddr, so
     * callers must match the signature rather than the field layout. Values are stored as given,
     * with no null checks.
     */
    public AClientInfo( AGUID clientID,
                        String clientText,
                        long clientTimeZone,
                        Locale GUILocale,
                        String hostName,
                        String IPAddr,
                        String licenseKey,
                        String user,
                        AClientType clientType,
                        AOEMProfile oemProfile,
                        String clientVersion
                     )
    {
        m_ClientID = clientID;
        m_ClientText = clientText;
        // Stored as a raw long; this class applies no unit or range to the offset.
        m_ClientTimeZone = clientTimeZone;
        m_GUILocale = GUILocale;
        m_HostName = hostName;
        m_IPAddr = IPAddr;
        m_LicenseKey = licenseKey;
        m_User = user;
        // Client types are singleton constants, so callers compare the returned value with ==.
        m_ClientType = clientType;
        m_oemProfile = oemProfile;
        m_ClientVersion = clientVersion;
    }

    /**
     * Returns the same AGUID reference passed to the constructor.
     */
    public AGUID getClientID()
    {
        return m_ClientID;
    }

    /**
     * Returns a user friendly description of the client. The returned text can be used in GUI
     * elements.
     */
    public String getClientText()
    {
        return m_ClientText;
    }

    /**
     * Returns the time zone offset of the client.
     */
    public long getClientTimeZone()
    {
        return m_ClientTimeZone;
    }

    public Locale getGUILocale()
    {
        return m_GUILocale;
    }

    public String getHostName()
    {
        return m_HostName;
    }

    public String getIPAddr()
    {
        return m_IPAddr;
    }

    public String getLicenseKey()
    {
        return m_LicenseKey;
    }

    public String getUser()
    {
        return m_User;
    }

    public AClientType getClientType()
    {
        return m_ClientType;
    }

    public AOEMProfile getOEMProfile()
    {
        return m_oemProfile;
    }

    public String getClientVersion()
    {
        return m_ClientVersion;
    }
}
