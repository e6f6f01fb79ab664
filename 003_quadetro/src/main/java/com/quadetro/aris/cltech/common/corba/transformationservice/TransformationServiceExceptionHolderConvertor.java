/*
 * Copies exception holders between the CORBA-side TransformationServiceExceptionHolder in this
 * package and the core-package class of the same name, in both directions, for single objects and
 * for one- and two-dimensional arrays. The single-object overloads build a fresh holder and hand
 * the wrapped value to TransformationServiceExceptionConvertor. The array overloads loop and call
 * the overload one dimension lower, so a 2D array goes row by row through the 1D overload and then
 * element by element through the single-object one. A null single holder maps to null, but a null
 * array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

// Converts TransformationServiceExceptionHolder objects between the CORBA and the core representation.
public class TransformationServiceExceptionHolderConvertor {
    
    /**
     * CORBA to core: a null holder gives null, otherwise a new core holder is returned.
     */
    public static com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder convert(TransformationServiceExceptionHolder orgObj) {

        if (orgObj == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder dstObj = new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder();

        // The holder is new, but its content is whatever TransformationServiceExceptionConvertor
        // produces from orgObj.value.
        dstObj.value = com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceExceptionConvertor.convert(orgObj.value);

        return dstObj;
    }

    public static TransformationServiceExceptionHolder convert(com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder orgObj) {

        if (orgObj == null) {
            return null;
        }

        TransformationServiceExceptionHolder dstObj = new TransformationServiceExceptionHolder();

        dstObj.value = com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceExceptionConvertor.convert(orgObj.value);

        return dstObj;
    }

    /**
     * A null array gives a zero-length array rather than null, but null elements inside stay null
     * through the single overload, so {h, null} becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[] convert(TransformationServiceExceptionHolder[] orgObjects) {

        if (orgObjects == null) {
            return new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[0];
        }

        com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[] dstObjects = new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[orgObjects.length];

        for (int pl0 = 0;  pl0 < orgObjects.length; pl0++) {
            dstObjects[pl0] = convert(orgObjects[pl0]);
        }

        return dstObjects;
    }

    /**
     * Rows are left unset at allocation and filled by the 1D overload, so a null row turns into an
     * empty row: {null, {h}} becomes {{}, {convert(h)}}.
     */
    public static com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[][] convert(TransformationServiceExceptionHolder[][] orgObjects) {

        if (orgObjects == null) {
            return new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[][] dstObjects = new com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[orgObjects.length][];

        for (int pl0 = 0;  pl0 < orgObjects.length; pl0++) {
            dstObjects[pl0] = convert(orgObjects[pl0]);
        }

        return dstObjects;
    }

    /**
     * Core to CORBA. It follows the same rules as the CORBA-to-core array overload: a null array
     * gives an empty one and null elements stay null.
     */
    public static TransformationServiceExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[] orgObjects) {

        if (orgObjects == null) {
            return new TransformationServiceExceptionHolder[0];
        }

        TransformationServiceExceptionHolder[] dstObjects = new TransformationServiceExceptionHolder[orgObjects.length];

        for (int pl0 = 0;  pl0 < orgObjects.length; pl0++) {
            dstObjects[pl0] = convert(orgObjects[pl0]);
        }

        return dstObjects;
    }

    /**
     * Core to CORBA for 2D arrays. Null rows become zero-length rows here as well.
     */
    public static TransformationServiceExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceExceptionHolder[][] orgObjects) {

        if (orgObjects == null) {
            return new TransformationServiceExceptionHolder[0][];
        }

        TransformationServiceExceptionHolder[][] dstObjects = new TransformationServiceExceptionHolder[orgObjects.length][];

        for (int pl0 = 0;  pl0 < orgObjects.length; pl0++) {
            dstObjects[pl0] = convert(orgObjects[pl0]);
        }

        return dstObjects;
    }

} //class
