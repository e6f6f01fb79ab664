package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IAGEBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Converts stubs of IDL interface {@link IAGE}
 * to the <b>business interface</b> {@link IAGEBI}
 * and vice versa, i.e. the adapters to stubs and vice versa.
 */
public class IAGEConvertor {

    /**
     * Converts stub to the <b>business interface</b>.
     * @param stub
     * @return the business interface.
     */
    public static IAGEBI convert(IAGE stub) {
        // A null stub gives null, not an adapter, so null stays null across the boundary.
        if (stub == null) {
            return null;
        }
        return new IAGEAdapter(stub);
    }

    /**
     * Converts the <b>business interface</b> to the stub.
     * @param bi
     * @return the stub.
     */
    public static IAGE convert(IAGEBI bi) {
        if (bi == null) {
            return null;
        }
        // Works only for instances backed by an AAdapter. Any other IAGEBI implementation throws
        // ClassCastException here.
        return (IAGE) ((AAdapter) bi)._getStub();
    }

    /**
     * Converts <b>business interface</b> array to stub array.
     * @param bis
     * @return the stub array.
     */
    public static IAGE[] convert(IAGEBI[] bis) {
        // A null array gives an empty array, never null. Null elements come back as null at the
        // same index.
        if (bis == null) {
            return new IAGE[0];
        }
        IAGE[] stubs = new IAGE[bis.length];
        for (int i=0 ; i<bis.length ; i++) {
            stubs[i] = convert(bis[i]);
        }
        return stubs;
    }

    /**
     * Converts <b>business interface</b> 2D array to stub 2D array.
     * @param bis
     * @return the stub 2D array.
     */
    public static IAGE[][] convert(IAGEBI[][] bis) {
        if (bis == null) {
            // Each row is converted on its own, and a null row becomes an empty row.
            return new IAGE[0][];
        }
        IAGE[][] stubs = new IAGE[bis.length][];
        for (int i=0 ; i<bis.length ; i++) {
            stubs[i] = convert(bis[i]);
        }
        return stubs;
    }

    /**
     * Converts the stub array into the <b>business interface</b> array.
     * @param stubs
     * @return the business interface array.
     */
    public static IAGEBI[] convert(IAGE[] stubs) {
        // Null in gives an empty array out. Each stub gets a new adapter.
        if (stubs == null) {
            return new IAGEBI[0];
        }
        IAGEBI[] bis = new IAGEBI[stubs.length];
        for (int i=0 ; i<stubs.length ; i++) {
            bis[i] = convert(stubs[i]);
        }
        return bis;
    }

    /**
     * Converts the stub 2D array into the <b>business interface</b> 2D array.
     * @param stubs
     * @return the business interface 2D array.
     */
    public static IAGEBI[][] convert(IAGE[][] stubs) {
        // For example, {{s, null}, null} becomes {{adapter of s, null}, {}}.
        if (stubs == null) {
            return new IAGEBI[0][];
        }
        IAGEBI[][] bis = new IAGEBI[stubs.length][];
        for (int i=0 ; i<stubs.length ; i++) {
            bis[i] = convert(stubs[i]);
        }
        return bis;
    }

}
