/*
 * Converts CoContextData list holders between the CORBA and core webreport packages in both
 * directions, for single holders, arrays and two-dimensional arrays. Each single holder gets a new
 * target holder whose array comes from CoContextDataConvertor's array overload. The array forms
 * loop over the single-holder overloads, and the two-dimensional forms loop over the array forms.
 * A null holder maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoContextDataListHolderConvertor {
    // Helpers to convert between CORBA structs and non-CORBA structs of the same name

    public static com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder convert(CoContextDataListHolder s) {
        if (s == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder t = new com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder();
        // CoContextDataConvertor's array overload turns a null array into a zero-length array, so
        // a holder with a null value converts to a holder with an empty array rather than null.
        t.value=CoContextDataConvertor.convert(s.value);
        return t;
    }
    public static CoContextDataListHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder s) {
        if (s == null) {
            return null;
        }
        CoContextDataListHolder t = new CoContextDataListHolder();
        t.value=CoContextDataConvertor.convert(s.value);
        return t;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[] convert(CoContextDataListHolder[]  s) {
        if (s == null) {
            // A null array gives an empty array; null holders inside a non-null array stay null.
            return new com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[] t = new com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[s.length];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[][] convert(
            CoContextDataListHolder[][]  s) {
        if (s == null) {
            return new com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[0][];
        }
        // The outer dimension is sized from s and each row comes from the one-dimensional
        // overload; for example, {null} becomes {{}}.
        com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[][] t = new com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[s.length][];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }


    public static CoContextDataListHolder[] convert(
            com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[]  s) {
        if (s == null) {
            return new CoContextDataListHolder[0];
        }
        CoContextDataListHolder[] t = new CoContextDataListHolder[s.length];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }
    public static CoContextDataListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webreport.CoContextDataListHolder[][]  s) {
        if (s == null) {
            return new CoContextDataListHolder[0][];
        }
        CoContextDataListHolder[][] t = new CoContextDataListHolder[s.length][];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }

}
