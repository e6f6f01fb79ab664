/*
 * Converts holders of lock owner records between the CORBA holder in this package and the core
 * holder. It works in both directions, for single holders and for one- and two-dimensional arrays.
 * Each single conversion makes a new holder and passes the wrapped record through
 * LockOwnerInfoConvertor. The array overloads loop and call the single-holder overload of the same
 * direction.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class LockOwnerInfoHolderConvertor
{

    /**
     * A null holder gives null. A holder with a null value gives a new holder whose value is null,
     * because LockOwnerInfoConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder convert(com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder lockownerinfoholder)
    {
        if(lockownerinfoholder == null)
            return null;
        com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder result = new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder();
        // When the value is non-null it becomes a new record, but its transaction id array is
        // still shared with the source record.
        result.value = com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoConvertor.convert(lockownerinfoholder.value);
        return result;
    }

    /**
     * Core-to-CORBA direction. Which overload of LockOwnerInfoConvertor.convert runs is picked by
     * the static type of value, here the core record.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder convert(com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder lockownerinfoholder)
    {
        if(lockownerinfoholder == null)
            return null;
        com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder result = new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder();
        result.value = com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoConvertor.convert(lockownerinfoholder.value);
        return result;
    }

    /**
     * A null array yields a zero-length array rather than null, and null elements stay null at the
     * same index.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder[] convert(com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder lockownerinfoholders[])
    {
        if(lockownerinfoholders == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder[0];
        com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder result[] = new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder[lockownerinfoholders.length];
        for(int i = 0; i < lockownerinfoholders.length; i++)
            result[i] = convert(lockownerinfoholders[i]);

        return result;
    }

    /**
     * A null row becomes a zero-length row through the one-dimensional overload. For example,
     * {{h}, null} converts to {{convert(h)}, {}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder[][] convert(com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder lockownerinfoholders[][])
    {
        if(lockownerinfoholders == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder[0][0];
        // Only the outer dimension is allocated; each row is the array returned by the
        // one-dimensional overload.
        com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder result[][] = new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder[lockownerinfoholders.length][];
        for(int i = 0; i < lockownerinfoholders.length; i++)
            result[i] = convert(lockownerinfoholders[i]);

        return result;
    }

    /**
     * Mirror of the array overload above, turning core holders into CORBA holders with the same
     * null handling.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder lockownerinfoholders[])
    {
        if(lockownerinfoholders == null)
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder[0];
        com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder result[] = new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder[lockownerinfoholders.length];
        for(int i = 0; i < lockownerinfoholders.length; i++)
            result[i] = convert(lockownerinfoholders[i]);

        return result;
    }

    /**
     * Mirror of the two-dimensional overload above; a null argument gives an empty outer array.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoHolder lockownerinfoholders[][])
    {
        if(lockownerinfoholders == null)
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder[0][0];
        com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder result[][] = new com.quadetro.aris.cltech.server.corba.lockservice.LockOwnerInfoHolder[lockownerinfoholders.length][];
        for(int i = 0; i < lockownerinfoholders.length; i++)
            result[i] = convert(lockownerinfoholders[i]);

        return result;
    }
}
