/*
 * Copies component records between this package's wire type and the core scriptadmin type, in both
 * directions, for single values, arrays and two-level arrays. The array overloads call the
 * single-value overload for every element. The two-level overloads call the array overloads for
 * every row, so each level handles its own nulls. The ID and name are copied field by field into a
 * new object, so the result shares only the name string with its source.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class AScriptComponentInfoConvertor {

    /**
     * A null record maps to null, unlike the array overloads, which never return null.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo convert(AScriptComponentInfo from) {
        if (from == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo to = new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo();
        to.m_nComponentID = from.m_nComponentID;
        to.m_sName = from.m_sName;
        return to;
    }

    public static AScriptComponentInfo convert(com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo from) {
        if (from == null) {
            return null;
        }

        AScriptComponentInfo to = new AScriptComponentInfo();
        to.m_nComponentID = from.m_nComponentID;
        to.m_sName = from.m_sName;
        return to;
    }

    /**
     * A null array yields a new empty array. Null elements stay null in the same slot, because the
     * single-value overload returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[] convert(AScriptComponentInfo[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[0];
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[] to = new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[from.length];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * Rows go through the array overload, so a null row becomes an empty row. For example, {{a,
     * null}, null} becomes {{a', null}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[][] convert(AScriptComponentInfo[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[0][0];
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[][] to = new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[from.length][];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    public static AScriptComponentInfo[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[] from) {
        if (from == null) {
            return new AScriptComponentInfo[0];
        }

        AScriptComponentInfo[] to = new AScriptComponentInfo[from.length];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    public static AScriptComponentInfo[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[][] from) {
        if (from == null) {
            return new AScriptComponentInfo[0][0];
        }

        AScriptComponentInfo[][] to = new AScriptComponentInfo[from.length][];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

}
