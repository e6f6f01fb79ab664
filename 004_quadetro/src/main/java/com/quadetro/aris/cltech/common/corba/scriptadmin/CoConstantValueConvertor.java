/*
 * Copies constant values between the corba and core scriptadmin struct types in both directions,
 * for single values and one- and two-dimensional arrays. The single-value overloads copy m_sName
 * and m_sAliasName field by field into a new object. The array overloads allocate a result of
 * equal length and call the next-lower overload per element, so the 2D form reaches the single
 * form through the 1D form.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoConstantValueConvertor {

    public static  com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue arg) {
        if (arg == null) {
            return null;
        }
        // The String references are copied as they are; the strings themselves are not duplicated.
        // A null name or alias stays null in the result.
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue();
        ret.m_sName = arg.m_sName;
        ret.m_sAliasName = arg.m_sAliasName;
        return ret;
    }

    /**
     * Core-to-corba mirror of the method above, with the same null handling.
     */
    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue();
        ret.m_sName = arg.m_sName;
        ret.m_sAliasName = arg.m_sAliasName;
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[] arg) {
        // A null array maps to a zero-length array, never null. A null element inside the array
        // maps to a null element through the single-value overload.
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[0];
        }
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[] ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[arg.length];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[0];
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[] ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[arg.length];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }


    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[0][];
        }
        // Rows are filled by the 1D overload, so a null row becomes a zero-length row: {{v}, null}
        // turns into {{v'}, {}}, two rows with one and zero entries.
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[][] ret = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[arg.length][];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[0][];
        }
        com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[][] ret = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[arg.length][];
        for (int i=0 ; i<arg.length ; i++) {
            ret[i] = convert(arg[i]);
        }
        return ret;
    }


}
