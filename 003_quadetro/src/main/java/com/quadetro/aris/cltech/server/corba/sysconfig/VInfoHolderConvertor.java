/*
 * Converts VInfoHolder objects in both directions between the CORBA and core sysconfig packages. A
 * single holder is rebuilt and its value converted by VInfoConvertor, which shares the inner byte
 * array with the source. Array overloads apply the next-lower overload element by element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converter class.
 */
public class VInfoHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder convert(VInfoHolder holder)
    {
        // A null holder maps to null, while a holder with a null value maps to a new holder
        // holding null.
        if (holder == null)
            return null;
        
        com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder();
        result.value = VInfoConvertor.convert(holder.value);
        return result;
    }

    public static VInfoHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder holder)
    {
        if (holder == null)
            return null;
        
        VInfoHolder result = new VInfoHolder();
        result.value = VInfoConvertor.convert(holder.value);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[] convert(VInfoHolder[] holders)
    {
        // A null array gives an empty array, never null; null elements stay null.
        if (holders == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[0];
        com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[][] convert(VInfoHolder[][] holders)
    {
        if (holders == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[0][];
        // Rows go through the 1D overload, so a null row comes back as an empty row; for example,
        // {{h}, null} becomes {{h'}, {}}.
        com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static VInfoHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[] holders)
    {
        if (holders == null)
            return new VInfoHolder[0];
        VInfoHolder[] result = new VInfoHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    /**
     * The same row rule holds in the core-to-CORBA direction: null input gives an empty array, and
     * null rows become empty.
     */
    public static VInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VInfoHolder[][] holders)
    {
        if (holders == null)
            return new VInfoHolder[0][];
        VInfoHolder[][] result = new VInfoHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

}
