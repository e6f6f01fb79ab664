/*
 * Copies VGUIDListHolder values in both directions between the CORBA type in this package and the
 * core webdesigner type of the same name. The single-holder overloads build a fresh holder and
 * pass its value to VGUIDConvertor.convert. The one- and two-dimensional array overloads loop over
 * their input and call the next lower overload for each element, chosen by the element's static
 * type. A null holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VGUIDListHolderConvertor {

    /**
     * A null holder yields null rather than an empty holder, so callers still have to check the
     * result.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder convert(VGUIDListHolder src) {
        if (src == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder();
        result.value = VGUIDConvertor.convert(src.value);
        return result;
    }

    public static VGUIDListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder src) {
        if (src == null)
            return null;
        VGUIDListHolder trg = new VGUIDListHolder();
        trg.value = VGUIDConvertor.convert(src.value);
        return trg;
    }

    /**
     * A null array becomes a zero-length array, not null. A null element inside a non-null array
     * stays null because the single-holder overload returns null for it, so {h, null} converts to
     * {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[] convert(VGUIDListHolder[] src) {
        if (src == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[src.length];
        for (int i=0; i<src.length; i++) {
            result[i] = convert(src[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[][] convert(VGUIDListHolder[][] src) {
        if (src == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[0][];
        }
        // Only the outer dimension is allocated here. Each row comes from the one-dimensional
        // overload, so a null row turns into an empty row rather than staying null.
        com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[src.length][];
        for (int i=0; i<src.length; i++) {
            result[i] = convert(src[i]);
        }
        return result;
    }

    /**
     * Converts core holders back to CORBA holders, with the same null handling as the overload for
     * the opposite direction.
     */
    public static VGUIDListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[] src) {
        if (src == null)
            return new VGUIDListHolder[0];
        VGUIDListHolder[] trg = new VGUIDListHolder[src.length];
        for (int i=0; i<src.length; i++) {
            trg[i] = convert(src[i]);
        }
        return trg;
    }

    /**
     * Same shape as the two-dimensional overload above: a null outer array gives an empty array,
     * and each row is converted by the one-dimensional overload.
     */
    public static VGUIDListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VGUIDListHolder[][] src) {
        if (src == null)
            return new VGUIDListHolder[0][];
        VGUIDListHolder[][] trg = new VGUIDListHolder[src.length][];
        for (int i=0; i<src.length; i++) {
            trg[i] = convert(src[i]);
        }
        return trg;
    }

}
