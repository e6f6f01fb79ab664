/*
 * Converts VServiceStateList_tHolder objects in both directions between this package and the core
 * adminagent package, converting the held array through the array overloads of
 * VServiceStateConvertor. The array and two-dimensional overloads handle collections of holders
 * element by element and row by row.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VServiceStateList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder convert(VServiceStateList_tHolder src) {
        if(src == null)
            return null;
        com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder dst = new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder();
        // src.value is an array, so this call uses the array overload. A holder with a null value
        // comes back holding a zero-length array, not null, and each struct in the array is
        // converted one by one.
        dst.value = VServiceStateConvertor.convert(src.value);
        return dst;
    }

    public static VServiceStateList_tHolder convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder src) {
        if(src == null)
            return null;
        VServiceStateList_tHolder dst = new VServiceStateList_tHolder();
        // Performs the same array conversion in the reverse direction, with the same null-to-empty
        // rule for the held array.
        dst.value = VServiceStateConvertor.convert(src.value);
        return dst;
    }

    /**
     * Null input gives a zero-length array; null holders inside it stay null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder[] convert(VServiceStateList_tHolder src[]) {
        if(src == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder[0];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder ret[] = new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder[src.length];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    /**
     * Null rows become zero-length arrays because each row goes through the one-dimensional
     * overload.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder[][] convert(VServiceStateList_tHolder src[][]) {
        if(src == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder ret[][] = new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder[src.length][];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    public static VServiceStateList_tHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder src[]) {
        if(src == null)
            return new VServiceStateList_tHolder[0];
        VServiceStateList_tHolder ret[] = new VServiceStateList_tHolder[src.length];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    /**
     * Reverse-direction counterpart of the overload above, with the same row handling.
     */
    public static VServiceStateList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceStateList_tHolder src[][]) {
        if(src == null)
            return new VServiceStateList_tHolder[0][];
        VServiceStateList_tHolder ret[][] = new VServiceStateList_tHolder[src.length][];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }
}
