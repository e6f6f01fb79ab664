/*
 * Plain data carrier for a georchestration message: code, subcode, text, parameter strings,
 * severity and creation time, all as public fields. The full constructor stores the given
 * references as they are, so the parameter array and the date object stay shared with the caller.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public final class AGEMessage implements org.omg.CORBA.portable.IDLEntity {

    // Attributes
    public int m_code;
    public int m_subcode;
    public String m_message;
    public String[] m_parameters;
    public ESeverity m_severity;
    public com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime m_createdDate;

    // Type strings
    private static final String _ob_id = "IDL:georchestration/AGEMessage:1.0";

    // Constructors
    public AGEMessage() {}

    public AGEMessage(int _m_code, int _m_subcode, String _m_message, String[] _m_parameters, ESeverity _m_severity, com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime _m_createdDate) {

        m_code = _m_code;
        m_subcode = _m_subcode;
        m_message = _m_message;
        m_parameters = _m_parameters;
        m_severity = _m_severity;
        m_createdDate = _m_createdDate;
    }

}
