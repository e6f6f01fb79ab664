package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Copies the struct between the corba and the core package field by field.
 */
public class VDMSCredentialsConvertor
{
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials convert(VDMSCredentials value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials();
        result.m_guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(value.m_guid);
        result.m_userName = value.m_userName;
        result.m_password = value.m_password;
        return result;
    }

    public static VDMSCredentials convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials value)
    {
        if (value == null)
        {
            return null;
        }
        VDMSCredentials result = new VDMSCredentials();
        result.m_guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(value.m_guid);
        result.m_userName = value.m_userName;
        result.m_password = value.m_password;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[] convert(VDMSCredentials[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[][] convert(VDMSCredentials[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[0][];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VDMSCredentials[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[] value)
    {
        if (value == null)
        {
            return new VDMSCredentials[0];
        }
        VDMSCredentials[] result = new VDMSCredentials[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VDMSCredentials[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[][] value)
    {
        if (value == null)
        {
            return new VDMSCredentials[0][];
        }
        VDMSCredentials[][] result = new VDMSCredentials[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
