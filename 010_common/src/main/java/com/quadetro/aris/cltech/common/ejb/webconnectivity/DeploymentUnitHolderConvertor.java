/*
 * Converts DeploymentUnitHolder between its ejb and core forms, singly and as 1D and 2D arrays.
 * The wrapped value is delegated to DeploymentUnitConvertor, so a registered DeploymentUnit
 * convertor applies to the content while the holder itself is always rebuilt here. The array
 * overloads step down one dimension per element, the same way DeploymentUnitConvertor does.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class DeploymentUnitHolderConvertor {


    /**
     * A null holder gives null, but a holder whose value is null gives a new holder with a null
     * value, because DeploymentUnitConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder convert(DeploymentUnitHolder src) {
        if (src == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder dst = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder();
        // The value is converted, not shared, so later changes to the source holder's value field
        // do not reach dst.
        dst.value = DeploymentUnitConvertor.convert(src.value);
        return dst;
    }


    /**
     * Core-to-ejb direction. The overload of DeploymentUnitConvertor.convert is chosen by the
     * static type of src.value, which here is the core DeploymentUnit.
     */
    public static DeploymentUnitHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder src) {
        if (src == null) {
            return null;
        }

        DeploymentUnitHolder dst = new DeploymentUnitHolder();
        dst.value = DeploymentUnitConvertor.convert(src.value);
        return dst;
    }


    /**
     * A null array gives an empty array. Null elements stay null in place, and the length is
     * preserved.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[] convert(DeploymentUnitHolder[] srcArray) {
        if (srcArray == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[0];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[] dstArray = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[srcArray.length];
        for (int i = 0; i < srcArray.length; ++i) {
            dstArray[i] = convert(srcArray[i]);
        }
        return dstArray;
    }


    /**
     * Rows pass through the 1D overload, so a null row becomes an empty row; for example, {null,
     * {h}} becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[][] convert(DeploymentUnitHolder[][] srcArray) {
        if (srcArray == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[][] dstArray = new com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[srcArray.length][];
        // Overload resolution picks the 1D method here because srcArray[i] is a 1D array.
        for (int i = 0; i < srcArray.length; ++i) {
            dstArray[i] = convert(srcArray[i]);
        }
        return dstArray;
    }


    /**
     * Core-to-ejb 1D overload, with the same length-preserving, null-keeping element mapping.
     */
    public static DeploymentUnitHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[] srcArray) {
        if (srcArray == null) {
            return new DeploymentUnitHolder[0];
        }

        DeploymentUnitHolder[] dstArray = new DeploymentUnitHolder[srcArray.length];
        for (int i = 0; i < srcArray.length; ++i) {
            dstArray[i] = convert(srcArray[i]);
        }
        return dstArray;
    }


    /**
     * Core-to-ejb 2D overload. A null outer array or a null row becomes empty.
     */
    public static DeploymentUnitHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnitHolder[][] srcArray) {
        if (srcArray == null) {
            return new DeploymentUnitHolder[0][];
        }

        DeploymentUnitHolder[][] dstArray = new DeploymentUnitHolder[srcArray.length][];
        for (int i = 0; i < srcArray.length; ++i) {
            dstArray[i] = convert(srcArray[i]);
        }
        return dstArray;
    }

}
