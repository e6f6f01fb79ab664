/*
 * Translates VBOChartItemHolder objects between the corba package and the core package in both
 * directions, for single holders and for one- and two-dimensional arrays. The wrapped item is
 * converted by VBOChartItemConvertor, so each result is a new holder. Array overloads keep the
 * input length and convert each slot through the single-holder overload. Null holders map to null,
 * and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOChartItemHolderConvertor {

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder realValue) {
        if (realValue == null) {
            return null;
        }
        // A new core holder gets the VBOChartItemConvertor result, which is null when the corba
        // holder's value is null.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder temp = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder();
        temp.value = VBOChartItemConvertor.convert(realValue.value);
        return temp;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder valueTemp) {
        if (valueTemp == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder realValue = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder();
        realValue.value = VBOChartItemConvertor.convert(valueTemp.value);
        return realValue;
    }

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[] convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[] realValue) {
        if (realValue == null) {
            // Null input yields an empty array rather than null, and a null slot inside a non-null
            // array stays null.
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[realValue.length];
        for (int i = 0; i < realValue.length; i++) {
            result[i] = convert(realValue[i]);
        }
        return result;
    }

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[][] convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[][] realValue) {
        if (realValue == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[0][];
        }
        // Each row is handled by the one-dimensional overload, so a null row comes out empty: for
        // example {null, {h}} becomes {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[realValue.length][];
        for (int i = 0; i < realValue.length; i++) {
            result[i] = convert(realValue[i]);
        }
        return result;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[] valueTemp) {
        if (valueTemp == null) {
            // The null-to-empty rule is the same in the jvm-to-corba direction.
            return new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[] result = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[valueTemp.length];
        for (int i = 0; i < valueTemp.length; i++) {
            result[i] = convert(valueTemp[i]);
        }
        return result;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemHolder[][] valueTemp) {
        if (valueTemp == null) {
            return new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[0][];
        }
        // Mirrors the corba-to-jvm two-dimensional overload, including turning null rows into
        // empty arrays.
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[][] result = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemHolder[valueTemp.length][];
        for (int i = 0; i < valueTemp.length; i++) {
            result[i] = convert(valueTemp[i]);
        }
        return result;
    }
}
