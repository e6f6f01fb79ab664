/*
 * Converts sync-state records between the VBOSheetSyncState in this package and the core-side
 * VBOSheetSyncState, in both directions, for single objects, arrays and two-dimensional arrays.
 * Each array overload hands its elements one at a time to the overload one rank lower, so fields
 * are mapped only in the two single-object methods. A null object maps to null, while a null array
 * maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOSheetSyncStateConvertor {

    /**
     * Builds a new core object. The node id goes through VNodeIdConvertor because its type differs
     * between the two packages, while the boolean is assigned directly.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState convert(VBOSheetSyncState foreignObject) {

        if (foreignObject == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState out = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState();

        out.m_NodeId = VNodeIdConvertor.convert(foreignObject.m_NodeId);
        out.m_isSavePointsEnabled = foreignObject.m_isSavePointsEnabled;

        return out;
    }

    public static VBOSheetSyncState convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState nativObject) {

        if (nativObject == null) {
            return null;
        }

        VBOSheetSyncState out = new VBOSheetSyncState();

        out.m_NodeId = VNodeIdConvertor.convert(nativObject.m_NodeId);
        out.m_isSavePointsEnabled = nativObject.m_isSavePointsEnabled;

        return out;
    }

    /**
     * Keeps length and positions: a foreign array of length 3 with null at index 1 gives a core
     * array of length 3 with null at index 1, because the single-object overload returns null for
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[] convert(VBOSheetSyncState[] foreignObjects) {

        if (foreignObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[0];
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[] out = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[foreignObjects.length];

        for (int i = 0; i < foreignObjects.length; i++) {
            out[i] = convert(foreignObjects[i]);
        }

        return out;
    }

    /**
     * The outer array keeps its length, but each row goes through the one-dimensional overload, so
     * a null row comes back as an empty row of length 0, not as null.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[][] convert(
            VBOSheetSyncState[][] foreignObjects) {

        if (foreignObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[0][];
        }

        com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[][] out = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[foreignObjects.length][];

        for (int i = 0; i < foreignObjects.length; i++) {
            out[i] = convert(foreignObjects[i]);
        }

        return out;
    }

    public static VBOSheetSyncState[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[] nativObjects) {

        if (nativObjects == null) {
            return new VBOSheetSyncState[0];
        }

        VBOSheetSyncState[] out = new VBOSheetSyncState[nativObjects.length];

        for (int i = 0; i < nativObjects.length; i++) {
            out[i] = convert(nativObjects[i]);
        }

        return out;
    }

    public static VBOSheetSyncState[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[][] nativObjects) {

        if (nativObjects == null) {
            return new VBOSheetSyncState[0][];
        }

        VBOSheetSyncState[][] out = new VBOSheetSyncState[nativObjects.length][];

        for (int i = 0; i < nativObjects.length; i++) {
            out[i] = convert(nativObjects[i]);
        }

        return out;
    }
}
