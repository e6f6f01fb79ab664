package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Database session information.
 */
public final class DatabaseInfo implements IDLEntity 
{
    private static final String _ob_id = "IDL:bimodeler/DatabaseInfo:1.0";

    /**
     * Fields are marshalled in declaration order, m_DbSessionId then nSessionId, matching
     * DatabaseInfoHelper. Both default to 0.
     */
    public long m_DbSessionId;
    public long nSessionId;

    /**
     * Default Constructor.
     */
    public DatabaseInfo() 
    {
    }

    /**
     * Constructor.
     * 
     * @param m_DbSessionId     initialize the struct member m_DbSessionId with this value.
     * @param nSessionId        initialize the struct member nSessionId with this value.
     */
    public DatabaseInfo (long m_DbSessionId, long nSessionId) 
    {
        this.m_DbSessionId = m_DbSessionId;
        this.nSessionId = nSessionId;
    }
}
