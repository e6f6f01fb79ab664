/*
 * Maps the core-layer VBOItemHolder to the transfer VBOItemHolder and back, singly and for one-
 * and two-dimensional arrays. Each single conversion creates a new holder and passes its value
 * through VBOItemConvertor, so field copying and any registered user-defined convertor are handled
 * there. The array methods convert each element with the single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

/**
 * Holder convertor class for VBOItem
 */
public class VBOItemHolderConvertor {

    /**
     * convert cl object to transfer object
     */
    public static VBOItemHolder convert(com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder clObj) {
        // A null holder returns null, while the array methods below return empty arrays for null.
        if (clObj == null) {
            return null;
        }
        VBOItemHolder tlObj = new VBOItemHolder();
        // The value is converted, not shared, and a null value stays null because VBOItemConvertor
        // returns null for it.
        tlObj.value = VBOItemConvertor.convert(clObj.value);
        return tlObj;
    }

    /**
     * convert transfer object to cl object
     */
    public static com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder convert(VBOItemHolder tlObj) {
        if (tlObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder clObj = new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder();
        // The same step in reverse produces a core VBOItem for the new core holder.
        clObj.value = VBOItemConvertor.convert(tlObj.value);
        return clObj;
    }

    /**
     * convert cl objects to transfer objects
     */
    public static VBOItemHolder[] convert(com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[] clObjs) {
        if (clObjs == null) {
            // A null array gives a zero-length array, and null entries stay null.
            return new VBOItemHolder[0];
        }
        VBOItemHolder[] tlObjs = new VBOItemHolder[clObjs.length];
        for (int i = 0; i < clObjs.length; i++) {
            tlObjs[i] = VBOItemHolderConvertor.convert(clObjs[i]);
        }
        return tlObjs;
    }

    /**
     * convert transfer objects to cl objects
     */
    public static com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[] convert(VBOItemHolder[] tlObjs) {
        if (tlObjs == null) {
            return new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[] clObjs = new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[tlObjs.length];
        for (int i = 0; i < tlObjs.length; i++) {
            clObjs[i] = VBOItemHolderConvertor.convert(tlObjs[i]);
        }
        return clObjs;
    }

    /**
     * convert cl objects to transfer objects
     */
    public static VBOItemHolder[][] convert(com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[][] clObjs) {
        if (clObjs == null) {
            // Rows go through the one-dimensional convert, so {null, {h}} becomes {{}, {h'}}.
            return new VBOItemHolder[0][];
        }
        VBOItemHolder[][] tlObjs = new VBOItemHolder[clObjs.length][];
        for (int i = 0; i < clObjs.length; i++) {
            tlObjs[i] = VBOItemHolderConvertor.convert(clObjs[i]);
        }
        return tlObjs;
    }

    /**
     * convert transfer objects to cl objects
     */
    public static com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[][] convert(VBOItemHolder[][] tlObjs) {
        if (tlObjs == null) {
            // The reverse direction keeps the same rule: a null outer array returns an empty one.
            return new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[][] clObjs = new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[tlObjs.length][];
        for (int i = 0; i < tlObjs.length; i++) {
            clObjs[i] = VBOItemHolderConvertor.convert(tlObjs[i]);
        }
        return clObjs;
    }

}
