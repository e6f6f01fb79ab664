/*
 * Converts holders of VBOSheetSyncState arrays between this package and the core package, for
 * single holders, arrays and two-dimensional arrays of holders. The array overload of
 * VBOSheetSyncStateConvertor converts the wrapped array, so a holder whose value is null produces
 * a new holder whose value is an empty array, not null. Holder arrays are converted element by
 * element, and a null holder maps to null.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOSheetSyncStateListHolderConvertor {

    /**
     * Example: a holder with a three-element array yields a new holder with a new three-element
     * array of converted states; a null holder returns null.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder convert(
            VBOSheetSyncStateListHolder foreignObject) {

        if (foreignObject == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder out = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder();

        out.value = VBOSheetSyncStateConvertor.convert(foreignObject.value);

        return out;
    }

    public static VBOSheetSyncStateListHolder convert(
            com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder nativObject) {

        if (nativObject == null) {
            return null;
        }

        VBOSheetSyncStateListHolder out = new VBOSheetSyncStateListHolder();

        out.value = VBOSheetSyncStateConvertor.convert(nativObject.value);

        return out;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[] convert(
            VBOSheetSyncStateListHolder[] foreignObjects) {

        if (foreignObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[0];
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[] out = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[foreignObjects.length];

        for (int i = 0; i < foreignObjects.length; i++) {
            out[i] = convert(foreignObjects[i]);
        }

        return out;
    }

    /**
     * The outer length is kept, but each row passes through the one-dimensional overload, so a
     * null row of holders becomes an empty row of length 0.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[][] convert(
            VBOSheetSyncStateListHolder[][] foreignObjects) {

        if (foreignObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[][] out = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[foreignObjects.length][];

        for (int i = 0; i < foreignObjects.length; i++) {
            out[i] = convert(foreignObjects[i]);
        }

        return out;
    }

    /**
     * Null and empty holder arrays both come back as empty arrays, so the caller cannot tell them
     * apart after conversion.
     */
    public static VBOSheetSyncStateListHolder[] convert(
            com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[] nativObjects) {

        if (nativObjects == null) {
            return new VBOSheetSyncStateListHolder[0];
        }

        VBOSheetSyncStateListHolder[] out = new VBOSheetSyncStateListHolder[nativObjects.length];

        for (int i = 0; i < nativObjects.length; i++) {
            out[i] = convert(nativObjects[i]);
        }

        return out;
    }

    /**
     * Mirrors the foreign-to-core two-dimensional overload in the other direction.
     */
    public static VBOSheetSyncStateListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateListHolder[][] nativObjects) {

        if (nativObjects == null) {
            return new VBOSheetSyncStateListHolder[0][];
        }

        VBOSheetSyncStateListHolder[][] out = new VBOSheetSyncStateListHolder[nativObjects.length][];

        for (int i = 0; i < nativObjects.length; i++) {
            out[i] = convert(nativObjects[i]);
        }

        return out;
    }
}
