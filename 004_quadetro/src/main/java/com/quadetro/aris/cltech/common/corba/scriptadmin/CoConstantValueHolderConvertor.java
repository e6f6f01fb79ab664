/*
 * Converts CoConstantValueHolder objects between the corba and core scriptadmin packages in both
 * directions, for single holders and one- and two-dimensional arrays. A single holder is rebuilt
 * as a new holder whose value is converted by CoConstantValueConvertor, so the held struct is
 * copied field by field rather than shared. The array overloads size the result to the input and
 * call the next-lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoConstantValueHolderConvertor {
    
    public static  com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder();
        // arg.value may be null. The single-value convertor then returns null, and the new holder
        // holds null too.
        ret.value = CoConstantValueConvertor.convert(arg.value);
        return ret;
    }

    /**
     * Reverse direction of the method above. Both overloads accept a null literal, so a bare null
     * argument is ambiguous and must be cast.
     */
    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder();
        ret.value = CoConstantValueConvertor.convert(arg.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[] arg) {
        // A null array gives a zero-length array, not null, while a null holder inside the array
        // gives a null slot.
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[0];
        }
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[] ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[arg.length];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[] ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[arg.length];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[0][];
        }
        // Each row goes through the 1D overload, so a null row becomes zero-length. An input of
        // three rows {null, {}, {h}} yields {{}, {}, {h'}}.
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[][] ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[arg.length][];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueHolder[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[0][];
        }
        // Same row-by-row conversion, toward the corba types.
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[][] ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueHolder[arg.length][];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }


}
