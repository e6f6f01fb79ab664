/*
 * Translates VBOChartHolder objects between the corba package and the core package in both
 * directions, for single holders and for one- and two-dimensional arrays. The wrapped VBOChart is
 * converted by VBOChartConvertor, so each result is a new holder. Array overloads keep the input
 * length and convert each slot through the single-holder overload. Null holders map to null, and
 * null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOChartHolderConvertor {

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder realValue) {
        if (realValue == null) {
            return null;
        }
        // A new core holder receives the VBOChartConvertor result for the wrapped value, so null
        // handling of the chart itself is decided by that convertor.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder temp = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder();
        temp.value = VBOChartConvertor.convert(realValue.value);
        return temp;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder valueTemp) {
        if (valueTemp == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder realValue = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder();
        realValue.value = VBOChartConvertor.convert(valueTemp.value);
        return realValue;
    }

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[] convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[] realValue) {
        if (realValue == null) {
            // Null input gives an empty array rather than null; a null slot inside a non-null
            // array becomes a null slot in the result.
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[realValue.length];
        for (int i = 0; i < realValue.length; i++) {
            result[i] = convert(realValue[i]);
        }
        return result;
    }

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[][] convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[][] realValue) {
        if (realValue == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[0][];
        }
        // Each row goes through the one-dimensional overload, so a null row turns into an empty
        // row: for example {{a, null}, null} becomes {{a', null}, {}}.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[realValue.length][];
        for (int i = 0; i < realValue.length; i++) {
            result[i] = convert(realValue[i]);
        }
        return result;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[] valueTemp) {
        if (valueTemp == null) {
            // The same null-to-empty rule applies in the jvm-to-corba direction.
            return new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[] result = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[valueTemp.length];
        for (int i = 0; i < valueTemp.length; i++) {
            result[i] = convert(valueTemp[i]);
        }
        return result;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartHolder[][] valueTemp) {
        if (valueTemp == null) {
            return new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[0][];
        }
        // Mirrors the corba-to-jvm two-dimensional case, and null rows again become empty arrays.
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[][] result = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartHolder[valueTemp.length][];
        for (int i = 0; i < valueTemp.length; i++) {
            result[i] = convert(valueTemp[i]);
        }
        return result;
    }
}
