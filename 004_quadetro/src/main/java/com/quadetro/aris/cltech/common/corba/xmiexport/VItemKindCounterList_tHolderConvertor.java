/*
 * Converts VItemKindCounterList_tHolder objects between this package's holder and the like-named
 * core xmiexport holder. It works in both directions, for single holders, arrays and two-level
 * arrays. A single holder gets a new holder whose value comes from VItemKindCounterConvertor. The
 * array overloads keep each length and convert element by element through the next lower overload,
 * so every call reaches the single-holder methods.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VItemKindCounterList_tHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder convert(final VItemKindCounterList_tHolder v) {
        // Null maps to null, so null entries inside an input array remain null.
        if (v == null)
            return null;
        com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder result = new  com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder();
        // The whole value array is passed to the element convertor in one call.
        result.value = VItemKindCounterConvertor.convert(v.value);
        return result;
    }

    public static VItemKindCounterList_tHolder convert(final com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder v) {
        if (v == null)
            return null;
        VItemKindCounterList_tHolder result = new  VItemKindCounterList_tHolder();
        result.value = VItemKindCounterConvertor.convert(v.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[] convert(final VItemKindCounterList_tHolder[] v) {
        if (v == null)
            return new  com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[v.length];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[][] convert(final VItemKindCounterList_tHolder[][] v) {
        // A null outer array and every null row become empty arrays: {null, {a}} turns into {{},
        // {a'}}.
        if (v == null)
            return new  com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[v.length][];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

    public static VItemKindCounterList_tHolder[] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[] v) {
        // The reverse direction applies the same null-to-empty rule, typed for this package's
        // holder.
        if (v == null)
            return new VItemKindCounterList_tHolder[0];
        VItemKindCounterList_tHolder[] result = new VItemKindCounterList_tHolder[v.length];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

    public static VItemKindCounterList_tHolder[][] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounterList_tHolder[][] v) {
        if (v == null)
            return new VItemKindCounterList_tHolder[0][];
        VItemKindCounterList_tHolder[][] result = new VItemKindCounterList_tHolder[v.length][];
        for (int i = 0; i < v.length; i++) {
            result[i] = convert(v[i]);
        }
        return result;
    }

}
