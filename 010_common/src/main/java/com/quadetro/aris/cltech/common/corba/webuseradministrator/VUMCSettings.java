package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Settings of the user management: whether it is active, its server URL, automatic user creation, the default user group and whether group mapping is off.
 */
public final class VUMCSettings implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:webuseradministrator/VUMCSettings:1.0";

    public boolean m_isUMCActive;
    public String m_ServerURL;
    public boolean m_AutoCreateUser;
    public String m_defaultUserGroup;
    public boolean m_UserGroupMappingDisabled;

    public VUMCSettings()
    {
    }

    public VUMCSettings(boolean _m_isUMCActive, String _m_ServerURL, boolean _m_AutoCreateUser, String _m_defaultUserGroup, boolean _m_UserGroupMappingDisabled)
    {
        m_isUMCActive = _m_isUMCActive;
        m_ServerURL = _m_ServerURL;
        m_AutoCreateUser = _m_AutoCreateUser;
        m_defaultUserGroup = _m_defaultUserGroup;
        m_UserGroupMappingDisabled = _m_UserGroupMappingDisabled;
    }
}
