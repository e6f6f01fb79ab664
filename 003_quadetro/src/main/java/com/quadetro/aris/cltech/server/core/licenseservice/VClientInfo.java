/*
 * Serializable value record with public fields describing a client: ID bytes, IP address, host
 * name, user, GUI locale int, license key, OEM profile, text, time zone int, client type and
 * version string. The full constructor copies its arguments into the matching fields and keeps the
 * byte array reference as given. The no-argument constructor leaves strings and other references
 * null and ints at 0.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VClientInfo implements Serializable, ICLObject
{
    static final long serialVersionUID = 5746208235073762496L;

    public byte[] m_ClientID;
    public String m_IPAddr;
    public String m_HostName;
    public String m_User;
    public int m_GUILocale;
    public String m_LicenseKey;
    public String m_ClientOEMProfile;
    public String m_ClientText;
    public int m_ClientTimeZone;
    public ClientType m_ClientType;
    public String m_ClientVersion;

    public VClientInfo()
    {
    }

    public VClientInfo(byte[] m_ClientID, String m_IPAddr, String m_HostName,
            String m_User, int m_GUILocale, String m_LicenseKey,
            String m_ClientOEMProfile, String m_ClientText,
            int m_ClientTimeZone, ClientType m_ClientType, String m_ClientVersion)
    {
        this.m_ClientID = m_ClientID;
        this.m_IPAddr = m_IPAddr;
        this.m_HostName = m_HostName;
        this.m_User = m_User;
        this.m_GUILocale = m_GUILocale;
        this.m_LicenseKey = m_LicenseKey;
        this.m_ClientOEMProfile = m_ClientOEMProfile;
        this.m_ClientText = m_ClientText;
        this.m_ClientTimeZone = m_ClientTimeZone;
        this.m_ClientType = m_ClientType;
        this.m_ClientVersion = m_ClientVersion;
    }

    /**
     * The identifier is a constant string, so it does not depend on any field value.
     */
    public String _getCLID()
    {
        return "IDL:licenseservice/VClientInfo:1.0";
    }
}
