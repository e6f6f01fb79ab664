/*
 * Converts struct holders between this package's type and the same-named type under
 * common.core.bomerge, in both directions, for a single holder and for one- and two-dimensional
 * arrays. A null single holder maps to null, while a null array of either rank maps to an empty
 * array, never to null. Each array overload allocates the target at the same length and converts
 * element by element, so a null element stays null through the single-holder overload. The held
 * value itself is converted by VBOSheetIdRulesIdConvertor.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOSheetIdRulesIdHolderConvertor{

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder convert(VBOSheetIdRulesIdHolder t){
        // Null passes through as null, unlike the array overloads, which return empty arrays.
        if (t==null) return null;
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder c = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder();
        // Only the held value is carried over, converted to the other package's struct type; the
        // holder itself is newly created.
        c.value = VBOSheetIdRulesIdConvertor.convert(t.value);
        return c;
    }

    public static  VBOSheetIdRulesIdHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder c){
        if (c==null) return null;
        VBOSheetIdRulesIdHolder t = new VBOSheetIdRulesIdHolder();
        t.value = VBOSheetIdRulesIdConvertor.convert(c.value);
        return t;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[] convert(VBOSheetIdRulesIdHolder[] t){
        // An empty array, not null, so callers can loop over the result without a null check.
        if (t == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[] c = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[t.length];
        for (int i=0,len=t.length; i<len;i++) {
            c[i] = convert(t[i]);
        }
        return c;     
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[][] convert(VBOSheetIdRulesIdHolder[][] t){
        if (t == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[][] c = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[t.length][];
        // Here t[i] is a one-dimensional array, so this resolves to the array overload; a null row
        // therefore becomes an empty row, not null.
        for (int i=0,len=t.length; i<len;i++) {
            c[i] = convert(t[i]);
        }
        return c;     
    }

    public static  VBOSheetIdRulesIdHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[] c){
        // Reverse direction follows the same rule: null in, zero-length array out.
        if (c == null) return new VBOSheetIdRulesIdHolder[0];
        VBOSheetIdRulesIdHolder[] t = new VBOSheetIdRulesIdHolder[c.length];
        for (int i=0,len=c.length; i<len;i++) {
            t[i] = convert(c[i]);
        }
        return t;     
    }

    public static  VBOSheetIdRulesIdHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdHolder[][] c){
        if (c == null) return new VBOSheetIdRulesIdHolder[0][];
        VBOSheetIdRulesIdHolder[][] t = new VBOSheetIdRulesIdHolder[c.length][];
        // Each inner array goes through the one-dimensional overload, so a null inner array
        // becomes an empty array.
        for (int i=0,len=c.length; i<len;i++) {
            t[i] = convert(c[i]);
        }
        return t;     
    }
}
