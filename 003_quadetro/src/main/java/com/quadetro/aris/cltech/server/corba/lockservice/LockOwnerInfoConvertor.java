/*
 * Translates lock owner records field by field between the CORBA struct in this package and the
 * core lock-service type. It works in both directions, for single records and for one- and
 * two-dimensional arrays. The lock type is the only field passed through LockTypeConvertor; the
 * flags, count, session id, strings and transaction id array are assigned directly. The array
 * overloads hand each element to the single-record overload of the same direction, so all the
 * field mapping lives in the first two methods.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class LockOwnerInfoConvertor
{

    /**
     * A null record gives null, which the array overloads keep as a null element.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo convert(com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo lockownerinfo)
    {
        if(lockownerinfo == null)
            return null;
        com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo result = new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo();
        // Only the lock type is converted, through LockTypeConvertor; every other field is
        // assigned as it is.
        result.m_LockType = com.quadetro.aris.cltech.server.corba.lockservice.LockTypeConvertor.convert(lockownerinfo.m_LockType);
        result.m_IsUnbound = lockownerinfo.m_IsUnbound;
        result.m_nCount = lockownerinfo.m_nCount;
        result.m_nSessionID = lockownerinfo.m_nSessionID;
        // The transaction id array reference is shared between the source and the result, so a
        // change to its elements in one is seen in the other.
        result.m_seqTransactionID = lockownerinfo.m_seqTransactionID;
        result.m_sAppServer = lockownerinfo.m_sAppServer;
        result.m_sClientText = lockownerinfo.m_sClientText;
        result.m_IsOrphaned = lockownerinfo.m_IsOrphaned;
        return result;
    }

    /**
     * Core-to-CORBA direction with the same null rule. Here LockTypeConvertor.convert resolves to
     * the overload that takes the core lock type.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo convert(com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo lockownerinfo)
    {
        if(lockownerinfo == null)
            return null;
        com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo result = new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo();
        result.m_LockType = com.quadetro.aris.cltech.server.corba.lockservice.LockTypeConvertor.convert(lockownerinfo.m_LockType);
        result.m_IsUnbound = lockownerinfo.m_IsUnbound;
        result.m_nCount = lockownerinfo.m_nCount;
        result.m_nSessionID = lockownerinfo.m_nSessionID;
        result.m_seqTransactionID = lockownerinfo.m_seqTransactionID;
        result.m_sAppServer = lockownerinfo.m_sAppServer;
        result.m_sClientText = lockownerinfo.m_sClientText;
        result.m_IsOrphaned = lockownerinfo.m_IsOrphaned;
        return result;
    }

    /**
     * A null array yields a zero-length array rather than null. Each index keeps its position, and
     * null elements stay null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo[] convert(com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo lockownerinfos[])
    {
        if(lockownerinfos == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo[0];
        com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo result[] = new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo[lockownerinfos.length];
        for(int i = 0; i < lockownerinfos.length; i++)
            result[i] = convert(lockownerinfos[i]);

        return result;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row.
     * For example, {{o}, null} converts to {{convert(o)}, {}}, with an outer length of 2.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo[][] convert(com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo lockownerinfos[][])
    {
        if(lockownerinfos == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo[0][0];
        // Only the outer dimension is allocated; the rows come from the one-dimensional overload.
        com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo result[][] = new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo[lockownerinfos.length][];
        for(int i = 0; i < lockownerinfos.length; i++)
            result[i] = convert(lockownerinfos[i]);

        return result;
    }

    /**
     * Mirror of the array overload above, from core records to CORBA records.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo[] convert(com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo lockownerinfos[])
    {
        if(lockownerinfos == null)
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo[0];
        com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo result[] = new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo[lockownerinfos.length];
        for(int i = 0; i < lockownerinfos.length; i++)
            result[i] = convert(lockownerinfos[i]);

        return result;
    }

    /**
     * Mirror of the two-dimensional overload above; a null argument gives an empty outer array.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo[][] convert(com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfo lockownerinfos[][])
    {
        if(lockownerinfos == null)
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo[0][0];
        com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo result[][] = new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfo[lockownerinfos.length][];
        for(int i = 0; i < lockownerinfos.length; i++)
            result[i] = convert(lockownerinfos[i]);

        return result;
    }
}
