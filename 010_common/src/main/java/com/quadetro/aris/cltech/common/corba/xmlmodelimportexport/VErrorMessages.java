package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

/**
 * One error of an import or export: its level and message.
 */
public final class VErrorMessages implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:xmlmodelimportexport/VErrorMessages:1.0";

    public int m_nErrorLevel;
    public String m_sErrorMessage;

    public VErrorMessages()
    {
    }

    public VErrorMessages(int _m_nErrorLevel, String _m_sErrorMessage)
    {
        m_nErrorLevel = _m_nErrorLevel;
        m_sErrorMessage = _m_sErrorMessage;
    }
}
