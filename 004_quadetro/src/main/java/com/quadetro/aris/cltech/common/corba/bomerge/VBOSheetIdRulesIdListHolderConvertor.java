/*
 * Converts list holders between this package's type and the same-named type under
 * common.core.bomerge, in both directions, for a single holder and for one- and two-dimensional
 * arrays. A null single holder becomes null, and a null holder array of either rank becomes an
 * empty array. The held array is converted by the array overload of VBOSheetIdRulesIdConvertor, so
 * the elements are converted one by one there, not here. Array overloads keep the source length
 * and map each element through the matching lower-rank overload.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOSheetIdRulesIdListHolderConvertor{

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder convert(VBOSheetIdRulesIdListHolder t){
        // A null holder gives null, so the caller can tell it apart from an empty holder.
        if (t==null) return null;
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder c = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder();
        // The value is an array, so this picks the array overload of the element convertor.
        c.value = VBOSheetIdRulesIdConvertor.convert(t.value);
        return c;
    }

    public static  VBOSheetIdRulesIdListHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder c){
        if (c==null) return null;
        VBOSheetIdRulesIdListHolder t = new VBOSheetIdRulesIdListHolder();
        t.value = VBOSheetIdRulesIdConvertor.convert(c.value);
        return t;
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[] convert(VBOSheetIdRulesIdListHolder[] t){
        // A null input array becomes an empty array of the target type.
        if (t == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[] c = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[t.length];
        for (int i=0,len=t.length; i<len;i++) {
            c[i] = convert(t[i]);
        }
        return c;     
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[][] convert(VBOSheetIdRulesIdListHolder[][] t){
        if (t == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[][] c = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[t.length][];
        for (int i=0,len=t.length; i<len;i++) {
            // A row is itself an array, so the one-dimensional overload runs here, and a null row
            // becomes an empty array.
            c[i] = convert(t[i]);
        }
        return c;     
    }

    public static  VBOSheetIdRulesIdListHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[] c){
        // The reverse direction uses the same null-to-empty rule as the forward one.
        if (c == null) return new VBOSheetIdRulesIdListHolder[0];
        VBOSheetIdRulesIdListHolder[] t = new VBOSheetIdRulesIdListHolder[c.length];
        for (int i=0,len=c.length; i<len;i++) {
            t[i] = convert(c[i]);
        }
        return t;     
    }

    public static  VBOSheetIdRulesIdListHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesIdListHolder[][] c){
        if (c == null) return new VBOSheetIdRulesIdListHolder[0][];
        VBOSheetIdRulesIdListHolder[][] t = new VBOSheetIdRulesIdListHolder[c.length][];
        for (int i=0,len=c.length; i<len;i++) {
            t[i] = convert(c[i]);
        }
        return t;     
    }
}
