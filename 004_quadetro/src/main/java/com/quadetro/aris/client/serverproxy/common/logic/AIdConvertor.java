package com.quadetro.aris.client.serverproxy.common.logic;

import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * Not every context id can be converted to a IOID, therefore the conversion is handled by this class.
 *
 */
public class AIdConvertor {

    /**
     * converts an Oid to an VSOID via AConvertor
     *
     * @param ioid IOID to convert
     * @return the VSOID
     */
    public static VSOID toVSOID(IOID ioid) {

        // Null in gives null out, so callers can pass ids straight through without checking.
        if (null == ioid) {
            return null;
        }

        return AConvertor.toVSOID(ioid);
    }

    /**
     * converts an ID representing a node to an IOID, only works if its object id is a local object id
     *
     * @param CtxObject id to convert
     * @return the IOID
     */
    private static IOID toOID(INodeId CtxObject) {

        if (CtxObject == null) return null;

        IObjectId OClientId = CtxObject.getObjectId();

        // Only local object ids carry an IOID; any other kind yields null instead of an exception.
        if (OClientId instanceof ILocalObjectId) {
            return ((ILocalObjectId) OClientId).getOID();
        } else {
            return null;
        }
    }

    /**
     * converts an ID representing a node to an VSOID
     *
     * @param CtxObject id to convert
     * @return the VSOID
     */
    public static VSOID toVSOID(INodeId CtxObject) {
        return toVSOID(toOID(CtxObject));
    }

    /**
     * converts an INodeId array to a VSOID array.
     *
     * @param CtxObjects array to convert
     * @return the array of VSOIDs
     */
    public static VSOID[] toVSOIDs(INodeId[] CtxObjects) {
        // The result always has the same length as the input, with null entries for ids that
        // cannot be converted; a null array is not accepted.
        VSOID[] voids = new VSOID[CtxObjects.length];
        for (int i = 0; i < CtxObjects.length; i++) {
            voids[i] = toVSOID(CtxObjects[i]);
        }

        return voids;
    }
}
