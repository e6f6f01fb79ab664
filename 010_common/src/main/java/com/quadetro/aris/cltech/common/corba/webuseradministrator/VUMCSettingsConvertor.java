package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Copies the struct between the corba and the core package field by field.
 */
public class VUMCSettingsConvertor
{
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings convert(VUMCSettings value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings();
        result.m_isUMCActive = value.m_isUMCActive;
        result.m_ServerURL = value.m_ServerURL;
        result.m_AutoCreateUser = value.m_AutoCreateUser;
        result.m_defaultUserGroup = value.m_defaultUserGroup;
        result.m_UserGroupMappingDisabled = value.m_UserGroupMappingDisabled;
        return result;
    }

    public static VUMCSettings convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings value)
    {
        if (value == null)
        {
            return null;
        }
        VUMCSettings result = new VUMCSettings();
        result.m_isUMCActive = value.m_isUMCActive;
        result.m_ServerURL = value.m_ServerURL;
        result.m_AutoCreateUser = value.m_AutoCreateUser;
        result.m_defaultUserGroup = value.m_defaultUserGroup;
        result.m_UserGroupMappingDisabled = value.m_UserGroupMappingDisabled;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[] convert(VUMCSettings[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[0];
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[][] convert(VUMCSettings[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[0][];
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VUMCSettings[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[] value)
    {
        if (value == null)
        {
            return new VUMCSettings[0];
        }
        VUMCSettings[] result = new VUMCSettings[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VUMCSettings[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[][] value)
    {
        if (value == null)
        {
            return new VUMCSettings[0][];
        }
        VUMCSettings[][] result = new VUMCSettings[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
