/*
 * Converts VAuthResult values between the CORBA form in this package and the core form in
 * com.quadetro.aris.cltech.common.core.aris, in both directions, for single values and for one-
 * and two-dimensional arrays. The array overloads call the single-value overloads. The nested
 * result and auth-data members go through their own convertors, so one call converts the whole
 * structure.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VAuthResult:1.0
 */

public class VAuthResultConvertor {

    /**
     * Builds a new core object from a CORBA one, and null in gives null out. Result and auth data
     * are converted, but the token is assigned directly, so source and copy refer to the same
     * token value.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthResult convert(com.quadetro.aris.cltech.common.corba.aris.VAuthResult s) {
        if (s == null) return null;
        com.quadetro.aris.cltech.common.core.aris.VAuthResult t = new com.quadetro.aris.cltech.common.core.aris.VAuthResult();
        t.m_Result = com.quadetro.aris.cltech.common.corba.aris.EAuthResultConvertor.convert(s.m_Result);
        t.m_AuthData = com.quadetro.aris.cltech.common.corba.aris.VAuthDataConvertor.convert(s.m_AuthData);
        t.m_AuthToken = s.m_AuthToken;
        return t;
    }

    /**
     * Mirror of the overload above for the opposite direction, with the same null rule and the
     * same shared token reference.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthResult convert(com.quadetro.aris.cltech.common.core.aris.VAuthResult s) {
        if (s == null) return null;
        com.quadetro.aris.cltech.common.corba.aris.VAuthResult t = new com.quadetro.aris.cltech.common.corba.aris.VAuthResult();
        t.m_Result = com.quadetro.aris.cltech.common.corba.aris.EAuthResultConvertor.convert(s.m_Result);
        t.m_AuthData = com.quadetro.aris.cltech.common.corba.aris.VAuthDataConvertor.convert(s.m_AuthData);
        t.m_AuthToken = s.m_AuthToken;
        return t;
    }

    /**
     * A null array yields a zero-length array rather than null. Null elements stay null because
     * the single-value overload maps null to null, so {a, null} becomes {a', null}.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthResult[] convert(com.quadetro.aris.cltech.common.corba.aris.VAuthResult[] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.core.aris.VAuthResult[0];
        com.quadetro.aris.cltech.common.core.aris.VAuthResult[] t = new com.quadetro.aris.cltech.common.core.aris.VAuthResult[s.length];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row:
     * {null, {a}} turns into {{}, {a'}}.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VAuthResult[][] convert(com.quadetro.aris.cltech.common.corba.aris.VAuthResult[][] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.core.aris.VAuthResult[0][];
        com.quadetro.aris.cltech.common.core.aris.VAuthResult[][] t = new com.quadetro.aris.cltech.common.core.aris.VAuthResult[s.length][];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Same rules as the CORBA-to-core array overload, in the core-to-CORBA direction.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthResult[] convert(com.quadetro.aris.cltech.common.core.aris.VAuthResult[] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.corba.aris.VAuthResult[0];
        com.quadetro.aris.cltech.common.corba.aris.VAuthResult[] t = new com.quadetro.aris.cltech.common.corba.aris.VAuthResult[s.length];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Same row handling as the other two-dimensional overload, producing CORBA rows, with null
     * rows becoming empty rows.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthResult[][] convert(com.quadetro.aris.cltech.common.core.aris.VAuthResult[][] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.corba.aris.VAuthResult[0][];
        com.quadetro.aris.cltech.common.corba.aris.VAuthResult[][] t = new com.quadetro.aris.cltech.common.corba.aris.VAuthResult[s.length][];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }
}
