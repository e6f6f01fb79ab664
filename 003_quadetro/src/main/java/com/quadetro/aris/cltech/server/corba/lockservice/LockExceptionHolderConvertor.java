/*
 * Converts holders of lock exceptions between the CORBA holder in this package and the core
 * holder. It works in both directions, for single holders and for one- and two-dimensional arrays.
 * Each single conversion makes a new holder and passes the wrapped value through
 * LockExceptionConvertor. The array overloads loop and call the single-holder overload of the same
 * direction.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class LockExceptionHolderConvertor
{

    /**
     * A null holder gives null. A holder with a null value gives a new holder whose value is null,
     * because LockExceptionConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder convert(com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder lockexceptionholder)
    {
        if(lockexceptionholder == null)
            return null;
        com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder result = new com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder();
        // When the value is non-null it becomes a new exception object, but the parent table id
        // reference that LockExceptionConvertor assigns is still shared with the source.
        result.value = com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionConvertor.convert(lockexceptionholder.value);
        return result;
    }

    /**
     * Core-to-CORBA direction. Which overload of LockExceptionConvertor.convert runs is picked by
     * the static type of value, here the core exception.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder convert(com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder lockexceptionholder)
    {
        if(lockexceptionholder == null)
            return null;
        com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder result = new com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder();
        result.value = com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionConvertor.convert(lockexceptionholder.value);
        return result;
    }

    /**
     * A null array yields a zero-length array rather than null, and null elements stay null at the
     * same index.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder[] convert(com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder lockexceptionholders[])
    {
        if(lockexceptionholders == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder[0];
        com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder result[] = new com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder[lockexceptionholders.length];
        for(int i = 0; i < lockexceptionholders.length; i++)
            result[i] = convert(lockexceptionholders[i]);

        return result;
    }

    /**
     * A null row becomes a zero-length row through the one-dimensional overload. For example,
     * {{h}, null} converts to {{convert(h)}, {}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder[][] convert(com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder lockexceptionholders[][])
    {
        if(lockexceptionholders == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder[0][0];
        // Only the outer dimension is allocated; each row is the array returned by the
        // one-dimensional overload.
        com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder result[][] = new com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder[lockexceptionholders.length][];
        for(int i = 0; i < lockexceptionholders.length; i++)
            result[i] = convert(lockexceptionholders[i]);

        return result;
    }

    /**
     * Mirror of the array overload above, turning core holders into CORBA holders with the same
     * null handling.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder lockexceptionholders[])
    {
        if(lockexceptionholders == null)
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder[0];
        com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder result[] = new com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder[lockexceptionholders.length];
        for(int i = 0; i < lockexceptionholders.length; i++)
            result[i] = convert(lockexceptionholders[i]);

        return result;
    }

    /**
     * Mirror of the two-dimensional overload above; a null argument gives an empty outer array.
     */
    public static com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.LockExceptionHolder lockexceptionholders[][])
    {
        if(lockexceptionholders == null)
            return new com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder[0][0];
        com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder result[][] = new com.quadetro.aris.cltech.server.corba.lockservice.LockExceptionHolder[lockexceptionholders.length][];
        for(int i = 0; i < lockexceptionholders.length; i++)
            result[i] = convert(lockexceptionholders[i]);

        return result;
    }
}
