/*
 * Converts VBOOperationHolder boxes between the core and this package's form by creating a new
 * holder and running its value through VBOOperationConvertor. The arrays follow the same pattern.
 * A null holder yields null, but a null array yields an empty array, and in two-dimensional arrays
 * a null row becomes an empty row.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOOperationHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder convert(VBOOperationHolder h) {
        // A holder with a null value still produces a new holder whose value is null.
        if (h == null)
            return null;
        // The result is a distinct box, so writing its value leaves the source holder untouched.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder();
        result.value = VBOOperationConvertor.convert(h.value);
        return result;
    }

    public static VBOOperationHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder h) {
        if (h == null)
            return null;
        VBOOperationHolder result = new VBOOperationHolder();
        result.value = VBOOperationConvertor.convert(h.value);
        return result;
    }

    /**
     * Length is kept and null holders stay null: {h, null, h} gives {h', null, h'}.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[] convert(VBOOperationHolder[] l) {
        if (l == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[l.length];
        for (int i = 0; i < l.length; i++) {
            result[i] = convert(l[i]);
        }
        return result;
    }

    /**
     * {{h}, null} gives {{h'}, {}} because rows go through the one-dimensional overload.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[][] convert(VBOOperationHolder[][] l) {
        if (l == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[l.length][];
        for (int i = 0; i < l.length; i++) {
            result[i] = convert(l[i]);
        }
        return result;
    }

    /**
     * Reverse direction of the array overload above; a null array still gives length 0.
     */
    public static VBOOperationHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[] l) {
        if (l == null)
            return new VBOOperationHolder[0];
        VBOOperationHolder[] result = new VBOOperationHolder[l.length];
        for (int i = 0; i < l.length; i++) {
            result[i] = convert(l[i]);
        }
        return result;
    }

    /**
     * Each row is converted separately, so null rows come back as empty arrays.
     */
    public static VBOOperationHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[][] l) {
        if (l == null)
            return new VBOOperationHolder[0][];
        VBOOperationHolder[][] result = new VBOOperationHolder[l.length][];
        for (int i = 0; i < l.length; i++) {
            result[i] = convert(l[i]);
        }
        return result;
    }
}
