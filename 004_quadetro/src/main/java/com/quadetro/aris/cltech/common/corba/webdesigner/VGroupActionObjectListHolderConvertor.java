/*
 * Copies VGroupActionObjectListHolder values in both directions between the CORBA type in this
 * package and the core webdesigner type of the same name. The single-holder overloads create a new
 * holder and hand the held array to VGroupActionObjectConvertor.convert. The array overloads walk
 * their input and call the next lower overload for each slot. Null holders map to null, and null
 * arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObjectConvertor;

public class VGroupActionObjectListHolderConvertor {

    /**
     * Returns null for a null holder. Otherwise the whole held array is converted in one call, so
     * the element-level handling is left to VGroupActionObjectConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder convert(VGroupActionObjectListHolder src) {
        if (src == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder();
        result.value = VGroupActionObjectConvertor.convert(src.value);
        return result;
    }

    /**
     * Reverse direction of the overload above, building a CORBA holder from a core holder in the
     * same two steps.
     */
    public static VGroupActionObjectListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder src) {
        if (src == null)
            return null;
        VGroupActionObjectListHolder trg = new VGroupActionObjectListHolder();
        trg.value = VGroupActionObjectConvertor.convert(src.value);
        return trg;
    }

    /**
     * A null input gives a zero-length array. Null slots pass through as null, so {a, null, b}
     * becomes {a', null, b'} with the length kept.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[] convert(VGroupActionObjectListHolder[] src) {
        if (src == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[src.length];
        for (int i=0; i<src.length; i++) {
            result[i] = convert(src[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[][] convert(VGroupActionObjectListHolder[][] src) {
        if (src == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[0][];
        }
        // Only the outer array is allocated here. Each row is filled by the one-dimensional
        // overload, so a null row becomes an empty array.
        com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[src.length][];
        for (int i=0; i<src.length; i++) {
            result[i] = convert(src[i]);
        }
        return result;
    }

    /**
     * Core-to-CORBA counterpart of the one-dimensional overload, with the same empty-array result
     * for null input.
     */
    public static VGroupActionObjectListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[] src) {
        if (src == null)
            return new VGroupActionObjectListHolder[0];
        VGroupActionObjectListHolder[] trg = new VGroupActionObjectListHolder[src.length];
        for (int i=0; i<src.length; i++) {
            trg[i] = convert(src[i]);
        }
        return trg;
    }

    /**
     * Core-to-CORBA counterpart of the two-dimensional overload. Rows are converted one at a time
     * and keep their positions.
     */
    public static VGroupActionObjectListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VGroupActionObjectListHolder[][] src) {
        if (src == null)
            return new VGroupActionObjectListHolder[0][];
        VGroupActionObjectListHolder[][] trg = new VGroupActionObjectListHolder[src.length][];
        for (int i=0; i<src.length; i++) {
            trg[i] = convert(src[i]);
        }
        return trg;
    }

}
