/*
 * Converts list holders between the CORBA webreport package and the core webreport package, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each single-holder
 * method allocates a new target holder and passes its value through CoActionResultConvertor, which
 * does the element conversion. The array overloads call the single-holder overloads per element,
 * and the two-dimensional overloads call the array overloads per row. A null holder maps to null,
 * while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoActionResultListHolderConvertor {
    // Helpers to convert between CORBA structs and non-CORBA structs of the same name

    public static com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder convert(CoActionResultListHolder s) {
        if (s == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder t = new com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder();
        // The value array is handed to CoActionResultConvertor's array overload instead of being
        // assigned across directly.
        t.value=CoActionResultConvertor.convert(s.value);
        return t;
    }
    public static CoActionResultListHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder s) {
        if (s == null) {
            return null;
        }
        CoActionResultListHolder t = new CoActionResultListHolder();
        t.value=CoActionResultConvertor.convert(s.value);
        return t;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[] convert(CoActionResultListHolder[]  s) {
        if (s == null) {
            // A null input array yields a zero-length array, so callers can loop over the result
            // without a null check; null elements inside a non-null array still come back as null
            // through convert.
            return new com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[] t = new com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[s.length];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[][] convert(
            CoActionResultListHolder[][]  s) {
        if (s == null) {
            return new com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[0][];
        }
        // Only the outer dimension is allocated here, and each row comes from the one-dimensional
        // overload, so a null row becomes an empty row; for example {null, {h}} gives {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[][] t = new com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[s.length][];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }


    public static CoActionResultListHolder[] convert(
            com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[]  s) {
        if (s == null) {
            return new CoActionResultListHolder[0];
        }
        CoActionResultListHolder[] t = new CoActionResultListHolder[s.length];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }
    public static CoActionResultListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webreport.CoActionResultListHolder[][]  s) {
        if (s == null) {
            return new CoActionResultListHolder[0][];
        }
        CoActionResultListHolder[][] t = new CoActionResultListHolder[s.length][];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }

}
