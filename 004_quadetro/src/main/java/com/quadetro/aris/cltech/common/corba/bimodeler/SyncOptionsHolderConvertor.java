/*
 * Converts SyncOptionsHolder objects between this package and the core bimodeler package, both
 * ways, for single holders and for one- and two-dimensional arrays. A single holder is rebuilt
 * with its wrapped struct passed through SyncOptionsConvertor, which creates a new struct or
 * returns null for null. As a result, a converted holder never shares its struct with the source.
 * The array overloads create new arrays and convert each slot through the next-lower overload.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class SyncOptionsHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder convert(SyncOptionsHolder arg) {
        // A null holder maps to null. A holder whose value is null maps to a new holder whose
        // value is null.
        if (arg == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder res = new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder();
        res.value = SyncOptionsConvertor.convert(arg.value);
        return res;
    }
    
    public static SyncOptionsHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder arg) {
        if (arg == null)
            return null;
        SyncOptionsHolder res = new SyncOptionsHolder();
        res.value = SyncOptionsConvertor.convert(arg.value);
        return res;
    }
    
    /**
     * A null array gives an empty array, not null, and null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[] convert(SyncOptionsHolder[] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[0];
        com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[] res = new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * Each row goes through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[][] convert(SyncOptionsHolder[][] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[][] res = new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    public static SyncOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[] arg) {
        if (arg == null)
            return new SyncOptionsHolder[0];
        SyncOptionsHolder[] res = new SyncOptionsHolder[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * The same null-to-empty rules hold in the core-to-corba direction.
     */
    public static SyncOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.SyncOptionsHolder[][] arg) {
        if (arg == null)
            return new SyncOptionsHolder[0][];
        SyncOptionsHolder[][] res = new SyncOptionsHolder[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
}
