package com.quadetro.aris.client.serverproxy.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

import java.util.List;

/**
 * Result of a SOA delete action, listing the node IDs that were deleted.
 */
public interface ASOADeleteResult extends IWritableActionResult
{

    /**
     * Gibt eine Liste der gelöschten Objekte zurück.
     * @return Liste mit gelöschten Objekten
     */
    List<INodeId> getDeletedObjects();

}
