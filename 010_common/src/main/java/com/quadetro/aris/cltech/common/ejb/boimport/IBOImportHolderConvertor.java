/*
 * Maps the core-layer IBOImportHolder to this package's transfer IBOImportHolder and back, singly
 * and for one- and two-dimensional arrays. Each single conversion builds a fresh holder and runs
 * its value through IBOImportConvertor, so the StubHolder and IBOImportBI forms, including any
 * user-defined convertor, are handled there. The array methods call the single-value methods per
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

/**
 * Holder convertor class for IBOImport
 */
public class IBOImportHolderConvertor {

    /**
     * convert cl object to transfer object
     */
    public static IBOImportHolder convert(com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder clObj) {
        // A null holder stays null, unlike the array methods, which return empty arrays.
        if (clObj == null) {
            return null;
        }
        IBOImportHolder tlObj = new IBOImportHolder();
        // The core holder's IBOImportBI becomes a StubHolder; a null value stays null, and a value
        // that is not an AAdapter makes this fail unless a convertor is registered.
        tlObj.value = IBOImportConvertor.convert(clObj.value);
        return tlObj;
    }

    /**
     * convert transfer object to cl object
     */
    public static com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder convert(IBOImportHolder tlObj) {
        if (tlObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder clObj = new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder();
        // Reverse step: the StubHolder is wrapped back into an IBOImportBI, by default a new
        // IBOImportAdapter.
        clObj.value = IBOImportConvertor.convert(tlObj.value);
        return clObj;
    }

    /**
     * convert cl objects to transfer objects
     */
    public static IBOImportHolder[] convert(com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[] clObjs) {
        if (clObjs == null) {
            // A null array gives a zero-length array, and null entries pass through as null.
            return new IBOImportHolder[0];
        }
        IBOImportHolder[] tlObjs = new IBOImportHolder[clObjs.length];
        for (int i = 0; i < clObjs.length; i++) {
            tlObjs[i] = IBOImportHolderConvertor.convert(clObjs[i]);
        }
        return tlObjs;
    }

    /**
     * convert transfer objects to cl objects
     */
    public static com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[] convert(IBOImportHolder[] tlObjs) {
        if (tlObjs == null) {
            return new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[] clObjs = new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[tlObjs.length];
        for (int i = 0; i < tlObjs.length; i++) {
            clObjs[i] = IBOImportHolderConvertor.convert(tlObjs[i]);
        }
        return clObjs;
    }

    /**
     * convert cl objects to transfer objects
     */
    public static IBOImportHolder[][] convert(com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[][] clObjs) {
        if (clObjs == null) {
            // A null outer array gives an empty array and null rows become empty rows, so {{h},
            // null} converts to {{h'}, {}}.
            return new IBOImportHolder[0][];
        }
        IBOImportHolder[][] tlObjs = new IBOImportHolder[clObjs.length][];
        for (int i = 0; i < clObjs.length; i++) {
            tlObjs[i] = IBOImportHolderConvertor.convert(clObjs[i]);
        }
        return tlObjs;
    }

    /**
     * convert transfer objects to cl objects
     */
    public static com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[][] convert(IBOImportHolder[][] tlObjs) {
        if (tlObjs == null) {
            return new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[][] clObjs = new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[tlObjs.length][];
        for (int i = 0; i < tlObjs.length; i++) {
            clObjs[i] = IBOImportHolderConvertor.convert(tlObjs[i]);
        }
        return clObjs;
    }

}
