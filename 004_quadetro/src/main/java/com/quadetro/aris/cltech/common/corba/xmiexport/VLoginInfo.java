/*
 * Plain struct value for the IDL VLoginInfo, holding two long identifiers, m_SessionId and
 * m_DbSessionID. The no-argument constructor leaves both at 0, and the other constructor sets
 * both.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VLoginInfo implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:xmiexport/VLoginInfo:1.0";

    /**
     * IDL field "m_SessionId"
     */
    public long m_SessionId;

    /**
     * IDL field "m_DbSessionID"
     */
    public long m_DbSessionID;

    public VLoginInfo()
    {
    }

    public VLoginInfo(long initialm_SessionId, long initialm_DbSessionID)
    {
        this.m_SessionId = initialm_SessionId;
        this.m_DbSessionID = initialm_DbSessionID;
    }
}
