/*
 * Converts VDatabaseInfoHolder objects between the CORBA and core packages, in both directions,
 * for single holders and for one- and two-dimensional arrays. Each holder conversion makes a new
 * holder whose value passes through VDatabaseInfoConvertor, and the array overloads loop over the
 * single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VDatabaseInfo:1.0
 */

public class VDatabaseInfoHolderConvertor {

    /**
     * A null holder gives null. A non-null holder with a null value gives a new holder with a null
     * value.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder convert(com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder s) {
        if (s == null) return null;
        com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder t = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder();
        t.value = com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoConvertor.convert(s.value);
        return t;
    }

    /**
     * Opposite direction, with the same null rules; the result is always a new holder object.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder s) {
        if (s == null) return null;
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder t = new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder();
        t.value = com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoConvertor.convert(s.value);
        return t;
    }

    /**
     * A null array gives a zero-length array. Null entries stay null, so {h, null} becomes {h',
     * null}.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[] convert(com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[0];
        com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[] t = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[s.length];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Rows go through the one-dimensional overload, so {null, {h}} becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[][] convert(com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[][] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[0][];
        com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[][] t = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[s.length][];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Core-to-CORBA counterpart of the CORBA-to-core array overload, with the same null handling.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[0];
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[] t = new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[s.length];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Core-to-CORBA counterpart of the two-dimensional overload; null rows become empty rows.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoHolder[][] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[0][];
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[][] t = new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHolder[s.length][];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }
}
