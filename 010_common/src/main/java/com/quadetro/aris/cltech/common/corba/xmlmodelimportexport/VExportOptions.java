package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

/**
 * Export options: language, GUI locale, the model to export and an optional XSD file.
 */
public final class VExportOptions implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:xmlmodelimportexport/VExportOptions:1.0";

    public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_ExportLanguageID;
    public int m_GUILocaleId;
    public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_ExportModelID;
    public byte[] m_byteArrayXsdFile;

    public VExportOptions()
    {
    }

    public VExportOptions(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _m_ExportLanguageID, int _m_GUILocaleId, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _m_ExportModelID, byte[] _m_byteArrayXsdFile)
    {
        m_ExportLanguageID = _m_ExportLanguageID;
        m_GUILocaleId = _m_GUILocaleId;
        m_ExportModelID = _m_ExportModelID;
        m_byteArrayXsdFile = _m_byteArrayXsdFile;
    }
}
