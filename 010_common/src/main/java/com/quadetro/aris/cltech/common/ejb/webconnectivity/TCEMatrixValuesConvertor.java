/*
 * Translates TCEMatrixValues objects between this package's class and the same-named class in the
 * core webconnectivity package, in both directions, for single objects and for one- and
 * two-dimensional arrays. Each single-object overload first asks ARegistry for a user-defined
 * IConvertor and returns that convertor's result if one is registered. Otherwise it builds a new
 * target object and copies the values field. The array overloads loop over their input and call
 * the overload one dimension lower, so the registry lookup runs once per element.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class TCEMatrixValuesConvertor {

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues convert(TCEMatrixValues objIn) {
        if (null == objIn) {
            return null;
        }

        // The registry key is the name of this package's TCEMatrixValues class, and the reverse
        // overload below uses the same key. A registered convertor therefore receives objects of
        // either type, and its result is cast to the expected target type.
        IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEMatrixValues.class
                .getName());
        if (convertor != null) {
            return (com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues) convertor.convert(objIn);
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues objOut = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues();
        // Only the array reference is copied, so the source and the result share one int array,
        // and a change to its contents shows through both.
        objOut.values = objIn.values;
        return objOut;

    }

    public static TCEMatrixValues convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues objIn) {
        if (null == objIn) {
            return null;
        }

        IConvertor convertor = ARegistry.getUserDefConvertor(TCEMatrixValues.class.getName());
        if (convertor != null) {
            return (TCEMatrixValues) convertor.convert(objIn);
        }

        TCEMatrixValues objOut = new TCEMatrixValues();
        objOut.values = objIn.values;
        return objOut;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[] convert(TCEMatrixValues[] objIn) {
        if (null == objIn) {
            // A null array gives a zero-length array rather than null. Null elements inside a
            // non-null array stay null, because the single-object overload returns null for them.
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[0];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[] objOut = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[objIn.length];
        for (int idx = 0; idx < objIn.length; idx++) {
            objOut[idx] = convert(objIn[idx]);
        }
        return objOut;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[][] convert(TCEMatrixValues[][] objIn) {
        if (null == objIn) {
            // Rows are converted by the one-dimensional overload, so a null row becomes an empty
            // row: an input of {{a}, null} yields {{a'}, {}}.
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[0][];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[][] objOut = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[objIn.length][];
        for (int idx = 0; idx < objIn.length; idx++) {
            objOut[idx] = convert(objIn[idx]);
        }
        return objOut;
    }

    public static TCEMatrixValues[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[] objIn) {
        if (null == objIn) {
            return new TCEMatrixValues[0];
        }

        TCEMatrixValues[] objOut = new TCEMatrixValues[objIn.length];
        for (int idx = 0; idx < objIn.length; idx++) {
            objOut[idx] = convert(objIn[idx]);
        }
        return objOut;
    }

    public static TCEMatrixValues[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[][] objIn) {
        if (null == objIn) {
            return new TCEMatrixValues[0][];
        }

        TCEMatrixValues[][] objOut = new TCEMatrixValues[objIn.length][];
        for (int idx = 0; idx < objIn.length; idx++) {
            objOut[idx] = convert(objIn[idx]);
        }
        return objOut;
    }

}
