/*
 * Moves CxnDefList_tHolder between the CORBA and core sysconfig packages, one at a time or in one-
 * and two-dimensional arrays, with each array overload calling the one a dimension lower.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class CxnDefList_tHolderConvertor {
    public static com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder convert(CxnDefList_tHolder source) {
        if (source == null)
            return null;
        com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder();
        // The int[] is shared, not copied: after conversion both holders point at the same array,
        // so writes through one show in the other.
        result.value = source.value;
        return result;
    }

    public static CxnDefList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder source) {
        if (source == null)
            return null;
        CxnDefList_tHolder result = new CxnDefList_tHolder();
        // Shares the array in the same way in the core-to-CORBA direction.
        result.value = source.value;
        return result;
    }

    /**
     * A null array returns an empty array, not null. Null holders inside it stay null.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[] convert(CxnDefList_tHolder[] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[0];
        com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[source.length];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * A null row passes through the one-dimensional overload and so comes back empty: {null, {h}}
     * gives {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[][] convert(CxnDefList_tHolder[][] source) {
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[0][];
        com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[source.length][];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * Same null handling, from core to CORBA.
     */
    public static CxnDefList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[] source) {
        if (source == null)
            return new CxnDefList_tHolder[0];
        CxnDefList_tHolder[] result = new CxnDefList_tHolder[source.length];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }

    /**
     * Rows again go through the one-dimensional overload, so null rows become empty ones.
     */
    public static CxnDefList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.CxnDefList_tHolder[][] source) {
        if (source == null)
            return new CxnDefList_tHolder[0][];
        CxnDefList_tHolder[][] result = new CxnDefList_tHolder[source.length][];
        for (int i = 0; i < source.length; ++i) {
            result[i] = convert(source[i]);
        }
        return result;
    }
}
