/*
 * Translates VBOChartDefListHolder objects between the corba package and the core package in both
 * directions, for a single holder, a one-dimensional array and a two-dimensional array. Each array
 * overload allocates a result of the same length and fills it element by element through the
 * overload chosen by the element's static type. The holder's content is rebuilt by
 * VBOChartDefConvertor. A null holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOChartDefListHolderConvertor {

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder realValue) {
        if (realValue == null) {
            return null;
        }
        // A new core holder is created, and its value is whatever VBOChartDefConvertor returns for
        // the corba holder's value, so how an empty or null content is handled is decided there.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder temp = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder();
        temp.value = VBOChartDefConvertor.convert(realValue.value);
        return temp;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder valueTemp) {
        if (valueTemp == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder realValue = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder();
        realValue.value = VBOChartDefConvertor.convert(valueTemp.value);
        return realValue;
    }

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[] convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[] realValue) {
        if (realValue == null) {
            // Null input yields an empty array, not null, so callers can loop over the result
            // without a null check; a null element inside a non-null array still comes out as a
            // null element through the single-holder overload.
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[realValue.length];
        for (int i = 0; i < realValue.length; i++) {
            result[i] = convert(realValue[i]);
        }
        return result;
    }

    /**
     * Converts corba to jvm
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[][] convert(com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[][] realValue) {
        if (realValue == null) {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[0][];
        }
        // Only the outer dimension is allocated here, and each row is produced by the
        // one-dimensional overload, so a null row comes back as an empty row: for example {null,
        // {h}} becomes {{}, {converted h}}.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[realValue.length][];
        for (int i = 0; i < realValue.length; i++) {
            result[i] = convert(realValue[i]);
        }
        return result;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[] valueTemp) {
        if (valueTemp == null) {
            // Applies the same null-to-empty rule in the jvm-to-corba direction.
            return new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[] result = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[valueTemp.length];
        for (int i = 0; i < valueTemp.length; i++) {
            result[i] = convert(valueTemp[i]);
        }
        return result;
    }

    /**
     * Converts jvm to corba
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartDefListHolder[][] valueTemp) {
        if (valueTemp == null) {
            return new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[0][];
        }
        // Mirrors the corba-to-jvm two-dimensional overload, so null rows become empty corba
        // arrays rather than null.
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[][] result = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartDefListHolder[valueTemp.length][];
        for (int i = 0; i < valueTemp.length; i++) {
            result[i] = convert(valueTemp[i]);
        }
        return result;
    }
}
