/*
 * Maps client node ids to server object ids, keeping only nodes whose object id is a local object
 * id and dropping the rest.
 */
package com.quadetro.aris.client.components.consolidation;

import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashSet;

public class AConsolidationHelper {

    /**
     * A null array gives an empty array. Null conversions are skipped and the HashSet removes
     * duplicate OIDs, so the result can be shorter than the input and comes in set order.
     */
    public static IOID[] convertNodeIDArray2OIDArray(INodeId[] nodeIds) {
        if (nodeIds == null)
            return new IOID[0];
        HashSet oidSet = new HashSet();
        for (int i = 0; i < nodeIds.length; i++) {
            IOID oid = convertNodeId2OID(nodeIds[i]);
            if (oid != null) {
                oidSet.add(oid);
            }
        }

        return (IOID[]) oidSet.toArray(new IOID[oidSet.size()]);
    }

    public static IOID convertNodeId2OID(INodeId nodeId) {
        if (nodeId == null)
            return null;
        IObjectId objectId = nodeId.getObjectId();
        if (objectId instanceof ILocalObjectId)
            return ((ILocalObjectId) objectId).getOID();
        return null;
    }
}
