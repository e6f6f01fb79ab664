package com.quadetro.aris.cltech.common.corba.mtadmin;

/**
 * One message of a generation: its level and text.
 */
public final class VResultMessage implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:mtadmin/VResultMessage:1.0";

    public com.quadetro.aris.cltech.common.corba.mtadmin.VMessageLevel m_lMessageLevel;
    public String m_sMessage;

    public VResultMessage()
    {
    }

    public VResultMessage(com.quadetro.aris.cltech.common.corba.mtadmin.VMessageLevel _m_lMessageLevel, String _m_sMessage)
    {
        m_lMessageLevel = _m_lMessageLevel;
        m_sMessage = _m_sMessage;
    }
}
