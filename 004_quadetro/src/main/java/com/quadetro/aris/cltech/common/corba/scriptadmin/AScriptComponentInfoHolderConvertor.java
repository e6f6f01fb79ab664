/*
 * Copies component holders between this package's type and the core scriptadmin holder type, for
 * single holders, arrays and two-level arrays in either direction. Each single copy builds a new
 * holder and converts its value with the record convertor, so the record inside is also a new
 * object rather than the source's. Array overloads convert element by element, and two-level
 * overloads convert row by row through the array overloads.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class AScriptComponentInfoHolderConvertor {

    /**
     * A null holder gives null. A holder whose value is null gives a new holder whose value is
     * null, since the record convertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder convert(AScriptComponentInfoHolder from) {
        if (from == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder to = new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder();
        to.value = AScriptComponentInfoConvertor.convert(from.value);
        return to;
    }

    public static AScriptComponentInfoHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder from) {
        if (from == null) {
            return null;
        }

        AScriptComponentInfoHolder to = new AScriptComponentInfoHolder();
        to.value = AScriptComponentInfoConvertor.convert(from.value);
        return to;
    }

    /**
     * A null array gives a new empty array rather than null, and null slots stay null.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[] convert(AScriptComponentInfoHolder[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[0];
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[] to = new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[from.length];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    /**
     * A null row becomes an empty row, because the array overload returns an empty array for null.
     * A two-row input always gives a two-row result, for example {h, null} becomes {h', {}}.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[][] convert(AScriptComponentInfoHolder[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[0][0];
        }

        com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[][] to = new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[from.length][];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    public static AScriptComponentInfoHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[] from) {
        if (from == null) {
            return new AScriptComponentInfoHolder[0];
        }

        AScriptComponentInfoHolder[] to = new AScriptComponentInfoHolder[from.length];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

    public static AScriptComponentInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfoHolder[][] from) {
        if (from == null) {
            return new AScriptComponentInfoHolder[0][0];
        }

        AScriptComponentInfoHolder[][] to = new AScriptComponentInfoHolder[from.length][];
        for (int i = 0; i < from.length; i++) {

            to[i] = convert(from[i]);
        }
        return to;
    }

}
