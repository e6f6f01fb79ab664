package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

/**
 * Copies the struct between the corba and the core package field by field.
 */
public class VExportOptionsConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions convert(VExportOptions value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions();
        result.m_ExportLanguageID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(value.m_ExportLanguageID);
        result.m_GUILocaleId = value.m_GUILocaleId;
        result.m_ExportModelID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(value.m_ExportModelID);
        result.m_byteArrayXsdFile = value.m_byteArrayXsdFile;
        return result;
    }

    public static VExportOptions convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions value)
    {
        if (value == null)
        {
            return null;
        }
        VExportOptions result = new VExportOptions();
        result.m_ExportLanguageID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(value.m_ExportLanguageID);
        result.m_GUILocaleId = value.m_GUILocaleId;
        result.m_ExportModelID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(value.m_ExportModelID);
        result.m_byteArrayXsdFile = value.m_byteArrayXsdFile;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[] convert(VExportOptions[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[0];
        }
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[][] convert(VExportOptions[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[0][];
        }
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[][] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VExportOptions[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[] value)
    {
        if (value == null)
        {
            return new VExportOptions[0];
        }
        VExportOptions[] result = new VExportOptions[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VExportOptions[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptions[][] value)
    {
        if (value == null)
        {
            return new VExportOptions[0][];
        }
        VExportOptions[][] result = new VExportOptions[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
