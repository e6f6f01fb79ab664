/*
 * Converts TCEOptions objects between this package and the core webconnectivity package, in both
 * directions, for single objects and for one- and two-dimensional arrays. A single conversion
 * first looks up a user-defined IConvertor in ARegistry and returns its result when one is
 * present. Otherwise it builds a new object field by field and passes the nested symbol matrix
 * through TCEMatrixValuesConvertor. The array overloads loop over their elements and call the
 * overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class TCEOptionsConvertor {

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions convert(TCEOptions objIn) {
        if (null == objIn) {
            return null;
        }

        // Both directions look up the same key, the name of this package's TCEOptions class, so a
        // registered convertor receives objects of either type. When a convertor is found, this
        // code does not convert the nested matrix at all.
        IConvertor convertor = ARegistry.getUserDefConvertor(TCEOptions.class.getName());
        if (convertor != null) {
            return (com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions) convertor.convert(objIn);
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions objOut = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions();
        // The string and the int are copied directly. The two int arrays further down are copied
        // as references, so the source and the result share them.
        objOut.profile = objIn.profile;
        objOut.levelCount = objIn.levelCount;
        // Unlike the int arrays, the matrix gets a new array with converted elements. A null
        // matrix becomes a zero-length array, so a null modelSymbolMatrix arrives on the other
        // side with length 0.
        objOut.modelSymbolMatrix = TCEMatrixValuesConvertor.convert(objIn.modelSymbolMatrix);
        objOut.supportedModels = objIn.supportedModels;
        objOut.supportedFunctions = objIn.supportedFunctions;
        return objOut;

    }

    public static TCEOptions convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions objIn) {
        if (null == objIn) {
            return null;
        }

        IConvertor convertor = ARegistry.getUserDefConvertor(TCEOptions.class.getName());
        if (convertor != null) {
            return (TCEOptions) convertor.convert(objIn);
        }

        TCEOptions objOut = new TCEOptions();
        objOut.profile = objIn.profile;
        objOut.levelCount = objIn.levelCount;
        objOut.modelSymbolMatrix = TCEMatrixValuesConvertor.convert(objIn.modelSymbolMatrix);
        objOut.supportedModels = objIn.supportedModels;
        objOut.supportedFunctions = objIn.supportedFunctions;
        return objOut;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[] convert(TCEOptions[] objIn) {
        if (null == objIn) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[0];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[] objOut = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[objIn.length];
        for (int idx = 0; idx < objIn.length; idx++) {
            objOut[idx] = convert(objIn[idx]);
        }
        return objOut;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[][] convert(TCEOptions[][] objIn) {
        // Rows pass through the one-dimensional overload, so a null row becomes an empty row. A
        // null outer array gives a zero-length result.
        if (null == objIn) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[0][];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[][] objOut = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[objIn.length][];
        for (int idx = 0; idx < objIn.length; idx++) {
            objOut[idx] = convert(objIn[idx]);
        }
        return objOut;
    }

    public static TCEOptions[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[] objIn) {
        if (null == objIn) {
            return new TCEOptions[0];
        }

        TCEOptions[] objOut = new TCEOptions[objIn.length];
        for (int idx = 0; idx < objIn.length; idx++) {
            objOut[idx] = convert(objIn[idx]);
        }
        return objOut;
    }

    public static TCEOptions[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[][] objIn) {
        if (null == objIn) {
            return new TCEOptions[0][];
        }

        TCEOptions[][] objOut = new TCEOptions[objIn.length][];
        for (int idx = 0; idx < objIn.length; idx++) {
            objOut[idx] = convert(objIn[idx]);
        }
        return objOut;
    }

}
