/*
 * Converts holder objects for a VBOAnalysisInstanceInfo value between the CORBA type in this
 * package and the core type of the same name, in both directions. There are overloads for a single
 * holder, a one-dimensional array and a two-dimensional array. Each array overload loops and calls
 * the overload one dimension lower, so a 2D array is handled row by row and then element by
 * element. A null single holder maps to null, but a null array maps to an empty array, so a null
 * row inside a 2D array comes out as an empty row.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisInstanceInfoHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder convert(VBOAnalysisInstanceInfoHolder param) {
        // A null holder yields null, not an empty holder, so callers must still check the result.
        if (param == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder();
        // Only the wrapped value is carried across, converted by VBOAnalysisInstanceInfoConvertor;
        // the holder object itself is always new.
        result.value = VBOAnalysisInstanceInfoConvertor.convert(param.value);
        return result;
    }

    public static VBOAnalysisInstanceInfoHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder param) {
        if (param == null) {
            return null;
        }
        VBOAnalysisInstanceInfoHolder result = new VBOAnalysisInstanceInfoHolder();
        result.value = VBOAnalysisInstanceInfoConvertor.convert(param.value);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[] convert(VBOAnalysisInstanceInfoHolder[] param) {
        // Unlike the single overload, null becomes a length-0 array here, so callers can iterate
        // the result without a null check.
        if (param == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[param.length];
        for (int i1 = 0; i1 < param.length; i1++) {
            // The element's static type selects the single-holder overload, so a null element
            // stays null in the same slot.
            result[i1] = convert(param[i1]);
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[][] convert(VBOAnalysisInstanceInfoHolder[][] param) {
        if (param == null) {
            // Only the outer dimension is allocated; each row is built by the 1D overload, e.g.
            // {{a, b}, null} becomes {{a', b'}, {}}.
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[param.length][];
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }
    public static VBOAnalysisInstanceInfoHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[] param) {
        if (param == null) {
            return new VBOAnalysisInstanceInfoHolder[0];
        }
        VBOAnalysisInstanceInfoHolder[] result = new VBOAnalysisInstanceInfoHolder[param.length];
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }


    public static VBOAnalysisInstanceInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoHolder[][] param) {
        if (param == null) {
            return new VBOAnalysisInstanceInfoHolder[0][];
        }
        VBOAnalysisInstanceInfoHolder[][] result = new VBOAnalysisInstanceInfoHolder[param.length][];
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }
}
