/*
 * Converts VBONodeRefHolder boxes between the core and this package's form by building a fresh
 * holder and converting its value through VBONodeRefConvertor. The same handling extends to one-
 * and two-dimensional arrays: a null holder yields null, whereas a null array yields an empty
 * array.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBONodeRefHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder convert(VBONodeRefHolder h) {
        // A holder whose value is null still yields a new holder with a null value, since the
        // value convertor maps null to null.
        if (h == null)
            return null;
        // A new box is built, so later assignments to the result's value never reach the caller's
        // holder.
        com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder();
        result.value = VBONodeRefConvertor.convert(h.value);
        return result;
    }

    public static VBONodeRefHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder h) {
        if (h == null)
            return null;
        VBONodeRefHolder result = new VBONodeRefHolder();
        result.value = VBONodeRefConvertor.convert(h.value);
        return result;
    }

    /**
     * Length is preserved and null entries map to null: {h, null} gives {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[] convert(VBONodeRefHolder[] l) {
        if (l == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[l.length];
        for (int i = 0; i < l.length; i++) {
            result[i] = convert(l[i]);
        }
        return result;
    }

    /**
     * A null row becomes an empty row through the one-dimensional overload, not null.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[][] convert(VBONodeRefHolder[][] l) {
        if (l == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[l.length][];
        for (int i = 0; i < l.length; i++) {
            result[i] = convert(l[i]);
        }
        return result;
    }

    /**
     * Mirror of the array overload above for the reverse direction; a null array still gives
     * length 0.
     */
    public static VBONodeRefHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[] l) {
        if (l == null)
            return new VBONodeRefHolder[0];
        VBONodeRefHolder[] result = new VBONodeRefHolder[l.length];
        for (int i = 0; i < l.length; i++) {
            result[i] = convert(l[i]);
        }
        return result;
    }

    /**
     * {null, {h}} gives {{}, {h'}} because each row passes through the one-dimensional overload.
     */
    public static VBONodeRefHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRefHolder[][] l) {
        if (l == null)
            return new VBONodeRefHolder[0][];
        VBONodeRefHolder[][] result = new VBONodeRefHolder[l.length][];
        for (int i = 0; i < l.length; i++) {
            result[i] = convert(l[i]);
        }
        return result;
    }
}
