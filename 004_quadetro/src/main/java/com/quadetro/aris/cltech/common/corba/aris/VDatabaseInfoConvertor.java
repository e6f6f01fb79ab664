/*
 * Copies VDatabaseInfo between the CORBA and core packages in both directions, for single values
 * and for one- and two-dimensional arrays. The struct holds only a string and a boolean, so a
 * single conversion is a field copy, and the array overloads loop over it.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VDatabaseInfo:1.0
 */

public class VDatabaseInfoConvertor {

    /**
     * Null in gives null out. Otherwise a new object gets the same name reference and the same
     * flag.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo convert(com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo s) {
        if (s == null) return null;
        com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo t = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo();
        t.m_Name = s.m_Name;
        t.m_isArchived = s.m_isArchived;
        return t;
    }

    /**
     * Reverse direction, with the same null rule and field copy.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo s) {
        if (s == null) return null;
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo t = new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo();
        t.m_Name = s.m_Name;
        t.m_isArchived = s.m_isArchived;
        return t;
    }

    /**
     * A null array gives a zero-length array. Null elements stay null, so {d, null} becomes {d',
     * null}.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] convert(com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[0];
        com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] t = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[s.length];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row
     * rather than staying null.
     */
    public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[][] convert(com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[][] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[0][];
        com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[][] t = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[s.length][];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Core-to-CORBA counterpart of the CORBA-to-core array overload, with the same null handling.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[0];
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] t = new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[s.length];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }

    /**
     * Core-to-CORBA counterpart of the two-dimensional overload; null rows become empty rows.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[][] convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[][] s) {
        if (s == null) return new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[0][];
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[][] t = new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[s.length][];
        for (int i=0; i<s.length; i++) {
            t[i] = convert(s[i]);
        }
        return t;
    }
}
