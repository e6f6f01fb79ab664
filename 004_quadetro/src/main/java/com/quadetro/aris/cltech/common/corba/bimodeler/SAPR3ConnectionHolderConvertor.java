/*
 * Converts holder objects between this package's SAPR3ConnectionHolder and the like-named class in
 * the core bimodeler package, in both directions, for single holders and for one- and
 * two-dimensional arrays. Each single-holder overload creates a new holder and passes the wrapped
 * value to SAPR3ConnectionConvertor.convert. Each array overload builds a new array and fills each
 * slot through the next-lower overload, which Java overload resolution picks from the element
 * type. The class keeps no state.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class SAPR3ConnectionHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder convert(SAPR3ConnectionHolder arg) {
        // A null holder maps to null, so a null element inside an array stays null in the
        // converted array.
        if (arg == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder res = new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder();
        res.value = SAPR3ConnectionConvertor.convert(arg.value);
        return res;
    }
    
    public static SAPR3ConnectionHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder arg) {
        if (arg == null)
            return null;
        SAPR3ConnectionHolder res = new SAPR3ConnectionHolder();
        res.value = SAPR3ConnectionConvertor.convert(arg.value);
        return res;
    }
    
    /**
     * A null array yields an empty array rather than null, unlike the single-holder overloads. A
     * non-null input keeps its length and order.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[] convert(SAPR3ConnectionHolder[] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[0];
        com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[] res = new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {{h}, null} converts to {{h'}, {}}, where h' is the converted copy of h.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[][] convert(SAPR3ConnectionHolder[][] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[][] res = new com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    public static SAPR3ConnectionHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[] arg) {
        if (arg == null)
            return new SAPR3ConnectionHolder[0];
        SAPR3ConnectionHolder[] res = new SAPR3ConnectionHolder[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * The core-to-corba direction follows the same rules. A null outer array gives an empty array,
     * and null rows come back empty.
     */
    public static SAPR3ConnectionHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3ConnectionHolder[][] arg) {
        if (arg == null)
            return new SAPR3ConnectionHolder[0][];
        SAPR3ConnectionHolder[][] res = new SAPR3ConnectionHolder[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
}
