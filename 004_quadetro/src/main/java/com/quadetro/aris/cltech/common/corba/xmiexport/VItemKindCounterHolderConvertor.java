/*
 * Converts VItemKindCounterHolder objects between the holder in this package and the like-named
 * holder in the core xmiexport package. It works in both directions, for single values, arrays and
 * two-level arrays. Each single-value overload makes a new holder and fills its value through
 * VItemKindCounterConvertor. Each array overload allocates a result of the same length and calls
 * the overload one level down for every element, so all element work ends in the single-value
 * methods.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VItemKindCounterHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder convert(final VItemKindCounterHolder v) {
        // A null holder maps to null, so a null slot inside an input array stays null in the
        // result.
        if (v == null)
            return null;
        com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder result = new  com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder();
        // Only the value field is carried over, and it is filled from whatever
        // VItemKindCounterConvertor returns for it.
        result.value = VItemKindCounterConvertor.convert(v.value);
        return result;
    }

    public static VItemKindCounterHolder convert(final com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder v) {
        if (v == null)
            return null;
        VItemKindCounterHolder result = new  VItemKindCounterHolder();
        result.value = VItemKindCounterConvertor.convert(v.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[] convert(final VItemKindCounterHolder[] v) {
        // Unlike the single-value case, a null array yields an empty array, so this overload never
        // returns null.
        if (v == null)
            return new  com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[v.length];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[][] convert(final VItemKindCounterHolder[][] v) {
        // A null outer array gives a zero-length result. Each null row goes through the one-level
        // overload and so becomes an empty row: for example {null, {h}} becomes {{}, {h'}}.
        if (v == null)
            return new  com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[v.length][];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

    public static VItemKindCounterHolder[] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[] v) {
        // In the reverse direction the same rule holds: null becomes an empty array of this
        // package's holder type.
        if (v == null)
            return new VItemKindCounterHolder[0];
        VItemKindCounterHolder[] result = new VItemKindCounterHolder[v.length];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

    public static VItemKindCounterHolder[][] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterHolder[][] v) {
        if (v == null)
            return new VItemKindCounterHolder[0][];
        VItemKindCounterHolder[][] result = new VItemKindCounterHolder[v.length][];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

}
