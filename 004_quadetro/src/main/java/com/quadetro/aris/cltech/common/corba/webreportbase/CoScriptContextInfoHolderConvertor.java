/*
 * Converts holders of CoScriptContextInfo between the core and CORBA-side classes in both
 * directions, for single holders and for one- and two-dimensional holder arrays. Each single
 * conversion makes a new holder and converts its value through CoScriptContextInfoConvertor; the
 * array forms apply the single form per element and per row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptContextInfoHolderConvertor {

    /**
     * A null holder gives null; a holder whose value is null gives a new holder with a null value,
     * because the value convertor returns null for null.
     */
    public static CoScriptContextInfoHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder arg) {
        if (arg == null) {
            return null;
        }
        CoScriptContextInfoHolder result = new CoScriptContextInfoHolder();
        result.value = CoScriptContextInfoConvertor.convert(arg.value);
        return result;
    }

    /**
     * Core-bound mirror of the method above; the result is a separate holder, so assigning its
     * value later does not touch the argument.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder convert(CoScriptContextInfoHolder arg) {
        if (arg == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder();
        result.value = CoScriptContextInfoConvertor.convert(arg.value);
        return result;
    }

    /**
     * Null input gives an empty array; null entries stay null.
     */
    public static CoScriptContextInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[] arg) {
        if (arg == null) {
            return new CoScriptContextInfoHolder[0];
        }
        CoScriptContextInfoHolder[] result = new CoScriptContextInfoHolder[arg.length];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptContextInfoHolderConvertor.convert(arg[i]);
        }
        return result;
    }

    /**
     * Each row passes through the 1D overload, so a null row turns into a zero-length row.
     */
    public static CoScriptContextInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[][] arg) {
        if (arg == null) {
            return new CoScriptContextInfoHolder[0][];
        }
        CoScriptContextInfoHolder[][] result = new CoScriptContextInfoHolder[arg.length][];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptContextInfoHolderConvertor.convert(arg[i]);
        }
        return result;
    }

    /**
     * Core-bound array form; for {h, null} the result has length 2, with a new holder at index 0
     * and null at index 1.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[] convert(CoScriptContextInfoHolder[] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[arg.length];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptContextInfoHolderConvertor.convert(arg[i]);
        }
        return result;
    }

    /**
     * Core-bound 2D form, with the same rule that a null row becomes an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[][] convert(CoScriptContextInfoHolder[][] arg) {
        if (arg == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoHolder[arg.length][];
        for (int i = 0; i < arg.length; i++) {
            result[i] = CoScriptContextInfoHolderConvertor.convert(arg[i]);
        }
        return result;
    }
}
