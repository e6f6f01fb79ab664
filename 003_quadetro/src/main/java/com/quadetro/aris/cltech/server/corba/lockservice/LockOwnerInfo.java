/*
 * Holds the fields that describe one lock owner as an IDL struct with public fields.
 * LockOwnerInfoHelper marshals them in the order they are declared here.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.IDLEntity;

public final class LockOwnerInfo
    implements IDLEntity
{

    public LockOwnerInfo()
    {
    }

    /**
     * Stores every argument as given, without checks. The transaction id array is kept by
     * reference, so later changes the caller makes to its elements show through.
     */
    public LockOwnerInfo(LockType lockType, boolean isUnbound, int count, int sessionID, long transactionIDs[], String appServer, String clientText, 
            boolean isOrphaned)
    {
        m_LockType = lockType;
        m_IsUnbound = isUnbound;
        m_nCount = count;
        m_nSessionID = sessionID;
        m_seqTransactionID = transactionIDs;
        m_sAppServer = appServer;
        m_sClientText = clientText;
        m_IsOrphaned = isOrphaned;
    }

    public LockType m_LockType;
    public boolean m_IsUnbound;
    public int m_nCount;
    public int m_nSessionID;
    public long m_seqTransactionID[];
    public String m_sAppServer;
    public String m_sClientText;
    public boolean m_IsOrphaned;
    /**
     * Repository id string, equal to the one that LockOwnerInfoHelper.id() returns.
     */
    private static final String _ob_id = "IDL:lockservice/LockOwnerInfo:1.0";
}
