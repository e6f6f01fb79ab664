/*
 * Maps DMSConnectionFailedExceptionHolder between this package and the core package, in both
 * directions, for single holders and one- and two-level arrays. Each single conversion builds a
 * new holder and fills its value through DMSConnectionFailedExceptionConvertor, so the
 * exception-level rules, including any registered convertor, apply to the contents.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class DMSConnectionFailedExceptionHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder convert(DMSConnectionFailedExceptionHolder s) {
        if (s == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder();
        // A null value stays null; a non-null value becomes whatever
        // DMSConnectionFailedExceptionConvertor returns, which by default is a new exception with
        // no message.
        result.value = DMSConnectionFailedExceptionConvertor.convert(s.value);
        return result;
    }

    public static DMSConnectionFailedExceptionHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder s) {
        if (s == null) {
            return null;
        }

        // The returned holder is always a new object, so assigning its value field never touches
        // the source holder.
        DMSConnectionFailedExceptionHolder result = new DMSConnectionFailedExceptionHolder();
        result.value = DMSConnectionFailedExceptionConvertor.convert(s.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[] convert(DMSConnectionFailedExceptionHolder[] s) {
        if (s == null) {
            // Null input gives an empty array, not null; a null holder inside the array converts
            // to null.
            return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[0];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[][] convert(DMSConnectionFailedExceptionHolder[][] s) {
        if (s == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[s.length][];
        for(int i = 0; i < s.length; i++) {
            // Rows go through the one-level overload, so a null row becomes an empty row, e.g.
            // {null} becomes {{}}.
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static DMSConnectionFailedExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[] s) {
        if (s == null) {
            return new DMSConnectionFailedExceptionHolder[0];
        }

        DMSConnectionFailedExceptionHolder[] result = new DMSConnectionFailedExceptionHolder[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static DMSConnectionFailedExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[][] s) {
        if (s == null) {
            // The reverse two-level direction keeps the same shape rules: a null outer array gives
            // length zero, and null rows give empty rows.
            return new DMSConnectionFailedExceptionHolder[0][];
        }

        DMSConnectionFailedExceptionHolder[][] result = new DMSConnectionFailedExceptionHolder[s.length][];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

}
