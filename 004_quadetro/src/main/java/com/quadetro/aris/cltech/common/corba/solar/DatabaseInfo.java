/*
 * Plain IDL struct DatabaseInfo holding two long identifiers in public mutable fields, with no
 * validation. _ob_id repeats the repository id that DatabaseInfoHelper.id returns.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

/**
 * struct DatabaseInfo {
 *        DbSessionId m_DbSessionId;
 *        SessionId nSessionId;
 * };
 */
public final class DatabaseInfo
        implements IDLEntity
{
    private static final String _ob_id = "IDL:solar/DatabaseInfo:1.0";

    public long m_DbSessionId;
    public long nSessionId;

    /**
     * Both fields start at 0 until the caller or DatabaseInfoHelper.read sets them.
     */
    public DatabaseInfo()
    {
    }

    public DatabaseInfo(long m_DbSessionId, long nSessionId)
    {
        this.m_DbSessionId = m_DbSessionId;
        this.nSessionId = nSessionId;
    }

}
