/*
 * Translates lock-conflict exceptions field by field between the CORBA transport type in this
 * package and the core lock-service type. It works in both directions, for single objects and for
 * one- and two-dimensional arrays. The array overloads loop over their input and call the
 * single-object overload of the same direction, so all the field mapping lives in the first two
 * methods. The OID sequence goes through OIDConvertor, while the user, machine and parent table id
 * fields are assigned directly.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class LockExceptionConvertor
{

    /**
     * Builds a core exception from a CORBA one. A null input gives null rather than an empty
     * object, and the array overloads keep that as a null element.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockException convert(com.quadetro.aris.cltech.server.corba.lockservice.LockException lockexception)
    {
        if(lockexception == null)
            return null;
        com.quadetro.aris.cltech.server.core.lockservice.LockException result = new com.quadetro.aris.cltech.server.core.lockservice.LockException();
        result.m_sUser = lockexception.m_sUser;
        result.m_sAppServerMachine = lockexception.m_sAppServerMachine;
        // The OID sequence is handed to OIDConvertor.convert; it is the only field that is not
        // assigned directly.
        result.m_seqOID = com.quadetro.aris.cltech.server.corba.lockservice.OIDConvertor.convert(lockexception.m_seqOID);
        // The reference is assigned, so the source and the result share the same parent table id
        // object, and a change to its contents through one is seen through the other.
        result.m_seqParentTableIds = lockexception.m_seqParentTableIds;
        return result;
    }

    /**
     * Core-to-CORBA direction, with the same null rule and the same mix of converted OIDs and
     * shared references. Here OIDConvertor.convert resolves to the overload that takes the core
     * OID type.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockException convert(com.quadetro.aris.cltech.server.core.lockservice.LockException lockexception)
    {
        if(lockexception == null)
            return null;
        com.quadetro.aris.cltech.server.corba.lockservice.LockException result = new com.quadetro.aris.cltech.server.corba.lockservice.LockException();
        result.m_sUser = lockexception.m_sUser;
        result.m_sAppServerMachine = lockexception.m_sAppServerMachine;
        result.m_seqOID = com.quadetro.aris.cltech.server.corba.lockservice.OIDConvertor.convert(lockexception.m_seqOID);
        result.m_seqParentTableIds = lockexception.m_seqParentTableIds;
        return result;
    }

    /**
     * A null array yields a zero-length array, not null. Each index keeps its position in the
     * result, and null elements stay null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockException[] convert(com.quadetro.aris.cltech.server.corba.lockservice.LockException lockexceptions[])
    {
        if(lockexceptions == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.LockException[0];
        com.quadetro.aris.cltech.server.core.lockservice.LockException result[] = new com.quadetro.aris.cltech.server.core.lockservice.LockException[lockexceptions.length];
        for(int i = 0; i < lockexceptions.length; i++)
            result[i] = convert(lockexceptions[i]);

        return result;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes a zero-length row. For
     * example, {{e}, null} converts to {{convert(e)}, {}}, with an outer length of 2.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockException[][] convert(com.quadetro.aris.cltech.server.corba.lockservice.LockException lockexceptions[][])
    {
        if(lockexceptions == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.LockException[0][0];
        // Only the outer dimension is allocated here; each row is the array that the
        // one-dimensional overload returns.
        com.quadetro.aris.cltech.server.core.lockservice.LockException result[][] = new com.quadetro.aris.cltech.server.core.lockservice.LockException[lockexceptions.length][];
        for(int i = 0; i < lockexceptions.length; i++)
            result[i] = convert(lockexceptions[i]);

        return result;
    }

    /**
     * Mirror of the CORBA-to-core array overload, turning core exceptions into CORBA ones with the
     * same null handling.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockException[] convert(com.quadetro.aris.cltech.server.core.lockservice.LockException lockexceptions[])
    {
        if(lockexceptions == null)
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockException[0];
        com.quadetro.aris.cltech.server.corba.lockservice.LockException result[] = new com.quadetro.aris.cltech.server.corba.lockservice.LockException[lockexceptions.length];
        for(int i = 0; i < lockexceptions.length; i++)
            result[i] = convert(lockexceptions[i]);

        return result;
    }

    /**
     * Mirror of the two-dimensional overload above; a null argument gives an empty outer array.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockException[][] convert(com.quadetro.aris.cltech.server.core.lockservice.LockException lockexceptions[][])
    {
        if(lockexceptions == null)
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockException[0][0];
        com.quadetro.aris.cltech.server.corba.lockservice.LockException result[][] = new com.quadetro.aris.cltech.server.corba.lockservice.LockException[lockexceptions.length][];
        for(int i = 0; i < lockexceptions.length; i++)
            result[i] = convert(lockexceptions[i]);

        return result;
    }
}
