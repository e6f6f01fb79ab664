/*
 * Converts VAuthResultHolder objects between the CORBA and core packages, in both directions, for
 * single holders and for one- and two-dimensional arrays. Each holder conversion creates a new
 * holder and passes its value through VAuthResultConvertor. The array overloads loop over the
 * single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VAuthResult:1.0
 */

public class VAuthResultHolderConvertor {

    /**
     * A null holder gives null. A holder with a null value gives a new holder whose value is null,
     * because VAuthResultConvertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder convert(com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder s) {
        if (s == null) return null;
        com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder t = new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder();
        t.value = com.quadetro.aris.cltech.common.corba.aris.VAuthResultConvertor.convert(s.value);
        return t;
    }

    /**
     * Opposite direction, with the same null rules and a fresh holder each time.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder convert(com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder s) {
        if (s == null) return null;
        com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder t = new com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder();
        t.value = com.quadetro.aris.cltech.common.corba.aris.VAuthResultConvertor.convert(s.value);
        return t;
    }

    /**
     * A null array gives a zero-length array, not null. Null entries stay null, so {h, null}
     * becomes {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[] convert(com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[0];
        com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[] t = new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[s.length];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row comes back as an empty row:
     * {null, {h}} becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[][] convert(com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[][] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[0][];
        com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[][] t = new com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[s.length][];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Core-to-CORBA counterpart of the CORBA-to-core array overload, with the same null handling.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[0];
        com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[] t = new com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[s.length];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Core-to-CORBA counterpart of the two-dimensional overload; null rows become empty rows.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VAuthResultHolder[][] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[0][];
        com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[][] t = new com.quadetro.aris.cltech.common.corba.aris.VAuthResultHolder[s.length][];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }
}
