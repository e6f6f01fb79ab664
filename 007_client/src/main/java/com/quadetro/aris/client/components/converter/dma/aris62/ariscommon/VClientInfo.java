package com.quadetro.aris.client.components.converter.dma.aris62.ariscommon;

/**
 * What a client tells the ARIS 6.2 server when it opens a session.
 */
public final class VClientInfo implements org.omg.CORBA.portable.IDLEntity
{
    public VGUID m_ClientID;
    public String m_IPAddr;
    public String m_HostName;
    public String m_User;
    public int m_GUILocale;
    public String m_LicenseKey;
    public eClientType m_ClientType;
    public String m_ClientText;
    public VComponentVersion[] m_RequiredComponents;
    public int m_ClientTimeZone;

    public VClientInfo()
    {
    }

    public VClientInfo(VGUID m_ClientID, String m_IPAddr, String m_HostName, String m_User, int m_GUILocale, String m_LicenseKey, eClientType m_ClientType, String m_ClientText, VComponentVersion[] m_RequiredComponents, int m_ClientTimeZone)
    {
        this.m_ClientID = m_ClientID;
        this.m_IPAddr = m_IPAddr;
        this.m_HostName = m_HostName;
        this.m_User = m_User;
        this.m_GUILocale = m_GUILocale;
        this.m_LicenseKey = m_LicenseKey;
        this.m_ClientType = m_ClientType;
        this.m_ClientText = m_ClientText;
        this.m_RequiredComponents = m_RequiredComponents;
        this.m_ClientTimeZone = m_ClientTimeZone;
    }
}
