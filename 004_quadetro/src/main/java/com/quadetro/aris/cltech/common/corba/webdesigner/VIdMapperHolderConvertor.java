/*
 * Copies VIdMapperHolder values in both directions between the CORBA holder in this package and
 * the core webdesigner holder. The single-holder overloads create a new holder and pass its value
 * to VIdMapperConvertor.convert. The one- and two-dimensional array overloads call the next lower
 * overload for each element. Null holders map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VIdMapperHolderConvertor {

    /**
     * A null holder gives null. Otherwise a holder whose value is null gives a new holder with a
     * null value, because VIdMapperConvertor returns null for a null mapper.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder convert(VIdMapperHolder src) {
        if (src == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder();
        result.value = VIdMapperConvertor.convert(src.value);
        return result;
    }

    public static VIdMapperHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder src) {
        if (src == null)
            return null;
        VIdMapperHolder trg = new VIdMapperHolder();
        trg.value = VIdMapperConvertor.convert(src.value);
        return trg;
    }

    /**
     * A null array becomes a zero-length array. Null elements stay null, so {h, null} converts to
     * {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[] convert(VIdMapperHolder[] src) {
        if (src == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[src.length];
        for (int i=0; i<src.length; i++) {
            result[i] = convert(src[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[][] convert(VIdMapperHolder[][] src) {
        if (src == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[0][];
        }
        // Only the outer dimension is allocated here. Each row is filled by the one-dimensional
        // overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[src.length][];
        for (int i=0; i<src.length; i++) {
            result[i] = convert(src[i]);
        }
        return result;
    }

    /**
     * Core-to-CORBA counterpart of the one-dimensional overload, with the same null handling.
     */
    public static VIdMapperHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[] src) {
        if (src == null)
            return new VIdMapperHolder[0];
        VIdMapperHolder[] trg = new VIdMapperHolder[src.length];
        for (int i=0; i<src.length; i++) {
            trg[i] = convert(src[i]);
        }
        return trg;
    }

    /**
     * Core-to-CORBA counterpart of the two-dimensional overload, converting rows one by one in
     * order.
     */
    public static VIdMapperHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperHolder[][] src) {
        if (src == null)
            return new VIdMapperHolder[0][];
        VIdMapperHolder[][] trg = new VIdMapperHolder[src.length][];
        for (int i=0; i<src.length; i++) {
            trg[i] = convert(src[i]);
        }
        return trg;
    }

}
