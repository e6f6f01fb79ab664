/*
 * Copies constant definition records between this package's wire type and the core scriptadmin
 * type, for single records, arrays and two-level arrays in both directions. A single copy makes a
 * new record, copies both name strings by reference, and hands the constant values array to the
 * value convertor for the matching direction. Array overloads convert element by element and
 * two-level overloads row by row, so each level handles its own null.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoConstantDefinitionConvertor {

    /**
     * A null definition maps to null, while the array overloads below never return null.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition convert(CoConstantDefinition from) {
        if (from == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition to = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition();
        to.m_sName = from.m_sName;
        to.m_sAliasName = from.m_sAliasName;
        // The values array has a different element type on each side, so it must go through the
        // value convertor rather than being assigned directly.
        to.m_constants = CoConstantValueConvertor.convert(from.m_constants);
        return to;
    }

    public static CoConstantDefinition convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition from) {
        if (from == null) {
            return null;
        }

        CoConstantDefinition to = new CoConstantDefinition();
        to.m_sName = from.m_sName;
        to.m_sAliasName = from.m_sAliasName;
        to.m_constants = CoConstantValueConvertor.convert(from.m_constants);
        return to;
    }

    /**
     * A null array yields a new empty array, and null elements stay null at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[] convert(CoConstantDefinition[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[0];
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[] to = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[from.length];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Each row uses the array overload, so a null row becomes an empty array. For example, {null}
     * becomes {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[][] convert(CoConstantDefinition[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[0][0];
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[][] to = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[from.length][];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    public static CoConstantDefinition[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[] from) {
        if (from == null) {
            return new CoConstantDefinition[0];
        }

        CoConstantDefinition[] to = new CoConstantDefinition[from.length];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    public static CoConstantDefinition[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[][] from) {
        if (from == null) {
            return new CoConstantDefinition[0][0];
        }

        CoConstantDefinition[][] to = new CoConstantDefinition[from.length][];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

}
