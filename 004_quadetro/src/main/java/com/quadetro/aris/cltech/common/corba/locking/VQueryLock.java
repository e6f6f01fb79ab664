/*
 * Holds the four fields of the IDL struct VQueryLock, which VQueryLockHelper streams and
 * VQueryLockConvertor maps to the core type: a session id, user and group identifiers, and a
 * recursion flag. The no-argument constructor leaves the identifiers null, the id 0 and the flag
 * false.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VQueryLock
        implements IDLEntity
{
    //
    // IDL:locking/VQueryLock:1.0
    //
    private static final String _ob_id = "IDL:locking/VQueryLock:1.0";

    public long m_DbSessionID;

    public VQueryLock()
    {
    }

    public VQueryLock(long m_DbSessionID,
        VSOID m_UserOID,
        VSOID m_GroupOID,
        boolean m_bRecursive)
    {
        this.m_DbSessionID = m_DbSessionID;
        this.m_UserOID = m_UserOID;
        this.m_GroupOID = m_GroupOID;
        this.m_bRecursive = m_bRecursive;
    }

    public VSOID m_UserOID;

    public VSOID m_GroupOID;

    public boolean m_bRecursive;
}
