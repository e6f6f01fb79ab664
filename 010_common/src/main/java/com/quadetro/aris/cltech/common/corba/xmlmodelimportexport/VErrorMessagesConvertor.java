package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

/**
 * Copies the struct between the corba and the core package field by field.
 */
public class VErrorMessagesConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages convert(VErrorMessages value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages();
        result.m_nErrorLevel = value.m_nErrorLevel;
        result.m_sErrorMessage = value.m_sErrorMessage;
        return result;
    }

    public static VErrorMessages convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages value)
    {
        if (value == null)
        {
            return null;
        }
        VErrorMessages result = new VErrorMessages();
        result.m_nErrorLevel = value.m_nErrorLevel;
        result.m_sErrorMessage = value.m_sErrorMessage;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[] convert(VErrorMessages[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[0];
        }
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[][] convert(VErrorMessages[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[0][];
        }
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[][] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VErrorMessages[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[] value)
    {
        if (value == null)
        {
            return new VErrorMessages[0];
        }
        VErrorMessages[] result = new VErrorMessages[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VErrorMessages[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[][] value)
    {
        if (value == null)
        {
            return new VErrorMessages[0][];
        }
        VErrorMessages[][] result = new VErrorMessages[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
