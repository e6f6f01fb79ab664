/*
 * Converts VBOAnalysisInstanceInfoListHolder objects between this CORBA package and the core
 * package, in both directions. There are overloads for a single holder, a 1D array and a 2D array.
 * Array overloads recurse one dimension at a time down to the single-holder overload, which
 * converts the wrapped array of infos through VBOAnalysisInstanceInfoConvertor. A null single
 * holder gives null, while a null array at any level gives an empty array of the target type.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisInstanceInfoListHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder convert(VBOAnalysisInstanceInfoListHolder param) {
        // A null input returns null rather than a holder with an empty value.
        if (param == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder();
        // On this CORBA side, value is a VBOAnalysisInstanceInfo array, so this call resolves to
        // the array overload of VBOAnalysisInstanceInfoConvertor.
        result.value = VBOAnalysisInstanceInfoConvertor.convert(param.value);
        return result;
    }

    public static VBOAnalysisInstanceInfoListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder param) {
        if (param == null) {
            return null;
        }
        VBOAnalysisInstanceInfoListHolder result = new VBOAnalysisInstanceInfoListHolder();
        result.value = VBOAnalysisInstanceInfoConvertor.convert(param.value);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[] convert(VBOAnalysisInstanceInfoListHolder[] param) {
        // A null array maps to length 0, e.g. null in gives an empty core array out.
        if (param == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[param.length];
        for (int i1 = 0; i1 < param.length; i1++) {
            // Each slot is converted independently by the single overload, so null elements stay
            // null.
            result[i1] = convert(param[i1]);
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[][] convert(VBOAnalysisInstanceInfoListHolder[][] param) {
        if (param == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[0][];
        }
        // Rows are left unallocated here because each one is assigned the array returned by the 1D
        // overload below.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[param.length][];
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }
    public static VBOAnalysisInstanceInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[] param) {
        if (param == null) {
            return new VBOAnalysisInstanceInfoListHolder[0];
        }
        VBOAnalysisInstanceInfoListHolder[] result = new VBOAnalysisInstanceInfoListHolder[param.length];
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }


    public static VBOAnalysisInstanceInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfoListHolder[][] param) {
        // A null outer array gives an empty outer array, while a null row inside a non-null array
        // becomes an empty row through the 1D overload.
        if (param == null) {
            return new VBOAnalysisInstanceInfoListHolder[0][];
        }
        VBOAnalysisInstanceInfoListHolder[][] result = new VBOAnalysisInstanceInfoListHolder[param.length][];
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }
}
