/*
 * Converts CoConstantValueListHolder objects between the corba and core scriptadmin packages in
 * both directions, for single holders and one- and two-dimensional arrays. A single holder's array
 * is converted through the array overloads of CoConstantValueConvertor, so each element struct is
 * copied into a new array. The holder-array overloads allocate a result of the input's length and
 * call the next-lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoConstantValueListHolderConvertor {
    
    public static  com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder();
        // arg.value is an array, so this call picks the array overload of
        // CoConstantValueConvertor. A holder with a null value comes back with a zero-length array
        // rather than null, and a value of length 3 gives a new length-3 array.
        ret.value = CoConstantValueConvertor.convert(arg.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder();
        // The result is assigned to a corba CoConstantValue array, so the reverse convertor
        // overload is the one chosen for the core holder's value.
        ret.value = CoConstantValueConvertor.convert(arg.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[] arg) {
        // Null input gives a zero-length result, whereas a null holder inside a non-null array
        // yields a null slot.
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[] ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[arg.length];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[] ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[arg.length];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[0][];
        }
        // Rows are converted by the 1D overload, so a null row turns into a zero-length row
        // instead of staying null.
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[][] ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[arg.length][];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValueListHolder[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[][] ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHolder[arg.length][];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }


}
