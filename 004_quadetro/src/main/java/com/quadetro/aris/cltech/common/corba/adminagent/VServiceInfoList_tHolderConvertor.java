/*
 * Converts VServiceInfoList_tHolder objects in both directions between this package's holder type
 * and the same-named holder in the core adminagent package. The single-object overloads create a
 * new holder and pass its value through VServiceInfoConvertor.convert. The array overloads loop
 * and hand each element to the single-object overload, and the two-dimensional overloads hand each
 * row to the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VServiceInfoList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder convert(VServiceInfoList_tHolder src) {
        // A null holder maps to null, not to an empty holder.
        if(src == null)
            return null;
        com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder holder = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder();
        holder.value = VServiceInfoConvertor.convert(src.value);
        return holder;
    }

    public static VServiceInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder src) {
        if(src == null)
            return null;
        VServiceInfoList_tHolder holder = new VServiceInfoList_tHolder();
        holder.value = VServiceInfoConvertor.convert(src.value);
        return holder;
    }

    /**
     * A null array yields a zero-length array. Null elements stay null because the single-holder
     * overload returns null for them, so {h, null} becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder[] convert(VServiceInfoList_tHolder src[]) {
        if(src == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder ret[] = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder[src.length];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder[][] convert(VServiceInfoList_tHolder src[][]) {
        if(src == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder ret[][] = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder[src.length][];
        // Each row goes through the one-dimensional overload, so a null row comes back as a
        // zero-length array rather than null.
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    public static VServiceInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder src[]) {
        if(src == null)
            return new VServiceInfoList_tHolder[0];
        VServiceInfoList_tHolder ret[] = new VServiceInfoList_tHolder[src.length];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    public static VServiceInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceInfoList_tHolder src[][]) {
        if(src == null)
            return new VServiceInfoList_tHolder[0][];
        VServiceInfoList_tHolder ret[][] = new VServiceInfoList_tHolder[src.length][];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }
}
