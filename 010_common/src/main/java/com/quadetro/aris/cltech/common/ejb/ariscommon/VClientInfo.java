package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VClientInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 419628858236157279L;
    public VCommonGUID m_ClientID;
    public String m_IPAddr;
    public String m_HostName;
    public String m_User;
    public int m_GUILocale;
    public String m_LicenseKey;
    public eClientType m_ClientType;
    public String m_ClientText;
    public VComponentVersion[] m_RequiredComponents;
    public int m_ClientTimeZone;
    public String m_ClientVersion;
    public String m_ClientOEMProfile;
    
    public VClientInfo () {
    }
    
    public VClientInfo (VCommonGUID m_ClientID, String m_IPAddr, String m_HostName, String m_User, int m_GUILocale, String m_LicenseKey, eClientType m_ClientType, String m_ClientText, VComponentVersion[] m_RequiredComponents, int m_ClientTimeZone, String m_ClientVersion, String m_ClientOEMProfile) {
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
        this.m_ClientVersion = m_ClientVersion;
        this.m_ClientOEMProfile = m_ClientOEMProfile;
    }
}
