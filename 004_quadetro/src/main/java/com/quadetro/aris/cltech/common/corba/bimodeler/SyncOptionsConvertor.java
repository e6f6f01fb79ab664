/*
 * Copies SyncOptions field by field between this package's class and the core bimodeler class, in
 * both directions, and extends that to one- and two-dimensional arrays. Every call returns new
 * structs and new arrays. The String field is shared by reference, but Strings are immutable, so
 * reassigning a field on one copy does not affect the other.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class SyncOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions convert(SyncOptions arg) {
        // A null struct maps to null, which keeps null slots null in converted arrays.
        if (arg == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions res = new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions();
        res.m_sVersions = arg.m_sVersions;
        res.m_bWithChildren = arg.m_bWithChildren;
        return res;
    }
    
    public static SyncOptions convert(com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions arg) {
        if (arg == null)
            return null;
        SyncOptions res = new SyncOptions();
        res.m_sVersions = arg.m_sVersions;
        res.m_bWithChildren = arg.m_bWithChildren;
        return res;
    }
    
    /**
     * A null array yields an empty array instead of null. A non-null array keeps its length and
     * element order.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[] convert(SyncOptions[] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[0];
        com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[] res = new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * A null row becomes an empty row through the one-dimensional overload; for example, {{s},
     * null} converts to {{s'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[][] convert(SyncOptions[][] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[][] res = new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    public static SyncOptions[] convert(com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[] arg) {
        if (arg == null)
            return new SyncOptions[0];
        SyncOptions[] res = new SyncOptions[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * The core-to-corba direction applies the same rules: a null array gives an empty array, and
     * null rows come back empty.
     */
    public static SyncOptions[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[][] arg) {
        if (arg == null)
            return new SyncOptions[0][];
        SyncOptions[][] res = new SyncOptions[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
}
