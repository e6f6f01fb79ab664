/*
 * Serializable pair of two long session ids, reported under a fixed identifier string by _getCLID.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DatabaseInfo
    implements Serializable, ICLObject
{

    public DatabaseInfo()
    {
    }

    /**
     * The first argument goes into m_DbSessionId and the second into nSessionId; both are longs,
     * so swapped arguments still compile.
     */
    public DatabaseInfo(long m_SessionId, long nSessionId)
    {
        m_DbSessionId = m_SessionId;
        this.nSessionId = nSessionId;
    }

    public String _getCLID()
    {
        return "IDL:bimodeler/DatabaseInfo:1.0";
    }

    public long m_DbSessionId;
    public long nSessionId;
    static final long serialVersionUID = -7654830114436072235L;
}
