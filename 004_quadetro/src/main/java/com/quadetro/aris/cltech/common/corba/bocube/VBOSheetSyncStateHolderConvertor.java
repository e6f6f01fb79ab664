/*
 * Converts holders between this package's VBOSheetSyncStateHolder and the core-side holder of the
 * same name, in both directions, for single holders, arrays and two-dimensional arrays. Each call
 * creates a new holder, and VBOSheetSyncStateConvertor produces its value, so a holder whose value
 * is null yields a new holder whose value is null. The array overloads work element by element and
 * keep null slots as null.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOSheetSyncStateHolderConvertor {

    /**
     * Returns null only when the holder itself is null; otherwise a non-null wrapped value is
     * converted into a new object rather than shared between the two sides.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder convert(
            VBOSheetSyncStateHolder foreignObject) {

        if (foreignObject == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder out = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder();

        out.value = VBOSheetSyncStateConvertor.convert(foreignObject.value);

        return out;
    }

    public static VBOSheetSyncStateHolder convert(
            com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder nativObject) {

        if (nativObject == null) {
            return null;
        }

        VBOSheetSyncStateHolder out = new VBOSheetSyncStateHolder();

        out.value = VBOSheetSyncStateConvertor.convert(nativObject.value);

        return out;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[] convert(
            VBOSheetSyncStateHolder[] foreignObjects) {

        if (foreignObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[0];
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[] out = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[foreignObjects.length];

        for (int i = 0; i < foreignObjects.length; i++) {
            out[i] = convert(foreignObjects[i]);
        }

        return out;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array of
     * length 0, while a null holder inside a row stays null.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[][] convert(
            VBOSheetSyncStateHolder[][] foreignObjects) {

        if (foreignObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[][] out = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[foreignObjects.length][];

        for (int i = 0; i < foreignObjects.length; i++) {
            out[i] = convert(foreignObjects[i]);
        }

        return out;
    }

    public static VBOSheetSyncStateHolder[] convert(
            com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[] nativObjects) {

        if (nativObjects == null) {
            return new VBOSheetSyncStateHolder[0];
        }

        VBOSheetSyncStateHolder[] out = new VBOSheetSyncStateHolder[nativObjects.length];

        for (int i = 0; i < nativObjects.length; i++) {
            out[i] = convert(nativObjects[i]);
        }

        return out;
    }

    /**
     * Mirrors the foreign-to-core overload. For example, an input of two rows, the second of them
     * null, returns two rows, the second of length 0.
     */
    public static VBOSheetSyncStateHolder[][] convert(
            com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncStateHolder[][] nativObjects) {

        if (nativObjects == null) {
            return new VBOSheetSyncStateHolder[0][];
        }

        VBOSheetSyncStateHolder[][] out = new VBOSheetSyncStateHolder[nativObjects.length][];

        for (int i = 0; i < nativObjects.length; i++) {
            out[i] = convert(nativObjects[i]);
        }

        return out;
    }
}
