/*
 * Converts StringListHolder objects between this package and the core bimodeler package, both
 * ways, for single holders and for one- and two-dimensional arrays. The single-holder overloads
 * put the same array reference into a new holder. The array overloads build new arrays and convert
 * each slot through the next-lower overload.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class StringListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder convert(StringListHolder arg) {
        if (arg == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder res = new com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder();
        // Only the reference is copied, so both holders share one String array. A change to its
        // elements through either holder shows up in the other.
        res.value = arg.value;
        return res;
    }
    
    public static StringListHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder arg) {
        if (arg == null)
            return null;
        StringListHolder res = new StringListHolder();
        res.value = arg.value;
        return res;
    }
    
    /**
     * A null array converts to an empty array, not null. Null elements stay null through the
     * single-holder overload.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[] convert(StringListHolder[] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[0];
        com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[] res = new com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * A null row becomes an empty row because each row passes through the one-dimensional
     * overload; {null} converts to {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[][] convert(StringListHolder[][] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[][] res = new com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    public static StringListHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[] arg) {
        if (arg == null)
            return new StringListHolder[0];
        StringListHolder[] res = new StringListHolder[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * The core-to-corba direction applies the same null-to-empty rule at both array levels.
     */
    public static StringListHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.StringListHolder[][] arg) {
        if (arg == null)
            return new StringListHolder[0][];
        StringListHolder[][] res = new StringListHolder[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
}
