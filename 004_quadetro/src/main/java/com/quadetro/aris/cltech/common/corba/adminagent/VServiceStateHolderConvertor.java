/*
 * Converts VServiceStateHolder objects in both directions between this package and the core
 * adminagent package. Each single-holder overload makes a new holder and converts its value
 * through VServiceStateConvertor. The array and two-dimensional overloads work element by element
 * and row by row through the smaller overloads.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VServiceStateHolderConvertor {
    /**
     * A null holder gives null. A holder whose value is null gives a new holder with a null value,
     * because the struct convertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder convert(VServiceStateHolder src) {
        if(src == null)
            return null;
        com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder holder = new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder();
        holder.value = VServiceStateConvertor.convert(src.value);
        return holder;
    }

    public static VServiceStateHolder convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder src) {
        if(src == null)
            return null;
        VServiceStateHolder holder = new VServiceStateHolder();
        holder.value = VServiceStateConvertor.convert(src.value);
        return holder;
    }

    /**
     * A null array gives a zero-length array, and null elements come back null, so {h, null}
     * becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder[] convert(VServiceStateHolder src[]) {
        if(src == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder[0];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder ret[] = new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder[src.length];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row turns into a zero-length
     * array.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder[][] convert(VServiceStateHolder src[][]) {
        if(src == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder ret[][] = new com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder[src.length][];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    public static VServiceStateHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder src[]) {
        if(src == null)
            return new VServiceStateHolder[0];
        VServiceStateHolder ret[] = new VServiceStateHolder[src.length];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    /**
     * The same row-by-row rule applies in the other direction: null rows become zero-length
     * arrays.
     */
    public static VServiceStateHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceStateHolder src[][]) {
        if(src == null)
            return new VServiceStateHolder[0][];
        VServiceStateHolder ret[][] = new VServiceStateHolder[src.length][];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }
}
