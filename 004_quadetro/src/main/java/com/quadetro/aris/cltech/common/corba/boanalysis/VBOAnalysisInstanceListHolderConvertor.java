/*
 * Converts VBOAnalysisInstanceListHolder objects between the CORBA package and the core package,
 * in both directions. There are overloads for single holders, 1D arrays and 2D arrays. Each array
 * overload calls the overload one dimension lower, ending at the single-holder overload, which
 * passes the wrapped value to VBOAnalysisInstanceConvertor. A null single holder becomes null, but
 * a null array becomes an empty array, so results at array level are never null.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisInstanceListHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder convert(VBOAnalysisInstanceListHolder param) {
        // A null holder gives null, not an empty holder.
        if (param == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder();
        // The holder is new, and its value is whatever VBOAnalysisInstanceConvertor returns for
        // the wrapped instance array.
        result.value = VBOAnalysisInstanceConvertor.convert(param.value);
        return result;
    }

    public static VBOAnalysisInstanceListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder param) {
        if (param == null) {
            return null;
        }
        VBOAnalysisInstanceListHolder result = new VBOAnalysisInstanceListHolder();
        result.value = VBOAnalysisInstanceConvertor.convert(param.value);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[] convert(VBOAnalysisInstanceListHolder[] param) {
        // A null array gives an empty array instead of null.
        if (param == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[param.length];
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }


    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[][] convert(VBOAnalysisInstanceListHolder[][] param) {
        // A null 2D array gives an empty outer array, and each non-null row is converted by the 1D
        // overload.
        if (param == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[param.length][];
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }
    public static VBOAnalysisInstanceListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[] param) {
        if (param == null) {
            return new VBOAnalysisInstanceListHolder[0];
        }
        VBOAnalysisInstanceListHolder[] result = new VBOAnalysisInstanceListHolder[param.length];
        // Converting slot by slot keeps the input order and length, with null slots left null.
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }


    public static VBOAnalysisInstanceListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceListHolder[][] param) {
        if (param == null) {
            return new VBOAnalysisInstanceListHolder[0][];
        }
        VBOAnalysisInstanceListHolder[][] result = new VBOAnalysisInstanceListHolder[param.length][];
        for (int i1 = 0; i1 < param.length; i1++) {
            result[i1] = convert(param[i1]);
        }
        return result;
    }
}
