/*
 * Converts DeploymentUnitListHolder between its ejb and core forms, singly and as 1D and 2D
 * arrays. The wrapped array is converted element by element through DeploymentUnitConvertor's 1D
 * overloads. Because those overloads map null to an empty array, a holder with a null value never
 * comes out with a null value.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class DeploymentUnitListHolderConvertor {


    /**
     * A null holder returns null. Any non-null holder yields a new holder whose value is a new
     * array.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder convert(DeploymentUnitListHolder src) {
        if (src == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder dst = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder();
        // A null src.value becomes an empty array, so converting a holder with value null and then
        // converting it back gives value {} on the original side, not null.
        dst.value = DeploymentUnitConvertor.convert(src.value);
        return dst;
    }


    /**
     * Core-to-ejb direction, with the same null-to-empty effect on the wrapped array.
     */
    public static DeploymentUnitListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder src) {
        if (src == null) {
            return null;
        }

        DeploymentUnitListHolder dst = new DeploymentUnitListHolder();
        // The overload is chosen by the static type of src.value, which here is a core
        // DeploymentUnit array.
        dst.value = DeploymentUnitConvertor.convert(src.value);
        return dst;
    }


    /**
     * A null array gives an empty array. Null holders inside it stay null, and the length is
     * preserved.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[] convert(DeploymentUnitListHolder[] srcArray) {
        if (srcArray == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[0];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[] dstArray = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[srcArray.length];
        for (int i = 0; i < srcArray.length; ++i) {
            dstArray[i] = convert(srcArray[i]);
        }
        return dstArray;
    }


    /**
     * Each row goes through the 1D overload, so a null row becomes an empty row rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[][] convert(DeploymentUnitListHolder[][] srcArray) {
        if (srcArray == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[][] dstArray = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[srcArray.length][];
        for (int i = 0; i < srcArray.length; ++i) {
            dstArray[i] = convert(srcArray[i]);
        }
        return dstArray;
    }


    /**
     * Core-to-ejb 1D overload, with the same element mapping as the forward one.
     */
    public static DeploymentUnitListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[] srcArray) {
        if (srcArray == null) {
            return new DeploymentUnitListHolder[0];
        }

        DeploymentUnitListHolder[] dstArray = new DeploymentUnitListHolder[srcArray.length];
        for (int i = 0; i < srcArray.length; ++i) {
            dstArray[i] = convert(srcArray[i]);
        }
        return dstArray;
    }


    /**
     * Core-to-ejb 2D overload. A null outer array or a null row becomes empty.
     */
    public static DeploymentUnitListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitListHolder[][] srcArray) {
        if (srcArray == null) {
            return new DeploymentUnitListHolder[0][];
        }

        DeploymentUnitListHolder[][] dstArray = new DeploymentUnitListHolder[srcArray.length][];
        for (int i = 0; i < srcArray.length; ++i) {
            dstArray[i] = convert(srcArray[i]);
        }
        return dstArray;
    }

}
