/*
 * Converts CoContextData holders between the CORBA and core webreport packages in both directions,
 * for single holders, arrays and two-dimensional arrays. A single holder is converted by creating
 * a new target holder and running its value through CoContextDataConvertor. The array overloads
 * call the single-holder versions per element, and the two-dimensional overloads call the array
 * versions per row. A null holder maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoContextDataHolderConvertor {
    // Helpers to convert between CORBA structs and non-CORBA structs of the same name

    public static com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder convert(CoContextDataHolder s) {
        if (s == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder t = new com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder();
        // CoContextDataConvertor returns null for a null struct, so a holder with a null value
        // converts to a new holder whose value is also null.
        t.value=CoContextDataConvertor.convert(s.value);
        return t;
    }
    public static CoContextDataHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder s) {
        if (s == null) {
            return null;
        }
        CoContextDataHolder t = new CoContextDataHolder();
        t.value=CoContextDataConvertor.convert(s.value);
        return t;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[] convert(CoContextDataHolder[]  s) {
        if (s == null) {
            // A null array gives an empty array; a null element inside a non-null array stays
            // null.
            return new com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[] t = new com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[s.length];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[][] convert(
            CoContextDataHolder[][]  s) {
        if (s == null) {
            // A null outer array gives an empty outer array, and each row is converted by the
            // one-dimensional overload, so a null row becomes an empty row.
            return new com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[][] t = new com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[s.length][];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }


    public static CoContextDataHolder[] convert(
            com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[]  s) {
        if (s == null) {
            return new CoContextDataHolder[0];
        }
        CoContextDataHolder[] t = new CoContextDataHolder[s.length];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }
    public static CoContextDataHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webreport.CoContextDataHolder[][]  s) {
        if (s == null) {
            return new CoContextDataHolder[0][];
        }
        CoContextDataHolder[][] t = new CoContextDataHolder[s.length][];
        for (int i=0;i<s.length;i++) {
            t[i]=convert(s[i]);
        }
        return t;
    }

}
