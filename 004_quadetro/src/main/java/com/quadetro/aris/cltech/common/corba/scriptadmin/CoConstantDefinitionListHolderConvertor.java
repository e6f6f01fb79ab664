/*
 * Converts constant-definition list holders between the corba and core scriptadmin packages in
 * both directions, for single holders and for one- and two-dimensional arrays of them. Each
 * overload allocates a fresh holder or array and delegates one level down. 2D arrays call the 1D
 * overload per row, 1D arrays call the single-holder overload per element, and a single holder
 * hands its value to CoConstantDefinitionConvertor. The static type of the argument alone selects
 * the direction.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoConstantDefinitionListHolderConvertor {
    
    /**
     * A null holder maps to null. Otherwise a new core holder is built whose value is whatever
     * CoConstantDefinitionConvertor returns for the corba value, so input and result are separate
     * holder objects.
     */
    public static  com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder();
        ret.value = CoConstantDefinitionConvertor.convert(arg.value);
        return ret;
    }

    /**
     * Core-to-corba mirror of the overload above. Both overloads accept a null literal, so a bare
     * convert(null) is ambiguous and must be cast to pick a direction.
     */
    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder();
        ret.value = CoConstantDefinitionConvertor.convert(arg.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[] arg) {
        // Unlike the single-holder case, a null array yields a zero-length array rather than null.
        // A null element inside a non-null array still comes back as a null entry.
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[] ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[arg.length];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[] ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[arg.length];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[0][];
        }
        // Only the outer dimension is allocated here, and each row is produced by the 1D overload.
        // A null row therefore becomes an empty row: {null, {h}} converts to {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[][] ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[arg.length][];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinitionListHolder[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[][] ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantDefinitionListHolder[arg.length][];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }


}
