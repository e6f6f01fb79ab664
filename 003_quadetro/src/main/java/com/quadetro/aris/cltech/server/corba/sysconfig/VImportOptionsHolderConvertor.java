/*
 * Converts VImportOptionsHolder objects in both directions between the CORBA and core sysconfig
 * packages. Each single-holder overload creates a fresh holder and passes its value to
 * VImportOptionsConvertor, so the struct inside is rebuilt, not shared. The array overloads loop
 * over the next-lower overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converter class.
 */
public class VImportOptionsHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder convert(VImportOptionsHolder holder)
    {
        // A null holder maps to null. A holder with a null value maps to a new holder whose value
        // is null, since the struct convertor returns null for null.
        if (holder == null)
            return null;
        
        com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder();
        result.value = VImportOptionsConvertor.convert(holder.value);
        return result;
    }

    public static VImportOptionsHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder holder)
    {
        if (holder == null)
            return null;
        
        VImportOptionsHolder result = new VImportOptionsHolder();
        result.value = VImportOptionsConvertor.convert(holder.value);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[] convert(VImportOptionsHolder[] holders)
    {
        // A null array gives an empty array, not null; null elements stay null.
        if (holders == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[0];
        com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[][] convert(VImportOptionsHolder[][] holders)
    {
        if (holders == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[0][];
        // Rows go through the 1D overload, so a null row becomes an empty row: {{h}, null} becomes
        // {{h'}, {}}.
        com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    public static VImportOptionsHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[] holders)
    {
        if (holders == null)
            return new VImportOptionsHolder[0];
        VImportOptionsHolder[] result = new VImportOptionsHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

    /**
     * Rows are handled the same way in the core-to-CORBA direction: each row is converted on its
     * own, and null rows come back empty.
     */
    public static VImportOptionsHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VImportOptionsHolder[][] holders)
    {
        if (holders == null)
            return new VImportOptionsHolder[0][];
        VImportOptionsHolder[][] result = new VImportOptionsHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
            result[i] = convert(holders[i]);
        return result;
    }

}
