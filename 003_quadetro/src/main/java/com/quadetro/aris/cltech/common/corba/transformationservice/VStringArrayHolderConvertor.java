/*
 * Converts VStringArrayHolder between the CORBA class in this package and the core class, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single conversion
 * makes a new holder that shares the original String[]. The array overloads loop over the
 * next-lower overload, turning null arrays into empty ones.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

// Converts VStringArrayHolder objects between the CORBA and the core representation.
public class VStringArrayHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder convert(VStringArrayHolder orgObj) {

        if (orgObj == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder dstObj = new com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder();

        // The String[] reference is shared, not copied, so element changes made through one holder
        // are visible through the other.
        dstObj.value = orgObj.value;

        return dstObj;
    }

    public static VStringArrayHolder convert(com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder orgObj) {

        if (orgObj == null) {
            return null;
        }

        VStringArrayHolder dstObj = new VStringArrayHolder();

        // Core to CORBA, sharing the array reference in the same way.
        dstObj.value = orgObj.value;

        return dstObj;
    }

    /**
     * A null input gives an empty array, while null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[] convert(VStringArrayHolder[] orgObjects) {

        if (orgObjects == null) {
            return new com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[0];
        }

        com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[] dstObjects = new com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[orgObjects.length];

        for (int pl0 = 0;  pl0 < orgObjects.length; pl0++) {
            dstObjects[pl0] = convert(orgObjects[pl0]);
        }

        return dstObjects;
    }

    /**
     * Each row goes through the 1D overload, so a null row becomes an empty row: {null} becomes
     * {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[][] convert(VStringArrayHolder[][] orgObjects) {

        if (orgObjects == null) {
            return new com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[][] dstObjects = new com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[orgObjects.length][];

        for (int pl0 = 0;  pl0 < orgObjects.length; pl0++) {
            dstObjects[pl0] = convert(orgObjects[pl0]);
        }

        return dstObjects;
    }

    /**
     * Core to CORBA with the same null handling as the opposite direction.
     */
    public static VStringArrayHolder[] convert(com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[] orgObjects) {

        if (orgObjects == null) {
            return new VStringArrayHolder[0];
        }

        VStringArrayHolder[] dstObjects = new VStringArrayHolder[orgObjects.length];

        for (int pl0 = 0;  pl0 < orgObjects.length; pl0++) {
            dstObjects[pl0] = convert(orgObjects[pl0]);
        }

        return dstObjects;
    }

    /**
     * Core to CORBA for 2D arrays, where null rows likewise become empty rows.
     */
    public static VStringArrayHolder[][] convert(com.quadetro.aris.cltech.common.core.transformationservice.VStringArrayHolder[][] orgObjects) {

        if (orgObjects == null) {
            return new VStringArrayHolder[0][];
        }

        VStringArrayHolder[][] dstObjects = new VStringArrayHolder[orgObjects.length][];

        for (int pl0 = 0;  pl0 < orgObjects.length; pl0++) {
            dstObjects[pl0] = convert(orgObjects[pl0]);
        }

        return dstObjects;
    }

} //class
