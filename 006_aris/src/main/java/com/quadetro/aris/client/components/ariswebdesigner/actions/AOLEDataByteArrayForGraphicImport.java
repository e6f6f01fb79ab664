package com.quadetro.aris.client.components.ariswebdesigner.actions;

/**
 * OLE data that goes with a graphic imported as an OLE occurrence (from a file or the clipboard).
 * The graphic itself travels as the occurrence's metafile; no OLE server is attached to it, so the
 * OLE data is empty.
 */
public final class AOLEDataByteArrayForGraphicImport {

    private AOLEDataByteArrayForGraphicImport() {
    }

    /** A new empty array on each call, so a caller may keep it. */
    public static byte[] getArray() {
        return new byte[0];
    }
}
