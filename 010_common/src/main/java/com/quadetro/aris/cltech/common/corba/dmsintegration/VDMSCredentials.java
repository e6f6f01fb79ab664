package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Credentials for a document management system: its GUID, user name and password.
 */
public final class VDMSCredentials implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:dmsintegration/VDMSCredentials:1.0";

    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_guid;
    public String m_userName;
    public String m_password;

    public VDMSCredentials()
    {
    }

    public VDMSCredentials(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _m_guid, String _m_userName, String _m_password)
    {
        m_guid = _m_guid;
        m_userName = _m_userName;
        m_password = _m_password;
    }
}
